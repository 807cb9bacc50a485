// Stand-in for the map SDK's LabelDefinition (the SDK can't be had here): keeps the label JSON it was made from.
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreLabelDefinition;
import com.google.gson.JsonParser;

public class LabelDefinition {
  private final CoreLabelDefinition mCore;
  private LabelDefinition(CoreLabelDefinition core) { mCore = core; }
  public static LabelDefinition fromJson(String json) { return new LabelDefinition(new CoreLabelDefinition(JsonParser.parseString(json).toString())); }
  public String toJson() { return mCore.json; }
  public CoreLabelDefinition getInternal() { return mCore; }
  public static LabelDefinition createFromInternal(CoreLabelDefinition core) { return core != null ? new LabelDefinition(core) : null; }
}
