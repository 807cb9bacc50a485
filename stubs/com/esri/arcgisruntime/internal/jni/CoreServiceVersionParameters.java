// Stand-in for the map SDK's native CoreServiceVersionParameters (the SDK can't be had here): keeps what is set on it.
package com.esri.arcgisruntime.internal.jni;

public class CoreServiceVersionParameters {
  private CoreVersionAccess mAccess;
  private String mDescription;
  private String mName;
  public CoreVersionAccess b() { return mAccess; }
  public String c() { return mDescription; }
  public String d() { return mName; }
  public void a(CoreVersionAccess access) { mAccess = access; }
  public void a(String description) { mDescription = description; }
  public void b(String name) { mName = name; }
}
