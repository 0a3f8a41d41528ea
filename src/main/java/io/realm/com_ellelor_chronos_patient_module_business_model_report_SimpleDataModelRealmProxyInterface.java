package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of SimpleDataModel, as Realm's annotation processor declares them.
 */
public interface com_ellelor_chronos_patient_module_business_model_report_SimpleDataModelRealmProxyInterface {

    Date realmGet$CH_date();

    float realmGet$CH_value();

    void realmSet$CH_date(Date CH_date);

    void realmSet$CH_value(float CH_value);
}
