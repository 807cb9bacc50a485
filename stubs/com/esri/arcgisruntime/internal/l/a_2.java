// Stand-in for the map SDK's internal pending request a_2 (the SDK can't be had here): when the app's future is done,
// its value or failure answers the core request.
package com.esri.arcgisruntime.internal.l;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreRequest;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class a_2 {
  private final CoreRequest mRequest;
  private final ListenableFuture<?> mFuture;
  private final List<a_2> mPending;
  public a_2(CoreRequest request, ListenableFuture<?> future, List<a_2> pending) { mRequest = request; mFuture = future; mPending = pending; }

  public void b() {
    mPending.add(this);
    mFuture.addDoneListener(() -> {
      mPending.remove(this);
      try {
        mRequest.a(mFuture.get(), "", null);
      } catch (ExecutionException e) {
        mRequest.a(null, "", e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
      } catch (Exception e) {
        mRequest.a(null, "", e);
      }
    });
  }
}
