// WebObjects stand-in.
package com.webobjects.appserver;

public class WOContext {
  private WOSession _session;

  public WOContext(WOSession aSession) {
    _session = aSession;
  }

  /**
   * Returns only the constructor's session, possibly null; WebObjects creates a session here when
   * the context has none.
   */
  public WOSession session() {
    return _session;
  }
}
