// Stand-in for the map SDK's LoadStatus (the SDK can't be had here).
package com.esri.arcgisruntime.loadable;

public enum LoadStatus { NOT_LOADED, LOADING, LOADED, FAILED_TO_LOAD }
