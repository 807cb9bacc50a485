// Stand-in for the map SDK's TileInfo and its nested ImageFormat (the SDK can't be had here).
package com.esri.arcgisruntime.arcgisservices;

public class TileInfo {
  /**
   * Has no constants in this stub, unlike the SDK's ImageFormat, which lists formats such as PNG
   * and JPG.
   */
  public enum ImageFormat {}
}
