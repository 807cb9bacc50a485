// Stand-in for the map SDK's native loadable object (name invented; the SDK can't be had here): loading may ask
// the app for data through requests, and ends by passing null or the error to done.
package com.esri.arcgisruntime.internal.jni;

import java.util.function.Consumer;

public interface CoreLoadable {
  void load(Consumer<CoreRequest> requests, Consumer<Exception> done);
}
