// Stand-in for the map SDK's ClosestFacilityRoute (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreClosestFacilityRoute;

public class ClosestFacilityRoute {
  private final CoreClosestFacilityRoute mCore;
  public ClosestFacilityRoute(CoreClosestFacilityRoute core) { mCore = core; }
  public CoreClosestFacilityRoute getInternal() { return mCore; }
  public static ClosestFacilityRoute createFromInternal(CoreClosestFacilityRoute core) { return core != null ? new ClosestFacilityRoute(core) : null; }
}
