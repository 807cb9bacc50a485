// Stand-in for the map SDK's native peer of QueryParameters (name invented; the SDK can't be had here).
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.geometry.Geometry;

public class CoreQueryParameters {
  public Geometry geometry;
  public String whereClause;
}
