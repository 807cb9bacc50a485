// Stand-in for the map SDK's RouteResult (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreRouteResult;

public class RouteResult {
  private final CoreRouteResult mCore;
  public RouteResult(CoreRouteResult core) { mCore = core; }
  public CoreRouteResult getInternal() { return mCore; }
  public static RouteResult createFromInternal(CoreRouteResult core) { return core != null ? new RouteResult(core) : null; }
}
