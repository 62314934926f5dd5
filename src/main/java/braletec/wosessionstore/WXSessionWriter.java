/*
 * Serializes a session into an archive and writes it as a file named by the session ID in the JVM
 * temp directory; subclasses may replace that write, while reading returns null on any failure,
 * including a missing file.
 */
package braletec.wosessionstore;

import com.webobjects.appserver.WOSession;
import com.webobjects.foundation.NSData;

import java.io.*;
import java.nio.file.*;

public abstract class WXSessionWriter {
  private static Path _sessionDirectory = Paths.get(System.getProperty("java.io.tmpdir"));

  public void writeSessionToDisk(WOSession aSession) throws IOException {
    ByteArrayOutputStream aStream = new ByteArrayOutputStream();
    try (ObjectOutputStream anOutput = new ObjectOutputStream(aStream)) {
      anOutput.writeObject(aSession);
    }
    // The archive is complete before the write starts, so a deferred writer never sees a
    // half-serialized session.
    writeSessionArchiveWithID(new NSData(aStream.toByteArray()), aSession.sessionID());
  }

  protected void writeSessionArchiveWithID(NSData anArchive, String aSessionID) throws IOException {
    Files.write(_sessionDirectory.resolve(aSessionID), anArchive.bytes());
  }

  public WOSession readSessionFromDiskWithID(String aSessionID) {
    try (ObjectInputStream anInput = new ObjectInputStream(Files.newInputStream(_sessionDirectory.resolve(aSessionID)))) {
      return (WOSession) anInput.readObject();
    } catch (Exception e) {
      return null;
    }
  }
}
