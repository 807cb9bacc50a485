// Stand-in for the map SDK's IdInfo (the SDK can't be had here).
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreIdInfo;

public class IdInfo {
  private final CoreIdInfo mCore;
  public IdInfo(CoreIdInfo core) { mCore = core; }
  public CoreIdInfo getInternal() { return mCore; }
}
