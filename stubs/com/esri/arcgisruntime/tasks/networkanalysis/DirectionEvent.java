// Stand-in for the map SDK's DirectionEvent (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreDirectionEvent;

public class DirectionEvent {
  private final CoreDirectionEvent mCore;
  public DirectionEvent(CoreDirectionEvent core) { mCore = core; }
  public CoreDirectionEvent getInternal() { return mCore; }
  public static DirectionEvent createFromInternal(CoreDirectionEvent core) { return core != null ? new DirectionEvent(core) : null; }
}
