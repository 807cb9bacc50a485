// Stand-in for the map SDK's ClosestFacilityResult (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreClosestFacilityResult;

public class ClosestFacilityResult {
  private final CoreClosestFacilityResult mCore;
  public ClosestFacilityResult(CoreClosestFacilityResult core) { mCore = core; }
  public CoreClosestFacilityResult getInternal() { return mCore; }
  public static ClosestFacilityResult createFromInternal(CoreClosestFacilityResult core) { return core != null ? new ClosestFacilityResult(core) : null; }
}
