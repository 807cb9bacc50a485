// Stand-in for the map SDK's FeatureCollectionTable (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionTable;

public class FeatureCollectionTable {
  private final CoreFeatureCollectionTable mCore;
  public FeatureCollectionTable(CoreFeatureCollectionTable core) { mCore = core; }
  public CoreFeatureCollectionTable getInternal() { return mCore; }
  public static FeatureCollectionTable createFromInternal(CoreFeatureCollectionTable core) { return core != null ? new FeatureCollectionTable(core) : null; }
}
