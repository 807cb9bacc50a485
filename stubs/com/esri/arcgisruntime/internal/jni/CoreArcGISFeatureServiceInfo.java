// Stand-in for the map SDK's native peer of ArcGISFeatureServiceInfo (name invented; the SDK can't be had here):
// the service description the load fetched.
package com.esri.arcgisruntime.internal.jni;

public class CoreArcGISFeatureServiceInfo {
  public final String json;
  public CoreArcGISFeatureServiceInfo(String json) { this.json = json; }
}
