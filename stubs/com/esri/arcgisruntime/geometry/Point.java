// Stand-in for the map SDK's Point (the SDK can't be had here): x is the longitude, y the latitude.
package com.esri.arcgisruntime.geometry;

public class Point extends Geometry {
  private final double mX, mY;
  public Point(double x, double y) { mX = x; mY = y; }
  public double getX() { return mX; }
  public double getY() { return mY; }
}
