/*
 * Persists one diagnosis record of a patient as a Realm object keyed by id. It holds name, sex,
 * age, referral and reserve markers, patient and doctor identifiers, hospital, display id, ID card
 * number, type, segment and two dates. Each public getter and setter forwards to a realmGet$ or
 * realmSet$ method. On an unmanaged instance those only touch the private fields, while the proxy
 * subclass Realm generates for managed objects overrides them to read and write the database.
 * Managed instances follow Realm's rules: access them on the thread that owns the Realm, and write
 * only inside a write transaction.
 */
package com.ellelor.chronos.patient.module_business.model.main.record;

import io.realm.com_ellelor_chronos_patient_module_business_model_main_record_PatientDiagnoseModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;

import java.util.Date;

/**
 * 个人主页 - 记录（当前症状录入---详情）
 */

@RealmClass
public class PatientDiagnoseModel implements RealmModel, com_ellelor_chronos_patient_module_business_model_main_record_PatientDiagnoseModelRealmProxyInterface {

    /**
     * The primary key is unique per Realm table. copyToRealm fails on a second object whose id is
     * already stored, while copyToRealmOrUpdate overwrites that row. An unset id is 0, so two new
     * records left unset collide on 0.
     */
    @PrimaryKey
    private int id;
    //姓名
    private String CH_name;
    //性别
    private int CH_sex;
    /**
     * Age is kept as text, so sorting or comparing ages in a query works on strings, where "9"
     * sorts after "10".
     */
    private String CH_age;
    //是否转外院
    private String CH_is_up_referral;
    private int CH_is_reserve;
    private String CH_major_node;
    /**
     * Patient identifier as text. It is not the primary key, so several records may share it.
     */
    private String CH_patient_uuid;
    //操作医生ID
    private String CH_doctor_uuid;
    //主治医生
    private String CH_main_doctor;
    //主治医生名字
    private String CH_main_doctor_name;
    //开始记录日期
    private Date CH_create_date;
    //记录日期
    private Date CH_record_date;
    //医院名称
    private String CH_hospital;
    //患者编号
    private int CH_displayid;
    //身份证
    private String CH_ssnum;
    //类型
    private int CH_type;
    //节段
    private int CH_segment;

    /**
     * When Realm instantiates its proxy subclass, this binds the object to its Realm context
     * before any field access. For a plain new instance the check is false and the object stays
     * unmanaged, with ints at 0 and strings and dates null.
     */
    public PatientDiagnoseModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters read through realmGet$ rather than the fields. On a managed object they return the
     * stored value even though the proxy's private fields are never filled.
     */
    public String getCH_age() {
        return realmGet$CH_age();
    }

    public Date getCH_create_date() {
        return realmGet$CH_create_date();
    }

    public int getCH_displayid() {
        return realmGet$CH_displayid();
    }

    public String getCH_doctor_uuid() {
        return realmGet$CH_doctor_uuid();
    }

    public String getCH_hospital() {
        return realmGet$CH_hospital();
    }

    public int getCH_is_reserve() {
        return realmGet$CH_is_reserve();
    }

    public String getCH_is_up_referral() {
        return realmGet$CH_is_up_referral();
    }

    public String getCH_main_doctor() {
        return realmGet$CH_main_doctor();
    }

    public String getCH_main_doctor_name() {
        return realmGet$CH_main_doctor_name();
    }

    public String getCH_major_node() {
        return realmGet$CH_major_node();
    }

    public String getCH_name() {
        return realmGet$CH_name();
    }

    public String getCH_patient_uuid() {
        return realmGet$CH_patient_uuid();
    }

    public Date getCH_record_date() {
        return realmGet$CH_record_date();
    }

    public int getCH_segment() {
        return realmGet$CH_segment();
    }

    public int getCH_sex() {
        return realmGet$CH_sex();
    }

    public String getCH_ssnum() {
        return realmGet$CH_ssnum();
    }

