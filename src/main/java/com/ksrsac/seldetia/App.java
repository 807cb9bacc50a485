/*
 * Application class that builds the one VillageDbHelper when the process starts and puts it in a
 * static field for the activities.
 */
package com.ksrsac.seldetia;

import android.app.Application;

public class App extends Application {

    // the map screen's village database
    public static VillageDbHelper dbHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        dbHelper = new VillageDbHelper(this);
    }
}
