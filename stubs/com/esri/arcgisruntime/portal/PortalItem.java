// Stand-in for the map SDK's PortalItem (the SDK can't be had here).
package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.internal.jni.CorePortalItem;

public class PortalItem {
  private final CorePortalItem mCore;
  public PortalItem(CorePortalItem core) { mCore = core; }
  public CorePortalItem getInternal() { return mCore; }
  public static PortalItem createFromInternal(CorePortalItem core) { return core != null ? new PortalItem(core) : null; }
}
