/*
 * Bean holding one relative's name, phone, relation, the patient_uuid it belongs to and an
 * sms_notice flag; each setter stores its argument unchanged with no validation, and any String
 * field never set stays null.
 */
package com.ellelor.chronos.patient.module_business.model.account;

public class PostRelativesModel {

    private String name;
    private String patient_uuid;
    private String phone;
    private String relation;
    private boolean sms_notice;

    public String getName() {
        return name;
    }

    public String getPatient_uuid() {
        return patient_uuid;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelation() {
        return relation;
    }

    /**
     * Named getSms_notice rather than isSms_notice; returns false until setSms_notice is called.
     */
    public boolean getSms_notice() {
        return sms_notice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatient_uuid(String patient_uuid) {
        this.patient_uuid = patient_uuid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setSms_notice(boolean sms_notice) {
        this.sms_notice = sms_notice;
    }
}
