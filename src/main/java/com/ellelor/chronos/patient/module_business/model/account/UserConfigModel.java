/*
 * Configuration bean bundling a UseHis flag, a list of H5ConfigModel entries, two record strings
 * and a continuous_sign_point_multiple int; accessors read and write the fields directly, and
 * getH5Config returns the stored list itself, null until set.
 */
package com.ellelor.chronos.patient.module_business.model.account;

import java.util.ArrayList;

public class UserConfigModel {

    /**
     * The explicit false matches the boolean default; the capitalised field name makes the
     * accessors isUseHis and setUseHis.
     */
    private boolean UseHis=false;

    private ArrayList<H5ConfigModel> h5_config;

    private String record_patient;
    private String record_doctor;

    public int getContinuous_sign_point_multiple() {
        return continuous_sign_point_multiple;
    }

    public ArrayList<H5ConfigModel> getH5Config() {
        return h5_config;
    }

    public String getRecord_doctor() {
        return record_doctor;
    }

    public String getRecord_patient() {
        return record_patient;
    }

    public boolean isUseHis() {
        return UseHis;
    }

    public void setContinuous_sign_point_multiple(int continuous_sign_point_multiple) {
        this.continuous_sign_point_multiple = continuous_sign_point_multiple;
    }

    public void setH5Config(ArrayList<H5ConfigModel> h5_config) {
        this.h5_config = h5_config;
    }

    public void setRecord_doctor(String record_doctor) {
        this.record_doctor = record_doctor;
    }

    public void setRecord_patient(String record_patient) {
        this.record_patient = record_patient;
    }

    public void setUseHis(boolean useHis) {
        UseHis = useHis;
    }

    /**
     * Declared after the methods that use it, which Java allows; stays 0 until
     * setContinuous_sign_point_multiple is called.
     */
    private int continuous_sign_point_multiple;



}
