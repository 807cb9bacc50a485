/*
 * Drives the pre-inspection screens end to end under Robolectric against a SOAP stub server that
 * each test starts fresh and steers by changing its data. The helpers chain in the order the app
 * needs. download fills the local beneficiary database. openCapture, tapLand or checkOnMap,
 * takeCentre and answerCamera then walk one land through the capture screen, and capture runs that
 * whole walk and saves it. uploadAll and delete act only on what earlier captures stored.
 * Background tasks run inline on the test thread, so a click plus idle() finishes the network work
 * and shows its dialog or toast. Results are checked through the latest alert or toast, SQL row
 * counts and the stub's stored uploads.
 */
package org.selteza.seldetia.pre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.selteza.seldetia.DeleteBeneficiaryActivityPre;
import org.selteza.seldetia.PreInspectionActivity;
import org.selteza.seldetia.PreInspectionApplicationListUploadActivity;
import org.selteza.seldetia.PreInspectionBeneficiaryDataCapture;
import org.selteza.seldetia.PreInspectionBeneficiaryListActivity;
import org.selteza.seldetia.PreInspectionSchemeBeneficiaryDetailsActivity;
import org.selteza.seldetia.R;
import org.selteza.seldetia.SchemeBeneficiaryDetails;
import org.selteza.seldetia.TestSupport;

import com.ksrsac.seldetia.MainActivity_New;
import com.ksrsac.seldetia.VillageShapefile;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import seldetia.support.BeneficiaryDbHelper;
import server.SoapStubServer;

/**
 * Pre-inspection jobs against the stand-in server, as user aho1 (beneficiaries B1001: NHM, lands
 * 45/*\/2 and 46/*\/1; B1002: PMKSY, land 12/*\/1).
 */
@RunWith(RobolectricTestRunner.class)
public class PreInspectionTest {
    /**
     * Tests change its data (minVersion, a beneficiary's login, emptyReplies) to make later
     * replies differ from the first ones.
     */
    private SoapStubServer server;

    @Before
    public void setUp() throws Exception {
        // Started before the user is set and before any download, so every screen in the test
        // talks to this instance.
        server = SoapStubServer.start();
        // aho1 is the login the stub's beneficiaries B1001 and B1002 belong to, so a download
        // finds exactly those two.
        TestSupport.setLoggedInUser("aho1");
        // Makes AsyncTask background work run on the calling thread, so a download or upload is
        // done by the time the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next setUp can start its own server with untouched data.
        server.stop();
    }

