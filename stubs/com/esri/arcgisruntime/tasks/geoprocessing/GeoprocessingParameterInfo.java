// Stand-in for the map SDK's GeoprocessingParameterInfo (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterInfo;

public class GeoprocessingParameterInfo {
  private final CoreGeoprocessingParameterInfo mCore;
  public GeoprocessingParameterInfo(CoreGeoprocessingParameterInfo core) { mCore = core; }
  public CoreGeoprocessingParameterInfo getInternal() { return mCore; }
  public static GeoprocessingParameterInfo createFromInternal(CoreGeoprocessingParameterInfo core) { return core != null ? new GeoprocessingParameterInfo(core) : null; }
}
