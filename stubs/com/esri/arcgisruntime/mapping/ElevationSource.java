// Stand-in for the map SDK's ElevationSource (the SDK can't be had here).
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreElevationSource;

public class ElevationSource {
  private final CoreElevationSource mCore;
  public ElevationSource(CoreElevationSource core) { mCore = core; }
  public CoreElevationSource getInternal() { return mCore; }
}
