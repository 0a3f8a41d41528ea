/*
 * Realm-persisted record of one phone consultation order. Most fields have no setter and are
 * filled from outside the class; only CH_status and CH_new_state can be changed through it, and
 * the operation list comes back as a RealmList.
 */
package com.ellelor.chronos.patient.model.order;

import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A booked phone consultation with a doctor, stored by Realm under its reservation id CH_res_id;
 * CH_operation_list holds what was done to it (booking, change, cancellation).
 */
public class ScheduleOrderTeLModel extends RealmObject {

    /**
     * Stored and read back but not the key; finding an order by id has to use CH_res_id.
     */
    private String _id;
    /**
     * Realm keeps this value unique across stored orders and will not change it on an object it
     * already holds, so an insert-or-update save with a known id replaces that row.
     */
    @PrimaryKey
    private String CH_res_id;
    private String CH_patient_uuid;
    private String CH_patient_name;
    private String CH_doctor_uuid;
    private String CH_doctor_name;
    private String CH_date;
    private Date CH_time;
    private int CH_segment;
    private int CH_type;
    private int CH_status;
    private int CH_new_state;
    private String CH_reason;
    private RealmList<ScheduleOrderTeLOperateModel> CH_operation_list;

    public String getCH_res_id() {
        return CH_res_id;
    }

    public String getCH_doctor_uuid() {
        return CH_doctor_uuid;
    }

    public String getCH_doctor_name() {
        return CH_doctor_name;
    }

    public Date getCH_time() {
        return CH_time;
    }

    public int getCH_status() {
        return CH_status;
    }

    /**
     * On an object Realm manages, this setter and setCH_new_state must run inside a write
     * transaction, or Realm throws.
     */
    public void setCH_status(int CH_status) {
        this.CH_status = CH_status;
    }

    public int getCH_new_state() {
        return CH_new_state;
    }

    public void setCH_new_state(int CH_new_state) {
        this.CH_new_state = CH_new_state;
    }

    public RealmList<ScheduleOrderTeLOperateModel> getCH_operation_list() {
        return CH_operation_list;
    }
}
