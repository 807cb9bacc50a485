// Stand-in for the map SDK's PointBarrier (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CorePointBarrier;

public class PointBarrier {
  private final CorePointBarrier mCore;
  public PointBarrier(CorePointBarrier core) { mCore = core; }
  public CorePointBarrier getInternal() { return mCore; }
  public static PointBarrier createFromInternal(CorePointBarrier core) { return core != null ? new PointBarrier(core) : null; }
}
