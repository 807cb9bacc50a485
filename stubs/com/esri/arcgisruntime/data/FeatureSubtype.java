// Stand-in for the map SDK's FeatureSubtype (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureSubtype;

public class FeatureSubtype {
  private final CoreFeatureSubtype mCore;
  public FeatureSubtype(CoreFeatureSubtype core) { mCore = core; }
  public CoreFeatureSubtype getInternal() { return mCore; }
  public static FeatureSubtype createFromInternal(CoreFeatureSubtype core) { return core != null ? new FeatureSubtype(core) : null; }
}
