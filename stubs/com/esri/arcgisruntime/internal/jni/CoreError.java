// Stand-in for the map SDK's native error, the peer of ArcGISRuntimeException (name invented; the SDK can't be had here).
package com.esri.arcgisruntime.internal.jni;

public class CoreError {
  public final Exception cause;
  public CoreError(Exception cause) { this.cause = cause; }
}
