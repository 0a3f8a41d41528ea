/*
 * Bundles one eye report as a Realm object: two per-eye boolean flags plus links to a sight record
 * and an eyeground record, each reached through getters and setters.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class EyeModel implements RealmModel, Serializable {

    /**
     * Primitive booleans cannot be null, so an eye with nothing reported reads as false, the same
     * as a reported negative.
     */
    private boolean CH_left_disability;// 左眼弱视
    private boolean CH_right_disability;// 右眼弱视
    private SightModel CH_sight;// 视力单次对象
    private EyegroundModel CH_eyeground;// 眼底单次对象

    public boolean isCH_left_disability() {
        return CH_left_disability;
    }

    public boolean isCH_right_disability() {
        return CH_right_disability;
    }

    public SightModel getCH_sight() {
        return CH_sight;
    }

    public EyegroundModel getCH_eyeground() {
        return CH_eyeground;
    }

    public void setCH_left_disability(boolean CH_left_disability) {
        this.CH_left_disability = CH_left_disability;
    }

    public void setCH_right_disability(boolean CH_right_disability) {
        this.CH_right_disability = CH_right_disability;
    }

    public void setCH_sight(SightModel CH_sight) {
        this.CH_sight = CH_sight;
    }

    public void setCH_eyeground(EyegroundModel CH_eyeground) {
        this.CH_eyeground = CH_eyeground;
    }

    /**
     * Public no-argument constructor required by Realm. Both nested records start null and must be
     * null-checked before use.
     */
    public EyeModel(){
        CH_left_disability = false;
        CH_right_disability = false;
        CH_sight = null;
        CH_eyeground = null;
    }

}
