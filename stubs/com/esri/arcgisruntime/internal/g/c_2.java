// Stand-in for the map SDK's internal loadable helper c_2 (the SDK can't be had here): keeps the load status, runs
// the core object's load with the owner's request handler, then the done-loading listeners.
package com.esri.arcgisruntime.internal.g;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.CoreLoadable;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

/**
 * Keeps the load state for a core object that loads itself: loadAsync or retryLoadAsync calls
 * start, which clears the old error, sets LOADING and hands the request handler and finish to the
 * core load. finish records the outcome and empties the done-loading queue. Status and done
 * listeners run on whatever thread calls finish.
 */
public class c_2 implements Loadable {
  private final CoreLoadable mCore;
  private final Consumer<CoreRequest> mRequests;
  private final List<Runnable> mDoneListeners = new ArrayList<>();
  private final List<LoadStatusChangedListener> mStatusListeners = new ArrayList<>();
  private LoadStatus mStatus = LoadStatus.NOT_LOADED;
  private ArcGISRuntimeException mError;

  public c_2(Object owner, CoreLoadable core, Consumer<CoreRequest> requests) { mCore = core; mRequests = requests; }

  @Override public void loadAsync() { if (mStatus == LoadStatus.NOT_LOADED) start(); }
  @Override public void retryLoadAsync() { if (mStatus == LoadStatus.NOT_LOADED || mStatus == LoadStatus.FAILED_TO_LOAD) start(); }
  @Override public void cancelLoad() { finish(new CancellationException("Load cancelled")); }
  @Override public LoadStatus getLoadStatus() { return mStatus; }
  @Override public ArcGISRuntimeException getLoadError() { return mError; }
  @Override public void addDoneLoadingListener(Runnable listener) {
    if (mStatus == LoadStatus.LOADED || mStatus == LoadStatus.FAILED_TO_LOAD) listener.run(); else mDoneListeners.add(listener);
  }
  @Override public boolean removeDoneLoadingListener(Runnable listener) { return mDoneListeners.remove(listener); }
  @Override public void addLoadStatusChangedListener(LoadStatusChangedListener listener) { mStatusListeners.add(listener); }
  @Override public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) { return mStatusListeners.remove(listener); }

  private void start() {
    mError = null;
    setStatus(LoadStatus.LOADING);
    mCore.load(mRequests, this::finish);
  }

  private void finish(Exception error) {
    // A finish that arrives after cancelLoad, or a cancelLoad when no load is running, is dropped
    // here, so each load settles at most once.
    if (mStatus != LoadStatus.LOADING) return;
    mError = error != null ? ArcGISRuntimeException.createFromInternal(new CoreError(error)) : null;
    setStatus(error != null ? LoadStatus.FAILED_TO_LOAD : LoadStatus.LOADED);
    // The copy lets a listener add another done listener without a concurrent-modification error;
    // such a listener runs at once, because the status is already final.
    List<Runnable> listeners = new ArrayList<>(mDoneListeners);
    mDoneListeners.clear();
    for (Runnable listener : listeners) listener.run();
  }

  private void setStatus(LoadStatus status) {
    mStatus = status;
    for (LoadStatusChangedListener listener : new ArrayList<>(mStatusListeners)) listener.loadStatusChanged(status);
  }
}
