// Stand-in for the map SDK's internal request runner b_2 (the SDK can't be had here): fetches a request's url (or the
// url of a request description) as text.
package com.esri.arcgisruntime.internal.l;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.e.c_2;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class b_2 {
  public static ListenableFuture<?> a(CoreRequest request, Object requester) {
    String url = requester instanceof c_2 ? ((c_2) requester).url : request.f();
    return new com.esri.arcgisruntime.internal.b.b_2<String>(new CoreTask(() -> CoreElement.a(read(url)))) {
      @Override public String b(CoreElement element) { return element.bN(); }
    };
  }

  private static String read(String url) throws IOException {
    try (InputStream in = new URL(url).openStream()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
      return out.toString("UTF-8");
    }
  }
}
