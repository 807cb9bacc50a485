// Stand-in for the map SDK's UtilityPropagator (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityPropagator;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityPropagator {
  private final CoreUtilityPropagator mCore;
  public UtilityPropagator(CoreUtilityPropagator core) { mCore = core; }
  public CoreUtilityPropagator getInternal() { return mCore; }
  public static UtilityPropagator createFromInternal(CoreUtilityPropagator core) { return core != null ? new UtilityPropagator(core) : null; }
}
