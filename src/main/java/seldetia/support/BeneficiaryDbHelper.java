/*
 * Keeps a local SQLite database, at a fixed path under external storage, for login accounts,
 * location masters and two rounds of beneficiary land inspection. A save writes a header row once
 * per beneficiary id, then a parcel row, then geometry: one Polygon_Details row per vertex in the
 * first round, or one corner-and-centre row in Coordinates_Details after inspection. The list
 * methods return the parcels of a beneficiary that have no capture row yet, either as a composite
 * "survey/surnoc/hissa" string or as single parts. The find methods take such a composite string,
 * split it and read the matching capture rows back. The save methods report through the shared
 * public status field, which every call overwrites.
 */
package seldetia.support;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Extends SQLiteOpenHelper, so the framework calls onCreate when the file has no schema yet and
 * onUpgrade when the stored version is lower than DATABASE_VERSION. The helper caches the
 * connection it opens, so getReadableDatabase and getWritableDatabase hand back the same object
 * while it stays open.
 */
public class BeneficiaryDbHelper extends SQLiteOpenHelper {
    /**
     * Passed to SQLiteOpenHelper as the schema version, and also tested in onUpgrade as newVersion
     * <= 24. Raising this number without changing that test would make onUpgrade skip every table,
     * so the two need to move together.
     */
    private static final int DATABASE_VERSION = 24;

    /**
     * First-round tables. beneficiary_main holds one header per beneficiary id, and
     * beneficiary_farmers holds one row per land parcel and owner. beneficiary_DataCapture holds
     * at most one capture per parcel row, because it uses the same composite key.
     */
    private static final String TABLE_NAME_beneficiary_farmers = "beneficiary_farmers";
    private static final String TABLE_NAME_beneficiary_DataCapture = "beneficiary_DataCapture";
    private static final String TABLE_NAME_beneficiary_main = "beneficiary_main";


    /**
     * Post-inspection counterparts of the three tables above. They add unit, developed-area and
     * measurement columns, and the capture table renames the owner columns to owner_number and
     * mainowner_number.
     */
    private static final String TABLE_NAME_beneficiary_farmers_postinspection = "beneficiary_farmers_postinspection";
    private static final String TABLE_NAME_beneficiary_DataCapture_postinspection = "beneficiary_DataCapture_postinspection";
    private static final String TABLE_NAME_beneficiary_main_postinspection = "beneficiary_main_postinspection";


    /**
     * Coordinates_Details gets one corner-and-centre row per post-inspection save, and
     * Polygon_Details gets one row per vertex of a first-round save. Neither table has a primary
     * key, so a repeated save adds rows instead of failing.
     */
    private static final String TABLE_NAME_Coordinates_Details = "Coordinates_Details";
    private static final String TABLE_NAME_PolygonDetails = "Polygon_Details";
    /**
     * Public, unlike the other table names, so code outside this class can name the login table.
     */
    public static final String login_Main = "Login_main";
    /**
     * The four mst_ master tables are only created here. No method in this class reads or writes
     * them.
     */
    private static final String TABLE_NAME_District_Department = "mst_district";
    private static final String TABLE_NAME_Taluk_Department = "mst_taluk";
    private static final String TABLE_NAME_hobli_Department = "mst_hobli";
    private static final String TABLE_NAME_hobli_village = "mst_village";
    /**
     * Survey number part extracted by the latest findDataCaptures or
     * findPostInspectionDataCaptures call. It belongs to the whole instance, so each find call
     * overwrites it.
     */
    public String surveyNo;
    /**
     * Result of the latest registerUser or save call. registerUser writes lowercase "success",
     * while the beneficiary methods write "Success"; either method can write "error". A caller
     * that compares the text must use the spelling of the method it called.
     */
    public String status;
    /**
     * Kept only so findPostInspectionDataCaptures can show a Toast when its query fails.
     */
    private final Context context;


    public BeneficiaryDbHelper(Context context) {
        // A full path as the name makes SQLiteOpenHelper open that exact file instead of one in
        // the app's private database folder. The file is
        // Horticulture/Masters/HorticultureDatabase.db under the external storage root, so it sits
        // in shared storage.
        super(context, Environment.getExternalStorageDirectory() + File.separator + "Horticulture/Masters"
                + File.separator + "HorticultureDatabase.db", null, DATABASE_VERSION);
        this.context = context;
    }

