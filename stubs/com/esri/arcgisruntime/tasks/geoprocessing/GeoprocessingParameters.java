// Stand-in for the map SDK's GeoprocessingParameters (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameters;

public class GeoprocessingParameters {
  private final CoreGeoprocessingParameters mCore;
  public GeoprocessingParameters(CoreGeoprocessingParameters core) { mCore = core; }
  public CoreGeoprocessingParameters getInternal() { return mCore; }
  public static GeoprocessingParameters createFromInternal(CoreGeoprocessingParameters core) { return core != null ? new GeoprocessingParameters(core) : null; }
}
