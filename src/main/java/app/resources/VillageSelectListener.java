/*
 * Shows the village at the clicked list row on the map. It prepares a map and a basemap based on
 * connectivity and the chosen basemap type, and removes the previous village layer. It looks up
 * the village code, district and taluk in the local database for the location text, then opens
 * <villageCode>.shp from the SELDETIA folder. When the shapefile table finishes loading
 * asynchronously, a feature layer labelled with each feature's SurveyNumb is added and the view
 * moves to its extent. Many of the activity's public fields are written along the way.
 */
package app.resources;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.ksrsac.seldetia.App;
import com.ksrsac.seldetia.MainActivity_New;

import java.io.File;

public class VillageSelectListener implements View.OnClickListener {

    public final MainActivity_New.VillageAdapter adapter;

    public VillageSelectListener(MainActivity_New.VillageAdapter adap) {
        this.adapter = adap;

    }
     
    @Override
    public void onClick(View v) {
        // The row position is stored in the view's tag, and the row at position 0 does nothing
        // when clicked.
        int i = (int) v.getTag();
        if (i != 0) {
            // Offline means Wi-Fi is not connected and mobile is either absent (null) or not
            // connected. wifiInfo is dereferenced without a null check, so it must already be set
            // when this runs. Offline, a new ArcGISMap with no basemap replaces the current map.
            if (!adapter.activity.wifiInfo.isConnected() && (adapter.activity.mobileInfo == null || !adapter.activity.mobileInfo.isConnected())) {
                adapter.activity.map = new ArcGISMap();
            } else {
                // Both map-image layers are created on every online click, but only basemap types
                // "3" and "4" use them.
                ArcGISMapImageLayer baseMapLayer = new ArcGISMapImageLayer("http://gis.example/arcgis/rest/services/Base_Layer/Portal_BaseMapV4/MapServer");
                ArcGISMapImageLayer satelliteLayer = new ArcGISMapImageLayer("https://gis.example/arcgis/rest/services/Satellite/MSS50CM/MapServer");
                // pick the basemap for the selected basemap type
                if (adapter.activity.basemapType.equals("1")) {
                    adapter.activity.map.setBasemap(Basemap.createTopographic());
                }
                else if (adapter.activity.basemapType.equals("2")) {
                    adapter.activity.map.setBasemap(Basemap.createImagery());
                }
                else if (adapter.activity.basemapType.equals("3")) {
                    adapter.activity.basemap = new Basemap(baseMapLayer);
                    adapter.activity.map.setBasemap(adapter.activity.basemap);
                }
                else if (adapter.activity.basemapType.equals("4")) {
                    adapter.activity.basemap = new Basemap(satelliteLayer);
                    adapter.activity.map.setBasemap(adapter.activity.basemap);
                }
                else
                {
                    adapter.activity.map.setBasemap(Basemap.createTopographic());
                }
            }

            // The map is attached first, so the removal below works on the map now shown. After
            // the offline branch that map is new and holds no operational layers.
            adapter.activity.mapView.setMap(adapter.activity.map);
            if (adapter.activity.featureLayer != null) {
                adapter.activity.mapView.getMap().getOperationalLayers().remove(adapter.activity.featureLayer);
            }

            // Connectivity info is refreshed only after the online check above, so these values
            // are what the next click will test.
            adapter.activity.connectivityManager = (ConnectivityManager) adapter.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            adapter.activity.wifiInfo = adapter.activity.connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            adapter.activity.mobileInfo = adapter.activity.connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // The code is looked up by the row's village name and feeds both queries below and the
            // shapefile path.
            adapter.activity.villageCode=App.dbHelper.getVillageCode(adapter.villages.get(i).name);

            // look up the district of the selected village
            SQLiteDatabase districtDb = App.dbHelper.getWritableDatabase();
            Log.d(App.dbHelper.tag, "get_sync_count: ");
            // Only rows with status '1' count. If several rows match, the loop keeps the last
            // district; if none match, district stays the empty string.
            Cursor districtCursor = districtDb.rawQuery("SELECT DISTINCT district FROM master_village WHERE village_code= ? AND status='1' ;",
                    new String[]{String.valueOf(adapter.activity.villageCode)});
            String district = "";
            if (districtCursor.getCount() != 0) {
                districtCursor.moveToFirst();
                while (!districtCursor.isAfterLast()) {
                    district = districtCursor.getString(districtCursor.getColumnIndex("district"));
                    districtCursor.moveToNext();
                }
            }
            districtCursor.close();
            // Each lookup opens and closes its own database handle, so the taluk query below opens
            // a fresh one.
            districtDb.close();
            adapter.activity.district = district;

            // look up the taluk of the selected village
            SQLiteDatabase talukDb = App.dbHelper.getWritableDatabase();
            Log.d(App.dbHelper.tag, "get_sync_count: ");
            // Uses the same rule as the district lookup: the last matching active row wins, and no
            // match leaves the empty string.
            Cursor talukCursor = talukDb.rawQuery("SELECT DISTINCT taluk FROM master_village WHERE status='1' AND village_code= ? ;",
                    new String[]{String.valueOf(adapter.activity.villageCode)});
            String taluk = "";
            if (talukCursor.getCount() != 0) {
                talukCursor.moveToFirst();
                while (!talukCursor.isAfterLast()) {
                    taluk = talukCursor.getString(talukCursor.getColumnIndex("taluk"));
                    talukCursor.moveToNext();
                }
            }
            talukCursor.close();
            talukDb.close();
            adapter.activity.taluk = taluk;


            // For district A, taluk B and village C this shows "Dist: A, Taluk: B,  Village: C",
            // with two spaces before "Village".
            adapter.activity.locationText.setText("Dist: "+adapter.activity.district+
                    ", Taluk: "+adapter.activity.taluk+
                    ",  Village: "+adapter.villages.get(i).name);




            // The expected path is <external storage>/SELDETIA/<villageCode>.shp.
            File shapeFile=new File(Environment.getExternalStorageDirectory(),
                    "/SELDETIA/" + adapter.activity.villageCode + ".shp");
            Log.d("shape_File.....","shape file" + Environment.getExternalStorageDirectory() +"/SELDETIA/" + adapter.activity.villageCode + ".shp");
            // When the file is missing the method stops after a short toast. By then the map has
            // been replaced or rebasemapped, the old layer removed, and the district, taluk and
            // location text updated.
            if(shapeFile.exists()){
                adapter.activity.shapefileFeatureTable = new ShapefileFeatureTable(Environment.getExternalStorageDirectory()+"/SELDETIA/"+adapter.activity.villageCode+".shp");

                Log.d("shape_File1223333",""+Environment.getExternalStorageDirectory()+"/SELDETIA/"+adapter.activity.villageCode+".shp");
            }
            else
            {
                Toast.makeText(adapter.activity.getApplicationContext(),
                        "File not Present", Toast.LENGTH_SHORT).show();
                return;
            }





            // load the shapefile feature table
            adapter.activity.shapefileFeatureTable.loadAsync();
            // add done loading listener to fire when the selected feature table loads
            adapter.activity.shapefileFeatureTable.addDoneLoadingListener(new Runnable()
            {
                @Override
                public void run() {
                    // The listener runs once loading ends, successful or not. Only a LOADED table
                    // produces a layer; otherwise the previous layer stays removed.
                    if (adapter.activity.shapefileFeatureTable.getLoadStatus() == LoadStatus.LOADED) {
                        // create a feature layer from shapefile feature table
                        adapter.activity.featureLayer = new FeatureLayer(adapter.activity.shapefileFeatureTable);

                        // apply an opacity of 0.7 to the feature layer
                        adapter.activity.featureLayer.setOpacity(0.7f);



                        // create a text symbol to define appearance of the labels
                        TextSymbol textSymbol = new TextSymbol();
                        textSymbol.setSize(20);
                        textSymbol.setColor(Color.BLUE);
                        textSymbol.setHaloColor(Color.YELLOW);
                        textSymbol.setHaloWidth(2);

                        // create a JSON object to specify the expression used to define the content of labels
                        JsonObject labelExpressionInfo = new JsonObject();
                        JsonObject expressionInfo = new JsonObject();
                        // The label text is an Arcade expression that reads each feature's
                        // SurveyNumb field.
                        JsonPrimitive expression = new JsonPrimitive("$feature.SurveyNumb");
                        expressionInfo.add("expression", expression);
                        labelExpressionInfo.add("labelExpressionInfo", expressionInfo);

                        // create a JSON object from Text Symbol that defines the label appearance
                        JsonElement ele = JsonParser.parseString(textSymbol.toJson());
                        // The text symbol's own JSON is inserted as the "symbol" member, so
                        // fromJson receives one document holding both the expression and the look.
                        labelExpressionInfo.add("symbol", ele);

                        // The result is one label definition with blue 20-size text and a yellow
                        // halo two units wide.
                        LabelDefinition labelDefinition = LabelDefinition.fromJson(labelExpressionInfo.toString());

                        // add label definition to label definition list of feature layer to define appearance of the labels
                        adapter.activity.featureLayer.getLabelDefinitions().add(labelDefinition);

                        // enable labels
                        adapter.activity.featureLayer.setLabelsEnabled(true);

                        // add the layer to the map
                        adapter.activity.mapView.getMap().getOperationalLayers().add(adapter.activity.featureLayer);


                        // set the map viewpoint to the feature layer
                        adapter.activity.mapView.setViewpointAsync(new Viewpoint(adapter.activity.featureLayer.getFullExtent()));
                    } else {
                        // On a failed load the user only sees this toast, and the map keeps the
                        // basemap without any village layer.
                        Toast.makeText(adapter.activity, "Shapefile feature table failed to load: ", Toast.LENGTH_LONG).show();
                    }
                }
            });

        }

    }
}
