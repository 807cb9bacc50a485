// Stand-in for the map SDK's Geometry (the SDK can't be had here).
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreGeometry;

/**
 * No spatial reference here, unlike the SDK.
 */
public class Geometry {
  private final CoreGeometry mCore;
  protected Geometry() { this(new CoreGeometry()); }
  public Geometry(CoreGeometry core) { mCore = core; }
  public CoreGeometry getInternal() { return mCore; }
}
