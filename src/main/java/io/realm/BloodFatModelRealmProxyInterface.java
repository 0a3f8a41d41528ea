package io.realm;

/**
 * Accessors of the stored fields of BloodFatModel, as Realm's annotation processor declares them.
 */
public interface BloodFatModelRealmProxyInterface {

    Float realmGet$CH_LDL();

    void realmSet$CH_LDL(Float CH_LDL);

    Float realmGet$CH_HDL();

    void realmSet$CH_HDL(Float CH_HDL);

    Float realmGet$CH_TG();

    void realmSet$CH_TG(Float CH_TG);

    Float realmGet$CH_TC();

    void realmSet$CH_TC(Float CH_TC);

    String realmGet$CH_date();

    void realmSet$CH_date(String CH_date);
}
