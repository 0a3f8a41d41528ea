/*
 * Declares accessor pairs for four fields: three Strings and one linked MeasurePlanModel under
 * CH_data.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanModel;

public interface MeasurePlanRealmInterface {
    /**
     * CH_change_time is held as a String, not a Date.
     */
    String realmGet$CH_change_time();

    MeasurePlanModel realmGet$CH_data();

    String realmGet$CH_measure_plan_name();

    String realmGet$CH_patient_uuid();

    void realmSet$CH_change_time(String str);

    void realmSet$CH_data(MeasurePlanModel measurePlanModel);

    void realmSet$CH_measure_plan_name(String str);

    void realmSet$CH_patient_uuid(String str);
}
