/*
 * Signs a user in against a local SQLite table and, when the name is not known locally, registers
 * it through a SOAP web service. onCreate requests runtime permissions and opens HBMSMainActivity
 * at once if a logged-in flag is already stored. It then wires the login button. Each tap first
 * copies the app database to external storage, then reads the fields and looks the name up in
 * Login_main. A matching row opens the home screen; an unknown name calls the service with the
 * device id and parses its XML reply. Successful paths set the login flag through AppUtil and hand
 * off to HBMSMainActivity or ChangeLoginPassword.
 */
package org.selteza.seldetia;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import b.s.AppUtil;

import seldetia.support.BeneficiaryDbHelper;
import seldetia.support.SoapServiceClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class LoginMainActivity extends AppCompatActivity  {
    public EditText userNameField, passwordField;
    public Button loginButton;
    public String userName, password,imei;
    public Context context;

    /**
     * Formats the current moment as a two-digit day, a two-digit month and a four-digit year
     * separated by slashes, logs it and returns it. The login flow passes this value to
     * registerUser as the registration date.
     */
    public static String getCurrentDate(LoginMainActivity loginMainActivity) {
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        Date dateobj = new Date();
        Log.e("Date", df.format(dateobj));
        return df.format(dateobj);
    }

    /**
     * Works like getCurrentDate but uses a 24-hour clock, so five past nine in the evening gives
     * 21:05:00.
     */
    public static String getCurrentTime(LoginMainActivity loginMainActivity) {
        DateFormat df = new SimpleDateFormat("HH:mm:ss");
        Date dateobj = new Date();
        Log.e("Date", df.format(dateobj));
        return df.format(dateobj);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        context = this;
        userNameField = (EditText) findViewById(R.id.editText_login_user_name);
        passwordField = (EditText) findViewById(R.id.editText_login_user_password);
        loginButton = (Button) findViewById(R.id.button_login);

        // Runtime permissions exist only from API 23 (M); on older versions this block is skipped.
        // Only write-storage is checked, but all six permissions are requested together under
        // request code 29, which onRequestPermissionsResult matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.READ_PHONE_STATE,},
                        29);
            } else {
                Log.d("Home", "Already granted access");

            }
        }

        ConnectivityManager mgr = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // When the stored flag is true, the home screen is started at once. This activity is not
        // finished, so the listeners below are still set up and back returns to the login form.
        boolean loggedInstatus = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getBoolean("logged_in_status", false);
        if (loggedInstatus) {
            startActivity(new Intent(getApplicationContext(), HBMSMainActivity.class));
        }


        userNameField.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the key is the "enter" button
                if ((keyCode == KeyEvent.KEYCODE_ENTER)) {
                    Toast.makeText(context, userNameField.getText(),
                            Toast.LENGTH_SHORT).show();
                    passwordField.requestFocus();
                    return true;
                }
                return false;
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Copy the database to external storage
                String sdCard = Environment.getExternalStorageDirectory() +"/Horticulture/Masters/";

                // The Masters folder must exist before the copy below, because FileOutputStream
                // does not create missing parent directories.
                File file = new File(sdCard); // directory path

                if (!file.exists())
                {
                    System.out.println("Folder doesnot exit... creating new one");
                    file.mkdirs();
                }



                try {
                    File sd = Environment.getExternalStorageDirectory();

                    File data = Environment.getDataDirectory();

                    if (sd.canWrite()) {
                        String currentDBPath =   "//data//com.example.horticulture//databases//HorticultureDatabase.db";
                        String backupDBPath  = "//Horticulture//Masters//HorticultureDatabase.db";
                        File currentDB = new File(data, currentDBPath);
                        File backupDB = new File(sd, backupDBPath);

                        // The copy runs only when the source exists and no backup is present yet,
                        // so an existing backup is never overwritten on later taps. Any exception
                        // is only printed, and the login carries on.
                        if ((currentDB.exists()) && (!backupDB.exists()) ) {

                            FileChannel src = new FileInputStream(currentDB).getChannel();
                            FileChannel dst = new FileOutputStream(backupDB).getChannel();
                            dst.transferFrom(src, 0, src.size());
                            src.close();
                            dst.close();
                        }
                    }
                }
                catch (Exception e) {
                    System.out.println("copying databse error " + e);
                }

                userName = "";
                password = "";

                // The name is lower-cased before the lookup and before it is stored, so "Admin"
                // and "admin" end up as the same user. The password keeps its case.
                userName =userNameField.getText().toString().toLowerCase();
                password = passwordField.getText().toString();
                imei= AppUtil.getDeviceId(context);
                // Checks the EditText widgets themselves, not the strings read above. When either
                // one is empty, the tap stops here before any database access.
                if (AppUtil.isEmpty(userNameField)||AppUtil.isEmpty(passwordField) ) {
                    Toast.makeText(getApplicationContext(),"Please Enter Both UserName and Password",Toast.LENGTH_LONG).show();
                    return;

                }

                BeneficiaryDbHelper dbHelper = new BeneficiaryDbHelper(LoginMainActivity.this);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // COLLATE NOCASE also makes the comparison case-insensitive in the database, so a
                // stored mixed-case id is still found for the lower-cased input.
                Cursor c = db.rawQuery("SELECT * FROM Login_main WHERE userid = ?  COLLATE NOCASE", new String[] {userName});

                int UserColumnIndex =  c.getColumnIndex("userid");
                int PasswordColumnIndex =   c.getColumnIndex("password");
                // The cursor must be positioned before getString. When the query returns no rows
                // the count is zero and the else branch below runs instead.
                c.moveToFirst();
                if (c.getCount() > 0) {
                    String ColumnID = c.getString(UserColumnIndex);
                    String ColumnPwd = c.getString(PasswordColumnIndex);
                    c.close();
                    dbHelper.close();
                    // The id check repeats the case-insensitive match, and
                    // BeneficiaryDbHelper.passwordMatches decides the password. On a mismatch no
                    // message is shown and the handler simply returns.
                    if(userName.equalsIgnoreCase(ColumnID)&&BeneficiaryDbHelper.passwordMatches(password, ColumnPwd))
                    {


                        SharedPreferences sharedPreferences1 = getSharedPreferences(
                                "com.example.horticulture", MODE_PRIVATE);

                        SharedPreferences.Editor preferencesEditor = sharedPreferences1
                                .edit();

                        // This is the name HBMSMainActivity later reads for its drawer header.
                        // commit writes it synchronously, so it is saved before the next screen
                        // starts.
                        preferencesEditor.putString("UserName", userName.toLowerCase());
                        preferencesEditor.commit();
                        Toast.makeText(getApplicationContext(),"Successfull login", Toast.LENGTH_LONG).show();
                        AppUtil.setLoggedIn(getApplicationContext(), true);
                        Intent intent = new Intent(LoginMainActivity.this,
                                HBMSMainActivity.class);
                        // NEW_TASK together with CLEAR_TOP, followed by finish, keeps the login
                        // screen off the back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                    }
                    return;


                }
                else
                {
                    c.close();
                    dbHelper.close();
                    // A name that is not found locally goes on to registration only when the
                    // password equals this fixed value. Any other password ends the tap with no
                    // message.
                    if(password.equals("123456"))
                    {

                        if (AppUtil.isNetworkAvailable(context)) {


                            SoapServiceClient soapService = new SoapServiceClient(
                                    LoginMainActivity.this);
                            System.out.println("calling aa ahoID IMEINumber " + imei + " " + userName);
                            // Called with the lower-cased name and the device id from
                            // AppUtil.getDeviceId. The reply is either one of the fixed status
                            // words checked below or an XML document.
                            String responseFromServer = soapService
                                    .getUserMimeData(userName,
                                            imei);

                            try {
                                // Each known status word maps to its own toast and ends the
                                // attempt. Only a reply that matches none of them is parsed as
                                // XML.
                                if (responseFromServer.equals("Error")) {
                                    Toast.makeText(LoginMainActivity.this,
                                            "Internet Connection unavailable",
                                            Toast.LENGTH_LONG).show();
                                } else if (responseFromServer.equals(
                                        "InternetconectionProblem") ) {
                                    Toast.makeText(LoginMainActivity.this,
                                            "Internet Disconnected",
                                            Toast.LENGTH_LONG).show();
                                } else if (responseFromServer.equals("anyType{}")) {
                                    Toast.makeText(LoginMainActivity.this,
                                            "No Records Exist for Download",
                                            Toast.LENGTH_LONG).show();
                                } else if (responseFromServer.equals("Failure")) {
                                    Toast.makeText(LoginMainActivity.this,
                                            "Data mismatch.. try again later",
                                            Toast.LENGTH_LONG).show();
                                }
                                else if (responseFromServer.equals("Failure1"))
                                {
                                    Toast.makeText(LoginMainActivity.this,
                                            "Error Connecting service.. try again later",
                                            Toast.LENGTH_LONG).show();

                                }


                                else {
                                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

                                    DocumentBuilder db1 = factory.newDocumentBuilder();
                                    // Never load external entities referenced by the response
                                    db1.setEntityResolver(new EntityResolver() {
                                        @Override
                                        public InputSource resolveEntity(String publicId, String systemId) {
                                            return new InputSource(new StringReader(""));
                                        }
                                    });
                                    InputSource is = new InputSource();
                                    is.setCharacterStream(new StringReader(responseFromServer));
                                    Document doc = db1.parse(is);

                                    // text returns an empty string when a tag is absent. A reply
                                    // without Returned therefore falls through to the "Specified
                                    // User is not Exist" toast instead of throwing.
                                    String status=text(doc, "Returned");
                                    System.out.println("status "+status);
                                    String districtId=text(doc, "DistrictID");
                                    System.out.println("DistrictID "+districtId);
                                    String talukId=text(doc, "TalukID");
                                    System.out.println("TalukID "+talukId);
                                    String Hobli=text(doc, "Hobli");
                                    System.out.println("Hobli "+Hobli);
                                    String userCreationMsg=text(doc, "Returned");

                                    // RETURNED
                                    if (status.trim().equals("AVAILABLE")) {
                                        System.out.println("result " + status);
                                        // On AVAILABLE the user is written to the local table with
                                        // the district, taluk and hobli from the reply and today's
                                        // date. After that, the next login with this name goes
                                        // through the local branch above.
                                        BeneficiaryDbHelper beneficiaryDbHelper = new BeneficiaryDbHelper(LoginMainActivity.this);
                                        SQLiteDatabase sqLiteDatabase = beneficiaryDbHelper.getWritableDatabase();
                                        String date = getCurrentDate(LoginMainActivity.this);
                                        String time = getCurrentTime(LoginMainActivity.this);
                                        String res = beneficiaryDbHelper.registerUser(userName.toLowerCase(), password, districtId, talukId, Hobli, date);
                                        // close database
                                        beneficiaryDbHelper.close();
                                        // registerUser reports its outcome as a string, and only
                                        // the exact text success counts. Anything else leaves the
                                        // user on this screen with a failure toast.
                                        if (res.equals("success")) {
                                            Log.e("in Login save    ", "in uLogin save");

                                            Toast.makeText(getApplicationContext(),"User Registerd Successfully", Toast.LENGTH_LONG).show();
                                            AppUtil.setLoggedIn(getApplicationContext(), true);
                                            // A newly registered user goes to ChangeLoginPassword
                                            // instead of the home screen. The name, the entered
                                            // password and the three location values travel as
                                            // extras, and the login flag is already set by this
                                            // point.
                                            Intent intent = new Intent(LoginMainActivity.this,
                                                    ChangeLoginPassword.class);
                                            intent.putExtra("UserName", userName.toLowerCase());
                                            intent.putExtra("Password", password);
                                            intent.putExtra("DistrictID", districtId);
                                            intent.putExtra("TalukID", talukId);
                                            intent.putExtra("Hobli", Hobli);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                            finish();
                                        }
                                        else
                                        {
                                            Toast.makeText(getApplicationContext(),"User Register Failed", Toast.LENGTH_LONG).show();
                                        }


                                    }

                                    else
                                    {
                                        // ACTIVATED shows a dialog whose OK button only dismisses
                                        // it. No local row is written, so the same name keeps
                                        // taking this path on later taps.
                                        if (status.trim().equals("ACTIVATED")) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(LoginMainActivity.this);
                                            builder.setTitle("Alert")
                                                    .setMessage("User is already activated in another Mobile ")
                                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            dialog.cancel();
                                                        }
                                                    });
                                            AlertDialog alert = builder.show();

                                        }

                                        else
                                        {
                                            Toast.makeText(getApplicationContext(),"Specified User is not Exist", Toast.LENGTH_LONG).show();

                                        }

                                    }
                                }



                            } catch (ParserConfigurationException e) {
                                e.printStackTrace();
                            } catch (SAXException e) {
                                // A reply that is not well-formed XML ends here and is reported
                                // like the Failure status. Parser-configuration and I/O errors in
                                // the neighbouring catches are only printed.
                                e.printStackTrace();
                                Toast.makeText(LoginMainActivity.this, "Data mismatch.. try again later", Toast.LENGTH_LONG).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }


                        } else {
                            // Registration needs the service, so without a network the user only
                            // sees this toast and nothing is stored.
                            Toast.makeText(
                                    getApplicationContext(),
                                    "Internet Connection Required to Register the User..",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                    return;


                }
            }

        });
    }
    /** The text of the first element of that name in the reply, or "" when the reply has none. */
    private static String text(Document doc, String tag) {
        Node node = doc.getElementsByTagName(tag).item(0);
        return node == null ? "" : node.getTextContent();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults)
    {
        switch (requestCode)
        {
            // Matches the request code passed to requestPermissions in onCreate. Only the first
            // result, write storage, is examined; if it was denied, a toast is shown and the
            // activity finishes.
            case 29:
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    Log.d("Home", "Permission Granted");
                }
                else
                {
                    Log.d("Home", "Permission Failed");
                    android.widget.Toast.makeText(context, "You must allow permission record audio to your mobile device.", android.widget.Toast.LENGTH_SHORT).show();
                    finish();
                }
        }
    }
}
