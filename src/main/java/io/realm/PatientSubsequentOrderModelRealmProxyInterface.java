/*
 * Each stored field gets a getter and a setter that share one type, so changing a field means
 * changing both signatures. PatientNodeModel's interface returns this model from its appointment
 * accessor. The int and boolean fields cannot hold null, but the String and Date fields can.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of PatientSubsequentOrderModel, as Realm's annotation processor declares them.
 */
public interface PatientSubsequentOrderModelRealmProxyInterface {

    String realmGet$_id();

    void realmSet$_id(String _id);

    int realmGet$CH_diet_days();

    void realmSet$CH_diet_days(int CH_diet_days);

    int realmGet$CH_measure_days();

    void realmSet$CH_measure_days(int CH_measure_days);

    /**
     * CH_time is a Date reference, unlike the int day counts above it, so a reader must expect
     * null here.
     */
    Date realmGet$CH_time();

    void realmSet$CH_time(Date CH_time);

    boolean realmGet$CH_is_fasting();

    void realmSet$CH_is_fasting(boolean CH_is_fasting);

    String realmGet$CH_measure_segment();

    void realmSet$CH_measure_segment(String CH_measure_segment);

    String realmGet$CH_note();

    void realmSet$CH_note(String CH_note);

    String realmGet$CH_uuid();

    void realmSet$CH_uuid(String CH_uuid);

    String realmGet$CH_doctor_name();

    void realmSet$CH_doctor_name(String CH_doctor_name);

    String realmGet$CH_patient_phone();

    void realmSet$CH_patient_phone(String CH_patient_phone);

    int realmGet$CH_segment();

    void realmSet$CH_segment(int CH_segment);

    String realmGet$CH_doctor_uuid();

    void realmSet$CH_doctor_uuid(String CH_doctor_uuid);

    /**
     * Both of these flags are primitive booleans, so each is only ever true or false and never
     * unset.
     */
    boolean realmGet$CH_is_overdue();

    void realmSet$CH_is_overdue(boolean CH_is_overdue);

    boolean realmGet$CH_is_stop();

    void realmSet$CH_is_stop(boolean CH_is_stop);

    Date realmGet$CH_create_time();

    void realmSet$CH_create_time(Date CH_create_time);

    String realmGet$CH_patient_uuid();

    void realmSet$CH_patient_uuid(String CH_patient_uuid);
}
