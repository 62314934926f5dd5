/*
 * Stores a session archive on the distributed session server synchronously, in the calling thread,
 * through the inherited store operation, and logs the outcome when application debugging is
 * enabled.
 */
package braletec.wosessionstore;

import com.webobjects.appserver.WOApplication;
import com.webobjects.foundation.NSData;

public class WXSynchronousDistributedSessionWriter extends WXDistributedSessionWriter {

  public WXSynchronousDistributedSessionWriter(String hostName, int port) {
    super(hostName, port);
  }
  
  @Override
  public boolean storeSessionArchiveToServerWithID(NSData aSessionArchiveData, String aSessionId) {
    boolean rc = performStoreSessionArchiveToServerWithID(aSessionArchiveData, aSessionId);
    if (rc) {
      if (WOApplication.application().isDebuggingEnabled()) {
        System.out.println("+++ " +  getClass() + ": INFO: Synchronously Stored Session " + aSessionId + " +++");
      }
    } else {
      if (WOApplication.application().isDebuggingEnabled()) {
        System.out.println("--- " +  getClass() + ": WARN: Failed to Synchronously Store Session " + aSessionId + " +++");
      }
    }
    // The inherited result passes through unchanged, so a failed store surfaces only through this
    // return value.
    return rc;
  }
}
