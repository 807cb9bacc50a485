/*
 * Shows the signed-in user a post-inspection summary table with one row per scheme found in
 * beneficiary_main_postinspection. Each row has three counts drawn from the post-inspection farmer
 * and DataCapture tables: yet to capture, captured and uploaded. onCreate does all the work: it
 * reads the user name from shared preferences and inflates a header row. It then loads the
 * distinct schemes and, for each one, runs three count queries and attaches click listeners to the
 * count cells. A single cursor field is closed before every reassignment. The helper is released
 * in onDestroy, and the menu navigates to home, pre-inspection or post-inspection.
 */
package org.selteza.seldetia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup.LayoutParams;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import seldetia.support.BeneficiaryDbHelper;
import seldetia.support.CBeneficiaryListClickListener;
import seldetia.support.UBeneficiaryListClickListener;
import seldetia.support.YtcBeneficiaryListClickListener;

import java.util.ArrayList;
import java.util.List;

public class SchemeBeneficiaryDetailsPost extends AppCompatActivity {


	/**
	 * Created in onCreate and closed in onDestroy; the database field below is obtained from it.
	 */
	public BeneficiaryDbHelper databaseHelper;
	public Context context;
	public TableLayout listTable;
	/**
	 * Holds the scheme list first and then each count query in turn; every reassignment inside the
	 * loop is preceded by a close.
	 */
	public Cursor cursor;
	public TextView titleText;
	public TextView headerText;

	public TableLayout headerTable;
	public SQLiteDatabase database;
	public String userName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("calling aa SchemeBeneficiaryDetailsPost");
		setContentView(R.layout.scheme_ben_list);
		context=SchemeBeneficiaryDetailsPost.this;
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		String resultType;

		listTable = (TableLayout)findViewById(R.id.tableBenlist);
		headerTable = (TableLayout)findViewById(R.id.tableLayoutHeadList);
		headerText = (TextView)findViewById(R.id.stage_wise_scheme_name_header);
		titleText = (TextView)findViewById(R.id.textView1);
		// Only changes the header and title wording; the tables queried are fixed in the SQL
		// below.
		resultType=("Post-Inspection");
		headerText.setText(resultType + " Schemes");
		titleText.setText("Schemes ("+resultType+")");
		SharedPreferences sharedPreferences = getSharedPreferences("com.example.horticulture",
				Context.MODE_PRIVATE);

		// Falls back to the placeholder string when no UserName was saved; the lowercased value is
		// the userid parameter of every query.
		userName=sharedPreferences.getString("UserName",
				"default_value_here_if_string_is_missing");
		databaseHelper = new BeneficiaryDbHelper(SchemeBeneficiaryDetailsPost.this);
		database = databaseHelper.getWritableDatabase();

