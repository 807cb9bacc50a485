// Stand-in for the map SDK's RelatedFeatureQueryResult (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreRelatedFeatureQueryResult;

public class RelatedFeatureQueryResult {
  private final CoreRelatedFeatureQueryResult mCore;
  public RelatedFeatureQueryResult(CoreRelatedFeatureQueryResult core) { mCore = core; }
  public CoreRelatedFeatureQueryResult getInternal() { return mCore; }
  public static RelatedFeatureQueryResult createFromInternal(CoreRelatedFeatureQueryResult core) { return core != null ? new RelatedFeatureQueryResult(core) : null; }
}
