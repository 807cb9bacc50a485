// Stand-in for the map SDK's GenerateLayerOption (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.internal.jni.CoreGenerateLayerOption;

public class GenerateLayerOption {
  private final CoreGenerateLayerOption mCore;
  public GenerateLayerOption(CoreGenerateLayerOption core) { mCore = core; }
  public CoreGenerateLayerOption getInternal() { return mCore; }
  public static GenerateLayerOption createFromInternal(CoreGenerateLayerOption core) { return core != null ? new GenerateLayerOption(core) : null; }
}
