// Stand-in for the map SDK's native colour value (name invented; the SDK can't be had here).
package com.esri.arcgisruntime.internal.jni;

public class CoreColor {
  public final int argb;
  public CoreColor(int argb) { this.argb = argb; }
}
