// Stand-in for the map SDK's Popup (the SDK can't be had here).
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CorePopup;

public class Popup {
  private final CorePopup mCore;
  public Popup(CorePopup core) { mCore = core; }
  public CorePopup getInternal() { return mCore; }
  public static Popup createFromInternal(CorePopup core) { return core != null ? new Popup(core) : null; }
}
