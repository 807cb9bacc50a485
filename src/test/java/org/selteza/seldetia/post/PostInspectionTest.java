/*
 * Drives the post-inspection screens as a user would, from the home screen through download, the
 * scheme summary, the beneficiary list, land capture, upload and delete, against a SOAP server
 * started for each test. Pre-inspection records are first pushed to that server with preUpload, so
 * a later download brings back their land rows and centres. Every click that starts a screen is
 * followed by next, which pops the started intent and builds the real activity from it. Background
 * tasks run on the calling thread, and idle drains the main looper so their results, dialogs and
 * toasts exist before the asserts read them. Outcomes are read back from dialogs, toasts, views,
 * the server's recorded uploads and direct counts on the app's SQLite tables.
 */
package org.selteza.seldetia.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.selteza.seldetia.DataUploadListpost;
import org.selteza.seldetia.DeleteBeneficiaryActivity;
import org.selteza.seldetia.PostInspectionActivity;
import org.selteza.seldetia.PostInspectionBeneficiaryDataCapture;
import org.selteza.seldetia.PostInspectionBeneficiaryListActivity;
import org.selteza.seldetia.PostInspectionSchemeBeneficiaryDetailsActivity;
import org.selteza.seldetia.R;
import org.selteza.seldetia.SchemeBeneficiaryDetailsPost;
import org.selteza.seldetia.TestSupport;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.Map;

import javax.imageio.ImageIO;

import seldetia.support.BeneficiaryDbHelper;
import seldetia.support.SoapServiceClient;
import server.SoapStubServer;

import com.ksrsac.seldetia.VillageShapefile;

import org.selteza.seldetia.pre.PreInspectionTest;

/** Post-inspection jobs J12-J16 through the app's screens against the stand-in server (aho1's data). */
@RunWith(RobolectricTestRunner.class)
public class PostInspectionTest {

    /**
     * Sent as the pre-inspection centre of every preUpload; downloads hand it back as the
     * post-inspection centre, and photo distances are measured from it.
     */
    private static final double CENTRE_LAT = 12.9005512, CENTRE_LNG = 77.5005498;
    private SoapStubServer server;
    private PostInspectionActivity home;

