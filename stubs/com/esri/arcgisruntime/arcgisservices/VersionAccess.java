// Stand-in for the map SDK's VersionAccess (the SDK can't be had here).
package com.esri.arcgisruntime.arcgisservices;

public enum VersionAccess { PUBLIC, PROTECTED, PRIVATE }
