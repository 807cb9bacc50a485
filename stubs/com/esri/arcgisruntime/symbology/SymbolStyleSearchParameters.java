// Stand-in for the map SDK's SymbolStyleSearchParameters (the SDK can't be had here).
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSymbolStyleSearchParameters;

public class SymbolStyleSearchParameters {
  private final CoreSymbolStyleSearchParameters mCore;
  public SymbolStyleSearchParameters(CoreSymbolStyleSearchParameters core) { mCore = core; }
  public CoreSymbolStyleSearchParameters getInternal() { return mCore; }
  public static SymbolStyleSearchParameters createFromInternal(CoreSymbolStyleSearchParameters core) { return core != null ? new SymbolStyleSearchParameters(core) : null; }
}
