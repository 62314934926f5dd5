package braletec.wosessionstore;

import com.webobjects.appserver.WOContext;
import com.webobjects.appserver.WORequest;
import com.webobjects.appserver.WOSession;
import com.webobjects.appserver.WOSessionStore;
import com.webobjects.appserver._private.WOServerSessionStore;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSForwardException;

import java.io.IOException;

/**
 * Layers a session writer over an in-memory store. Every save goes to both, and the written copy
 * is read only when memory has no session for the ID.
 */
public class WXPersistentSessionStore extends WOSessionStore {
  private WOSessionStore _serverSessionStore;
  private WXSessionWriter _sessionWriter;
  
  public WXPersistentSessionStore(WOSessionStore aServerSessionStore, WXSessionWriter aSessionWriter) {
    super();
    _serverSessionStore = aServerSessionStore;
    _sessionWriter = aSessionWriter;
  }
  
  public WOSession removeSessionWithID(String sessionID) {
    throw new RuntimeException("<" + this.getClass().getName() +
			       ">: removeSessionWithID() not implemented yet !");
  }
  
  
  public NSArray allSessionIDs() {
    throw new RuntimeException("<" + this.getClass().getName() + ">: allSessionIDs() not implemented yet !");
  }
  
  /**
   * Returns the session object for this sessionID.
   * The in-memory session store is checked first; if it has no such
   * session, the session is read back through the session writer.
   * @param aSessionID session identifier
   * @param aRequest transaction request
   * @return session.
   */
  public WOSession restoreSessionWithID(String aSessionID, WORequest aRequest) {
    WOSession aSession = _serverSessionStore.checkOutSessionWithID(aSessionID, aRequest);
    if (aSession == null) {
      aSession = _sessionWriter.readSessionFromDiskWithID(aSessionID);
    }
    return aSession;
  }
  
  /**
   * Saves a session object for a context.
   * You typically do not call this method. This method is called
   * when the session stores needs to store a session object for context.
   * The session is checked back into the in-memory store and then
   * written out through the session writer.
   * @param aContext transaction context
   */
  public void saveSessionForContext(WOContext aContext) {

    WOSession aSession = aContext.session();
    // The in-memory check-in happens before the write, so the session stays checked in even if the
    // write then fails.
    _serverSessionStore.checkInSessionForContext(aContext);
    try {
      _sessionWriter.writeSessionToDisk(aSession);
    } catch(IOException e) {
      // This override cannot declare IOException, so it is wrapped in the unchecked
      // NSForwardException.
      throw new NSForwardException(e);
    }
  }
  
  /**
   * Creates a persistent session store that writes sessions synchronously.
   * @return The session store.
   */
  public static WOSessionStore synchronousPersistentSessionStore() throws IOException {
    WOSessionStore aServerSessionStore;
    WXSessionWriter aSessionWriter;
    
    // Each factory builds its own new in-memory store; the two differ only in the writer.
    aServerSessionStore = new WOServerSessionStore();
    aSessionWriter = new WXSynchronousSessionWriter();
    
    return new WXPersistentSessionStore(aServerSessionStore, aSessionWriter);
  }

  /**
   * Creates a persistent session store that writes sessions asynchronously.
   * @return The session store.
   */
  public static WOSessionStore asynchronousPersistentSessionStore() throws IOException {
    WOSessionStore aServerSessionStore;
    WXSessionWriter aSessionWriter;
    
    aServerSessionStore = new WOServerSessionStore();
    aSessionWriter = new WXAsynchronousSessionWriter();
    
    return new WXPersistentSessionStore(aServerSessionStore, aSessionWriter);
  }
}