    /* Create Tables */
    @Override
    public void onCreate(SQLiteDatabase db) {


        // userid is the primary key, so registering the same lowercased id a second time fails.
        // ChangePasswordFlag starts at 'N' for every new row, and only changePassword sets it to
        // 'Y'.
        db.execSQL("create table " + login_Main + "(useractivated TEXT, userid TEXT PRIMARY KEY, password TEXT, "
                + "useractivateddate TEXT, " + "districtid INTEGER, " + "talukid INTEGER, " + "hobli INTEGER, "
                + "ChangePasswordFlag" + " TEXT NOT NULL DEFAULT 'N' " + ");");


        // The key is BeneficiaryID alone, so each id has one header row across all users, even
        // though saveBeneficiary's lookup also filters by userid.
        db.execSQL("create table " + TABLE_NAME_beneficiary_main + "(" + "BeneficiaryID" + " TEXT NOT NULL, "
                + "NameKan" + " TEXT, " + "FatherNameKan" + " TEXT, " + "InspectionStage" + " TEXT, "
                + "LoginName" + " TEXT, " + "Mobile" + " TEXT, " + "Status" + " TEXT, " + "userid" + " TEXT, "
                + "Scheme" + " TEXT, " + "Component" + " TEXT, " + "SubComponent" + " TEXT, " + "ComponentType"
                + " TEXT " + ",PRIMARY KEY(" + "BeneficiaryID" + ")" + ");");


        // The composite key covers the location codes, land_code, owner_no, main_owner_no and
        // BeneficiaryID. The same parcel and owner can therefore be stored once per beneficiary,
        // and inserting it again throws a constraint error.
        db.execSQL(" create table " + TABLE_NAME_beneficiary_farmers + "(" + "BeneficiaryID" + " TEXT NOT NULL, "
                + "FarmerId" + " INTEGER, " + "dist_code" + " INTEGER, " + "taluk_code" + " INTEGER, "
                + "hobli_code" + " INTEGER, " + "village_code" + " INTEGER, " + "land_code" + " INTEGER, "
                + "Survey_no" + " TEXT, " + "surnoc" + " TEXT, " + "hissa_no" + " TEXT, " + "owner_no" + " INTEGER, "
                + "main_owner_no" + " INTEGER, " + "ext_acre" + " INTEGER, " + "ext_gunta" + " INTEGER, "
                + "ext_fgunta" + " INTEGER, " + "lgd_village_code" + " INTEGER, " + "userid" + " TEXT, "
                + "Village_Name" + " TEXT," + "PRIMARY KEY(" + "dist_code" + "," + "taluk_code" + "," + "hobli_code"
                + "," + "village_code" + "," + "land_code" + "," + "owner_no" + "," + "main_owner_no" + ","
                + "BeneficiaryID" + ")" + ");");


        // The master tables declare no key, so loading the same code twice leaves duplicate rows.
        db.execSQL(" create table " + TABLE_NAME_District_Department + "(" + "dist_code" + " INTEGER NOT NULL, "
                + "dist_name" + " TEXT " + ");");


        db.execSQL(" create table " + TABLE_NAME_Taluk_Department + "(" + "dist_code" + " INTEGER, " + "taluk_code"
                + " INTEGER, " + "taluk_name" + " TEXT " + ");");


        db.execSQL(" create table " + TABLE_NAME_hobli_Department + "(" + "dist_code\t INTEGER, " + "taluk_code"
                + " INTEGER, " + "hobli_code" + " INTEGER, " + "hobli_name" + " TEXT " + ");");


        db.execSQL(" create table " + TABLE_NAME_hobli_village + "(" + "dist_code" + " INTEGER, " + "taluk_code"
                + " INTEGER, " + "hobli_code" + " TEXT, " + "village_code" + " INTEGER, " + "village_name" + " TEXT "
                + ");");


        // Shares the farmers table's key, so one farmer row has at most one capture row.
        // PreIns_close defaults to 'N' when an insert omits it. The list queries pair farmers with
        // captures on the survey/surnoc/hissa text, land_code and owner_no.
        db.execSQL(" create table " + TABLE_NAME_beneficiary_DataCapture + "(" + "BeneficiaryID" + " TEXT NOT NULL, "
                + "FarmerId" + " INTEGER, " + "dist_code" + " INTEGER, " + "taluk_code" + " INTEGER, "
                + "hobli_code" + " INTEGER, " + "village_code" + " INTEGER, " + "land_code" + " INTEGER, "
                + "Survey_no" + " TEXT, " + "surnoc" + " TEXT, " + "hissa_no" + " TEXT, " + "lat_tl" + " TEXT, "
                + "lat_tr" + " TEXT, " + "lat_bl" + " TEXT, " + "lat_br" + " TEXT, " + "long_tl" + " TEXT, "
                + "long_tr" + " TEXT, " + "long_bl" + " TEXT, " + "long_br" + " TEXT, " + "lat_cen" + " TEXT, "
                + "long_cen" + " TEXT, " + "photopath" + " TEXT, " + "withinploygon" + " TEXT, " + "recordstatus"
                + " TEXT, " + "captureddate" + " TEXT, " + "capturedbytext" + " TEXT, " + "polygonexist" + " TEXT, "
                + "userid" + " TEXT, " + "owner_no" + " INTEGER, " + "main_owner_no" + " INTEGER" + " ,"
                + "PreIns_close TEXT NOT NULL DEFAULT 'N'," + "PRIMARY KEY(" + "dist_code" + "," + "taluk_code" + ","
                + "hobli_code" + "," + "village_code" + "," + "land_code" + "," + "owner_no" + "," + "main_owner_no"
                + "," + "BeneficiaryID" + ")" + ");");


        // Vertices are identified by the location codes, Survey_no and the latid ordinal. There is
        // no BeneficiaryID column, so vertices belong to a parcel location rather than to a
        // beneficiary.
        db.execSQL(" create table " + TABLE_NAME_PolygonDetails + "(" + "dist_code" + " INTEGER, " + "taluk_code"
                + " INTEGER, " + "hobli_code" + " INTEGER, " + "village_code" + " INTEGER, " + "land_code"
                + " INTEGER, " + "Survey_no" + " TEXT, " + "latid" + " INTEGER, " + "lat" + " TEXT, " + "long"
                + " TEXT, " + "userid" + " TEXT " + ");");


        // TO STORE FOR POST CROP INSPECTION
        db.execSQL("create table " + TABLE_NAME_beneficiary_main_postinspection + "(" + "BeneficiaryID"
                + " TEXT NOT NULL, " + "NameKan" + " TEXT, " + "FatherNameKan" + " TEXT, " + "InspectionStage"
                + " TEXT, " + "LoginName" + " TEXT, " + "Mobile" + " TEXT, " + "Status" + " TEXT, " + "userid"
                + " TEXT, " + "Scheme" + " TEXT, " + "Component" + " TEXT, " + "SubComponent" + " TEXT, "
                + "unit_no" + " INTEGER, " + "unit_name" + " TEXT, " + "ComponentType" + " TEXT" + ","
                + "PRIMARY KEY(" + "BeneficiaryID" + ")" + ");");


        // The owner columns here are owner_no and mainowner_no; the capture table below calls them
        // owner_number and mainowner_number. The key has the same shape as the first-round farmers
        // table, so one row exists per parcel, owner and beneficiary.
        db.execSQL(" create table " + TABLE_NAME_beneficiary_farmers_postinspection + "(" + "BeneficiaryID"
                + " TEXT NOT NULL, " + "FarmerId" + " INTEGER, " + "dist_code" + " INTEGER, " + "taluk_code"
                + " INTEGER, " + "lgd_village_code" + " INTEGER, " + "hobli_code" + " INTEGER, " + "village_code"
                + " INTEGER, " + "land_code" + " INTEGER, " + "Survey_no" + " TEXT, " + "surnoc" + " TEXT, "
                + "hissa_no" + " TEXT, " + "ext_acre" + " INTEGER, " + "ext_gunta" + " INTEGER, " + "ext_fgunta"
                + " INTEGER, " + "userid" + " TEXT, " + "DevlopAreaInAcre" + " INTEGER, " + "DevlopAreaInGunta"
                + " INTEGER, " + "DevlopAreaInFgunta" + " INTEGER, " + "owner_no" + " INTEGER, " + "mainowner_no"
                + " INTEGER, " + "unit" + " TEXT, " + "Village_Name" + " TEXT," + "PRIMARY KEY(" + "dist_code" + ","
                + "taluk_code" + "," + "hobli_code" + "," + "village_code" + "," + "land_code" + "," + "owner_no"
                + "," + "mainowner_no" + "," + "BeneficiaryID" + ")" + ");");


        // Keyed on the location codes, land_code, owner_number, mainowner_number and
        // BeneficiaryID, so a parcel gets one post-inspection capture. PostIns_close defaults to
        // 'N'. The three measured_value columns store text as given.
        db.execSQL(" create table " + TABLE_NAME_beneficiary_DataCapture_postinspection + "(" + "BeneficiaryID"
                + " TEXT NOT NULL, " + "FarmerId" + " INTEGER, " + "dist_code" + " INTEGER, " + "taluk_code"
                + " INTEGER, " + "hobli_code" + " INTEGER, " + "village_code" + " INTEGER, " + "land_code"
                + " INTEGER, " + "Survey_no" + " TEXT, " + "surnoc" + " TEXT, " + "hissa_no" + " TEXT, " + "lat_tl"
                + " TEXT, " + "lat_tr" + " TEXT, " + "lat_bl" + " TEXT, " + "lat_br" + " TEXT, " + "long_tl" + " TEXT, "
                + "long_tr" + " TEXT, " + "long_bl" + " TEXT, " + "long_br" + " TEXT, " + "lat_cen" + " TEXT, "
                + "long_cen" + " TEXT, " + "photopath" + " TEXT, " + "recordstatus" + " TEXT, " + "captureddate"
                + " TEXT, " + "capturedbytext" + " TEXT, " + "userid" + " TEXT, " + "unit" + " TEXT, " + "PreInspection"
                + " TEXT, " + "owner_number" + " INTEGER, " + "mainowner_number" + " INTEGER, " + "unit_id"
                + " INTEGER, " + "unit_name" + " TEXT, " + "measured_value_one" + " TEXT, " + "measured_value_two"
                + " TEXT, " + "measured_value_three" + " TEXT, " + "PostIns_close" + " TEXT NOT NULL DEFAULT 'N',"
                + "PRIMARY KEY(" + "dist_code" + "," + "taluk_code" + "," + "hobli_code" + "," + "village_code" + ","
                + "land_code" + "," + "owner_number" + "," + "mainowner_number" + "," + "BeneficiaryID" + ")" + ");");


        // Holds the four corners and the centre with a _post suffix, plus the PreInspection text.
        // There is no key and no BeneficiaryID column.
        db.execSQL(" create table " + TABLE_NAME_Coordinates_Details + "(" + "dist_code" + " INTEGER, "
                + "taluk_code" + " INTEGER, " + "hobli_code" + " INTEGER, " + "village_code" + " INTEGER, "
                + "land_code" + " INTEGER, " + "Survey_no" + " TEXT, " + "latid" + " INTEGER, " + "lat_tl_post"
                + " TEXT, " + "lat_tr_post" + " TEXT, " + "lat_bl_post" + " TEXT, " + "lat_br_post" + " TEXT, "
                + "long_tl_post" + " TEXT, " + "long_tr_post" + " TEXT, " + "long_bl_post" + " TEXT, "
                + "long_br_post" + " TEXT, " + "lat_cen_post" + " TEXT, " + "long_cen_post" + " TEXT, "
                + "userid" + " TEXT, " + "PreInspection" + " TEXT " + ");");

    }

