// WebObjects stand-in.
package com.webobjects.appserver;

public abstract class WOSessionStore {
  public abstract WOSession restoreSessionWithID(String aSessionID, WORequest aRequest);

  public abstract void saveSessionForContext(WOContext aContext);

  /**
   * Only restores; WebObjects also marks the session as checked out and makes other requests for
   * it wait.
   */
  public WOSession checkOutSessionWithID(String aSessionID, WORequest aRequest) {
    return restoreSessionWithID(aSessionID, aRequest);
  }

  public void checkInSessionForContext(WOContext aContext) {
    saveSessionForContext(aContext);
  }
}
