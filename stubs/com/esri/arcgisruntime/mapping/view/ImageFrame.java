// Stand-in for the map SDK's ImageFrame (the SDK can't be had here).
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreImageFrame;

public class ImageFrame {
  private final CoreImageFrame mCore;
  public ImageFrame(CoreImageFrame core) { mCore = core; }
  public CoreImageFrame getInternal() { return mCore; }
  public static ImageFrame createFromInternal(CoreImageFrame core) { return core != null ? new ImageFrame(core) : null; }
}
