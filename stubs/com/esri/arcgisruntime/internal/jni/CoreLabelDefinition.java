// Stand-in for the map SDK's native peer of LabelDefinition (name invented; the SDK can't be had here).
package com.esri.arcgisruntime.internal.jni;

public class CoreLabelDefinition {
  public final String json;
  public CoreLabelDefinition(String json) { this.json = json; }
}
