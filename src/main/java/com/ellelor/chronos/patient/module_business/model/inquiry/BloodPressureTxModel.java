/*
 * Wraps one BloodPreesureSingleModel in data together with start, end, uuid and timeInterval
 * strings, all null until set. It has no parcel support, so it travels only by Java serialization,
 * which also writes the nested data object because that class is Serializable.
 */
package com.ellelor.chronos.patient.module_business.model.inquiry;

import java.io.Serializable;

public class BloodPressureTxModel implements Serializable {

    private String start = null;
    private String end = null;
    private String uuid = null;
    private String timeInterval = null;
    private BloodPreesureSingleModel data = null;

    public BloodPreesureSingleModel getData() {
        return data;
    }

    public String getEnd() {
        return end;
    }

    public String getStart() {
        return start;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public String getUuid() {
        return uuid;
    }

    public void setData(BloodPreesureSingleModel data) {
        this.data = data;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Prints the nested data with its own toString, or as null when it is unset.
     */
    @Override
    public String toString() {
        return "BloodPressureTxModel{" +
                "start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", uuid='" + uuid + '\'' +
                ", timeInterval='" + timeInterval + '\'' +
                ", data=" + data +
                '}';
    }
}
