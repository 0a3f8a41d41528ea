/*
 * Wraps a list of CheckPlanModel entries together with an int stage-change value, each read and
 * written through a getter and setter.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

import java.util.List;

public class CheckPlanListModel {

    /**
     * ktzl_change_sugar_control_stage : 1
     * ktzl_manage_last_programme : [{"is_read":1,"category_id":1,"category_name":"营养","create_time":"2019-06-11 11:19:48","date":"2019-06-11 11:19:48","update_time":"2019-06-11 11:19:48","operate":"享受美妙的生活我～阿阿啊"}]
     */

    private int ktzl_change_sugar_control_stage;
    /**
     * Null until set, so check for null before iterating; the getter hands back the stored list
     * itself, not a copy.
     */
    private List<CheckPlanModel> ktzl_manage_last_programme;

    public int getKtzl_change_sugar_control_stage() {
        return ktzl_change_sugar_control_stage;
    }

    public List<CheckPlanModel> getKtzl_manage_last_programme() {
        return ktzl_manage_last_programme;
    }

    public void setKtzl_change_sugar_control_stage(int ktzl_change_sugar_control_stage) {
        this.ktzl_change_sugar_control_stage = ktzl_change_sugar_control_stage;
    }

    public void setKtzl_manage_last_programme(List<CheckPlanModel> ktzl_manage_last_programme) {
        this.ktzl_manage_last_programme = ktzl_manage_last_programme;
    }

}