    /**
     * Replaces the default onDowngrade, which throws SQLiteException. Opening the file with a
     * helper whose version is below the stored one therefore does not fail, and all tables are
     * left as they are.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.setVersion(oldVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // DATABASE_VERSION is 24 and the framework passes that as newVersion, so this branch runs
        // on every upgrade from any lower version. The six beneficiary tables are dropped and
        // recreated empty, which discards saved beneficiaries and captures. Login_main, the mst_
        // masters, Polygon_Details and Coordinates_Details keep their rows. A schema change made
        // in onCreate has to be repeated here for installs that upgrade.
        if (newVersion <= 24) {
            // IF EXISTS lets the upgrade run even when a table is missing from an older file.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_beneficiary_main);
            db.execSQL("create table " + TABLE_NAME_beneficiary_main + "(" + "BeneficiaryID" + " TEXT NOT NULL, "
                    + "NameKan" + " TEXT, " + "FatherNameKan" + " TEXT, " + "InspectionStage" + " TEXT, "
                    + "LoginName" + " TEXT, " + "Mobile" + " TEXT, " + "Status" + " TEXT, " + "userid" + " TEXT, "
                    + "Scheme" + " TEXT, " + "Component" + " TEXT, " + "SubComponent" + " TEXT, " + "ComponentType"
                    + " TEXT " + ",PRIMARY KEY(" + "BeneficiaryID" + ")" + ");");
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_beneficiary_farmers);
            db.execSQL(" create table " + TABLE_NAME_beneficiary_farmers + "(" + "BeneficiaryID" + " TEXT NOT NULL, "
                    + "FarmerId" + " INTEGER, " + "dist_code" + " INTEGER, " + "taluk_code" + " INTEGER, "
                    + "hobli_code" + " INTEGER, " + "village_code" + " INTEGER, " + "land_code" + " INTEGER, "
                    + "Survey_no" + " TEXT, " + "surnoc" + " TEXT, " + "hissa_no" + " TEXT, " + "owner_no"
                    + " INTEGER, " + "main_owner_no" + " INTEGER, " + "ext_acre" + " INTEGER, " + "ext_gunta"
                    + " INTEGER, " + "ext_fgunta" + " INTEGER, " + "lgd_village_code" + " INTEGER, " + "userid"
                    + " TEXT, " + "Village_Name" + " TEXT," + "PRIMARY KEY(" + "dist_code" + "," + "taluk_code" + ","
                    + "hobli_code" + "," + "village_code" + "," + "land_code" + "," + "owner_no" + ","
                    + "main_owner_no" + "," + "BeneficiaryID" + ")" + ");");


            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_beneficiary_main_postinspection);
            db.execSQL("create table " + TABLE_NAME_beneficiary_main_postinspection + "(" + "BeneficiaryID"
                    + " TEXT NOT NULL, " + "NameKan" + " TEXT, " + "FatherNameKan" + " TEXT, " + "InspectionStage"
                    + " TEXT, " + "LoginName" + " TEXT, " + "Mobile" + " TEXT, " + "Status" + " TEXT, " + "userid"
                    + " TEXT, " + "Scheme" + " TEXT, " + "Component" + " TEXT, " + "SubComponent" + " TEXT, "
                    + "unit_no" + " INTEGER, " + "unit_name" + " TEXT, " + "ComponentType" + " TEXT" + ","
                    + "PRIMARY KEY(" + "BeneficiaryID" + ")" + ");");

            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_beneficiary_farmers_postinspection);
            db.execSQL(" create table " + TABLE_NAME_beneficiary_farmers_postinspection + "(" + "BeneficiaryID"
                    + " TEXT NOT NULL, " + "FarmerId" + " INTEGER, " + "dist_code" + " INTEGER, " + "taluk_code"
                    + " INTEGER, " + "lgd_village_code" + " INTEGER, " + "hobli_code" + " INTEGER, " + "village_code"
                    + " INTEGER, " + "land_code" + " INTEGER, " + "Survey_no" + " TEXT, " + "surnoc" + " TEXT, "
                    + "hissa_no" + " TEXT, " + "ext_acre" + " INTEGER, " + "ext_gunta" + " INTEGER, " + "ext_fgunta"
                    + " INTEGER, " + "userid" + " TEXT, " + "DevlopAreaInAcre" + " INTEGER, " + "DevlopAreaInGunta"
                    + " INTEGER, " + "DevlopAreaInFgunta" + " INTEGER, " + "owner_no" + " INTEGER, " + "mainowner_no"
                    + " INTEGER, " + "unit" + " TEXT, " + "Village_Name" + " TEXT," + "PRIMARY KEY(" + "dist_code"
                    + "," + "taluk_code" + "," + "hobli_code" + "," + "village_code" + "," + "land_code" + ","
                    + "owner_no" + "," + "mainowner_no" + "," + "BeneficiaryID" + ")" + ");");


            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_beneficiary_DataCapture);
            db.execSQL(" create table " + TABLE_NAME_beneficiary_DataCapture + "(" + "BeneficiaryID"
                    + " TEXT NOT NULL, " + "FarmerId" + " INTEGER, " + "dist_code" + " INTEGER, " + "taluk_code"
                    + " INTEGER, " + "hobli_code" + " INTEGER, " + "village_code" + " INTEGER, " + "land_code"
                    + " INTEGER, " + "Survey_no" + " TEXT, " + "surnoc" + " TEXT, " + "hissa_no" + " TEXT, "
                    + "lat_tl" + " TEXT, " + "lat_tr" + " TEXT, " + "lat_bl" + " TEXT, " + "lat_br" + " TEXT, "
                    + "long_tl" + " TEXT, " + "long_tr" + " TEXT, " + "long_bl" + " TEXT, " + "long_br" + " TEXT, "
                    + "lat_cen" + " TEXT, " + "long_cen" + " TEXT, " + "photopath" + " TEXT, " + "withinploygon"
                    + " TEXT, " + "recordstatus" + " TEXT, " + "captureddate" + " TEXT, " + "capturedbytext" + " TEXT, "
                    + "polygonexist" + " TEXT, " + "userid" + " TEXT, " + "owner_no" + " INTEGER, " + "main_owner_no"
                    + " INTEGER" + " ," + "PreIns_close TEXT NOT NULL DEFAULT 'N'," + "PRIMARY KEY(" + "dist_code"
                    + "," + "taluk_code" + "," + "hobli_code" + "," + "village_code" + "," + "land_code" + ","
                    + "owner_no" + "," + "main_owner_no" + "," + "BeneficiaryID" + ")" + ");");


            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_beneficiary_DataCapture_postinspection);
            db.execSQL(" create table " + TABLE_NAME_beneficiary_DataCapture_postinspection + "(" + "BeneficiaryID"
                    + " TEXT NOT NULL, " + "FarmerId" + " INTEGER, " + "dist_code" + " INTEGER, " + "taluk_code"
                    + " INTEGER, " + "hobli_code" + " INTEGER, " + "village_code" + " INTEGER, " + "land_code"
                    + " INTEGER, " + "Survey_no" + " TEXT, " + "surnoc" + " TEXT, " + "hissa_no" + " TEXT, "
                    + "lat_tl" + " TEXT, " + "lat_tr" + " TEXT, " + "lat_bl" + " TEXT, " + "lat_br" + " TEXT, "
                    + "long_tl" + " TEXT, " + "long_tr" + " TEXT, " + "long_bl" + " TEXT, " + "long_br" + " TEXT, "
                    + "lat_cen" + " TEXT, " + "long_cen" + " TEXT, " + "photopath" + " TEXT, " + "recordstatus"
                    + " TEXT, " + "captureddate" + " TEXT, " + "capturedbytext" + " TEXT, " + "userid" + " TEXT, "
                    + "unit" + " TEXT, " + "PreInspection" + " TEXT, " + "owner_number" + " INTEGER, "
                    + "mainowner_number" + " INTEGER, " + "unit_id" + " INTEGER, " + "unit_name" + " TEXT, "
                    + "measured_value_one" + " TEXT, " + "measured_value_two" + " TEXT, " + "measured_value_three"
                    + " TEXT, " + "PostIns_close" + " TEXT NOT NULL DEFAULT 'N'," + "PRIMARY KEY(" + "dist_code" + ","
                    + "taluk_code" + "," + "hobli_code" + "," + "village_code" + "," + "land_code" + ","
                    + "owner_number" + "," + "mainowner_number" + "," + "BeneficiaryID" + ")" + ");");
        }
    }


    /**
     * Inserts an activated login row with the lowercased id and a salted hash of the password.
     * dist, taluk and hobli arrive as text but go into INTEGER columns, where SQLite's affinity
     * stores numeric text such as "12" as the integer 12. Returns "success" or "error" and leaves
     * the same value in status.
     */
    public String registerUser(String uname, String pwd, String dist, String taluk, String hobli, String processedDate) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("useractivated", "Y");
        // The id is lowercased here, in changePassword and in the beneficiary methods, so each id
        // has one stored form: "UserA" and "usera" name the same row.
        values.put("userid", uname.toLowerCase());
        // Each registration draws a fresh salt, so two users with the same password get different
        // stored values.
        values.put("password", hashPassword(pwd));
        values.put("useractivateddate", processedDate);

