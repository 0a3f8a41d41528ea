package com.ellelor.chronos.patient.model.order;

import io.realm.RealmObject;

/**
 * One operation on a phone consultation order (booking, change, cancellation), as the server
 * sends it: what was done, when (UTC time text) and the message given with it.
 */
public class ScheduleOrderTeLOperateModel extends RealmObject {

    private int CH_operation;
    private String CH_time;
    private String CH_message;

    public int getCH_operation() {
        return CH_operation;
    }

    public void setCH_operation(int CH_operation) {
        this.CH_operation = CH_operation;
    }

    public String getCH_time() {
        return CH_time;
    }

    public void setCH_time(String CH_time) {
        this.CH_time = CH_time;
    }

    public String getCH_message() {
        return CH_message;
    }

    public void setCH_message(String CH_message) {
        this.CH_message = CH_message;
    }
}
