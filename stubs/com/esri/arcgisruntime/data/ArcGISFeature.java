// Stand-in for the map SDK's ArcGISFeature (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreArcGISFeature;

/**
 * Has no attributes or geometry here, unlike the SDK's ArcGISFeature.
 */
public class ArcGISFeature {
  private final CoreArcGISFeature mCore;
  public ArcGISFeature(CoreArcGISFeature core) { mCore = core; }
  public static ArcGISFeature createFromInternal(CoreArcGISFeature core) { return core != null ? new ArcGISFeature(core) : null; }
}
