// Stand-in for the map SDK's internal wrapper cache j (the SDK can't be had here): core object -> its Java wrapper.
package com.esri.arcgisruntime.internal.b;

import java.util.HashMap;
import java.util.Map;

public class j<K, V> {
  /** Makes the wrapper for a core object that has none yet. */
  public interface a_2<K, V> { V a(K coreObject); }

  private final a_2<K, V> mCallback;
  private final Map<K, V> mWrappers = new HashMap<>();
  public j(a_2<K, V> callback) { mCallback = callback; }
  public synchronized V a(K coreObject) { return mWrappers.computeIfAbsent(coreObject, mCallback::a); }
  public synchronized V a(V wrapper, K coreObject) { return mWrappers.put(coreObject, wrapper); }
}
