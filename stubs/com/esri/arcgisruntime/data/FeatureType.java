// Stand-in for the map SDK's FeatureType (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureType;

public class FeatureType {
  private final CoreFeatureType mCore;
  public FeatureType(CoreFeatureType core) { mCore = core; }
  public CoreFeatureType getInternal() { return mCore; }
  public static FeatureType createFromInternal(CoreFeatureType core) { return core != null ? new FeatureType(core) : null; }
}
