// Stand-in for the map SDK's SpatialReference (the SDK can't be had here).
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreSpatialReference;

public class SpatialReference {
  private final CoreSpatialReference mCore;
  public SpatialReference(CoreSpatialReference core) { mCore = core; }
  public CoreSpatialReference getInternal() { return mCore; }
  public static SpatialReference createFromInternal(CoreSpatialReference core) { return core != null ? new SpatialReference(core) : null; }
}
