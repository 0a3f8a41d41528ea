/*
 * Records one boolean disturb flag per CH_uuid as a Realm object. Public accessors go through
 * realmGet$/realmSet$ so managed proxies reach the database, and the constructor resets both
 * values after any proxy context is injected.
 */
package com.ellelor.chronos.patient.module_business.model.im;

import io.realm.PatientMessageDisturbModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class PatientMessageDisturbModel extends RealmObject implements PatientMessageDisturbModelRealmProxyInterface {

    @PrimaryKey
    private String CH_uuid;
    private boolean disturb;

    public PatientMessageDisturbModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // Explicitly resets the values to null and false, the same as Java's defaults, so a new
        // unmanaged instance has no key; callers set CH_uuid before saving so that records do not
        // share a null key.
        realmSet$CH_uuid(null);
        realmSet$disturb(false);
    }

    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }

    public boolean isDisturb() {
        return realmGet$disturb();
    }

    public void setDisturb(boolean disturb) {
        realmSet$disturb(disturb);
    }

    @Override
    public String realmGet$CH_uuid() {
        return CH_uuid;
    }

    @Override
    public void realmSet$CH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    @Override
    public boolean realmGet$disturb() {
        return disturb;
    }

    @Override
    public void realmSet$disturb(boolean disturb) {
        this.disturb = disturb;
    }

    @Override
    public String toString() {
        return "PatientMessageDisturbModel{" +
                "CH_uuid='" + realmGet$CH_uuid() + '\'' +
                ", disturb=" + realmGet$disturb() +
                '}';
    }
}
