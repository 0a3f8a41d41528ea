/*
 * Records medical insurance cover as seven numbered int flags, a separate int other flag and a
 * nullable text for the other entry. Every flag defaults to 0 and is independent, so several kinds
 * of cover may be 1 at once, and setting CH_insurance_7 does not clear the others. CH_insurance_5
 * and CH_is_other are distinct fields, and setting one leaves the other as it was.
 */
package com.ellelor.chronos.patient.module_business.model.pasthistory;

import java.io.Serializable;

/**
 * 医疗保险情况 Model
 */
public class InsuranceModel implements Serializable {

    private int CH_insurance_1 = 0; //公费医疗，0 = 否，1 = 是
    private int CH_insurance_2 = 0; //自费医疗，0 = 否，1 = 是
    private int CH_insurance_3 = 0; //医保，0 = 否，1 = 是
    private int CH_insurance_4 = 0; //新农合，0 = 否，1 = 是
    private int CH_insurance_5 = 0; //其它，0 = 否，1 = 是
    private int CH_insurance_6 = 0; //免费医疗，0 = 否，1 = 是
    private int CH_insurance_7 = 0; //无医疗保险，0 = 否，1 = 是
    /**
     * Kept apart from the numbered flags, so reading only CH_insurance_1 to CH_insurance_7 misses
     * it.
     */
    private int CH_is_other = 0; //其它，0 = 否，1 = 是
    /**
     * Null until set; nothing clears it when CH_is_other goes back to 0.
     */
    private String CH_other = null; //如果在7处填写，“其它”的具体内容

    public int getCH_insurance_1() {
        return CH_insurance_1;
    }

    public void setCH_insurance_1(int CH_insurance_1) {
        this.CH_insurance_1 = CH_insurance_1;
    }

    public int getCH_insurance_2() {
        return CH_insurance_2;
    }

    public void setCH_insurance_2(int CH_insurance_2) {
        this.CH_insurance_2 = CH_insurance_2;
    }

    public int getCH_insurance_3() {
        return CH_insurance_3;
    }

    public void setCH_insurance_3(int CH_insurance_3) {
        this.CH_insurance_3 = CH_insurance_3;
    }

    public int getCH_insurance_4() {
        return CH_insurance_4;
    }

    public void setCH_insurance_4(int CH_insurance_4) {
        this.CH_insurance_4 = CH_insurance_4;
    }

    public int getCH_insurance_5() {
        return CH_insurance_5;
    }

    public void setCH_insurance_5(int CH_insurance_5) {
        this.CH_insurance_5 = CH_insurance_5;
    }

    public int getCH_insurance_6() {
        return CH_insurance_6;
    }

    public void setCH_insurance_6(int CH_insurance_6) {
        this.CH_insurance_6 = CH_insurance_6;
    }

    public int getCH_insurance_7() {
        return CH_insurance_7;
    }

    public void setCH_insurance_7(int CH_insurance_7) {
        this.CH_insurance_7 = CH_insurance_7;
    }

    public int getCH_is_other() {
        return CH_is_other;
    }

    public void setCH_is_other(int CH_is_other) {
        this.CH_is_other = CH_is_other;
    }

    public String getCH_other() {
        return CH_other;
    }

    public void setCH_other(String CH_other) {
        this.CH_other = CH_other;
    }
}
