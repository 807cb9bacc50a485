// Stand-in for the map SDK's OfflineMapSyncLayerResult (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.internal.jni.CoreOfflineMapSyncLayerResult;

/**
 * Lacks the SDK class's public properties.
 */
public class OfflineMapSyncLayerResult {
  private final CoreOfflineMapSyncLayerResult mCore;
  public OfflineMapSyncLayerResult(CoreOfflineMapSyncLayerResult core) { mCore = core; }
  public CoreOfflineMapSyncLayerResult getInternal() { return mCore; }
  public static OfflineMapSyncLayerResult createFromInternal(CoreOfflineMapSyncLayerResult core) { return core != null ? new OfflineMapSyncLayerResult(core) : null; }
}
