/*
 * One day in a nested structure: SubsequentOrderTimeBasicModel holds a list of these, and each one
 * holds a list of SubsequentOrderTimeQuantumModel slots in CH_period. CH_date is a String kept as
 * given, and CH_period stays null until it is set.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述:复诊预约  获取可预约时间model
 */
public class SubsequentOrderTimeModel implements Serializable{

    private String CH_date;
    private List<SubsequentOrderTimeQuantumModel> CH_period = null;

    public String getCH_date() {
        return CH_date;
    }

    public List<SubsequentOrderTimeQuantumModel> getCH_period() {
        return CH_period;
    }

    public void setCH_date(String CH_date) {
        this.CH_date = CH_date;
    }

    public void setCH_period(List<SubsequentOrderTimeQuantumModel> CH_period) {
        this.CH_period = CH_period;
    }

    @Override
    public String toString() {
        return "SubsequentOrderTimeModel{" +
                "CH_date='" + CH_date + '\'' +
                ", CH_period=" + CH_period +
                '}';
    }
}
