// Stand-in for the map SDK's DatumTransformation (the SDK can't be had here).
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;

public class DatumTransformation {
  private final CoreDatumTransformation mCore;
  public DatumTransformation(CoreDatumTransformation core) { mCore = core; }
  public CoreDatumTransformation getInternal() { return mCore; }
}
