// Stand-in for the map SDK's GraphicsOverlay (the SDK can't be had here): keeps its graphics.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreGraphicsOverlay;

import java.util.ArrayList;
import java.util.List;

public class GraphicsOverlay {
  private final CoreGraphicsOverlay mCore;
  private final List<Graphic> mGraphics = new ArrayList<>();
  public GraphicsOverlay() { this(new CoreGraphicsOverlay()); }
  private GraphicsOverlay(CoreGraphicsOverlay core) { mCore = core; }
  public CoreGraphicsOverlay getInternal() { return mCore; }
  public static GraphicsOverlay createFromInternal(CoreGraphicsOverlay core) { return core != null ? new GraphicsOverlay(core) : null; }
  public List<Graphic> getGraphics() { return mGraphics; }
}
