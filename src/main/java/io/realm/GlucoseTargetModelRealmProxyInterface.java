package io.realm;

/**
 * Accessors of the stored fields of GlucoseTargetModel, as Realm's annotation processor declares them.
 */
public interface GlucoseTargetModelRealmProxyInterface {

    float realmGet$CH_after_meals_max();

    float realmGet$CH_after_meals_min();

    float realmGet$CH_before_meals_max();

    float realmGet$CH_before_meals_min();

    void realmSet$CH_after_meals_max(float after_meals_max);

    void realmSet$CH_after_meals_min(float after_meals_min);

    void realmSet$CH_before_meals_max(float before_meals_max);

    void realmSet$CH_before_meals_min(float before_meals_min);
}
