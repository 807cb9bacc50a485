// Stand-in for the map SDK's UtilityTerminal (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTerminal;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityTerminal {
  private final CoreUtilityTerminal mCore;
  public UtilityTerminal(CoreUtilityTerminal core) { mCore = core; }
  public static UtilityTerminal createFromInternal(CoreUtilityTerminal core) { return core != null ? new UtilityTerminal(core) : null; }
}
