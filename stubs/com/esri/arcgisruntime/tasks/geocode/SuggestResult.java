// Stand-in for the map SDK's SuggestResult (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.internal.jni.CoreSuggestResult;

public class SuggestResult {
  private final CoreSuggestResult mCore;
  public SuggestResult(CoreSuggestResult core) { mCore = core; }
  public CoreSuggestResult getInternal() { return mCore; }
  public static SuggestResult createFromInternal(CoreSuggestResult core) { return core != null ? new SuggestResult(core) : null; }
}
