/*
 * Plain, non-persisted holder pairing a msg_uid with one button string; accessors read and write
 * the fields directly with no checks.
 */
package com.ellelor.chronos.patient.module_business.model.im;

public class CgmAbnormalModel1 {
    private String button1;

    private String msg_uid;


    public String getButton1() {
        return button1;
    }

    public void setButton1(String button1) {
        this.button1 = button1;
    }

    public String getMsg_uid() {
        return msg_uid;
    }

    public void setMsg_uid(String msg_uid) {
        this.msg_uid = msg_uid;
    }
}
