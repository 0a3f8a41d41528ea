/*
 * Captures past illnesses as eleven int flags plus one free-text String: a none flag, nine
 * condition flags and an other flag, all defaulting to 0. CH_other holds the patient's own wording
 * and is null until set. Nothing ties the fields together, so setting CH_is_none to 1 does not
 * clear any condition flag, and CH_other may hold text while CH_is_other is 0.
 */
package com.ellelor.chronos.patient.module_business.model.pasthistory;

import java.io.Serializable;

/**
 * 既往疾病 Model
 */
public class DiseaseModel implements Serializable {
    private int CH_is_none = 0; //无，0 = 否，1 = 是
    /**
     * The flags from here through CH_is_zl have no comment of their own; like the rest they are
     * ints that start at 0 and are stored as given.
     */
    private int CH_is_gxy = 0;
    private int CH_is_gbjb = 0;
    private int CH_is_szb = 0;
    private int CH_is_gxz = 0; //冠心脏病，0 = 否，1 = 是
    private int CH_is_xc = 0;
    private int CH_is_tf = 0;
    private int CH_is_fjh = 0;
    private int CH_is_jzxjb = 0;
    private int CH_is_zl = 0;
    private int CH_is_other = 0; //其它，0 = 否，1 = 是

    /**
     * The only String in the class, and so the only field that can be null.
     */
    private String CH_other = null; //其它，患者填写

    public int getCH_is_none() {
        return CH_is_none;
    }

    public void setCH_is_none(int CH_is_none) {
        this.CH_is_none = CH_is_none;
    }

    public int getCH_is_gxy() {
        return CH_is_gxy;
    }

    public void setCH_is_gxy(int CH_is_gxy) {
        this.CH_is_gxy = CH_is_gxy;
    }

    public int getCH_is_gbjb() {
        return CH_is_gbjb;
    }

    public void setCH_is_gbjb(int CH_is_gbjb) {
        this.CH_is_gbjb = CH_is_gbjb;
    }

    public int getCH_is_szb() {
        return CH_is_szb;
    }

    public void setCH_is_szb(int CH_is_szb) {
        this.CH_is_szb = CH_is_szb;
    }

    public int getCH_is_gxz() {
        return CH_is_gxz;
    }

    public void setCH_is_gxz(int CH_is_gxz) {
        this.CH_is_gxz = CH_is_gxz;
    }

    public int getCH_is_xc() {
        return CH_is_xc;
    }

    public void setCH_is_xc(int CH_is_xc) {
        this.CH_is_xc = CH_is_xc;
    }

    public int getCH_is_tf() {
        return CH_is_tf;
    }

    public void setCH_is_tf(int CH_is_tf) {
        this.CH_is_tf = CH_is_tf;
    }

    public int getCH_is_fjh() {
        return CH_is_fjh;
    }

    public void setCH_is_fjh(int CH_is_fjh) {
        this.CH_is_fjh = CH_is_fjh;
    }

    public int getCH_is_jzxjb() {
        return CH_is_jzxjb;
    }

    public void setCH_is_jzxjb(int CH_is_jzxjb) {
        this.CH_is_jzxjb = CH_is_jzxjb;
    }

    public int getCH_is_zl() {
        return CH_is_zl;
    }

    public void setCH_is_zl(int CH_is_zl) {
        this.CH_is_zl = CH_is_zl;
    }

    public int getCH_is_other() {
        return CH_is_other;
    }

    /**
     * Only flips the flag; the text for the other entry comes from setCH_other and stays null if
     * that is never called.
     */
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
