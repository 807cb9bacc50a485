// Stand-in for the map SDK's QueryParameters and its nested OrderBy (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreOrderBy;
import com.esri.arcgisruntime.internal.jni.CoreQueryParameters;

public class QueryParameters {
  private final CoreQueryParameters mCore;
  public QueryParameters() { this(new CoreQueryParameters()); }
  public QueryParameters(CoreQueryParameters core) { mCore = core; }
  public CoreQueryParameters getInternal() { return mCore; }
  public static QueryParameters createFromInternal(CoreQueryParameters core) { return core != null ? new QueryParameters(core) : null; }
  public void setGeometry(Geometry geometry) { mCore.geometry = geometry; }
  public void setWhereClause(String whereClause) { mCore.whereClause = whereClause; }
  /**
   * Built only from a core object here, while the SDK's OrderBy takes a field name and a sort
   * order.
   */
  public static class OrderBy {
    private final CoreOrderBy mCore;
    public OrderBy(CoreOrderBy core) { mCore = core; }
    public CoreOrderBy getInternal() { return mCore; }
    public static OrderBy createFromInternal(CoreOrderBy core) { return core != null ? new OrderBy(core) : null; }
  }
}
