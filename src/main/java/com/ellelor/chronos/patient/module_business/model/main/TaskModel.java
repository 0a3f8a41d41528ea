/*
 * Persists one day's task state in Realm, keyed by task_day. The other columns are a measure plan
 * string, a date, eight per-slot measure flags, diet and sport flags, load and show flags for
 * family and res list, is_show_bind and is_show_id flags, the is_first_change flag, and
 * last_res_list_date. Both constructors reset every column to the same defaults, and the String
 * constructor then sets the key. Callers read and flip single flags through getters named is_… and
 * setters named setIs_….
 */
package com.ellelor.chronos.patient.module_business.model.main;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.RealmModel;

import java.util.Date;

@RealmClass
public class TaskModel implements RealmModel {

    /**
     * Realm identifies stored rows by task_day, so two TaskModel objects with the same value refer
     * to one record; Realm does not allow changing a primary key once the object is managed, so
     * set it before storing.
     */
    @PrimaryKey
    private String task_day;
    private boolean is_load_measure_plan;
    /**
     * Plan kept as text; both constructors give it a fixed default, so it is null only if a caller
     * sets null.
     */
    private String measure_plan;

    private Date date;
    /**
     * Eight separate boolean columns, one per measure slot, each with its own getter and setter
     * rather than an array.
     */
    private boolean is_exe_measure_1;
    private boolean is_exe_measure_2;
    private boolean is_exe_measure_3;
    private boolean is_exe_measure_4;
    private boolean is_exe_measure_5;
    private boolean is_exe_measure_6;
    private boolean is_exe_measure_7;
    private boolean is_exe_measure_8;
    private boolean is_exe_diet;
    private boolean is_exe_sport;
    private boolean is_load_family;
    private boolean is_load_res_list;
    private boolean is_show_res_list;
    private boolean is_show_family;
    private boolean is_first_change;
    private boolean is_show_bind;
    private boolean is_show_id;
    /**
     * Held as a String and left null by both constructors, unlike date, which is a java.util.Date
     * column.
     */
    private String last_res_list_date;

    /**
     * Sets every column explicitly: the key, date and last_res_list_date to null, all flags to
     * false and measure_plan to the default list; Realm uses this constructor when it builds
     * instances.
     */
    public TaskModel() {
        task_day = null;
        is_load_measure_plan = false;
        // Same literal as in the String constructor; edit both together, or objects made the two
        // ways will start with different plans.
        measure_plan = "1:1,1:2,2:3,2:4,3:5,3:6,6:1,6:2,6:3,6:4,6:5,6:6,6:7";
        date = null;
        is_exe_measure_1 = false;
        is_exe_measure_2 = false;
        is_exe_measure_3 = false;
        is_exe_measure_4 = false;
        is_exe_measure_5 = false;
        is_exe_measure_6 = false;
        is_exe_measure_7 = false;
        is_exe_measure_8 = false;
        is_exe_diet = false;
        is_exe_sport = false;
        is_load_family = false;
        is_load_res_list = false;
        is_show_res_list = false;
        is_show_family = false;
        is_first_change = false;
        is_show_bind = false;
        is_show_id = false;
        last_res_list_date = null;
    }

    public Date getDate() {
        return date;
    }

    public String getLast_res_list_date() {
        return last_res_list_date;
    }

    public String getMeasure_plan() {
        return measure_plan;
    }

    public String getTask_day() {
        return task_day;
    }

    public boolean is_exe_diet() {
        return is_exe_diet;
    }

    public boolean is_exe_measure_1() {
        return is_exe_measure_1;
    }

    public boolean is_exe_measure_2() {
        return is_exe_measure_2;
    }

    public boolean is_exe_measure_3() {
        return is_exe_measure_3;
    }

    public boolean is_exe_measure_4() {
        return is_exe_measure_4;
    }

    public boolean is_exe_measure_5() {
        return is_exe_measure_5;
    }

    public boolean is_exe_measure_6() {
        return is_exe_measure_6;
    }

    public boolean is_exe_measure_7() {
        return is_exe_measure_7;
    }

    public boolean is_exe_measure_8() {
        return is_exe_measure_8;
    }

    public boolean is_exe_sport() {
        return is_exe_sport;
    }

    public boolean is_first_change() {
        return is_first_change;
    }