    private static void idle() {
        // Runs everything posted to the main looper, such as onPostExecute and the dialogs it
        // shows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String alert() {
        // Only the most recently shown dialog is read, so an earlier alert in the same step cannot
        // be checked after a later one appears.
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static int count(String sql, String... args) {
        // Opens the app's database through a new helper and counts the rows the query matches;
        // args fill any ? placeholders.
        Cursor c = new BeneficiaryDbHelper(TestSupport.context()).getReadableDatabase().rawQuery(sql, args);
        return c.getCount();
    }

    private static PreInspectionActivity download() {
        // setup() takes the screen through create, start and resume before the button is clicked.
        PreInspectionActivity activity = Robolectric.buildActivity(PreInspectionActivity.class).setup().get();
        activity.downloadButton.performClick();
        idle();
        return activity;
    }

    /**
     * Because each started intent is taken from the queue when read, every call checks the next
     * screen in launch order.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured intent keeps its extras, so the new screen sees what the
        // previous one sent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The capture screen of the first yet-to-capture beneficiary of a scheme, opened from its list row. */
    private static ActivityController<PreInspectionBeneficiaryDataCapture> openCapture(String scheme) {
        // listType YTC opens the yet-to-capture list, so row 0 is the first beneficiary of the
        // scheme that still has lands to capture.
        PreInspectionBeneficiaryListActivity list = Robolectric.buildActivity(PreInspectionBeneficiaryListActivity.class,
                new Intent().putExtra("schemeName", scheme).putExtra("listType", "YTC")).setup().get();
        list.listView.performItemClick(null, 0, 0);
        // Returns the controller rather than the activity so callers can later deliver the map's
        // answer through newIntent.
        return Robolectric.buildActivity(PreInspectionBeneficiaryDataCapture.class, shadowOf(list).getNextStartedActivity()).setup();
    }

    /** Taps a land row; the map screen answers with the survey number it finds at the device. */
    private static Intent tapLand(ActivityController<PreInspectionBeneficiaryDataCapture> capture, int row, String mapAnswer) {
        // Idles first so the land list has its rows before one is clicked.
        idle();
        ListView lands = capture.get().findViewById(R.id.list_view_with_checkbox);
        lands.performItemClick(lands.getChildAt(row), row, row);
        // The intent that would open the map screen is returned so a test can check the village
        // and survey extras it carries.
        Intent map = shadowOf(capture.get()).getNextStartedActivity();
        // Stands in for the map's reply: the answer arrives in onNewIntent under the key
        // servey_no, without the map screen ever running.
        capture.newIntent(new Intent().putExtra("servey_no", mapAnswer));
        return map;
    }

    /** Taps a land row; the map screen, at the given device position, answers the capture screen. */
    public static String checkOnMap(ActivityController<? extends Activity> capture, int row, double[] lonLat) {
        // Unlike tapLand, this runs the real map screen, which looks up the survey number at this
        // last known GPS position.
        Location position = new Location(LocationManager.GPS_PROVIDER);
        position.setLongitude(lonLat[0]);
        position.setLatitude(lonLat[1]);
        shadowOf((LocationManager) TestSupport.context().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, position);
        idle();
        ListView lands = capture.get().findViewById(R.id.list_view_with_checkbox);
        lands.performItemClick(lands.getChildAt(row), row, row);
        MainActivity_New map = Robolectric.buildActivity(MainActivity_New.class,
                shadowOf(capture.get()).getNextStartedActivity()).setup().get();
        Intent reply = shadowOf(map).getNextStartedActivity();
        // The reply must be addressed back to the capture screen's own class, or the answer would
        // go to another screen.
        assertEquals(capture.get().getClass().getName(), reply.getComponent().getClassName());
        capture.newIntent(reply);
        // Gives the survey number found, or the message the map sent instead, such as "Village not
        // available.".
        return reply.getStringExtra("servey_no");
    }

    /** A fix of the given accuracy, then the centre button and 15 s; returns the camera request or null. */
    private static ShadowActivity.IntentForResult takeCentre(PreInspectionBeneficiaryDataCapture capture, float accuracy) {
        Location fix = new Location("gps");
        fix.setLatitude(12.9716);
        fix.setLongitude(77.5946);
        fix.setAccuracy(accuracy);
        // The fix is fed straight into the listener; with accuracy 100 the test expects a refusal,
        // with 8 a camera request.
        capture.onLocationChanged(fix);
        capture.captureButton.performClick();
        // Advances the clock 15 seconds so work the capture screen delays after the click runs
        // before the camera request is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // Null when no camera was started, for example after a refused fix or a survey number that
        // does not match.
        return shadowOf(capture).getNextStartedActivityForResult();
    }

    /** The camera app writes a small JPEG to the requested file and answers RESULT_OK. */
    private static void answerCamera(PreInspectionBeneficiaryDataCapture capture, ShadowActivity.IntentForResult camera) throws Exception {
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A real 16x16 JPEG is written to the path the screen asked for, so later reads of the
        // photo find a valid image.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", new File(output.getPath()));
        // The result carries no data intent, so the screen has to use the output path it chose
        // itself; captureTakesAPhotoReturnedWithItsUri covers a reply that carries the uri.
        shadowOf(capture).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /** Captures land row `row` of the first yet-to-capture beneficiary of the scheme and saves it. */
    private static PreInspectionBeneficiaryDataCapture capture(String scheme, int row, String surveyNo) throws Exception {
        ActivityController<PreInspectionBeneficiaryDataCapture> controller = openCapture(scheme);
        tapLand(controller, row, surveyNo);
        // Accuracy 8 passes the accuracy check, so the capture reaches the camera and the save.
        answerCamera(controller.get(), takeCentre(controller.get(), 8));
        controller.get().saveButton.performClick();
        // The same beneficiary stays first in the list until all its lands are captured, so row 0
        // after one capture is its next land.
        return controller.get();
    }

    private static PreInspectionApplicationListUploadActivity uploadAll(PreInspectionActivity home) {
        home.uploadButton.performClick();
        PreInspectionApplicationListUploadActivity upload = next(home, PreInspectionApplicationListUploadActivity.class);
        // Every captured row is ticked, so one run uploads all captures made so far.
        upload.selectAllButton.performClick();
        upload.uploadButton.performClick();
        idle();
        return upload;
    }

    // J6
    @Test
    public void downloadStoresBeneficiariesOnceAndAsksForUpdateWhenVersionTooLow() {
        // B1001 and B1002 give two beneficiary_main rows and their three lands (45, 46 and 12)
        // give three beneficiary_farmers rows.
        download();
        assertEquals("2 Application Successfully Downloaded", alert());
        assertEquals(2, count("select * from beneficiary_main where userid = 'aho1' and Status = 'D'"));
        assertEquals(3, count("select * from beneficiary_farmers where lgd_village_code > 0"));

        // A second download with nothing new is reported, and the earlier rows are not stored
        // twice.
        download();
        assertEquals("No Records Exist for Download", alert());

        // A minimum version above the app's turns the download into an update prompt whose
        // positive button opens the APK link with ACTION_VIEW.
        server.data.minVersion = 2;
        PreInspectionActivity home = download();
        assertEquals("Update Seldetia to New Version", alert());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent update = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("https://mobileapp.example/apk/app.apk", update.getDataString());
    }

    /**
     * Checks that neither standard output nor logcat carries the download's token text.
     */
    @Test
    public void downloadKeepsTheTokensOutOfTheLog() {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured only around the download and restored in finally, so a failing
        // download cannot leave System.out redirected for later tests.
        System.setOut(new PrintStream(printed, true));
        try {
            download();
        } finally {
            System.setOut(console);
        }
        assertEquals("2 Application Successfully Downloaded", alert());
        assertFalse(printed.toString().contains("TK-B100"));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg.contains("TK-B100"));
        }
    }

