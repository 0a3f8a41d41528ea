/*
 * Holds one order's details as plain mutable fields, each read and written only through its own
 * getter and setter, with no validation or derived values. There is no constructor, so every
 * String starts null and every int starts 0 until a setter runs; a stored 0 cannot be told apart
 * from a value that was never set.
 */
package com.ellelor.chronos.patient.model.treatment;

public class OrderDetailModel {

    private String book_node_name;

    private String doctor_name;

    /**
     * Stored as doctor_uuid but exposed only through the Doctor_id accessors, so anything looking
     * for a doctor_uuid getter or setter on this class finds none.
     */
    private String doctor_uuid;

    /**
     * end_time, start_time and section_day are kept as unparsed Strings, so no format, and no rule
     * that start comes before end, is checked here.
     */
    private String end_time;

    private int his_status;

    private String id;

    private int is_second_confirm;

    private int is_updated;

    private int node;

    private String section_day;

    private int section_type;

    private String start_time;

    private int status;

    private String team_name;

    private String team_uuid;

    public String getBook_node_name() {
        return book_node_name;
    }

    /**
     * Returns doctor_uuid; the accessor name and the field name differ, so renaming either one
     * must keep getDoctor_id and setDoctor_id pointing at the same field.
     */
    public String getDoctor_id() {
        return doctor_uuid;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getHis_status() {
        return his_status;
    }

    public String getId() {
        return id;
    }

    public int getIs_second_confirm() {
        return is_second_confirm;
    }

    public int getIs_updated() {
        return is_updated;
    }

    public int getNode() {
        return node;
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

    public int getStatus() {
        return status;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_uuid() {
        return team_uuid;
    }

    public void setBook_node_name(String book_node_name) {
        this.book_node_name = book_node_name;
    }

    /**
     * Writes doctor_uuid under the Doctor_id name, matching getDoctor_id; the parameter keeps the
     * field's name.
     */
    public void setDoctor_id(String doctor_uuid) {
        this.doctor_uuid = doctor_uuid;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setHis_status(int his_status) {
        this.his_status = his_status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_second_confirm(int is_second_confirm) {
        this.is_second_confirm = is_second_confirm;
    }

    public void setIs_updated(int is_updated) {
        this.is_updated = is_updated;
    }

    public void setNode(int node) {
        this.node = node;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTeam_uuid(String team_uuid) {
        this.team_uuid = team_uuid;
    }
}
