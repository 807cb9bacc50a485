/*
 * Two paths share this screen. onCreate always installs the TLS socket factory, builds the map and
 * graphics overlay, and fills the village list; with an LG_Village extra it also calls
 * loadVillageOf, whose shapefile load hands off to LabelLayerAlertSetup. onLayerLoaded then
 * queries the shapefile table at the last known position. FeatureSelectTask and a second listener
 * on the same future lead to answer, which starts the calling screen and finishes this one. The
 * public fields currentSelection, selection and surveyNumber carry the result between these steps
 * and the helper classes.
 */
package com.ksrsac.seldetia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import app.model.StringIntPair;
import app.resources.DialogDismissListener;
import app.resources.FeatureSelectTask;
import app.resources.LabelLayerAlertSetup;
import app.resources.PlatformTrustManager;
import app.resources.VillageDeleteListener;
import app.resources.VillageSelectListener;

/**
 * Village map. On its own it lists the villages of App.dbHelper and shows the chosen one's
 * shapefile. Started by a capture screen (extra LG_Village) it finds the parcel under the device's
 * last known position and answers that screen with its survey number under "servey_no".
 */
public class MainActivity_New extends AppCompatActivity {

    public MapView mapView;
    public ArcGISMap map;
    public Basemap basemap;
    public String basemapType = "1";
    public ConnectivityManager connectivityManager;
    /**
     * Both are read once in onCreate, and nothing in this class refreshes them afterwards.
     */
    public NetworkInfo wifiInfo, mobileInfo;
    public String villageCode, district, taluk;
    public TextView locationText;
    public ShapefileFeatureTable shapefileFeatureTable;
    public FeatureLayer featureLayer;
    public GraphicsOverlay graphicsOverlay;
    public Graphic selectedGraphic;
    public Geometry selectedGeometry;
    /**
     * Within this class it is only ever cleared, by setFeatureSelected(false); answer sends it
     * when selection is non-null.
     */
    public String surveyNumber;
    // the point being queried, and the point whose query found a parcel (null when none)
    public Geometry currentSelection, selection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // the map's HTTPS layers are checked against the platform's trust store
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{new PlatformTrustManager(this)}, null);
            // This replaces the process-wide default, so it covers every HttpsURLConnection opened
            // afterwards, not only this screen's.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (GeneralSecurityException e) {
            // A failure is only logged, and the screen still loads with the socket factory that
            // was already in place.
            Log.e("MainActivity_New", "SSL setup failed: " + e.getMessage());
        }
        locationText = (TextView) findViewById(R.id.location_text);
        mapView = (MapView) findViewById(R.id.mapView);
        map = new ArcGISMap();
        map.setBasemap(Basemap.createTopographic());
        mapView.setMap(map);
        graphicsOverlay = new GraphicsOverlay();
        // Graphics draw only once the overlay is attached to the map view, so the overlay is added
        // before any selection is shown.
        mapView.getGraphicsOverlays().add(graphicsOverlay);
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // position 0 is the header row
        List<StringIntPair> villages = new ArrayList<StringIntPair>();
        // The header row shares the list with real villages, and VillageAdapter hides the delete
        // button by position, so the header must stay at index 0.
        villages.add(new StringIntPair("Villages", null));
        // Only rows with status '1' are listed, sorted by name; the null argument means the query
        // has no ? parameters.
        Cursor cursor = App.dbHelper.getReadableDatabase().rawQuery(
                "SELECT village_name FROM master_village WHERE status='1' ORDER BY village_name", null);
        while (cursor.moveToNext()) {
            villages.add(new StringIntPair(cursor.getString(0), null));
        }
        cursor.close();
        ((ListView) findViewById(R.id.village_list)).setAdapter(new VillageAdapter(this, villages));

        // Without this extra the screen only shows the list. With it the capture flow starts at
        // once and ends by finishing this activity.
        if (getIntent().getStringExtra("LG_Village") != null) {
            loadVillageOf(getIntent().getStringExtra("LG_Village"));
        }
    }

    // load the capture screen's village; onLayerLoaded continues
    private void loadVillageOf(String lgVillage) {
        // The village is found by code, not by name, and only among active rows; the code is the
        // caller's extra, passed as a bound parameter.
        Cursor cursor = App.dbHelper.getReadableDatabase().rawQuery(
                "SELECT village_name, district, taluk FROM master_village WHERE village_code = ? AND status='1'",
                new String[]{lgVillage});
        // An unknown or inactive code answers the caller at once with the village_not string and
        // finishes, so no map work starts.
        if (!cursor.moveToFirst()) {
            cursor.close();
            answer(getString(R.string.village_not));
            return;
        }
        // villageCode is stored only after a match, so the shapefile path below always names a
        // village listed in the table.
        villageCode = lgVillage;
        district = cursor.getString(1);
        taluk = cursor.getString(2);
        locationText.setText("Dist: " + district + ", Taluk: " + taluk + ",  Village: " + cursor.getString(0));
        cursor.close();
        // The path is the external storage root followed by /SELDETIA/ and the code with .shp; for
        // example, code 1234 gives <root>/SELDETIA/1234.shp.
        shapefileFeatureTable = new ShapefileFeatureTable(Environment.getExternalStorageDirectory() + "/SELDETIA/" + villageCode + ".shp");
        shapefileFeatureTable.loadAsync();
        shapefileFeatureTable.addDoneLoadingListener(new LabelLayerAlertSetup(this));
    }

    // the capture screen's village is on the map: select the parcel under the device
    public static void onLayerLoaded(final MainActivity_New activity) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // GPS is tried first, and the network provider only when GPS has no cached fix; neither
        // call waits for a new fix.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        // With no cached position from either provider the user sees an alert, and the activity
        // stays open without answering the caller.
        if (location == null) {
            activity.showAlert("Unable to fetch location.", "Alert");
            return;
        }
        // Point takes x then y, so longitude goes first: latitude 15.0 and longitude 75.0 become
        // Point(75.0, 15.0).
        activity.currentSelection = new Point(location.getLongitude(), location.getLatitude());
        // This resets selection and surveyNumber to null, so the answer below reports not-found
        // unless the query's listener sets them again.
        activity.setFeatureSelected(false);
        QueryParameters query = new QueryParameters();
        query.setGeometry(activity.currentSelection);
        ListenableFuture<FeatureQueryResult> future = activity.shapefileFeatureTable.queryFeaturesAsync(query);
        // The answer runnable is added after FeatureSelectTask and depends on that task having
        // already updated selection and surveyNumber.
        future.addDoneListener(new FeatureSelectTask(activity, future));
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {
                // A non-null selection sends surveyNumber; otherwise the surveynumber_not string
                // goes back in its place.
                activity.answer(activity.selection != null ? activity.surveyNumber
                        : activity.getString(R.string.surveynumber_not));
            }
        });
    }

    // reply to the existing capture screen in its onNewIntent
    private void answer(String surveyNo) {
        // The target is built from the caller's package_name and class_name extras: package p and
        // class Capture give the component p/p.Capture.
        String packageName = getIntent().getStringExtra("package_name");
        Intent intent = new Intent();
        intent.setClassName(packageName, packageName + "." + getIntent().getStringExtra("class_name"));
        intent.putExtra("servey_no", surveyNo);
        // CLEAR_TOP removes the activities above the caller, and SINGLE_TOP keeps the caller from
        // being recreated, so the intent reaches the running instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Finishing removes this map screen, so going back does not return to it after the answer
        // is sent.
        finish();
    }

    /**
     * true records the point last queried as the selection and leaves surveyNumber for the caller
     * to set; false clears both.
     */
    public void setFeatureSelected(boolean selected) {
        selection = selected ? currentSelection : null;
        if (!selected) {
            surveyNumber = null;
        }
    }

    /**
     * The dialog has no built-in buttons. A plain Button becomes its whole content view, and
     * DialogDismissListener is given the activity and the dialog.
     */
    public void showAlert(String message, String title) {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(title).setMessage(message).create();
        Button ok = new Button(this);
        ok.setText("OK");
        ok.setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.setView(ok);
        dialog.show();
    }

    // deletes the village's shapefile set (<code>.shp, .shx, .dbf, .prj, ...) in dir
    public static void deleteVillageFiles(MainActivity_New activity, File dir, String villageCode) {
        for (File file : dir.listFiles()) {
            // The dot after the code keeps code 12 from matching files of code 123: 12.shp
            // matches, but 123.shp does not.
            if (file.getName().startsWith(villageCode + ".")) {
                file.delete();
            }
        }
    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity and resumed after it, which keeps it in step
        // with the activity's lifecycle.
        mapView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.resume();
    }

    @Override
    protected void onDestroy() {
        // dispose releases the map view's resources, so the view must not be used after this.
        mapView.dispose();
        super.onDestroy();
    }

    /**
     * Adapter over the village names, whose first entry is the header. Each row and its delete
     * button carry their position as a tag, so one shared listener of each kind can tell which row
     * was used.
     */
    public static class VillageAdapter extends BaseAdapter {

        public Context context;
        public MainActivity_New activity;
        public List<StringIntPair> villages;
        /**
         * One listener of each kind is made with the adapter and serves every row; getView only
         * attaches it and does not create new ones.
         */
        private final View.OnClickListener selectListener = new VillageSelectListener(this);
        private final View.OnClickListener deleteListener = new VillageDeleteListener(this);

        public VillageAdapter(MainActivity_New activity, List<StringIntPair> villages) {
            this.context = activity;
            this.activity = activity;
            this.villages = villages;
        }

        @Override
        public int getCount() {
            return villages.size();
        }

        @Override
        public Object getItem(int position) {
            return villages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            // Rows are recycled, so every view property below is set again on each call; a reused
            // row never keeps an old name, tag or visibility.
            if (row == null) {
                row = LayoutInflater.from(context).inflate(R.layout.village_row, parent, false);
            }
            ((TextView) row.findViewById(R.id.village_name)).setText(villages.get(position).name);
            Button delete = (Button) row.findViewById(R.id.village_delete);
            // Visibility is set both ways because a recycled row may come from the header or from
            // a village.
            delete.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // Both tags hold the boxed Integer position within the current list, header included.
            row.setTag(position);
            delete.setTag(position);
            row.setOnClickListener(selectListener);
            delete.setOnClickListener(deleteListener);
            return row;
        }
    }
}
