// Stand-in for the map SDK's DirectionMessage (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreDirectionMessage;

public class DirectionMessage {
  private final CoreDirectionMessage mCore;
  public DirectionMessage(CoreDirectionMessage core) { mCore = core; }
  public CoreDirectionMessage getInternal() { return mCore; }
  public static DirectionMessage createFromInternal(CoreDirectionMessage core) { return core != null ? new DirectionMessage(core) : null; }
}
