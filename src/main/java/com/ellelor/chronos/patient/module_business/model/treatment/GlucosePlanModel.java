/*
 * Holds a glucose plan as plain Java data: a plan string, a remind flag, three lists of float
 * values and a list of earlier plans. Change times are kept as the raw string and parsed on demand
 * with a per-instance formatter. The formatter's pattern is year-month-day then
 * hour:minute:second, in the default locale. The Date getters print the stack trace and return
 * null when parsing fails, while the _string getters return the text unchanged. The nested history
 * entry repeats the same parsing for its own change time.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GlucosePlanModel {

    private String bg_plan;
    private String bg_plan_change_time;
    private boolean bg_plan_remind;
    private List<Float> cgm;
    private List<Float> before_meals;
    private List<Float> after_meals;
    /**
     * Starts as an empty list, so getBg_plan_history returns a non-null list until
     * setBg_plan_history replaces it, possibly with null. The three float lists have no such
     * default and start as null.
     */
    private List<BgPlanHistoryBean> bg_plan_history = new ArrayList<>();
    SimpleDateFormat date_format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public List<Float> getAfter_meals() {
        return after_meals;
    }

    public List<Float> getBefore_meals() {
        return before_meals;
    }

    public String getBg_plan() {
        return bg_plan;
    }

    /**
     * A null string makes parse throw, and text not matching the pattern raises ParseException.
     * Both are caught and give null, so callers must check the result. DateFormat.parse ignores
     * any text that follows a valid date.
     */
    public Date getBg_plan_change_time() {
        try {
            return date_format1.parse(bg_plan_change_time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getBg_plan_change_time_string() {
        return this.bg_plan_change_time;
    }

    public List<BgPlanHistoryBean> getBg_plan_history() {
        return bg_plan_history;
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

    public void setCgm(List<Float> cgm) {
        this.cgm = cgm;
    }

    public static class BgPlanHistoryBean {
        private String bg_plan;
        private String bg_plan_change_time;
        private String doctor_uuid;
        SimpleDateFormat date_format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());



        public String getBg_plan() {
            return bg_plan;
        }

        /**
         * Same parsing as the outer getter, using this entry's own formatter. Null or malformed
         * text yields null after the stack trace is printed.
         */
        public Date getBg_plan_change_time() {
            try {
                return date_format1.parse(bg_plan_change_time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getBg_plan_change_time_String() {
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
