// Stand-in for the map SDK's internal ElementValueReader (the SDK can't be had here): reads a core array into a list.
package com.esri.arcgisruntime.internal.converter;

import com.esri.arcgisruntime.internal.jni.CoreArray;

import java.util.ArrayList;
import java.util.List;

public final class ElementValueReader {
  public static Object read(CoreArray array) {
    List<Object> values = new ArrayList<>();
    for (long i = 0; i < array.b(); i++) values.add(ElementConverter.fromCoreElement(array.c(i)));
    return values;
  }
}
