/*
 * Holds an alert value and an alert time, both as plain strings, read and written only through its
 * getters and setters.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

public class AlertPutModel {
    private  String alert;
    private String alert_time;

    public String getAlert() {
        return alert;
    }

    public String getAlert_time() {
        return alert_time;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setAlert_time(String alert_time) {
        this.alert_time = alert_time;
    }
}
