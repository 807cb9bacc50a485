/*
 * Lists the beneficiaries of one scheme for the logged-in user in one of three states: yet to
 * capture, captured or uploaded. The state is picked by a radio group, and the rows are read from
 * the local SQLite database through BeneficiaryDbHelper. The scheme and the starting state come
 * from the launching intent, and the user name comes from shared preferences. loadBeneficiaries
 * runs once on create and again on every radio change. It picks a query by the checked button,
 * fills parallel column lists, zips them into BeneficiaryItem objects and installs a fresh
 * BeneficiaryAdapter. Tapping a row in the yet-to-capture state opens
 * PreInspectionBeneficiaryDataCapture, and submitting a search filters the current adapter.
 */
package org.selteza.seldetia;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;

import seldetia.support.BeneficiaryAdapter;
import seldetia.support.BeneficiaryDbHelper;
import seldetia.support.BeneficiaryItem;

import java.util.ArrayList;
import java.util.List;

public class PreInspectionBeneficiaryListActivity extends AppCompatActivity {

    /**
     * Parallel column lists: index i of every list describes the same result row.
     * loadBeneficiaries clears and refills them together, so they have equal lengths when they are
     * zipped into items.
     */
    public ArrayList<String> beneficiaryIds = new ArrayList<>();
    public ArrayList<String> nameKannadaList = new ArrayList<>();
    public ArrayList<String> fatherNames = new ArrayList<>();
    public ArrayList<String> inspectionStages = new ArrayList<>();
    public ArrayList<String> loginNames = new ArrayList<>();
    public ArrayList<String> mobileNumbers = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();
    public ArrayList<String> surveyNumbers = new ArrayList<>();

    public ArrayList<String> schemes = new ArrayList<>();
    public ArrayList<String> components = new ArrayList<>();
    public ArrayList<String> subComponents = new ArrayList<>();
    public ArrayList<String> componentTypes = new ArrayList<>();
    public ArrayList<String> villageNames = new ArrayList<>();
    public ArrayList<String> landCodes = new ArrayList<>();


    /**
     * db and cursor are reassigned on each loadBeneficiaries call, and the cursor is closed at the
     * end of that call. adapter is replaced on each load, and the click and search handlers always
     * use the current one.
     */
    public BeneficiaryDbHelper dbHelper;
    public SQLiteDatabase db;
    public Context context;
    public Cursor cursor;
    public ListView listView;
    public BeneficiaryAdapter adapter;

    /**
     * Lower-cased and bound as the userid parameter of every query, which also compares with
     * COLLATE NOCASE.
     */
    public String userName;

    public RadioGroup radioGroup;

    /**
     * schemeName is bound as a.Scheme in every query. listType only decides which radio button
     * starts checked.
     */
    public String schemeName;
    public String listType;

    public TextView schemeNameView;

    public ArrayList<String> tempValues = new ArrayList<>();
    public ArrayList<String> ignoredValues = new ArrayList<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        System.out.println("calling aa " + "PreInspectionBeneficiaryListActivity");

        // The up arrow arrives in onOptionsItemSelected as android.R.id.home and acts as back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_beneficiary_list);

        context = this;

        listView = (ListView) findViewById(R.id.beneficiary_list_view);
        radioGroup = (RadioGroup) findViewById(R.id.RGroup);
        final RadioButton yetCaptureRadioButton = (RadioButton) findViewById(R.id.YetCapture);
        final RadioButton capturedRadioButton = (RadioButton) findViewById(R.id.Captured);
        final RadioButton uploadedRadioButton = (RadioButton) findViewById(R.id.Uploaded);
        schemeNameView = (TextView) findViewById(R.id.textScheme);

        Intent intent = getIntent();
        schemeName = intent.getStringExtra("schemeName");
        listType = intent.getStringExtra("listType");

        // A non-empty scheme is shown with a second line "(Pre-Inspection)". An empty scheme shows
        // "Not Specified" instead.
        if (!schemeName.equals("") && !schemeName.equals(null)) {
            schemeNameView.setText(schemeName + "\n (Pre-Inspection)");
        } else {
            schemeNameView.setText("Not Specified \n (Pre-Inspection)");
        }

        // Maps listType to the starting button: "YTC" to yet to capture, "C" to captured, "U" to
        // uploaded, and any other value to yet to capture. This runs before the change listener is
        // attached, so it triggers no load; at this point dbHelper does not exist yet.
        if (listType.equals("YTC")) {
            radioGroup.check(yetCaptureRadioButton.getId());
        } else if (listType.equals("C")) {
            radioGroup.check(capturedRadioButton.getId());
        } else if (listType.equals("U")) {
            radioGroup.check(uploadedRadioButton.getId());
        } else {
            radioGroup.check(yetCaptureRadioButton.getId());
        }

