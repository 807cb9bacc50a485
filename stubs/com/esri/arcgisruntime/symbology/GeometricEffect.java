// Stand-in for the map SDK's GeometricEffect (the SDK can't be had here).
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreGeometricEffect;

public class GeometricEffect {
  private final CoreGeometricEffect mCore;
  public GeometricEffect(CoreGeometricEffect core) { mCore = core; }
  public CoreGeometricEffect getInternal() { return mCore; }
}
