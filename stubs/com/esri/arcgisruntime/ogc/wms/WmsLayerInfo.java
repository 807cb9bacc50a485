// Stand-in for the map SDK's WmsLayerInfo (the SDK can't be had here).
package com.esri.arcgisruntime.ogc.wms;

import com.esri.arcgisruntime.internal.jni.CoreWmsLayerInfo;

public class WmsLayerInfo {
  private final CoreWmsLayerInfo mCore;
  public WmsLayerInfo(CoreWmsLayerInfo core) { mCore = core; }
  public CoreWmsLayerInfo getInternal() { return mCore; }
  public static WmsLayerInfo createFromInternal(CoreWmsLayerInfo core) { return core != null ? new WmsLayerInfo(core) : null; }
}
