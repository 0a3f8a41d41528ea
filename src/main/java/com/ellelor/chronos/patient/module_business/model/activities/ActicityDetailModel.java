/*
 * Plain data holder for one activity's detail, with eighteen fields, each with a getter and setter
 * and no logic between them. The snake_case names mirror the keys of the server's answer, so
 * renaming a field needs care. A field the answer leaves out keeps Java's default of null, 0 or
 * false.
 */
package com.ellelor.chronos.patient.module_business.model.activities;


/**
 * One activity as activity/detail/{activity_id} answers it: its texts, times, places, its topic tag and
 * the signed-in user's part in it (participate_status, patient_join_status, is_join).
 */
public class ActicityDetailModel {
    private String activity_id;
    private String title;
    private String banner;
    private String thumbnail;
    private String description;
    /**
     * An int, unlike the String kinds further down, so a missing value reads as 0.
     */
    private int cat;
    private String tag;
    /**
     * All four times are kept as text and nothing here parses them, so any comparison or
     * formatting is left to the caller, which must also handle null.
     */
    private String start_time;
    private String end_time;
    /**
     * The sign-up window, held apart from the activity's own span from start_time to end_time.
     */
    private String participate_start_time;
    private String participate_end_time;
    /**
     * Type, state and city type are free Strings here, and this class enforces no set of allowed
     * values.
     */
    private String activity_type;
    private String activity_state;
    private String city_type;
    /**
     * Written as java.util.List without an import. It is null when the answer leaves it out, so
     * readers should check it before they iterate.
     */
    private java.util.List<String> allow_city;
    /**
     * Three views of the user's part sit side by side: participate_status as text,
     * patient_join_status as a number and is_join as a flag. Nothing here keeps them in agreement,
     * so changing one locally leaves the other two as they were.
     */
    private String participate_status;
    private int patient_join_status;
    private boolean is_join;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCat() {
        return cat;
    }

    public void setCat(int cat) {
        this.cat = cat;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getParticipate_start_time() {
        return participate_start_time;
    }

    public void setParticipate_start_time(String participate_start_time) {
        this.participate_start_time = participate_start_time;
    }

    public String getParticipate_end_time() {
        return participate_end_time;
    }

    public void setParticipate_end_time(String participate_end_time) {
        this.participate_end_time = participate_end_time;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getActivity_state() {
        return activity_state;
    }

    public void setActivity_state(String activity_state) {
        this.activity_state = activity_state;
    }

    public String getCity_type() {
        return city_type;
    }

    public void setCity_type(String city_type) {
        this.city_type = city_type;
    }

    public java.util.List<String> getAllow_city() {
        return allow_city;
    }

    public void setAllow_city(java.util.List<String> allow_city) {
        this.allow_city = allow_city;
    }

    public String getParticipate_status() {
        return participate_status;
    }

    public void setParticipate_status(String participate_status) {
        this.participate_status = participate_status;
    }

    public int getPatient_join_status() {
        return patient_join_status;
    }

    public void setPatient_join_status(int patient_join_status) {
        this.patient_join_status = patient_join_status;
    }

    public boolean isIs_join() {
        return is_join;
    }

    public void setIs_join(boolean is_join) {
        this.is_join = is_join;
    }

}
