// Stand-in for the map SDK's Geodatabase (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreGeodatabase;

public class Geodatabase {
  private final CoreGeodatabase mCore;
  public Geodatabase(CoreGeodatabase core) { mCore = core; }
  public CoreGeodatabase getInternal() { return mCore; }
  public static Geodatabase createFromInternal(CoreGeodatabase core) { return core != null ? new Geodatabase(core) : null; }
}
