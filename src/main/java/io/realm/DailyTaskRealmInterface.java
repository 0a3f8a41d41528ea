/*
 * Declares getter and setter pairs for one Date, three String values and a larger set of primitive
 * boolean flags. Each property has its own realmGet$ and realmSet$ method, and because the flags
 * are primitive boolean they cannot be null.
 */
package io.realm;

import java.util.Date;

public interface DailyTaskRealmInterface {
    /**
     * date is a java.util.Date, while last_res_list_date and task_day are plain String values.
     */
    public Date realmGet$date();

    public void realmSet$date(Date date);

    public String realmGet$measure_plan();

    public void realmSet$measure_plan(String measure_plan);

    public boolean realmGet$is_first_change();

    public void realmSet$is_first_change(boolean is_first_change);

    public boolean realmGet$is_load_family();

    public void realmSet$is_load_family(boolean is_load_family);

    public boolean realmGet$is_show_family();

    public void realmSet$is_show_family(boolean is_show_family);

    public boolean realmGet$is_show_bind();

    public void realmSet$is_show_bind(boolean is_show_bind);

    public boolean realmGet$is_show_id();

    public void realmSet$is_show_id(boolean is_show_id);

    public boolean realmGet$is_load_res_list();

    public void realmSet$is_load_res_list(boolean is_load_res_list);

    public boolean realmGet$is_show_res_list();

    public void realmSet$is_show_res_list(boolean is_show_res_list);

    public String realmGet$last_res_list_date();

    public void realmSet$last_res_list_date(String last_res_list_date);

    public String realmGet$task_day();

    public void realmSet$task_day(String task_day);

    /**
     * The measure flags run from 1 through 8 as separate accessor pairs rather than an array, so
     * another numbered flag needs a new pair here and in every implementing class.
     */
    public boolean realmGet$is_exe_measure_1();

    public void realmSet$is_exe_measure_1(boolean is_exe_measure_1);

    public boolean realmGet$is_exe_measure_2();

    public void realmSet$is_exe_measure_2(boolean is_exe_measure_2);

    public boolean realmGet$is_exe_measure_3();

    public void realmSet$is_exe_measure_3(boolean is_exe_measure_3);

    public boolean realmGet$is_exe_measure_4();

    public void realmSet$is_exe_measure_4(boolean is_exe_measure_4);

    public boolean realmGet$is_exe_measure_5();

    public void realmSet$is_exe_measure_5(boolean is_exe_measure_5);

    public boolean realmGet$is_exe_measure_6();

    public void realmSet$is_exe_measure_6(boolean is_exe_measure_6);

    public boolean realmGet$is_exe_measure_7();

    public void realmSet$is_exe_measure_7(boolean is_exe_measure_7);

    public boolean realmGet$is_exe_measure_8();

    public void realmSet$is_exe_measure_8(boolean is_exe_measure_8);

    public boolean realmGet$is_exe_diet();

    public void realmSet$is_exe_diet(boolean is_exe_diet);

    public boolean realmGet$is_exe_sport();

    public void realmSet$is_exe_sport(boolean is_exe_sport);

    public boolean realmGet$is_load_measure_plan();

    public void realmSet$is_load_measure_plan(boolean is_load_measure_plan);
}