    @Before
    public void setUp() throws Exception {
        server = SoapStubServer.start();
        // AsyncTask background work now runs at once on the calling thread, but onPostExecute is
        // still posted to the paused main looper, which is why each action is followed by idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Set before the home screen is built, so every screen opened later in the test reads aho1
        // as the login.
        TestSupport.setLoggedInUser("aho1");
        home = Robolectric.buildActivity(PostInspectionActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, since each setUp starts a new server.
        server.stop();
    }

    @Test
    public void downloadAfterPreInspectionUpload() {
        preUpload("B1002", "102", "7101", "12", "1", "2");
        download();
        // Two applications come down: B1002, just pre-uploaded, and B2001, which the server
        // already holds without a pre-inspection centre.
        assertEquals("2 Application Successfully Downloaded", dialogMessage());
        assertEquals(2, count("SELECT * FROM beneficiary_main_postinspection"));
        assertEquals(2, count("SELECT * FROM beneficiary_farmers_postinspection"));
        // The centre sent by preUpload for land 7101 is stored as that land's post-inspection
        // centre, and the row is marked as pre-inspected.
        assertEquals(1, count("SELECT * FROM Coordinates_Details WHERE land_code=7101 AND lat_cen_post=? AND long_cen_post=? AND PreInspection='Y'",
                String.valueOf(CENTRE_LAT), String.valueOf(CENTRE_LNG)));
        assertEquals(1, count("SELECT * FROM beneficiary_main_postinspection WHERE BeneficiaryID='B2001' AND unit_no=2 AND unit_name='Square Meter'"));

        // A second download finds nothing new, so applications already stored are not offered
        // again.
        download();
        assertEquals("No Records Exist for Download", dialogMessage());
    }

    // one Table whose JSON array holds B1002 and B2001: each is stored under its own id
    @Test
    public void downloadSeveralBeneficiariesInOneTable() {
        preUpload("B1002", "102", "7101", "12", "1", "2");
        // Makes the server answer the download with one table for both beneficiaries instead of
        // one per beneficiary.
        server.data.postInOneTable = true;
        download();
        assertEquals(1, count("SELECT * FROM beneficiary_main_postinspection WHERE BeneficiaryID='B2001' AND NameKan='Savitha'"));
        assertEquals(1, count("SELECT * FROM beneficiary_farmers_postinspection WHERE BeneficiaryID='B2001' AND Survey_no='78'"));
        assertEquals(1, count("SELECT * FROM beneficiary_farmers_postinspection WHERE BeneficiaryID='B1002' AND Survey_no='12'"));
    }

    @Test
    public void summaryAndLists() {
        preUpload("B1001", "101", "7001", "45", "2", "1");
        preUpload("B1002", "102", "7101", "12", "1", "2");
        download();
        SchemeBeneficiaryDetailsPost summary = summary();
        // Read as yet to capture, captured, uploaded: NHM holds B1001 and B2001, PMKSY holds
        // B1002, and nothing is captured yet.
        assertEquals("2 0 0", counts(summary, "NHM"));
        assertEquals("1 0 0", counts(summary, "PMKSY"));

        // Cell 1 is the yet-to-capture count; clicking it opens the beneficiary list for that
        // scheme.
        schemeRow(summary, "NHM").getChildAt(1).performClick();
        PostInspectionBeneficiaryListActivity list = next(summary, PostInspectionBeneficiaryListActivity.class).get();
        assertEquals(2, list.beneficiaryAdapter.getCount());
        assertEquals("45/*/2, 46/*/1, ", list.beneficiaryAdapter.items.get(positionOf(list, "B1001")).surveyNo);
        // Searching the name stored for B2001 narrows the adapter to that one item.
        searchView(list.getWindow().getDecorView()).setQuery("Savitha", true);
        assertEquals(1, list.beneficiaryAdapter.getCount());
        assertEquals("B2001", list.beneficiaryAdapter.items.get(0).beneficiaryId);

        // Nothing has been captured yet, so switching to captured beneficiaries leaves the adapter
        // empty.
        list.radioGroup.check(R.id.Captured);
        assertEquals("Details of Captured Beneficiary", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.beneficiaryAdapter.getCount());

        // the same summary under another name, started by no screen: its views hold the last scheme's row
        PostInspectionSchemeBeneficiaryDetailsActivity other = Robolectric.buildActivity(PostInspectionSchemeBeneficiaryDetailsActivity.class).setup().get();
        assertEquals("PMKSY 1", other.schemeNameView.getText() + " " + other.yetToCaptureView.getText());
    }

    // on a high-density screen the summary's header text has the dimension's size, scaled once
    @Test
    @Config(qualifiers = "xhdpi")
    public void summaryHeaderTextScaledOnce() {
        download();
        SchemeBeneficiaryDetailsPost summary = summary();
        TextView header = (TextView) ((TableRow) summary.listTable.getChildAt(0)).getChildAt(0);
        // At xhdpi the density is 2, so getDimension already gives pixels; a size of D px applied
        // again as a scaled unit would read 2D, well past the 0.5 px tolerance.
        assertEquals(summary.getResources().getDimension(R.dimen.beneficiary_details_text_size), header.getTextSize(), 0.5);
    }

    // that other summary has a row per scheme, each with its own counts and list
    @Test
    public void otherSummaryShowsEachScheme() {
        preUpload("B1002", "102", "7101", "12", "1", "2");
        download();
        PostInspectionSchemeBeneficiaryDetailsActivity other = Robolectric.buildActivity(PostInspectionSchemeBeneficiaryDetailsActivity.class).setup().get();
        // The body row's parent is the whole table, so its child count is the number of scheme
        // rows.
        TableLayout table = (TableLayout) other.findViewById(R.id.beneficiary_scheme_table_body_row_post).getParent();
        assertEquals(2, table.getChildCount());
        for (int i = 0; i < 2; i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            String scheme = ((TextView) row.getChildAt(0)).getText().toString();
            assertTrue(scheme, scheme.equals("NHM") || scheme.equals("PMKSY"));
            // With B1002 pre-uploaded, each scheme has one beneficiary still to capture.
            assertEquals("1 0 0", ((TextView) row.getChildAt(1)).getText() + " " + ((TextView) row.getChildAt(2)).getText() + " " + ((TextView) row.getChildAt(3)).getText());
            row.getChildAt(1).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop reads
            // the list started by its own click.
            assertEquals(scheme, shadowOf(other).getNextStartedActivity().getStringExtra("schemeName"));
        }
    }

    // J8: the map screen answers with the parcel at the device
    @Test
    public void mapScreenChecksTheSurveyNumberAtTheDevice() throws Exception {
        preUpload("B1001", "101", "7001", "45", "2", "1");
        preUpload("B1001", "101", "7002", "46", "1", "1");
        download();
        // Writes the village shape data the map check reads when a land row is tapped.
        VillageShapefile.write("612345");
        ActivityController<PostInspectionBeneficiaryDataCapture> controller = openCapture("NHM", "B1001");
        // Land rows can come back in either order, so the row for survey 45 is found by its
        // prefix.
        int row45 = controller.get().surveyNumbers.get(0).startsWith("45/") ? 0 : 1;
        assertEquals("45", PreInspectionTest.checkOnMap(controller, row45, VillageShapefile.INSIDE_45));
        assertTrue(controller.get().surveyNoValid);
        // The point inside parcel 45 checked against the row for 46 still answers 45, and the
        // centre button then refuses the mismatch.
        assertEquals("45", PreInspectionTest.checkOnMap(controller, 1 - row45, VillageShapefile.INSIDE_45));
        controller.get().btnCenter.performClick();
        assertEquals("Please Select Correct Survey Number", dialogMessage());
        // A point outside every parcel answers that no survey number is there, and the test
        // expects surveyNoValid to still be true afterwards.
        assertEquals("Survey number not available.", PreInspectionTest.checkOnMap(controller, row45, VillageShapefile.OUTSIDE));
        assertTrue(controller.get().surveyNoValid);
    }

    @Test
    public void captureDevelopedInEachUnitAndNotDeveloped() throws Exception {
        preUpload("B1001", "101", "7001", "45", "2", "1");
        preUpload("B1002", "102", "7101", "12", "1", "2");
        download();

        // entries (unit 1) and square metres (unit 2)
        capture("PMKSY", "B1002", "12", R.id.post_inspection_number_id_value, "25");
        capture("NHM", "B2001", "78", R.id.post_inspection_square_meter_id_value, "300");
        // acre (unit 5)
        ActivityController<PostInspectionBeneficiaryDataCapture> acre = openCapture("NHM", "B1001");
        tapLand(acre, "45");
        acre.get().acreEdt.setText("1");
        acre.get().guntaEdt.setText("5");
        acre.get().fguntaEdt.setText("0");
        // 0.0001 degree of latitude is about 11 m north of the centre, close enough for the photo
        // to be allowed.
        takePhoto(acre.get(), CENTRE_LAT + 0.0001, CENTRE_LNG);
        save(acre.get());

        // Unit 1 keeps its count in measured_value_one with 'N' in the second value, and the saved
        // centre is the device location, not 0.0.
        assertEquals(1, count("SELECT * FROM beneficiary_DataCapture_postinspection WHERE BeneficiaryID='B1002' AND recordstatus='C'"
                + " AND unit_id=1 AND measured_value_one='25' AND measured_value_two='N' AND lat_cen<>'0.0' AND photopath LIKE '%.jpg'"));
        assertEquals(1, count("SELECT * FROM beneficiary_DataCapture_postinspection WHERE BeneficiaryID='B2001' AND recordstatus='C'"
                + " AND unit_id=2 AND measured_value_one='300'"));
        // Unit 5 splits the area into acre, gunta and fgunta; the 1 acre 5 gunta entered fits
        // within the 2 acre 10 gunta of survey 45. PostIns_close stays 'N' because B1001's other
        // land row is not captured yet.
        assertEquals(1, count("SELECT * FROM beneficiary_DataCapture_postinspection WHERE BeneficiaryID='B1001' AND recordstatus='C'"
                + " AND unit_id=5 AND measured_value_one='1' AND measured_value_two='5' AND measured_value_three='0' AND PostIns_close='N'"));

        // not developed: no fix, no photo
        ActivityController<PostInspectionBeneficiaryDataCapture> undeveloped = openCapture("NHM", "B1001");
        tapLand(undeveloped, "46");
        // Switching the survey to not developed lets the save go through without a location, a
        // photo or a quantity.
        undeveloped.get().surveySwitch.performClick();
        save(undeveloped.get());
        // The not-developed row is saved with a 0.0 centre, photo 'NA', unit 0 and value '0'.
        assertEquals(1, count("SELECT * FROM beneficiary_DataCapture_postinspection WHERE BeneficiaryID='B1001' AND Survey_no='46'"
                + " AND lat_cen='0.0' AND photopath='NA' AND unit_id=0 AND measured_value_one='0' AND recordstatus='C'"));
    }

    // a beneficiary without its main row has no unit: tapping its land row, with or without an LGD village, shows no unit
    @Test
    public void landRowOfBeneficiaryWithoutMainRow() {
        download();
        SQLiteDatabase db = new BeneficiaryDbHelper(TestSupport.context()).getWritableDatabase();
        // Only the main row is removed; B2001's land rows stay, so the land list still shows
        // survey 78.
        db.execSQL("DELETE FROM beneficiary_main_postinspection WHERE BeneficiaryID='B2001'");
        // The capture screen is started directly with the beneficiary id, skipping the summary and
        // list screens.
        Intent intent = new Intent(TestSupport.context(), PostInspectionBeneficiaryDataCapture.class).putExtra("beneficiaryid", "B2001");
        ActivityController<PostInspectionBeneficiaryDataCapture> capture = Robolectric.buildActivity(PostInspectionBeneficiaryDataCapture.class, intent).setup();
        tapLand(capture, "78");
        assertEquals(0, capture.get().measuringUnitValue);

        // With no LGD village code on the land row, the tap is handled without a map answer.
        db.execSQL("UPDATE beneficiary_farmers_postinspection SET lgd_village_code=NULL WHERE BeneficiaryID='B2001'");
        PostInspectionBeneficiaryDataCapture noVillage = Robolectric.buildActivity(PostInspectionBeneficiaryDataCapture.class, intent).setup().get();
        ListView lands = (ListView) noVillage.findViewById(R.id.list_view_with_checkbox);
        idle();
        // No map reply is delivered here, yet the test expects the survey number to count as valid
        // at once.
        lands.performItemClick(lands.getChildAt(0), 0, 0);
        assertTrue(noVillage.surveyNoValid);
        assertEquals(0, noVillage.measuringUnitValue);
    }

    @Test
    public void captureOfALandRowNoLongerStoredIsNotSaved() {
        preUpload("B1001", "101", "7001", "45", "2", "1");
        download();
        ActivityController<PostInspectionBeneficiaryDataCapture> undeveloped = openCapture("NHM", "B1001");
        tapLand(undeveloped, "46");
        undeveloped.get().surveySwitch.performClick();
        // Every land row is deleted after the tap, so the save that follows finds no row to attach
        // the capture to.
        new BeneficiaryDbHelper(TestSupport.context()).getWritableDatabase().delete("beneficiary_farmers_postinspection", null, null);
        undeveloped.get().saveButton.performClick();
        idle();
        assertEquals("Details Not Saved ", ShadowToast.getTextOfLatestToast());
        // The failed save stores nothing.
        assertEquals(0, count("SELECT * FROM beneficiary_DataCapture_postinspection"));
    }

    @Test
    public void uploadCaptures() throws Exception {
        preUpload("B1002", "102", "7101", "12", "1", "2");
        download();
        capture("PMKSY", "B1002", "12", R.id.post_inspection_number_id_value, "25");
        ActivityController<PostInspectionBeneficiaryDataCapture> undeveloped = openCapture("NHM", "B2001");
        tapLand(undeveloped, "78");
        undeveloped.get().surveySwitch.performClick();
        save(undeveloped.get());

        home.uploadButton.performClick();
        DataUploadListpost upload = next(home, DataUploadListpost.class).get();
        // Selects every captured record, so both the developed and the not-developed capture are
        // sent.
        upload.selectAllButton.performClick();
        upload.uploadButton.performClick();
        idle();
        assertEquals("Uploaded Succesfully", dialogMessage());
        // Each record the server accepts moves from 'C' to 'U'.
        assertEquals(2, count("SELECT * FROM beneficiary_DataCapture_postinspection WHERE recordstatus='U'"));
        assertEquals(2, server.data.postUploads.size());
        for (Map<String, String> record : server.data.postUploads.values()) {
            if (record.get("BeneficiaryID").equals("B2001")) {
                // The not-developed capture is sent with the app's no-photo text and unit 0.
                assertEquals(home.getString(R.string.no_photo), record.get("PostPhoto"));
                assertEquals("0", record.get("UnitID"));
            } else {
                // The photo of B1002 is sent as text, far longer than 100 characters, and the
                // entry count 25 travels in DevAcre.
                assertTrue(record.get("PostPhoto").length() > 100);
                assertEquals("25", record.get("DevAcre"));
            }
        }
    }

    @Test
    public void uploadReportsALaterRecordTheServerRefuses() throws Exception {
        preUpload("B1002", "102", "7101", "12", "1", "2");
        download();
        capture("PMKSY", "B1002", "12", R.id.post_inspection_number_id_value, "25");
        captureNotDeveloped("B2001", "78");
        // Index 2 of the server's beneficiaries is B2001; giving it another login makes the server
        // answer that record with Failure.
        server.data.beneficiaries.get(2).login = "aho2"; // B2001's record no longer matches: Status Failure

        home.uploadButton.performClick();
        DataUploadListpost upload = next(home, DataUploadListpost.class).get();
        upload.selectAllButton.performClick();
        upload.uploadButton.performClick();
        idle();
        // The refusal shows as a toast while B1002, already accepted, stays uploaded; B2001 stays
        // 'C' so it can be sent again.
        assertEquals("Data mismatch.. try again later", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("SELECT * FROM beneficiary_DataCapture_postinspection WHERE BeneficiaryID='B1002' AND recordstatus='U'"));
        assertEquals(1, count("SELECT * FROM beneficiary_DataCapture_postinspection WHERE BeneficiaryID='B2001' AND recordstatus='C'"));
    }

    @Test
    public void deleteBeneficiary() {
        preUpload("B1002", "102", "7101", "12", "1", "2");
        download();
        // A closed post-inspection record for B2001 sent straight to the server, as the upload
        // screen would send it, so the server treats B2001 as post-inspected.
        String record = "<KSRAC_xml><BeneficiaryID>B2001</BeneficiaryID><dist>29</dist><taluk>5</taluk><hobli>3</hobli><village>101</village>"
                + "<landcode>7003</landcode><Survey_no>78</Survey_no><surnoc>*</surnoc><hissa_no>3</hissa_no><PostIns_close>Y</PostIns_close>"
                + "<AHO_Name>aho1</AHO_Name><Owener_no>1</Owener_no><MainOwenerNo>1</MainOwenerNo><UnitID>0</UnitID></KSRAC_xml>";
        assertTrue(new SoapServiceClient(home).uploadPostInspectionData("B2001", record).contains("Success"));

        // Deleting a beneficiary whose post-inspection the server reports removes its rows from
        // all three local tables.
        assertEquals("Beneficiary Deleted Successfully", delete("B2001"));
        for (String table : new String[]{"beneficiary_main_postinspection", "beneficiary_farmers_postinspection", "beneficiary_DataCapture_postinspection"}) {
            assertEquals(0, count("SELECT * FROM " + table + " WHERE BeneficiaryID='B2001'"));
        }
        // B1002 has no post-inspection record on the server, so its delete is refused and its rows
        // are kept.
        assertEquals("Beneficiary Cannot Be Deleted", delete("B1002"));
        assertEquals(1, count("SELECT * FROM beneficiary_main_postinspection WHERE BeneficiaryID='B1002'"));
    }

    @Test
    public void deleteRefusesWhenTheStatusReplyIsEmpty() {
        download();
        // The server answers the status request with an empty reply, and the test expects the
        // delete to be refused rather than go ahead.
        server.data.emptyReplies.add("GetPostInspectionStatus");
        assertEquals("Beneficiary Cannot Be Deleted", delete("B2001"));
        assertEquals(1, count("SELECT * FROM beneficiary_main_postinspection WHERE BeneficiaryID='B2001'"));
    }

    @Test
    public void quantityAreaAndPhotoChecks() {
        preUpload("B1001", "101", "7001", "45", "2", "1");
        preUpload("B1002", "102", "7101", "12", "1", "2");
        download();

        ActivityController<PostInspectionBeneficiaryDataCapture> controller = openCapture("PMKSY", "B1002");
        tapLand(controller, "12");
        PostInspectionBeneficiaryDataCapture entries = controller.get();
        // A blank and a zero count each set their own error text on the entries field, and the
        // save stops there.
        String[][] entryCases = {{"", "This field  Should not  be blank"}, {"0", "This field Should not be zero(0)"}};
        for (String[] c : entryCases) {
            entries.entriesEdt.setText(c[0]);
            entries.saveButton.performClick();
            assertEquals(c[1], String.valueOf(entries.entriesEdt.getError()));
        }
        entries.entriesEdt.setText("4");
        entries.saveButton.performClick();
        // A valid count without a photo is refused with a toast.
        assertEquals("Please capture image", ShadowToast.getTextOfLatestToast());

        // B1001 survey 45 is 2 acre 10 gunta
        ActivityController<PostInspectionBeneficiaryDataCapture> acre = openCapture("NHM", "B1001");
        tapLand(acre, "45");
        // Cases: a blank gunta field, an all-zero area, and 2 acre 10 gunta 1 fgunta, which is one
        // fgunta over the land's 2 acre 10 gunta.
        String[][] acreCases = {
                {"1", "", "0", "Please Enter All Acre , Gunta ,Fgunta Fields.."},
                {"0", "0", "0", "Entered Value Should Not be Zero(0) or less"},
                {"2", "10", "1", "Crop Area Exceeding Actual Area"},
        };
        for (String[] c : acreCases) {
            acre.get().acreEdt.setText(c[0]);
            acre.get().guntaEdt.setText(c[1]);
            acre.get().fguntaEdt.setText(c[2]);
            acre.get().saveButton.performClick();
            assertEquals(c[3], dialogMessage());
        }
        // No failed check stores a capture.
        assertEquals(0, count("SELECT * FROM beneficiary_DataCapture_postinspection"));
    }

    @Test
    public void photoOnlyNearThePreInspectionCentre() {
        preUpload("B1002", "102", "7101", "12", "1", "2");
        download();
        ActivityController<PostInspectionBeneficiaryDataCapture> capture = openCapture("PMKSY", "B1002");
        tapLand(capture, "12");

        // 0.01 degree of latitude is about 1112 m, which the app refuses.
        fix(capture.get(), CENTRE_LAT + 0.01, CENTRE_LNG); // about 1.1 km north
        String message = dialogMessage();
        assertTrue(message, message.startsWith("GPS Mis-Match"));
        // The regex keeps only the number between "Not " and " away", which the test reads as the
        // distance in metres.
        double distance = Double.parseDouble(message.replaceAll(".* Not (\\S+) away", "$1"));
        assertEquals(1112, distance, 5);
        // After the refusal no camera intent is started.
        assertEquals(null, shadowOf(capture.get()).getNextStartedActivity());

        // 0.002 degree is about 222 m, close enough for the camera to start.
        fix(capture.get(), CENTRE_LAT + 0.002, CENTRE_LNG); // about 220 m
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(capture.get()).getNextStartedActivity().getAction());

        // no pre-inspection centre (B2001, PreInspection N): any fix may take the photo
        ActivityController<PostInspectionBeneficiaryDataCapture> noCentre = openCapture("NHM", "B2001");
        tapLand(noCentre, "78");
        fix(noCentre.get(), 13.5, 78.0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(noCentre.get()).getNextStartedActivity().getAction());
    }

