package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of MeasurePlanRealmModel, as Realm's annotation processor declares them.
 */
public interface com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanRealmModelRealmProxyInterface {

    RealmList realmGet$CH_change_history();

    void realmSet$CH_change_history(RealmList CH_change_history);

    Date realmGet$CH_change_time();

    void realmSet$CH_change_time(Date CH_change_time);

    String realmGet$CH_doctor_uuid();

    void realmSet$CH_doctor_uuid(String CH_doctor_uuid);

    String realmGet$CH_measure_plan_content();

    void realmSet$CH_measure_plan_content(String CH_measure_plan_content);
}
