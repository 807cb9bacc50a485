// Stand-in for the map SDK's GeoprocessingParameter (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameter;

public class GeoprocessingParameter {
  private final CoreGeoprocessingParameter mCore;
  public GeoprocessingParameter(CoreGeoprocessingParameter core) { mCore = core; }
  public CoreGeoprocessingParameter getInternal() { return mCore; }
}
