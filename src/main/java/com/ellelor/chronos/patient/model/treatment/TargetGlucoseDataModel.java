package com.ellelor.chronos.patient.model.treatment;

import com.ellelor.chronos.patient.module_business.model.treatment.TargetGlucoseModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The glucose targets a doctor set for a patient, stored by Realm; _id is the primary key, and
 * CH_data links the target values.
 */
public class TargetGlucoseDataModel extends RealmObject {

    @PrimaryKey
    private String _id;
    private TargetGlucoseModel CH_data;
    private String CH_patient_uuid;
    private String CH_doctor_uuid;
    private int CH_type;
    private String CH_change_time;

    public TargetGlucoseModel getCH_data() {
        return CH_data;
    }
}
