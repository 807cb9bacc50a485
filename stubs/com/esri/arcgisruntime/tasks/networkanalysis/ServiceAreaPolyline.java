// Stand-in for the map SDK's ServiceAreaPolyline (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolyline;

/**
 * Lacks the SDK class's public properties.
 */
public class ServiceAreaPolyline {
  private final CoreServiceAreaPolyline mCore;
  public ServiceAreaPolyline(CoreServiceAreaPolyline core) { mCore = core; }
  public CoreServiceAreaPolyline getInternal() { return mCore; }
  public static ServiceAreaPolyline createFromInternal(CoreServiceAreaPolyline core) { return core != null ? new ServiceAreaPolyline(core) : null; }
}
