/*
 * Stores one height-and-weight measurement with its timestamp as a Realm object. BodyModel links
 * one of these, and ExamInfoModel keeps a RealmList of them as history.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.io.Serializable;
import java.util.Date;

@RealmClass
public class BmiHistory implements RealmModel ,Serializable{

    private Date CH_date;// 检测时间
    private float CH_height;// 身高
    private float CH_weight;// 体重

    /**
     * Public no-argument constructor required by Realm. Height and weight start at 0f, so a
     * measurement that was never set looks the same as a stored 0.
     */
    public BmiHistory(){
        CH_date = null;
        CH_height = 0f;
        CH_weight = 0f;
    }

    public Date getCH_date() {
        return CH_date;
    }

    public float getCH_height() {
        return CH_height;
    }

    public float getCH_weight() {
        return CH_weight;
    }

    public void setCH_date(Date CH_date) {
        this.CH_date = CH_date;
    }

    public void setCH_height(float CH_height) {
        this.CH_height = CH_height;
    }

    public void setCH_weight(float CH_weight) {
        this.CH_weight = CH_weight;
    }




}
