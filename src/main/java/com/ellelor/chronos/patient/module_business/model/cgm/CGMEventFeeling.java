/*
 * Carries one feeling entry: a list of feeling labels, the time they applied, a creation time, a
 * numeric id, a patient identifier and a free-text remark, each read and written through a plain
 * getter and setter.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

import java.util.List;

public class CGMEventFeeling {

    private String created_at;
    /**
     * The setter stores and the getter returns the same list reference, so changes made through
     * either side show in this object; the list may also be null or empty.
     */
    private List<String> feeling;
    private String feeling_at;
    private int id;
    private String patient_uuid;
    private String remark;

    public String getCreated_at() {
        return created_at;
    }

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
