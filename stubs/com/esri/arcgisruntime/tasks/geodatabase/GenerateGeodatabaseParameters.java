// Stand-in for the map SDK's GenerateGeodatabaseParameters (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseParameters;

/**
 * Wraps only a core handle; a null core gives null from createFromInternal.
 */
public class GenerateGeodatabaseParameters {
  private final CoreGenerateGeodatabaseParameters mCore;
  public GenerateGeodatabaseParameters(CoreGenerateGeodatabaseParameters core) { mCore = core; }
  public CoreGenerateGeodatabaseParameters getInternal() { return mCore; }
  public static GenerateGeodatabaseParameters createFromInternal(CoreGenerateGeodatabaseParameters core) { return core != null ? new GenerateGeodatabaseParameters(core) : null; }
}
