/*
 * Holds the details of one care-plan booking: patient and doctor names, a uuid, an identity-card
 * string, fasting and measure-days texts, an array of measure segments and the booking date. The
 * CH_ accessor names do not match the field names. getCH_res_time reads date, and getCH_ssnum
 * reads id_card. All values are strings stored without checks.
 */
package com.ellelor.chronos.patient.module_business.model.careplan;

import java.io.Serializable;
import java.util.Arrays;

public class CarePlanOrderDetailModel implements Serializable {

    /**
     * measure_days_info: 测量天数
     * measure_segment：测量时间段
     * date：预约时交易日期
     */

    private String patient_name;
    private String doctor_name;
    private String uuid;
    private String id_card;
    private String measure_days_info;
    private String fasting_info;
    /**
     * Stored by reference: the setter keeps the caller's array and the getter hands it back.
     * Changing an element outside this class therefore changes this model.
     */
    private String[] measure_segment;
    private String date;
    //getter & setter
    public String getCH_doctor_name() {
        return doctor_name;
    }

    public String getCH_fasting_info() {
        return fasting_info;
    }

    public String getCH_measure_days_info() {
        return measure_days_info;
    }

    public String[] getCH_measure_segment() {
        return measure_segment;
    }

    public String getCH_patient_name() {
        return patient_name;
    }

    public String getCH_res_time() {
        // Returns the date field, which the comment above describes as the transaction date of the
        // booking.
        return date;
    }

    public String getCH_ssnum() {
        // Returns id_card, so the accessor name and the field name differ here.
        return id_card;
    }

    public String getCH_uuid() {
        return uuid;
    }

    public void setCH_doctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setCH_fasting_info(String fasting_info) {
        this.fasting_info = fasting_info;
    }

    public void setCH_measure_days_info(String measure_days_info) {
        this.measure_days_info = measure_days_info;
    }

    public void setCH_measure_segment(String[] measure_segment) {
        this.measure_segment = measure_segment;
    }

    public void setCH_patient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setCH_res_time(String date) {
        this.date = date;
    }

    public void setCH_ssnum(String id_card) {
        this.id_card = id_card;
    }

    public void setCH_uuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Uses Arrays.toString so the segment contents print, for example "[a, b]", instead of the
     * array's identity hash. A null array prints "null".
     */
    @Override
    public String toString() {
        return "CarePlanOrderDetailModel{" +
                "uuid='" + uuid + '\'' +
                ", patient_name='" + patient_name + '\'' +
                ", id_card='" + id_card + '\'' +
                ", date='" + date + '\'' +
                ", doctor_name='" + doctor_name + '\'' +
                ", fasting_info='" + fasting_info + '\'' +
                ", measure_days_info='" + measure_days_info + '\'' +
                ", measure_segment=" + Arrays.toString(measure_segment) +
                '}';
    }
}
