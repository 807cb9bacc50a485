// Stand-in for the map SDK's OfflineMapSyncParameters (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.internal.jni.CoreOfflineMapSyncParameters;

/**
 * Lacks the SDK class's public properties.
 */
public class OfflineMapSyncParameters {
  private final CoreOfflineMapSyncParameters mCore;
  public OfflineMapSyncParameters(CoreOfflineMapSyncParameters core) { mCore = core; }
  public CoreOfflineMapSyncParameters getInternal() { return mCore; }
  public static OfflineMapSyncParameters createFromInternal(CoreOfflineMapSyncParameters core) { return core != null ? new OfflineMapSyncParameters(core) : null; }
}
