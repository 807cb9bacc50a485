// Stand-in for the map SDK's StatisticsQueryResult (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreStatisticsQueryResult;

public class StatisticsQueryResult {
  private final CoreStatisticsQueryResult mCore;
  public StatisticsQueryResult(CoreStatisticsQueryResult core) { mCore = core; }
  public CoreStatisticsQueryResult getInternal() { return mCore; }
  public static StatisticsQueryResult createFromInternal(CoreStatisticsQueryResult core) { return core != null ? new StatisticsQueryResult(core) : null; }
}
