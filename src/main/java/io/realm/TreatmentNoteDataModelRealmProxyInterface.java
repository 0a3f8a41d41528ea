/*
 * Declares realmGet$ and realmSet$ pairs for six fields: the strings _id, CH_doctor_uuid and
 * CH_patient_uuid, the int CH_type, the TreatmentNoteModel CH_data, and CH_change_time, which is
 * held as a String rather than a Date.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentNoteModel;

public interface TreatmentNoteDataModelRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$CH_doctor_uuid();
    public void realmSet$CH_doctor_uuid(String value);
    public String realmGet$CH_patient_uuid();
    public void realmSet$CH_patient_uuid(String value);
    /**
     * CH_type is a primitive int, so these accessors cannot carry null.
     */
    public int realmGet$CH_type();
    public void realmSet$CH_type(int value);
    public TreatmentNoteModel realmGet$CH_data();
    public void realmSet$CH_data(TreatmentNoteModel value);
    public String realmGet$CH_change_time();
    public void realmSet$CH_change_time(String value);
}
