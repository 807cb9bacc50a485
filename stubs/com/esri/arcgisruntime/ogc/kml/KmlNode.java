// Stand-in for the map SDK's KmlNode (the SDK can't be had here).
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKmlNode;

public class KmlNode {
  private final CoreKmlNode mCore;
  public KmlNode(CoreKmlNode core) { mCore = core; }
  public CoreKmlNode getInternal() { return mCore; }
}
