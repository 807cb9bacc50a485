// Stand-in for the map SDK's DictionarySymbolStyleConfiguration (the SDK can't be had here).
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyleConfiguration;

public class DictionarySymbolStyleConfiguration {
  private final CoreDictionarySymbolStyleConfiguration mCore;
  public DictionarySymbolStyleConfiguration(CoreDictionarySymbolStyleConfiguration core) { mCore = core; }
  public CoreDictionarySymbolStyleConfiguration getInternal() { return mCore; }
  public static DictionarySymbolStyleConfiguration createFromInternal(CoreDictionarySymbolStyleConfiguration core) { return core != null ? new DictionarySymbolStyleConfiguration(core) : null; }
}
