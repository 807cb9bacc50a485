// Stand-in for the map SDK's native CoreOGCFeatureCollectionTable (the SDK can't be had here): keeps its url,
// collection and request mode, and loads by requesting the collection's description.
package com.esri.arcgisruntime.internal.jni;

import java.util.function.Consumer;

public class CoreOGCFeatureCollectionTable extends CoreFeatureTable {
  private final String mUrl;
  private final String mCollectionId;
  private CoreFeatureRequestMode mRequestMode;
  public CoreOGCFeatureCollectionTable(CoreOgcFeatureCollectionInfo info) { this(info.url, info.collectionId); }
  public CoreOGCFeatureCollectionTable(String url, String collectionId) { mUrl = url; mCollectionId = collectionId; }
  public String a() { return mUrl; }
  public CoreFeatureRequestMode c() { return mRequestMode; }
  public void a(CoreFeatureRequestMode requestMode) { mRequestMode = requestMode; }
  @Override public void load(Consumer<CoreRequest> requests, Consumer<Exception> done) {
    requests.accept(new ei(mUrl + "/collections/" + mCollectionId, (data, error) -> done.accept(error)));
  }
  /** No service is reached from here, so a population yields no features. */
  public CoreTask a(CoreQueryParameters query, boolean clearCache, CoreVector outFields) {
    return new CoreTask(() -> CoreElement.a(new CoreFeatureQueryResult()));
  }
}
