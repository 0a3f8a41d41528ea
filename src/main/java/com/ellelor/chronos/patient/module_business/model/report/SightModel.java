/*
 * Stores one dated record with a float per side and two boolean flags per side, named naked and
 * blurred, persisted through Realm. Each public getter and setter forwards to a
 * realmGet$/realmSet$ accessor. A managed proxy overrides those accessors so values are read from
 * and written to the stored object, while an unmanaged instance just uses the private fields. Left
 * and right values are independent, so setting one side never changes the other.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_ellelor_chronos_patient_module_business_model_report_SightModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Date;

@RealmClass
public class SightModel implements RealmModel, Serializable, com_ellelor_chronos_patient_module_business_model_report_SightModelRealmProxyInterface {
    /**
     * Null until setCH_date is called; the other fields have no such null state.
     */
    private Date CH_date;
    /**
     * Holds one float per side with no range check. Because 0 is both the default and a storable
     * value, a 0 cannot by itself show that a side was never set.
     */
    private float CH_left;
    private float CH_right;
    /**
     * The four flags are independent booleans, and nothing here stops naked and blurred from both
     * being true for the same side.
     */
    private boolean CH_left_naked;
    private boolean CH_right_naked;
    private boolean CH_left_blurred;
    private boolean CH_right_blurred;

    /**
     * Context injection must come before the realmSet$ calls, since on a managed subclass those
     * calls dispatch to proxy overrides that depend on it.
     */
    public SightModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$CH_date(null);
        realmSet$CH_left(0);
        realmSet$CH_right(0);
        realmSet$CH_left_naked(false);
        realmSet$CH_right_naked(false);
        realmSet$CH_left_blurred(false);
        realmSet$CH_right_blurred(false);
    }


    public Date getCH_date() {
        return realmGet$CH_date();
    }

    public float getCH_left() {
        return realmGet$CH_left();
    }

    public float getCH_right() {
        return realmGet$CH_right();
    }

    /**
     * The boolean accessors use the is prefix, so bean-style tools see properties such as
     * CH_left_blurred, while the float and date accessors use get.
     */
    public boolean isCH_left_blurred() {
        return realmGet$CH_left_blurred();
    }

    public boolean isCH_left_naked() {
        return realmGet$CH_left_naked();
    }

    public boolean isCH_right_blurred() {
        return realmGet$CH_right_blurred();
    }

    public boolean isCH_right_naked() {
        return realmGet$CH_right_naked();
    }

    public void setCH_date(Date CH_date) {
        realmSet$CH_date(CH_date);
    }

    public void setCH_left(float CH_left) {
        realmSet$CH_left(CH_left);
    }

    public void setCH_left_blurred(boolean CH_left_blurred) {
        realmSet$CH_left_blurred(CH_left_blurred);
    }

    public void setCH_left_naked(boolean CH_left_naked) {
        realmSet$CH_left_naked(CH_left_naked);
    }

    public void setCH_right(float CH_right) {
        realmSet$CH_right(CH_right);
    }

    public void setCH_right_blurred(boolean CH_right_blurred) {
        realmSet$CH_right_blurred(CH_right_blurred);
    }

    public void setCH_right_naked(boolean CH_right_naked) {
        realmSet$CH_right_naked(CH_right_naked);
    }

    @Override
    public Date realmGet$CH_date() {
        return CH_date;
    }

    @Override
    public float realmGet$CH_left() {
        return CH_left;
    }

    @Override
    public boolean realmGet$CH_left_blurred() {
        return CH_left_blurred;
    }

    @Override
    public boolean realmGet$CH_left_naked() {
        return CH_left_naked;
    }

    @Override
    public float realmGet$CH_right() {
        return CH_right;
    }

    @Override
    public boolean realmGet$CH_right_blurred() {
        return CH_right_blurred;
    }

    @Override
    public boolean realmGet$CH_right_naked() {
        return CH_right_naked;
    }

    @Override
    public void realmSet$CH_date(Date CH_date) {
        this.CH_date = CH_date;
    }

    @Override
    public void realmSet$CH_left(float CH_left) {
        this.CH_left = CH_left;
    }

    @Override
    public void realmSet$CH_left_blurred(boolean CH_left_blurred) {
        this.CH_left_blurred = CH_left_blurred;
    }

    @Override
    public void realmSet$CH_left_naked(boolean CH_left_naked) {
        this.CH_left_naked = CH_left_naked;
    }

    @Override
    public void realmSet$CH_right(float CH_right) {
        this.CH_right = CH_right;
    }

    @Override
    public void realmSet$CH_right_blurred(boolean CH_right_blurred) {
        this.CH_right_blurred = CH_right_blurred;
    }

    @Override
    public void realmSet$CH_right_naked(boolean CH_right_naked) {
        this.CH_right_naked = CH_right_naked;
    }
}
