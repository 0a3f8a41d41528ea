/*
 * Records which of six glucose and signal alert kinds are switched on, one boolean each, with
 * plain is-getters and setters. As primitives, the flags all start false, so a fresh instance
 * reports every alert off, and an unset flag cannot be told from one set to false.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

public class CGMNotificationModel {

    private boolean high_glucose_alert;
    private boolean low_glucose_alert;
    private boolean rapid_fall_alert;
    private boolean rapid_rise_alert;
    private boolean signal_loss_alert;
    private boolean urgent_glucose_alert;

    /**
     * Uses the is- prefix rather than get-, as JavaBeans naming gives for boolean properties.
     */
    public boolean isHigh_glucose_alert() {
        return high_glucose_alert;
    }

    public boolean isLow_glucose_alert() {
        return low_glucose_alert;
    }

    public boolean isRapid_fall_alert() {
        return rapid_fall_alert;
    }

    public boolean isRapid_rise_alert() {
        return rapid_rise_alert;
    }

    public boolean isSignal_loss_alert() {
        return signal_loss_alert;
    }

    public boolean isUrgent_glucose_alert() {
        return urgent_glucose_alert;
    }

    public void setHigh_glucose_alert(boolean high_glucose_alert) {
        this.high_glucose_alert = high_glucose_alert;
    }

    public void setLow_glucose_alert(boolean low_glucose_alert) {
        this.low_glucose_alert = low_glucose_alert;
    }

    public void setRapid_fall_alert(boolean rapid_fall_alert) {
        this.rapid_fall_alert = rapid_fall_alert;
    }

    public void setRapid_rise_alert(boolean rapid_rise_alert) {
        this.rapid_rise_alert = rapid_rise_alert;
    }

    public void setSignal_loss_alert(boolean signal_loss_alert) {
        this.signal_loss_alert = signal_loss_alert;
    }

    public void setUrgent_glucose_alert(boolean urgent_glucose_alert) {
        this.urgent_glucose_alert = urgent_glucose_alert;
    }
}
