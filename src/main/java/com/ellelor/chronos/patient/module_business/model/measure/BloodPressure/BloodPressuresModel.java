/*
 * Stores one blood-pressure reading as a Realm record whose fields carry the CH_ prefix. The
 * record is keyed by a client-generated UUID and also carries server-side identifiers and sync
 * bookkeeping. The record holds the systolic, diastolic and pulse values, a level, the measurement
 * and creation times, and device details. A copy constructor detaches a plain in-memory duplicate,
 * and BloodPressuresCommitModel reads these getters to build the upload form. toString lists every
 * field except isServer, for logging.
 */
package com.ellelor.chronos.patient.module_business.model.measure.BloodPressure;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Desc:<血压测量结果数据 model层>
 * <p>
 */
public class BloodPressuresModel extends RealmObject implements Serializable {
    /**
     * The copy constructor carries this value over. The constructor of BloodPressuresCommitModel
     * does not, so the commit form's own _id stays null.
     */
    private String _id;
    private String CH_uuid; // 数据唯一标识
    /**
     * This is the Realm primary key, so it must be unique per record. Because of this, the same
     * client-generated UUID can be used to find or overwrite a stored reading.
     */
    @PrimaryKey
    private String CH_client_uuid; // 客户端自己生成的UUID
    private String CH_patient_uuid;     // 患者端ID,

    private int CH_sys; // 收缩压
    private int CH_dia; //舒张压
    private int CH_pulse;   // 脉搏

    private int CH_bp_level; //血压等级
    private long CH_bp_measure_date; // 血压测量时间

    private String CH_device_type; // 设备类型
    private String CH_bpm_device_id; //设备id

    private long CH_last_change_time; // 最后一次更新时间
    private int CH_change_type; // 改动类型
    private long CH_data_creat_time; //数据创建时间

    private int CH_take_pill; //<测量时是否服药
    private String CH_body_situation; //<描述性话语

    /**
     * This flag is skipped by both toString and the copy constructor, so any duplicate made here
     * starts with false whatever the source held.
     */
    private boolean isServer;
    private long version_model;
    @Ignore
    public static final String ID_NAME = "CH_client_uuid";

    /**
     * Realm needs this public no-argument constructor to materialise records when it reads them.
     */
    public BloodPressuresModel() {
    }

    /**
     * Builds the text field by field, quoting the String values and leaving the numbers bare. For
     * example, a reading of 120 over 80 shows as CH_sys=120, CH_dia=80. isServer is left out.
     */
    @Override
    public String toString() {
        return "BloodPressuresModel{" +
                "_id='" + _id + '\'' +
                ", CH_uuid='" + CH_uuid + '\'' +
                ", CH_client_uuid='" + CH_client_uuid + '\'' +
                ", CH_patient_uuid='" + CH_patient_uuid + '\'' +
                ", CH_sys=" + CH_sys +
                ", CH_dia=" + CH_dia +
                ", CH_pulse=" + CH_pulse +
                ", CH_bp_level=" + CH_bp_level +
                ", CH_bp_measure_date=" + CH_bp_measure_date +
                ", CH_device_type='" + CH_device_type + '\'' +
                ", CH_bpm_device_id='" + CH_bpm_device_id + '\'' +
                ", CH_last_change_time=" + CH_last_change_time +
                ", CH_change_type=" + CH_change_type +
                ", CH_data_creat_time=" + CH_data_creat_time +
                ", CH_take_pill=" + CH_take_pill +
                ", CH_body_situation='" + CH_body_situation + '\'' +
                ", version_model=" + version_model +
                '}';
    }

    public String getCH_body_situation() {
        return CH_body_situation;
    }

    public void setCH_body_situation(String CH_body_situation) {
        this.CH_body_situation = CH_body_situation;
    }

    public int getCH_bp_level() {
        return CH_bp_level;
    }

