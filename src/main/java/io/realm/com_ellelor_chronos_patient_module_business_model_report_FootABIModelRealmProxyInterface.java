package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of FootABIModel, as Realm's annotation processor declares them.
 */
public interface com_ellelor_chronos_patient_module_business_model_report_FootABIModelRealmProxyInterface {

    Date realmGet$CH_date();

    float realmGet$CH_left();

    float realmGet$CH_right();

    void realmSet$CH_date(Date CH_date);

    void realmSet$CH_left(float CH_left);

    void realmSet$CH_right(float CH_right);
}
