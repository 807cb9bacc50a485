// Stand-in for the map SDK's ExportTileCacheParameters (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheParameters;

/**
 * Lacks the SDK class's public properties.
 */
public class ExportTileCacheParameters {
  private final CoreExportTileCacheParameters mCore;
  public ExportTileCacheParameters(CoreExportTileCacheParameters core) { mCore = core; }
  public CoreExportTileCacheParameters getInternal() { return mCore; }
  public static ExportTileCacheParameters createFromInternal(CoreExportTileCacheParameters core) { return core != null ? new ExportTileCacheParameters(core) : null; }
}
