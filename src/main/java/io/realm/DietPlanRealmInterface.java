/*
 * Declares a realmGet$/realmSet$ pair for each of sixteen diet plan fields, in the same accessor
 * style that the proxy above uses for its own model.
 */
package io.realm;

import java.util.Date;

/**
 * Eight fields are String, two are Date, three are int and three are boolean.
 */
public interface DietPlanRealmInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$CH_uuid();
    public void realmSet$CH_uuid(String value);
    public String realmGet$CH_doctor_name();
    public void realmSet$CH_doctor_name(String value);
    public String realmGet$CH_doctor_uuid();
    public void realmSet$CH_doctor_uuid(String value);
    public String realmGet$CH_patient_phone();
    public void realmSet$CH_patient_phone(String value);
    public String realmGet$CH_patient_uuid();
    public void realmSet$CH_patient_uuid(String value);
    public Date realmGet$CH_time();
    public void realmSet$CH_time(Date value);
    /**
     * The int and boolean accessors use primitives, so those fields cannot carry null, unlike the
     * String and Date fields.
     */
    public int realmGet$CH_diet_days();
    public void realmSet$CH_diet_days(int value);
    public String realmGet$CH_measure_segment();
    public void realmSet$CH_measure_segment(String value);
    public int realmGet$CH_measure_days();
    public void realmSet$CH_measure_days(int value);
    public int realmGet$CH_segment();
    public void realmSet$CH_segment(int value);
    public boolean realmGet$CH_is_stop();
    public void realmSet$CH_is_stop(boolean value);
    public boolean realmGet$CH_is_overdue();
    public void realmSet$CH_is_overdue(boolean value);
    public boolean realmGet$CH_is_fasting();
    public void realmSet$CH_is_fasting(boolean value);
    public Date realmGet$CH_create_time();
    public void realmSet$CH_create_time(Date value);
    public String realmGet$CH_note();
    public void realmSet$CH_note(String value);
}
