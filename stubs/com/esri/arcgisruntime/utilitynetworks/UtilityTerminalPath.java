// Stand-in for the map SDK's UtilityTerminalPath (the SDK can't be had here).
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTerminalPath;

/**
 * Lacks the SDK class's public properties.
 */
public class UtilityTerminalPath {
  private final CoreUtilityTerminalPath mCore;
  public UtilityTerminalPath(CoreUtilityTerminalPath core) { mCore = core; }
  public static UtilityTerminalPath createFromInternal(CoreUtilityTerminalPath core) { return core != null ? new UtilityTerminalPath(core) : null; }
}
