// Stand-in for the map SDK's DownloadPreplannedOfflineMapParameters (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.internal.jni.CoreDownloadPreplannedOfflineMapParameters;

/**
 * Lacks the SDK class's public properties.
 */
public class DownloadPreplannedOfflineMapParameters {
  private final CoreDownloadPreplannedOfflineMapParameters mCore;
  public DownloadPreplannedOfflineMapParameters(CoreDownloadPreplannedOfflineMapParameters core) { mCore = core; }
  public CoreDownloadPreplannedOfflineMapParameters getInternal() { return mCore; }
  public static DownloadPreplannedOfflineMapParameters createFromInternal(CoreDownloadPreplannedOfflineMapParameters core) { return core != null ? new DownloadPreplannedOfflineMapParameters(core) : null; }
}
