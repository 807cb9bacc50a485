// Stand-in for the map SDK's AnalysisOverlay (the SDK can't be had here).
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreAnalysisOverlay;

public class AnalysisOverlay {
  private final CoreAnalysisOverlay mCore;
  public AnalysisOverlay(CoreAnalysisOverlay core) { mCore = core; }
  public CoreAnalysisOverlay getInternal() { return mCore; }
  public static AnalysisOverlay createFromInternal(CoreAnalysisOverlay core) { return core != null ? new AnalysisOverlay(core) : null; }
}
