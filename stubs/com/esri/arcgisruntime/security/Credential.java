// Stand-in for the map SDK's Credential (the SDK can't be had here).
package com.esri.arcgisruntime.security;

public interface Credential {
  String getUsername();
}
