/*
 * Persists a prescription as a Realm record holding its time, doctor name, hospital, description
 * and picture as strings. The description serves as the primary key. The getters and setters
 * forward to realmGet$ and realmSet$ methods. A managed proxy overrides these to reach the stored
 * row, while a plain instance uses its fields.
 */
package com.ellelor.chronos.patient.module_business.model.myself.drugdelivery;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.PrescriptionInfoModelRealmProxyInterface;

/**
 * 处方单
 */
public class PrescriptionInfoModel extends RealmObject implements PrescriptionInfoModelRealmProxyInterface{
    /**
     * The prescription time is kept as text exactly as set, with no parsing or format check.
     */
    private String CH_prescription_time;
    private String CH_doctor_name;
    private String CH_hospital;
    /**
     * Because the description is the key, two prescriptions with identical description text are
     * one record. For example, saving a second one with the same description through an
     * insert-or-update overwrites the first one's doctor, hospital, time and picture. A null
     * description is itself a single key value, so at most one record can have it.
     */
    @PrimaryKey
    private String CH_description;
    /**
     * The picture is stored only as a string. Nothing here loads or checks it.
     */
    private String CH_picture;

    public PrescriptionInfoModel() {
        // No defaults are set, so every field, including the description key, starts as null.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCH_description() {
        return realmGet$CH_description();
    }

    public String getCH_doctor_name() {
        return realmGet$CH_doctor_name();
    }

    public String getCH_hospital() {
        return realmGet$CH_hospital();
    }

    public String getCH_picture() {
        return realmGet$CH_picture();
    }

    public String getCH_prescription_time() {
        return realmGet$CH_prescription_time();
    }

    /**
     * Changing the description on a managed record would change its primary key, which Realm
     * refuses. Set it before the object is copied into a Realm.
     */
    public void setCH_description(String CH_description) {
        realmSet$CH_description(CH_description);
    }

    public void setCH_doctor_name(String CH_doctor_name) {
        realmSet$CH_doctor_name(CH_doctor_name);
    }

    public void setCH_hospital(String CH_hospital) {
        realmSet$CH_hospital(CH_hospital);
    }

    public void setCH_picture(String CH_picture) {
        realmSet$CH_picture(CH_picture);
    }

    public void setCH_prescription_time(String CH_prescription_time) {
        realmSet$CH_prescription_time(CH_prescription_time);
    }

    @Override
    public String realmGet$CH_description() {
        return CH_description;
    }

    @Override
    public void realmSet$CH_description(String CH_description) {
        this.CH_description=CH_description;
    }

    @Override
    public String realmGet$CH_doctor_name() {
        return CH_doctor_name;
    }

    @Override
    public void realmSet$CH_doctor_name(String CH_doctor_name) {
        this.CH_doctor_name=CH_doctor_name;
    }

    @Override
    public String realmGet$CH_hospital() {
        return CH_hospital;
    }

    @Override
    public void realmSet$CH_hospital(String CH_hospital) {
        this.CH_hospital=CH_hospital;
    }

    @Override
    public String realmGet$CH_picture() {
        return CH_picture;
    }

    @Override
    public void realmSet$CH_picture(String CH_picture) {
        this.CH_picture=CH_picture;
    }

    @Override
    public String realmGet$CH_prescription_time() {
        return CH_prescription_time;
    }

    @Override
    public void realmSet$CH_prescription_time(String CH_prescription_time) {
        this.CH_prescription_time=CH_prescription_time;
    }
}
