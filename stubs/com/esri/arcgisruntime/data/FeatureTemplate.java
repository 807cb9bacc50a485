// Stand-in for the map SDK's FeatureTemplate (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureTemplate;

public class FeatureTemplate {
  private final CoreFeatureTemplate mCore;
  public FeatureTemplate(CoreFeatureTemplate core) { mCore = core; }
  public CoreFeatureTemplate getInternal() { return mCore; }
  public static FeatureTemplate createFromInternal(CoreFeatureTemplate core) { return core != null ? new FeatureTemplate(core) : null; }
}
