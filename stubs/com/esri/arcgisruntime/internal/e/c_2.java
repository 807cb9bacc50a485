// Stand-in for the map SDK's internal request description c_2 (the SDK can't be had here): the url to fetch.
package com.esri.arcgisruntime.internal.e;

public class c_2 {
  public final String url;
  public c_2(String url, Object credential, Object requestConfiguration) { this.url = url; }
}
