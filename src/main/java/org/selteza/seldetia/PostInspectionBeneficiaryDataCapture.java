/*
 * Records a post-inspection for one beneficiary in the local SQLite store, using the id and
 * details passed in the launching intent. onCreate lists the beneficiary's farmer rows not yet
 * captured, held in parallel lists read by position; a click selects one row, shows the entry row
 * for the beneficiary's measuring unit and, for rows with a village code, asks another activity to
 * confirm the survey number, answered through onNewIntent. The centre button waits for a
 * fused-location fix, checks it against the saved pre-inspection centre and opens the camera,
 * whose photo onActivityResult scales, rotates and rewrites. Saving validates the entry and
 * inserts the record on a background task.
 */
package org.selteza.seldetia;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.ksrsac.seldetia.MainActivity_New;

import seldetia.support.BeneficiaryCaptureCancelListener;
import seldetia.support.BeneficiaryCaptureDismissListener;
import seldetia.support.BeneficiaryCaptureErrorCancelListener;
import seldetia.support.BeneficiaryCaptureInfoCancelListener;
import seldetia.support.BeneficiaryDbHelper;
import seldetia.support.PolygonPoint;
import seldetia.support.SurveyItem;
import seldetia.support.SurveyListAdapter;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own Google API client callback and fused-location listener, so connection,
 * permission and location results all land in this activity's fields, chiefly currentLocation,
 * which the centre button reads after its wait.
 */
