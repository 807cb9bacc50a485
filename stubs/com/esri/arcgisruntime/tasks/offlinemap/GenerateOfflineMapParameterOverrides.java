// Stand-in for the map SDK's GenerateOfflineMapParameterOverrides (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapParameterOverrides;

/**
 * Lacks the SDK class's public properties.
 */
public class GenerateOfflineMapParameterOverrides {
  private final CoreGenerateOfflineMapParameterOverrides mCore;
  public GenerateOfflineMapParameterOverrides(CoreGenerateOfflineMapParameterOverrides core) { mCore = core; }
  public CoreGenerateOfflineMapParameterOverrides getInternal() { return mCore; }
  public static GenerateOfflineMapParameterOverrides createFromInternal(CoreGenerateOfflineMapParameterOverrides core) { return core != null ? new GenerateOfflineMapParameterOverrides(core) : null; }
}
