/*
 * Realm-stored doctor record with eleven plain fields, each with a one-line getter and setter and
 * no other logic. Strings left unset are null and is_master is false.
 */
package com.ellelor.chronos.patient.module_business.model.account.doctor;

import io.realm.RealmObject;

/**
 * A doctor as the doctor-info call answers it for a chat sender (ry_uuid: the doctor's IM
 * account); kept in Realm so chat screens can show the sender without asking again.
 */
public class NewDoctorInfoRyModel extends RealmObject {
    private String uuid;
    /**
     * Kept apart from uuid, because the chat sender is matched against this value rather than
     * against uuid.
     */
    private String ry_uuid;
    private String name;
    private String hospital;
    private String department;
    private String title;
    private String sex;
    private String photo;
    private String introduction;
    private String skill;
    /**
     * A plain boolean, so a doctor stored without this value reads as false.
     */
    private boolean is_master;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getRy_uuid() { return ry_uuid; }
    public void setRy_uuid(String ry_uuid) { this.ry_uuid = ry_uuid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHospital() { return hospital; }
    public void setHospital(String hospital) { this.hospital = hospital; }
    public String getDepartment() { return department; }
    public void setDepartment(String department) { this.department = department; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getPhoto() { return photo; }
    public void setPhoto(String photo) { this.photo = photo; }
    public String getIntroduction() { return introduction; }
    public void setIntroduction(String introduction) { this.introduction = introduction; }
    public String getSkill() { return skill; }
    public void setSkill(String skill) { this.skill = skill; }
    public boolean isIs_master() { return is_master; }
    public void setIs_master(boolean is_master) { this.is_master = is_master; }
}
