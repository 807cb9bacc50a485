// Stand-in for the map SDK's IdentifyLayerResult (the SDK can't be had here).
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreIdentifyLayerResult;

public class IdentifyLayerResult {
  private final CoreIdentifyLayerResult mCore;
  public IdentifyLayerResult(CoreIdentifyLayerResult core) { mCore = core; }
  public CoreIdentifyLayerResult getInternal() { return mCore; }
  public static IdentifyLayerResult createFromInternal(CoreIdentifyLayerResult core) { return core != null ? new IdentifyLayerResult(core) : null; }
}
