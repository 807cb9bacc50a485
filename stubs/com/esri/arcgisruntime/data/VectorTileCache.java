// Stand-in for the map SDK's VectorTileCache (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreVectorTileCache;

public class VectorTileCache {
  private final CoreVectorTileCache mCore;
  public VectorTileCache(CoreVectorTileCache core) { mCore = core; }
  public CoreVectorTileCache getInternal() { return mCore; }
  public static VectorTileCache createFromInternal(CoreVectorTileCache core) { return core != null ? new VectorTileCache(core) : null; }
}
