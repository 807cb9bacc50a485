/*
 * Converts values in both directions between the Java API objects and the CoreElement,
 * CoreDictionary, CoreVector and CoreArray containers of the internal jni package. Going out,
 * null-safe typed toCoreElement overloads pass one object's getInternal() result, a TypeMapper
 * mapping or an unboxed primitive to CoreElement.a or CoreElement.b. Two generic toCoreElement
 * methods choose among those overloads: one by the object's runtime class, the other by an
 * explicit be constant. toCoreDictionary, the toCoreVector methods, toCoreArray and
 * toCoreColorVector fill new containers, either through adapters or by converting item by item.
 * Coming back, fromCoreElement switches on the kind the element reports and rebuilds the matching
 * Java object, while toCalendar and toStringMap read dates and string dictionaries. Both generic
 * toCoreElement methods and fromCoreElement ask CustomElementConverter first and use their own
 * branches only when it returns null.
 */
package com.esri.arcgisruntime.internal.converter;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.ExtensionLicense;
import com.esri.arcgisruntime.LicenseInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LabelingInfo;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.RelationshipInfo;
import com.esri.arcgisruntime.arcgisservices.RenderingRuleInfo;
import com.esri.arcgisruntime.arcgisservices.ServiceVersionInfo;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.CodedValue;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.FeatureTableEditResult;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.FeatureType;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.Geodatabase;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticsQueryParameters;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.data.VectorTileCache;
import com.esri.arcgisruntime.geoanalysis.Analysis;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformationStep;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.hydrography.EncDataset;
import com.esri.arcgisruntime.hydrography.EncFeature;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreArrayBuilder;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.jni.be;
import com.esri.arcgisruntime.layers.AnnotationSublayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.layers.OgcFeatureCollectionInfo;
import com.esri.arcgisruntime.layers.SubtypeSublayer;
import com.esri.arcgisruntime.layers.WmsSublayer;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.Bookmark;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.ItemResourceCache;
import com.esri.arcgisruntime.mapping.popup.Popup;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupExpressionEvaluation;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.popup.PopupRelatedFeaturesSortOrder;
import com.esri.arcgisruntime.mapping.view.AnalysisOverlay;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.ImageFrame;
import com.esri.arcgisruntime.mapping.view.ImageOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.wfs.WfsFeatureTable;
import com.esri.arcgisruntime.ogc.wfs.WfsLayerInfo;
import com.esri.arcgisruntime.ogc.wms.WmsFeature;
import com.esri.arcgisruntime.ogc.wms.WmsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsTileMatrixSet;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.raster.RasterCell;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyle;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchParameters;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchResult;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolElement;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorAttribute;
import com.esri.arcgisruntime.tasks.geocode.SuggestResult;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerResult;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeParameterValue;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityRoute;
import com.esri.arcgisruntime.tasks.networkanalysis.CostAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionEvent;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuver;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessage;
import com.esri.arcgisruntime.tasks.networkanalysis.Facility;
import com.esri.arcgisruntime.tasks.networkanalysis.Incident;
import com.esri.arcgisruntime.tasks.networkanalysis.PointBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolygonBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolylineBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.RestrictionAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.Route;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaFacility;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygon;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolyline;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaResult;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelMode;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameterOverrides;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineCapability;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapCapabilities;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncLayerResult;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapUpdatesInfo;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedMapArea;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeResult;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesParameters;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetGroup;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetType;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociation;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategory;
import com.esri.arcgisruntime.utilitynetworks.UtilityDomainNetwork;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;
import com.esri.arcgisruntime.utilitynetworks.UtilityFunctionTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityGeometryTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagator;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminal;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalConfiguration;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalConfigurationPath;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalPath;
import com.esri.arcgisruntime.utilitynetworks.UtilityTier;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierGroup;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunction;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionBarrier;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionOutput;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * All members are static and there are no fields, so no call depends on an earlier one. Overload
 * resolution decides much of the routing: an argument whose static type matches a typed overload
 * reaches that overload at compile time. An argument typed as Object or as a type variable lands
 * in the generic toCoreElement(E) and is sorted by runtime class instead.
 */
public final class ElementConverter {

