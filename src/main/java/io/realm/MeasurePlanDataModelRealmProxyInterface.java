package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanModel;

/**
 * Accessors of the stored fields of MeasurePlanDataModel, as Realm's annotation processor declares them.
 */
public interface MeasurePlanDataModelRealmProxyInterface {

    String realmGet$CH_patient_uuid();

    void realmSet$CH_patient_uuid(String CH_patient_uuid);

    MeasurePlanModel realmGet$CH_data();

    void realmSet$CH_data(MeasurePlanModel CH_data);

    String realmGet$CH_measure_plan_name();

    void realmSet$CH_measure_plan_name(String CH_measure_plan_name);

    String realmGet$CH_change_time();

    void realmSet$CH_change_time(String CH_change_time);
}
