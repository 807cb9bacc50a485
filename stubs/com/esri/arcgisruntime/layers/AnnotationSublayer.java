// Stand-in for the map SDK's AnnotationSublayer (the SDK can't be had here).
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreAnnotationSublayer;

public class AnnotationSublayer {
  private final CoreAnnotationSublayer mCore;
  public AnnotationSublayer(CoreAnnotationSublayer core) { mCore = core; }
  public CoreAnnotationSublayer getInternal() { return mCore; }
  public static AnnotationSublayer createFromInternal(CoreAnnotationSublayer core) { return core != null ? new AnnotationSublayer(core) : null; }
}
