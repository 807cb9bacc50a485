// Stand-in for the map SDK's RasterCell (the SDK can't be had here).
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreRasterCell;

public class RasterCell {
  private final CoreRasterCell mCore;
  public RasterCell(CoreRasterCell core) { mCore = core; }
  public CoreRasterCell getInternal() { return mCore; }
  public static RasterCell createFromInternal(CoreRasterCell core) { return core != null ? new RasterCell(core) : null; }
}
