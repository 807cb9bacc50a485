// Stand-in for the map SDK's SubtypeSublayer (the SDK can't be had here).
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer;

public class SubtypeSublayer {
  private final CoreSubtypeSublayer mCore;
  public SubtypeSublayer(CoreSubtypeSublayer core) { mCore = core; }
  public CoreSubtypeSublayer getInternal() { return mCore; }
  public static SubtypeSublayer createFromInternal(CoreSubtypeSublayer core) { return core != null ? new SubtypeSublayer(core) : null; }
}
