// Stand-in for the map SDK's RouteParameters (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreRouteParameters;

public class RouteParameters {
  private final CoreRouteParameters mCore;
  public RouteParameters(CoreRouteParameters core) { mCore = core; }
  public CoreRouteParameters getInternal() { return mCore; }
  public static RouteParameters createFromInternal(CoreRouteParameters core) { return core != null ? new RouteParameters(core) : null; }
}
