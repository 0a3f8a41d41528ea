/*
 * Plain mutable holder for four values: _id, patient phone, doctor uuid and appointment time, each
 * null until set. Unlike PatientSubsequentOrderModel, it is neither a RealmObject nor
 * Serializable.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import java.util.Date;

public class ResModel {

    private String _id = null;
    private String CH_patient_phone = null;
    private String CH_doctor_uuid = null;
    /**
     * The getter returns this Date by reference, so a caller that mutates it changes the stored
     * value.
     */
    private Date CH_time = null;

    public String getCH_doctor_uuid() {
        return CH_doctor_uuid;
    }

    public void setCH_doctor_uuid(String CH_doctor_uuid) {
        this.CH_doctor_uuid = CH_doctor_uuid;
    }

    public String getCH_patient_phone() {
        return CH_patient_phone;
    }

    public void setCH_patient_phone(String CH_patient_phone) {
        this.CH_patient_phone = CH_patient_phone;
    }

    public Date getCH_time() {
        return CH_time;
    }

    public void setCH_time(Date CH_time) {
        this.CH_time = CH_time;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
