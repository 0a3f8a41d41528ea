package io.realm;

/**
 * Accessors of the stored fields of WaistHipModel, as Realm's annotation processor declares them.
 */
public interface WaistHipModelRealmProxyInterface {

    String realmGet$CH_date();

    void realmSet$CH_date(String CH_date);

    Float realmGet$CH_waist();

    void realmSet$CH_waist(Float CH_waist);

    Float realmGet$CH_hip();

    void realmSet$CH_hip(Float CH_hip);
}
