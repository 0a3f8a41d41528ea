/*
 * Declares getter and setter pairs for fifteen realm fields: seven Strings, three ints, two
 * floats, two Dates and one boolean. The int, float and boolean accessors use primitive types, so
 * those fields can never be read or set as null, unlike the String and Date ones. version_model
 * and is_updata are the only two fields named without the CH_ prefix.
 */
package io.realm;

import java.util.Date;

public interface SportModelRealmProxyInterface {
    public int realmGet$CH_mode();
    public void realmSet$CH_mode(int value);
    public String realmGet$CH_mode_icon();
    public void realmSet$CH_mode_icon(String value);
    public String realmGet$CH_mode_short();
    public void realmSet$CH_mode_short(String value);
    public String realmGet$CH_uuid();
    public void realmSet$CH_uuid(String value);
    public String realmGet$CH_note();
    public void realmSet$CH_note(String value);
    public Date realmGet$CH_create_time();
    public void realmSet$CH_create_time(Date value);
    public Date realmGet$CH_end_time();
    public void realmSet$CH_end_time(Date value);
    public float realmGet$CH_steps();
    public void realmSet$CH_steps(float value);
    public float realmGet$CH_calories();
    public void realmSet$CH_calories(float value);
    public int realmGet$CH_time();
    public void realmSet$CH_time(int value);
    public String realmGet$CH_mode_alias();
    public void realmSet$CH_mode_alias(String value);
    public String realmGet$CH_patient_uuid();
    public void realmSet$CH_patient_uuid(String value);
    public String realmGet$CH_client_uuid();
    public void realmSet$CH_client_uuid(String value);
    public int realmGet$version_model();
    public void realmSet$version_model(int value);
    public boolean realmGet$is_updata();
    public void realmSet$is_updata(boolean value);
}
