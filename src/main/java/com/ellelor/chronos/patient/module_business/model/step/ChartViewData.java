/*
 * Holds the data for one step chart: a duration count and type, an int array of step values, x and
 * y axis label arrays and a maxEntry value. Setters fill it and getters read it back. Arrays are
 * stored and returned by reference, so a caller that edits a returned array changes this object
 * too.
 */
package com.ellelor.chronos.patient.module_business.model.step;

import java.util.Arrays;

public class ChartViewData {
    private int durationType;
    private int durations;
    private int maxEntry;
    /**
     * No check ties maxEntry to the contents of stepEntries, or matches either label array's
     * length to it; each setter takes its value as given.
     */
    private int[] stepEntries;
    private String[] x_axis_labels;
    private String[] y_axis_labels;

    /**
     * Leaves durations and the other ints at 0 and every array null until a setter is called.
     */
    public ChartViewData() {
    }

    public ChartViewData(int durations) {
        this.durations = durations;
    }

    public int getDurationType() {
        return durationType;
    }

    public int getDurations() {
        return durations;
    }

    public int getMaxEntry() {
        return maxEntry;
    }

    public int[] getStepEntries() {
        return stepEntries;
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

    public void setDurations(int durations) {
        this.durations = durations;
    }

    public void setMaxEntry(int maxEntry) {
        this.maxEntry = maxEntry;
    }

    public void setStepEntries(int[] stepEntries) {
        this.stepEntries = stepEntries;
    }

    public void setX_axis_labels(String[] x_axis_labels) {
        this.x_axis_labels = x_axis_labels;
    }

    public void setY_axis_labels(String[] y_axis_labels) {
        this.y_axis_labels = y_axis_labels;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for an array that was never set, so this does not throw on
        // a partly filled object.
        return "ChartViewData{" +
                "y_axis_labels=" + Arrays.toString(y_axis_labels) +
                ", x_axis_labels=" + Arrays.toString(x_axis_labels) +
                ", stepEntries=" + Arrays.toString(stepEntries) +
                ", durations=" + durations +
                ", maxEntry=" + maxEntry +
                ", durationType=" + durationType +
                '}';
    }
}
