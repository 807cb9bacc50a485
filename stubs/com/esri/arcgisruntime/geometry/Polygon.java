// Stand-in for the map SDK's Polygon (the SDK can't be had here): rings of x,y pairs; holes by the even-odd rule.
package com.esri.arcgisruntime.geometry;

import java.util.List;

public class Polygon extends Geometry {
  private final List<double[]> mRings;
  /**
   * x,y rings here; the SDK's constructors take point or part collections.
   */
  public Polygon(List<double[]> rings) { mRings = rings; }

  /** Ray casting over all rings. */
  public boolean contains(Point point) {
    double x = point.getX(), y = point.getY();
    boolean inside = false;
    for (double[] r : mRings) {
      for (int i = 0, j = r.length - 2; i < r.length; j = i, i += 2) {
        if ((r[i + 1] > y) != (r[j + 1] > y) && x < (r[j] - r[i]) * (y - r[i + 1]) / (r[j + 1] - r[i + 1]) + r[i]) inside = !inside;
      }
    }
    return inside;
  }
}
