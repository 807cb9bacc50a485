// Stand-in for the map SDK's ArcGISMapImageLayer and its nested ImageFormat (the SDK can't be had here).
package com.esri.arcgisruntime.layers;

public class ArcGISMapImageLayer extends Layer {
  /**
   * Empty here, unlike the SDK's ImageFormat, which lists image formats.
   */
  public enum ImageFormat {}
  private final String mUrl;
  public ArcGISMapImageLayer(String url) { mUrl = url; }
}
