// Stand-in for the map SDK's native CoreFeatureTable (the SDK can't be had here): a table with nothing to fetch
// loads at once.
package com.esri.arcgisruntime.internal.jni;

import java.util.function.Consumer;

public class CoreFeatureTable implements CoreLoadable {
  @Override public void load(Consumer<CoreRequest> requests, Consumer<Exception> done) { done.accept(null); }
}
