// Stand-in for the map SDK's ArcGISScene (the SDK can't be had here).
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreScene;

public class ArcGISScene {
  private final CoreScene mCore;
  public ArcGISScene(CoreScene core) { mCore = core; }
  public CoreScene getInternal() { return mCore; }
  public static ArcGISScene createFromInternal(CoreScene core) { return core != null ? new ArcGISScene(core) : null; }
}
