/*
 * Keeps a Date together with two floats named hip and waist as one Realm record. Its getters and
 * setters forward to realmGet$/realmSet$ accessors that a managed proxy overrides, so values on a
 * managed instance come from the stored object rather than the private fields.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_ellelor_chronos_patient_module_business_model_report_HipWaistHistoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Date;

@RealmClass
public class HipWaistHistory implements RealmModel, Serializable, com_ellelor_chronos_patient_module_business_model_report_HipWaistHistoryRealmProxyInterface {
    private Date CH_date;
    private float CH_hip;
    private float CH_waist;

    public HipWaistHistory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The date starts null and both floats start at 0. While hip is still at its default of 0,
        // a float division such as waist / hip yields Infinity, or NaN when waist is also 0.
        realmSet$CH_date(null);
        realmSet$CH_hip(0);
        realmSet$CH_waist(0);
    }

    public Date getCH_date() {
        return realmGet$CH_date();
    }

    public float getCH_hip() {
        return realmGet$CH_hip();
    }

    public float getCH_waist() {
        return realmGet$CH_waist();
    }

    public void setCH_date(Date CH_date) {
        realmSet$CH_date(CH_date);
    }

    /**
     * Stores the float as given, with no unit conversion or range check.
     */
    public void setCH_hip(float CH_hip) {
        realmSet$CH_hip(CH_hip);
    }

    public void setCH_waist(float CH_waist) {
        realmSet$CH_waist(CH_waist);
    }

    @Override
    public Date realmGet$CH_date() {
        return CH_date;
    }

    @Override
    public float realmGet$CH_hip() {
        return CH_hip;
    }

    @Override
    public float realmGet$CH_waist() {
        return CH_waist;
    }

    @Override
    public void realmSet$CH_date(Date CH_date) {
        this.CH_date = CH_date;
    }

    @Override
    public void realmSet$CH_hip(float CH_hip) {
        this.CH_hip = CH_hip;
    }

    @Override
    public void realmSet$CH_waist(float CH_waist) {
        this.CH_waist = CH_waist;
    }
}
