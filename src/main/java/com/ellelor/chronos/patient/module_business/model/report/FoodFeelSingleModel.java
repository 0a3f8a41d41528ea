/*
 * Holds six int values as one Realm-persistable record, with each public getter and setter
 * forwarding to a realmGet$/realmSet$ accessor that reads or writes the matching private field.
 * These accessors belong to the Realm proxy interface. When Realm returns a managed subclass, its
 * overrides handle the reads and writes instead of the plain fields. An unmanaged instance is an
 * ordinary Java object that can also go through Java serialization.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_ellelor_chronos_patient_module_business_model_report_FoodFeelSingleModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

@RealmClass
public class FoodFeelSingleModel implements RealmModel, Serializable, com_ellelor_chronos_patient_module_business_model_report_FoodFeelSingleModelRealmProxyInterface {
    private int CH_xws;
    private int CH_xfs;
    private int CH_zfs;
    private int CH_yc;
    private int CH_zc;
    private int CH_wd;


    /**
     * Injects the Realm object context before any setter runs. The realmSet$ calls below dispatch
     * to the proxy's overrides when this is a managed subclass, and those overrides need that
     * context in place.
     */
    public FoodFeelSingleModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Sets each field to 0 through its accessor rather than by field assignment, so a managed
        // subclass can intercept the initial values. For an unmanaged object the result equals
        // Java's default of 0.
        realmSet$CH_yc(0);
        realmSet$CH_zc(0);
        realmSet$CH_xws(0);
        realmSet$CH_wd(0);
        realmSet$CH_xfs(0);
        realmSet$CH_zfs(0);
    }

    public int getCH_wd() {
        return realmGet$CH_wd();
    }

    public int getCH_xfs() {
        return realmGet$CH_xfs();
    }

    public int getCH_xws() {
        return realmGet$CH_xws();
    }

    public int getCH_yc() {
        return realmGet$CH_yc();
    }

    public int getCH_zc() {
        return realmGet$CH_zc();
    }

    public int getCH_zfs() {
        return realmGet$CH_zfs();
    }

    public void setCH_wd(int CH_wd) {
        realmSet$CH_wd(CH_wd);
    }

    public void setCH_xfs(int CH_xfs) {
        realmSet$CH_xfs(CH_xfs);
    }

    public void setCH_xws(int CH_xws) {
        realmSet$CH_xws(CH_xws);
    }

    public void setCH_yc(int CH_yc) {
        realmSet$CH_yc(CH_yc);
    }

    public void setCH_zc(int CH_zc) {
        realmSet$CH_zc(CH_zc);
    }

    public void setCH_zfs(int CH_zfs) {
        realmSet$CH_zfs(CH_zfs);
    }

    /**
     * On an unmanaged object these overrides touch the field directly. No range check is made
     * anywhere in this class, so any int, including a negative one, is stored and returned as
     * given.
     */
    @Override
    public int realmGet$CH_wd() {
        return CH_wd;
    }

    @Override
    public int realmGet$CH_xfs() {
        return CH_xfs;
    }

    @Override
    public int realmGet$CH_xws() {
        return CH_xws;
    }

    @Override
    public int realmGet$CH_yc() {
        return CH_yc;
    }

    @Override
    public int realmGet$CH_zc() {
        return CH_zc;
    }

    @Override
    public int realmGet$CH_zfs() {
        return CH_zfs;
    }

    @Override
    public void realmSet$CH_wd(int CH_wd) {
        this.CH_wd = CH_wd;
    }

    @Override
    public void realmSet$CH_xfs(int CH_xfs) {
        this.CH_xfs = CH_xfs;
    }

    @Override
    public void realmSet$CH_xws(int CH_xws) {
        this.CH_xws = CH_xws;
    }

    @Override
    public void realmSet$CH_yc(int CH_yc) {
        this.CH_yc = CH_yc;
    }

    @Override
    public void realmSet$CH_zc(int CH_zc) {
        this.CH_zc = CH_zc;
    }

    @Override
    public void realmSet$CH_zfs(int CH_zfs) {
        this.CH_zfs = CH_zfs;
    }
}
