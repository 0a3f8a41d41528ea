/*
 * Holds a can_bind flag and a reason string; toString prints only the flag, so the reason never
 * appears in its output.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

public class CheckCgmStatusModel {

    private boolean can_bind;
    private String reason;

    public String getReason() {
        return reason;
    }

    public boolean isCan_bind() {
        return can_bind;
    }

    public void setCan_bind(boolean can_bind) {
        this.can_bind = can_bind;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "CheckCgmStatusModel{" +
                "can_bind=" + can_bind +
                '}';
    }
}
