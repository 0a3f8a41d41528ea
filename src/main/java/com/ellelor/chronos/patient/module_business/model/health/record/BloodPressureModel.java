/*
 * Stores one blood pressure and heart rate reading as a Realm object keyed by its date string. The
 * low, high and heart-rate values are primitive ints, so an unset reading is 0 rather than null,
 * unlike the Float fields of the sibling record models. Public accessors delegate to a
 * realmGet$/realmSet$ pair per field, which lets a RealmObjectProxy subclass take over storage.
 * The constructor binds that context before setting the key to null.
 */
package com.ellelor.chronos.patient.module_business.model.health.record;

import io.realm.RealmObject;
import io.realm.BloodPressureModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class BloodPressureModel extends RealmObject implements BloodPressureModelRealmProxyInterface {
    /**
     * Unique per class within a Realm, so there is one object per date string.
     */
    @PrimaryKey
    private String CH_date;         /*日期*/
    /**
     * Zero is indistinguishable from a missing reading here; a caller showing 0/0 cannot tell the
     * two apart.
     */
    private int CH_low;              /*低压*/
    private int CH_high;             /*高压*/
    private int CH_heart_rate;             /*心率*/

    public BloodPressureModel() {
        super();
        // attach a managed proxy to its Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$CH_date(null);
    }

    public String getCH_date() {
        return realmGet$CH_date();
    }

    public void setCH_date(String CH_date) {
        realmSet$CH_date( CH_date);
    }

    public int getCH_low() {
        return realmGet$CH_low();
    }

    public void setCH_low(int CH_low) {
        realmSet$CH_low( CH_low);
    }

    public int getCH_high() {
        return realmGet$CH_high();
    }

    public void setCH_high(int CH_high) {
        realmSet$CH_high( CH_high);
    }

    public int getCH_heart_rate() {
        return realmGet$CH_heart_rate();
    }

    public void setCH_heart_rate(int CH_heart_rate) {
        realmSet$CH_heart_rate( CH_heart_rate);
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
    public int realmGet$CH_low() {
        return CH_low;
    }

    @Override
    public void realmSet$CH_low(int CH_low) {
        this.CH_low = CH_low;
    }

    @Override
    public int realmGet$CH_high() {
        return CH_high;
    }

    @Override
    public void realmSet$CH_high(int CH_high) {
        this.CH_high = CH_high;
    }

    @Override
    public int realmGet$CH_heart_rate() {
        return CH_heart_rate;
    }

    @Override
    public void realmSet$CH_heart_rate(int CH_heart_rate) {
        this.CH_heart_rate = CH_heart_rate;
    }


    /**
     * Reads each value via realmGet$, so the printed numbers are whatever an overriding subclass
     * returns.
     */
    @Override
    public String toString() {
        return "BloodPressureModel{" +
                ", CH_date='" + realmGet$CH_date() + '\'' +
                ", CH_low=" + realmGet$CH_low() +
                ", CH_high=" + realmGet$CH_high() +
                ", CH_heart_rate=" + realmGet$CH_heart_rate() +
                '}';
    }
}
