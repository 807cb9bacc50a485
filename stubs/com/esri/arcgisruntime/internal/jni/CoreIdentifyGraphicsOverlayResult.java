// Stand-in for the map SDK's native peer CoreIdentifyGraphicsOverlayResult (name invented; the SDK can't be had here).
package com.esri.arcgisruntime.internal.jni;

public class CoreIdentifyGraphicsOverlayResult {}
