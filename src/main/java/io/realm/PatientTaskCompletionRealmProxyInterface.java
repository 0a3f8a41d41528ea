/*
 * All getters come first and all setters second, in the same field order, so adding a field means
 * adding one line to each half. date and the three String fields can hold null. Every other field
 * is a primitive boolean that cannot. The eight is_exe_measure_N pairs are separate fields
 * numbered 1 to 8, not one collection, so a caller that works from a number must map it to the
 * right accessor itself.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of PatientTaskCompletion, as Realm's annotation processor declares them.
 */
public interface PatientTaskCompletionRealmProxyInterface {

    Date realmGet$date();

    boolean realmGet$is_exe_diet();

    boolean realmGet$is_exe_measure_1();

    boolean realmGet$is_exe_measure_2();

    boolean realmGet$is_exe_measure_3();

    boolean realmGet$is_exe_measure_4();

    boolean realmGet$is_exe_measure_5();

    boolean realmGet$is_exe_measure_6();

    boolean realmGet$is_exe_measure_7();

    boolean realmGet$is_exe_measure_8();

    boolean realmGet$is_exe_sport();

    boolean realmGet$is_first_change();

    boolean realmGet$is_load_family();

    boolean realmGet$is_load_measure_plan();

    boolean realmGet$is_load_res_list();

    boolean realmGet$is_show_bind();

    boolean realmGet$is_show_family();

    boolean realmGet$is_show_id();

    boolean realmGet$is_show_res_list();

    /**
     * These three values are Strings, not Dates, even where a name reads like a date, so any
     * parsing happens outside this interface.
     */
    String realmGet$last_res_list_date();

    String realmGet$measure_plan();

    String realmGet$task_day();

    /**
     * The setters follow the getters above in the same order, one setter per field.
     */
    void realmSet$date(Date date);

    void realmSet$is_exe_diet(boolean is_exe_diet);

    void realmSet$is_exe_measure_1(boolean is_exe_measure_1);

    void realmSet$is_exe_measure_2(boolean is_exe_measure_2);

    void realmSet$is_exe_measure_3(boolean is_exe_measure_3);

    void realmSet$is_exe_measure_4(boolean is_exe_measure_4);

    void realmSet$is_exe_measure_5(boolean is_exe_measure_5);

    void realmSet$is_exe_measure_6(boolean is_exe_measure_6);

    void realmSet$is_exe_measure_7(boolean is_exe_measure_7);

    void realmSet$is_exe_measure_8(boolean is_exe_measure_8);

    void realmSet$is_exe_sport(boolean is_exe_sport);

    void realmSet$is_first_change(boolean is_first_change);

    void realmSet$is_load_family(boolean is_load_family);

    void realmSet$is_load_measure_plan(boolean is_load_measure_plan);

    void realmSet$is_load_res_list(boolean is_load_res_list);

    void realmSet$is_show_bind(boolean is_show_bind);

    void realmSet$is_show_family(boolean is_show_family);

    void realmSet$is_show_id(boolean is_show_id);

    void realmSet$is_show_res_list(boolean is_show_res_list);

    void realmSet$last_res_list_date(String last_res_list_date);

    void realmSet$measure_plan(String measure_plan);

    void realmSet$task_day(String task_day);
}
