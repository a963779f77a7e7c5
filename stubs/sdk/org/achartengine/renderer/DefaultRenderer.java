// Stand-in for achartengine's chart renderer: the slice renderers and the label/legend settings PieChart draws with.
package org.achartengine.renderer;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class DefaultRenderer {

    private final List<SimpleSeriesRenderer> renderers = new ArrayList<>();
    private boolean showLegend = true;
    private boolean showLabels = true;
    private boolean displayValues;
    private float legendTextSize = 12f;
    private float labelsTextSize = 10f;
    private int labelsColor = Color.DKGRAY;

    public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
        renderers.add(renderer);
    }

    public int getSeriesRendererCount() {
        return renderers.size();
    }

    public SimpleSeriesRenderer getSeriesRendererAt(int index) {
        return renderers.get(index);
    }

    public void setShowLegend(boolean showLegend) {
        this.showLegend = showLegend;
    }

    public boolean isShowLegend() {
        return showLegend;
    }

    public void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
    }

    public boolean isShowLabels() {
        return showLabels;
    }

    public void setDisplayValues(boolean displayValues) {
        this.displayValues = displayValues;
    }

    public boolean isDisplayValues() {
        return displayValues;
    }

    /** The stand-in chart is a still picture: zoom, pan and click stay off either way. */
    public void setZoomEnabled(boolean zoomEnabled) {
    }

    /**
     * The flag is dropped here, while achartengine's own DefaultRenderer stores it and gives it
     * back from isPanEnabled, as it does for the click flag below.
     */
    public void setPanEnabled(boolean panEnabled) {
    }

    public void setClickEnabled(boolean clickEnabled) {
    }

    public void setLegendTextSize(float legendTextSize) {
        this.legendTextSize = legendTextSize;
    }

    public float getLegendTextSize() {
        return legendTextSize;
    }

    public void setLabelsTextSize(float labelsTextSize) {
        this.labelsTextSize = labelsTextSize;
    }

    public float getLabelsTextSize() {
        return labelsTextSize;
    }

    public void setLabelsColor(int labelsColor) {
        this.labelsColor = labelsColor;
    }

    public int getLabelsColor() {
        return labelsColor;
    }
}
