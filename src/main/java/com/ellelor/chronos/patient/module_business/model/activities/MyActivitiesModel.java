/*
 * Carries one activity's data as a mutable holder: identifiers, banner and title strings, two
 * invite counters, a state string, city rules, start and end times, and a display flag. Each
 * setter stores its argument unchanged and each getter returns the stored value, with no
 * validation or derived values.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

import java.util.List;

public class MyActivitiesModel {
    private String activity_id;
    private String banner;
    private String title;
    /**
     * invite_count and invite_point are primitives, so an object never given them reads 0 rather
     * than null.
     */
    private int invite_count;
    private int invite_point;
    private String activity_state;
    private String message_switch;
    private String city_type;
    /**
     * setAllow_city keeps the caller's list reference and getAllow_city hands the same list back,
     * so a change to that list on either side shows up in this object.
     */
    private List<String> allow_city;
    private String start_time;
    private String end_time;
    private String city;
    /**
     * Boxed Boolean, so it is null until setShowState runs; using isShowState() directly in a
     * condition then unboxes null and throws NullPointerException.
     */
    private Boolean isShowState;

    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_state() {
        return activity_state;
    }

    public List<String> getAllow_city() {
        return allow_city;
    }

    public String getBanner() {
        return banner;
    }

    public String getCity() {
        return city;
    }

    public String getCity_type() {
        return city_type;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getInvite_count() {
        return invite_count;
    }

    public int getInvite_point() {
        return invite_point;
    }

    public String getMessage_switch() {
        return message_switch;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }

    public Boolean isShowState() {
        return isShowState;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setActivity_state(String activity_state) {
        this.activity_state = activity_state;
    }

    public void setAllow_city(List<String> allow_city) {
        this.allow_city = allow_city;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_type(String city_type) {
        this.city_type = city_type;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setInvite_count(int invite_count) {
        this.invite_count = invite_count;
    }

    public void setInvite_point(int invite_point) {
        this.invite_point = invite_point;
    }

    public void setMessage_switch(String message_switch) {
        this.message_switch = message_switch;
    }

    public void setShowState(Boolean showState) {
        isShowState = showState;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
