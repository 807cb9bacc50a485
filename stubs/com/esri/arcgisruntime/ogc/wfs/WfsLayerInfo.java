// Stand-in for the map SDK's WfsLayerInfo (the SDK can't be had here).
package com.esri.arcgisruntime.ogc.wfs;

import com.esri.arcgisruntime.internal.jni.CoreWfsLayerInfo;

public class WfsLayerInfo {
  private final CoreWfsLayerInfo mCore;
  public WfsLayerInfo(CoreWfsLayerInfo core) { mCore = core; }
  public CoreWfsLayerInfo getInternal() { return mCore; }
  public static WfsLayerInfo createFromInternal(CoreWfsLayerInfo core) { return core != null ? new WfsLayerInfo(core) : null; }
}
