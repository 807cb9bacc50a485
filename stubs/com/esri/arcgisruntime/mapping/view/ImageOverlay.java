// Stand-in for the map SDK's ImageOverlay (the SDK can't be had here).
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreImageOverlay;

public class ImageOverlay {
  private final CoreImageOverlay mCore;
  public ImageOverlay(CoreImageOverlay core) { mCore = core; }
  public CoreImageOverlay getInternal() { return mCore; }
  public static ImageOverlay createFromInternal(CoreImageOverlay core) { return core != null ? new ImageOverlay(core) : null; }
}
