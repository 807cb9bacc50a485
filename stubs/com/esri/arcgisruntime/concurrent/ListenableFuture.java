// Stand-in for the map SDK's ListenableFuture (the SDK can't be had here).
package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
  /** Runs the listener when the future is done, at once if it already is. */
  void addDoneListener(Runnable listener);
  boolean removeDoneListener(Runnable listener);
}
