// Stand-in for the map SDK's TravelMode (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreTravelMode;

/**
 * Lacks the SDK class's public properties.
 */
public class TravelMode {
  private final CoreTravelMode mCore;
  public TravelMode(CoreTravelMode core) { mCore = core; }
  public CoreTravelMode getInternal() { return mCore; }
  public static TravelMode createFromInternal(CoreTravelMode core) { return core != null ? new TravelMode(core) : null; }
}
