/*
 * Holds one stored body-composition record: the measurement values of ScaleMeasureResultModel plus
 * id, patient_uuid, created_at and updated_at strings, and a display flag isShowDate. It is a
 * plain Serializable bean with no validation, so every numeric field starts at 0 and every string
 * at null until a setter runs. toString gives a one-line dump of the record fields but leaves out
 * age and isShowDate.
 */
package com.ellelor.chronos.patient.module_business.model.scale;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the fields; adding, removing
 * or retyping a field makes earlier serialized instances unreadable.
 */
public class ScaleDataModel implements Serializable {
    private int age;
    private float basal_metabolic_rate;
    private float bmi;
    private float body_fat;
    private float body_water;
    private float bone_salts;

    private String created_at;
    private int id;
    /**
     * Kept as an unparsed string; this class does no date handling, so parsing, ordering and
     * formatting are left to callers.
     */
    private String measured_at;
    private int metabolic_age;
    private float muscle;
    private String patient_uuid;
    private float protein;
    private String updated_at;
    private int visceral_fat_level;
    /**
     * weight and the other float fields default to 0.0f, which cannot be told apart from a real
     * zero reading.
     */
    private float weight;
    private float weight_except_fat;
    /**
     * Starts true for each new instance; being boxed, it also accepts setShowDate(null), and
     * getShowDate then returns null.
     */
    private Boolean isShowDate = true;

    public int getAge() {
        return age;
    }

    public float getBasal_metabolic_rate() {
        return basal_metabolic_rate;
    }

    public float getBmi() {
        return bmi;
    }

    public float getBody_fat() {
        return body_fat;
    }

    public float getBody_water() {
        return body_water;
    }

    public float getBone_salts() {
        return bone_salts;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getMeasured_at() {
        return measured_at;
    }

    public int getMetabolic_age() {
        return metabolic_age;
    }

    public float getMuscle() {
        return muscle;
    }

    public String getPatient_uuid() {
        return patient_uuid;
    }

    public float getProtein() {
        return protein;
    }

    /**
     * The Boolean getter is named getShowDate rather than isShowDate, so bean introspection sees a
     * property called showDate.
     */
    public Boolean getShowDate() {
        return isShowDate;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getVisceral_fat_level() {
        return visceral_fat_level;
    }

    public float getWeight() {
        return weight;
    }

    public float getWeight_except_fat() {
        return weight_except_fat;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBasal_metabolic_rate(float basal_metabolic_rate) {
        this.basal_metabolic_rate = basal_metabolic_rate;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public void setBody_fat(float body_fat) {
        this.body_fat = body_fat;
    }

    public void setBody_water(float body_water) {
        this.body_water = body_water;
    }

    public void setBone_salts(float bone_salts) {
        this.bone_salts = bone_salts;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeasured_at(String measured_at) {
        this.measured_at = measured_at;
    }

    public void setMetabolic_age(int metabolic_age) {
        this.metabolic_age = metabolic_age;
    }

    public void setMuscle(float muscle) {
        this.muscle = muscle;
    }

    public void setPatient_uuid(String patient_uuid) {
        this.patient_uuid = patient_uuid;
    }

    public void setProtein(float protein) {
        this.protein = protein;
    }

    public void setShowDate(Boolean showDate) {
        isShowDate = showDate;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setVisceral_fat_level(int visceral_fat_level) {
        this.visceral_fat_level = visceral_fat_level;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setWeight_except_fat(float weight_except_fat) {
        this.weight_except_fat = weight_except_fat;
    }

    @Override
    public String toString() {
        // Builds the string by concatenation on each call and prints patient_uuid under the label
        // patient_id. Because age and isShowDate are left out, two records that differ only in
        // those fields produce the same text.
        return "ScaleDataModel{" +
                "id=" + id +
                ", patient_id='" + patient_uuid + '\'' +
                ", measured_at='" + measured_at + '\'' +
                ", weight=" + weight +
                ", bmi=" + bmi +
                ", body_water=" + body_water +
                ", muscle=" + muscle +
                ", protein=" + protein +
                ", body_fat=" + body_fat +
                ", bone_salts=" + bone_salts +
                ", visceral_fat_level=" + visceral_fat_level +
                ", weight_except_fat=" + weight_except_fat +
                ", basal_metabolic_rate=" + basal_metabolic_rate +
                ", metabolic_age=" + metabolic_age +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
