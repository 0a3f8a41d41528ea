/*
 * Persists, as a Realm record keyed by task_day, the per-day completion state of reminder tasks:
 * eight numbered measure flags, diet and sport flags, several load and show flags, a measure plan
 * string and two date values. Each public getter and setter forwards to a matching realmGet$ or
 * realmSet$ method. On an unmanaged instance those methods read and write the Java fields, while
 * on a managed instance Realm's generated proxy subclass overrides them to use the database. Both
 * constructors set every field to its default through the setters, so the defaults take the same
 * path in both cases.
 */
package com.ellelor.chronos.patient.module_business.model.main.record;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.PatientTaskCompletionRealmProxyInterface;

import java.util.Date;

/**
 * 这个类的作用是记录互动提醒中每个任务完成的状况
 */
@RealmClass
public class PatientTaskCompletion implements RealmModel, PatientTaskCompletionRealmProxyInterface{
    /**
     * Primary key: Realm keeps one object per task_day value, so saving a second object with the
     * same day either fails or overwrites the first, depending on which Realm insert call is used.
     */
    @PrimaryKey
    private String task_day;
    /**
     * Paired with measure_plan; it starts false in both constructors, while measure_plan starts
     * with its built-in default string.
     */
    private boolean is_load_measure_plan;
    /**
     * A comma-separated list of colon-joined number pairs; the default set by the constructors
     * holds thirteen pairs.
     */
    private String measure_plan;
    /**
     * Starts null in both constructors; unlike last_res_list_date, it is stored as a Date rather
     * than as text.
     */
    private Date date;

    /**
     * One flag per numbered measure, 1 through 8; each has its own getter, setter and realm
     * accessor pair, and all of them start false.
     */
    private boolean is_exe_measure_1;
    private boolean is_exe_measure_2;
    private boolean is_exe_measure_3;
    private boolean is_exe_measure_4;
    private boolean is_exe_measure_5;
    private boolean is_exe_measure_6;
    private boolean is_exe_measure_7;
    private boolean is_exe_measure_8;
    /**
     * The diet and sport flags sit beside the measure flags and follow the same false-by-default
     * rule.
     */
    private boolean is_exe_diet;
    private boolean is_exe_sport;

    /**
     * Load and show flags for family and the res list; all four are false on a new object.
     */
    private boolean is_load_family;
    private boolean is_load_res_list;
    private boolean is_show_res_list;
    private boolean is_show_family;

    /**
     * is_first_change, is_show_bind and is_show_id are plain flags with no link to the other
     * fields in this class, and all three start false.
     */
    private boolean is_first_change;

    private boolean is_show_bind;
    private boolean is_show_id;

    /**
     * Kept as a String rather than a Date, so its format is whatever callers write; it stays null
     * until set.
     */
    private String last_res_list_date;

    /**
     * Realm requires this no-argument constructor to build objects and proxies; on a plain
     * instance the proxy check is false and the setters just fill the Java fields.
     */
    public PatientTaskCompletion(){
        // Realm proxies need their object context injected before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through the setters rather than direct field assignments, so on a proxy they
        // reach the realmSet$ overrides and not the unused Java fields.
        setTask_day(null);
        setIs_load_measure_plan(false);
        // The default plan has thirteen entries: splitting on commas and then on colons gives 1
        // and 1 for the first entry and 6 and 7 for the last.
        setMeasure_plan("1:1,1:2,2:3,2:4,3:5,3:6,6:1,6:2,6:3,6:4,6:5,6:6,6:7");
        setDate(null);
        setIs_exe_measure_1(false);
        setIs_exe_measure_2(false);
        setIs_exe_measure_3(false);
        setIs_exe_measure_4(false);
        setIs_exe_measure_5(false);
        setIs_exe_measure_6(false);
        setIs_exe_measure_7(false);
        setIs_exe_measure_8(false);
        setIs_exe_diet(false);
        setIs_exe_sport(false);
        setIs_load_family(false);
        setIs_load_res_list(false);
        setIs_show_res_list(false);
        setIs_show_family(false);
        setIs_first_change(false);
        setIs_show_bind(false);
        setIs_show_id(false);
        // This is the last default; together with task_day and date, these are the three values
        // that start null.
        setLast_res_list_date(null);
    }


