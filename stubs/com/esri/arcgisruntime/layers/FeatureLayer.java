// Stand-in for the map SDK's FeatureLayer (the SDK can't be had here): keeps its table and display settings.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.geometry.Envelope;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its table, opacity and label settings in plain Java fields with no native layer behind
 * them, and takes its full extent straight from the table on each call.
 */
public class FeatureLayer extends Layer {
  private final FeatureTable mFeatureTable;
  private final List<LabelDefinition> mLabelDefinitions = new ArrayList<>();
  private float mOpacity = 1f;
  private boolean mLabelsEnabled;
  public FeatureLayer(FeatureTable featureTable) { mFeatureTable = featureTable; }
  public FeatureTable getFeatureTable() { return mFeatureTable; }
  public float getOpacity() { return mOpacity; }
  public void setOpacity(float opacity) { mOpacity = opacity; }
  public List<LabelDefinition> getLabelDefinitions() { return mLabelDefinitions; }
  public boolean isLabelsEnabled() { return mLabelsEnabled; }
  public void setLabelsEnabled(boolean labelsEnabled) { mLabelsEnabled = labelsEnabled; }
  public Envelope getFullExtent() { return mFeatureTable.getExtent(); }
}
