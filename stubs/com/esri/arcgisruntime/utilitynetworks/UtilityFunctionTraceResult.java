// Stand-in for the map SDK's UtilityFunctionTraceResult (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityFunctionTraceResult;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityFunctionTraceResult {
  private final CoreUtilityFunctionTraceResult mCore;
  public UtilityFunctionTraceResult(CoreUtilityFunctionTraceResult core) { mCore = core; }
  public static UtilityFunctionTraceResult createFromInternal(CoreUtilityFunctionTraceResult core) { return core != null ? new UtilityFunctionTraceResult(core) : null; }
}
