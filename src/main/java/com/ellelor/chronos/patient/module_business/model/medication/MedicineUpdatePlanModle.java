/*
 * A plain mutable bean for one medication plan: patient and plan IDs, drug name and units, an
 * alert flag, a note, two integer codes and a list of time-and-count entries. There is no
 * constructor, so every field starts unset (null, or 0 for the two ints) until its setter runs.
 * The getters hand back the stored references directly, and toString prints every field for
 * logging.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import java.util.List;

/**
 * 历史服药计划详情/更新数据权限
 */

public class MedicineUpdatePlanModle {

    private String CH_patient_id;/*计划所属患者ID*/
    private String CH_uuid;/*计划的唯一ID*/
    private String CH_name;/*中文药名*/
    private String CH_unit;/*药物剂量单位*/
    /**
     * Boxed Boolean, so it is null until setCH_alert is called; unboxing getCH_alert() into a
     * boolean before then throws NullPointerException.
     */
    private Boolean CH_alert;/*是否提醒*/
    private String CH_specification_unit;/*包装规格单位*/
    private String CH_note;/*服药注意事项，备注*/
    /**
     * Stays 0 if never set, which is neither of the values 1 and 2 listed here or on CH_category.
     */
    private int CH_type;/*1:用量提醒，2：包装提醒*/
    private int CH_category;/*1：医嘱，2：我加的*/
    private List<MedicineTimeAndCountModel> CH_time_list;


    public Boolean getCH_alert() {
        return CH_alert;
    }

    public int getCH_category() {
        return CH_category;
    }

    public String getCH_name() {
        return CH_name;
    }

    public String getCH_note() {
        return CH_note;
    }

    public String getCH_patient_id() {
        return CH_patient_id;
    }

    public String getCH_specification_unit() {
        return CH_specification_unit;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it change this plan; null until
     * setCH_time_list runs.
     */
    public List<MedicineTimeAndCountModel> getCH_time_list() {
        return CH_time_list;
    }

    public int getCH_type() {
        return CH_type;
    }

    public String getCH_unit() {
        return CH_unit;
    }

    public String getCH_uuid() {
        return CH_uuid;
    }

    public void setCH_alert(Boolean CH_alert) {
        this.CH_alert = CH_alert;
    }

    public void setCH_category(int CH_category) {
        this.CH_category = CH_category;
    }

    public void setCH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    public void setCH_note(String CH_note) {
        this.CH_note = CH_note;
    }

    public void setCH_patient_id(String CH_patient_id) {
        this.CH_patient_id = CH_patient_id;
    }

    public void setCH_specification_unit(String CH_specification_unit) {
        this.CH_specification_unit = CH_specification_unit;
    }

    public void setCH_time_list(List<MedicineTimeAndCountModel> CH_time_list) {
        this.CH_time_list = CH_time_list;
    }

    public void setCH_type(int CH_type) {
        this.CH_type = CH_type;
    }

    public void setCH_unit(String CH_unit) {
        this.CH_unit = CH_unit;
    }

    public void setCH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    /**
     * String fields are wrapped in single quotes and null prints as the word null, so an unset
     * name shows as CH_name='null'; the time list prints through its own toString.
     */
    @Override
    public String toString() {
        return "MedicineUpdatePlanModle{" +
                "CH_patient_id='" + CH_patient_id + '\'' +
                ", CH_uuid='" + CH_uuid + '\'' +
                ", CH_name='" + CH_name + '\'' +
                ", CH_unit='" + CH_unit + '\'' +
                ", CH_alert=" + CH_alert +
                ", CH_specification_unit='" + CH_specification_unit + '\'' +
                ", CH_note='" + CH_note + '\'' +
                ", CH_type=" + CH_type +
                ", CH_category=" + CH_category +
                ", CH_time_list=" + CH_time_list +
                '}';
    }
}
