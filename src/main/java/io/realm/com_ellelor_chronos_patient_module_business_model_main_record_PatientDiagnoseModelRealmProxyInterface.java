/*
 * All getters come first and all setters second, in the same order, one of each per field. The
 * node interface returns this model from its record accessor. CH_create_date and CH_record_date
 * are Dates. id, CH_displayid, CH_is_reserve, CH_segment, CH_sex and CH_type are ints. The
 * remaining fields are Strings. Only the Strings and Dates can hold null.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of PatientDiagnoseModel, as Realm's annotation processor declares them.
 */
public interface com_ellelor_chronos_patient_module_business_model_main_record_PatientDiagnoseModelRealmProxyInterface {

    String realmGet$CH_age();

    Date realmGet$CH_create_date();

    int realmGet$CH_displayid();

    String realmGet$CH_doctor_uuid();

    String realmGet$CH_hospital();

    int realmGet$CH_is_reserve();

    /**
     * CH_is_up_referral is a String, while the similarly named CH_is_reserve is an int, so the two
     * are read and set in different forms.
     */
    String realmGet$CH_is_up_referral();

    String realmGet$CH_main_doctor();

    String realmGet$CH_main_doctor_name();

    String realmGet$CH_major_node();

    String realmGet$CH_name();

    String realmGet$CH_patient_uuid();

    Date realmGet$CH_record_date();

    int realmGet$CH_segment();

    int realmGet$CH_sex();

    String realmGet$CH_ssnum();

    int realmGet$CH_type();

    int realmGet$id();

    void realmSet$CH_age(String CH_age);

    void realmSet$CH_create_date(Date CH_create_date);

    void realmSet$CH_displayid(int CH_displayid);

    void realmSet$CH_doctor_uuid(String CH_doctor_uuid);

    void realmSet$CH_hospital(String CH_hospital);

    void realmSet$CH_is_reserve(int CH_is_reserve);

    void realmSet$CH_is_up_referral(String CH_is_up_referral);

    void realmSet$CH_main_doctor(String CH_main_doctor);

    void realmSet$CH_main_doctor_name(String CH_main_doctor_name);

    void realmSet$CH_major_node(String CH_major_node);

    void realmSet$CH_name(String CH_name);

    void realmSet$CH_patient_uuid(String CH_patient_uuid);

    void realmSet$CH_record_date(Date CH_record_date);

    void realmSet$CH_segment(int CH_segment);

    void realmSet$CH_sex(int CH_sex);

    void realmSet$CH_ssnum(String CH_ssnum);

    void realmSet$CH_type(int CH_type);

    void realmSet$id(int id);
}
