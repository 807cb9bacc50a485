// Stand-in for the map SDK's ArcGISFeatureServiceInfo (the SDK can't be had here).
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreArcGISFeatureServiceInfo;

public class ArcGISFeatureServiceInfo {
  private final CoreArcGISFeatureServiceInfo mCore;
  public ArcGISFeatureServiceInfo(CoreArcGISFeatureServiceInfo core) { mCore = core; }
  public static ArcGISFeatureServiceInfo createFromInternal(CoreArcGISFeatureServiceInfo core) { return core != null ? new ArcGISFeatureServiceInfo(core) : null; }
}
