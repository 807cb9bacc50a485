// Stand-in for the map SDK's internal feature request mode converter j (the SDK can't be had here).
package com.esri.arcgisruntime.internal.p;

import com.esri.arcgisruntime.data.ServiceFeatureTable.FeatureRequestMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRequestMode;

public class j {
  public static FeatureRequestMode a(CoreFeatureRequestMode mode) { return mode != null ? FeatureRequestMode.valueOf(mode.name()) : null; }
  public static CoreFeatureRequestMode a(FeatureRequestMode mode) { return mode != null ? CoreFeatureRequestMode.valueOf(mode.name()) : null; }
}
