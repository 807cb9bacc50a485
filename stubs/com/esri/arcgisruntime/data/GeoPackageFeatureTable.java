// Stand-in for the map SDK's GeoPackageFeatureTable (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreGeoPackageFeatureTable;

public class GeoPackageFeatureTable {
  private final CoreGeoPackageFeatureTable mCore;
  public GeoPackageFeatureTable(CoreGeoPackageFeatureTable core) { mCore = core; }
  public static GeoPackageFeatureTable createFromInternal(CoreGeoPackageFeatureTable core) { return core != null ? new GeoPackageFeatureTable(core) : null; }
}
