/*
 * Records exercise habits as an int yes/no code, six int activity flags and two nullable Strings
 * for weekly frequency and per-session duration. The activity flags are independent, so a patient
 * who walks and swims has both CH_is_walk and CH_is_swim at 1. Nothing forces CH_code to 1 when a
 * flag is set. Here the code is an int defaulting to 0, not a nullable String as in several
 * sibling models.
 */
package com.ellelor.chronos.patient.module_business.model.pasthistory;

import java.io.Serializable;

/**
 * 运动习惯  Model
 */
public class ExerciseModel implements Serializable {
    private int CH_code = 0; //是否有运动习惯，0 = 否，1 = 是
    private int CH_is_walk = 0; //走路，0 = 否，1 = 是
    private int CH_is_bicycle = 0; //骑自行车，0 = 否，1 = 是
    private int CH_is_swim = 0; //游泳，0 = 否，1 = 是
    private int CH_is_dance = 0; //跳舞，0 = 否，1 = 是
    private int CH_is_qigong = 0; //气功，0 = 否，1 = 是
    private int CH_is_other = 0; //其它，0 = 否，1 = 是
    /**
     * Kept as text, so three sessions a week would be stored as "3", and any arithmetic needs
     * parsing first.
     */
    private String CH_frequency = null; //运动频度 练习次数/每周
    /**
     * No unit is fixed here; the value is stored exactly as set, or null.
     */
    private String CH_duration = null; //每次运动时间

    public int getCH_code() {
        return CH_code;
    }

    public void setCH_code(int CH_code) {
        this.CH_code = CH_code;
    }

    public int getCH_is_walk() {
        return CH_is_walk;
    }

    public void setCH_is_walk(int CH_is_walk) {
        this.CH_is_walk = CH_is_walk;
    }

    public int getCH_is_bicycle() {
        return CH_is_bicycle;
    }

    public void setCH_is_bicycle(int CH_is_bicycle) {
        this.CH_is_bicycle = CH_is_bicycle;
    }

    public int getCH_is_swim() {
        return CH_is_swim;
    }

    public void setCH_is_swim(int CH_is_swim) {
        this.CH_is_swim = CH_is_swim;
    }

    public int getCH_is_dance() {
        return CH_is_dance;
    }

    public void setCH_is_dance(int CH_is_dance) {
        this.CH_is_dance = CH_is_dance;
    }

    public int getCH_is_qigong() {
        return CH_is_qigong;
    }

    public void setCH_is_qigong(int CH_is_qigong) {
        this.CH_is_qigong = CH_is_qigong;
    }

    public int getCH_is_other() {
        return CH_is_other;
    }

    public void setCH_is_other(int CH_is_other) {
        this.CH_is_other = CH_is_other;
    }

    public String getCH_frequency() {
        return CH_frequency;
    }

    public void setCH_frequency(String CH_frequency) {
        this.CH_frequency = CH_frequency;
    }

    public String getCH_duration() {
        return CH_duration;
    }

    public void setCH_duration(String CH_duration) {
        this.CH_duration = CH_duration;
    }
}
