// Stand-in for the map SDK's ServiceAreaPolygon (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygon;

/**
 * Lacks the SDK class's public properties.
 */
public class ServiceAreaPolygon {
  private final CoreServiceAreaPolygon mCore;
  public ServiceAreaPolygon(CoreServiceAreaPolygon core) { mCore = core; }
  public CoreServiceAreaPolygon getInternal() { return mCore; }
  public static ServiceAreaPolygon createFromInternal(CoreServiceAreaPolygon core) { return core != null ? new ServiceAreaPolygon(core) : null; }
}
