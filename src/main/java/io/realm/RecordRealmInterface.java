/*
 * All getters come first and all setters second, in the same field order, so a new field needs one
 * line in each half. The fields use three storage styles. ints include CH_is_valid and CH_is_full.
 * Strings hold text and also CH_age and CH_birthday. Dates are used for CH_create_date,
 * CH_next_date, CH_stage_date and system_date. Only the String, Date and list fields can hold
 * null.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of PatientRecordModel, as Realm's annotation processor declares them.
 */
public interface RecordRealmInterface {

    String realmGet$CH_age();

    String realmGet$CH_birthday();

    Date realmGet$CH_create_date();

    String realmGet$CH_create_doctor();

    String realmGet$CH_device_token();

    int realmGet$CH_device_type();

    String realmGet$CH_diabetes_type();

    String realmGet$CH_diabetes_year();

    String realmGet$CH_diagnosis_info();

    int realmGet$CH_displayid();

    String realmGet$CH_doctor_name();

    int realmGet$CH_height();

    String realmGet$CH_hospital();

    int realmGet$CH_is_valid();

    /**
     * is_deliver_medicine is the only boolean among these fields. The other is-prefixed fields are
     * ints, so their type does not limit them to 0 and 1.
     */
    boolean realmGet$is_deliver_medicine();

    String realmGet$CH_main_doctor();

    String realmGet$CH_main_doctor_name();

    String realmGet$CH_main_hospital();

    String realmGet$CH_name();

    Date realmGet$CH_next_date();

    Date realmGet$system_date();

    String realmGet$CH_phone();

    int realmGet$CH_referral_status();

    int realmGet$CH_sex();

    String realmGet$CH_ssnum();

    String realmGet$CH_stage();

    Date realmGet$CH_stage_date();

    String realmGet$CH_status();

    String realmGet$CH_uuid();

    int realmGet$CH_weight();

    /**
     * The int id and the String CH_uuid both exist here, and this interface does not tie one to
     * the other.
     */
    int realmGet$id();

    /**
     * nodes uses the raw RealmList type, so the compiler does not check its element type and
     * elements read from it come back untyped.
     */
    RealmList realmGet$nodes();

    int realmGet$CH_is_full();

    void realmSet$CH_age(String CH_age);

    void realmSet$CH_birthday(String CH_birthday);

    void realmSet$CH_create_date(Date CH_create_date);

    void realmSet$CH_create_doctor(String CH_create_doctor);

    void realmSet$CH_device_token(String CH_device_token);

    void realmSet$CH_device_type(int CH_device_type);

    void realmSet$CH_diabetes_type(String CH_diabetes_type);

    void realmSet$CH_diabetes_year(String CH_diabetes_year);

    void realmSet$CH_diagnosis_info(String CH_diagnosis_info);

    void realmSet$CH_displayid(int CH_displayid);

    void realmSet$CH_doctor_name(String CH_doctor_name);

    void realmSet$CH_height(int CH_height);

    void realmSet$CH_hospital(String CH_hospital);

    void realmSet$CH_is_valid(int CH_is_valid);

    void realmSet$is_deliver_medicine(boolean is_deliver_medicine);

    void realmSet$CH_main_doctor(String CH_main_doctor);

    void realmSet$CH_main_doctor_name(String CH_main_doctor_name);

    void realmSet$CH_main_hospital(String CH_main_hospital);

    void realmSet$CH_name(String CH_name);

    void realmSet$CH_next_date(Date CH_next_date);

    void realmSet$system_date(Date system_date);

    void realmSet$CH_phone(String CH_phone);

    void realmSet$CH_referral_status(int CH_referral_status);

    void realmSet$CH_sex(int CH_sex);

    void realmSet$CH_ssnum(String CH_ssnum);

    void realmSet$CH_stage(String CH_stage);

    void realmSet$CH_stage_date(Date CH_stage_date);

    void realmSet$CH_status(String CH_status);

    void realmSet$CH_uuid(String CH_uuid);

    void realmSet$CH_weight(int CH_weight);

    void realmSet$id(int id);

    void realmSet$nodes(RealmList nodes);

    void realmSet$CH_is_full(int CH_is_full);
}
