/*
 * Realm object for a dose entry identified by an int CH_id instead of a uuid. It holds a time, a
 * Double count, an alert flag and a separate Float dose. Accessors delegate through
 * realmGet$/realmSet$ like the other models here. Besides injecting the proxy context, the
 * constructor sets dose to 0.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import io.realm.RealmObject;
import io.realm.MedicineTimeAndIdModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MedicineTimeAndIdModel extends RealmObject implements MedicineTimeAndIdModelRealmProxyInterface {

    private String  CH_time; //"服药时间",
    private Double  CH_count;//"服药剂量",
    /**
     * Not annotated as a primary key, so several entries may share the same CH_id.
     */
    private int     CH_id;
    private Boolean CH_alert;//"是否提醒"
    /**
     * Float, kept separately from the Double CH_count. The constructor sets it to 0.0f, so a new
     * entry reads 0 rather than null.
     */
    private Float dose;

    public Boolean getCH_alert() {
        return realmGet$CH_alert();
    }

    public Double getCH_count() {
        return realmGet$CH_count();
    }

    public int getCH_id() {
        return realmGet$CH_id();
    }

    public String getCH_time() {
        return realmGet$CH_time();
    }

    public Float getDose() {
        return realmGet$dose();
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
    public int realmGet$CH_id() {
        return CH_id;
    }

    @Override
    public String realmGet$CH_time() {
        return CH_time;
    }

    @Override
    public Float realmGet$dose() {
        return dose;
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
    public void realmSet$CH_id(int CH_id) {
        this.CH_id = CH_id;
    }

    @Override
    public void realmSet$CH_time(String CH_time) {
        this.CH_time = CH_time;
    }

    @Override
    public void realmSet$dose(Float dose) {
        this.dose = dose;
    }

    public void setCH_alert(Boolean CH_alert) {
        realmSet$CH_alert(CH_alert);
    }

    public void setCH_count(Double CH_count) {
        realmSet$CH_count(CH_count);
    }

    public void setCH_id(int CH_id) {
        realmSet$CH_id(CH_id);
    }

    public void setCH_time(String CH_time) {
        realmSet$CH_time(CH_time);
    }

    public void setDose(Float dose) {
        realmSet$dose(dose);
    }

    public MedicineTimeAndIdModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This comes after the injection step, so a proxy has its context before its realmSet$
        // override runs. On a plain object it just sets the field to 0.0f.
        realmSet$dose(0F);
    }

    /**
     * toString leaves out dose, so two entries that differ only in dose print the same.
     */
    @Override
    public String toString() {
        return "MedicineTimeAndIdModel{" +
                "CH_time='" + realmGet$CH_time() + '\'' +
                ", CH_count=" + realmGet$CH_count() +
                ", CH_id=" + realmGet$CH_id() +
                ", CH_alert=" + realmGet$CH_alert() +
                '}';
    }
}
