// Stand-in for the map SDK's Stop (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreStop;

/**
 * Lacks the SDK class's public properties.
 */
public class Stop {
  private final CoreStop mCore;
  public Stop(CoreStop core) { mCore = core; }
  public CoreStop getInternal() { return mCore; }
  public static Stop createFromInternal(CoreStop core) { return core != null ? new Stop(core) : null; }
}
