package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.arcgisservices.ArcGISFeatureServiceInfo;
import com.esri.arcgisruntime.arcgisservices.ServiceVersionInfo;
import com.esri.arcgisruntime.arcgisservices.ServiceVersionParameters;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.b.b_2;
import com.esri.arcgisruntime.internal.b.j;
import com.esri.arcgisruntime.internal.g.c_2;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreServiceGeodatabase;
import com.esri.arcgisruntime.internal.jni.ei;
import com.esri.arcgisruntime.internal.l.a_2;
import com.esri.arcgisruntime.internal.converter.ai;
import com.esri.arcgisruntime.internal.converter.f;
import com.esri.arcgisruntime.internal.converter.i;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a connection to an ArcGIS feature service.
 */
public final class ServiceGeodatabase implements RemoteResource, Loadable {

  /**
   * WRAPPER_CALLBACK is a callback that wraps a low level object and returns a new wrapper object.
   */

  public static final j.a_2<CoreServiceGeodatabase, ServiceGeodatabase> WRAPPER_CALLBACK = coreServiceGeodatabase -> new ServiceGeodatabase(coreServiceGeodatabase, false);

/**
 * WRAPPER_CACHE is a cache that tracks core object to Java wrapper mappings.
 */

public static final j<CoreServiceGeodatabase, ServiceGeodatabase> WRAPPER_CACHE = new j<>(
      WRAPPER_CALLBACK
);


  /**
   * This constructor is used to create wrapper objects for existing core objects.
   * addToCache controls whether the object is added to the wrapper cache.
   *
   * @param coreObject the CoreServiceGeodatabase to wrap
   * @param addToCache whether to cache the object
   */

  public ServiceGeodatabase(CoreServiceGeodatabase coreObject, boolean addToCache) {
    // Both final fields are set before the wrapper is added to the cache. The core object is
    // assigned first, and mLoadableInner is then built from this and the same core object.
    mCoreServiceGeodatabase = coreObject;
    // Requests handed to this callback go through handleRequest and then onRequestRequired.
    mLoadableInner = new c_2(this, coreObject, this::handleRequest);

    if (addToCache) {
      WRAPPER_CACHE.a(this, coreObject);
    }
  }


  public final CoreServiceGeodatabase mCoreServiceGeodatabase;
  public final c_2 mLoadableInner;

  /**
   * This same list is passed to every a_2 that handleRequest creates.
   */
  public final List<a_2> mPendingRequests = new ArrayList<>();

  /**
   * Null until getServiceInfo first gets a non-null value.
   */
  public ArcGISFeatureServiceInfo mArcGISFeatureServiceInfo;
  public Credential mCredential;
  public RequestConfiguration mRequestConfiguration;

  /**
   * Null until the first call to getConnectedTables.
   */
  public ListenableList<ServiceFeatureTable> mConnectedFeatureTables;

  /**
   * Constructs a ServiceGeodatabase using the specified url to an ArcGIS feature REST service.
   *
   * @param uri url to an ArcGIS feature REST service
   */
  public ServiceGeodatabase(String uri) {
    this(createCoreGeodatabase(uri, null), true);
  }

  /**
   * Constructs a ServiceGeodatabase using the specified url to an ArcGIS feature REST service and a version name.
   *
   * @param url url to an ArcGIS feature REST service
   * @param versionName the name of the version (of the form owner.versionName)
   */
  public ServiceGeodatabase(String url, String versionName) {
    this(createCoreGeodatabase(url, versionName), true);
  }

  /**
   * Only a null version selects the core constructor without a version. An empty string is still
   * passed on as a version name.
   */
  public static CoreServiceGeodatabase createCoreGeodatabase(String url, String versionOrNull) {
    f.a(url, "serviceUrl");

    if (versionOrNull != null) {
      return new CoreServiceGeodatabase(url, versionOrNull);
    } else {
      return new CoreServiceGeodatabase(url);
    }
  }

  /**
   * Returns the wrapper for the given core geodatabase, or null if it is null.
   *
   * @param coreObject the CoreServiceGeodatabase to wrap
   */
  public static ServiceGeodatabase createFromInternal(CoreServiceGeodatabase coreObject) {
    return coreObject != null ? WRAPPER_CACHE.a(coreObject) : null;
  }

  @Override
  public void addDoneLoadingListener(Runnable listener) {
    mLoadableInner.addDoneLoadingListener(listener);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mLoadableInner.addLoadStatusChangedListener(listener);
  }


