// Stand-in for the map SDK's Facility (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreFacility;

public class Facility {
  private final CoreFacility mCore;
  public Facility(CoreFacility core) { mCore = core; }
  public CoreFacility getInternal() { return mCore; }
  public static Facility createFromInternal(CoreFacility core) { return core != null ? new Facility(core) : null; }
}
