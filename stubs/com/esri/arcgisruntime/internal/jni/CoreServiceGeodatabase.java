// Stand-in for the map SDK's native CoreServiceGeodatabase (the SDK can't be had here): keeps its url, version and
// the versions created through it, loads by requesting the service description, and holds no local edits.
package com.esri.arcgisruntime.internal.jni;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class CoreServiceGeodatabase implements CoreLoadable {
  private final String mUrl;
  private String mVersionName;
  private String mServiceJson;
  private final List<CoreServiceVersionInfo> mVersions = new ArrayList<>();
  private final Map<Long, CoreServiceFeatureTable> mTables = new HashMap<>();
  private final CoreVector mConnectedTables = new CoreVector(be.SERVICEFEATURETABLE);

  public CoreServiceGeodatabase(String url) { this(url, null); }
  public CoreServiceGeodatabase(String url, String versionName) { mUrl = url; mVersionName = versionName; }

  @Override public void load(Consumer<CoreRequest> requests, Consumer<Exception> done) {
    requests.accept(new ei(mUrl, (data, error) -> {
      mServiceJson = (String) data;
      done.accept(error);
    }));
  }
  public String c() { return mUrl; }
  public String m() { return mVersionName; }
  /** The service's default version is not read from its description here. */
  public String h() { return null; }
  public boolean l() { return false; }
  public boolean p() { return false; }
  public CoreArcGISFeatureServiceInfo j() { return mServiceJson != null ? new CoreArcGISFeatureServiceInfo(mServiceJson) : null; }
  public CoreVector g() { return mConnectedTables; }
  public CoreServiceFeatureTable b(long tableId) {
    return mTables.computeIfAbsent(tableId, id -> {
      CoreServiceFeatureTable table = new CoreServiceFeatureTable();
      mConnectedTables.a(CoreElement.a(table));
      return table;
    });
  }
  public CoreTask n() { return new CoreTask(() -> CoreElement.a(CoreArray.a(be.FEATURETABLEEDITRESULT).b())); }
  public CoreTask a(CoreServiceVersionParameters parameters) {
    return new CoreTask(() -> {
      if (parameters.d() == null) throw new IllegalArgumentException("The new version has no name");
      CoreServiceVersionInfo version = new CoreServiceVersionInfo(parameters.d());
      mVersions.add(version);
      return CoreElement.a(version);
    });
  }
  public CoreTask o() {
    return new CoreTask(() -> {
      CoreArrayBuilder versions = CoreArray.a(be.SERVICEVERSIONINFO);
      for (CoreServiceVersionInfo version : mVersions) versions.a(CoreElement.a(version));
      return CoreElement.a(versions.b());
    });
  }
  public CoreTask a(String versionName) { return new CoreTask(() -> { mVersionName = versionName; return new CoreElement(); }); }
  public CoreTask q() { return new CoreTask(CoreElement::new); }
}
