// Stand-in for the map SDK's GeoElement (the SDK can't be had here).
package com.esri.arcgisruntime.mapping;

public interface GeoElement {}
