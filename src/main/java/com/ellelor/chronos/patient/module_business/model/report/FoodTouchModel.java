/*
 * Pairs a Date with two FoodTouchSingleModel links labelled left and right, stored as one Realm
 * record. Public getters and setters forward to realmGet$/realmSet$ accessors, which a managed
 * Realm subclass overrides so that reads and writes reach the stored object instead of these
 * fields.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_ellelor_chronos_patient_module_business_model_report_FoodTouchModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Date;

@RealmClass
public class FoodTouchModel implements RealmModel, Serializable, com_ellelor_chronos_patient_module_business_model_report_FoodTouchModelRealmProxyInterface {
    private Date CH_date;
    private FoodTouchSingleModel CH_left;
    private FoodTouchSingleModel CH_right;

    public FoodTouchModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // All three references start as null. Callers must check the results of getCH_date,
        // getCH_left and getCH_right before dereferencing them until a value has been set.
        realmSet$CH_date(null);
        realmSet$CH_left(null);
        realmSet$CH_right(null);
    }

    public Date getCH_date() {
        return realmGet$CH_date();
    }

    public FoodTouchSingleModel getCH_left() {
        return realmGet$CH_left();
    }

    public FoodTouchSingleModel getCH_right() {
        return realmGet$CH_right();
    }

    public void setCH_date(Date CH_date) {
        realmSet$CH_date(CH_date);
    }

    /**
     * On an unmanaged instance this holds the given object by reference, and nothing stops the
     * same instance from being assigned to both left and right.
     */
    public void setCH_left(FoodTouchSingleModel CH_left) {
        realmSet$CH_left(CH_left);
    }

    public void setCH_right(FoodTouchSingleModel CH_right) {
        realmSet$CH_right(CH_right);
    }

    @Override
    public Date realmGet$CH_date() {
        return CH_date;
    }

    @Override
    public FoodTouchSingleModel realmGet$CH_left() {
        return CH_left;
    }

    @Override
    public FoodTouchSingleModel realmGet$CH_right() {
        return CH_right;
    }

    @Override
    public void realmSet$CH_date(Date CH_date) {
        this.CH_date = CH_date;
    }

    @Override
    public void realmSet$CH_left(FoodTouchSingleModel CH_left) {
        this.CH_left = CH_left;
    }

    @Override
    public void realmSet$CH_right(FoodTouchSingleModel CH_right) {
        this.CH_right = CH_right;
    }
}
