// Stand-in for the map SDK's LabelingInfo (the SDK can't be had here).
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreLabelingInfo;

public class LabelingInfo {
  private final CoreLabelingInfo mCore;
  public LabelingInfo(CoreLabelingInfo core) { mCore = core; }
  public CoreLabelingInfo getInternal() { return mCore; }
  public static LabelingInfo createFromInternal(CoreLabelingInfo core) { return core != null ? new LabelingInfo(core) : null; }
}
