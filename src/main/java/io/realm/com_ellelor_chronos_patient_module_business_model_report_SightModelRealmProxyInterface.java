/*
 * Declares the getter and setter pairs of one sight record: a Date, then for each eye a float
 * value and two boolean flags.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of SightModel, as Realm's annotation processor declares them.
 */
public interface com_ellelor_chronos_patient_module_business_model_report_SightModelRealmProxyInterface {

    /**
     * Only CH_date is a reference and can be null; the float and boolean fields are primitives and
     * always hold a value.
     */
    Date realmGet$CH_date();

    float realmGet$CH_left();

    boolean realmGet$CH_left_blurred();

    boolean realmGet$CH_left_naked();

    float realmGet$CH_right();

    boolean realmGet$CH_right_blurred();

    boolean realmGet$CH_right_naked();

    void realmSet$CH_date(Date CH_date);

    void realmSet$CH_left(float CH_left);

    void realmSet$CH_left_blurred(boolean CH_left_blurred);

    void realmSet$CH_left_naked(boolean CH_left_naked);

    void realmSet$CH_right(float CH_right);

    void realmSet$CH_right_blurred(boolean CH_right_blurred);

    void realmSet$CH_right_naked(boolean CH_right_naked);
}
