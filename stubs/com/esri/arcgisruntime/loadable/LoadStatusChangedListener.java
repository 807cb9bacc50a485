// Stand-in for the map SDK's LoadStatusChangedListener (the SDK can't be had here).
package com.esri.arcgisruntime.loadable;

public interface LoadStatusChangedListener {
  void loadStatusChanged(LoadStatus newStatus);
}
