// WebObjects stand-in.
package com.webobjects.appserver;

public class WORequest {
}
