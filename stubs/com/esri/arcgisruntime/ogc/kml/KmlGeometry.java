// Stand-in for the map SDK's KmlGeometry (the SDK can't be had here).
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKmlGeometry;

public class KmlGeometry {
  private final CoreKmlGeometry mCore;
  public KmlGeometry(CoreKmlGeometry core) { mCore = core; }
  public CoreKmlGeometry getInternal() { return mCore; }
  public static KmlGeometry createFromInternal(CoreKmlGeometry core) { return core != null ? new KmlGeometry(core) : null; }
}
