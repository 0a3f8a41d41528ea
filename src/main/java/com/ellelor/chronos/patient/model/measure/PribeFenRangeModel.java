/*
 * Plain holder, with no Realm or Parcelable support. It carries an object id, patient and doctor
 * ids, an integer type, a change time kept as a String and a map from String keys to Float values.
 * Each field has a getter and a setter that do no checking.
 */
package com.ellelor.chronos.patient.model.measure;

import java.util.HashMap;

/*----------------Description---------------保存当前医生设置的最大最小血糖值 -----------------------
 */

public class PribeFenRangeModel {
    /**
     * Starts as an empty string, unlike the other ids, which start as null.
     */
    private String _id = "";     // 对象id

    private String CH_patient_uuid = null; // string 用户id

    private String CH_doctor_uuid = null; // string 医生id

    private int CH_type = 0;

    private String CH_change_time = null;

    /**
     * Stays null until setCH_data is called. The setter keeps the passed map itself and the getter
     * hands out that same map, so a change made through either reference shows in the other.
     */
    private HashMap<String, Float> CH_data = null; // object,当前数据

    public PribeFenRangeModel()
    {

    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCH_patient_uuid() {
        return CH_patient_uuid;
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    public String getCH_doctor_uuid() {
        return CH_doctor_uuid;
    }

    public void setCH_doctor_uuid(String CH_doctor_uuid) {
        this.CH_doctor_uuid = CH_doctor_uuid;
    }

    public int getCH_type() {
        return CH_type;
    }

    public void setCH_type(int CH_type) {
        this.CH_type = CH_type;
    }

    public String getCH_change_time() {
        return CH_change_time;
    }

    public void setCH_change_time(String CH_change_time) {
        this.CH_change_time = CH_change_time;
    }

    public HashMap<String, Float> getCH_data() {
        return CH_data;
    }

    public void setCH_data(HashMap<String, Float> CH_data) {
        this.CH_data = CH_data;
    }
}
