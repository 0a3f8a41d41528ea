/*
 * Declares realmGet$/realmSet$ pairs for three String fields, the boolean CH_measure_plan_alert
 * and one list field. Code casts an object to such an interface to reach its fields, as the proxy
 * code in this package does with PatientOfDoctorTeamIdModelRealmProxyInterface.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanRealmModel;

public interface MeasurePlanRealmProxyInterface {
    public String realmGet$CH_measure_plan_name();
    public void realmSet$CH_measure_plan_name(String value);
    public String realmGet$CH_measure_plan_content();
    public void realmSet$CH_measure_plan_content(String value);
    public boolean realmGet$CH_measure_plan_alert();
    public void realmSet$CH_measure_plan_alert(boolean value);
    public String realmGet$CH_measure_plan_uuid();
    public void realmSet$CH_measure_plan_uuid(String value);
    /**
     * The only field that is not a scalar: each element of CH_change_history is a
     * MeasurePlanRealmModel.
     */
    public RealmList<MeasurePlanRealmModel> realmGet$CH_change_history();
    public void realmSet$CH_change_history(RealmList<MeasurePlanRealmModel> value);
}
