// Stand-in for the map SDK's SyncGeodatabaseParameters (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseParameters;

public class SyncGeodatabaseParameters {
  private final CoreSyncGeodatabaseParameters mCore;
  public SyncGeodatabaseParameters(CoreSyncGeodatabaseParameters core) { mCore = core; }
  public CoreSyncGeodatabaseParameters getInternal() { return mCore; }
  public static SyncGeodatabaseParameters createFromInternal(CoreSyncGeodatabaseParameters core) { return core != null ? new SyncGeodatabaseParameters(core) : null; }
}
