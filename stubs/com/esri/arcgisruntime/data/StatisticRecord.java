// Stand-in for the map SDK's StatisticRecord (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreStatisticRecord;

public class StatisticRecord {
  private final CoreStatisticRecord mCore;
  public StatisticRecord(CoreStatisticRecord core) { mCore = core; }
  public CoreStatisticRecord getInternal() { return mCore; }
  public static StatisticRecord createFromInternal(CoreStatisticRecord core) { return core != null ? new StatisticRecord(core) : null; }
}
