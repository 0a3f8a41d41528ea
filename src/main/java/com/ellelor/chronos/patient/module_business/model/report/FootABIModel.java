/*
 * Records a Date with one float for the left side and one for the right, persisted by Realm as a
 * single object. Each public accessor goes through its realmGet$/realmSet$ pair, which a managed
 * proxy overrides so that values come from and go to the database.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_ellelor_chronos_patient_module_business_model_report_FootABIModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Date;

@RealmClass
public class FootABIModel implements RealmModel, Serializable, com_ellelor_chronos_patient_module_business_model_report_FootABIModelRealmProxyInterface {
    private Date CH_date;
    private float CH_left;
    private float CH_right;

    public FootABIModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The date starts null while both floats start at 0. A fresh record therefore cannot tell
        // an unset side from a stored 0 by the float alone, so the date or some separate tracking
        // must show whether values were assigned.
        realmSet$CH_date(null);
        realmSet$CH_left(0);
        realmSet$CH_right(0);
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

    public void setCH_date(Date CH_date) {
        realmSet$CH_date(CH_date);
    }

    /**
     * Any float, including NaN or a negative number, is stored unchanged.
     */
    public void setCH_left(float CH_left) {
        realmSet$CH_left(CH_left);
    }

    public void setCH_right(float CH_right) {
        realmSet$CH_right(CH_right);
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
    public float realmGet$CH_right() {
        return CH_right;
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
    public void realmSet$CH_right(float CH_right) {
        this.CH_right = CH_right;
    }
}
