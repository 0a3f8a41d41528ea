package com.ellelor.chronos.patient.module_business.model.diet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Medical history entry. As a Serializable, every field must stay serializable; String, int and
 * ArrayList<String> are.
 */
public class NewMedicalModel implements Serializable {

    /**
     * id : 50
     * patient_uuid : xxxxx
     * doctor_uuid : struuid
     * source : 2
     * photo : ["http://xxx.jpg","http://xxx.jpg"]
     * desc : medical history desc
     * note : medical history doctor note
     * created_at : 2018-01-26 06:34:30
     * updated_at : 2018-01-26 06:34:30
     */

    private int id;
    private String patient_uuid;
    private String doctor_uuid;
    /**
     * source stays the int code as sent; its values are not defined in this class.
     */
    private int source;
    private ArrayList<String> photo;
    private String desc;
    private String note;
    /**
     * create_time and update_time hold timestamps as plain text, not Date, so ordering by them
     * needs parsing first. The server sends them as created_at and updated_at.
     */
    @SerializedName("created_at")
    private String create_time;
    @SerializedName("updated_at")
    private String update_time;

    public String getCreate_time() {
        return create_time;
    }

    public String getDesc() {
        return desc;
    }

    public String getDoctor_uuid() {
        return doctor_uuid;
    }

    public int getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public String getPatient_uuid() {
        return patient_uuid;
    }

    public ArrayList<String> getPhoto() {
        return photo;
    }

    public int getSource() {
        return source;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDoctor_uuid(String doctor_uuid) {
        this.doctor_uuid = doctor_uuid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPatient_uuid(String patient_uuid) {
        this.patient_uuid = patient_uuid;
    }

    public void setPhoto(ArrayList<String> photo) {
        this.photo = photo;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
