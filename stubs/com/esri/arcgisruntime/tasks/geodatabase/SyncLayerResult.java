// Stand-in for the map SDK's SyncLayerResult (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.internal.jni.CoreSyncLayerResult;

public class SyncLayerResult {
  private final CoreSyncLayerResult mCore;
  public SyncLayerResult(CoreSyncLayerResult core) { mCore = core; }
  public CoreSyncLayerResult getInternal() { return mCore; }
  public static SyncLayerResult createFromInternal(CoreSyncLayerResult core) { return core != null ? new SyncLayerResult(core) : null; }
}
