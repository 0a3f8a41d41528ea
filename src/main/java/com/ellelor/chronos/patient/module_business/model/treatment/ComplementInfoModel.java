/*
 * Carries two identifier strings, ssnum and card_num, as a Serializable value with getters,
 * setters and a toString that quotes both.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import java.io.Serializable;

public class ComplementInfoModel implements Serializable {
    private String ssnum;
    private String card_num;

    /**
     * Leaves ssnum null; with no no-argument constructor, every instance must start from one of
     * the two constructors.
     */
    public ComplementInfoModel(String card_num) {
        this.card_num = card_num;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public String getSsnum() {
        return ssnum;
    }

    public void setSsnum(String ssnum) {
        this.ssnum = ssnum;
    }

    public ComplementInfoModel(String ssnum, String card_num) {
        this.ssnum = ssnum;
        this.card_num = card_num;
    }

    @Override
    public String toString() {
        return "ComplementInfoModel{" +
                "ssnum='" + ssnum + '\'' +
                ", card_num='" + card_num + '\'' +
                '}';
    }
}
