// Stand-in for the map SDK's GeoPackageRaster (the SDK can't be had here).
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreGeoPackageRaster;

public class GeoPackageRaster {
  private final CoreGeoPackageRaster mCore;
  public GeoPackageRaster(CoreGeoPackageRaster core) { mCore = core; }
  public static GeoPackageRaster createFromInternal(CoreGeoPackageRaster core) { return core != null ? new GeoPackageRaster(core) : null; }
}
