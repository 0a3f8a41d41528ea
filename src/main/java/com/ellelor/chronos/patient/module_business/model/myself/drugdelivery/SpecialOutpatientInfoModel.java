/*
 * Holds special outpatient details as a Realm object: allergy and medicine history, a diagnosis
 * time, a disease entry and a picture, all kept as strings. Public getters and setters delegate to
 * realmGet$/realmSet$ accessors, which on a plain instance read and write the fields and which a
 * Realm proxy subclass overrides to work on the stored row. It declares no primary key, so copying
 * an instance into Realm adds a row instead of replacing one matched by key.
 */
package com.ellelor.chronos.patient.module_business.model.myself.drugdelivery;

import io.realm.RealmObject;
import io.realm.SpecialOutpatientInfoModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SpecialOutpatientInfoModel extends RealmObject implements SpecialOutpatientInfoModelRealmProxyInterface {
    private String CH_allergy_history;
    /**
     * The diagnosis time is a string, so no date parsing or ordering is applied here; callers
     * store and compare whatever text they set.
     */
    private String CH_diagnose_time;
    private String CH_disease_entity;
    private String CH_medicine_history;
    private String CH_picture;

    /**
     * The instanceof test is true only for a Realm proxy subclass, so a plain new instance skips
     * the context injection.
     */
    public SpecialOutpatientInfoModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCH_allergy_history() {
        return realmGet$CH_allergy_history();
    }

    public void setCH_allergy_history(String CH_allergy_history) {
        realmSet$CH_allergy_history(CH_allergy_history);
    }

    public String getCH_diagnose_time() {
        return realmGet$CH_diagnose_time();
    }

    public void setCH_diagnose_time(String CH_diagnose_time) {
        realmSet$CH_diagnose_time(CH_diagnose_time);
    }

    public String getCH_disease_entity() {
        return realmGet$CH_disease_entity();
    }

    public void setCH_disease_entity(String CH_disease_entity) {
        realmSet$CH_disease_entity(CH_disease_entity);
    }

    public String getCH_medicine_history() {
        return realmGet$CH_medicine_history();
    }

    public void setCH_medicine_history(String CH_medicine_history) {
        realmSet$CH_medicine_history(CH_medicine_history);
    }

    public String getCH_picture() {
        return realmGet$CH_picture();
    }

    public void setCH_picture(String CH_picture) {
        realmSet$CH_picture(CH_picture);
    }

    /**
     * On an unmanaged instance this returns the field, which is null until the matching setter is
     * called.
     */
    @Override
    public String realmGet$CH_allergy_history() {
        return CH_allergy_history;
    }

    @Override
    public void realmSet$CH_allergy_history(String CH_allergy_history) {
        this.CH_allergy_history = CH_allergy_history;
    }

    @Override
    public String realmGet$CH_diagnose_time() {
        return CH_diagnose_time;
    }

    @Override
    public void realmSet$CH_diagnose_time(String CH_diagnose_time) {
        this.CH_diagnose_time = CH_diagnose_time;
    }

    @Override
    public String realmGet$CH_disease_entity() {
        return CH_disease_entity;
    }

    @Override
    public void realmSet$CH_disease_entity(String CH_disease_entity) {
        this.CH_disease_entity = CH_disease_entity;
    }

    @Override
    public String realmGet$CH_medicine_history() {
        return CH_medicine_history;
    }

    @Override
    public void realmSet$CH_medicine_history(String CH_medicine_history) {
        this.CH_medicine_history = CH_medicine_history;
    }

    @Override
    public String realmGet$CH_picture() {
        return CH_picture;
    }

    @Override
    public void realmSet$CH_picture(String CH_picture) {
        this.CH_picture = CH_picture;
    }
}
