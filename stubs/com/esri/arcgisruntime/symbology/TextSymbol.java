// Stand-in for the map SDK's TextSymbol (the SDK can't be had here).
package com.esri.arcgisruntime.symbology;

public class TextSymbol extends Symbol {
  private float size;
  private int color;
  private int haloColor;
  private float haloWidth;
  public void setSize(float size) { this.size = size; }
  public void setColor(int color) { this.color = color; }
  public void setHaloColor(int haloColor) { this.haloColor = haloColor; }
  public void setHaloWidth(float haloWidth) { this.haloWidth = haloWidth; }
}
