/*
 * Drives the pre-inspection screen: it downloads beneficiary applications for the logged-in user
 * through SoapServiceClient, stores each land parcel in the local SQLite store, and opens the
 * screens for data capture, deletion and upload. A download runs in PreInspectionDownloadTask. Its
 * background step fetches the response, passes it to parseResponse and reduces the outcome to a
 * status word, which onPostExecute turns into a toast or alert. parseResponse walks XML Table
 * elements and unpacks their JSON payload into the activity's public fields through static
 * setters, then reads them back through the matching getters to call saveBeneficiary. These fields
 * are shared per-record scratch state: each value must be set for the current record before the
 * save that uses it, and a value from an earlier record carries over wherever a key is not reset.
 */
package org.selteza.seldetia;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import seldetia.support.BeneficiaryDbHelper;
import seldetia.support.PolygonPoint;
import seldetia.support.PreInspectionCancelListener;
import seldetia.support.PreInspectionDismissListener;
import seldetia.support.PreInspectionUpdateListener;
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

public class PreInspectionActivity extends AppCompatActivity {

  /**
   * Login name read from the preferences in onCreate; it is lowercased wherever it goes to the
   * server, into the upload query or into a saved record.
   */
  public String userName;

  public Button downloadButton;
  public Button dataCaptureButton;
  public Button uploadButton;
  public Button deleteButton;

  public WebView apkWebView;

  /**
   * Assigned to this activity in onCreate; the download task's ProgressDialog and every
   * BeneficiaryDbHelper built here take it, so it must be set before any of them is created.
   */
  public Context context;
  /**
   * Opened by the upload button for a single existence query and closed again in the same click
   * handler, so no connection stays open between clicks.
   */
  public SQLiteDatabase database;
  public BeneficiaryDbHelper dbHelper;

  /**
   * Installed package version sent with every download request; it stays 0 if the package lookup
   * in onCreate fails.
   */
  public int versionCode;

  /**
   * Outcome built up by parseResponse: reset to an empty string at the start of each parse, then
   * overwritten with Error element text, "Success" or "error", and compared by doInBackground
   * against fixed status words.
   */
  public String result;

  /**
   * Returned by parseResponse in place of result when parsing throws IOException.
   */
  public String resultFallback;

  /**
   * Target directory on external storage, recreated on each download if absent; if creation fails
   * the download is skipped entirely.
   */
  public File mastersFolder;

  /**
   * Scratch values for the record being parsed, copied from the downloaded XML and JSON; each
   * record overwrites them, and the save call reads them back through the static getters.
   */
  public String beneficiaryId,loginName,currentDate,jsonDataString,name,fatherName,applicationStage,scheme,componentType,component,subcomponent,mobileNo,rtcDetails,distCode,talukCode,hobliCode,villageCode;
  /**
   * Numeric forms of the four location codes, produced with Integer.parseInt from the string
   * fields, so a non-numeric code throws NumberFormatException and the parse ends as "error".
   */
  public int distCodeInt, talukCodeInt, hobliCodeInt, villageCodeInt;
  public String villageName, surveyNo,surnoc,hissaNo,landCode;
  public int landCodeInt;
  /**
   * Extent values as received; acre and gunta also get int forms below, while the fractional gunta
   * stays a string and is saved as text.
   */
  public String ownerNo,mainOwnerNo,extAcre,extGunta,extFGunta;
  public int ownerNoInt, mainOwnerNoInt,extAcreInt, extGuntaInt;
  public String polygonCoordinates,lgVillageCode;
  /**
   * Set to 0, with the string form set to "", when a parcel has no LGVillage_Code key.
   */
  public int lgVillageCodeInt;
  /**
   * Number of Table elements in the last parsed response; the success alert shows it.
   */
  public int tableCount;

  @Override
  public void onBackPressed() 
  {  	
      // Defers to the default behaviour; the action bar Up item is routed here too.
      super.onBackPressed();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_pre_inspection);
      // Must come before the download task can be built, because the task's ProgressDialog is
      // constructed with this context.
      context = PreInspectionActivity.this;

	      // Shows the Up arrow, which onOptionsItemSelected handles as android.R.id.home.
	      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	      
	      downloadButton = (Button)findViewById(R.id.download_pre_inspection_application_button);
        dataCaptureButton = (Button)findViewById(R.id.pre_inspection_data_capture_button);
        uploadButton = (Button)findViewById(R.id.pre_inspection_application_upload_button);
        deleteButton = (Button)findViewById(R.id.delete_pre_beneficiary);

        apkWebView = (WebView)findViewById(R.id.apk_webview);
        apkWebView.getSettings().setJavaScriptEnabled(true);
        apkWebView.getSettings().setLoadWithOverviewMode(true);
        apkWebView.getSettings().setUseWideViewPort(true);
        
        // Reads UserName from a private preferences file; if the key is missing, the long
        // placeholder default becomes the user name for every later query and request.
        SharedPreferences loginSharedPreferences = getSharedPreferences("com.example.horticulture", Context.MODE_PRIVATE);
    	userName = loginSharedPreferences.getString("UserName", "default_value_here_if_string_is_missing");

        try
        {
  			// Integer versionCode of the installed package; on NameNotFoundException the field
  			// keeps its default 0, which is then sent with the download.
  			versionCode = context.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
  			System.out.println("calling aa version code is " + versionCode);
        } catch (PackageManager.NameNotFoundException e1) 
  		{
  			e1.printStackTrace();
  		} 

        downloadButton.setOnClickListener(new View.OnClickListener() 
        {
          @Override
          public void onClick(View v)
          {
               //Download task
               PreInspectionDownloadTask downloadTask = new PreInspectionDownloadTask();
               // A new task is created on each click because an AsyncTask instance can run only
               // once; the empty array only satisfies the raw varargs signature, and
               // doInBackground ignores it.
               downloadTask.execute(new String[0]);
          }
        });

        dataCaptureButton.setOnClickListener(new View.OnClickListener() 
        {
          @Override
          public void onClick(View v) 
          {
        	  // Data capture opens SchemeBeneficiaryDetails directly, without checking whether any
        	  // records have been downloaded.
        	  Intent i = new Intent(context,SchemeBeneficiaryDetails.class);
              startActivity(i);
          }
        });
        
        deleteButton.setOnClickListener(new View.OnClickListener() 
        {
      	  
          @Override
          public void onClick(View v) 
          {
            // Opens the delete screen with the application context; it needs no data from this
            // activity.
            Intent DeleteBeneficiaryIntent = new Intent(getApplicationContext(), DeleteBeneficiaryActivityPre.class);
            startActivity(DeleteBeneficiaryIntent);
          }
        });

