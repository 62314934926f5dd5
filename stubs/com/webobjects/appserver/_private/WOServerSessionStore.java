// WebObjects stand-in.
package com.webobjects.appserver._private;

import com.webobjects.appserver.*;

import java.util.concurrent.ConcurrentHashMap;

public class WOServerSessionStore extends WOSessionStore {
  private ConcurrentHashMap<String, WOSession> _sessions = new ConcurrentHashMap<>();

  public WOSession restoreSessionWithID(String aSessionID, WORequest aRequest) {
    return _sessions.get(aSessionID);
  }

  public void saveSessionForContext(WOContext aContext) {
    // Sessions are never removed here, while WebObjects drops them once they time out.
    _sessions.put(aContext.session().sessionID(), aContext.session());
  }
}
