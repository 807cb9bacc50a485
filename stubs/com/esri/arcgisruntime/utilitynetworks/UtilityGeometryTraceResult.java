// Stand-in for the map SDK's UtilityGeometryTraceResult (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityGeometryTraceResult;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityGeometryTraceResult {
  private final CoreUtilityGeometryTraceResult mCore;
  public UtilityGeometryTraceResult(CoreUtilityGeometryTraceResult core) { mCore = core; }
  public static UtilityGeometryTraceResult createFromInternal(CoreUtilityGeometryTraceResult core) { return core != null ? new UtilityGeometryTraceResult(core) : null; }
}
