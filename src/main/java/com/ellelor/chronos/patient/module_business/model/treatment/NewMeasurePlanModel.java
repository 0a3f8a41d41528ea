/*
 * Holds a glucose plan as plain data like GlucosePlanModel, adding midnight and dawn plan strings
 * and a title. Change times stay as strings, with no Date parsing. getBg_All_plan joins the main,
 * midnight and dawn plan strings into one comma-separated string, skipping extra parts that are
 * null or empty. The nested history entry keeps plan, change time and doctor uuid as strings.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import java.util.List;

public class NewMeasurePlanModel {

    private String bg_plan;
    private String bg_plan_change_time;
    private boolean bg_plan_remind;
    private List<Float> cgm;
    private List<Float> before_meals;
    private List<Float> after_meals;
    private String at_dawn_plan;
    private String at_midnight_plan;

    private String bg_plan_title;
    /**
     * No initializer, so getBg_plan_history returns null until set, whereas GlucosePlanModel
     * starts with an empty list.
     */
    private List<BgPlanHistoryBean> bg_plan_history;

    public List<Float> getAfter_meals() {
        return after_meals;
    }

    public String getAt_dawn_plan() {
        return at_dawn_plan;
    }

    public String getAt_midnight_plan() {
        return at_midnight_plan;
    }

    public List<Float> getBefore_meals() {
        return before_meals;
    }

    /**
     * Starts from bg_plan, then appends at_midnight_plan, then at_dawn_plan. Each part goes after
     * a comma only when the running result is already non-empty; otherwise the part replaces it.
     * For example, bg_plan a with midnight b and dawn c gives a,b,c, and bg_plan null with
     * midnight empty and dawn c gives c. If both extra parts are null or empty, bg_plan is
     * returned unchanged, even if null or empty.
     */
    public String getBg_All_plan() {
        String r = bg_plan;
        if (at_midnight_plan != null && !at_midnight_plan.isEmpty()) {
            // An empty running result is treated like null, so an empty main plan never produces a
            // leading comma.
            r = (r == null || r.isEmpty()) ? at_midnight_plan : String.format("%s,%s", r, at_midnight_plan);
        }
        if (at_dawn_plan != null && !at_dawn_plan.isEmpty()) {
            r = (r == null || r.isEmpty()) ? at_dawn_plan : String.format("%s,%s", r, at_dawn_plan);
        }
        return r;
    }

    public String getBg_plan() {
        return bg_plan;
    }

    public String getBg_plan_change_time() {
        return bg_plan_change_time;
    }

    public List<BgPlanHistoryBean> getBg_plan_history() {
        return bg_plan_history;
    }

    public String getBg_plan_title() {
        return bg_plan_title;
    }

    public List<Float> getCgm() {
        return cgm;
    }

    public boolean isBg_plan_remind() {
        return bg_plan_remind;
    }

    public void setAfter_meals(List<Float> after_meals) {
        this.after_meals = after_meals;
    }

    public void setAt_dawn_plan(String at_dawn_plan) {
        this.at_dawn_plan = at_dawn_plan;
    }

    public void setAt_midnight_plan(String at_midnight_plan) {
        this.at_midnight_plan = at_midnight_plan;
    }

    public void setBefore_meals(List<Float> before_meals) {
        this.before_meals = before_meals;
    }

    public void setBg_plan(String bg_plan) {
        this.bg_plan = bg_plan;
    }

    public void setBg_plan_change_time(String bg_plan_change_time) {
        this.bg_plan_change_time = bg_plan_change_time;
    }

    public void setBg_plan_history(List<BgPlanHistoryBean> bg_plan_history) {
        this.bg_plan_history = bg_plan_history;
    }

    public void setBg_plan_remind(boolean bg_plan_remind) {
        this.bg_plan_remind = bg_plan_remind;
    }

    public void setBg_plan_title(String bg_plan_title) {
        this.bg_plan_title = bg_plan_title;
    }

    public void setCgm(List<Float> cgm) {
        this.cgm = cgm;
    }

    public static class BgPlanHistoryBean {

        private String bg_plan;
        private String bg_plan_change_time;
        private String doctor_uuid;

        public String getBg_plan() {
            return bg_plan;
        }

        public String getBg_plan_change_time() {
            return bg_plan_change_time;
        }

        public String getDoctor_uuid() {
            return doctor_uuid;
        }

        public void setBg_plan(String bg_plan) {
            this.bg_plan = bg_plan;
        }

        public void setBg_plan_change_time(String bg_plan_change_time) {
            this.bg_plan_change_time = bg_plan_change_time;
        }

        public void setDoctor_uuid(String doctor_uuid) {
            this.doctor_uuid = doctor_uuid;
        }
    }
}