    // a camera app that answers with a content URI: the photo is captured and its preview shows
    @Test
    public void cameraAnswersWithContentUri() throws Exception {
        download();
        ActivityController<PostInspectionBeneficiaryDataCapture> controller = openCapture("NHM", "B2001");
        tapLand(controller, "78");
        PostInspectionBeneficiaryDataCapture capture = controller.get();
        fix(capture, 13.5, 78.0);
        Intent camera = shadowOf(capture).getNextStartedActivity();
        Uri content = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        // Serves the JPEG bytes for the content URI, so the app reads the photo through the
        // content resolver instead of a file.
        shadowOf(capture.getContentResolver()).registerInputStreamSupplier(content, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        // The result carries the content URI as its data, unlike takePhoto, which answers with no
        // data after writing the requested file.
        shadowOf(capture).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(content));
        assertEquals("Image Captured", dialogMessage());
        assertNotEquals(null, capture.imgPhoto.getDrawable());
        assertTrue(capture.imageCaptured);
    }

    @Test
    public void yetToCaptureCountsBeneficiariesNotClosed() {
        preUpload("B1001", "101", "7001", "45", "2", "1");
        download();
        assertEquals("2 0 0", counts(summary(), "NHM"));

        // a single land row is closed by its capture
        captureNotDeveloped("B2001", "78");
        // B2001 has a single land row, so its capture closes it and it leaves the yet-to-capture
        // count.
        assertEquals("1 1 0", counts(summary(), "NHM"));
        // one of two land rows, not closed: still to capture
        captureNotDeveloped("B1001", "45");
        // Captured counts saved land rows, so it rises to 2, while B1001 stays yet to capture
        // until both its land rows are saved.
        assertEquals("1 2 0", counts(summary(), "NHM"));
        captureNotDeveloped("B1001", "46");
        assertEquals("0 3 0", counts(summary(), "NHM"));
    }

