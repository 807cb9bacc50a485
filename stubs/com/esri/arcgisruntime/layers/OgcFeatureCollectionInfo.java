// Stand-in for the map SDK's OgcFeatureCollectionInfo (the SDK can't be had here).
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreOgcFeatureCollectionInfo;

public class OgcFeatureCollectionInfo {
  private final CoreOgcFeatureCollectionInfo mCore;
  public OgcFeatureCollectionInfo(CoreOgcFeatureCollectionInfo core) { mCore = core; }
  public CoreOgcFeatureCollectionInfo getInternal() { return mCore; }
  public static OgcFeatureCollectionInfo createFromInternal(CoreOgcFeatureCollectionInfo core) { return core != null ? new OgcFeatureCollectionInfo(core) : null; }
}
