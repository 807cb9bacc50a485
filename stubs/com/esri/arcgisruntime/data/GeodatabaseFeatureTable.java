// Stand-in for the map SDK's GeodatabaseFeatureTable (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable;

public class GeodatabaseFeatureTable {
  private final CoreGeodatabaseFeatureTable mCore;
  public GeodatabaseFeatureTable(CoreGeodatabaseFeatureTable core) { mCore = core; }
  public CoreGeodatabaseFeatureTable getInternal() { return mCore; }
  public static GeodatabaseFeatureTable createFromInternal(CoreGeodatabaseFeatureTable core) { return core != null ? new GeodatabaseFeatureTable(core) : null; }
}
