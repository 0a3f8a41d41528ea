/*
 * Declares named int constants, one per string key, which other code reads as R$string.<name>; it
 * has no logic and no mutable state. The values form one unbroken ascending run from 2131889383 to
 * 2131889771. Declaration order matches the ascending character-code order of the names, so each
 * field's value is the first value plus the number of fields declared before it.
 */
package com.ellelor.chronos.patient;

/**
 * The class is final, so it cannot be subclassed. Java supplies a default constructor because none
 * is declared, but every field is static, so callers read values through the class name and never
 * need an instance. Each field is a static final int with a literal initializer, which makes it a
 * compile-time constant. Such constants can serve as switch case labels, and their values are
 * copied into calling classes when those classes are compiled, so changing a value here only
 * reaches callers after they are recompiled.
 */
public final class R$string {
    /**
     * Anchors the run at 2131889383. For example, sport_plan has ten fields before it, so its
     * value is 2131889383 + 10 = 2131889393.
     */
    public final static int sport_add_end_time_txt = 2131889383;
    public final static int sport_calorie_unit = 2131889384;
    public final static int sport_choose_txt = 2131889385;
    public final static int sport_data = 2131889386;
    public final static int sport_end_time_txt = 2131889387;
    public final static int sport_explain = 2131889388;
    public final static int sport_guide = 2131889389;
    public final static int sport_item = 2131889390;
    public final static int sport_page_remind_add_data = 2131889391;
    public final static int sport_page_remind_add_data_title = 2131889392;
    public final static int sport_plan = 2131889393;

    /**
     * The shorter sport_record sorts ahead of its longer sport_record_* variants, so it takes
     * 2131889394. The variants then continue upward by one, reaching sport_record_note_prompt at
     * 2131889407.
     */
    public final static int sport_record = 2131889394;
    public final static int sport_record_add_defeat = 2131889395;
    public final static int sport_record_delete_defeat = 2131889396;

    public final static int sport_record_delete_ok = 2131889397;
    public final static int sport_record_delete_prompt = 2131889398;
    public final static int sport_record_detail = 2131889399;
    public final static int sport_record_end = 2131889400;
    public final static int sport_record_end_time_prompt = 2131889401;
    public final static int sport_record_history = 2131889402;
    public final static int sport_record_how_long_prompt = 2131889403;

    public final static int sport_record_minute = 2131889404;
    public final static int sport_record_mode = 2131889405;
    public final static int sport_record_name_prompt = 2131889406;
    public final static int sport_record_note_prompt = 2131889407;
    public final static int sport_remind_limit = 2131889408;

    public final static int sport_remind_zero = 2131889409;
    /**
     * The sport_soft_num_* names follow alphabetical rather than numeric order: sport_soft_num_dot
     * is 2131889410, sport_soft_num_one is 2131889415 and sport_soft_num_zero ends the group at
     * 2131889420. Code that maps a digit to its label has to name each field, because adding the
     * digit to a base value would land on the wrong key.
     */
    public final static int sport_soft_num_dot = 2131889410;
    public final static int sport_soft_num_eight = 2131889411;
    public final static int sport_soft_num_five = 2131889412;
    public final static int sport_soft_num_four = 2131889413;
    public final static int sport_soft_num_nine = 2131889414;
    public final static int sport_soft_num_one = 2131889415;
    public final static int sport_soft_num_seven = 2131889416;
    public final static int sport_soft_num_six = 2131889417;
    public final static int sport_soft_num_three = 2131889418;
    public final static int sport_soft_num_two = 2131889419;
    public final static int sport_soft_num_zero = 2131889420;
    public final static int sport_upload = 2131889421;
    public final static int srl_component_falsify = 2131889422;
    public final static int srl_content_empty = 2131889423;
    /**
     * Neighbouring values differ by exactly one, so there is no free value between any two
     * existing names. Keeping the run ordered after inserting a name means shifting every later
     * value by one, which also changes the copies already compiled into callers.
     */
    public final static int standard_quantity = 2131889424;
    public final static int standard_txt = 2131889425;
    public final static int start_measuring = 2131889426;

