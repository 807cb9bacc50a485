// Stand-in for the map SDK's Feature (the SDK can't be had here): attribute names match without regard to case.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.mapping.GeoElement;

import java.util.Map;

public class Feature implements GeoElement {
  private final CoreFeature mCore;
  public Feature(CoreFeature core) { mCore = core; }
  public CoreFeature getInternal() { return mCore; }
  public Map<String, Object> getAttributes() { return mCore.attributes; }
  public Geometry getGeometry() { return mCore.geometry; }
}
