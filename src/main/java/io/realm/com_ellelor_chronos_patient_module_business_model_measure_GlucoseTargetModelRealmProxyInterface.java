/*
 * Declares the same four float fields under the same names as
 * TargetGlucoseModelRealmProxyInterface. This is the type that MeasureInfoModle's
 * CH_glucose_target accessors use. As primitive floats, none of the four can hold null.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.measure.*;

/**
 * Field accessors of GlucoseTargetModel that the Realm proxy implements.
 */
public interface com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxyInterface {
    public float realmGet$CH_before_meals_min();
    public void realmSet$CH_before_meals_min(float value);
    public float realmGet$CH_before_meals_max();
    public void realmSet$CH_before_meals_max(float value);
    public float realmGet$CH_after_meals_min();
    public void realmSet$CH_after_meals_min(float value);
    public float realmGet$CH_after_meals_max();
    public void realmSet$CH_after_meals_max(float value);
}
