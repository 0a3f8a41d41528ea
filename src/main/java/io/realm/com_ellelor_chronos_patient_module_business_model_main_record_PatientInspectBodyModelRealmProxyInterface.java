/*
 * The node interface returns this model from its check accessor. exam_result and lab_result are
 * raw RealmList values with no element type checked by the compiler. count and total are ints,
 * education and visit are primitive booleans, and date is a String rather than a Date.
 */
package io.realm;

/**
 * Accessors of the stored fields of PatientInspectBodyModel, as Realm's annotation processor declares them.
 */
public interface com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectBodyModelRealmProxyInterface {

    int realmGet$count();

    String realmGet$date();

    String realmGet$doctor();

    boolean realmGet$education();

    RealmList realmGet$exam_result();

    RealmList realmGet$lab_result();

    int realmGet$total();

    boolean realmGet$visit();

    void realmSet$count(int count);

    void realmSet$date(String date);

    void realmSet$doctor(String doctor);

    void realmSet$education(boolean education);

    void realmSet$exam_result(RealmList exam_result);

    void realmSet$lab_result(RealmList lab_result);

    void realmSet$total(int total);

    void realmSet$visit(boolean visit);
}
