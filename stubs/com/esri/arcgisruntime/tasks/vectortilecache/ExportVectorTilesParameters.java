// Stand-in for the map SDK's ExportVectorTilesParameters (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.vectortilecache;

import com.esri.arcgisruntime.internal.jni.CoreExportVectorTilesParameters;

/**
 * Lacks the SDK class's public properties.
 */
public class ExportVectorTilesParameters {
  private final CoreExportVectorTilesParameters mCore;
  public ExportVectorTilesParameters(CoreExportVectorTilesParameters core) { mCore = core; }
  public CoreExportVectorTilesParameters getInternal() { return mCore; }
  public static ExportVectorTilesParameters createFromInternal(CoreExportVectorTilesParameters core) { return core != null ? new ExportVectorTilesParameters(core) : null; }
}
