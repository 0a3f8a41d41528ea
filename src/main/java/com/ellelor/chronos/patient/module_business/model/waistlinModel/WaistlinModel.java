/*
 * One waistline reading with its id, patient uuid, date, creation time and numeric value.
 */
package com.ellelor.chronos.patient.module_business.model.waistlinModel;

public class WaistlinModel {
    /**
     * WaistlineDataManager.getChartData keys and sorts on this string.
     */
    private String created_at;
    /**
     * WaistlineDataManager stores this field as yyyy-MM-dd when the input format is recognized,
     * and its chart methods dedupe and sort on it.
     */
    private String date;
    private String id;
    private String patient_uuid;
    /**
     * Defaults to 0.0 when unset.
     */
    private double value;

    public String getCreated_at() {
        return created_at;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getPatient_uuid() {
        return patient_uuid;
    }

    public double getValue() {
        return value;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatient_uuid(String patient_uuid) {
        this.patient_uuid = patient_uuid;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
