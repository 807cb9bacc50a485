// Stand-in for the map SDK's internal TypeMapper (the SDK can't be had here): maps classes to element types, SDK enums
// to core enums and back by name, and core objects to their Java wrappers.
package com.esri.arcgisruntime.internal.converter;

import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.*;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyle;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;

import java.util.Calendar;
import java.util.Map;
import java.util.UUID;

public final class TypeMapper {
  /** A wrapper class takes the element type of its core peer; a Java value class its own. */
  public static be map(Class<?> type) {
    if (type == Object.class) return be.VARIANT;
    if (Map.class.isAssignableFrom(type)) return be.DICTIONARY;
    if (Calendar.class.isAssignableFrom(type)) return be.DATETIME;
    if (type == UUID.class) return be.GUID;
    try {
      return CoreElement.typeOf(type.getMethod("getInternal").getReturnType());
    } catch (NoSuchMethodException e) {
      return CoreElement.typeOf(type);
    }
  }

  public static CoreColor map(int color) { return new CoreColor(color); }
  public static CoreMapServiceImageFormat map(ArcGISMapImageLayer.ImageFormat f) { return f != null ? CoreMapServiceImageFormat.valueOf(f.name()) : null; }
  public static CoreTileImageFormat map(TileInfo.ImageFormat f) { return f != null ? CoreTileImageFormat.valueOf(f.name()) : null; }
  public static CoreUtilityTraceResultType map(UtilityTraceResult.Type t) { return t != null ? CoreUtilityTraceResultType.valueOf(t.name()) : null; }
  public static ArcGISMapImageLayer.ImageFormat map(CoreMapServiceImageFormat f) { return f != null ? ArcGISMapImageLayer.ImageFormat.valueOf(f.name()) : null; }
  public static TileInfo.ImageFormat map(CoreTileImageFormat f) { return f != null ? TileInfo.ImageFormat.valueOf(f.name()) : null; }
  public static UtilityTraceResult.Type map(CoreUtilityTraceResultType t) { return t != null ? UtilityTraceResult.Type.valueOf(t.name()) : null; }
  public static Map<Object, Object> map(CoreDictionary d) { return d != null ? new DictionaryEntrySetView<>(d) : null; }
  public static UUID map(CoreGUID g) { return g != null ? UUID.fromString(g.text) : null; }
  public static ArcGISSublayer map(CoreArcGISSublayer c) { return c != null ? new ArcGISSublayer(c) : null; }
  public static DatumTransformation map(CoreDatumTransformation c) { return c != null ? new DatumTransformation(c) : null; }
  public static Domain map(CoreDomain c) { return c != null ? new Domain(c) : null; }
  public static EditResult map(CoreEditResult c) { return c != null ? new EditResult(c) : null; }
  public static ElevationSource map(CoreElevationSource c) { return c != null ? new ElevationSource(c) : null; }
  public static Feature map(CoreFeature c) { return c != null ? new Feature(c) : null; }
  public static GeometricEffect map(CoreGeometricEffect c) { return c != null ? new GeometricEffect(c) : null; }
  public static Geometry map(CoreGeometry c) { return c != null ? new Geometry(c) : null; }
  public static GeoprocessingParameter map(CoreGeoprocessingParameter c) { return c != null ? new GeoprocessingParameter(c) : null; }
  public static IdInfo map(CoreIdInfo c) { return c != null ? new IdInfo(c) : null; }
  public static Job map(CoreJob c) { return c != null ? new Job(c) : null; }
  public static KmlNode map(CoreKmlNode c) { return c != null ? new KmlNode(c) : null; }
  public static Layer map(CoreLayer c) { return c != null ? new Layer(c) : null; }
  public static Symbol map(CoreSymbol c) { return c != null ? new Symbol(c) : null; }
  public static SymbolLayer map(CoreSymbolLayer c) { return c != null ? new SymbolLayer(c) : null; }
  public static SymbolStyle map(CoreSymbolStyle c) { return c != null ? new SymbolStyle(c) : null; }
  public static UtilityTraceResult map(CoreUtilityTraceResult c) { return c != null ? new UtilityTraceResult(c) : null; }
  public static FeatureTable map(CoreFeatureTable c) {
    if (c instanceof CoreOGCFeatureCollectionTable) return OgcFeatureCollectionTable.createFromInternal((CoreOGCFeatureCollectionTable) c);
    return c != null ? new FeatureTable(c) : null;
  }
}
