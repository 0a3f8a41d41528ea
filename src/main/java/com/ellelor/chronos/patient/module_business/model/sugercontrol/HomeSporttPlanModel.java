/*
 * Plain data holder for a sport-plan summary. It carries an id, today's activity and its target,
 * two day counts, an int stop value, a next-day string, a read int and three string lists. Unlike
 * HomeDietPlanModel it does not implement Parcelable, so it cannot be placed in an Intent or
 * Bundle as a Parcelable. Every accessor reads or replaces a field directly, with no copying or
 * null checks.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

import java.util.List;

public class HomeSporttPlanModel {

    private int sport_id;
    private int today_activity;
    private int today_activity_target;
    private int days;
    private int need_days;
    /**
     * Stored as an int, not a boolean, so callers compare its numeric value; nothing here limits
     * it to 0 or 1.
     */
    private int is_stop;
    /**
     * Kept as a raw String; this class does no date parsing or validation.
     */
    private String next_day;
    private int read;
    /**
     * The three list getters return the stored reference itself, so changes made through a
     * returned list appear in this object. Each list is null until its setter runs.
     */
    private List<String> aerobic_list;
    private List<String> resistance_list;
    private List<String> recommend_list;

    public int getSport_id() {
        return sport_id;
    }

    public void setSport_id(int sport_id) {
        this.sport_id = sport_id;
    }

    public int getToday_activity() {
        return today_activity;
    }

    public void setToday_activity(int today_activity) {
        this.today_activity = today_activity;
    }

    public int getToday_activity_target() {
        return today_activity_target;
    }

    public void setToday_activity_target(int today_activity_target) {
        this.today_activity_target = today_activity_target;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getNeed_days() {
        return need_days;
    }

    public void setNeed_days(int need_days) {
        this.need_days = need_days;
    }

    public int getIs_stop() {
        return is_stop;
    }

    public void setIs_stop(int is_stop) {
        this.is_stop = is_stop;
    }

    public String getNext_day() {
        return next_day;
    }

    public void setNext_day(String next_day) {
        this.next_day = next_day;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public List<String> getAerobic_list() {
        return aerobic_list;
    }

    public void setAerobic_list(List<String> aerobic_list) {
        this.aerobic_list = aerobic_list;
    }

    public List<String> getResistance_list() {
        return resistance_list;
    }

    public void setResistance_list(List<String> resistance_list) {
        this.resistance_list = resistance_list;
    }

    public List<String> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<String> recommend_list) {
        this.recommend_list = recommend_list;
    }
}
