// Stand-in for the map SDK's native HTTP request type ei (the SDK can't be had here).
package com.esri.arcgisruntime.internal.jni;

import java.util.function.BiConsumer;

public class ei extends CoreRequest {
  public ei(String url, BiConsumer<Object, Exception> reply) { super(url, reply); }
}
