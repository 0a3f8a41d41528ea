/*
 * Holds one entry of an order list as plain mutable fields, each with a getter and a setter and no
 * other logic. Unlike OrderDetailModel, it exposes doctor_uuid under its own name, and it adds
 * response_doctor_uuid and flag_isShowYear. Strings start null and ints start 0 until set, except
 * flag_isShowYear, which starts at 1.
 */
package com.ellelor.chronos.patient.model.treatment;

public class OrderListModel {
    private String book_node_name;

    private String doctor_name;

    /**
     * Read and written here as Doctor_uuid, while OrderDetailModel exposes a field of the same
     * name as Doctor_id, so copying between the two classes needs an explicit mapping.
     */
    private  String doctor_uuid;

    private String end_time;
    /**
     * Initialised to 1, so an entry whose flag is never set reads 1 rather than the int default of
     * 0; setFlag_isShowYear can overwrite it with any int.
     */
    private int flag_isShowYear = 1;

    private int his_status;

    private String id;

    private int is_second_confirm;

    private int is_updated;

    private int node;

    /**
     * Kept separate from doctor_uuid; nothing here copies one into the other.
     */
    private String response_doctor_uuid;

    /**
     * section_day, start_time and end_time are unparsed Strings; no format, and no rule that start
     * comes before end, is checked.
     */
    private String section_day;

    private int section_type;

    private String start_time;

    private int status;

    private String team_name;

    private String  team_uuid;

    public String getBook_node_name() {
        return book_node_name;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getDoctor_uuid() {
        return doctor_uuid;
    }

    public String getEnd_time() {
        return end_time;
    }

    /**
     * Returns the int last set, or 1 if none was set; the type does not limit the value to 0 or 1.
     */
    public int getFlag_isShowYear() {
        return flag_isShowYear;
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

    public String getResponse_doctor_uuid() {
        return response_doctor_uuid;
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

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setDoctor_uuid(String doctor_uuid) {
        this.doctor_uuid = doctor_uuid;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFlag_isShowYear(int flag_isShowYear) {
        this.flag_isShowYear = flag_isShowYear;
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

    public void setResponse_doctor_uuid(String response_doctor_uuid) {
        this.response_doctor_uuid = response_doctor_uuid;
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
