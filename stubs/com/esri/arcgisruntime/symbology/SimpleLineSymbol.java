// Stand-in for the map SDK's SimpleLineSymbol and its nested Style (the SDK can't be had here).
package com.esri.arcgisruntime.symbology;

public class SimpleLineSymbol extends Symbol {
  public enum Style { SOLID }
  private final Style style;
  private final int color;
  private final float width;
  public SimpleLineSymbol(Style style, int color, float width) { this.style = style; this.color = color; this.width = width; }
}
