// Stand-in for the map SDK's Viewpoint (the SDK can't be had here).
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Geometry;

public class Viewpoint {
  private final Geometry mTargetGeometry;
  public Viewpoint(Geometry targetGeometry) { mTargetGeometry = targetGeometry; }
  public Geometry getTargetGeometry() { return mTargetGeometry; }
}
