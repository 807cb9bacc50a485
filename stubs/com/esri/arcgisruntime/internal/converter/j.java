// Stand-in for the map SDK's internal version access converter j (the SDK can't be had here).
package com.esri.arcgisruntime.internal.converter;

import com.esri.arcgisruntime.arcgisservices.VersionAccess;
import com.esri.arcgisruntime.internal.jni.CoreVersionAccess;

public final class j {
  public static VersionAccess a(CoreVersionAccess access) { return access != null ? VersionAccess.valueOf(access.name()) : null; }
  public static CoreVersionAccess a(VersionAccess access) { return access != null ? CoreVersionAccess.valueOf(access.name()) : null; }
}
