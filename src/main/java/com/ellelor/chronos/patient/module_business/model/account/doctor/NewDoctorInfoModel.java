/*
 * Stores a doctor's profile in Realm, keyed by the uuid string. Unlike DoctorModel, it keeps title
 * and sex as strings and the master flag as a boolean. It does not implement Parcelable or
 * Serializable, so it travels only through Realm or by reading its fields. Each accessor reads or
 * assigns one field with no checks.
 */
package com.ellelor.chronos.patient.module_business.model.account.doctor;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NewDoctorInfoModel extends RealmObject {
    /**
     * Realm primary key, so one stored row exists per uuid.
     */
    @PrimaryKey
    private String uuid;            // 医生uuid
    private String name;            // 医生姓名
    private String hospital;        // 医院
    private String department;      // 科室
    private String title;           // 职称
    private String sex;             // 性别
    private String photo;           // 医生头像
    private String introduction;    // 描述
    private String team_name;       // 团队名称
    /**
     * Being a primitive boolean it defaults to false on a new object and can never be null.
     */
    private boolean is_master;      // 是否为主管
    private String skill;           // 擅长
    private String ry_uuid;         // 融云的账号

    /**
     * Realm requires this public no-arg constructor, and every field except is_master starts as
     * null.
     */
    public NewDoctorInfoModel() {

    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    /**
     * The getter name puts the usual boolean prefix in front of the field name, which already
     * starts with is.
     */
    public boolean isIs_master() {
        return is_master;
    }

    public void setIs_master(boolean is_master) {
        this.is_master = is_master;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getRy_uuid() {
        return ry_uuid;
    }

    public void setRy_uuid(String ry_uuid) {
        this.ry_uuid = ry_uuid;
    }
}
