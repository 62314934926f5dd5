/*
 * Starts the session server on port 4711, checks three sessions in through a synchronous store, an
 * asynchronous store and a store whose writer sends to that server, then reads each one back by ID
 * through the synchronous store and prints both IDs.
 */
import braletec.wosessionstore.*;
import com.webobjects.appserver.*;

public class Example {
  public static void main(String[] args) throws Exception {
    sessionserver.SessionServer.main(new String[] {"4711"});
    WOSession[] someSessions = {new WOSession(), new WOSession(), new WOSession()};
    WXPersistentSessionStore.synchronousPersistentSessionStore().checkInSessionForContext(new WOContext(someSessions[0]));
    WXPersistentSessionStore.asynchronousPersistentSessionStore().checkInSessionForContext(new WOContext(someSessions[1]));
    new WXPersistentSessionStore(new com.webobjects.appserver._private.WOServerSessionStore(),
      new WXSynchronousDistributedSessionWriter("localhost", 4711)).checkInSessionForContext(new WOContext(someSessions[2]));
    WOSessionStore aStore = WXPersistentSessionStore.synchronousPersistentSessionStore();
    for (WOSession aSession : someSessions) {
      WOSession aRestored;
      // Waits for the background write.
      while ((aRestored = aStore.checkOutSessionWithID(aSession.sessionID(), null)) == null);
      System.out.println(aSession.sessionID() + " restored as " + aRestored.sessionID());
    }
    // Needed to end the run, since the server's accept loop keeps running forever on a non-daemon
    // thread.
    System.exit(0);
  }
}
