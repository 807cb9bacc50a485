/*
 * Finishes a feature-selection query and copies its result into the activity's shared selection
 * state. run blocks on the future, walks every returned feature, and keeps the survey number and
 * selection of each in turn, so the last feature wins. It then clears the activity's graphics
 * overlay and outlines that last feature. An empty result marks the activity as having no feature
 * selected, while a null result changes nothing. Any failure, including one thrown by the query
 * itself, is only logged.
 */
package app.resources;

import android.graphics.Color;
import android.util.Log;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.ksrsac.seldetia.MainActivity_New;

import java.util.Iterator;

public class FeatureSelectTask implements Runnable {


    public final MainActivity_New activity;
    public final ListenableFuture future;
     
    public FeatureSelectTask(MainActivity_New mainActivity, ListenableFuture selectFeatureFuture) {
        activity = mainActivity;
        future = selectFeatureFuture;
    }
     
    @Override
    public void run() {
        try {

            // get() waits until the query completes and rethrows its failure, which the catch
            // below turns into a log line.
            FeatureQueryResult result = (FeatureQueryResult) future.get();
            if (result != null) {
                Feature feature = null;

                Iterator<Feature> iterator = result.iterator();
                while (iterator.hasNext()) {
                    feature = iterator.next();
                    // Each pass overwrites these fields, so with several matches only the last
                    // feature's values remain. A missing attribute is passed to
                    // String.valueOf(Object) and becomes the text "null".
                    activity.surveyNumber = String.valueOf(feature.getAttributes().get("surveynumb"));
                    activity.selection = activity.currentSelection;
                }
                // reset any selections
                if (activity.graphicsOverlay != null) {
                    activity.graphicsOverlay.getGraphics().clear();
                }

                // highlight the last feature found
                if (feature != null) {
                    SimpleLineSymbol symbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.RED, 5);
                    // The selected geometry is drawn as a solid red line five units wide, and the
                    // same graphic is kept on the activity.
                    activity.selectedGraphic = new Graphic(feature.getGeometry(), symbol);

                    activity.selectedGeometry = feature.getGeometry();
                    activity.graphicsOverlay.getGraphics().add( activity.selectedGraphic);
                } else {
                    activity.setFeatureSelected(false);
                }
            }
        } catch (Exception e) {
            Log.e(activity.getResources().getString(R.string.app_name), "Select feature failed: " + e.getMessage());
        }
    }
}
