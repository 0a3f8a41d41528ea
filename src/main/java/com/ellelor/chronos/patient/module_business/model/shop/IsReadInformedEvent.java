/*
 * Event object carrying one Boolean flag that is false unless set; the setter can also store null.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

/**
 * 是否阅读并同意告知
 */

public class IsReadInformedEvent {
    private Boolean is_read = false;

    public Boolean getIs_read() {
        return is_read;
    }

    public void setIs_read(Boolean is_read) {
        this.is_read = is_read;
    }
}
