// Stand-in for the map SDK's GenerateOfflineMapParameters (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapParameters;

/**
 * Lacks the SDK class's public properties.
 */
public class GenerateOfflineMapParameters {
  private final CoreGenerateOfflineMapParameters mCore;
  public GenerateOfflineMapParameters(CoreGenerateOfflineMapParameters core) { mCore = core; }
  public CoreGenerateOfflineMapParameters getInternal() { return mCore; }
  public static GenerateOfflineMapParameters createFromInternal(CoreGenerateOfflineMapParameters core) { return core != null ? new GenerateOfflineMapParameters(core) : null; }
}
