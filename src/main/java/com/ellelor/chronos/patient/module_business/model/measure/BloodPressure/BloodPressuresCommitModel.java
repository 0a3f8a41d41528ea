/*
 * Maps one blood-pressure reading into the flat, persistable shape used when a reading is
 * submitted for upload. The class is a Realm-managed record, and it is also Serializable so it can
 * be passed around as a plain Java object. Callers usually build it with the converting
 * constructor from a BloodPressuresModel, which renames each CH_ field to its unprefixed
 * counterpart. Apart from that constructor, the class holds only field accessors and no logic.
 */
package com.ellelor.chronos.patient.module_business.model.measure.BloodPressure;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Desc:<血压测量结果数据提交上传 model层>
 * <p>
 */
public class BloodPressuresCommitModel extends RealmObject implements Serializable {
    /**
     * Holds the same string as BloodPressuresModel.ID_NAME, which is the name of that class's
     * primary-key field. Being static, it is not a Realm column.
     */
    @Ignore
    public static final String ID_NAME = "CH_client_uuid";

    /**
     * Static, so callers can read the key name without holding an instance.
     */
    public static String getIdName() {
        return ID_NAME;
    }
    private String _id; // 在服务器上的_id

    private String uuid; // UUID

    /**
     * Realm enforces uniqueness on this column. Two commit records with the same client_uuid
     * cannot coexist in the table, and a second write with an existing value either replaces the
     * stored record or fails, depending on the Realm call used.
     */
    @PrimaryKey
    private String client_uuid; // 客户端自己生成的UUID

    private String patient_uuid; // 患者端uuid

    private int sys; // 收缩压

    private int dia; // 舒张压

    private int pulse; // 脉搏

    private int bp_level; // 血压等级

    private long bp_measure_date; // 血压测量时间

    private String device_type; // 设备类型

    private String bpm_device_id; //设备id

    private long last_change_time; // 最后一次更新时间

    private int change_type; // 改动类型

    private long data_creat_time; //数据创建时间

    private int take_pill; // 测量时是否服药

    private String body_situation; // 描述性话语

    /**
     * The converting constructor does not copy this value, so records built from a
     * BloodPressuresModel start with false here.
     */
    private boolean isServer;

    private long version_model;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads records back,
     * so this constructor must stay even if nothing else calls it.
     */
    public BloodPressuresCommitModel() {
    }

    public String getBody_situation() {
        return body_situation;
    }

    public void setBody_situation(String body_situation) {
        this.body_situation = body_situation;
    }

    public int getBp_level() {
        return bp_level;
    }

    public void setBp_level(int bp_level) {
        this.bp_level = bp_level;
    }

    public long getBp_measure_date() {
        return bp_measure_date;
    }

    public void setBp_measure_date(long bp_measure_date) {
        this.bp_measure_date = bp_measure_date;
    }

    public String getBpm_device_id() {
        return bpm_device_id;
    }

    public void setBpm_device_id(String bpm_device_id) {
        this.bpm_device_id = bpm_device_id;
    }

    public int getChange_type() {
        return change_type;
    }

    public void setChange_type(int change_type) {
        this.change_type = change_type;
    }

    public String getClient_uuid() {
        return client_uuid;
    }

    public void setClient_uuid(String client_uuid) {
        this.client_uuid = client_uuid;
    }

    public long getData_creat_time() {
        return data_creat_time;
    }

    public void setData_creat_time(long data_creat_time) {
        this.data_creat_time = data_creat_time;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public int getDia() {
        return dia;
    }

    public void setDia(int dia) {
        this.dia = dia;
    }

    public long getLast_change_time() {
        return last_change_time;
    }

    public void setLast_change_time(long last_change_time) {
        this.last_change_time = last_change_time;
    }

    public String getPatient_uuid() {
        return patient_uuid;
    }

    public void setPatient_uuid(String patient_uuid) {
        this.patient_uuid = patient_uuid;
    }

    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public int getSys() {
        return sys;
    }

    public void setSys(int sys) {
        this.sys = sys;
    }

    public int getTake_pill() {
        return take_pill;
    }

    public void setTake_pill(int take_pill) {
        this.take_pill = take_pill;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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
     * Copies fifteen fields one for one, for example CH_sys 120 to sys 120. It does not copy _id,
     * isServer or version_model, so those keep their Java defaults of null, false and 0. A null
     * model throws NullPointerException on the first getter call. If model is a managed Realm
     * object, its getters read from the database, so the copy must run on that Realm's thread
     * while it is open.
     */
    public BloodPressuresCommitModel(BloodPressuresModel model) {
        this.uuid = model.getCH_uuid();
        this.client_uuid = model.getCH_client_uuid();
        this.patient_uuid = model.getCH_patient_uuid();
        this.sys = model.getCH_sys();
        this.dia = model.getCH_dia();
        this.pulse = model.getCH_pulse();
        this.bp_level = model.getCH_bp_level();
        this.bp_measure_date = model.getCH_bp_measure_date();
        this.device_type = model.getCH_device_type();
        this.bpm_device_id = model.getCH_bpm_device_id();
        this.last_change_time = model.getCH_last_change_time();
        this.change_type = model.getCH_change_type();
        this.data_creat_time = model.getCH_data_creat_time();
        this.take_pill = model.getCH_take_pill();
        this.body_situation = model.getCH_body_situation();
    }
}
