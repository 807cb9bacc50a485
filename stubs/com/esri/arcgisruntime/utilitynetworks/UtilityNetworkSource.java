// Stand-in for the map SDK's UtilityNetworkSource (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSource;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityNetworkSource {
  private final CoreUtilityNetworkSource mCore;
  public UtilityNetworkSource(CoreUtilityNetworkSource core) { mCore = core; }
  public static UtilityNetworkSource createFromInternal(CoreUtilityNetworkSource core) { return core != null ? new UtilityNetworkSource(core) : null; }
}
