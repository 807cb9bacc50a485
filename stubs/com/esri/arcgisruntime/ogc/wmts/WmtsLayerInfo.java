// Stand-in for the map SDK's WmtsLayerInfo (the SDK can't be had here).
package com.esri.arcgisruntime.ogc.wmts;

import com.esri.arcgisruntime.internal.jni.CoreWmtsLayerInfo;

public class WmtsLayerInfo {
  private final CoreWmtsLayerInfo mCore;
  public WmtsLayerInfo(CoreWmtsLayerInfo core) { mCore = core; }
  public CoreWmtsLayerInfo getInternal() { return mCore; }
  public static WmtsLayerInfo createFromInternal(CoreWmtsLayerInfo core) { return core != null ? new WmtsLayerInfo(core) : null; }
}
