package io.realm;

/**
 * Accessors of the stored fields of GlucoseTargetModel, as Realm's annotation processor declares them.
 */
public interface p3_2 {

    float realmGet$CH_before_meals_min();

    void realmSet$CH_before_meals_min(float value);

    float realmGet$CH_before_meals_max();

    void realmSet$CH_before_meals_max(float value);

    float realmGet$CH_after_meals_min();

    void realmSet$CH_after_meals_min(float value);

    float realmGet$CH_after_meals_max();

    void realmSet$CH_after_meals_max(float value);
}
