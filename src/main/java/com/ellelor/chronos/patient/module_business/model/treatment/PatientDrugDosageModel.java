/*
 * Stores a patient's list of DrugDosageModel entries as a Realm object keyed by CH_patient_uuid,
 * so each patient has at most one such record. Getters, setters and toString go through the
 * realmGet$ and realmSet$ accessors. These read the fields on a plain instance and the database on
 * a managed proxy.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.PatientDrugDosageModelRealmProxyInterface;

public class PatientDrugDosageModel extends RealmObject implements PatientDrugDosageModelRealmProxyInterface {

    @PrimaryKey
    private String CH_patient_uuid;
    /**
     * Starts as null on a plain instance, so callers must set a RealmList before adding dosages.
     */
    private RealmList<DrugDosageModel> dosages;

    public PatientDrugDosageModel() {
        // a managed proxy sets up its realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCH_patient_uuid() {
        return realmGet$CH_patient_uuid();
    }

    public RealmList<DrugDosageModel> getDosages() {
        return realmGet$dosages();
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        realmSet$CH_patient_uuid(CH_patient_uuid);
    }

    public void setDosages(RealmList<DrugDosageModel> dosages) {
        realmSet$dosages(dosages);
    }

    @Override
    public String toString() {
        // Appends the list by string concatenation, so the list's own toString supplies the
        // entries' text, and a null list prints as dosages=null.
        return "PatientDrugDosageModel{" +
                "CH_patient_uuid='" + realmGet$CH_patient_uuid() + '\'' +
                ", dosages=" + realmGet$dosages() +
                '}';
    }

    @Override
    public String realmGet$CH_patient_uuid() {
        return this.CH_patient_uuid;
    }

    @Override
    public void realmSet$CH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    @Override
    public RealmList realmGet$dosages() {
        return this.dosages;
    }

    @Override
    public void realmSet$dosages(RealmList dosages) {
        this.dosages = dosages;
    }
}