  /**
   * Builds a new CoreDictionary whose key and value kinds come from TypeMapper.map of the two
   * Class arguments, then copies every entry of javaMap into it. An empty map yields a dictionary
   * with nothing added rather than null. Unlike the typed toCoreElement overloads, a null argument
   * here throws instead of returning null.
   */
  public static <K, V> CoreDictionary toCoreDictionary(Map<K, V> javaMap, Class<K> keyType, Class<V> valueType) {
    // All three arguments are checked together, so the message names "map, key, or value" rather
    // than the one that was null.
    if(javaMap == null || keyType == null || valueType == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "map, key, or value"));
    }
    // The generic dispatchers call this with String.class and Object.class, so the key kind and
    // value kind passed here come from mapping exactly those two classes.
    CoreDictionary coreDictionary = new CoreDictionary(TypeMapper.map(keyType), TypeMapper.map(valueType));
    // Entries are added through the entry set of a DictionaryEntrySetView built over
    // coreDictionary, and coreDictionary itself is what gets returned. Whatever that view does
    // with each added entry decides what the caller finally sees in the dictionary.
    Map<K, V> coreMap = new DictionaryEntrySetView<>(coreDictionary);
    Set<Map.Entry<K, V>> coreMapEntryset = coreMap.entrySet();
    
    // Entries are visited in javaMap's own iteration order. A HashMap gives no fixed order, so the
    // order of entries added to the dictionary can differ from run to run.
    for (final Map.Entry<K, V> entry : javaMap.entrySet()) {
      coreMapEntryset.add(entry);
    }
    
    return coreDictionary;
  }

  /**
   * Each typed overload below follows one pattern: null input returns null, and any other input
   * has its getInternal() result passed to CoreElement.a. The generic dispatchers end up here
   * after casting, so a change to one overload affects every path that reaches it.
   */
  public static CoreElement toCoreElement(ExtensionLicense obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LicenseInfo obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(IdInfo obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LabelDefinition obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LabelingInfo obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LevelOfDetail obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RelationshipInfo obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RenderingRuleInfo obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  /**
   * Image format values carry no getInternal(), so this overload first maps the value with
   * TypeMapper.map and passes that result to CoreElement.a. Null still gives null.
   */
  public static CoreElement toCoreElement(TileInfo.ImageFormat obj) {
    return obj != null ? CoreElement.a(TypeMapper.map(obj)) : null;
  }

  public static CoreElement toCoreElement(Job.Message obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Job obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ArcGISFeatureTable obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Attachment obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(CodedValue obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Domain obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(EditResult obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Feature obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureCollectionTable obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureEditResult obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureQueryResult obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureSubtype obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  /**
   * When an argument's static type fits several typed overloads, Java picks the most specific one
   * at compile time. The generic dispatcher instead takes the first instanceof test that passes,
   * so the two routes can settle on different overloads for the same object.
   */
  public static CoreElement toCoreElement(FeatureTable obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureTemplate obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureType obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Field obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Geodatabase obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeodatabaseFeatureTable obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OgcFeatureCollectionTable obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(QueryParameters.OrderBy obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(QueryParameters obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RelatedFeatureQueryResult obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceFeatureTable obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(StatisticDefinition obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(StatisticRecord obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(StatisticsQueryParameters obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(StatisticsQueryResult obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(TileCache obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(TransportationNetworkDataset obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(VectorTileCache obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Analysis obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DatumTransformation obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeographicTransformationStep obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  /**
   * The single Geometry overload serves any object that is a Geometry. The runtime-class
   * dispatcher reaches it through one instanceof Geometry test, with no separate branch per
   * geometry class.
   */
  public static CoreElement toCoreElement(Geometry obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(HorizontalVerticalTransformationStep obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SpatialReference obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(EncDataset obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(EncFeature obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(AnnotationSublayer obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  /**
   * Like the TileInfo.ImageFormat overload, this one maps the value with TypeMapper.map before
   * passing it to CoreElement.a. The two overloads take different Java types and are reached
   * through separate branches in both dispatchers.
   */
  public static CoreElement toCoreElement(ArcGISMapImageLayer.ImageFormat obj) {
    return obj != null ? CoreElement.a(TypeMapper.map(obj)) : null;
  }

  public static CoreElement toCoreElement(ArcGISSublayer obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  /**
   * The runtime-class dispatcher tests Layer after several more specific sublayer and overlay
   * classes. Any Layer object that passes none of those earlier tests arrives here.
   */
  public static CoreElement toCoreElement(Layer obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LegendInfo obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OgcFeatureCollectionInfo obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SubtypeSublayer obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmsSublayer obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LocationDataSource.Location obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ArcGISMap obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ArcGISScene obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Bookmark obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ElevationSource obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ItemResourceCache obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Popup obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupExpression obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupExpressionEvaluation obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupField obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupMedia obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupRelatedFeaturesSortOrder obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(AnalysisOverlay obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Graphic obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GraphicsOverlay obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(IdentifyGraphicsOverlayResult obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(IdentifyLayerResult obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ImageFrame obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ImageOverlay obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(KmlGeometry obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(KmlNode obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WfsFeatureTable obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WfsLayerInfo obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmsFeature obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmsLayerInfo obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmtsLayerInfo obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmtsTileMatrixSet.TileMatrix obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmtsTileMatrixSet obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PortalItem obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RasterCell obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ClassBreaksRenderer.ClassBreak obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DictionarySymbolStyleConfiguration obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DistanceCompositeSceneSymbol.Range obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeometricEffect obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Symbol obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SymbolLayer obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SymbolStyle obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SymbolStyleSearchParameters obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SymbolStyleSearchResult obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UniqueValueRenderer.UniqueValue obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(VectorMarkerSymbolElement obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeocodeResult obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LocatorAttribute obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SuggestResult obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GenerateGeodatabaseParameters obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GenerateLayerOption obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SyncGeodatabaseParameters obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SyncLayerOption obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SyncLayerResult obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoprocessingFeatureSet obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoprocessingParameter obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoprocessingParameterInfo obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoprocessingParameters obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(AttributeParameterValue obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ClosestFacilityParameters obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ClosestFacilityResult obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ClosestFacilityRoute obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(CostAttribute obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DirectionEvent obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DirectionManeuver obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DirectionMessage obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Facility obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Incident obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PointBarrier obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PolygonBarrier obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PolylineBarrier obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RestrictionAttribute obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Route obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RouteParameters obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RouteResult obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceAreaFacility obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceAreaParameters obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceAreaPolygon obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceAreaPolyline obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceAreaResult obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Stop obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(TravelMode obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DownloadPreplannedOfflineMapParameters obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GenerateOfflineMapParameterOverrides obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GenerateOfflineMapParameters obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineCapability obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineMapCapabilities obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineMapParametersKey obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineMapSyncLayerResult obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineMapSyncParameters obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineMapUpdatesInfo obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PreplannedMapArea obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(EstimateTileCacheSizeResult obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ExportTileCacheParameters obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ExportVectorTilesParameters obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityAssetType obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityCategory obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityElement obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityPropagator obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityTraceFunction obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityTraceFunctionBarrier obj) {
    return obj != null ? CoreElement.a(obj.getInternal()) : null;
  }

  /**
   * Follows the same TypeMapper.map route as the two image format overloads. It is the last
   * non-primitive branch in both generic dispatchers.
   */
  public static CoreElement toCoreElement(UtilityTraceResult.Type obj) {
    return obj != null ? CoreElement.a(TypeMapper.map(obj)) : null;
  }

  /*
   * PRIMITIVE TYPES
   */

  public static CoreElement toCoreElement(Boolean obj) {
    // Unboxes with booleanValue() so that CoreElement.a receives a primitive boolean. A null
    // Boolean returns null instead of throwing the NullPointerException that unboxing null would
    // cause.
    return obj != null ? CoreElement.a(obj.booleanValue()) : null;
  }

  /**
   * Unboxes to a primitive double before passing it to CoreElement.a. A null Double gives null.
   */
  public static CoreElement toCoreElement(Double obj) {
    return obj != null ? CoreElement.a(obj.doubleValue()) : null;
  }

  /**
   * Unboxes to a primitive float. The dispatchers route Float objects and the FLOAT32 constant
   * here, separately from Double.
   */
  public static CoreElement toCoreElement(Float obj) {
    return obj != null ? CoreElement.a(obj.floatValue()) : null;
  }

  /**
   * Unboxes to a primitive int. Both the runtime-class path and the INT32 constant end here.
   */
  public static CoreElement toCoreElement(Integer obj) {
    return obj != null ? CoreElement.a(obj.intValue()) : null;
  }

  /**
   * Unlike the other primitive overloads, the unboxed long is passed to CoreElement.b rather than
   * CoreElement.a. Null still yields null.
   */
  public static CoreElement toCoreElement(Long obj) {
    return obj != null ? CoreElement.b(obj.longValue()) : null;
  }

  // dispatches on the runtime type of 'obj' to the matching typed overload
  public static <E> CoreElement toCoreElement(E obj) {
    // Any result other than null from CustomElementConverter ends the conversion here. That
    // converter sees every object first, including null and the primitive wrappers, so it can take
    // over any type this method would otherwise handle.
    CoreElement coreElement = CustomElementConverter.toCoreElement(obj);

    if (coreElement != null)
      return coreElement;

    final CoreElement e;
    // The chain is ordered on purpose: the first instanceof test that passes wins, and instanceof
    // also matches subclasses. When adding a class that extends one already listed, put the new
    // branch above its parent, or the parent's overload will take it.
    if (obj instanceof Boolean) {
      // The cast fixes the static type, so Java binds this call to the typed Boolean overload and
      // not back to this generic method. Dropping the cast would make the call recurse into this
      // method with the same object and never return.
      e = ElementConverter.toCoreElement((Boolean) obj);
    } else if (obj instanceof Calendar) {
      // Calendar objects go to the Calendar overload, which passes getTimeInMillis() to
      // CoreDateTime.b. Any Calendar subclass passes this test too.
      e = ElementConverter.toCoreElement((Calendar) obj);
    } else if (obj instanceof Float) {
      e = ElementConverter.toCoreElement((Float) obj);
    } else if (obj instanceof Double) {
      e = ElementConverter.toCoreElement((Double) obj);
    } else if (obj instanceof Short) {
      // Short is tested after Double and before Integer. The wrapper classes are unrelated to each
      // other, so their order among themselves does not change the result.
      e = ElementConverter.toCoreElement((Short) obj);
    } else if (obj instanceof Integer) {
      e = ElementConverter.toCoreElement((Integer) obj);
    } else if (obj instanceof Long) {
      e = ElementConverter.toCoreElement((Long) obj);
    } else if (obj instanceof Map) {
      // Any Map is accepted, but the cast and the class arguments treat it as String keys with
      // Object values. The result is a new CoreDictionary, which is then passed to CoreElement.a.
      // A Map with other key types still reaches this branch.
      e = CoreElement.a(ElementConverter.toCoreDictionary((Map<String, Object>) obj, String.class, Object.class));
    } else if (obj instanceof String) {
      e = ElementConverter.toCoreElement((String) obj);
    } else if (obj instanceof UUID) {
      // The UUID goes through its canonical string form into a CoreGUID; see the UUID overload.
      e = ElementConverter.toCoreElement((UUID) obj);
    } else if (obj instanceof Analysis ) {
      e = ElementConverter.toCoreElement((Analysis) obj);
    } else if (obj instanceof AnalysisOverlay ) {
      e = ElementConverter.toCoreElement((AnalysisOverlay) obj);
    } else if (obj instanceof AnnotationSublayer ) {
      e = ElementConverter.toCoreElement((AnnotationSublayer) obj);
    } else if (obj instanceof ArcGISMap ) {
      e = ElementConverter.toCoreElement((ArcGISMap) obj);
    } else if (obj instanceof ArcGISScene ) {
      e = ElementConverter.toCoreElement((ArcGISScene) obj);
    } else if (obj instanceof SubtypeSublayer ) {
      // This test sits ahead of ArcGISSublayer. If SubtypeSublayer objects also pass that later
      // test, moving this branch below it would send them to the ArcGISSublayer overload.
      e = ElementConverter.toCoreElement((SubtypeSublayer) obj);
    } else if (obj instanceof ArcGISSublayer ) {
      e = ElementConverter.toCoreElement((ArcGISSublayer) obj);
    } else if (obj instanceof Attachment ) {
      e = ElementConverter.toCoreElement((Attachment) obj);
    } else if (obj instanceof AttributeParameterValue ) {
      e = ElementConverter.toCoreElement((AttributeParameterValue) obj);
    } else if (obj instanceof Bookmark ) {
      e = ElementConverter.toCoreElement((Bookmark) obj);
    } else if (obj instanceof ClassBreaksRenderer.ClassBreak ) {
      e = ElementConverter.toCoreElement((ClassBreaksRenderer.ClassBreak) obj);
    } else if (obj instanceof ClosestFacilityParameters ) {
      e = ElementConverter.toCoreElement((ClosestFacilityParameters) obj);
    } else if (obj instanceof ClosestFacilityResult ) {
      e = ElementConverter.toCoreElement((ClosestFacilityResult) obj);
    } else if (obj instanceof ClosestFacilityRoute ) {
      e = ElementConverter.toCoreElement((ClosestFacilityRoute) obj);
    } else if (obj instanceof CodedValue ) {
      e = ElementConverter.toCoreElement((CodedValue) obj);
    } else if (obj instanceof CostAttribute ) {
      e = ElementConverter.toCoreElement((CostAttribute) obj);
    } else if (obj instanceof DatumTransformation ) {
      e = ElementConverter.toCoreElement((DatumTransformation) obj);
    } else if (obj instanceof DictionarySymbolStyleConfiguration ) {
      e = ElementConverter.toCoreElement((DictionarySymbolStyleConfiguration) obj);
    } else if (obj instanceof DirectionEvent ) {
      e = ElementConverter.toCoreElement((DirectionEvent) obj);
    } else if (obj instanceof DirectionManeuver ) {
      e = ElementConverter.toCoreElement((DirectionManeuver) obj);
    } else if (obj instanceof DirectionMessage ) {
      e = ElementConverter.toCoreElement((DirectionMessage) obj);
    } else if (obj instanceof DistanceCompositeSceneSymbol.Range ) {
      e = ElementConverter.toCoreElement((DistanceCompositeSceneSymbol.Range) obj);
    } else if (obj instanceof Domain ) {
      e = ElementConverter.toCoreElement((Domain) obj);
    } else if (obj instanceof DownloadPreplannedOfflineMapParameters ) {
      e = ElementConverter.toCoreElement((DownloadPreplannedOfflineMapParameters) obj);
    } else if (obj instanceof FeatureEditResult ) {
      // Placed before EditResult for the same first-match reason. A FeatureEditResult that also
      // passes instanceof EditResult must be caught here to reach its own overload.
      e = ElementConverter.toCoreElement((FeatureEditResult) obj);
    } else if (obj instanceof EditResult ) {
      e = ElementConverter.toCoreElement((EditResult) obj);
    } else if (obj instanceof ElevationSource ) {
      e = ElementConverter.toCoreElement((ElevationSource) obj);
    } else if (obj instanceof EncDataset ) {
      e = ElementConverter.toCoreElement((EncDataset) obj);
    } else if (obj instanceof EncFeature ) {
      e = ElementConverter.toCoreElement((EncFeature) obj);
    } else if (obj instanceof EstimateTileCacheSizeResult ) {
      e = ElementConverter.toCoreElement((EstimateTileCacheSizeResult) obj);
    } else if (obj instanceof ExportTileCacheParameters ) {
      e = ElementConverter.toCoreElement((ExportTileCacheParameters) obj);
    } else if (obj instanceof ExportVectorTilesParameters ) {
      e = ElementConverter.toCoreElement((ExportVectorTilesParameters) obj);
    } else if (obj instanceof ExtensionLicense ) {
      e = ElementConverter.toCoreElement((ExtensionLicense) obj);
    } else if (obj instanceof Facility ) {
      e = ElementConverter.toCoreElement((Facility) obj);
    } else if (obj instanceof Feature ) {
      e = ElementConverter.toCoreElement((Feature) obj);
    } else if (obj instanceof FeatureQueryResult ) {
      e = ElementConverter.toCoreElement((FeatureQueryResult) obj);
    } else if (obj instanceof FeatureSubtype ) {
      e = ElementConverter.toCoreElement((FeatureSubtype) obj);
    } else if (obj instanceof GeodatabaseFeatureTable ) {
      // The table checks run from specific to general: GeodatabaseFeatureTable and
      // ServiceFeatureTable, then ArcGISFeatureTable, the collection, OGC and WFS tables, and
      // FeatureTable last. FeatureTable catches any table that no earlier test caught.
      e = ElementConverter.toCoreElement((GeodatabaseFeatureTable) obj);
    } else if (obj instanceof ServiceFeatureTable ) {
      e = ElementConverter.toCoreElement((ServiceFeatureTable) obj);
    } else if (obj instanceof ArcGISFeatureTable ) {
      e = ElementConverter.toCoreElement((ArcGISFeatureTable) obj);
    } else if (obj instanceof FeatureCollectionTable ) {
      e = ElementConverter.toCoreElement((FeatureCollectionTable) obj);
    } else if (obj instanceof OgcFeatureCollectionTable ) {
      e = ElementConverter.toCoreElement((OgcFeatureCollectionTable) obj);
    } else if (obj instanceof WfsFeatureTable ) {
      e = ElementConverter.toCoreElement((WfsFeatureTable) obj);
    } else if (obj instanceof FeatureTable ) {
      e = ElementConverter.toCoreElement((FeatureTable) obj);
    } else if (obj instanceof FeatureTemplate ) {
      e = ElementConverter.toCoreElement((FeatureTemplate) obj);
    } else if (obj instanceof FeatureType ) {
      e = ElementConverter.toCoreElement((FeatureType) obj);
    } else if (obj instanceof Field ) {
      e = ElementConverter.toCoreElement((Field) obj);
    } else if (obj instanceof GenerateGeodatabaseParameters ) {
      e = ElementConverter.toCoreElement((GenerateGeodatabaseParameters) obj);
    } else if (obj instanceof GenerateLayerOption ) {
      e = ElementConverter.toCoreElement((GenerateLayerOption) obj);
    } else if (obj instanceof GenerateOfflineMapParameterOverrides ) {
      e = ElementConverter.toCoreElement((GenerateOfflineMapParameterOverrides) obj);
    } else if (obj instanceof GenerateOfflineMapParameters ) {
      e = ElementConverter.toCoreElement((GenerateOfflineMapParameters) obj);
    } else if (obj instanceof GeocodeResult ) {
      e = ElementConverter.toCoreElement((GeocodeResult) obj);
    } else if (obj instanceof Geodatabase ) {
      e = ElementConverter.toCoreElement((Geodatabase) obj);
    } else if (obj instanceof GeographicTransformationStep ) {
      e = ElementConverter.toCoreElement((GeographicTransformationStep) obj);
    } else if (obj instanceof GeometricEffect ) {
      e = ElementConverter.toCoreElement((GeometricEffect) obj);
    } else if (obj instanceof Geometry ) {
      e = ElementConverter.toCoreElement((Geometry) obj);
    } else if (obj instanceof GeoprocessingFeatureSet ) {
      e = ElementConverter.toCoreElement((GeoprocessingFeatureSet) obj);
    } else if (obj instanceof GeoprocessingParameter ) {
      e = ElementConverter.toCoreElement((GeoprocessingParameter) obj);
    } else if (obj instanceof GeoprocessingParameterInfo ) {
      e = ElementConverter.toCoreElement((GeoprocessingParameterInfo) obj);
    } else if (obj instanceof GeoprocessingParameters ) {
      e = ElementConverter.toCoreElement((GeoprocessingParameters) obj);
    } else if (obj instanceof Graphic ) {
      e = ElementConverter.toCoreElement((Graphic) obj);
    } else if (obj instanceof GraphicsOverlay ) {
      e = ElementConverter.toCoreElement((GraphicsOverlay) obj);
    } else if (obj instanceof HorizontalVerticalTransformationStep ) {
      e = ElementConverter.toCoreElement((HorizontalVerticalTransformationStep) obj);
    } else if (obj instanceof IdInfo ) {
      e = ElementConverter.toCoreElement((IdInfo) obj);
    } else if (obj instanceof IdentifyGraphicsOverlayResult ) {
      e = ElementConverter.toCoreElement((IdentifyGraphicsOverlayResult) obj);
    } else if (obj instanceof IdentifyLayerResult ) {
      e = ElementConverter.toCoreElement((IdentifyLayerResult) obj);
    } else if (obj instanceof ImageFrame ) {
      e = ElementConverter.toCoreElement((ImageFrame) obj);
    } else if (obj instanceof ImageOverlay ) {
      e = ElementConverter.toCoreElement((ImageOverlay) obj);
    } else if (obj instanceof Incident ) {
      e = ElementConverter.toCoreElement((Incident) obj);
    } else if (obj instanceof PortalItem ) {
      // PortalItem and ItemResourceCache sit together in the same order as in the typed
      // dispatcher. Alphabetical order is not what matters; the first-match rule is.
      e = ElementConverter.toCoreElement((PortalItem) obj);
    } else if (obj instanceof ItemResourceCache ) {
      e = ElementConverter.toCoreElement((ItemResourceCache) obj);
    } else if (obj instanceof Job ) {
      // Job is tested before Job.Message. The two are separate classes, so a Message never passes
      // the Job test.
      e = ElementConverter.toCoreElement((Job) obj);
    } else if (obj instanceof Job.Message ) {
      e = ElementConverter.toCoreElement((Job.Message) obj);
    } else if (obj instanceof KmlGeometry ) {
      e = ElementConverter.toCoreElement((KmlGeometry) obj);
    } else if (obj instanceof KmlNode ) {
      e = ElementConverter.toCoreElement((KmlNode) obj);
    } else if (obj instanceof LabelDefinition ) {
      e = ElementConverter.toCoreElement((LabelDefinition) obj);
    } else if (obj instanceof LabelingInfo ) {
      e = ElementConverter.toCoreElement((LabelingInfo) obj);
    } else if (obj instanceof Layer ) {
      // Layer comes after the sublayer, overlay and map checks above, so it catches only layer
      // objects that none of those tests claimed.
      e = ElementConverter.toCoreElement((Layer) obj);
    } else if (obj instanceof LegendInfo ) {
      e = ElementConverter.toCoreElement((LegendInfo) obj);
    } else if (obj instanceof LevelOfDetail ) {
      e = ElementConverter.toCoreElement((LevelOfDetail) obj);
    } else if (obj instanceof LicenseInfo ) {
      e = ElementConverter.toCoreElement((LicenseInfo) obj);
    } else if (obj instanceof LocationDataSource.Location ) {
      e = ElementConverter.toCoreElement((LocationDataSource.Location) obj);
    } else if (obj instanceof LocatorAttribute ) {
      e = ElementConverter.toCoreElement((LocatorAttribute) obj);
    } else if (obj instanceof OfflineCapability ) {
      e = ElementConverter.toCoreElement((OfflineCapability) obj);
    } else if (obj instanceof OfflineMapCapabilities ) {
      e = ElementConverter.toCoreElement((OfflineMapCapabilities) obj);
    } else if (obj instanceof OfflineMapParametersKey ) {
      e = ElementConverter.toCoreElement((OfflineMapParametersKey) obj);
    } else if (obj instanceof OfflineMapSyncLayerResult ) {
      e = ElementConverter.toCoreElement((OfflineMapSyncLayerResult) obj);
    } else if (obj instanceof OfflineMapSyncParameters ) {
      e = ElementConverter.toCoreElement((OfflineMapSyncParameters) obj);
    } else if (obj instanceof OfflineMapUpdatesInfo ) {
      e = ElementConverter.toCoreElement((OfflineMapUpdatesInfo) obj);
    } else if (obj instanceof OgcFeatureCollectionInfo ) {
      e = ElementConverter.toCoreElement((OgcFeatureCollectionInfo) obj);
    } else if (obj instanceof QueryParameters.OrderBy ) {
      e = ElementConverter.toCoreElement((QueryParameters.OrderBy) obj);
    } else if (obj instanceof PointBarrier ) {
      e = ElementConverter.toCoreElement((PointBarrier) obj);
    } else if (obj instanceof PolygonBarrier ) {
      e = ElementConverter.toCoreElement((PolygonBarrier) obj);
    } else if (obj instanceof PolylineBarrier ) {
      e = ElementConverter.toCoreElement((PolylineBarrier) obj);
    } else if (obj instanceof Popup ) {
      e = ElementConverter.toCoreElement((Popup) obj);
    } else if (obj instanceof PopupExpression ) {
      e = ElementConverter.toCoreElement((PopupExpression) obj);
    } else if (obj instanceof PopupExpressionEvaluation ) {
      e = ElementConverter.toCoreElement((PopupExpressionEvaluation) obj);
    } else if (obj instanceof PopupField ) {
      e = ElementConverter.toCoreElement((PopupField) obj);
    } else if (obj instanceof PopupMedia ) {
      e = ElementConverter.toCoreElement((PopupMedia) obj);
    } else if (obj instanceof PopupRelatedFeaturesSortOrder ) {
      e = ElementConverter.toCoreElement((PopupRelatedFeaturesSortOrder) obj);
    } else if (obj instanceof PreplannedMapArea ) {
      e = ElementConverter.toCoreElement((PreplannedMapArea) obj);
    } else if (obj instanceof QueryParameters ) {
      e = ElementConverter.toCoreElement((QueryParameters) obj);
    } else if (obj instanceof RasterCell ) {
      e = ElementConverter.toCoreElement((RasterCell) obj);
    } else if (obj instanceof RelatedFeatureQueryResult ) {
      e = ElementConverter.toCoreElement((RelatedFeatureQueryResult) obj);
    } else if (obj instanceof RelationshipInfo ) {
      e = ElementConverter.toCoreElement((RelationshipInfo) obj);
    } else if (obj instanceof RenderingRuleInfo ) {
      e = ElementConverter.toCoreElement((RenderingRuleInfo) obj);
    } else if (obj instanceof RestrictionAttribute ) {
      e = ElementConverter.toCoreElement((RestrictionAttribute) obj);
    } else if (obj instanceof Route ) {
      e = ElementConverter.toCoreElement((Route) obj);
    } else if (obj instanceof RouteParameters ) {
      e = ElementConverter.toCoreElement((RouteParameters) obj);
    } else if (obj instanceof RouteResult ) {
      e = ElementConverter.toCoreElement((RouteResult) obj);
    } else if (obj instanceof ServiceAreaFacility ) {
      e = ElementConverter.toCoreElement((ServiceAreaFacility) obj);
    } else if (obj instanceof ServiceAreaParameters ) {
      e = ElementConverter.toCoreElement((ServiceAreaParameters) obj);
    } else if (obj instanceof ServiceAreaPolygon ) {
      e = ElementConverter.toCoreElement((ServiceAreaPolygon) obj);
    } else if (obj instanceof ServiceAreaPolyline ) {
      e = ElementConverter.toCoreElement((ServiceAreaPolyline) obj);
    } else if (obj instanceof ServiceAreaResult ) {
      e = ElementConverter.toCoreElement((ServiceAreaResult) obj);
    } else if (obj instanceof SpatialReference ) {
      e = ElementConverter.toCoreElement((SpatialReference) obj);
    } else if (obj instanceof StatisticDefinition ) {
      e = ElementConverter.toCoreElement((StatisticDefinition) obj);
    } else if (obj instanceof StatisticRecord ) {
      e = ElementConverter.toCoreElement((StatisticRecord) obj);
    } else if (obj instanceof StatisticsQueryParameters ) {
      e = ElementConverter.toCoreElement((StatisticsQueryParameters) obj);
    } else if (obj instanceof StatisticsQueryResult ) {
      e = ElementConverter.toCoreElement((StatisticsQueryResult) obj);
    } else if (obj instanceof Stop ) {
      e = ElementConverter.toCoreElement((Stop) obj);
    } else if (obj instanceof SuggestResult ) {
      e = ElementConverter.toCoreElement((SuggestResult) obj);
    } else if (obj instanceof Symbol ) {
      e = ElementConverter.toCoreElement((Symbol) obj);
    } else if (obj instanceof SymbolLayer ) {
      e = ElementConverter.toCoreElement((SymbolLayer) obj);
    } else if (obj instanceof SymbolStyle ) {
      e = ElementConverter.toCoreElement((SymbolStyle) obj);
    } else if (obj instanceof SymbolStyleSearchParameters ) {
      e = ElementConverter.toCoreElement((SymbolStyleSearchParameters) obj);
    } else if (obj instanceof SymbolStyleSearchResult ) {
      e = ElementConverter.toCoreElement((SymbolStyleSearchResult) obj);
    } else if (obj instanceof SyncGeodatabaseParameters ) {
      e = ElementConverter.toCoreElement((SyncGeodatabaseParameters) obj);
    } else if (obj instanceof SyncLayerOption ) {
      e = ElementConverter.toCoreElement((SyncLayerOption) obj);
    } else if (obj instanceof SyncLayerResult ) {
      e = ElementConverter.toCoreElement((SyncLayerResult) obj);
    } else if (obj instanceof TileCache ) {
      e = ElementConverter.toCoreElement((TileCache) obj);
    } else if (obj instanceof TransportationNetworkDataset ) {
      e = ElementConverter.toCoreElement((TransportationNetworkDataset) obj);
    } else if (obj instanceof TravelMode ) {
      e = ElementConverter.toCoreElement((TravelMode) obj);
    } else if (obj instanceof UniqueValueRenderer.UniqueValue ) {
      e = ElementConverter.toCoreElement((UniqueValueRenderer.UniqueValue) obj);
    } else if (obj instanceof UtilityAssetType ) {
      e = ElementConverter.toCoreElement((UtilityAssetType) obj);
    } else if (obj instanceof UtilityCategory ) {
      e = ElementConverter.toCoreElement((UtilityCategory) obj);
    } else if (obj instanceof UtilityElement ) {
      e = ElementConverter.toCoreElement((UtilityElement) obj);
    } else if (obj instanceof UtilityPropagator ) {
      e = ElementConverter.toCoreElement((UtilityPropagator) obj);
    } else if (obj instanceof UtilityTraceFunction ) {
      e = ElementConverter.toCoreElement((UtilityTraceFunction) obj);
    } else if (obj instanceof UtilityTraceFunctionBarrier ) {
      e = ElementConverter.toCoreElement((UtilityTraceFunctionBarrier) obj);
    } else if (obj instanceof VectorMarkerSymbolElement ) {
      e = ElementConverter.toCoreElement((VectorMarkerSymbolElement) obj);
    } else if (obj instanceof VectorTileCache ) {
      e = ElementConverter.toCoreElement((VectorTileCache) obj);
    } else if (obj instanceof WfsLayerInfo ) {
      e = ElementConverter.toCoreElement((WfsLayerInfo) obj);
    } else if (obj instanceof WmsFeature ) {
      e = ElementConverter.toCoreElement((WmsFeature) obj);
    } else if (obj instanceof WmsLayerInfo ) {
      e = ElementConverter.toCoreElement((WmsLayerInfo) obj);
    } else if (obj instanceof WmsSublayer ) {
      e = ElementConverter.toCoreElement((WmsSublayer) obj);
    } else if (obj instanceof WmtsLayerInfo ) {
      e = ElementConverter.toCoreElement((WmtsLayerInfo) obj);
    } else if (obj instanceof WmtsTileMatrixSet.TileMatrix ) {
      // The nested TileMatrix is tested before its enclosing WmtsTileMatrixSet. A nested class is
      // not a subclass of its outer class, so both branches stay reachable in either order.
      e = ElementConverter.toCoreElement((WmtsTileMatrixSet.TileMatrix) obj);
    } else if (obj instanceof WmtsTileMatrixSet ) {
      e = ElementConverter.toCoreElement((WmtsTileMatrixSet) obj);
    } else if (obj instanceof ArcGISMapImageLayer.ImageFormat ) {
      // The three format and trace-type values come last and take the TypeMapper route in their
      // overloads, not getInternal().
      e = ElementConverter.toCoreElement((ArcGISMapImageLayer.ImageFormat) obj);
    } else if (obj instanceof TileInfo.ImageFormat ) {
      e = ElementConverter.toCoreElement((TileInfo.ImageFormat) obj);
    } else if (obj instanceof UtilityTraceResult.Type ) {
      e = ElementConverter.toCoreElement((UtilityTraceResult.Type) obj);
    } else if (obj != null) {
      // Any non-null object that matched nothing throws, and the message includes its runtime
      // class to show which type is missing a branch. A new API type must be added here, not only
      // as a typed overload, to work through this path.
      throw new UnsupportedOperationException("Conversion to CoreElement not implemented: " + obj.getClass());
    } else {
      // Null reaches this branch because every instanceof test is false for null. It yields a new
      // empty CoreElement, not null. The typed overloads return null for null input, so callers
      // get different results depending on which path they take.
      e = new CoreElement();
    }

    return e;
  }

  /**
   * Same purpose as the runtime-class dispatcher, but the branch is chosen by comparing type with
   * each be constant, and obj is then cast to the class that goes with that constant. The caller
   * must pass an object that really is of that class. A wrong pairing, such as a String with
   * be.GEOMETRY, throws ClassCastException at the cast.
   */
  public static <E> CoreElement toCoreElement(E obj, be type) {
    // The custom converter receives both the object and type. As in the one-argument method, any
    // non-null result it returns is used as is.
    CoreElement coreElement = CustomElementConverter.toCoreElement(obj, type);

    if (coreElement != null)
      return coreElement;

    final CoreElement e;

    // Null is handled before type is looked at, so a null obj gives a new empty CoreElement
    // whatever type says, even an unknown one.
    if (obj == null) {
      e = new CoreElement();
    } else if (type == be.VARIANT) {
      // VARIANT hands the decision back to the runtime-class dispatcher. That is also the route
      // taken for a Map or any other object whose class is chosen at run time.
      e = ElementConverter.toCoreElement(obj);
    } else if (type == be.ANALYSIS) {
      // From here on, each branch casts obj and calls the typed overload. Because obj is known to
      // be non-null here, those overloads never take their null-returning path on this route.
      e = ElementConverter.toCoreElement((Analysis) obj);
    } else if (type == be.ANALYSISOVERLAY) {
      e = ElementConverter.toCoreElement((AnalysisOverlay) obj);
    } else if (type == be.ANNOTATIONSUBLAYER) {
      e = ElementConverter.toCoreElement((AnnotationSublayer) obj);
    } else if (type == be.MAP) {
      e = ElementConverter.toCoreElement((ArcGISMap) obj);
    } else if (type == be.SCENE) {
      e = ElementConverter.toCoreElement((ArcGISScene) obj);
    } else if (type == be.SUBTYPESUBLAYER) {
      e = ElementConverter.toCoreElement((SubtypeSublayer) obj);
    } else if (type == be.ARCGISSUBLAYER) {
      e = ElementConverter.toCoreElement((ArcGISSublayer) obj);
    } else if (type == be.ATTACHMENT) {
      e = ElementConverter.toCoreElement((Attachment) obj);
    } else if (type == be.ATTRIBUTEPARAMETERVALUE) {
      e = ElementConverter.toCoreElement((AttributeParameterValue) obj);
    } else if (type == be.BOOKMARK) {
      e = ElementConverter.toCoreElement((Bookmark) obj);
    } else if (type == be.CLASSBREAK) {
      e = ElementConverter.toCoreElement((ClassBreaksRenderer.ClassBreak) obj);
    } else if (type == be.CLOSESTFACILITYPARAMETERS) {
      e = ElementConverter.toCoreElement((ClosestFacilityParameters) obj);
    } else if (type == be.CLOSESTFACILITYRESULT) {
      e = ElementConverter.toCoreElement((ClosestFacilityResult) obj);
    } else if (type == be.CLOSESTFACILITYROUTE) {
      e = ElementConverter.toCoreElement((ClosestFacilityRoute) obj);
    } else if (type == be.CODEDVALUE) {
      e = ElementConverter.toCoreElement((CodedValue) obj);
    } else if (type == be.COSTATTRIBUTE) {
      e = ElementConverter.toCoreElement((CostAttribute) obj);
    } else if (type == be.DATUMTRANSFORMATION) {
      e = ElementConverter.toCoreElement((DatumTransformation) obj);
    } else if (type == be.DICTIONARYSYMBOLSTYLECONFIGURATION) {
      e = ElementConverter.toCoreElement((DictionarySymbolStyleConfiguration) obj);
    } else if (type == be.DIRECTIONEVENT) {
      e = ElementConverter.toCoreElement((DirectionEvent) obj);
    } else if (type == be.DIRECTIONMANEUVER) {
      e = ElementConverter.toCoreElement((DirectionManeuver) obj);
    } else if (type == be.DIRECTIONMESSAGE) {
      e = ElementConverter.toCoreElement((DirectionMessage) obj);
    } else if (type == be.DISTANCESYMBOLRANGE) {
      e = ElementConverter.toCoreElement((DistanceCompositeSceneSymbol.Range) obj);
    } else if (type == be.DOMAIN) {
      e = ElementConverter.toCoreElement((Domain) obj);
    } else if (type == be.DOWNLOADPREPLANNEDOFFLINEMAPPARAMETERS) {
      e = ElementConverter.toCoreElement((DownloadPreplannedOfflineMapParameters) obj);
    } else if (type == be.FEATUREEDITRESULT) {
      // These are == tests on distinct constants, so their order only changes how many tests run,
      // not which branch is taken. That differs from the instanceof chain, where order decides the
      // result.
      e = ElementConverter.toCoreElement((FeatureEditResult) obj);
    } else if (type == be.EDITRESULT) {
      e = ElementConverter.toCoreElement((EditResult) obj);
    } else if (type == be.ELEVATIONSOURCE) {
      e = ElementConverter.toCoreElement((ElevationSource) obj);
    } else if (type == be.ENCDATASET) {
      e = ElementConverter.toCoreElement((EncDataset) obj);
    } else if (type == be.ENCFEATURE) {
      e = ElementConverter.toCoreElement((EncFeature) obj);
    } else if (type == be.ESTIMATETILECACHESIZERESULT) {
      e = ElementConverter.toCoreElement((EstimateTileCacheSizeResult) obj);
    } else if (type == be.EXPORTTILECACHEPARAMETERS) {
      e = ElementConverter.toCoreElement((ExportTileCacheParameters) obj);
    } else if (type == be.EXPORTVECTORTILESPARAMETERS) {
      e = ElementConverter.toCoreElement((ExportVectorTilesParameters) obj);
    } else if (type == be.EXTENSIONLICENSE) {
      e = ElementConverter.toCoreElement((ExtensionLicense) obj);
    } else if (type == be.FACILITY) {
      e = ElementConverter.toCoreElement((Facility) obj);
    } else if (type == be.FEATURE) {
      e = ElementConverter.toCoreElement((Feature) obj);
    } else if (type == be.FEATUREQUERYRESULT) {
      e = ElementConverter.toCoreElement((FeatureQueryResult) obj);
    } else if (type == be.FEATURESUBTYPE) {
      e = ElementConverter.toCoreElement((FeatureSubtype) obj);
    } else if (type == be.GEODATABASEFEATURETABLE) {
      e = ElementConverter.toCoreElement((GeodatabaseFeatureTable) obj);
    } else if (type == be.SERVICEFEATURETABLE) {
      e = ElementConverter.toCoreElement((ServiceFeatureTable) obj);
    } else if (type == be.ARCGISFEATURETABLE) {
      e = ElementConverter.toCoreElement((ArcGISFeatureTable) obj);
    } else if (type == be.FEATURECOLLECTIONTABLE) {
      e = ElementConverter.toCoreElement((FeatureCollectionTable) obj);
    } else if (type == be.OGCFEATURECOLLECTIONTABLE) {
      e = ElementConverter.toCoreElement((OgcFeatureCollectionTable) obj);
    } else if (type == be.WFSFEATURETABLE) {
      e = ElementConverter.toCoreElement((WfsFeatureTable) obj);
    } else if (type == be.FEATURETABLE) {
      e = ElementConverter.toCoreElement((FeatureTable) obj);
    } else if (type == be.FEATURETEMPLATE) {
      e = ElementConverter.toCoreElement((FeatureTemplate) obj);
    } else if (type == be.FEATURETYPE) {
      e = ElementConverter.toCoreElement((FeatureType) obj);
    } else if (type == be.FIELD) {
      e = ElementConverter.toCoreElement((Field) obj);
    } else if (type == be.GENERATEGEODATABASEPARAMETERS) {
      e = ElementConverter.toCoreElement((GenerateGeodatabaseParameters) obj);
    } else if (type == be.GENERATELAYEROPTION) {
      e = ElementConverter.toCoreElement((GenerateLayerOption) obj);
    } else if (type == be.GENERATEOFFLINEMAPPARAMETEROVERRIDES) {
      e = ElementConverter.toCoreElement((GenerateOfflineMapParameterOverrides) obj);
    } else if (type == be.GENERATEOFFLINEMAPPARAMETERS) {
      e = ElementConverter.toCoreElement((GenerateOfflineMapParameters) obj);
    } else if (type == be.GEOCODERESULT) {
      e = ElementConverter.toCoreElement((GeocodeResult) obj);
    } else if (type == be.GEODATABASE) {
      e = ElementConverter.toCoreElement((Geodatabase) obj);
    } else if (type == be.GEOGRAPHICTRANSFORMATIONSTEP) {
      e = ElementConverter.toCoreElement((GeographicTransformationStep) obj);
    } else if (type == be.GEOMETRICEFFECT) {
      e = ElementConverter.toCoreElement((GeometricEffect) obj);
    } else if (type == be.GEOMETRY) {
      e = ElementConverter.toCoreElement((Geometry) obj);
    } else if (type == be.GEOPROCESSINGFEATURESET) {
      e = ElementConverter.toCoreElement((GeoprocessingFeatureSet) obj);
    } else if (type == be.GEOPROCESSINGPARAMETER) {
      e = ElementConverter.toCoreElement((GeoprocessingParameter) obj);
    } else if (type == be.GEOPROCESSINGPARAMETERINFO) {
      e = ElementConverter.toCoreElement((GeoprocessingParameterInfo) obj);
    } else if (type == be.GEOPROCESSINGPARAMETERS) {
      e = ElementConverter.toCoreElement((GeoprocessingParameters) obj);
    } else if (type == be.GRAPHIC) {
      e = ElementConverter.toCoreElement((Graphic) obj);
    } else if (type == be.GRAPHICSOVERLAY) {
      e = ElementConverter.toCoreElement((GraphicsOverlay) obj);
    } else if (type == be.HORIZONTALVERTICALTRANSFORMATIONSTEP) {
      e = ElementConverter.toCoreElement((HorizontalVerticalTransformationStep) obj);
    } else if (type == be.IDINFO) {
      e = ElementConverter.toCoreElement((IdInfo) obj);
    } else if (type == be.IDENTIFYGRAPHICSOVERLAYRESULT) {
      e = ElementConverter.toCoreElement((IdentifyGraphicsOverlayResult) obj);
    } else if (type == be.IDENTIFYLAYERRESULT) {
      e = ElementConverter.toCoreElement((IdentifyLayerResult) obj);
    } else if (type == be.IMAGEFRAME) {
      e = ElementConverter.toCoreElement((ImageFrame) obj);
    } else if (type == be.IMAGEOVERLAY) {
      e = ElementConverter.toCoreElement((ImageOverlay) obj);
    } else if (type == be.INCIDENT) {
      e = ElementConverter.toCoreElement((Incident) obj);
    } else if (type == be.PORTALITEM) {
      e = ElementConverter.toCoreElement((PortalItem) obj);
    } else if (type == be.ITEMRESOURCECACHE) {
      e = ElementConverter.toCoreElement((ItemResourceCache) obj);
    } else if (type == be.JOB) {
      e = ElementConverter.toCoreElement((Job) obj);
    } else if (type == be.JOBMESSAGE) {
      e = ElementConverter.toCoreElement((Job.Message) obj);
    } else if (type == be.KMLGEOMETRY) {
      e = ElementConverter.toCoreElement((KmlGeometry) obj);
    } else if (type == be.KMLNODE) {
      e = ElementConverter.toCoreElement((KmlNode) obj);
    } else if (type == be.LABELDEFINITION) {
      e = ElementConverter.toCoreElement((LabelDefinition) obj);
    } else if (type == be.LABELINGINFO) {
      e = ElementConverter.toCoreElement((LabelingInfo) obj);
    } else if (type == be.LAYER) {
      e = ElementConverter.toCoreElement((Layer) obj);
    } else if (type == be.LEGENDINFO) {
      e = ElementConverter.toCoreElement((LegendInfo) obj);
    } else if (type == be.LEVELOFDETAIL) {
      e = ElementConverter.toCoreElement((LevelOfDetail) obj);
    } else if (type == be.LICENSEINFO) {
      e = ElementConverter.toCoreElement((LicenseInfo) obj);
    } else if (type == be.LOCATION) {
      e = ElementConverter.toCoreElement((LocationDataSource.Location) obj);
    } else if (type == be.LOCATORATTRIBUTE) {
      e = ElementConverter.toCoreElement((LocatorAttribute) obj);
    } else if (type == be.OFFLINECAPABILITY) {
      e = ElementConverter.toCoreElement((OfflineCapability) obj);
    } else if (type == be.OFFLINEMAPCAPABILITIES) {
      e = ElementConverter.toCoreElement((OfflineMapCapabilities) obj);
    } else if (type == be.OFFLINEMAPPARAMETERSKEY) {
      e = ElementConverter.toCoreElement((OfflineMapParametersKey) obj);
    } else if (type == be.OFFLINEMAPSYNCLAYERRESULT) {
      e = ElementConverter.toCoreElement((OfflineMapSyncLayerResult) obj);
    } else if (type == be.OFFLINEMAPSYNCPARAMETERS) {
      e = ElementConverter.toCoreElement((OfflineMapSyncParameters) obj);
    } else if (type == be.OFFLINEMAPUPDATESINFO) {
      e = ElementConverter.toCoreElement((OfflineMapUpdatesInfo) obj);
    } else if (type == be.OGCFEATURECOLLECTIONINFO) {
      e = ElementConverter.toCoreElement((OgcFeatureCollectionInfo) obj);
    } else if (type == be.ORDERBY) {
      e = ElementConverter.toCoreElement((QueryParameters.OrderBy) obj);
    } else if (type == be.POINTBARRIER) {
      e = ElementConverter.toCoreElement((PointBarrier) obj);
    } else if (type == be.POLYGONBARRIER) {
      e = ElementConverter.toCoreElement((PolygonBarrier) obj);
    } else if (type == be.POLYLINEBARRIER) {
      e = ElementConverter.toCoreElement((PolylineBarrier) obj);
    } else if (type == be.POPUP) {
      e = ElementConverter.toCoreElement((Popup) obj);
    } else if (type == be.POPUPEXPRESSION) {
      e = ElementConverter.toCoreElement((PopupExpression) obj);
    } else if (type == be.POPUPEXPRESSIONEVALUATION) {
      e = ElementConverter.toCoreElement((PopupExpressionEvaluation) obj);
    } else if (type == be.POPUPFIELD) {
      e = ElementConverter.toCoreElement((PopupField) obj);
    } else if (type == be.POPUPMEDIA) {
      e = ElementConverter.toCoreElement((PopupMedia) obj);
    } else if (type == be.POPUPRELATEDFEATURESSORTORDER) {
      e = ElementConverter.toCoreElement((PopupRelatedFeaturesSortOrder) obj);
    } else if (type == be.PREPLANNEDMAPAREA) {
      e = ElementConverter.toCoreElement((PreplannedMapArea) obj);
    } else if (type == be.QUERYPARAMETERS) {
      e = ElementConverter.toCoreElement((QueryParameters) obj);
    } else if (type == be.RASTERCELL) {
      e = ElementConverter.toCoreElement((RasterCell) obj);
    } else if (type == be.RELATEDFEATUREQUERYRESULT) {
      e = ElementConverter.toCoreElement((RelatedFeatureQueryResult) obj);
    } else if (type == be.RELATIONSHIPINFO) {
      e = ElementConverter.toCoreElement((RelationshipInfo) obj);
    } else if (type == be.RENDERINGRULEINFO) {
      e = ElementConverter.toCoreElement((RenderingRuleInfo) obj);
    } else if (type == be.RESTRICTIONATTRIBUTE) {
      e = ElementConverter.toCoreElement((RestrictionAttribute) obj);
    } else if (type == be.ROUTE) {
      e = ElementConverter.toCoreElement((Route) obj);
    } else if (type == be.ROUTEPARAMETERS) {
      e = ElementConverter.toCoreElement((RouteParameters) obj);
    } else if (type == be.ROUTERESULT) {
      e = ElementConverter.toCoreElement((RouteResult) obj);
    } else if (type == be.SERVICEAREAFACILITY) {
      e = ElementConverter.toCoreElement((ServiceAreaFacility) obj);
    } else if (type == be.SERVICEAREAPARAMETERS) {
      e = ElementConverter.toCoreElement((ServiceAreaParameters) obj);
    } else if (type == be.SERVICEAREAPOLYGON) {
      e = ElementConverter.toCoreElement((ServiceAreaPolygon) obj);
    } else if (type == be.SERVICEAREAPOLYLINE) {
      e = ElementConverter.toCoreElement((ServiceAreaPolyline) obj);
    } else if (type == be.SERVICEAREARESULT) {
      e = ElementConverter.toCoreElement((ServiceAreaResult) obj);
    } else if (type == be.SPATIALREFERENCE) {
      e = ElementConverter.toCoreElement((SpatialReference) obj);
    } else if (type == be.STATISTICDEFINITION) {
      e = ElementConverter.toCoreElement((StatisticDefinition) obj);
    } else if (type == be.STATISTICRECORD) {
      e = ElementConverter.toCoreElement((StatisticRecord) obj);
    } else if (type == be.STATISTICSQUERYPARAMETERS) {
      e = ElementConverter.toCoreElement((StatisticsQueryParameters) obj);
    } else if (type == be.STATISTICSQUERYRESULT) {
      e = ElementConverter.toCoreElement((StatisticsQueryResult) obj);
    } else if (type == be.STOP) {
      e = ElementConverter.toCoreElement((Stop) obj);
    } else if (type == be.SUGGESTRESULT) {
      e = ElementConverter.toCoreElement((SuggestResult) obj);
    } else if (type == be.SYMBOL) {
      e = ElementConverter.toCoreElement((Symbol) obj);
    } else if (type == be.SYMBOLLAYER) {
      e = ElementConverter.toCoreElement((SymbolLayer) obj);
    } else if (type == be.SYMBOLSTYLE) {
      e = ElementConverter.toCoreElement((SymbolStyle) obj);
    } else if (type == be.SYMBOLSTYLESEARCHPARAMETERS) {
      e = ElementConverter.toCoreElement((SymbolStyleSearchParameters) obj);
    } else if (type == be.SYMBOLSTYLESEARCHRESULT) {
      e = ElementConverter.toCoreElement((SymbolStyleSearchResult) obj);
    } else if (type == be.SYNCGEODATABASEPARAMETERS) {
      e = ElementConverter.toCoreElement((SyncGeodatabaseParameters) obj);
    } else if (type == be.SYNCLAYEROPTION) {
      e = ElementConverter.toCoreElement((SyncLayerOption) obj);
    } else if (type == be.SYNCLAYERRESULT) {
      e = ElementConverter.toCoreElement((SyncLayerResult) obj);
    } else if (type == be.TILECACHE) {
      e = ElementConverter.toCoreElement((TileCache) obj);
    } else if (type == be.TRANSPORTATIONNETWORKDATASET) {
      e = ElementConverter.toCoreElement((TransportationNetworkDataset) obj);
    } else if (type == be.TRAVELMODE) {
      e = ElementConverter.toCoreElement((TravelMode) obj);
    } else if (type == be.UNIQUEVALUE) {
      e = ElementConverter.toCoreElement((UniqueValueRenderer.UniqueValue) obj);
    } else if (type == be.UTILITYASSETTYPE) {
      e = ElementConverter.toCoreElement((UtilityAssetType) obj);
    } else if (type == be.UTILITYCATEGORY) {
      e = ElementConverter.toCoreElement((UtilityCategory) obj);
    } else if (type == be.UTILITYELEMENT) {
      e = ElementConverter.toCoreElement((UtilityElement) obj);
    } else if (type == be.UTILITYPROPAGATOR) {
      e = ElementConverter.toCoreElement((UtilityPropagator) obj);
    } else if (type == be.UTILITYTRACEFUNCTION) {
      e = ElementConverter.toCoreElement((UtilityTraceFunction) obj);
    } else if (type == be.UTILITYTRACEFUNCTIONBARRIER) {
      e = ElementConverter.toCoreElement((UtilityTraceFunctionBarrier) obj);
    } else if (type == be.VECTORMARKERSYMBOLELEMENT) {
      e = ElementConverter.toCoreElement((VectorMarkerSymbolElement) obj);
    } else if (type == be.VECTORTILECACHE) {
      e = ElementConverter.toCoreElement((VectorTileCache) obj);
    } else if (type == be.WFSLAYERINFO) {
      e = ElementConverter.toCoreElement((WfsLayerInfo) obj);
    } else if (type == be.WMSFEATURE) {
      e = ElementConverter.toCoreElement((WmsFeature) obj);
    } else if (type == be.WMSLAYERINFO) {
      e = ElementConverter.toCoreElement((WmsLayerInfo) obj);
    } else if (type == be.WMSSUBLAYER) {
      e = ElementConverter.toCoreElement((WmsSublayer) obj);
    } else if (type == be.WMTSLAYERINFO) {
      e = ElementConverter.toCoreElement((WmtsLayerInfo) obj);
    } else if (type == be.WMTSTILEMATRIX) {
      e = ElementConverter.toCoreElement((WmtsTileMatrixSet.TileMatrix) obj);
    } else if (type == be.WMTSTILEMATRIXSET) {
      e = ElementConverter.toCoreElement((WmtsTileMatrixSet) obj);
    } else if (type == be.MAPSERVICEIMAGEFORMAT) {
      e = ElementConverter.toCoreElement((ArcGISMapImageLayer.ImageFormat) obj);
    } else if (type == be.TILEIMAGEFORMAT) {
      e = ElementConverter.toCoreElement((TileInfo.ImageFormat) obj);
    } else if (type == be.UTILITYTRACERESULTTYPE) {
      e = ElementConverter.toCoreElement((UtilityTraceResult.Type) obj);
    } else if (type == be.BOOL) {
      // The primitive and value constants come after all object types. Each one casts to its boxed
      // wrapper, so passing a Double with be.INT32, for example, fails the Integer cast.
      e = ElementConverter.toCoreElement((Boolean) obj);
    } else if (type == be.DATETIME) {
      // DATETIME expects a Calendar and reaches the Calendar overload, which sends the absolute
      // millisecond instant on to CoreDateTime.b.
      e = ElementConverter.toCoreElement((Calendar) obj);
    } else if (type == be.FLOAT32) {
      e = ElementConverter.toCoreElement((Float) obj);
    } else if (type == be.FLOAT64) {
      e = ElementConverter.toCoreElement((Double) obj);
    } else if (type == be.INT16) {
      e = ElementConverter.toCoreElement((Short) obj);
    } else if (type == be.INT32) {
      e = ElementConverter.toCoreElement((Integer) obj);
    } else if (type == be.INT64) {
      e = ElementConverter.toCoreElement((Long) obj);
    } else if (type == be.DICTIONARY) {
      // DICTIONARY treats obj as a Map of String to Object, exactly as the Map branch of the
      // runtime-class dispatcher does, and passes the new CoreDictionary to CoreElement.a.
      e = CoreElement.a((CoreDictionary) ElementConverter.toCoreDictionary((Map<String, Object>) obj, String.class, Object.class));
    } else if (type == be.STRING) {
      e = ElementConverter.toCoreElement((String) obj);
    } else if (type == be.GUID) {
      e = ElementConverter.toCoreElement((UUID) obj);
    } else {
      // Reached for any constant without a branch here. That includes a null type, because every
      // == test fails for null; the message then reads "null".
      throw new UnsupportedOperationException("Conversion to CoreElement not implemented: " + type);
    }

    return e;
  }

  /*
   * PRIMITIVE TYPES
   */

  public static CoreElement toCoreElement(Short obj) {
    // Narrows nothing: shortValue() returns the boxed value unchanged as a primitive short for
    // CoreElement.a. Null yields null.
    return obj != null ? CoreElement.a(obj.shortValue()) : null;
  }

  /**
   * Passes the String straight to CoreElement.a with no copying or trimming here. An empty string
   * is passed on as is; only null returns null.
   */
  public static CoreElement toCoreElement(String obj) {
    return obj != null ? CoreElement.a(obj) : null;
  }

  /**
   * getTimeInMillis() is an absolute instant, so the Calendar's time zone and locale do not change
   * the number passed to CoreDateTime.b. Two Calendars for the same moment in different zones give
   * the same value.
   */
  public static CoreElement toCoreElement(Calendar obj) {
    return obj != null ? CoreElement.a(CoreDateTime.b(obj.getTimeInMillis())) : null;
  }

  /**
   * Goes through a temporary CoreGUID: the UUID is turned into its string form, a CoreGUID is
   * built from that string, and the CoreGUID is passed to CoreElement.a. Null input creates no
   * CoreGUID and returns null.
   */
  public static CoreElement toCoreElement(UUID obj) {
    CoreGUID guid = null;
    final CoreElement e;

    if (obj != null) {
      // UUID.toString() always gives the canonical 36-character form, 32 hex digits in groups of
      // 8-4-4-4-12 joined by hyphens. That form is what the CoreGUID constructor receives.
      guid = new CoreGUID(obj.toString());
      e = CoreElement.a(guid);
    } else {
      e = null;
    }

    // b() is called on the CoreGUID only after CoreElement.a has already produced the element from
    // it. The null check skips the call when no CoreGUID was made.
    if (guid != null)
      guid.b();

    return e;
  }

  /**
   * The vector's element kind is taken from the first item only, and then every item, the first
   * included, is added through a CoreVectorAdapter. The source is asked for an iterator up to
   * three times, so it must give the same elements each time. A one-shot Iterable would be drained
   * by the first checks.
   */
  public static CoreVector toCoreVector(final Iterable<GeoElement> source) {
    // Both null and an empty source return null, not an empty vector, because an empty source has
    // no first element to choose the kind from.
    if (source == null || !source.iterator().hasNext())
      return null;

    CoreVector target;

    // Only this element is inspected. Later items of a different class are still passed to the
    // adapter under the kind chosen here.
    GeoElement firstElement = source.iterator().next();

    // ArcGISFeature is tested before Feature under the first-match rule. If an ArcGISFeature also
    // passes instanceof Feature, swapping the two would make the vector use be.FEATURE instead of
    // be.ARCGISFEATURE.
    if (firstElement instanceof ArcGISFeature) {
      target = new CoreVector(be.ARCGISFEATURE);
    } else if (firstElement instanceof Feature) {
      target = new CoreVector(be.FEATURE);
    }
    else if (firstElement instanceof  Graphic) {
      target = new CoreVector(be.GRAPHIC);
    }
    else {
      // Any first element that is neither a feature nor a Graphic throws, before anything is
      // added.
      throw new UnsupportedOperationException("Conversion from Iterable<GeoElement> to CoreVector not supported.");
    }

    // The adapter wraps target, and target is what gets returned. The loop below starts a fresh
    // iteration, so the first element peeked at above is added as well.
    CoreVectorAdapter<GeoElement> targetAdapter = new CoreVectorAdapter<>(target);

    for (GeoElement item : source)
      targetAdapter.add(item);

    return target;
  }

  /**
   * Unlike the GeoElement variant, the element kind comes from the Class argument through
   * TypeMapper.map, not from the contents. An empty source therefore gives an empty vector rather
   * than null.
   */
  public static <T> CoreVector toCoreVector(final Iterable<T> source, Class<T> elementType) {
    // A null source returns before elementType is checked, so a null source with a null
    // elementType returns null and does not throw.
    if (source == null)
      return null;

    if (elementType == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "elementType"));
    }

    // The vector is created before any item is read. Every item is then added through a
    // CoreVectorAdapter over it, and the same target is returned.
    CoreVector target = new CoreVector(TypeMapper.map(elementType));
    CoreVectorAdapter<T> targetAdapter = new CoreVectorAdapter<>(target);

    for (T item : source)
      targetAdapter.add(item);

    return target;
  }

  /**
   * Turns a CoreElement back into a Java value by switching on the kind reported by obj.b(). Null
   * input gives null, and so does an element of kind EMPTY. The generic result type is only an
   * unchecked cast, so the caller has to know which Java type the kind produces.
   */
  public static <E> E fromCoreElement(CoreElement obj) {
    Object e = null;

    if (obj != null) {
      // As in the outbound direction, CustomElementConverter is asked first, and any non-null
      // result is returned unchanged before the switch runs.
      Object custom = CustomElementConverter.fromCoreElement(obj);
      if (custom != null)
        return (E) custom;

      // These case labels are written without a qualifying type name, which Java allows only when
      // switching on an enum. obj.b() therefore returns an enum, and adding a constant to it
      // requires a case here or the default branch throws.
      switch (obj.b()) {
        case ARRAY:
          // ARRAY returns straight away with whatever ElementValueReader.read builds from obj.h().
          // Every other case assigns e and falls through to the shared cast at the end.
          e = ElementValueReader.read(obj.h());
          return (E) e;
        case DATETIME:
          // Dates go through toCalendar below, which returns null when obj.t() is null rather than
          // building a Calendar.
          e = ElementConverter.toCalendar(obj.t());
          break;
        case DICTIONARY:
          // The dictionary is handed to TypeMapper.map. This is the inbound counterpart of the Map
          // and DICTIONARY branches on the way out.
          e = TypeMapper.map(obj.v());
          break;
        case ERROR:
          // An ERROR element becomes an ArcGISRuntimeException that is returned as the value, not
          // thrown. A caller that expects some other type will only fail at its own cast.
          e = ArcGISRuntimeException.createFromInternal(obj.H());
          break;
        case GUID:
          // GUID elements are mapped with TypeMapper.map. On the way out the UUID overload builds
          // a CoreGUID from the string form instead.
          e = TypeMapper.map(obj.Z());
          break;
        case GEOPACKAGEFEATURETABLE:
          // GEOPACKAGEFEATURETABLE and GEOPACKAGERASTER appear only in this inbound switch.
          // Neither toCoreElement dispatcher has a branch for them, so they can be read here but
          // fall through to the unsupported-type exception on the way out.
          e = GeoPackageFeatureTable.createFromInternal(obj.ae());
          break;
        case GEOPACKAGERASTER:
          e = GeoPackageRaster.createFromInternal(obj.af());
          break;
        case ANALYSISOVERLAY:
          e = AnalysisOverlay.createFromInternal(obj.c());
          break;
        case ANNOTATIONSUBLAYER:
          e = AnnotationSublayer.createFromInternal(obj.d());
          break;
        case MAP:
          e = ArcGISMap.createFromInternal(obj.aR());
          break;
        case SCENE:
          e = ArcGISScene.createFromInternal(obj.bz());
          break;
        case SUBTYPESUBLAYER:
          e = SubtypeSublayer.createFromInternal(obj.bO());
          break;
        case ARCGISSUBLAYER:
          // Some kinds build their object with a createFromInternal factory, while others, such as
          // this sublayer kind and DATUMTRANSFORMATION, DOMAIN, FEATURE, GEOMETRY, LAYER and
          // SYMBOL, go through a TypeMapper.map overload. Keep each case on the route it already
          // uses when editing.
          e = TypeMapper.map(obj.g());
          break;
        case ATTACHMENT:
          e = Attachment.createFromInternal(obj.i());
          break;
        case ATTRIBUTEPARAMETERVALUE:
          e = AttributeParameterValue.createFromInternal(obj.j());
          break;
        case BOOKMARK:
          e = Bookmark.createFromInternal(obj.k());
          break;
        case CLASSBREAK:
          e = ClassBreaksRenderer.ClassBreak.createFromInternal(obj.n());
          break;
        case CLOSESTFACILITYPARAMETERS:
          e = ClosestFacilityParameters.createFromInternal(obj.o());
          break;
        case CLOSESTFACILITYRESULT:
          e = ClosestFacilityResult.createFromInternal(obj.p());
          break;
        case CLOSESTFACILITYROUTE:
          e = ClosestFacilityRoute.createFromInternal(obj.q());
          break;
        case CODEDVALUE:
          e = CodedValue.createFromInternal(obj.r());
          break;
        case COSTATTRIBUTE:
          e = CostAttribute.createFromInternal(obj.s());
          break;
        case DATUMTRANSFORMATION:
          e = TypeMapper.map(obj.u());
          break;
        case DICTIONARYSYMBOLSTYLECONFIGURATION:
          e = DictionarySymbolStyleConfiguration.createFromInternal(obj.w());
          break;
        case DIRECTIONEVENT:
          e = DirectionEvent.createFromInternal(obj.x());
          break;
        case DIRECTIONMANEUVER:
          e = DirectionManeuver.createFromInternal(obj.y());
          break;
        case DIRECTIONMESSAGE:
          e = DirectionMessage.createFromInternal(obj.z());
          break;
        case DISTANCESYMBOLRANGE:
          e = DistanceCompositeSceneSymbol.Range.createFromInternal(obj.A());
          break;
        case DOMAIN:
          e = TypeMapper.map(obj.B());
          break;
        case DOWNLOADPREPLANNEDOFFLINEMAPPARAMETERS:
          e = DownloadPreplannedOfflineMapParameters.createFromInternal(obj.C());
          break;
        case FEATUREEDITRESULT:
          // FEATUREEDITRESULT and EDITRESULT are separate cases that take different routes: a
          // factory here and TypeMapper.map for EDITRESULT.
          e = FeatureEditResult.createFromInternal(obj.P());
          break;
        case EDITRESULT:
          e = TypeMapper.map(obj.F());
          break;
        case ELEVATIONSOURCE:
          e = TypeMapper.map(obj.G());
          break;
        case ENCDATASET:
          e = EncDataset.createFromInternal(obj.D());
          break;
        case ENCFEATURE:
          e = EncFeature.createFromInternal(obj.E());
          break;
        case ESTIMATETILECACHESIZERESULT:
          e = EstimateTileCacheSizeResult.createFromInternal(obj.I());
          break;
        case EXPORTTILECACHEPARAMETERS:
          e = ExportTileCacheParameters.createFromInternal(obj.J());
          break;
        case EXPORTVECTORTILESPARAMETERS:
          e = ExportVectorTilesParameters.createFromInternal(obj.K());
          break;
        case EXTENSIONLICENSE:
          e = ExtensionLicense.createFromInternal(obj.L());
          break;
        case FACILITY:
          e = Facility.createFromInternal(obj.M());
          break;
        case ARCGISFEATURE:
          // ARCGISFEATURE has a case of its own, which matches the be.ARCGISFEATURE kind that
          // toCoreVector picks when its first element is an ArcGISFeature.
          e = ArcGISFeature.createFromInternal(obj.e());
          break;
        case FEATURE:
          e = TypeMapper.map(obj.N());
          break;
        case FEATUREQUERYRESULT:
          e = FeatureQueryResult.createFromInternal(obj.Q());
          break;
        case FEATURESUBTYPE:
          e = FeatureSubtype.createFromInternal(obj.R());
          break;
        case GEODATABASEFEATURETABLE:
          e = GeodatabaseFeatureTable.createFromInternal(obj.ai());
          break;
        case SERVICEFEATURETABLE:
          e = ServiceFeatureTable.createFromInternal(obj.bF());
          break;
        case ARCGISFEATURETABLE:
          // The cast to CoreFeatureTable fixes which TypeMapper.map overload is bound at compile
          // time for the value returned by obj.f().
          e = TypeMapper.map((CoreFeatureTable)obj.f());
          break;
        case FEATURECOLLECTIONTABLE:
          e = FeatureCollectionTable.createFromInternal(obj.O());
          break;
        case OGCFEATURECOLLECTIONTABLE:
          e = OgcFeatureCollectionTable.createFromInternal(obj.aV());
          break;
        case WFSFEATURETABLE:
          e = WfsFeatureTable.createFromInternal(obj.cF());
          break;
        case FEATURETABLE:
          e = TypeMapper.map(obj.S());
          break;
        case FEATURETABLEEDITRESULT:
          // FEATURETABLEEDITRESULT is another kind handled only in this direction; the outbound
          // dispatchers have no branch for it.
          e = FeatureTableEditResult.createFromInternal(obj.T());
          break;
        case FEATURETEMPLATE:
          e = FeatureTemplate.createFromInternal(obj.U());
          break;
        case FEATURETYPE:
          e = FeatureType.createFromInternal(obj.V());
          break;
        case FIELD:
          e = Field.createFromInternal(obj.W());
          break;
        case GENERATEGEODATABASEPARAMETERS:
          e = GenerateGeodatabaseParameters.createFromInternal(obj.aa());
          break;
        case GENERATELAYEROPTION:
          e = GenerateLayerOption.createFromInternal(obj.ab());
          break;
        case GENERATEOFFLINEMAPPARAMETEROVERRIDES:
          e = GenerateOfflineMapParameterOverrides.createFromInternal(obj.ac());
          break;
        case GENERATEOFFLINEMAPPARAMETERS:
          e = GenerateOfflineMapParameters.createFromInternal(obj.ad());
          break;
        case GEOCODERESULT:
          e = GeocodeResult.createFromInternal(obj.ag());
          break;
        case GEODATABASE:
          e = Geodatabase.createFromInternal(obj.ah());
          break;
        case GEOGRAPHICTRANSFORMATIONSTEP:
          e = GeographicTransformationStep.createFromInternal(obj.aj());
          break;
        case GEOMETRICEFFECT:
          e = TypeMapper.map(obj.ak());
          break;
        case GEOMETRY:
          e = TypeMapper.map(obj.al());
          break;
        case GEOPROCESSINGFEATURESET:
          e = GeoprocessingFeatureSet.createFromInternal(obj.am());
          break;
        case GEOPROCESSINGPARAMETER:
          e = TypeMapper.map(obj.an());
          break;
        case GEOPROCESSINGPARAMETERINFO:
          e = GeoprocessingParameterInfo.createFromInternal(obj.ao());
          break;
        case GEOPROCESSINGPARAMETERS:
          e = GeoprocessingParameters.createFromInternal(obj.ap());
          break;
        case GRAPHIC:
          e = Graphic.createFromInternal(obj.aq());
          break;
        case GRAPHICSOVERLAY:
          e = GraphicsOverlay.createFromInternal(obj.ar());
          break;
        case HORIZONTALVERTICALTRANSFORMATIONSTEP:
          e = HorizontalVerticalTransformationStep.createFromInternal(obj.as());
          break;
        case IDINFO:
          e = TypeMapper.map(obj.at());
          break;
        case IDENTIFYGRAPHICSOVERLAYRESULT:
          e = IdentifyGraphicsOverlayResult.createFromInternal(obj.au());
          break;
        case IDENTIFYLAYERRESULT:
          e = IdentifyLayerResult.createFromInternal(obj.av());
          break;
        case IMAGEFRAME:
          e = ImageFrame.createFromInternal(obj.ax());
          break;
        case IMAGEOVERLAY:
          e = ImageOverlay.createFromInternal(obj.ay());
          break;
        case INCIDENT:
          e = Incident.createFromInternal(obj.az());
          break;
        case PORTALITEM:
          e = PortalItem.createFromInternal(obj.bm());
          break;
        case ITEMRESOURCECACHE:
          e = ItemResourceCache.createFromInternal(obj.aE());
          break;
        case JOB:
          e = TypeMapper.map(obj.aF());
          break;
        case JOBMESSAGE:
          e = Job.Message.createFromInternal(obj.aG());
          break;
        case KMLGEOMETRY:
          e = KmlGeometry.createFromInternal(obj.aH());
          break;
        case KMLNODE:
          e = TypeMapper.map(obj.aI());
          break;
        case LABELDEFINITION:
          e = LabelDefinition.createFromInternal(obj.aJ());
          break;
        case LABELINGINFO:
          e = LabelingInfo.createFromInternal(obj.aK());
          break;
        case LAYER:
          e = TypeMapper.map(obj.aL());
          break;
        case LEGENDINFO:
          e = LegendInfo.createFromInternal(obj.aM());
          break;
        case LEVELOFDETAIL:
          e = LevelOfDetail.createFromInternal(obj.aN());
          break;
        case LICENSEINFO:
          e = LicenseInfo.createFromInternal(obj.aO());
          break;
        case LOCATION:
          e = LocationDataSource.Location.createFromInternal(obj.aP());
          break;
        case LOCATORATTRIBUTE:
          e = LocatorAttribute.createFromInternal(obj.aQ());
          break;
        case OFFLINECAPABILITY:
          e = OfflineCapability.createFromInternal(obj.aW());
          break;
        case OFFLINEMAPCAPABILITIES:
          e = OfflineMapCapabilities.createFromInternal(obj.aX());
          break;
        case OFFLINEMAPPARAMETERSKEY:
          e = OfflineMapParametersKey.createFromInternal(obj.aY());
          break;
        case OFFLINEMAPSYNCLAYERRESULT:
          e = OfflineMapSyncLayerResult.createFromInternal(obj.aZ());
          break;
        case OFFLINEMAPSYNCPARAMETERS:
          e = OfflineMapSyncParameters.createFromInternal(obj.ba());
          break;
        case OFFLINEMAPUPDATESINFO:
          e = OfflineMapUpdatesInfo.createFromInternal(obj.bb());
          break;
        case OGCFEATURECOLLECTIONINFO:
          e = OgcFeatureCollectionInfo.createFromInternal(obj.aU());
          break;
        case ORDERBY:
          e = QueryParameters.OrderBy.createFromInternal(obj.bc());
          break;
        case POINTBARRIER:
          e = PointBarrier.createFromInternal(obj.bd());
          break;
        case POLYGONBARRIER:
          e = PolygonBarrier.createFromInternal(obj.be());
          break;
        case POLYLINEBARRIER:
          e = PolylineBarrier.createFromInternal(obj.bf());
          break;
        case POPUP:
          e = Popup.createFromInternal(obj.bg());
          break;
        case POPUPEXPRESSION:
          e = PopupExpression.createFromInternal(obj.bh());
          break;
        case POPUPEXPRESSIONEVALUATION:
          e = PopupExpressionEvaluation.createFromInternal(obj.bi());
          break;
        case POPUPFIELD:
          e = PopupField.createFromInternal(obj.bj());
          break;
        case POPUPMEDIA:
          e = PopupMedia.createFromInternal(obj.bk());
          break;
        case POPUPRELATEDFEATURESSORTORDER:
          e = PopupRelatedFeaturesSortOrder.createFromInternal(obj.bl());
          break;
        case PREPLANNEDMAPAREA:
          e = PreplannedMapArea.createFromInternal(obj.bn());
          break;
        case QUERYPARAMETERS:
          e = QueryParameters.createFromInternal(obj.bo());
          break;
        case RASTERCELL:
          e = RasterCell.createFromInternal(obj.bp());
          break;
        case RELATEDFEATUREQUERYRESULT:
          e = RelatedFeatureQueryResult.createFromInternal(obj.bq());
          break;
        case RELATIONSHIPINFO:
          e = RelationshipInfo.createFromInternal(obj.bs());
          break;
        case RENDERINGRULEINFO:
          e = RenderingRuleInfo.createFromInternal(obj.bt());
          break;
        case RESTRICTIONATTRIBUTE:
          e = RestrictionAttribute.createFromInternal(obj.bv());
          break;
        case ROUTE:
          e = Route.createFromInternal(obj.bw());
          break;
        case ROUTEPARAMETERS:
          e = RouteParameters.createFromInternal(obj.bx());
          break;
        case ROUTERESULT:
          e = RouteResult.createFromInternal(obj.by());
          break;
        case SERVICEAREAFACILITY:
          e = ServiceAreaFacility.createFromInternal(obj.bA());
          break;
        case SERVICEAREAPARAMETERS:
          e = ServiceAreaParameters.createFromInternal(obj.bB());
          break;
        case SERVICEAREAPOLYGON:
          e = ServiceAreaPolygon.createFromInternal(obj.bC());
          break;
        case SERVICEAREAPOLYLINE:
          e = ServiceAreaPolyline.createFromInternal(obj.bD());
          break;
        case SERVICEAREARESULT:
          e = ServiceAreaResult.createFromInternal(obj.bE());
          break;
        case SERVICEVERSIONINFO:
          // SERVICEVERSIONINFO is read through its factory. Like the GeoPackage kinds, it has no
          // outbound branch in this class.
          e = ServiceVersionInfo.createFromInternal(obj.bG());
          break;
        case SPATIALREFERENCE:
          e = SpatialReference.createFromInternal(obj.bH());
          break;
        case STATISTICDEFINITION:
          e = StatisticDefinition.createFromInternal(obj.bI());
          break;
        case STATISTICRECORD:
          e = StatisticRecord.createFromInternal(obj.bJ());
          break;
        case STATISTICSQUERYPARAMETERS:
          e = StatisticsQueryParameters.createFromInternal(obj.bK());
          break;
        case STATISTICSQUERYRESULT:
          e = StatisticsQueryResult.createFromInternal(obj.bL());
          break;
        case STOP:
          e = Stop.createFromInternal(obj.bM());
          break;
        case SUGGESTRESULT:
          e = SuggestResult.createFromInternal(obj.bP());
          break;
        case SYMBOL:
          e = TypeMapper.map(obj.bQ());
          break;
        case SYMBOLLAYER:
          e = TypeMapper.map(obj.bR());
          break;
        case SYMBOLSTYLE:
          e = TypeMapper.map(obj.bS());
          break;
        case SYMBOLSTYLESEARCHPARAMETERS:
          e = SymbolStyleSearchParameters.createFromInternal(obj.bT());
          break;
        case SYMBOLSTYLESEARCHRESULT:
          e = SymbolStyleSearchResult.createFromInternal(obj.bU());
          break;
        case SYNCGEODATABASEPARAMETERS:
          e = SyncGeodatabaseParameters.createFromInternal(obj.bV());
          break;
        case SYNCLAYEROPTION:
          e = SyncLayerOption.createFromInternal(obj.bW());
          break;
        case SYNCLAYERRESULT:
          e = SyncLayerResult.createFromInternal(obj.bX());
          break;
        case TILECACHE:
          e = TileCache.createFromInternal(obj.bY());
          break;
        case TRANSPORTATIONNETWORKDATASET:
          e = TransportationNetworkDataset.createFromInternal(obj.ca());
          break;
        case TRAVELMODE:
          e = TravelMode.createFromInternal(obj.cb());
          break;
        case UNIQUEVALUE:
          e = UniqueValueRenderer.UniqueValue.createFromInternal(obj.cg());
          break;
        case UTILITYASSETGROUP:
          // The utility network kinds from here down to UTILITYGEOMETRYTRACERESULT each build
          // their object with a createFromInternal factory. Of these, only asset type, category,
          // element, propagator, trace function and trace function barrier have outbound branches.
          e = UtilityAssetGroup.createFromInternal(obj.ch());
          break;
        case UTILITYASSETTYPE:
          e = UtilityAssetType.createFromInternal(obj.ci());
          break;
        case UTILITYASSOCIATION:
          e = UtilityAssociation.createFromInternal(obj.cj());
          break;
        case UTILITYCATEGORY:
          e = UtilityCategory.createFromInternal(obj.ck());
          break;
        case UTILITYDOMAINNETWORK:
          e = UtilityDomainNetwork.createFromInternal(obj.cl());
          break;
        case UTILITYELEMENT:
          e = UtilityElement.createFromInternal(obj.cm());
          break;
        case UTILITYNETWORKATTRIBUTE:
          e = UtilityNetworkAttribute.createFromInternal(obj.cp());
          break;
        case UTILITYNETWORKSOURCE:
          e = UtilityNetworkSource.createFromInternal(obj.cq());
          break;
        case UTILITYPROPAGATOR:
          e = UtilityPropagator.createFromInternal(obj.cr());
          break;
        case UTILITYTERMINAL:
          e = UtilityTerminal.createFromInternal(obj.cs());
          break;
        case UTILITYTERMINALCONFIGURATION:
          e = UtilityTerminalConfiguration.createFromInternal(obj.ct());
          break;
        case UTILITYTERMINALCONFIGURATIONPATH:
          e = UtilityTerminalConfigurationPath.createFromInternal(obj.cu());
          break;
        case UTILITYTERMINALPATH:
          e = UtilityTerminalPath.createFromInternal(obj.cv());
          break;
        case UTILITYTIER:
          e = UtilityTier.createFromInternal(obj.cw());
          break;
        case UTILITYTIERGROUP:
          e = UtilityTierGroup.createFromInternal(obj.cx());
          break;
        case UTILITYTRACEFUNCTION:
          e = UtilityTraceFunction.createFromInternal(obj.cy());
          break;
        case UTILITYTRACEFUNCTIONBARRIER:
          e = UtilityTraceFunctionBarrier.createFromInternal(obj.cz());
          break;
        case UTILITYTRACEFUNCTIONOUTPUT:
          e = UtilityTraceFunctionOutput.createFromInternal(obj.cA());
          break;
        case UTILITYFUNCTIONTRACERESULT:
          e = UtilityFunctionTraceResult.createFromInternal(obj.cn());
          break;
        case UTILITYGEOMETRYTRACERESULT:
          e = UtilityGeometryTraceResult.createFromInternal(obj.co());
          break;
        case UTILITYTRACERESULT:
          // UTILITYTRACERESULT goes through TypeMapper.map, while the function and geometry trace
          // result kinds just above use their own factories.
          e = TypeMapper.map(obj.cB());
          break;
        case VECTORMARKERSYMBOLELEMENT:
          e = VectorMarkerSymbolElement.createFromInternal(obj.cD());
          break;
        case VECTORTILECACHE:
          e = VectorTileCache.createFromInternal(obj.cE());
          break;
        case WFSLAYERINFO:
          e = WfsLayerInfo.createFromInternal(obj.cG());
          break;
        case WMSFEATURE:
          e = WmsFeature.createFromInternal(obj.cH());
          break;
        case WMSLAYERINFO:
          e = WmsLayerInfo.createFromInternal(obj.cI());
          break;
        case WMSSUBLAYER:
          e = WmsSublayer.createFromInternal(obj.cJ());
          break;
        case WMTSLAYERINFO:
          e = WmtsLayerInfo.createFromInternal(obj.cK());
          break;
        case WMTSTILEMATRIX:
          e = WmtsTileMatrixSet.TileMatrix.createFromInternal(obj.cL());
          break;
        case WMTSTILEMATRIXSET:
          e = WmtsTileMatrixSet.createFromInternal(obj.cM());
          break;
        case MAPSERVICEIMAGEFORMAT:
          // The three value kinds at the end of the object cases are mapped with TypeMapper.map.
          // They mirror the TypeMapper route their outbound overloads take.
          e = TypeMapper.map(obj.aS());
          break;
        case TILEIMAGEFORMAT:
          e = TypeMapper.map(obj.bZ());
          break;
        case UTILITYTRACERESULTTYPE:
          e = TypeMapper.map(obj.cC());
          break;
        case BOOL:
          // Primitive kinds are boxed with valueOf, so callers receive wrapper objects such as
          // Boolean, never primitives.
          e = Boolean.valueOf(obj.l());
          break;
        case FLOAT32:
          e = Float.valueOf(obj.X());
          break;
        case FLOAT64:
          e = Double.valueOf(obj.Y());
          break;
        case INT8:
          // INT8 comes back as a Byte. No outbound branch produces this kind, so a byte read here
          // cannot be sent back through the dispatchers as the same kind.
          e = Byte.valueOf(obj.aD());
          break;
        case UINT8:
          // The unsigned kinds are boxed one size wider than their signed partners. A Java byte
          // tops out at 127, while an unsigned 8-bit value can reach 255, which fits in a Short.
          e = Short.valueOf(obj.cf());
          break;
        case INT16:
          e = Short.valueOf(obj.aA());
          break;
        case UINT16:
          // UINT16 is returned as an Integer. An unsigned 16-bit value reaches 65535, beyond
          // Short's maximum of 32767.
          e = Integer.valueOf(obj.cc());
          break;
        case INT32:
          e = Integer.valueOf(obj.aB());
          break;
        case UINT32:
          // UINT32 is returned as a Long. An unsigned 32-bit value reaches 4294967295, beyond
          // Integer's maximum of 2147483647.
          e = Long.valueOf(obj.cd());
          break;
        case INT64:
          e = Long.valueOf(obj.aC());
          break;
        case UINT64:
          // UINT64 is boxed in the same Long type as INT64, so callers cannot tell the two kinds
          // apart by the Java type they get back.
          e = Long.valueOf(obj.ce());
          break;
        case STRING:
          // The string from obj.bN() is passed through String.valueOf before it is returned.
          e = String.valueOf(obj.bN());
          break;
        // EMPTY leaves e as null, so an empty element and a null argument both come back as null.
        case EMPTY:
          break;
        default:
          // Any kind without a case throws, and the message includes the kind so the missing
          // branch is easy to find.
          throw new UnsupportedOperationException("Not implemented " + obj.b());
      }
    }

    // The cast to E is unchecked and erased at run time, so it never fails here. A caller whose
    // expected type does not match the element's kind gets a ClassCastException at its own
    // assignment.
    return (E) e;
  }

  /**
   * A null CoreDateTime gives null. Otherwise the value of dateTime.b() is passed to
   * CalendarConverter.toCalendar, which builds the Calendar.
   */
  public static Calendar toCalendar(CoreDateTime dateTime) {
    if (dateTime == null)
      return null;
    return CalendarConverter.toCalendar(dateTime.b());
  }

  /**
   * Reads a dictionary whose keys and values are read as strings into a new HashMap. It never
   * returns null: a null dictionary or a null key array gives an empty map.
   */
  public static Map<String, String> toStringMap(CoreDictionary dictionary) {
    CoreArray keys;
    CoreElement key;
    CoreElement value;

    Map<String, String> result = new HashMap<>();

    // This early return comes before any key array is obtained, so there is nothing else to handle
    // on this path.
    if (dictionary == null)
      return result;

    keys = dictionary.c();
    if (keys != null) {
      // The index is a long to match the count that keys.b() returns, and each key is fetched by
      // position with keys.c(i).
      for (long i = 0; i < keys.b(); i++) {
        key = keys.c(i);
        // Each value is looked up in the dictionary by the key element itself, not by its string
        // form.
        value = dictionary.a(key);
        // HashMap.put replaces an earlier entry, so if two keys read as the same string, the later
        // one's value is kept.
        result.put(key.bN(), value.bN());
        // cN() is called on both key and value only after their strings have been copied into the
        // map. Moving these calls above the put would change the order in which the elements are
        // used.
        key.cN();
        value.cN();
      }
    } else
      return result;

    // Called once, after the loop, and only when the key array was not null; the null case
    // returned earlier.
    keys.d();
    return result;
  }

  /**
   * Builds a CoreArray of the kind mapped from elementClass by converting each item through the
   * typed dispatcher with that kind. A null elementClass throws, a null iterable gives an array
   * built with no elements, and an item of the wrong class fails at that dispatcher's cast.
   */
  public static <T> CoreArray toCoreArray(Iterable<T> javaIterable, Class<T> elementClass) {
    // The check runs before anything is built, so a bad call leaves no half-built array behind.
    // The error names the parameter elementType.
    ArgumentChecks.checkNotNull(elementClass, "elementType");
    be elementType = TypeMapper.map(elementClass);
    CoreArrayBuilder coreArrayBuilder = CoreArray.a(elementType);
    CoreElement coreElement;

    // A null iterable skips the loop entirely, so the builder still runs and returns an array, not
    // null.
    if (javaIterable != null) {
      for(T t : javaIterable) {
        // Because each item goes through the two-argument dispatcher, a null item becomes a new
        // empty CoreElement, unless CustomElementConverter handles it first.
        coreElement = ElementConverter.toCoreElement(t, elementType);
        coreArrayBuilder.a(coreElement);
        // Each element has cN() called right after it is passed to the builder, and before the
        // next item is converted.
        coreElement.cN();
      }
    }

    // The array is taken from the builder with b() first, and c() is called on the builder only
    // afterwards, so the result is obtained before that call.
    CoreArray result = coreArrayBuilder.b();
    coreArrayBuilder.c();
    return result;
  }

  /**
   * Builds a vector of be.COLOR. Each Integer is mapped with TypeMapper.map and then passed to
   * CoreElement.a before being appended to the vector. A null iterable gives null, and an empty
   * one gives an empty vector.
   */
  public static CoreVector toCoreColorVector(Iterable<Integer> javaIterable) {
    if (javaIterable == null)
      return null;

    CoreVector target = new CoreVector(be.COLOR);

    // Items are unboxed with intValue(), so a null entry in the iterable throws
    // NullPointerException here. Callers must pass only non-null colors.
    for (Integer item : javaIterable)
      target.a(CoreElement.a(TypeMapper.map(item.intValue())));

    return target;
  }
}
