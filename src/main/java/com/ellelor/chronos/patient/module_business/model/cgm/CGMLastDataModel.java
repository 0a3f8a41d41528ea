/*
 * Holds a single reading: a glucose value, a target list, a measurement time string and a device
 * id; toString prints all four fields.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

import java.util.List;

public class CGMLastDataModel {

    /**
     * A float primitive, so an absent value reads as 0.0 rather than null.
     */
    private float                bg;
    /**
     * Boxed floats whose length and order are not checked here, so code reading bounds from it
     * must guard the list size and handle null.
     */
    private List<Float>          target;
    private String               measured_at;
    private String               device_id;

    public float getBg() {
        return bg;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getMeasured_at() {
        return measured_at;
    }

    public List<Float> getTarget() {
        return target;
    }

    public void setBg(float bg) {
        this.bg = bg;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setMeasured_at(String measured_at) {
        this.measured_at = measured_at;
    }

    public void setTarget(List<Float> target) {
        this.target = target;
    }


    @Override
    public String toString() {
        return "CGMLastDataModel{" +
                "bg=" + bg +
                ", target=" + target +
                ", measured_at='" + measured_at + '\'' +
                ", device_id='" + device_id + '\'' +
                '}';
    }
}
