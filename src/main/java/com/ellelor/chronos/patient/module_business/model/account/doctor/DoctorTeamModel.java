/*
 * Stores one care team in Realm together with its hospital details and a to-many link to
 * DoctorInfoModel members. It is keyed by CH_team_id and can be written with Java serialization.
 * The methods are plain accessors that read or assign a single field each, so any filling of the
 * list or hospital data happens in the calling code.
 */
package com.ellelor.chronos.patient.module_business.model.account.doctor;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class DoctorTeamModel extends RealmObject implements Serializable {
    /**
     * Realm primary key, so each team id maps to at most one stored row.
     */
    @PrimaryKey
    private String CH_team_id;

    /**
     * Unlike every other field this one is public, so same-object code outside the accessors can
     * read or write it directly.
     */
    public String CH_team_name;
    private String CH_team_type;
    private String CH_doctor_id;
    private String CH_hospital_id;
    private String CH_hospital_name;
    private String CH_hospital_type;
    private String CH_hospital_logo;
    private String CH_hospital_address;
    private String CH_introduction;
    /**
     * A to-many link to DoctorInfoModel objects. On an instance built with the constructor it
     * stays null until setCH_list is called, so callers must handle null before iterating.
     */
    private RealmList<DoctorInfoModel> CH_list;

    public DoctorTeamModel() {

    }

    public String getCH_doctor_id() {
        return CH_doctor_id;
    }

    public void setCH_doctor_id(String CH_doctor_id) {
        this.CH_doctor_id = CH_doctor_id;
    }

    public String getCH_hospital_id() {
       return CH_hospital_id;
    }

    public void setCH_hospital_id(String CH_hospital_id) {
        this.CH_hospital_id = CH_hospital_id;
    }

    public String getCH_hospital_name() {
        return CH_hospital_name;
    }

    public void setCH_hospital_name(String CH_hospital_name) {
        this.CH_hospital_name = CH_hospital_name;
    }

    public String getCH_hospital_type() {
        return CH_hospital_type;
    }

    public void setCH_hospital_type(String CH_hospital_type) {
        this.CH_hospital_type = CH_hospital_type;
    }

    public String getCH_hospital_logo() {
       return CH_hospital_logo;
    }

    public void setCH_hospital_logo(String CH_hospital_logo) {
        this.CH_hospital_logo = CH_hospital_logo;
    }

    public String getCH_hospital_address() {
        return CH_hospital_address;
    }

    public void setCH_hospital_address(String CH_hospital_address) {
        this.CH_hospital_address = CH_hospital_address;
    }

    public String getCH_introduction() {
        return CH_introduction;
    }

    public void setCH_introduction(String CH_introduction) {
        this.CH_introduction = CH_introduction;
    }

    public String getCH_team_id() {
       return CH_team_id;
    }

    public void setCH_team_id(String CH_team_id) {
        this.CH_team_id = CH_team_id;
    }

    public String getCH_team_name() {
        return CH_team_name;
    }

    public void setCH_team_name(String CH_team_name) {
        this.CH_team_name = CH_team_name;
    }

    public String getCH_team_type() {
        return CH_team_type;
    }

    public void setCH_team_type(String CH_team_type) {
        this.CH_team_type = CH_team_type;
    }

    /**
     * Hands back the field itself rather than a copy, so adding or removing through the returned
     * list changes this team's members.
     */
    public RealmList<DoctorInfoModel> getCH_list() {
        return CH_list;
    }

    public void setCH_list(RealmList<DoctorInfoModel> CH_list) {
        this.CH_list = CH_list;
    }
}
