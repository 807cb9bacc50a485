// Stand-in for the map SDK's ArcGISRuntimeException (the SDK can't be had here): carries the core error's cause.
package com.esri.arcgisruntime;

import com.esri.arcgisruntime.internal.jni.CoreError;

/**
 * Carries only the message and cause in this stub, unlike the SDK's class, which also gives
 * getErrorCode and getErrorDomain.
 */
public class ArcGISRuntimeException extends RuntimeException {
  private ArcGISRuntimeException(CoreError error) { super(error.cause.getMessage(), error.cause); }
  public static ArcGISRuntimeException createFromInternal(CoreError error) { return error != null ? new ArcGISRuntimeException(error) : null; }
}
