/*
 * Realm object for a single dose entry of a plan: a time string, a Double amount, a uuid and a
 * Boolean alert flag; MedicinePlanHistoryModel holds a RealmList of these. It has no primary key,
 * so Realm keeps duplicate entries as separate rows. Its accessors and constructor follow the same
 * realmGet$/realmSet$ delegation and proxy context injection as the other Realm models here.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import io.realm.RealmObject;
import io.realm.MedicineTimeAndCountModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MedicineTimeAndCountModel extends RealmObject implements MedicineTimeAndCountModelRealmProxyInterface {

    /**
     * The time is free text; this class neither parses it nor checks its format.
     */
    private String CH_time; //"服药时间",
    /**
     * Boxed Double, so an amount may be absent (null), and fractional doses such as 0.5 can be
     * stored.
     */
    private Double CH_count;//"服药剂量",
    /**
     * CH_uuid is a plain field here rather than a primary key, so Realm does not enforce that it
     * is unique.
     */
    private String CH_uuid; //"UUID",
    private Boolean CH_alert;//"是否提醒"

    public MedicineTimeAndCountModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Boolean getCH_alert() {
        return realmGet$CH_alert();
    }

    public Double getCH_count() {
        return realmGet$CH_count();
    }

    public String getCH_time() {
        return realmGet$CH_time();
    }

    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    @Override
    public Boolean realmGet$CH_alert() {
        return CH_alert;
    }

    @Override
    public Double realmGet$CH_count() {
        return CH_count;
    }

    @Override
    public String realmGet$CH_time() {
        return CH_time;
    }

    @Override
    public String realmGet$CH_uuid() {
        return CH_uuid;
    }

    @Override
    public void realmSet$CH_alert(Boolean CH_alert) {
        this.CH_alert = CH_alert;
    }

    @Override
    public void realmSet$CH_count(Double CH_count) {
        this.CH_count = CH_count;
    }

    @Override
    public void realmSet$CH_time(String CH_time) {
        this.CH_time = CH_time;
    }

    @Override
    public void realmSet$CH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    public void setCH_alert(Boolean CH_alert) {
        realmSet$CH_alert(CH_alert);
    }

    public void setCH_count(Double CH_count) {
        realmSet$CH_count(CH_count);
    }

    public void setCH_time(String CH_time) {
        realmSet$CH_time(CH_time);
    }

    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }

    @Override
    public String toString() {
        return "MedicineTimeAndCountModel{" +
                "CH_time='" + realmGet$CH_time() + '\'' +
                ", CH_count=" + realmGet$CH_count() +
                ", CH_uuid='" + realmGet$CH_uuid() + '\'' +
                ", CH_alert=" + realmGet$CH_alert() +
                '}';
    }
}
