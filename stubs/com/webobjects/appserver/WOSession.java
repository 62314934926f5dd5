// WebObjects stand-in.
package com.webobjects.appserver;

import java.io.Serializable;
import java.util.UUID;

public class WOSession implements Serializable {
  private String _sessionID = UUID.randomUUID().toString();

  public String sessionID() {
    return _sessionID;
  }
}
