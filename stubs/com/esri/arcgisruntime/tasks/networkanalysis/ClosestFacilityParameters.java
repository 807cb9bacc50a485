// Stand-in for the map SDK's ClosestFacilityParameters (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreClosestFacilityParameters;

public class ClosestFacilityParameters {
  private final CoreClosestFacilityParameters mCore;
  public ClosestFacilityParameters(CoreClosestFacilityParameters core) { mCore = core; }
  public CoreClosestFacilityParameters getInternal() { return mCore; }
  public static ClosestFacilityParameters createFromInternal(CoreClosestFacilityParameters core) { return core != null ? new ClosestFacilityParameters(core) : null; }
}
