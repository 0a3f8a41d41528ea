package com.ellelor.chronos.patient.module_business.model.measure.BloodPressure;

import io.realm.RealmList;

/** The server's answer with all the patient's blood pressure records. */
public class AllBloodPressureModel {
    private RealmList<BloodPressuresModel> data;

    public RealmList<BloodPressuresModel> getData() {
        return data;
    }

    public void setData(RealmList<BloodPressuresModel> data) {
        this.data = data;
    }
}
