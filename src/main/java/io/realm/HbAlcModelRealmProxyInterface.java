package io.realm;

/**
 * Accessors of the stored fields of HbAlcModel, as Realm's annotation processor declares them.
 */
public interface HbAlcModelRealmProxyInterface {

    String realmGet$CH_date();

    void realmSet$CH_date(String CH_date);

    Float realmGet$CH_value();

    void realmSet$CH_value(Float CH_value);
}
