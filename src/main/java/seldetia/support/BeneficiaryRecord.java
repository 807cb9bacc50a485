/*
 * Mutable record with public fields, read through getters named after the upload's pre- and
 * post-inspection values. Some getters share a field: getPreCenterLat and getPostCenterLat both
 * return latCen, the two center longitudes return longCen, getPreInspectionClose and
 * getPostInsClose return closeStatus, and getImagePath and getPostPhotoPath return photoPath. So
 * one record can serve either upload.
 */
package seldetia.support;

/** A capture row read for upload (pre- and post-inspection). */
public class BeneficiaryRecord {
    public String beneficiaryId, surveyNo, surnoc, hissaNo;
    /**
     * These ints stay 0 until assigned, so an unset code is indistinguishable from a real 0.
     */
    public int distCode, talukCode, hobliCode, villageCode, landCode;
    /**
     * The corners map to getters in this order: Tl gives corner 1, Tr corner 2, Bl corner 3 and Br
     * corner 4, for latitude and longitude alike.
     */
    public String latTl, latTr, latBl, latBr, longTl, longTr, longBl, longBr, latCen, longCen, photoPath;
    public String polygonExist, closeStatus, preInspection;
    public int ownerNo, mainOwnerNo, unitId;
    public String unitName, measuredValueOne, measuredValueTwo, measuredValueThree;

    public String getBeneficiaryId() { return beneficiaryId; }
    public String getSurveyNo() { return surveyNo; }
    public int getDistCode() { return distCode; }
    public int getTalukCode() { return talukCode; }
    public int getHobliCode() { return hobliCode; }
    public int getVillageCode() { return villageCode; }
    public int getLandCode() { return landCode; }
    public String getSurnoc() { return surnoc; }
    public String getHissaNo() { return hissaNo; }
    public String getPolygonExist() { return polygonExist; }
    public String getPreCorner1Lat() { return latTl; }
    public String getPreCorner1Log() { return longTl; }
    public String getPreCorner2Lat() { return latTr; }
    public String getPreCorner2Log() { return longTr; }
    public String getPreCorner3Lat() { return latBl; }
    public String getPreCorner3Log() { return longBl; }
    public String getPreCorner4Lat() { return latBr; }
    public String getPreCorner4Log() { return longBr; }
    public String getPreCenterLat() { return latCen; }
    public String getPreCenterLog() { return longCen; }
    public int getOwnerNo() { return ownerNo; }
    public int getMainOwnerNo() { return mainOwnerNo; }
    public String getPreInspectionClose() { return closeStatus; }
    public String getImagePath() { return photoPath; }
    public String getPostCenterLat() { return latCen; }
    public String getPostCenterLog() { return longCen; }
    public String getPostInsClose() { return closeStatus; }
    public String getPostPhotoPath() { return photoPath; }
    public String getPreInspection() { return preInspection; }
    public int getUnitId() { return unitId; }
    public String getUnitName() { return unitName; }
    public String getDevAcre() { return measuredValueOne; }
    public String getDevGunta() { return measuredValueTwo; }
    public String getDevFgunta() { return measuredValueThree; }
}
