/*
 * Plain Java holder, not a Realm object, for a plan together with its patient id, uuid and
 * creation date, plus name, unit, alert flag, note and the dose-time list. Unlike
 * MedicinePlanModel it has no specification unit, type or category. Unlike
 * MedicinePlanHistoryModel it has no update date or version.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import java.util.Date;
import java.util.List;

public class MedicinePlanResultModel {

    private String CH_patient_id;           //"用户id",
    private String CH_uuid;                   //"uuid",
    /**
     * Date is mutable and is stored and returned by reference, so changing the returned Date
     * changes this object's value.
     */
    private Date CH_create_date;             //"Date类型",
    private String CH_name;                 //"服药计划名称.",
    private String CH_unit;                 //"单位",
    private Boolean CH_alert;               //"是否提醒",
    private String CH_note;                   //"服药计划备注",
    /**
     * Kept as the exact List passed to the setter. It is null until set, and toString then prints
     * CH_time_list=null.
     */
    private List<MedicineTimeAndCountModel> CH_time_list;//"服药时间和剂量"

    public Boolean getCH_alert() {
        return CH_alert;
    }

    public Date getCH_create_date() {
        return CH_create_date;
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

    public List<MedicineTimeAndCountModel> getCH_time_list() {
        return CH_time_list;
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

    public void setCH_create_date(Date CH_create_date) {
        this.CH_create_date = CH_create_date;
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

    public void setCH_time_list(List<MedicineTimeAndCountModel> CH_time_list) {
        this.CH_time_list = CH_time_list;
    }

    public void setCH_unit(String CH_unit) {
        this.CH_unit = CH_unit;
    }

    public void setCH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    /**
     * Fields are read directly because this class is not a Realm object and has no proxy
     * accessors.
     */
    @Override
    public String toString() {
        return "MedicinePlanResultModel{" +
                "CH_patient_id='" + CH_patient_id + '\'' +
                ", CH_uuid='" + CH_uuid + '\'' +
                ", CH_create_date=" + CH_create_date +
                ", CH_name='" + CH_name + '\'' +
                ", CH_unit='" + CH_unit + '\'' +
                ", CH_alert=" + CH_alert +
                ", CH_note='" + CH_note + '\'' +
                ", CH_time_list=" + CH_time_list +
                '}';
    }
}
