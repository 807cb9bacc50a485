// Stand-in for the map SDK's UtilityTierGroup (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTierGroup;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityTierGroup {
  private final CoreUtilityTierGroup mCore;
  public UtilityTierGroup(CoreUtilityTierGroup core) { mCore = core; }
  public static UtilityTierGroup createFromInternal(CoreUtilityTierGroup core) { return core != null ? new UtilityTierGroup(core) : null; }
}
