package io.realm;

/**
 * Accessors of the stored fields of FoodTouchSingleModel, as Realm's annotation processor declares them.
 */
public interface com_ellelor_chronos_patient_module_business_model_report_FoodTouchSingleModelRealmProxyInterface {

    int realmGet$CH_jhdmbd();

    int realmGet$CH_ky();

    String realmGet$CH_ky_info();

    int realmGet$CH_zbdmbd();

    void realmSet$CH_jhdmbd(int CH_jhdmbd);

    void realmSet$CH_ky(int CH_ky);

    void realmSet$CH_ky_info(String CH_ky_info);

    void realmSet$CH_zbdmbd(int CH_zbdmbd);
}