    // ---- the app's screens, step by step

    private void download() {
        // Idle lets the download finish and show its result dialog before the caller reads it.
        home.downloadButton.performClick();
        idle();
    }

    private SchemeBeneficiaryDetailsPost summary() {
        // Opens the scheme summary, which is rebuilt from the database each time, so counts read
        // from it are current.
        home.dataCaptureButton.performClick();
        return next(home, SchemeBeneficiaryDetailsPost.class).get();
    }

    private ActivityController<PostInspectionBeneficiaryDataCapture> openCapture(String scheme, String beneficiaryId) {
        SchemeBeneficiaryDetailsPost summary = summary();
        schemeRow(summary, scheme).getChildAt(1).performClick();
        PostInspectionBeneficiaryListActivity list = next(summary, PostInspectionBeneficiaryListActivity.class).get();
        // The click passes a null view; only the position is used to pick the beneficiary.
        list.beneficiaryListView.performItemClick(null, positionOf(list, beneficiaryId), 0);
        // Returns the controller instead of the activity so tapLand can deliver the map reply
        // through newIntent.
        return next(list, PostInspectionBeneficiaryDataCapture.class);
    }

    // tap the land row, then answer the map check as the map screen does (its reply reaches onNewIntent)
    private static void tapLand(ActivityController<PostInspectionBeneficiaryDataCapture> controller, String survey) {
        PostInspectionBeneficiaryDataCapture capture = controller.get();
        ListView lands = (ListView) capture.findViewById(R.id.list_view_with_checkbox);
        // Idle first so the land list and surveyNumbers are filled before they are searched.
        idle();
        int position = 0;
        // Matches on "45/" and not just "45", so survey 45 never matches 450; a survey that is not
        // listed ends the test with an index error.
        while (!capture.surveyNumbers.get(position).startsWith(survey + "/")) {
            position++;
        }
        lands.performItemClick(lands.getChildAt(position), position, 0);
        Intent map = shadowOf(capture).getNextStartedActivity();
        // The map screen is asked to check the tapped survey number.
        assertEquals(survey, map.getStringExtra("surveyno"));
        // The reply key is spelled "servey_no", as the capture screen reads it.
        controller.newIntent(new Intent().putExtra("servey_no", survey));
    }

