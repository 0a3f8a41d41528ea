/*
 * Holds a single Date and a float value as one Realm record, with no side or category attached.
 * Getters and setters forward to realmGet$/realmSet$ accessors that a managed Realm proxy
 * overrides.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_ellelor_chronos_patient_module_business_model_report_SimpleDataModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Date;

@RealmClass
public class SimpleDataModel implements RealmModel, Serializable, com_ellelor_chronos_patient_module_business_model_report_SimpleDataModelRealmProxyInterface {
    private Date CH_date;
    private float CH_value;

    public SimpleDataModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The date starts null and the value starts at 0, so a new record reads as 0 with no date
        // until both setters are called.
        realmSet$CH_date(null);
        realmSet$CH_value(0);
    }

    public Date getCH_date() {
        return realmGet$CH_date();
    }

    public float getCH_value() {
        return realmGet$CH_value();
    }

    public void setCH_date(Date CH_date) {
        realmSet$CH_date(CH_date);
    }

    /**
     * Stores any float unchanged, including negative, NaN or infinite values.
     */
    public void setCH_value(float CH_value) {
        realmSet$CH_value(CH_value);
    }

    @Override
    public Date realmGet$CH_date() {
        return CH_date;
    }

    @Override
    public float realmGet$CH_value() {
        return CH_value;
    }

    @Override
    public void realmSet$CH_date(Date CH_date) {
        this.CH_date = CH_date;
    }

    @Override
    public void realmSet$CH_value(float CH_value) {
        this.CH_value = CH_value;
    }
}
