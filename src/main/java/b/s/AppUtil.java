/*
 * Static helpers with no shared state. Each one takes the Context or field it needs, reads a
 * system service, the field's text or the default shared preferences, and returns at once.
 */
package b.s;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;

/** The app's own helper: device id, empty fields, network state, the logged-in flag. */
public class AppUtil {

    /** The device id (IMEI) sent to the web service. */
    public static String getDeviceId(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // TelephonyManager.getDeviceId needs the phone-state permission to be granted when it is
        // called.
        return telephonyManager.getDeviceId();
    }

    /** True when the field holds no text. */
    public static boolean isEmpty(EditText editText) {
        // trim() makes a field holding only spaces count as empty: "   " trims to length 0 and
        // gives true.
        return editText.getText().toString().trim().length() == 0;
    }

    /** True when a network connection is available. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check gives
        // false there instead of failing.
        return networkInfo != null && networkInfo.isConnected();
    }

    /** Stores the flag that lets the login screen go straight to the home screen. */
    public static void setLoggedIn(Context context, boolean loggedIn) {
        // commit() writes the value before it returns, so a read made right after sees the new
        // flag.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("logged_in_status", loggedIn).commit();
    }
}
