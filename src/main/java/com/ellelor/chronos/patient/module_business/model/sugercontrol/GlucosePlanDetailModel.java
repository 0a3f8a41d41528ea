/*
 * Holds a glucose plan detail: a remark string, a TargetBean and a TaskBean. TargetBean has
 * before-meal and after-meal value lists and an a1c number. TaskBean has week and day number
 * lists, a weekday name, a today flag and a list of CategoriesBean entries. All are plain holders
 * with getters and setters and no checks.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

import java.util.ArrayList;
import java.util.List;

public class GlucosePlanDetailModel {


    /**
     * remark :
     * target : {"before_meals":[4.4,7.0],"after_meals":[14,15],"a1c":14}
     * task : {"week_num":[1,3],"day_num":[1,2,3,4,5,6,7],"weekday":"星期天","categories":[{"category_name":"viewee" ,"category_id":4  ,"execute_time":"13:29" ,"done": true,"create_time":"2018-10-19 13:25:47" ,"category_type":"营养" ,"task_id":1  ,"is_default":false ,"remark":"备注"  ,"specific_content":"特定内容" ,"task_code": "特定编号"}],"today":true}
     */

    private String remark;
    /**
     * target and task are null until set, so calling getTarget().getA1c() on a fresh model throws
     * a NullPointerException.
     */
    private TargetBean target;
    private TaskBean task;

    public String getRemark() {
        return remark;
    }

    public TargetBean getTarget() {
        return target;
    }

    public TaskBean getTask() {
        return task;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTarget(TargetBean target) {
        this.target = target;
    }

    public void setTask(TaskBean task) {
        this.task = task;
    }

    /**
     * A static nested holder. after_meals and before_meals are lists of Double, and the doc
     * comment examples show two values each, but no code limits the list length or orders the
     * entries.
     */
    public static class TargetBean {
        /**
         * before_meals : [4.4,7.0]
         * after_meals : [14,15]
         * a1c : 14
         */

        private double a1c;
        private List<Double> after_meals;
        private List<Double> before_meals;

        public double getA1c() {
            return a1c;
        }

        public List<Double> getAfter_meals() {
            return after_meals;
        }

        public List<Double> getBefore_meals() {
            return before_meals;
        }

        public void setA1c(double a1c) {
            this.a1c = a1c;
        }

        public void setAfter_meals(List<Double> after_meals) {
            this.after_meals = after_meals;
        }

        public void setBefore_meals(List<Double> before_meals) {
            this.before_meals = before_meals;
        }
    }

    /**
     * A static nested holder for the task schedule; GlucosePlanModel carries the same fields at
     * its top level and adds an adjust flag.
     */
    public static class TaskBean {
        /**
         * week_num : [1,3]
         * day_num : [1,2,3,4,5,6,7]
         * weekday : 星期天
         * categories : [{"category_name":"viewee","category_id":4,"execute_time":"13:29","done":true,"create_time":"2018-10-19 13:25:47","category_type":"营养","task_id":1,"is_default":false,"remark":"备注","specific_content":"35","task_code":"特定编号"}]
         * today : true
         */

        private String weekday;
        private boolean today;
        private List<Integer> week_num;
        private List<Integer> day_num;
        /**
         * Starts as an empty ArrayList, so a fresh TaskBean returns an empty list rather than
         * null; setCategories can still replace it with null or any other list.
         */
        private List<CategoriesBean> categories = new ArrayList<>();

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

        public boolean isToday() {
            return today;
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
}
