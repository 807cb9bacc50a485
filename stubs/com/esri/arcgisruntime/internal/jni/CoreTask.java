// Stand-in for the map SDK's native asynchronous task (name invented; the SDK can't be had here): it runs its work at
// once and keeps the element the work gave, or an ERROR element when the work failed.
package com.esri.arcgisruntime.internal.jni;

import java.util.concurrent.Callable;

public class CoreTask {
  private final CoreElement mResult;
  public CoreTask(Callable<CoreElement> work) {
    CoreElement result;
    try {
      result = work.call();
    } catch (Exception e) {
      result = CoreElement.a(new CoreError(e));
    }
    mResult = result;
  }
  public CoreElement a() { return mResult; }
}
