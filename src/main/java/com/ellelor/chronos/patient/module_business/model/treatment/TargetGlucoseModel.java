/*
 * Stores four float bounds, a minimum and a maximum for before meals and for after meals, as a
 * Realm object with no primary key. Reads and writes go through the public get/set methods, which
 * forward to the realmGet$/realmSet$ pairs that a proxy subclass can override. The four-argument
 * constructor also writes through realmSet$.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import io.realm.RealmObject;
import io.realm.com_ellelor_chronos_patient_module_business_model_treatment_TargetGlucoseModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 类描述:血糖 目标区间
 */
public class TargetGlucoseModel extends RealmObject implements com_ellelor_chronos_patient_module_business_model_treatment_TargetGlucoseModelRealmProxyInterface{

    /**
     * The fields are public, but direct field reads and writes skip realmGet$/realmSet$ and bypass
     * whatever a proxy overrides, so go through the getters and setters.
     */
    public float CH_before_meals_min;
    public float CH_before_meals_max;
    public float CH_after_meals_min;
    public float CH_after_meals_max;

    /**
     * Unlike the four-argument constructor, this one writes no values, so each bound starts at
     * Java's 0.0f.
     */
    public TargetGlucoseModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public float getCH_after_meals_max() {
        return realmGet$CH_after_meals_max();
    }

    public float getCH_after_meals_min() {
        return realmGet$CH_after_meals_min();
    }

    public float getCH_before_meals_max() {
        return realmGet$CH_before_meals_max();
    }

    public float getCH_before_meals_min() {
        return realmGet$CH_before_meals_min();
    }

    @Override
    public float realmGet$CH_after_meals_max() {
        return CH_after_meals_max;
    }

    @Override
    public float realmGet$CH_after_meals_min() {
        return CH_after_meals_min;
    }

    @Override
    public float realmGet$CH_before_meals_max() {
        return CH_before_meals_max;
    }

    @Override
    public float realmGet$CH_before_meals_min() {
        return CH_before_meals_min;
    }

    @Override
    public void realmSet$CH_after_meals_max(float CH_after_meals_max) {
        this.CH_after_meals_max = CH_after_meals_max;
    }

    @Override
    public void realmSet$CH_after_meals_min(float CH_after_meals_min) {
        this.CH_after_meals_min = CH_after_meals_min;
    }

    @Override
    public void realmSet$CH_before_meals_max(float CH_before_meals_max) {
        this.CH_before_meals_max = CH_before_meals_max;
    }

    @Override
    public void realmSet$CH_before_meals_min(float CH_before_meals_min) {
        this.CH_before_meals_min = CH_before_meals_min;
    }

    public void setCH_after_meals_max(float CH_after_meals_max) {
        realmSet$CH_after_meals_max(CH_after_meals_max);
    }

    public void setCH_after_meals_min(float CH_after_meals_min) {
        realmSet$CH_after_meals_min(CH_after_meals_min);
    }

    public void setCH_before_meals_max(float CH_before_meals_max) {
        realmSet$CH_before_meals_max(CH_before_meals_max);
    }

    public void setCH_before_meals_min(float CH_before_meals_min) {
        realmSet$CH_before_meals_min(CH_before_meals_min);
    }

    /**
     * The parameter order is before-min, before-max, after-min, after-max. For example, new
     * TargetGlucoseModel(1f, 2f, 3f, 4f) sets CH_before_meals_min 1, CH_before_meals_max 2,
     * CH_after_meals_min 3 and CH_after_meals_max 4. Values are stored as given, with no check
     * that a min is at most its max.
     */
    public TargetGlucoseModel(float CH_before_meals_min, float CH_before_meals_max, float CH_after_meals_min, float CH_after_meals_max) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$CH_before_meals_min(CH_before_meals_min);
        realmSet$CH_before_meals_max(CH_before_meals_max);
        realmSet$CH_after_meals_min(CH_after_meals_min);
        realmSet$CH_after_meals_max(CH_after_meals_max);
    }
}
