// Session server stand-in.
package sessionserver;

import java.io.*;
import java.net.*;
import java.nio.file.*;

public class SessionServer {
  public static void main(String[] args) throws IOException {
    ServerSocket aServerSocket = new ServerSocket(Integer.parseInt(args[0]), 0, InetAddress.getLoopbackAddress());
    new Thread(() -> {
      while (true) {
        try (Socket aSocket = aServerSocket.accept()) {
          DataInputStream anInput = new DataInputStream(aSocket.getInputStream());
          Files.write(Paths.get(System.getProperty("java.io.tmpdir"), anInput.readUTF()), anInput.readAllBytes());
          aSocket.getOutputStream().write(1);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }).start();
  }
}
