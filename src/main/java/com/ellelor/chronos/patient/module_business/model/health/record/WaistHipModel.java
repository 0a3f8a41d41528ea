/*
 * Stores one waist and hip measurement as a Realm object keyed by its date string, with both
 * values as nullable Floats. Public getters and setters forward to realmGet$/realmSet$, which
 * alone touch the fields, so a RealmObjectProxy subclass can redirect storage. HealthRecordModel
 * links one of these as a single entry and keeps others in a history list.
 */
package com.ellelor.chronos.patient.module_business.model.health.record;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.WaistHipModelRealmProxyInterface;

@RealmClass
public class WaistHipModel extends RealmObject implements WaistHipModelRealmProxyInterface {
    @PrimaryKey
    private String CH_date;      /*日期*/
    /**
     * No ratio is computed here. A caller dividing waist 80 by hip 100 gets 0.8, but must check
     * both for null first, because unboxing null throws.
     */
    private Float  CH_waist;     /*腰围*/
    private Float  CH_hip;       /*臀围*/

    public WaistHipModel() {
        super();
        // attach a managed proxy to its Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The key reset goes through realmSet$ so an overriding subclass sees it.
        realmSet$CH_date(null);
    }

    public String getCH_date() {
        return realmGet$CH_date();
    }

    public void setCH_date(String CH_date) {
        realmSet$CH_date( CH_date);
    }

    public Float getCH_waist() {
        return realmGet$CH_waist();
    }

    public void setCH_waist(Float CH_waist) {
        realmSet$CH_waist( CH_waist);
    }

    public Float getCH_hip() {
        return realmGet$CH_hip();
    }

    public void setCH_hip(Float CH_hip) {
        realmSet$CH_hip( CH_hip);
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
    public Float realmGet$CH_waist() {
        return CH_waist;
    }

    @Override
    public void realmSet$CH_waist(Float CH_waist) {
        this.CH_waist = CH_waist;
    }

    @Override
    public Float realmGet$CH_hip() {
        return CH_hip;
    }

    @Override
    public void realmSet$CH_hip(Float CH_hip) {
        this.CH_hip = CH_hip;
    }


    @Override
    public String toString() {
        return "WaistHipModel{" +
                ", CH_date='" + realmGet$CH_date() + '\'' +
                ", CH_waist=" + realmGet$CH_waist() +
                ", CH_hip=" + realmGet$CH_hip() +
                '}';
    }
}