    private static void fix(PostInspectionBeneficiaryDataCapture capture, double lat, double lng) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Accuracy of 8 m is what the location reports to the screen.
        location.setAccuracy(8);
        capture.onLocationChanged(location);
        // The centre button compares the latest location with the land's pre-inspection centre and
        // either refuses or starts the camera.
        capture.btnCenter.performClick();
        // Moves the main looper clock 15 seconds, so tasks the centre button posts with a delay
        // run before the caller reads dialogs or started activities.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    }

    // the camera app writes a JPEG to the requested file and answers RESULT_OK
    private static void takePhoto(PostInspectionBeneficiaryDataCapture capture, double lat, double lng) throws Exception {
        fix(capture, lat, lng);
        Intent camera = shadowOf(capture).getNextStartedActivity();
        // The camera intent names the file the app expects, and the JPEG is written straight to
        // its path.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", new File(output.getPath()));
        // A RESULT_OK with no data tells the app to read the photo from that file.
        shadowOf(capture).receiveResult(camera, Activity.RESULT_OK, null);
        idle();
    }

    private static void save(PostInspectionBeneficiaryDataCapture capture) {
        capture.saveButton.performClick();
        idle();
        // Every capture helper fails here unless the save showed its success dialog.
        assertEquals("Successfully Saved ", dialogMessage());
    }

