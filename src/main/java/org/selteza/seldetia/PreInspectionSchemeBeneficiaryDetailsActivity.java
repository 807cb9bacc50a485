/*
 * Builds a per-scheme summary table for the logged-in user, all inside onCreate. For each distinct
 * scheme in beneficiary_main, a row shows counts of beneficiaries yet to capture, captured and
 * uploaded. The first scheme fills the row already in the layout. Each further scheme inflates a
 * table_list row into the same TableLayout and repoints the four TextView fields at its cells.
 * Each count cell gets a click listener built from the scheme name, and the helper is closed in
 * onDestroy.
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

import seldetia.support.BeneficiaryDbHelper;
import app.common.shared.SchemeCapturedClickListener;
import app.common.shared.SchemeUploadedClickListener;
import app.common.shared.SchemeYetToCaptureClickListener;

import java.util.ArrayList;

public class PreInspectionSchemeBeneficiaryDetailsActivity extends AppCompatActivity {
    public BeneficiaryDbHelper dbHelper;
    public SQLiteDatabase db;
    public Context context;
    public Cursor cursor;

    /**
     * These first point at the layout's own row and are reassigned for each added row, so after
     * onCreate they refer to the last row.
     */
    public TextView schemeNameView, yetToCaptureView, capturedView, uploadedView;

    public String userName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        System.out.println("calling aa " + "PreInspectionSchemeBeneficiaryDetailsActivity");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_beneficiary_details);

        context = this;

        schemeNameView = (TextView) findViewById(R.id.beneficiary_scheme_name_stage_wise);
        yetToCaptureView = (TextView) findViewById(R.id.beneficiary_scheme_pre_inspc_yet_to_capture);
        capturedView = (TextView) findViewById(R.id.beneficiary_scheme_pre_inspc_captured);
        uploadedView = (TextView) findViewById(R.id.beneficiary_scheme_pre_inspc_uploaded);

        // get the shared preferences
        SharedPreferences preferences = getSharedPreferences("com.example.horticulture", Context.MODE_PRIVATE);

        // Get the string from the shared preferences
        userName = (preferences.getString("UserName", "default_value_here_if_string_is_missing"));

        dbHelper = new BeneficiaryDbHelper(this);
        db = dbHelper.getWritableDatabase();

        db = dbHelper.getWritableDatabase();

        if (userName.toLowerCase() != null) {
            // Distinct schemes for the user, with no ORDER BY, so the row order is whatever SQLite
            // returns.
            String selectQuery = "select distinct a.Scheme from beneficiary_main a \n" +
                    "where \n" +
                    "a.userid = ? COLLATE NOCASE";
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(userName.toLowerCase())});
        }

        System.out.println("hissa_no username " + userName.toLowerCase());

        ArrayList<String> schemeName = new ArrayList<>();
        schemeName.clear();

        if (cursor.moveToFirst()) {
            do {
                Log.e("Schemelist name ", cursor.getString(cursor.getColumnIndex("Scheme")));

                schemeName.add(cursor.getString(cursor.getColumnIndex("Scheme")));
            } while (cursor.moveToNext());
        }
        cursor.close();

        // With three schemes, the layout row plus two inflated rows are filled. With none, the
        // layout row keeps its default text and gets no listeners.
        for (int i = 0; i < schemeName.size(); i++){
            TableRow rowExamples = (TableRow) findViewById(R.id.beneficiary_scheme_table_body_row);
            if (i > 0) {
                // each further scheme gets a row of its own below the first
                TableLayout table = (TableLayout) rowExamples.getParent();
                // Inflated with attachToRoot false and then added once. Children 0 to 3 are taken
                // as the scheme, yet-to-capture, captured and uploaded cells.
                rowExamples = (TableRow) getLayoutInflater().inflate(R.layout.table_list, table, false);
                table.addView(rowExamples);
                schemeNameView = (TextView) rowExamples.getChildAt(0);
                yetToCaptureView = (TextView) rowExamples.getChildAt(1);
                capturedView = (TextView) rowExamples.getChildAt(2);
                uploadedView = (TextView) rowExamples.getChildAt(3);
            }

            String scheme = schemeName.get(i);

            // Only the label changes for an empty scheme; the raw value is still used in the
            // queries and listeners.
            if (!scheme.equals("")) {
                schemeNameView.setText(scheme);
            } else {
                schemeNameView.setText("Not Specified");
            }
            schemeNameView.setTypeface(null, Typeface.BOLD);

            // group by makes getCount a number of beneficiaries. Capture rows are matched to land
            // rows by the joined Survey_no/surnoc/hissa_no string here, whereas the list screen
            // matches on land_code and owner_no.
            String selectQuery1 = "select a.BeneficiaryID\n" +
                    "            from beneficiary_main a inner join beneficiary_farmers b on a.BeneficiaryID=b.BeneficiaryID and a.userid=b.userid COLLATE NOCASE\n" +
                    "            where not exists (select * from beneficiary_DataCapture c\n" +
                    "                    where c.BeneficiaryID = b.BeneficiaryID  and  c.Survey_no||'/'||c.surnoc ||'/'||c.hissa_no=b.Survey_no||'/'||b.surnoc ||'/'||b.hissa_no\n" +
                    "                    and c.userid=b.userid COLLATE NOCASE and (c.PreIns_close='Y' or  c.PreIns_close='N') )\n" +
                    "            and b.BeneficiaryID not in(select c.BeneficiaryID from beneficiary_DataCapture c where c.PreIns_close='Y')\n" +
                    "            and b.userid = ? COLLATE NOCASE and a.Scheme=? group by a.BeneficiaryID";
            cursor = db.rawQuery(selectQuery1, new String[]{String.valueOf(userName.toLowerCase()), String.valueOf(schemeName.get(i))});

            System.out.println("calling aa " + "count " + cursor.getCount());

            String yetToCaptureCount = String.valueOf(cursor.getCount());
            cursor.close();
            Log.e("NoOfBen ", yetToCaptureCount);
            yetToCaptureView.setText(yetToCaptureCount);

            // Without distinct or group by, this counts DataCapture rows with recordstatus 'C'.
            // For example, one beneficiary with two captured records counts as 2.
            String selectQuery2 = "select a.BeneficiaryID \n" +
                    "from beneficiary_main a inner join beneficiary_DataCapture b \n" +
                    "on a.BeneficiaryID=b.BeneficiaryId \n" +
                    "where a.BeneficiaryID=b.BeneficiaryId and \n" +
                    "a.userid=b.userid COLLATE NOCASE\n" +
                    "and b.recordstatus='C' and a.userid=? COLLATE NOCASE and a.Scheme=?";
            cursor = db.rawQuery(selectQuery2, new String[]{String.valueOf(userName.toLowerCase()), String.valueOf(schemeName.get(i))});

            String capturedCount = String.valueOf(cursor.getCount());
            cursor.close();
            Log.e("NoOfBen Captured ", capturedCount);
            capturedView.setText(capturedCount);

            // Same as the captured count, but for recordstatus 'U'.
            String selectQuery3 = "select a.BeneficiaryID\n" +
                    "from beneficiary_main a inner join beneficiary_DataCapture b\n" +
                    "on a.BeneficiaryID=b.BeneficiaryId \n" +
                    "where a.BeneficiaryID=b.BeneficiaryId and a.userid=b.userid COLLATE NOCASE \n" +
                    "and b.recordstatus='U' and a.userid=? COLLATE NOCASE and a.Scheme=?";
            cursor = db.rawQuery(selectQuery3, new String[]{String.valueOf(userName.toLowerCase()), String.valueOf(schemeName.get(i))});

            String uploadedCount = String.valueOf(cursor.getCount());
            Log.e("NoOfBen Uploaded ", uploadedCount);
            uploadedView.setText(uploadedCount);

            // Click listeners on the count cells of the row
            rowExamples.getChildAt(1).setOnClickListener(new SchemeYetToCaptureClickListener(this,scheme));
            // Uses the same child indices as the count cells, so each listener gets the raw scheme
            // string for its row.
            rowExamples.getChildAt(2).setOnClickListener(new SchemeCapturedClickListener(this,scheme));
            rowExamples.getChildAt(3).setOnClickListener(new SchemeUploadedClickListener(this,scheme));
        }


        // Closes the cursor of the last query that was run.
        cursor.close();

    }

    @Override
    protected void onDestroy() {
        // Closes the helper opened in onCreate.
        dbHelper.close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the menu; onPrepareOptionsMenu hides its search item because this
        // screen has no list to filter.
        getMenuInflater().inflate(R.menu.main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same routing as the list screen: home acts as back, and the hbms items restart the task
        // at their targets.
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
        MenuItem item = menu.findItem(R.id.search);
        item.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

}
