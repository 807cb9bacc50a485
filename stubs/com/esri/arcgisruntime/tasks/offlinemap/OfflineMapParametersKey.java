// Stand-in for the map SDK's OfflineMapParametersKey (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.internal.jni.CoreOfflineMapParametersKey;

/**
 * Lacks the SDK class's public properties.
 */
public class OfflineMapParametersKey {
  private final CoreOfflineMapParametersKey mCore;
  public OfflineMapParametersKey(CoreOfflineMapParametersKey core) { mCore = core; }
  public CoreOfflineMapParametersKey getInternal() { return mCore; }
  public static OfflineMapParametersKey createFromInternal(CoreOfflineMapParametersKey core) { return core != null ? new OfflineMapParametersKey(core) : null; }
}
