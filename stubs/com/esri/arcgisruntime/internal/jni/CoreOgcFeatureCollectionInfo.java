// Stand-in for the map SDK's native peer of OgcFeatureCollectionInfo (name invented; the SDK can't be had here).
package com.esri.arcgisruntime.internal.jni;

public class CoreOgcFeatureCollectionInfo {
  public final String url;
  public final String collectionId;
  public CoreOgcFeatureCollectionInfo(String url, String collectionId) { this.url = url; this.collectionId = collectionId; }
}
