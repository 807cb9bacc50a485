// Stand-in for the map SDK's FeatureTable (the SDK can't be had here): a loadable table that loads through its core
// table and answers queries from the features it holds.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.internal.b.b_2;
import com.esri.arcgisruntime.internal.g.c_2;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreFeatureQueryResult;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreQueryParameters;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.l.a_2;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeatureTable implements Loadable {
  private static final Pattern WHERE = Pattern.compile("\\s*(\\w+)\\s*=\\s*(?:'([^']*)'|(\\S+))\\s*");

  final List<Feature> mFeatures = new ArrayList<>();
  Envelope mExtent;
  private final CoreFeatureTable mCore;
  private final c_2 mLoadable;
  private final List<a_2> mPendingRequests = new ArrayList<>();

  protected FeatureTable() { this(new CoreFeatureTable()); }
  public FeatureTable(CoreFeatureTable coreObject) {
    mCore = coreObject;
    mLoadable = new c_2(this, this::load, this::handleRequest);
  }

  void load(Consumer<CoreRequest> requests, Consumer<Exception> done) { mCore.load(requests, done); }

  public CoreFeatureTable getInternal() { return mCore; }

  /** The extent of the table's features, or null when it has none. */
  public Envelope getExtent() { return mExtent; }

  public ListenableFuture<?> onRequestRequired(CoreRequest request) { return null; }

  private void handleRequest(CoreRequest request) {
    ListenableFuture<?> future = onRequestRequired(request);
    if (future == null) request.c(); else new a_2(request, future, mPendingRequests).b();
  }

  /** The features whose polygon contains the query's point and, given a where clause "field = value", whose field has that value. */
  public ListenableFuture<FeatureQueryResult> queryFeaturesAsync(QueryParameters queryParameters) {
    CoreQueryParameters query = queryParameters.getInternal();
    // The returned future always reports done and runs done listeners when they are added, unlike
    // the SDK, where the query finishes later in the background.
    return new b_2<FeatureQueryResult>(new CoreTask(() -> {
      Matcher where = query.whereClause != null ? WHERE.matcher(query.whereClause) : null;
      // Only a single "field = value" test is accepted and anything else throws, unlike the SDK,
      // which evaluates SQL where clauses with AND, OR, LIKE and other operators.
      if (where != null && !where.matches()) throw new IllegalArgumentException("Unsupported where clause: " + query.whereClause);
      CoreFeatureQueryResult result = new CoreFeatureQueryResult();
      for (Feature feature : mFeatures) {
        // A query geometry is cast to a point and matched only by polygon features that contain
        // it, unlike the SDK, which applies the query's spatial relationship to any geometry
        // types.
        if (query.geometry != null && !(feature.getGeometry() instanceof Polygon && ((Polygon) feature.getGeometry()).contains((Point) query.geometry))) continue;
        if (where != null && !matches(feature.getAttributes().get(where.group(1)), where.group(2) != null ? where.group(2) : where.group(3))) continue;
        result.features.add(feature);
      }
      return CoreElement.a(result);
    })) {
      @Override public FeatureQueryResult b(CoreElement element) { return FeatureQueryResult.createFromInternal(element.Q()); }
    };
  }

  private static boolean matches(Object attribute, String value) {
    if (!(attribute instanceof Number)) return value.equals(String.valueOf(attribute));
    try {
      return Double.parseDouble(value) == ((Number) attribute).doubleValue();
    } catch (NumberFormatException e) {
      return false;
    }
  }

  @Override public void loadAsync() { mLoadable.loadAsync(); }
  @Override public void retryLoadAsync() { mLoadable.retryLoadAsync(); }
  @Override public void cancelLoad() { mLoadable.cancelLoad(); }
  @Override public LoadStatus getLoadStatus() { return mLoadable.getLoadStatus(); }
  @Override public ArcGISRuntimeException getLoadError() { return mLoadable.getLoadError(); }
  @Override public void addDoneLoadingListener(Runnable listener) { mLoadable.addDoneLoadingListener(listener); }
  @Override public boolean removeDoneLoadingListener(Runnable listener) { return mLoadable.removeDoneLoadingListener(listener); }
  @Override public void addLoadStatusChangedListener(LoadStatusChangedListener listener) { mLoadable.addLoadStatusChangedListener(listener); }
  @Override public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) { return mLoadable.removeLoadStatusChangedListener(listener); }
}
