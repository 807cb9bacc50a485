// Stand-in for the map SDK's TransportationNetworkDataset (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreTransportationNetworkDataset;

public class TransportationNetworkDataset {
  private final CoreTransportationNetworkDataset mCore;
  public TransportationNetworkDataset(CoreTransportationNetworkDataset core) { mCore = core; }
  public CoreTransportationNetworkDataset getInternal() { return mCore; }
  public static TransportationNetworkDataset createFromInternal(CoreTransportationNetworkDataset core) { return core != null ? new TransportationNetworkDataset(core) : null; }
}