    public int getCH_type() {
        return realmGet$CH_type();
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * These realmGet$ bodies are only the unmanaged path because Realm's proxy overrides them, so
     * logic added here affects unmanaged objects only.
     */
    @Override
    public String realmGet$CH_age() {
        return CH_age;
    }

    @Override
    public Date realmGet$CH_create_date() {
        return CH_create_date;
    }

    @Override
    public int realmGet$CH_displayid() {
        return CH_displayid;
    }

    @Override
    public String realmGet$CH_doctor_uuid() {
        return CH_doctor_uuid;
    }

    @Override
    public String realmGet$CH_hospital() {
        return CH_hospital;
    }

    @Override
    public int realmGet$CH_is_reserve() {
        return CH_is_reserve;
    }

    @Override
    public String realmGet$CH_is_up_referral() {
        return CH_is_up_referral;
    }

    @Override
    public String realmGet$CH_main_doctor() {
        return CH_main_doctor;
    }

    @Override
    public String realmGet$CH_main_doctor_name() {
        return CH_main_doctor_name;
    }

    @Override
    public String realmGet$CH_major_node() {
        return CH_major_node;
    }

    @Override
    public String realmGet$CH_name() {
        return CH_name;
    }

    @Override
    public String realmGet$CH_patient_uuid() {
        return CH_patient_uuid;
    }

    @Override
    public Date realmGet$CH_record_date() {
        return CH_record_date;
    }

    @Override
    public int realmGet$CH_segment() {
        return CH_segment;
    }

    @Override
    public int realmGet$CH_sex() {
        return CH_sex;
    }

    @Override
    public String realmGet$CH_ssnum() {
        return CH_ssnum;
    }

    @Override
    public int realmGet$CH_type() {
        return CH_type;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    /**
     * Likewise the unmanaged write path: a plain assignment that keeps the value in memory until
     * the object is copied into a Realm.
     */
    @Override
    public void realmSet$CH_age(String CH_age) {
        this.CH_age = CH_age;
    }

    @Override
    public void realmSet$CH_create_date(Date CH_create_date) {
        this.CH_create_date = CH_create_date;
    }

    @Override
    public void realmSet$CH_displayid(int CH_displayid) {
        this.CH_displayid = CH_displayid;
    }

    @Override
    public void realmSet$CH_doctor_uuid(String CH_doctor_uuid) {
        this.CH_doctor_uuid = CH_doctor_uuid;
    }

    @Override
    public void realmSet$CH_hospital(String CH_hospital) {
        this.CH_hospital = CH_hospital;
    }

    @Override
    public void realmSet$CH_is_reserve(int CH_is_reserve) {
        this.CH_is_reserve = CH_is_reserve;
    }

    @Override
    public void realmSet$CH_is_up_referral(String CH_is_up_referral) {
        this.CH_is_up_referral = CH_is_up_referral;
    }

    @Override
    public void realmSet$CH_main_doctor(String CH_main_doctor) {
        this.CH_main_doctor = CH_main_doctor;
    }

    @Override
    public void realmSet$CH_main_doctor_name(String CH_main_doctor_name) {
        this.CH_main_doctor_name = CH_main_doctor_name;
    }

    @Override
    public void realmSet$CH_major_node(String CH_major_node) {
        this.CH_major_node = CH_major_node;
    }

    @Override
    public void realmSet$CH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    @Override
    public void realmSet$CH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    @Override
    public void realmSet$CH_record_date(Date CH_record_date) {
        this.CH_record_date = CH_record_date;
    }

    @Override
    public void realmSet$CH_segment(int CH_segment) {
        this.CH_segment = CH_segment;
    }

    @Override
    public void realmSet$CH_sex(int CH_sex) {
        this.CH_sex = CH_sex;
    }

    @Override
    public void realmSet$CH_ssnum(String CH_ssnum) {
        this.CH_ssnum = CH_ssnum;
    }

    @Override
    public void realmSet$CH_type(int CH_type) {
        this.CH_type = CH_type;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    /**
     * Setters go through realmSet$, so the same call updates memory for an unmanaged object and
     * the database row for a managed one. On a managed object the call must happen inside a write
     * transaction.
     */
    public void setCH_age(String CH_age) {
        realmSet$CH_age(CH_age);
    }

    public void setCH_create_date(Date CH_create_date) {
        realmSet$CH_create_date(CH_create_date);
    }

    public void setCH_displayid(int CH_displayid) {
        realmSet$CH_displayid(CH_displayid);
    }

    public void setCH_doctor_uuid(String CH_doctor_uuid) {
        realmSet$CH_doctor_uuid(CH_doctor_uuid);
    }

    public void setCH_hospital(String CH_hospital) {
        realmSet$CH_hospital(CH_hospital);
    }

    public void setCH_is_reserve(int CH_is_reserve) {
        realmSet$CH_is_reserve(CH_is_reserve);
    }

    public void setCH_is_up_referral(String CH_is_up_referral) {
        realmSet$CH_is_up_referral(CH_is_up_referral);
    }

    public void setCH_main_doctor(String CH_main_doctor) {
        realmSet$CH_main_doctor(CH_main_doctor);
    }

    public void setCH_main_doctor_name(String CH_main_doctor_name) {
        realmSet$CH_main_doctor_name(CH_main_doctor_name);
    }

    public void setCH_major_node(String CH_major_node) {
        realmSet$CH_major_node(CH_major_node);
    }

    public void setCH_name(String CH_name) {
        realmSet$CH_name(CH_name);
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        realmSet$CH_patient_uuid(CH_patient_uuid);
    }

    public void setCH_record_date(Date CH_record_date) {
        realmSet$CH_record_date(CH_record_date);
    }

    public void setCH_segment(int CH_segment) {
        realmSet$CH_segment(CH_segment);
    }

    public void setCH_sex(int CH_sex) {
        realmSet$CH_sex(CH_sex);
    }

    public void setCH_ssnum(String CH_ssnum) {
        realmSet$CH_ssnum(CH_ssnum);
    }

    public void setCH_type(int CH_type) {
        realmSet$CH_type(CH_type);
    }

    /**
     * Realm does not allow the primary key of a managed object to change after creation, so set id
     * before copying the record into the Realm.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Builds its text from realmGet$ calls so a managed object prints its stored values. The text
     * starts with the label PatientAttendanceModel, so log searches for this record's output need
     * that label.
     */
    @Override
    public String toString() {
        return "PatientAttendanceModel{" +
                "CH_age='" + realmGet$CH_age() + '\'' +
                ", CH_create_date=" + realmGet$CH_create_date() +
                ", CH_displayid=" + realmGet$CH_displayid() +
                ", CH_doctor_uuid='" + realmGet$CH_doctor_uuid() + '\'' +
                ", CH_hospital='" + realmGet$CH_hospital() + '\'' +
                ", CH_is_reserve=" + realmGet$CH_is_reserve() +
                ", CH_is_up_referral='" + realmGet$CH_is_up_referral() + '\'' +
                ", CH_main_doctor='" + realmGet$CH_main_doctor() + '\'' +
                ", CH_main_doctor_name='" + realmGet$CH_main_doctor_name() + '\'' +
                ", CH_major_node='" + realmGet$CH_major_node() + '\'' +
                ", CH_name='" + realmGet$CH_name() + '\'' +
                ", CH_patient_uuid='" + realmGet$CH_patient_uuid() + '\'' +
                ", CH_record_date=" + realmGet$CH_record_date() +
                ", CH_segment=" + realmGet$CH_segment() +
                ", CH_sex=" + realmGet$CH_sex() +
                ", CH_ssnum='" + realmGet$CH_ssnum() + '\'' +
                ", CH_type=" + realmGet$CH_type() +
                ", id=" + realmGet$id() +
                '}';
    }
}
