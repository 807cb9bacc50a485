// Stand-in for the map SDK's ServiceFeatureTable and its nested FeatureRequestMode (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable;
import com.esri.arcgisruntime.security.Credential;

public class ServiceFeatureTable {
  /**
   * Empty here; the SDK's FeatureRequestMode has on-interaction-cache, on-interaction-no-cache and
   * manual-cache modes.
   */
  public enum FeatureRequestMode {}
  private final CoreServiceFeatureTable mCore;
  private Credential mCredential;
  public ServiceFeatureTable(CoreServiceFeatureTable core) { mCore = core; }
  public CoreServiceFeatureTable getInternal() { return mCore; }
  public static ServiceFeatureTable createFromInternal(CoreServiceFeatureTable core) { return core != null ? new ServiceFeatureTable(core) : null; }
  public Credential getCredential() { return mCredential; }
  public void setCredential(Credential credential) { mCredential = credential; }
}
