package io.realm;

/**
 * Accessors of the stored fields of SpecialOutpatientInfoModel, as Realm's annotation processor declares them.
 */
public interface SpecialOutpatientInfoModelRealmProxyInterface {

    String realmGet$CH_allergy_history();

    void realmSet$CH_allergy_history(String CH_allergy_history);

    String realmGet$CH_diagnose_time();

    void realmSet$CH_diagnose_time(String CH_diagnose_time);

    String realmGet$CH_disease_entity();

    void realmSet$CH_disease_entity(String CH_disease_entity);

    String realmGet$CH_medicine_history();

    void realmSet$CH_medicine_history(String CH_medicine_history);

    String realmGet$CH_picture();

    void realmSet$CH_picture(String CH_picture);
}