        values.put("districtid", dist);
        values.put("talukid", taluk);
        values.put("hobli", hobli);


        try {
            // insertOrThrow is used so that a duplicate userid raises SQLiteConstraintException,
            // and the catch turns that into "error".
            db.insertOrThrow(login_Main, null, values);
            status = "success";
            System.out.println("Inserted into " + login_Main);
        } catch (Exception e) {
            status = "error";
        } finally {
            // The close in finally runs on both the success and the failure path.
            db.close();
        }

        return status;

    }


    /**
     * Rehashes the new password with a new salt, stamps the date and sets ChangePasswordFlag to
     * 'Y'. The update count is ignored, so a name with no matching row changes nothing and the
     * method still logs success.
     */
    public void changePassword(String uname, String pwd, String processedDate) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("password", hashPassword(pwd));
        values.put("useractivateddate", processedDate);
        values.put("ChangePasswordFlag", "Y");

        String where = "userid" + " = ?";
        // The where clause compares exactly, so the name is lowercased to match the form
        // registerUser stored.
        db.update(login_Main, values, where, new String[]{uname.toLowerCase()});
        System.out.println("Password Changed Succesfully");
        db.close();

    }

    /** The stored form of a new password, with a fresh random salt. */
    public static String hashPassword(String pwd) {
        // new BigInteger(64, SecureRandom) is uniform over 0 to 2^64-1. Its hex form has no
        // leading zeros, so the salt is 1 to 16 hex digits, for example 3f09a1c2b7d4e856. It never
        // contains ':', which passwordMatches relies on when it splits the stored text.
        return hashPassword(pwd, new BigInteger(64, new SecureRandom()).toString(16));
    }

    /** The stored form of a password: pbkdf2:salt:hash, the PBKDF2 hash of pwd with that salt, in hex. */
    private static String hashPassword(String pwd, String salt) {
        try {
            // PBKDF2 with HMAC-SHA1, 10000 iterations and a 160-bit key, which is the SHA-1 output
            // size. The salt is the UTF-8 bytes of the hex text, not the number it spells, so
            // verification must pass the same text back.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(pwd.toCharArray(), salt.getBytes("UTF-8"), 10000, 160)).getEncoded();
            // BigInteger(1, hash) reads the bytes as a positive number, and its hex form drops
            // leading zeros, so the hash part can be shorter than 40 digits. Matching still works
            // because both sides are formatted the same way.
            return "pbkdf2:" + salt + ":" + new BigInteger(1, hash).toString(16);
        } catch (Exception e) {
            // Checked exceptions, from a missing algorithm or charset, are wrapped as unchecked
            // ones so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Whether pwd is the password of a Login_main row: stored as hashPassword gives it, or as typed in an older database. */
    public static boolean passwordMatches(String pwd, String stored) {
        // A stored value that starts with "pbkdf2:" is split on ':' to get the salt at index 1,
        // the typed password is hashed with that salt, and the full strings are compared. For
        // example "pbkdf2:ab12:<hash>" is rehashed with salt "ab12". Any other stored value is
        // compared as plain text. A null stored value throws NullPointerException at startsWith.
        return stored.startsWith("pbkdf2:") ? stored.equals(hashPassword(pwd, stored.split(":")[1])) : pwd.equals(stored);
    }

    /**
     * Saves a first-round beneficiary in three steps. It writes a header in beneficiary_main
     * unless one exists for this id and user, then a parcel row in beneficiary_farmers, then one
     * Polygon_Details row per point of polygonListNew. Returns "Success" or "error" and leaves the
     * same value in status.
     */
    public String saveBeneficiary(String beneficiaryId, String nameKAN, String fatherNameKAN, String InspectionStage,
                                  String LoginName, String Mobile, int districtId, int talukId, int hobliId, int villageId, String surveyNo, int ext_acre,
                                  int ext_gunta, String ext_fgunta, ArrayList<PolygonPoint> polygonListNew, String surnoc, String hissa_no, int land_code,
                                  String loginId, String scheme, String component_type, String cmpnt, String subcomp, String villageName,
                                  int ownerno, int mainownerno, int lgdcode) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Because the helper caches its connection, db1 is the same database object as db.
        SQLiteDatabase db1 = this.getReadableDatabase();


        // Matches the id and, ignoring case, the user. The table key is the id alone, so a header
        // saved under another user is not found here, yet its key still applies to the insert
        // below.
        Cursor cursorBeneficiary = db1.rawQuery(
                "Select * from " + TABLE_NAME_beneficiary_main + " where " + "BeneficiaryID" + " = ?"
                        + " and " + "userid" + " = ? " + "COLLATE NOCASE",
                new String[]{String.valueOf(beneficiaryId), loginId.toLowerCase()});

        boolean exists = false;
        exists = cursorBeneficiary.getCount() > 0;
        cursorBeneficiary.close();

        if (!exists) {

            ContentValues values = new ContentValues();

            values.put("BeneficiaryID", beneficiaryId);
            values.put("NameKan", nameKAN);
            values.put("FatherNameKan", fatherNameKAN);
            values.put("InspectionStage", InspectionStage);
            values.put("LoginName", LoginName);
            values.put("Mobile", Mobile);
            // A new header always starts with Status "D"; no method in this class changes it
            // afterwards.
            values.put("Status", "D");
            values.put("userid", loginId.toLowerCase());
            values.put("Scheme", scheme);
            values.put("ComponentType", component_type);
            values.put("SubComponent", subcomp);
            values.put("Component", cmpnt);


            // insert, unlike insertOrThrow, returns -1 on a constraint failure instead of
            // throwing. That result is not read, so the method goes on to the parcel row in either
            // case.
            db.insert(TABLE_NAME_beneficiary_main, null, values);
            System.out.println("Inserted into " + "Beneficialy main");
            db.close();

        }

        // Runs whether or not a header was just written, so a second parcel for the same
        // beneficiary adds only farmer and polygon rows.
        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();

            values.put("BeneficiaryID", beneficiaryId);
            values.put("dist_code", districtId);
            values.put("taluk_code", talukId);
            values.put("hobli_code", hobliId);
            values.put("village_code", villageId);
            values.put("land_code", land_code);
            values.put("Survey_no", surveyNo);
            values.put("surnoc", surnoc);
            values.put("hissa_no", hissa_no);
            values.put("ext_acre", ext_acre);
            values.put("ext_gunta", ext_gunta);
            values.put("ext_fgunta", ext_fgunta);
            values.put("userid", loginId.toLowerCase());
            values.put("owner_no", ownerno);
            values.put("main_owner_no", mainownerno);

            values.put("Village_Name", villageName);
            values.put("lgd_village_code", lgdcode);

            // Saving the same location codes, land_code, owner_no, main_owner_no and beneficiary
            // again breaks the primary key. Control then jumps to the outer catch, which returns
            // "error" with no polygon rows written.
            db.insertOrThrow(TABLE_NAME_beneficiary_farmers, null, values);


            System.out.println("Inserted into TABLE_NAME_beneficiary_farmers");
            // With an empty polygonListNew the loop does nothing and this "Success" is returned. A
            // null list throws at size(), and the call ends in "error" although the parcel row is
            // already stored.
            status = "Success";

            System.out.println(polygonListNew.size());

            int j = 0;

            while (j < polygonListNew.size()) {

                double latitude = polygonListNew.get(j).lat;
                double longitude = polygonListNew.get(j).lng;

                System.out.println("lat                     " + latitude);
                System.out.println("long                     " + longitude);

                // Each vertex fetches the connection again, because the finally block below closes
                // it at the end of every pass.
                SQLiteDatabase db2 = this.getWritableDatabase();

                ContentValues value = new ContentValues();
                value.put("dist_code", districtId);
                value.put("taluk_code", talukId);
                value.put("hobli_code", hobliId);
                value.put("village_code", villageId);
                value.put("land_code", land_code);
                value.put("Survey_no", surveyNo);

                // latid numbers the vertices from 1 in list order; a four-point list gives latid
                // 1, 2, 3 and 4. The table has no key, so this ordinal is the only record of
                // vertex order.
                value.put("latid", j + 1);
                value.put("lat", latitude);
                value.put("long", longitude);
                value.put("userid", loginId.toLowerCase());

                try {

                    db2.insertOrThrow(TABLE_NAME_PolygonDetails, null, value);


                    System.out.println("Inserted into TABLE_NAME_PolygonDetails");
                    // Once any vertex has failed, later successes leave "error" in place, so one
                    // failed vertex makes the whole call report "error". Vertices that were
                    // already inserted stay in the table.
                    if (!"error".equals(status)) status = "Success";


                } catch (SQLiteConstraintException e) {
                    status = "error";
                } catch (SQLiteException e) {
                    status = "error";
                } catch (Exception e) {
                    status = "error";
                } finally {
                    db2.close();
                    db.close();

                }
                j++;

            }

        } catch (Exception e) {
            // Any exception from the parcel insert or from the list itself ends here as "error".
            // Rows written before the failure are kept, since no transaction wraps these steps.
            status = "error";
        }

        return status;


    }

    /**
     * Reads first-round captures for one parcel and owner of a beneficiary under the given user.
     * surveyno may be the composite "survey/surnoc/hissa" text from getSurveyNumbers, so only the
     * part before the first '/' is matched. For example "45/2/1" searches Survey_no "45", while
     * surnoc and hissa come from their own arguments.
     */
    public List<BeneficiaryRecord> findDataCaptures(String beneficiaryId, String surveyno, String userid,
                                                    String hissaNumber, String surnocNumber, String ownerNumber, String dist_code, String taluk_code,
                                                    String hobli_code, String vill_code) {

        SQLiteDatabase db = this.getReadableDatabase();
        List<BeneficiaryRecord> contacts = null;
        // split("/") on a value with no slash returns the whole string, so a plain survey number
        // is used as it is.
        String surveyNoArr[] = surveyno.split("/");
        surveyNo = surveyNoArr[0];

        String querySelect = " select distinct " + "BeneficiaryID" + "," + "FarmerId" + "," + "dist_code" + "," + "taluk_code" + "," + "hobli_code" + ","
                + "village_code" + "," + "land_code" + "," + "Survey_no" + "," + "surnoc" + "," + "hissa_no" + "," + "lat_tl" + "," + "lat_tr" + "," + "lat_bl" + "," + "lat_br" + ","
                + "long_tl" + "," + "long_tr" + "," + "long_bl" + "," + "long_br" + "," + "lat_cen" + "," + "long_cen" + "," + "photopath" + "," + "withinploygon" + "," + "recordstatus" + ","
                + "captureddate" + "," + "capturedbytext" + "," + "polygonexist" + "," + "owner_no" + "," + "main_owner_no"+","+"PreIns_close"

                + " from " + TABLE_NAME_beneficiary_DataCapture + " where "

                + "userid" + " = ?" + " COLLATE NOCASE and "
                + "Survey_no" + " = ? and "
                + "surnoc" + " = ? and "
                + "hissa_no" + " = ? and "
                + "owner_no" + " = ? and "
                + "dist_code" + " = ? and "
                + "taluk_code" + " = ? and "
                + "hobli_code" + " = ? and "
                + "village_code" + " = ? and "
                + "BeneficiaryID" + " = ?";

        // Values bind in placeholder order: user, survey, surnoc, hissa, owner, the four location
        // codes, then the id. String.valueOf turns a null argument into the text "null", which
        // matches only a stored "null".
        String[] parameters = {userid.toLowerCase(), surveyNo, String.valueOf(surnocNumber),
                String.valueOf(hissaNumber), String.valueOf(ownerNumber), String.valueOf(dist_code),
                String.valueOf(taluk_code), String.valueOf(hobli_code), String.valueOf(vill_code),
                String.valueOf(beneficiaryId)};

        try {
            Cursor cursor = db.rawQuery(querySelect, parameters);
            if (cursor != null) {
                // An empty result gives an empty list. null is returned only when rawQuery throws,
                // because the catch leaves contacts unset.
                contacts = new ArrayList<BeneficiaryRecord>();
                if (cursor.moveToFirst()) {


                    do {

                        BeneficiaryRecord contact = new BeneficiaryRecord();

                        contact.beneficiaryId = cursor.getString(cursor.getColumnIndex("BeneficiaryID"));
                        cursor.getInt(cursor.getColumnIndex("FarmerId"));

                        contact.distCode = cursor.getInt(cursor.getColumnIndex("dist_code"));
                        contact.talukCode = cursor.getInt(cursor.getColumnIndex("taluk_code"));
                        contact.hobliCode = cursor.getInt(cursor.getColumnIndex("hobli_code"));
                        contact.villageCode = cursor.getInt(cursor.getColumnIndex("village_code"));
                        contact.landCode = cursor.getInt(cursor.getColumnIndex("land_code"));
                        contact.surveyNo = cursor.getString(cursor.getColumnIndex("Survey_no"));
                        contact.surnoc = cursor.getString(cursor.getColumnIndex("surnoc"));
                        contact.hissaNo = cursor.getString(cursor.getColumnIndex("hissa_no"));

                        contact.latTl = cursor.getString(cursor.getColumnIndex("lat_tl"));
                        contact.latTr = cursor.getString(cursor.getColumnIndex("lat_tr"));
                        contact.latBl = cursor.getString(cursor.getColumnIndex("lat_bl"));
                        contact.latBr = cursor.getString(cursor.getColumnIndex("lat_br"));
                        contact.longTl = cursor.getString(cursor.getColumnIndex("long_tl"));
                        contact.longTr = cursor.getString(cursor.getColumnIndex("long_tr"));
                        contact.longBl = cursor.getString(cursor.getColumnIndex("long_bl"));
                        contact.longBr = cursor.getString(cursor.getColumnIndex("long_br"));
                        contact.latCen = cursor.getString(cursor.getColumnIndex("lat_cen"));
                        contact.longCen = cursor.getString(cursor.getColumnIndex("long_cen"));
                        contact.photoPath = cursor.getString(cursor.getColumnIndex("photopath"));
                        cursor.getString(cursor.getColumnIndex("withinploygon"));
                        cursor.getString(cursor.getColumnIndex("recordstatus"));
                        cursor.getString(cursor.getColumnIndex("captureddate"));
                        cursor.getString(cursor.getColumnIndex("capturedbytext"));
                        contact.polygonExist = cursor.getString(cursor.getColumnIndex("polygonexist"));
                        contact.ownerNo = cursor.getInt(cursor.getColumnIndex("owner_no"));
                        contact.mainOwnerNo = cursor.getInt(cursor.getColumnIndex("main_owner_no"));
                        // closeStatus carries PreIns_close, which is 'N' unless the capture was
                        // written with another value.
                        contact.closeStatus = cursor.getString(cursor.getColumnIndex("PreIns_close"));

                        contacts.add(contact);

                    } while (cursor.moveToNext());
                }
                cursor.close();

            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return contacts;

    }

    /**
     * Post-inspection counterpart of saveBeneficiary. It writes a header with unit fields once per
     * id, then a parcel row with the developed area, then a single Coordinates_Details row with
     * the four corners and the centre instead of a vertex list. Returns "Success" or "error" and
     * leaves the same value in status.
     */
    public String savePostInspectionBeneficiary(String beneficiaryId, String nameKAN, String fatherNameKAN,
                                                String InspectionStage, String LoginName, String PreInspection, String Mobile, int districtId, int talukId, int hobliId,
                                                int villageId, String surveyNo, int ext_acre, int ext_gunta, String ext_fgunta,
                                                String surnoc, String hissa_no, int land_code, String lat_tl, String long_tl, String lat_tr, String long_tr,
                                                String lat_bl, String long_bl, String lat_br, String long_br, String lat, String longi,
                                                String loginId, int devlopacre, int devlopgunta, int devlopfgunta, String unit,
                                                String scheme, String component_type, String cmpnt, String subcomp, String villageName,
                                                int ownerno, int mainowner_no, int unit_no, String unit_name, int lgdcode) {

        SQLiteDatabase db = this.getWritableDatabase();

        SQLiteDatabase db1 = this.getReadableDatabase();


        // Unlike the first-round check, the user is not part of the match, so a header with this
        // id skips the insert whoever saved it.
        Cursor cursorBeneficiary = db1.rawQuery(
                "Select * from " + TABLE_NAME_beneficiary_main_postinspection + " where " + "BeneficiaryID" + " = ?",
                new String[]{String.valueOf(beneficiaryId)});

        boolean exists = false;
        exists = cursorBeneficiary.getCount() > 0;
        cursorBeneficiary.close();
        if (!exists) {

            ContentValues values = new ContentValues();

            values.put("BeneficiaryID", beneficiaryId);
            values.put("NameKan", nameKAN);
            values.put("FatherNameKan", fatherNameKAN);
            values.put("InspectionStage", InspectionStage);
            values.put("LoginName", LoginName);
            values.put("Mobile", Mobile);
            values.put("Status", "D");
            values.put("userid", loginId.toLowerCase());
            values.put("Scheme", scheme);
            values.put("ComponentType", component_type);
            values.put("SubComponent", subcomp);
            values.put("Component", cmpnt);
            values.put("unit_no", unit_no);
            values.put("unit_name", unit_name);


            // As in saveBeneficiary, insert reports a conflict by returning -1, and the method
            // continues to the parcel row.
            db.insert(TABLE_NAME_beneficiary_main_postinspection, null, values);
            System.out.println("Inserted into " + "Beneficialy main postInspection");
            db.close();

        }
        // Each save writes exactly one coordinate row, so latid is always 1 here.
        int POl_lat = 1;
        db = this.getWritableDatabase();

        try {
            ContentValues values = new ContentValues();

            values.put("BeneficiaryID", beneficiaryId);
            values.put("dist_code", districtId);
            values.put("taluk_code", talukId);
            values.put("hobli_code", hobliId);
            values.put("village_code", villageId);
            values.put("land_code", land_code);
            values.put("Survey_no", surveyNo);
            values.put("surnoc", surnoc);
            values.put("hissa_no", hissa_no);
            values.put("ext_acre", ext_acre);
            values.put("ext_gunta", ext_gunta);
            values.put("ext_fgunta", ext_fgunta);
            values.put("userid", loginId.toLowerCase());
            values.put("DevlopAreaInAcre", devlopacre);
            values.put("DevlopAreaInGunta", devlopgunta);
            values.put("DevlopAreaInFgunta", devlopfgunta);
            values.put("unit", unit);

            values.put("Village_Name", villageName);
            values.put("owner_no", ownerno);
            values.put("mainowner_no", mainowner_no);
            values.put("lgd_village_code", lgdcode);

            // Saving the same location codes, land_code, owner_no, mainowner_no and beneficiary
            // again throws here. The outer catch then returns "error" and no coordinate row is
            // written.
            db.insertOrThrow(TABLE_NAME_beneficiary_farmers_postinspection, null, values);


            System.out.println("Inserted into TABLE_NAME_beneficiary_farmers_postinspection");

            SQLiteDatabase db2 = this.getWritableDatabase();

            ContentValues value = new ContentValues();

            value.put("dist_code", districtId);
            value.put("taluk_code", talukId);
            value.put("hobli_code", hobliId);
            value.put("village_code", villageId);
            value.put("land_code", land_code);

            value.put("Survey_no", surveyNo);
            value.put("latid", POl_lat);

            value.put("lat_tl_post", lat_tl);
            value.put("lat_tr_post", lat_tr);
            value.put("lat_bl_post", lat_bl);
            value.put("lat_br_post", lat_br);
            // lat and longi are stored as the centre point, next to the four corner pairs.
            value.put("lat_cen_post", lat);

            value.put("long_tl_post", long_tl);
            value.put("long_tr_post", long_tr);
            value.put("long_bl_post", long_bl);
            value.put("long_br_post", long_br);
            value.put("long_cen_post", longi);

            value.put("userid", loginId.toLowerCase());
            // The PreInspection text passed in is copied into the coordinate row unchanged.
            value.put("PreInspection", PreInspection);


            try {

                db2.insertOrThrow(TABLE_NAME_Coordinates_Details, null, value);

                System.out.println("Inserted into TABLE_NAME_CoordinatesDetails");
                // "Success" is set only after the coordinate row is stored, so a failure at either
                // insert leaves "error".
                status = "Success";

            } catch (SQLiteConstraintException e) {
                status = "error";
            } catch (SQLiteException e) {
                status = "error";
            } catch (Exception e) {
                status = "error";
            } finally {
                db2.close();
                db.close();

            }

        } catch (Exception e) {
            status = "error";
        }


        return status;


    }

    /**
     * Reads post-inspection captures for one parcel and owner, splitting surveyno the same way as
     * findDataCaptures. Owners are matched on owner_number, the name this table uses. Returns an
     * empty list when nothing matches, or null after a query error.
     */
    public List<BeneficiaryRecord> findPostInspectionDataCaptures(String beneficiaryId, String surveyno, String userId, String hissaNunber,
                                                                  String surnoc, String ownerNumber, String dist_code, String taluk_code,
                                                                  String hobli_code, String vill_code) {
        SQLiteDatabase db = this.getReadableDatabase();

        List<BeneficiaryRecord> contacts = null;
        String surveyNoArr[] = surveyno.split("/");
        surveyNo = surveyNoArr[0];


        String querySelect = " select distinct " + "BeneficiaryID" + "," + "FarmerId" + "," + "dist_code" + "," + "taluk_code" + "," + "hobli_code" + ","
                + "village_code" + "," + "land_code" + "," + "Survey_no" + "," + "surnoc" + "," + "hissa_no" + "," + "lat_tl" + "," + "lat_tr" + "," + "lat_bl" + "," + "lat_br" + ","
                + "long_tl" + "," + "long_tr" + "," + "long_bl" + "," + "long_br" + "," + "lat_cen" + "," + "long_cen" + "," + "photopath" + "," + "recordstatus" + ","
                + "captureddate" + "," + "capturedbytext" + "," + "userid" + "," + "unit" + "," + "PreInspection" + "," + "owner_number" + "," + "mainowner_number" + ","
                + "unit_id" + "," + "unit_name" + "," + "unit_name" + "," + "measured_value_one" + "," + "measured_value_two" + "," + "measured_value_three" + "," + "PostIns_close"
                + " from " + TABLE_NAME_beneficiary_DataCapture_postinspection + " where "

                + "userid" + " = ?" + " COLLATE NOCASE and "
                + "Survey_no" + " = ? and "
                + "surnoc" + " = ? and "
                + "owner_number" + " = ? and "
                + "hissa_no" + " = ? and "

                + "dist_code" + " = ? and "
                + "taluk_code" + " = ? and "
                + "hobli_code" + " = ? and "
                + "village_code" + " = ? and "
                + "BeneficiaryID" + " = ?";

        // The where clause tests owner_number before hissa_no, unlike findDataCaptures, and this
        // array follows that order. Swapping the two entries would bind each value to the wrong
        // column.
        String[] parameters = {userId.toLowerCase(), surveyNo, String.valueOf(surnoc), String.valueOf(ownerNumber),
                String.valueOf(hissaNunber), String.valueOf(dist_code), String.valueOf(taluk_code),
                String.valueOf(hobli_code), String.valueOf(vill_code), String.valueOf(beneficiaryId)};


        try {
            Cursor cursor = db.rawQuery(querySelect, parameters);
            if (cursor != null) {
                contacts = new ArrayList<BeneficiaryRecord>();
                if (cursor.moveToFirst()) {


                    do {

                        BeneficiaryRecord contact = new BeneficiaryRecord();

                        contact.beneficiaryId = cursor.getString(cursor.getColumnIndex("BeneficiaryID"));
                        cursor.getInt(cursor.getColumnIndex("FarmerId"));

                        contact.distCode = cursor.getInt(cursor.getColumnIndex("dist_code"));
                        contact.talukCode = cursor.getInt(cursor.getColumnIndex("taluk_code"));
                        contact.hobliCode = cursor.getInt(cursor.getColumnIndex("hobli_code"));
                        contact.villageCode = cursor.getInt(cursor.getColumnIndex("village_code"));
                        contact.landCode = cursor.getInt(cursor.getColumnIndex("land_code"));
                        contact.surveyNo = cursor.getString(cursor.getColumnIndex("Survey_no"));
                        contact.surnoc = cursor.getString(cursor.getColumnIndex("surnoc"));
                        contact.hissaNo = cursor.getString(cursor.getColumnIndex("hissa_no"));

                        contact.latTl = cursor.getString(cursor.getColumnIndex("lat_tl"));
                        contact.latTr = cursor.getString(cursor.getColumnIndex("lat_tr"));
                        contact.latBl = cursor.getString(cursor.getColumnIndex("lat_bl"));
                        contact.latBr = cursor.getString(cursor.getColumnIndex("lat_br"));
                        contact.longTl = cursor.getString(cursor.getColumnIndex("long_tl"));
                        contact.longTr = cursor.getString(cursor.getColumnIndex("long_tr"));
                        contact.longBl = cursor.getString(cursor.getColumnIndex("long_bl"));
                        contact.longBr = cursor.getString(cursor.getColumnIndex("long_br"));
                        contact.latCen = cursor.getString(cursor.getColumnIndex("lat_cen"));
                        contact.longCen = cursor.getString(cursor.getColumnIndex("long_cen"));
                        contact.photoPath = cursor.getString(cursor.getColumnIndex("photopath"));

                        cursor.getString(cursor.getColumnIndex("recordstatus"));
                        cursor.getString(cursor.getColumnIndex("captureddate"));
                        cursor.getString(cursor.getColumnIndex("capturedbytext"));
                        cursor.getString(cursor.getColumnIndex("userid"));
                        cursor.getString(cursor.getColumnIndex("unit"));
                        // preInspection carries the PreInspection text stored with the capture.
                        contact.preInspection = cursor.getString(cursor.getColumnIndex("PreInspection"));

                        contact.ownerNo = cursor.getInt(cursor.getColumnIndex("owner_number"));
                        contact.mainOwnerNo = cursor.getInt(cursor.getColumnIndex("mainowner_number"));
                        contact.unitId = cursor.getInt(cursor.getColumnIndex("unit_id"));
                        contact.unitName = cursor.getString(cursor.getColumnIndex("unit_name"));
                        contact.measuredValueOne = cursor.getString(cursor.getColumnIndex("measured_value_one"));
                        contact.measuredValueTwo = cursor.getString(cursor.getColumnIndex("measured_value_two"));
                        contact.measuredValueThree = cursor.getString(cursor.getColumnIndex("measured_value_three"));
                        // closeStatus carries PostIns_close, which defaults to 'N'.
                        contact.closeStatus = cursor.getString(cursor.getColumnIndex("PostIns_close"));


                        contacts.add(contact);

                    } while (cursor.moveToNext());
                }
                cursor.close();

            }
        } catch (Exception exception) {
            exception.printStackTrace();
            // Toast.makeText needs a thread with a Looper, such as the main thread. After showing
            // the Toast the method returns null, because contacts was never assigned.
            Toast.makeText(context, "Error fetching record", Toast.LENGTH_LONG).show();
        }

        return contacts;


    }

    /**
     * Lists the surnoc of every beneficiary_farmers row for this beneficiary and user that has no
     * beneficiary_DataCapture row with the same survey/surnoc/hissa text, land_code and owner_no,
     * so parcels already captured drop out. There is no DISTINCT, so a surnoc shared by several
     * parcels appears once per parcel.
     */
    public List<String> getSurnocNumbers(String beneficiaryId, String userId) {
        List<String> surnocNumbers = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();

        // The pairing compares the joined text Survey_no||'/'||surnoc||'/'||hissa_no. In SQLite a
        // NULL in any part makes the whole text NULL, which equals nothing, so such a parcel
        // always stays in the list.
        String selectQuery = "SELECT  " +
                "a" + "." + "surnoc" + " as Surnoc_no FROM " + TABLE_NAME_beneficiary_farmers + "  a " +
                "WHERE NOT EXISTS(" +
                "SELECT * FROM " + TABLE_NAME_beneficiary_DataCapture + " b " +
                "WHERE  b." + "BeneficiaryID" + "=? and a." + "Survey_no" + "||'/'||a." + "surnoc" + " ||'/'||a." + "hissa_no" + "=b." + "Survey_no" + "||'/'||b." + "surnoc" + " ||'/'||b." + "hissa_no" + " and  " +
                "a." + "land_code" + "=b." + "land_code" + " and " +
                "a." + "owner_no" + " = b." + "owner_no" + ") " +
                "and a." + "BeneficiaryID" + "=? " +
                "and a." + "userid" + "=? " + "COLLATE NOCASE";

        // beneficiaryId is bound twice: first to the subquery's b.BeneficiaryID, then to the outer
        // a.BeneficiaryID.
        String[] parameters = {String.valueOf(beneficiaryId), String.valueOf(beneficiaryId), String.valueOf(userId.toLowerCase())};
        Cursor cursor = db.rawQuery(selectQuery, parameters);
        if (cursor.moveToFirst()) {
            do {
                int i = cursor.getColumnIndex("surnoc");
                System.out.println(i);
                System.out.println(cursor.getString(0));
                System.out.println("cursor.getString(0)" + cursor.getString(0));
                // Column 0 is the only selected column, the alias Surnoc_no.
                surnocNumbers.add(cursor.getString(0));

            } while (cursor.moveToNext());
        }
        cursor.close();
        // Closes the helper's shared connection; the next call to getReadableDatabase or
        // getWritableDatabase opens it again.
        db.close();

        return surnocNumbers;
    }

    /**
     * Same filter as getSurnocNumbers, returning hissa_no for each farmer row not yet captured. A
     * hissa shared by several parcels appears once per parcel.
     */
    public List<String> getHissaNumbers(String beneficiaryId, String userId) {
        List<String> hissaNumbers = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT  " +
                "a" + "." + "hissa_no" + " as Hissa_no FROM " + TABLE_NAME_beneficiary_farmers + "  a " +
                "WHERE NOT EXISTS(" +
                "SELECT * FROM " + TABLE_NAME_beneficiary_DataCapture + " b " +
                "WHERE  b." + "BeneficiaryID" + "=? and a." + "Survey_no" + "||'/'||a." + "surnoc" + " ||'/'||a." + "hissa_no" + "=b." + "Survey_no" + "||'/'||b." + "surnoc" + " ||'/'||b." + "hissa_no" + " and  " +
                "a." + "land_code" + "=b." + "land_code" + " and a." + "owner_no" + " = b." + "owner_no" + ") " +
                "and a." + "BeneficiaryID" + "=? " +
                "and a." + "userid" + "=? " + "COLLATE NOCASE";

        String[] parameters = {String.valueOf(beneficiaryId), String.valueOf(beneficiaryId), String.valueOf(userId.toLowerCase())};
        Cursor cursor = db.rawQuery(selectQuery, parameters);
        System.out.println("hissa_no username " + userId);
        if (cursor.moveToFirst()) {
            do {
                int i = cursor.getColumnIndex("hissa_no");
                System.out.println(i);
                System.out.println(cursor.getString(0));
                System.out.println("cursor.getString(0)" + cursor.getString(0));
                // Column 0 is the alias Hissa_no, the only selected column.
                hissaNumbers.add(cursor.getString(0));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return hissaNumbers;
    }

    /**
     * Returns the composite "Survey_no/surnoc/hissa_no" text of each uncaptured parcel, for
     * example "45/2/1". findDataCaptures splits that format to get the survey part. A NULL part
     * makes the whole entry null.
     */
    public List<String> getSurveyNumbers(String beneficiaryId, String userId) {

        List<String> surveyNumber = new ArrayList<String>();

        SQLiteDatabase db1 = this.getReadableDatabase();

        String selectQuery = "SELECT  " +
                " a" + "." + "Survey_no" + "||'/'||a." + "surnoc" + " ||'/'||a." + "hissa_no" + " as Survey_no FROM " + TABLE_NAME_beneficiary_farmers + "  a " +
                "WHERE NOT EXISTS(" +
                "SELECT * FROM " + TABLE_NAME_beneficiary_DataCapture + " b " +
                "WHERE  b." + "BeneficiaryID" + "=? and a." + "Survey_no" + "||'/'||a." + "surnoc" + " ||'/'||a." + "hissa_no" + "=b." + "Survey_no" + "||'/'||b." + "surnoc" + " ||'/'||b." + "hissa_no" + " and  " +
                "a." + "land_code" + "=b." + "land_code" + "\n" +
                "and a." + "owner_no" + "=b." + "owner_no" + ") " +
                "and a." + "BeneficiaryID" + "=? " +
                "and a." + "userid" + "=? " + "COLLATE NOCASE";

        // userId is not lowercased here. The outer comparison uses COLLATE NOCASE, which folds
        // ASCII letters, so it still matches the lowercased stored ids.
        String[] parameters = {String.valueOf(beneficiaryId), String.valueOf(beneficiaryId), String.valueOf(userId)};
        Cursor cursor = db1.rawQuery(selectQuery, parameters);
        if (cursor.moveToFirst()) {
            do {
                int i = cursor.getColumnIndex("Survey_no");
                System.out.println(i);
                System.out.println(cursor.getString(0));
                System.out.println("cursor.getString(0)" + cursor.getString(0));
                surveyNumber.add(cursor.getString(0));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db1.close();

        return surveyNumber;
    }

    /**
     * Returns the composite survey text of post-inspection parcels with no capture yet. The
     * pairing also requires equal district, taluk, hobli and village codes. It maps the farmers
     * table's owner_no and mainowner_no to the capture table's owner_number and mainowner_number.
     */
    public List<String> getPostInspectionSurveyNumbers(String beneficiaryId, String userId) {
        List<String> getPostInspectionSurvey = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT  " +
                " a" + "." + "Survey_no" + "||'/'||a." + "surnoc" + " ||'/'||a." + "hissa_no" + " as Survey_no FROM " + TABLE_NAME_beneficiary_farmers_postinspection + "  a " +
                "WHERE NOT EXISTS(" +
                "SELECT  * FROM " + TABLE_NAME_beneficiary_DataCapture_postinspection + " b " +
                "WHERE  b." + "BeneficiaryID" + "=? " +
                " and a." + "Survey_no" + "||'/'||a." + "surnoc" + " ||'/'||a." + "hissa_no" + "=b." + "Survey_no" + "||'/'||b." + "surnoc" + " ||'/'||b." + "hissa_no" +
                "  and a." + "dist_code" + "=b." + "dist_code" + " and a." + "taluk_code" + "=b." + "taluk_code" + " and a." + "hobli_code" + "=b." + "hobli_code" + " and  a." + "village_code" + "=b." + "village_code" +
                "  and  a." + "land_code" + "=b." + "land_code" + " and a." + "owner_no" + " = b." + "owner_number" + " " +
                " and a." + "mainowner_no" + " = b." + "mainowner_number" + ") " +
                "and a." + "BeneficiaryID" + "=? " +
                "and a." + "userid" + "=? " + "COLLATE NOCASE";


        // As in the other list queries, beneficiaryId fills the subquery placeholder first and the
        // outer one second.
        String[] parameters = {String.valueOf(beneficiaryId), String.valueOf(beneficiaryId), String.valueOf(userId.toLowerCase())};
        Cursor cursor = db.rawQuery(selectQuery, parameters);
        if (cursor.moveToFirst()) {
            do {
                int i = cursor.getColumnIndex("Survey_no");
                System.out.println(i);
                System.out.println(cursor.getString(0));
                System.out.println("cursor.getString(0)" + cursor.getString(0));
                getPostInspectionSurvey.add(cursor.getString(0));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return getPostInspectionSurvey;
    }


    /**
     * Copies each matching post-inspection parcel row into a new
     * beneficiary_DataCapture_postinspection row. The location and survey fields come from the
     * parcel; the centre point, photo, unit and measurements come from the arguments.
     */
    public String insertPostInspectionFarmer(String beneficiaryId, String surveyNumber, String surnocNumber,
                                             String hissaNumber, double lat, double longi, String photoPath, String loginId, String PreIns_close,
                                             String PostIns_close, int ownerno, int mainownerno, int unitid, String unitname, String measureone, String measuretwo, String measurethree,
                                             String land_code) {
        List<FarmerRecord> contacts = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // land_code arrives as text and is compared with an INTEGER column. SQLite applies numeric
        // affinity to the text operand, so "12" matches 12; the owner numbers bound through
        // String.valueOf compare the same way.
        String querySelect = " select distinct " + "BeneficiaryID" + "," + "FarmerId" + "," + "dist_code" + "," + "taluk_code" + "," + "hobli_code" + ","
                + "village_code" + "," + "land_code" + "," + "Survey_no" + "," + "surnoc" + "," + "owner_no" + "," + "mainowner_no" + "," + "hissa_no" + " from " + TABLE_NAME_beneficiary_farmers_postinspection + " where "
                + "BeneficiaryID" + " = ? and "
                + "owner_no" + " = ? and "
                + "mainowner_no" + " = ? and "
                + "Survey_no" + " = ? and "
                + "surnoc" + " = ? and "
                + "land_code" + " = ? and "
                + "hissa_no" + " = ? and "
                + "userid" + " = ?" + " COLLATE NOCASE";

        String[] parameters = {String.valueOf(beneficiaryId), String.valueOf(ownerno), String.valueOf(mainownerno),
                String.valueOf(surveyNumber), String.valueOf(surnocNumber), String.valueOf(land_code),
                String.valueOf(hissaNumber), loginId.toLowerCase()};


        Cursor cursor = db.rawQuery(querySelect, parameters);
        if (cursor != null) {
            contacts = new ArrayList<FarmerRecord>();
            if (cursor.moveToFirst()) {
                do {
                    FarmerRecord contact = new FarmerRecord();


                    contact.beneficiaryId = cursor.getString(cursor.getColumnIndex("BeneficiaryID"));
                    contact.farmerId = cursor.getInt(cursor.getColumnIndex("FarmerId"));

                    contact.distCode = cursor.getInt(cursor.getColumnIndex("dist_code"));
                    contact.talukCode = cursor.getInt(cursor.getColumnIndex("taluk_code"));
                    contact.hobliCode = cursor.getInt(cursor.getColumnIndex("hobli_code"));
                    contact.villageCode = cursor.getInt(cursor.getColumnIndex("village_code"));
                    contact.landCode = cursor.getInt(cursor.getColumnIndex("land_code"));
                    contact.surveyNo = cursor.getString(cursor.getColumnIndex("Survey_no"));
                    contact.surnoc = cursor.getString(cursor.getColumnIndex("surnoc"));
                    contact.hissaNo = cursor.getString(cursor.getColumnIndex("hissa_no"));

                    cursor.getInt(cursor.getColumnIndex("owner_no"));
                    cursor.getInt(cursor.getColumnIndex("mainowner_no"));


                    contacts.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        ContentValues values = new ContentValues();

        // status starts as "error", so when no parcel matches, the loop runs zero times and the
        // call returns "error".
        status = "error";
        try {

            for (int i = 0; i < contacts.size(); i++) {


                // One ContentValues is reused for every row. Every key is put again on each pass,
                // so no value carries over from the previous row.
                values.put("BeneficiaryID", contacts.get(i).beneficiaryId);
                values.put("FarmerId", contacts.get(i).farmerId);

                values.put("dist_code", contacts.get(i).distCode);
                values.put("taluk_code", contacts.get(i).talukCode);
                values.put("hobli_code", contacts.get(i).hobliCode);
                values.put("village_code", contacts.get(i).villageCode);
                values.put("land_code", contacts.get(i).landCode);
                values.put("Survey_no", contacts.get(i).surveyNo);
                values.put("surnoc", contacts.get(i).surnoc);
                values.put("hissa_no", contacts.get(i).hissaNo);

                // The corners are stored as empty strings, not NULL; only the centre point is
                // captured by this method.
                values.put("lat_tl", "");
                values.put("lat_tr", "");
                values.put("lat_bl", "");
                values.put("lat_br", "");
                values.put("long_tl", "");
                values.put("long_tr", "");
                values.put("long_bl", "");
                values.put("long_br", "");

                values.put("lat_cen", lat);
                values.put("long_cen", longi);
                values.put("photopath", photoPath);

                // recordstatus is always "C". capturedbytext keeps loginId as typed, while userid
                // stores it lowercased.
                values.put("recordstatus", "C");
                values.put("captureddate", "");
                values.put("capturedbytext", loginId);

                values.put("userid", loginId.toLowerCase());
                values.put("unit", "");
                // The PreInspection column receives the PreIns_close argument.
                values.put("PreInspection", PreIns_close);

                values.put("owner_number", ownerno);
                values.put("mainowner_number", mainownerno);

                values.put("unit_id", unitid);
                values.put("unit_name", unitname);
                values.put("measured_value_one", measureone);
                values.put("measured_value_two", measuretwo);
                values.put("measured_value_three", measurethree);

                // PostIns_close is stored as given instead of falling back to the column default
                // 'N'.
                values.put("PostIns_close", PostIns_close);


                try {

                    // The primary key covers the location codes, land_code, owner_number,
                    // mainowner_number and BeneficiaryID. A second capture of the same parcel
                    // throws, and the catch records "error".
                    db.insertOrThrow(TABLE_NAME_beneficiary_DataCapture_postinspection, null, values);

                    // status is overwritten on every pass, so with several matching parcels the
                    // result reflects only the last insert.
                    status = "Success";
                } catch (Exception ignored) {
                    status = "error";
                }


            }


        } catch (Exception exception) {
            status = "error";

        } finally {

            // The connection is closed in finally whether or not an insert failed.
            db.close();

        }


        return status;

    }

}
