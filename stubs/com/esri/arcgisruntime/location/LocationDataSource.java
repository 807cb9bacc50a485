// Stand-in for the map SDK's LocationDataSource and its nested Location (the SDK can't be had here).
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.internal.jni.CoreLocation;

public class LocationDataSource {
  public static class Location {
    private final CoreLocation mCore;
    public Location(CoreLocation core) { mCore = core; }
    public CoreLocation getInternal() { return mCore; }
    public static Location createFromInternal(CoreLocation core) { return core != null ? new Location(core) : null; }
  }
}
