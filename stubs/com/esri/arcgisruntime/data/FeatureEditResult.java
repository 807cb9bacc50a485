// Stand-in for the map SDK's FeatureEditResult (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureEditResult;

public class FeatureEditResult {
  private final CoreFeatureEditResult mCore;
  public FeatureEditResult(CoreFeatureEditResult core) { mCore = core; }
  public CoreFeatureEditResult getInternal() { return mCore; }
  public static FeatureEditResult createFromInternal(CoreFeatureEditResult core) { return core != null ? new FeatureEditResult(core) : null; }
}
