/*
 * Declares the accessor pairs a Realm proxy implements for a record with string id, patient,
 * doctor and change-time fields, an int type, and a CH_data link to a TreatmentDateModel that is
 * read and replaced whole.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateModel;

public interface TreatmentDateDataModelRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$CH_patient_uuid();
    public void realmSet$CH_patient_uuid(String value);
    public String realmGet$CH_doctor_uuid();
    public void realmSet$CH_doctor_uuid(String value);
    public int realmGet$CH_type();
    public void realmSet$CH_type(int value);
    public String realmGet$CH_change_time();
    public void realmSet$CH_change_time(String value);
    public TreatmentDateModel realmGet$CH_data();
    public void realmSet$CH_data(TreatmentDateModel value);
}
