/*
 * Holds one stored heart-rate record with id, patient_uuid and timestamp strings, plus a display
 * flag isShowDate. It implements Serializable without declaring a serialVersionUID, so the runtime
 * derives the version from the class shape, and field changes stop older serialized forms from
 * being read.
 */
package com.ellelor.chronos.patient.module_business.model.scale;

import java.io.Serializable;

public class HeartRateModel implements Serializable {
    private String created_at;
    private int heart_rate;
    private int id;
    private String measured_at;
    private String patient_uuid;
    private String updated_at;
    /**
     * Starts true for every new instance, and because it is boxed, setShowDate(null) makes
     * getShowDate return null.
     */
    private Boolean isShowDate = true;

    public String getCreated_at() {
        return created_at;
    }

    public int getHeart_rate() {
        return heart_rate;
    }

    public int getId() {
        return id;
    }

    public String getMeasured_at() {
        return measured_at;
    }

    public String getPatient_uuid() {
        return patient_uuid;
    }

    public Boolean getShowDate() {
        return isShowDate;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setHeart_rate(int heart_rate) {
        this.heart_rate = heart_rate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeasured_at(String measured_at) {
        this.measured_at = measured_at;
    }

    public void setPatient_uuid(String patient_uuid) {
        this.patient_uuid = patient_uuid;
    }

    public void setShowDate(Boolean showDate) {
        isShowDate = showDate;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