    public final static int start_measuring_pressure = 2131889427;
    public final static int start_measuring_scale = 2131889428;
    public final static int statistics = 2131889429;
    public final static int statistics_test = 2131889430;
    public final static int stature_unit = 2131889431;
    /**
     * status_bar_notification_info_overflow comes after stature_unit because the two names agree
     * up to "statu", and 'r' sorts below 's'.
     */
    public final static int status_bar_notification_info_overflow = 2131889432;
    public final static int step_analisys = 2131889433;

    /**
     * str_system_message_group_notice sorts ahead of string_count because '_' (95) is below 'i'
     * (105), so it holds 2131889434 and string_count holds 2131889435.
     */
    public final static int str_system_message_group_notice = 2131889434;
    public final static int string_count = 2131889435;
    public final static int string_new = 2131889436;
    public final static int submit = 2131889437;
    /**
     * Both names are used exactly as spelled and are distinct keys. At the sixth character 'p'
     * sorts below 'q', so subsepuent_visit holds 2131889438 and subsequent_remark holds
     * 2131889439.
     */
    public final static int subsepuent_visit = 2131889438;
    public final static int subsequent_remark = 2131889439;

    public final static int sugar_control = 2131889440;
    public final static int sugar_control_range = 2131889441;
    public final static int sugar_target = 2131889442;
    public final static int summary_privacy_policy = 2131889443;
    /**
     * The weekday keys follow spelling, not calendar order: sunday1 is 2131889444, thursday1 is
     * 2131889523 and tuesday1 is 2131889588. Code that needs them in week order must list them
     * explicitly.
     */
    public final static int sunday1 = 2131889444;
    public final static int supper = 2131889445;
    public final static int supper_extra = 2131889446;
    public final static int supper_time = 2131889447;
    public final static int sure_bind = 2131889448;

    public final static int sure_read = 2131889449;
    public final static int syn_myinfo_error = 2131889450;
    public final static int system_default_channel = 2131889451;
    public final static int system_information = 2131889452;
    public final static int systolic_pressure = 2131889453;
    public final static int systom_notification = 2131889454;

    public final static int take_phone_yutang_customer_service = 2131889455;
    public final static int take_phone_yutang_dazhong_customer_service = 2131889456;
    public final static int target = 2131889457;
    public final static int target_control_sugar = 2131889458;
    public final static int target_dynamics = 2131889459;
    public final static int task_medical = 2131889460;

    public final static int task_read = 2131889461;
    public final static int tatal_measure_times = 2131889462;
    public final static int team_introduce = 2131889463;
    public final static int team_place_assistant_doctor = 2131889464;
    public final static int team_place_assistant_physician = 2131889465;
    public final static int team_place_associate_chief_physician = 2131889466;

    /**
     * Upper-case letters sort below lower-case ones, so team_place_chief_Dietitian ('D', 68) takes
     * 2131889467, one below team_place_chief_physician ('p', 112) at 2131889468.
     */
    public final static int team_place_chief_Dietitian = 2131889467;
    public final static int team_place_chief_physician = 2131889468;
    public final static int team_place_chief_superintendent_nurse = 2131889469;
    public final static int team_place_co_chief_superintendent_nurse = 2131889470;
    public final static int team_place_dietitian = 2131889471;
    public final static int team_place_feldsher = 2131889472;

    public final static int team_place_general_practitioner = 2131889473;
    public final static int team_place_head_Pharmacist = 2131889474;
    public final static int team_place_health_manager = 2131889475;
    public final static int team_place_intern = 2131889476;
    public final static int team_place_jounior_dietitian = 2131889477;
    public final static int team_place_jounior_pharmacist = 2131889478;

