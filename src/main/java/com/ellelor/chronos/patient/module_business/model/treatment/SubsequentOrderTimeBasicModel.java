/*
 * Wraps a list of SubsequentOrderTimeModel day entries in a single data field. The list is null
 * until setData is called, so getData can return null.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述:复诊预约  获取可预约时间model
 */
public class SubsequentOrderTimeBasicModel implements Serializable{

    private List<SubsequentOrderTimeModel> data = null;

    public List<SubsequentOrderTimeModel> getData() {
        return data;
    }

    public void setData(List<SubsequentOrderTimeModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SubsequentOrderTimeBasicModel{" +
                "data=" + data +
                '}';
    }
}
