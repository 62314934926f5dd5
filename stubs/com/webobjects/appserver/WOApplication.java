// WebObjects stand-in.
package com.webobjects.appserver;

public class WOApplication {
  /**
   * Builds a new instance on each call, unlike WebObjects, which returns the one running
   * application.
   */
  public static WOApplication application() {
    return new WOApplication();
  }

  public boolean isDebuggingEnabled() {
    return Boolean.getBoolean("WODebuggingEnabled");
  }
}
