// Stand-in for the map SDK's internal ArgumentChecks (the SDK can't be had here).
package com.esri.arcgisruntime.internal.converter;

public final class ArgumentChecks {
  public static void checkNotNull(Object value, String name) {
    if (value == null) throw new IllegalArgumentException(String.format("Parameter %s must not be null", name));
  }
}
