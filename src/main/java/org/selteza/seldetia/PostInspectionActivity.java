/*
 * Runs the post-inspection screen. From here the signed-in user can download assigned applications
 * from the SOAP service, open data capture, open the upload list when completed records exist, or
 * open the delete screen. A download runs in DownloadTask, which calls the service off the UI
 * thread and passes the XML reply to parseResponse. It then reduces the outcome to a result string
 * that onPostExecute turns into a toast or a dialog. parseResponse reads each Table element,
 * expands its embedded JSON beneficiary array and the nested RTC land array, and saves one call's
 * worth of data per land record through BeneficiaryDbHelper. The public fields are scratch state
 * shared by these steps, and tableCount carries the Table count back to the UI thread.
 */
package org.selteza.seldetia;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import seldetia.support.BeneficiaryDbHelper;
import seldetia.support.PostInspectionCancelListener;
import seldetia.support.PostInspectionUpdateListener;
import seldetia.support.SoapServiceClient;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class PostInspectionActivity extends AppCompatActivity {
	public Button downloadButton, dataCaptureButton, uploadButton, deleteButton;
	public Context context;
	public SQLiteDatabase database;
	public BeneficiaryDbHelper dbHelper;
	/**
	 * Per-record values filled in by parseResponse. Each is overwritten for every beneficiary and
	 * land record, so after a download they hold only the last record that was read.
	 */
	public String resultStatus, beneficiaryId, loginName, stage, currentDate,
			jsonDataString, applicantName, applicationStage, fatherName,
			scheme, componentType, component, mobileNo,
			preInspection, villageCode, villageName, distCode,
			rtcDetails, talukCode, hobliCode, surveyNo, surnoc, hissaNo, landCode, extAcre, extGunta,
			extFgunta, lgVillageCode, preCorner1Lat,
			preCorner1Log, preCorner2Lat, preCorner2Log, preCorner3Lat, preCorner3Log,
			preCorner4Lat, preCorner4Log, preCenterLat, preCenterLog,
			devlopAreaInAcre, devlopAreaInGunta, devlopAreaInFgunta,
			unit, mainOwnerNo, ownerNo, unitName, unitId, subcomponent;
	public String userName;
	public int versionCode;
	/**
	 * Integer forms of the numeric RTC and unit values, produced with Integer.parseInt. tableCount
	 * is the number of Table elements in the most recent reply and is read by the success dialog.
	 */
	public int tableCount,villageCodeInt,landCodeInt,lgVillageCodeInt,extAcreInt,extGuntaInt,devlopAreaInAcreInt,devlopAreaInGuntaInt,devlopAreaInFguntaInt,ownerNoInt,mainOwnerNoInt,distCodeInt,talukCodeInt,hobliCodeInt,unitIdInt;
	public File mastersFolder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_post_inspection);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		context = this;
		// The user name keys both the service request and the local queries and is lowercased
		// wherever it is used. When no UserName was stored, the fallback string is used as is.
		userName = getSharedPreferences("com.example.horticulture",
				Context.MODE_PRIVATE).getString("UserName",
				"default_value_here_if_string_is_missing");
		downloadButton = (Button) findViewById(R.id.download_post_inspection_application_button);
		dataCaptureButton = (Button) findViewById(R.id.post_inspection_data_capture_button);
		uploadButton = (Button) findViewById(R.id.post_inspection_application_upload_button);
		deleteButton = (Button) findViewById(R.id.delete_post_beneficiary);
		/*
		 * Retrieving version code
		 */

		try {
			// Sent with every download request. If the package lookup fails, this stays 0 and is
			// sent anyway.
			versionCode = context.getPackageManager().getPackageInfo(
					getPackageName(), 0).versionCode;

			System.out.println("calling aa version code is " + versionCode);

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		downloadButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each click needs a new task because an AsyncTask instance can be executed only
				// once. The non-cancelable progress dialog it shows covers the screen until the
				// task finishes.
				DownloadTask downloadtask = new DownloadTask();

				downloadtask.execute();
				
			}
		});
		dataCaptureButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(context, SchemeBeneficiaryDetailsPost.class);
				startActivity(i);
				
			}
		});
		uploadButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Assigns the shared field. The helper is closed again at the end of this handler,
				// so every click opens and closes its own connection.
				dbHelper = new BeneficiaryDbHelper(context);
				database = dbHelper.getWritableDatabase();
				// Selects completed records (recordstatus C) for this user, matching userid
				// without regard to case. Only whether at least one row exists is used, to choose
				// between opening the upload list and showing an alert.
				String data_verify = " select distinct BeneficiaryID,dist_code,taluk_code,hobli_code,village_code,Survey_no||'/'||surnoc||'/'||hissa_no as Survey_no from beneficiary_DataCapture_postinspection"
						+" where userid = ? COLLATE NOCASE and recordstatus =  'C' ";
				
				
				Cursor d = database.rawQuery(data_verify, new String[] { userName.toLowerCase() });
				if (d != null) {
					if (d.moveToFirst()) {

						Intent datauploadbeneficiarypost=new Intent(getApplicationContext(), DataUploadListpost.class);
						startActivity(datauploadbeneficiarypost);

					} else {

						new AlertDialog.Builder(PostInspectionActivity.this)
								.setTitle("Alert")
								.setMessage("No Record Exist")
								.setPositiveButton(
										"OK",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int whichButton) {
												dialog.cancel();
											}
										}).show();

					}
					// The cursor is closed only inside the null check. The helper is closed in
					// every case right after.
					d.close();
				}
				dbHelper.close();
				
			}
		});
		deleteButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				Intent Delete_beneficiary=new Intent(getApplicationContext(), DeleteBeneficiaryActivity.class);
				startActivity(Delete_beneficiary);
			}
		});
	}
	/**
	 * Performs one download. onPreExecute and onPostExecute run on the UI thread around
	 * doInBackground, whose return value must be one of the strings checked in onPostExecute to
	 * produce a message. The task must be built after onCreate has set context, because its
	 * progress dialog is created from context when the task is constructed.
	 */
	public class DownloadTask extends AsyncTask<String, Void, String> {
		public final PostInspectionActivity activity = PostInspectionActivity.this;
		public final ProgressDialog progressDialog = new ProgressDialog(context);

		
		// can use UI thread here
		@Override
		public void onPreExecute() {
			this.progressDialog
					.setMessage("Downloading data... Please wait");
			// Not cancelable, so the dialog stays up until onPostExecute dismisses it.
			this.progressDialog.setCancelable(false);
			this.progressDialog.show();
		}
		@Override
		public String doInBackground(String... params) {

			String returnXMLString;
			returnXMLString = "";
			mastersFolder = new File(Environment.getExternalStorageDirectory()
					+ "/Horticulture/Masters/");

			boolean success = true;

			// If the folder cannot be created, success stays false. In that case the service is
			// never called and the empty string is returned, which onPostExecute does not report.
			if (!mastersFolder.exists()) {
				success = mastersFolder.mkdirs();
				System.out.println("Folder doesnot exit... creating new one");
			}
			if (success) {
			try {
				SoapServiceClient client = new SoapServiceClient(context);
				
				returnXMLString = client.downloadPostInspectionData(userName.toLowerCase(), versionCode);
				System.out.println("hortidownloadPostInspection "
						+ returnXMLString);
				// the XML header is only added for logging; the raw response is parsed
				String xmlFormatOfReturnXMLString = "<?xml version=\"1.0\"?>\n"
						+ returnXMLString;
				
				System.out.println("xmlFormatOfReturnXMLString "
						+ xmlFormatOfReturnXMLString);
				// The service's fixed replies are checked before any XML parsing. NoUpdates passes
				// through, Failure and Failure1 both become InternetconectionProblem, and
				// anyType{} means there is nothing to download.
				if (returnXMLString.equalsIgnoreCase("NoUpdates")) {

					return returnXMLString;
				}
				if (returnXMLString.equalsIgnoreCase("Failure")
						|| returnXMLString.equalsIgnoreCase("Failure1")) {
					return "InternetconectionProblem";
				}
				if (returnXMLString.equalsIgnoreCase("anyType{}")) {

					return "anyType{}";
				}
				// parseResponse gives Success when every land record saved, error when a save
				// failed or parsing threw, or otherwise the text of an Error element. The checks
				// below map these onto the strings that onPostExecute handles.
				String message = parseResponse(returnXMLString);
				System.out.println("calling aa post parser  " + message);
				if (message.equals("true")) {

					return "Success";

				}
				if (message.equals("false")
						|| message.equals("Jsonparseexception")) {

					return "Problem with Data Downloading";

				}
				// An error status from parseResponse reaches the user as the "already present"
				// toast in onPostExecute.
				if (message.equals("error")) {

					return "Failureparsing";

				}
				if (message.equals("Success"))
				{
					return "Success";
				}
				if (message.equals("MobileVersionIssue"))
				{
					return "MobileVersionIssue";
				}
				
			}
			
			catch (Exception e) {
				e.printStackTrace();

				// Any exception thrown while calling the service or while comparing the message is
				// reported as a lost connection.
				return "InternetconectionProblem";
			}
		}
			// Reached when the folder could not be made, or when the message matched none of the
			// checks above. The raw service reply, or the empty string, is then passed on
			// unchanged.
			return returnXMLString;
		}
		
		@Override
		public void onPostExecute(String result) {
			// Always dismissed first, whatever the result. Results without a branch of their own,
			// such as NoUpdates or Problem with Data Downloading, therefore just close the dialog
			// with no message.
			progressDialog.dismiss();

			if (result.equals("Error")) {
				Toast.makeText(context,
						"Internet Connection unavailable", Toast.LENGTH_LONG)
						.show();
			} else if (result.equals("InternetconectionProblem")) {

				Toast.makeText(context,
						"Internet Disconnected", Toast.LENGTH_LONG).show();
			} else if (result.equals("anyType{}")) {

				AlertDialog.Builder alertdailog = new AlertDialog.Builder(
						PostInspectionActivity.this);
				alertdailog.setTitle("Alert");
				alertdailog.setMessage("No Records Exist for Download");
				alertdailog.setPositiveButton("OK",
						new PostInspectionCancelListener(this));
				alertdailog.show();

			}
			else if (result.equals("Failure")) {

				Toast.makeText(context, "Data mismatch.. try again later",
						Toast.LENGTH_LONG).show();

			} 
			else if (result.equals("Success")) {

				AlertDialog.Builder alertdailog = new AlertDialog.Builder(
						PostInspectionActivity.this);
				alertdailog.setTitle("Alert");
				// tableCount was set by parseResponse during doInBackground and counts Table
				// elements, not saved land records. For example, one Table holding three
				// beneficiaries still reports 1.
				alertdailog.setMessage(tableCount+" Application Successfully Downloaded");
				alertdailog.setPositiveButton("OK",
						new PostInspectionCancelListener(this));
				alertdailog.show();

			}

			else if (result.equals("Failureparsing")) {

				// Failureparsing comes from parseResponse returning error, which includes any
				// exception during parsing as well as a failed save.
				Toast.makeText(
						context,
						"Application already Present in Device",
						Toast.LENGTH_LONG).show();

			} 
			else if (result.equals("MobileVersionIssue")) {

				AlertDialog.Builder alertdailog = new AlertDialog.Builder(
						PostInspectionActivity.this);
				alertdailog.setTitle("Alert");
				alertdailog.setMessage("Update Seldetia to New Version");
				alertdailog.setPositiveButton("OK",
						new PostInspectionUpdateListener(this));
				alertdailog.show();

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
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i;
		switch (item.getItemId()) {
		case R.id.hbms_home:
			i = new Intent(context, HBMSMainActivity.class);
			// NEW_TASK combined with CLEAR_TASK removes every activity in the current task before
			// the target starts, so Back from the target does not return here. The other two menu
			// items restart their screens the same way.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);
			return true;
		case R.id.hbms_pre_inspection:
			i = new Intent(context, PreInspectionActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);
			return true;
		case R.id.hbms_post_inspection:

			i = new Intent(context, PostInspectionActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);
			return true;
		case android.R.id.home:
			// app icon in action bar clicked
			onBackPressed();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The shared main menu includes a search item, which this screen hides every time the menu
		// is prepared.
		menu.findItem(R.id.search).setVisible(false);
		return super.onPrepareOptionsMenu(menu);
	}
	
	/**
	 * Parses the service XML and saves its contents, returning the status string that DownloadTask
	 * interprets. It runs on the background thread and writes the shared fields and tableCount as
	 * it goes.
	 */
	public String parseResponse(String xmlResponse) {
		ArrayList<String> arrayList = new ArrayList<String>();
		// Reset so that a status left from an earlier download cannot carry over. If there is
		// neither an Error element nor any land record, null is returned.
		resultStatus = null;
		try {

			DocumentBuilderFactory xmlFactoryObject = DocumentBuilderFactory
					.newInstance();
			System.out.println("calling aa Enterd into Sucess" + xmlResponse);
			DocumentBuilder builder = xmlFactoryObject.newDocumentBuilder();
			Document xmlDocument = builder.parse(new InputSource(
					new StringReader(xmlResponse)));
			xmlDocument.getDocumentElement().normalize();
			NodeList nodeList;
			nodeList = xmlDocument.getElementsByTagName("Table");
			// Recorded for the success dialog. Every Table element counts, including those with no
			// JSONDataString.
			tableCount=nodeList.getLength();
			int nodeListLength = nodeList.getLength();
			for (int i = 0; i < nodeListLength; i++) {
				arrayList.clear();
				Node rootElement = nodeList.item(i);

				// Only the direct children of each Table are read, matched by name without regard
				// to case. Their order matters, because resultStatus ends up holding whatever the
				// later child sets.
				for (int j = 0; j < rootElement.getChildNodes().getLength(); j++) {
					Node cNode = rootElement.getChildNodes().item(j);

					if (cNode.getNodeName().equalsIgnoreCase("Error")) {

						String Message = cNode.getTextContent();
						System.out.println("calling aa error app post "+ Message);
						// An Error element's text becomes the status unless a later land-record
						// save replaces it. For example, an Error element followed by a successful
						// save yields Success.
						resultStatus = Message;
					
					}
					if (cNode.getNodeName().equalsIgnoreCase(
							"BeneficiaryID")) {

						beneficiaryId = cNode.getTextContent();
						Log.e("BeneficiaryID", beneficiaryId);

					}

					if (cNode.getNodeName().equalsIgnoreCase("LoginName")) {
						loginName = cNode.getTextContent();
						Log.e("LoginName", loginName);

					}
					if (cNode.getNodeName().equalsIgnoreCase(
							"CurrentDate")) {

						currentDate = cNode
								.getTextContent();
						Log.e("CurrentDate", currentDate);

					}
					if (cNode.getNodeName().equalsIgnoreCase("Stage")) {

						stage = cNode.getTextContent();
						Log.e("Stage", stage);
					}

					// each beneficiary in the JSON array is stored together with its RTC land records
					if (cNode.getNodeName().equalsIgnoreCase(
							"JSONDataString")) {

						// The element text is itself a JSON array of beneficiary objects. A
						// malformed array throws JSONException, which is caught below and ends the
						// whole parse as error.
						jsonDataString = cNode
								.getTextContent();
						JSONArray beneficiaryArray = new JSONArray(
								jsonDataString);
						for (int l = 0; l < beneficiaryArray
								.length(); l++) {
							// Reset for every beneficiary, so Y applies whenever that object lacks
							// the PreInspection key.
							preInspection = "Y";
							
							JSONObject beneficiaryJsonObject = beneficiaryArray
									.getJSONObject(l);
					
							// BeneficiaryId, Name, FatherName, Application_Stage, LoginName, Token
							// and MobileNo are all read with getString. If any of them is missing,
							// getString throws and the whole parse ends as error.
							String jsonBeneficiaryId = beneficiaryJsonObject
									.getString("BeneficiaryId");
							System.out.println("BeneficiaryId1  "
									+ jsonBeneficiaryId);
							applicantName = beneficiaryJsonObject
									.getString("Name");

							System.out.println("Name  "
									+ applicantName);
							fatherName = beneficiaryJsonObject
									.getString("FatherName");

							System.out.println("FatherName  "
									+ fatherName);

							applicationStage = beneficiaryJsonObject
									.getString("Application_Stage");
							System.out
									.println("Application_Stage  "
											+ applicationStage);
							// Scheme, ComponentType, Component and Subcomponent are optional and
							// become empty strings when absent, so the save always receives a
							// string for each.
							if (beneficiaryJsonObject
									.has("Scheme")) {
								scheme = beneficiaryJsonObject
										.getString("Scheme");
							} else {
								scheme = "";
							}

							System.out.println("Scheme  "
									+ scheme);

							if (beneficiaryJsonObject
									.has("ComponentType")) {

								componentType = beneficiaryJsonObject
										.getString("ComponentType");
							} else {
								componentType = "";
							}

							System.out
									.println("ComponentType  "
											+ componentType);
							if (beneficiaryJsonObject
									.has("Component")) {
								component = beneficiaryJsonObject
										.getString("Component");
							} else {
								component = "";
							}

							System.out.println("Component  "
									+ component);
							if (beneficiaryJsonObject
									.has("Subcomponent")) {
								subcomponent = beneficiaryJsonObject
										.getString("Subcomponent");
							} else {
								subcomponent = "";
							}

							System.out
									.println("Subcomponent  "
											+ subcomponent);

							String jsonLoginName = beneficiaryJsonObject
									.getString("LoginName");
							System.out.println("LoginName  "
									+ jsonLoginName);

							if (beneficiaryJsonObject
									.has("PreInspection")) {
								preInspection = beneficiaryJsonObject
										.getString("PreInspection");
								System.out
										.println("PreInspection inside  "
												+ preInspection);
							}
							System.out.println("PreInspection  "
									+ preInspection);

							if (beneficiaryJsonObject
									.has("UnitID")) {
								unitId = beneficiaryJsonObject
										.getString("UnitID");
								// UnitID must be integer text when it is present. When it is
								// absent, the text form is blank and the integer form is 0.
								unitIdInt=Integer.parseInt(unitId);
								System.out
										.println("calling aa unitID  "
												+ unitIdInt);
							} else {
								unitId = "";
								unitIdInt = 0;
							}
							
							if (beneficiaryJsonObject
									.has("UnitName")) {
								unitName = beneficiaryJsonObject
										.getString("UnitName");
								System.out
										.println("calling aa unitName  "
												+ unitName);
							} else {
								unitName = "";
							}

							// Token is required but is only logged; it is not passed to the save.
							String token = beneficiaryJsonObject
									.getString("Token");
							System.out.println("Token  " + token);

							mobileNo = beneficiaryJsonObject
									.getString("MobileNo");
							System.out.println("MobileNo  "
									+ mobileNo);

							// RTC_Details arrives as a string holding a JSON array, so it is
							// parsed a second time. Each element is one land record and leads to
							// one save call.
							rtcDetails = beneficiaryJsonObject
									.getString("RTC_Details");

							JSONArray rtcJsonArray = new JSONArray(
									rtcDetails);

							for (int m = 0; m < rtcJsonArray
									.length(); m++) {
								JSONObject rtcobject = rtcJsonArray
										.getJSONObject(m);

								distCode = rtcobject
										.getString("Dist_Code");
								// District, taluk, hobli, village, land code, LG village code,
								// extent acre and gunta, the three developed-area values and both
								// owner numbers go through parseInt. A decimal or blank value
								// there throws, and the catch-all returns error.
								distCodeInt=Integer.parseInt(distCode);
								System.out.println("Dist_Code  "
										+ distCode);
								
								talukCode = rtcobject
										.getString("Taluk_Code");
								talukCodeInt=Integer.parseInt(talukCode);
								System.out.println("Taluk_Code  "
										+ talukCode);

								hobliCode = rtcobject
										.getString("Hobli_Code");
								hobliCodeInt=Integer.parseInt(hobliCode);
								System.out.println("Hobli_Code  "
										+ hobliCode);
								villageCode = rtcobject
										.getString("Village_Code");
								villageCodeInt=Integer.parseInt(villageCode);
								System.out.println("Village_Code  "
										+ villageCode);

								// Village_Name is the only optional RTC key and defaults to an
								// empty string.
								if (rtcobject
										.has("Village_Name")) {
									villageName = rtcobject
											.getString("Village_Name");
								} else {
									villageName = "";
								}

								System.out.println("Village_Name  "
										+ villageName);
								surveyNo = rtcobject
										.getString("Survey_NO");
								System.out
										.println("Survey_NO  "
												+ surveyNo);
								surnoc = rtcobject
										.getString("Surnoc");
								System.out
										.println("surnoc  "
												+ surnoc);

								hissaNo = rtcobject.getString("Hissa_no");
								System.out.println("hissa_no  "
										+ hissaNo);
								landCode = rtcobject
										.getString("land_code");
								landCodeInt=Integer.parseInt(landCode);
								System.out
										.println("land_codeint  "
												+ landCodeInt);

								lgVillageCode = rtcobject
										.getString("LGVillage_Code");
								lgVillageCodeInt=Integer.parseInt(lgVillageCode);
								System.out
										.println("lgdVillageCodeInt  "
												+ lgVillageCodeInt);

								extAcre = rtcobject
										.getString("Ext_Acre");
								extAcreInt=Integer.parseInt(extAcre);
								System.out.println("Ext_Acre  "
										+ extAcre);
								extGunta = rtcobject
										.getString("Ext_Gunta");
								extGuntaInt=Integer.parseInt(extGunta);
								System.out
										.println(" Ext_Gunta "
												+ extGunta);

								// EXT_FGUNTA, survey numbers and the corner and center coordinates
								// stay as strings and are passed to the save unchanged.
								extFgunta = rtcobject
										.getString("EXT_FGUNTA");
								System.out
										.println("EXT_FGUNTA  "
												+ extFgunta);

								preCorner1Lat = rtcobject
										.getString("PreCorner1lat");
								System.out
										.println("PreCorner1lat  "
												+ preCorner1Lat);

								preCorner1Log = rtcobject
										.getString("PreCorner1log");
								System.out
										.println("PreCorner1log  "
												+ preCorner1Log);

								preCorner2Lat = rtcobject
										.getString("PreCorner2lat");
								System.out
										.println("PreCorner2lat  "
												+ preCorner2Lat);

								preCorner2Log = rtcobject
										.getString("PreCorner2log");
								System.out
										.println("PreCorner2log  "
												+ preCorner2Log);

								preCorner3Lat = rtcobject
										.getString("PreCorner3lat");
								System.out
										.println("PreCorner3lat  "
												+ preCorner3Lat);

								preCorner3Log = rtcobject
										.getString("PreCorner3log");
								System.out
										.println("PreCorner3log  "
												+ preCorner3Log);

								preCorner4Lat = rtcobject
										.getString("PreCorner4lat");
								System.out
										.println("PreCorner4lat  "
												+ preCorner4Lat);

								preCorner4Log = rtcobject
										.getString("PreCorner4log");
								System.out
										.println("PreCorner4log  "
												+ preCorner4Log);

								preCenterLat = rtcobject
										.getString("PreCenterlat");
								System.out.println("PreCenterlat  "
										+ preCenterLat);

								preCenterLog = rtcobject
										.getString("PreCenterlog");
								System.out.println("PreCenterlog  "
										+ preCenterLog);

								devlopAreaInAcre = rtcobject
										.getString("DevlopAreaInAcre");
								devlopAreaInAcreInt=Integer.parseInt(devlopAreaInAcre);
								System.out
										.println("DevlopAreaInAcreint  "
												+ devlopAreaInAcreInt);

								devlopAreaInGunta = rtcobject
										.getString("DevlopAreaInGunta");
								devlopAreaInGuntaInt=Integer.parseInt(devlopAreaInGunta);
								System.out
										.println("DevlopAreaInGuntaint  "
												+ devlopAreaInGuntaInt);

								devlopAreaInFgunta = rtcobject
										.getString("DevlopAreaInFgunta");
								devlopAreaInFguntaInt=Integer.parseInt(devlopAreaInFgunta);
								System.out
										.println(" DevlopAreaInFguntaint "
												+ devlopAreaInFguntaInt);

								ownerNo = rtcobject
										.getString("Owener_no");
								ownerNoInt=Integer.parseInt(ownerNo);
								System.out
										.println(" owenerNo "
												+ ownerNoInt);
								
								mainOwnerNo = rtcobject
										.getString("MainOwenerNo");
								mainOwnerNoInt=Integer.parseInt(mainOwnerNo);
								System.out
										.println("mainOwnerNo "
												+ mainOwnerNoInt);
								
								unit = rtcobject
										.getString("unit");
								System.out
										.println("unit  "
												+ unit);
								
								// This local helper is separate from the activity's dbHelper field
								// and is opened and closed once per land record. The beneficiary
								// fields travel with each record's land fields, so a beneficiary
								// with two land records triggers two save calls carrying the same
								// beneficiary data.
								BeneficiaryDbHelper dbHelper = new BeneficiaryDbHelper(this);
								dbHelper.getWritableDatabase();
								
							// The save receives the lowercased device user name rather than the
							// LoginName from the JSON. It also receives preInspection, which is
							// either the object's value or the Y default.
							String message_post = 	dbHelper
										.savePostInspectionBeneficiary(jsonBeneficiaryId,
												applicantName, fatherName,
												applicationStage, jsonLoginName,
												preInspection, mobileNo,
												distCodeInt, talukCodeInt, hobliCodeInt,
												villageCodeInt, surveyNo,
												extAcreInt,extGuntaInt, extFgunta,
												surnoc, hissaNo, landCodeInt,
												preCorner1Lat, preCorner1Log,
												preCorner2Lat, preCorner2Log,
												preCorner3Lat, preCorner3Log,
												preCorner4Lat, preCorner4Log,
												preCenterLat, preCenterLog,userName.toLowerCase(),devlopAreaInAcreInt,devlopAreaInGuntaInt,devlopAreaInFguntaInt,unit,scheme,componentType,component,subcomponent,	villageName,ownerNoInt,mainOwnerNoInt,unitIdInt,unitName,lgVillageCodeInt);
								dbHelper.close();
								System.out
								.println("calling aa message post  " + message_post);
								// A failed status is sticky: once any save returns something other
								// than Success, every later record keeps error. For example, saves
								// returning Success, then a failure, then Success leave the status
								// as error.
								if(message_post.equals("Success") && !"error".equals(resultStatus))
								{
									resultStatus = "Success";
								}
								else
								{
									resultStatus = "error";
								}
							}
						}
					}
				}

			}
		
			System.out
			.println("calling aa error app post "+ " Parsemessage"+ resultStatus);
			// The normal return is Success, error, the text of an Error element, or null when
			// nothing set the status.
			return resultStatus;

		
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		catch (Exception e) {
			e.printStackTrace();
		}
		// Every caught exception (JSON, XML, IO or number parsing) returns error, which
		// DownloadTask reports as Failureparsing. Saves made before the failure are not reversed
		// here.
		resultStatus = "error";
		System.out
		.println("calling aa error app post "+ " Parsemessage"+ resultStatus);

		return resultStatus;

	}
}