    private void capture(String scheme, String beneficiaryId, String survey, int quantityField, String quantity) throws Exception {
        ActivityController<PostInspectionBeneficiaryDataCapture> controller = openCapture(scheme, beneficiaryId);
        tapLand(controller, survey);
        ((EditText) controller.get().findViewById(quantityField)).setText(quantity);
        // 0.0001 degree north and east of the centre, roughly 16 m away at this latitude.
        takePhoto(controller.get(), CENTRE_LAT + 0.0001, CENTRE_LNG + 0.0001);
        save(controller.get());
    }

    private void captureNotDeveloped(String beneficiaryId, String survey) {
        // B1002 is the only PMKSY beneficiary in these tests; every other id is listed under NHM.
        String scheme = beneficiaryId.equals("B1002") ? "PMKSY" : "NHM";
        ActivityController<PostInspectionBeneficiaryDataCapture> controller = openCapture(scheme, beneficiaryId);
        tapLand(controller, survey);
        controller.get().surveySwitch.performClick();
        save(controller.get());
    }

    private String delete(String beneficiaryId) {
        home.deleteButton.performClick();
        DeleteBeneficiaryActivity delete = next(home, DeleteBeneficiaryActivity.class).get();
        delete.beneficiaryIdInput.setText(beneficiaryId);
        delete.deleteButton.performClick();
        idle();
        // Returns the dialog the delete screen shows, so callers compare its text.
        return dialogMessage();
    }

