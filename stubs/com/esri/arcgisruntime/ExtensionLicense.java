// Stand-in for the map SDK's ExtensionLicense (the SDK can't be had here).
package com.esri.arcgisruntime;

import com.esri.arcgisruntime.internal.jni.CoreExtensionLicense;

public class ExtensionLicense {
  private final CoreExtensionLicense mCore;
  public ExtensionLicense(CoreExtensionLicense core) { mCore = core; }
  public CoreExtensionLicense getInternal() { return mCore; }
  public static ExtensionLicense createFromInternal(CoreExtensionLicense core) { return core != null ? new ExtensionLicense(core) : null; }
}
