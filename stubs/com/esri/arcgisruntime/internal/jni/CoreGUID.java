// Stand-in for the map SDK's native CoreGUID (the SDK can't be had here): keeps the GUID's text.
package com.esri.arcgisruntime.internal.jni;

public class CoreGUID {
  public final String text;
  public CoreGUID(String text) { this.text = text; }
  public void b() {}
  @Override public boolean equals(Object o) { return o instanceof CoreGUID && text.equals(((CoreGUID) o).text); }
  @Override public int hashCode() { return text.hashCode(); }
}
