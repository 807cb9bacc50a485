// Stand-in for the map SDK's StatisticDefinition (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreStatisticDefinition;

public class StatisticDefinition {
  private final CoreStatisticDefinition mCore;
  public StatisticDefinition(CoreStatisticDefinition core) { mCore = core; }
  public CoreStatisticDefinition getInternal() { return mCore; }
  public static StatisticDefinition createFromInternal(CoreStatisticDefinition core) { return core != null ? new StatisticDefinition(core) : null; }
}
