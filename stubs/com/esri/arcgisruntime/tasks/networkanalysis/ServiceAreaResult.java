// Stand-in for the map SDK's ServiceAreaResult (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreServiceAreaResult;

/**
 * Lacks the SDK class's public properties.
 */
public class ServiceAreaResult {
  private final CoreServiceAreaResult mCore;
  public ServiceAreaResult(CoreServiceAreaResult core) { mCore = core; }
  public CoreServiceAreaResult getInternal() { return mCore; }
  public static ServiceAreaResult createFromInternal(CoreServiceAreaResult core) { return core != null ? new ServiceAreaResult(core) : null; }
}
