/*
 * Serializable holder for one reminder entry: a user uuid, an integer role, an integer operation
 * type and a message switch, each read and written through plain getters and setters.
 */
package com.ellelor.chronos.patient.module_business.model.measure;

import java.io.Serializable;

public class RemindInfoModel implements Serializable {

    /**
     * A new entry starts as null, 0, 0 and false and keeps those values until its setters run.
     */
    private String CH_user_uuid = null;    //關注人Id
    private int CH_user_role = 0;     //關注人角色
    private int CH_operation_type = 0;//操作類型
    private boolean CH_msg_switch = false; //消息開關

    public int getCH_operation_type() {
        return CH_operation_type;
    }

    public int getCH_user_role() {
        return CH_user_role;
    }

    public String getCH_user_uuid() {
        return CH_user_uuid;
    }

    public boolean isCH_msg_switch() {
        return CH_msg_switch;
    }

    public void setCH_msg_switch(boolean CH_msg_switch) {
        this.CH_msg_switch = CH_msg_switch;
    }

    public void setCH_operation_type(int CH_operation_type) {
        this.CH_operation_type = CH_operation_type;
    }

    public void setCH_user_role(int CH_user_role) {
        this.CH_user_role = CH_user_role;
    }

    public void setCH_user_uuid(String CH_user_uuid) {
        this.CH_user_uuid = CH_user_uuid;
    }

}
