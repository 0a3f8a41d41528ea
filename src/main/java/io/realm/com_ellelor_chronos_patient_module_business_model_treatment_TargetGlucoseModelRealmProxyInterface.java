/*
 * Declares the getter and setter pairs of a glucose target range, with a minimum and a maximum for
 * before meals and for after meals.
 */
package io.realm;

/**
 * Four float accessor pairs. Nothing here enforces min below max.
 */
@SuppressWarnings("all")
public interface com_ellelor_chronos_patient_module_business_model_treatment_TargetGlucoseModelRealmProxyInterface {
  /**
   * These are primitive floats, so no limit can be null.
   */
  public float realmGet$CH_before_meals_max();

  public void realmSet$CH_before_meals_max(float value);

  public float realmGet$CH_before_meals_min();

  public void realmSet$CH_before_meals_min(float value);

  public float realmGet$CH_after_meals_max();

  public void realmSet$CH_after_meals_max(float value);

  public float realmGet$CH_after_meals_min();

  public void realmSet$CH_after_meals_min(float value);
}
