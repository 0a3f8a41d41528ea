/*
 * Declares getter and setter pairs for a long list of values, each with a realmGet$ and a
 * realmSet$ method of the same type. The types don't follow the names: several is_-prefixed values
 * such as is_ai_disable and is_paid_service are int, while is_try_im is boolean, and most
 * date-like values are String. The primitive int, float and boolean properties cannot hold null,
 * unlike the String and Date ones.
 */
package io.realm;

import java.util.Date;

public interface UserProfileRealmInterface {
    /**
     * CH_displayid is an int of its own, separate from the String CH_uuid and from the int id
     * declared further down.
     */
    public int realmGet$CH_displayid();

    public void realmSet$CH_displayid(int CH_displayid);

    public String realmGet$CH_uuid();

    public void realmSet$CH_uuid(String CH_uuid);

    public String realmGet$CH_name();

    public void realmSet$CH_name(String CH_name);

    /**
     * CH_sex and CH_doctor_sex are plain ints; this interface defines no codes for their values.
     */
    public int realmGet$CH_sex();

    public void realmSet$CH_sex(int CH_sex);

    public int realmGet$CH_age();

    public void realmSet$CH_age(int CH_age);

    public String realmGet$CH_birthday();

    public void realmSet$CH_birthday(String CH_birthday);

    public String realmGet$CH_hospital();

    public void realmSet$CH_hospital(String CH_hospital);

    public String realmGet$CH_hospital_id();

    public void realmSet$CH_hospital_id(String CH_hospital_id);

    public String realmGet$CH_sscard_num();

    public void realmSet$CH_sscard_num(String CH_sscard_num);

    public String realmGet$CH_ssnum();

    public void realmSet$CH_ssnum(String CH_ssnum);

    public String realmGet$CH_main_doctor();

    public void realmSet$CH_main_doctor(String CH_main_doctor);

    public String realmGet$CH_main_doctor_name();

    public void realmSet$CH_main_doctor_name(String CH_main_doctor_name);


    public String realmGet$CH_photo();

    public void realmSet$CH_photo(String CH_photo);

    public String realmGet$CH_phone();

    public void realmSet$CH_phone(String CH_phone);

    public String realmGet$CH_before_meals();

    public void realmSet$CH_before_meals(String CH_before_meals);

    public String realmGet$CH_after_meals();

    public void realmSet$CH_after_meals(String CH_after_meals);

    public String realmGet$CH_discover_date();

    public void realmSet$CH_discover_date(String CH_discover_date);


    public int realmGet$CH_diabetes_type();

    public void realmSet$CH_diabetes_type(int CH_diabetes_type);

    /**
     * CH_weight is an int, while target_weight, weight_new and self_weight_target are float, so
     * casting one of those into CH_weight drops the fraction, e.g. 72.8 becomes 72.
     */
    public int realmGet$CH_weight();

    public void realmSet$CH_weight(int CH_weight);

    public String realmGet$CH_disease_history();

    public void realmSet$CH_disease_history(String CH_disease_history);

    public int realmGet$CH_sign_notification();

    public void realmSet$CH_sign_notification(int CH_sign_notification);

    public int realmGet$CH_doctor_sex();

    public void realmSet$CH_doctor_sex(int CH_doctor_sex);

    public int realmGet$CH_steps_target();

    public void realmSet$CH_steps_target(int CH_steps_target);

    /**
     * CH_hbA1c_target and CH_ldl_target are float, whereas CH_steps_target just above is int.
     */
    public float realmGet$CH_hbA1c_target();

    public void realmSet$CH_hbA1c_target(float CH_hbA1c_target);

    public float realmGet$CH_ldl_target();

    public void realmSet$CH_ldl_target(float CH_ldl_target);

    public String realmGet$doctor_photo();

    public void realmSet$doctor_photo(String doctor_photo);

    /**
     * This id is an int, unlike the String id of GroupRealmInterface and of LocalDiet in the proxy
     * above.
     */
    public int realmGet$id();

    public void realmSet$id(int id);

    public String realmGet$nick();

    public void realmSet$nick(String nick);

    public String realmGet$status();

    public void realmSet$status(String status);

    public String realmGet$join_date();

    public void realmSet$join_date(String join_date);

    public String realmGet$invite_code();

