// Stand-in for the map SDK's DirectionManeuver (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreDirectionManeuver;

public class DirectionManeuver {
  private final CoreDirectionManeuver mCore;
  public DirectionManeuver(CoreDirectionManeuver core) { mCore = core; }
  public CoreDirectionManeuver getInternal() { return mCore; }
  public static DirectionManeuver createFromInternal(CoreDirectionManeuver core) { return core != null ? new DirectionManeuver(core) : null; }
}
