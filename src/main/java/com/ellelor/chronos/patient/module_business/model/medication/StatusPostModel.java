/*
 * Plain holder for a list of feeling strings, the time string they belong to and a free-text
 * remark, with getters and setters only and no checks or parcel support.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import java.util.List;

public class StatusPostModel {
    private List<String> feeling;
    private String feeling_at;
    private String remark; // 备注

    public List<String> getFeeling() {
        return feeling;
    }

    public String getFeeling_at() {
        return feeling_at;
    }

    public String getRemark() {
        return remark;
    }

    public void setFeeling(List<String> feeling) {
        this.feeling = feeling;
    }

    public void setFeeling_at(String feeling_at) {
        this.feeling_at = feeling_at;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
