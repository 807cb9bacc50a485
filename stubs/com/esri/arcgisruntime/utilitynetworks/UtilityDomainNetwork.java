// Stand-in for the map SDK's UtilityDomainNetwork (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityDomainNetwork;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityDomainNetwork {
  private final CoreUtilityDomainNetwork mCore;
  public UtilityDomainNetwork(CoreUtilityDomainNetwork core) { mCore = core; }
  public static UtilityDomainNetwork createFromInternal(CoreUtilityDomainNetwork core) { return core != null ? new UtilityDomainNetwork(core) : null; }
}
