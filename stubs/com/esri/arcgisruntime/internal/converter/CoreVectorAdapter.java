// Stand-in for the map SDK's internal CoreVectorAdapter (the SDK can't be had here): adds Java values to a core vector
// as elements of the vector's type.
package com.esri.arcgisruntime.internal.converter;

import com.esri.arcgisruntime.internal.jni.CoreVector;

public class CoreVectorAdapter<T> {
  private final CoreVector mVector;
  public CoreVectorAdapter(CoreVector vector) { mVector = vector; }
  public void add(T item) { mVector.a(ElementConverter.toCoreElement(item, mVector.type)); }
}
