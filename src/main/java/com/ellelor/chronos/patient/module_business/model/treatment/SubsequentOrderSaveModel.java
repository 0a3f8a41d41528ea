package com.ellelor.chronos.patient.module_business.model.treatment;

/**
 * A follow-up visit booking as sent to the server: the day (ISO, midnight UTC) and the start of
 * the chosen time slot.
 */
public class SubsequentOrderSaveModel {
    private String CH_date;
    private String CH_time;

    public SubsequentOrderSaveModel(String date, String time) {
        this.CH_date = date;
        this.CH_time = time;
    }

    public String getCH_date() {
        return CH_date;
    }

    public String getCH_time() {
        return CH_time;
    }
}
