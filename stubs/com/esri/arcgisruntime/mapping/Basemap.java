// Stand-in for the map SDK's Basemap (the SDK can't be had here): a base layer or a named style.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;

public class Basemap {
  private final Layer mBaseLayer;
  private final String mStyle;
  public Basemap(Layer baseLayer) { this(baseLayer, null); }
  private Basemap(Layer baseLayer, String style) { mBaseLayer = baseLayer; mStyle = style; }
  /**
   * Holds no layer, unlike the SDK, whose basemap has layers.
   */
  public static Basemap createTopographic() { return new Basemap(null, "topographic"); }
  public static Basemap createImagery() { return new Basemap(null, "imagery"); }
}
