/*
 * Replaces the local file write with a store on a session server at a fixed host and port, and
 * turns a false store result into an IOException.
 */
package braletec.wosessionstore;

import com.webobjects.foundation.NSData;

import java.io.*;
import java.net.Socket;

public abstract class WXDistributedSessionWriter extends WXSessionWriter {
  private String _hostName;
  private int _port;

  public WXDistributedSessionWriter(String hostName, int port) {
    _hostName = hostName;
    _port = port;
  }

  public abstract boolean storeSessionArchiveToServerWithID(NSData aSessionArchiveData, String aSessionId);

  protected void writeSessionArchiveWithID(NSData anArchive, String aSessionID) throws IOException {
    if (!storeSessionArchiveToServerWithID(anArchive, aSessionID)) {
      throw new IOException("Failed to store session " + aSessionID);
    }
  }

  protected boolean performStoreSessionArchiveToServerWithID(NSData aSessionArchiveData, String aSessionId) {
    try (Socket aSocket = new Socket(_hostName, _port)) {
      new DataOutputStream(aSocket.getOutputStream()).writeUTF(aSessionId);
      aSocket.getOutputStream().write(aSessionArchiveData.bytes());
      // Half-closing ends the archive, which has no length prefix, while leaving the socket open
      // for the reply byte; only a reply of 1 counts as stored.
      aSocket.shutdownOutput();
      return aSocket.getInputStream().read() == 1;
    } catch (IOException e) {
      return false;
    }
  }
}
