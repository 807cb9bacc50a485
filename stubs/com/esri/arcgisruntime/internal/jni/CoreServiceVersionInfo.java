// Stand-in for the map SDK's native peer of ServiceVersionInfo (name invented; the SDK can't be had here).
package com.esri.arcgisruntime.internal.jni;

public class CoreServiceVersionInfo {
  public final String name;
  public boolean owner;
  public CoreServiceVersionInfo(String name) { this.name = name; }
}
