/*
 * Stores one relative entry as a Realm object that is also Serializable, with four strings and an
 * sms_notice flag. Public getters and setters go through realmGet$ and realmSet$ accessors. A
 * managed Realm proxy overrides these accessors to use the database, while an unmanaged instance
 * uses the fields directly. No primary key is declared, so Realm does not keep entries unique.
 */
package com.ellelor.chronos.patient.module_business.model.myself.myrelatives;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.MyRelativesModelRealmProxyInterface;

import java.io.Serializable;

public class MyRelativesModel extends RealmObject implements Serializable, MyRelativesModelRealmProxyInterface {
    private String name;
    private String relation;
    private String patient_uuid;
    private String phone;
    /**
     * Defaults to false, the Java default, because the constructor assigns no values.
     */
    private boolean sms_notice;

    public MyRelativesModel() {
        // A Realm proxy instance gets its object context injected here. A plain instance skips
        // this step and keeps Java's default values: null strings and false for sms_notice.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPatient_uuid() {
        return realmGet$patient_uuid();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public String getRelation() {
        return realmGet$relation();
    }

    public boolean isSms_notice() {
        return realmGet$sms_notice();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPatient_uuid(String patient_uuid) {
        realmSet$patient_uuid(patient_uuid);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setRelation(String relation) {
        realmSet$relation(relation);
    }

    public void setSms_notice(boolean sms_notice) {
        realmSet$sms_notice(sms_notice);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$relation() {
        return relation;
    }

    @Override
    public void realmSet$relation(String relation) {
        this.relation = relation;
    }

    @Override
    public String realmGet$patient_uuid() {
        return patient_uuid;
    }

    @Override
    public void realmSet$patient_uuid(String patient_uuid) {
        this.patient_uuid = patient_uuid;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public boolean realmGet$sms_notice() {
        return sms_notice;
    }

    @Override
    public void realmSet$sms_notice(boolean sms_notice) {
        this.sms_notice = sms_notice;
    }
}
