// Stand-in for the map SDK's WmsFeature (the SDK can't be had here).
package com.esri.arcgisruntime.ogc.wms;

import com.esri.arcgisruntime.internal.jni.CoreWmsFeature;

public class WmsFeature {
  private final CoreWmsFeature mCore;
  public WmsFeature(CoreWmsFeature core) { mCore = core; }
  public CoreWmsFeature getInternal() { return mCore; }
  public static WmsFeature createFromInternal(CoreWmsFeature core) { return core != null ? new WmsFeature(core) : null; }
}
