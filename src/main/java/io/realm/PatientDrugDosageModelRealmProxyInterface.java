/*
 * Ties a String patient uuid to a list of dosage entries held in the same record.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.DrugDosageModel;

public interface PatientDrugDosageModelRealmProxyInterface {

    /**
     * Accessor pairs for CH_patient_uuid and a RealmList of DrugDosageModel.
     */
    public String realmGet$CH_patient_uuid();
    public void realmSet$CH_patient_uuid(String value);
    /**
     * Unlike the raw lists in HealthRecordModelRealmProxyInterface, this list is parameterized, so
     * elements read as DrugDosageModel without a cast.
     */
    public RealmList<com.ellelor.chronos.patient.module_business.model.treatment.DrugDosageModel> realmGet$dosages();
    public void realmSet$dosages(RealmList<com.ellelor.chronos.patient.module_business.model.treatment.DrugDosageModel> value);
}
