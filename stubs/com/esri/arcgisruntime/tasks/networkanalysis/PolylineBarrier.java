// Stand-in for the map SDK's PolylineBarrier (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CorePolylineBarrier;

public class PolylineBarrier {
  private final CorePolylineBarrier mCore;
  public PolylineBarrier(CorePolylineBarrier core) { mCore = core; }
  public CorePolylineBarrier getInternal() { return mCore; }
  public static PolylineBarrier createFromInternal(CorePolylineBarrier core) { return core != null ? new PolylineBarrier(core) : null; }
}
