/*
 * Serializable holder of a user id, two integer codes for role and operation type, and an on/off
 * switch, each with a plain getter and setter. Because it is Serializable, it can be put into an
 * Intent extra or a Bundle as one object.
 */
package com.ellelor.chronos.patient.model.measure;

import java.io.Serializable;

/**
 * 提醒信息
 */

public class RemindInfoModel implements Serializable {
    private String CH_user_uuid = null;
    private int CH_user_role = 0;               //用户多人协同权限
    private int CH_operation_type = 0;          //操作方式
    private boolean CH_msg_switch = false;      //提醒开关

    /**
     * Leaves the user id null, both codes at 0 and the switch off.
     */
    public RemindInfoModel(){

    }

    public String getCH_user_uuid() {
        return CH_user_uuid;
    }

    public void setCH_user_uuid(String CH_user_uuid) {
        this.CH_user_uuid = CH_user_uuid;
    }

    public int getCH_user_role() {
        return CH_user_role;
    }

    public void setCH_user_role(int CH_user_role) {
        this.CH_user_role = CH_user_role;
    }

    public int getCH_operation_type() {
        return CH_operation_type;
    }

    public void setCH_operation_type(int CH_operation_type) {
        this.CH_operation_type = CH_operation_type;
    }

    public boolean isCH_msg_switch() {
        return CH_msg_switch;
    }

    public void setCH_msg_switch(boolean CH_msg_switch) {
        this.CH_msg_switch = CH_msg_switch;
    }
}
