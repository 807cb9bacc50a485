// Stand-in for the map SDK's PopupField (the SDK can't be had here).
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CorePopupField;

public class PopupField {
  private final CorePopupField mCore;
  public PopupField(CorePopupField core) { mCore = core; }
  public CorePopupField getInternal() { return mCore; }
  public static PopupField createFromInternal(CorePopupField core) { return core != null ? new PopupField(core) : null; }
}
