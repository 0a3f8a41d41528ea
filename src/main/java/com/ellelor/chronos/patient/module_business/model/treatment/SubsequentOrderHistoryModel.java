/*
 * Serializable pair of a time and a segment number. CH_time is held as a String rather than a
 * Date, so whatever text is set comes back unchanged and no date parsing happens here.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import java.io.Serializable;

/**
 * 类描述:复诊病历推送历史
 */
public class SubsequentOrderHistoryModel implements Serializable{

    private String CH_time = null;
    private int CH_segment;

    public int getCH_segment() {
        return CH_segment;
    }

    public String getCH_time() {
        return CH_time;
    }

    public void setCH_segment(int CH_segment) {
        this.CH_segment = CH_segment;
    }

    public void setCH_time(String CH_time) {
        this.CH_time = CH_time;
    }

    @Override
    public String toString() {
        return "SubsequentOrderHistoryModel{" +
                "CH_time='" + CH_time + '\'' +
                ", CH_segment=" + CH_segment +
                '}';
    }
}