    /**
     * Getters read through realmGet$ instead of the field, because on a managed object the field
     * is never filled and only the proxy override returns the stored data.
     */
    public Date getDate() {
        return realmGet$date();
    }

    public String getLast_res_list_date() {
        return realmGet$last_res_list_date();
    }

    public String getMeasure_plan() {
        return realmGet$measure_plan();
    }

    public String getTask_day() {
        return realmGet$task_day();
    }

    /**
     * Each boolean getter uses the field name itself as the method name, for example
     * is_exe_diet(), so there is no get-prefixed form to call.
     */
    public boolean is_exe_diet() {
        return realmGet$is_exe_diet();
    }

    public boolean is_exe_measure_1() {
        return realmGet$is_exe_measure_1();
    }

    public boolean is_exe_measure_2() {
        return realmGet$is_exe_measure_2();
    }

    public boolean is_exe_measure_3() {
        return realmGet$is_exe_measure_3();
    }

    public boolean is_exe_measure_4() {
        return realmGet$is_exe_measure_4();
    }

    public boolean is_exe_measure_5() {
        return realmGet$is_exe_measure_5();
    }

    public boolean is_exe_measure_6() {
        return realmGet$is_exe_measure_6();
    }

    public boolean is_exe_measure_7() {
        return realmGet$is_exe_measure_7();
    }

    public boolean is_exe_measure_8() {
        return realmGet$is_exe_measure_8();
    }

    public boolean is_exe_sport() {
        return realmGet$is_exe_sport();
    }

    public boolean is_first_change() {
        return realmGet$is_first_change();
    }

    public boolean is_load_family() {
        return realmGet$is_load_family();
    }

    public boolean is_load_measure_plan() {
        return realmGet$is_load_measure_plan();
    }

    public boolean is_load_res_list() {
        return realmGet$is_load_res_list();
    }

    public boolean is_show_bind() {
        return realmGet$is_show_bind();
    }

    public boolean is_show_family() {
        return realmGet$is_show_family();
    }

    public boolean is_show_id() {
        return realmGet$is_show_id();
    }

    public boolean is_show_res_list() {
        return realmGet$is_show_res_list();
    }

    /**
     * The realmGet$ methods implement the proxy interface; on an unmanaged object they return the
     * field as is, and a generated proxy subclass overrides each one to read the database column.
     */
    @Override
    public Date realmGet$date() {
        return this.date;
    }

    @Override
    public boolean realmGet$is_exe_diet() {
        return this.is_exe_diet;
    }

    @Override
    public boolean realmGet$is_exe_measure_1() {
        return this.is_exe_measure_1;
    }

    @Override
    public boolean realmGet$is_exe_measure_2() {
        return this.is_exe_measure_2;
    }

    @Override
    public boolean realmGet$is_exe_measure_3() {
        return this.is_exe_measure_3;
    }

    @Override
    public boolean realmGet$is_exe_measure_4() {
        return this.is_exe_measure_4;
    }

    @Override
    public boolean realmGet$is_exe_measure_5() {
        return this.is_exe_measure_5;
    }

    @Override
    public boolean realmGet$is_exe_measure_6() {
        return this.is_exe_measure_6;
    }

    @Override
    public boolean realmGet$is_exe_measure_7() {
        return this.is_exe_measure_7;
    }

    @Override
    public boolean realmGet$is_exe_measure_8() {
        return this.is_exe_measure_8;
    }

    @Override
    public boolean realmGet$is_exe_sport() {
        return this.is_exe_sport;
    }

    @Override
    public boolean realmGet$is_first_change() {
        return this.is_first_change;
    }

    @Override
    public boolean realmGet$is_load_family() {
        return this.is_load_family;
    }

    @Override
    public boolean realmGet$is_load_measure_plan() {
        return this.is_load_measure_plan;
    }

    @Override
    public boolean realmGet$is_load_res_list() {
        return this.is_load_res_list;
    }

    @Override
    public boolean realmGet$is_show_bind() {
        return this.is_show_bind;
    }

    @Override
    public boolean realmGet$is_show_family() {
        return this.is_show_family;
    }

    @Override
    public boolean realmGet$is_show_id() {
        return this.is_show_id;
    }

