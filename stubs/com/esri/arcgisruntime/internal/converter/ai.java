// Stand-in for the map SDK's internal list view ai (the SDK can't be had here): a live, read-only list of the Java
// values of a core vector.
package com.esri.arcgisruntime.internal.converter;

import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.AbstractList;

public class ai<E> extends AbstractList<E> implements ListenableList<E> {
  private final CoreVector mVector;
  public ai(Object owner, CoreVector vector) { mVector = vector; }
  @Override public E get(int index) { return ElementConverter.fromCoreElement(mVector.elements.get(index)); }
  @Override public int size() { return mVector.elements.size(); }
}
