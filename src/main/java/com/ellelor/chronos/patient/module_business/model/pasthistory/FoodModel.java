/*
 * Records diet preferences as an int code, three int flags for salty, oily and sweet food, and a
 * nullable free-text note. The flags default to 0 and depend neither on each other nor on CH_code.
 */
package com.ellelor.chronos.patient.module_business.model.pasthistory;

import java.io.Serializable;

/**
 * 饮食习惯  Model
 */
public class FoodModel implements Serializable {
    /**
     * No meaning is given for this code here; it starts at 0 like the flags.
     */
    private int CH_code = 0;
    private int CH_is_salt = 0; //咸食，0 = 否，1 = 是
    private int CH_is_oil = 0; //油腻食物，0 = 否，1 = 是
    private int CH_is_suger = 0; //甜食，0 = 否，1 = 是
    private String CH_note = null; //其它，患者填写

    public int getCH_code() {
        return CH_code;
    }

    public void setCH_code(int CH_code) {
        this.CH_code = CH_code;
    }

    public int getCH_is_salt() {
        return CH_is_salt;
    }

    public void setCH_is_salt(int CH_is_salt) {
        this.CH_is_salt = CH_is_salt;
    }

    public int getCH_is_oil() {
        return CH_is_oil;
    }

    public void setCH_is_oil(int CH_is_oil) {
        this.CH_is_oil = CH_is_oil;
    }

    public int getCH_is_suger() {
        return CH_is_suger;
    }

    public void setCH_is_suger(int CH_is_suger) {
        this.CH_is_suger = CH_is_suger;
    }

    public String getCH_note() {
        return CH_note;
    }

    public void setCH_note(String CH_note) {
        this.CH_note = CH_note;
    }
}
