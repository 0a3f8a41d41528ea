/*
 * Plain holder with the same feeling list, feeling time and remark as StatusPostModel, plus an int
 * id, a patient UUID string and a creation-time string, with getters and setters only.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import java.util.List;

public class StatusReturnModel {
    private int id;
    private String patient_uuid;
    private List<String> feeling;
    private String feeling_at;
    private String remark;
    private String created_at;

    public String getCreated_at() {
        return created_at;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this object.
     */
    public List<String> getFeeling() {
        return feeling;
    }

    public String getFeeling_at() {
        return feeling_at;
    }

    public int getId() {
        return id;
    }

    public String getPatient_uuid() {
        return patient_uuid;
    }

    public String getRemark() {
        return remark;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFeeling(List<String> feeling) {
        this.feeling = feeling;
    }

    public void setFeeling_at(String feeling_at) {
        this.feeling_at = feeling_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPatient_uuid(String patient_uuid) {
        this.patient_uuid = patient_uuid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
