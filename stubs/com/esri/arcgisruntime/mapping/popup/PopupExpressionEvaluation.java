// Stand-in for the map SDK's PopupExpressionEvaluation (the SDK can't be had here).
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CorePopupExpressionEvaluation;

public class PopupExpressionEvaluation {
  private final CorePopupExpressionEvaluation mCore;
  public PopupExpressionEvaluation(CorePopupExpressionEvaluation core) { mCore = core; }
  public CorePopupExpressionEvaluation getInternal() { return mCore; }
  public static PopupExpressionEvaluation createFromInternal(CorePopupExpressionEvaluation core) { return core != null ? new PopupExpressionEvaluation(core) : null; }
}
