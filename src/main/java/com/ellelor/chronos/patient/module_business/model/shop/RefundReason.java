package com.ellelor.chronos.patient.module_business.model.shop;

/**
 * Pairs a reason with its explanation. Both fields are package-private, so code in the same
 * package can reach them without the accessors.
 */
public class RefundReason {
    String reason;
    String explain;

    public String getExplain() {
        return explain;
    }

    public String getReason() {
        return reason;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
