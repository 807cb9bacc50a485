// Stand-in for the map SDK's native CoreArrayBuilder (the SDK can't be had here).
package com.esri.arcgisruntime.internal.jni;

import java.util.ArrayList;
import java.util.List;

public class CoreArrayBuilder {
  private final List<CoreElement> mElements = new ArrayList<>();
  public void a(CoreElement element) { mElements.add(element); }
  public CoreArray b() { return new CoreArray(new ArrayList<>(mElements)); }
  public void c() {}
}
