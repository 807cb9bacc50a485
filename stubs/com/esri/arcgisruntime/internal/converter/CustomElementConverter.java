// Stand-in for the map SDK's internal CustomElementConverter (the SDK can't be had here): no custom conversions are
// registered, so every call answers null ("not handled").
package com.esri.arcgisruntime.internal.converter;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.be;

public final class CustomElementConverter {
  public static CoreElement toCoreElement(Object value) { return null; }
  public static CoreElement toCoreElement(Object value, be type) { return null; }
  public static Object fromCoreElement(CoreElement element) { return null; }
}