    public final static int team_place_nurse = 2131889479;
    public final static int team_place_nurse_in_charge = 2131889480;
    public final static int team_place_nurse_practitioner = 2131889481;
    public final static int team_place_pharmacist = 2131889482;
    public final static int team_place_physician = 2131889483;
    public final static int team_place_practice_nurse = 2131889484;

    public final static int team_place_primary_nurse = 2131889485;
    public final static int team_place_protomedicus = 2131889486;
    public final static int team_place_psychologist = 2131889487;
    public final static int team_place_registered_dietitian = 2131889488;
    public final static int team_place_senior_nurse = 2131889489;
    public final static int team_place_senior_nutritionist = 2131889490;

    public final static int team_place_senior_teacher = 2131889491;
    public final static int team_place_specialist = 2131889492;
    public final static int team_place_sports_physician = 2131889493;
    public final static int team_place_suffer_from_teachers = 2131889494;
    public final static int team_place_visitingstaff = 2131889495;
    /**
     * teams_people follows every team_place_* key because '_' (95) sorts below 's' (115) at the
     * fifth character.
     */
    public final static int teams_people = 2131889496;

    public final static int telephone_counseling = 2131889497;
    public final static int telephone_counseling_free = 2131889498;
    public final static int telephone_number = 2131889499;
    public final static int test_after = 2131889500;
    /**
     * test_befor itself comes first because it is a prefix of the next two names. test_befor_bed
     * (2131889502) then precedes test_before_dawn (2131889503) because '_' is 95 and 'e' is 101.
     */
    public final static int test_befor = 2131889501;
    public final static int test_befor_bed = 2131889502;

    public final static int test_before_dawn = 2131889503;
    public final static int test_breakfast = 2131889504;
    public final static int test_dinner = 2131889505;
    public final static int test_fasting = 2131889506;
    public final static int test_lunch = 2131889507;
    public final static int test_measure_point = 2131889508;

    public final static int test_num = 2131889509;
    public final static int test_programe = 2131889510;
    public final static int test_title = 2131889511;
    /**
     * testing_know follows every test_* key because, after "test", '_' (95) sorts below 'i' (105).
     */
    public final static int testing_know = 2131889512;
    /**
     * Within one group of single-digit suffixes, numeric and character order agree, so
     * testing_suggest_n equals 2131889512 + n; for n = 4 that gives 2131889516. A two-digit suffix
     * such as 10 would sort between _1 and _2 and break that formula.
     */
    public final static int testing_suggest_1 = 2131889513;
    public final static int testing_suggest_2 = 2131889514;

    public final static int testing_suggest_3 = 2131889515;
    public final static int testing_suggest_4 = 2131889516;
    public final static int testing_suggest_5 = 2131889517;
    public final static int text_info = 2131889518;
    public final static int text_type = 2131889519;
    public final static int this_weed_plan = 2131889520;

    public final static int three_high_pre = 2131889521;
    public final static int three_month_day = 2131889522;
    public final static int thursday1 = 2131889523;
    public final static int time = 2131889524;
    public final static int time_quantum = 2131889525;
    public final static int time_second = 2131889526;

    public final static int tips_not_wifi = 2131889527;
    public final static int tips_not_wifi_cancel = 2131889528;
    public final static int tips_not_wifi_confirm = 2131889529;
    /**
     * title_2_hour leads the title_* group because the digit '2' (50) sorts below every lower-case
     * letter.
     */
    public final static int title_2_hour = 2131889530;
    public final static int title_add_medication = 2131889531;
    /**
     * A name that extends another by a suffix sorts right after it here: title_add_medications is
     * 2131889532, one above title_add_medication.
     */
    public final static int title_add_medications = 2131889532;

    public final static int title_blood_fat = 2131889533;
    public final static int title_blood_pressure = 2131889534;
    public final static int title_blood_sugar = 2131889535;
    public final static int title_edit_medication = 2131889536;
    public final static int title_hemoglobin = 2131889537;
    public final static int title_information_order = 2131889538;

