/*
 * Carries one prescription entry for a patient: its ids, the medicine and commodity names, how and
 * how often it is taken, the dose and unit, a note, the creation time and a nested
 * MedicionNewListModule.MedicationModel. Every field is public and also has a getter and setter,
 * so callers may read and assign either way with the same effect.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import java.util.Date;

public class  PrescriptionModel {

    /**
     * id, medicine_id and dose are primitives that default to 0 when never set, so a stored 0
     * cannot be told apart from a missing value.
     */
    public int id;
    public String patient_id;
    public int medicine_id;
    public String medicine_name;
    public String commodity_name;
    public String take_method;
    public String note;
    public String frequency;
    /**
     * dose is a float, while old_dose_everytime is kept as a String, so moving a value between the
     * two needs parsing or formatting by the caller.
     */
    public float dose;
    public String old_dose_everytime;
    /**
     * Holds a reference to the nested medication object, not a copy; getMedicine_info hands back
     * that same object.
     */
    public MedicionNewListModule.MedicationModel medicine_info;
    /**
     * getCreated_at returns the stored Date object itself, so a caller that changes it also
     * changes this model.
     */
    public Date created_at;
    public String unit;

    public int getId() {
        return id;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public int getMedicine_id() {
        return medicine_id;
    }

    public String getMedicine_name() {
        return medicine_name;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public String getTake_method() {
        return take_method;
    }

    public String getNote() {
        return note;
    }

    public String getFrequency() {
        return frequency;
    }

    public float getDose() {
        return dose;
    }

    public String getOld_dose_everytime() {
        return old_dose_everytime;
    }

    public MedicionNewListModule.MedicationModel getMedicine_info() {
        return medicine_info;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public String getUnit() {
        return unit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public void setMedicine_id(int medicine_id) {
        this.medicine_id = medicine_id;
    }

    public void setMedicine_name(String medicine_name) {
        this.medicine_name = medicine_name;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
    }

    public void setTake_method(String take_method) {
        this.take_method = take_method;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setDose(float dose) {
        this.dose = dose;
    }

    public void setOld_dose_everytime(String old_dose_everytime) {
        this.old_dose_everytime = old_dose_everytime;
    }

    public void setMedicine_info(MedicionNewListModule.MedicationModel medicine_info) {
        this.medicine_info = medicine_info;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
