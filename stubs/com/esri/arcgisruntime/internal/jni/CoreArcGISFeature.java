// Stand-in for the map SDK's native peer CoreArcGISFeature (name invented; the SDK can't be had here).
package com.esri.arcgisruntime.internal.jni;

public class CoreArcGISFeature {}
