// Stand-in for the map SDK's OfflineMapCapabilities (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.internal.jni.CoreOfflineMapCapabilities;

/**
 * Lacks the SDK class's public properties.
 */
public class OfflineMapCapabilities {
  private final CoreOfflineMapCapabilities mCore;
  public OfflineMapCapabilities(CoreOfflineMapCapabilities core) { mCore = core; }
  public CoreOfflineMapCapabilities getInternal() { return mCore; }
  public static OfflineMapCapabilities createFromInternal(CoreOfflineMapCapabilities core) { return core != null ? new OfflineMapCapabilities(core) : null; }
}
