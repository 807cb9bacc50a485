// Stand-in for the map SDK's Domain (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreDomain;

public class Domain {
  private final CoreDomain mCore;
  public Domain(CoreDomain core) { mCore = core; }
  public CoreDomain getInternal() { return mCore; }
}
