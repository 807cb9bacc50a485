/*
 * Records one pre-inspection capture for a beneficiary. onCreate loads the survey numbers of that
 * beneficiary's land rows that have no saved capture yet, lists them with their extents, and
 * connects the location client. Tapping a row stores the parcel keys in shared fields and, when
 * the row has an LG_Village code, sends the survey number to MainActivity_New; onNewIntent then
 * sets surveyValid from the reply. The capture button waits 15 seconds, takes the latest fused
 * location if its rounded accuracy is under 100, and starts the camera writing to photoUri. After
 * onActivityResult sets imageCaptured, save writes one beneficiary_DataCapture row per matching
 * farmer row, so the steps must run in the order select, capture, photograph, save.
 */
package org.selteza.seldetia;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsApi;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.ksrsac.seldetia.MainActivity_New;

import seldetia.support.BeneficiaryDbHelper;
import seldetia.support.FarmerRecord;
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
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own connection, connection-failure and fused-location listener. Every connection,
 * permission, settings and location callback therefore lands on this activity and writes the
 * shared location fields that the capture button reads.
 */
public class PreInspectionBeneficiaryDataCapture extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener {
   public GoogleApiClient apiClient; // play services api used to locate device
    /**
     * Replaced on each update and by each getLastLocation call; it stays null until a fix arrives
     * or getLastLocation returns one, and the capture button treats null as "no location".
     */
    public Location lastLocation; //GPS location
   public double latitude; //Global variable for Latitute
    public double longitude;
/* GPS Accuracy */
    public float fCurrentAccuracy;
    /**
     * beneficiaryId comes from the launching intent. surveyNumber is the list entry the user
     * tapped, surveyNo is its part before the first slash, and hissaNo and surnoc are the entries
     * of the parallel lists at the same position.
     */
    public String beneficiaryId, surveyNo, hissaNo, surveyNumber, surnoc;
    /**
     * nameKannada, mobile and inspectionStage are only displayed. surveyNoExtra holds the survey
     * number that the map screen sends back through onNewIntent.
     */
    public String nameKannada, mobile, inspectionStage, surveyNoExtra;
    public TextView latCenterView;
    public TextView longCenterView;
    public TextView beneficiaryIdView;
    public TextView nameView;
    public TextView mobileView;
    public TextView inspectionStageView;
    /**
     * Set only by the capture button after a fix is accepted, and reset to 0 at the start of every
     * capture attempt. Save refuses unless both values are above 0.
     */
    public double latCenter;
    public double longCenter;
   public ImageView photoView;
    public Button resetButton;
    public ImageButton captureButton;
    /**
     * Rounded accuracy of the fix used by the last capture attempt, in the metres that Location
     * reports, shown in accuracyView.
     */
    public double accuracy;
    public TextView accuracyView;
    public Button saveButton;
    public String userName;
    /**
     * The activity itself, assigned in onCreate and used as the Context for the menu's intents.
     */
    public Context activity;
    /**
     * Checked button of surveyRadioGroup. On save its text, not its id, decides
     * preInspectionClose, so relabelling it (as onCreate and reset do) changes the value that is
     * saved.
     */
    public RadioButton selectedRadio;
    /**
     * Gate for the capture button. It is set false when a row that needs the map check is tapped,
     * true for rows without an LG_Village code, and replaced by isSurveyNoValid in onNewIntent.
     */
    public boolean surveyValid;
    public ProgressDialog progressDialog;
    /**
     * Static, so every instance of this activity shares it. It names the file the camera writes
     * into, the file decodeAndRotate overwrites, and the photopath saved on each row.
     */
    public static Uri photoUri;
    public LinearLayout closeLayout;
    public RadioGroup surveyRadioGroup;
    /**
     * "Y" or "N", saved in PreIns_close. It starts as "N" in onCreate and is recomputed from
     * selectedRadio on every save.
     */
    public String preInspectionClose;
    public CheckBox selectedCheckBox;
    /**
     * On save, polygonexist and withinploygon are stored as "Yes" when this list has any entry and
     * as "No" when it is empty.
     */
    public ArrayList<PolygonPoint> capturedItems = new ArrayList<PolygonPoint>();
    /**
     * lgd_village_code of the tapped row. A value that is not blank and not the text "null" sends
     * the survey number to the map screen before capture is allowed.
     */
    public String LG_Village;
    /**
     * True only after the camera returns RESULT_OK. Starting the camera clears it, and save
     * requires it.
     */
    public boolean imageCaptured;
    /**
     * land_code of the selected parcel. It holds "0" from the constructor until a tapped row's
     * lookup finds a beneficiary_farmers row.
     */
    public String landCode;
    /**
     * owner_no and main_owner_no of the tapped row, parsed from the string lists. A non-numeric
     * entry makes the click handler throw NumberFormatException.
     */
    public int ownerNo;
    public int mainOwnerNo;
    /**
     * surveyNos, hissaNos and surnocs come from BeneficiaryDbHelper, while the code lists below
     * come from the queries in onCreate. The extent loop and the click handler read all of them at
     * the same index, so they must share order and length.
     */
    public List<String> surveyNos;
    public List<String> hissaNos;
    public List<String> surnocs;
    public List<String> districtCodes;
    public List<String> talukCodes;
    public List<String> hobliCodes;
    public List<String> villageCodes;
    public List<String>  landCodes;
    public List<String>  ownerNos;
    public List<String> mainOwnerNos;
    public String districtCode;
    public String talukCode;
    public String hobliCode;
    public String villageCode;
    /**
     * lgd_village_code per listed row, read at the tapped position to decide whether the map check
     * runs.
     */
    public List<String> lgdVillageCodes;

    /**
     * Runs once the Play services client connects. Updates can only be requested on a connected
     * client, which is why the permission check starts here and not in onCreate.
     */
    @Override
    public void onConnected(Bundle bundle) {

        /*verify gps location access*/
        int hasLocationPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);

