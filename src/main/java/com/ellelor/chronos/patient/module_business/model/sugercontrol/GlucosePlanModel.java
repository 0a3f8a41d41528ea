/*
 * Holds glucose plan task data: week and day number lists, a weekday name, today and adjust flags,
 * and a list of CategoriesBean entries, each with a getter and setter.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

import java.util.List;

public class GlucosePlanModel {

    /**
     * week_num : [2]
     * day_num : [1,2,3,4,5,6,7]
     * weekday : 星期天
     * categories : [{"category_name":"datahdh","category_id":11,"execute_time":"14:00","done":true,"create_time":"2018-10-19 15:25:14","category_type":"运动","task_id":1,"is_default":false,"intensity_lable":"强度","specific_content":"特定内容","remark":"备注","task_code":"特定编号"}]
     * today : true
     * adjust : false
     */

    private List<Integer> week_num;
    /**
     * week_num and day_num are Integer lists with no range check; the doc comment example shows
     * days 1 to 7.
     */
    private List<Integer> day_num;
    private String weekday;
    private boolean today;
    private boolean adjust;
    /**
     * Unlike the initialized list in GlucosePlanDetailModel.TaskBean, this list is null until set,
     * so check getCategories for null before iterating.
     */
    private List<CategoriesBean> categories;

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public List<Integer> getDay_num() {
        return day_num;
    }

    public List<Integer> getWeek_num() {
        return week_num;
    }

    public String getWeekday() {
        return weekday;
    }

    public boolean isAdjust() {
        return adjust;
    }

    public boolean isToday() {
        return today;
    }

    public void setAdjust(boolean adjust) {
        this.adjust = adjust;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }

    public void setDay_num(List<Integer> day_num) {
        this.day_num = day_num;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public void setWeek_num(List<Integer> week_num) {
        this.week_num = week_num;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

}
