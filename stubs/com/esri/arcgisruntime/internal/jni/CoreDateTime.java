// Stand-in for the map SDK's native CoreDateTime (the SDK can't be had here): an instant in epoch milliseconds.
package com.esri.arcgisruntime.internal.jni;

public class CoreDateTime {
  private final long mMillis;
  private CoreDateTime(long millis) { mMillis = millis; }
  public static CoreDateTime b(long millis) { return new CoreDateTime(millis); }
  public long b() { return mMillis; }
}