        uploadButton.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View v) 
          {
            // A helper and writable database are opened on every click and closed at the end of
            // this handler.
            dbHelper = new BeneficiaryDbHelper(context);
            database = dbHelper.getWritableDatabase();
        	  
            // The user name is bound as a query argument
            String beneficiarySelectQuery = " select distinct BeneficiaryID,dist_code,taluk_code,hobli_code,village_code,"+
            		"Survey_no||'/'||surnoc||'/'||hissa_no as Survey_no from "
			               +"beneficiary_DataCapture"+" where userid = ?"+
			              " COLLATE NOCASE and "+
					         "recordstatus" + " =  'C' ";
            
            Cursor cursor ;
            // The lowercased user name fills the single ? placeholder.
            cursor = database.rawQuery(beneficiarySelectQuery, new String[] { userName.toLowerCase() });            
            if (cursor != null) 
            {
              // moveToFirst is true when at least one completed record exists; only then is the
              // upload list screen opened.
              if (cursor.moveToFirst())
              {
                Intent i = new Intent(getApplicationContext(),PreInspectionApplicationListUploadActivity.class);
                startActivity(i);
              }
              else
              {
              	// With no completed records, an alert is shown instead, and OK simply cancels it.
              	AlertDialog.Builder altDialog = new AlertDialog.Builder(PreInspectionActivity.this).setTitle("Alert").setMessage("No Record Exist")
                          .setPositiveButton("OK", new DialogInterface.OnClickListener()
                          {
                              @Override
                              public void onClick(DialogInterface dialog, int which)
                              {
                                  dialog.cancel();
                              }
                          });		
                          altDialog.show();			                	               	
              }
            }
            // Cursor and helper are closed whichever branch ran, after any new activity has been
            // started.
            cursor.close();
            dbHelper.close();
          }
        });
      }		
	
	/**
	 * Raw AsyncTask, so params, progress and result are all Object; doInBackground always returns
	 * a String status word, which onPostExecute casts back.
	 */
	public class PreInspectionDownloadTask extends AsyncTask 
	{
	    public final PreInspectionActivity activity = PreInspectionActivity.this;
	    /**
	     * Built when the task object is constructed, on the UI thread inside the click handler, so
	     * the outer context is already assigned.
	     */
	    public final ProgressDialog progressDialog = new ProgressDialog(context);    
	    
	    // can use UI thread here
	    @Override
	    public void onPreExecute() 
	    {
	
	         this.progressDialog.setMessage("Downloading data... Please wait");
	         // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
	         this.progressDialog.setCancelable(false);
	         this.progressDialog.show();
	    }
	    
	    @Override
	    public Object doInBackground(Object... params) 
      {
	    
	    	String text = new String ();

	    	// The directory is created if absent; if mkdirs fails, success is false and the server
	    	// is never contacted.
	    	mastersFolder = new File(Environment.getExternalStorageDirectory() + "/Horticulture/Masters/");
	    	boolean success = true;
	    	if (!mastersFolder.exists()) 
	    	{
	    		success = mastersFolder.mkdirs();
	    		System.out.println("Folder doesnot exit... creating new one");
	    	}
	    	if(success)
	    	{
	    	try
	    	{
            // The network call runs here on the background thread; text is either the raw response
            // body or one of the marker words checked below.
            SoapServiceClient sc = new SoapServiceClient(context);
			text = sc.downloadPreInspectionData(userName.toLowerCase(), versionCode);
			
			System.out.println("hortidownload received");
	    	System.out.println("verCode " + versionCode);
	    	String xmlFormatOfReturnXMLString = "<?xml version=\"1.0\"?>\n" + text;
			
	    	System.out.println("xmlFormatOfReturnXMLString received");
			
			// NoUpdates is returned unchanged; onPostExecute has no branch for it, so only the
			// progress dialog is dismissed.
			if(text.equalsIgnoreCase("NoUpdates"))
			{
		    	  return text;           	                  		
		      }
			else if(text.equalsIgnoreCase("Failure"))
			{
				// Failure and Failure1 are both reported as InternetconectionProblem, which
				// onPostExecute shows as "Internet Disconnected".
				text = "InternetconectionProblem";				
			}
			else if(text.equalsIgnoreCase("anyType{}"))
			{
		    	  // Returned as is; onPostExecute shows the "No Records Exist for Download" alert
		    	  // for it.
		    	  return "anyType{}";           	                  		
		      }
			else if(text.equalsIgnoreCase("Failure1"))
			{				
				text = "InternetconectionProblem";				
			}
			else
			{
				// Any other body is parsed as XML. parseResponse yields "error", "Success" or the
				// text of an Error element. An Error element reading MobileVersionIssue leads to
				// the update alert when no record save follows it. Other Error text leaves text
				// holding the raw body, which matches no branch in onPostExecute.
				String message = parseResponse(text);
				
				System.out.println("calling aa parsebenificaiarmessage "+ message);
				if(message.equals("error"))
				{
					return "Failureparsing";  
				}
				else if(message.equals("Success"))
				{
					return "Success";  
				}
				
				else if(message.equals("MobileVersionIssue"))
				{
					text = "MobileVersionIssue";  
				}
				
			}
	    	} 
	    	catch (Exception e) 
			{
	    		// Any exception from the network call or the checks above is reported as a
	    		// connection problem, whatever its real cause.
	    		e.printStackTrace();
	    		text = "InternetconectionProblem";
			}
	    }
	    	else
	    	{
	    		// Reached only when the directory could not be created; it shows "Problem
	    		// Downloding Data to Mobile".
	    		text = "Failureparsing";
	    	}
	    	return text ;
	    }
	    
	 // can use UI thread here
	        @Override
	        public void onPostExecute(final Object Result) 
		{
					// doInBackground returns only Strings, so this cast holds for every path.
					String satus=(String)Result;
		            // Dismissed before any toast or alert, so the message is not hidden behind the
		            // progress dialog.
		            this.progressDialog.dismiss();
		      
		            Context context1 = context;
		        	CharSequence text ;
		        	int duration = Toast.LENGTH_LONG;
		
		            // Each status word from doInBackground maps to one toast or alert; a status
		            // that matches no branch shows nothing.
		            if(satus.equals("Error"))
		            {
		            	text = "Internet Connection unavailable";
		            	Toast toast = Toast.makeText(context1, text, duration);
		        		toast.show();
		            }
		            else if(satus.equals("InternetconectionProblem"))
		            {
		            	text = "Internet Disconnected";
		            	Toast toast = Toast.makeText(context1, text, duration);
		        		toast.show();
		            } 
		            else if(satus.equals("anyType{}"))
		            {
		            	// The OK button gets a PreInspectionCancelListener built with this task.
		            	AlertDialog.Builder altDialog = new AlertDialog.Builder(PreInspectionActivity.this).setTitle("Alert").setMessage("No Records Exist for Download")
		                        .setPositiveButton("OK", new PreInspectionCancelListener(PreInspectionDownloadTask.this));		
		                        altDialog.show();				
		            }
		            else if(satus.equals("Failure"))
		            {
		            	text = "Internet Disconnected";
		            	Toast toast = Toast.makeText(context1, text, duration);
		        		toast.show();
		            }
		            else if(satus.equalsIgnoreCase("Failure1"))
		            {
		            	text = "Internet Disconnected";
		            	Toast toast = Toast.makeText(context1, text, duration);
		        		toast.show();
		            }
		            else if(satus.equals("Failureparsing"))
		            {
		            	text = "Problem Downloding Data to Mobile";
		            	Toast toast = Toast.makeText(context1, text, duration);
		        		toast.show();
		            }
		            else if(satus.equals("Success"))
		            {
		            	// The count is tableCount, the number of Table elements, not the number of
		            	// saved parcels. Three Tables whose JSON yields five parcels still report
		            	// 3.
		            	final AlertDialog.Builder altDialog = new AlertDialog.Builder(PreInspectionActivity.this).setTitle("Alert").setMessage(tableCount+" Application Successfully Downloaded")
		                        .setPositiveButton("OK", new PreInspectionDismissListener(PreInspectionDownloadTask.this));		
		                        altDialog.show();				
		            }
		            
		            else if(satus.equals("MobileVersionIssue"))
		            {
		            	 // Version mismatch reported by the server through an Error element; OK is
		            	 // handled by PreInspectionUpdateListener.
		            	 AlertDialog.Builder altDialog = new AlertDialog.Builder(PreInspectionActivity.this).setTitle("Alert").setMessage("Update Seldetia to New Version")
		                        .setPositiveButton("OK", new PreInspectionUpdateListener(PreInspectionDownloadTask.this));		
		                        altDialog.show();				
		            }
	    }
	
	        
	        /**
	         * Parses the response as XML and saves one beneficiary row per land parcel found in
	         * each Table's JSONDataString. The overall outcome is left in the shared result field
	         * and returned, or resultFallback on IOException.
	         */
	        public String parseResponse(String returnString)
	        {
	        	    // Polygon points for the current Table, passed to every save made within it.
	        	    ArrayList<PolygonPoint> plotPoints = new ArrayList<PolygonPoint>();  
			        DocumentBuilderFactory factory = null;
			        DocumentBuilder builder = null;
			        InputSource source = null;
			        Document document = null;
			        NodeList nodeList = null;
					
					// Cleared so that a status left from an earlier download cannot leak into this
					// one.
					result="";				
				
					try
					{
					factory = DocumentBuilderFactory.newInstance();
					
						System.out.println("Enterd into Sucess");

		                source = new InputSource(new StringReader(returnString));

		                builder = factory.newDocumentBuilder();

		                document = builder.parse(source);

						// optional, but recommended
						document.getDocumentElement().normalize();

						// Returns every element named Table at any depth, in document order.
						nodeList = document.getElementsByTagName("Table"); 
						
						  // Set before any record is processed, so the success alert counts Tables
						  // even when some hold no records.
						  setTableCount(PreInspectionActivity.this, nodeList.getLength());

					for (int i = 0; i < nodeList.getLength(); i++) 
					{															
							    // Cleared only here, once per Table. Every save inside this Table
							    // therefore receives all points gathered so far in it, including
							    // points from earlier parcels of the same Table.
							    plotPoints.clear();
								Node nNode = nodeList.item(i);

								// Child nodes include whitespace text nodes between elements;
								// their names match none of the checks below, so they are skipped.
								for (int j = 0; j <nNode.getChildNodes().getLength(); j++) 
								{
										Node childNode = nNode.getChildNodes().item(j);

										// The text of an Error element becomes the result; a later
										// successful save replaces it with "Success" unless that
										// text is exactly "error".
										if (childNode.getNodeName().equalsIgnoreCase("Error")) 
										 {
											 String  error = childNode.getTextContent();
											  System.out.println("calling aa error app "+error);
											 setResult(PreInspectionActivity.this, error);

										 }
										
										// The saved id comes from this element, not from the JSON
										// BeneficiaryId, which is only printed. Within a Table
										// this element must come before JSONDataString, or the
										// save uses the id left from the previous Table.
										if (childNode.getNodeName().equalsIgnoreCase("BeneficiaryID"))
										{
											setBeneficiaryId(PreInspectionActivity.this, childNode.getTextContent());
											  Log.e("BeneficiaryID",getBeneficiaryId(PreInspectionActivity.this));
										}
										
										// Stored in the loginName field, but the save uses the
										// LoginName read from the JSON instead.
										if (childNode.getNodeName().equalsIgnoreCase("LoginName"))
										{
											setLoginName(PreInspectionActivity.this, childNode.getTextContent());
											  Log.e("LoginName",getLoginName(PreInspectionActivity.this));
										}
										
										// Stored and printed only; the current date is not passed
										// to the save.
										if (childNode.getNodeName().equalsIgnoreCase("CurrentDate"))
										{
											 setCurrentDate(PreInspectionActivity.this, childNode.getTextContent());
											 Log.e("CurrentDate",getCurrentDate(PreInspectionActivity.this));
											 System.out.println("calling aa Stage "+getCurrentDate(PreInspectionActivity.this));
											 
										}
										
										// Holds a JSON array as text; each object in it is one
										// beneficiary with its own nested parcel list.
										if (childNode.getNodeName().equalsIgnoreCase("JSONDataString"))
										{
											  setJsonDataString(PreInspectionActivity.this, childNode.getTextContent());
											 System.out.println("calling aa JSONDataString received");
											 
											 // Text that is not a JSON array throws JSONException,
											 // and the whole parse ends as "error".
											 JSONArray jr = new JSONArray(getJsonDataString(PreInspectionActivity.this));
											    
											    for(int k = 0;k<jr.length();k++) 
												  {
											    	JSONObject obj = jr.getJSONObject(k);

	                                                // The JSON id is only printed; the id saved is the
	                                                // one taken from the XML element.
	                                                String beneficiaryId1 = obj.getString("BeneficiaryId");
	                                                System.out.println("BeneficiaryId1  "+beneficiaryId1);
	                                                
	  											    // Name, FatherName and Application_Stage are
	  											    // required: getString throws JSONException when a
	  											    // key is missing, which aborts the rest of the
	  											    // response.
	  											    setName(PreInspectionActivity.this, obj.getString("Name"));
	                                                System.out.println("Name  "+getName(PreInspectionActivity.this));	                                                
	                                                
	  											    setFatherName(PreInspectionActivity.this, obj.getString("FatherName"));
	                                                System.out.println("FatherName  "+getFatherName(PreInspectionActivity.this));

	  											    setApplicationStage(PreInspectionActivity.this, obj.getString("Application_Stage"));
	                                                System.out.println("Application_Stage  "+getApplicationStage(PreInspectionActivity.this));	
	                                                
	                                                // Optional keys are reset to "" when absent, so a
	                                                // value from the previous beneficiary is not saved
	                                                // with this one.
	                                                if((obj).has("Scheme") == true)
                                                    {
	                                                	 setScheme(PreInspectionActivity.this, obj.getString("Scheme"));

                                                    }
													else
													{
														
														setScheme(PreInspectionActivity.this, "");
													}
	                                                
	                                                System.out.println("Scheme  "+getScheme(PreInspectionActivity.this));	
	                                               
	                                                if((obj).has("ComponentType") == true)
                                                    {
	                                                 setComponentType(PreInspectionActivity.this, obj.getString("ComponentType"));
                                                    }
                                                    else
                                                    {
														
														setComponentType(PreInspectionActivity.this, "");
													}
	                                                
	                                                System.out.println("ComponentType  "+getComponentType(PreInspectionActivity.this));	
	                                              
	                                                if((obj).has("Component") == true)
	                                                {
														
													 setComponent(PreInspectionActivity.this, obj.getString("Component"));
	                                                }
	                                                else
	                                                {
														
														setComponent(PreInspectionActivity.this, "");
													}
	                                                System.out.println("Component  "+getComponent(PreInspectionActivity.this));	
	                                                
	                                                if((obj).has("Subcomponent") == true)
	                                                { 
	                                                setSubcomponent(PreInspectionActivity.this, obj.getString("Subcomponent"));
	                                                }else
	                                                {
	                                                	
	                                                	setSubcomponent(PreInspectionActivity.this, "");
													}
	                                                
	                                                System.out.println("Subcomponent  "+getSubcomponent(PreInspectionActivity.this));	
	                                                
	                                                // This local shadows the loginName field and is the
	                                                // login name passed to saveBeneficiary.
	                                                String loginName = obj.getString("LoginName");
	                                                System.out.println("LoginName  "+loginName);	
	                                                
	                                                // The token value is not written to the log
	                                                String token = obj.getString("Token");
	                                                System.out.println("Token  received");	
	                                                
	                                                 // MobileNo is required in the same way as the name
	                                                 // fields.
	                                                 setMobileNo(PreInspectionActivity.this, obj.getString("MobileNo"));
	                                                
	                                                System.out.println("MobileNo  "+getMobileNo(PreInspectionActivity.this));	

	  											    // RTC_Details is a string that itself holds a JSON
	  											    // array, parsed again below; each element is one
	  											    // land parcel.
	  											    setRtcDetails(PreInspectionActivity.this, obj.getString("RTC_Details"));
	  											    
	  											    JSONArray jr1 = new JSONArray(getRtcDetails(PreInspectionActivity.this));
	  											    
	  											    // One save per parcel: two beneficiaries with three
	  											    // parcels each give six saveBeneficiary calls.
	  											    for(int k1 = 0;k1<jr1.length();k1++) 
													  {
	  											    	 JSONObject obj1 = jr1.getJSONObject(k1);
												    	
	  											    	// org.json getString also accepts numeric JSON
	  											    	// values by converting them to text, so both "12"
	  											    	// and 12 reach parseInt as "12".
	  											    	setDistCode(PreInspectionActivity.this, obj1.getString("Dist_Code"));
	  											    	 setDistCodeInt(PreInspectionActivity.this, Integer.parseInt(getDistCode(PreInspectionActivity.this)));
	  											    	System.out.println("Dist_Code  "+getDistCode(PreInspectionActivity.this));	
	  	                                                
	  											    	 setTalukCode(PreInspectionActivity.this, obj1.getString("Taluk_Code"));
	  											    	 setTalukCodeInt(PreInspectionActivity.this, Integer.parseInt(getTalukCode(PreInspectionActivity.this)));
	  											    	 System.out.println("Taluk_Code  "+getTalukCode(PreInspectionActivity.this));	
	  											    	
	  											    	 setHobliCode(PreInspectionActivity.this, obj1.getString("Hobli_Code"));
	  											    	 setHobliCodeInt(PreInspectionActivity.this, Integer.parseInt(getHobliCode(PreInspectionActivity.this)));
	  											    	System.out.println("Hobli_Code  "+getHobliCode(PreInspectionActivity.this));	
	  											    	
	  											    	setVillageCode(PreInspectionActivity.this, obj1.getString("Village_Code"));
	  											    	 setVillageCodeInt(PreInspectionActivity.this, Integer.parseInt(getVillageCode(PreInspectionActivity.this)));
	  											    	System.out.println("Village_Code  "+getVillageCode(PreInspectionActivity.this));
	  											    	  // Village_Name is optional and reset to "" when
	  											    	  // missing.
	  											    	  if((obj1).has("Village_Name") == true)
	  											    	  {
	  											    	
	  											    		setVillageName(PreInspectionActivity.this, obj1.getString("Village_Name"));
	  											    		
	  											    	  }
	  											    	  else
	  											    	  {
	  											    		setVillageName(PreInspectionActivity.this, "");
	  											    		  
	  											    	  }
	  											    	   System.out.println("Village_Name  "+getVillageName(PreInspectionActivity.this));	
	  	  											    	
	  											    	 // Survey_NO, Surnoc and Hissa_no are required and
	  											    	 // saved as strings.
	  											    	 setSurveyNo(PreInspectionActivity.this, obj1.getString("Survey_NO"));
	  											    	System.out.println("Survey_NO  "+getSurveyNo(PreInspectionActivity.this));	
	  											    	
	  											    	 setSurnoc(PreInspectionActivity.this, obj1.getString("Surnoc"));
	  											    	System.out.println("surnoc  "+getSurnoc(PreInspectionActivity.this));	
	  											    	
	  											    	 setHissaNo(PreInspectionActivity.this, obj1.getString("Hissa_no"));
	  											    	System.out.println("hissa_no  "+getHissaNo(PreInspectionActivity.this));		
	  											    	
	  											    	 // land_code must be numeric, because it is parsed to
	  											    	 // an int for the save.
	  											    	 setLandCode(PreInspectionActivity.this, obj1.getString("land_code"));
	  											    	 setLandCodeInt(PreInspectionActivity.this, Integer.parseInt(getLandCode(PreInspectionActivity.this)));
	  											    	System.out.println("land_codeint  "+getLandCodeInt(PreInspectionActivity.this));

	  											    	// When LGVillage_Code is absent, both forms are
	  											    	// reset, to "" and 0, rather than left from the
	  											    	// previous parcel.
	  											    	if((obj1).has("LGVillage_Code") == true)
	  													{
	  											    	 setLgVillageCode(PreInspectionActivity.this, obj1.getString("LGVillage_Code"));
	  											    	 setLgVillageCodeInt(PreInspectionActivity.this, Integer.parseInt(getLgVillageCode(PreInspectionActivity.this)));

	  											    	System.out.println("lgdVillageCode  "+getLgVillageCode(PreInspectionActivity.this));	
	  													}
	  											    	else
	  											    	{
	  											    	 setLgVillageCode(PreInspectionActivity.this, "");
	  											    	 setLgVillageCodeInt(PreInspectionActivity.this, 0);
	  											    	}
	  											    	
	  											    	System.out.println("calling aa "+ obj1.getString("Owener_no"));	
	  											
	  											    	 // Owener_no and MainOwenerNo are the exact key names
	  											    	 // read, and both must parse as integers.
	  											    	 setOwnerNo(PreInspectionActivity.this, obj1.getString("Owener_no"));
	  											    	 setOwnerNoInt(PreInspectionActivity.this, Integer.parseInt(getOwnerNo(PreInspectionActivity.this)));

	  											    	 System.out.println("owner_noint  "+getOwnerNoInt(PreInspectionActivity.this));
	  											    	 
	  											    	 setMainOwnerNo(PreInspectionActivity.this, obj1.getString("MainOwenerNo"));
	  											    	 setMainOwnerNoInt(PreInspectionActivity.this, Integer.parseInt(getMainOwnerNo(PreInspectionActivity.this)));
	  											    	 System.out.println("main_owner_noint  "+getMainOwnerNoInt(PreInspectionActivity.this));
	  	
	  											    	 // Ext_Acre and Ext_Gunta must be integer text;
	  											    	 // EXT_FGUNTA is kept as the string received and
	  											    	 // passed to the save as is.
	  											    	 setExtAcre(PreInspectionActivity.this, obj1.getString("Ext_Acre"));
	  											    	 setExtAcreInt(PreInspectionActivity.this, Integer.parseInt(getExtAcre(PreInspectionActivity.this)));
	  											    	System.out.println("Ext_Acre  "+getExtAcre(PreInspectionActivity.this));	
	  											    	
	  											    	 setExtGunta(PreInspectionActivity.this, obj1.getString("Ext_Gunta"));
	  											    	 setExtGuntaInt(PreInspectionActivity.this, Integer.parseInt(getExtGunta(PreInspectionActivity.this)));
	  											    	System.out.println(" Ext_Gunta "+getExtGunta(PreInspectionActivity.this));
	  											    	
	  											    	 setExtFGunta(PreInspectionActivity.this, obj1.getString("EXT_FGUNTA"));
	  											    	System.out.println("EXT_FGUNTA  "+getExtFGunta(PreInspectionActivity.this));	
	  	  											    	
	  											    	// PolygonCoordinates is optional. When it is absent,
	  											    	// the polygonCoordinates field keeps an earlier
	  											    	// parcel's value, but no points are added.
	  											    	if((obj1).has("PolygonCoordinates") == true)
														{
	  											    		
	  											    		setPolygonCoordinates(PreInspectionActivity.this, obj1.getString("PolygonCoordinates"));
	  							 	                    	
	  							 	                    	// The value No, in any letter case, means the parcel
	  							 	                    	// has no polygon; any other text is read as a
	  							 	                    	// comma-separated list of longitude-space-latitude
	  							 	                    	// pairs.
	  							 	                    	if((getPolygonCoordinates(PreInspectionActivity.this) != "No") && (getPolygonCoordinates(PreInspectionActivity.this) != null) && (!getPolygonCoordinates(PreInspectionActivity.this).equalsIgnoreCase("No")))
	  							 		                    {
	  						
	  							 	                    		     // "77.5 12.9,77.6 13.0" splits into "77.5 12.9" and
	  							 	                    		     // "77.6 13.0". A space after the comma would give a
	  							 	                    		     // leading empty token and shift the indices below.
	  							 	                    		     String[] polygoncoarr = getPolygonCoordinates(PreInspectionActivity.this).split(",");

	  					                       	                    for(int icord=0;icord<polygoncoarr.length;icord++)
	  					                       	                    {
	  					                       	                    	String[] polygoncord = polygoncoarr[icord].split(" ");

	  										                            // Index 1 is latitude and index 0 is longitude, so
	  										                            // "77.5 12.9" becomes PolygonPoint(12.9, 77.5). A
	  										                            // pair with fewer than two tokens, or a non-number,
	  										                            // throws, and the generic catch turns the result
	  										                            // into "error".
	  										                            double lt = Double.parseDouble(polygoncord[1].trim());

	  										                            double lg = Double.parseDouble(polygoncord[0].trim());
	  										                            
	  									                             // Insert PolygonPoints

	  														                PolygonPoint cordmap = new PolygonPoint(lt,lg);
	  														                // Points accumulate in this list until the next
	  														                // Table clears it.
	  														                plotPoints.add(cordmap); 
	  														             
	  					                       	                    }
	  							 		                    }
														}

	  															// A new helper is created for every parcel.
	  															// Arguments are matched to saveBeneficiary by
	  															// position, so their order must follow its parameter
	  															// list exactly. The user name is lowercased to match
	  															// the lowercased lookups elsewhere.
	  															BeneficiaryDbHelper hortbeneficiaryDbHelper = new BeneficiaryDbHelper(getContext(PreInspectionActivity.this));
	  															 hortbeneficiaryDbHelper.getWritableDatabase();
	  															 String message = hortbeneficiaryDbHelper.saveBeneficiary(getBeneficiaryId(PreInspectionActivity.this), getName(PreInspectionActivity.this),
	  																	getFatherName(PreInspectionActivity.this), getApplicationStage(PreInspectionActivity.this), loginName, getMobileNo(PreInspectionActivity.this),getDistCodeInt(PreInspectionActivity.this),getTalukCodeInt(PreInspectionActivity.this), getHobliCodeInt(PreInspectionActivity.this), 
	  																	getVillageCodeInt(PreInspectionActivity.this), getSurveyNo(PreInspectionActivity.this), getExtAcreInt(PreInspectionActivity.this), getExtGuntaInt(PreInspectionActivity.this),getExtFGunta(PreInspectionActivity.this),plotPoints,getSurnoc(PreInspectionActivity.this),getHissaNo(PreInspectionActivity.this),
	  																	getLandCodeInt(PreInspectionActivity.this),getUserName(PreInspectionActivity.this).toLowerCase(),getScheme(PreInspectionActivity.this),getComponentType(PreInspectionActivity.this),getComponent(PreInspectionActivity.this),getSubcomponent(PreInspectionActivity.this),getVillageName(PreInspectionActivity.this),getOwnerNoInt(PreInspectionActivity.this),getMainOwnerNoInt(PreInspectionActivity.this),
	  																	getLgVillageCodeInt(PreInspectionActivity.this));
	  															 
	  															 System.out.println("calling aa message "+message);	
	  															
	  															    // "error" is sticky: once any save fails, later
	  															    // successful saves cannot restore "Success". With
	  															    // three parcels where the second fails, the result
	  															    // ends as "error".
	  															    if(message.equals("Success") && !"error".equals(getResult(PreInspectionActivity.this)))
															        {
																		   setResult(PreInspectionActivity.this, "Success");
																	}
															        else
															        {
															        	   setResult(PreInspectionActivity.this, "error");
															        }
	  						                       	            }
											 }                                            
											 
										}
								}
					}	
					}
						 catch (JSONException je) 
						  {
							  // Malformed JSON or a missing required key aborts the remaining
							  // records. Rows already saved before the exception stay in the
							  // database.
							  je.printStackTrace();
							  setResult(PreInspectionActivity.this, "error");
						  }
					catch (SAXException e) 
					{
						e.printStackTrace();
						// Malformed XML fails before any Table is processed, so nothing is saved.
						setResult(PreInspectionActivity.this, "error");
					}
					catch (IOException e)
					{
						e.printStackTrace();
						setResult(PreInspectionActivity.this, "error");
						// Unlike the other catches, this returns resultFallback instead of the
						// "error" just stored.
						return getFallbackResult(PreInspectionActivity.this);
					}
					catch(Exception e)
					{
						e.printStackTrace();	
						// Catches NumberFormatException from the integer parses and index errors
						// from the coordinate split; earlier saves are kept.
						setResult(PreInspectionActivity.this, "error");
					}			 
					
					System.out.println("calling aa  result Parsemessage " + getResult(PreInspectionActivity.this));
	        	// Returns whatever the last step stored: Error text, "Success", "error", or the
	        	// empty string if the response had no Tables.
	        	return getResult(PreInspectionActivity.this);
	}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		
		getMenuInflater().inflate(R.menu.main, menu);
		
		// Returning true shows the inflated menu; onPrepareOptionsMenu then hides the search item.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		Intent intent = null;
		// Every navigation item starts its screen with NEW_TASK and CLEAR_TASK, which removes the
		// existing back stack so Back cannot return to the screen that was left.
		switch (item.getItemId())
		{
			case R.id.hbms_pre_inspection:
				// Choosing pre-inspection while already here restarts this screen as a fresh task,
				// discarding the current instance.
				intent = new Intent(context, PreInspectionActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				
				return true;
				
			case R.id.hbms_post_inspection:
				intent = new Intent(context, PostInspectionActivity .class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				return true;
				
			case R.id.hbms_home:
				intent = new Intent(context, HBMSMainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				return true;
			
			// The Up arrow enabled in onCreate arrives as android.R.id.home and behaves exactly
			// like Back.
			case android.R.id.home:
			    onBackPressed();
			    return true;
		}		
		// Unhandled items fall through to the default handling.
		return super.onOptionsItemSelected(item);
	}
	
	    @Override
	    public boolean onPrepareOptionsMenu(Menu menu) 
	    {
		    // findItem returns null if the menu has no item with this id, so the main menu must
		    // define R.id.search.
		    menu.findItem(R.id.search).setVisible(false);
		 
		    return super.onPrepareOptionsMenu(menu);
	    }

	/**
	 * The static accessors take the activity explicitly so the inner task can read and write its
	 * fields. Each setter returns the value it stored, and the callers here ignore that return.
	 */
	public static String getScheme(PreInspectionActivity preInspection)
	{
		return preInspection.scheme;
	}
	
	public static String setScheme(PreInspectionActivity preInspection,String scheme)
	{
		 preInspection.scheme = scheme;
		 return scheme;
	}	
	
	public static String getComponentType(PreInspectionActivity preInspection)
	{
		return preInspection.componentType;
	}
	
	/**
	 * Set to "" when the JSON has no ComponentType key, as are Scheme, Component and Subcomponent.
	 */
	public static String setComponentType(PreInspectionActivity preInspection,String componentType)
	{
		 preInspection.componentType = componentType;
		 return componentType;
	}	
	
	public static String getComponent(PreInspectionActivity preInspection)
	{
		return preInspection.component;
	}
	
	public static String setComponent(PreInspectionActivity preInspection,String component)
	{
		 preInspection.component = component;
		 return component;
	}	
	
	public static String getSubcomponent(PreInspectionActivity preInspection)
	{
		return preInspection.subcomponent;
	}
	
	public static String setSubcomponent(PreInspectionActivity preInspection,String subcomponent)
	{
		 preInspection.subcomponent = subcomponent;
		 return subcomponent;
	}	
	
	public static String getMobileNo(PreInspectionActivity preInspection)
	{
		return preInspection.mobileNo;
	}
	
	public static String setMobileNo(PreInspectionActivity preInspection,String mobileNo)
	{
		 preInspection.mobileNo = mobileNo;
		 return mobileNo;
	}	

	public static String getRtcDetails(PreInspectionActivity preInspection)
	{
		return preInspection.rtcDetails;
	}
	
	/**
	 * Holds the RTC_Details text of the current beneficiary, which parseResponse re-parses as a
	 * JSON array.
	 */
	public static String setRtcDetails(PreInspectionActivity preInspection,String rtcDetails)
	{
		 preInspection.rtcDetails = rtcDetails;
		 return rtcDetails;
	}
	
	public static String getDistCode(PreInspectionActivity preInspection)
	{
		return preInspection.distCode;
	}
	
	public static String setDistCode(PreInspectionActivity preInspection,String distCode)
	{
		 preInspection.distCode = distCode;
		 return distCode;
	}
	
	/**
	 * The int setters only store what they are given; the Integer.parseInt conversion happens at
	 * the call sites in parseResponse.
	 */
	public static int setDistCodeInt(PreInspectionActivity preInspection ,int distCodeInt)
	  {
		  preInspection.distCodeInt=distCodeInt;
		  return distCodeInt;
	  }

	  public static int getDistCodeInt(PreInspectionActivity preInspection)
	  {
	    return preInspection.distCodeInt;
	  }
	  
	  public static String setTalukCode(PreInspectionActivity preInspection,String talukCode)
	  {
		  preInspection.talukCode=talukCode;
		  return talukCode;
	  }

	  public static String getTalukCode(PreInspectionActivity preInspection)
	  {
	    return preInspection.talukCode;
	  }
	  
	  public static int setTalukCodeInt(PreInspectionActivity preInspection,int talukCodeInt)
	  {
		  preInspection.talukCodeInt=talukCodeInt;
		  return talukCodeInt;
	  }

	  public static int getTalukCodeInt(PreInspectionActivity preInspection)
	  {
	    return preInspection.talukCodeInt;
	  }
	  
	  public static String setHobliCode(PreInspectionActivity preInspection,String hobliCode)
	  {
		  preInspection.hobliCode=hobliCode;
		  return hobliCode;
	  }

	  public static String getHobliCode(PreInspectionActivity preInspection)
	  {
	    return preInspection.hobliCode;
	  }

	  public static int setHobliCodeInt(PreInspectionActivity preInspection,int hobliCodeInt)
	  {
		  preInspection.hobliCodeInt=hobliCodeInt;
		  return hobliCodeInt;
	  }

	  public static int getHobliCodeInt(PreInspectionActivity preInspection)
	  {
	    return preInspection.hobliCodeInt;
	  }

	  /**
	   * The string form is printed, while the int form set by setVillageCodeInt is what gets
	   * saved.
	   */
	  public static String setVillageCode(PreInspectionActivity preInspection, String villageCode)
	  {
		  preInspection.villageCode=villageCode;
		  return villageCode;
	  }

	  public static String getVillageCode(PreInspectionActivity preInspection)
	  {
	    return preInspection.villageCode;
	  }

	  public static int setVillageCodeInt(PreInspectionActivity preInspection,int villageCodeInt)
	  {
		  preInspection.villageCodeInt=villageCodeInt;
		  return villageCodeInt;
	  }

	  public static int getVillageCodeInt(PreInspectionActivity preInspection)
	  {
	    return preInspection.villageCodeInt;
	  }

	  /**
	   * Set to "" when a parcel has no Village_Name key.
	   */
	  public static String setVillageName(PreInspectionActivity preInspection,String villageName) 
	  {
		  preInspection.villageName=villageName;
		  return villageName;
	  }

	  public static String getVillageName(PreInspectionActivity preInspection)
	  {
	    return preInspection.villageName;
	  }
	  
	  public static String setSurveyNo(PreInspectionActivity preInspection, String surveyNo)
	  {
		  preInspection.surveyNo=surveyNo;
		  return surveyNo;
	  }

	  public static String getSurveyNo(PreInspectionActivity preInspection) 
	  {
	    return preInspection.surveyNo;
	  }
	  
	  public static String setSurnoc(PreInspectionActivity preInspection, String surnoc)
	  {
		  preInspection.surnoc=surnoc;
		  return surnoc;
	  }

	  public static String getSurnoc(PreInspectionActivity preInspection)
	  {
	    return preInspection.surnoc;
	  }

	  public static String setHissaNo(PreInspectionActivity preInspection, String hissaNo)
	  {
		  preInspection.hissaNo=hissaNo;
		  return hissaNo;
	  }

	  public static String getHissaNo(PreInspectionActivity preInspection) 
	  {
	    return preInspection.hissaNo;
	  }
	  
	  /**
	   * The string form is kept only for parsing; the save receives landCodeInt.
	   */
	  public static String setLandCode(PreInspectionActivity preInspection, String landCode) 
	  {
		  preInspection.landCode=landCode;
		  return landCode;
	  }

	  public static String getLandCode(PreInspectionActivity preInspection)
	  {
	    return preInspection.landCode;
	  }

	  public static int setLandCodeInt(PreInspectionActivity preInspection,int landCodeInt)
	  {
		  preInspection.landCodeInt=landCodeInt;
		  return landCodeInt;
	  }

	  public static int getLandCodeInt(PreInspectionActivity preInspection)
	  {
	    return preInspection.landCodeInt;
	  }	
	
	  /**
	   * Returns the context assigned in onCreate; it is null before onCreate runs.
	   */
	  public static Context getContext(PreInspectionActivity preInspection)
	  {
	    return preInspection.context;
	  }

	  /**
	   * Returns the name as stored; callers lowercase it themselves.
	   */
	  public static String getUserName(PreInspectionActivity preInspection)
	  {
	    return preInspection.userName;
	  }
	  
	  /**
	   * Set from the XML BeneficiaryID element and read at save time, so it holds whichever Table
	   * last supplied one.
	   */
	  public static String setBeneficiaryId(PreInspectionActivity preInspection,String beneficiaryId)
	  {
		  preInspection.beneficiaryId=beneficiaryId;
		  return beneficiaryId;
	  }

	  public static String getBeneficiaryId(PreInspectionActivity preInspection)
	  {
	    return preInspection.beneficiaryId;
	  }

	  public static String setName(PreInspectionActivity preInspection,String name)
	  {
		  preInspection.name=name;
		  return name;
	  }

	  public static String getName(PreInspectionActivity preInspection)
	  {
	    return preInspection.name;
	  }
	  
	  public static String setFatherName(PreInspectionActivity preInspection,String fatherName)
	  {
		  preInspection.fatherName=fatherName;
		  return fatherName;
	  }

	  public static String getFatherName(PreInspectionActivity preInspection)
	  {
	    return preInspection.fatherName;
	  }
	  
	  public static String setApplicationStage(PreInspectionActivity preInspection,String applicationStage)
	  {
		  preInspection.applicationStage=applicationStage;
		  return applicationStage;
	  }

	  public static String getApplicationStage(PreInspectionActivity preInspection)
	  {
	    return preInspection.applicationStage;
	  }
	  
	  public static String setCurrentDate(PreInspectionActivity preInspection,String currentDate)
	  {
		  preInspection.currentDate=currentDate;
		  return currentDate;
	  }

	  public static String getCurrentDate(PreInspectionActivity preInspection)
	  {
	    return preInspection.currentDate;
	  }
	  
	  public static String setLoginName(PreInspectionActivity preInspection,String loginName)
	  {
		  preInspection.loginName=loginName;
		  return loginName;
	  }

	  public static String getLoginName(PreInspectionActivity preInspection)
	  {
	    return preInspection.loginName;
	  }
	  
	  /**
	   * Holds the current Table's JSONDataString text and is overwritten by the next Table.
	   */
	  public static String setJsonDataString(PreInspectionActivity preInspection,String jsonDataString)
	  {
		  preInspection.jsonDataString=jsonDataString;
		  return jsonDataString;
	  }

	  public static String getJsonDataString(PreInspectionActivity preInspection)
	  {
	    return preInspection.jsonDataString;
	  }
	
	/**
	 * Empty string when the parcel has no LGVillage_Code key.
	 */
	public static String setLgVillageCode(PreInspectionActivity preInspection,String lgVillageCode)
	  {
		  preInspection.lgVillageCode=lgVillageCode;
		  return lgVillageCode;
	  }

	  public static String getLgVillageCode(PreInspectionActivity preInspection)
	  {
	    return preInspection.lgVillageCode;
	  }
	  
	  public static String setOwnerNo(PreInspectionActivity preInspection, String ownerNo) 
	  {
		  preInspection.ownerNo=ownerNo;
		  return ownerNo;
	  }

	  public static String getOwnerNo(PreInspectionActivity preInspection) 
	  {
	    return preInspection.ownerNo;
	  }

	  /**
	   * Parsed from the Owener_no text just stored; the save receives this int.
	   */
	  public static int setOwnerNoInt(PreInspectionActivity preInspection,int ownerNoInt) 
	  {
		  preInspection.ownerNoInt=ownerNoInt;
		  return ownerNoInt;
	  }

	  public static int getOwnerNoInt(PreInspectionActivity preInspection)
	  {
	    return preInspection.ownerNoInt;
	  }
	  
	  public static String setMainOwnerNo(PreInspectionActivity preInspection, String mainOwnerNo) 
	  {
		  preInspection.mainOwnerNo=mainOwnerNo;
		  return mainOwnerNo;
	  }

	  public static String getMainOwnerNo(PreInspectionActivity preInspection) 
	  {
	    return preInspection.mainOwnerNo;
	  }

	  /**
	   * Parsed from the MainOwenerNo text; the save receives this int.
	   */
	  public static int setMainOwnerNoInt(PreInspectionActivity preInspection,int mainOwnerNoInt) 
	  {
		  preInspection.mainOwnerNoInt=mainOwnerNoInt;
		  return mainOwnerNoInt;
	  }

	  public static int getMainOwnerNoInt(PreInspectionActivity preInspection)
	  {
	    return preInspection.mainOwnerNoInt;
	  }
	  
	  public static String setExtAcre(PreInspectionActivity preInspection, String extAcre) 
	  {
		  preInspection.extAcre=extAcre;
		  return extAcre;
	  }

	  public static String getExtAcre(PreInspectionActivity preInspection) 
	  {
	    return preInspection.extAcre;
	  }

	  public static int setExtAcreInt(PreInspectionActivity preInspection,int extAcreInt) 
	  {
		  preInspection.extAcreInt=extAcreInt;
		  return extAcreInt;
	  }

	  public static int getExtAcreInt(PreInspectionActivity preInspection)
	  {
	    return preInspection.extAcreInt;
	  }
	  
	  public static String setExtGunta(PreInspectionActivity preInspection, String extGunta)
	  {
		  preInspection.extGunta=extGunta;
		  return extGunta;
	  }

	  public static String getExtGunta(PreInspectionActivity preInspection) 
	  {
	    return preInspection.extGunta;
	  }

	  public static int setExtGuntaInt(PreInspectionActivity preInspection,int extGuntaInt) 
	  {
		  preInspection.extGuntaInt=extGuntaInt;
		  return extGuntaInt;
	  }

	  public static int getExtGuntaInt(PreInspectionActivity preInspection)
	  {
	    return preInspection.extGuntaInt;
	  }

	  /**
	   * Saved as text, unlike acre and gunta, which the save receives as ints.
	   */
	  public static String setExtFGunta(PreInspectionActivity preInspection, String extFGunta) 
	  {
		  preInspection.extFGunta=extFGunta;
		  return extFGunta;
	  }

	  public static String getExtFGunta(PreInspectionActivity preInspection)
	  {
	    return preInspection.extFGunta;
	  }
	  
	  /**
	   * Holds the raw coordinate text of the last parcel that had the key; parseResponse reads it
	   * back to build the points.
	   */
	  public static String setPolygonCoordinates(PreInspectionActivity preInspection,String polygonCoordinates) 
	  {
		  preInspection.polygonCoordinates=polygonCoordinates;
		  return polygonCoordinates;
	  }

	  public static String getPolygonCoordinates(PreInspectionActivity preInspection)
	  {
	    return preInspection.polygonCoordinates;
	  }
	
	  /**
	   * Called once per parse with the number of Table elements, before any record is processed.
	   */
	  public static int setTableCount(PreInspectionActivity preInspection,int tableCount) 
	  {
		  preInspection.tableCount=tableCount;
		  return tableCount;
	  }

	  /**
	   * Returns resultFallback, which parseResponse uses only on its IOException path.
	   */
	  public static String getFallbackResult(PreInspectionActivity preInspection)
	  {
	    return preInspection.resultFallback;
	  }
	  
	  /**
	   * Receives both Error element text and the status words, so result can hold arbitrary server
	   * text.
	   */
	  public static String setResult(PreInspectionActivity preInspection,String result)
	  {
		  preInspection.result=result;
		  return result;
	  }
	  
	  public static String getResult(PreInspectionActivity preInspection)
	  {
	    return preInspection.result;
	  }

	  /**
	   * Parsed from LGVillage_Code when present, otherwise set to 0 directly.
	   */
	  public static int setLgVillageCodeInt(PreInspectionActivity preInspection,int lgVillageCodeInt) 
	  {
		  preInspection.lgVillageCodeInt=lgVillageCodeInt;
		  return lgVillageCodeInt;
	  }

	  public static int getLgVillageCodeInt(PreInspectionActivity preInspection)
	  {
	    return preInspection.lgVillageCodeInt;
	  }

}
