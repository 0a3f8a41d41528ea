/*
 * Holds the fields sent up to the server for a medical-history photo entry: record id, patient and
 * doctor identifiers, photo URLs and a description. The setters store values as given, with no
 * checks.
 */
package com.ellelor.chronos.patient.module_business.model.diet;

import java.util.ArrayList;

/* 上行数据 */

public class PostMedicalPhotoModel {
    /**
     * An int, so it reads 0 until set.
     */
    private int id;
    private String patient_uuid;
    private String doctor_uuid;
    private ArrayList<String> photo;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getDoctor_uuid() {
        return doctor_uuid;
    }

    public int getId() {
        return id;
    }

    public String getPatient_uuid() {
        return patient_uuid;
    }

    public ArrayList<String> getPhoto() {
        return photo;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDoctor_uuid(String doctor_uuid) {
        this.doctor_uuid = doctor_uuid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPatient_uuid(String patient_uuid) {
        this.patient_uuid = patient_uuid;
    }

    public void setPhoto(ArrayList<String> photo) {
        this.photo = photo;
    }
}