        // Every change clears the list and reloads it. loadBeneficiaries reads the checked id
        // itself, so checkedId only chooses the toast text.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.YetCapture) {
                    Toast.makeText(getApplicationContext(), "Details of Beneficiary Yet to Capture",
                            Toast.LENGTH_SHORT).show();
                    listView.setAdapter(null);
                } else if (checkedId == R.id.Captured) {
                    Toast.makeText(getApplicationContext(), "Details of Captured Beneficiary",
                            Toast.LENGTH_SHORT).show();
                    listView.setAdapter(null);
                } else {
                    Toast.makeText(getApplicationContext(), "Details of Uploaded Beneficiary",
                            Toast.LENGTH_SHORT).show();
                    listView.setAdapter(null);
                }
                loadBeneficiaries();
            }
        });

        // get the shared preferences
        SharedPreferences preferences = getSharedPreferences("com.example.horticulture", Context.MODE_PRIVATE);

        // Get the string from the shared preferences
        userName = (preferences.getString("UserName", "default_value_here_if_string_is_missing"));
        // Must be created before the first loadBeneficiaries call, because that method opens the
        // database through it.
        dbHelper = new BeneficiaryDbHelper(this);

        loadBeneficiaries();

        // Row data is taken from adapter.items at the clicked position, not from the activity's
        // parallel lists.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String beneficiaryId = adapter.items.get(position).beneficiaryId;
                String nameKannada = adapter.items.get(position).nameKan;
                String mobile = adapter.items.get(position).mobile;
                String inspectionStage = adapter.items.get(position).inspectionStage;
                String surveyNo = adapter.items.get(position).surveyNo;
                String landCode = adapter.items.get(position).landCode;

                Log.i("Surveyno", surveyNo);

                RadioButton yetCaptureRadioButton = (RadioButton) findViewById(R.id.YetCapture);
                RadioButton capturedRadioButton = (RadioButton) findViewById(R.id.Captured);
                RadioButton uploadedRadioButton = (RadioButton) findViewById(R.id.Uploaded);

                // check which list type is selected in the Radio Group
                int selectedId = radioGroup.getCheckedRadioButtonId();

                // Only the yet-to-capture state opens the capture screen, and the captured state
                // does nothing. Extras are looked up by these exact, case-sensitive keys, for
                // example "beneficiaryid" and "Surveyno".
                if (selectedId == yetCaptureRadioButton.getId()) {
                    Intent intent = new Intent(PreInspectionBeneficiaryListActivity.this,
                            PreInspectionBeneficiaryDataCapture.class);
                    intent.putExtra("beneficiaryid", beneficiaryId);
                    intent.putExtra("nameKannada", nameKannada);
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("inspectionStage", inspectionStage);
                    intent.putExtra("Surveyno", surveyNo);
                    intent.putExtra("schemeName",schemeName);
                    intent.putExtra("LandCode",landCode);
                    // CLEAR_TOP means that if the capture screen is already in the task, the
                    // activities above it are finished and it is brought forward instead of
                    // stacked again.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else if (selectedId == capturedRadioButton.getId()){

                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search item in this menu is made visible in onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.main, menu);

        // Initialize the search view
        SearchManager searchManager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);

        MenuItem searchMenuItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        if (searchView != null) {
            // Ties the field to the activity's searchable configuration, and iconified-by-default
            // false keeps it expanded.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setIconifiedByDefault(false);
        }

        // Only a submitted query filters, through adapter.filter, while typing changes nothing. A
        // later reload installs a new adapter built from the full query result.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filter your ListView
                adapter.filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each of the three hbms items uses NEW_TASK|CLEAR_TASK, so the existing task is cleared
        // and back does not return here.
        switch (item.getItemId()) {
            case android.R.id.home:    // to handle the back arrow click
                onBackPressed();
                return true;
            case R.id.hbms_pre_inspection:
                Intent preInspectionIntent = new Intent(context, PreInspectionActivity.class);
                preInspectionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(preInspectionIntent);
                return true;
            case R.id.hbms_post_inspection:
                Intent postInspectionIntent = new Intent(context, PostInspectionActivity.class);
                postInspectionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(postInspectionIntent);
                return true;
            case R.id.hbms_home:
                Intent homeIntent = new Intent(context, HBMSMainActivity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(homeIntent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        invalidateOptionsMenu();
        // Keeps the search item shown on this screen; the scheme summary screen hides the same
        // item.
        MenuItem item = menu.findItem(R.id.search);
        item.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Rebuilds the list for whichever button is checked. It needs listView, radioGroup, dbHelper,
     * userName and schemeName set first, and it replaces the adapter and closes the cursor before
     * returning.
     */
    public final void loadBeneficiaries() {

        listView.setAdapter(null);

        db = dbHelper.getWritableDatabase();

        RadioButton yetCaptureRadioButton = (RadioButton) findViewById(R.id.YetCapture);
        RadioButton capturedRadioButton = (RadioButton) findViewById(R.id.Captured);
        RadioButton uploadedRadioButton = (RadioButton) findViewById(R.id.Uploaded);

        String selectQuery = "", selectQuery2 = "";

        // check which list type is selected in the Radio Group
        int selectedId = radioGroup.getCheckedRadioButtonId();

        // Yet to capture: main rows joined to farmer land rows on id and userid. A land row is
        // kept only if no DataCapture row with PreIns_close 'Y' or 'N' matches its id, land_code,
        // owner_no and userid. A beneficiary with any capture closed 'Y' is dropped entirely.
        // group by gives one row per beneficiary; for example, two land rows with one captured as
        // 'N' still yield one row.
        if (selectedId == yetCaptureRadioButton.getId()) {
            System.out.println("calling aa " + "YetCapture");
            selectQuery = "select a.BeneficiaryID,a.NameKan,a.FatherNameKan,a.InspectionStage,a.LoginName,a.Mobile,a.Status,a.Scheme,a.SubComponent,a.Component,a.ComponentType," +
                    "b.Village_Name,b.land_code,b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no as surveryno\n            from beneficiary_main a inner join beneficiary_farmers b on a.BeneficiaryID=b.BeneficiaryID and a.userid=b.userid COLLATE NOCASE \n            where not exists (select * from beneficiary_DataCapture c\n           where c.BeneficiaryID = b.BeneficiaryID\n                   and  c.land_code=b.land_code\n  and c.owner_no=b.owner_no and c.userid=b.userid COLLATE NOCASE and (c.PreIns_close='Y' or  c.PreIns_close='N') )\n            and b.BeneficiaryID not in(select c.BeneficiaryID from beneficiary_DataCapture c where c.PreIns_close='Y')\n            and b.userid = ? COLLATE NOCASE and a.Scheme=? group by a.BeneficiaryID";
            // Parameters bind in order: the lower-cased user name as userid, then the scheme name
            // as a.Scheme.
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(userName.toLowerCase()), String.valueOf(schemeName)});

            System.out.println("calling aa " + "count " + cursor.toString());
        } else if (selectedId == capturedRadioButton.getId()) {
            Log.e("Captured", String.valueOf(capturedRadioButton.getId()));
            selectQuery2 = "select distinct a.BeneficiaryID,a.NameKan,a.FatherNameKan,a.InspectionStage,a.LoginName,a.Mobile,a.Status,a.Scheme,a.SubComponent,a.Component,a.ComponentType,b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no as surveryno,c.Village_Name,c.land_code\n" +
                    "from beneficiary_main a inner join beneficiary_DataCapture b on a.BeneficiaryID=b.BeneficiaryId inner join beneficiary_farmers c on a.BeneficiaryID=c.BeneficiaryId\n" +
                    "where a.BeneficiaryID=b.BeneficiaryId and c.Survey_no||'/'||c.surnoc ||'/'||c.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and\n" +
                    "a.BeneficiaryID=c.BeneficiaryId and a.userid=b.userid COLLATE NOCASE \n" +
                    "and b.recordstatus='C' and a.userid=? COLLATE NOCASE and a.Scheme=?";
            Log.e("selectQuery2", selectQuery2);
            cursor = db.rawQuery(selectQuery2, new String[]{String.valueOf(userName.toLowerCase()), String.valueOf(schemeName)});
        } else {
            Log.e("uploaded","");
            selectQuery = "select  distinct a.BeneficiaryID,a.NameKan,a.FatherNameKan,a.InspectionStage,a.LoginName,a.Mobile,a.Status,a.Scheme,a.SubComponent,a.Component,a.ComponentType," +
                    "c.land_code,b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no as surveryno,c.Village_Name\n" +
                    "from beneficiary_main a inner join beneficiary_DataCapture b\n" +
                    "on a.BeneficiaryID=b.BeneficiaryId inner join beneficiary_farmers c on a.BeneficiaryID=c.BeneficiaryId\n" +
                    "where a.BeneficiaryID=b.BeneficiaryId and a.BeneficiaryID=c.BeneficiaryId and c.Survey_no||'/'||c.surnoc ||'/'||c.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and\n" +
                    " a.userid=b.userid COLLATE NOCASE \n" +
                    "and b.recordstatus='U' and a.userid=? COLLATE NOCASE and a.Scheme=?";
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(userName.toLowerCase()), String.valueOf(schemeName)});
        }

        // Clear existing data
        beneficiaryIds.clear();
        // All lists are emptied so a reload replaces rather than appends, keeping indices aligned.
        nameKannadaList.clear();
        fatherNames.clear();
        inspectionStages.clear();
        loginNames.clear();
        mobileNumbers.clear();
        statuses.clear();
        surveyNumbers.clear();
        tempValues.clear();
        ignoredValues.clear();
        landCodes.clear();

        schemes.clear();
        subComponents.clear();
        components.clear();
        componentTypes.clear();
        villageNames.clear();

        // An empty result skips the loop and leaves an empty adapter. Village_Name and land_code
        // come from different table aliases across the three queries, but the result column names
        // match.
        if (cursor.moveToFirst()) {
            do {
                beneficiaryIds.add(cursor.getString(cursor.getColumnIndex("BeneficiaryID")));
                nameKannadaList.add(cursor.getString(cursor.getColumnIndex("NameKan")));
                fatherNames.add(cursor.getString(cursor.getColumnIndex("FatherNameKan")));
                inspectionStages.add(cursor.getString(cursor.getColumnIndex("InspectionStage")));
                loginNames.add(cursor.getString(cursor.getColumnIndex("LoginName")));
                mobileNumbers.add(cursor.getString(cursor.getColumnIndex("Mobile")));
                statuses.add(cursor.getString(cursor.getColumnIndex("Status")));
                schemes.add(cursor.getString(cursor.getColumnIndex("Scheme")));
                subComponents.add(cursor.getString(cursor.getColumnIndex("SubComponent")));
                components.add(cursor.getString(cursor.getColumnIndex("Component")));
                componentTypes.add(cursor.getString(cursor.getColumnIndex("ComponentType")));
                villageNames.add(cursor.getString(cursor.getColumnIndex("Village_Name")));
                landCodes.add(cursor.getString(cursor.getColumnIndex("land_code")));

                // The grouped yet-to-capture query has one row per beneficiary, so its survey text
                // is built from the helper's survey number list. Only that list feeds the text.
                if (selectedId == yetCaptureRadioButton.getId()) {

                    Log.i("benId", cursor.getString(cursor.getColumnIndex("BeneficiaryID")));
                    Log.i("benId", cursor.getString(cursor.getColumnIndex("LoginName")));

                    List<String> lables = null;
                    BeneficiaryDbHelper dbHelper = new BeneficiaryDbHelper(getApplicationContext());

                    lables = dbHelper.getSurveyNumbers(cursor.getString(cursor.getColumnIndex("BeneficiaryID")), userName.toLowerCase());
                    dbHelper.getSurnocNumbers(cursor.getString(cursor.getColumnIndex("BeneficiaryID")), userName.toLowerCase());
                    dbHelper.getHissaNumbers(cursor.getString(cursor.getColumnIndex("BeneficiaryID")), userName.toLowerCase());

                    Log.i("lables.size()", String.valueOf(lables.size()));
                    System.out.println("calling aa " + "survey number size " + lables.size());

                    String surveyNo = "";
                    // Each value is followed by ", ". For example, ["12", "15"] gives "12, 15, "
                    // with the trailing separator kept, and an empty list gives "".
                    for (int i = 0; i < lables.size(); i++) {
                        Log.i("surveyNo", surveyNo);
                        surveyNo += lables.get(i) + ", ";
                        System.out.println("calling aa " + "survey number " + lables.get(i));
                        Log.i("surveyNo", surveyNo);
                    }
                    surveyNumbers.add(surveyNo);
                } else {
                    // Other states use the SQL concatenation, for example Survey_no 12, surnoc 1
                    // and hissa_no 3 give "12/1/3". In SQLite, a NULL part makes the whole value
                    // NULL.
                    surveyNumbers.add(cursor.getString(cursor.getColumnIndex("surveryno")));
                }
            } while (cursor.moveToNext());
        }

        ArrayList<BeneficiaryItem> beneficiaryItems = new ArrayList<>();
        for (int i = 0; i < beneficiaryIds.size(); i++) {
            // The argument order puts componentTypes before components and subComponents, and
            // landCodes before villageNames, so it must match the BeneficiaryItem constructor's
            // positions.
            beneficiaryItems.add(new BeneficiaryItem(beneficiaryIds.get(i).toString(), nameKannadaList.get(i), fatherNames.get(i),
                    inspectionStages.get(i), loginNames.get(i), mobileNumbers.get(i), statuses.get(i),
                    surveyNumbers.get(i), schemes.get(i), componentTypes.get(i), components.get(i),
                    subComponents.get(i), landCodes.get(i), villageNames.get(i)));
        }

        // The cursor is closed only after every row has been copied into the lists.
        adapter = new BeneficiaryAdapter(this, beneficiaryItems);
        listView.setAdapter(adapter);
        cursor.close();
    }

}
