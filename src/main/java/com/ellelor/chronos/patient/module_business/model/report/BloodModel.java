/*
 * Holds one blood-pressure reading as a Realm-persisted object: a timestamp and two integer
 * pressures, read and written through plain getters and setters. ExamInfoModel keeps one as a
 * single link and a RealmList of them as history.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.io.Serializable;
import java.util.Date;

@RealmClass
public class BloodModel implements RealmModel, Serializable {

    private Date CH_date;// 检测时间
    private int CH_high_pressure;// 收缩压
    private int CH_low_pressure;// 舒张压
    public Date getCH_date() {
        return CH_date;
    }

    public int getCH_high_pressure() {
        return CH_high_pressure;
    }

    public int getCH_low_pressure() {
        return CH_low_pressure;
    }

    public void setCH_date(Date CH_date) {
        this.CH_date = CH_date;
    }

    public void setCH_high_pressure(int CH_high_pressure) {
        this.CH_high_pressure = CH_high_pressure;
    }

    public void setCH_low_pressure(int CH_low_pressure) {
        this.CH_low_pressure = CH_low_pressure;
    }




    /**
     * Realm needs this public no-argument constructor. Because pressures start at 0, an unset
     * pressure reads the same as a stored 0.
     */
    public BloodModel(){
        CH_date = null;
        CH_high_pressure = 0;
        CH_low_pressure = 0;
    }
}
