package io.realm;

/**
 * Accessors of the stored fields of PatientInspectSonModel, as Realm's annotation processor declares them.
 */
public interface com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectSonModelRealmProxyInterface {

    String realmGet$item();

    boolean realmGet$result();

    void realmSet$item(String item);

    void realmSet$result(boolean result);
}
