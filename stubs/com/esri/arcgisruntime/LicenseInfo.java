// Stand-in for the map SDK's LicenseInfo (the SDK can't be had here).
package com.esri.arcgisruntime;

import com.esri.arcgisruntime.internal.jni.CoreLicenseInfo;

public class LicenseInfo {
  private final CoreLicenseInfo mCore;
  public LicenseInfo(CoreLicenseInfo core) { mCore = core; }
  public CoreLicenseInfo getInternal() { return mCore; }
  public static LicenseInfo createFromInternal(CoreLicenseInfo core) { return core != null ? new LicenseInfo(core) : null; }
}
