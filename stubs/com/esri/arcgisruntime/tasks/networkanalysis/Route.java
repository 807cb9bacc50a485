// Stand-in for the map SDK's Route (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreRoute;

public class Route {
  private final CoreRoute mCore;
  public Route(CoreRoute core) { mCore = core; }
  public CoreRoute getInternal() { return mCore; }
  public static Route createFromInternal(CoreRoute core) { return core != null ? new Route(core) : null; }
}
