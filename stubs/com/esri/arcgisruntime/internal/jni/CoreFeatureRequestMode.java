// Stand-in for the map SDK's native feature request mode enum (name invented; the SDK can't be had here).
package com.esri.arcgisruntime.internal.jni;

public enum CoreFeatureRequestMode {}
