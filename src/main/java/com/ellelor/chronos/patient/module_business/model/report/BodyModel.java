/*
 * Groups the height/weight and hip/waist records under one Realm object, which ExamInfoModel links
 * as its body report.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class BodyModel implements RealmModel, Serializable {

    private BmiHistory CH_height_weight;// 身高体重对象
    private HipWaistHistory CH_hip_waist;// 臀围腰围对象


    /**
     * Both links start null, and either may stay unset, so callers must null-check each getter's
     * result before reading a measurement.
     */
    public BodyModel(){
        CH_height_weight = null;
        CH_hip_waist = null;
    }

    public BmiHistory getCH_height_weight() {
        return CH_height_weight;
    }

    public HipWaistHistory getCH_hip_waist() {
        return CH_hip_waist;
    }

    public void setCH_height_weight(BmiHistory CH_height_weight) {
        this.CH_height_weight = CH_height_weight;
    }

    public void setCH_hip_waist(HipWaistHistory CH_hip_waist) {
        this.CH_hip_waist = CH_hip_waist;
    }




}
