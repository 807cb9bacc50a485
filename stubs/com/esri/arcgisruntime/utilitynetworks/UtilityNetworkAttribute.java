// Stand-in for the map SDK's UtilityNetworkAttribute (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttribute;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityNetworkAttribute {
  private final CoreUtilityNetworkAttribute mCore;
  public UtilityNetworkAttribute(CoreUtilityNetworkAttribute core) { mCore = core; }
  public static UtilityNetworkAttribute createFromInternal(CoreUtilityNetworkAttribute core) { return core != null ? new UtilityNetworkAttribute(core) : null; }
}
