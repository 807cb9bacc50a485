// Stand-in for the map SDK's Envelope (the SDK can't be had here).
package com.esri.arcgisruntime.geometry;

public class Envelope extends Geometry {
  /**
   * No getters, unlike the SDK's Envelope.
   */
  private final double mXMin, mYMin, mXMax, mYMax;
  public Envelope(double xMin, double yMin, double xMax, double yMax) { mXMin = xMin; mYMin = yMin; mXMax = xMax; mYMax = yMax; }
}
