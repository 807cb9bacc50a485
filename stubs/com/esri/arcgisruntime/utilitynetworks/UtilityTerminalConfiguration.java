// Stand-in for the map SDK's UtilityTerminalConfiguration (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTerminalConfiguration;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityTerminalConfiguration {
  private final CoreUtilityTerminalConfiguration mCore;
  public UtilityTerminalConfiguration(CoreUtilityTerminalConfiguration core) { mCore = core; }
  public static UtilityTerminalConfiguration createFromInternal(CoreUtilityTerminalConfiguration core) { return core != null ? new UtilityTerminalConfiguration(core) : null; }
}