public class PostInspectionBeneficiaryDataCapture extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Hold the gunta and fgunta text sent by SaveWithImageTask; the save handler sets both to "N"
     * before validating, so they stay "N" unless the acre row is the visible entry row.
     */
    public String enteredGunta, enteredFgunta;

    public Context context;
    public int ownerNo;
    public int mainOwnerNo;
    /**
     * A list click makes visible only the row that matches measuringUnitValue; the save handler
     * then uses row visibility to decide which field to validate.
     */
    public TableRow postRow, pmmRow, cmRow, gwRow;
    public LinearLayout acreRow;
    public TextView accuracyTxt;
    public EditText entriesEdt, pmmEdt, cmEdt, gwEdt,guntaEdt,acreEdt, fguntaEdt;
    /**
     * Set only by a RESULT_OK camera return and cleared by reset; the save handler will not start
     * SaveWithImageTask while it is false.
     */
    public boolean imageCaptured = false;
    /**
     * totalAnnas is the selected row's extent as acreNo*640 + guntaNo*16 + fguntaNo, worked out on
     * each list click; enteredAnnas is the same sum over the typed acre, gunta and fgunta and is
     * assigned only in the acre-row branch of the save handler, so for units 1 to 4 it keeps its
     * earlier value, 0 at start.
     */
    public int acreNo, guntaNo, fguntaNo, totalAnnas, enteredAnnas=0;
    public int enteredAcreCount, enteredGuntaCount, enteredFgruntaCount;
    public String acre, gunta, fgunta;
    /**
     * surveyNo is the part of the selected survey string before the first "/", set on each list
     * click and again in loadSurveyCoordinates and the save handler.
     */
    public String beneficiaryId, nameKan, mobile, inspectionStage, surveyNo;
    public TextView beneficiaryNameTxt, beneficiaryIdTxt, mobileTxt, inspectionStageTxt;
    public Button saveButton, resetButton;
    public LinearLayout closeLayout, surveyLayout,dataEntryLL;
    /**
     * Set by loadSurveyCoordinates from the PreInspection column: null until that method reads a
     * farmer row, "" when the last farmer row's land code has no coordinate row, and "Y" when the
     * column itself is null.
     */
    public String preInspection;
    public ImageButton btnCenter;
    /**
     * Static, so the value outlives this activity instance and is shared by every instance; it
     * names the camera output file and later supplies the path stored with the record.
     */
    public static Uri imageUri;
    public String userName;
    public RadioGroup surveyRG;
    public RadioButton surveyRB;
    /**
     * True when the switch is off; the save handler then skips the entry checks, the photo and the
     * location and runs SaveUndevelopedTask.
     */
    public boolean surveyDeveloped = false;
    public Switch surveySwitch;
    public List<String> landCodes;
    /**
     * Parallel lists filled by the queries in onCreate and read by list position, so entry i of
     * each must describe the same farmer row as entry i of surveyNumbers.
     */
    public List<String> surveyNumbers, hissaNumbers, villageCodes, surnocNumbers, ownerNumbers, mainOwnerNumbers, districtCodes, talukCodes, hobliCodes, ldgVillageCodes;
    /**
     * enteredValue carries the quantity text saved with the record: "N" by default in the save
     * handler, the typed number for units 1 to 4, or the acre count for unit 5.
     */
    public String enteredValue, selectedSurveyNo, hissaNo, surnocNo;
    public CheckBox chkBox;
    public SQLiteDatabase database;
    public double latitude, longitude;
    public long accuracy;
    /**
     * Request code for the camera intent, matched in onActivityResult; request code 2 is used for
     * the location settings dialog.
     */
    private static final int IMAGE_CAPTURE = 1;
    public BeneficiaryDbHelper dbHelper;
    public TextView centerLatTxt, centLongTxt;
    public String measuringUnitName;
    public Location currentLocation;
    public GoogleApiClient googleApiClient;
    /**
     * Gates the centre button. It is set true directly for rows with no village code; for other
     * rows it comes from validateSurveyNumber when onNewIntent receives a reply, and otherwise it
     * keeps its last value.
     */
    public boolean surveyNoValid;
    /**
     * The survey number sent back by the lookup activity under the "servey_no" extra;
     * validateSurveyNumber compares it with surveyNo.
     */
    public String surveyNoFromIntent;
    public ArrayList<PolygonPoint> surveyItems = new ArrayList<PolygonPoint>();
    public ProgressDialog progressDialog;
    /**
     * The saved centre of the selected survey row, written by loadSurveyCoordinates; a 0.0
     * coordinate is what the centre button treats as no saved centre.
     */
    public double savedCenterLatitude,savedCenterLongitude;
    /**
     * Unit number from beneficiary_main_postinspection: the values 1 to 5 show postRow, pmmRow,
     * cmRow, gwRow and acreRow in that order, and any other value shows none of them, which leaves
     * the save handler with interger 0.
     */
    public int measuringUnitValue;
    public double landCode;
    /**
     * Y or N, sent as the developed flag; the radio listener sets it and the save handler sets it
     * again from surveyRB's text just before saving, so the checked button's text decides.
     */
    public String developedFlag;
    public ImageView imgPhoto;
    public double centerDistance;
    public String selectedVillage,selectedLandCode;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // show the up button in the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_beneficiary_data_capture_post_inspection);

        /*Read the logged-in user name*/
        SharedPreferences sharedPrefs = getSharedPreferences("com.example.horticulture", MODE_PRIVATE);
        // If the key is missing, the fallback text itself becomes the user id, lowercased and
        // bound into every query below.
        userName = sharedPrefs.getString("UserName", "default_value_here_if_string_is_missing");

        Intent intent = getIntent();
        beneficiaryId = intent.getStringExtra("beneficiaryid");
        nameKan = intent.getStringExtra("NameKan");
        mobile = intent.getStringExtra("Mobile");
        inspectionStage = intent.getStringExtra("InspectionStage");
        intent.getStringExtra("Surveyno");
        intent.getStringExtra("schemeName");

        context = PostInspectionBeneficiaryDataCapture.this;


        /*Initialising The Views*/
        btnCenter = (ImageButton) findViewById(R.id.btnCenter);
        imgPhoto = (ImageView) findViewById(R.id.captured_photo_view);
        beneficiaryIdTxt = (TextView) findViewById(R.id.post_inspection_data_captured_beneficiary_id_value);
        beneficiaryNameTxt = (TextView) findViewById(R.id.post_inspection_data_captured_beneficiary_name_value);
        mobileTxt = (TextView) findViewById(R.id.post_inspection_data_captured_beneficiary_mobile_number_value);
        inspectionStageTxt = (TextView) findViewById(R.id.post_inspection_data_captured_beneficiary_inspection_stage_value);
        saveButton = (Button) findViewById(R.id.btnSaveBeneficiary);
        resetButton = (Button) findViewById(R.id.reset_button);
        closeLayout = (LinearLayout) findViewById(R.id.close_post_inspection_layout);
        surveyLayout = (LinearLayout) findViewById(R.id.survey_developed_no_yes_linear_layout);
        dataEntryLL = (LinearLayout) findViewById(R.id.data_entry_layout);
        surveySwitch = (Switch) findViewById(R.id.survey_switch);
        surveyRG = (RadioGroup) findViewById(R.id.survay_number_radiogroup);

        final ListView lv = (NonScrollListView) findViewById(R.id.list_view_with_checkbox);
        final ArrayList<SurveyItem>  listitems = new ArrayList<>();
        BeneficiaryDbHelper db = new BeneficiaryDbHelper(getApplicationContext());
        // The survey numbers come from the helper; the nine queries that follow fetch the other
        // columns one list at a time, and the loop further down reads all of them by the same
        // index, so the rows must come back in matching order and each list must be at least as
        // long as surveyNumbers.
        surveyNumbers = db.getPostInspectionSurveyNumbers(beneficiaryId, userName.toLowerCase());

        ArrayList<String> hissaList = new ArrayList<>();
        SQLiteDatabase hissaDb = db.getReadableDatabase();
        // Each of these queries keeps the beneficiary's farmer rows for this user that have no
        // matching row in beneficiary_DataCapture_postinspection, where a match needs the same
        // survey/surnoc/hissa string, land code and owner number, so rows already captured drop
        // out of the list. The beneficiary id is bound twice, once for the inner and once for the
        // outer query, and COLLATE NOCASE applies to the userid comparison.
        Cursor hissaRes = hissaDb.rawQuery(
                "SELECT  a.hissa_no as Hissa_no FROM beneficiary_farmers_postinspection  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture_postinspection b WHERE  b.BeneficiaryID=? and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  a.land_code=b.land_code and a.owner_no = b.owner_number) and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE",
                new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId), String.valueOf(userName.toLowerCase())});
        // Only one column is selected, so each row is read by position 0 whatever its alias.
        if (hissaRes.moveToFirst()) {
            do {
                System.out.println(hissaRes.getColumnIndex("hissa_no"));
                System.out.println(hissaRes.getString(0));
                System.out.println("cursor.getString(0)" + hissaRes.getString(0));
                hissaList.add(hissaRes.getString(0));
            } while (hissaRes.moveToNext());
        }
        hissaRes.close();
        // Closing here means the next block's getReadableDatabase opens the database again.
        hissaDb.close();
        hissaNumbers = hissaList;

        ArrayList<String> surnocList = new ArrayList<>();
        SQLiteDatabase surnocDb = db.getReadableDatabase();
        // Same filter as the query above; only the selected column changes, here surnoc.
        Cursor surnocRes = surnocDb.rawQuery(
                "SELECT  a.surnoc as Surnoc_no FROM beneficiary_farmers_postinspection  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture_postinspection b WHERE  b.BeneficiaryID=? and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  a.land_code=b.land_code and a.owner_no = b.owner_number) and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE",
                new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId), String.valueOf(userName.toLowerCase())});
        if (surnocRes.moveToFirst()) {
            do {
                System.out.println(surnocRes.getColumnIndex("surnoc"));
                System.out.println(surnocRes.getString(0));
                System.out.println("cursor.getString(0)" + surnocRes.getString(0));
                surnocList.add(surnocRes.getString(0));
            } while (surnocRes.moveToNext());
        }
        surnocRes.close();
        surnocDb.close();
        surnocNumbers = surnocList;

        ArrayList<String> districtList = new ArrayList<>();
        SQLiteDatabase districtDb = db.getReadableDatabase();
        Cursor districtRes = districtDb.rawQuery(
                "SELECT  a.dist_code as DistrictCode FROM beneficiary_farmers_postinspection  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture_postinspection b WHERE  b.BeneficiaryID=? and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  a.land_code=b.land_code and a.owner_no = b.owner_number) and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE",
                new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId), String.valueOf(userName.toLowerCase())});
        if (districtRes.moveToFirst()) {
            do {
                System.out.println(districtRes.getColumnIndex("dist_code"));
                System.out.println(districtRes.getString(0));
                System.out.println("cursor.getString(0)" + districtRes.getString(0));
                districtList.add(districtRes.getString(0));
            } while (districtRes.moveToNext());
        }
        districtRes.close();
        districtDb.close();
        districtCodes = districtList;

        ArrayList<String> talukList = new ArrayList<>();
        SQLiteDatabase talukDb = db.getReadableDatabase();
        Cursor talukRes = talukDb.rawQuery(
                "SELECT  a.taluk_code as TalukCode FROM beneficiary_farmers_postinspection  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture_postinspection b WHERE  b.BeneficiaryID=? and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  a.land_code=b.land_code and a.owner_no = b.owner_number) and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE",
                new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId), String.valueOf(userName.toLowerCase())});
        if (talukRes.moveToFirst()) {
            do {
                System.out.println(talukRes.getColumnIndex("taluk_code"));
                System.out.println(talukRes.getString(0));
                System.out.println("cursor.getString(0)" + talukRes.getString(0));
                talukList.add(talukRes.getString(0));
            } while (talukRes.moveToNext());
        }
        talukRes.close();
        talukDb.close();
        talukCodes = talukList;

        ArrayList<String> hobliList = new ArrayList<>();
        SQLiteDatabase hobliDb = db.getReadableDatabase();
        Cursor hobliRes = hobliDb.rawQuery(
                "SELECT  a.hobli_code as HobliCode FROM beneficiary_farmers_postinspection  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture_postinspection b WHERE  b.BeneficiaryID=? and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  a.land_code=b.land_code and a.owner_no = b.owner_number) and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE",
                new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId), String.valueOf(userName.toLowerCase())});
        if (hobliRes.moveToFirst()) {
            do {
                System.out.println(hobliRes.getColumnIndex("hobli_code"));
                System.out.println(hobliRes.getString(0));
                System.out.println("cursor.getString(0)" + hobliRes.getString(0));
                hobliList.add(hobliRes.getString(0));
            } while (hobliRes.moveToNext());
        }
        hobliRes.close();
        hobliDb.close();
        hobliCodes = hobliList;

        ArrayList<String> villageList = new ArrayList<>();
        SQLiteDatabase villageDb = db.getReadableDatabase();
        // The alias reads MainOwnerNumber, but the column selected is village_code, and that is
        // what villageCodes holds.
        Cursor villageRes = villageDb.rawQuery(
                "SELECT  a.village_code as MainOwnerNumber FROM beneficiary_farmers_postinspection  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture_postinspection b WHERE  b.BeneficiaryID=? and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  a.land_code=b.land_code and a.owner_no = b.owner_number) and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE",
                new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId), String.valueOf(userName.toLowerCase())});
        if (villageRes.moveToFirst()) {
            do {
                System.out.println(villageRes.getColumnIndex("village_code"));
                System.out.println(villageRes.getString(0));
                System.out.println("cursor.getString(0)" + villageRes.getString(0));
                villageList.add(villageRes.getString(0));
            } while (villageRes.moveToNext());
        }
        villageRes.close();
        villageDb.close();
        villageCodes = villageList;

        ArrayList<String> ownerList = new ArrayList<>();
        SQLiteDatabase ownerDb = db.getReadableDatabase();
        Cursor ownerRes = ownerDb.rawQuery(
                "SELECT  a.owner_no as Owner_no FROM beneficiary_farmers_postinspection  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture_postinspection b WHERE  b.BeneficiaryID=? and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  a.land_code=b.land_code and a.owner_no = b.owner_number) and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE",
                new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId), String.valueOf(userName.toLowerCase())});
        if (ownerRes.moveToFirst()) {
            do {
                System.out.println(ownerRes.getColumnIndex("owner_no"));
                System.out.println(ownerRes.getString(0));
                System.out.println("cursor.getString(0)" + ownerRes.getString(0));
                ownerList.add(ownerRes.getString(0));
            } while (ownerRes.moveToNext());
        }
        ownerRes.close();
        ownerDb.close();
        ownerNumbers = ownerList;

        ArrayList<String> mainOwnerList = new ArrayList<>();
        SQLiteDatabase mainOwnerDb = db.getReadableDatabase();
        // This query selects mainowner_no under the same filter, giving mainOwnerNumbers in the
        // same row order.
        Cursor mainOwnerRes = mainOwnerDb.rawQuery(
                "SELECT  a.mainowner_no as MainOwnerNumber FROM beneficiary_farmers_postinspection  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture_postinspection b WHERE  b.BeneficiaryID=? and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  a.land_code=b.land_code and a.owner_no = b.owner_number) and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE",
                new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId), String.valueOf(userName.toLowerCase())});
        if (mainOwnerRes.moveToFirst()) {
            do {
                System.out.println(mainOwnerRes.getColumnIndex("mainowner_no"));
                System.out.println(mainOwnerRes.getString(0));
                System.out.println("cursor.getString(0)" + mainOwnerRes.getString(0));
                mainOwnerList.add(mainOwnerRes.getString(0));
            } while (mainOwnerRes.moveToNext());
        }
        mainOwnerRes.close();
        mainOwnerDb.close();
        mainOwnerNumbers = mainOwnerList;

        ArrayList<String> landCodeList = new ArrayList<>();
        SQLiteDatabase landCodeDb = db.getReadableDatabase();
        Cursor landCodeRes = landCodeDb.rawQuery(
                "SELECT  a.land_code as LandCode FROM beneficiary_farmers_postinspection  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture_postinspection b WHERE  b.BeneficiaryID=? and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  a.land_code=b.land_code and a.owner_no = b.owner_number) and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE",
                new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId), String.valueOf(userName.toLowerCase())});
        if (landCodeRes.moveToFirst()) {
            do {
                System.out.println(landCodeRes.getColumnIndex("land_code"));
                System.out.println(landCodeRes.getString(0));
                System.out.println("cursor.getString(0)" + landCodeRes.getString(0));
                landCodeList.add(landCodeRes.getString(0));
            } while (landCodeRes.moveToNext());
        }
        landCodeRes.close();
        landCodeDb.close();
        landCodes = landCodeList;

        ArrayList<String> ldgVillageList = new ArrayList<>();
        SQLiteDatabase ldgVillageDb = db.getReadableDatabase();
        // lgd_village_code fills ldgVillageCodes; a non-empty entry makes a click send that row's
        // survey number to the outside check.
        Cursor ldgVillageRes = ldgVillageDb.rawQuery(
                "SELECT  a.lgd_village_code as ldgVillageCode FROM beneficiary_farmers_postinspection  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture_postinspection b WHERE  b.BeneficiaryID=? and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  a.land_code=b.land_code and a.owner_no = b.owner_number) and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE",
                new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId), String.valueOf(userName.toLowerCase())});
        System.out.println("ldgVillageCode" + userName.toLowerCase());
        if (ldgVillageRes.moveToFirst()) {
            do {
                System.out.println(ldgVillageRes.getColumnIndex("lgd_village_code"));
                System.out.println(ldgVillageRes.getString(0));
                System.out.println("cursor.getString(0)" + ldgVillageRes.getString(0));
                ldgVillageList.add(ldgVillageRes.getString(0));
            } while (ldgVillageRes.moveToNext());
        }
        ldgVillageRes.close();
        ldgVillageDb.close();
        System.out.println("calling aa ldgVillageCode "+ldgVillageList.size());
        ldgVillageCodes = ldgVillageList;

        // Builds one SurveyItem per survey number, all unchecked, with the row's acre, gunta and
        // fgunta extents looked up by district, taluk, hobli, village, land code and owner number
        // at the same index.
        int i = 0;
        while (i < surveyNumbers.size()) {
           final SurveyItem item = new SurveyItem();
            item.checked = false;
            final String surveyno = surveyNumbers.get(i);

            System.out.println("calling aa land code " +landCodes.get(i));
            SQLiteDatabase dbm = db.getReadableDatabase();
            // When several farmer rows share these six values, the first row returned supplies the
            // three extents.
            Cursor res2 = dbm.rawQuery(
                    "select ext_acre,ext_gunta,ext_fgunta from beneficiary_farmers_postinspection where dist_code = ? AND  taluk_code = ? AND  hobli_code = ? AND  village_code = ? AND  land_code = ? AND  owner_no = ?",
                    new String[]{districtCodes.get(i), talukCodes.get(i), hobliCodes.get(i), villageCodes.get(i), landCodes.get(i), ownerNumbers.get(i)});
            String acreDpNoStr="";
            if(res2.moveToFirst()) {
                acreDpNoStr = res2.getString(res2.getColumnIndex("ext_acre"));
            }
            String guntaDpNo = res2.getString(res2.getColumnIndex("ext_gunta"));
            String fguntaDpNo = res2.getString(res2.getColumnIndex("ext_fgunta"));

            res2.close();

            item.surveyNo = surveyno;
            item.acre = acreDpNoStr;
            item.gunta = guntaDpNo;
            item.fgunta = fguntaDpNo;


            listitems.add(item);

            i++;
        }

        // With at most one survey number left, the checked radio button is relabelled "Yes", which
        // the save handler turns into developedFlag "Y", and closeLayout is hidden; with more rows
        // closeLayout is shown.
        if(surveyNumbers.size() <=1) {
            surveyRB = (RadioButton) findViewById(surveyRG.getCheckedRadioButtonId());
            surveyRB.setText("Yes");
            closeLayout.setVisibility(View.GONE);


        }
        else {
            closeLayout.setVisibility(View.VISIBLE);

        }

        final SurveyListAdapter adapter = new SurveyListAdapter(getApplicationContext(), listitems);

        // set the adapter to the listview
        lv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Taken again here so surveyRB refers to the checked button after the branch above; the
        // save handler reads its text, and the radio listener replaces it on each change.
        surveyRB = (RadioButton) findViewById(surveyRG.getCheckedRadioButtonId());

        // reset the VM policy so the file:// camera output uri is accepted
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        /*Initialising rows for Unit Values*/
        accuracyTxt = (TextView) findViewById(R.id.txtAccuracy);
        postRow = (TableRow) findViewById(R.id.post_number_id_row);
        pmmRow = (TableRow) findViewById(R.id.post_square_meter_row);
        cmRow = (TableRow) findViewById(R.id.post_cubic_meter_row);
        gwRow = (TableRow) findViewById(R.id.post_metric_ton_row);
        acreRow = (LinearLayout) findViewById(R.id.post_acre_row);

        entriesEdt = (EditText) findViewById(R.id.post_inspection_number_id_value);
        pmmEdt = (EditText) findViewById(R.id.post_inspection_square_meter_id_value);
        cmEdt = (EditText) findViewById(R.id.post_inspection_cubic_meter_id_value);
        gwEdt = (EditText) findViewById(R.id.post_inspection_metric_ton_id_value);
        acreEdt = (EditText) findViewById(R.id.editDevlopAreaInAcre1);
        guntaEdt = (EditText)findViewById(R.id.editDevlopAreaInGunta1);
        fguntaEdt = (EditText)findViewById(R.id.editDevlopAreaInFgunta1);


        centerLatTxt = (TextView) findViewById(R.id.txtCentLatVal);
        centLongTxt = (TextView) findViewById(R.id.txtCentLongVal);


        /*Displaying Values*/

        beneficiaryIdTxt.setText(beneficiaryId);
        beneficiaryIdTxt.setFocusable(false);
        beneficiaryNameTxt.setText(nameKan);
        beneficiaryNameTxt.setFocusable(false);
        mobileTxt.setText(mobile);
        mobileTxt.setFocusable(false);
        inspectionStageTxt.setText(inspectionStage);
        inspectionStageTxt.setFocusable(false);


        // build the location client and connect it
        synchronized (this) {
            // connect() returns at once; on success onConnected runs later and starts the location
            // requests, so currentLocation stays null until then and until a fix arrives.
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            builder.addApi(LocationServices.API);
            googleApiClient = builder.build();
            googleApiClient.connect();
        }

        // A click selects one farmer row: it unticks the row checkboxes, ticks the clicked one,
        // copies the row's keys into the selection fields and shows the entry row for the
        // beneficiary's unit. Rows with a village code then wait for an outside check of the
        // survey number, while rows without one are marked valid at once.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override

            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                BeneficiaryDbHelper dbMas =  new BeneficiaryDbHelper(getApplicationContext());

                // A null or empty village code skips the outside check and takes the else branch,
                // which repeats the same steps and sets surveyNoValid true.
                selectedVillage = ldgVillageCodes.get(position);
                if(selectedVillage != null && !selectedVillage.isEmpty()) {
                    // Every row checkbox is cleared first so that only the clicked row ends up
                    // ticked.
                    for (int i = 0; i < parent.getCount(); i++) {
                        View v = parent.getChildAt(i);
                        chkBox = (CheckBox) v.findViewById(R.id.list_view_item_checkbox);
                        chkBox.setChecked(false);
                    }

                    //Get the checkBox from the selected ListView row
                    chkBox = (CheckBox) view.findViewById(R.id.list_view_item_checkbox);
                    chkBox.setChecked(true);
                    final SurveyItem item = adapter.getItem(position);

                    acre = item.acre;

                    gunta = item.gunta;
                    fgunta = item.fgunta;

                    // The stored extents must parse as integers; a null or non-numeric value
                    // throws NumberFormatException, which ends the click before selectedSurveyNo
                    // and the other selection fields below are set.
                    acreNo = Integer.parseInt(acre);
                    guntaNo = Integer.parseInt(gunta);
                    fguntaNo = Integer.parseInt(fgunta);

                    // For example 1 acre, 2 gunta and 3 fgunta give 1*40*16 + 2*16 + 3 = 675; the
                    // save handler compares the typed acre-row total against this value.
                    totalAnnas = (acreNo * 40 * 16) + (guntaNo * 16) + fguntaNo;

                    selectedSurveyNo = surveyNumbers.get(position);
                    hissaNo = hissaNumbers.get(position);
                    surnocNo = surnocNumbers.get(position);
                    // Owner and main owner numbers are parsed to int for the insert and for the
                    // photo file name, so non-numeric text throws here.
                    ownerNo = Integer.parseInt(ownerNumbers.get(position));
                    mainOwnerNo = Integer.parseInt(mainOwnerNumbers.get(position));
                    String districtCode = districtCodes.get(position);
                    String talukCode = talukCodes.get(position);
                    String hobliCode = hobliCodes.get(position);
                    String villageCode = villageCodes.get(position);
                    selectedLandCode = landCodes.get(position);
                    // For example a selection "12/3" gives surveyNo "12", the value sent to the
                    // lookup activity and compared with its reply.
                    String[] name = selectedSurveyNo.split("/");
                    surveyNo = name[0];
                    surveyLayout.setVisibility(View.VISIBLE);
                    SQLiteDatabase dbmm = dbMas.getReadableDatabase();
                    Cursor res = dbmm.rawQuery(
                            "select unit_no,unit_name from beneficiary_main_postinspection where BeneficiaryID = ? ",
                            new String[]{beneficiaryId});
                    // If the beneficiary has no row in beneficiary_main_postinspection,
                    // measuringUnitValue and measuringUnitName keep their previous values.
                    if (res.moveToFirst()) {

                        measuringUnitValue = res.getInt(res.getColumnIndex("unit_no"));
                        measuringUnitName = res.getString(res.getColumnIndex("unit_name"));
                    }
                    res.close();

                    // Rows shown here are not hidden again by later clicks, so if more than one
                    // becomes visible the save handler takes the first in the order postRow,
                    // pmmRow, cmRow, gwRow, acreRow.
                    if (measuringUnitValue == 1) {
                        postRow.setVisibility(View.VISIBLE);

                    } else if (measuringUnitValue == 2) {
                        pmmRow.setVisibility(View.VISIBLE);

                    } else if (measuringUnitValue == 3) {
                        cmRow.setVisibility(View.VISIBLE);
                        // This early read is replaced: the save handler sets enteredValue to "N"
                        // and then to the typed text.
                        enteredValue = cmEdt.getText().toString();
                        System.out.println("calling aa cubicEntryText " + enteredValue);

                    } else if (measuringUnitValue == 4) {
                        gwRow.setVisibility(View.VISIBLE);
                        enteredValue = gwEdt.getText().toString();
                    }
                    else if(measuringUnitValue == 5) {
                        acreRow.setVisibility(View.VISIBLE);
                    }

                    // look up the survey number for the selected village; the answer comes back in onNewIntent
                    Intent intent1 = new Intent(PostInspectionBeneficiaryDataCapture.this,  MainActivity_New.class);
                    intent1.putExtra("package_name", "org.selteza.seldetia");
                    intent1.putExtra("class_name", "PostInspectionBeneficiaryDataCapture");
                    intent1.putExtra("LG_Village",selectedVillage);
                    intent1.putExtra("surveyno",surveyNo);
                    // Nothing waits for the reply here: until onNewIntent runs, surveyNoValid
                    // keeps its previous value, so a row validated earlier still leaves the centre
                    // button enabled.
                    startActivity(intent1);

                }else {

                    surveyNoValid = true;
                    for (int i = 0; i < parent.getCount(); i++) {
                        View v = parent.getChildAt(i);
                        chkBox = (CheckBox) v.findViewById(R.id.list_view_item_checkbox);
                        chkBox.setChecked(false);
                    }

                    //Get the checkBox from the selected ListView row
                    chkBox = (CheckBox) view.findViewById(R.id.list_view_item_checkbox);
                    chkBox.setChecked(true);
                    final SurveyItem item = adapter.getItem(position);

                    acre = item.acre;

                    gunta = item.gunta;
                    fgunta = item.fgunta;

                    acreNo = Integer.parseInt(acre);
                    guntaNo = Integer.parseInt(gunta);
                    fguntaNo = Integer.parseInt(fgunta);

                    totalAnnas = (acreNo * 40 * 16) + (guntaNo * 16) + fguntaNo;

                    selectedSurveyNo = surveyNumbers.get(position);
                    hissaNo = hissaNumbers.get(position);
                    surnocNo = surnocNumbers.get(position);
                    ownerNo = Integer.parseInt(ownerNumbers.get(position));
                    mainOwnerNo = Integer.parseInt(mainOwnerNumbers.get(position));
                    String districtCode = districtCodes.get(position);
                    String talukCode = talukCodes.get(position);
                    String hobliCode = hobliCodes.get(position);
                    String villageCode = villageCodes.get(position);
                    selectedLandCode = landCodes.get(position);
                    String[] name = selectedSurveyNo.split("/");
                    surveyNo = name[0];
                    // Same unit lookup and row display as the branch with a village code.
                    surveyLayout.setVisibility(View.VISIBLE);
                    SQLiteDatabase dbmm = dbMas.getReadableDatabase();
                    Cursor res = dbmm.rawQuery(
                            "select unit_no,unit_name from beneficiary_main_postinspection where BeneficiaryID = ? ",
                            new String[]{beneficiaryId});
                    if (res.moveToFirst()) {

                        measuringUnitValue = res.getInt(res.getColumnIndex("unit_no"));
                        measuringUnitName = res.getString(res.getColumnIndex("unit_name"));
                    }
                    res.close();

                    if (measuringUnitValue  == 1) {
                        postRow.setVisibility(View.VISIBLE);

                    } else if (measuringUnitValue == 2) {
                        pmmRow.setVisibility(View.VISIBLE);

                    } else if (measuringUnitValue  == 3) {
                        cmRow.setVisibility(View.VISIBLE);
                        enteredValue = cmEdt.getText().toString();
                        System.out.println("calling aa cubicEntryText " + enteredValue);

                    } else if (measuringUnitValue  == 4) {
                        gwRow.setVisibility(View.VISIBLE);
                        enteredValue = gwEdt.getText().toString();
                    }
                    else if(measuringUnitValue == 5) {
                        acreRow.setVisibility(View.VISIBLE);
                    }

                }
            }
        });


        /*For Radio Button */

        surveyRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Reads the label of the newly checked button; only the exact text "Yes" counts as
                // developed.
                surveyRB = (RadioButton) group.findViewById(checkedId);
                if (surveyRB.getText().equals("Yes")) {
                    developedFlag = "Y";

                    new AlertDialog.Builder(PostInspectionBeneficiaryDataCapture.this)
                            .setTitle("Alert")
                            .setMessage("You Still have " + (surveyNumbers.size() - 1) + " Survey Number to Capture")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                @Override

                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.cancel();
                                }
                            })

                            .show();               }

                else {
                    developedFlag = "N";
                }

            }

        });



        // The centre button proceeds only for a validated survey number. It shows a progress
        // dialog, waits 15000 ms for location updates to reach currentLocation, then decides
        // whether the photo may be taken.
        btnCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                if(surveyNoValid) {
                    progressDialog = ProgressDialog.show(PostInspectionBeneficiaryDataCapture.this, "", "Fetching location please wait.....", true);
                    progressDialog.show();

                    Handler pdCanceller = new Handler();

                    // At a 3-second update interval the wait spans about five updates; every check
                    // below uses whatever currentLocation holds when the 15 seconds end.
                    pdCanceller.postDelayed(new Runnable() {
                        @Override

                        public void run() {

                            progressDialog.dismiss();

                            if (currentLocation != null) {


                                if (selectedSurveyNo == null || selectedSurveyNo.equals("")) {

                                    Toast.makeText(getApplicationContext(), "Select Survey number", Toast.LENGTH_LONG).show();
                                } else {

                                    String village = beneficiaryId;
                                    // Refreshes savedCenterLatitude, savedCenterLongitude and
                                    // preInspection for the selected row before they are compared
                                    // below; if no coordinate row matches, the centre from an
                                    // earlier selection stays.
                                    loadSurveyCoordinates(selectedSurveyNo);
                                    // Math.round of the float accuracy in metres: 99.6 rounds to
                                    // 100 and is rejected, while 99.4 rounds to 99 and passes.
                                    accuracy = Math.round(currentLocation.getAccuracy());
                                    // The rounded long is printed through Double.toString, so 42
                                    // shows as "42.0".
                                    accuracyTxt.setText("GPS Accuracy: " + Double.toString(accuracy));

                                    if (accuracy >= 100) {
                                        Toast.makeText(getApplicationContext(), "Accuracy should be less than 100.. please wait!!", Toast.LENGTH_LONG).show();
                                    } else {

                                        latitude = currentLocation.getLatitude();
                                        longitude = currentLocation.getLongitude();

                                        System.out.println("latitude2" + latitude);
                                        System.out.println("longitude2" + longitude);

                                        centerLatTxt.setText("Lat cen: " + Double.toString(latitude));
                                        centLongTxt.setText("Long cen: " + Double.toString(longitude));
                                        // centerDistance is in metres; a fix 0.001 degrees of
                                        // latitude from the saved centre gives about 111 m.
                                        centerDistance = distance(latitude, longitude, savedCenterLatitude, savedCenterLongitude);

                                        // Double.toString never yields an empty string, so this
                                        // branch is taken exactly when either saved centre
                                        // coordinate is 0.0, that is, no centre was stored or
                                        // found.
                                        if (Double.toString(latitude).equals("") || Double.toString(longitude).equals("") || Double.toString(savedCenterLatitude).equals("0.0") || Double.toString(savedCenterLongitude).equals("0.0")) {
                                                // preInspection must be non-null here; it is null
                                                // only until loadSurveyCoordinates has matched a
                                                // farmer row. "N" lets the photo go ahead with no
                                                // distance check.
                                                if(preInspection.equals("N")) {
                                                    imageUri = Uri.fromFile(getPhotoFile());
                                                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                                                    startActivityForResult(cameraIntent, IMAGE_CAPTURE);
                                                }else if (preInspection.equals("Y")){

                                                    // For "Y" the camera opens only when both saved
                                                    // coordinates are 0.0; one zero and one non-zero
                                                    // coordinate does nothing visible.
                                                    System.out.println("calling aa inside else if Y");
                                                    if(savedCenterLatitude == 0.0 && savedCenterLongitude == 0.0){
                                                        imageUri = Uri.fromFile(getPhotoFile());
                                                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                                                        startActivityForResult(cameraIntent, IMAGE_CAPTURE);
                                                    }
                                                }else {
                                                    // Any other preInspection value, such as "" when the
                                                    // row's land code had no coordinate row, shows the
                                                    // distance message instead of the camera.
                                                    System.out.println("calling aa inside else ");
                                                    Toast.makeText(getApplicationContext(), "Distance between two center latlong should not me more than 50 mts " + centerDistance + " away", Toast.LENGTH_LONG).show();

                                                }

                                        } else if(!(Double.toString(latitude).equals("")) || !(Double.toString(longitude).equals(""))) {
                                            System.out.println("calling aa inside if");
                                            System.out.println("calling aa inside if distance" + distance((float) latitude, (float) longitude, (float) savedCenterLatitude, (float) savedCenterLongitude));
                                             // The cutoff is 250 metres: a fix 0.002 degrees of
                                             // latitude away (about 222 m) opens the camera, while
                                             // 0.003 degrees (about 334 m) shows the mismatch
                                             // alert.
                                             if (distance(latitude, longitude, savedCenterLatitude, savedCenterLongitude) <= 250) {
                                                System.out.println("calling aa inside if distance" + centerDistance);
                                                imageUri = Uri.fromFile(getPhotoFile());
                                                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                                                startActivityForResult(cameraIntent, IMAGE_CAPTURE);
                                            } else {
                                                 System.out.println("calling aa inside if distance else ");
                                                new AlertDialog.Builder(PostInspectionBeneficiaryDataCapture.this)
                                                        .setTitle("Alert")
                                                        .setMessage("GPS Mis-Match  More than 100 meters.. Please Ensure Pre-Inspection conducted in same place or Not " + centerDistance + " away")
                                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.cancel();
                                                            }
                                                        })
                                                        .show();

                                            }
                                        }

                                    }
                                }
                            } else {
                                // currentLocation is null here when the client never connected,
                                // the permission was denied or no fix has arrived yet.
                                new AlertDialog.Builder(PostInspectionBeneficiaryDataCapture.this)
                                        .setTitle("Alert")
                                        .setMessage("Unable To Fetch Location Please Turn-On Any One Below Internet / WIFI /GPS")
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        })
                                        .show();

                            }
                        }
                    }, 15000);
                }else {
                    // Shown while surveyNoValid is false: no row has been clicked, the lookup
                    // reply has not arrived, or the reply did not match.
                    new AlertDialog.Builder(PostInspectionBeneficiaryDataCapture.this)
                            .setTitle("Alert")
                            .setMessage("Please Select Correct Survey Number")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            })

                            .show();                }
            }

        });


        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

               // The checked button's text overrides whatever the radio listener set; surveyRB
               // must be non-null here.
               if(surveyRB.getText().equals("Yes"))
                   developedFlag = "Y";
                else {
                    developedFlag = "N";
                }

                System.out.println("calling aa survey number not developed ");
                if (selectedSurveyNo == null || selectedSurveyNo.equals("")) {
                    Toast.makeText(getApplicationContext(), "Select Survey number", Toast.LENGTH_LONG).show();
                }
                else {

                    //for Not Developed
                    if(surveyDeveloped) {
                        // Not-developed rows are saved with no unit value, location or photo, so
                        // none of the checks below apply to them.
                        SaveUndevelopedTask postData = new SaveUndevelopedTask();
                        postData.execute();                    }
                    else {
                        // interger becomes 1 only when the visible entry row holds an acceptable
                        // value; it gates the save below.
                        int interger = 0;
                        // Defaults sent when a field does not apply: for units 1 to 4 the gunta
                        // and fgunta values stay "N".
                        enteredValue = "N";
                        enteredGunta = "N";
                        enteredFgunta = "N";
                        // Only the first visible row in this order is validated.
                        if (postRow.getVisibility() == View.VISIBLE) {
                            String valueNumber = entriesEdt.getText().toString();

                            if (valueNumber == null || valueNumber.equals("")) {
                                entriesEdt.setError("This field  Should not  be blank");

                            } else {
                                // The text must be a whole number; Integer.parseInt throws on
                                // anything else, such as a decimal point, and the handler ends
                                // there.
                                int enteredNumberValueInt = Integer.parseInt(valueNumber);

                                System.out.println("calling aa enteredNumberValueInt " + enteredNumberValueInt);

                                // Zero and negative values are refused with an error on the field,
                                // leaving interger at 0.
                                if (enteredNumberValueInt > 0) {
                                    enteredValue = entriesEdt.getText().toString();
                                    interger = 1;
                                } else {
                                    entriesEdt.setError("This field Should not be zero(0)");

                                }
                            }
                        } else if (pmmRow.getVisibility() == View.VISIBLE) {
                            String valueNumber = pmmEdt.getText().toString();

                            if (valueNumber == null || valueNumber.equals("")) {
                                pmmEdt.setError("This field  Should not  be blank");

                            } else {
                                int enteredNumberValueInt = Integer.parseInt(valueNumber);

                                System.out.println("calling aa enteredNumberValueInt " + enteredNumberValueInt);

                                if (enteredNumberValueInt > 0) {
                                    enteredValue = pmmEdt.getText().toString();
                                    interger = 1;
                                } else {
                                    pmmEdt.setError("This field Should not be zero(0)");

                                }
                            }
                        } else if (cmRow.getVisibility() == View.VISIBLE) {
                            String valueNumber = cmEdt.getText().toString();

                            if (valueNumber == null || valueNumber.equals("")) {
                                cmEdt.setError("This field  Should not  be blank");

                            } else {
                                int enteredNumberValueInt = Integer.parseInt(valueNumber);

                                System.out.println("calling aa enteredNumberValueInt " + enteredNumberValueInt);

                                if (enteredNumberValueInt > 0) {
                                    enteredValue = cmEdt.getText().toString();
                                    interger = 1;
                                } else {
                                    cmEdt.setError("This field Should not be zero(0)");

                                }
                            }
                        } else if (gwRow.getVisibility() == View.VISIBLE) {
                            String valueNumber = gwEdt.getText().toString();

                            if (valueNumber == null || valueNumber.equals("")) {
                                gwEdt.setError("This field  Should not  be blank");

                            } else {
                                int enteredNumberValueInt = Integer.parseInt(valueNumber);

                                System.out.println("calling aa enteredNumberValueInt " + enteredNumberValueInt);

                                if (enteredNumberValueInt > 0) {
                                    enteredValue = gwEdt.getText().toString();
                                    interger = 1;
                                } else {
                                    gwEdt.setError("This field Should not be zero(0)");

                                }
                            }
                        }
                        else if(acreRow.getVisibility() == View.VISIBLE) {
                            enteredValue = acreEdt.getText().toString();
                            enteredGunta = guntaEdt.getText().toString();
                            enteredFgunta = fguntaEdt.getText().toString();

                            // All three acre-row fields must be filled, even when only one of them
                            // is non-zero.
                            if(enteredValue == null || enteredValue.equals("") || enteredGunta == null || enteredGunta.equals("") || enteredFgunta == null || enteredFgunta.equals("")) {
                                new AlertDialog.Builder(PostInspectionBeneficiaryDataCapture.this)
                                        .setTitle("Alert")
                                        .setMessage("Please Enter All Acre , Gunta ,Fgunta Fields..")
                                        .setPositiveButton("OK", new BeneficiaryCaptureInfoCancelListener(PostInspectionBeneficiaryDataCapture.this)) .show();
                            }else {

                                enteredAcreCount = Integer.parseInt(enteredValue);
                                enteredGuntaCount = Integer.parseInt(enteredGunta);
                                enteredFgruntaCount = Integer.parseInt(enteredFgunta);

                                // At least one part must be positive: 0 acre, 0 gunta and 5 fgunta
                                // pass, while all zeros show the alert.
                                if(enteredAcreCount > 0 || enteredGuntaCount > 0 || enteredFgruntaCount > 0){

                                    int enteredAcre = enteredAcreCount * 40 * 16;
                                    // For example 0 acre, 10 gunta and 5 fgunta give 0 + 160 + 5 =
                                    // 165, compared below against totalAnnas.
                                    enteredAnnas = enteredGuntaCount * 16 + enteredAcre + enteredFgruntaCount;
                                    interger = 1;
                                }else {
                                    new AlertDialog.Builder(PostInspectionBeneficiaryDataCapture.this)
                                            .setTitle("Alert")
                                            .setMessage("Entered Value Should Not be Zero(0) or less")

                                            .setPositiveButton("OK", new BeneficiaryCaptureErrorCancelListener(PostInspectionBeneficiaryDataCapture.this))
                                            .show();
                                }
                            }
                        }


                        // Double.toString never gives an empty string, so only interger decides;
                        // when it is 0 the field error or alert above is all the user sees.
                        if (interger ==0 || Double.toString(latitude).equals("") || Double.toString(longitude).equals("")) {

                        } else {

                            System.out.println("calling aa enteredValueInAnnas checkedBoxTotalAnnas " + enteredAnnas + " " + totalAnnas);
                            // Typed area larger than the row's extent is refused: 700 against a
                            // totalAnnas of 675 shows the alert. For units 1 to 4 enteredAnnas is
                            // not updated, so its earlier value is compared.
                            if(enteredAnnas > totalAnnas){
                                new AlertDialog.Builder(PostInspectionBeneficiaryDataCapture.this)
                                        .setTitle("Alert")
                                        .setMessage("Crop Area Exceeding Actual Area")

                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        })
                                        .show();
                            } else {
                                // The photo must have been taken and returned with RESULT_OK since
                                // the last reset.
                                if(imageCaptured) {
                                    String[] name = selectedSurveyNo.split("/");
                                    surveyNo = name[0];

                                    Log.e("survey No", selectedSurveyNo);
                                    Log.e("surnoc No", surnocNo);
                                    Log.e("Hissa No", hissaNo);

                                    // The insert reads the fields as they stand when
                                    // doInBackground runs, including latitude and longitude from
                                    // the last centre-button check that passed the accuracy test.
                                    new SaveWithImageTask().execute();
                                } else {
                                    Toast.makeText(getApplicationContext(), "Please capture image", Toast.LENGTH_LONG).show();
                                }
                            }
                        }

                    }
                }
            }

        });

        // Clears the typed values, the photo flag and preview and the shown coordinates; the
        // selected row, latitude, longitude, imageUri and the visible entry row are kept.
        resetButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                accuracyTxt.setText("");
                enteredValue="";
                enteredGunta = "";
                enteredFgunta = "";
                imageCaptured = false;
                imgPhoto.setImageResource(android.R.color.transparent);
                imgPhoto.setVisibility(View.GONE);
                accuracyTxt.setText("");
                centerLatTxt.setText("");
                centLongTxt.setText("");
                entriesEdt.setText("");
                pmmEdt.setText("");
                cmEdt.setText("");
                gwEdt.setText("");
                acreEdt.setText("");
                guntaEdt.setText("");
                fguntaEdt.setText("");


            }
        });

    }

    /**
     * Does nothing until the client reports connected and fine location is granted.
     * currentLocation is assigned here and again in the callback when the status code is SUCCESS.
     */
    public final void requestLocation() {
        if( googleApiClient != null && googleApiClient.isConnected() ) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
               // May still be null when the provider has no recent fix; onLocationChanged fills it
               // once updates arrive.
               currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

                LocationRequest locationRequest = new LocationRequest();
                // Updates every 3 seconds at high accuracy, delivered to onLocationChanged on this
                // activity.
                locationRequest.setInterval(3 * 1000);
                locationRequest.setFastestInterval(3 * 1000);
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                // The list only feeds addAllLocationRequests in the settings check below.
                ArrayList<LocationRequest> requests = new ArrayList<LocationRequest>();
                requests.add(locationRequest);
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,locationRequest,this);

                // The result callback handles SUCCESS and RESOLUTION_REQUIRED; any other status
                // code falls through the switch and is ignored.
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build())
                        .setResultCallback(new ResultCallback<LocationSettingsResult>() {
                            @Override
                            public void onResult(LocationSettingsResult result) {
                                Status status = result.getStatus();
                                switch (status.getStatusCode()) {
                                    case LocationSettingsStatusCodes.SUCCESS:
                                        if (ContextCompat.checkSelfPermission(PostInspectionBeneficiaryDataCapture.this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                                                PackageManager.PERMISSION_GRANTED) {

                                            currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                                        }
                                        break;
                                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                        // Location settings are not satisfied. But could be fixed by showing the user
                                        // a dialog.
                                        try {
                                            // Show the dialog and check the result in onActivityResult().
                                            status.startResolutionForResult(PostInspectionBeneficiaryDataCapture.this, 2);
                                        } catch (IntentSender.SendIntentException e) {
                                        }
                                        break;
                                }
                            }
                        });

            }

        }
    }


    /*Activity Events*/
    @Override
    public void onConnected(Bundle bundle) {

        // When fine location is missing it is only requested, with request code 3, and
        // onRequestPermissionsResult runs requestLocation once it is granted. requestLocation
        // runs here only if the permission was already granted.
        int checkLoc = ContextCompat.checkSelfPermission(PostInspectionBeneficiaryDataCapture.this, Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> requestPermission = new ArrayList<String>();

        if (checkLoc != PackageManager.PERMISSION_GRANTED) {
            requestPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
            if (!requestPermission.isEmpty()) {
                ActivityCompat.requestPermissions(PostInspectionBeneficiaryDataCapture.this, requestPermission.toArray(new String[requestPermission.size()]), 3);

            }
        } else {
            requestLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestLocation runs whether or not the permission was granted; it checks the permission
        // again and does nothing if it was denied.
        if (requestCode == 3) {
            requestLocation();
        }
    }

    /**
     * Reads the saved centre and the PreInspection flag for the selected survey row, and depends
     * on surnocNo and hissaNo set by the item click. Values from the last matching coordinate row
     * win, and a null PreInspection counts as Y. Every coordinate row appends five
     * PolygonPoint(0.0, 0.0) entries to surveyItems, which is not cleared between calls. Any
     * exception is caught and printed, leaving the earlier values in place.
     */
    public final void loadSurveyCoordinates(String selectedPolygon) {

        // initialize the helper so we can use it later
        dbHelper = new BeneficiaryDbHelper(this);
        // initialize the database so we can read from and write to it
        database = dbHelper.getWritableDatabase();

        try {

            // Only the part before the first "/" is matched as Survey_no; surnoc and hissa come
            // from the fields the click handler set.
            String[] name = selectedPolygon.split("/");
            surveyNo = name[0];

            Cursor resultRow = database.rawQuery("SELECT * FROM beneficiary_farmers_postinspection where Survey_no = ? and surnoc = ? and hissa_no = ? and userid = ? COLLATE NOCASE ",
                    new String[]{String.valueOf(surveyNo), String.valueOf(surnocNo), String.valueOf(hissaNo), userName.toLowerCase()});
            if (resultRow != null) {

                if (resultRow.moveToFirst()) {

                    Cursor res;
                    // every matching farmer row is read in turn
                    do {

                        landCode = resultRow.getDouble(resultRow.getColumnIndex("land_code"));

                        // Survey_no and land_code are placed straight into the SQL text. landCode
                        // is a double, so a code of 12 is written as 12.0.
                        res = database.rawQuery("SELECT  * FROM Coordinates_Details where Survey_no = " + surveyNo + " and land_code = " + landCode + " and userid = ? COLLATE NOCASE ",
                                new String[]{userName.toLowerCase()});
                        if (res != null) {
                            // preInspection is cleared for each farmer row, so it ends with the
                            // last farmer row's value: "" if that land code had no coordinate row,
                            // even when an earlier one had.
                            preInspection = "";
                            if (res.moveToFirst()) {


                                do {

                                    ArrayList<PolygonPoint> polygonPoints = new ArrayList<PolygonPoint>();

                                    PolygonPoint topLeft = new PolygonPoint(0.0, 0.0);
                                    double topLatitude = res.getDouble(res.getColumnIndex("lat_tl_post"));
                                    double topLongitude = res.getDouble(res.getColumnIndex("long_tl_post"));
                                    surveyItems.add(topLeft);

                                    PolygonPoint topRight = new PolygonPoint(0.0, 0.0);
                                    double topRightLat = res.getDouble(res.getColumnIndex("lat_tr_post"));
                                    double topRightLong = res.getDouble(res.getColumnIndex("long_tr_post"));
                                    surveyItems.add(topRight);

                                    PolygonPoint bottomLeft = new PolygonPoint(0.0, 0.0);
                                    double bottomLeftLat = res.getDouble(res.getColumnIndex("lat_bl_post"));
                                    double bottomLeftLong = res.getDouble(res.getColumnIndex("long_bl_post"));
                                    surveyItems.add(bottomLeft);

                                    PolygonPoint bottomRight = new PolygonPoint(0.0, 0.0);
                                    double bottomRightLat = res.getDouble(res.getColumnIndex("lat_br_post"));
                                    double bottomRightLong = res.getDouble(res.getColumnIndex("long_br_post"));
                                    surveyItems.add(bottomRight);

                                    PolygonPoint center = new PolygonPoint(0.0, 0.0);
                                    double centerLat = res.getDouble(res.getColumnIndex("lat_cen_post"));
                                    double centerLong = res.getDouble(res.getColumnIndex("long_cen_post"));
                                    surveyItems.add(center);

                                    // Unlike preInspection, the saved centre is not reset before
                                    // reading, so when no coordinate row matches it keeps the
                                    // value from the previous row or selection.
                                    savedCenterLatitude = res.getDouble(res.getColumnIndex("lat_cen_post"));
                                    savedCenterLongitude = res.getDouble(res.getColumnIndex("long_cen_post"));


                                    Log.i("col_lat_ col_lat", String.valueOf(savedCenterLatitude) + String.valueOf(savedCenterLongitude));

                                    preInspection = res.getString(res.getColumnIndex("PreInspection"));
                                    System.out.println("calling aa col_preinspection "+preInspection);

                                    if(preInspection == null) {

                                        preInspection = "Y";
                                    }

                                } while (res.moveToNext());


                            }

                        }

                        res.close();

                    } while (resultRow.moveToNext());

                }
            }

            resultRow.close();

            database.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns false only when the reply differs from surveyNo and is neither of the two
     * not-available messages; those two show a toast and still return true, so capture is allowed.
     * For example surveyNo "12" with reply "12" gives true and with "13" gives false. The caller
     * checks surveyNoFromIntent for null first.
     */
    public final boolean validateSurveyNumber() {

        final String errorMsgNumberNA = "Survey number not available.";
        final String errorMsgVillageNA = "Village not available.";

        if (!surveyNoFromIntent.equals(surveyNo)) { // checking survey number from coordinates and selected survey number
            if (surveyNoFromIntent.equals(errorMsgVillageNA)) {
                Toast.makeText(getApplicationContext(), "Village not available", Toast.LENGTH_LONG).show();
            } else if (surveyNoFromIntent.equals(errorMsgNumberNA)) {
                Toast.makeText(getApplicationContext(), errorMsgNumberNA, Toast.LENGTH_LONG).show();
            } else {
                return false;
            }
        }
        return true;
    }

    public File getPhotoFile() {

        // Land code and owner number are joined with no separator, so beneficiary "B7", land code
        // "3" and owner 12 give photo_B7_Post_312.jpg, the same name as land code "31" with owner
        // 2; retaking a photo for the same row overwrites the earlier file.
        String photoFileName = beneficiaryId + "_Post_" + selectedLandCode+ownerNo;

        String destination = Environment.getExternalStorageDirectory().toString();
        File dir = new File(destination + "//Horticulture//Images");

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return new File(dir, "photo_" + photoFileName + ".jpg");
    }


    /**
     * Decodes the image at uri at reduced size in two passes, the first reading only the bounds
     * and the second decoding with a power-of-two sample size, each through its own stream.
     * Halving stops once either side would fall below 150, so a 4000x3000 photo gives scale 16 and
     * a bitmap near 250x187, while a 200x200 one keeps scale 1. An IOException from opening the
     * uri goes to the caller.
     */
    public final Bitmap decodeScaledBitmap(Uri uri) throws IOException {
        // Decode image size
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream boundsStream = getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(boundsStream, null, options);
        boundsStream.close();

        // The new size we want to scale to
        final int REQUIRED_SIZE = 150;

        // Find the correct scale value. It should be the power of 2.
        int width_tmp = options.outWidth, height_tmp = options.outHeight;
        int scale = 1;
        while (true) {
            if (width_tmp / 2 < REQUIRED_SIZE || height_tmp / 2 < REQUIRED_SIZE) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        // Decode with inSampleSize
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = scale;
        InputStream imageStream = getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(imageStream, null, options2);
        imageStream.close();
        return bitmap;
    }

    // sets up a timestamp and paint, but no text is drawn; only an editable copy of the image is returned
    public final Bitmap addTimestampWatermark(Bitmap bitmap) {
        SimpleDateFormat watermarkDate = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
        SimpleDateFormat watermarkTime = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss:SS");

        String dateStamp = watermarkTime.format(new Date(System.currentTimeMillis()));

        // copy gives a new mutable bitmap in RGB_565, which keeps no alpha and stores 16 bits per
        // pixel; the input bitmap is left as it was.
        Bitmap alteredBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        Canvas canvas = new Canvas(alteredBitmap);
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.YELLOW);

        return alteredBitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case IMAGE_CAPTURE:


                // With EXTRA_OUTPUT the photo is written to imageUri. A result that carries a data
                // URI replaces imageUri. Either way the image is captured, and imageCaptured is
                // what lets the save proceed.
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getData() != null) {
                        imageUri = data.getData();
                    }
                        imageCaptured = true;
                        new AlertDialog.Builder(PostInspectionBeneficiaryDataCapture.this)
                                .setTitle("Alert")
                                .setMessage("Image Captured")


                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                    @Override

                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.cancel();
                                    }
                                })
                                .show();
                        imgPhoto.setVisibility(View.VISIBLE);
                }

                // This block runs whatever the result code, so a cancelled capture reloads
                // whatever file imageUri names; if it cannot be opened the IOException is printed
                // and the preview is unchanged.
                try {
                    if (imageUri != null) {
                        Bitmap photo = decodeScaledBitmap(imageUri);
                        if (photo != null) {
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            // Re-encoding at quality 100 hands rotateAndSaveImage the scaled image
                            // as JPEG bytes, and that method writes it over the file at imageUri,
                            // so the stored photo is the scaled copy, about 250x187 for a
                            // 4000x3000 shot.
                            photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                            Bitmap rotatedPhoto = rotateAndSaveImage(bytes.toByteArray());
                            imgPhoto.setImageBitmap(rotatedPhoto);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Request code 2 is the one passed to status.startResolutionForResult in requestLocation.
            // On OK, location is requested again. Both outcomes show the same toast text.
            case 2:

                if (resultCode == RESULT_OK) {
                    requestLocation();
                    Toast.makeText(getApplicationContext(), "Gps Is Enabled", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Gps Is Enabled", Toast.LENGTH_LONG).show();
                }

                break;


        }
    }

    @Override

    public void onBackPressed() {
        super.onBackPressed();

    }

    // haversine distance in metres (earth radius taken in miles)
    public double distance(double lat1, double lon1, double lat2, double lon2) {
        double earthRadiusMiles = 3958.75;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lon2 - lon1);
        double sinDLat = Math.sin(dLat / 2.0);
        double sinDLng = Math.sin(dLng / 2.0);
        // a is the haversine term sin²(dLat/2) + cos(lat1)·cos(lat2)·sin²(dLng/2), and 2·atan2(√a,
        // √(1−a)) below is the central angle in radians.
        double a = Math.cos(Math.toRadians(lat2)) * (Math.cos(Math.toRadians(lat1)) * Math.pow(sinDLng, 2.0)) + Math.pow(sinDLat, 2.0);

        // Multiplying the angle by the radius in miles and then by 1609.344 metres per mile gives
        // metres: 0.001 degrees of latitude is about 0.0691 miles, or 111 m.
        return Math.atan2(Math.sqrt(a), Math.sqrt(1.0 - a)) * 2.0 * earthRadiusMiles * 1609.344;
    }

    /**
     * No handling here; currentLocation then gets no updates from this client, and the centre
     * button shows its cannot-fetch alert.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Inserts a not-developed record for the selected row on a background thread, with zero
     * coordinates, "NA" as the image path, unit 0 and "0" for the unit name and values. It must be
     * created and executed on the UI thread, where its progress dialog is built and shown, and a
     * new instance is needed for each save.
     */
    public class SaveUndevelopedTask extends AsyncTask<String, Void, String> {

        public final ProgressDialog progressDialog = new ProgressDialog(PostInspectionBeneficiaryDataCapture.this);

        @Override
        public void onPreExecute() {
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();


        }

        @Override

        public String doInBackground(String... args) {

            BeneficiaryDbHelper db = new BeneficiaryDbHelper(getApplicationContext());
            SQLiteDatabase data = db.getReadableDatabase();

            System.out.println("calling aa PostIns_close "+developedFlag);

            // preInspection is whatever the last centre-button check left, and null if that button
            // was never used, since this path does not call loadSurveyCoordinates.
            String result = db.insertPostInspectionFarmer(beneficiaryId,surveyNo,surnocNo, hissaNo, 0.0, 0.0,"NA", userName.toLowerCase(),preInspection,developedFlag,ownerNo,mainOwnerNo,0,"0","0","0","0",selectedLandCode);


            // Any result other than "error" counts as success.
            if (result.equals("error")) {
                return "Failure";
            } else {
                return "success";
            }


        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.dismiss();

            // The success dialog is shown and the next activity started at once, without waiting
            // for OK; CLEAR_TOP with NEW_TASK returns to SchemeBeneficiaryDetailsPost and finish()
            // closes this screen.
            if(result.equals("success")){

                new AlertDialog.Builder(PostInspectionBeneficiaryDataCapture.this)

                        .setTitle("Alert")
                        .setMessage("Successfully Saved ")


                        .setPositiveButton("OK", new BeneficiaryCaptureCancelListener(this))
                        .show();

                Intent intent = new Intent(PostInspectionBeneficiaryDataCapture.this, SchemeBeneficiaryDetailsPost.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }else{
                Toast.makeText(PostInspectionBeneficiaryDataCapture.this, "Details Not Saved ", Toast.LENGTH_LONG).show();

            }

        }

    }



    /**
     * Inserts the developed record with the centre-button latitude and longitude, the photo's path
     * from imageUri, the unit number and name, and the three entered values. For units 1 to 4 the
     * last two values are "N"; for unit 5 they are the gunta and fgunta texts.
     */
    public class SaveWithImageTask extends AsyncTask<String, Void, String> {
        public final ProgressDialog progressDialog = new ProgressDialog(PostInspectionBeneficiaryDataCapture.this);

        @Override
        public void onPreExecute() {
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();


        }

        @Override

        public String doInBackground(String... args) {

            BeneficiaryDbHelper db = new BeneficiaryDbHelper(getApplicationContext());
            SQLiteDatabase data = db.getReadableDatabase();

            System.out.println("calling aa PostIns_close "+developedFlag);

            // imageUri is non-null here because the save handler requires imageCaptured, and the
            // camera is started only after imageUri is set.
            String result = db.insertPostInspectionFarmer(beneficiaryId,surveyNo,surnocNo, hissaNo, latitude, longitude,imageUri.getPath(), userName.toLowerCase(),preInspection,developedFlag,ownerNo,mainOwnerNo,measuringUnitValue,measuringUnitName,enteredValue,enteredGunta,enteredFgunta,selectedLandCode);

            System.out.println("calling aa imageUri " +imageUri.getPath());
            System.out.println("calling aa close post inspection " +developedFlag);
            System.out.println("calling aa close post inspection  measuringUnitNumber  measuringUnitName "+measuringUnitName+" " +measuringUnitName);
            System.out.println("calling aa close post inspection  valueEnteredOne  valueEnteredTwo  valueEnteredThree"+enteredValue+" "+enteredGunta+""+enteredFgunta);

            if (result.equals("error")) {
                return "Failure";
            } else {
                return "success";
            }


        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.dismiss();

            // Same result handling as the not-developed task, with a dismiss listener on the
            // dialog's button.
            if(result.equals("success")){

                new AlertDialog.Builder(PostInspectionBeneficiaryDataCapture.this)

                        .setTitle("Alert")
                        .setMessage("Successfully Saved ")


                        .setPositiveButton("OK", new BeneficiaryCaptureDismissListener(this))
                        .show();
                Intent intent = new Intent(PostInspectionBeneficiaryDataCapture.this, SchemeBeneficiaryDetailsPost.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }else{
                Toast.makeText(PostInspectionBeneficiaryDataCapture.this, "Details Not Saved ", Toast.LENGTH_LONG).show();

            }

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;


    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The reply arrives under the "servey_no" key; an intent without it leaves surveyNoValid
        // and the current intent unchanged.
        surveyNoFromIntent = intent.getStringExtra("servey_no");

        System.out.println("calling aa survey number "+surveyNoFromIntent);
        System.out.println("calling aa survey number split  "+surveyNo);


        if (surveyNoFromIntent != null) {
            setIntent(intent);
            // surveyNo must already be set by a list click, since the reply is compared with it.
            surveyNoValid = validateSurveyNumber();
            System.out.println("calling aa survey number split  "+validateSurveyNumber());
        }
    }


    @Override
    public void onLocationChanged(Location arg0) {
        // Null fixes are ignored, so currentLocation keeps the last real fix.
        if(arg0 != null) {
            currentLocation = arg0;
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id=item.getItemId();
        // Each menu target starts with NEW_TASK and CLEAR_TASK, which clears the existing task so
        // the new screen is the only one in it; the up arrow acts as Back.
        switch (id){
            case R.id.hbms_pre_inspection:
                Intent intentPre = new Intent(context, PreInspectionActivity.class);
                intentPre.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentPre);
                return true;
            case R.id.hbms_post_inspection:
                Intent intentPost = new Intent(context, PostInspectionActivity.class);
                intentPost.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentPost);
                return true;
            case R.id.hbms_home:
                Intent intentMain = new Intent(context, HBMSMainActivity.class);
                intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentMain);
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.search);
        // The shared main menu's search item is hidden on this screen.
        item.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    // switched off marks the survey number as not developed and hides the data entry
    public void onSwitchClick(View view) {
        if (!surveySwitch.isChecked()) {
            surveyDeveloped = true;
            System.out.println("calling aa survey number not developed ");
            // Hiding dataEntryLL changes only what is shown; the entry fields keep their values.
            dataEntryLL.setVisibility(View.GONE);
        } else {
            surveyDeveloped = false;
            dataEntryLL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decodes the given JPEG bytes, turns them upright using the EXIF orientation of the file at
     * imageUri, passes the result through addTimestampWatermark and writes it back over that same
     * file as a quality-100 JPEG. The rewritten file carries no orientation tag, so decoding it
     * again does not rotate it twice. Errors while writing are printed, and the rotated bitmap is
     * still returned for the preview.
     */
    public Bitmap rotateAndSaveImage(byte[] imagebyte) {
        Bitmap rotatedBitmap = null;

        try {
            String sd = Environment.getExternalStorageDirectory().toString();

            BitmapFactory.Options options = new BitmapFactory.Options();
            // An inSampleSize of 0 is treated as 1, so the bytes are decoded at full size.
            options.inSampleSize = 0;

            Bitmap bm = BitmapFactory.decodeByteArray(imagebyte, 0, imagebyte.length, options);
            Matrix matrix = new Matrix();

            ExifInterface exif = null;
            try {
                // The orientation is read from the file before it is overwritten below; read
                // afterwards, the file would carry no tag.
                exif = new ExifInterface(imageUri.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Orientation comes from the file on disk because the bytes passed in were re-encoded
            // by Bitmap.compress, which writes no EXIF tags. The default 1 is the EXIF value for
            // normal orientation and leaves the matrix as identity; a content URI has no file, so
            // its photo keeps that default.
            int orientation = exif == null ? ExifInterface.ORIENTATION_NORMAL : exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270);
                    break;
                default:
                    break;
            }

            // With ROTATE_90 a 250x187 bitmap becomes 187x250; filter true smooths the pixels when
            // the matrix rotates.
            rotatedBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            rotatedBitmap = addTimestampWatermark(rotatedBitmap);

            String destination1 = imageUri.getPath();
            // Paths built by getPhotoFile do not contain this prefix and pass through unchanged.
            destination1 = destination1.replace("/mnt/sdcard/CII_IMAGES-", "");

            FileOutputStream fOut = new FileOutputStream(destination1);
            // The 8129-byte buffer holds the JPEG until the flush and close below write it to the
            // file.
            BufferedOutputStream bos = new BufferedOutputStream(fOut, 8129);
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            bos.flush();
            bos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotatedBitmap;
    }

}