    public void realmSet$invite_code(String invite_code);

    /**
     * have_weight_scale is boolean, while has_weightscale further down is float; despite the
     * similar names they are separate properties of different types.
     */
    public boolean realmGet$have_weight_scale();

    public void realmSet$have_weight_scale(boolean have_weight_scale);

    public boolean realmGet$have_glucometer();

    public void realmSet$have_glucometer(boolean have_glucometer);

    public String realmGet$crowd();

    public void realmSet$crowd(String crowd);

    public boolean realmGet$have_bpm();

    public void realmSet$have_bpm(boolean have_bpm);

    public float realmGet$has_weightscale();

    public void realmSet$has_weightscale(float has_weightscale);

    public float realmGet$self_weight_target();

    public void realmSet$self_weight_target(float self_weight_target);

    public String realmGet$phone_model();

    public void realmSet$phone_model(String phone_model);

    /**
     * Being int rather than boolean, is_ai_disable and is_paid_service are read as numbers, so
     * callers compare values instead of testing a flag.
     */
    public int realmGet$is_ai_disable();

    public void realmSet$is_ai_disable(int is_ai_disable);

    public boolean realmGet$if_regular();

    public void realmSet$if_regular(boolean if_regular);

    public int realmGet$is_paid_service();

    public void realmSet$is_paid_service(int is_paid_service);

    /**
     * vip_start and vip_end are the only java.util.Date properties here; other date-like values
     * such as CH_birthday, join_date and collect_date are String.
     */
    public Date realmGet$vip_start();

    public void realmSet$vip_start(Date vip_start);

    public Date realmGet$vip_end();

    public void realmSet$vip_end(Date vip_end);

    public int realmGet$vip_state();

    public void realmSet$vip_state(int vip_state);

    public String realmGet$team_uuid();

    public void realmSet$team_uuid(String team_uuid);

    public String realmGet$team_name();

    public void realmSet$team_name(String team_name);

    public String realmGet$response_doctor_uuid();

    public void realmSet$response_doctor_uuid(String response_doctor_uuid);

    public String realmGet$response_doctor_name();

    public void realmSet$response_doctor_name(String response_doctor_name);

    public int realmGet$recommend_points();

    public void realmSet$recommend_points(int recommend_points);

    public int realmGet$recommend_patients();

    public void realmSet$recommend_patients(int recommend_patients);

    public String realmGet$new_disease_type();

    public void realmSet$new_disease_type(String new_disease_type);

    public String realmGet$new_vip_status();

    public void realmSet$new_vip_status(String new_vip_status);

    public int realmGet$vip_cat();

    public void realmSet$vip_cat(int vip_cat);

    public String realmGet$ktzl_first_assess_more_medicine();

    public void realmSet$ktzl_first_assess_more_medicine(String ktzl_first_assess_more_medicine);

    public int realmGet$ktzl_open();

    public void realmSet$ktzl_open(int ktzl_open);

    public float realmGet$target_weight();

    public void realmSet$target_weight(float target_weight);

    public float realmGet$weight_new();

    public void realmSet$weight_new(float weight_new);

    public boolean realmGet$is_try_im();

    public void realmSet$is_try_im(boolean is_try_im);

    public int realmGet$try_im_countdown();

    public void realmSet$try_im_countdown(int try_im_countdown);

    public int realmGet$service_type();

    public void realmSet$service_type(int service_type);

    public String realmGet$vip_tag();

    public void realmSet$vip_tag(String vip_tag);

    /**
     * service_price is a String, not a number, so any arithmetic on it needs parsing first.
     */
    public String realmGet$service_price();

    public void realmSet$service_price(String service_price);

    public int realmGet$height();

    public void realmSet$height(int height);

    public String realmGet$target_types();

    public void realmSet$target_types(String target_types);

    public int realmGet$sugar_control_stage();

    public void realmSet$sugar_control_stage(int sugar_control_stage);

    public String realmGet$ktzl_target_tips();

    public void realmSet$ktzl_target_tips(String ktzl_target_tips);

    public String realmGet$collect_date();

    public void realmSet$collect_date(String collect_date);

    public String realmGet$year_init_date();

    public void realmSet$year_init_date(String year_init_date);

    public String realmGet$his_status();

    public void realmSet$his_status(String his_status);
}
