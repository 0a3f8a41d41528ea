/*
 * Declares a getter and a setter of the same type for each of 18 blood pressure properties, sys
 * through change_type.
 */
package io.realm;

/**
 * sys, dia, pulse, bp_level, take_pill and change_type are int; bp_measure_date, version_model,
 * last_change_time and data_creat_time are long; isServer is boolean; the rest are String.
 */
public interface BloodPressureRealmInterface {
    int realmGet$sys();
    int realmGet$dia();
    int realmGet$pulse();
    int realmGet$bp_level();
    long realmGet$bp_measure_date();
    String realmGet$device_type();
    String realmGet$_id();
    String realmGet$uuid();
    String realmGet$bpm_device_id();
    long realmGet$version_model();
    boolean realmGet$isServer();
    long realmGet$last_change_time();
    String realmGet$patient_uuid();
    String realmGet$client_uuid();
    int realmGet$take_pill();
    String realmGet$body_situation();
    long realmGet$data_creat_time();
    int realmGet$change_type();

    /**
     * Setters follow the getters one for one, with matching types.
     */
    void realmSet$sys(int value);
    void realmSet$dia(int value);
    void realmSet$pulse(int value);
    void realmSet$bp_level(int value);
    void realmSet$bp_measure_date(long value);
    void realmSet$device_type(String value);
    void realmSet$_id(String value);
    void realmSet$uuid(String value);
    void realmSet$bpm_device_id(String value);
    void realmSet$version_model(long value);
    void realmSet$isServer(boolean value);
    void realmSet$last_change_time(long value);
    void realmSet$patient_uuid(String value);
    void realmSet$client_uuid(String value);
    void realmSet$take_pill(int value);
    void realmSet$body_situation(String value);
    void realmSet$data_creat_time(long value);
    void realmSet$change_type(int value);
}
