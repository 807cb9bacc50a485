// Stand-in for the map SDK's PolygonBarrier (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CorePolygonBarrier;

public class PolygonBarrier {
  private final CorePolygonBarrier mCore;
  public PolygonBarrier(CorePolygonBarrier core) { mCore = core; }
  public CorePolygonBarrier getInternal() { return mCore; }
  public static PolygonBarrier createFromInternal(CorePolygonBarrier core) { return core != null ? new PolygonBarrier(core) : null; }
}
