/*
 * Holds a sign-in status: the count of consecutive signed days and whether the user has signed in.
 */
package com.ellelor.chronos.patient.module_business.model.find;

import java.io.Serializable;

/**
 * 文件描述：签到 days 连签天数
 */
public class CheckSignInModel implements Serializable {
    private int days;
    /**
     * A boxed Boolean, so it is null until set, and unboxing it directly in a condition would then
     * throw.
     */
    private Boolean is_sign;

    public int getDays() {
        return days;
    }

    public Boolean getIs_sign() {
        return is_sign;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setIs_sign(Boolean is_sign) {
        this.is_sign = is_sign;
    }


}
