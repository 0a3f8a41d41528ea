package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of HipWaistHistory, as Realm's annotation processor declares them.
 */
public interface com_ellelor_chronos_patient_module_business_model_report_HipWaistHistoryRealmProxyInterface {

    Date realmGet$CH_date();

    float realmGet$CH_hip();

    float realmGet$CH_waist();

    void realmSet$CH_date(Date CH_date);

    void realmSet$CH_hip(float CH_hip);

    void realmSet$CH_waist(float CH_waist);
}
