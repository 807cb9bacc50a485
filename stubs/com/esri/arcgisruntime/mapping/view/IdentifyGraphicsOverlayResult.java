// Stand-in for the map SDK's IdentifyGraphicsOverlayResult (the SDK can't be had here).
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreIdentifyGraphicsOverlayResult;

public class IdentifyGraphicsOverlayResult {
  private final CoreIdentifyGraphicsOverlayResult mCore;
  public IdentifyGraphicsOverlayResult(CoreIdentifyGraphicsOverlayResult core) { mCore = core; }
  public CoreIdentifyGraphicsOverlayResult getInternal() { return mCore; }
  public static IdentifyGraphicsOverlayResult createFromInternal(CoreIdentifyGraphicsOverlayResult core) { return core != null ? new IdentifyGraphicsOverlayResult(core) : null; }
}
