/*
 * Checks each store setup with a fresh session: a synchronous check-in is readable at once, an
 * asynchronous one becomes readable within five seconds, and a distributed one fails while no
 * server listens on 4712, then succeeds once the server is started.
 */
package braletec.wosessionstore;

import static org.junit.Assert.*;

import com.webobjects.appserver.*;
import com.webobjects.foundation.NSForwardException;
import org.junit.Test;

public class WXPersistentSessionStoreTest {
  /**
   * JUnit makes a new instance for each test, so every test gets its own session ID and the null
   * check before check-in holds.
   */
  private WOContext _context = new WOContext(new WOSession());

  private WOSession restored() throws Exception {
    return WXPersistentSessionStore.synchronousPersistentSessionStore().checkOutSessionWithID(_context.session().sessionID(), null);
  }

  @Test
  public void synchronousStore() throws Exception {
    assertNull(restored());
    WXPersistentSessionStore.synchronousPersistentSessionStore().checkInSessionForContext(_context);
    assertNotNull(restored());
  }

  @Test(timeout = 5000)
  public void asynchronousStore() throws Exception {
    WXPersistentSessionStore.asynchronousPersistentSessionStore().checkInSessionForContext(_context);
    while (restored() == null) {
      Thread.sleep(10);
    }
  }

  @Test
  public void distributedStore() throws Exception {
    WOSessionStore aStore = new WXPersistentSessionStore(new com.webobjects.appserver._private.WOServerSessionStore(),
      new WXSynchronousDistributedSessionWriter("localhost", 4712));
    assertThrows(NSForwardException.class, () -> aStore.checkInSessionForContext(_context));
    // The failed remote write still leaves the session in the wrapped in-memory store.
    assertSame(_context.session(), aStore.checkOutSessionWithID(_context.session().sessionID(), null));
    sessionserver.SessionServer.main(new String[] {"4712"});
    aStore.checkInSessionForContext(_context);
    assertNotNull(restored());
  }
}
