// Stand-in for the map SDK's ArcGISSublayer (the SDK can't be had here).
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer;

public class ArcGISSublayer {
  private final CoreArcGISSublayer mCore;
  public ArcGISSublayer(CoreArcGISSublayer core) { mCore = core; }
  public CoreArcGISSublayer getInternal() { return mCore; }
}
