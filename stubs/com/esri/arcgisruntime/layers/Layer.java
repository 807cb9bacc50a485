// Stand-in for the map SDK's Layer (the SDK can't be had here).
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreLayer;

/**
 * A concrete class here; the SDK's Layer is abstract.
 */
public class Layer {
  private final CoreLayer mCore;
  protected Layer() { this(new CoreLayer()); }
  public Layer(CoreLayer core) { mCore = core; }
  public CoreLayer getInternal() { return mCore; }
}
