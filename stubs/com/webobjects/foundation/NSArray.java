// WebObjects stand-in.
package com.webobjects.foundation;

public class NSArray {
}
