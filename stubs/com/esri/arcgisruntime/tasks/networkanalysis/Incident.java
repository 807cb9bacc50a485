// Stand-in for the map SDK's Incident (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreIncident;

public class Incident {
  private final CoreIncident mCore;
  public Incident(CoreIncident core) { mCore = core; }
  public CoreIncident getInternal() { return mCore; }
  public static Incident createFromInternal(CoreIncident core) { return core != null ? new Incident(core) : null; }
}