    @Test
    public void downloadReportsARecordItCouldNotSaveBeforeOneItSaved() {
        download();
        // aho2's download now holds B1001, which is already stored, together with aho2's own
        // B3001.
        server.data.beneficiaries.get(0).login = "aho2"; // B1001, already on this device, handed over to aho2
        TestSupport.setLoggedInUser("aho2");
        download(); // B1001's lands cannot be stored again, then B3001's are
        // A failure toast is shown for B1001 even though B3001's land is stored right after it.
        assertEquals("Problem Downloding Data to Mobile", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("select * from beneficiary_farmers where BeneficiaryID = 'B3001'"));
    }

    @Test
    public void downloadSaysSoWhenItsFolderCannotBeMade() throws Exception {
        // A plain file in the folder's place makes creating the folder fail, which the download
        // reports as its generic failure toast.
        new File(Environment.getExternalStorageDirectory(), "Horticulture").createNewFile(); // a file where the folder goes
        download();
        assertEquals("Problem Downloding Data to Mobile", ShadowToast.getTextOfLatestToast());
    }

    // J7
    @Test
    public void schemeCountsOpenListsThatSwitchAndFilter() throws Exception {
        // Child 1 of the table is read as the NHM row: name, then counts 1, 0 and 0 straight after
        // download.
        PreInspectionActivity home = download();
        home.dataCaptureButton.performClick();
        SchemeBeneficiaryDetails summary = next(home, SchemeBeneficiaryDetails.class);
        TableRow nhm = (TableRow) summary.listTable.getChildAt(1);
        assertEquals(Arrays.asList("NHM", "1", "0", "0"), cells(nhm));

        // Clicking the third cell opens the list with listType C, which holds nothing because no
        // land is captured yet.
        nhm.getChildAt(2).performClick();
        PreInspectionBeneficiaryListActivity list = next(summary, PreInspectionBeneficiaryListActivity.class);
        assertEquals("C", list.listType);
        assertEquals(0, list.adapter.items.size());

        // Switching to yet-to-capture refills the list and shows B1001 with its survey numbers
        // joined, each followed by ", ".
        list.radioGroup.check(R.id.YetCapture);
        assertEquals("Details of Beneficiary Yet to Capture", ShadowToast.getTextOfLatestToast());
        assertEquals("B1001", list.adapter.items.get(0).beneficiaryId);
        assertEquals("45/*/2, 46/*/1, ", list.adapter.items.get(0).surveyNo);

        SearchView search = find(list.getWindow().getDecorView(), SearchView.class);
        // A submitted query narrows the list; an empty query without submit leaves the filtered
        // list as it was, still empty.
        search.setQuery("Lakshmi", true);
        assertEquals(0, list.adapter.items.size());
        search.setQuery("", false);
        assertEquals(0, list.adapter.items.size());
        // Lower-case "ramesh" still finds one beneficiary.
        search.setQuery("ramesh", true);
        assertEquals(1, list.adapter.items.size());

        // the same summary under another name, started by no screen
        PreInspectionSchemeBeneficiaryDetailsActivity other = Robolectric.buildActivity(PreInspectionSchemeBeneficiaryDetailsActivity.class).setup().get();
        // This second summary screen is opened with no intent at all and is expected to show PMKSY
        // with a count of 1.
        assertEquals("PMKSY 1", other.schemeNameView.getText() + " " + other.yetToCaptureView.getText());
    }

