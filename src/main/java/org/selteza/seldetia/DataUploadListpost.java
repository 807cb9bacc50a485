/*
 * Lists the current user's post-inspection records that are still marked 'C' in the local SQLite
 * table, shows them as a checkbox table, and uploads the checked ones to a SOAP service. onCreate
 * runs the query and keeps each record's nine column values in rows. It then draws one TableRow
 * per entry after a header row, so table child i always matches rows.get(i - 1). The upload button
 * starts UploadTask, whose doInBackground gathers the checked rows into parallel lists and passes
 * them to uploadSelected. That method re-reads full records through BeneficiaryDbHelper, builds
 * and sends one XML document per record, and sets the record to 'U' when the reply's Status is
 * Success. onPostExecute turns the returned code into a message, or on success reopens this screen
 * so uploaded records drop out of the list.
 */
package org.selteza.seldetia;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import b.s.AppUtil;

import seldetia.support.BeneficiaryDbHelper;
import seldetia.support.BeneficiaryRecord;
import seldetia.support.DialogClickListener;
import seldetia.support.SoapServiceClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DataUploadListpost extends AppCompatActivity {
	/**
	 * The activity itself, set in onCreate and used as the Intent source for menu navigation.
	 */
	public Context context;
	/**
	 * Holds the display key (survey number, then a slash, then the beneficiary id) of the entry
	 * uploadSelected is working on, not a bare beneficiary id.
	 */
	public String currentBeneficiaryId;
	/**
	 * Written only when upload is tapped without a network; onPostExecute uses its own local
	 * variable of the same name.
	 */
	public String statusMessage;
	/**
	 * Status code that doInBackground returns and onPostExecute maps to a message.
	 */
	public String uploadResult;
	/**
	 * Replaced for each selected entry in uploadSelected with the full records that
	 * BeneficiaryDbHelper finds for it.
	 */
	public List<BeneficiaryRecord> beneficiaries;
	/**
	 * Opened for writing in onCreate; uploadSelected closes and reopens it before each status
	 * update.
	 */
	public BeneficiaryDbHelper dbHelper;
	public SQLiteDatabase database;

	/**
	 * Read from shared preferences and lowercased wherever it is used: in the list query, in the
	 * lookups in uploadSelected, and in the AHO_Name element.
	 */
	public String userName;
	/**
	 * These four codes are overwritten for each entry in uploadSelected and passed to
	 * findPostInspectionDataCaptures.
	 */
	public String distCode;
	public String talukCode;
	public String hobliCode;
	public String villageCode;
	/**
	 * Set in doInBackground to the values of the last checked row.
	 */
	public String surnoc;
	public String hissaNo;
	public TableLayout tableLayout;
	/**
	 * Hold the last checked row seen by doInBackground; each checked row also adds them to
	 * displayKeys.
	 */
	public String selectedBeneficiaryId;
	public String selectedSurveyNo;
	public Button uploadButton;
	public Button selectAllButton;
	public Button unCheckAllButton;
	/**
	 * displayKeys and the nine selected lists below are parallel. doInBackground appends to all
	 * ten together for each checked row, so index j in every list refers to the same row, and
	 * uploadSelected reads them all by that one index.
	 */
	public ArrayList<String> displayKeys = new ArrayList<String>();
	public ArrayList<String> selectedIds = new ArrayList<String>();
	public ArrayList<String> selectedSurveyNos = new ArrayList<String>();
	public ArrayList<String> selectedSurnocs = new ArrayList<String>();
	public ArrayList<String> selectedHissaNos = new ArrayList<String>();
	public ArrayList<String> selectedOwnerNos = new ArrayList<String>();
	public ArrayList<String> selectedDistCodes = new ArrayList<String>();
	public ArrayList<String> selectedTalukCodes = new ArrayList<String>();
	public ArrayList<String> selectedHobliCodes = new ArrayList<String>();
	public ArrayList<String> selectedVillageCodes = new ArrayList<String>();
	/**
	 * Device id from AppUtil, sent in every XML document as IME_NO.
	 */
	public String imeNumber;
	/**
	 * Last photo text placed in PostPhoto: either the encoded JPEG or the no_photo string
	 * resource.
	 */
	public String photoBase64;

	/**
	 * One entry per queried record, holding nine strings in this order: BeneficiaryID, dist_code,
	 * taluk_code, hobli_code, village_code, combined Survey_no, surnoc, hissa_no, owner_number.
	 * Entry k is shown by table child k + 1, because the header row is child 0.
	 */
	public ArrayList<ArrayList<String>> rows = new ArrayList<ArrayList<String>>();
	/**
	 * Reassigned for each drawn row, so after onCreate it points to the last row's box; the
	 * buttons and the task find boxes by walking the table instead.
	 */
	public CheckBox checkBox;
	public TableRow rowHead;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_post_inspection_application_upload_activity);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		context = this;
		// Captured here so that the upload button's listener can check connectivity when it is
		// clicked.
		ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		tableLayout = (TableLayout) findViewById(R.id.TableLayoutdataupload);
		uploadButton = (Button) findViewById(R.id.btnFirstdataupload);
		selectAllButton = (Button) findViewById(R.id.SelectAll);
		unCheckAllButton = (Button) findViewById(R.id.UnCheckAll);

		// user name from shared preferences

		SharedPreferences pref = getSharedPreferences("com.example.horticulture", Context.MODE_PRIVATE);
		// If the key is missing, the fallback text is lowercased and used as the user name like
		// any other value.
		userName = pref.getString("UserName", "default_value_here_if_string_is_missing");
		imeNumber = AppUtil.getDeviceId(this);
		rowHead = new TableRow(this);
		rowHead.setBackgroundResource(android.R.drawable.edit_text);
		rowHead.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
		rowHead.setMinimumHeight(50);
		rowHead.setWeightSum(2);
		rowHead.setBackgroundColor(Color.parseColor("#2E8B57"));

		TextView tvHeading1data = new TextView(this);
		TextView tvHeading2data = new TextView(this);
		TextView tvHeading3data = new TextView(this);
		TextView tvHeading4data = new TextView(this);
		TextView tvHeading5data = new TextView(this);
		TextView tvHeading6data = new TextView(this);
		TextView tvHeading7data = new TextView(this);
		TextView tvHeading8data = new TextView(this);
		TextView tvHeading9data = new TextView(this);

		// The sixth and seventh header cells are empty and hidden. This keeps nine header cells at
		// the same positions as the data rows, whose surnoc and hissa cells are hidden too.
		tvHeading6data.setVisibility(View.GONE);
		tvHeading7data.setVisibility(View.GONE);
		tvHeading1data.setText("BeneficiaryID");
		tvHeading1data.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		tvHeading1data.setTextColor(Color.parseColor("#000000"));
		tvHeading2data.setText("District Code ");
		tvHeading2data.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		tvHeading2data.setTextColor(Color.parseColor("#000000"));
		tvHeading3data.setText("Taluk ");
		tvHeading3data.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		tvHeading3data.setTextColor(Color.parseColor("#000000"));
		tvHeading4data.setText("Hobli ");
		tvHeading4data.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		tvHeading4data.setTextColor(Color.parseColor("#000000"));
		tvHeading5data.setText("Village ");
		tvHeading5data.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		tvHeading5data.setTextColor(Color.parseColor("#000000"));

		tvHeading8data.setText("Survey No ");
		tvHeading8data.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		tvHeading8data.setTextColor(Color.parseColor("#000000"));

		tvHeading9data.setText("Owner No");
		tvHeading9data.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		tvHeading9data.setTextColor(Color.parseColor("#000000"));

		tvHeading6data.setText("");
		tvHeading7data.setText("");

		// Header order is id, district, taluk, hobli, village, survey, two hidden cells, owner,
		// which must match the order in which data rows add their views.
		rowHead.addView(tvHeading1data);
		rowHead.addView(tvHeading2data);
		rowHead.addView(tvHeading3data);
		rowHead.addView(tvHeading4data);
		rowHead.addView(tvHeading5data);
		rowHead.addView(tvHeading8data);
		rowHead.addView(tvHeading6data);
		rowHead.addView(tvHeading7data);
		rowHead.addView(tvHeading9data);

		tableLayout.addView(rowHead, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));

		try {
			dbHelper = new BeneficiaryDbHelper(this);
			database = dbHelper.getWritableDatabase();

			// Survey_no is built by joining survey, surnoc and hissa with slashes; survey 12,
			// surnoc A and hissa 3 display as 12/A/3. surnoc and hissa are also selected on their
			// own. Only records with recordstatus 'C' are listed, and uploadSelected sets
			// successful ones to 'U', so they leave this list.
			String qry = " select  BeneficiaryID,dist_code,taluk_code,hobli_code,village_code,owner_number,surnoc as surnoc,hissa_no as hissa_no," +
					"Survey_no||'/'||surnoc||'/'||hissa_no as Survey_no from beneficiary_DataCapture_postinspection where userid = ? COLLATE NOCASE and recordstatus =  'C' ";

			// The lowercased name is bound as a parameter, and COLLATE NOCASE makes SQLite compare
			// ASCII letters without regard to case.
			Cursor cur = database.rawQuery(qry, new String[]{userName.toLowerCase()});
			if (cur != null) {
				// This local list is separate from the beneficiaries field, which uploadSelected
				// fills later; only rows drives the table.
				ArrayList<BeneficiaryRecord> beneficiaries = new ArrayList<BeneficiaryRecord>();
				if (cur.moveToFirst()) {

					do {

						ArrayList<String> row = new ArrayList<String>();
						BeneficiaryRecord beneficiary = new BeneficiaryRecord();
						// The codes are read here as integers with getInt, while the row below
						// reads the same columns as strings for display and for the later lookup.
						beneficiary.beneficiaryId = cur.getString(cur.getColumnIndex("BeneficiaryID"));
						beneficiary.distCode = cur.getInt(cur.getColumnIndex("dist_code"));
						beneficiary.talukCode = cur.getInt(cur.getColumnIndex("taluk_code"));
						beneficiary.hobliCode = cur.getInt(cur.getColumnIndex("hobli_code"));
						beneficiary.villageCode = cur.getInt(cur.getColumnIndex("village_code"));
						beneficiary.surveyNo = cur.getString(cur.getColumnIndex("Survey_no"));
						beneficiary.surnoc = cur.getString(cur.getColumnIndex("surnoc"));
						beneficiary.hissaNo = cur.getString(cur.getColumnIndex("hissa_no"));
						beneficiary.ownerNo = cur.getInt(cur.getColumnIndex("owner_number"));
						beneficiaries.add(beneficiary);

						// Values are added in the column order documented on rows; doInBackground
						// and the drawing loop read them back by these positions.
						row.add(cur.getString(cur.getColumnIndex("BeneficiaryID")));
						row.add(cur.getString(cur.getColumnIndex("dist_code")));
						row.add(cur.getString(cur.getColumnIndex("taluk_code")));
						row.add(cur.getString(cur.getColumnIndex("hobli_code")));
						row.add(cur.getString(cur.getColumnIndex("village_code")));
						row.add(cur.getString(cur.getColumnIndex("Survey_no")));
						row.add(cur.getString(cur.getColumnIndex("surnoc")));
						row.add(cur.getString(cur.getColumnIndex("hissa_no")));
						row.add(cur.getString(cur.getColumnIndex("owner_number")));
						rows.add(row);


					} while (cur.moveToNext());

				} else {
					// With no records, only the header row is drawn and the buttons find no
					// checkboxes.
					Toast.makeText(getApplicationContext(), "No Record Exist", Toast.LENGTH_SHORT).show();
				}
				cur.close();
			}
		} catch (Exception e) {
			// On any database error a toast is shown, and whatever rows were collected before the
			// failure are still drawn.
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Problem fetching Record..", Toast.LENGTH_SHORT).show();
		}
		System.out.println("final arraynodes" + rows.size());

		// One TableRow per rows entry, appended after the header. In each row, child k shows rows
		// entry k for k from 0 to 8, with the checkbox at position 0.
		for (int j = 0; j < rows.size(); j++) {

			ArrayList<String> datarow = rows.get(j);
			System.out.println(datarow.get(0));
			System.out.println(datarow.get(1));
			System.out.println(datarow.get(2));
			System.out.println(datarow.get(3));
			System.out.println(datarow.get(4));


			TableRow trchbclist = new TableRow(this); // creates Table Row for
			// CheckBox
			trchbclist.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT));

			checkBox = new CheckBox(this); // creates checkbox

			// This single LayoutParams object is given to the checkbox and the next five text
			// views, so the later setMargins(16, 0, 16, 0) calls change the margins all of them
			// share.
			TableRow.LayoutParams params = new TableRow.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 0, 0, 0);
			checkBox.setLayoutParams(params);

			checkBox.setTextColor(Color.parseColor("#000000"));
			// The checkbox text is the beneficiary id, and doInBackground reads the id back from
			// this text.
			checkBox.setText(datarow.get(0));

			checkBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#228B22")));
			checkBox.setTextSize(20);

			TextView tv11comp = new TextView(this);
			params.setMargins(16, 0, 16, 0);
			tv11comp.setLayoutParams(params);
			tv11comp.setText(datarow.get(1));
			tv11comp.setTextColor(Color.parseColor("#000000"));
			tv11comp.setTextSize(20);

			TextView tv12comp = new TextView(this);
			params.setMargins(16, 0, 16, 0);
			tv12comp.setLayoutParams(params);
			tv12comp.setText(datarow.get(2));
			tv12comp.setTextSize(20);
			tv12comp.setTextColor(Color.parseColor("#000000"));

			TextView tv13comp = new TextView(this);
			tv13comp.setLayoutParams(params);
			tv13comp.setText(datarow.get(3));
			tv13comp.setTextSize(20);
			tv13comp.setTextColor(Color.parseColor("#000000"));

			TextView tv14comp = new TextView(this);
			tv14comp.setLayoutParams(params);
			tv14comp.setText(datarow.get(4));
			tv14comp.setTextSize(20);
			tv14comp.setTextColor(Color.parseColor("#000000"));

			TextView tvSurvNocomp = new TextView(this);
			tvSurvNocomp.setLayoutParams(params);
			tvSurvNocomp.setText(datarow.get(5));
			tvSurvNocomp.setTextSize(20);
			tvSurvNocomp.setTextColor(Color.parseColor("#000000"));

			// The surnoc and hissa cells are hidden below but still occupy positions 6 and 7,
			// which keeps the owner number at position 8.
			TextView tv_surnoccompo = new TextView(this);
			tv_surnoccompo.setText(datarow.get(6));
			tv_surnoccompo.setTextColor(Color.parseColor("#000000"));

			TextView tvhissacomp = new TextView(this);
			tvhissacomp.setText(datarow.get(7));
			tvhissacomp.setTextColor(Color.parseColor("#000000"));

			TextView tv_ownernoco = new TextView(this);
			tv_ownernoco.setText(datarow.get(8));
			tv_ownernoco.setTextColor(Color.parseColor("#000000"));

			trchbclist.addView(checkBox);
			trchbclist.addView(tv11comp);
			trchbclist.addView(tv12comp);
			trchbclist.addView(tv13comp);
			trchbclist.addView(tv14comp);
			trchbclist.addView(tvSurvNocomp);
			trchbclist.addView(tv_surnoccompo);
			trchbclist.addView(tvhissacomp);
			trchbclist.addView(tv_ownernoco);
			tvhissacomp.setVisibility(View.GONE);
			tv_surnoccompo.setVisibility(View.GONE);

			tableLayout.addView(trchbclist,
					new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));

		}

		// Only a Wi-Fi or mobile connection starts the upload. No network shows a toast, and any
		// other connection type does nothing.
		uploadButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NetworkInfo info = connectivityManager.getActiveNetworkInfo();
				if (info != null) {
					if (info.getType() == ConnectivityManager.TYPE_WIFI
							|| info.getType() == ConnectivityManager.TYPE_MOBILE) {
						UploadTask uploadTask = new UploadTask();
						uploadTask.execute();

					}
				} else {
					statusMessage = "No internet Connectivity";
					Toast.makeText(getApplicationContext(), statusMessage, Toast.LENGTH_LONG).show();

				}

			}
		});
