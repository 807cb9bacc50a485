// Stand-in for the map SDK's VectorMarkerSymbolElement (the SDK can't be had here).
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreVectorMarkerSymbolElement;

public class VectorMarkerSymbolElement {
  private final CoreVectorMarkerSymbolElement mCore;
  public VectorMarkerSymbolElement(CoreVectorMarkerSymbolElement core) { mCore = core; }
  public CoreVectorMarkerSymbolElement getInternal() { return mCore; }
  public static VectorMarkerSymbolElement createFromInternal(CoreVectorMarkerSymbolElement core) { return core != null ? new VectorMarkerSymbolElement(core) : null; }
}
