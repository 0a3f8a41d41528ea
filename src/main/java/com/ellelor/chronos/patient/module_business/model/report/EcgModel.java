/*
 * Records one ECG result as a timestamp plus a free-form string value, persisted by Realm.
 * ExamInfoModel has no field of this type.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.io.Serializable;
import java.util.Date;

@RealmClass
public class EcgModel implements RealmModel ,Serializable{

    private Date CH_date;// 检测时间
    private String CH_value;// 值

    public Date getCH_date() {
        return CH_date;
    }

    public String getCH_value() {
        return CH_value;
    }

    public void setCH_date(Date CH_date) {
        this.CH_date = CH_date;
    }

    public void setCH_value(String CH_value) {
        this.CH_value = CH_value;
    }
    /**
     * Both fields start null, so getCH_value returns null until a value is set.
     */
    public EcgModel(){
        CH_date = null;
        CH_value = null;
    }

}
