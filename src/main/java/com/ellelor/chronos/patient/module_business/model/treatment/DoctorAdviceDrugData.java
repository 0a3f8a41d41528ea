/*
 * Carries one doctor's orders for a patient as a Serializable value: who wrote them and for whom,
 * an id, a change time, a type code and a map of dosage entries, each reached through its getter
 * and setter.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 医嘱内容对象
 */
public class DoctorAdviceDrugData implements Serializable {
    private String CH_doctor_uuid;
    private String _id;
    private String CH_change_time;
    private String CH_patient_uuid;
    /**
     * Each String key maps to one DrugDosageModel; the setter keeps the caller's HashMap itself,
     * so later edits to it show through getCH_data, and a null map stays null.
     */
    private HashMap<String, DrugDosageModel> CH_data;
    private int CH_type;


    public String getCH_doctor_uuid() {
        return CH_doctor_uuid;
    }

    public void setCH_doctor_uuid(String CH_doctor_uuid) {
        this.CH_doctor_uuid = CH_doctor_uuid;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getCH_type() {
        return CH_type;
    }

    public void setCH_type(int CH_type) {
        this.CH_type = CH_type;
    }

    public String getCH_change_time() {
        return CH_change_time;
    }

    public void setCH_change_time(String CH_change_time) {
        this.CH_change_time = CH_change_time;
    }

    public String getCH_patient_uuid() {
        return CH_patient_uuid;
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    public HashMap<String, DrugDosageModel> getCH_data() {
        return CH_data;
    }

    public void setCH_data(HashMap<String, DrugDosageModel> CH_data) {
        this.CH_data = CH_data;
    }


}
