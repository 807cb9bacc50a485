// Stand-in for the map SDK's UtilityTraceFunction (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFunction;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityTraceFunction {
  private final CoreUtilityTraceFunction mCore;
  public UtilityTraceFunction(CoreUtilityTraceFunction core) { mCore = core; }
  public CoreUtilityTraceFunction getInternal() { return mCore; }
  public static UtilityTraceFunction createFromInternal(CoreUtilityTraceFunction core) { return core != null ? new UtilityTraceFunction(core) : null; }
}