    public final static int title_limosis = 2131889539;
    public final static int title_medication_history = 2131889540;
    public final static int title_settings_dialog = 2131889541;
    public final static int title_signin = 2131889542;
    public final static int title_vision = 2131889543;
    public final static int toast_account_feedback_content = 2131889544;

    public final static int toast_article_no_comment_content = 2131889545;
    public final static int toast_cancel_order_fault = 2131889546;
    public final static int toast_cancel_order_success = 2131889547;
    public final static int toast_commit_fault = 2131889548;
    public final static int toast_commit_fault_no_net = 2131889549;
    public final static int toast_commit_success = 2131889550;

    public final static int toast_data_error = 2131889551;
    public final static int toast_defeat_collect = 2131889552;
    public final static int toast_fail_collect = 2131889553;
    public final static int toast_fail_like = 2131889554;
    public final static int toast_fail_uncollect = 2131889555;
    public final static int toast_fail_unlike = 2131889556;

    public final static int toast_limit = 2131889557;
    public final static int toast_modify_order_default = 2131889558;
    public final static int toast_ok_like = 2131889559;
    public final static int toast_ok_unlike = 2131889560;
    public final static int toast_order_default = 2131889561;
    public final static int toast_order_default_repeat_time = 2131889562;

    public final static int toast_order_phone_no_date = 2131889563;
    public final static int toast_patient_no_has = 2131889564;
    public final static int toast_success_collect = 2131889565;
    public final static int toast_sugar_delete = 2131889566;
    public final static int toast_txt_order = 2131889567;
    public final static int today_bind_family = 2131889568;

    public final static int today_steps = 2131889569;
    public final static int today_task = 2131889570;
    public final static int today_task_card = 2131889571;
    public final static int today_task_center = 2131889572;
    public final static int today_task_record = 2131889573;
    public final static int today_task_record_blood = 2131889574;

    public final static int today_task_record_blood_hint = 2131889575;
    public final static int today_task_record_diet = 2131889576;
    public final static int today_task_record_diet_hint = 2131889577;
    public final static int today_task_record_sport = 2131889578;
    public final static int today_task_record_sport_hint = 2131889579;
    public final static int total_meal_average = 2131889580;

    public final static int treatment_doctor_dvice = 2131889581;
    public final static int treatment_more = 2131889582;
    public final static int treatment_testing_requirements = 2131889583;
    public final static int trend = 2131889584;
    public final static int trend_after_meal = 2131889585;
    public final static int trend_before_meal = 2131889586;

    public final static int triglyceride = 2131889587;
    public final static int tuesday1 = 2131889588;
    public final static int two_high_pre = 2131889589;
    /**
     * Names are compared character by character, not as numbers, so txt_30days (2131889590) comes
     * before txt_7days (2131889591) because '3' is below '7'.
     */
    public final static int txt_30days = 2131889590;
    public final static int txt_7days = 2131889591;
    public final static int txt_account_feedback = 2131889592;

    public final static int txt_account_feedback_prompt = 2131889593;
    public final static int txt_account_service_tel = 2131889594;
    public final static int txt_account_service_tel_title = 2131889595;
    public final static int txt_account_social_prompt = 2131889596;
    public final static int txt_account_teach_articles = 2131889597;
    public final static int txt_account_teach_book = 2131889598;

    public final static int txt_activity_analysis_report = 2131889599;
    public final static int txt_activity_care_plan_title = 2131889600;
    public final static int txt_activity_service_phone = 2131889601;
    public final static int txt_after = 2131889602;
    public final static int txt_already_info = 2131889603;
    public final static int txt_analysis_biochemical_title = 2131889604;

    public final static int txt_analysis_blood2 = 2131889605;
    public final static int txt_analysis_detail_measure_time = 2131889606;
    public final static int txt_analysis_detail_measure_value = 2131889607;
    public final static int txt_analysis_detail_measure_value_empty = 2131889608;
    public final static int txt_analysis_detail_measure_value_full = 2131889609;
    public final static int txt_analysis_detail_one_year = 2131889610;

