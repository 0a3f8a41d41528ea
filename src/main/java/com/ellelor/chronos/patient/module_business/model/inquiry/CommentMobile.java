/*
 * Java-serializable bean for one comment record: an int id and display id, uuids for the record,
 * doctor and patient, a star level, content text, create and last-change dates, and the patient's
 * name, photo and sex. It has only getters and setters, with no equals, hashCode or toString, so
 * instances compare by identity.
 */
package com.ellelor.chronos.patient.module_business.model.inquiry;

import java.io.Serializable;
import java.util.Date;

public class CommentMobile implements Serializable {
    /**
     * id and CH_patient_displayid are ints that start at 0, kept apart from the string CH_uuid.
     */
    private int id = 0;
    private String CH_uuid = null;
    private String CH_doctor_uuid = null;
    private String CH_patient_uuid = null;
    private int CH_patient_displayid = 0;
    /**
     * No range is enforced on the star level; the setter stores any int.
     */
    private int CH_star_level = 0;
    private String CH_content = null;
    /**
     * Date objects are stored and returned as the same instance, so changing a returned Date
     * changes this record.
     */
    private Date CH_create_time = null;
    private Date CH_last_change_time = null;
    /**
     * The other strings start null, but this one starts as the literal text "250". A reader that
     * never calls the setter sees that text, and passing null to the setter replaces it.
     */
    private String CH_patient_name = "250";
    private String CH_patient_photo = null;
    private int CH_sex = 0;

    public String getCH_content() {
        return CH_content;
    }

    public Date getCH_create_time() {
        return CH_create_time;
    }

    public String getCH_doctor_uuid() {
        return CH_doctor_uuid;
    }

    public Date getCH_last_change_time() {
        return CH_last_change_time;
    }

    public int getCH_patient_displayid() {
        return CH_patient_displayid;
    }

    public String getCH_patient_name() {
        return CH_patient_name;
    }

    public String getCH_patient_photo() {
        return CH_patient_photo;
    }

    public String getCH_patient_uuid() {
        return CH_patient_uuid;
    }

    public int getCH_sex() {
        return CH_sex;
    }

    public int getCH_star_level() {
        return CH_star_level;
    }

    public String getCH_uuid() {
        return CH_uuid;
    }

    public int getId() {
        return id;
    }

    public void setCH_content(String CH_content) {
        this.CH_content = CH_content;
    }

    public void setCH_create_time(Date CH_create_time) {
        this.CH_create_time = CH_create_time;
    }

    public void setCH_doctor_uuid(String CH_doctor_uuid) {
        this.CH_doctor_uuid = CH_doctor_uuid;
    }

    public void setCH_last_change_time(Date CH_last_change_time) {
        this.CH_last_change_time = CH_last_change_time;
    }

    public void setCH_patient_displayid(int CH_patient_displayid) {
        this.CH_patient_displayid = CH_patient_displayid;
    }

    public void setCH_patient_name(String CH_patient_name) {
        this.CH_patient_name = CH_patient_name;
    }

    public void setCH_patient_photo(String CH_patient_photo) {
        this.CH_patient_photo = CH_patient_photo;
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    public void setCH_sex(int CH_sex) {
        this.CH_sex = CH_sex;
    }

    public void setCH_star_level(int CH_star_level) {
        this.CH_star_level = CH_star_level;
    }

    public void setCH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    public void setId(int id) {
        this.id = id;
    }
}
