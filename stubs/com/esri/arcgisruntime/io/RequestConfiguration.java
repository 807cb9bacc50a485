// Stand-in for the map SDK's RequestConfiguration (the SDK can't be had here).
package com.esri.arcgisruntime.io;

public class RequestConfiguration {}
