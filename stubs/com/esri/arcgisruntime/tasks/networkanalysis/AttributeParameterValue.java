// Stand-in for the map SDK's AttributeParameterValue (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreAttributeParameterValue;

public class AttributeParameterValue {
  private final CoreAttributeParameterValue mCore;
  public AttributeParameterValue(CoreAttributeParameterValue core) { mCore = core; }
  public CoreAttributeParameterValue getInternal() { return mCore; }
  public static AttributeParameterValue createFromInternal(CoreAttributeParameterValue core) { return core != null ? new AttributeParameterValue(core) : null; }
}
