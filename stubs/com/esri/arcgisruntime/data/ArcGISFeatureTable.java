// Stand-in for the map SDK's ArcGISFeatureTable (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreArcGISFeatureTable;

public class ArcGISFeatureTable {
  private final CoreArcGISFeatureTable mCore;
  public ArcGISFeatureTable(CoreArcGISFeatureTable core) { mCore = core; }
  public CoreArcGISFeatureTable getInternal() { return mCore; }
}
