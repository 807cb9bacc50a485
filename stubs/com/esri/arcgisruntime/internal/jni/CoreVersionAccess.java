// Stand-in for the map SDK's native version access enum (name invented; the SDK can't be had here).
package com.esri.arcgisruntime.internal.jni;

public enum CoreVersionAccess { PUBLIC, PROTECTED, PRIVATE }
