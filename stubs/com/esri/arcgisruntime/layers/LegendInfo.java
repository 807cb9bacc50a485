// Stand-in for the map SDK's LegendInfo (the SDK can't be had here).
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreLegendInfo;

public class LegendInfo {
  private final CoreLegendInfo mCore;
  public LegendInfo(CoreLegendInfo core) { mCore = core; }
  public CoreLegendInfo getInternal() { return mCore; }
  public static LegendInfo createFromInternal(CoreLegendInfo core) { return core != null ? new LegendInfo(core) : null; }
}
