// Stand-in for the map SDK's EstimateTileCacheSizeResult (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.internal.jni.CoreEstimateTileCacheSizeResult;

/**
 * Lacks the SDK class's public properties.
 */
public class EstimateTileCacheSizeResult {
  private final CoreEstimateTileCacheSizeResult mCore;
  public EstimateTileCacheSizeResult(CoreEstimateTileCacheSizeResult core) { mCore = core; }
  public CoreEstimateTileCacheSizeResult getInternal() { return mCore; }
  public static EstimateTileCacheSizeResult createFromInternal(CoreEstimateTileCacheSizeResult core) { return core != null ? new EstimateTileCacheSizeResult(core) : null; }
}
