// Stand-in for the map SDK's ServiceVersionInfo (the SDK can't be had here).
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreServiceVersionInfo;

public class ServiceVersionInfo {
  private final CoreServiceVersionInfo mCore;
  public ServiceVersionInfo(CoreServiceVersionInfo core) { mCore = core; }
  public static ServiceVersionInfo createFromInternal(CoreServiceVersionInfo core) { return core != null ? new ServiceVersionInfo(core) : null; }
  public String getName() { return mCore.name; }
  public boolean isOwner() { return mCore.owner; }
  public void setOwner(boolean owner) { mCore.owner = owner; }
}
