/*
 * Shows the current user's post-inspection beneficiaries for one scheme, read from local SQLite
 * tables and split by a radio group into yet-to-capture, captured and uploaded lists. onCreate
 * takes the scheme name and list type from the launching intent and preselects the matching radio
 * button. It reads the user name from shared preferences and calls loadBeneficiaries, which runs
 * again whenever the radio selection changes. loadBeneficiaries picks one of three queries by the
 * checked button, fills parallel per-column lists, then zips them into BeneficiaryItem objects for
 * a fresh BeneficiaryAdapter. Tapping a row while yet-to-capture is checked opens
 * PostInspectionBeneficiaryDataCapture and finishes this screen; the search box filters the
 * adapter on submit.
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

import shared.core.helper.util.DebugUtil;

import seldetia.support.BeneficiaryAdapter;
import seldetia.support.BeneficiaryDbHelper;
import seldetia.support.BeneficiaryItem;

import java.util.ArrayList;

public class PostInspectionBeneficiaryListActivity extends AppCompatActivity {

    /**
     * Replaced with a new instance on every loadBeneficiaries call, so the row-click and search
     * handlers always act on the list currently shown.
     */
    public BeneficiaryAdapter beneficiaryAdapter;
    /**
     * Lower-cased before being bound into each query, and every user comparison in the SQL also
     * uses COLLATE NOCASE.
     */
    public String userName;
    public RadioGroup radioGroup;
    public TextView schemeNameView;
    public  String schemeName;
    /**
     * "YTC", "C" and "U" select the initial radio button; any other value falls back to yet to
     * capture.
     */
    public  String listType;
    public Context context;
    public ListView beneficiaryListView;

    public BeneficiaryDbHelper dbHelper;
    public SQLiteDatabase database;
    public Cursor cursor;

    /**
     * Parallel lists: index i in each list comes from the same cursor row. loadBeneficiaries
     * clears and refills them together, and the item-building loop indexes all of them up to
     * beneficiaryIds.size().
     */
    public ArrayList<String> beneficiaryIds = new ArrayList<>();//BeneficiaryID
    public ArrayList<String> nameKans = new ArrayList<>();//NameKan
    public ArrayList<String> fatherNameKans = new ArrayList<>();//FatherNameKan
    public ArrayList<String> inspectionStages = new ArrayList<>();//InspectionStage
    public ArrayList<String> loginNames = new ArrayList<>();//LoginName
    public ArrayList<String> mobiles = new ArrayList<>();//Mobile
    public ArrayList<String> statuses = new ArrayList<>();//Status
    /**
     * Filled in one of two ways: for yet to capture, from a joined list of survey numbers per
     * beneficiary; otherwise, from the query's surveryno column.
     */
    public ArrayList<String> surveyNos = new ArrayList<>();
    public ArrayList<String> schemes = new ArrayList<>();
    public ArrayList<String> components = new ArrayList<>();
    public ArrayList<String> subComponents = new ArrayList<>();
    public ArrayList<String> componentTypes = new ArrayList<>();
    public ArrayList<String> villageNames = new ArrayList<>();
    public ArrayList<String> landCodes = new ArrayList<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("calling aa PostInspectionBeneficiaryListActivity ");
        // With the up button enabled, the home item is routed to onBackPressed in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_beneficiary_list);
        context = this;

        beneficiaryListView = (ListView)findViewById(R.id.beneficiary_list_view);
        radioGroup=(RadioGroup)findViewById(R.id.RGroup);

        RadioButton yettocaptureRadioBtn = (RadioButton) findViewById(R.id.YetCapture);
        RadioButton captuedRadioBtn = (RadioButton) findViewById(R.id.Captured);
        RadioButton uploadRadioBtn = (RadioButton) findViewById(R.id.Uploaded);

        schemeNameView=(TextView)findViewById(R.id.textScheme);

        //getting Values from previous activity through intent
        Intent intent=getIntent();
        schemeName = intent.getStringExtra("schemeName");
        listType = intent.getStringExtra("listType");
        // An empty scheme name only changes the label; the empty string is still bound as a.Scheme
        // in every query.
        if(schemeName.equals("")||schemeName.equals(null)) {
            schemeNameView.setText("Not Specified" +" \n (Post-Inspection)");
        }
        else{
            schemeNameView.setText(schemeName +"\n (Post-Inspection)");
        }

        // The radio button is checked before the listener is attached at the
        // setOnCheckedChangeListener call, so this check triggers no reload. The first load
        // happens explicitly after dbHelper exists, because loadBeneficiaries needs it.
        if(listType.equals("YTC")) {
            radioGroup.check(yettocaptureRadioBtn.getId());
        }
        else if(listType.equals("C")){
            radioGroup.check(captuedRadioBtn.getId());
        }
        else if(listType.equals("U")){
            radioGroup.check(uploadRadioBtn.getId());
        }
        else{
            radioGroup.check(yettocaptureRadioBtn.getId());
        }
        // Every selection change clears the list, shows a toast naming the chosen state and
        // reloads.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.YetCapture){
                    Toast.makeText(getApplicationContext(),"Details of Beneficiary Yet to Capture", Toast.LENGTH_SHORT).show();
                    beneficiaryListView.setAdapter(null);
                }
                else if(checkedId==R.id.Captured){
                    Toast.makeText(getApplicationContext(),"Details of Captured Beneficiary", Toast.LENGTH_SHORT).show();
                    beneficiaryListView.setAdapter(null);
                }
                else {
                    Toast.makeText(getApplicationContext(),"Details of Uploaded Beneficiary", Toast.LENGTH_SHORT).show();
                    beneficiaryListView.setAdapter(null);
                }
                // loadBeneficiaries reads the checked id from radioGroup itself, which already
                // reflects checkedId at this point.
                loadBeneficiaries();
            }
        });
        SharedPreferences sharedPref = getSharedPreferences("com.example.horticulture", Context.MODE_PRIVATE);
        // userName must be set before the first loadBeneficiaries call, because every query binds
        // userName.toLowerCase(). If the preference is missing, the fallback string is bound
        // instead.
        userName = sharedPref.getString("UserName", "default_value_here_if_string_is_missing");
        // preparing database
        dbHelper = new BeneficiaryDbHelper(this);

        // Initial fill for whichever radio button was preselected above.
        loadBeneficiaries();

        // on cell item click
        beneficiaryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Values are read from the adapter's item at the tapped position, not from the
                // activity's parallel lists.
                String BeneficiaryID = beneficiaryAdapter.items.get(position).beneficiaryId;
                String NameKan = beneficiaryAdapter.items.get(position).nameKan;
                String Mobile = beneficiaryAdapter.items.get(position).mobile;
                String InspectionStage = beneficiaryAdapter.items.get(position).inspectionStage;
                String surveyno = beneficiaryAdapter.items.get(position).surveyNo;
                String loginName = beneficiaryAdapter.items.get(position).loginName;
                Log.i("Surveyno",surveyno);

                RadioButton yettocaptureRadioBtn = (RadioButton) findViewById(R.id.YetCapture);
                RadioButton captuedRadioBtn = (RadioButton) findViewById(R.id.YetCapture);
                RadioButton uploadRadioBtn = (RadioButton) findViewById(R.id.Uploaded);

                    // Only a tap while yet to capture is checked opens the capture screen; in the
                    // other states the tap has no visible effect.
                    if(radioGroup.getCheckedRadioButtonId()==yettocaptureRadioBtn.getId()){
                        //starting data capture activity
                        Intent intent = new Intent(PostInspectionBeneficiaryListActivity.this, PostInspectionBeneficiaryDataCapture.class);
                        DebugUtil.println("message      ", BeneficiaryID, System.out);
                        intent.putExtra("beneficiaryid", BeneficiaryID);
                        intent.putExtra("NameKan", NameKan);
                        intent.putExtra("Mobile", Mobile);
                        intent.putExtra("InspectionStage", InspectionStage);
                        intent.putExtra("Surveyno", surveyno);
                        intent.putExtra("schemeName", schemeName);
                        // Together with finish(), the list screen leaves the back stack, so Back
                        // from the capture screen does not return to this list.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                    else {
                        captuedRadioBtn.getId();
                    }
            }

        });

    }

    //reads the database and fills the list adapter
    public final void loadBeneficiaries() {
        // Detaches the previous adapter before querying, so a new adapter is always installed at
        // the end.
        beneficiaryListView.setAdapter(null);
        // Reassigns the shared database field on every reload.
        database = dbHelper.getWritableDatabase();

        RadioButton yettocaptureRadioBtn = (RadioButton) findViewById(R.id.YetCapture);
        RadioButton captuedRadioBtn = (RadioButton) findViewById(R.id.Captured);
        RadioButton uploadRadioBtn = (RadioButton) findViewById(R.id.Uploaded);

        int checkedId = radioGroup.getCheckedRadioButtonId();
        if(checkedId==yettocaptureRadioBtn.getId()){
            Log.e("YetCapture", String.valueOf(yettocaptureRadioBtn.getId()));
            // Joins each beneficiary with its farmer land rows for the same user. It keeps land
            // rows that have no capture record with PostIns_close 'Y' or 'N' for the same
            // beneficiary, land code and owner number, and drops any beneficiary that has a 'Y'
            // capture record at all. Group by leaves one row per beneficiary. The survey number is
            // composed as Survey_no/surnoc/hissa_no; for example 12, 3 and 1 give "12/3/1".
            cursor = database.rawQuery("select a.BeneficiaryID,a.NameKan,a.FatherNameKan,a.InspectionStage,a.LoginName,a.Mobile,a.Status,a.Scheme,a.SubComponent,a.Component,a.ComponentType,b.land_code,b.Village_Name,b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no as surveryno\n" +
                    "from beneficiary_main_postinspection a\n" +
                    "inner join beneficiary_farmers_postinspection b on a.BeneficiaryID=b.BeneficiaryID and a.userid=b.userid COLLATE NOCASE \n" +
                    "where not exists (select * from beneficiary_DataCapture_postinspection c\n" +
                    "where c.BeneficiaryID = b.BeneficiaryID  and   c.land_code=b.land_code\n" +
                    "and c.owner_number=b.owner_no  \n" +
                    "and c.userid=b.userid COLLATE NOCASE and (c.PostIns_close='Y' or  c.PostIns_close='N') ) \n" +
                    "and b.BeneficiaryID not in(select c.BeneficiaryID from beneficiary_DataCapture_postinspection c where c.PostIns_close='Y')\n"
                    + " and b.userid = ? COLLATE NOCASE and a.Scheme=? group by a.BeneficiaryID", new String[] { userName.toLowerCase(),String.valueOf(schemeName)});
        }
        else if(checkedId==captuedRadioBtn.getId()){
            Log.e("Captured", String.valueOf(captuedRadioBtn.getId()));
            // Captured list: capture rows with recordstatus 'C', matched to farmer rows on the
            // same composed survey number. Distinct removes repeated joined rows.
            cursor = database.rawQuery("select  distinct a.BeneficiaryID,a.NameKan,a.FatherNameKan,a.InspectionStage,a.LoginName,a.Mobile,a.Status,a.Scheme,a.SubComponent,a.Component,a.ComponentType,b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no as surveryno,c.land_code,c.Village_Name from beneficiary_main_postinspection a inner join beneficiary_DataCapture_postinspection b\n" +
                    "on a.BeneficiaryID=b.BeneficiaryId inner join beneficiary_farmers_postinspection c on a.BeneficiaryID=c.BeneficiaryId\n" +
                    "where a.BeneficiaryID=b.BeneficiaryId and a.BeneficiaryID=c.BeneficiaryId and c.Survey_no||'/'||c.surnoc ||'/'||c.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no and a.userid=b.userid COLLATE NOCASE\n"+
                    "and b.recordstatus='C' and a.userid= ? COLLATE NOCASE and a.Scheme=?", new String[]{String.valueOf(userName.toLowerCase()),String.valueOf(schemeName)});
        }
        else {
            Log.e("uploaded", "");
            // Uploaded list: same joins and filters as the captured branch, but for capture rows
            // with recordstatus 'U'.
            cursor = database.rawQuery("select  distinct a.BeneficiaryID,a.NameKan,a.FatherNameKan,a.InspectionStage,a.LoginName,a.Mobile,a.Status,a.Scheme,a.SubComponent,a.Component,a.ComponentType,b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no as surveryno,c.land_code,c.Village_Name\n" +
                    "from beneficiary_main_postinspection a inner join beneficiary_DataCapture_postinspection b\n" +
                    "on a.BeneficiaryID=b.BeneficiaryId inner join beneficiary_farmers_postinspection c on a.BeneficiaryID=c.BeneficiaryId and \n" +
                    "c.Survey_no||'/'||c.surnoc ||'/'||c.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no where a.BeneficiaryID=b.BeneficiaryId and a.BeneficiaryID=c.BeneficiaryId and a.userid=b.userid COLLATE NOCASE \n" +
                    "and b.recordstatus='U' and a.userid= ? COLLATE NOCASE and a.Scheme=?", new String[]{String.valueOf(userName.toLowerCase()),String.valueOf(schemeName)});
        }

        // All lists are cleared before refilling, so rows from a previous radio selection cannot
        // mix into the new list.
        beneficiaryIds.clear(); //BeneficiaryID
        nameKans.clear();//NameKan
        fatherNameKans.clear();//FatherNameKan
        inspectionStages.clear();//InspectionStage
        loginNames.clear();//LoginName
        mobiles.clear();//Mobile
        statuses.clear();//Status
        surveyNos.clear();
        schemes.clear();
        subComponents.clear();
        components.clear();
        componentTypes.clear();
        villageNames.clear();
        landCodes.clear();

        // An empty result skips the loop and produces an empty adapter.
        if (cursor.moveToFirst()) {
            do {
                DebugUtil.addString(cursor, "BeneficiaryID", beneficiaryIds);
                DebugUtil.addString(cursor, "NameKan", nameKans);
                DebugUtil.addString(cursor, "FatherNameKan", fatherNameKans);
                DebugUtil.addString(cursor, "InspectionStage", inspectionStages);
                DebugUtil.addString(cursor, "LoginName", loginNames);//LoginName
                DebugUtil.addString(cursor, "Mobile", mobiles);//Mobile
                DebugUtil.addString(cursor, "Status", statuses);//Status
                DebugUtil.addString(cursor, "Scheme", schemes);//Scheme
                DebugUtil.addString(cursor, "SubComponent", subComponents);//SubComponent
                DebugUtil.addString(cursor, "Component", components);//Component
                DebugUtil.addString(cursor, "ComponentType", componentTypes);//ComponentType
                DebugUtil.addString(cursor, "Village_Name", villageNames);//Village_Name
                // Each of the three queries selects a land_code column, so this lookup finds a
                // column in every branch.
                landCodes.add(cursor.getString(cursor.getColumnIndex("land_code")));//land_code

                // For yet to capture, the survey text is built from
                // getPostInspectionSurveyNumbers, with ", " after each entry. For example,
                // ["12/3/1","14/0/2"] gives "12/3/1, 14/0/2, ", and no entries give "". The other
                // branches use the query's surveryno alias.
                if(checkedId==yettocaptureRadioBtn.getId()){
                    Log.i("benId", cursor.getString(cursor.getColumnIndex("BeneficiaryID")));
                    Log.i("benId", cursor.getString(cursor.getColumnIndex("LoginName")));
                    BeneficiaryDbHelper dbhelper=new BeneficiaryDbHelper(getApplicationContext());
                    ArrayList<String> lables= (ArrayList<String>)dbhelper.getPostInspectionSurveyNumbers(cursor.getString(cursor.getColumnIndex("BeneficiaryID")), userName.toLowerCase());
                    Log.i("lables.size()", String.valueOf(lables.size()));
                    String surveyNo="";
                    for (int d=0;d<lables.size();d++){
                        Log.i("surveyNo", surveyNo);
                        surveyNo=surveyNo+ lables.get(d)+", ";
                        Log.i("surveyNo", surveyNo);
                    }
                    surveyNos.add(surveyNo);
                }
                else{
                    DebugUtil.addString(cursor, "surveryno", surveyNos);
                }
            } while (cursor.moveToNext());
        }

        // The constructor takes componentTypes before components before subComponents, which
        // differs from the order the lists are declared in.
        ArrayList<BeneficiaryItem> allAssets = new ArrayList<>();

        for(int i = 0; i< beneficiaryIds.size(); i++)
        {
            BeneficiaryItem newItem = new BeneficiaryItem(beneficiaryIds.get(i).toString(), nameKans.get(i), fatherNameKans.get(i),inspectionStages.get(i),loginNames.get(i),mobiles.get(i),
                    statuses.get(i),surveyNos.get(i),schemes.get(i),componentTypes.get(i),components.get(i),subComponents.get(i),landCodes.get(i),villageNames.get(i));
            allAssets.add(newItem);
        }
        // New adapter per load; the search listener and row-click handler read this field.
        beneficiaryAdapter = new BeneficiaryAdapter(this, allAssets);
        beneficiaryListView.setAdapter(beneficiaryAdapter);
        // Only the cursor is closed here; the database handle stays open in the field.
        cursor.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // The search view takes its searchable configuration from this activity's component name.
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        SearchView searchView =
                (SearchView) menu.findItem(R.id.search)
                        .getActionView();

        if (searchView != null) {
            searchView.setSearchableInfo(searchManager
                    .getSearchableInfo(getComponentName()));
            searchView.setIconifiedByDefault(false);
        }

        // onQueryTextChange returns true and does nothing else; onQueryTextSubmit hands the query
        // text to the adapter's filter, which relies on loadBeneficiaries having set beneficiaryAdapter.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                return true;
            }
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Filtering happens only on submit; typing alone changes nothing.
                beneficiaryAdapter.filter(s);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case android.R.id.home:
                // The up arrow behaves exactly like the Back button.
                onBackPressed();
                return true;

            case R.id.hbms_home:
                Intent ehfms_home_intent = new Intent(context, HBMSMainActivity.class);
                // CLEAR_TASK with NEW_TASK clears the existing task's activities, so the chosen
                // screen starts a fresh task. The two cases below do the same.
                ehfms_home_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(ehfms_home_intent);
                return true;

            case R.id.hbms_pre_inspection:
                Intent ehfms_pre_inspection_intent = new Intent(context, PreInspectionActivity.class);
                ehfms_pre_inspection_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(ehfms_pre_inspection_intent);
                return true;
            case R.id.hbms_post_inspection:

                Intent hbms_post_inspection_intent = new Intent(context, PostInspectionActivity.class);
                hbms_post_inspection_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(hbms_post_inspection_intent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        this.invalidateOptionsMenu();
        MenuItem favoriteItem = menu.findItem(R.id.search);
        // The search item is shown on this screen, where the adapter can filter.
        favoriteItem.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

}
