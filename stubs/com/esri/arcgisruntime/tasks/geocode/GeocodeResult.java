// Stand-in for the map SDK's GeocodeResult (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.internal.jni.CoreGeocodeResult;

public class GeocodeResult {
  private final CoreGeocodeResult mCore;
  public GeocodeResult(CoreGeocodeResult core) { mCore = core; }
  public CoreGeocodeResult getInternal() { return mCore; }
  public static GeocodeResult createFromInternal(CoreGeocodeResult core) { return core != null ? new GeocodeResult(core) : null; }
}
