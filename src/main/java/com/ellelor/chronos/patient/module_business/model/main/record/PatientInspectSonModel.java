/*
 * Stores one check item name with a true or false result, used as an element of a visit's result
 * lists. It has no primary key, so Realm never merges entries: each list entry is its own row, and
 * the same item text may appear many times.
 */
package com.ellelor.chronos.patient.module_business.model.main.record;

import io.realm.annotations.RealmClass;
import io.realm.com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectSonModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;

/**
 * 复诊检查中的item和result
 */
@RealmClass
public class PatientInspectSonModel implements RealmModel, com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectSonModelRealmProxyInterface {

    private String item;
    /**
     * A new instance starts with result false, so an item added without setting it reads as false.
     */
    private boolean result;

    public PatientInspectSonModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getItem() {
        return realmGet$item();
    }

    public boolean isResult() {
        return realmGet$result();
    }

    @Override
    public String realmGet$item() {
        return item;
    }

    @Override
    public boolean realmGet$result() {
        return result;
    }

    @Override
    public void realmSet$item(String item) {
        this.item = item;
    }

    @Override
    public void realmSet$result(boolean result) {
        this.result = result;
    }

    public void setItem(String item) {
        realmSet$item(item);
    }

    public void setResult(boolean result) {
        realmSet$result(result);
    }

    @Override
    public String toString() {
        return "PatientInspectSonModel{" +
                "item='" + realmGet$item() + '\'' +
                ", result=" + realmGet$result() +
                '}';
    }
}
