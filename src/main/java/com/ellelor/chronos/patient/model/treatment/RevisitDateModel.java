/*
 * Groups the time periods offered on one day, together with that day's section_day and week_day
 * strings.
 */
package com.ellelor.chronos.patient.model.treatment;

import java.io.Serializable;
import java.util.List;

public class RevisitDateModel implements Serializable {
    /**
     * Serializing this object also serializes the list. Its elements are Serializable, but the
     * List passed to setPeriods must also be a serializable implementation.
     */
    private List<RevisitTimePeriodModel> periods;
    private String section_day;
    private String week_day;

    public List<RevisitTimePeriodModel> getPeriods() {
        return periods;
    }

    public String getSection_day() {
        return section_day;
    }

    public String getWeek_day() {
        return week_day;
    }

    public void setPeriods(List<RevisitTimePeriodModel> periods) {
        this.periods = periods;
    }

    public void setSection_day(String section_day) {
        this.section_day = section_day;
    }

    public void setWeek_day(String week_day) {
        this.week_day = week_day;
    }
}
