// Stand-in for the map SDK's UtilityAssetGroup (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityAssetGroup;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityAssetGroup {
  private final CoreUtilityAssetGroup mCore;
  public UtilityAssetGroup(CoreUtilityAssetGroup core) { mCore = core; }
  public static UtilityAssetGroup createFromInternal(CoreUtilityAssetGroup core) { return core != null ? new UtilityAssetGroup(core) : null; }
}
