/*
 * Deletes one beneficiary's locally stored post-inspection records, but only after a SOAP status
 * call allows it. A click runs PostInspectionDeleteTask. onPreExecute copies the typed ID into
 * beneficiaryId and shows a progress dialog that cannot be cancelled. doInBackground sends that ID
 * and the app version code to GetPostInspectionStatus and deletes from three post-inspection
 * tables only when the reply is exactly "Y". onPostExecute dismisses the dialog and shows a
 * success or failure alert. Success means at least one row was removed from the main table.
 */
package org.selteza.seldetia;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import seldetia.support.BeneficiaryDbHelper;
import seldetia.support.PostInspectionDeleteFailureListener;
import seldetia.support.PostInspectionDeleteSuccessListener;

public class DeleteBeneficiaryActivity extends AppCompatActivity {

	public EditText beneficiaryIdInput;
	public Button deleteButton;
	public Context context;
	/**
	 * Written by onPreExecute on the UI thread and read by doInBackground afterwards, so each run
	 * uses the ID typed at click time.
	 */
	public String beneficiaryId;
	/**
	 * Sent to the service as "Version". It stays 0 if the package lookup fails.
	 */
	public int versionCode ;
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_delete_beneficiary);	
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		context=this;
	    deleteButton = (Button) findViewById(R.id.delete_post_beneficiary);
	    beneficiaryIdInput = (EditText) findViewById(R.id.bid_edit_text); 
	    try {
			versionCode = context.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
			
			System.out.println("calling aa version code is "+versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
	    }
	   
	    deleteButton.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			new PostInspectionDeleteTask().execute();
		}
	});
	    
	}
	
	public class PostInspectionDeleteTask extends AsyncTask<String, Void, Boolean>{
		
		/**
		 * Built when the task is constructed, using context, which onCreate sets before any click
		 * can happen.
		 */
		public final ProgressDialog progressDialog = new ProgressDialog(context);
		
		@Override
		public Boolean doInBackground(String... params) {
			Boolean deleteSuccess=false;
			 // This value ends up empty, null when the body is neither a result nor a fault,
			 // "Failureerror" on a fault, "Failure1" on an exception, or the server's text. None
			 // of the error values equal "Y", so they skip the deletes.
			 String result = new String();
			    String NAMESPACE = "http://tempuri.org/";
		        String URL = "https://service.example/soap/DataService.asmx";
		        String METHOD_NAME = "GetPostInspectionStatus";
		        String SOAP_ACTION = "http://tempuri.org/GetPostInspectionStatus";
		         
				try {
					 SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
					 
					        request.addProperty("BeneficiaryID",beneficiaryId);
					        request.addProperty("Version",versionCode);
					        
					        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
					        envelope.dotNet = true;
					        envelope.bodyOut =	request;
					        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
					        StrictMode.setThreadPolicy(policy);
						    support.net.ConnectionSetup.prepare(); 
				        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
				        androidHttpTransport.debug = true;
				        androidHttpTransport.call(SOAP_ACTION, envelope);
				        System.out.println("androidHttpTransport");
				     // Get the SoapResult from the envelope body.
				        
				        if(envelope.bodyIn instanceof SoapObject)
				        {
				        	SoapObject result1 =(SoapObject)envelope.bodyIn;
				            result = result1.getProperty("GetPostInspectionStatusResult").toString();
				            System.out.println(result);
				            
				        }
				        else if(envelope.bodyIn instanceof SoapFault)
				        {
				            SoapFault fault = (SoapFault)envelope.bodyIn;
				            String str = fault.faultstring;
				            System.out.println("str      " + str);
				            result = "Failureerror";
				         }
				        else
				        {
				        	result = null;
				        }
					} catch (Exception e) {
						e.printStackTrace();
						result = "Failure1";
					}
					System.out.println("calling aa version  post status " + result);
					 
					 System.out.println("calling aa value hortidownload "+result);	
					// Comparing from the literal side stays correct when result is null.
					if("Y".equals(result)){	 
						BeneficiaryDbHelper openHelper=new BeneficiaryDbHelper(DeleteBeneficiaryActivity.this);
						openHelper.getWritableDatabase();
					
				        // Write to db
				        SQLiteDatabase db = openHelper.getWritableDatabase();
	
				        // Delete rows with given benficiary id
				        String selection = "BeneficiaryID=?";
				        String[] selectionArgs = { beneficiaryId };
				        db.delete("beneficiary_DataCapture_postinspection", selection, selectionArgs);
				        
				      // Delete rows farmer table with given benificiary id
				        
				        String selection1 = "BeneficiaryID=?";
				        String[] selectionArgs1 = { beneficiaryId };
				        db.delete("beneficiary_farmers_postinspection", selection1, selectionArgs1);
				        
				     	// Delete rows main table with given beneficiariy id
				        
				        String selection2 = "BeneficiaryID=?";
				        String[] selectionArgs2 = { beneficiaryId };
				        int count2 = db.delete("beneficiary_main_postinspection", selection2, selectionArgs2);
				        // Closes the helper once all three deletes are done.
				        openHelper.close();
				        
					// For example, two main-table rows for the ID give count2 = 2 and report
					// success, while zero rows report failure.
					if(count2>0)
						deleteSuccess = true;
					
					}
			return deleteSuccess;
			
		}

		@Override
		public void onPreExecute() {
			// An empty field is not rejected; it is sent as an empty BeneficiaryID.
			beneficiaryId = beneficiaryIdInput.getText().toString();
			progressDialog.setMessage("Checking Beneficiary Avilable for Deleting...Please wait ");
	        progressDialog.setCancelable(false);
	        progressDialog.show();
		}

		@Override
		public void onPostExecute(Boolean result) {
			progressDialog.dismiss();
			// Each alert's OK listener receives this task.
			if (result)
				new AlertDialog.Builder(DeleteBeneficiaryActivity.this)
						.setTitle("Alert")
						.setMessage("Beneficiary Deleted Successfully")
						.setPositiveButton("OK",
								new PostInspectionDeleteSuccessListener(this))
						.show();
			else
				new AlertDialog.Builder(DeleteBeneficiaryActivity.this)
						.setTitle("Alert")
						.setMessage("Beneficiary Cannot Be Deleted")
						.setPositiveButton("OK",
								new PostInspectionDeleteFailureListener(this))
						.show();
		}
	}
}
