// Stand-in for the map SDK's native CoreDictionary (the SDK can't be had here): entries in insertion order.
package com.esri.arcgisruntime.internal.jni;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class CoreDictionary {
  private final be mKeyType;
  private final be mValueType;
  private final Map<CoreElement, CoreElement> mEntries = new LinkedHashMap<>();
  public CoreDictionary(be keyType, be valueType) { mKeyType = keyType; mValueType = valueType; }
  public be d() { return mKeyType; }
  public be e() { return mValueType; }
  public CoreArray c() { return new CoreArray(new ArrayList<>(mEntries.keySet())); }
  public CoreElement a(CoreElement key) { return mEntries.get(key); }
  public void a(CoreElement key, CoreElement value) { mEntries.put(key, value); }
}
