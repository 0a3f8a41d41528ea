/*
 * Declares eighteen getter and setter pairs for a blood-pressure record, with the setters in the
 * same order as the getters and each taking exactly the type its getter returns. Seven fields are
 * strings, six are int, four are long and isServer is boolean.
 */
package io.realm;

public interface BloodPressuresModelRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$CH_patient_uuid();
    public String realmGet$CH_uuid();
    public String realmGet$CH_client_uuid();
    /**
     * The long fields are CH_data_creat_time, CH_bp_measure_date, CH_last_change_time and
     * version_model; the int fields are CH_sys, CH_dia, CH_pulse, CH_bp_level, CH_take_pill and
     * CH_change_type.
     */
    public long realmGet$CH_data_creat_time();
    public long realmGet$CH_bp_measure_date();
    public int realmGet$CH_sys();
    public int realmGet$CH_dia();
    public int realmGet$CH_pulse();
    public String realmGet$CH_bpm_device_id();
    public int realmGet$CH_bp_level();
    public String realmGet$CH_body_situation();
    public int realmGet$CH_take_pill();
    public int realmGet$CH_change_type();
    public long realmGet$CH_last_change_time();
    public long realmGet$version_model();
    public String realmGet$CH_device_type();
    public boolean realmGet$isServer();

    public void realmSet$_id(String value);
    public void realmSet$CH_patient_uuid(String value);
    public void realmSet$CH_uuid(String value);
    public void realmSet$CH_client_uuid(String value);
    public void realmSet$CH_data_creat_time(long value);
    public void realmSet$CH_bp_measure_date(long value);
    public void realmSet$CH_sys(int value);
    public void realmSet$CH_dia(int value);
    public void realmSet$CH_pulse(int value);
    public void realmSet$CH_bpm_device_id(String value);
    public void realmSet$CH_bp_level(int value);
    public void realmSet$CH_body_situation(String value);
    public void realmSet$CH_take_pill(int value);
    public void realmSet$CH_change_type(int value);
    public void realmSet$CH_last_change_time(long value);
    public void realmSet$version_model(long value);
    public void realmSet$CH_device_type(String value);
    public void realmSet$isServer(boolean value);
}