  /**
   * Applies any local edits that have been made to this service geodatabase to the server.
   *
   * @return a future that yields the list of {@link FeatureTableEditResult}
   */
  public ListenableFuture<List<FeatureTableEditResult>> applyEditsAsync() {
    // The cast assumes i.a yields a list of FeatureTableEditResult for this element.
    return new b_2<List<FeatureTableEditResult>>(mCoreServiceGeodatabase.n()) {
      @Override
      public List<FeatureTableEditResult> b(CoreElement element) {
        return (List<FeatureTableEditResult>) i.a(element);
      }
    };
  }

  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  /**
   * Asynchronously creates a new version populated with the parameters. The owner flag of the returned version info is
   * set from the credential's username.
   *
   * @param newVersion - A ServiceVersionParameters instance containing parameters used to create the new version
   * @see ServiceVersionParameters
   */

  public ListenableFuture<ServiceVersionInfo> createVersionAsync(ServiceVersionParameters newVersion) {

    f.a(newVersion, "newVersion");

    return new b_2<ServiceVersionInfo>(
        mCoreServiceGeodatabase.a(newVersion.getInternal())) {
      @Override
      public ServiceVersionInfo b(CoreElement element) {
        // The owner flag is set before the future yields the info. It uses mCredential as it is
        // when the result arrives, not as it was when the call was made.
        ServiceVersionInfo _internal = ServiceVersionInfo.createFromInternal(element.bG());
        applyOwner(ServiceGeodatabase.this, _internal);
        return _internal;
      }
    };
  }

  /**
   * Fetches the versions of the service. The owner flag of each version info is set from the credential's username.
   */

  public ListenableFuture<List<ServiceVersionInfo>> fetchVersionsAsync() {
    return new b_2<List<ServiceVersionInfo>>(
        mCoreServiceGeodatabase.o()) {
      @Override
      public List<ServiceVersionInfo> b(CoreElement element) {
        List<ServiceVersionInfo> _versionInfos = (List<ServiceVersionInfo>) i.a(element);
        // Each info is updated in place. An empty list is returned unchanged.
        for (ServiceVersionInfo versionInfo : _versionInfos) {
          applyOwner(ServiceGeodatabase.this, versionInfo);
        }
        return _versionInfos;
      }
    };
  }


  /**
   * Gets the list of connected ServiceFeatureTables in this ServiceGeodatabase.
   *
   * @return ServiceFeatureTables
   */
  public ListenableList<ServiceFeatureTable> getConnectedTables() {
    // The list is created on the first call, and later calls return that same object.
    if (mConnectedFeatureTables == null) {
      mConnectedFeatureTables = new ai<>(
          null, mCoreServiceGeodatabase.g()
      );
    }
    return mConnectedFeatureTables;
  }

  /**
   * Gets the credential for the feature service.
   */
  @Override
  public Credential getCredential() {
    return mCredential;
  }

  /**
   * Returns the name of the default version of the geodatabase.
   *
   * @return the name of the default version
   */
  public String getDefaultVersionName() {
    return mCoreServiceGeodatabase.h();
  }


  /**
   * Returns the load error.
   */
  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  /**
   * Returns the current load status.
   */
  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  /**
   * Returns the request configuration for requests to this feature service.
   */
  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  /**
   * Gets metadata about the ArcGIS feature service. The information is created once and cached.
   */
  public ArcGISFeatureServiceInfo getServiceInfo() {
    // A null result is not cached, so the next call asks the core object again.
    if (mArcGISFeatureServiceInfo == null) {
      mArcGISFeatureServiceInfo = ArcGISFeatureServiceInfo.createFromInternal(
          mCoreServiceGeodatabase.j());
    }
    return mArcGISFeatureServiceInfo;
  }

  /**
   * Returns the ServiceFeatureTable for the given table id. A table without a credential gets the geodatabase's
   * credential.
   */
  public ServiceFeatureTable getTable(long coreServiceFeatureTableId) {
    ServiceFeatureTable _serviceFeatureTable = ServiceFeatureTable.createFromInternal(
        mCoreServiceGeodatabase.b(coreServiceFeatureTableId));
    // A table gets the geodatabase credential only if it has none of its own. If mCredential is
    // null, the table is returned untouched.
    if ((_serviceFeatureTable.getCredential() == null) && (
        mCredential != null)) {
      // apply the geodatabase credential to tables
      _serviceFeatureTable.setCredential(mCredential);
    }
    return _serviceFeatureTable;
  }

  /**
   * Returns the URL to the feature service.
   */
  @Override
  public String getUri() {
    return mCoreServiceGeodatabase.c();
  }

  /**
   * Returns the name of the version connected to this ServiceGeodatabase.
   *
   * @return the version name
   */
  public String getVersionName() {
    return mCoreServiceGeodatabase.m();
  }

