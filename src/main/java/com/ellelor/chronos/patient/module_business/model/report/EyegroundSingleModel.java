/*
 * Records one eye's eyeground findings as a Realm object: an integer stage code for diabetic
 * retinopathy, several independent boolean findings, and a static label table for the stage codes.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class EyegroundSingleModel implements RealmModel, Serializable {
    @Ignore
    public static final String SWM_VALUE[] = new String[]{"", "非增殖期视网膜病变", "增殖期前期视网膜病变", "增殖期视网膜病变", "晚期糖尿病视网膜病变"};
    private int CH_swm;// 糖尿病性眼底病变 1代表非增殖期视网膜病变、2代表增殖期前期视网膜病变、3代表增殖期视网膜病变、4代表晚期糖尿病视网膜病变
    private boolean CH_hbb;// 高血压性眼底病变
    private boolean CH_gng;// 青光眼
    private boolean CH_bnz;// 白内障
    private boolean CH_qgy;// 其他眼病

    /**
     * Each flag is set separately, and setting CH_none does not clear the other findings.
     */
    private boolean CH_none;// 未见异常



    public int getCH_swm() {
        return CH_swm;
    }

    public boolean isCH_hbb() {
        return CH_hbb;
    }

    public boolean isCH_gng() {
        return CH_gng;
    }

    public boolean isCH_bnz() {
        return CH_bnz;
    }

    public boolean isCH_qgy() {
        return CH_qgy;
    }

    public boolean isCH_none() {
        return CH_none;
    }

    public void setCH_swm(int CH_swm) {
        this.CH_swm = CH_swm;
    }

    public void setCH_hbb(boolean CH_hbb) {
        this.CH_hbb = CH_hbb;
    }

    public void setCH_gng(boolean CH_gng) {
        this.CH_gng = CH_gng;
    }

    public void setCH_bnz(boolean CH_bnz) {
        this.CH_bnz = CH_bnz;
    }

    public void setCH_qgy(boolean CH_qgy) {
        this.CH_qgy = CH_qgy;
    }

    public void setCH_none(boolean CH_none) {
        this.CH_none = CH_none;
    }

    /**
     * Realm needs this no-argument constructor. A new object starts at stage code 0 with every
     * flag false.
     */
    public EyegroundSingleModel(){
        CH_swm = 0;
        CH_hbb = false;
        CH_gng = false;
        CH_bnz = false;
        CH_qgy = false;
        CH_none = false;
    }

}
