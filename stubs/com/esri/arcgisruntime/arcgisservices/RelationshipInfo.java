// Stand-in for the map SDK's RelationshipInfo (the SDK can't be had here).
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreRelationshipInfo;

public class RelationshipInfo {
  private final CoreRelationshipInfo mCore;
  public RelationshipInfo(CoreRelationshipInfo core) { mCore = core; }
  public CoreRelationshipInfo getInternal() { return mCore; }
  public static RelationshipInfo createFromInternal(CoreRelationshipInfo core) { return core != null ? new RelationshipInfo(core) : null; }
}