    // a pre-inspection record of one of aho1's land rows, sent as the pre upload screen sends it (centre CENTRE, closed)
    private static void preUpload(String id, String village, String landCode, String survey, String hissa, String owner) {
        StringBuilder xml = new StringBuilder("<KSRAC_xml><BeneficiaryID>" + id + "</BeneficiaryID><dist>29</dist><taluk>5</taluk><hobli>3</hobli><village>"
                + village + "</village><landcode>" + landCode + "</landcode><Survey_no>" + survey + "</Survey_no><surnoc>*</surnoc><hissa_no>"
                + hissa + "</hissa_no><polygonexist>No</polygonexist>");
        // All four corners are sent as 0.0, so only the centre carries a location.
        for (int corner = 1; corner <= 4; corner++) {
            xml.append("<PreCorner").append(corner).append("lat>0.0</PreCorner").append(corner).append("lat><PreCorner").append(corner)
                    .append("log>0.0</PreCorner").append(corner).append("log>");
        }
        xml.append("<PreCenterlat>" + CENTRE_LAT + "</PreCenterlat><PreCenterlog>" + CENTRE_LNG + "</PreCenterlog><Owener_no>" + owner
                + "</Owener_no><MainOwenerNo>1</MainOwenerNo><PreIns_close>Y</PreIns_close><AHO_Name>aho1</AHO_Name></KSRAC_xml>");
        // The upload must succeed, or the test stops before anything depends on it.
        assertTrue(new SoapServiceClient(TestSupport.context()).uploadPreInspectionData(id, xml.toString()).contains("Success"));
    }

