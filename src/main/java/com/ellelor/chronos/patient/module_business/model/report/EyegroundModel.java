/*
 * Holds one dated eyeground examination as a Realm object, with a separate EyegroundSingleModel
 * for each eye. EyeModel links it as its eyeground record.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.io.Serializable;
import java.util.Date;

@RealmClass
public class EyegroundModel implements RealmModel, Serializable {

    private Date CH_date;// 检测时间

    /**
     * The left and right fields reference independent EyegroundSingleModel objects, so each eye's
     * findings are set and read on their own.
     */
    private EyegroundSingleModel CH_left;// 左眼眼底报告

    private EyegroundSingleModel CH_right;// 右眼眼底报告



    public Date getCH_date() {
        return CH_date;
    }

    public EyegroundSingleModel getCH_left() {
        return CH_left;
    }

    public EyegroundSingleModel getCH_right() {
        return CH_right;
    }

    public void setCH_date(Date CH_date) {
        this.CH_date = CH_date;
    }

    public void setCH_left(EyegroundSingleModel CH_left) {
        this.CH_left = CH_left;
    }

    public void setCH_right(EyegroundSingleModel CH_right) {
        this.CH_right = CH_right;
    }


    /**
     * Realm requires this no-argument constructor. The date and both eyes start null.
     */
    public EyegroundModel(){
        CH_date = null;
        CH_left = null;
        CH_right = null;
    }

}
