// Stand-in for the map SDK's Bookmark (the SDK can't be had here).
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreBookmark;

public class Bookmark {
  private final CoreBookmark mCore;
  public Bookmark(CoreBookmark core) { mCore = core; }
  public CoreBookmark getInternal() { return mCore; }
  public static Bookmark createFromInternal(CoreBookmark core) { return core != null ? new Bookmark(core) : null; }
}