/////////////////////// select all ////////////

		selectAllButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts at 1 to skip the header row at child 0, and checks only the first child
				// of each data row, where the checkbox sits.
				for (int i = 1; i < tableLayout.getChildCount(); i++) {
					View child = tableLayout.getChildAt(i);
					if (child instanceof TableRow) {
						TableRow row = (TableRow) child;
						View view = row.getChildAt(0);


						if (view instanceof CheckBox) {
							CheckBox cb = (CheckBox) view;
							cb.setChecked(true);

						}

					} else {
						Log.e("in else", "in else");
					}

				}

			}
		});


		/////////////////////// uncheck
		unCheckAllButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same walk as Select All, but clears each checkbox.
				for (int i = 1; i < tableLayout.getChildCount(); i++) {
					View child = tableLayout.getChildAt(i);
					if (child instanceof TableRow) {
						TableRow row = (TableRow) child;
						View view = row.getChildAt(0);


						if (view instanceof CheckBox) {
							CheckBox cb = (CheckBox) view;
							cb.setChecked(false);
						}

					} else {
						Log.e("in else", "in else");
					}

				}

			}
		});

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
		Intent intent;

		// The home, pre-inspection and post-inspection items start their screen with the current
		// task cleared, so Back no longer returns here.
		switch (item.getItemId()) {


			case android.R.id.home:
				this.onBackPressed();
				return true;
			case R.id.hbms_home:
				intent = new Intent(context, HBMSMainActivity.class);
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


			default:
				return super.onOptionsItemSelected(item);
		}
	}
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		invalidateOptionsMenu();
		// Hides the search item of the shared main menu on this screen.
		MenuItem item = menu.findItem(R.id.search);
		item.setVisible(false);
		return super.onPrepareOptionsMenu(menu);

	}

	/**
	 * Compresses at JPEG quality 100, then Base64-encodes with DEFAULT flags, which break the text
	 * into lines of 76 characters. The result becomes the PostPhoto text.
	 */
	public String encodeBitmap(Bitmap bitmap) {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
		byte[] byteArray = byteArrayOutputStream.toByteArray();
		String encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);

		return encodedImage;
	}

	/**
	 * Returns null when the file is missing or reading it throws; BitmapFactory.decodeStream also
	 * returns null for data it cannot decode. uploadSelected treats null as Imagenotfound.
	 */
	public final Bitmap loadBitmap(String imagePath) {
		Bitmap bitmap = null;
		File imgFile = new File(imagePath);
		InputStream is;

		try {
			is = new FileInputStream(imgFile.getAbsoluteFile());
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
			bitmap = null;

		} catch (Exception e) {
			System.out.println(e);
			bitmap = null;
		}
		return bitmap;
	}
	/**
	 * Runs the upload off the UI thread: a progress dialog, then collection and upload in
	 * doInBackground, then a result message.
	 */
	public class UploadTask extends AsyncTask<Object, String, Object> {
		/**
		 * Created together with the task, shown in onPreExecute and dismissed in onPostExecute; it
		 * cannot be cancelled, which keeps the screen blocked while the upload runs.
		 */
		public final ProgressDialog progressDialog = new ProgressDialog(DataUploadListpost.this);
		@Override
		public Object doInBackground(Object... params) {
			try {

				// Cleared on each run so that a second upload does not resend the previous
				// selection.
				displayKeys.clear();
				selectedIds.clear();
				selectedSurveyNos.clear();


				selectedSurnocs.clear();
				selectedHissaNos.clear();
				selectedOwnerNos.clear();
				selectedDistCodes.clear();
				selectedTalukCodes.clear();
				selectedHobliCodes.clear();
				selectedVillageCodes.clear();


				// i starts at 1 to skip the header, so rows.get(i - 1) is the record shown by
				// table child i.
				for (int i = 1; i < tableLayout.getChildCount(); i++) {
					View child = tableLayout.getChildAt(i);
					if (child instanceof TableRow) {
						TableRow row = (TableRow) child;
						View view = row.getChildAt(0);
						View view_surveyno = row.getChildAt(5);
						View view_hissa_no = row.getChildAt(7);
						View view_surnoc = row.getChildAt(6);
						Log.e("childHissaNo", String.valueOf(view_hissa_no));
						Log.e("childSurnocNo", String.valueOf(view_surnoc));


						if (view instanceof CheckBox) {
							CheckBox cb = (CheckBox) view;
							if (cb.isChecked()) {
								selectedBeneficiaryId = cb.getText().toString();
								selectedSurveyNo = ((TextView) view_surveyno).getText().toString();
								hissaNo = ((TextView) view_hissa_no).getText().toString();
								surnoc = ((TextView) view_surnoc).getText().toString();

								// The text read from the hidden cells is overwritten from rows at
								// the same positions.
								hissaNo = rows.get(i - 1).get(7);
								surnoc = rows.get(i - 1).get(6);


								selectedIds.add(selectedBeneficiaryId);
								selectedSurveyNos.add(rows.get(i - 1).get(5));
								selectedSurnocs.add(rows.get(i - 1).get(6));
								selectedHissaNos.add(rows.get(i - 1).get(7));
								selectedOwnerNos.add(rows.get(i - 1).get(8));

								selectedDistCodes.add(rows.get(i - 1).get(1));
								selectedTalukCodes.add(rows.get(i - 1).get(2));
								selectedHobliCodes.add(rows.get(i - 1).get(3));
								selectedVillageCodes.add(rows.get(i - 1).get(4));

								// The display key joins the combined survey number and the id,
								// e.g. 12/A/3 and B001 give 12/A/3/B001.
								displayKeys.add(selectedSurveyNo + "/" + selectedBeneficiaryId);

								Log.e("checkbox item", selectedBeneficiaryId);
							}
						}
					} else {
						Log.e("in else", "in else");
					}

				}

				try {

					// Both the network requests and the database updates in uploadSelected run on
					// this background thread.
					uploadResult = uploadSelected(selectedIds, selectedSurveyNos,selectedSurnocs, selectedHissaNos, displayKeys , selectedSurveyNo, hissaNo, surnoc, selectedOwnerNos, selectedDistCodes, selectedTalukCodes, selectedHobliCodes, selectedVillageCodes);

				} catch (IOException e) {
					// An IOException, such as one thrown while parsing the reply, becomes
					// Failureupload. The toast is posted through runOnUiThread because this code
					// runs off the UI thread.
					e.printStackTrace();
					uploadResult = "Failureupload";

					runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(DataUploadListpost.this, "Unable to upload the file", Toast.LENGTH_SHORT).show();
						}
					});
				}

			} catch (Exception e1) {
				// Any other exception, including a runtime error escaping uploadSelected, is
				// reported as InternetconectionProblem.
				e1.printStackTrace();
				uploadResult = "InternetconectionProblem";
			}

			return uploadResult;
		}

		@Override
		public void onPreExecute() {
			progressDialog.setMessage("Uploading data... Please wait");
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		public void onPostExecute(Object result) {
			// doInBackground returns uploadResult on every path, so the result is one of the codes
			// below or the empty string.
			String statusMessage = (String) result;

			this.progressDialog.dismiss();

			// Each known code shows its own toast and returns; codes that match no branch show
			// nothing.
			if (statusMessage.equals("Error")) {
				statusMessage = "Internet Connection unavailable";
				Toast.makeText(DataUploadListpost.this, statusMessage, Toast.LENGTH_LONG).show();
				return;
			} else if (statusMessage.equals("InternetconectionProblem")) {
				statusMessage = "Internet Disconnected";
				Toast.makeText(DataUploadListpost.this, statusMessage, Toast.LENGTH_LONG).show();
				return;
			} else if (statusMessage.equals("anyType{}")) {
				statusMessage = "No Records Exist for Download";
				Toast.makeText(DataUploadListpost.this, statusMessage, Toast.LENGTH_LONG).show();
				return;
			} else if (statusMessage.equals("Failure")) {
				statusMessage = "Data mismatch.. try again later";
				Toast.makeText(DataUploadListpost.this, statusMessage, Toast.LENGTH_LONG).show();
				return;
			} else if (statusMessage.equals("Failure1")) {
				statusMessage = "Error Connecting Webservice.. try again later";
				Toast.makeText(DataUploadListpost.this, statusMessage, Toast.LENGTH_LONG).show();
				return;
			} else if (statusMessage.equals("Failureupload") || statusMessage.equals("Failureupload")) {
				statusMessage = "Problem uploading file";
				Toast.makeText(DataUploadListpost.this, statusMessage, Toast.LENGTH_LONG).show();
				return;
			} else if (statusMessage.equals("Failurefetchingxml")) {
				statusMessage = "Error fetching data and generating xml";
				Toast.makeText(DataUploadListpost.this, statusMessage, Toast.LENGTH_LONG).show();
				return;
			} else if (statusMessage.equals("Success")) {
				// On Success the alert is shown and this screen is restarted. The new instance
				// reruns the query, so records now set to 'U' no longer appear.
				new AlertDialog.Builder(DataUploadListpost.this).setTitle("Alert")
						.setMessage("Uploaded Succesfully")
						.setPositiveButton("OK", new DialogClickListener(this)).show();

				Intent intent = new Intent(DataUploadListpost.this,DataUploadListpost.class);
				startActivity(intent);
				finish();
			} else if (statusMessage.equals("Imagenotfound")) {
				statusMessage = "Image not found in device";
				Toast.makeText(DataUploadListpost.this, statusMessage, Toast.LENGTH_LONG).show();

			}

		}

	}


	/**
	 * For each index j of displayKeys, reads entry j of the parallel lists, looks up the matching
	 * stored records, uploads each one as XML, and returns a single code for the whole run. An
	 * IOException from parsing a reply leaves this method and is handled by doInBackground.
	 */
	public String uploadSelected(ArrayList selectedBeneficiaryId, ArrayList selectedSurveyNo, ArrayList surnoc, ArrayList hissaNo,
								 ArrayList displayKeys, String selectedSurveyno, String hissa_No, String surN_oc, ArrayList selectedOwnerNos, ArrayList selectedDistCodes, ArrayList selectedTalukCodes, ArrayList selectedHobliCodes, ArrayList selectedVillageCodes) throws IOException {
		// A failed record overwrites result with its code, and a success is recorded only while
		// no record has failed, so Success means every record was uploaded. With nothing checked
		// it stays empty, which matches none of the cases in onPostExecute, so no message is shown.
		String result = new String();

		for (int j = 0; j < displayKeys.size(); j++) {

			System.out.println("calling aa cheeckbox size " + displayKeys.size());

			currentBeneficiaryId = (String) displayKeys.get(j);

			currentBeneficiaryId = (String) displayKeys.get(j);
			String strSurvey_no = (String) selectedSurveyNo.get(j);

			String strSurno = (String) surnoc.get(j);
			String strHissa_No = ((String) hissaNo.get(j)).toString();
			String strSelectedBeneficiaryId = (String) selectedBeneficiaryId.get(j);
			String strOwner_no = (String) selectedOwnerNos.get(j);

			// The codes are kept in fields and passed as strings to the lookup below.
			distCode = (String) selectedDistCodes.get(j);
			hobliCode = (String) selectedHobliCodes.get(j);
			talukCode = (String) selectedTalukCodes.get(j);
			villageCode = (String) selectedVillageCodes.get(j);

			System.out.println("Sbenificiary  " + currentBeneficiaryId);
			System.out.println("survey  " + strSurvey_no);
			System.out.println("surnoc  " + strSurno);
			System.out.println("hissa   " + strHissa_No);
			System.out.println("selectedBen   " + strSelectedBeneficiaryId);


			System.out.println("Sbenificiary  " + currentBeneficiaryId);

			// A fresh helper is used for each entry. The lookup filters by id, the combined survey
			// number, the lowercased user, hissa, surnoc, owner number and the four codes.
			BeneficiaryDbHelper dbHelper1 = new BeneficiaryDbHelper(getApplicationContext());
			dbHelper1.getReadableDatabase();
			beneficiaries = dbHelper1.findPostInspectionDataCaptures(strSelectedBeneficiaryId, strSurvey_no, userName.toLowerCase(), strHissa_No, strSurno, strOwner_no, distCode, talukCode, hobliCode, villageCode);
			dbHelper1.close();
			System.out.println("calling aa list size " + beneficiaries.size());
			// One selection can match several records; each gets its own XML document and request.
			for (int i = 0; i < beneficiaries.size(); i++) {
				String strBenid = beneficiaries.get(i).getBeneficiaryId();
				String strSurveyno = beneficiaries.get(i).getSurveyNo();

				try {

					DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
					DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
					Document doc = documentBuilder.newDocument();

					// Every child of this root element holds exactly one value as a text node.
					Element rootElement = doc.createElement("KSRAC_xml");
					doc.appendChild(rootElement);

					Element BeneficiaryID = doc.createElement("BeneficiaryID");
					BeneficiaryID.appendChild(doc.createTextNode(beneficiaries.get(i).getBeneficiaryId()));
					rootElement.appendChild(BeneficiaryID);

					Element dist = doc.createElement("dist");
					dist.appendChild(doc.createTextNode(Integer.toString(beneficiaries.get(i).getDistCode())));
					rootElement.appendChild(dist);

					Element taluk = doc.createElement("taluk");
					taluk.appendChild(doc.createTextNode(Integer.toString(beneficiaries.get(i).getTalukCode())));
					rootElement.appendChild(taluk);

					Element hobli = doc.createElement("hobli");
					hobli.appendChild(doc.createTextNode(Integer.toString(beneficiaries.get(i).getHobliCode())));
					rootElement.appendChild(hobli);

					Element village = doc.createElement("village");
					village.appendChild(doc.createTextNode(Integer.toString(beneficiaries.get(i).getVillageCode())));
					rootElement.appendChild(village);

					Element landcode = doc.createElement("landcode");
					landcode.appendChild(doc.createTextNode(Integer.toString(beneficiaries.get(i).getLandCode())));
					rootElement.appendChild(landcode);

					Element Survey_no = doc.createElement("Survey_no");
					Survey_no.appendChild(doc.createTextNode((beneficiaries.get(i).getSurveyNo())));
					rootElement.appendChild(Survey_no);

					Element surnoca = doc.createElement("surnoc");
					surnoca.appendChild(doc.createTextNode((beneficiaries.get(i).getSurnoc())));
					rootElement.appendChild(surnoca);

					Element hissa_no = doc.createElement("hissa_no");
					hissa_no.appendChild(doc.createTextNode(beneficiaries.get(i).getHissaNo()));
					rootElement.appendChild(hissa_no);

					Element PostCenterlat = doc.createElement("PostCenterlat");
					PostCenterlat.appendChild(doc.createTextNode(beneficiaries.get(i).getPostCenterLat()));
					rootElement.appendChild(PostCenterlat);

					Element PostCenterlog = doc.createElement("PostCenterlog");
					PostCenterlog.appendChild(doc.createTextNode(beneficiaries.get(i).getPostCenterLog()));
					rootElement.appendChild(PostCenterlog);

					Element PostIns_close = doc.createElement("PostIns_close");
					PostIns_close.appendChild(doc.createTextNode(beneficiaries.get(i).getPostInsClose()));
					rootElement.appendChild(PostIns_close);

					Element AHO_Name = doc.createElement("AHO_Name");
					// The lowercased user name is sent rather than the text as stored in
					// preferences.
					AHO_Name.appendChild(doc.createTextNode(userName.toLowerCase()));
					rootElement.appendChild(AHO_Name);

					Element IME_No = doc.createElement("IME_NO");
					IME_No.appendChild(doc.createTextNode(imeNumber));
					rootElement.appendChild(IME_No);
					Element PostPhoto = doc.createElement("PostPhoto");

					String stringImagePath = beneficiaries.get(i).getPostPhotoPath();
					System.out.println("calling aa image path " + stringImagePath);
					// A stored path of "NA" means no photo was taken, and the no_photo string
					// resource is sent in its place.
					if (stringImagePath.equals("NA")) {
						photoBase64 = getString(R.string.no_photo);
					} else {
						Bitmap bitmap = loadBitmap(stringImagePath);
						if (bitmap == null) {
							// Returning here skips the remaining records and discards any code
							// gathered so far; records already set to 'U' earlier in the run keep
							// that status.
							return "Imagenotfound";
						}
						photoBase64 = encodeBitmap(bitmap);
					}
					System.out.println("stringLatitudeLongitudePhoto " + photoBase64);
					PostPhoto.appendChild(doc.createTextNode(photoBase64));
					rootElement.appendChild(PostPhoto);

					Element preinspection = doc.createElement("preinspection");
					String yesno = beneficiaries.get(i).getPreInspection();
					// A null or empty pre-inspection value is sent as N.
					if (yesno == null || yesno.equals("")) {
						yesno = "N";
					}
					preinspection.appendChild(doc.createTextNode(yesno));
					rootElement.appendChild(preinspection);

					Element Owener_no = doc.createElement("Owener_no");
					Owener_no.appendChild(doc.createTextNode(Integer.toString(beneficiaries.get(i).getOwnerNo())));
					rootElement.appendChild(Owener_no);

					Element MainOwener_no = doc.createElement("MainOwenerNo");
					MainOwener_no.appendChild(doc.createTextNode(Integer.toString(beneficiaries.get(i).getMainOwnerNo())));
					rootElement.appendChild(MainOwener_no);

					Element UnitID = doc.createElement("UnitID");
					UnitID.appendChild(doc.createTextNode(Integer.toString(beneficiaries.get(i).getUnitId())));
					rootElement.appendChild(UnitID);

					Element UnitName = doc.createElement("UnitName");
					UnitName.appendChild(doc.createTextNode(beneficiaries.get(i).getUnitName()));
					rootElement.appendChild(UnitName);

					Element DevAcre = doc.createElement("DevAcre");
					DevAcre.appendChild(doc.createTextNode(beneficiaries.get(i).getDevAcre()));
					rootElement.appendChild(DevAcre);


					Element DevGunta = doc.createElement("DevGunta");
					DevGunta.appendChild(doc.createTextNode(beneficiaries.get(i).getDevGunta()));
					rootElement.appendChild(DevGunta);

					Element DevFgunta = doc.createElement("DevFgunta");
					DevFgunta.appendChild(doc.createTextNode(beneficiaries.get(i).getDevFgunta()));
					rootElement.appendChild(DevFgunta);

					// serialize the document to a string

					Transformer transformer = TransformerFactory.newInstance().newTransformer();
					StringWriter writer = new StringWriter();
					transformer.transform(new DOMSource(doc), new StreamResult(writer));
					String output = writer.getBuffer().toString();


					Log.e("fileNew  ", output);
					System.out.println("File saved!");

					SoapServiceClient soapClient = new SoapServiceClient(this);
					// Sends one record. The reply is either one of the plain codes checked below
					// or an XML document carrying a Status element.
					String stringCheckStatus = soapClient.uploadPostInspectionData(beneficiaries.get(i).getBeneficiaryId(), output);

					Log.e("result Status", stringCheckStatus);
					System.out.println("calling aa propertyData" + stringCheckStatus);
					// A plain code is copied into result as it is, replacing whatever earlier
					// records produced.
					if(stringCheckStatus.equals("Error")){
						stringCheckStatus = "Error";
						result = "Error";
					}else if(stringCheckStatus.equals("InternetconectionProblem")){
						stringCheckStatus = "InternetconectionProblem";
						result = "InternetconectionProblem";
					}else if(stringCheckStatus.equals("anyType{}")){
						stringCheckStatus = "anyType{}";
						result = "anyType{}";
					}else if(stringCheckStatus.equals("Failure")){
						stringCheckStatus = "Failure";
						result = "Failure";
					} else if (stringCheckStatus.equals("Failure1")) {
						stringCheckStatus = "Failure1";
						result = "Failure1";
					} else{
						try {
							// Removes every character outside printable ASCII (space through
							// tilde), including newlines, tabs and any non-ASCII text, before
							// parsing.
							stringCheckStatus = stringCheckStatus.replaceAll("[^\\x20-\\x7e]", "");
							System.out.println("xml " + stringCheckStatus);
							DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
							DocumentBuilder db = dbf.newDocumentBuilder();
							System.out.println("Enterd into Sucess");
							InputSource is = new InputSource();
							is.setCharacterStream(new StringReader(stringCheckStatus));
							Document docID = db.parse(is);
							docID.getDocumentElement().normalize();
							// Only the first Status element is read. If there is none, item(0) is
							// null, and the exception leaves this method and reaches
							// doInBackground's general catch as InternetconectionProblem.
							Node nodepostCode = docID.getElementsByTagName("Status").item(0);
							String stringStatus = nodepostCode.getTextContent();
							if (stringStatus.equals("Success")) {
								// mark the record as uploaded
								dbHelper.close();
								dbHelper = new BeneficiaryDbHelper(this);
								database = dbHelper.getWritableDatabase();

								// Only a record still at 'C' with the same id, survey number,
								// surnoc and hissa is set to 'U', so repeating the update changes
								// nothing further.
								String strSQL = "UPDATE beneficiary_DataCapture_postinspection SET recordstatus = 'U'  WHERE recordstatus =  'C' "
										+ " and BeneficiaryID = ? and Survey_no = ?" +
										" and surnoc = ? and hissa_no = ?";
								database.execSQL(strSQL, new Object[]{beneficiaries.get(i).getBeneficiaryId(), beneficiaries.get(i).getSurveyNo(),
										beneficiaries.get(i).getSurnoc(), beneficiaries.get(i).getHissaNo()});

								System.out.println("strSQL  " + strSQL);
								// Three successes end as Success. Success, then Failure, then
								// success ends as Failure, because the third record leaves a
								// non-empty result untouched.
								result = result.isEmpty() ? "Success" : result;
							} else {
								// Any Status text other than Success counts as Failure for this
								// record.
								result = "Failure";
							}

						} catch (SAXException e) {
							// A reply that cannot be parsed as XML sets Failureupload, and the
							// loop goes on to the next record.
							result = "Failureupload";

							System.out.println(e);

						}
					}

				} catch (ParserConfigurationException e) {
					// Errors while building or serializing the document set Failurefetchingxml,
					// and the loop continues with the next record.
					result = "Failurefetchingxml";

					e.printStackTrace();

				} catch (TransformerException e) {
					e.printStackTrace();
					result = "Failurefetchingxml";
				}
			}
		}
		// Empty when nothing was checked or no records matched; otherwise it holds the code set by
		// the last failing record, or Success.
		return result;
	}
}
