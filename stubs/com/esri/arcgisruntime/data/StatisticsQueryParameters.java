// Stand-in for the map SDK's StatisticsQueryParameters (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreStatisticsQueryParameters;

public class StatisticsQueryParameters {
  private final CoreStatisticsQueryParameters mCore;
  public StatisticsQueryParameters(CoreStatisticsQueryParameters core) { mCore = core; }
  public CoreStatisticsQueryParameters getInternal() { return mCore; }
  public static StatisticsQueryParameters createFromInternal(CoreStatisticsQueryParameters core) { return core != null ? new StatisticsQueryParameters(core) : null; }
}
