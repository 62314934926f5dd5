// WebObjects stand-in.
package com.webobjects.foundation;

public class NSForwardException extends RuntimeException {
  public NSForwardException(Throwable aThrowable) {
    super(aThrowable);
  }
}
