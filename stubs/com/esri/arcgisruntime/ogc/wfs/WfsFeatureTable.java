// Stand-in for the map SDK's WfsFeatureTable (the SDK can't be had here).
package com.esri.arcgisruntime.ogc.wfs;

import com.esri.arcgisruntime.internal.jni.CoreWfsFeatureTable;

public class WfsFeatureTable {
  private final CoreWfsFeatureTable mCore;
  public WfsFeatureTable(CoreWfsFeatureTable core) { mCore = core; }
  public CoreWfsFeatureTable getInternal() { return mCore; }
  public static WfsFeatureTable createFromInternal(CoreWfsFeatureTable core) { return core != null ? new WfsFeatureTable(core) : null; }
}
