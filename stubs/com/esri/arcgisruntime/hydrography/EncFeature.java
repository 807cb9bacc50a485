// Stand-in for the map SDK's EncFeature (the SDK can't be had here).
package com.esri.arcgisruntime.hydrography;

import com.esri.arcgisruntime.internal.jni.CoreEncFeature;

public class EncFeature {
  private final CoreEncFeature mCore;
  public EncFeature(CoreEncFeature core) { mCore = core; }
  public CoreEncFeature getInternal() { return mCore; }
  public static EncFeature createFromInternal(CoreEncFeature core) { return core != null ? new EncFeature(core) : null; }
}
