/*
 * Realm object holding a treatment's next and last dates plus a frequency, reached through the
 * CH_data link of TreatmentDateDataModel.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import io.realm.RealmObject;

public class TreatmentDateModel extends RealmObject {

    /**
     * Both dates are plain strings; nothing here parses or checks their format.
     */
    private String CH_next_treatment_date;
    private String CH_last_treatment_date;
    /**
     * Reads as 0 until a value is set.
     */
    private int CH_treatment_frequency;


    public String getCH_last_treatment_date() {
        return CH_last_treatment_date;
    }

    public void setCH_last_treatment_date(String CH_last_treatment_date) {
        this.CH_last_treatment_date = CH_last_treatment_date;
    }

    public String getCH_next_treatment_date() {
        return CH_next_treatment_date;
    }

    public void setCH_next_treatment_date(String CH_next_treatment_date) {
        this.CH_next_treatment_date = CH_next_treatment_date;
    }

    public int getCH_treatment_frequency() {
        return CH_treatment_frequency;
    }

    public void setCH_treatment_frequency(int CH_treatment_frequency) {
        this.CH_treatment_frequency = CH_treatment_frequency;
    }

}
