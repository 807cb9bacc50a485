// Stand-in for the map SDK's UtilityTraceResult and its nested Type (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResult;

public class UtilityTraceResult {
  public enum Type {}
  private final CoreUtilityTraceResult mCore;
  public UtilityTraceResult(CoreUtilityTraceResult core) { mCore = core; }
}
