// Stand-in for the map SDK's RenderingRuleInfo (the SDK can't be had here).
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreRenderingRuleInfo;

public class RenderingRuleInfo {
  private final CoreRenderingRuleInfo mCore;
  public RenderingRuleInfo(CoreRenderingRuleInfo core) { mCore = core; }
  public CoreRenderingRuleInfo getInternal() { return mCore; }
  public static RenderingRuleInfo createFromInternal(CoreRenderingRuleInfo core) { return core != null ? new RenderingRuleInfo(core) : null; }
}
