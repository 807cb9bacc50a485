// Stand-in for the map SDK's EncDataset (the SDK can't be had here).
package com.esri.arcgisruntime.hydrography;

import com.esri.arcgisruntime.internal.jni.CoreEncDataset;

public class EncDataset {
  private final CoreEncDataset mCore;
  public EncDataset(CoreEncDataset core) { mCore = core; }
  public CoreEncDataset getInternal() { return mCore; }
  public static EncDataset createFromInternal(CoreEncDataset core) { return core != null ? new EncDataset(core) : null; }
}