    public boolean is_load_family() {
        return is_load_family;
    }

    public boolean is_load_measure_plan() {
        return is_load_measure_plan;
    }

    public boolean is_load_res_list() {
        return is_load_res_list;
    }

    public boolean is_show_bind() {
        return is_show_bind;
    }

    public boolean is_show_family() {
        return is_show_family;
    }

    public boolean is_show_id() {
        return is_show_id;
    }

    public boolean is_show_res_list() {
        return is_show_res_list;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setIs_exe_diet(boolean is_exe_diet) {
        this.is_exe_diet = is_exe_diet;
    }

    public void setIs_exe_measure_1(boolean is_exe_measure_1) {
        this.is_exe_measure_1 = is_exe_measure_1;
    }

    public void setIs_exe_measure_2(boolean is_exe_measure_2) {
        this.is_exe_measure_2 = is_exe_measure_2;
    }

    public void setIs_exe_measure_3(boolean is_exe_measure_3) {
        this.is_exe_measure_3 = is_exe_measure_3;
    }

    public void setIs_exe_measure_4(boolean is_exe_measure_4) {
        this.is_exe_measure_4 = is_exe_measure_4;
    }

    public void setIs_exe_measure_5(boolean is_exe_measure_5) {
        this.is_exe_measure_5 = is_exe_measure_5;
    }

    public void setIs_exe_measure_6(boolean is_exe_measure_6) {
        this.is_exe_measure_6 = is_exe_measure_6;
    }

    public void setIs_exe_measure_7(boolean is_exe_measure_7) {
        this.is_exe_measure_7 = is_exe_measure_7;
    }

    public void setIs_exe_measure_8(boolean is_exe_measure_8) {
        this.is_exe_measure_8 = is_exe_measure_8;
    }

    public void setIs_exe_sport(boolean is_exe_sport) {
        this.is_exe_sport = is_exe_sport;
    }

    public void setIs_first_change(boolean is_first_change) {
        this.is_first_change = is_first_change;
    }

    public void setIs_load_family(boolean is_load_family) {
        this.is_load_family = is_load_family;
    }

    public void setIs_load_measure_plan(boolean is_load_measure_plan) {
        this.is_load_measure_plan = is_load_measure_plan;
    }

    public void setIs_load_res_list(boolean is_load_res_list) {
        this.is_load_res_list = is_load_res_list;
    }

    public void setIs_show_bind(boolean is_show_bind) {
        this.is_show_bind = is_show_bind;
    }

    public void setIs_show_family(boolean is_show_family) {
        this.is_show_family = is_show_family;
    }

    public void setIs_show_id(boolean is_show_id) {
        this.is_show_id = is_show_id;
    }

    public void setIs_show_res_list(boolean is_show_res_list) {
        this.is_show_res_list = is_show_res_list;
    }

    public void setLast_res_list_date(String last_res_list_date) {
        this.last_res_list_date = last_res_list_date;
    }

    public void setMeasure_plan(String measure_plan) {
        this.measure_plan = measure_plan;
    }

    public void setTask_day(String task_day) {
        this.task_day = task_day;
    }

    /**
     * Builds a fresh object for one day with the same defaults as the no-arg constructor; for
     * example, new TaskModel("x") ends with task_day "x", all flags false and the default plan.
     */
    public TaskModel(String task_day) {
        this.task_day = null;
        is_load_measure_plan = false;
        measure_plan = "1:1,1:2,2:3,2:4,3:5,3:6,6:1,6:2,6:3,6:4,6:5,6:6,6:7";
        date = null;
        is_exe_measure_1 = false;
        is_exe_measure_2 = false;
        is_exe_measure_3 = false;
        is_exe_measure_4 = false;
        is_exe_measure_5 = false;
        is_exe_measure_6 = false;
        is_exe_measure_7 = false;
        is_exe_measure_8 = false;
        is_exe_diet = false;
        is_exe_sport = false;
        is_load_family = false;
        is_load_res_list = false;
        is_show_res_list = false;
        is_show_family = false;
        is_first_change = false;
        is_show_bind = false;
        is_show_id = false;
        last_res_list_date = null;
        // The key is assigned last, so the earlier reset to null does not stick; moving this line
        // above the reset would leave task_day null.
        this.task_day = task_day;
    }
}