		// Removes any existing rows so the header is always the first child of the table.
		listTable.removeAllViews();
		TableRow tr_head = (TableRow)getLayoutInflater().inflate(R.layout.table_list, null, false);
		tr_head.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT,5f));

		// Zero widths with weights 2 and 1 split a row 2:1:1:1, e.g. 480 px, 240 px, 240 px and
		// 240 px on a 1200 px row.
		TableRow.LayoutParams params_EN = new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT,2f);
		TableRow.LayoutParams params_NE = new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT,1f);
		int h = getResources().getInteger(R.integer.scheme_benificiary_details_header_min_height);
		tr_head.setMinimumHeight(h);
		Resources r1 = getResources();
		// The dimension comes back already in pixels, hence COMPLEX_UNIT_PX when applying it
		// below.
		int px2 = (int) r1.getDimension(R.dimen.beneficiary_details_text_size);
		TextView cell_text1 = (TextView) tr_head.findViewById(R.id.textView1);
		TextView cell_text2 = (TextView) tr_head.findViewById(R.id.textView2);
		TextView cell_text3 = (TextView) tr_head.findViewById(R.id.textView3);
		TextView cell_text4 = (TextView) tr_head.findViewById(R.id.textView4);
		cell_text1.setMinimumHeight(h);
		cell_text2.setMinimumHeight(h);
		cell_text3.setMinimumHeight(h);
		cell_text4.setMinimumHeight(h);
	    cell_text1.setLayoutParams(params_EN);
		cell_text2.setLayoutParams(params_NE);
		cell_text3.setLayoutParams(params_NE);
		cell_text4.setLayoutParams(params_NE);
		// Header cells may wrap their labels, unlike the single-line data cells.
		cell_text1.setSingleLine(false);
		cell_text2.setSingleLine(false);
		cell_text3.setSingleLine(false);
		cell_text4.setSingleLine(false);
		cell_text1.setBackgroundColor(Color.parseColor("#494E6B"));
		cell_text2.setBackgroundColor(Color.parseColor("#494E6B"));
		cell_text3.setBackgroundColor(Color.parseColor("#494E6B"));
		cell_text4.setBackgroundColor(Color.parseColor("#494E6B"));
		// This drawable takes the place of the colour set just above as each header cell's
		// background.
		cell_text1.setBackground(ContextCompat.getDrawable(context, R.drawable.beneficiary_scheme_header_cell_shape));
		cell_text2.setBackground(context.getDrawable(R.drawable.beneficiary_scheme_header_cell_shape));
		cell_text3.setBackground(context.getDrawable(R.drawable.beneficiary_scheme_header_cell_shape));
		cell_text4.setBackground(context.getDrawable(R.drawable.beneficiary_scheme_header_cell_shape));
		cell_text1.setText("Schemes");
		cell_text2.setText("Yet to Capture");
		cell_text3.setText("Captured");
		cell_text4.setText("Uploaded");
		cell_text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, px2);
		cell_text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, px2);
		cell_text3.setTextSize(TypedValue.COMPLEX_UNIT_PX, px2);
		cell_text4.setTextSize(TypedValue.COMPLEX_UNIT_PX, px2);

		cell_text1.setTextColor(Color.WHITE);
	
		cell_text2.setTextColor(Color.WHITE);
		cell_text3.setTextColor(Color.WHITE);
		cell_text4.setTextColor(Color.WHITE);
	
		headerTable.setVisibility(TableLayout.VISIBLE);
		listTable.addView(tr_head);


		database = databaseHelper.getWritableDatabase();
		// Distinct scheme names for the user, matched case-insensitively; this cursor stays open
		// until the first pass of the loop closes it.
		cursor = database.rawQuery("select distinct a.Scheme from beneficiary_main_postinspection a \n" +
				"where \n" +
				"a.userid = ? COLLATE NOCASE",new String[] { String.valueOf(userName.toLowerCase()) });
		final List<String> Schemelist = new ArrayList<String>();
		Schemelist.clear();
		// An empty result skips the loop entirely, so only the header row is added.
		if(cursor.moveToFirst()) {
			do {
				Log.e("Schemelist name ",cursor.getString(cursor.getColumnIndex("Scheme")));
				Schemelist.add(cursor.getString(cursor.getColumnIndex("Scheme")));
			}while (cursor.moveToNext());
		}
		for (int i = 0; i < Schemelist.size(); i++) 
		{
			TableRow tr = (TableRow)getLayoutInflater().inflate(R.layout.table_list, null, false);
			// Data rows use their own minimum-height integer, separate from the header height h.
			int h_new = getResources().getInteger(R.integer.scheme_benificiary_details_item_min_height);
			tr.setMinimumHeight(h_new);
			tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT,5f));

			TextView cell_row1 = (TextView) tr.findViewById(R.id.textView1);
			TextView cell_row2 = (TextView) tr.findViewById(R.id.textView2);
			TextView cell_row3 = (TextView) tr.findViewById(R.id.textView3);
			TextView cell_row4 = (TextView) tr.findViewById(R.id.textView4);

			 cell_row1.setBackground(ContextCompat.getDrawable(context, R.drawable.cell_shape));
			cell_row2.setBackground(context.getDrawable(R.drawable.cell_shape));
			cell_row3.setBackground(context.getDrawable(R.drawable.cell_shape));
			cell_row4.setBackground(context.getDrawable(R.drawable.cell_shape));

			cell_row1.setSingleLine(true);
			cell_row2.setSingleLine(true);
			cell_row3.setSingleLine(true);
			cell_row4.setSingleLine(true);

			cell_row1.setMinimumHeight(h_new);
			cell_row2.setMinimumHeight(h_new);
			cell_row3.setMinimumHeight(h_new);
			cell_row4.setMinimumHeight(h_new);

			cell_row1.setTextColor(Color.BLACK);
			cell_row2.setTextColor(Color.BLUE);
			cell_row3.setTextColor(Color.BLUE);
			cell_row4.setTextColor(Color.BLUE);

			cell_row1.setLayoutParams(params_EN);
			cell_row2.setLayoutParams(params_NE);
			cell_row3.setLayoutParams(params_NE);
			cell_row4.setLayoutParams(params_NE);
			String currentScheme=Schemelist.get(i);
			// Empty names are shown as Not Specified, while the queries and listeners still use
			// the empty string.
			if(currentScheme.equals("")) {
				cell_row1.setText("Not Specified");
			}else{
				cell_row1.setText(currentScheme);
			}
			cell_row1.setTypeface(null, Typeface.BOLD);
			String NoOfBen;
			System.out.println("calling aa UserName.toLowerCase()  " +userName.toLowerCase()+" "+String.valueOf(Schemelist.get(i)));
			// Beneficiaries of this scheme that are not yet captured
			cursor.close();
			// Counts each beneficiary once, via the GROUP BY. It must have a farmer row for this
			// user with no matching DataCapture row on BeneficiaryID, land_code,
			// owner_number/owner_no and user with PostIns_close Y or N. It must also appear in no
			// DataCapture row with PostIns_close Y. Example: lands L1 and L2, with only L2
			// captured as N, give 1; any Y closure gives 0.
			cursor = database.rawQuery("select a.BeneficiaryID\n" +
					"                   from beneficiary_main_postinspection a\n" +
					"                   inner join beneficiary_farmers_postinspection b\n" +
					"                  on a.BeneficiaryID=b.BeneficiaryID and a.userid=b.userid COLLATE NOCASE\n" +
					"           where not exists (select * from beneficiary_DataCapture_postinspection c\n" +
					"           where c.BeneficiaryID = b.BeneficiaryID\n" +
					"                   and  c.land_code = b.land_code\n" +
					"  and c.owner_number = b.owner_no\n" +
					"                  and c.userid=b.userid COLLATE NOCASE and (c.PostIns_close='Y' or  c.PostIns_close='N') )\n" +
					"                 and b.BeneficiaryID not in(select c.BeneficiaryID\n" +
					"               from beneficiary_DataCapture_postinspection c where c.PostIns_close='Y')\n" +
					"                 and b.userid = ? COLLATE NOCASE and a.Scheme= ? group by a.BeneficiaryID ",new String[] { String.valueOf(userName.toLowerCase()),String.valueOf(Schemelist.get(i)) });
			// getCount on the grouped result equals the number of distinct BeneficiaryIDs that
			// passed both conditions.
			NoOfBen = String.valueOf(cursor.getCount());
			Log.e("NoOfBen ",NoOfBen);
			cell_row2.setText(NoOfBen);
			// Captured records of this scheme
			cursor.close();
			// Counts joined rows with recordstatus C rather than distinct beneficiaries, so
			// duplicate capture rows for one beneficiary each add one.
			cursor = database.rawQuery("select a.BeneficiaryID from beneficiary_main_postinspection a inner join beneficiary_DataCapture_postinspection b\n" +
					"on a.BeneficiaryID=b.BeneficiaryId where a.BeneficiaryID=b.BeneficiaryId  and a.userid=b.userid COLLATE NOCASE \n" +
					"and b.recordstatus='C' and a.userid= ? COLLATE NOCASE and a.Scheme=?",new String[] { String.valueOf(userName.toLowerCase()),String.valueOf(Schemelist.get(i)) });
			NoOfBen = String.valueOf(cursor.getCount());
			Log.e("NoOfBen Captured ",NoOfBen);

			cell_row3.setText(NoOfBen);
			// Uploaded records of this scheme
			cursor.close();
			// Same row-counting join with recordstatus U; this cursor is closed by the next pass
			// or after the loop.
			cursor = database.rawQuery("select a.BeneficiaryID\n" +
					"from beneficiary_main_postinspection a inner join beneficiary_DataCapture_postinspection b\n" +
					"on a.BeneficiaryID=b.BeneficiaryId \n" +
					"where a.BeneficiaryID=b.BeneficiaryId and a.userid=b.userid COLLATE NOCASE\n" +
					"and b.recordstatus='U' and a.userid= ? COLLATE NOCASE and a.Scheme=?",new String[] { String.valueOf(userName.toLowerCase()),String.valueOf(Schemelist.get(i)) });
			NoOfBen = String.valueOf(cursor.getCount());
			Log.e("NoOfBen Uploaded ",NoOfBen);
			cell_row4.setText(NoOfBen);
			final String SchemeName = Schemelist.get(i);
			// Count cells sit at child indexes 1 to 3; each listener gets this activity and the
			// raw scheme name so it can act on that scheme only.
			tr.getChildAt(1).setOnClickListener(new  YtcBeneficiaryListClickListener(this, SchemeName));
			tr.getChildAt(2).setOnClickListener(new CBeneficiaryListClickListener(this, SchemeName));
			tr.getChildAt(3).setOnClickListener(new  UBeneficiaryListClickListener(this, SchemeName));
			
		
			listTable.addView(tr);
			
		}
		// Closes the cursor left by the last loop pass, or the scheme cursor when no schemes were
		// found.
		cursor.close();
	}

	@Override
	protected void onDestroy() {
		// Closes the helper opened in onCreate, along with access through the database handle
		// obtained from it.
		databaseHelper.close();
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
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		Intent intent;
		switch (id) {
			case R.id.hbms_home:
				intent = new Intent(context, HBMSMainActivity.class);
				// NEW_TASK combined with CLEAR_TASK clears the current task, leaving the started
				// screen as its only activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				return true;
			case R.id.hbms_pre_inspection:
				intent = new Intent(context, PreInspectionActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				return true;
			case R.id.hbms_post_inspection:
				intent = new Intent(context, PostInspectionActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				return true;
			// The Up arrow shown in the action bar is treated as a Back press.
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Hides the search entry that the shared main menu provides, since this screen has nothing
		// to search.
		menu.findItem(R.id.search).setVisible(false);
		return super.onPrepareOptionsMenu(menu);

	}
}
