// Stand-in for the map SDK's WmsSublayer (the SDK can't be had here).
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreWmsSublayer;

public class WmsSublayer {
  private final CoreWmsSublayer mCore;
  public WmsSublayer(CoreWmsSublayer core) { mCore = core; }
  public CoreWmsSublayer getInternal() { return mCore; }
  public static WmsSublayer createFromInternal(CoreWmsSublayer core) { return core != null ? new WmsSublayer(core) : null; }
}
