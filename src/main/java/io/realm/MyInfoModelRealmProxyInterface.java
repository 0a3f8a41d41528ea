/*
 * Accessor pairs of a stored profile record, each getter matched by a setter of the same type.
 * Fields mix Strings, ints, floats and booleans, plus two Dates, vip_start and vip_end. Primitive
 * fields always hold a value and read as 0 or false when unset, while Strings and Dates can be
 * null, so callers must null-check them. Many related values sit in separate fields of different
 * types, and setting one never updates another.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of MyInfoModel, as Realm's annotation processor declares them.
 */
public interface MyInfoModelRealmProxyInterface {

    /**
     * CH_after_meals and CH_before_meals are Strings, so any numeric use needs parsing, and
     * parsing fails on empty or malformed text.
     */
    String realmGet$CH_after_meals();

    /**
     * CH_age is an int stored apart from the String CH_birthday; these accessors do not keep the
     * two in step.
     */
    int realmGet$CH_age();

    String realmGet$CH_before_meals();

    String realmGet$CH_birthday();

    /**
     * CH_diabetes_type is an int while new_disease_type is a String, and they are set
     * independently.
     */
    int realmGet$CH_diabetes_type();

    String realmGet$CH_discover_date();

    String realmGet$CH_disease_history();

    int realmGet$CH_displayid();

    int realmGet$CH_doctor_sex();

    /**
     * CH_hbA1c_target and CH_ldl_target are primitive floats, so an unset target reads as 0.0f
     * rather than null.
     */
    float realmGet$CH_hbA1c_target();

    String realmGet$CH_hospital();

    String realmGet$CH_hospital_id();

    float realmGet$CH_ldl_target();

    String realmGet$CH_main_doctor();

    String realmGet$CH_main_doctor_name();

    String realmGet$CH_name();

    String realmGet$CH_phone();

    String realmGet$CH_photo();

    int realmGet$CH_sex();

    int realmGet$CH_sign_notification();

    String realmGet$CH_sscard_num();

    String realmGet$CH_ssnum();

    int realmGet$CH_steps_target();

    String realmGet$CH_uuid();

    /**
     * CH_weight is an int while weight_new, target_weight and self_weight_target are floats.
     * Arithmetic mixing them widens the int to float, so 70 and 70.5f give a difference of 0.5f.
     */
    int realmGet$CH_weight();

    String realmGet$collect_date();

    String realmGet$crowd();

    String realmGet$doctor_photo();

    /**
     * has_weightscale is a float and have_weight_scale is a boolean. They are distinct fields, so
     * updating one leaves the other as it was.
     */
    float realmGet$has_weightscale();

    boolean realmGet$have_bpm();

    boolean realmGet$have_glucometer();

    boolean realmGet$have_weight_scale();

    int realmGet$height();

    String realmGet$his_status();

    /**
     * id is an int, distinct from the String CH_uuid and the int CH_displayid.
     */
    int realmGet$id();

    boolean realmGet$if_regular();

    String realmGet$invite_code();

    /**
     * is_ai_disable and is_paid_service are ints rather than booleans, so any int value can be
     * stored in them.
     */
    int realmGet$is_ai_disable();

    int realmGet$is_paid_service();

    /**
     * is_try_im is a boolean and try_im_countdown is a separate int, and nothing here ties one to
     * the other.
     */
    boolean realmGet$is_try_im();

    String realmGet$join_date();

    String realmGet$ktzl_first_assess_more_medicine();

    /**
     * ktzl_open is an int, while the other ktzl fields are Strings.
     */
    int realmGet$ktzl_open();

    String realmGet$ktzl_target_tips();

    String realmGet$new_disease_type();

    String realmGet$new_vip_status();

    String realmGet$nick();

    String realmGet$phone_model();

    int realmGet$recommend_patients();

    int realmGet$recommend_points();

    String realmGet$response_doctor_name();

    String realmGet$response_doctor_uuid();

    float realmGet$self_weight_target();

    /**
     * service_price is a String, so arithmetic on it needs parsing first and fails on text that is
     * not a number.
     */
    String realmGet$service_price();

    int realmGet$service_type();

    String realmGet$status();

    int realmGet$sugar_control_stage();

    String realmGet$target_types();

    float realmGet$target_weight();

    String realmGet$team_name();

    String realmGet$team_uuid();

    int realmGet$try_im_countdown();