        // Holds at most the one fine-location permission; request code 3 ties the reply to
        // onRequestPermissionsResult.
        ArrayList<String> permissions = new ArrayList<>();
        //add fine location to permission list for run time
        if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
            //request for all the permissions
            if (!permissions.isEmpty()) {
                // Only fine location is requested, with request code 3. Updates start from
                // onRequestPermissionsResult once it is granted.
                androidx.core.app.ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 3);
            }
        } else {
            /*request location updates*/
            requestLocationUpdates();
        }

    }

    /**
     * Any reply to request 3, granted or denied, calls requestLocationUpdates. That method checks
     * the permission again, so a denial leaves updates off and lastLocation null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 3) {
            requestLocationUpdates();
        }
    }

    /**
     * Defaults used before any row or photo exists: no image, landCode "0", and fCurrentAccuracy
     * 100, which changes only when an update carries an accuracy.
     */
    public PreInspectionBeneficiaryDataCapture() {
        imageCaptured = false;
        landCode = "0";
        fCurrentAccuracy = (100);
    }

    /**
     * Order matters here. Views are bound first, then the intent extras and the user name that
     * every query filters on, then the lists and the adapter, and only then the location client
     * and the listeners that read those fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home, which calls
        // onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_beneficiary_data_capture_pre_inspection);
        activity = this;

        captureButton = (ImageButton) findViewById(R.id.btnCenter);
        photoView = (ImageView) findViewById(R.id.captured_photo_view);
        beneficiaryIdView = (TextView) findViewById(R.id.pre_inspection_data_captured_beneficiary_id_value);
        nameView = (TextView) findViewById(R.id.pre_inspection_data_captured_beneficiary_name_value);
        mobileView = (TextView) findViewById(R.id.pre_inspection_data_captured_beneficiary_mobile_number_value);
        inspectionStageView = (TextView) findViewById(R.id.pre_inspection_data_captured_beneficiary_inspection_stage_value);
        saveButton = (Button) findViewById(R.id.btnSaveBeneficiary);
        resetButton = (Button) findViewById(R.id.reset_button);
        closeLayout = (LinearLayout) findViewById(R.id.close_pre_inspection_layout);

        latCenterView = (TextView) findViewById(R.id.centre_lat);
        longCenterView = (TextView) findViewById(R.id.centre_lang);
        surveyRadioGroup = (RadioGroup) findViewById(R.id.survay_number_radiogroup);
        // Reads the button the layout marks as checked; selectedRadio is replaced each time the
        // group's selection changes.
        selectedRadio = (RadioButton) findViewById(surveyRadioGroup.getCheckedRadioButtonId());
        // Installs a VM policy with no checks enabled, replacing whatever VM policy was active;
        // photoUri, built later, is a file Uri handed to the camera app.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        accuracyView = (TextView) findViewById(R.id.txtAccuracy);

        // The default string is returned when no user name is stored. The name is lower-cased for
        // every query and for the userid saved on each row.
        SharedPreferences myPrefs = this.getSharedPreferences("com.example.horticulture", MODE_PRIVATE);
        userName = myPrefs.getString("UserName", "default_value_here_if_string_is_missing");

        Intent intent = getIntent();

        // beneficiaryid is the key for every query below; the name, mobile and stage extras are
        // only shown in the header views.
        beneficiaryId = intent.getStringExtra("beneficiaryid");
        nameKannada = intent.getStringExtra("nameKannada");
        mobile = intent.getStringExtra("mobile");
        inspectionStage = intent.getStringExtra("inspectionStage");
        intent.getStringExtra("Surveyno");
        intent.getStringExtra("schemeName");


        // The layout's list is a NonScrollListView, cast here and used through the plain ListView
        // type.
        final ListView listView = (NonScrollListView) findViewById(R.id.list_view_with_checkbox);
        final ArrayList<SurveyItem> surveyArrayList = new ArrayList<SurveyItem>();

        // Both the helper's lists and the eight queries below filter on this beneficiary and the
        // lower-cased user name; surveyNos sets how many rows the list shows.
        BeneficiaryDbHelper beneficiaryDbHelper = new BeneficiaryDbHelper(getApplicationContext());
        surveyNos = beneficiaryDbHelper.getSurveyNumbers(beneficiaryId,userName.toLowerCase());
        hissaNos = beneficiaryDbHelper.getHissaNumbers(beneficiaryId,userName.toLowerCase());
        surnocs =  beneficiaryDbHelper.getSurnocNumbers(beneficiaryId,userName.toLowerCase());


        // pick up district codes of the survey numbers not yet captured
        List<String> lables_districtCode = new ArrayList<String>();
        // The eight queries that follow differ only in the column they select. Each returns the
        // beneficiary_farmers rows of this beneficiary and user (userid compared
        // case-insensitively) that have no beneficiary_DataCapture row with the same
        // BeneficiaryID, land_code, owner_no and survey key. The key joins survey, surnoc and
        // hissa with slashes, e.g. "12/A/1", so a parcel already saved drops out of every list.
        SQLiteDatabase database = beneficiaryDbHelper.getReadableDatabase();
        String selectQuery = "SELECT  a.dist_code as DistrictCode FROM beneficiary_farmers  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture b WHERE  b.BeneficiaryID=? " +
                "and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  " +
                "a.land_code=b.land_code and a.owner_no = b.owner_no) " +
                "and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE";
        // BeneficiaryID is bound twice, once for the subquery and once for the outer filter; the
        // third argument is the lower-cased user name.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId),String.valueOf(userName.toLowerCase())});
        System.out.println("district code"+userName.toLowerCase());
        // moveToFirst returns false on an empty result, which leaves the list empty. Otherwise the
        // loop reads column 0, the only selected column, on each row.
        if (cursor.moveToFirst()) {

            do {
                System.out.println(cursor.getColumnIndex("dist_code"));
                System.out.println(cursor.getString(0));
                System.out.println("cursor.getString(0)" + cursor.getString(0));
                lables_districtCode.add(cursor.getString(0));


            } while (cursor.moveToNext());
        }
        // Cursor and database are closed after each query, and the next block reopens the database
        // through the same helper.
        cursor.close();
        database.close();
        districtCodes = lables_districtCode;
        // pick up taluk codes

        List<String> lables_talukCode = new ArrayList<String>();
        // Same filter, selecting taluk_code.
        database = beneficiaryDbHelper.getReadableDatabase();
        selectQuery = "SELECT  a.taluk_code as TalukCode FROM beneficiary_farmers  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture b WHERE  b.BeneficiaryID=? " +
                "and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  " +
                "a.land_code=b.land_code and a.owner_no = b.owner_no) " +
                "and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE";

        cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId),String.valueOf(userName.toLowerCase())});
        System.out.println("Taluk code"+userName.toLowerCase());
        if (cursor.moveToFirst()) {

            do {
                System.out.println(cursor.getColumnIndex("taluk_code"));
                System.out.println(cursor.getString(0));
                System.out.println("cursor.getString(0)" + cursor.getString(0));
                lables_talukCode.add(cursor.getString(0));


            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        talukCodes = lables_talukCode;

        // pick up hobli codes

        List<String> lables_hobliCode = new ArrayList<String>();
        // Same filter, selecting hobli_code.
        database = beneficiaryDbHelper.getReadableDatabase();
        selectQuery = "SELECT  a.hobli_code as HobliCode FROM beneficiary_farmers  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture b WHERE  b.BeneficiaryID=? " +
                "and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  " +
                "a.land_code=b.land_code and a.owner_no = b.owner_no) " +
                "and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE";
        cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId),String.valueOf(userName.toLowerCase())});
        System.out.println("HobliCode "+userName.toLowerCase());
        if (cursor.moveToFirst()) {

            do {
                System.out.println(cursor.getColumnIndex("hobli_code"));
                System.out.println(cursor.getString(0));
                System.out.println("cursor.getString(0)" + cursor.getString(0));
                lables_hobliCode.add(cursor.getString(0));


            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        hobliCodes = lables_hobliCode;

        // pick up village codes

        List<String> lables_villageCode = new ArrayList<String>();
        // Same filter, selecting village_code; with district, taluk and hobli it forms part of the
        // parcel key used in the click lookup.
        database = beneficiaryDbHelper.getReadableDatabase();
        selectQuery = "SELECT  a.village_code as VillageCode FROM beneficiary_farmers  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture b WHERE  b.BeneficiaryID=? " +
                "and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  " +
                "a.land_code=b.land_code and a.owner_no = b.owner_no) " +
                "and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE";
        cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId),String.valueOf(userName.toLowerCase())});
        System.out.println("VillageCode"+userName.toLowerCase());
        if (cursor.moveToFirst()) {

            do {
                System.out.println(cursor.getColumnIndex("village_code"));
                System.out.println(cursor.getString(0));
                System.out.println("cursor.getString(0)" + cursor.getString(0));
                lables_villageCode.add(cursor.getString(0));


            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        villageCodes = lables_villageCode;

        // pick up owner numbers

        List<String> lables_ownerNos = new ArrayList<String>();
        // Same filter, selecting owner_no. The click handler parses these with Integer.parseInt,
        // and the extent lookup binds them as strings.
        database = beneficiaryDbHelper.getReadableDatabase();
        selectQuery = "SELECT  a.owner_no as OwnerNo FROM beneficiary_farmers  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture b WHERE  b.BeneficiaryID=? " +
                "and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  " +
                "a.land_code=b.land_code and a.owner_no = b.owner_no) " +
                "and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE";
        cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId),String.valueOf(userName.toLowerCase())});
        if (cursor.moveToFirst()) {

            do {
                System.out.println(cursor.getColumnIndex("owner_no"));
                System.out.println(cursor.getString(0));
                System.out.println("cursor.getString(0)" + cursor.getString(0));
                lables_ownerNos.add(cursor.getString(0));


            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        ownerNos = lables_ownerNos;

        // pick up main owner numbers

        List<String> lables_mainOwnerNos = new ArrayList<String>();
        // Same filter, selecting main_owner_no, which the save query filters on and each saved row
        // stores.
        database = beneficiaryDbHelper.getReadableDatabase();
        selectQuery = "SELECT  a.main_owner_no as mainOwnerNo FROM beneficiary_farmers  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture b WHERE  b.BeneficiaryID=? " +
                "and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  " +
                "a.land_code=b.land_code and a.owner_no = b.owner_no) " +
                "and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE";

        cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId),String.valueOf(userName.toLowerCase())});
        if (cursor.moveToFirst()) {

            do {
                System.out.println(cursor.getColumnIndex("main_owner_no"));
                System.out.println(cursor.getString(0));
                System.out.println("cursor.getString(0)" + cursor.getString(0));
                lables_mainOwnerNos.add(cursor.getString(0));


            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        mainOwnerNos = lables_mainOwnerNos;


        // pick up land codes
        List<String> lables_landCode = new ArrayList<String>();
        // Same filter, selecting land_code, which keys both the extent lookup below and the
        // already-captured check above.
        database = beneficiaryDbHelper.getReadableDatabase();
        selectQuery = "SELECT  a.land_code as LandCode FROM beneficiary_farmers  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture b WHERE  b.BeneficiaryID=? " +
                "and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  " +
                "a.land_code=b.land_code and a.owner_no = b.owner_no) " +
                "and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE";
        cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId),String.valueOf(userName.toLowerCase())});
        System.out.println("district code"+userName.toLowerCase());
        if (cursor.moveToFirst()) {

            do {
                System.out.println(cursor.getColumnIndex("land_code"));
                System.out.println(cursor.getString(0));
                System.out.println("cursor.getString(0)" + cursor.getString(0));
                lables_landCode.add(cursor.getString(0));


            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        landCodes = lables_landCode;
        // pick up LGD village codes


        List<String> lables_lgdVillageCode = new ArrayList<String>();
        // Same filter, selecting lgd_village_code. A blank value or the text "null" means the
        // tapped row skips the map check.
        database = beneficiaryDbHelper.getReadableDatabase();
        selectQuery = "SELECT  a.lgd_village_code as ldgVillageCode FROM beneficiary_farmers  a WHERE NOT EXISTS(SELECT * FROM beneficiary_DataCapture b WHERE  b.BeneficiaryID=? " +
                "and a.Survey_no||'/'||a.surnoc ||'/'||a.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and  " +
                "a.land_code=b.land_code and a.owner_no = b.owner_no) " +
                "and a.BeneficiaryID=? and a.userid=? COLLATE NOCASE";
        cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(beneficiaryId), String.valueOf(beneficiaryId),String.valueOf(userName.toLowerCase())});
        System.out.println("ldgVillageCode"+userName.toLowerCase());
        if (cursor.moveToFirst()) {
            do {
                System.out.println(cursor.getColumnIndex("lgd_village_code"));
                System.out.println(cursor.getString(0));
                System.out.println("cursor.getString(0)" + cursor.getString(0));
                lables_lgdVillageCode.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        lgdVillageCodes = lables_lgdVillageCode;
        System.out.println("calling aa lables_surveyNo.size()" + surveyNos.size() );

        // Builds one unchecked SurveyItem per survey number. Its extent comes from the first
        // beneficiary_farmers row with the district, taluk, hobli, village, land and owner codes
        // at the same index.
        for (int index = 0; index < surveyNos.size(); index++) {


                /*Ext Acre*/
            String itemSurveyNo = surveyNos.get(index);
            // extAcre stays "" when no row matches; gunta and fgunta are read from the cursor
            // directly.
            String extAcre = "";
            String query = "select ext_acre,ext_gunta,ext_fgunta from beneficiary_farmers where dist_code = ? AND  taluk_code = ? AND  hobli_code = ? AND  village_code = ? AND  land_code = ? AND  owner_no = ?";

            database = beneficiaryDbHelper.getReadableDatabase();
            // Opens the database once per survey number and binds the six code lists at this
            // index, so each list needs at least surveyNos.size() entries.
            cursor = database.rawQuery(query, new String[]{districtCodes.get(index), talukCodes.get(index), hobliCodes.get(index), villageCodes.get(index), landCodes.get(index), ownerNos.get(index)});



            if (cursor.moveToFirst()) {
                extAcre  = cursor.getString(cursor.getColumnIndex("ext_acre"));
            }
            String extGunta = cursor.getString(cursor.getColumnIndex("ext_gunta"));
            String extFGunta = cursor.getString(cursor.getColumnIndex("ext_fgunta"));
            cursor.close();


            SurveyItem surveyItem = new SurveyItem();
            surveyItem.checked = (false);
            surveyItem.surveyNo = (itemSurveyNo);
            surveyItem.acre = extAcre;
            surveyItem.gunta = extGunta;
            surveyItem.fgunta = extFGunta;

            surveyArrayList.add(surveyItem);

        }

        // More than one survey number shows the close question. With zero or one, the checked
        // radio is relabelled "Yes", so save records PreIns_close "Y" when only one parcel is
        // left.
        if(surveyNos.size() > 1 ) {
            closeLayout.setVisibility(View.VISIBLE);
        }else{
            selectedRadio = (RadioButton) findViewById(surveyRadioGroup.getCheckedRadioButtonId());
            System.out.println("calling aa radioButtonPostInspectionClose  get text"+ selectedRadio.getText());
            selectedRadio.setText("Yes");
            System.out.println("calling aa radioButtonPostInspectionClose  get text after"+ selectedRadio.getText());
            closeLayout.setVisibility(View.GONE);
        }
        // The adapter holds surveyArrayList, and the click handler reads the parallel lists at the
        // same positions.
        final SurveyListAdapter surveyArrayAdapter = new SurveyListAdapter(getApplicationContext(), surveyArrayList);
        listView.setAdapter(surveyArrayAdapter);
        surveyArrayAdapter.notifyDataSetChanged();




        // The header views only display the extras and cannot take focus.
        beneficiaryIdView.setText(beneficiaryId);
        beneficiaryIdView.setFocusable(false);
        nameView.setText(nameKannada);
        nameView.setFocusable(false);
        mobileView.setText(mobile);
        mobileView.setFocusable(false);
        inspectionStageView.setText(inspectionStage);
        inspectionStageView.setFocusable(false);


        // connect to the play services location api

        synchronized (this) {
            // Builds the client with LocationServices only. connect() returns at once, and
            // onConnected or onConnectionFailed reports the outcome later.
            GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(
                    this);
            clientBuilder.addConnectionCallbacks(this);
            clientBuilder.addOnConnectionFailedListener(this);
            clientBuilder.addApi(LocationServices.API);
            apiClient = clientBuilder.build();
            apiClient.connect();
        }


        // No close request until the radio group or a save says otherwise.
        preInspectionClose = "N";

        // Selecting a row copies every parcel key at that position into the shared fields that
        // capture and save read. It then either defers validation to the map screen or accepts the
        // row at once.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, final int position, long arg3) {

                // position indexes every parallel list, so a list shorter than the adapter throws
                // IndexOutOfBoundsException here or below.
                LG_Village = lgdVillageCodes.get(position);

                selectedCheckBox = (CheckBox) itemView.findViewById(R.id.list_view_item_checkbox);
                selectedCheckBox.setChecked(true);

                surveyArrayAdapter.getItem(position);
                surveyNumber = surveyNos.get(position);
                hissaNo = hissaNos.get(position);
                surnoc = surnocs.get(position);
                districtCode = districtCodes.get(position);
                talukCode = talukCodes.get(position);
                hobliCode= hobliCodes.get(position);
                villageCode= villageCodes.get(position);
                ownerNo = Integer.parseInt(ownerNos.get(position));
                mainOwnerNo = Integer.parseInt(mainOwnerNos.get(position));
                // e.g. "45/2" gives surveyNo "45"; a survey number without a slash is kept whole.
                String[] arrOfStr = surveyNumber.split("/");
                surveyNo = arrOfStr[0];
                System.out.println("calling aa surveynosplit  " + surveyNo);

                System.out.println("calling aa lgdVillage  " + LG_Village);
                if (null != LG_Village && !LG_Village.isEmpty() && !LG_Village.equals("null") && !LG_Village.equals("") ) {
                    // Capture stays blocked until the map screen answers through onNewIntent and
                    // isSurveyNoValid passes.
                    surveyValid = false;
                    // verify the survey number on the map screen
                    Intent intent = new Intent(PreInspectionBeneficiaryDataCapture.this,
                            MainActivity_New.class);
                    // The map screen receives the caller's package and class names together with
                    // LG_Village and the survey number.
                    intent.putExtra("package_name", "org.selteza.seldetia");
                    intent.putExtra("class_name", "PreInspectionBeneficiaryDataCapture");
                    intent.putExtra("LG_Village", LG_Village);
                    intent.putExtra("surveyno", surveyNo);
                    startActivity(intent);

                    // Clears the checkbox of each child row, then checks the tapped row again.
                    for (int j = 0; j < adapterView.getCount(); j++) {
                        View itemLayout = adapterView.getChildAt(j);
                        selectedCheckBox = (CheckBox) itemLayout.findViewById(R.id.list_view_item_checkbox);
                        selectedCheckBox.setChecked(false);
                    }

                    selectedCheckBox = (CheckBox) itemView.findViewById(R.id.list_view_item_checkbox);
                    selectedCheckBox.setChecked(true);
                    BeneficiaryDbHelper beneficiaryDbHelper = new BeneficiaryDbHelper(getApplicationContext());
                    // Looks up land_code by the full parcel key. With no match the handler returns
                    // and landCode keeps its previous value, which is "0" if no lookup has matched
                    // yet.
                    String surveyNoSQLQuery = "select * from beneficiary_farmers where Survey_no = ? AND hissa_no = ? AND  dist_code = ? AND  taluk_code = ? AND  hobli_code = ? AND  village_code = ? AND  surnoc = ? ";

                    SQLiteDatabase surveyDatabase = beneficiaryDbHelper.getReadableDatabase();
                    Cursor surveyCursor = surveyDatabase.rawQuery(surveyNoSQLQuery, new String[]{surveyNo,hissaNo, districtCode,talukCode,hobliCode,villageCode,surnoc});

                    if (!surveyCursor.moveToFirst()) {
                        surveyCursor.close();
                        return;
                    }

                    // The first matching row supplies landCode, used in the photo file name and in
                    // the save query.
                    landCode = surveyCursor.getString(surveyCursor.getColumnIndex("land_code"));
                    surveyCursor.close();


                }
                else{
                    System.out.println("calling aa lgdVillage null or empty " + LG_Village);

                    // Rows without an LG_Village code are accepted at once, with no map check.
                    surveyValid = true;
                    for (int j = 0; j < adapterView.getCount(); j++) {
                        View itemLayout = adapterView.getChildAt(j);
                        selectedCheckBox = (CheckBox) itemLayout.findViewById(R.id.list_view_item_checkbox);
                        selectedCheckBox.setChecked(false);
                    }

                    selectedCheckBox = (CheckBox) itemView.findViewById(R.id.list_view_item_checkbox);
                    selectedCheckBox.setChecked(true);
                    // Same lookup as the map branch: with no match it returns early, otherwise it
                    // sets landCode from the first row.
                    BeneficiaryDbHelper beneficiaryDbHelper = new BeneficiaryDbHelper(getApplicationContext());
                    String surveyNoSQLQuery = "select * from beneficiary_farmers where Survey_no = ? AND hissa_no = ? AND  dist_code = ? AND  taluk_code = ? AND  hobli_code = ? AND  village_code = ? AND  surnoc = ? ";

                    SQLiteDatabase surveyDatabase = beneficiaryDbHelper.getReadableDatabase();
                    Cursor surveyCursor = surveyDatabase.rawQuery(surveyNoSQLQuery, new String[]{surveyNo,hissaNo, districtCode,talukCode,hobliCode,villageCode,surnoc});

                    if (!surveyCursor.moveToFirst()) {
                        surveyCursor.close();
                        return;
                    }

                    landCode = surveyCursor.getString(surveyCursor.getColumnIndex("land_code"));
                    surveyCursor.close();
                }
            } });

        // Reads the parcel and location fields shared with the click handler and the location
        // callbacks, and starts the camera only when all checks pass.
        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(surveyValid){

                String beneficiaryID = beneficiaryId;
                String landcode = landCode;
                int ownercode = ownerNo;
                // Modal dialog shown during the wait and dismissed when the delayed runnable
                // starts.
                progressDialog = ProgressDialog.show(PreInspectionBeneficiaryDataCapture.this, "", "Fetching location please wait.....", true);
                progressDialog.show();


                // Created on the UI thread, so the delayed runnable runs there and can touch views
                // and start the camera.
                final Handler handler = new Handler();

                // give the location updates time to settle before reading the position
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();

                         // Cleared first, so a failed attempt also removes the coordinates of an
                         // earlier one, and save then reports zero coordinates.
                         latCenter = 0;
                         longCenter = 0;

                        if (lastLocation != null) {
                            // surveyNumber is null until a row is tapped; blank values and the
                            // text "null" count as no selection.
                            if (null != surveyNumber && !surveyNumber.isEmpty() && !surveyNumber.equals("null") && !surveyNumber.equals("") ) {
                                // Math.round turns e.g. 99.4 m into 99, which is accepted, and
                                // 99.6 m into 100, which the check below rejects.
                                accuracy = Math.round(lastLocation.getAccuracy());
                                accuracyView.setText("GPS Accuracy: " + accuracy);
                                accuracyView.setVisibility(View.VISIBLE);
                                if (accuracy < 100) {
                                   latCenter = lastLocation.getLatitude();
                                    longCenter = lastLocation.getLongitude();

                                    latCenterView.setText("Lat cen: " + Double.toString(latCenter));
                                    longCenterView.setText("Long cen: " + Double.toString(longCenter));

                                    double imagelat = latCenter;
                                    if(!Double.toString(latCenter).equals("") && !Double.toString(longCenter).equals("")) {

                                        // e.g. beneficiary "B7", landCode "12" and ownerNo 3 give
                                        // "B7_Pre_123" and the file photo_B7_Pre_123.jpg;
                                        // capturing the same parcel again reuses that file.
                                        String fileName = beneficiaryId + "_Pre_" + landCode
                                                + ownerNo;

                                        // Photos go under the external storage root; the folder is
                                        // created when it does not exist.
                                        String root = Environment.getExternalStorageDirectory().toString();

                                        File storageDir = new File(root + "//Horticulture//Images");


                                        if (!storageDir.exists()) {
                                            storageDir.mkdirs();
                                        }
                                        File file1 = new File(storageDir, "photo_" + fileName+ ".jpg");

                                        // Kept in the static photoUri, so onActivityResult,
                                        // decodeAndRotate and save all use the same path.
                                        photoUri = Uri.fromFile(file1); // create
                                        // Cleared before the camera starts, so a photo from an
                                        // earlier attempt cannot satisfy save.
                                        imageCaptured = false;
                                        // Request code 1 sends the camera's answer to the first
                                        // case of onActivityResult, and EXTRA_OUTPUT tells the
                                        // camera app which file to write.
                                        Intent cameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri); // set the image file name
                                        // start the image capture Intent

                                        startActivityForResult(cameraIntent, 1);
                                    }else{
                                        Toast toast = Toast.makeText(getApplicationContext(), "Couldnot fetch location.. please try again", Toast.LENGTH_LONG);
                                        toast.show();
                                    }

                                } else {
                                    Toast toast = Toast.makeText(getApplicationContext(), "Accuracy should be less than 100.. please wait ", Toast.LENGTH_LONG);
                                    toast.show();
                                }
                            } else {
                                Toast toast = Toast.makeText(getApplicationContext(), "Select Survey number" , Toast.LENGTH_LONG);
                                toast.show();
                            }
                        }else {
                            // No location at all: lastLocation was never set by an update or by
                            // getLastLocation.
                            new AlertDialog.Builder(PreInspectionBeneficiaryDataCapture.this)
                                    .setTitle("Alert")
                                    .setMessage("Unable To Fetch Location Please Turn-On Any One Below Internet / WIFI /GPS")
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    }).show();
                        }
                    }
                }, 15000);

             }else{
                    // surveyValid is false after tapping a row that is still waiting for the map
                    // screen, or after the map screen reported a different survey number.
                    new AlertDialog.Builder(PreInspectionBeneficiaryDataCapture.this)
                            .setTitle("Alert")
                            .setMessage("Please Select Correct Survey Number")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            }).show();

                }

            }
        });

        // Tracks the close answer as it changes; save recomputes the same value from
        // selectedRadio's text.
        surveyRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state

                selectedRadio = (RadioButton) group.findViewById(checkedId);
                if(selectedRadio.getText().equals("Yes")) {

                    preInspectionClose = "Y";
                    // The count is the list size less one: with 3 survey numbers the message reads
                    // "You Still have 2 Survey Number to Capture".
                    new AlertDialog.Builder(PreInspectionBeneficiaryDataCapture.this)
                            .setTitle("Alert")
                            .setMessage("You Still have "+ (surveyNos.size()-1) + " Survey Number to Capture")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            }).show();
                    }else{
                    preInspectionClose = "N";
                    }


            }
        });


        // Checks run in order: a row selected, positive coordinates, a captured image. Only then
        // are the farmer rows for the parcel copied into beneficiary_DataCapture.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String polygonexist;
                String[] arrayOfSurveyNo;
                String withinpolygon;
                // Both flags depend only on whether capturedItems has entries.
                if(capturedItems.size() > 0){
                    polygonexist = "Yes";
                    withinpolygon = "Yes";
                }else{
                    polygonexist = "No";
                    withinpolygon = "No";
                }

                // The label decides the value, so after a reset relabels the radio "N" this saves
                // "N".
                if(selectedRadio.getText().equals("Yes")) {

                    preInspectionClose = "Y";

                }else{
                    preInspectionClose = "N";
                }
                 if(surveyNumber != null && !surveyNumber.equals("")){
                    if(!Double.toString(latCenter).equals("") && !Double.toString(longCenter).equals("")){
                        // Both coordinates must be strictly positive, so the 0 left by a failed
                        // capture, or any negative coordinate, stops the save.
                        if(latCenter > 0 && longCenter > 0) {

                            // imageCaptured is set in onActivityResult and cleared when the
                            // camera is started for a new photo. The reset button leaves it.
                            if (imageCaptured == true) {

                                BeneficiaryDbHelper beneficiaryDbHelper = new BeneficiaryDbHelper(getApplicationContext());

                                SQLiteDatabase database = beneficiaryDbHelper.getReadableDatabase();

                                // e.g. "45/2" gives "45", the same split as in the click handler.
                                arrayOfSurveyNo  = surveyNumber.split("/");
                                surveyNo = arrayOfSurveyNo[0];
                                Log.e(" in save imageUri", photoUri.getPath());

                                Log.e("Insave Withinpolygon", withinpolygon);

                                System.out.println("calling aa  value " +beneficiaryId + " " + surveyNo + " " + surnoc +" " +hissaNo + " " + latitude + " " + beneficiaryId +latCenter +
                                        photoUri.getPath() + " " + withinpolygon +" "+ polygonexist +" "+
                                        userName.toLowerCase() +" "+ preInspectionClose +
                                        " "+ownerNo + " "+ mainOwnerNo +" "+ landCode );
                                System.out.println("calling aa image path " + photoUri.getPath());
                                System.out.println("calling aa image latitude2 " + latCenter + " " + longCenter);

                                List<FarmerRecord> list = new ArrayList<FarmerRecord>();
                                // farmer rows of the selected owner and survey number
                                String SelectQuery = " select distinct BeneficiaryID,FarmerId,dist_code,taluk_code,hobli_code," +
                                        "village_code,land_code,Survey_no,surnoc,hissa_no,owner_no,main_owner_no "
                                        + "from beneficiary_farmers where BeneficiaryID = ? and "
                                        + "owner_no = ? and main_owner_no = ? and "
                                        + "land_code = ? and Survey_no = ? and surnoc = ? and hissa_no = ? and userid = ? COLLATE NOCASE ";
                                // Every argument is bound as a string: owner and main owner
                                // numbers are converted back from their parsed ints, and the user
                                // name is lower-cased to match the stored userid.
                                String[] selectArgs = new String[]{String.valueOf(beneficiaryId), String.valueOf(ownerNo),
                                        String.valueOf(mainOwnerNo), String.valueOf(landCode), String.valueOf(surveyNo),
                                        String.valueOf(surnoc), String.valueOf(hissaNo), userName.toLowerCase()};
                                try {
                                    Cursor cursor = database.rawQuery(SelectQuery, selectArgs);
                                    // This debug call advances the cursor; moveToFirst on the next
                                    // line rewinds it, so no row is skipped.
                                    System.out.println("calling aa c" + cursor.moveToNext());
                                    if (cursor.moveToFirst()) {
                                        do {
                                            FarmerRecord farmerRecord = new FarmerRecord();
                                            farmerRecord.beneficiaryId = cursor.getString(cursor.getColumnIndex("BeneficiaryID"));
                                            farmerRecord.farmerId = cursor.getInt(cursor.getColumnIndex("FarmerId"));
                                            farmerRecord.distCode = cursor.getInt(cursor.getColumnIndex("dist_code"));
                                            farmerRecord.talukCode = cursor.getInt(cursor.getColumnIndex("taluk_code"));
                                            farmerRecord.hobliCode = cursor.getInt(cursor.getColumnIndex("hobli_code"));
                                            farmerRecord.villageCode = cursor.getInt(cursor.getColumnIndex("village_code"));
                                            farmerRecord.landCode = cursor.getInt(cursor.getColumnIndex("land_code"));
                                            farmerRecord.surveyNo = cursor.getString(cursor.getColumnIndex("Survey_no"));
                                            farmerRecord.surnoc = cursor.getString(cursor.getColumnIndex("surnoc"));
                                            farmerRecord.hissaNo = cursor.getString(cursor.getColumnIndex("hissa_no"));
                                            cursor.getInt(cursor.getColumnIndex("owner_no"));
                                            cursor.getInt(cursor.getColumnIndex("main_owner_no"));


                                            list.add(farmerRecord);

                                        } while (cursor.moveToNext());
                                    }
                                    cursor.close();
                                    // One ContentValues is reused for every row. Each row puts the
                                    // same keys, and each put replaces the previous row's value,
                                    // so nothing carries over between rows.
                                    ContentValues values = new ContentValues();
                                    for(int j=0;j < list.size();j++){
                                        values.put("BeneficiaryID", list.get(j).beneficiaryId);
                                        values.put("FarmerId", list.get(j).farmerId);
                                        values.put("dist_code", list.get(j).distCode);
                                        values.put("taluk_code", list.get(j).talukCode);
                                        values.put("hobli_code", list.get(j).hobliCode);
                                        values.put("village_code", list.get(j).villageCode);
                                        values.put("land_code", list.get(j).landCode);
                                        values.put("Survey_no", list.get(j).surveyNo);
                                        values.put("surnoc", list.get(j).surnoc);
                                        values.put("hissa_no", list.get(j).hissaNo);
                                    /*Farmer Table*/
                                        values.put("lat_tl", 0.0);
                                        // Corner coordinates are stored as 0.0; only the centre
                                        // fix goes into lat_cen and long_cen.
                                        values.put("lat_tr", 0.0);
                                        values.put("lat_bl", 0.0);
                                        values.put("lat_br", 0.0);
                                        values.put("long_tl", 0.0);
                                        values.put("long_tr", 0.0);
                                        values.put("long_bl", 0.0);
                                        values.put("long_br", 0.0);
                                        // The same centre fix, photo path, close flag and owner
                                        // numbers go on every inserted row.
                                        values.put("lat_cen", latCenter);
                                        values.put("long_cen", longCenter);
                                        values.put("photopath", photoUri.getPath());
                                        values.put("withinploygon", withinpolygon);
                                        // Every row is saved with recordstatus "C", with
                                        // captureddate and capturedbytext left as empty strings.
                                        values.put("recordstatus", "C");
                                        values.put("captureddate", "");
                                        values.put("capturedbytext", "");
                                        values.put("polygonexist", polygonexist);
                                        values.put("userid", userName.toLowerCase());
                                        values.put("PreIns_close", preInspectionClose);
                                        values.put("owner_no", ownerNo);
                                        values.put("main_owner_no", mainOwnerNo);
                                    // A failed insert records "error" and the loop goes on. A
                                    // later successful insert does not overwrite that, so the
                                    // status is "Success" only when every row was saved.
                                    try {
                                        // insert row
                                        database.insertOrThrow("beneficiary_DataCapture", null, values);
                                        if (!"error".equals(beneficiaryDbHelper.status)) beneficiaryDbHelper.status ="Success";
                                    } catch (Exception e) {
                                        beneficiaryDbHelper.status ="error";
                                    }
                                    System.out.println("Values inserted");


                                    }
                                    // Closed after the loop; the outer catch closes it again if an
                                    // exception escapes.
                                    database.close();

                                } catch ( Exception e) {
                                    // An exception from the query or the loop marks the whole save
                                    // as failed.
                                    beneficiaryDbHelper.status ="error";
                                    database.close();
                                }

                                System.out.println("calling aa message  " +beneficiaryDbHelper.status);
                                // When no farmer row matched, no insert ran and status keeps the
                                // value the new helper started with; if that is null, empty or
                                // "null", neither message appears.
                                String dbInsertionStatus = beneficiaryDbHelper.status;
                                // check whether insertion is success or fail
                                if(null != dbInsertionStatus && !dbInsertionStatus.isEmpty() && !dbInsertionStatus.equals("null") && !dbInsertionStatus.equals("") ) {
                                    if (!dbInsertionStatus.equals("error")) {
                                        new AlertDialog.Builder(PreInspectionBeneficiaryDataCapture.this)
                                                .setTitle("Alert")
                                                .setMessage("Successfully Saved ")
                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.cancel();
                                                    }
                                                }).show();

                                        // NEW_TASK with CLEAR_TOP brings SchemeBeneficiaryDetails
                                        // forward and removes activities above an existing
                                        // instance of it; finish() then removes this screen.
                                        Intent intentScheme = new Intent(PreInspectionBeneficiaryDataCapture.this, SchemeBeneficiaryDetails.class);
                                        intentScheme.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intentScheme);
                                        finish();

                                    } else {
                                        Toast toast = Toast.makeText(getApplicationContext(), "Details Not Saved ", Toast.LENGTH_LONG);
                                        toast.show();
                                    }
                                }

                            }else{
                                // Reached when the camera has not returned RESULT_OK since the
                                // last capture attempt.
                                Toast toast = Toast.makeText(getApplicationContext(), "Please capture image", Toast.LENGTH_LONG);
                                toast.show();
                            }
                        }else{
                            new AlertDialog.Builder(PreInspectionBeneficiaryDataCapture.this)
                                    .setTitle("Alert")
                                    .setMessage("Co-Ordinates values Should not be zero")
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    }).show();
                        }
                    }else{
                        Toast toast = Toast.makeText(getApplicationContext(), " Capture all the coordinates values before saving", Toast.LENGTH_LONG);
                        toast.show();
                    }
                }else{
                    Toast toast = Toast.makeText(getApplicationContext(), "Select Survey number", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });



        // Relabels the radio "N", so the next save writes PreIns_close "N", and hides the photo.
        // latCenter, photoUri and imageCaptured keep their values, so a save can still go ahead
        // with the earlier capture.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedRadio.setText("N");
                accuracyView.setText("");
                photoView.setVisibility(View.GONE);
                photoView.setImageResource(android.R.color.transparent);
            }
        });
    }

    /**
     * Returns a mutable RGB_565 copy of the bitmap and leaves the input unchanged; RGB_565 keeps
     * no alpha channel.
     */
    public final Bitmap addTimestampOverlay(Bitmap bitmap) {
        SimpleDateFormat sdf= new SimpleDateFormat( "dd-MMM-yyyy hh:mm:ss a");
        SimpleDateFormat sdf1 = new SimpleDateFormat( "dd/MM/yyyy hh:mm:ss:SS");
        String dateTime = sdf1.format(new Date(System.currentTimeMillis()));
        Bitmap bmp=null;
        bmp = bitmap.copy(Bitmap.Config.RGB_565, true);
        Canvas canvas = new Canvas(bmp);
        Paint paint=new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.YELLOW);
        return bmp;
    }

    /**
     * Picks the largest power-of-two sample size that keeps both sides at least 150 pixels. For a
     * 4000x3000 photo, the halvings go 2000x1500, 1000x750, 500x375 and 250x187, which gives
     * inSampleSize 16 and a bitmap of about 250x187. A stream the resolver cannot open throws
     * IOException to the caller.
     */
    public final Bitmap decodeSampledBitmap(Uri selectedImage
    ) throws IOException {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds pass reads through the stream, so a second stream is opened for the real
        // decode.
        InputStream boundsStream = getContentResolver().openInputStream(selectedImage);
        BitmapFactory.decodeStream(boundsStream, null, options);
        boundsStream.close();

        // Calculate inSampleSize
        // Raw height and width of image
        int height = options.outHeight;
        int width = options.outWidth;
        int reqHeight = 150;
        int reqWidth = 150;
        int inSampleSize = 1;

        // Halving stops as soon as either side would drop below 150 pixels; an image already under
        // 300 pixels on a side keeps size 1.
        while ((height / 2) >= reqHeight && (width / 2) >= reqWidth) {
            inSampleSize *= 2;
            height /= 2;
            width /= 2;
        }

        // Decode bitmap with inSampleSize set
        BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
        sampleOptions.inSampleSize = inSampleSize;
        InputStream imageStream = getContentResolver().openInputStream(selectedImage);
        Bitmap bitmap = BitmapFactory.decodeStream(imageStream, null, sampleOptions);
        imageStream.close();
        return bitmap;

    }

    /**
     * Request 1 is the camera and request 2 is the location-settings dialog started from
     * requestLocationUpdates.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A data Uri returned with the photo replaces photoUri, so the save stores
                // whichever path the camera reported.
                if (resultCode == RESULT_OK) {
                    // A data Uri returned with the photo replaces photoUri. Either way the image
                    // is captured, and imageCaptured is what lets the save proceed.
                    if(data !=null && data.getData() !=null) {
                        photoUri = data.getData() ;
                    }
                        imageCaptured = true;
                        new AlertDialog.Builder(PreInspectionBeneficiaryDataCapture.this)
                                .setTitle("Alert")
                                .setMessage("Image Captured")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                }).show();
                        photoView.setVisibility(View.VISIBLE);
                }
                // Runs whatever the result code. After a cancel it decodes whatever photoUri
                // points at, and an IOException such as a missing file is only printed.
                try {
                    Bitmap capturedImage = decodeSampledBitmap(photoUri);
                    if (null != capturedImage) {
                        //Display image received on the view
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        // Re-encodes the sampled bitmap as quality-100 JPEG, because
                        // decodeAndRotate takes a byte array.
                        capturedImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                        Bitmap scaledBitmap = decodeAndRotate(bytes.toByteArray());


                        photoView.setImageBitmap(scaledBitmap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 2:

                // result of the location settings resolution
                if (resultCode == RESULT_OK) {

                    requestLocationUpdates();
                    Toast toast = Toast.makeText(getApplicationContext(), "Gps Is Enabled", Toast.LENGTH_LONG);
                    toast.show();
                }
                break;
        }
    }

    /**
     * No action; lastLocation keeps its last value while the connection is suspended.
     */
    @Override
    public void onConnectionSuspended(int i1) {

    }

    /**
     * A failed connection is ignored. requestLocationUpdates then finds the client not connected,
     * and lastLocation stays null unless set elsewhere.
     */
    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {

    }

    //location change methods
    @Override
    public void onLocationChanged(Location location) {


        // A null update is ignored, leaving the previous fix in place.
        if (location != null) {
           lastLocation=location;

            latitude = location.getLatitude();
            longitude = lastLocation.getLongitude();
            /* GPS Accuracy */
            if (lastLocation.hasAccuracy()) {
                // Without an accuracy value the previous fCurrentAccuracy is kept, starting at
                // 100; the capture button reads the accuracy of lastLocation instead.
                fCurrentAccuracy = location.getAccuracy();
            }

            System.out.println("calling aa latitude  onLocationChanged  "+ latitude +" " +longitude+" "+fCurrentAccuracy);

        }
    }

    /**
     * Requests location updates every 3 seconds and checks the location settings.
     */
    public final void requestLocationUpdates() {
        // Does nothing while apiClient is null, which it is until onCreate builds it, or while its
        // isConnected() check fails. The permission is checked again because it can be revoked after the
        // first check in onConnected.
        if (apiClient != null && apiClient.isConnected()) {
            int hasLocationPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
            if (hasLocationPermission == PackageManager.PERMISSION_GRANTED) {
            /* Get Last Known Location */
                lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
                // One high-accuracy request every 3000 ms; the 15-second wait before a capture
                // spans five such intervals.
                LocationRequest request = new LocationRequest();
                request.setInterval(3000L);
                request.setFastestInterval(3000L);
                request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                ArrayList<LocationRequest> requests = new ArrayList<>();
                requests.add(request);
                // Updates arrive in onLocationChanged on this activity, which replaces
                // lastLocation.
                LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, request, this);
                SettingsApi settingsClient = LocationServices.SettingsApi;
                //initialize and create a new settings request object
                LocationSettingsRequest locationSettingsRequest =
                        new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true)
                                .build();
                // Checks whether the device settings can serve the request. The result arrives
                // asynchronously, on the callback below.
                settingsClient.checkLocationSettings(apiClient, locationSettingsRequest).setResultCallback(
                        new ResultCallback<LocationSettingsResult>() {
                            @Override
                            public void onResult(LocationSettingsResult settingsResult) {
                                Status status = settingsResult.getStatus();
                                int statusCode = status.getStatusCode();
                                //there was an error in the request result
                                if (statusCode != LocationSettingsStatusCodes.SUCCESS) {
                                    switch (statusCode) {
                                        // resolution required: ask the user to turn on location
                                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                            try {
                                                // Request code 2 brings the user's choice back to
                                                // onActivityResult. A yes calls this method again,
                                                // which repeats the request and the settings check.
                                                status.startResolutionForResult(PreInspectionBeneficiaryDataCapture.this, 2);
                                            } catch (IntentSender.SendIntentException ignored) {
                                            }
                                            break;
                                        default:
                                            // Other failure codes are ignored, and lastLocation
                                            // keeps whatever getLastLocation returned above.
                                            break;
                                    }
                                }
                                else {
                                    /*check permission is granted or not to request location updates*/
                                    int permissionState =
                                            ContextCompat.checkSelfPermission(PreInspectionBeneficiaryDataCapture.this,
                                                    android.Manifest.permission.ACCESS_FINE_LOCATION);
                                    // Settings are fine: fetch the last location again, since it
                                    // may have changed since the request was made.
                                    if (permissionState == PackageManager.PERMISSION_GRANTED) {
                                        /*Get Last Location*/
                                        lastLocation =
                                                LocationServices.FusedLocationApi.getLastLocation(apiClient);
                                    }
                                }
                            }
                        });
            }
        }
    }

    //back pressed
    @Override
    public void onBackPressed() {
        // Default back handling; the menu's up arrow also routes here.
        super.onBackPressed();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true shows the inflated menu; onPrepareOptionsMenu then hides its search item.
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        System.out.println("calling bb onNewIntent");

        // Only intents carrying servey_no change surveyValid; any other new intent leaves it as it
        // was. setIntent makes later getIntent calls return this intent.
        surveyNoExtra = intent.getStringExtra("servey_no");
        System.out.println("calling aagisSurveyNumber  "+ surveyNoExtra);
        if(null != surveyNoExtra){

        setIntent(intent);
        surveyValid = isSurveyNoValid();
            System.out.println("calling aa survey number split  "+ isSurveyNoValid());
        }
    }

    //Check survey number returned from the map screen is valid or not
    public final boolean isSurveyNoValid() {
        // Returns true when the map screen's survey number equals surveyNo. It also returns true,
        // after a toast, for the two not-available messages, and false for any other mismatch:
        // with surveyNo "45", "45" gives true and "46" gives false. surveyNoExtra must be
        // non-null, which onNewIntent checks first.
        boolean isvalid = true;
        if(!surveyNoExtra.equals(surveyNo))
        {
            if (surveyNoExtra.equals("Village not available.")){
                Toast toast = Toast.makeText(getApplicationContext(), "Village not available", Toast.LENGTH_LONG);
                toast.show();
            }else if (surveyNoExtra.equals("Survey number not available."))
            {
                Toast toast = Toast.makeText(getApplicationContext(), "Survey number not available.", Toast.LENGTH_LONG);
                toast.show();

            }else{
                return false;
            }
        }
        return isvalid;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent = null;
        // The three app screens open through the shared code after the switch, while up and
        // unknown items return early.
        switch (item.getItemId()) {
            case R.id.hbms_home:
                intent = new Intent(activity, HBMSMainActivity.class);
                break;
            case R.id.hbms_pre_inspection:
                intent = new Intent(activity, PreInspectionActivity.class);
                break;
            case R.id.hbms_post_inspection:
                intent = new Intent(activity, PostInspectionActivity.class);
                break;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);


        }
        // NEW_TASK with CLEAR_TASK starts the chosen screen in a fresh task and removes this
        // activity and the rest of the old task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The shared menu resource includes a search item that this screen hides.
        menu.findItem(R.id.search).setVisible(false);

        return super.onPrepareOptionsMenu(menu);
    }

    //rotate the captured photo according to its EXIF orientation and save it back to the file
    public Bitmap decodeAndRotate(byte[] byteArray) {
        // Returns the rotated bitmap and writes it over the photo file as quality-100 JPEG, so the
        // saved file holds the downsampled image rather than the camera's original. resultBitmap
        // is assigned before the file is opened, so a failed write still returns the bitmap for
        // display; a failed decode returns null.
        Bitmap resultBitmap = null;
        try {
            String path = Environment.getExternalStorageDirectory().toString();

            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 0 decodes at full size, as any value of 1 or less does.
            options.inSampleSize = 0;
            Bitmap originalBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length,options);
            Matrix matrixImage = new Matrix();
            ExifInterface exif = null;
            try {
                // Orientation is read from the file at photoUri's path; if that path cannot be
                // read, the exception is printed and the photo is treated as normally oriented.
                exif = new ExifInterface(photoUri.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // without EXIF data the photo is treated as normally oriented
            int exifOrientation = exif != null ? exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) : ExifInterface.ORIENTATION_NORMAL;
            switch (exifOrientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrixImage.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrixImage.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrixImage.postRotate(270);
                    break;
            }
            // The matrix applies the EXIF rotation; orientations other than the four handled cases
            // leave it unrotated.
            resultBitmap = addTimestampOverlay(Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrixImage, true));

            // The output path is photoUri's path with a fixed prefix removed, so for paths without
            // that prefix the file is the one photoUri names.
            String filename = photoUri.getPath().replace("/mnt/sdcard/CII_IMAGES-","");
            OutputStream outStream = new FileOutputStream(filename);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outStream, 8129);
            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            // Flushing before close pushes the buffered JPEG bytes into the file.
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultBitmap;
    }

}
