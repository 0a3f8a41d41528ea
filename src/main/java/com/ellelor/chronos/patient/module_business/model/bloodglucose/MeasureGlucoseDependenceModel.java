/*
 * Holds the data returned after a blood-glucose reading is submitted: the saved record's id and
 * patient, the reading with its time and category, a float target array, a remark, and four yes/no
 * flags for diets, drugs, exercises and poor health. It also holds the exervises list of
 * SportNewModel entries and creation and update times. Each property has a plain getter and setter
 * with no checks or copying, and toString prints them all.
 */
package com.ellelor.chronos.patient.module_business.model.bloodglucose;

import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * @ClassName MeasureGlucoseDependenceModel
 * <p>
 * describe：血糖提交后返回的依赖数据
 */
public class MeasureGlucoseDependenceModel {

    /**
     * No constructor sets defaults here, so unset strings, dates, the array and the list are null
     * and the booleans false.
     */
    private String id;
    private String patient_id;
    private float bg;
    private Date measured_at;
    private boolean is_measure_plan;
    private String category;
    /**
     * The array is stored and returned by reference, so changing an element through getTarget
     * alters this model's own target; how many entries it holds is never checked.
     */
    private float[] target;
    private String remark;
    private boolean has_diets;
    private boolean has_drugs;
    private boolean has_exercises;
    private boolean is_poor_health;
    /**
     * Stored as given and returned without a copy; it is null when never set, and toString then
     * prints null for it.
     */
    private List<SportNewModel> exervises;
    private Date created_at;
    private Date updated_at;

    public float getBg() {
        return bg;
    }

    public void setBg(float bg) {
        this.bg = bg;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public List<SportNewModel> getExervises() {
        return exervises;
    }

    public void setExervises(List<SportNewModel> exervises) {
        this.exervises = exervises;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getMeasured_at() {
        return measured_at;
    }

    public void setMeasured_at(Date measured_at) {
        this.measured_at = measured_at;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public float[] getTarget() {
        return target;
    }

    public void setTarget(float[] target) {
        this.target = target;
    }

    public Date getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    public boolean isHas_diets() {
        return has_diets;
    }

    public void setHas_diets(boolean has_diets) {
        this.has_diets = has_diets;
    }

    public boolean isHas_drugs() {
        return has_drugs;
    }

    public void setHas_drugs(boolean has_drugs) {
        this.has_drugs = has_drugs;
    }

    public boolean isHas_exercises() {
        return has_exercises;
    }

    public void setHas_exercises(boolean has_exercises) {
        this.has_exercises = has_exercises;
    }

    public boolean isIs_measure_plan() {
        return is_measure_plan;
    }

    public void setIs_measure_plan(boolean is_measure_plan) {
        this.is_measure_plan = is_measure_plan;
    }

    public boolean isIs_poor_health() {
        return is_poor_health;
    }

    public void setIs_poor_health(boolean is_poor_health) {
        this.is_poor_health = is_poor_health;
    }

    @Override
    public String toString() {
        // Uses Arrays.toString for target so the floats themselves are printed, e.g. a target of
        // {4.4f, 7.0f} appears as [4.4, 7.0] instead of an array identity hash; the list prints
        // through its elements' own toString.
        return "MeasureGlucoseDependenceModel{" +
                "id='" + id + '\'' +
                ", patient_id='" + patient_id + '\'' +
                ", bg=" + bg +
                ", measured_at=" + measured_at +
                ", is_measure_plan=" + is_measure_plan +
                ", category='" + category + '\'' +
                ", target=" + Arrays.toString(target) +
                ", remark='" + remark + '\'' +
                ", has_diets=" + has_diets +
                ", has_drugs=" + has_drugs +
                ", has_exercises=" + has_exercises +
                ", is_poor_health=" + is_poor_health +
                ", exervises=" + exervises +
                ", created_at=" + created_at +
                ", updated_at=" + updated_at +
                '}';
    }
}
