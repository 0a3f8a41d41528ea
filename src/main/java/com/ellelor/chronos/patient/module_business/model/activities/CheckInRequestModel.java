/*
 * Carries one measured_at string; no format or parsing is applied, so the caller supplies the text
 * in its final form.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class CheckInRequestModel {
    private String measured_at;

    public String getMeasured_at() {
        return measured_at;
    }

    public void setMeasured_at(String measured_at) {
        this.measured_at = measured_at;
    }
}
