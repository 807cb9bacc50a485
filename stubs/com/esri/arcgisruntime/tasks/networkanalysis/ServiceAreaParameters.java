// Stand-in for the map SDK's ServiceAreaParameters (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreServiceAreaParameters;

/**
 * Lacks the SDK class's public properties.
 */
public class ServiceAreaParameters {
  private final CoreServiceAreaParameters mCore;
  public ServiceAreaParameters(CoreServiceAreaParameters core) { mCore = core; }
  public CoreServiceAreaParameters getInternal() { return mCore; }
  public static ServiceAreaParameters createFromInternal(CoreServiceAreaParameters core) { return core != null ? new ServiceAreaParameters(core) : null; }
}
