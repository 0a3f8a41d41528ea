/*
 * Holds one exercise plan as plain mutable state: aerobic and resistance items with their lists
 * and cycles, heart rate, intensity and frequency texts, warm-up and cool-down advice, plus day
 * counters and today's activity against its target. Every field is private and reached through a
 * matching getter and setter pair, with no logic, validation or derived values between them.
 * Nothing is set at construction, so int fields read 0 and String and List fields read null until
 * their setters run.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

import java.util.List;

public class SportPlanModel {

    /**
     * Kept as a String rather than a number, so any formatting or unit text passes through
     * unchanged; nothing here parses it.
     */
    private String add_amount;
    /**
     * A count held apart from aerobic_list; no code here keeps it equal to that list's size, so a
     * caller that sets one must set the other itself.
     */
    private int aerobic_items;
    private String best_heart_rate_for_exercise;
    private int resistance_items;
    private String resistance_motion_frequency;
    private String aerobic_motion_frequency;
    private String exercise_intensity;
    private String warm_up;
    private String organize_and_restore;
    private String sports_precautions_desc;
    private String more_suggestions;
    /**
     * The List fields are stored by reference: a setter keeps the caller's list object and the
     * getter hands that same object back, so later edits made through either side show up in both.
     */
    private List<String> aerobic_list;
    private List<String> aerobic_items_cycle;
    private List<String> resistance_list;
    private List<String> resistance_items_cycle;
    /**
     * A plain int with no uniqueness rule in this class, so two instances may carry the same id.
     */
    private int id;
    private int days;
    private String next_day;
    /**
     * Today's activity and its target are stored separately and no ratio or completion flag is
     * derived from them; a progress ratio computed from an unset target divides by 0.
     */
    private int today_activity;
    private int today_activity_target;
    private List<String> recommend_list;
    private int need_days;
    /**
     * Stored as an int, not a boolean, so any value is accepted and comes back unchanged; the
     * class assigns no meaning to particular values.
     */
    private int is_stop;

    public List<String> getRecommend_list() {
        return recommend_list;
    }

    /**
     * Replaces the whole list reference; passing null clears it, and nothing is merged with the
     * earlier list.
     */
    public void setRecommend_list(List<String> recommend_list) {
        this.recommend_list = recommend_list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * Returned exactly as stored; this class never parses it as a date, so a malformed value only
     * shows up where a caller reads it.
     */
    public String getNext_day() {
        return next_day;
    }

    public void setNext_day(String next_day) {
        this.next_day = next_day;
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

    public String getAdd_amount() {
        return add_amount;
    }

    public void setAdd_amount(String add_amount) {
        this.add_amount = add_amount;
    }

    public int getAerobic_items() {
        return aerobic_items;
    }

    public void setAerobic_items(int aerobic_items) {
        this.aerobic_items = aerobic_items;
    }

    public String getBest_heart_rate_for_exercise() {
        return best_heart_rate_for_exercise;
    }

    public void setBest_heart_rate_for_exercise(String best_heart_rate_for_exercise) {
        this.best_heart_rate_for_exercise = best_heart_rate_for_exercise;
    }

    public int getResistance_items() {
        return resistance_items;
    }

    public void setResistance_items(int resistance_items) {
        this.resistance_items = resistance_items;
    }

    public String getResistance_motion_frequency() {
        return resistance_motion_frequency;
    }

    public void setResistance_motion_frequency(String resistance_motion_frequency) {
        this.resistance_motion_frequency = resistance_motion_frequency;
    }

    public String getAerobic_motion_frequency() {
        return aerobic_motion_frequency;
    }

    public void setAerobic_motion_frequency(String aerobic_motion_frequency) {
        this.aerobic_motion_frequency = aerobic_motion_frequency;
    }

    public String getExercise_intensity() {
        return exercise_intensity;
    }

    public void setExercise_intensity(String exercise_intensity) {
        this.exercise_intensity = exercise_intensity;
    }

    public String getWarm_up() {
        return warm_up;
    }

    public void setWarm_up(String warm_up) {
        this.warm_up = warm_up;
    }

    public String getOrganize_and_restore() {
        return organize_and_restore;
    }

    public void setOrganize_and_restore(String organize_and_restore) {
        this.organize_and_restore = organize_and_restore;
    }

    public String getSports_precautions_desc() {
        return sports_precautions_desc;
    }

    public void setSports_precautions_desc(String sports_precautions_desc) {
        this.sports_precautions_desc = sports_precautions_desc;
    }


    public List<String> getAerobic_list() {
        return aerobic_list;
    }

    public void setAerobic_list(List<String> aerobic_list) {
        this.aerobic_list = aerobic_list;
    }

    public List<String> getAerobic_items_cycle() {
        return aerobic_items_cycle;
    }

    public void setAerobic_items_cycle(List<String> aerobic_items_cycle) {
        this.aerobic_items_cycle = aerobic_items_cycle;
    }

    public List<String> getResistance_list() {
        return resistance_list;
    }

    public void setResistance_list(List<String> resistance_list) {
        this.resistance_list = resistance_list;
    }

    public List<String> getResistance_items_cycle() {
        return resistance_items_cycle;
    }

    public void setResistance_items_cycle(List<String> resistance_items_cycle) {
        this.resistance_items_cycle = resistance_items_cycle;
    }

    public String getMore_suggestions() {
        return more_suggestions;
    }

    public void setMore_suggestions(String more_suggestions) {
        this.more_suggestions = more_suggestions;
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

}