    int realmGet$vip_cat();

    /**
     * vip_end and vip_start are Date references and may be null, and nothing here checks that the
     * start comes before the end.
     */
    Date realmGet$vip_end();

    Date realmGet$vip_start();

    /**
     * vip_state is an int while new_vip_status and vip_tag are Strings; all three are set
     * independently.
     */
    int realmGet$vip_state();

    String realmGet$vip_tag();

    float realmGet$weight_new();

    String realmGet$year_init_date();

    void realmSet$CH_after_meals(String CH_after_meals);

    void realmSet$CH_age(int CH_age);

    void realmSet$CH_before_meals(String CH_before_meals);

    void realmSet$CH_birthday(String CH_birthday);

    void realmSet$CH_diabetes_type(int CH_diabetes_type);

    void realmSet$CH_discover_date(String CH_discover_date);

    void realmSet$CH_disease_history(String CH_disease_history);

    void realmSet$CH_displayid(int CH_displayid);

    void realmSet$CH_doctor_sex(int CH_doctor_sex);

    void realmSet$CH_hbA1c_target(float CH_hbA1c_target);

    void realmSet$CH_hospital(String CH_hospital);

    void realmSet$CH_hospital_id(String CH_hospital_id);

    void realmSet$CH_ldl_target(float CH_ldl_target);

    void realmSet$CH_main_doctor(String CH_main_doctor);

    void realmSet$CH_main_doctor_name(String CH_main_doctor_name);

    void realmSet$CH_name(String CH_name);

    void realmSet$CH_phone(String CH_phone);

    void realmSet$CH_photo(String CH_photo);

    void realmSet$CH_sex(int CH_sex);

    void realmSet$CH_sign_notification(int CH_sign_notification);

    void realmSet$CH_sscard_num(String CH_sscard_num);

    void realmSet$CH_ssnum(String CH_ssnum);

    void realmSet$CH_steps_target(int CH_steps_target);

    void realmSet$CH_uuid(String CH_uuid);

    void realmSet$CH_weight(int CH_weight);

    void realmSet$collect_date(String collect_date);

    void realmSet$crowd(String crowd);

    void realmSet$doctor_photo(String doctor_photo);

    void realmSet$has_weightscale(float has_weightscale);

    void realmSet$have_bpm(boolean have_bpm);

    void realmSet$have_glucometer(boolean have_glucometer);

    void realmSet$have_weight_scale(boolean have_weight_scale);

    void realmSet$height(int height);

    void realmSet$his_status(String his_status);

    void realmSet$id(int id);

    void realmSet$if_regular(boolean if_regular);

    void realmSet$invite_code(String invite_code);

    void realmSet$is_ai_disable(int is_ai_disable);

    void realmSet$is_paid_service(int is_paid_service);

    void realmSet$is_try_im(boolean is_try_im);

    void realmSet$join_date(String join_date);

    void realmSet$ktzl_first_assess_more_medicine(String ktzl_first_assess_more_medicine);

    void realmSet$ktzl_open(int ktzl_open);

    void realmSet$ktzl_target_tips(String ktzl_target_tips);

    void realmSet$new_disease_type(String new_disease_type);

    void realmSet$new_vip_status(String new_vip_status);

    void realmSet$nick(String nick);

    void realmSet$phone_model(String phone_model);

    void realmSet$recommend_patients(int recommend_patients);

    void realmSet$recommend_points(int recommend_points);

    void realmSet$response_doctor_name(String response_doctor_name);

    void realmSet$response_doctor_uuid(String response_doctor_uuid);

    void realmSet$self_weight_target(float self_weight_target);

    void realmSet$service_price(String service_price);

    void realmSet$service_type(int service_type);

    void realmSet$status(String status);

    void realmSet$sugar_control_stage(int sugar_control_stage);

    void realmSet$target_types(String target_types);

    void realmSet$target_weight(float target_weight);

    void realmSet$team_name(String team_name);

    void realmSet$team_uuid(String team_uuid);

    void realmSet$try_im_countdown(int try_im_countdown);

    void realmSet$vip_cat(int vip_cat);

    void realmSet$vip_end(Date vip_end);

    void realmSet$vip_start(Date vip_start);

    void realmSet$vip_state(int vip_state);

    void realmSet$vip_tag(String vip_tag);

    void realmSet$weight_new(float weight_new);

    void realmSet$year_init_date(String year_init_date);
}
