/*
 * Holds a float array data and an int array level, along with start and end strings, uuid, type
 * and measure_uuid, all null until set, as a bean moved by Java serialization.
 */
package com.ellelor.chronos.patient.module_business.model.inquiry;

import java.io.Serializable;
import java.util.Arrays;

public class BloodSugarTxModel implements Serializable {
    //开始、结束时间
    private String start = null;
    private String end = null;
    private String uuid = null;
    /**
     * The getters return, and the setters store, the same array reference without copying it, so
     * changing an element on either side changes what this model holds.
     */
    private float[] data = null;
    /**
     * Nothing in this class ties the length of level to the length of data, so code that indexes
     * one by the other must check both.
     */
    private int[] level = null;
    private String type = null;
    private String measure_uuid = null;

    public float[] getData() {
        return data;
    }

    public String getEnd() {
        return end;
    }

    public int[] getLevel() {
        return level;
    }

    public String getMeasure_uuid() {
        return measure_uuid;
    }

    public String getStart() {
        return start;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setData(float[] data) {
        this.data = data;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setLevel(int[] level) {
        this.level = level;
    }

    public void setMeasure_uuid(String measure_uuid) {
        this.measure_uuid = measure_uuid;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Arrays.toString prints the elements of each array, and prints null when an array is unset.
     */
    @Override
    public String toString() {
        return "BloodSugarTxModel{" +
                "start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", uuid='" + uuid + '\'' +
                ", data=" + Arrays.toString(data) +
                ", level=" + Arrays.toString(level) +
                ", type='" + type + '\'' +
                ", measure_uuid='" + measure_uuid + '\'' +
                '}';
    }
}
