// Stand-in for the map SDK's CostAttribute (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreCostAttribute;

public class CostAttribute {
  private final CoreCostAttribute mCore;
  public CostAttribute(CoreCostAttribute core) { mCore = core; }
  public CoreCostAttribute getInternal() { return mCore; }
  public static CostAttribute createFromInternal(CoreCostAttribute core) { return core != null ? new CostAttribute(core) : null; }
}
