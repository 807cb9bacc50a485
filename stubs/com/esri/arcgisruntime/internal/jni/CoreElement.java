// Stand-in for the map SDK's native CoreElement (the SDK can't be had here): a typed value, kept as given.
package com.esri.arcgisruntime.internal.jni;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Wraps one value with an element type taken from its class, so arrays and dictionaries can hold
 * values of mixed types. typeOf picks that type, the factories build elements, and equality uses
 * both the type and the value. Each accessor only casts or converts the stored value and does not
 * check the type first.
 */
public class CoreElement {
  private static final Map<Class<?>, be> VALUE_TYPES = new HashMap<>();
  static {
    VALUE_TYPES.put(Boolean.class, be.BOOL); VALUE_TYPES.put(Byte.class, be.INT8); VALUE_TYPES.put(Short.class, be.INT16);
    VALUE_TYPES.put(Integer.class, be.INT32); VALUE_TYPES.put(Long.class, be.INT64); VALUE_TYPES.put(Float.class, be.FLOAT32);
    VALUE_TYPES.put(Double.class, be.FLOAT64); VALUE_TYPES.put(String.class, be.STRING);
  }

  private final be mType;
  private final Object mValue;

  public CoreElement() { this(be.EMPTY, null); }
  private CoreElement(be type, Object value) { mType = type; mValue = value; }

  /** The element type of a value class; a core peer CoreX has type be.X. */
  public static be typeOf(Class<?> type) {
    // Boxed primitives and String are looked up first, so Integer gives INT32 and its name is
    // never cut down.
    be t = VALUE_TYPES.get(type);
    // A peer class's name loses its first four letters, so CoreColor gives "Color", then COLOR. A
    // class that is in neither set fails here: a name shorter than four letters throws
    // StringIndexOutOfBoundsException, and a name with no matching constant makes valueOf throw
    // IllegalArgumentException.
    return t != null ? t : be.valueOf(type.getSimpleName().substring(4).toUpperCase(Locale.ROOT));
  }

  /**
   * A null value gives an EMPTY element holding null; any other value gets the type of its runtime
   * class, so a CoreArcGISFeatureTable is typed by its own name and not by its superclass.
   */
  public static CoreElement a(Object value) { return value == null ? new CoreElement() : new CoreElement(typeOf(value.getClass()), value); }
  /**
   * Gives the same element as a(Long), since both are INT64 with a Long inside, so
   * a(5L).equals(b(5)) is true.
   */
  public static CoreElement b(long value) { return new CoreElement(be.INT64, value); }
  public be b() { return mType; }
  public void cN() {}
  /**
   * The type is part of equality: a(5) is INT32 holding Integer 5 and b(5) is INT64 holding Long
   * 5, so they are not equal. Dictionary keys depend on this, so the key type must match the one
   * used when storing.
   */
  @Override public boolean equals(Object o) { return o instanceof CoreElement && mType == ((CoreElement) o).mType && Objects.equals(mValue, ((CoreElement) o).mValue); }
  @Override public int hashCode() { return Objects.hash(mType, mValue); }

