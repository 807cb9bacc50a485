package app.resources;

import android.graphics.Color;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.ksrsac.seldetia.MainActivity_New;


/**
 * Runs after the shapefile table finishes loading. It builds a labelled feature layer and adds it
 * to the map, or shows a toast if loading failed.
 */
public class LabelLayerSetup implements Runnable {

    public final MainActivity_New activity;

    public LabelLayerSetup(MainActivity_New mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void run() {
        if (activity.shapefileFeatureTable.getLoadStatus() == LoadStatus.LOADED) {
            // create a feature layer from shapefile feature table
            activity.featureLayer = new FeatureLayer(activity.shapefileFeatureTable);

            // apply an opacity of 0.7 to the feature layer
            activity.featureLayer.setOpacity(0.7f);



            // create a text symbol to define appearance of the labels
            TextSymbol textSymbol = new TextSymbol();
            textSymbol.setSize(20);
            textSymbol.setColor(Color.BLUE);
            textSymbol.setHaloColor(Color.YELLOW);
            textSymbol.setHaloWidth(2);

            // create a JSON object to specify the expression used to define the content of labels
            JsonObject labelExpressionInfo = new JsonObject();
            JsonObject expressionInfo = new JsonObject();
            // Label text comes from each feature's SurveyNumb attribute, so this name must match
            // the shapefile's field.
            JsonPrimitive expression = new JsonPrimitive("$feature.SurveyNumb");
            expressionInfo.add("expression", expression);
            labelExpressionInfo.add("labelExpressionInfo", expressionInfo);

            // create a JSON object from Text Symbol that defines the label appearance
            JsonElement ele = JsonParser.parseString(textSymbol.toJson());
            labelExpressionInfo.add("symbol", ele);

            // The assembled JSON has the form
            // {"labelExpressionInfo":{"expression":"$feature.SurveyNumb"},"symbol":{...}}.
            LabelDefinition labelDefinition = LabelDefinition.fromJson(labelExpressionInfo.toString());

            // add label definition to label definition list of feature layer to define appearance of the labels
            activity.featureLayer.getLabelDefinitions().add(labelDefinition);

            // enable labels
            activity.featureLayer.setLabelsEnabled(true);

            // add the layer to the map
            activity.mapView.getMap().getOperationalLayers().add(activity.featureLayer);


            // set the map viewpoint to the feature layer
            activity.mapView.setViewpointAsync(new Viewpoint(activity.featureLayer.getFullExtent()));

            // Called only after the layer is added and the viewpoint has been requested; never
            // called on the failure path.
            MainActivity_New.onLayerLoaded(activity);
        } else {
            Toast.makeText(activity, "Shapefile feature table failed to load: ", Toast.LENGTH_LONG).show();
        }
    }
}
