// Stand-in for the map SDK's UtilityAssociation (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociation;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityAssociation {
  private final CoreUtilityAssociation mCore;
  public UtilityAssociation(CoreUtilityAssociation core) { mCore = core; }
  public static UtilityAssociation createFromInternal(CoreUtilityAssociation core) { return core != null ? new UtilityAssociation(core) : null; }
}
