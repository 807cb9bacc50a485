/*
 * Lets a user set a new login password in one of two modes chosen from the intent extras in
 * onCreate. In request mode (a pwd_change_req extra is present) the existing-password row is
 * hidden. A click then sends the lowercased user name and the IMEINumber value to a SOAP service
 * on a background task. It reads the first status element of the returned XML, and only a status
 * of "1" writes the new password to the local database. In the other mode, the typed existing
 * password is compared with the one passed in the intent, and the local record is updated
 * directly. Both modes end by clearing the logged-in flag and opening the login screen through
 * returnToLogin.
 */
package org.selteza.seldetia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import b.s.AppUtil;
import support.net.ConnectionSetup;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import seldetia.support.BeneficiaryDbHelper;

import java.io.IOException;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ChangeLoginPassword extends Activity {

	public TextView existingPasswordView,newPasswordView,confirmPasswordView;
	public EditText existingPasswordInput,newPasswordInput,confirmPasswordInput;
	public Button submitButton;
	/**
	 * newPassword and confirmPassword are refilled on every click and read again in onPostExecute,
	 * so the password stored is the one captured at the click that started the task.
	 * storedPassword is only set outside request mode, the only mode that compares against it.
	 */
	public String newPassword,confirmPassword,storedPassword,userName;
	public Context context;
	public Bundle extras;
	/**
	 * Defaulting pwdChangeRequest to "" lets the click handler call trim() on it when the intent
	 * set no request flag; that evaluates to the local-change mode.
	 */
	public String pwdChangeRequest ="",imeiNumber = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_login_password_activity);
		context=this;
		
		existingPasswordView=(TextView)findViewById(R.id.existingPassword);
		newPasswordView=(TextView)findViewById(R.id.newPassword);
		confirmPasswordView=(TextView)findViewById(R.id.confirmPassword);
		existingPasswordInput=(EditText)findViewById(R.id.editexistingPassword);
		newPasswordInput=(EditText)findViewById(R.id.editnewPassword);
		confirmPasswordInput=(EditText)findViewById(R.id.editconfirmPassword);
		
		
		// First mode: of the extras read here, only userName and storedPassword are kept in fields
		// for the click handler.
		if(getIntent().hasExtra("UserName") && getIntent().hasExtra("Password") && getIntent().hasExtra("DistrictID") && getIntent().hasExtra("TalukID") && getIntent().hasExtra("Hobli")){
			extras=getIntent().getExtras();
			if(extras.getString("UserName").equals(null)||extras.getString("Password").equals(null)){	
			}else{
				userName=extras.getString("UserName");
				storedPassword=extras.getString("Password");
				String districtID=extras.getString("DistrictID");
				String talukID=extras.getString("TalukID");
				String hobliID=extras.getString("Hobli");
			}
		}
		else if(getIntent().hasExtra("UserName") && getIntent().hasExtra("pwd_change_req") && getIntent().hasExtra("IMEINumber")){
			extras=getIntent().getExtras();
			userName=extras.getString("UserName");
			pwdChangeRequest=extras.getString("pwd_change_req");
			imeiNumber=extras.getString("IMEINumber");
			
			// hide the existing password label and field
			existingPasswordView.setVisibility(View.GONE);
			existingPasswordInput.setVisibility(View.GONE);
			
		}else{
			extras=getIntent().getExtras();
			userName=extras.getString("UserName");
			storedPassword=extras.getString("Password");
		}
		
		submitButton=(Button)findViewById(R.id.btnSubmit);
		
		submitButton.setOnClickListener(new View.OnClickListener() {
			// Held on the listener and reread on each click. In request mode the hidden field's
			// text is read but never used.
			public String existingPassword=""; 
			@Override
			public void onClick(View v) {
				
				newPassword="";
				confirmPassword="";
				existingPassword=existingPasswordInput.getText().toString();
				newPassword=newPasswordInput.getText().toString();
				confirmPassword=confirmPasswordInput.getText().toString();
				
				// Only a flag of exactly "Y" after trimming selects the server reset; any other
				// value, including the default "", uses the local check.
				if(pwdChangeRequest.trim().equals("Y")){
					// Empty fields and a mismatch are rejected before any network call is made.
					if(!(newPassword.equals("") || confirmPassword.equals(""))){
					if(newPassword.equals(confirmPassword)){
					
					// doInBackground runs the SOAP call off the UI thread and returns a status
					// string. onPostExecute then runs on the UI thread to show Toasts, write the
					// database and navigate.
					new AsyncTask<Void, Void, String>() {
					@Override
					public String doInBackground(Void... params) {
				String bidUpdate = null;
				// Lowercased here and in the later changePassword call, so the server and the
				// local table see the same form of the name.
				String userIDNew=userName.toLowerCase();
				    String NAMESPACE = "http://tempuri.org/";
			        String URL = "https://service.example/soap/DataService.asmx";
			        String METHOD_NAME = "WS_MobileApp_pwd_Updated ";
			        String SOAP_ACTION = "http://tempuri.org/WS_MobileApp_pwd_Updated";
			         
			        try{
					 SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
					 
					 	// The request carries only UserID and the device value under the property
					 	// name "MIME". The new password is not sent and is only written locally
					 	// after a success status.
					 	request.addProperty("UserID", userIDNew);
					    request.addProperty("MIME", imeiNumber);
					    
					    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
					    // dotNet makes ksoap2 serialize parameters in the namespace-qualified form
					    // that ASP.NET .asmx services read.
					    envelope.dotNet = true;
					    envelope.setOutputSoapObject(request);
					    // Relaxes every StrictMode thread check on the current thread before the
					    // network I/O starts.
					    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
					    StrictMode.setThreadPolicy(policy);
								        
					    ConnectionSetup.prepare();
				        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
				        androidHttpTransport.debug = true;
				        androidHttpTransport.call(SOAP_ACTION, envelope);
				        System.out.println("androidHttpTransport");
				     // Get the SoapResult from the envelope body.
				        
				        if(envelope.bodyIn instanceof SoapObject)
				        {
				        	SoapObject result =(SoapObject)envelope.bodyIn;
				            bidUpdate = result.getProperty("WS_MobileApp_pwd_UpdatedResult").toString();
				            System.out.println(bidUpdate);
				            
				        }
				        else if(envelope.bodyIn instanceof SoapFault)
				        {
				            SoapFault fault = (SoapFault)envelope.bodyIn;
				            String str = fault.faultstring;
				            System.out.println("str      " + str);
				            // "Failureerror" matches none of the checks in onPostExecute, so it
				            // reaches the XML parser. It fails to parse, and the SAXException
				            // handler shows the failure Toast.
				            bidUpdate = "Failureerror";
				         }
					} catch (Exception e) {
						e.printStackTrace();
						// Any exception during the call, such as a network or serialization error,
						// becomes "Failure1", which shows the service-error Toast.
						bidUpdate = "Failure1";
					}
					return bidUpdate;
					}
					@Override
					public void onPostExecute(String bidUpdate) {
					System.out.println("xml " + bidUpdate);
					 
					 try {
						 if (bidUpdate.equals("Error")){
							 Toast.makeText(ChangeLoginPassword.this, "Internet Connection unavailable", Toast.LENGTH_LONG).show();
		                	}else if (bidUpdate.equals("InternetconectionProblem")) {
		                		Toast.makeText(ChangeLoginPassword.this, "Internet Disconnected", Toast.LENGTH_LONG).show();
		                	}else if (bidUpdate.equals("anyType{}")) {
		                		Toast.makeText(ChangeLoginPassword.this, "No Records Exist for Download", Toast.LENGTH_LONG).show();
		                	} else if ((bidUpdate.equals("Failure"))) {
		                		Toast.makeText(ChangeLoginPassword.this, "Data mismatch.. try again later", Toast.LENGTH_LONG).show();
		                	} else if ((bidUpdate.equals("Failure1"))){
		                		Toast.makeText(ChangeLoginPassword.this, "Error Connecting service.. try again later", Toast.LENGTH_LONG).show();
		                	}else{
					        // Any other reply is treated as an XML document. For example,
					        // "<r><status>1</status></r>" yields status "1" and leads to the local
					        // update.
					        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
					        DocumentBuilder db = dbf.newDocumentBuilder();
					        InputSource is = new InputSource();
					        is.setCharacterStream(new StringReader(bidUpdate));
					         
					            Document doc = db.parse(is); 
					            NodeList nodes = doc.getElementsByTagName("status");
					          
					           Node line = nodes.item(0);
					           String status=line.getTextContent();
					           System.out.println("status "+status);
					           // Only "1", after trimming, counts as success. Any other status
					           // shows the failure Toast and leaves the stored password unchanged.
					           if(status.trim().equals("1")){	
					        	// Start Pwd changed update in DB
					        	   BeneficiaryDbHelper openHelper=new BeneficiaryDbHelper(ChangeLoginPassword.this);
					        	   openHelper.getWritableDatabase();
					        	   
					        	   String curDate= currentDate();
					        	   currentTime();
					        	   
					        	   Log.e("Update    ", "in update");
					        	   
					        	   // Stores the new password against the lowercased user name
					        	   // together with today's date as dd/MM/yyyy.
					        	   openHelper.changePassword(userName.toLowerCase(), newPassword,curDate);
					        	   Toast.makeText(getApplicationContext(), "Password Re-setted Successfully", Toast.LENGTH_LONG).show();
					        	   // End Pwd changed update in DB
					           }else{
					        	   Toast.makeText(getApplicationContext(), "Failed to reset the Password.. try again", Toast.LENGTH_LONG).show();
					           }
					         }
					    } catch (ParserConfigurationException e) {
					        e.printStackTrace();
					    } catch (SAXException e) {
					        e.printStackTrace();
					        Toast.makeText(getApplicationContext(), "Failed to reset the Password.. try again", Toast.LENGTH_LONG).show();
					    } catch (IOException e) {
					        e.printStackTrace();
					    }
					 //Navigate to Login Activity
					   	
					   		AppUtil.setLoggedIn(getApplicationContext(), false);
					   		returnToLogin();
					}
					}.execute();
				}else{
					Toast.makeText(getApplicationContext(), "Passwords Wont Match", Toast.LENGTH_LONG).show();	
				}
				}else{
					Toast.makeText(getApplicationContext(), "All the Fields are mandatory", Toast.LENGTH_LONG).show();	
				}
				}else{
					// Local mode needs all three fields filled before anything is compared.
					if(!(existingPassword.equals("") || newPassword.equals("") || confirmPassword.equals(""))){
						
						// Matching the existing password
						if(existingPassword.equals(storedPassword)){
							// New Pwd confirm Pwd Matching
							if(newPassword.equals(confirmPassword)){
								// Start Pwd changed update in DB
				        	   BeneficiaryDbHelper openHelper=new BeneficiaryDbHelper(ChangeLoginPassword.this);
				        	   openHelper.getWritableDatabase();
				        	   
				        	   String curDate= currentDate();
				        	   currentTime();
				        	   
				        	   // Same local update as the server path: lowercased name, new
				        	   // password and dd/MM/yyyy date.
				        	   openHelper.changePassword(userName.toLowerCase(), newPassword,curDate);
				        	   Log.e("in Login save    ", "in uLogin save");
				        	   Toast.makeText(getApplicationContext(), "User Password Resetted Succesfully", Toast.LENGTH_LONG).show();
				        	   // End Pwd changed update in DB
								   	
								   		AppUtil.setLoggedIn(getApplicationContext(), false);
					        	   		returnToLogin();
									
							}else{
								Toast.makeText(getApplicationContext(), "Passwords Wont Match", Toast.LENGTH_LONG).show();		
							}
						}else{
							Toast.makeText(getApplicationContext(), "Existing password is incorrect", Toast.LENGTH_LONG).show();
						}
					}else{
						Toast.makeText(getApplicationContext(), "All the Fields are mandatory", Toast.LENGTH_LONG).show();		
					}
				}
				
			}
		});
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	/**
	 * Builds a new SimpleDateFormat on each call because that class is not thread-safe. It returns
	 * the day and month zero-padded to two digits and the year in four digits.
	 */
	public static String currentDate(){
		DateFormat dateFormat=new SimpleDateFormat("dd/MM/yyyy");
		Date date=new Date();
		Log.e("Date",dateFormat.format(date));
		return dateFormat.format(date);
	}
	
	/**
	 * Uses a 24-hour clock, so a quarter past two in the afternoon gives "14:15:00".
	 */
	public static String currentTime(){
		DateFormat dateFormat=new SimpleDateFormat("HH:mm:ss");
		Date date=new Date();
		Log.e("Date",dateFormat.format(date));
		return dateFormat.format(date);
	}
	public void returnToLogin() {
		
		Intent loginAgainIntent = new Intent(context, LoginMainActivity.class);
		// CLEAR_TOP removes any activities above an existing LoginMainActivity in the stack.
		// finish() ends this screen too, so Back cannot return to it.
		loginAgainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(loginAgainIntent);
		finish();
	}
}
