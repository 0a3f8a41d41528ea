package io.realm;

/**
 * Accessors of the stored fields of MedicineTimeAndCountModel, as Realm's annotation processor declares them.
 */
public interface MedicineTimeAndCountModelRealmProxyInterface {

    Boolean realmGet$CH_alert();

    Double realmGet$CH_count();

    String realmGet$CH_time();

    String realmGet$CH_uuid();

    void realmSet$CH_alert(Boolean CH_alert);

    void realmSet$CH_count(Double CH_count);

    void realmSet$CH_time(String CH_time);

    void realmSet$CH_uuid(String CH_uuid);
}
