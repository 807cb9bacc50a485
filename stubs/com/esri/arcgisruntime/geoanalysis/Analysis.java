// Stand-in for the map SDK's Analysis (the SDK can't be had here).
package com.esri.arcgisruntime.geoanalysis;

import com.esri.arcgisruntime.internal.jni.CoreAnalysis;

public class Analysis {
  private final CoreAnalysis mCore;
  public Analysis(CoreAnalysis core) { mCore = core; }
  public CoreAnalysis getInternal() { return mCore; }
}
