// Stand-in for the map SDK's RemoteResource (the SDK can't be had here).
package com.esri.arcgisruntime.io;

import com.esri.arcgisruntime.security.Credential;

public interface RemoteResource {
  Credential getCredential();
  void setCredential(Credential credential);
  RequestConfiguration getRequestConfiguration();
  void setRequestConfiguration(RequestConfiguration requestConfiguration);
  String getUri();
}
