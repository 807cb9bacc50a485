// Stand-in for the map SDK's native CoreRequest (the SDK can't be had here): asks the app for the data at a url and
// hands the one reply to the core object that made it.
package com.esri.arcgisruntime.internal.jni;

import java.util.function.BiConsumer;

public class CoreRequest {
  private final String mUrl;
  private final BiConsumer<Object, Exception> mReply;
  private boolean mAnswered;
  public CoreRequest(String url, BiConsumer<Object, Exception> reply) { mUrl = url; mReply = reply; }
  public String f() { return mUrl; }
  public synchronized void a(Object data, String message, Exception error) {
    if (!mAnswered) {
      mAnswered = true;
      mReply.accept(data, error);
    }
  }
  public void c() { a(null, "", new UnsupportedOperationException("Request not handled: " + mUrl)); }
}