    /**
     * txt_analysis_detail_product is a prefix of the next name, so it comes first. product3
     * follows it, since '3' (51) sorts below '_' (95), and the product_<digits> keys come after
     * that. The digits are only part of each name and do not map to values: _1250 is 2131889613
     * while the smaller number _171 is 2131889629.
     */
    public final static int txt_analysis_detail_product = 2131889611;
    public final static int txt_analysis_detail_product3 = 2131889612;
    public final static int txt_analysis_detail_product_1250 = 2131889613;
    public final static int txt_analysis_detail_product_1251 = 2131889614;
    public final static int txt_analysis_detail_product_1261 = 2131889615;
    public final static int txt_analysis_detail_product_1262 = 2131889616;

    public final static int txt_analysis_detail_product_1269 = 2131889617;
    public final static int txt_analysis_detail_product_1611 = 2131889618;
    public final static int txt_analysis_detail_product_1612 = 2131889619;
    public final static int txt_analysis_detail_product_1635 = 2131889620;
    public final static int txt_analysis_detail_product_1637 = 2131889621;
    public final static int txt_analysis_detail_product_1638 = 2131889622;

    public final static int txt_analysis_detail_product_1640 = 2131889623;
    public final static int txt_analysis_detail_product_1641 = 2131889624;
    public final static int txt_analysis_detail_product_1644 = 2131889625;
    public final static int txt_analysis_detail_product_1649 = 2131889626;
    public final static int txt_analysis_detail_product_1650 = 2131889627;
    public final static int txt_analysis_detail_product_1657 = 2131889628;

    /**
     * _171 follows _1657 because the names first differ at '6' versus '7'. _171 through _216 then
     * come in the order their strings compare.
     */
    public final static int txt_analysis_detail_product_171 = 2131889629;
    public final static int txt_analysis_detail_product_174 = 2131889630;
    public final static int txt_analysis_detail_product_175 = 2131889631;
    public final static int txt_analysis_detail_product_176 = 2131889632;
    public final static int txt_analysis_detail_product_177 = 2131889633;
    public final static int txt_analysis_detail_product_178 = 2131889634;

    public final static int txt_analysis_detail_product_184 = 2131889635;
    public final static int txt_analysis_detail_product_185 = 2131889636;
    public final static int txt_analysis_detail_product_202 = 2131889637;
    public final static int txt_analysis_detail_product_204 = 2131889638;
    public final static int txt_analysis_detail_product_205 = 2131889639;
    public final static int txt_analysis_detail_product_216 = 2131889640;

    public final static int txt_analysis_detail_product_778 = 2131889641;
    /**
     * The select keys run one, three, two by spelling: 2131889642, 2131889643 and 2131889644. The
     * matching txt_analysis_detail_one_year, _three_year and _two_year keys (2131889610,
     * 2131889646, 2131889647) are not adjacent to one another, because other names fall between
     * them.
     */
    public final static int txt_analysis_detail_select_one_year = 2131889642;
    public final static int txt_analysis_detail_select_three_year = 2131889643;
    public final static int txt_analysis_detail_select_two_year = 2131889644;
    public final static int txt_analysis_detail_standard_value_prompt = 2131889645;
    public final static int txt_analysis_detail_three_year = 2131889646;

    public final static int txt_analysis_detail_two_year = 2131889647;
    public final static int txt_analysis_hba1c = 2131889648;
    public final static int txt_analysis_list = 2131889649;
    public final static int txt_analysis_tendency = 2131889650;
    public final static int txt_article_share_guide_prompt = 2131889651;
    public final static int txt_before = 2131889652;

    public final static int txt_care_plan_detail = 2131889653;
    public final static int txt_care_plan_diagnose_name_add = 2131889654;
    public final static int txt_care_plan_diagnose_name_first = 2131889655;
    public final static int txt_care_plan_diagnose_name_subsequent = 2131889656;
    public final static int txt_care_plan_diagnose_name_subsequent_future = 2131889657;
    public final static int txt_care_plan_inspect_exam = 2131889658;

