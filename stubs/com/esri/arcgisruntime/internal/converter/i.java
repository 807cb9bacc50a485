// Stand-in for the map SDK's internal element conversions i (the SDK can't be had here).
package com.esri.arcgisruntime.internal.converter;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreVector;

public final class i {
  public static <T> CoreVector a(Iterable<T> source, Class<T> elementType) { return ElementConverter.toCoreVector(source, elementType); }
  public static Object a(CoreElement element) { return ElementConverter.fromCoreElement(element); }
}
