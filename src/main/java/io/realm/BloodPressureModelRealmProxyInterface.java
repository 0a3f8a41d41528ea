package io.realm;

/**
 * Accessors of the stored fields of BloodPressureModel, as Realm's annotation processor declares them.
 */
public interface BloodPressureModelRealmProxyInterface {

    String realmGet$CH_date();

    void realmSet$CH_date(String CH_date);

    int realmGet$CH_low();

    void realmSet$CH_low(int CH_low);

    int realmGet$CH_high();

    void realmSet$CH_high(int CH_high);

    int realmGet$CH_heart_rate();

    void realmSet$CH_heart_rate(int CH_heart_rate);
}
