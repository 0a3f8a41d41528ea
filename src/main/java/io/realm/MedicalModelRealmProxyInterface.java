package io.realm;

import java.util.Date;

/**
 * _id is a String and version_model an int here, whereas BloodPressuresModelRealmProxyInterface declares version_model as a long.
 */
public interface MedicalModelRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$CH_patient_uuid();
    public String realmGet$CH_photos();
    public Date realmGet$CH_create_time();
    public String realmGet$CH_description();
    public int realmGet$version_model();

    public void realmSet$_id(String value);
    public void realmSet$CH_patient_uuid(String value);
    public void realmSet$CH_photos(String value);
    public void realmSet$CH_create_time(Date value);
    public void realmSet$CH_description(String value);
    public void realmSet$version_model(int value);
}
