// Stand-in for the map SDK's internal argument check f (the SDK can't be had here).
package com.esri.arcgisruntime.internal.converter;

public final class f {
  public static void a(Object value, String name) { ArgumentChecks.checkNotNull(value, name); }
}
