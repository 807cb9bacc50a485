/*
 * Gives tests the Robolectric application context, a user registered through the app's own
 * database helper, and a logged-in name kept in shared preferences; call setLoggedInUser before
 * building any screen that reads that name.
 */
package org.selteza.seldetia;

import android.content.Context;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import java.io.File;

import seldetia.support.BeneficiaryDbHelper;

/** Shared test state: the app's database folder, a registered user and the logged-in user name. */
public class TestSupport {

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** A user row in Login_main, through the app's own registration path, and the login folder it needs. */
    public static BeneficiaryDbHelper registerUser(String userName, String password) {
        // Creates the Masters folder under external storage first; mkdirs just returns false when
        // it already exists.
        new File(Environment.getExternalStorageDirectory(), "Horticulture/Masters").mkdirs();
        BeneficiaryDbHelper helper = new BeneficiaryDbHelper(context());
        helper.registerUser(userName, password, "1", "2", "3", "01/01/2026");
        return helper;
    }

    /** The user name the login screen stores for every other screen. */
    public static void setLoggedInUser(String userName) {
        context().getSharedPreferences("com.example.horticulture", Context.MODE_PRIVATE)
                .edit().putString("UserName", userName).commit();
    }
}
