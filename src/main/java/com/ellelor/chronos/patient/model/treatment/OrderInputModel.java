/*
 * Collects the fields of an order to submit: a day, a section type, start and end times, a doctor
 * id and a note. All are set through setters with no checks.
 */
package com.ellelor.chronos.patient.model.treatment;

public class OrderInputModel {
    private String end_time;
    private String section_day;
    private int section_type;
    private String start_time;
    /**
     * Holds the value that getDoctor_id and setDoctor_id read and write; no accessor uses the
     * team_uuid name.
     */
    private String team_uuid;
    /**
     * Starts as an empty string rather than null, so a note that is never set still reads as "".
     */
    private String note = "";

    public String getDoctor_id() {
        return team_uuid;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getNote() {
        return note;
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


    public void setDoctor_id(String doctor_id) {
        this.team_uuid = doctor_id;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setNote(String note) {
        this.note = note;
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

    @Override
    public String toString() {
        // Includes only the day, the section type and the two times; the doctor id and the note
        // are left out.
        return "OrderInputModel{" +
                ", section_day='" + section_day + '\'' +
                ", section_type=" + section_type +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                '}';
    }
}
