// Stand-in for the map SDK's UtilityCategory (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityCategory;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityCategory {
  private final CoreUtilityCategory mCore;
  public UtilityCategory(CoreUtilityCategory core) { mCore = core; }
  public CoreUtilityCategory getInternal() { return mCore; }
  public static UtilityCategory createFromInternal(CoreUtilityCategory core) { return core != null ? new UtilityCategory(core) : null; }
}
