// Stand-in for the map SDK's native CoreVector (the SDK can't be had here): a growable list of elements of one type.
package com.esri.arcgisruntime.internal.jni;

import java.util.ArrayList;
import java.util.List;

public class CoreVector {
  public final be type;
  public final List<CoreElement> elements = new ArrayList<>();
  public CoreVector(be type) { this.type = type; }
  public void a(CoreElement element) { elements.add(element); }
}
