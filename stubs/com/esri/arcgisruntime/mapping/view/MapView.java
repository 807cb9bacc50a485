// Stand-in for the map SDK's MapView (the SDK can't be had here): stands in for the renderer, so it draws nothing;
// it keeps its map, viewpoint and graphics overlays.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.b.b_2;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Viewpoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
  private final List<GraphicsOverlay> mGraphicsOverlays = new ArrayList<>();
  private ArcGISMap mMap;
  private Viewpoint mViewpoint;

  public MapView(Context context) { super(context); }
  public MapView(Context context, AttributeSet attrs) { super(context, attrs); }
  public ArcGISMap getMap() { return mMap; }
  public void setMap(ArcGISMap map) { mMap = map; }
  public Viewpoint getCurrentViewpoint() { return mViewpoint; }
  public ListenableFuture<Boolean> setViewpointAsync(Viewpoint viewpoint) {
    mViewpoint = viewpoint;
    return new b_2<Boolean>(new CoreTask(() -> CoreElement.a(true))) {
      @Override public Boolean b(CoreElement element) { return element.l(); }
    };
  }
  public List<GraphicsOverlay> getGraphicsOverlays() { return mGraphicsOverlays; }
  /**
   * Empty here, unlike the SDK's MapView, whose pause and resume stop and restart drawing and
   * whose dispose frees its resources.
   */
  public void pause() {}
  public void resume() {}
  public void dispose() {}
}
