// Stand-in for the map SDK's UtilityAssetType (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityAssetType;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityAssetType {
  private final CoreUtilityAssetType mCore;
  public UtilityAssetType(CoreUtilityAssetType core) { mCore = core; }
  public CoreUtilityAssetType getInternal() { return mCore; }
  public static UtilityAssetType createFromInternal(CoreUtilityAssetType core) { return core != null ? new UtilityAssetType(core) : null; }
}
