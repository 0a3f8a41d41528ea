/*
 * Holds five separate int flags on special-population status, prior intervention and current use
 * of drugs, insulin and herbal medicine, each read and written through its own getter and setter.
 * Every flag starts at 0, so a new object reads as all answers no until a setter runs. The setters
 * store whatever int they receive, so a value such as 2 would be kept as is.
 */
package com.ellelor.chronos.patient.module_business.model.pasthistory;

import java.io.Serializable;

/**
 * 特殊人群 Model
 */
public class CareModel implements Serializable {
    private int CH_is_care = 0; //是否为特殊人群，0 = 不是，1 = 是
    private int CH_is_intervene = 0; //是否接受过特殊人群干预，0 = 不是，1 = 是
    private int CH_is_drug = 0; //是否正在使用药物，0 = 不是，1 = 是
    private int CH_is_insulin = 0; //是否正在使用胰岛素，0 = 不是，1 = 是
    private int CH_is_herbal = 0; //是否正在使用中草药，0 = 不是，1 = 是

    public int getCH_is_herbal() {
        return CH_is_herbal;
    }

    public void setCH_is_herbal(int CH_is_herbal) {
        this.CH_is_herbal = CH_is_herbal;
    }

    public int getCH_is_drug() {
        return CH_is_drug;
    }

    public void setCH_is_drug(int CH_is_drug) {
        this.CH_is_drug = CH_is_drug;
    }

    public int getCH_is_insulin() {
        return CH_is_insulin;
    }

    public void setCH_is_insulin(int CH_is_insulin) {
        this.CH_is_insulin = CH_is_insulin;
    }

    public int getCH_is_care() {
        return CH_is_care;
    }

    public void setCH_is_care(int CH_is_care) {
        this.CH_is_care = CH_is_care;
    }

    public int getCH_is_intervene() {
        return CH_is_intervene;
    }

    public void setCH_is_intervene(int CH_is_intervene) {
        this.CH_is_intervene = CH_is_intervene;
    }
}
