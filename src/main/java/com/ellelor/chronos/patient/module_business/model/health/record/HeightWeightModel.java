/*
 * Stores one height and weight measurement as a Realm object keyed by its date string, with both
 * values as nullable Floats. Public getters and setters forward to realmGet$/realmSet$, which hold
 * the only direct field access, so a RealmObjectProxy subclass can replace the storage.
 */
package com.ellelor.chronos.patient.module_business.model.health.record;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.HeightWeightModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HeightWeightModel extends RealmObject implements HeightWeightModelRealmProxyInterface {
    @PrimaryKey
    private String CH_date; /*日期*/
    /**
     * Null means not measured. Units are whatever the writer used, since nothing here converts or
     * checks them.
     */
    private Float  CH_height;     /*身高*/
    private Float  CH_weight;     /*体重*/

    public HeightWeightModel() {
        super();
        // attach a managed proxy to its Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The key starts null via realmSet$, so an overriding subclass also sees the reset.
        realmSet$CH_date(null);
    }

    public String getCH_date() {
        return realmGet$CH_date();
    }

    public void setCH_date(String CH_date) {
        realmSet$CH_date( CH_date);
    }

    public Float getCH_height() {
        return realmGet$CH_height();
    }

    public void setCH_height(Float CH_height) {
        realmSet$CH_height( CH_height);
    }

    public Float getCH_weight() {
        return realmGet$CH_weight();
    }

    public void setCH_weight(Float CH_weight) {
        realmSet$CH_weight( CH_weight);
    }

    @Override
    public String realmGet$CH_date() {
        return CH_date;
    }

    @Override
    public void realmSet$CH_date(String CH_date) {
        this.CH_date = CH_date;
    }

    @Override
    public Float realmGet$CH_height() {
        return CH_height;
    }

    @Override
    public void realmSet$CH_height(Float CH_height) {
        this.CH_height = CH_height;
    }

    @Override
    public Float realmGet$CH_weight() {
        return CH_weight;
    }

    @Override
    public void realmSet$CH_weight(Float CH_weight) {
        this.CH_weight = CH_weight;
    }


    @Override
    public String toString() {
        // Prints through the accessors, so measurements that were never set appear as null.
        return "HeightWeightModel{" +
                ", CH_date='" + realmGet$CH_date() + '\'' +
                ", CH_height=" + realmGet$CH_height() +
                ", CH_weight=" + realmGet$CH_weight() +
                '}';
    }
}