    @Override
    public boolean realmGet$is_show_res_list() {
        return this.is_show_res_list;
    }

    /**
     * Returns the stored text unchanged; nothing in this class parses it into a date.
     */
    @Override
    public String realmGet$last_res_list_date() {
        return this.last_res_list_date;
    }

    @Override
    public String realmGet$measure_plan() {
        return this.measure_plan;
    }

    /**
     * Returns the primary key, which is null on an object built by the no-argument constructor
     * until setTask_day is called.
     */
    @Override
    public String realmGet$task_day() {
        return this.task_day;
    }

    /**
     * The realmSet$ methods only assign the field here; a managed proxy overrides them to write
     * the column, which Realm allows only inside an open write transaction.
     */
    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$is_exe_diet(boolean is_exe_diet) {
        this.is_exe_diet = is_exe_diet;
    }

    @Override
    public void realmSet$is_exe_measure_1(boolean is_exe_measure_1) {
        this.is_exe_measure_1 = is_exe_measure_1;
    }

    @Override
    public void realmSet$is_exe_measure_2(boolean is_exe_measure_2) {
        this.is_exe_measure_2 = is_exe_measure_2;
    }

    @Override
    public void realmSet$is_exe_measure_3(boolean is_exe_measure_3) {
        this.is_exe_measure_3 = is_exe_measure_3;
    }

    @Override
    public void realmSet$is_exe_measure_4(boolean is_exe_measure_4) {
        this.is_exe_measure_4 = is_exe_measure_4;
    }

    @Override
    public void realmSet$is_exe_measure_5(boolean is_exe_measure_5) {
        this.is_exe_measure_5 = is_exe_measure_5;
    }

    @Override
    public void realmSet$is_exe_measure_6(boolean is_exe_measure_6) {
        this.is_exe_measure_6 = is_exe_measure_6;
    }

    @Override
    public void realmSet$is_exe_measure_7(boolean is_exe_measure_7) {
        this.is_exe_measure_7 = is_exe_measure_7;
    }

    @Override
    public void realmSet$is_exe_measure_8(boolean is_exe_measure_8) {
        this.is_exe_measure_8 = is_exe_measure_8;
    }

    @Override
    public void realmSet$is_exe_sport(boolean is_exe_sport) {
        this.is_exe_sport = is_exe_sport;
    }

    @Override
    public void realmSet$is_first_change(boolean is_first_change) {
        this.is_first_change = is_first_change;
    }

    @Override
    public void realmSet$is_load_family(boolean is_load_family) {
        this.is_load_family = is_load_family;
    }

    @Override
    public void realmSet$is_load_measure_plan(boolean is_load_measure_plan) {
        this.is_load_measure_plan = is_load_measure_plan;
    }

    @Override
    public void realmSet$is_load_res_list(boolean is_load_res_list) {
        this.is_load_res_list = is_load_res_list;
    }

    @Override
    public void realmSet$is_show_bind(boolean is_show_bind) {
        this.is_show_bind = is_show_bind;
    }

    @Override
    public void realmSet$is_show_family(boolean is_show_family) {
        this.is_show_family = is_show_family;
    }

    @Override
    public void realmSet$is_show_id(boolean is_show_id) {
        this.is_show_id = is_show_id;
    }

    @Override
    public void realmSet$is_show_res_list(boolean is_show_res_list) {
        this.is_show_res_list = is_show_res_list;
    }

    @Override
    public void realmSet$last_res_list_date(String last_res_list_date) {
        this.last_res_list_date = last_res_list_date;
    }

    @Override
    public void realmSet$measure_plan(String measure_plan) {
        this.measure_plan = measure_plan;
    }

    /**
     * The constructors also use this method to store the primary key; Realm does not allow the
     * primary key of a managed object to be changed.
     */
    @Override
    public void realmSet$task_day(String task_day) {
        this.task_day = task_day;
    }

    /**
     * Public setters forward to realmSet$, which keeps writes on the proxy path for managed
     * objects.
     */
    public void setDate(Date date) {
        realmSet$date(date);
    }

    public void setIs_exe_diet(boolean is_exe_diet) {
        realmSet$is_exe_diet(is_exe_diet);
    }

