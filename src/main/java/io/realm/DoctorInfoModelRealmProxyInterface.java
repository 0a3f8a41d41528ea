/*
 * Declares getter and setter pairs for 21 fields, each setter taking the type its getter returns.
 * Most are String; CH_serve_num and CH_team_type are int, and CH_rating and CH_phone_cost are
 * float.
 */
package io.realm;

public interface DoctorInfoModelRealmProxyInterface {
    public String realmGet$CH_uuid();
    public void realmSet$CH_uuid(String value);
    public String realmGet$CH_name();
    public void realmSet$CH_name(String value);
    public String realmGet$CH_main_doctor();
    public void realmSet$CH_main_doctor(String value);
    public String realmGet$CH_displayid();
    public void realmSet$CH_displayid(String value);
    public String realmGet$CH_sex();
    public void realmSet$CH_sex(String value);
    public String realmGet$CH_department();
    public void realmSet$CH_department(String value);
    public String realmGet$CH_title();
    public void realmSet$CH_title(String value);
    public String realmGet$CH_care_team();
    public void realmSet$CH_care_team(String value);
    public String realmGet$CH_hospital();
    public void realmSet$CH_hospital(String value);
    /**
     * Returns a primitive int, so unlike the String getters it can never yield null.
     */
    public int realmGet$CH_serve_num();
    public void realmSet$CH_serve_num(int value);
    public String realmGet$CH_photo();
    public void realmSet$CH_photo(String value);
    /**
     * Returns a primitive float, so it likewise can never yield null.
     */
    public float realmGet$CH_rating();
    public void realmSet$CH_rating(float value);
    public String realmGet$CH_hospital_id();
    public void realmSet$CH_hospital_id(String value);
    public float realmGet$CH_phone_cost();
    public void realmSet$CH_phone_cost(float value);
    public String realmGet$CH_phone();
    public void realmSet$CH_phone(String value);
    public int realmGet$CH_team_type();
    public void realmSet$CH_team_type(int value);
    public String realmGet$CH_skill();
    public void realmSet$CH_skill(String value);
    public String realmGet$CH_introduction();
    public void realmSet$CH_introduction(String value);
    public String realmGet$CH_team_introduction();
    public void realmSet$CH_team_introduction(String value);
    public String realmGet$CH_team_name();
    public void realmSet$CH_team_name(String value);
    /**
     * Typed String rather than boolean, so callers compare its text.
     */
    public String realmGet$CH_is_master();
    public void realmSet$CH_is_master(String value);
}
