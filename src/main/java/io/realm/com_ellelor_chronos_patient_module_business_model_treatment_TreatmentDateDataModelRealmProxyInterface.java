/*
 * Declares realm accessor pairs for six fields: four Strings, a TreatmentDateModel reference
 * CH_data and an int CH_type. CH_change_time is declared as a String rather than a Date, and
 * CH_type, being a primitive int, cannot hold null.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateModel;

public interface com_ellelor_chronos_patient_module_business_model_treatment_TreatmentDateDataModelRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$CH_doctor_uuid();
    public void realmSet$CH_doctor_uuid(String value);
    public String realmGet$CH_patient_uuid();
    public void realmSet$CH_patient_uuid(String value);
    public String realmGet$CH_change_time();
    public void realmSet$CH_change_time(String value);
    public TreatmentDateModel realmGet$CH_data();
    public void realmSet$CH_data(TreatmentDateModel value);
    public int realmGet$CH_type();
    public void realmSet$CH_type(int value);
}
