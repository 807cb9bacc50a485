// Stand-in for the map SDK's ClassBreaksRenderer and its nested ClassBreak (the SDK can't be had here).
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreClassBreak;

public class ClassBreaksRenderer {
  public static class ClassBreak {
    private final CoreClassBreak mCore;
    public ClassBreak(CoreClassBreak core) { mCore = core; }
    public CoreClassBreak getInternal() { return mCore; }
    public static ClassBreak createFromInternal(CoreClassBreak core) { return core != null ? new ClassBreak(core) : null; }
  }
}
