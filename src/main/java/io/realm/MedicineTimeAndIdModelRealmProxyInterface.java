package io.realm;

/**
 * Accessors of the stored fields of MedicineTimeAndIdModel, as Realm's annotation processor declares them.
 */
public interface MedicineTimeAndIdModelRealmProxyInterface {

    Boolean realmGet$CH_alert();

    Double realmGet$CH_count();

    int realmGet$CH_id();

    String realmGet$CH_time();

    Float realmGet$dose();

    void realmSet$CH_alert(Boolean CH_alert);

    void realmSet$CH_count(Double CH_count);

    void realmSet$CH_id(int CH_id);

    void realmSet$CH_time(String CH_time);

    void realmSet$dose(Float dose);
}
