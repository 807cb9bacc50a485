// Stand-in for the map SDK's OfflineMapUpdatesInfo (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.internal.jni.CoreOfflineMapUpdatesInfo;

/**
 * Lacks the SDK class's public properties.
 */
public class OfflineMapUpdatesInfo {
  private final CoreOfflineMapUpdatesInfo mCore;
  public OfflineMapUpdatesInfo(CoreOfflineMapUpdatesInfo core) { mCore = core; }
  public CoreOfflineMapUpdatesInfo getInternal() { return mCore; }
  public static OfflineMapUpdatesInfo createFromInternal(CoreOfflineMapUpdatesInfo core) { return core != null ? new OfflineMapUpdatesInfo(core) : null; }
}
