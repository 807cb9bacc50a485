/*
 * SQLite helper for the single-table database SeldetiaMap.db at version 1, which is created and
 * filled the first time it is opened. Lookups and deletes open the database on demand through
 * getReadableDatabase and getWritableDatabase.
 */
package com.ksrsac.seldetia;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The map screen's own database: the villages whose shapefiles are on the device, filled from
 * res/raw/master_village.csv when the database is created.
 */
public class VillageDbHelper extends SQLiteOpenHelper {

    public String tag = "VillageDbHelper";

    private final Context context;

    public VillageDbHelper(Context context) {
        super(context, "SeldetiaMap.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no key or constraints, so repeated codes or names are accepted, and
        // getVillageCode returns whichever match comes first.
        db.execSQL("CREATE TABLE master_village (village_code TEXT, village_name TEXT, district TEXT, taluk TEXT, status TEXT)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.master_village), "UTF-8"))) {
            String line = reader.readLine(); // header
            while ((line = reader.readLine()) != null) {
                // This is a plain comma split: "1,Name,D,T,1" gives five values and is inserted. A
                // name containing a comma gives six values, and "1,Name,D,T," gives four because
                // split drops trailing empty strings; both lines are skipped.
                String[] values = line.split(",");
                if (values.length == 5) {
                    // The five values bind to the ? placeholders in order, so the CSV columns must
                    // run code, name, district, taluk, status.
                    db.execSQL("INSERT INTO master_village (village_code, village_name, district, taluk, status) VALUES (?, ?, ?, ?, ?)", values);
                }
            }
        } catch (IOException e) {
            // onCreate cannot throw IOException, so the error is rethrown unchecked, and opening
            // the database fails with it.
            throw new IllegalStateException("master_village.csv unreadable", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // the code of the village with this name, or null when there is none
    public String getVillageCode(String villageName) {
        // Unlike the activity's queries, this lookup does not filter on status, so inactive
        // villages are found as well.
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT village_code FROM master_village WHERE village_name = ?", new String[]{villageName});
        String code = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return code;
    }

    public void deleteVillage(String villageCode) {
        // Every row with this code is removed; a code that is not present deletes nothing.
        getWritableDatabase().delete("master_village", "village_code = ?", new String[]{villageCode});
    }
}
