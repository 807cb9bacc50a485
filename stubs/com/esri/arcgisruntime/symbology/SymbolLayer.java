// Stand-in for the map SDK's SymbolLayer (the SDK can't be had here).
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSymbolLayer;

public class SymbolLayer {
  private final CoreSymbolLayer mCore;
  public SymbolLayer(CoreSymbolLayer core) { mCore = core; }
  public CoreSymbolLayer getInternal() { return mCore; }
}
