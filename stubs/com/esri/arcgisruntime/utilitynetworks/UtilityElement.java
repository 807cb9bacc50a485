// Stand-in for the map SDK's UtilityElement (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityElement;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityElement {
  private final CoreUtilityElement mCore;
  public UtilityElement(CoreUtilityElement core) { mCore = core; }
  public CoreUtilityElement getInternal() { return mCore; }
  public static UtilityElement createFromInternal(CoreUtilityElement core) { return core != null ? new UtilityElement(core) : null; }
}
