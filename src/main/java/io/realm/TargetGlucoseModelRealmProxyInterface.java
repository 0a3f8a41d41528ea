package io.realm;

/**
 * Accessors of the stored fields of TargetGlucoseModel, as Realm's annotation processor declares them.
 */
public interface TargetGlucoseModelRealmProxyInterface {

    float realmGet$CH_after_meals_max();

    float realmGet$CH_after_meals_min();

    float realmGet$CH_before_meals_max();

    float realmGet$CH_before_meals_min();

    void realmSet$CH_after_meals_max(float CH_after_meals_max);

    void realmSet$CH_after_meals_min(float CH_after_meals_min);

    void realmSet$CH_before_meals_max(float CH_before_meals_max);

    void realmSet$CH_before_meals_min(float CH_before_meals_min);
}
