/*
 * Holds one glucose reading from a monitor: the value, the measured time string, phone and device
 * ids, the device type and an int stable flag, read and written through plain accessors.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

public class CGMDataModel {

    /**
     * A float, unlike CGMEventBg, which keeps its reading as a double.
     */
    private float bg;
    private String measured_at;
    private String phone_id;
    private String device_id;
    private String device_type;
    /**
     * A primitive int, so an unset value reads 0.
     */
    private int stable;

    public float getBg() {
        return bg;
    }

    public String getMeasured_at() {
        return measured_at;
    }

    public String getPhone_id() {
        return phone_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_type() {
        return device_type;
    }

    public int getStable() {
        return stable;
    }

    public void setBg(float bg) {
        this.bg = bg;
    }

    public void setMeasured_at(String measured_at) {
        this.measured_at = measured_at;
    }

    public void setPhone_id(String phone_id) {
        this.phone_id = phone_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setStable(int stable) {
        this.stable = stable;
    }

    /**
     * Concatenating the float uses Float.toString, so 5.6f prints as "bg=5.6". Null strings print
     * as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "CGMDataModel{" +
                "bg=" + bg +
                ", measured_at='" + measured_at + '\'' +
                ", phone_id='" + phone_id + '\'' +
                ", device_id='" + device_id + '\'' +
                ", device_type='" + device_type + '\'' +
                '}';
    }
}
