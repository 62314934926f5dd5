/*
 * Queues each archive write on a single-thread executor, so the call returns at once, writes run
 * in submission order, and an IOException is only printed, never seen by the caller.
 */
package braletec.wosessionstore;

import com.webobjects.foundation.NSData;

import java.io.IOException;
import java.util.concurrent.*;

/** Writes each session archive on one background thread. */
public class WXAsynchronousSessionWriter extends WXSessionWriter {
  private Executor _executor = Executors.newSingleThreadExecutor();

  protected void writeSessionArchiveWithID(NSData anArchive, String aSessionID) {
    _executor.execute(() -> {
      try {
        super.writeSessionArchiveWithID(anArchive, aSessionID);
      } catch (IOException e) {
        e.printStackTrace();
      }
    });
  }
}
