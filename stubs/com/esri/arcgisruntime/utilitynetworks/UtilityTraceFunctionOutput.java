// Stand-in for the map SDK's UtilityTraceFunctionOutput (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFunctionOutput;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityTraceFunctionOutput {
  private final CoreUtilityTraceFunctionOutput mCore;
  public UtilityTraceFunctionOutput(CoreUtilityTraceFunctionOutput core) { mCore = core; }
  public static UtilityTraceFunctionOutput createFromInternal(CoreUtilityTraceFunctionOutput core) { return core != null ? new UtilityTraceFunctionOutput(core) : null; }
}
