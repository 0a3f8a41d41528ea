package com.ellelor.chronos.patient.module_business.model;

/**
 * Envelope of the newer endpoints: {"code": 200, "msg": "...", "data": ...}. Success is code 200;
 * -1 is a generic failure; any other code is a server error whose msg is shown. The older
 * envelope's errno/data (BasicModel) stay readable for endpoints that still answer that way.
 */
public class NewBasicModel<T> extends BasicModel<T> {

    protected int code;
    protected String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public NewBasicModel() {
    }
}
