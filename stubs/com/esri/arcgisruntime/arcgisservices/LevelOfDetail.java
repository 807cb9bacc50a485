// Stand-in for the map SDK's LevelOfDetail (the SDK can't be had here).
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreLevelOfDetail;

public class LevelOfDetail {
  private final CoreLevelOfDetail mCore;
  public LevelOfDetail(CoreLevelOfDetail core) { mCore = core; }
  public CoreLevelOfDetail getInternal() { return mCore; }
  public static LevelOfDetail createFromInternal(CoreLevelOfDetail core) { return core != null ? new LevelOfDetail(core) : null; }
}
