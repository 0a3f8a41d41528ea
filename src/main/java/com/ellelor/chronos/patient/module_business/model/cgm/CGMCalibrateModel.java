/*
 * Carries the minimal calibration input: a float glucose value and the device id it applies to.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

public class CGMCalibrateModel {

    private float bg;
    private String device_id;

    public float getBg() {
        return bg;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setBg(float bg) {
        this.bg = bg;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}
