/*
 * Carries one calibration record for a glucose monitor: a blood-glucose value, the time of the
 * correction as a string, the device id and the patient uuid, with plain accessors.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

public class CGMCalibrateInfoModel {

    /**
     * A primitive float, so an unset value reads 0.0f and cannot be told apart from a real zero.
     */
    private float bg;
    private String correct_time;
    private String device_id;
    private String patient_uuid;

    public float getBg() {
        return bg;
    }

    public String getCorrect_time() {
        return correct_time;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getPatient_uuid() {
        return patient_uuid;
    }

    public void setBg(float bg) {
        this.bg = bg;
    }

    public void setCorrect_time(String correct_time) {
        this.correct_time = correct_time;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setPatient_uuid(String patient_uuid) {
        this.patient_uuid = patient_uuid;
    }
}
