/*
 * Describes a drinking habit with a yes/no code, start and stop text, a drink-type code, a daily
 * amount and an int stopped flag. The text fields are nullable Strings stored as given, so the
 * stop flag and the stop text are separate fields that nothing keeps in agreement.
 */
package com.ellelor.chronos.patient.module_business.model.pasthistory;

import java.io.Serializable;

/**
 * 饮酒习惯  Model
 */
public class DrinkModel implements Serializable {
    private String CH_code = null; //是/否：0 = 否，1 = 是
    private String CH_start = null; //如果是，开始时间
    private String CH_stop = null; //如果每天已戒，戒酒时间
    private String CH_daily = null; //类型：1=白酒、烈性酒、高度洋酒
                                    //类型：2=啤酒
                                    //类型：3=其它

    private int CH_is_stop = 0; // 如果每天已戒：0 = 否，1 = 是
    private String CH_amount = null; //每天饮酒量

    public String getCH_amount() {
        return CH_amount;
    }

    public void setCH_amount(String CH_amount) {
        this.CH_amount = CH_amount;
    }

    public String getCH_code() {
        return CH_code;
    }

    public void setCH_code(String CH_code) {
        this.CH_code = CH_code;
    }

    public String getCH_daily() {
        return CH_daily;
    }

    public void setCH_daily(String CH_daily) {
        this.CH_daily = CH_daily;
    }

    /**
     * Unlike CH_code, this yes/no value is an int, so it reads 0 rather than null when never set.
     */
    public int getCH_is_stop() {
        return CH_is_stop;
    }

    public void setCH_is_stop(int CH_is_stop) {
        this.CH_is_stop = CH_is_stop;
    }

    public String getCH_start() {
        return CH_start;
    }

    public void setCH_start(String CH_start) {
        this.CH_start = CH_start;
    }

    public String getCH_stop() {
        return CH_stop;
    }

    public void setCH_stop(String CH_stop) {
        this.CH_stop = CH_stop;
    }
}
