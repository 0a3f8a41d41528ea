/*
 * Holds six int disease flags for one relative. Each starts at 0, which the block comment gives as
 * none, and the setters store any int unchecked.
 */
package com.ellelor.chronos.patient.module_business.model.pasthistory;

import java.io.Serializable;

/**
 * 家族病史  关系 Model
 */
public class RelativeModel implements Serializable {
    //" CH_diabetes": 0, = 糖尿病，0 = 无
    //" CH_blood": 0, = 高血压， 0 = 无
    //" CH_cardiac": 0, = 心脏病，0 = 无
    //" CH_stroke": 0, = 中风，0 = 无
    //" CH_liver ": 0, = 肝病，0 = 无
    //" CH_kidney ": 0, = 肾病，0 = 无

    private int CH_diabetes = 0;
    private int CH_blood = 0;
    private int CH_cardiac = 0;
    private int CH_stroke = 0;
    private int CH_liver = 0;
    private int CH_kidney = 0;

    /**
     * FamilyModel holds one reference of this type per relative slot, so these same six getters
     * serve every slot.
     */
    public int getCH_diabetes() {
        return CH_diabetes;
    }

    public void setCH_diabetes(int CH_diabetes) {
        this.CH_diabetes = CH_diabetes;
    }

    public int getCH_blood() {
        return CH_blood;
    }

    public void setCH_blood(int CH_blood) {
        this.CH_blood = CH_blood;
    }

    public int getCH_cardiac() {
        return CH_cardiac;
    }

    public void setCH_cardiac(int CH_cardiac) {
        this.CH_cardiac = CH_cardiac;
    }

    public int getCH_stroke() {
        return CH_stroke;
    }

    public void setCH_stroke(int CH_stroke) {
        this.CH_stroke = CH_stroke;
    }

    public int getCH_liver() {
        return CH_liver;
    }

    public void setCH_liver(int CH_liver) {
        this.CH_liver = CH_liver;
    }

    public int getCH_kidney() {
        return CH_kidney;
    }

    public void setCH_kidney(int CH_kidney) {
        this.CH_kidney = CH_kidney;
    }
}