    public void setCH_bp_level(int CH_bp_level) {
        this.CH_bp_level = CH_bp_level;
    }

    public long getCH_bp_measure_date() {
        return CH_bp_measure_date;
    }

    public void setCH_bp_measure_date(long CH_bp_measure_date) {
        this.CH_bp_measure_date = CH_bp_measure_date;
    }

    public String getCH_bpm_device_id() {
        return CH_bpm_device_id;
    }

    public void setCH_bpm_device_id(String CH_bpm_device_id) {
        this.CH_bpm_device_id = CH_bpm_device_id;
    }

    public int getCH_change_type() {
        return CH_change_type;
    }

    public void setCH_change_type(int CH_change_type) {
        this.CH_change_type = CH_change_type;
    }

    public String getCH_client_uuid() {
        return CH_client_uuid;
    }

    public void setCH_client_uuid(String CH_client_uuid) {
        this.CH_client_uuid = CH_client_uuid;
    }

    public long getCH_data_creat_time() {
        return CH_data_creat_time;
    }

    public void setCH_data_creat_time(long CH_data_creat_time) {
        this.CH_data_creat_time = CH_data_creat_time;
    }

    public String getCH_device_type() {
        return CH_device_type;
    }

    public void setCH_device_type(String CH_device_type) {
        this.CH_device_type = CH_device_type;
    }

    public int getCH_dia() {
        return CH_dia;
    }

    public void setCH_dia(int CH_dia) {
        this.CH_dia = CH_dia;
    }

    public long getCH_last_change_time() {
        return CH_last_change_time;
    }

    public void setCH_last_change_time(long CH_last_change_time) {
        this.CH_last_change_time = CH_last_change_time;
    }

    public String getCH_patient_uuid() {
        return CH_patient_uuid;
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    public int getCH_pulse() {
        return CH_pulse;
    }

    public void setCH_pulse(int CH_pulse) {
        this.CH_pulse = CH_pulse;
    }

    public int getCH_sys() {
        return CH_sys;
    }

    public void setCH_sys(int CH_sys) {
        this.CH_sys = CH_sys;
    }

    public int getCH_take_pill() {
        return CH_take_pill;
    }

    public void setCH_take_pill(int CH_take_pill) {
        this.CH_take_pill = CH_take_pill;
    }

    public String getCH_uuid() {
        return CH_uuid;
    }

    public void setCH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    public long getVersion_model() {
        return version_model;
    }

    public void setVersion_model(long version_model) {
        this.version_model = version_model;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public boolean isServer() {
        return isServer;
    }

    public void setServer(boolean server) {
        isServer = server;
    }

    /**
     * Copies every persisted field except isServer. Built with new, the result is an unmanaged
     * object that exists only in memory, so later setter calls do not change the stored record
     * until it is written back. If the source is managed, it must be read on its Realm's thread
     * while that Realm is open. A null source throws NullPointerException.
     */
    public BloodPressuresModel(BloodPressuresModel model) {
        this._id = model.get_id();
        this.CH_uuid = model.getCH_uuid();
        this.CH_client_uuid = model.getCH_client_uuid();
        this.CH_patient_uuid = model.getCH_patient_uuid();
        this.CH_sys = model.getCH_sys();
        this.CH_dia = model.getCH_dia();
        this.CH_pulse = model.getCH_pulse();
        this.CH_bp_level = model.getCH_bp_level();
        this.CH_bp_measure_date = model.getCH_bp_measure_date();
        this.CH_device_type = model.getCH_device_type();
        this.CH_bpm_device_id = model.getCH_bpm_device_id();
        this.CH_last_change_time = model.getCH_last_change_time();
        this.CH_change_type = model.getCH_change_type();
        this.CH_data_creat_time = model.getCH_data_creat_time();
        this.CH_take_pill = model.getCH_take_pill();
        this.CH_body_situation = model.getCH_body_situation();
        this.version_model = model.getVersion_model();
    }
}
