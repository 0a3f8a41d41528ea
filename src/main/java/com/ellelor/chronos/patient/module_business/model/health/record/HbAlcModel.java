/*
 * Stores one HbA1c value against a date string as a Realm object. Both getters and setters are
 * routed through realmGet$/realmSet$, so a RealmObjectProxy subclass can supply the stored values.
 */
package com.ellelor.chronos.patient.module_business.model.health.record;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.HbAlcModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class HbAlcModel extends RealmObject implements HbAlcModelRealmProxyInterface {
    @PrimaryKey
    private String CH_date;      /*日期*/
    /**
     * Boxed Float, so null marks a date with no value recorded.
     */
    private Float CH_value; /*糖化血红蛋白值*/

    public HbAlcModel() {
        super();
        // attach a managed proxy to its Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Passes the null key through realmSet$ so an overriding subclass sees it as well.
        realmSet$CH_date(null);
    }

    public String getCH_date() {
        return realmGet$CH_date();
    }

    public void setCH_date(String CH_date) {
        realmSet$CH_date( CH_date);
    }

    public Float getCH_value() {
        return realmGet$CH_value();
    }

    public void setCH_value(Float CH_value) {
        realmSet$CH_value( CH_value);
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
    public Float realmGet$CH_value() {
        return CH_value;
    }

    @Override
    public void realmSet$CH_value(Float CH_value) {
        this.CH_value = CH_value;
    }


    @Override
    public String toString() {
        // Prints the key and value through the accessors, so a date with no value shows
        // CH_value=null.
        return "HbAlcModel{" +
                "CH_date='" + realmGet$CH_date() + '\'' +
                ", CH_value=" + realmGet$CH_value() +
                '}';
    }
}
