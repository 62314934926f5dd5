// WebObjects stand-in.
package com.webobjects.foundation;

public class NSData {
  private byte[] _bytes;

  public NSData(byte[] someBytes) {
    _bytes = someBytes;
  }

  public byte[] bytes() {
    return _bytes;
  }
}
