/*
 * Builds a per-scheme table of the current user's post-inspection beneficiary counts for yet to
 * capture, captured and uploaded. onCreate reads the user name from shared preferences and lists
 * the distinct schemes in beneficiary_main_postinspection. For each scheme it runs three queries
 * and shows each cursor's row count in that row's cells. The first scheme uses the row already in
 * the layout; each later scheme gets an inflated table_list row appended to the same table. Each
 * count cell gets a click listener bound to its scheme name, and onDestroy closes the database
 * helper.
 */
package org.selteza.seldetia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import shared.core.helper.util.DebugUtil;

import seldetia.support.BeneficiaryDbHelper;
import seldetia.support.CBeneficiaryListClickListener;
import seldetia.support.UBeneficiaryListClickListener;
import seldetia.support.YtcBeneficiaryListClickListener;

import java.util.ArrayList;

public class PostInspectionSchemeBeneficiaryDetailsActivity extends AppCompatActivity {
    public Context context;
    public BeneficiaryDbHelper dbHelper;
    public SQLiteDatabase database;
    public Cursor cursor;
    /**
     * Lower-cased before binding; the SQL also compares user ids with COLLATE NOCASE.
     */
    public String userName;
    public TextView schemeNameView;
    public TextView yetToCaptureView;
    public TextView capturedView;
    public TextView uploadedView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("calling aa PostInspectionSchemeBeneficiaryDetailsActivity ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_beneficiary_details_post_inspection);

        context = this;

        schemeNameView=(TextView)findViewById(R.id.beneficiary_scheme_name_stage_wise_post);
        yetToCaptureView=(TextView)findViewById(R.id.beneficiary_scheme_pre_inspc_yet_to_capture_post);
        capturedView=(TextView)findViewById(R.id.beneficiary_scheme_pre_inspc_captured_post);
        uploadedView=(TextView)findViewById(R.id.beneficiary_scheme_pre_inspc_uploaded_post);

        SharedPreferences sharedPref = getSharedPreferences("com.example.horticulture", Context.MODE_PRIVATE);
        // If the preference is missing, the fallback string is bound, so the queries look up rows
        // for that value.
        userName = sharedPref.getString("UserName", "default_value_here_if_string_is_missing");

        //for Number of Beneficiary Count
        dbHelper=new BeneficiaryDbHelper(this);
        database = dbHelper.getWritableDatabase();
        database = dbHelper.getWritableDatabase();

        //for Getting List of Scheme to List ArrayList
        cursor = database.rawQuery("select distinct a.Scheme from beneficiary_main_postinspection a \n" +
                "where \n" +
                "a.userid = ? COLLATE NOCASE", new String[]{userName.toLowerCase()});
        // One entry per distinct scheme, in the order the query returns them; each entry produces
        // one table row.
        ArrayList<String> Schemelist=new ArrayList<>();
        Schemelist.clear();
        // With no schemes the loop below never runs, and the layout row keeps whatever its own
        // text views contain.
        if(cursor.moveToFirst()){
            do{
                Log.e("Schemelist name ",cursor.getString(cursor.getColumnIndex("Scheme")));
                DebugUtil.addString(cursor,"Scheme",Schemelist);
            }
            while(cursor.moveToNext());
        }

        for(int i=0;i<Schemelist.size();i++)
        {
            //getting table rows
            TableRow tableRow=findViewById(R.id.beneficiary_scheme_table_body_row_post);
            // the layout's row shows the first scheme; each further scheme gets a row of its own
            if(i>0){
                TableLayout table=(TableLayout)tableRow.getParent();
                tableRow=(TableRow)getLayoutInflater().inflate(R.layout.table_list,table,false);
                table.addView(tableRow);
                // The cell views are rebound to the new row's children 0 to 3, so table_list must
                // order its cells as name, yet to capture, captured and uploaded.
                schemeNameView=(TextView)tableRow.getChildAt(0);
                yetToCaptureView=(TextView)tableRow.getChildAt(1);
                capturedView=(TextView)tableRow.getChildAt(2);
                uploadedView=(TextView)tableRow.getChildAt(3);
            }

            //setting scheme name in TextView
            String schemeName=Schemelist.get(i);
            // An empty scheme shows "Not Specified", but the empty string is still bound as
            // a.Scheme, so its counts match rows that have an empty scheme.
            if(schemeName.equals(""))
                schemeNameView.setText("Not Specified");
            else
                schemeNameView.setText(schemeName);
            schemeNameView.setTypeface(null, Typeface.BOLD);

            //getting count for Yet to Capture
            cursor.close();
            // Same shape as the yet-to-capture list query, but capture records are matched by the
            // composed Survey_no/surnoc/hissa_no rather than by land code and owner number. Group
            // by yields one row per beneficiary, so the row count equals the number of
            // beneficiaries.
            cursor = database.rawQuery("select a.BeneficiaryID from beneficiary_main_postinspection a\n"
                   + "inner join beneficiary_farmers_postinspection b on a.BeneficiaryID=b.BeneficiaryID and a.userid=b.userid COLLATE NOCASE\n"
                   +"where not exists (select * from beneficiary_DataCapture_postinspection c\n"
                   +"where c.BeneficiaryID = b.BeneficiaryID  and  c.Survey_no||'/'||c.surnoc ||'/'||c.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no \n"
                   +"and c.userid=b.userid COLLATE NOCASE and (c.PostIns_close='Y' or  c.PostIns_close='N') ) \n"
                   +"and b.BeneficiaryID not in(select c.BeneficiaryID from beneficiary_DataCapture_postinspection c where c.PostIns_close='Y')\n"
                   + " and b.userid = ? COLLATE NOCASE and a.Scheme=? group by a.BeneficiaryID",new String[] { String.valueOf(userName.toLowerCase()),String.valueOf(Schemelist.get(i))});

            // The count comes from the cursor's row count; no rows are read.
            String noYetToCapture = String.valueOf(cursor.getCount());
            Log.e("NoOfBen ",noYetToCapture);
            yetToCaptureView.setText(noYetToCapture);

            //getting count for Captured
           cursor.close();
           // Has no distinct or group by, so a beneficiary with several 'C' capture rows adds one
           // to the count for each row.
           cursor = database.rawQuery(
                    "select a.BeneficiaryID from beneficiary_main_postinspection a inner join beneficiary_DataCapture_postinspection b\n"
                    +"on a.BeneficiaryID=b.BeneficiaryId where a.BeneficiaryID=b.BeneficiaryId  and a.userid=b.userid COLLATE NOCASE \n"
                    +"and b.recordstatus='C' and a.userid= ? COLLATE NOCASE and a.Scheme=?",new String[]{userName.toLowerCase(),String.valueOf(Schemelist.get(i))});

            String noCaptured = String.valueOf(cursor.getCount());
            Log.e("NoOfBen Captured ",noCaptured);
            capturedView.setText(noCaptured);

            //getting count for Uploaded
            cursor.close();
            // Counted the same way as captured, but for capture rows with recordstatus 'U'.
            cursor = database.rawQuery("select a.BeneficiaryID\n" +
                    "from beneficiary_main_postinspection a inner join beneficiary_DataCapture_postinspection b\n" +
                    "on a.BeneficiaryID=b.BeneficiaryId \n" +
                    "where a.BeneficiaryID=b.BeneficiaryId and a.userid=b.userid COLLATE NOCASE\n" +
                    "and b.recordstatus='U' and a.userid= ? COLLATE NOCASE and a.Scheme=?",new String[]{String.valueOf(userName.toLowerCase()),String.valueOf(Schemelist.get(i))});

            String noUploaded = String.valueOf(cursor.getCount());
            Log.e("NoOfBen Uploaded ",noUploaded);
            uploadedView.setText(noUploaded);

            //table body row onclick function
            tableRow.getChildAt(1).setOnClickListener(new YtcBeneficiaryListClickListener(this, schemeName));
            tableRow.getChildAt(2).setOnClickListener(new CBeneficiaryListClickListener(this, schemeName));
            tableRow.getChildAt(3).setOnClickListener(new UBeneficiaryListClickListener(this, schemeName));

            }
        // Closes the last cursor opened; with no schemes, this closes the scheme-list cursor.
        cursor.close();

    }

    @Override
    protected void onDestroy() {
        // Closing the helper also ends use of the database handle obtained from it in onCreate.
        dbHelper.close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true shows the inflated menu.
        return true;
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
                // CLEAR_TASK with NEW_TASK starts the chosen screen as a fresh task; the pre- and
                // post-inspection cases below do the same.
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
// Hide the item menu
        MenuItem favoriteItem = menu.findItem(R.id.search); // extract the menu item
        // Search is hidden on this screen, which has no list to filter.
        favoriteItem.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

}
