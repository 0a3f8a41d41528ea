/*
 * Four primitive float accessor pairs: a minimum and a maximum before meals and after meals. Being
 * primitives, they read as 0.0f rather than null when never set.
 */
package io.realm;

import com.ellelor.chronos.patient.model.measure.*;

/**
 * Field accessors of GlucoseTargetModel that the Realm proxy implements.
 */
public interface GlucoseTargetModelRealmProxyInterface {
    public float realmGet$CH_after_meals_max();
    public float realmGet$CH_after_meals_min();
    public float realmGet$CH_before_meals_max();
    public float realmGet$CH_before_meals_min();
    /**
     * Each bound has its own setter and nothing here ties a min to its max, so keeping min below
     * max is up to the caller.
     */
    public void realmSet$CH_after_meals_max(float after_meals_max);
    public void realmSet$CH_after_meals_min(float after_meals_min);
    public void realmSet$CH_before_meals_max(float before_meals_max);
    public void realmSet$CH_before_meals_min(float before_meals_min);
}
