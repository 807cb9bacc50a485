// Stand-in for the map SDK's LocatorAttribute (the SDK can't be had here).
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.internal.jni.CoreLocatorAttribute;

public class LocatorAttribute {
  private final CoreLocatorAttribute mCore;
  public LocatorAttribute(CoreLocatorAttribute core) { mCore = core; }
  public CoreLocatorAttribute getInternal() { return mCore; }
  public static LocatorAttribute createFromInternal(CoreLocatorAttribute core) { return core != null ? new LocatorAttribute(core) : null; }
}
