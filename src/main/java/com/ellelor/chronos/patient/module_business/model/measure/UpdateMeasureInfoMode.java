/*
 * Flattens one measurement record into a Serializable set of plain fields. One of two constructors
 * copies it from either the business-package MeasureInfoModle or the older model.measure one.
 * Comma-separated text fields of the source become string arrays. The source's glucose target is
 * copied into the nested GlucoseTargetModel declared here, which shadows the Realm-backed class of
 * the same name in this package. Drug entries use the nested InsulinModel and are filled only
 * through setDrug_info. Fields that a constructor does not touch keep the defaults given at their
 * declarations.
 */
package com.ellelor.chronos.patient.module_business.model.measure;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class UpdateMeasureInfoMode implements Serializable{
    /**
     * These declared defaults are what the no-argument constructor and a null source leave in
     * place; the copying constructors replace them with values from the source.
     */
    private boolean is_updata = false;   //是否更新
    private int level = 2;    //血糖Level
    private String client_uuid = null;  //客戶端記錄UUID
    private boolean in_measure_plan = false; //是否是測量計劃
    private String data_uuid = null; //測量uuid
    private float bg = 0; //測量血糖值
    private int bg_unit = 1; //單位
    private String dinner_situation = null;    //餐飲情況
    private String drug_situation = "Before_taking_pills";    //當前用藥情況
    private double lat = -1; //緯度
    private double lon = -1; //經度
    private Date m_date = null; //時間
    private String note = null;    //記錄備註
    private String data_source = "Manual";  //數據來源
    private String time_zone = "+0800"; //時區
    private int insulin_situation = -1; //當前用藥情況
    private int sports_situation = 0;//當前運動情況
    private int feeling_situation = 0;//當前情緒情況
    private int diet_situation = 0;//當前用餐情況
    /**
     * Typed as the nested GlucoseTargetModel below, not the Realm class of this package; it stays
     * null until a non-null source is copied or the setter is called.
     */
    private GlucoseTargetModel glucose_target = null;// 當前設置的血糖目標範圍
    /**
     * No constructor fills this list; it stays null until setDrug_info is called.
     */
    private ArrayList<InsulinModel> drug_info = null;   //當前藥物集合
    /**
     * These arrays stay null after the no-argument constructor or a null source, but a copying
     * constructor with a non-null source leaves them non-null, possibly empty.
     */
    private String[] feeling = null; //症狀
    private String[] reasons = null; //原因
    private String[] sports_submit = null;//針對推薦運動，選中情況

    public UpdateMeasureInfoMode() {

    }

    /**
     * Copies the scalar fields from the source, then splits the three comma-separated strings and
     * copies the glucose target. A null source returns at once with the declared defaults, so the
     * arrays and glucose_target stay null.
     */
    public UpdateMeasureInfoMode(MeasureInfoModle modle) {

        if (modle == null) {
            return;
        }
        this.is_updata = modle.is_updata();
        this.level = modle.getCH_level();
        this.client_uuid = modle.getCH_client_uuid();
        this.in_measure_plan = modle.isCH_in_measure_plan();
        this.data_uuid = modle.getCH_data_uuid();
        this.bg = modle.getCH_bg();
        this.bg_unit = modle.getCH_bg_unit();
        this.dinner_situation = modle.getCH_dinner_situation();
        this.drug_situation = modle.getCH_drug_situation();
        this.lat = modle.getCH_lat();
        this.lon = modle.getCH_lon();
        this.m_date = modle.getCH_m_date();
        this.note = modle.getCH_note();
        this.data_source = modle.getCH_data_source();
        this.time_zone = modle.getCH_time_zone();
        this.insulin_situation = modle.getCH_insulin_situation();
        this.sports_situation = modle.getCH_sports_situation();
        this.diet_situation = modle.getCH_diet_situation();
        this.feeling_situation = modle.getCH_feeling_situation();
        // Null or empty text becomes a zero-length array. The length check matters because
        // "".split(",") would give one empty string instead. Splitting drops trailing empty
        // pieces: "a,b," gives [a, b], "a,,b" gives [a, , b], and "," gives an empty array.
        if (modle.getCH_feeling() != null && modle.getCH_feeling().length() > 0) {
            feeling = modle.getCH_feeling().split(",");
        } else {
            feeling = new String[0];
        }

        if (modle.getCH_reasons() != null && modle.getCH_reasons().length() > 0) {
            reasons = modle.getCH_reasons().split(",");
        } else {
            reasons = new String[0];
        }
        if (modle.getCH_sports_submit() != null && modle.getCH_sports_submit().length() > 0) {
            modle.getCH_sports_submit().split(",");
            sports_submit = modle.getCH_sports_submit().split(",");
        } else {
            sports_submit = new String[0];
        }
        // A target is always created, so a source without one still yields all four bounds at 0
        // rather than null. Each bound comes from the matching CH_ getter, e.g. a source
        // after-meal max of 10.0 lands in after_meals_max as 10.0. Because the nested class is an
        // inner class, this instance becomes the target's enclosing record.
        glucose_target = new GlucoseTargetModel();
        if (modle.getCH_glucose_target() != null) {
            glucose_target.setAfter_meals_max(modle.getCH_glucose_target().getCH_after_meals_max());
            glucose_target.setAfter_meals_min(modle.getCH_glucose_target().getCH_after_meals_min());
            glucose_target.setBefore_meals_max(modle.getCH_glucose_target().getCH_before_meals_max());
            glucose_target.setBefore_meals_min(modle.getCH_glucose_target().getCH_before_meals_min());
        }

    }

    /**
     * Same copy from the older model.measure record (the result screen's). It has no feeling,
     * reasons, sports-submit text or diet/feeling situation, so those keep empty arrays and 0.
     */
    public UpdateMeasureInfoMode(com.ellelor.chronos.patient.model.measure.MeasureInfoModle modle) {
        if (modle == null) {
            return;
        }
        this.is_updata = modle.is_updata();
        this.level = modle.getCH_level();
        this.client_uuid = modle.getCH_client_uuid();
        this.in_measure_plan = modle.isCH_in_measure_plan();
        this.data_uuid = modle.getCH_data_uuid();
        this.bg = modle.getCH_bg();
        this.bg_unit = modle.getCH_bg_unit();
        this.dinner_situation = modle.getCH_dinner_situation();
        this.drug_situation = modle.getCH_drug_situation();
        this.lat = modle.getCH_lat();
        this.lon = modle.getCH_lon();
        this.m_date = modle.getCH_m_date();
        this.note = modle.getCH_note();
        this.data_source = modle.getCH_data_source();
        this.time_zone = modle.getCH_time_zone();
        this.insulin_situation = modle.getCH_insulin_situation();
        this.sports_situation = modle.getCH_sports_situation();
        // Empty arrays rather than null match what the other constructor gives for blank text, so
        // callers and toString see [] instead of null.
        feeling = new String[0];
        reasons = new String[0];
        sports_submit = new String[0];
        // Same target handling as the other constructor: always non-null, with all bounds at zero
        // when the source has none.
        glucose_target = new GlucoseTargetModel();
        if (modle.getCH_glucose_target() != null) {
            glucose_target.setAfter_meals_max(modle.getCH_glucose_target().getCH_after_meals_max());
            glucose_target.setAfter_meals_min(modle.getCH_glucose_target().getCH_after_meals_min());
            glucose_target.setBefore_meals_max(modle.getCH_glucose_target().getCH_before_meals_max());
            glucose_target.setBefore_meals_min(modle.getCH_glucose_target().getCH_before_meals_min());
        }
    }

    public float getBg() {
        return bg;
    }

    public int getBg_unit() {
        return bg_unit;
    }

    public String getClient_uuid() {
        return client_uuid;
    }

    public String getData_source() {
        return data_source;
    }

    public String getData_uuid() {
        return data_uuid;
    }

    public int getDiet_situation() {
        return diet_situation;
    }

    public String getDinner_situation() {
        return dinner_situation;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this record.
     */
    public ArrayList<InsulinModel> getDrug_info() {
        return drug_info;
    }

    public String getDrug_situation() {
        return drug_situation;
    }

    /**
     * The array getters and setters pass the array reference through unchanged, so edits made
     * through a returned array change this record.
     */
    public String[] getFeeling() {
        return feeling;
    }

    public int getFeeling_situation() {
        return feeling_situation;
    }

    public GlucoseTargetModel getGlucose_target() {
        return glucose_target;
    }

    public int getInsulin_situation() {
        return insulin_situation;
    }

    public double getLat() {
        return lat;
    }

    public int getLevel() {
        return level;
    }

    public double getLon() {
        return lon;
    }

    public Date getM_date() {
        return m_date;
    }

    public String getNote() {
        return note;
    }

    public String[] getReasons() {
        return reasons;
    }

    public int getSports_situation() {
        return sports_situation;
    }

    public String[] getSports_submit() {
        return sports_submit;
    }

    public String getTime_zone() {
        return time_zone;
    }

    public boolean isIn_measure_plan() {
        return in_measure_plan;
    }

    public boolean is_updata() {
        return is_updata;
    }

    public void setBg(float bg) {
        this.bg = bg;
    }

    public void setBg_unit(int bg_unit) {
        this.bg_unit = bg_unit;
    }

    public void setClient_uuid(String client_uuid) {
        this.client_uuid = client_uuid;
    }

    public void setData_source(String data_source) {
        this.data_source = data_source;
    }

    public void setData_uuid(String data_uuid) {
        this.data_uuid = data_uuid;
    }

    public void setDiet_situation(int diet_situation) {
        this.diet_situation = diet_situation;
    }

    public void setDinner_situation(String dinner_situation) {
        this.dinner_situation = dinner_situation;
    }

    public void setDrug_info(ArrayList<InsulinModel> drug_info) {
        this.drug_info = drug_info;
    }

    public void setDrug_situation(String drug_situation) {
        this.drug_situation = drug_situation;
    }

    public void setFeeling(String[] feeling) {
        this.feeling = feeling;
    }

    public void setFeeling_situation(int feeling_situation) {
        this.feeling_situation = feeling_situation;
    }

    public void setGlucose_target(GlucoseTargetModel glucose_target) {
        this.glucose_target = glucose_target;
    }

    public void setIn_measure_plan(boolean in_measure_plan) {
        this.in_measure_plan = in_measure_plan;
    }

    public void setInsulin_situation(int insulin_situation) {
        this.insulin_situation = insulin_situation;
    }

    public void setIs_updata(boolean is_updata) {
        this.is_updata = is_updata;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setM_date(Date m_date) {
        this.m_date = m_date;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setReasons(String[] reasons) {
        this.reasons = reasons;
    }

    public void setSports_situation(int sports_situation) {
        this.sports_situation = sports_situation;
    }

    public void setSports_submit(String[] sports_submit) {
        this.sports_submit = sports_submit;
    }

    public void setTime_zone(String time_zone) {
        this.time_zone = time_zone;
    }

    /**
     * Arrays print through Arrays.toString, which gives null for a null array. glucose_target has
     * no toString of its own, so it prints as class name plus hash code, while drug_info prints
     * each InsulinModel through that class's toString. Quoted string fields that are unset print
     * as 'null'.
     */
    @Override
    public String toString() {
        return "UpdateMeasureInfoMode{" +
                "is_updata=" + is_updata +
                ", level=" + level +
                ", client_uuid='" + client_uuid + '\'' +
                ", in_measure_plan=" + in_measure_plan +
                ", data_uuid='" + data_uuid + '\'' +
                ", bg=" + bg +
                ", bg_unit=" + bg_unit +
                ", dinner_situation='" + dinner_situation + '\'' +
                ", drug_situation='" + drug_situation + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                ", m_date=" + m_date +
                ", note='" + note + '\'' +
                ", data_source='" + data_source + '\'' +
                ", time_zone='" + time_zone + '\'' +
                ", insulin_situation=" + insulin_situation +
                ", sports_situation=" + sports_situation +
                ", feeling_situation=" + feeling_situation +
                ", diet_situation=" + diet_situation +
                ", glucose_target=" + glucose_target +
                ", drug_info=" + drug_info +
                ", feeling=" + Arrays.toString(feeling) +
                ", reasons=" + Arrays.toString(reasons) +
                ", sports_submit=" + Arrays.toString(sports_submit) +
                '}';
    }

    /**
     * Non-static inner class: each instance keeps a reference to its enclosing
     * UpdateMeasureInfoMode, can only be created through one, and carries that record along when
     * serialized. Its public fields default to 0 and can be read or written directly, not only
     * through the accessors.
     */
    public class GlucoseTargetModel implements Serializable {
        public float before_meals_min = 0;  //餐前最小目标值
        public float before_meals_max = 0;  //餐前最大目标值
        public float after_meals_min = 0;   //餐后最小目标值
        public float after_meals_max = 0;   //餐后最大目标值

        public float getAfter_meals_max() {
            return after_meals_max;
        }

        public float getAfter_meals_min() {
            return after_meals_min;
        }

        public float getBefore_meals_max() {
            return before_meals_max;
        }

        public float getBefore_meals_min() {
            return before_meals_min;
        }

        public void setAfter_meals_max(float after_meals_max) {
            this.after_meals_max = after_meals_max;
        }

        public void setAfter_meals_min(float after_meals_min) {
            this.after_meals_min = after_meals_min;
        }

        public void setBefore_meals_max(float before_meals_max) {
            this.before_meals_max = before_meals_max;
        }

        public void setBefore_meals_min(float before_meals_min) {
            this.before_meals_min = before_meals_min;
        }
    }

    /**
     * Also a non-static inner class, so it needs an enclosing record to be created, and
     * serializing it brings that record along. Fields start null or 0, except CH_category, which
     * starts at 2.
     */
    public class InsulinModel implements Serializable {
        private String CH_insulin_uuid = null;   //药物Id
        private String CH_serial_number = null;     //药物叠加的UUID
        private int CH_source = 0;   //是否护工用药
        private int CH_selected = 0;  //药物是否选中
        private String CH_name = null;    //药物名称
        private String CH_time = null;     //施药时间
        private float CH_dosing = 0;      //药物用量
        private String CH_unit = null;    //药物剂量单位
        private int CH_category = 2;  //用药类型

        public int getCH_category() {
            return CH_category;
        }

        public float getCH_dosing() {
            return CH_dosing;
        }

        public String getCH_insulin_uuid() {
            return CH_insulin_uuid;
        }

        public String getCH_name() {
            return CH_name;
        }

        public int getCH_selected() {
            return CH_selected;
        }

        public String getCH_serial_number() {
            return CH_serial_number;
        }

        public int getCH_source() {
            return CH_source;
        }

        public String getCH_time() {
            return CH_time;
        }

        public String getCH_unit() {
            return CH_unit;
        }

        public void setCH_category(int CH_category) {
            this.CH_category = CH_category;
        }

        public void setCH_dosing(float CH_dosing) {
            this.CH_dosing = CH_dosing;
        }

        public void setCH_insulin_uuid(String CH_insulin_uuid) {
            this.CH_insulin_uuid = CH_insulin_uuid;
        }

        public void setCH_name(String CH_name) {
            this.CH_name = CH_name;
        }

        public void setCH_selected(int CH_selected) {
            this.CH_selected = CH_selected;
        }

        public void setCH_serial_number(String CH_serial_number) {
            this.CH_serial_number = CH_serial_number;
        }

        public void setCH_source(int CH_source) {
            this.CH_source = CH_source;
        }

        public void setCH_time(String CH_time) {
            this.CH_time = CH_time;
        }

        public void setCH_unit(String CH_unit) {
            this.CH_unit = CH_unit;
        }

        /**
         * Prints every field; string fields are wrapped in single quotes, so an unset one shows as
         * 'null'.
         */
        @Override
        public String toString() {
            return "InsulinModel{" +
                    "CH_insulin_uuid='" + CH_insulin_uuid + '\'' +
                    ", CH_serial_number='" + CH_serial_number + '\'' +
                    ", CH_source=" + CH_source +
                    ", CH_selected=" + CH_selected +
                    ", CH_name='" + CH_name + '\'' +
                    ", CH_time='" + CH_time + '\'' +
                    ", CH_dosing=" + CH_dosing +
                    ", CH_unit='" + CH_unit + '\'' +
                    ", CH_category=" + CH_category +
                    '}';
        }
    }
}
