// Stand-in for the map SDK's CodedValue (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreCodedValue;

public class CodedValue {
  private final CoreCodedValue mCore;
  public CodedValue(CoreCodedValue core) { mCore = core; }
  public CoreCodedValue getInternal() { return mCore; }
  public static CodedValue createFromInternal(CoreCodedValue core) { return core != null ? new CodedValue(core) : null; }
}
