// Stand-in for the map SDK's ItemResourceCache (the SDK can't be had here).
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreItemResourceCache;

public class ItemResourceCache {
  private final CoreItemResourceCache mCore;
  public ItemResourceCache(CoreItemResourceCache core) { mCore = core; }
  public CoreItemResourceCache getInternal() { return mCore; }
  public static ItemResourceCache createFromInternal(CoreItemResourceCache core) { return core != null ? new ItemResourceCache(core) : null; }
}
