// Stand-in for the map SDK's Graphic (the SDK can't be had here): a geometry with its symbol.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreGraphic;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.symbology.Symbol;

public class Graphic implements GeoElement {
  private final CoreGraphic mCore;
  private final Geometry mGeometry;
  private final Symbol mSymbol;
  public Graphic(Geometry geometry, Symbol symbol) { this(new CoreGraphic(), geometry, symbol); }
  private Graphic(CoreGraphic core, Geometry geometry, Symbol symbol) { mCore = core; mGeometry = geometry; mSymbol = symbol; }
  public CoreGraphic getInternal() { return mCore; }
  /**
   * Geometry and symbol are null here; the SDK reads both from the peer.
   */
  public static Graphic createFromInternal(CoreGraphic core) { return core != null ? new Graphic(core, null, null) : null; }
  public Geometry getGeometry() { return mGeometry; }
  public Symbol getSymbol() { return mSymbol; }
}
