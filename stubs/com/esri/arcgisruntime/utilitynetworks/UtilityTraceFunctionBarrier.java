// Stand-in for the map SDK's UtilityTraceFunctionBarrier (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFunctionBarrier;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityTraceFunctionBarrier {
  private final CoreUtilityTraceFunctionBarrier mCore;
  public UtilityTraceFunctionBarrier(CoreUtilityTraceFunctionBarrier core) { mCore = core; }
  public CoreUtilityTraceFunctionBarrier getInternal() { return mCore; }
  public static UtilityTraceFunctionBarrier createFromInternal(CoreUtilityTraceFunctionBarrier core) { return core != null ? new UtilityTraceFunctionBarrier(core) : null; }
}
