// Stand-in for the map SDK's SymbolStyle (the SDK can't be had here).
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSymbolStyle;

public class SymbolStyle {
  private final CoreSymbolStyle mCore;
  public SymbolStyle(CoreSymbolStyle core) { mCore = core; }
  public CoreSymbolStyle getInternal() { return mCore; }
}
