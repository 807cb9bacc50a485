/*
 * Lists the current user's beneficiary land records that still have recordstatus 'C' in a table of
 * checkboxes, and uploads the checked ones to a SOAP service. onCreate queries the local SQLite
 * table once and keeps each record's columns in rows. It then draws one TableRow per entry after a
 * header row, so table child i always matches rows entry i-1. The upload button starts UploadTask,
 * whose doInBackground gathers the checked rows into parallel selected lists and hands them to
 * uploadSelected. uploadSelected re-reads each record, builds an XML document with a Base64 JPEG
 * photo, sends it and marks each accepted record 'U'. The status string it returns goes to
 * onPostExecute, which shows a toast or, on Success, reloads this screen.
 */
package org.selteza.seldetia;

import android.annotation.TargetApi;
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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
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
import seldetia.support.SoapServiceClient;
import seldetia.support.UploadAlertOkListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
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
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class PreInspectionApplicationListUploadActivity extends AppCompatActivity {
    /**
     * Device identifier from AppUtil.getDeviceId, sent as the IME_NO element of every uploaded XML
     * document.
     */
    public String imeNumber;
    /**
     * userName comes from shared preferences and is lowercased wherever it is used in a query or
     * in the AHO_Name element; statusMessage only holds the offline toast text.
     */
    public String userName,statusMessage;
    public Context context;
    public Button uploadButton,selectAllButton,unCheckAllButton;
    /**
     * Child 0 of this table is always the header row, and data rows follow in the same order as
     * rows; the select, unselect and upload loops rely on this by starting at index 1.
     */
    public TableLayout tl;
    public TableRow headerRow;

    // DATABASE OPERATIONS
    public SQLiteDatabase database;
    /**
     * Opened in onCreate for the listing query; uploadSelected closes and reopens it before
     * running the status update.
     */
    public BeneficiaryDbHelper dbHelper;

    /**
     * Records returned by findDataCaptures for the selected row being uploaded; replaced on every
     * outer iteration of uploadSelected.
     */
    public List<BeneficiaryRecord> beneficiaries;
    /**
     * One list of nine strings per listed record, in the order BeneficiaryID, dist_code,
     * taluk_code, hobli_code, village_code, combined Survey_no, surnoc, hissa_no, owner_no;
     * UploadTask reads it by table index minus one.
     */
    public ArrayList<ArrayList<String>> rows = new ArrayList<ArrayList<String>>();
    ArrayList<String> ar = new ArrayList<String>();
    /**
     * One key per checked row, built from the displayed survey text, a slash and the beneficiary
     * id. Its size drives the loop in uploadSelected, so it must stay the same length as the
     * selected lists below.
     */
    public ArrayList<String> selectedKeys = new ArrayList<String>();
    public String uploadStatus;
    public String currentKey;
    public String photoBase64;
    /**
     * Parallel lists filled by doInBackground, one entry per checked row in table order; entry i
     * of every list describes the same record.
     */
    public ArrayList<String> selectedBeneficiaryIds=new ArrayList<String>();
    public ArrayList<String> selectedSurveyNos=new ArrayList<String>();
    public ArrayList<String> selectedSurnocs=new ArrayList<String>();
    public ArrayList<String> selectedHissaNos=new ArrayList<String>();
    public ArrayList<String> selectedOwnerNos=new ArrayList<String>();
    public ArrayList<String> selectedDistCodes = new ArrayList<String>();
    public ArrayList<String> selectedTalukCodes = new ArrayList<String>();
    public ArrayList<String> selectedHobliCodes = new ArrayList<String>();
    public ArrayList<String> selectedVillageCodes = new ArrayList<String>();
    /**
     * Scratch values written while checked rows are scanned; after the scan they hold the values
     * of the last checked row.
     */
    public String beneficiaryId;
    public String surveyNo;
    public String hissaNo;
    public String surnoc;

    /**
     * Overwritten with each selected row's codes inside uploadSelected, just before they are
     * passed to findDataCaptures.
     */
    public String distCode;
    public String hobliCode;
    public String talukCode;
    public String villageCode;
    /**
     * Points at the checkbox of the most recently built row; each row's own checkbox is found
     * again through the table, not through this field.
     */
    public CheckBox rowCheckBox;

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_inspection_application_upload_activity);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Stored as a field because the click listeners and UploadTask use it, including the
        // ProgressDialog that UploadTask builds when it is constructed; it must be set before any
        // upload starts.
        context=this;
        tl = (TableLayout) findViewById(R.id.TableLayoutdataupload);
        uploadButton = (Button)findViewById(R.id.btnFirstdataupload);
        selectAllButton = (Button)findViewById(R.id.SelectAll);
        unCheckAllButton = (Button)findViewById(R.id.UnCheckAll);

        // Fetched once and captured by the upload click listener, which asks it for the active
        // network each time the button is clicked.
        final ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // When no UserName is saved, the default string is used and the listing query matches only
        // records stored under that exact user id.
        SharedPreferences prefs1 = getSharedPreferences(
                "com.example.horticulture", Context.MODE_PRIVATE);
        userName = prefs1.getString("UserName",
                "default_value_here_if_string_is_missing");
        imeNumber = AppUtil.getDeviceId(context);

        // The header is added first, so it becomes child 0 of the table; every loop over the table
        // starts at 1 to skip it.
        headerRow = new TableRow(this);
        headerRow.setBackgroundResource(android.R.drawable.edit_text);
        headerRow.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
        headerRow.setMinimumHeight(50);
        headerRow.setWeightSum(2);
        headerRow.setBackgroundColor(Color.parseColor("#2E8B57"));

        TextView heBeneficiaryId = new TextView(this);
        TextView heDistrict = new TextView(this);
        TextView heTaluk = new TextView(this);
        TextView heHobli = new TextView(this);
        TextView heVillage = new TextView(this);
        TextView heSurveyNo = new TextView(this);
        TextView heOwnerNo = new TextView(this);
        TextView heSurnoc = new TextView(this);
        TextView heHissaNo = new TextView(this);

        // hidden header cells over the surnoc and hissa number columns
        heSurnoc.setVisibility(View.GONE);
        heHissaNo.setVisibility(View.GONE);

        heBeneficiaryId.setText("BeneficiaryID");
        heBeneficiaryId.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        heBeneficiaryId.setTextColor(Color.parseColor("#000000"));

        heDistrict.setText("District Code ");
        heDistrict.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        heDistrict.setTextColor(Color.parseColor("#000000"));

        heTaluk.setText("Taluk ");
        heTaluk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        heTaluk.setTextColor(Color.parseColor("#000000"));

        heHobli.setText("Hobli ");
        heHobli.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        heHobli.setTextColor(Color.parseColor("#000000"));
        heVillage.setText("Village ");
        heVillage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        heVillage.setTextColor(Color.parseColor("#000000"));
        heSurveyNo.setText("Survey No ");
        heSurveyNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        heSurveyNo.setTextColor(Color.parseColor("#000000"));
        heOwnerNo.setText("Owner No");
        heOwnerNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        heOwnerNo.setTextColor(Color.parseColor("#000000"));
        heSurnoc.setText("");

        heHissaNo.setText("");

        headerRow.addView(heBeneficiaryId);

        headerRow.addView(heDistrict);

        headerRow.addView(heTaluk);
        headerRow.addView(heHobli);
        headerRow.addView(heVillage);
        headerRow.addView(heSurveyNo);
        // Header cells are added in the same order as the data cells below, including the hidden
        // surnoc and hissa cells at positions 6 and 7, so the visible columns line up.
        headerRow.addView(heSurnoc);
        headerRow.addView(heHissaNo);
        headerRow.addView(heOwnerNo);

        tl.addView(headerRow, new TableLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        // Opened writable and kept in the database field; uploadSelected later replaces both
        // fields with a fresh helper and database.
        dbHelper = new BeneficiaryDbHelper(this);

        database = dbHelper.getWritableDatabase();
        // Selects only this user's records still at recordstatus 'C'; userid is compared
        // case-insensitively and the parameter is lowercased as well. The returned Survey_no joins
        // survey, surnoc and hissa with slashes, so 12, A and 3 give 12/A/3; in SQLite the joined
        // value is NULL if any part is NULL.
        String query = " select BeneficiaryID,dist_code,taluk_code"+
                ",hobli_code,village_code,owner_no,surnoc as "+"surnoc,"+
                "hissa_no as "+"hissa_no,Survey_no||'/'||surnoc||'/'||hissa_no as Survey_no"+
                " from beneficiary_DataCapture where userid = ?"+
                " COLLATE NOCASE " + "and recordstatus =  'C' ";
        try {
            // Any exception here is only printed, leaving rows with whatever was read before it,
            // so the screen can show a partial or empty list.
            Cursor cursor = database.rawQuery(query, new String[]{userName.toLowerCase()});
            if (cursor != null) {
                List<BeneficiaryRecord> datacaptures = new ArrayList<BeneficiaryRecord>();
                if (cursor.moveToFirst()) {
                    do {
                        ArrayList<String> row = new ArrayList<String>();

                        // This BeneficiaryRecord list is local and dropped after the loop; only
                        // rows feeds the table and the upload.
                        BeneficiaryRecord record = new BeneficiaryRecord();
                        record.beneficiaryId = cursor.getString(cursor.getColumnIndex("BeneficiaryID"));
                        record.distCode = cursor.getInt(cursor.getColumnIndex("dist_code"));
                        record.talukCode = cursor.getInt(cursor.getColumnIndex("taluk_code"));
                        record.hobliCode = cursor.getInt(cursor.getColumnIndex("hobli_code"));
                        record.villageCode = cursor.getInt(cursor.getColumnIndex("village_code"));
                        record.surveyNo = cursor.getString(cursor.getColumnIndex("Survey_no"));
                        record.surnoc = cursor.getString(cursor.getColumnIndex("surnoc"));
                        record.hissaNo = cursor.getString(cursor.getColumnIndex("hissa_no"));
                        record.ownerNo = cursor.getInt(cursor.getColumnIndex("owner_no"));
                        datacaptures.add(record);

                        // The same columns are read again as strings, and the order of these adds
                        // fixes the index each later reader of rows uses.
                        row.add(cursor.getString(cursor.getColumnIndex("BeneficiaryID")));
                        row.add(cursor.getString(cursor.getColumnIndex("dist_code")));
                        row.add(cursor.getString(cursor.getColumnIndex("taluk_code")));
                        row.add(cursor.getString(cursor.getColumnIndex("hobli_code")));
                        row.add(cursor.getString(cursor.getColumnIndex("village_code")));
                        row.add(cursor.getString(cursor.getColumnIndex("Survey_no")));
                        row.add(cursor.getString(cursor.getColumnIndex("surnoc")));
                        row.add(cursor.getString(cursor.getColumnIndex("hissa_no")));
                        row.add(cursor.getString(cursor.getColumnIndex("owner_no")));
                        rows.add(row);

                    }

                    while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println(rows.size());
        // Builds one table row per entry of rows, so table child i+1 shows rows entry i.
        for (int i = 0; i < rows.size(); i++) {
            ArrayList<String> row1 = rows.get(i);
            System.out.println(row1.get(0));
            System.out.println(row1.get(1));
            System.out.println(row1.get(2));
            System.out.println(row1.get(3));
            System.out.println(row1.get(4));
            System.out.println(row1.get(8));

            TableRow row = new TableRow(this);
            ActionBar.LayoutParams lp=new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, 0);row.setLayoutParams(lp);
            rowCheckBox = new CheckBox(this);
            TableRow.LayoutParams lp1=new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
            lp1.setMargins(0, 0, 0, 0);rowCheckBox.setLayoutParams(lp1);
            rowCheckBox.setTextColor(Color.parseColor("#000000"));
            // The checkbox text is the beneficiary id, which doInBackground later reads back as
            // the id to upload.
            rowCheckBox.setText(row1.get(0));

            rowCheckBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#228B22")));
            rowCheckBox.setTextSize(20);
            TextView tv1 = new TextView(this);
            lp1.setMargins(16, 0, 16, 0);tv1.setLayoutParams(lp1);
            tv1.setGravity(Gravity.CENTER);
            tv1.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tv1.setText(row1.get(1));
            tv1.setTextColor(Color.parseColor("#000000"));
            tv1.setTextSize(18);
            TextView tv2 = new TextView(this);
            lp1.setMargins(16, 0, 16, 0);tv2.setLayoutParams(lp1);
            tv2.setGravity(Gravity.CENTER);
            tv2.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tv2.setText(row1.get(2));
            tv2.setTextColor(Color.parseColor("#000000"));
            tv2.setTextSize(18);
            TextView tv=new TextView(this);
            tv.setLayoutParams(lp1);
            tv.setGravity(Gravity.CENTER);
            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tv.setText(row1.get(3));
            tv.setTextColor(Color.parseColor("#000000"));
            tv.setTextSize(18);
            TextView tv4 = new TextView(this);
            tv4.setLayoutParams(lp1);
            tv4.setGravity(Gravity.CENTER);
            tv4.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tv4.setText(row1.get(4));
            tv4.setTextColor(Color.parseColor("#000000"));
            tv4.setTextSize(18);
            TextView tv41 = new TextView(this);
            lp1.setMargins(0, 0, 0, 0);tv41.setLayoutParams(lp1);
            tv41.setGravity(Gravity.CENTER);
            tv41.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tv41.setText(row1.get(5));
            tv41.setTextColor(Color.parseColor("#000000"));
            tv41.setTextSize(18);
            TextView tv42 = new TextView(this);
            // Surnoc and hissa cells stay in the row but are hidden below, so every row has the
            // same nine children as a rows entry and the upload scan finds the owner number at
            // child 8.
            tv42.setText(row1.get(6));
            tv42.setTextColor(Color.parseColor("#000000"));
            TextView tv43 = new TextView(this);
            tv43.setText(row1.get(7));
            tv43.setTextColor(Color.parseColor("#000000"));
            TextView tv44 = new TextView(this);
            tv44.setText(row1.get(8));
            tv44.setTextColor(Color.parseColor("#000000"));
            row.addView(rowCheckBox);
            row.addView(tv1);
            row.addView(tv2);
            row.addView(tv);
            row.addView(tv4);
            row.addView(tv41);
            row.addView(tv42);
            row.addView(tv43);
            row.addView(tv44);
            tv43.setVisibility(View.GONE);
            tv42.setVisibility(View.GONE);
            tl.addView(row, new TableLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT));
        }

        // Upload starts only when an active network exists and is Wi-Fi or mobile. An active
        // network of any other type does nothing, and no network at all shows a toast.
        uploadButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                final NetworkInfo wifiNetwork = connectivityManager.getActiveNetworkInfo();


                if (wifiNetwork != null)
                {
                    if (wifiNetwork.getType() == ConnectivityManager.TYPE_WIFI || wifiNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                    {
                        // A new UploadTask is created per click because an AsyncTask instance can
                        // run only once.
                        new UploadTask().execute();

                    }
                }
                else
                {
                    statusMessage="No internet Connectivity";
                    Toast.makeText(getApplicationContext(),statusMessage, Toast.LENGTH_LONG).show();
                }
            }
        });

        // Checks the first child of every row after the header; table children that are not
        // TableRows are only logged.
        selectAllButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                for(int i=1; i<tl.getChildCount(); i++)
                {
                    View child = tl.getChildAt(i);
                    if(child instanceof TableRow)
                    {
                        TableRow row = (TableRow)child;
                        View suchild =  row.getChildAt(0);
                        if(suchild instanceof CheckBox)
                        {
                            ((CheckBox) suchild).setChecked(true);
                        }
                    }
                    else
                    {
                        Log.e("in else", "in else");
                    }
                }
            }
        });
        // Mirrors select all by clearing the first-child checkbox of every row after the header.
        unCheckAllButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {


                for(int i=1; i<tl.getChildCount(); i++)
                {
                    View child = tl.getChildAt(i);
                    if(child instanceof TableRow)
                    {
                        TableRow row = (TableRow)child;

                        View suchild =  row.getChildAt(0);
                        if(suchild instanceof CheckBox)
                        {
                            ((CheckBox) suchild).setChecked(false);
                        }
                    }
                    else
                    {
                        Log.e("in else", "in else");
                    }
                }
            }
        });
    }
    /**
     * Default back behaviour; the Up button in the action bar routes here too.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    //Options Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    /**
     * Each menu target is started with NEW_TASK and CLEAR_TASK, so the task's existing activities,
     * this one included, are cleared and the chosen screen starts alone.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;
        int id = item.getItemId();
        switch(id) {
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
            case android.R.id.home:
                // This is called when the Home (Up) button is pressed in the action bar.
                this.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Hides the search item of the shared main menu, which this screen does not use.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        invalidateOptionsMenu();
        MenuItem searchItem = menu.findItem(R.id.search);
        searchItem.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }
    //convert bitmap to string
    public String encodeBitmap(Bitmap image) {
        // Compresses the bitmap at JPEG quality 100 and Base64-encodes the bytes; Base64.DEFAULT
        // inserts line breaks, which then sit inside the PrePhoto text node.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageEncoded = baos.toByteArray();

        String encodedString = Base64.encodeToString(imageEncoded, Base64.DEFAULT);
        return encodedString ;
    }
    /**
     * Keeps only the file name after the last slash of the stored path and looks for it in
     * Horticulture/Images under external storage, so the stored directory is ignored; for example
     * a path ending in DCIM/p1.jpg resolves to Horticulture/Images/p1.jpg. A path with no slash is
     * used whole, since lastIndexOf gives -1.
     */
    public final Bitmap loadImage(String imgeName) {
        Bitmap bitmap = null;
        int slashIndex=imgeName.lastIndexOf("/");
        String fileName=imgeName.substring(slashIndex+1, imgeName.length());
        String root= Environment.getExternalStorageDirectory().toString();
        File imagesDir = new File(root+"//Horticulture//Images");
        File imageFile = new File(imagesDir, fileName);
        imageFile.setReadable(true);
        FileInputStream fis;
        // A missing file or a stream the decoder cannot read yields null, which uploadSelected
        // turns into Imagenotfound.
        try {
            fis = new FileInputStream(imageFile);
            bitmap = BitmapFactory.decodeStream(fis);
            fis.close();

        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }catch (Exception e)
        {
            System.out.println(e);
        }
        return bitmap;
    }
    /**
     * Uploads every stored record matching each selected row and returns one status string for the
     * whole batch. The selected lists and allCheckbox are read by the same index, so they must
     * have equal length. benificiryNo, hissa and surnoc are accepted but not read. An IOException
     * from parsing a reply is thrown to the caller.
     */
    public String uploadSelected(ArrayList<String> selectedBen, ArrayList<String> selectedSurveys,
                                 ArrayList<String> selectedsurnocs, ArrayList<String> selectedhissas, ArrayList<String> allCheckbox, String benificiryNo, String hissa, String surnoc,
                                 ArrayList<String> selectedOwners,
                                 ArrayList<String> selectedDisCodes,ArrayList<String> selectedTaluCodes,ArrayList<String> selectedHobileCodes,
                                 ArrayList<String> selectedVillageCodes) throws IOException
    {
        // msg stays empty when nothing is selected or no record matches; onPostExecute has no
        // branch for an empty string, so it then only dismisses the progress dialog.
        String msg=new String();
        System.out.println("calling aa btn selected checkbox size "+allCheckbox.size());
        for ( int i=0;i<allCheckbox.size();i++)
        {
            System.out.println("calling aa btn list inside allCheckbox.size() ");
            currentKey = allCheckbox.get(i);
            String survey= selectedSurveys.get(i);
            String surn=selectedsurnocs.get(i);
            String hiss=selectedhissas.get(i).toString();
            String benid = selectedBen.get(i);
            String ownerno = selectedOwners.get(i);
            // These assign the String fields; inside the try below, local Element variables with
            // the same names shadow them, which leaves the values passed to findDataCaptures
            // unchanged.
            distCode=selectedDisCodes.get(i);
            hobliCode=selectedHobileCodes.get(i);
            talukCode=selectedTaluCodes.get(i);
            villageCode=selectedVillageCodes.get(i);
            System.out.println("Sbenificiary  "+currentKey);
            System.out.println("survey  "+survey);
            System.out.println("surnoc  "+surn);
            System.out.println("hissa   "+hiss);
            System.out.println("selectedBen   "+benid);
            System.out.println("calling aa pre uploadlist owner Number    "+ownerno);
            // A separate helper is opened only for this lookup and closed right after it, before
            // any network call is made.
            BeneficiaryDbHelper databaseHelper = new BeneficiaryDbHelper(getApplicationContext());
            databaseHelper.getReadableDatabase();
            // Looks up the stored records for this row using the lowercased user name; several
            // returned records mean several uploads for one checkbox.
            beneficiaries = databaseHelper.findDataCaptures(benid
                    ,survey,userName.toLowerCase(),hiss,surn,ownerno,distCode,talukCode,hobliCode,villageCode);
            databaseHelper.close();
            System.out.println("calling aa btn list size "+beneficiaries.size());

            // Each matching record is sent as its own XML document in its own service call.
            for(int j=0;j<beneficiaries.size();j++)
            {
                String recordBeneficiaryId=beneficiaries.get(j).getBeneficiaryId();
                String  recordSurveyNo=beneficiaries.get(j).getSurveyNo();

                try {
                    DocumentBuilderFactory dbfac = DocumentBuilderFactory.newInstance();
                    DocumentBuilder docBuilder;
                    System.out.println("calling aa btn list inside  size ");
                    docBuilder = dbfac.newDocumentBuilder();
                    Document doc = docBuilder.newDocument();
                    // The root and child element names below, spellings included, are what the
                    // service receives, so renaming any of them changes the payload.
                    Element rootElement = doc.createElement("KSRAC_xml");
                    doc.appendChild(rootElement);
                    Element BeneficiaryID = doc.createElement("BeneficiaryID");
                    BeneficiaryID.appendChild(doc.createTextNode(beneficiaries.get(j).getBeneficiaryId()));
                    rootElement.appendChild(BeneficiaryID);

                    Element distCode = doc.createElement("dist");
                    distCode.appendChild(doc.createTextNode(Integer.toString(beneficiaries.get(j).getDistCode())));
                    rootElement.appendChild(distCode);

                    Element talukCode = doc.createElement("taluk");
                    talukCode.appendChild(doc.createTextNode(Integer.toString(beneficiaries.get(j).getTalukCode())));
                    rootElement.appendChild(talukCode);

                    Element hobliCode = doc.createElement("hobli");
                    hobliCode.appendChild(doc.createTextNode(Integer.toString(beneficiaries.get(j).getHobliCode())));
                    rootElement.appendChild(hobliCode);

                    Element villageCode = doc.createElement("village");
                    villageCode.appendChild(doc.createTextNode(Integer.toString(beneficiaries.get(j).getVillageCode())));
                    rootElement.appendChild(villageCode);

                    // landcode, polygonexist and the corner and centre coordinates come only from
                    // the record returned by findDataCaptures; the listing query never reads them.
                    Element landcode = doc.createElement("landcode");
                    landcode.appendChild(doc.createTextNode(Integer.toString(beneficiaries.get(j).getLandCode())));
                    rootElement.appendChild(landcode);

                    Element Survey_no = doc.createElement("Survey_no");
                    Survey_no.appendChild(doc.createTextNode(beneficiaries.get(j).getSurveyNo()));
                    rootElement.appendChild(Survey_no);


                    Element surnocElement = doc.createElement("surnoc");
                    surnocElement.appendChild(doc.createTextNode(beneficiaries.get(j).getSurnoc()));
                    rootElement.appendChild(surnocElement);

                    Element hissano = doc.createElement("hissa_no");
                    hissano.appendChild(doc.createTextNode(beneficiaries.get(j).getHissaNo()));
                    rootElement.appendChild(hissano);

                    Element landpolygon = doc.createElement("polygonexist");
                    landpolygon.appendChild(doc.createTextNode(beneficiaries.get(j).getPolygonExist()));
                    rootElement.appendChild(landpolygon);

                    Element preinspectionLatitude1 = doc.createElement("PreCorner1lat");
                    preinspectionLatitude1.appendChild(doc.createTextNode(beneficiaries.get(j).getPreCorner1Lat()));
                    rootElement.appendChild(preinspectionLatitude1);


                    Element preinspectionLongitude1 = doc.createElement("PreCorner1log");
                    preinspectionLongitude1.appendChild(doc.createTextNode(beneficiaries.get(j).getPreCorner1Log()));
                    rootElement.appendChild(preinspectionLongitude1);

                    Element inspectionLatitude2 = doc.createElement("PreCorner2lat");
                    inspectionLatitude2.appendChild(doc.createTextNode(beneficiaries.get(j).getPreCorner2Lat()));
                    rootElement.appendChild(inspectionLatitude2);

                    Element inspectionLongitude2 = doc.createElement("PreCorner2log");
                    inspectionLongitude2.appendChild(doc.createTextNode(beneficiaries.get(j).getPreCorner2Log()));
                    rootElement.appendChild(inspectionLongitude2);

                    Element preinspectionLatitude3 = doc.createElement("PreCorner3lat");
                    preinspectionLatitude3.appendChild(doc.createTextNode(beneficiaries.get(j).getPreCorner3Lat()));
                    rootElement.appendChild(preinspectionLatitude3);

                    Element preinspectionLongitude3 = doc.createElement("PreCorner3log");
                    preinspectionLongitude3.appendChild(doc.createTextNode(beneficiaries.get(j).getPreCorner3Log()));
                    rootElement.appendChild(preinspectionLongitude3);

                    Element preinspectionLatitude4= doc.createElement("PreCorner4lat");
                    preinspectionLatitude4.appendChild(doc.createTextNode(beneficiaries.get(j).getPreCorner4Lat()));
                    rootElement.appendChild(preinspectionLatitude4);

                    Element preinspectionLongitude4 = doc.createElement("PreCorner4log");
                    preinspectionLongitude4.appendChild(doc.createTextNode(beneficiaries.get(j).getPreCorner4Log()));
                    rootElement.appendChild(preinspectionLongitude4);

                    Element preinspectionLatitude = doc.createElement("PreCenterlat");
                    preinspectionLatitude.appendChild(doc.createTextNode(beneficiaries.get(j).getPreCenterLat()));
                    rootElement.appendChild(preinspectionLatitude);


                    Element preinspectionLongitude = doc.createElement("PreCenterlog");
                    preinspectionLongitude.appendChild(doc.createTextNode(beneficiaries.get(j).getPreCenterLog()));
                    rootElement.appendChild(preinspectionLongitude);

                    Element preownerno = doc.createElement("Owener_no");
                    preownerno.appendChild(doc.createTextNode(Integer.toString(beneficiaries.get(j).getOwnerNo())));
                    rootElement.appendChild(preownerno);

                    System.out.println("calling aa owner numbetr "+Integer.toString(beneficiaries.get(j).getOwnerNo()));

                    Element presinglemultipleno = doc.createElement("MainOwenerNo");
                    presinglemultipleno.appendChild(doc.createTextNode(Integer.toString(beneficiaries.get(j).getMainOwnerNo())));
                    rootElement.appendChild(presinglemultipleno);

                    System.out.println("calling aa MainOwenerNo numbetr "+Integer.toString(beneficiaries.get(j).getMainOwnerNo()));

                    Element preinspectioicalosetxt = doc.createElement("PreIns_close");
                    System.out.println("calling aa pre-Inspection close  "+beneficiaries.get(j).getPreInspectionClose());
                    preinspectioicalosetxt.appendChild(doc.createTextNode(beneficiaries.get(j).getPreInspectionClose()));
                    rootElement.appendChild(preinspectioicalosetxt);

                    System.out.println("calling aa before AHO_Name ");
                    // The uploading user and the device id come from this activity's state, not
                    // from the stored record.
                    Element userid = doc.createElement("AHO_Name");
                    userid.appendChild(doc.createTextNode(userName.toLowerCase()));
                    rootElement.appendChild(userid);

                    System.out.println("calling aa before AHO_Name ");
                    Element imeno = doc.createElement("IME_NO");
                    imeno.appendChild(doc.createTextNode(imeNumber));
                    rootElement.appendChild(imeno);

                    Element stringLatitudeLongitudePhotos = doc.createElement("PrePhoto");
                    System.out.println("calling aa before imagepath");
                    String imagepath = beneficiaries.get(j).getImagePath();
                    System.out.println("imagepath "+imagepath);
                    // A missing or unreadable photo stops the whole batch at once: records already
                    // accepted in this call keep their 'U' status, and the remaining ones are not
                    // tried.
                    Bitmap bitmap=loadImage(imagepath);
                    if (bitmap==null )
                    {
                        return "Imagenotfound";
                    }
                    else
                    {
                        photoBase64=encodeBitmap(bitmap);
                        System.out.println("stringLatitudeLongitudePhoto "+photoBase64);
                        stringLatitudeLongitudePhotos.appendChild(doc.createTextNode(photoBase64));
                        rootElement.appendChild(stringLatitudeLongitudePhotos);
                    }

                    System.out.println("calling aa before write the content into xml file");
                    // Serialises the DOM into an in-memory string. A TransformerException here,
                    // like a ParserConfigurationException above, sets Failurefetchingxml, and the
                    // loop moves on to the next record.
                    TransformerFactory transformerFactory = TransformerFactory
                            .newInstance();
                    Transformer transformer = transformerFactory.newTransformer();

                    StringWriter writer = new StringWriter();
                    StreamResult result = new StreamResult(writer);

                    DOMSource source = new DOMSource(doc);
                    transformer.transform(source, result);
                    String strxml = writer.getBuffer().toString();

                    String replyXml = "a";
                    String fileNew=strxml;
                    Log.e("fileNew  ",fileNew);
                    System.out.println("File saved!");

                    System.out.println("calling aa before soap proxy ");
                    // Sends the XML with the beneficiary id; the reply is either one of the
                    // sentinel strings checked below or an XML document carrying a Status element.
                    SoapServiceClient ws1 = new SoapServiceClient(context);
                    String propertyData = ws1.uploadPreInspectionData(beneficiaries.get(j).getBeneficiaryId(), fileNew);
                    System.out.println("calling aa  propertyData "+propertyData);
                    Log.e("result Status",propertyData);
                    // Sentinel replies are copied into msg unchanged, and onPostExecute maps each
                    // one to its own toast. Because msg is rewritten per record, a later record's
                    // outcome replaces an earlier one.
                    if (propertyData.equals("Error"))
                    {
                        msg = "Error";
                    }
                    else if (propertyData.equals("InternetconectionProblem"))
                    {
                        msg = "InternetconectionProblem";
                    }
                    else if (propertyData.equals("anyType{}"))
                    {
                        msg = "anyType{}";
                    }
                    else if (propertyData.equals("Failure"))
                    {
                        msg = "Failure";
                    }
                    else if (propertyData.equals("Failure1"))
                    {
                        msg = "Failure1";
                    }
                    else
                    {
                        try
                        {
                            // Removes every character outside printable ASCII 0x20 to 0x7E,
                            // including line breaks, tabs and non-ASCII text, before parsing; for
                            // example a reply that starts with a byte-order mark or a newline
                            // parses after this step.
                            replyXml = propertyData.replaceAll("[^\\x20-\\x7e]", "");
                            System.out.println("xml "+replyXml);
                            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                            System.out.println("Enterd into Sucess");
                            Document responseDoc =dbf.newDocumentBuilder().parse(new InputSource(new StringReader(replyXml)));

                            responseDoc.getDocumentElement().normalize();
                            // Reads the first Status element. If the reply has none, item(0) is
                            // null and the resulting exception leaves this method, so
                            // doInBackground reports InternetconectionProblem.
                            NodeList nodes = responseDoc.getElementsByTagName("Status");
                            Node node = nodes.item(0);
                            String status = node.getTextContent();

                            System.out.println("calling aa status "+status);
                            System.out.println("calling aa status "+status);

                            // Only a Status of exactly Success marks the record uploaded; any
                            // other text sets Failure.
                            if(status.equals("Success"))
                            {

                                // The shared helper is closed and reopened with this activity as
                                // context, and the new writable database replaces the field before
                                // the update runs.
                                dbHelper.close();
                                dbHelper = new BeneficiaryDbHelper(this);
                                database = dbHelper.getWritableDatabase();

                                // Moves this record from 'C' to 'U' so the listing query no longer
                                // returns it; the match uses the id, survey, surnoc and hissa
                                // values of the record returned by findDataCaptures.
                                String sql= "UPDATE beneficiary_DataCapture SET recordstatus = 'U' "+ " WHERE recordstatus =  'C' "+" and BeneficiaryID = ?"
                                        +" and Survey_no = ?"+" and surnoc = ?"+
                                        " and hissa_no = ?";
                                database.execSQL(sql, new Object[]{beneficiaries.get(j).getBeneficiaryId(), beneficiaries.get(j).getSurveyNo(),
                                        beneficiaries.get(j).getSurnoc(), beneficiaries.get(j).getHissaNo()});
                                System.out.println("strSQL  "+sql);

                                // Success is stored only if no earlier record set a message, so
                                // records giving Failure then Success return Failure, while
                                // Success then Error return Error.
                                msg = msg.isEmpty() ? "Success" : msg;
                            }
                            else
                            {
                                msg = "Failure";
                            }
                        }

                        catch (SAXException e)
                        {
                            // A malformed reply sets Failureupload, and the loop continues with
                            // the next record.
                            System.out.println(e);
                            msg = "Failureupload";
                        }
                    }
                }
                catch (ParserConfigurationException pce)
                {
                    pce.printStackTrace();
                    msg = "Failurefetchingxml";
                }
                catch (TransformerException tfe)
                {
                    tfe.printStackTrace();
                    msg = "Failurefetchingxml";
                }
            }
        }
        return msg;
    }
    /**
     * Runs the upload off the UI thread, between a modal progress dialog and a result toast; the
     * dialog is built when the task is constructed, from the activity's context field.
     */
    public class UploadTask extends AsyncTask<String, String, String>
    {
        public final ProgressDialog progressDialog = new ProgressDialog(context);

        @Override
        public void onPreExecute() {

            progressDialog.setMessage("Uploading data... Please wait");
            // Not cancelable, so the user cannot dismiss the dialog while the upload runs.
            progressDialog.setCancelable(false) ;
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... params) {
            String Message=new String();
            try
            {
                // The selected lists are cleared so a second upload on the same screen starts
                // empty instead of appending to the previous selection.
                selectedKeys.clear();
                selectedKeys.clear();
                selectedBeneficiaryIds.clear();
                selectedSurveyNos.clear();
                selectedSurnocs.clear();
                selectedHissaNos.clear();
                selectedOwnerNos.clear();

                selectedDistCodes.clear();
                selectedTalukCodes.clear();
                selectedHobliCodes.clear();
                selectedVillageCodes.clear();

                // Starts at 1 to skip the header and reads rows at i-1, because data rows were
                // added in the order of rows.
                for (int i=1; i<tl.getChildCount(); i++)
                {
                    View child = tl.getChildAt(i);
                    if(child instanceof TableRow)
                    {
                        TableRow row = (TableRow)child;

                        View suchild =  row.getChildAt(0);
                        TableRow row1 = (TableRow)child;
                        // Cells 5 to 8 hold survey, surnoc, hissa and owner, matching the header
                        // order.
                        View childSurveyNo =  row1.getChildAt(5);
                        View childHissaNo =  row1.getChildAt(7);
                        View childSurnocNo =  row1.getChildAt(6);
                        View childOwnerno = row1.getChildAt(8);
                        Log.e("childHissaNo",String.valueOf(childHissaNo));
                        Log.e("childSurnocNo",String.valueOf(childSurnocNo));
                        if(suchild instanceof CheckBox)
                        {
                            if (((CheckBox) suchild).isChecked()==true)
                            {
                                beneficiaryId=((CheckBox) suchild).getText().toString();

                                surveyNo = ((TextView)childSurveyNo).getText().toString();
                                hissaNo =  ((TextView)childHissaNo).getText().toString();
                                surnoc = ((TextView)childSurnocNo).getText().toString();
                                // The surnoc and hissa values are then taken from rows at the same
                                // position, replacing the text read from the hidden cells.
                                hissaNo=rows.get(i-1).get(7);
                                surnoc=rows.get(i-1).get(6);


                                selectedBeneficiaryIds.add(beneficiaryId);
                                // Every selected value except the id comes from rows rather than
                                // from the views, so it keeps the query's text as read.
                                selectedSurveyNos.add(rows.get(i-1).get(5));
                                selectedSurnocs.add(rows.get(i-1).get(6));
                                selectedHissaNos.add(rows.get(i-1).get(7));
                                selectedOwnerNos.add(rows.get(i-1).get(8));

                                selectedDistCodes.add(rows.get(i-1).get(1));
                                selectedTalukCodes.add(rows.get(i-1).get(2));
                                selectedHobliCodes.add(rows.get(i-1).get(3));
                                selectedVillageCodes.add(rows.get(i-1).get(4));
                                // The key joins the displayed combined survey text and the id with
                                // a slash, for example 12/A/3/B001.
                                selectedKeys.add(surveyNo+"/"+beneficiaryId);
                                Log.e("checkbox item",beneficiaryId);


                            }
                        }
                    }
                    else
                    {
                        Log.e("in else", "in else");
                    }
                }
                try
                {
                    // The last checked row's survey, hissa and surnoc values go in as the three
                    // single-value arguments.
                    uploadStatus=uploadSelected(selectedBeneficiaryIds,selectedSurveyNos,selectedSurnocs,selectedHissaNos,selectedKeys
                            ,surveyNo,hissaNo,surnoc,selectedOwnerNos
                    ,selectedDistCodes,selectedTalukCodes,selectedHobliCodes,selectedVillageCodes);
                }
                catch(IOException ios)
                {
                    // An IOException becomes Failureupload; its toast is posted with runOnUiThread
                    // because doInBackground runs on a worker thread.
                    ios.printStackTrace();
                    uploadStatus="Failureupload";
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(context, "Unable to upload the file", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
            catch(Exception er)
            {
                // Any other exception, including runtime ones from the lookup, the image path or
                // the reply parsing, is reported as InternetconectionProblem.
                er.printStackTrace();
                uploadStatus="InternetconectionProblem";
                System.out.println("calling aa pre-Inspection Message inside catch  "+uploadStatus+er.getMessage());
            }

            System.out.println("calling aa pre-Inspection Message "+uploadStatus);
            return uploadStatus;
        }

        /**
         * Runs on the UI thread: dismisses the dialog, then maps the status string to a toast or
         * dialog; a string matching no branch, such as an empty one, shows nothing.
         */
        @Override
        public void onPostExecute(String result)
        {
            progressDialog.dismiss();
            if (result.equals("Error"))
            {
                Toast.makeText(context, "Internet Connection unavailable", Toast.LENGTH_LONG).show();
            }
            else if (result.equals("InternetconectionProblem"))
            {
                Toast.makeText(context, "Internet Disconnected", Toast.LENGTH_LONG).show();
            }
            else if (result.equals("anyType{}"))
            {
                Toast.makeText(context, "No Records Exist for Download", Toast.LENGTH_LONG).show();
            }
            else if (result.equals("Failure"))
            {
                Toast.makeText(context, "Data mismatch.. try again later", Toast.LENGTH_LONG).show();
            }
            else if (result.equals("Failure1"))
            {
                Toast.makeText(context, "Error Connecting Webservice.. try again later", Toast.LENGTH_LONG).show();
            }
            else if (result.equals("Failureupload"))
            {
                System.out.println("calling aa failure while uploading the data");
                Toast.makeText(context, "Problem uploading file", Toast.LENGTH_LONG).show();
            }
            else if (result.equals("Failurefetchingxml"))
            {
                Toast.makeText(context, "Error fetching data and generating xml", Toast.LENGTH_LONG).show();
            }
            else if (result.equals("Success"))
            {

                // On Success, shows a confirmation dialog and starts this screen again so the list
                // is rebuilt from the database without the uploaded records, then finishes this
                // instance.
                new AlertDialog.Builder(PreInspectionApplicationListUploadActivity.this)

                        .setTitle("Alert")
                        .setMessage("Uploaded Succesfully")

                        .setPositiveButton("OK", new UploadAlertOkListener(this))
                        .show();
                Intent showSocietyListUpload = new Intent(PreInspectionApplicationListUploadActivity.this, PreInspectionApplicationListUploadActivity.class);
                startActivity(showSocietyListUpload);
                finish();

            }
            else if (result.equals("Imagenotfound"))
            {
                Toast.makeText(context, "Image not found in device", Toast.LENGTH_LONG).show();
            }

        }

    }
}
