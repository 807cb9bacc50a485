// Stand-in for the map SDK's OfflineCapability (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.internal.jni.CoreOfflineCapability;

/**
 * Lacks the SDK class's public properties.
 */
public class OfflineCapability {
  private final CoreOfflineCapability mCore;
  public OfflineCapability(CoreOfflineCapability core) { mCore = core; }
  public CoreOfflineCapability getInternal() { return mCore; }
  public static OfflineCapability createFromInternal(CoreOfflineCapability core) { return core != null ? new OfflineCapability(core) : null; }
}
