package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.b.j;
import com.esri.arcgisruntime.internal.e.c_2;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.jni.ei;
import com.esri.arcgisruntime.internal.l.b_2;
import com.esri.arcgisruntime.internal.converter.f;
import com.esri.arcgisruntime.internal.converter.i;
import com.esri.arcgisruntime.layers.OgcFeatureCollectionInfo;

import java.util.List;

/**
 * A feature table whose features come from an OGC feature collection.
 */
public final class OgcFeatureCollectionTable extends FeatureTable {

/**
 * WRAPPER_CALLBACK is a callback that wraps a low level object and returns a new wrapper object.
 */

public static final j.a_2<CoreOGCFeatureCollectionTable, OgcFeatureCollectionTable> WRAPPER_CALLBACK = coreOGCFeatureCollectionTable -> new OgcFeatureCollectionTable(coreOGCFeatureCollectionTable, false);

/**
 * WRAPPER_CACHE is a cache that tracks core object to Java wrapper mappings.
 */

public static final j<CoreOGCFeatureCollectionTable, OgcFeatureCollectionTable> WRAPPER_CACHE = new j<>(
      WRAPPER_CALLBACK
);

  public final CoreOGCFeatureCollectionTable mCoreOGCFeatureCollectionTable;

  /**
   * This constructor is used to create wrapper objects for existing core objects.
   * addToCache controls whether the object is added to the wrapper cache.
   *
   * @param coreObject the CoreOGCFeatureCollectionTable to wrap
   * @param addToCache whether to cache the object
   */

  public OgcFeatureCollectionTable(CoreOGCFeatureCollectionTable coreObject, boolean addToCache) {
    // The field is assigned before the wrapper is cached, so the cache never holds this wrapper
    // while its core table field is still unset.
    super(coreObject);
    mCoreOGCFeatureCollectionTable = coreObject;

    // Both public constructors pass true, so each new wrapper is registered against its core
    // table; WRAPPER_CALLBACK passes false.
    if (addToCache) {
      WRAPPER_CACHE.a(this, coreObject);
    }
  }

  /**
   * Constructs a new feature collection table from an OGC feature collection info.
   */
  public OgcFeatureCollectionTable(OgcFeatureCollectionInfo ogcFeatureCollectionInfo) {
    // A static helper is needed because nothing may run before this(...) in a constructor, so the
    // check and the core table creation happen while the argument is evaluated.
    this(createCoreTable(ogcFeatureCollectionInfo), true);
  }

  /**
   * Constructs a new feature collection table from an OGC feature collection url and the feature collection id.
   */
  public OgcFeatureCollectionTable(String url, String collectionId) {
    // The url and collectionId checks run before any core table exists.
    this(createCoreTable(url, collectionId), true);
  }

  public static CoreOGCFeatureCollectionTable createCoreTable(OgcFeatureCollectionInfo ogcFeatureCollectionInfo) {
    f.a(ogcFeatureCollectionInfo, "ogcFeatureCollectionInfo");

    return new CoreOGCFeatureCollectionTable(ogcFeatureCollectionInfo.getInternal());
  }

  public static CoreOGCFeatureCollectionTable createCoreTable(String url, String collectionId) {
    f.a(url, "url");
    f.a(collectionId, "collectionId");

    return new CoreOGCFeatureCollectionTable(url, collectionId);
  }

/**
 * Returns the wrapper for the given core table, or null if it is null.
 *
 * @param coreObject the CoreOGCFeatureCollectionTable to wrap
 */
public static OgcFeatureCollectionTable createFromInternal(CoreOGCFeatureCollectionTable coreObject){

  // A null core table gives null rather than a wrapper; any other value is looked up through
  // WRAPPER_CACHE.
  return coreObject != null ? WRAPPER_CACHE.a(coreObject) : null;
}

  /**
   * Returns the feature request mode of the table.
   *
   * @return the feature request mode
   */
  public ServiceFeatureTable.FeatureRequestMode getFeatureRequestMode() {
    return com.esri.arcgisruntime.internal.p.j.a(mCoreOGCFeatureCollectionTable.c());
  }


  /**
   * Helper method retrieves the internal Core class.
   *
   * @return internal CoreOGCFeatureCollectionTable
   */
  @Override
  public CoreOGCFeatureCollectionTable getInternal() {
    return mCoreOGCFeatureCollectionTable;
  }

  /**
   * Returns the URL of the OGC Feature Collection Table.
   */
  public String getUrl() {

    return mCoreOGCFeatureCollectionTable.a();
  }


  /**
   * Handles requests from objects managed by this table.
   */
  @Override
  public ListenableFuture<?> onRequestRequired(CoreRequest request) {
    // Only ei requests get a future. Any other type, or any exception while building the future,
    // is passed to request.a with a null first argument and an empty string, and the method then
    // returns null.
    ListenableFuture<?> future = null;
    try {
      if (request instanceof ei) {
        future = b_2.a(request, new c_2(request.f(), null, null));

      } else {
        throw new UnsupportedOperationException("Not implemented");
      }
    } catch (Exception e) {
      request.a(null, "", e);
    }

    return future;
  }

  /**
   * Populates the table from a query to its backing service.
   *
   * @param queryParameters The query parameters (geometry, where clause, etc.)
   * @param clearCache Clear all table data before populating the table
   * @param outFields The out fields this query should fetch
   * @return a future that yields the query result
   */
  public ListenableFuture<FeatureQueryResult> populateFromServiceAsync(QueryParameters queryParameters,
      boolean clearCache, List<Field> outFields) {

    f.a(queryParameters, "queryParameters");

    // The out fields are converted to a CoreVector before the core query is started.
    CoreVector _outFields = i.a(outFields, Field.class);

    // b maps the finished core element to the result; the cast assumes i.a yields a
    // FeatureQueryResult for this element.
    return new com.esri.arcgisruntime.internal.b.b_2<FeatureQueryResult>(
        mCoreOGCFeatureCollectionTable.a(
            queryParameters.getInternal(), clearCache, _outFields)) {
      @Override
      public FeatureQueryResult b(CoreElement element) {
        return (FeatureQueryResult) i.a(element);
      }
    };
  }

  /**
   * Sets the desired feature request mode of the table.
   *
   * @param featureRequestMode Feature request mode of the table.
   */
  public void setFeatureRequestMode(ServiceFeatureTable.FeatureRequestMode featureRequestMode) {
    f.a(featureRequestMode, "featureRequestMode");

    // The mode is converted with the same p.j.a helper that getFeatureRequestMode uses for the
    // reverse direction.
    mCoreOGCFeatureCollectionTable.a(com.esri.arcgisruntime.internal.p.j.a(featureRequestMode));
  }

}
