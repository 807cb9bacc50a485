// Stand-in for the map SDK's WmtsTileMatrixSet and its nested TileMatrix (the SDK can't be had here).
package com.esri.arcgisruntime.ogc.wmts;

import com.esri.arcgisruntime.internal.jni.CoreWmtsTileMatrix;
import com.esri.arcgisruntime.internal.jni.CoreWmtsTileMatrixSet;

public class WmtsTileMatrixSet {
  private final CoreWmtsTileMatrixSet mCore;
  public WmtsTileMatrixSet(CoreWmtsTileMatrixSet core) { mCore = core; }
  public CoreWmtsTileMatrixSet getInternal() { return mCore; }
  public static WmtsTileMatrixSet createFromInternal(CoreWmtsTileMatrixSet core) { return core != null ? new WmtsTileMatrixSet(core) : null; }
  public static class TileMatrix {
    private final CoreWmtsTileMatrix mCore;
    public TileMatrix(CoreWmtsTileMatrix core) { mCore = core; }
    public CoreWmtsTileMatrix getInternal() { return mCore; }
    public static TileMatrix createFromInternal(CoreWmtsTileMatrix core) { return core != null ? new TileMatrix(core) : null; }
  }
}
