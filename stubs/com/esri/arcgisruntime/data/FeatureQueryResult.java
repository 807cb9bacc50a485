// Stand-in for the map SDK's FeatureQueryResult (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureQueryResult;

import java.util.Iterator;

public class FeatureQueryResult implements Iterable<Feature> {
  private final CoreFeatureQueryResult mCore;
  private FeatureQueryResult(CoreFeatureQueryResult core) { mCore = core; }
  public CoreFeatureQueryResult getInternal() { return mCore; }
  public static FeatureQueryResult createFromInternal(CoreFeatureQueryResult core) { return core != null ? new FeatureQueryResult(core) : null; }
  @Override public Iterator<Feature> iterator() { return mCore.features.iterator(); }
}
