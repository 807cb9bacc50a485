package app.resources;

import android.graphics.Color;

import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.ksrsac.seldetia.MainActivity_New;

import java.io.IOException;
import java.io.StringReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

/**
 * Same layer setup as LabelLayerSetup, but a load failure is reported through the activity's alert
 * dialog instead of a toast.
 */
public class LabelLayerAlertSetup implements Runnable{

    public final MainActivity_New activity;

    public LabelLayerAlertSetup(MainActivity_New mainActivity) {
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
            // Labels show each feature's SurveyNumb attribute; the field name must match the
            // shapefile.
            JsonPrimitive expression = new JsonPrimitive("$feature.SurveyNumb");
            expressionInfo.add("expression", expression);
            labelExpressionInfo.add("labelExpressionInfo", expressionInfo);

            // create a JSON object from Text Symbol that defines the label appearance
            JsonElement ele;
            try {
                // Strict parse: anything after the first JSON value is rejected, and parse errors
                // are rethrown unchecked, so no layer is added when the symbol JSON is bad.
                JsonReader jsonReader = new JsonReader(new StringReader(textSymbol.toJson()));
                ele = JsonParser.parseReader(jsonReader);
                if (!ele.isJsonNull() && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("Did not consume the entire document.");
                }
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
            labelExpressionInfo.add("symbol", ele);

            // The JSON has the form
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

            // Only reached when the table loaded and the layer is on the map.
            MainActivity_New.onLayerLoaded(activity);
        } else {
            activity.showAlert("Shapefile feature table failed to load:", "Alert");
        }



    }
}
