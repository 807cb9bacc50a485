// Stand-in for the map SDK's internal future b_2 (the SDK can't be had here): completes with the element of its core
// task, which b maps to the result; done listeners run as soon as they are added, because the task has finished.
package com.esri.arcgisruntime.internal.b;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.jni.be;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public abstract class b_2<T> implements ListenableFuture<T> {
  private final CoreElement mElement;
  private T mResult;
  private boolean mMapped;

  public b_2(CoreTask task) { mElement = task.a(); }
  public abstract T b(CoreElement element);

  @Override public synchronized T get() throws ExecutionException {
    if (mElement.b() == be.ERROR) throw new ExecutionException(ArcGISRuntimeException.createFromInternal(mElement.H()));
    if (!mMapped) {
      mResult = b(mElement);
      mMapped = true;
    }
    return mResult;
  }
  @Override public T get(long timeout, TimeUnit unit) throws ExecutionException { return get(); }
  @Override public void addDoneListener(Runnable listener) { listener.run(); }
  @Override public boolean removeDoneListener(Runnable listener) { return false; }
  @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
  @Override public boolean isCancelled() { return false; }
  @Override public boolean isDone() { return true; }
}
