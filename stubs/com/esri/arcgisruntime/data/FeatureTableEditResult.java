// Stand-in for the map SDK's FeatureTableEditResult (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureTableEditResult;

public class FeatureTableEditResult {
  private final CoreFeatureTableEditResult mCore;
  public FeatureTableEditResult(CoreFeatureTableEditResult core) { mCore = core; }
  public static FeatureTableEditResult createFromInternal(CoreFeatureTableEditResult core) { return core != null ? new FeatureTableEditResult(core) : null; }
}
