// Stand-in for the map SDK's ServiceAreaFacility (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreServiceAreaFacility;

public class ServiceAreaFacility {
  private final CoreServiceAreaFacility mCore;
  public ServiceAreaFacility(CoreServiceAreaFacility core) { mCore = core; }
  public CoreServiceAreaFacility getInternal() { return mCore; }
  public static ServiceAreaFacility createFromInternal(CoreServiceAreaFacility core) { return core != null ? new ServiceAreaFacility(core) : null; }
}
