/*
 * Declares interleaved getter and setter pairs for seventeen properties of mixed type: eight ints,
 * six Strings, two doubles and one float. Each setter takes the type its getter returns, so a
 * value read and then written back is unchanged.
 */
package io.realm;

/**
 * Accessors of the stored fields of DiagnoseInfoModel, as Realm's annotation processor declares them.
 */
public interface DiagnoseInfoModelRealmProxyInterface {

    int realmGet$id();

    void realmSet$id(int id);

    int realmGet$CH_disease_history();

    void realmSet$CH_disease_history(int CH_disease_history);

    int realmGet$CH_hypertension();

    void realmSet$CH_hypertension(int CH_hypertension);

    int realmGet$CH_diabetic_retinopathy();

    void realmSet$CH_diabetic_retinopathy(int CH_diabetic_retinopathy);

    int realmGet$CH_diabetic_macular_edema();

    void realmSet$CH_diabetic_macular_edema(int CH_diabetic_macular_edema);

    /**
     * CH_diabetic_neuropathy is a String, while the neighbouring CH_diabetic_ properties are ints,
     * so it is read and written as text.
     */
    String realmGet$CH_diabetic_neuropathy();

    void realmSet$CH_diabetic_neuropathy(String CH_diabetic_neuropathy);

    /**
     * CH_abi_right and CH_abi_left are doubles, but CH_egrf is a float, which keeps about seven
     * significant digits. For example, 90.123456789 set on CH_egrf comes back as about 90.12346.
     */
    double realmGet$CH_abi_right();

    void realmSet$CH_abi_right(double CH_abi_right);

    double realmGet$CH_abi_left();

    void realmSet$CH_abi_left(double CH_abi_left);

    String realmGet$CH_cardiovascular_evaluation();

    void realmSet$CH_cardiovascular_evaluation(String CH_cardiovascular_evaluation);

    int realmGet$CH_diabetic_nephropathy();

    void realmSet$CH_diabetic_nephropathy(int CH_diabetic_nephropathy);

    float realmGet$CH_egrf();

    void realmSet$CH_egrf(float CH_egrf);

    String realmGet$CH_complication();

    void realmSet$CH_complication(String CH_complication);

    int realmGet$CH_llap();

    void realmSet$CH_llap(int CH_llap);

    /**
     * CH_change_date is a String, not a Date, so the type puts no date format on it.
     */
    String realmGet$CH_change_date();

    void realmSet$CH_change_date(String CH_change_date);

    String realmGet$CH_doctor_uuid();

    void realmSet$CH_doctor_uuid(String CH_doctor_uuid);

    String realmGet$CH_patient_uuid();

    void realmSet$CH_patient_uuid(String CH_patient_uuid);

    int realmGet$CH_finish();

    void realmSet$CH_finish(int CH_finish);
}
