// Stand-in for the map SDK's Symbol (the SDK can't be had here): its JSON lists the symbol's own values.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSymbol;
import com.google.gson.Gson;

public class Symbol {
  private final transient CoreSymbol mCore;
  protected Symbol() { this(new CoreSymbol()); }
  public Symbol(CoreSymbol core) { mCore = core; }
  public CoreSymbol getInternal() { return mCore; }
  /**
   * Gson field dump, not the SDK's JSON.
   */
  public String toJson() { return new Gson().toJson(this); }
}
