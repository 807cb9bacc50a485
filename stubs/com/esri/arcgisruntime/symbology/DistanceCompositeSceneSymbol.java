// Stand-in for the map SDK's DistanceCompositeSceneSymbol and its nested Range (the SDK can't be had here).
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreDistanceSymbolRange;

public class DistanceCompositeSceneSymbol {
  public static class Range {
    private final CoreDistanceSymbolRange mCore;
    public Range(CoreDistanceSymbolRange core) { mCore = core; }
    public CoreDistanceSymbolRange getInternal() { return mCore; }
    public static Range createFromInternal(CoreDistanceSymbolRange core) { return core != null ? new Range(core) : null; }
  }
}
