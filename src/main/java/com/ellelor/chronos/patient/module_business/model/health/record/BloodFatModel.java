/*
 * Stores one blood lipid reading as a Realm object keyed by its date string, with four nullable
 * Float values for LDL, HDL, TG and TC. Every public getter and setter goes through the matching
 * realmGet$/realmSet$ method rather than the field. A subclass implementing RealmObjectProxy can
 * therefore override those methods and redirect reads and writes; in this class they simply return
 * or assign the field. HealthRecordModel links one of these as a single lipid entry and keeps more
 * in a history list.
 */
package com.ellelor.chronos.patient.module_business.model.health.record;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.BloodFatModelRealmProxyInterface;

@RealmClass
public class BloodFatModel extends RealmObject implements BloodFatModelRealmProxyInterface {
    /**
     * Realm requires primary key values to be unique within a class, so two lipid readings with
     * the same date string cannot be kept as separate objects.
     */
    @PrimaryKey
    private String CH_date;         /*日期*/
    /**
     * Boxed Float, so a value that was not measured can stay null instead of reading as 0.
     */
    private Float CH_LDL;          /*低密度脂蛋白*/
    private Float CH_HDL;          /*高密度脂蛋白*/
    private Float CH_TG;          /*总甘油三酯*/
    private Float CH_TC;          /*tc*/

    public BloodFatModel() {
        super();
        // attach a managed proxy to its Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through realmSet$ rather than assigning the field, so an overriding subclass also
        // receives the initial null key.
        realmSet$CH_date(null);
    }

    public String getCH_date() {
        return realmGet$CH_date();
    }

    public void setCH_date(String CH_date) {
        realmSet$CH_date( CH_date);
    }

    public Float getCH_LDL() {
        return realmGet$CH_LDL();
    }

    public void setCH_LDL(Float CH_LDL) {
        realmSet$CH_LDL( CH_LDL);
    }

    public Float getCH_HDL() {
        return realmGet$CH_HDL();
    }

    public void setCH_HDL(Float CH_HDL) {
        realmSet$CH_HDL( CH_HDL);
    }

    public Float getCH_TG() {
        return realmGet$CH_TG();
    }

    public void setCH_TG(Float CH_TG) {
        realmSet$CH_TG( CH_TG);
    }

    public Float getCH_TC() {
        return realmGet$CH_TC();
    }

    public void setCH_TC(Float CH_TC) {
        realmSet$CH_TC( CH_TC);
    }

    @Override
    public Float realmGet$CH_LDL() {
        return CH_LDL;
    }

    @Override
    public void realmSet$CH_LDL(Float CH_LDL) {
        this.CH_LDL = CH_LDL;
    }

    @Override
    public Float realmGet$CH_HDL() {
        return CH_HDL;
    }

    @Override
    public void realmSet$CH_HDL(Float CH_HDL) {
        this.CH_HDL = CH_HDL;
    }

    @Override
    public Float realmGet$CH_TG() {
        return CH_TG;
    }

    @Override
    public void realmSet$CH_TG(Float CH_TG) {
        this.CH_TG = CH_TG;
    }

    @Override
    public Float realmGet$CH_TC() {
        return CH_TC;
    }

    @Override
    public void realmSet$CH_TC(Float CH_TC) {
        this.CH_TC = CH_TC;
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
    public String toString() {
        // Builds the text from the realmGet$ accessors, so an overriding subclass's values are
        // what appear.
        return "BloodFatModel{" +
                ", CH_date='" + realmGet$CH_date() + '\'' +
                ", CH_LDL=" + realmGet$CH_LDL() +
                ", CH_HDL=" + realmGet$CH_HDL() +
                ", CH_TG=" + realmGet$CH_TG() +
                ", CH_TC=" + realmGet$CH_TC() +
                '}';
    }
}