    // ---- reading the screens and the database

    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // Pops the most recent started intent; if none was started it is null and the next line
        // fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Builds the real activity from that intent, so the extras the app put in it reach the new
        // screen.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static TableRow schemeRow(SchemeBeneficiaryDetailsPost summary, String scheme) {
        TableLayout table = summary.listTable;
        // Starts at 1 because row 0 is the header.
        for (int i = 1; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            if (((TextView) row.getChildAt(0)).getText().toString().equals(scheme)) {
                return row;
            }
        }
        throw new AssertionError("no scheme row " + scheme);
    }

    // yet to capture, captured, uploaded
    private static String counts(SchemeBeneficiaryDetailsPost summary, String scheme) {
        TableRow row = schemeRow(summary, scheme);
        // Cells 1 to 3 joined by spaces, as in "2 0 0".
        return ((TextView) row.getChildAt(1)).getText() + " " + ((TextView) row.getChildAt(2)).getText() + " " + ((TextView) row.getChildAt(3)).getText();
    }

    private static SearchView searchView(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        // Searches depth first through the view tree and returns the first SearchView found, or
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SearchView found = searchView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int positionOf(PostInspectionBeneficiaryListActivity list, String beneficiaryId) {
        for (int i = 0; i < list.beneficiaryAdapter.items.size(); i++) {
            if (list.beneficiaryAdapter.items.get(i).beneficiaryId.equals(beneficiaryId)) {
                return i;
            }
        }
        throw new AssertionError("not listed " + beneficiaryId);
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // String.valueOf turns a missing message into "null"; with no dialog shown at all,
        // shadowOf fails.
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    private static int count(String sql, String... args) {
        // Arguments bind to the ? placeholders in order; a fresh helper reads what the app itself
        // wrote.
        Cursor cursor = new BeneficiaryDbHelper(TestSupport.context()).getReadableDatabase().rawQuery(sql, args);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    private static void idle() {
        // Runs everything already posted to the main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
