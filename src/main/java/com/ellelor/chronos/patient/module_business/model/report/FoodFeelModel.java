/*
 * Stores one dated left/right foot sensation check as a Realm object, holding a separate
 * FoodFeelSingleModel for each foot.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.io.Serializable;
import java.util.Date;

@RealmClass
public class FoodFeelModel implements RealmModel, Serializable {

    private Date CH_date;// 检测时间
    /**
     * The two sides are independent links, and either may be null.
     */
    private FoodFeelSingleModel CH_left;// 左脚主觉
    private FoodFeelSingleModel CH_right;// 右脚主觉
    public Date getCH_date() {
        return CH_date;
    }

    public FoodFeelSingleModel getCH_left() {
        return CH_left;
    }

    public FoodFeelSingleModel getCH_right() {
        return CH_right;
    }

    public void setCH_date(Date CH_date) {
        this.CH_date = CH_date;
    }

    public void setCH_left(FoodFeelSingleModel CH_left) {
        this.CH_left = CH_left;
    }

    public void setCH_right(FoodFeelSingleModel CH_right) {
        this.CH_right = CH_right;
    }

    /**
     * Public no-argument constructor required by Realm. It starts with no date and neither foot
     * set.
     */
    public FoodFeelModel(){
        CH_date = null;
        CH_left = null;
        CH_right = null;
    }
}
