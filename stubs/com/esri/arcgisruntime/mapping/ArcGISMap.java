// Stand-in for the map SDK's ArcGISMap (the SDK can't be had here): keeps its basemap and operational layers.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreMap;
import com.esri.arcgisruntime.layers.Layer;

import java.util.ArrayList;
import java.util.List;

public class ArcGISMap {
  private final CoreMap mCore;
  private final List<Layer> mOperationalLayers = new ArrayList<>();
  private Basemap mBasemap;
  public ArcGISMap() { this(new CoreMap()); }
  private ArcGISMap(CoreMap core) { mCore = core; }
  public CoreMap getInternal() { return mCore; }
  public static ArcGISMap createFromInternal(CoreMap core) { return core != null ? new ArcGISMap(core) : null; }
  public Basemap getBasemap() { return mBasemap; }
  public void setBasemap(Basemap basemap) { mBasemap = basemap; }
  public List<Layer> getOperationalLayers() { return mOperationalLayers; }
}
