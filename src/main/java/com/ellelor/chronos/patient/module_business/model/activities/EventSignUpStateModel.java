/*
 * Holds one sign-up record: its numeric Id, activity and member ids, name, phone, two timestamps
 * as strings and two status fields. Each accessor only reads or writes a single field, with the
 * getters first and the setters after, and nothing here formats the phone or parses the times.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

/**
 * 报名状态
 */

public class EventSignUpStateModel {

    private int Id;
    private String activity_id;
    private String member_id;
    private String name;
    private String phone;
    /**
     * participate_state is a String while patient_join_status below is an int; the two are set
     * separately and nothing here keeps them consistent.
     */
    private String participate_state;
    private String create_time;
    private String update_time;
    private int patient_join_status;

    public String getActivity_id() {
        return activity_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return Id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getName() {
        return name;
    }

    public String getParticipate_state() {
        return participate_state;
    }

    public int getPatient_join_status() {
        return patient_join_status;
    }

    public String getPhone() {
        return phone;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * The parameter is the lowercase id while the field is Id, so the assignment needs no this
     * prefix.
     */
    public void setId(int id) {
        Id = id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParticipate_state(String participate_state) {
        this.participate_state = participate_state;
    }

    public void setPatient_join_status(int patient_join_status) {
        this.patient_join_status = patient_join_status;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
