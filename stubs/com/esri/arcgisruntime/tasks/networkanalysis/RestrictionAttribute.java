// Stand-in for the map SDK's RestrictionAttribute (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreRestrictionAttribute;

public class RestrictionAttribute {
  private final CoreRestrictionAttribute mCore;
  public RestrictionAttribute(CoreRestrictionAttribute core) { mCore = core; }
  public CoreRestrictionAttribute getInternal() { return mCore; }
  public static RestrictionAttribute createFromInternal(CoreRestrictionAttribute core) { return core != null ? new RestrictionAttribute(core) : null; }
}
