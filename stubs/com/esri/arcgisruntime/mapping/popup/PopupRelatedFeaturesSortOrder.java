// Stand-in for the map SDK's PopupRelatedFeaturesSortOrder (the SDK can't be had here).
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CorePopupRelatedFeaturesSortOrder;

public class PopupRelatedFeaturesSortOrder {
  private final CorePopupRelatedFeaturesSortOrder mCore;
  public PopupRelatedFeaturesSortOrder(CorePopupRelatedFeaturesSortOrder core) { mCore = core; }
  public CorePopupRelatedFeaturesSortOrder getInternal() { return mCore; }
  public static PopupRelatedFeaturesSortOrder createFromInternal(CorePopupRelatedFeaturesSortOrder core) { return core != null ? new PopupRelatedFeaturesSortOrder(core) : null; }
}
