/*
 * Drives MainActivity_New under Robolectric using shapefiles written by VillageShapefile. Picking
 * a village row shows its location text and adds its parcel layer. The row's delete button removes
 * the village's files and database entry. A launch from the capture screen reads the device
 * location and replies with the survey number of the parcel under it. Each test writes the files
 * it needs before building the activity.
 */
package com.ksrsac.seldetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNewTest {

    // villages of res/raw/master_village.csv, in list order after the header row
    private static final int BIDARAGUPPE = 1, HOSAHALLI = 2;

    /**
     * setup() runs create, start and resume, so the village list is already filled when this
     * returns.
     */
    private static MainActivity_New mapScreen() {
        return Robolectric.buildActivity(MainActivity_New.class).setup().get();
    }

    /**
     * The row is built through the adapter with no recycled view, so the listeners the adapter
     * attaches to a fresh row are the ones clicked; with delete set, the row's delete button is
     * clicked instead of the row.
     */
    private static void clickRow(MainActivity_New activity, int position, boolean delete) {
        ListView list = (ListView) activity.findViewById(R.id.village_list);
        android.view.View row = list.getAdapter().getView(position, null, list);
        (delete ? row.findViewById(R.id.village_delete) : row).performClick();
    }

    /** Started as a capture screen starts it, with the device at lon/lat; returns the reply intent. */
    private static Intent check(String lgVillage, double[] lonLat) {
        // The fix becomes the GPS provider's last known location before the activity is built, so
        // it is already in place when the activity starts.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(lonLat[0]);
        location.setLatitude(lonLat[1]);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // These extras mirror a call from the capture screen: package_name and class_name name the
        // screen to reply to, LG_Village carries the village code and surveyno a survey number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity_New.class)
                .putExtra("package_name", "org.selteza.seldetia")
                .putExtra("class_name", "PreInspectionBeneficiaryDataCapture")
                .putExtra("LG_Village", lgVillage)
                .putExtra("surveyno", "45");
        MainActivity_New activity = Robolectric.buildActivity(MainActivity_New.class, intent).setup().get();
        // The activity finishes right after replying. The reply targets package_name plus
        // class_name and carries CLEAR_TOP and SINGLE_TOP, so an existing capture screen receives
        // it rather than a new copy.
        assertTrue(activity.isFinishing());
        Intent reply = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.selteza.seldetia.PreInspectionBeneficiaryDataCapture", reply.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, reply.getFlags());
        return reply;
    }

    @Test
    public void selectingAVillageShowsWhereItIsAndLoadsItsParcels() throws Exception {
        // The file for 612410 is written and Bidaraguppe is clicked, so the layer added comes from
        // that file.
        VillageShapefile.write("612410");
        MainActivity_New activity = mapScreen();
        clickRow(activity, BIDARAGUPPE, false);
        assertEquals("Dist: Bengaluru Urban, Taluk: Anekal,  Village: Bidaraguppe", activity.locationText.getText().toString());
        assertTrue(activity.mapView.getMap().getOperationalLayers().contains(activity.featureLayer));
    }

    @Test
    public void selectingAVillageOnADeviceWithoutMobileNetwork() throws Exception {
        VillageShapefile.write("612410");
        // With the mobile network's info removed, the village layer still loads from local files.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        MainActivity_New activity = mapScreen();
        clickRow(activity, BIDARAGUPPE, false);
        assertTrue(activity.mapView.getMap().getOperationalLayers().contains(activity.featureLayer));
    }

    @Test
    public void deletingAVillageRemovesItsFilesAndRow() throws Exception {
        File dir = VillageShapefile.write("612345");
        MainActivity_New activity = mapScreen();
        // The delete button is clicked rather than the row, so the village is removed without
        // being opened.
        clickRow(activity, HOSAHALLI, true);
        assertEquals("Hosahalli Village deleted.", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(dir, "612345.shp").exists());
        assertFalse(new File(dir, "612345.dbf").exists());
        assertNull(App.dbHelper.getVillageCode("Hosahalli"));
        // The list holds three rows once Hosahalli is gone.
        assertEquals(3, ((ListView) activity.findViewById(R.id.village_list)).getAdapter().getCount());
    }

    @Test
    public void aVillageWithoutItsShapefileIsReported() {
        // No shapefile is written in this test, so the click finds no file for Hosahalli and the
        // map keeps no operational layer.
        MainActivity_New activity = mapScreen();
        clickRow(activity, HOSAHALLI, false);
        assertEquals("File not Present", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.map.getOperationalLayers().isEmpty());
    }

    @Test
    public void captureScreenGetsTheSurveyNumberOfTheParcelUnderTheDevice() throws Exception {
        VillageShapefile.write("612345");
        // INSIDE_45 lies in the middle of parcel 45, and the answer comes back in the servey_no
        // extra, spelled as the reply spells it.
        assertEquals("45", check("612345", VillageShapefile.INSIDE_45).getStringExtra("servey_no"));
    }

    @Test
    public void captureScreenIsToldWhenVillageOrParcelIsUnknown() throws Exception {
        VillageShapefile.write("612345");
        // 999999 has no shapefile, while OUTSIDE lies east and north of both parcels; each case
        // gets its own message in the same servey_no extra.
        assertEquals("Village not available.", check("999999", VillageShapefile.INSIDE_45).getStringExtra("servey_no"));
        assertEquals("Survey number not available.", check("612345", VillageShapefile.OUTSIDE).getStringExtra("servey_no"));
    }
}