    public final static int txt_care_plan_inspect_lab = 2131889659;
    public final static int txt_care_plan_inspect_look = 2131889660;
    public final static int txt_care_plan_inspect_look_ask = 2131889661;
    public final static int txt_care_plan_inspect_look_education = 2131889662;
    public final static int txt_care_plan_inspect_name = 2131889663;
    public final static int txt_care_plan_node_add_diagnose = 2131889664;

    public final static int txt_care_plan_node_inspect_look = 2131889665;
    public final static int txt_care_plan_node_inspect_look_detail = 2131889666;
    public final static int txt_care_plan_node_state_complete = 2131889667;
    public final static int txt_care_plan_node_state_subsequent = 2131889668;
    public final static int txt_care_plan_node_state_uncomplete = 2131889669;
    public final static int txt_care_plan_node_state_unsubsequent = 2131889670;

    public final static int txt_care_plan_order_pharmacy = 2131889671;
    public final static int txt_care_plan_order_subsequent = 2131889672;
    public final static int txt_care_plan_prompt_add_more = 2131889673;
    public final static int txt_care_plan_prompt_add_one = 2131889674;
    public final static int txt_care_plan_prompt_first_un_complete = 2131889675;
    public final static int txt_care_plan_prompt_future = 2131889676;

    public final static int txt_care_plan_prompt_future_send_medicine = 2131889677;
    public final static int txt_care_plan_prompt_go_un_complete = 2131889678;
    public final static int txt_care_plan_prompt_go_un_complete_year = 2131889679;
    public final static int txt_care_plan_prompt_good_first = 2131889680;
    public final static int txt_care_plan_prompt_good_node = 2131889681;
    public final static int txt_care_plan_prompt_subsequent = 2131889682;

    public final static int txt_care_plan_prompt_subsequent_timeout = 2131889683;
    public final static int txt_care_plan_prompt_subsequent_timeout_year = 2131889684;
    public final static int txt_care_plan_prompt_un_go = 2131889685;
    public final static int txt_care_plan_prompt_un_go_year = 2131889686;
    public final static int txt_care_plan_prompt_un_subsequent = 2131889687;
    public final static int txt_complement_info = 2131889688;

    public final static int txt_complete = 2131889689;
    public final static int txt_crisis_home_prompt = 2131889690;
    public final static int txt_crisis_home_prompt_no = 2131889691;
    public final static int txt_crisis_home_prompt_yes = 2131889692;
    /**
     * The time-of-day keys follow spelling, so txt_day_night (2131889694) sits between txt_day_am
     * (2131889693) and txt_day_pm (2131889695).
     */
    public final static int txt_day_am = 2131889693;
    public final static int txt_day_night = 2131889694;

    public final static int txt_day_pm = 2131889695;
    public final static int txt_detail = 2131889696;
    public final static int txt_detail_docter = 2131889697;
    public final static int txt_drug_delivery = 2131889698;
    public final static int txt_drug_lose_drug = 2131889699;
    public final static int txt_drug_no_fill = 2131889700;

    public final static int txt_drug_prescribe_time = 2131889701;
    public final static int txt_drug_source = 2131889702;
    public final static int txt_drug_special_note = 2131889703;
    public final static int txt_drugs_detail = 2131889704;
    public final static int txt_drugs_detail_dosage = 2131889705;
    public final static int txt_drugs_detail_frequency = 2131889706;

    public final static int txt_drugs_losed = 2131889707;
    public final static int txt_drugs_product_name = 2131889708;
    public final static int txt_drugs_source_hospital = 2131889709;
    public final static int txt_drugs_source_manual_input = 2131889710;
    public final static int txt_drugs_take_ways = 2131889711;
    public final static int txt_drugs_un_lose = 2131889712;

