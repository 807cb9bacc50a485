// Stand-in for the map SDK's native peer of FeatureQueryResult (name invented; the SDK can't be had here).
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.data.Feature;

import java.util.ArrayList;
import java.util.List;

public class CoreFeatureQueryResult {
  public final List<Feature> features = new ArrayList<>();
}