  /**
   * Returns true if there are any local edits in the database and false otherwise.
   *
   * @return true if there are local edits in the database and false otherwise
   */
  public boolean hasLocalEdits() {
    return mCoreServiceGeodatabase.p();
  }

  /**
   * Returns if the geodatabase supports branch versioning.
   *
   * @return true if the geodatabase supports branch versioning
   */
  public boolean isSupportsBranchVersioning() {
    return mCoreServiceGeodatabase.l();
  }

  /**
   * If onRequestRequired returns null, coreRequest.c() is called instead. Otherwise the request,
   * its future and mPendingRequests go to a new a_2, whose b() is called at once.
   */
  private void handleRequest(CoreRequest coreRequest) {

    ListenableFuture<?> future = onRequestRequired(coreRequest);

    if (future == null) {
      coreRequest.c();
    } else {
      new a_2(coreRequest, future, mPendingRequests).b();
    }
  }

  /**
   * Loads the service asynchronously.
   */
  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  /**
   * Handles requests from objects managed by this geodatabase.
   */
  public ListenableFuture<?> onRequestRequired(CoreRequest request) {

    // Same rule as for tables: only ei requests get a future. Anything else, or an exception, goes
    // to request.a, and null is returned.
    ListenableFuture<?> future = null;

    try {
      if (request instanceof ei) {
        future = com.esri.arcgisruntime.internal.l.b_2.a(request, this);

      } else {
        throw new UnsupportedOperationException("Not implemented");
      }
    } catch (Exception e) {
      request.a(null, "", e);
    }
    return future;
  }


  /**
   * Removes a listener previously added through #addDoneLoadingListener(Runnable).
   *
   * @param listener to be removed
   * @return true if the listener was removed
   */
  @Override
  public boolean removeDoneLoadingListener(Runnable listener) {
    return mLoadableInner.removeDoneLoadingListener(listener);
  }

  /**
   * Removes a listener previously added through
   * #addLoadStatusChangedListener(LoadStatusChangedListener)
   *
   * @param listener to be removed
   * @return true if the listener was removed
   */
  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mLoadableInner.removeLoadStatusChangedListener(listener);
  }

  /**
   * Retries a previously failed load attempt.
   */
  @Override
  public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }

  /**
   * Sets the credential used to access the feature service.
   */
  @Override
  public void setCredential(Credential credential) {
    // The credential is only stored here. Tables already returned by getTable keep whatever
    // credential they have. Owner flags use the new value the next time a version info is
    // produced.
    this.mCredential = credential;
  }

  /**
   * Sets the request configuration for requests to this feature service.
   */
  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    this.mRequestConfiguration = requestConfiguration;
  }

  /**
   * Switches the geodatabase to the named version.
   *
   * @param name the name of the version to switch to
   */
  public ListenableFuture<Void> switchVersionAsync(String name) {
    f.a((Object) name, "versionName");

    return new b_2<Void>(mCoreServiceGeodatabase.a(name)) {
      @Override
      public Void b(CoreElement element) {
        return null;
      }
    };
  }


  /**
   * Undoes the local edits of the geodatabase.
   */
  public ListenableFuture<Void> undoLocalEditsAsync() {

    return new b_2<Void>(mCoreServiceGeodatabase.q()) {
      @Override
      public Void b(CoreElement element) {
        return null;
      }
    };
  }

  /**
   * The future callbacks in createVersionAsync and fetchVersionsAsync reach the private owner
   * logic through this static method.
   */
  public static void applyOwner(ServiceGeodatabase serviceGeodatabase, ServiceVersionInfo serviceVersionInfo) {
    serviceGeodatabase.setOwnerFromCredential(serviceVersionInfo);
  }

  // Marks the version as owned when the first part of its dotted name equals the credential's username.
  private void setOwnerFromCredential(ServiceVersionInfo versionInfo) {
    // With no credential, or a null username, the owner flag is left as it was.
    String _username = null;

    if (mCredential != null) {
      _username = mCredential.getUsername();
    }

    if (_username != null) {
      // The dot is escaped because split takes a regex, where a bare dot matches any character.
      // Username "editor1" with "editor1.branchA" gives segments ["editor1", "branchA"], so owner
      // is true; with "other.branchA" owner is false. A name with no dot is compared whole.
      String[] segments = versionInfo.getName().split("\\.");

      // A name made only of dots, such as ".", splits to an empty array, so the flag is left
      // unchanged. An empty name splits to [""], and the comparison is then made against that
      // single empty segment.
      if (segments.length > 0) {
        versionInfo.setOwner(_username.equals(segments[0]));
      }
    }
  }

}