    public final static int txt_edit = 2131889713;
    public final static int txt_emoji_unknow_prompt = 2131889714;
    public final static int txt_find_read = 2131889715;
    public final static int txt_find_recommend = 2131889716;
    public final static int txt_find_special = 2131889717;
    public final static int txt_find_stick = 2131889718;

    public final static int txt_go_to_try = 2131889719;
    /**
     * The single-digit steps follow numeric order here, so txt_guide_stepn equals 2131889719 + n;
     * for example, txt_guide_step3 is 2131889722.
     */
    public final static int txt_guide_step1 = 2131889720;
    public final static int txt_guide_step2 = 2131889721;
    public final static int txt_guide_step3 = 2131889722;
    public final static int txt_guide_step4 = 2131889723;
    public final static int txt_guide_step5 = 2131889724;

    public final static int txt_health_2hours_remind = 2131889725;
    public final static int txt_health_diet_today = 2131889726;
    public final static int txt_health_ill_today = 2131889727;
    public final static int txt_health_pharmacy = 2131889728;
    public final static int txt_health_report = 2131889729;
    public final static int txt_health_sport_today = 2131889730;

    public final static int txt_health_test = 2131889731;
    public final static int txt_health_test_target = 2131889732;
    public final static int txt_hemorheology_title = 2131889733;
    public final static int txt_hemorheology_xc = 2131889734;
    public final static int txt_hemorheology_xwdb = 2131889735;
    /**
     * Each node key is followed directly by its _subsequent variant, so txt_home_care_plan_noden
     * equals 2131889734 + 2n and its variant is one higher. For n = 2 that gives 2131889738 and
     * 2131889739.
     */
    public final static int txt_home_care_plan_node1 = 2131889736;

    public final static int txt_home_care_plan_node1_subsequent = 2131889737;
    public final static int txt_home_care_plan_node2 = 2131889738;
    public final static int txt_home_care_plan_node2_subsequent = 2131889739;
    public final static int txt_home_care_plan_node3 = 2131889740;
    public final static int txt_home_care_plan_node3_subsequent = 2131889741;
    public final static int txt_home_care_plan_node_bind = 2131889742;

    public final static int txt_home_care_plan_node_last_year = 2131889743;
    public final static int txt_home_care_plan_node_last_year_less = 2131889744;
    public final static int txt_home_care_plan_node_year = 2131889745;
    public final static int txt_home_care_plan_subsequent = 2131889746;
    public final static int txt_home_im_ask_doctor = 2131889747;
    public final static int txt_home_im_title = 2131889748;

    public final static int txt_home_no_care = 2131889749;
    public final static int txt_home_no_care_chat_remind = 2131889750;
    public final static int txt_home_no_care_remind = 2131889751;
    public final static int txt_home_no_team_main_remind = 2131889752;
    public final static int txt_home_no_team_remind = 2131889753;
    public final static int txt_home_no_team_remind_title = 2131889754;

    public final static int txt_home_nurse_schedule_title = 2131889755;
    public final static int txt_id_card = 2131889756;
    public final static int txt_im_message_case = 2131889757;
    public final static int txt_im_message_diet = 2131889758;
    public final static int txt_im_message_sport = 2131889759;
    public final static int txt_insulin_delete_content = 2131889760;

    public final static int txt_insulin_delete_title = 2131889761;
    public final static int txt_leak_item = 2131889762;
    public final static int txt_login_problem = 2131889763;
    public final static int txt_main_add_case = 2131889764;
    public final static int txt_main_add_diet = 2131889765;
    public final static int txt_main_add_measure = 2131889766;

    public final static int txt_main_add_met = 2131889767;
    public final static int txt_main_add_sport = 2131889768;
    public final static int txt_main_find = 2131889769;
    public final static int txt_main_measure = 2131889770;
    /**
     * Closes the run at 2131889771, which leaves 2147483647 − 2131889771 = 15593876 values below
     * Integer.MAX_VALUE before an int would overflow.
     */
    public final static int txt_mall_tips = 2131889771;
}
