package com.ellelor.chronos.patient.module_business.model.waistlinModel;

/** Body of the "add waistline" request: the measuring day (yyyy-MM-dd) and the waist in cm. */
public class AddWaistModel {
    private String date;
    private float value;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
