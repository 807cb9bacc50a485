// Stand-in for the map SDK's GeographicTransformationStep (the SDK can't be had here).
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreGeographicTransformationStep;

public class GeographicTransformationStep {
  private final CoreGeographicTransformationStep mCore;
  public GeographicTransformationStep(CoreGeographicTransformationStep core) { mCore = core; }
  public CoreGeographicTransformationStep getInternal() { return mCore; }
  public static GeographicTransformationStep createFromInternal(CoreGeographicTransformationStep core) { return core != null ? new GeographicTransformationStep(core) : null; }
}
