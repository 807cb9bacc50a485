// Stand-in for the map SDK's UtilityTier (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTier;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityTier {
  private final CoreUtilityTier mCore;
  public UtilityTier(CoreUtilityTier core) { mCore = core; }
  public static UtilityTier createFromInternal(CoreUtilityTier core) { return core != null ? new UtilityTier(core) : null; }
}
