/*
 * One time slot within a SubsequentOrderTimeModel day: a CH_time string, a CH_time_alias string,
 * an int CH_remaining, an int CH_segment, a doctor_id string and an int section_type. All are
 * plain Serializable fields with straight-through accessors; the ints default to 0 and the Strings
 * to null.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import java.io.Serializable;

/**
 * 类描述:复诊预约  获取可预约时间  时间段model
 */
public class SubsequentOrderTimeQuantumModel implements Serializable {

    private String CH_time;
    private String CH_time_alias;
    /**
     * An unset CH_remaining reads 0, the same as a stored 0.
     */
    private int CH_remaining;
    private int CH_segment;
    private String doctor_id;
    private int section_type;

    public int getCH_remaining() {
        return CH_remaining;
    }

    public int getCH_segment() {
        return CH_segment;
    }

    public String getCH_time() {
        return CH_time;
    }

    public String getCH_time_alias() {
        return CH_time_alias;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public int getSection_type() {
        return section_type;
    }

    public void setCH_remaining(int CH_remaining) {
        this.CH_remaining = CH_remaining;
    }

    public void setCH_segment(int CH_segment) {
        this.CH_segment = CH_segment;
    }

    public void setCH_time(String CH_time) {
        this.CH_time = CH_time;
    }

    public void setCH_time_alias(String CH_time_alias) {
        this.CH_time_alias = CH_time_alias;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setSection_type(int section_type) {
        this.section_type = section_type;
    }

    /**
     * Only four fields are printed; doctor_id and section_type are left out, so the text doesn't
     * show them.
     */
    @Override
    public String toString() {
        return "SubsequentOrderTimeQuantumModel{" +
                "CH_time='" + CH_time + '\'' +
                ", CH_time_alias='" + CH_time_alias + '\'' +
                ", CH_remaining=" + CH_remaining +
                ", CH_segment=" + CH_segment +
                '}';
    }
}
