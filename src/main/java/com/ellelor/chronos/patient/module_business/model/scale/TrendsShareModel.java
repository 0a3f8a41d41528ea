package com.ellelor.chronos.patient.module_business.model.scale;

/**
 * The trends page's share request (JSON from the page): which chart (type 0 weight, 1 body fat,
 * 2 heart rate ...) over which date range.
 */
public class TrendsShareModel {
    private int type;
    private String start_date;
    private String end_date;

    public int getType() {
        return type;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }
}
