/*
 * Same shape as CgmAbnormalModel1 but carrying button2 instead of button1; a plain unpersisted
 * bean with direct field accessors.
 */
package com.ellelor.chronos.patient.module_business.model.im;

public class CgmAbnormalModel2 {

    private String button2;
    private String msg_uid;

    public String getButton2() {
        return button2;
    }

    public void setButton2(String button2) {
        this.button2 = button2;
    }

    public String getMsg_uid() {
        return msg_uid;
    }

    public void setMsg_uid(String msg_uid) {
        this.msg_uid = msg_uid;
    }
}
