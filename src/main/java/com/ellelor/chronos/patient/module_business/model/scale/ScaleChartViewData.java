/*
 * Bundles what a scale chart needs: a durationType code, the ScaleDataModel points, and x and y
 * axis label arrays. The setters keep the given list and arrays by reference, so later changes
 * made by the caller show through the getters.
 */
package com.ellelor.chronos.patient.module_business.model.scale;

import java.util.ArrayList;

public class ScaleChartViewData {
    /**
     * An int code whose values come from callers; it stays zero until setDurationType is called.
     */
    private int durationType;
    private ArrayList<ScaleDataModel> scaleDataModels;
    private String[] x_axis_labels;
    private String[] y_axis_labels;

    public int getDurationType() {
        return durationType;
    }

    public ArrayList<ScaleDataModel> getScaleDataModels() {
        return scaleDataModels;
    }

    public String[] getX_axis_labels() {
        return x_axis_labels;
    }

    public String[] getY_axis_labels() {
        return y_axis_labels;
    }

    public void setDurationType(int durationType) {
        this.durationType = durationType;
    }

    public void setScaleDataModels(ArrayList<ScaleDataModel> scaleDataModels) {
        this.scaleDataModels = scaleDataModels;
    }

    public void setX_axis_labels(String[] x_axis_labels) {
        this.x_axis_labels = x_axis_labels;
    }

    public void setY_axis_labels(String[] y_axis_labels) {
        this.y_axis_labels = y_axis_labels;
    }
}
