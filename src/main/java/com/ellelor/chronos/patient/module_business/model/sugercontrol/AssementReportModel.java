/*
 * Holds one assessment report entry: its type and Period as text, a time string and an is_new
 * flag, each with a getter and setter.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

public class AssementReportModel {

    /**
     * assement_type : 营养测试
     * Period : 高风险
     * is_new : true
     * time : 2019-09-05 15:31:00
     */

    private String assement_type;
    /**
     * Capitalized to match the Period key in the doc comment, unlike the other fields; the
     * accessors are still named getPeriod and setPeriod.
     */
    private String Period;
    private boolean is_new;
    private String time;

    public String getAssement_type() {
        return assement_type;
    }

    public String getPeriod() {
        return Period;
    }

    public String getTime() {
        return time;
    }

    public boolean isIs_new() {
        return is_new;
    }

    public void setAssement_type(String assement_type) {
        this.assement_type = assement_type;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public void setPeriod(String Period) {
        this.Period = Period;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
