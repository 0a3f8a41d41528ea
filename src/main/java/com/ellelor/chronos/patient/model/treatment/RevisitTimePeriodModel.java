/*
 * Describes one bookable period: the doctor id and name, the day, the start and end times, and two
 * counts, res_number and total_number. All are stored as plain fields with no checks between them.
 */
package com.ellelor.chronos.patient.model.treatment;

import java.io.Serializable;

public class RevisitTimePeriodModel implements Serializable {
    //医生id
    private String team_uuid;
    //医生名字
    private String team_name;
    //结束时间
    private String end_time;
    //开始时间
    private String start_time;
    /**
     * Stored independently of total_number; this class computes no relation between the two counts
     * and checks none.
     */
    private int res_number;
    //可预约时间
    private String section_day;
    private int section_type;
    //总门诊人数
    private int total_number;

    /**
     * The Doctor_id and Doctor_name accessors read and write the team_uuid and team_name fields,
     * so each of those names refers to one stored value.
     */
    public String getDoctor_id() {
        return team_uuid;
    }

    public String getDoctor_name() {
        return team_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getRes_number() {
        return res_number;
    }

    public String getSection_day() {
        return section_day;
    }

    public int getSection_type() {
        return section_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getTotal_number() {
        return total_number;
    }

    public void setDoctor_id(String doctor_id) {
        this.team_uuid = doctor_id;
    }

    public void setDoctor_name(String doctor_name) {
        this.team_name = doctor_name;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setRes_number(int res_number) {
        this.res_number = res_number;
    }

    public void setSection_day(String section_day) {
        this.section_day = section_day;
    }

    public void setSection_type(int section_type) {
        this.section_type = section_type;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }
}
