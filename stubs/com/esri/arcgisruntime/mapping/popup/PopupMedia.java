// Stand-in for the map SDK's PopupMedia (the SDK can't be had here).
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CorePopupMedia;

public class PopupMedia {
  private final CorePopupMedia mCore;
  public PopupMedia(CorePopupMedia core) { mCore = core; }
  public CorePopupMedia getInternal() { return mCore; }
  public static PopupMedia createFromInternal(CorePopupMedia core) { return core != null ? new PopupMedia(core) : null; }
}
