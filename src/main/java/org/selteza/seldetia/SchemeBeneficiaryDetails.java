/*
 * Shows the signed-in user a pre-inspection summary table with one row per scheme found in
 * beneficiary_main. Each row has three counts: beneficiaries yet to capture, captured records and
 * uploaded records. All of it is built once in onCreate. The user name stored in shared
 * preferences filters every query. A header row is inflated first, then each distinct scheme gets
 * a data row whose count cells get per-scheme click listeners. The helper and database are opened
 * in onCreate and released in onDestroy, and one cursor field is reassigned for every query. The
 * options menu jumps to the home, pre-inspection or post-inspection screens.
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
import app.common.shared.SchemeCapturedClickListener;
import app.common.shared.SchemeUploadedClickListener;
import app.common.shared.SchemeYetToCaptureClickListener;

import java.util.ArrayList;
import java.util.List;

public class SchemeBeneficiaryDetails extends AppCompatActivity {
	public TableLayout listTable;
	/**
	 * Reassigned for each query in onCreate, from the scheme list through the three counts per
	 * scheme; the last value is closed after the loop.
	 */
	public Cursor cursor;
	public TextView titleText;
	public TextView headerText;

	public TableLayout headerTable;
	public BeneficiaryDbHelper databaseHelper;
	public SQLiteDatabase database;
	public String userName;
	/**
	 * Set to this activity in onCreate; used to load drawables and as the source context for the
	 * menu intents.
	 */
	public Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scheme_ben_list);
		context=SchemeBeneficiaryDetails.this;

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		String resultType;

		listTable = (TableLayout)findViewById(R.id.tableBenlist);
		headerTable = (TableLayout)findViewById(R.id.tableLayoutHeadList);
		headerText = (TextView)findViewById(R.id.stage_wise_scheme_name_header);
		titleText = (TextView)findViewById(R.id.textView1);
		// Fixed label that only feeds the two title texts; it does not choose which tables are
		// queried.
		resultType=("Pre-Inspection");
		headerText.setText(resultType + " Schemes");
		titleText.setText("Schemes ("+resultType+")");
		// The name saved under UserName, or the placeholder string when none is stored; every
		// query below filters on this value lowercased.
		SharedPreferences sharedPreferences = getSharedPreferences("com.example.horticulture",
				Context.MODE_PRIVATE);
		userName=sharedPreferences.getString("UserName",
				"default_value_here_if_string_is_missing");
		databaseHelper = new BeneficiaryDbHelper(SchemeBeneficiaryDetails.this);
		database = databaseHelper.getWritableDatabase();

		// Emptied first so the table holds only the header and the scheme rows built here.
		listTable.removeAllViews();
		TableRow headerRow = (TableRow)getLayoutInflater().inflate(R.layout.table_list, null, false);
		headerRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT,5f));
		// Cells get zero width and weights 2,1,1,1, so the scheme column takes 2/5 of the row and
		// each count column 1/5, e.g. 400 px and 200 px each on a 1000 px row.
		TableRow.LayoutParams params_EN = new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT,2f);
		TableRow.LayoutParams params_NE = new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT,1f);
		int h = getResources().getInteger(R.integer.scheme_benificiary_details_header_min_height);
		headerRow.setMinimumHeight(h);
		Resources r1 = getResources();
		// getDimension already returns pixels, so the sizes below use COMPLEX_UNIT_PX to avoid a
		// second density scaling.
		int px2 = (int) r1.getDimension(R.dimen.beneficiary_details_text_size);
		TextView cell_text1 = (TextView) headerRow.findViewById(R.id.textView1);
		TextView cell_text2 = (TextView) headerRow.findViewById(R.id.textView2);
		TextView cell_text3 = (TextView) headerRow.findViewById(R.id.textView3);
		TextView cell_text4 = (TextView) headerRow.findViewById(R.id.textView4);
		// Header labels may wrap onto several lines; data cells further down are forced to a
		// single line.
		cell_text1.setSingleLine(false);
		cell_text2.setSingleLine(false);
		cell_text3.setSingleLine(false);
		cell_text4.setSingleLine(false);
		cell_text1.setMinimumHeight(h);
		cell_text2.setMinimumHeight(h);
		cell_text3.setMinimumHeight(h);
		cell_text4.setMinimumHeight(h);
		cell_text1.setBackgroundColor(Color.parseColor("#494E6B"));
		cell_text2.setBackgroundColor(Color.parseColor("#494E6B"));
		cell_text3.setBackgroundColor(Color.parseColor("#494E6B"));
		cell_text4.setBackgroundColor(Color.parseColor("#494E6B"));
		// The shaped drawable replaces the plain colour set just above as each header cell's
		// background.
		cell_text1.setBackground(ContextCompat.getDrawable(context, R.drawable.beneficiary_scheme_header_cell_shape));
		cell_text2.setBackground(context.getDrawable(R.drawable.beneficiary_scheme_header_cell_shape));
		cell_text3.setBackground(context.getDrawable(R.drawable.beneficiary_scheme_header_cell_shape));
		cell_text4.setBackground(context.getDrawable(R.drawable.beneficiary_scheme_header_cell_shape));
		cell_text1.setLayoutParams(params_EN);
		cell_text2.setLayoutParams(params_NE);
		cell_text3.setLayoutParams(params_NE);
		cell_text4.setLayoutParams(params_NE);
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
		listTable.addView(headerRow);
		database = databaseHelper.getWritableDatabase();
		// Distinct scheme names for this user, matched case-insensitively; with no ORDER BY, rows
		// appear in whatever order SQLite returns them.
		cursor = database.rawQuery("select distinct a.Scheme from beneficiary_main a \n" +
				"where \n" +
				"a.userid = ? COLLATE NOCASE",new String[] { String.valueOf(userName.toLowerCase()) });
		System.out.println("hissa_no username " +String.valueOf(userName.toLowerCase()));
		final List<String> Schemelist = new ArrayList<String>();
		Schemelist.clear();
		// moveToFirst is false on an empty result, leaving the list empty so the table shows only
		// the header row.
		if(cursor.moveToFirst()) {
			do {
				Log.e("Schemelist name ",cursor.getString(cursor.getColumnIndex("Scheme")));
				Schemelist.add(cursor.getString(cursor.getColumnIndex("Scheme")));
			}while (cursor.moveToNext());
		}
		cursor.close();
		for (int i = 0; i < Schemelist.size(); i++) 
		{
			TableRow tempRow = (TableRow)getLayoutInflater().inflate(R.layout.table_list, null, false);
			// Data rows read their own minimum-height integer, separate from the header's.
			int min_Height = getResources().getInteger(R.integer.scheme_benificiary_details_item_min_height);
			tempRow.setMinimumHeight(min_Height);
			tempRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT,5f));

			TextView cell_row1 = (TextView) tempRow.findViewById(R.id.textView1);
			TextView cell_row2 = (TextView) tempRow.findViewById(R.id.textView2);
			TextView cell_row3 = (TextView) tempRow.findViewById(R.id.textView3);
			TextView cell_row4 = (TextView) tempRow.findViewById(R.id.textView4);
			cell_row1.setBackground(ContextCompat.getDrawable(context, R.drawable.cell_shape));
			cell_row2.setBackground(context.getDrawable(R.drawable.cell_shape));
			cell_row3.setBackground(context.getDrawable(R.drawable.cell_shape));
			cell_row4.setBackground(context.getDrawable(R.drawable.cell_shape));
			cell_row1.setSingleLine(true);
			cell_row2.setSingleLine(true);
			cell_row3.setSingleLine(true);
			cell_row4.setSingleLine(true);
			cell_row1.setMinimumHeight(min_Height);
			cell_row2.setMinimumHeight(min_Height);
			cell_row3.setMinimumHeight(min_Height);
			cell_row4.setMinimumHeight(min_Height);
			cell_row1.setTextColor(Color.BLACK);
			cell_row2.setTextColor(Color.BLUE);
			cell_row3.setTextColor(Color.BLUE);
			cell_row4.setTextColor(Color.BLUE);
			cell_row1.setLayoutParams(params_EN);
			cell_row2.setLayoutParams(params_NE);
			cell_row3.setLayoutParams(params_NE);
			cell_row4.setLayoutParams(params_NE);
			String currentScheme=Schemelist.get(i);
				// An empty scheme name is displayed as Not Specified, but the count queries and
				// the click listeners still receive the empty string.
				if(currentScheme.equals("")) {
					cell_row1.setText("Not Specified");
				}else{
					cell_row1.setText(currentScheme);
				}
			cell_row1.setTypeface(null, Typeface.BOLD);
			String NoOfBen;

			// Beneficiaries of this scheme that are not yet captured
			cursor = database.rawQuery("select a.BeneficiaryID\n" +
					"                   from beneficiary_main a\n" +
					"                   inner join beneficiary_farmers b\n" +
					"                  on a.BeneficiaryID=b.BeneficiaryID and a.userid=b.userid COLLATE NOCASE\n" +
					"           where not exists (select * from beneficiary_DataCapture c\n" +
					"           where c.BeneficiaryID = b.BeneficiaryID\n" +
					"                   and  c.land_code = b.land_code\n"+
				    "  and c.owner_no = b.owner_no\n" +
					"                  and c.userid=b.userid COLLATE NOCASE and (c.PreIns_close='Y' or  c.PreIns_close='N') )\n" +
					"                 and b.BeneficiaryID not in(select c.BeneficiaryID\n" +
					"               from beneficiary_DataCapture c where c.PreIns_close='Y')\n" +
					"                 and b.userid = ? COLLATE NOCASE and a.Scheme= ? group by a.BeneficiaryID ",new String[] { String.valueOf(userName.toLowerCase()),String.valueOf(Schemelist.get(i)) });
			// Because of the GROUP BY, getCount is the number of distinct BeneficiaryIDs, not the
			// number of farmer rows.
			NoOfBen = String.valueOf(cursor.getCount());
			cursor.close();
			Log.e("NoOfBen ",NoOfBen);
			cell_row2.setText(NoOfBen);
			// Captured records of this scheme
			cursor = database.rawQuery("select a.BeneficiaryID \n" +
					"from beneficiary_main a inner join beneficiary_DataCapture b \n" +
					"on a.BeneficiaryID=b.BeneficiaryId \n" +
					"where a.BeneficiaryID=b.BeneficiaryId and \n" +
					"a.userid=b.userid COLLATE NOCASE\n" +
					"and b.recordstatus='C' and a.userid=? COLLATE NOCASE and a.Scheme=?",new String[] { String.valueOf(userName.toLowerCase()),String.valueOf(Schemelist.get(i)) });
			NoOfBen = String.valueOf(cursor.getCount());
			cursor.close();
			Log.e("NoOfBen Captured ",NoOfBen);
			cell_row3.setText(NoOfBen);
			// Uploaded records of this scheme
			cursor = database.rawQuery("select a.BeneficiaryID\n" +
					"from beneficiary_main a inner join beneficiary_DataCapture b\n" +
					"on a.BeneficiaryID=b.BeneficiaryId \n" +
					"where a.BeneficiaryID=b.BeneficiaryId and a.userid=b.userid COLLATE NOCASE \n" +
					"and b.recordstatus='U' and a.userid=? COLLATE NOCASE and a.Scheme=?",new String[] { String.valueOf(userName.toLowerCase()),String.valueOf(Schemelist.get(i)) });
			NoOfBen = String.valueOf(cursor.getCount());
			Log.e("NoOfBen Uploaded ",NoOfBen);
			cell_row4.setText(NoOfBen);
			final String SchemeName = Schemelist.get(i);
			// Children 1 to 3 are the three count cells; each listener gets this activity and the
			// raw scheme name, so a tap on a count is handled for that scheme alone.
			tempRow.getChildAt(1).setOnClickListener(new  SchemeYetToCaptureClickListener(this, SchemeName));
			tempRow.getChildAt(2).setOnClickListener(new  SchemeCapturedClickListener(this, SchemeName));
			tempRow.getChildAt(3).setOnClickListener(new  SchemeUploadedClickListener(this, SchemeName));
			listTable.addView(tempRow);
		}
		// Closes whichever cursor the field still holds once the loop ends.
		cursor.close();
	}

	@Override
	protected void onDestroy() {
		// Releases the helper created in onCreate, from which the database handle was obtained.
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
				// NEW_TASK together with CLEAR_TASK discards the current task's activities, so the
				// chosen screen starts as the only activity in a fresh task.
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
			// The action-bar Up arrow enabled in onCreate behaves the same as the Back button.
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The shared main menu carries a search item that this screen hides before showing the
		// menu.
		menu.findItem(R.id.search).setVisible(false);
		return super.onPrepareOptionsMenu(menu);

	}
}
