// Stand-in for the map SDK's Job and its nested Message (the SDK can't be had here).
package com.esri.arcgisruntime.concurrent;

import com.esri.arcgisruntime.internal.jni.CoreJob;
import com.esri.arcgisruntime.internal.jni.CoreJobMessage;

/**
 * Cannot start, cancel or report status here, unlike the SDK's Job.
 */
public class Job {
  private final CoreJob mCore;
  public Job(CoreJob core) { mCore = core; }
  public CoreJob getInternal() { return mCore; }
  public static class Message {
    private final CoreJobMessage mCore;
    public Message(CoreJobMessage core) { mCore = core; }
    public CoreJobMessage getInternal() { return mCore; }
    public static Message createFromInternal(CoreJobMessage core) { return core != null ? new Message(core) : null; }
  }
}
