// Stand-in for the map SDK's HorizontalVerticalTransformationStep (the SDK can't be had here).
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreHorizontalVerticalTransformationStep;

public class HorizontalVerticalTransformationStep {
  private final CoreHorizontalVerticalTransformationStep mCore;
  public HorizontalVerticalTransformationStep(CoreHorizontalVerticalTransformationStep core) { mCore = core; }
  public CoreHorizontalVerticalTransformationStep getInternal() { return mCore; }
  public static HorizontalVerticalTransformationStep createFromInternal(CoreHorizontalVerticalTransformationStep core) { return core != null ? new HorizontalVerticalTransformationStep(core) : null; }
}
