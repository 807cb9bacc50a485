// Stand-in for the map SDK's native peer of Feature (name invented; the SDK can't be had here): attributes, whose
// names match without regard to case, and a geometry.
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.geometry.Geometry;

import java.util.Map;
import java.util.TreeMap;

public class CoreFeature {
  public final Map<String, Object> attributes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
  public Geometry geometry;
}