    @Test
    public void otherSchemeSummaryShowsEachSchemeOnARowOfItsOwn() {
        download();
        PreInspectionSchemeBeneficiaryDetailsActivity other = Robolectric.buildActivity(PreInspectionSchemeBeneficiaryDetailsActivity.class).setup().get();
        // The table is found as the parent of the row layout, and it is expected to hold the two
        // scheme rows and nothing else.
        TableLayout table = (TableLayout) other.findViewById(R.id.beneficiary_scheme_table_body_row).getParent();
        assertEquals(2, table.getChildCount());
        assertEquals(Arrays.asList("NHM", "1", "0", "0"), cells((TableRow) table.getChildAt(0)));
        assertEquals(Arrays.asList("PMKSY", "1", "0", "0"), cells((TableRow) table.getChildAt(1)));
        ((TableRow) table.getChildAt(0)).getChildAt(1).performClick();
        assertEquals("NHM", shadowOf(other).getNextStartedActivity().getStringExtra("schemeName"));
    }

    /**
     * Reads each child as a TextView; a row holding any other kind of view would throw
     * ClassCastException.
     */
    private static List<String> cells(TableRow row) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            texts.add(((TextView) row.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /**
     * Depth-first in child order, so the first matching view is returned; null when the tree has
     * none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // J9
    @Test
    public void captureChecksTheLandOnTheMapAndSavesCentreAndPhoto() throws Exception {
        // Uses the stubbed map answer "45" for row 0 (land 45), so the centre and photo are
        // accepted.
        download();
        ActivityController<PreInspectionBeneficiaryDataCapture> controller = openCapture("NHM");
        Intent map = tapLand(controller, 0, "45");
        assertEquals("com.ksrsac.seldetia.MainActivity_New", map.getComponent().getClassName());
        // LG_Village and the land_code 7001 checked below come from the downloaded data for
        // B1001's land.
        assertEquals("612345", map.getStringExtra("LG_Village"));
        assertEquals("45", map.getStringExtra("surveyno"));
        answerCamera(controller.get(), takeCentre(controller.get(), 8));
        assertEquals("Image Captured", alert());
        controller.get().saveButton.performClick();

        assertEquals("Successfully Saved ", alert());
        // A saved capture is stored as status C, not yet closed, with the fix's latitude as text.
        assertEquals(1, count("select * from beneficiary_DataCapture where BeneficiaryID = 'B1001' and Survey_no = '45'"
                + " and recordstatus = 'C' and PreIns_close = 'N' and lat_cen = '12.9716' and land_code = 7001"));
        assertTrue(new File(controller.get().photoUri.getPath()).exists());
    }

    // J8
    @Test
    public void mapScreenChecksTheSurveyNumberAtTheDevice() throws Exception {
        download();
        // Writes the map data for village 612345, so the real map screen can find a survey number
        // at the device.
        VillageShapefile.write("612345");
        ActivityController<PreInspectionBeneficiaryDataCapture> controller = openCapture("NHM");
        assertEquals("45", checkOnMap(controller, 0, VillageShapefile.INSIDE_45));
        assertTrue(controller.get().surveyValid);
        // Row 1 is land 46, but the device stands in 45, so the capture button is refused.
        assertEquals("45", checkOnMap(controller, 1, VillageShapefile.INSIDE_45));
        controller.get().captureButton.performClick();
        assertEquals("Please Select Correct Survey Number", alert());
        // Outside every parcel the map answers with a message instead of a number; surveyValid is
        // still expected to read true.
        assertEquals("Survey number not available.", checkOnMap(controller, 0, VillageShapefile.OUTSIDE));
        assertEquals("Survey number not available.", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().surveyValid);

        // aho2's download brings B3001, whose village 612400 has no map data written, so the map
        // answers "Village not available.".
        TestSupport.setLoggedInUser("aho2"); // B3001's village 612400 is not on the map
        download();
        controller = openCapture("NHM");
        assertEquals("Village not available.", checkOnMap(controller, 0, VillageShapefile.INSIDE_45));
        assertEquals("Village not available", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().surveyValid);
    }

    /**
     * Walks the checks in order: no land chosen, a survey number that does not match, zero
     * coordinates, poor accuracy, no photo.
     */
    @Test
    public void captureRefusesEachMissingOrWrongPart() throws Exception {
        download();
        ActivityController<PreInspectionBeneficiaryDataCapture> controller = openCapture("NHM");
        PreInspectionBeneficiaryDataCapture capture = controller.get();
        capture.saveButton.performClick();
        assertEquals("Select Survey number", ShadowToast.getTextOfLatestToast());

        // The map answers 46 for row 0, which is land 45, so capture is refused.
        tapLand(controller, 0, "46");
        capture.captureButton.performClick();
        assertEquals("Please Select Correct Survey Number", alert());

        // After the map answer "Village not available." the save gets as far as the coordinate
        // check, where the coordinates are still zero.
        controller.newIntent(new Intent().putExtra("servey_no", "Village not available."));
        capture.saveButton.performClick();
        assertEquals("Co-Ordinates values Should not be zero", alert());

        // An accuracy of 100 is refused with a wait message.
        takeCentre(capture, 100);
        assertEquals("Accuracy should be less than 100.. please wait ", ShadowToast.getTextOfLatestToast());

        // A good fix lets the save reach the photo check, which fails because the camera was never
        // answered.
        takeCentre(capture, 8);
        capture.saveButton.performClick();
        assertEquals("Please capture image", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The first land's map answer and photo must not count for the second land.
     */
    @Test
    public void captureOfAnotherLandNeedsItsOwnMapCheckAndPhoto() throws Exception {
        download();
        ActivityController<PreInspectionBeneficiaryDataCapture> controller = openCapture("NHM");
        PreInspectionBeneficiaryDataCapture capture = controller.get();
        tapLand(controller, 0, "45");
        answerCamera(capture, takeCentre(capture, 8));

        ListView lands = capture.findViewById(R.id.list_view_with_checkbox);
        // With no map answer yet for row 1, the earlier answer 45 no longer applies.
        lands.performItemClick(lands.getChildAt(1), 1, 1); // the map has not answered yet
        capture.captureButton.performClick();
        assertEquals("Please Select Correct Survey Number", alert());

        controller.newIntent(new Intent().putExtra("servey_no", "46"));
        // The camera is cancelled, so the save must find no photo even though land 45 has one.
        shadowOf(capture).receiveResult(takeCentre(capture, 8).intent, Activity.RESULT_CANCELED, null);
        capture.saveButton.performClick();
        assertEquals("Please capture image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void captureTakesAPhotoReturnedWithItsUri() throws Exception {
        download();
        ActivityController<PreInspectionBeneficiaryDataCapture> controller = openCapture("PMKSY");
        tapLand(controller, 0, "12");
        ShadowActivity.IntentForResult camera = takeCentre(controller.get(), 8);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", new File(output.getPath()));
        // The result also carries the photo's uri; the capture is still accepted and saved.
        shadowOf(controller.get()).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(output));
        assertEquals("Image Captured", alert());
        controller.get().saveButton.performClick();
        assertEquals("Successfully Saved ", alert());
    }

    // J10
    @Test
    public void uploadSendsTickedCapturesAndMarksThemUploaded() throws Exception {
        // With the phone-state permission granted, the device id set here is expected in the
        // upload as IME_NO.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) TestSupport.context().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
        PreInspectionActivity home = download();
        capture("PMKSY", 0, "12");
        uploadAll(home);

        assertEquals("Uploaded Succesfully", alert());
        assertEquals(1, count("select * from beneficiary_DataCapture where BeneficiaryID = 'B1002' and recordstatus = 'U'"));
        // The stub holds only this one upload, so its stored fields are read directly.
        Map<String, String> stored = server.data.preUploads.values().iterator().next();
        assertEquals("aho1", stored.get("AHO_Name"));
        // The upload sends PreIns_close Y although the local capture was stored with N.
        assertEquals("Y", stored.get("PreIns_close"));
        assertEquals("12.9716", stored.get("PreCenterlat"));
        assertEquals("356938035643809", stored.get("IME_NO"));
        // The photo field must carry real content, not an empty or placeholder value.
        assertTrue(stored.get("PrePhoto").length() > 100);
    }

    @Test
    public void uploadReportsARefusedRecordThoughALaterOneSucceeds() throws Exception {
        PreInspectionActivity home = download();
        capture("NHM", 0, "45");
        capture("PMKSY", 0, "12");
        // Moving B1001 to aho2 after capture makes the server reject that record while B1002 still
        // goes through.
        server.data.beneficiaries.get(0).login = "aho2"; // B1001's record no longer matches: Status Failure
        uploadAll(home);

        assertEquals("Data mismatch.. try again later", ShadowToast.getTextOfLatestToast());
        // The rejected record stays at C so it can be sent again; only B1002 becomes U.
        assertEquals(1, count("select * from beneficiary_DataCapture where BeneficiaryID = 'B1001' and recordstatus = 'C'"));
        assertEquals(1, count("select * from beneficiary_DataCapture where BeneficiaryID = 'B1002' and recordstatus = 'U'"));
    }

    @Test
    public void uploadWithoutNetworkSaysSo() throws Exception {
        PreInspectionActivity home = download();
        capture("PMKSY", 0, "12");
        // No active network, so the upload stops before anything reaches the stub.
        shadowOf((ConnectivityManager) TestSupport.context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        uploadAll(home);
        assertEquals("No internet Connectivity", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.data.preUploads.size());
    }

    // J11
    @Test
    public void deleteRemovesAnInspectedBeneficiaryOnly() throws Exception {
        // Only B1002 has been captured and uploaded, so only B1002 can be deleted.
        PreInspectionActivity home = download();
        capture("PMKSY", 0, "12");
        uploadAll(home);

        assertEquals("Beneficiary Cannot Be Deleted", delete(home, "B1001"));
        assertEquals("Beneficiary Deleted Successfully", delete(home, "B1002"));
        // Deleting removes the beneficiary's rows from all three tables, while B1001's two lands
        // stay.
        for (String table : new String[]{"beneficiary_DataCapture", "beneficiary_farmers", "beneficiary_main"}) {
            assertEquals(table, 0, count("select * from " + table + " where BeneficiaryID = 'B1002'"));
        }
        assertEquals(2, count("select * from beneficiary_farmers where BeneficiaryID = 'B1001'"));
    }

    @Test
    public void deleteRefusesWhenTheStatusReplyIsEmpty() {
        PreInspectionActivity home = download();
        // An empty reply to the status request counts as a refusal, and the local row stays.
        server.data.emptyReplies.add("GetPreInspectionStatus");
        assertEquals("Beneficiary Cannot Be Deleted", delete(home, "B1002"));
        assertEquals(1, count("select * from beneficiary_main where BeneficiaryID = 'B1002'"));
    }

    private static String delete(PreInspectionActivity home, String beneficiaryId) {
        home.deleteButton.performClick();
        DeleteBeneficiaryActivityPre delete = next(home, DeleteBeneficiaryActivityPre.class);
        // The id is typed into the input, as a user would, before the delete button is pressed.
        delete.beneficiaryIdInput.setText(beneficiaryId);
        delete.deleteButton.performClick();
        idle();
        // The answer is read from the latest dialog after idle lets the status request finish.
        return alert();
    }

    // rules: the survey/hissa/surnoc lists and the yet-to-capture count follow the captures
    @Test
    public void capturedLandsLeaveTheListsAndClosingEndsYetToCapture() throws Exception {
        download();
        capture("NHM", 0, "45");
        BeneficiaryDbHelper db = new BeneficiaryDbHelper(TestSupport.context());
        assertEquals(Arrays.asList("46/*/1"), db.getSurveyNumbers("B1001", "aho1"));
        assertEquals(Arrays.asList("1"), db.getHissaNumbers("B1001", "aho1"));
        assertEquals(Arrays.asList("*"), db.getSurnocNumbers("B1001", "aho1"));
        // Counts read 1 still to capture and 1 captured for NHM.
        assertEquals(Arrays.asList("NHM", "1", "1", "0"), cells(schemeRow()));

        // Row 0 is now land 46, since land 45 has left the list; once it is captured no land is
        // left and 2 are counted as captured.
        capture("NHM", 0, "46");
        assertEquals(0, db.getSurveyNumbers("B1001", "aho1").size());
        assertEquals(Arrays.asList("NHM", "0", "2", "0"), cells(schemeRow()));
    }

    private static TableRow schemeRow() {
        // A fresh summary is built on each call, so its counts are read again from the database.
        SchemeBeneficiaryDetails summary = Robolectric.buildActivity(SchemeBeneficiaryDetails.class).setup().get();
        return (TableRow) summary.listTable.getChildAt(1);
    }
}
