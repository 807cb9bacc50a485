// Stand-in for the map SDK's Attachment (the SDK can't be had here).
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreAttachment;

public class Attachment {
  private final CoreAttachment mCore;
  public Attachment(CoreAttachment core) { mCore = core; }
  public CoreAttachment getInternal() { return mCore; }
  public static Attachment createFromInternal(CoreAttachment core) { return core != null ? new Attachment(core) : null; }
}
