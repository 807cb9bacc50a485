// Stand-in for the map SDK's UniqueValueRenderer and its nested UniqueValue (the SDK can't be had here).
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreUniqueValue;

public class UniqueValueRenderer {
  public static class UniqueValue {
    private final CoreUniqueValue mCore;
    public UniqueValue(CoreUniqueValue core) { mCore = core; }
    public CoreUniqueValue getInternal() { return mCore; }
    public static UniqueValue createFromInternal(CoreUniqueValue core) { return core != null ? new UniqueValue(core) : null; }
  }
}
