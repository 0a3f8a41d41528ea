/*
 * Declares twenty getter and setter pairs for a doctor record, each setter taking its getter's
 * type. Thirteen fields are strings, six are int (CH_displayid, CH_is_activate, CH_is_master,
 * CH_sex, CH_title and CH_is_valid), and CH_phone_cost is a float.
 */
package io.realm;

public interface com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxyInterface {
    public String realmGet$CH_hospital();
    public String realmGet$CH_department();
    public int realmGet$CH_displayid();
    public int realmGet$CH_is_activate();
    public String realmGet$CH_care_team();
    /**
     * CH_phone_cost is the only float here, so its getter and setter differ in type from the int
     * fields declared around it.
     */
    public float realmGet$CH_phone_cost();
    public int realmGet$CH_is_master();
    public int realmGet$CH_sex();
    public int realmGet$CH_title();
    public String realmGet$CH_introduction();
    public String realmGet$CH_photo();
    public int realmGet$CH_is_valid();
    public String realmGet$CH_hospital_id();
    public String realmGet$CH_name();
    public String realmGet$CH_phone();
    public String realmGet$CH_team_name();
    public String realmGet$CH_team_hospital();
    public String realmGet$CH_team_introduction();
    public String realmGet$CH_skill();

    public void realmSet$CH_hospital(String value);
    public void realmSet$CH_department(String value);
    public void realmSet$CH_displayid(int value);
    public void realmSet$CH_is_activate(int value);
    public void realmSet$CH_care_team(String value);
    public void realmSet$CH_phone_cost(float value);
    public void realmSet$CH_is_master(int value);
    public void realmSet$CH_sex(int value);
    public void realmSet$CH_title(int value);
    public void realmSet$CH_introduction(String value);
    public void realmSet$CH_photo(String value);
    public void realmSet$CH_is_valid(int value);
    public void realmSet$CH_hospital_id(String value);
    public void realmSet$CH_name(String value);
    public void realmSet$CH_phone(String value);
    public void realmSet$CH_team_name(String value);
    public void realmSet$CH_team_hospital(String value);
    public void realmSet$CH_team_introduction(String value);
    public void realmSet$CH_skill(String value);

    /**
     * The CH_uuid pair comes after the other nineteen fields, yet an implementation must provide
     * both of its methods just like the rest.
     */
    public String realmGet$CH_uuid();

    public void realmSet$CH_uuid(String value);
}
