// Stand-in for the map SDK's SyncLayerOption (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.internal.jni.CoreSyncLayerOption;

public class SyncLayerOption {
  private final CoreSyncLayerOption mCore;
  public SyncLayerOption(CoreSyncLayerOption core) { mCore = core; }
  public CoreSyncLayerOption getInternal() { return mCore; }
  public static SyncLayerOption createFromInternal(CoreSyncLayerOption core) { return core != null ? new SyncLayerOption(core) : null; }
}
