/*
 * Realm-persisted treatment-note record: a row keyed by the string _id that links one
 * TreatmentNoteModel payload with a patient uuid, a doctor uuid, an int type and a change time
 * kept as a string. It has the same shape as TreatmentDateDataModel, but a different payload type.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TreatmentNoteDataModel extends RealmObject {

    /**
     * Realm needs _id to be unique, so copyToRealm rejects a duplicate, while copyToRealmOrUpdate
     * overwrites the stored row.
     */
    @PrimaryKey
    private String _id;
    /**
     * Stored as a separate linked object, so it is not removed when this record is deleted.
     */
    private TreatmentNoteModel CH_data;
    private String CH_patient_uuid;
    private String CH_doctor_uuid;
    private int CH_type;
    private String CH_change_time;


    public String getCH_change_time() {
        return CH_change_time;
    }

    public void setCH_change_time(String CH_change_time) {
        this.CH_change_time = CH_change_time;
    }

    public TreatmentNoteModel getCH_data() {
        return CH_data;
    }

    public void setCH_data(TreatmentNoteModel CH_data) {
        this.CH_data = CH_data;
    }

    public String getCH_doctor_uuid() {
        return CH_doctor_uuid;
    }

    public void setCH_doctor_uuid(String CH_doctor_uuid) {
        this.CH_doctor_uuid = CH_doctor_uuid;
    }

    public String getCH_patient_uuid() {
        return CH_patient_uuid;
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    public int getCH_type() {
        return CH_type;
    }

    public void setCH_type(int CH_type) {
        this.CH_type = CH_type;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }


}
