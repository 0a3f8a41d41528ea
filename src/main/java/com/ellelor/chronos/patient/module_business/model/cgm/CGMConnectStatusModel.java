/*
 * Reports a monitor's connection state: the latest glucose value, device id, a status string and
 * an int trend code, all held as given without checks.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

public class CGMConnectStatusModel {

    private float bg;
    private String device_id;
    /**
     * Kept as a raw string. Nothing in this class checks it against a fixed set of values.
     */
    private String status;
    /**
     * A primitive int, so a missing trend reads 0.
     */
    private int glucose_trend;

    public float getBg() {
        return bg;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getStatus() {
        return status;
    }

    public int getGlucose_trend() {
        return glucose_trend;
    }

    public void setBg(float bg) {
        this.bg = bg;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setGlucose_trend(int glucose_trend) {
        this.glucose_trend = glucose_trend;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
