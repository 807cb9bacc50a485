// Stand-in for the map SDK's Field (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreField;

public class Field {
  private final CoreField mCore;
  public Field(CoreField core) { mCore = core; }
  public CoreField getInternal() { return mCore; }
  public static Field createFromInternal(CoreField core) { return core != null ? new Field(core) : null; }
}
