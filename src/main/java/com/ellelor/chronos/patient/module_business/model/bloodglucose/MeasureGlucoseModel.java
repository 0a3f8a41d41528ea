/*
 * Carries one blood-glucose record: its reading, times, category, feeling and reason arrays,
 * remark, target array and flags, the attached exercise, drug and diet lists, and device, phone
 * and offline identifiers. Three fields take different JSON names through Gson's @SerializedName.
 * The constructor gives five identifier strings empty defaults and clears calibrate, and equals
 * and hashCode compare only id. The class is marked Serializable for Java object serialization.
 */
package com.ellelor.chronos.patient.module_business.model.bloodglucose;

import com.google.gson.annotations.SerializedName;
import com.ellelor.chronos.patient.module_business.model.diet.DietModel;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationResultModel;
import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class MeasureGlucoseModel implements Serializable {

    /**
     * This is the record's only identity: equals and hashCode use just this field, so two
     * instances with the same id are equal whatever their other fields hold.
     */
    private String id;
    private float bg;
    private Date measured_at;
    private String category;
    private String[] feeling;
    private String[] reasons;
    private String remark;
    private boolean has_diets;
    private boolean has_drugs;
    private String phone_id;
    /**
     * Gson reads and writes this field under the JSON key device_id; the name mac_id is used only
     * in code.
     */
    @SerializedName("device_id")
    private String mac_id;
    private String device_type;
    private String offlineId;
    /**
     * Gson maps this field to the JSON key patient_uuid, while code uses patient_id.
     */
    @SerializedName("patient_uuid")
    private String patient_id;
    private boolean is_measure_plan;
    private float[] target;
    private boolean has_exercises;
    private boolean is_poor_health;
    /**
     * Gson maps the JSON key exercises to this field, so the name exervises itself never appears
     * in JSON.
     */
    @SerializedName("exercises")
    private List<SportNewModel> exervises;
    /**
     * Returned by reference, and null when never set, because the constructor leaves all three
     * lists alone.
     */
    private List<NewMedicationResultModel> drugs;
    private List<DietModel> diets;
    private Date created_at;
    private Date updated_at;
    /**
     * Kept as a String, unlike measured_at and the other Date fields; no format is applied to it
     * here.
     */
    private String feeling_at;
    //是否有误差
    private boolean calibrate;

    //构造函数, 对字段初始化
    public MeasureGlucoseModel() {
        // A newly built instance holds "" rather than null for these five identifiers. When Gson
        // builds the object through this no-arg constructor and the JSON lacks one of these keys,
        // the empty default stays.
        this.phone_id = "";
        this.mac_id = "";
        this.device_type = "";
        this.offlineId = "";
        this.patient_id = "";
        this.calibrate = false;
    }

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

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public List<DietModel> getDiets() {
        return diets;
    }

    public void setDiets(List<DietModel> diets) {
        this.diets = diets;
    }

    public List<NewMedicationResultModel> getDrugs() {
        return drugs;
    }

    public void setDrugs(List<NewMedicationResultModel> drugs) {
        this.drugs = drugs;
    }

    public List<SportNewModel> getExervises() {
        return exervises;
    }

    public void setExervises(List<SportNewModel> exervises) {
        this.exervises = exervises;
    }

    public String[] getFeeling() {
        return feeling;
    }

    public void setFeeling(String[] feeling) {
        this.feeling = feeling;
    }

    public String getFeeling_at() {
        return feeling_at;
    }

    public void setFeeling_at(String feeling_at) {
        this.feeling_at = feeling_at;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMac_id() {
        return mac_id;
    }

    public void setMac_id(String mac_id) {
        this.mac_id = mac_id;
    }

    public Date getMeasured_at() {
        return measured_at;
    }

    public void setMeasured_at(Date measured_at) {
        this.measured_at = measured_at;
    }

    public String getOfflineId() {
        return offlineId;
    }

    public void setOfflineId(String offlineId) {
        this.offlineId = offlineId;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getPhone_id() {
        return phone_id;
    }

    public void setPhone_id(String phone_id) {
        this.phone_id = phone_id;
    }

    public String[] getReasons() {
        return reasons;
    }

    public void setReasons(String[] reasons) {
        this.reasons = reasons;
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

    public boolean isCalibrate() {
        return calibrate;
    }

    public void setCalibrate(boolean calibrate) {
        this.calibrate = calibrate;
    }

    @Override
    public boolean equals(Object o) {
        // The same object gives true at once. Null, or a different runtime class including a
        // subclass, gives false.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeasureGlucoseModel that = (MeasureGlucoseModel) o;
        // Objects.equals treats two null ids as equal, so two fresh instances that have no id yet
        // compare equal and would collapse into one entry in a HashSet.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Hashes only id, matching equals; for a null id Objects.hash returns 31, the same value
        // for every instance without an id.
        return Objects.hash(id);
    }

    @Override
    public String toString() {
        // Arrays are printed through Arrays.toString so their elements show, e.g. a feeling array
        // {"a","b"} appears as [a, b]; the three lists rely on their elements' own toString.
        return "MeasureGlucoseModel{" +
                "id='" + id + '\'' +
                ", bg=" + bg +
                ", measured_at=" + measured_at +
                ", category='" + category + '\'' +
                ", feeling=" + Arrays.toString(feeling) +
                ", reasons=" + Arrays.toString(reasons) +
                ", remark='" + remark + '\'' +
                ", has_diets=" + has_diets +
                ", has_drugs=" + has_drugs +
                ", phone_id='" + phone_id + '\'' +
                ", mac_id='" + mac_id + '\'' +
                ", device_type='" + device_type + '\'' +
                ", offlineId='" + offlineId + '\'' +
                ", patient_id='" + patient_id + '\'' +
                ", is_measure_plan=" + is_measure_plan +
                ", target=" + Arrays.toString(target) +
                ", has_exercises=" + has_exercises +
                ", is_poor_health=" + is_poor_health +
                ", exervises=" + exervises +
                ", drugs=" + drugs +
                ", diets=" + diets +
                ", created_at=" + created_at +
                ", updated_at=" + updated_at +
                ", feeling_at='" + feeling_at + '\'' +
                ", calibrate='" + calibrate +
                '}';
    }
}