    public void setIs_exe_measure_1(boolean is_exe_measure_1) {
        realmSet$is_exe_measure_1(is_exe_measure_1);
    }

    public void setIs_exe_measure_2(boolean is_exe_measure_2) {
        realmSet$is_exe_measure_2(is_exe_measure_2);
    }

    public void setIs_exe_measure_3(boolean is_exe_measure_3) {
        realmSet$is_exe_measure_3(is_exe_measure_3);
    }

    public void setIs_exe_measure_4(boolean is_exe_measure_4) {
        realmSet$is_exe_measure_4(is_exe_measure_4);
    }

    public void setIs_exe_measure_5(boolean is_exe_measure_5) {
        realmSet$is_exe_measure_5(is_exe_measure_5);
    }

    public void setIs_exe_measure_6(boolean is_exe_measure_6) {
        realmSet$is_exe_measure_6(is_exe_measure_6);
    }

    public void setIs_exe_measure_7(boolean is_exe_measure_7) {
        realmSet$is_exe_measure_7(is_exe_measure_7);
    }

    public void setIs_exe_measure_8(boolean is_exe_measure_8) {
        realmSet$is_exe_measure_8(is_exe_measure_8);
    }

    public void setIs_exe_sport(boolean is_exe_sport) {
        realmSet$is_exe_sport(is_exe_sport);
    }

    public void setIs_first_change(boolean is_first_change) {
        realmSet$is_first_change(is_first_change);
    }

    public void setIs_load_family(boolean is_load_family) {
        realmSet$is_load_family(is_load_family);
    }

    public void setIs_load_measure_plan(boolean is_load_measure_plan) {
        realmSet$is_load_measure_plan(is_load_measure_plan);
    }

    public void setIs_load_res_list(boolean is_load_res_list) {
        realmSet$is_load_res_list(is_load_res_list);
    }

    public void setIs_show_bind(boolean is_show_bind) {
        realmSet$is_show_bind(is_show_bind);
    }

    public void setIs_show_family(boolean is_show_family) {
        realmSet$is_show_family(is_show_family);
    }

    public void setIs_show_id(boolean is_show_id) {
        realmSet$is_show_id(is_show_id);
    }

    public void setIs_show_res_list(boolean is_show_res_list) {
        realmSet$is_show_res_list(is_show_res_list);
    }

    public void setLast_res_list_date(String last_res_list_date) {
        realmSet$last_res_list_date(last_res_list_date);
    }

    /**
     * Replaces the whole plan string; nothing here checks that the new value keeps the comma and
     * colon layout of the default.
     */
    public void setMeasure_plan(String measure_plan) {
        realmSet$measure_plan(measure_plan);
    }

    /**
     * Sets the primary key; call it before the object is first saved, since a managed object's key
     * cannot be changed afterward.
     */
    public void setTask_day(String task_day) {
        realmSet$task_day(task_day);
    }

    /**
     * Builds a record for one day: the argument becomes the primary key, and every other field
     * gets the same defaults as in the no-argument constructor.
     */
    public PatientTaskCompletion(String task_day){
        // Realm proxies need their object context injected before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // task_day is reset to null along with the other defaults and is only set from the
        // argument in the final step, so the argument is the value that remains.
        setTask_day(null);
        setIs_load_measure_plan(false);
        setMeasure_plan("1:1,1:2,2:3,2:4,3:5,3:6,6:1,6:2,6:3,6:4,6:5,6:6,6:7");
        setDate(null);
        setIs_exe_measure_1(false);
        setIs_exe_measure_2(false);
        setIs_exe_measure_3(false);
        setIs_exe_measure_4(false);
        setIs_exe_measure_5(false);
        setIs_exe_measure_6(false);
        setIs_exe_measure_7(false);
        setIs_exe_measure_8(false);
        setIs_exe_diet(false);
        setIs_exe_sport(false);
        setIs_load_family(false);
        setIs_load_res_list(false);
        setIs_show_res_list(false);
        setIs_show_family(false);
        setIs_first_change(false);
        setIs_show_bind(false);
        setIs_show_id(false);
        setLast_res_list_date(null);
        // Runs last, after all the defaults, so the passed day is the value stored; passing null
        // leaves task_day null.
        setTask_day(task_day);
    }
}
