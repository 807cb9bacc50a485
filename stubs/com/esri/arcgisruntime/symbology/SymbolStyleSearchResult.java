// Stand-in for the map SDK's SymbolStyleSearchResult (the SDK can't be had here).
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSymbolStyleSearchResult;

public class SymbolStyleSearchResult {
  private final CoreSymbolStyleSearchResult mCore;
  public SymbolStyleSearchResult(CoreSymbolStyleSearchResult core) { mCore = core; }
  public CoreSymbolStyleSearchResult getInternal() { return mCore; }
  public static SymbolStyleSearchResult createFromInternal(CoreSymbolStyleSearchResult core) { return core != null ? new SymbolStyleSearchResult(core) : null; }
}
