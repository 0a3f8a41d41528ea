/*
 * Accessors a Realm proxy implements for a treatment diagnosis model: an int id, patient and
 * doctor uuids, a change date string, and the diagnosis values. The types are mixed: both ABI
 * values are double, CH_egrf is float, the descriptive fields are strings, and the rest are ints.
 */
package io.realm;

public interface com_ellelor_chronos_patient_module_business_model_treatment_DiagnoseInfoModelRealmProxyInterface {
    int realmGet$id();
    String realmGet$CH_patient_uuid();
    String realmGet$CH_doctor_uuid();
    String realmGet$CH_change_date();
    int realmGet$CH_finish();
    double realmGet$CH_abi_left();
    double realmGet$CH_abi_right();
    String realmGet$CH_cardiovascular_evaluation();
    String realmGet$CH_diabetic_neuropathy();
    String realmGet$CH_complication();
    int realmGet$CH_diabetic_nephropathy();
    float realmGet$CH_egrf();
    int realmGet$CH_disease_history();
    int realmGet$CH_diabetic_retinopathy();
    int realmGet$CH_hypertension();
    int realmGet$CH_diabetic_macular_edema();
    int realmGet$CH_llap();
    /**
     * The setters follow in the same order as the getters, each taking the type its getter
     * returns.
     */
    void realmSet$id(int value);
    void realmSet$CH_patient_uuid(String value);
    void realmSet$CH_doctor_uuid(String value);
    void realmSet$CH_change_date(String value);
    void realmSet$CH_finish(int value);
    void realmSet$CH_abi_left(double value);
    void realmSet$CH_abi_right(double value);
    void realmSet$CH_cardiovascular_evaluation(String value);
    void realmSet$CH_diabetic_neuropathy(String value);
    void realmSet$CH_complication(String value);
    void realmSet$CH_diabetic_nephropathy(int value);
    void realmSet$CH_egrf(float value);
    void realmSet$CH_disease_history(int value);
    void realmSet$CH_diabetic_retinopathy(int value);
    void realmSet$CH_hypertension(int value);
    void realmSet$CH_diabetic_macular_edema(int value);
    void realmSet$CH_llap(int value);
}
