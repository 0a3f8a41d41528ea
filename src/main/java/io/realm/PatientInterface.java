/*
 * Declares eighteen realmGet$/realmSet$ accessor pairs: ten String properties, six int properties
 * and two java.util.Date properties.
 */
package io.realm;

import java.util.Date;

/*患者信息*/
public interface PatientInterface {

    public String realmGet$CH_ssnum();
    public void realmSet$CH_ssnum(String CH_ssnum);

    public String realmGet$CH_hospital();
    public void realmSet$CH_hospital(String CH_hospital);

    public String realmGet$CH_major_node();
    public void realmSet$CH_major_node(String CH_major_node);

    public String realmGet$CH_main_doctor();
    public void realmSet$CH_main_doctor(String CH_main_doctor);

    public String realmGet$CH_main_doctor_name();
    public void realmSet$CH_main_doctor_name(String CH_main_doctor_name);


    public String realmGet$CH_patient_uuid();
    public void realmSet$CH_patient_uuid(String CH_patient_uuid);

    public String realmGet$CH_name();
    public void realmSet$CH_name(String CH_name);

    public int realmGet$CH_sex();
    public void realmSet$CH_sex(int CH_sex);

    /**
     * CH_age and CH_is_up_referral are typed String, while the similar-looking CH_sex and
     * CH_is_reserve are int.
     */
    public String realmGet$CH_age();
    public void realmSet$CH_age(String CH_age);

    public String realmGet$CH_doctor_uuid();
    public void realmSet$CH_doctor_uuid(String CH_doctor_uuid);

    public String realmGet$CH_is_up_referral();
    public void realmSet$CH_is_up_referral(String CH_is_up_referral);

    public int realmGet$CH_is_reserve();
    public void realmSet$CH_is_reserve(int CH_is_reserve);

    /**
     * Like the String accessors, these Date accessors use a reference type, so null is a
     * representable value here, unlike in the int accessors.
     */
    public Date realmGet$CH_create_date();
    public void realmSet$CH_create_date(Date CH_create_date);

    public Date realmGet$CH_record_date();
    public void realmSet$CH_record_date(Date CH_record_date);

    public int realmGet$id();
    public void realmSet$id(int id);

    public int realmGet$CH_type();
    /**
     * The setter parameter names type, id and seg differ from the property names; only the method
     * names tie each setter to its property.
     */
    public void realmSet$CH_type(int type);

    public int realmGet$CH_displayid();
    public void realmSet$CH_displayid(int id);


    public int realmGet$CH_segment();
    public void realmSet$CH_segment(int seg);
}
