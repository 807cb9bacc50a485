// Stand-in for the map SDK's PreplannedMapArea (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.internal.jni.CorePreplannedMapArea;

/**
 * Lacks the SDK class's public properties.
 */
public class PreplannedMapArea {
  private final CorePreplannedMapArea mCore;
  public PreplannedMapArea(CorePreplannedMapArea core) { mCore = core; }
  public CorePreplannedMapArea getInternal() { return mCore; }
  public static PreplannedMapArea createFromInternal(CorePreplannedMapArea core) { return core != null ? new PreplannedMapArea(core) : null; }
}
