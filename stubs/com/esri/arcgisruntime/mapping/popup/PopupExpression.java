// Stand-in for the map SDK's PopupExpression (the SDK can't be had here).
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CorePopupExpression;

public class PopupExpression {
  private final CorePopupExpression mCore;
  public PopupExpression(CorePopupExpression core) { mCore = core; }
  public CorePopupExpression getInternal() { return mCore; }
  public static PopupExpression createFromInternal(CorePopupExpression core) { return core != null ? new PopupExpression(core) : null; }
}
