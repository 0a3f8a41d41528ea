/*
 * Holds a success flag with a message and a reason string; the flag defaults to false, so an
 * instance that was never filled in reads as not successful.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

public class CgmConnectStatusReturnModel {
    private String msg;
    private String reson;
    private boolean is_success;

    public String getMsg() {
        return msg;
    }

    public String getReson() {
        return reson;
    }

    public boolean isIs_success() {
        return is_success;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReson(String reson) {
        this.reson = reson;
    }
}
