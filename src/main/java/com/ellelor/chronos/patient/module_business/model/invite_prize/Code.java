package com.ellelor.chronos.patient.module_business.model.invite_prize;

/**
 * The body that submits an invite code: {"code": 123456}.
 */
public class Code {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
