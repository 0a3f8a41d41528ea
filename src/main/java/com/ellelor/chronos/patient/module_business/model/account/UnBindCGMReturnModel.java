/*
 * Result holder pairing an is_success flag, false until set, with a reason string, null until set;
 * the boolean getter keeps the doubled isIs_success name.
 */
package com.ellelor.chronos.patient.module_business.model.account;

public class UnBindCGMReturnModel {

    private String reason;
    private boolean is_success;

    public String getReason() {
        return reason;
    }

    public boolean isIs_success() {
        return is_success;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
