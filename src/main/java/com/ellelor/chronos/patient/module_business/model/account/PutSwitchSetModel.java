package com.ellelor.chronos.patient.module_business.model.account;

/**
 * Body of a switch-setting request: turns the switch of one kind (type, e.g. "activity",
 * "ai_assistant") "on" or "off", for one target (tid) where the kind has several.
 */
public class PutSwitchSetModel {
    private String type;
    private String status;
    private String tid;

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
