// Stand-in for the map SDK's UtilityTerminalConfigurationPath (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTerminalConfigurationPath;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityTerminalConfigurationPath {
  private final CoreUtilityTerminalConfigurationPath mCore;
  public UtilityTerminalConfigurationPath(CoreUtilityTerminalConfigurationPath core) { mCore = core; }
  public static UtilityTerminalConfigurationPath createFromInternal(CoreUtilityTerminalConfigurationPath core) { return core != null ? new UtilityTerminalConfigurationPath(core) : null; }
}
