// Stand-in for the map SDK's EditResult (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreEditResult;

public class EditResult {
  private final CoreEditResult mCore;
  public EditResult(CoreEditResult core) { mCore = core; }
  public CoreEditResult getInternal() { return mCore; }
}