  public CoreDistanceSymbolRange A() { return (CoreDistanceSymbolRange) mValue; }
  public CoreDomain B() { return (CoreDomain) mValue; }
  public CoreDownloadPreplannedOfflineMapParameters C() { return (CoreDownloadPreplannedOfflineMapParameters) mValue; }
  public CoreEncDataset D() { return (CoreEncDataset) mValue; }
  public CoreEncFeature E() { return (CoreEncFeature) mValue; }
  public CoreEditResult F() { return (CoreEditResult) mValue; }
  public CoreElevationSource G() { return (CoreElevationSource) mValue; }
  public CoreError H() { return (CoreError) mValue; }
  public CoreEstimateTileCacheSizeResult I() { return (CoreEstimateTileCacheSizeResult) mValue; }
  public CoreExportTileCacheParameters J() { return (CoreExportTileCacheParameters) mValue; }
  public CoreExportVectorTilesParameters K() { return (CoreExportVectorTilesParameters) mValue; }
  public CoreExtensionLicense L() { return (CoreExtensionLicense) mValue; }
  public CoreFacility M() { return (CoreFacility) mValue; }
  public CoreFeature N() { return (CoreFeature) mValue; }
  public CoreFeatureCollectionTable O() { return (CoreFeatureCollectionTable) mValue; }
  public CoreFeatureEditResult P() { return (CoreFeatureEditResult) mValue; }
  public CoreFeatureQueryResult Q() { return (CoreFeatureQueryResult) mValue; }
  public CoreFeatureSubtype R() { return (CoreFeatureSubtype) mValue; }
  public CoreFeatureTable S() { return (CoreFeatureTable) mValue; }
  public CoreFeatureTableEditResult T() { return (CoreFeatureTableEditResult) mValue; }
  public CoreFeatureTemplate U() { return (CoreFeatureTemplate) mValue; }
  public CoreFeatureType V() { return (CoreFeatureType) mValue; }
  public CoreField W() { return (CoreField) mValue; }
  /**
   * The numeric accessors convert through Number and do not check the element type, so an INT64
   * element holding 4294967297 gives 1 from aB. On an EMPTY element they throw
   * NullPointerException.
   */
  public float X() { return ((Number) mValue).floatValue(); }
  public double Y() { return ((Number) mValue).doubleValue(); }
  public CoreGUID Z() { return (CoreGUID) mValue; }
  public short aA() { return ((Number) mValue).shortValue(); }
  public int aB() { return ((Number) mValue).intValue(); }
  public long aC() { return ((Number) mValue).longValue(); }
  public byte aD() { return ((Number) mValue).byteValue(); }
  public CoreItemResourceCache aE() { return (CoreItemResourceCache) mValue; }
  public CoreJob aF() { return (CoreJob) mValue; }
  public CoreJobMessage aG() { return (CoreJobMessage) mValue; }
  public CoreKmlGeometry aH() { return (CoreKmlGeometry) mValue; }
  public CoreKmlNode aI() { return (CoreKmlNode) mValue; }
  public CoreLabelDefinition aJ() { return (CoreLabelDefinition) mValue; }
  public CoreLabelingInfo aK() { return (CoreLabelingInfo) mValue; }
  public CoreLayer aL() { return (CoreLayer) mValue; }
  public CoreLegendInfo aM() { return (CoreLegendInfo) mValue; }
  public CoreLevelOfDetail aN() { return (CoreLevelOfDetail) mValue; }
  public CoreLicenseInfo aO() { return (CoreLicenseInfo) mValue; }
  public CoreLocation aP() { return (CoreLocation) mValue; }
  public CoreLocatorAttribute aQ() { return (CoreLocatorAttribute) mValue; }
  public CoreMap aR() { return (CoreMap) mValue; }
  public CoreMapServiceImageFormat aS() { return (CoreMapServiceImageFormat) mValue; }
  public CoreOgcFeatureCollectionInfo aU() { return (CoreOgcFeatureCollectionInfo) mValue; }
  public CoreOGCFeatureCollectionTable aV() { return (CoreOGCFeatureCollectionTable) mValue; }
  public CoreOfflineCapability aW() { return (CoreOfflineCapability) mValue; }
  public CoreOfflineMapCapabilities aX() { return (CoreOfflineMapCapabilities) mValue; }
  public CoreOfflineMapParametersKey aY() { return (CoreOfflineMapParametersKey) mValue; }
  public CoreOfflineMapSyncLayerResult aZ() { return (CoreOfflineMapSyncLayerResult) mValue; }
  public CoreGenerateGeodatabaseParameters aa() { return (CoreGenerateGeodatabaseParameters) mValue; }
  public CoreGenerateLayerOption ab() { return (CoreGenerateLayerOption) mValue; }
  public CoreGenerateOfflineMapParameterOverrides ac() { return (CoreGenerateOfflineMapParameterOverrides) mValue; }
  public CoreGenerateOfflineMapParameters ad() { return (CoreGenerateOfflineMapParameters) mValue; }
  public CoreGeoPackageFeatureTable ae() { return (CoreGeoPackageFeatureTable) mValue; }
  public CoreGeoPackageRaster af() { return (CoreGeoPackageRaster) mValue; }
  public CoreGeocodeResult ag() { return (CoreGeocodeResult) mValue; }
  public CoreGeodatabase ah() { return (CoreGeodatabase) mValue; }
  public CoreGeodatabaseFeatureTable ai() { return (CoreGeodatabaseFeatureTable) mValue; }
  public CoreGeographicTransformationStep aj() { return (CoreGeographicTransformationStep) mValue; }
  public CoreGeometricEffect ak() { return (CoreGeometricEffect) mValue; }
  public CoreGeometry al() { return (CoreGeometry) mValue; }
  public CoreGeoprocessingFeatureSet am() { return (CoreGeoprocessingFeatureSet) mValue; }
  public CoreGeoprocessingParameter an() { return (CoreGeoprocessingParameter) mValue; }
  public CoreGeoprocessingParameterInfo ao() { return (CoreGeoprocessingParameterInfo) mValue; }
  public CoreGeoprocessingParameters ap() { return (CoreGeoprocessingParameters) mValue; }
  public CoreGraphic aq() { return (CoreGraphic) mValue; }
  public CoreGraphicsOverlay ar() { return (CoreGraphicsOverlay) mValue; }
  public CoreHorizontalVerticalTransformationStep as() { return (CoreHorizontalVerticalTransformationStep) mValue; }
  public CoreIdInfo at() { return (CoreIdInfo) mValue; }
  public CoreIdentifyGraphicsOverlayResult au() { return (CoreIdentifyGraphicsOverlayResult) mValue; }
  public CoreIdentifyLayerResult av() { return (CoreIdentifyLayerResult) mValue; }
  public CoreImageFrame ax() { return (CoreImageFrame) mValue; }
  public CoreImageOverlay ay() { return (CoreImageOverlay) mValue; }
  public CoreIncident az() { return (CoreIncident) mValue; }
  public CoreServiceAreaFacility bA() { return (CoreServiceAreaFacility) mValue; }
  public CoreServiceAreaParameters bB() { return (CoreServiceAreaParameters) mValue; }
  public CoreServiceAreaPolygon bC() { return (CoreServiceAreaPolygon) mValue; }
  public CoreServiceAreaPolyline bD() { return (CoreServiceAreaPolyline) mValue; }
  public CoreServiceAreaResult bE() { return (CoreServiceAreaResult) mValue; }
  public CoreServiceFeatureTable bF() { return (CoreServiceFeatureTable) mValue; }
  public CoreServiceVersionInfo bG() { return (CoreServiceVersionInfo) mValue; }
  public CoreSpatialReference bH() { return (CoreSpatialReference) mValue; }
  public CoreStatisticDefinition bI() { return (CoreStatisticDefinition) mValue; }
  public CoreStatisticRecord bJ() { return (CoreStatisticRecord) mValue; }
  public CoreStatisticsQueryParameters bK() { return (CoreStatisticsQueryParameters) mValue; }
  public CoreStatisticsQueryResult bL() { return (CoreStatisticsQueryResult) mValue; }
  public CoreStop bM() { return (CoreStop) mValue; }
  public String bN() { return (String) mValue; }
  public CoreSubtypeSublayer bO() { return (CoreSubtypeSublayer) mValue; }
  public CoreSuggestResult bP() { return (CoreSuggestResult) mValue; }
  public CoreSymbol bQ() { return (CoreSymbol) mValue; }
  public CoreSymbolLayer bR() { return (CoreSymbolLayer) mValue; }
  public CoreSymbolStyle bS() { return (CoreSymbolStyle) mValue; }
  public CoreSymbolStyleSearchParameters bT() { return (CoreSymbolStyleSearchParameters) mValue; }
  public CoreSymbolStyleSearchResult bU() { return (CoreSymbolStyleSearchResult) mValue; }
  public CoreSyncGeodatabaseParameters bV() { return (CoreSyncGeodatabaseParameters) mValue; }
  public CoreSyncLayerOption bW() { return (CoreSyncLayerOption) mValue; }
  public CoreSyncLayerResult bX() { return (CoreSyncLayerResult) mValue; }
  public CoreTileCache bY() { return (CoreTileCache) mValue; }
  public CoreTileImageFormat bZ() { return (CoreTileImageFormat) mValue; }
  public CoreOfflineMapSyncParameters ba() { return (CoreOfflineMapSyncParameters) mValue; }
  public CoreOfflineMapUpdatesInfo bb() { return (CoreOfflineMapUpdatesInfo) mValue; }
  public CoreOrderBy bc() { return (CoreOrderBy) mValue; }
  public CorePointBarrier bd() { return (CorePointBarrier) mValue; }
  public CorePolygonBarrier be() { return (CorePolygonBarrier) mValue; }
  public CorePolylineBarrier bf() { return (CorePolylineBarrier) mValue; }
  public CorePopup bg() { return (CorePopup) mValue; }
  public CorePopupExpression bh() { return (CorePopupExpression) mValue; }
  public CorePopupExpressionEvaluation bi() { return (CorePopupExpressionEvaluation) mValue; }
  public CorePopupField bj() { return (CorePopupField) mValue; }
  public CorePopupMedia bk() { return (CorePopupMedia) mValue; }
  public CorePopupRelatedFeaturesSortOrder bl() { return (CorePopupRelatedFeaturesSortOrder) mValue; }
  public CorePortalItem bm() { return (CorePortalItem) mValue; }
  public CorePreplannedMapArea bn() { return (CorePreplannedMapArea) mValue; }
  public CoreQueryParameters bo() { return (CoreQueryParameters) mValue; }
  public CoreRasterCell bp() { return (CoreRasterCell) mValue; }
  public CoreRelatedFeatureQueryResult bq() { return (CoreRelatedFeatureQueryResult) mValue; }
  public CoreRelationshipInfo bs() { return (CoreRelationshipInfo) mValue; }
  public CoreRenderingRuleInfo bt() { return (CoreRenderingRuleInfo) mValue; }
  public CoreRestrictionAttribute bv() { return (CoreRestrictionAttribute) mValue; }
  public CoreRoute bw() { return (CoreRoute) mValue; }
  public CoreRouteParameters bx() { return (CoreRouteParameters) mValue; }
  public CoreRouteResult by() { return (CoreRouteResult) mValue; }
  public CoreScene bz() { return (CoreScene) mValue; }
  public CoreAnalysisOverlay c() { return (CoreAnalysisOverlay) mValue; }
  public CoreUtilityTraceFunctionOutput cA() { return (CoreUtilityTraceFunctionOutput) mValue; }
  public CoreUtilityTraceResult cB() { return (CoreUtilityTraceResult) mValue; }
  public CoreUtilityTraceResultType cC() { return (CoreUtilityTraceResultType) mValue; }
  public CoreVectorMarkerSymbolElement cD() { return (CoreVectorMarkerSymbolElement) mValue; }
  public CoreVectorTileCache cE() { return (CoreVectorTileCache) mValue; }
  public CoreWfsFeatureTable cF() { return (CoreWfsFeatureTable) mValue; }
  public CoreWfsLayerInfo cG() { return (CoreWfsLayerInfo) mValue; }
  public CoreWmsFeature cH() { return (CoreWmsFeature) mValue; }
  public CoreWmsLayerInfo cI() { return (CoreWmsLayerInfo) mValue; }
  public CoreWmsSublayer cJ() { return (CoreWmsSublayer) mValue; }
  public CoreWmtsLayerInfo cK() { return (CoreWmtsLayerInfo) mValue; }
  public CoreWmtsTileMatrix cL() { return (CoreWmtsTileMatrix) mValue; }
  public CoreWmtsTileMatrixSet cM() { return (CoreWmtsTileMatrixSet) mValue; }
  public CoreTransportationNetworkDataset ca() { return (CoreTransportationNetworkDataset) mValue; }
  public CoreTravelMode cb() { return (CoreTravelMode) mValue; }
  public int cc() { return ((Number) mValue).intValue(); }
  public long cd() { return ((Number) mValue).longValue(); }
  public long ce() { return ((Number) mValue).longValue(); }
  public short cf() { return ((Number) mValue).shortValue(); }
  public CoreUniqueValue cg() { return (CoreUniqueValue) mValue; }
  public CoreUtilityAssetGroup ch() { return (CoreUtilityAssetGroup) mValue; }
  public CoreUtilityAssetType ci() { return (CoreUtilityAssetType) mValue; }
  public CoreUtilityAssociation cj() { return (CoreUtilityAssociation) mValue; }
  public CoreUtilityCategory ck() { return (CoreUtilityCategory) mValue; }
  public CoreUtilityDomainNetwork cl() { return (CoreUtilityDomainNetwork) mValue; }
  public CoreUtilityElement cm() { return (CoreUtilityElement) mValue; }
  public CoreUtilityFunctionTraceResult cn() { return (CoreUtilityFunctionTraceResult) mValue; }
  public CoreUtilityGeometryTraceResult co() { return (CoreUtilityGeometryTraceResult) mValue; }
  public CoreUtilityNetworkAttribute cp() { return (CoreUtilityNetworkAttribute) mValue; }
  public CoreUtilityNetworkSource cq() { return (CoreUtilityNetworkSource) mValue; }
  public CoreUtilityPropagator cr() { return (CoreUtilityPropagator) mValue; }
  public CoreUtilityTerminal cs() { return (CoreUtilityTerminal) mValue; }
  public CoreUtilityTerminalConfiguration ct() { return (CoreUtilityTerminalConfiguration) mValue; }
  public CoreUtilityTerminalConfigurationPath cu() { return (CoreUtilityTerminalConfigurationPath) mValue; }
  public CoreUtilityTerminalPath cv() { return (CoreUtilityTerminalPath) mValue; }
  public CoreUtilityTier cw() { return (CoreUtilityTier) mValue; }
  public CoreUtilityTierGroup cx() { return (CoreUtilityTierGroup) mValue; }
  public CoreUtilityTraceFunction cy() { return (CoreUtilityTraceFunction) mValue; }
  public CoreUtilityTraceFunctionBarrier cz() { return (CoreUtilityTraceFunctionBarrier) mValue; }
  public CoreAnnotationSublayer d() { return (CoreAnnotationSublayer) mValue; }
  public CoreArcGISFeature e() { return (CoreArcGISFeature) mValue; }
  public CoreArcGISFeatureTable f() { return (CoreArcGISFeatureTable) mValue; }
  public CoreArcGISSublayer g() { return (CoreArcGISSublayer) mValue; }
  public CoreArray h() { return (CoreArray) mValue; }
  public CoreAttachment i() { return (CoreAttachment) mValue; }
  public CoreAttributeParameterValue j() { return (CoreAttributeParameterValue) mValue; }
  public CoreBookmark k() { return (CoreBookmark) mValue; }
  /**
   * Unboxing makes this throw NullPointerException on an EMPTY element. The casting accessors
   * return null there instead, and throw ClassCastException when the value has another class.
   */
  public boolean l() { return (Boolean) mValue; }
  public CoreClassBreak n() { return (CoreClassBreak) mValue; }
  public CoreClosestFacilityParameters o() { return (CoreClosestFacilityParameters) mValue; }
  public CoreClosestFacilityResult p() { return (CoreClosestFacilityResult) mValue; }
  public CoreClosestFacilityRoute q() { return (CoreClosestFacilityRoute) mValue; }
  public CoreCodedValue r() { return (CoreCodedValue) mValue; }
  public CoreCostAttribute s() { return (CoreCostAttribute) mValue; }
  public CoreDateTime t() { return (CoreDateTime) mValue; }
  public CoreDatumTransformation u() { return (CoreDatumTransformation) mValue; }
  public CoreDictionary v() { return (CoreDictionary) mValue; }
  public CoreDictionarySymbolStyleConfiguration w() { return (CoreDictionarySymbolStyleConfiguration) mValue; }
  public CoreDirectionEvent x() { return (CoreDirectionEvent) mValue; }
  public CoreDirectionManeuver y() { return (CoreDirectionManeuver) mValue; }
  public CoreDirectionMessage z() { return (CoreDirectionMessage) mValue; }
}
