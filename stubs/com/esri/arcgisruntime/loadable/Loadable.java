// Stand-in for the map SDK's Loadable (the SDK can't be had here).
package com.esri.arcgisruntime.loadable;

import com.esri.arcgisruntime.ArcGISRuntimeException;

public interface Loadable {
  void addDoneLoadingListener(Runnable listener);
  boolean removeDoneLoadingListener(Runnable listener);
  void addLoadStatusChangedListener(LoadStatusChangedListener listener);
  boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener);
  void loadAsync();
  void retryLoadAsync();
  void cancelLoad();
  LoadStatus getLoadStatus();
  ArcGISRuntimeException getLoadError();
}
