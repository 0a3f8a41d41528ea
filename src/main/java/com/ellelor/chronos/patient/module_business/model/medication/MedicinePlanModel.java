/*
 * Plain Java holder, not a Realm object, for the plan fields a caller fills in: name, unit, alert
 * flag, specification unit, note, type, category and a list of MedicineTimeAndCountModel dose
 * entries. Its getters and setters read and assign the fields directly. Unlike
 * MedicinePlanHistoryModel it carries no patient id, uuid or dates.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import java.util.List;

public class MedicinePlanModel {

    private String CH_name;                 //"服药计划名称.",
    private String CH_unit;                 //"单位",
    /**
     * Boxed Boolean, so a value never set reads as null rather than false.
     */
    private Boolean CH_alert;               //"是否提醒",
    private String CH_specification_unit;   //"规格单位",
    private String CH_note;                 //"服药计划备注",
    private int CH_type;                     //"服药类型",
    private int CH_category;                 //"分类",
    /**
     * Held by reference: setCH_time_list stores the caller's own list and getCH_time_list returns
     * that same list, so edits on either side are shared. The field is null until set.
     */
    private List<MedicineTimeAndCountModel> CH_time_list;      //"服药时间和剂量"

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

    public String getCH_specification_unit() {
        return CH_specification_unit;
    }

    public List<MedicineTimeAndCountModel> getCH_time_list() {
        return CH_time_list;
    }

    public int getCH_type() {
        return CH_type;
    }

    public String getCH_unit() {
        return CH_unit;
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

    /**
     * Concatenates the fields directly. The list prints through its own toString, which for
     * MedicineTimeAndCountModel elements shows time, count, uuid and alert.
     */
    @Override
    public String toString() {
        return "MedicinePlanModel{" +
                "CH_name='" + CH_name + '\'' +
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
