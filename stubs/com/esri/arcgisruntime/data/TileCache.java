// Stand-in for the map SDK's TileCache (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreTileCache;

public class TileCache {
  private final CoreTileCache mCore;
  public TileCache(CoreTileCache core) { mCore = core; }
  public CoreTileCache getInternal() { return mCore; }
  public static TileCache createFromInternal(CoreTileCache core) { return core != null ? new TileCache(core) : null; }
}
