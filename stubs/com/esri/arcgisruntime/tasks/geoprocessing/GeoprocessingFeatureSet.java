// Stand-in for the map SDK's GeoprocessingFeatureSet (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingFeatureSet;

public class GeoprocessingFeatureSet {
  private final CoreGeoprocessingFeatureSet mCore;
  public GeoprocessingFeatureSet(CoreGeoprocessingFeatureSet core) { mCore = core; }
  public CoreGeoprocessingFeatureSet getInternal() { return mCore; }
  public static GeoprocessingFeatureSet createFromInternal(CoreGeoprocessingFeatureSet core) { return core != null ? new GeoprocessingFeatureSet(core) : null; }
}
