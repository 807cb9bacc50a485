// Stand-in for the map SDK's native CoreArray (the SDK can't be had here): an immutable list of elements of one type.
package com.esri.arcgisruntime.internal.jni;

import java.util.List;

public class CoreArray {
  private final List<CoreElement> mElements;
  CoreArray(List<CoreElement> elements) { mElements = elements; }
  public static CoreArrayBuilder a(be type) { return new CoreArrayBuilder(); }
  public long b() { return mElements.size(); }
  public CoreElement c(long index) { return mElements.get((int) index); }
  public void d() {}
}
