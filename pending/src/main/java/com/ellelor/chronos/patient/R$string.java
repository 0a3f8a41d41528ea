/*
 * Maps each name to a fixed int constant, giving code elsewhere a compile-time value to pass where
 * a string is looked up by number. The class has no methods, no instance state and no
 * initialization logic. Every member is a public static final int set from a hex literal, so
 * nothing here changes after the class is loaded. The 398 values run from 0x7f1200c2 to
 * 0x7f12024f, and each field holds exactly one more than the field declared above it, so numeric
 * order is declaration order. Each initializer is a constant expression, so Java copies the value
 * into any class that reads the field when that class is compiled.
 */
package com.ellelor.chronos.patient;

/**
 * This file is an excerpt of a larger class that holds string resource identifiers.
 * It declares one run of those constant identifiers and uses no other members.
 */
public final class R$string {
  /**
   * First value of the run, and the base for every later one. Any field here equals this value
   * plus the number of fields declared between them. For example, app_name is twenty-eight fields
   * below and holds 0x7f1200c2 + 0x1c = 0x7f1200de.
   */
  public static final int agree_protocol_two=0x7f1200c2;

  /**
   * A class compiled against this field keeps 0x7f1200c3 in its own class file rather than reading
   * the field at run time. Changing the literal here therefore reaches that class only after it is
   * recompiled as well.
   */
  public static final int ai_helper=0x7f1200c3;

  public static final int album_name_all=0x7f1200c4;

  public static final int albumen=0x7f1200c5;

  /**
   * Each field is a constant variable, so it can serve as a case label in a switch. No two fields
   * in this class share a value, so labels drawn from here never collide as duplicates.
   */
  public static final int all=0x7f1200c6;

  public static final int all_day=0x7f1200c7;

  public static final int analysis_null=0x7f1200c8;

  public static final int and=0x7f1200c9;

  public static final int androidx_startup=0x7f1200ca;

  public static final int ante_prandium=0x7f1200cb;

  public static final int app_article=0x7f1200cc;

  public static final int app_article_im=0x7f1200cd;

  public static final int app_blood_pressure=0x7f1200ce;

  public static final int app_callback=0x7f1200cf;

  public static final int app_cancel_visit=0x7f1200d0;

  public static final int app_cannot_revisit=0x7f1200d1;

  /**
   * Numeric order follows declaration order, not the alphabet. This field holds 0x7f1200d2 and
   * sits between app_cannot_revisit (0x7f1200d1) and app_caseinfo (0x7f1200d3). Code must not
   * assume that names sorted alphabetically have sorted values.
   */
  public static final int app_miteren=0x7f1200d2;

  public static final int app_caseinfo=0x7f1200d3;

  public static final int app_confrim_revisit=0x7f1200d4;

  public static final int app_creat_revisit=0x7f1200d5;

  public static final int app_diet=0x7f1200d6;

  public static final int app_dietinfo=0x7f1200d7;

  public static final int app_emoticon=0x7f1200d8;

  public static final int app_file=0x7f1200d9;

  public static final int app_filling_number=0x7f1200da;

  public static final int app_glucose=0x7f1200db;

  public static final int app_heart_rate=0x7f1200dc;

  public static final int app_medical_record=0x7f1200dd;

  public static final int app_name=0x7f1200de;

  public static final int app_no_network=0x7f1200df;

  public static final int app_ontime_revisit=0x7f1200e0;

  public static final int app_panel_pic_takepic=0x7f1200e1;

  public static final int app_panel_shortvideo=0x7f1200e2;

  public static final int app_pic=0x7f1200e3;

  public static final int app_protecol=0x7f1200e4;

  public static final int app_share_activity=0x7f1200e5;

  public static final int app_shortvideo=0x7f1200e6;

  public static final int app_shortvideo_im=0x7f1200e7;

  public static final int app_social=0x7f1200e8;

  public static final int app_sport=0x7f1200e9;

  public static final int app_sprotinfo=0x7f1200ea;

  public static final int app_sugar=0x7f1200eb;

  public static final int app_tip=0x7f1200ec;

  public static final int app_upload_diet=0x7f1200ed;

  public static final int app_upload_medical=0x7f1200ee;

  public static final int app_upload_sport=0x7f1200ef;

  public static final int app_version=0x7f1200f0;

  public static final int app_video=0x7f1200f1;

  public static final int app_voice=0x7f1200f2;

  public static final int app_weight=0x7f1200f3;

  public static final int appbar_scrolling_view_behavior=0x7f1200f4;

  public static final int ask_doctor=0x7f1200f5;

  public static final int ask_yutang_customer_service_phone_number=0x7f1200f6;

  public static final int ask_yutang_dazhong_customer_service_phone_number=0x7f1200f7;

  public static final int at_bedtime=0x7f1200f8;

  public static final int average_=0x7f1200f9;

  /**
   * back (0x7f1200fa) and button_back further down (0x7f1201df) are separate fields with different
   * values. Code that holds one of these ints never matches the other.
   */
  public static final int back=0x7f1200fa;

  public static final int before_dinner=0x7f1200fb;

  public static final int before_meal_average=0x7f1200fc;

  public static final int before_the_meal=0x7f1200fd;

  public static final int before_the_meal_colon=0x7f1200fe;

  /**
   * begin holds 0x7f1200ff and begin_perfect below holds 0x7f120100, so the step of one carries
   * into the next byte here. A comparison that looked only at the low byte would see 0xff then
   * 0x00 and reverse the order. Comparing the whole int keeps it correct.
   */
  public static final int begin=0x7f1200ff;

  public static final int begin_perfect=0x7f120100;

  public static final int bespeak_shift=0x7f120101;

  public static final int bind=0x7f120102;

  public static final int bind_confirm=0x7f120103;

  public static final int bind_doctor_team=0x7f120104;

  public static final int bind_nurse_team=0x7f120105;

  public static final int bind_phone=0x7f120106;

  public static final int bind_prompt=0x7f120107;

  public static final int bind_team_point_out=0x7f120108;

  public static final int bind_team_success=0x7f120109;

  /**
   * The fields from blood_delete through bloodpre_trend all start with blood, but their values are
   * not grouped by anything beyond declaration position. blood_delete at 0x7f12010a sits just
   * before blood_fat_his at 0x7f12010b.
   */
  public static final int blood_delete=0x7f12010a;

  public static final int blood_fat_his=0x7f12010b;

  public static final int blood_fat_his_empty=0x7f12010c;

  /**
   * From here through blood_glucose_week, every field starts with blood_glucose_. Together they
   * hold 129 consecutive values, 0x7f12010d to 0x7f12018d. That contiguity comes only from
   * declaration order. A field of another prefix declared inside the stretch would split it.
   */
  public static final int blood_glucose_add_meal=0x7f12010d;

  public static final int blood_glucose_after_breakfast=0x7f12010e;

  public static final int blood_glucose_after_breakfast_diet=0x7f12010f;

  public static final int blood_glucose_after_dinner=0x7f120110;

  public static final int blood_glucose_after_dinner_diet=0x7f120111;

  public static final int blood_glucose_after_lunch=0x7f120112;

  public static final int blood_glucose_after_lunch_diet=0x7f120113;

  public static final int blood_glucose_after_meal_average=0x7f120114;

  public static final int blood_glucose_after_the_meal=0x7f120115;

  public static final int blood_glucose_after_the_meal_colon=0x7f120116;

  public static final int blood_glucose_albumen=0x7f120117;

  public static final int blood_glucose_all=0x7f120118;

  public static final int blood_glucose_ante_prandium=0x7f120119;

  public static final int blood_glucose_ante_prandium_diet=0x7f12011a;

  public static final int blood_glucose_at_bedtime=0x7f12011b;

  public static final int blood_glucose_at_bedtime_diet=0x7f12011c;

  public static final int blood_glucose_before_dinner=0x7f12011d;

  public static final int blood_glucose_before_dinner_diet=0x7f12011e;

  public static final int blood_glucose_before_meal_average=0x7f12011f;

  public static final int blood_glucose_before_the_meal=0x7f120120;

  public static final int blood_glucose_before_the_meal_colon=0x7f120121;

  /**
   * blood_glucose_breakfast (0x7f120122) and the plain breakfast field further down (0x7f1201d2)
   * are different constants. Choosing between them means choosing a different int, not an alias.
   */
  public static final int blood_glucose_breakfast=0x7f120122;

  public static final int blood_glucose_breakfast_time=0x7f120123;

  public static final int blood_glucose_bs_result_guide=0x7f120124;

  public static final int blood_glucose_chatting_send=0x7f120125;

  public static final int blood_glucose_day=0x7f120126;

  public static final int blood_glucose_delete_measure_data_point_out=0x7f120127;

  public static final int blood_glucose_diabetes_measure=0x7f120128;

  public static final int blood_glucose_eidt_can_back_dialog_prompt=0x7f120129;

  public static final int blood_glucose_eidt_no_net_dialog_prompt=0x7f12012a;

  public static final int blood_glucose_eidt_no_net_toast=0x7f12012b;

  public static final int blood_glucose_fat=0x7f12012c;

  public static final int blood_glucose_guide_measure_result_tend=0x7f12012d;

  public static final int blood_glucose_high=0x7f12012e;

  public static final int blood_glucose_history_measure_data=0x7f12012f;

  public static final int blood_glucose_history_measure_pressure_data=0x7f120130;

  public static final int blood_glucose_history_up_down_data=0x7f120131;

  public static final int blood_glucose_history_up_down_measure_pressure_data=0x7f120132;

  public static final int blood_glucose_insulin=0x7f120133;

  public static final int blood_glucose_know=0x7f120134;

  public static final int blood_glucose_limosis=0x7f120135;

  public static final int blood_glucose_limosis_diet=0x7f120136;

  public static final int blood_glucose_list=0x7f120137;

  public static final int blood_glucose_low=0x7f120138;

  public static final int blood_glucose_lunch=0x7f120139;

  public static final int blood_glucose_lunch_time=0x7f12013a;

  public static final int blood_glucose_measure_data=0x7f12013b;

  public static final int blood_glucose_measure_insulin_abnormal_prompt=0x7f12013c;

  public static final int blood_glucose_measure_insulin_abnormal_prompt_low=0x7f12013d;

  public static final int blood_glucose_measure_times=0x7f12013e;

  public static final int blood_glucose_measure_title_prompt=0x7f12013f;

  public static final int blood_glucose_measuring_date=0x7f120140;

  public static final int blood_glucose_measuring_point=0x7f120141;

  public static final int blood_glucose_medication=0x7f120142;

  public static final int blood_glucose_medicine=0x7f120143;

  public static final int blood_glucose_monitor=0x7f120144;

  public static final int blood_glucose_month=0x7f120145;

  public static final int blood_glucose_normal=0x7f120146;

  public static final int blood_glucose_not_measure=0x7f120147;

  public static final int blood_glucose_not_message_data_from_date=0x7f120148;

  public static final int blood_glucose_offline_data_empty=0x7f120149;

  public static final int blood_glucose_other=0x7f12014a;

  public static final int blood_glucose_percentage_data=0x7f12014b;

  public static final int blood_glucose_point_out_benevolence=0x7f12014c;

  public static final int blood_glucose_postexercise=0x7f12014d;

  public static final int blood_glucose_quarter=0x7f12014e;

  public static final int blood_glucose_record_meal=0x7f12014f;

  public static final int blood_glucose_record_medication=0x7f120150;

  public static final int blood_glucose_record_sport=0x7f120151;

  public static final int blood_glucose_record_state=0x7f120152;

  public static final int blood_glucose_refresh=0x7f120153;

  public static final int blood_glucose_save_no_net_dialog_prompt=0x7f120154;

  public static final int blood_glucose_save_no_net_tag_dialog_prompt=0x7f120155;

  public static final int blood_glucose_send_measure_smg_to_doctor=0x7f120156;

  public static final int blood_glucose_send_measure_sugar_to_doctor=0x7f120157;

  public static final int blood_glucose_send_measure_sugar_to_doctor_null_data=0x7f120158;

  public static final int blood_glucose_share_glucose_success=0x7f120159;

  public static final int blood_glucose_sleeping_time=0x7f12015a;

  public static final int blood_glucose_sport=0x7f12015b;

  public static final int blood_glucose_sport_calorie_unit=0x7f12015c;

  public static final int blood_glucose_sport_record_minute=0x7f12015d;

  public static final int blood_glucose_standard_quantity=0x7f12015e;

  public static final int blood_glucose_start_measuring=0x7f12015f;

  public static final int blood_glucose_start_measuring_pressure=0x7f120160;

  public static final int blood_glucose_state=0x7f120161;

  public static final int blood_glucose_statistics=0x7f120162;

  public static final int blood_glucose_sugar_control_range=0x7f120163;

  public static final int blood_glucose_supper=0x7f120164;

  public static final int blood_glucose_supper_time=0x7f120165;

  public static final int blood_glucose_table=0x7f120166;

  public static final int blood_glucose_tag_net_error_prompt=0x7f120167;

  public static final int blood_glucose_target_control_sugar=0x7f120168;

  public static final int blood_glucose_tatal_measure_times=0x7f120169;

  public static final int blood_glucose_title_2_hour=0x7f12016a;

  public static final int blood_glucose_title_limosis=0x7f12016b;

  public static final int blood_glucose_total_meal_average=0x7f12016c;

  public static final int blood_glucose_trend=0x7f12016d;

  public static final int blood_glucose_trend_after_meal=0x7f12016e;

  public static final int blood_glucose_trend_before_meal=0x7f12016f;

  public static final int blood_glucose_txt_after=0x7f120170;

  public static final int blood_glucose_txt_before=0x7f120171;

  public static final int blood_glucose_txt_measure_diet=0x7f120172;

  public static final int blood_glucose_txt_measure_pharmacy=0x7f120173;

  public static final int blood_glucose_txt_measure_sport=0x7f120174;

  public static final int blood_glucose_txt_measure_state=0x7f120175;

  public static final int blood_glucose_txt_measure_state_feel=0x7f120176;

  public static final int blood_glucose_txt_measure_state_feel_history=0x7f120177;

  public static final int blood_glucose_txt_measure_state_node=0x7f120178;

  public static final int blood_glucose_txt_measure_state_node_history=0x7f120179;

  public static final int blood_glucose_txt_measure_state_reason=0x7f12017a;

  public static final int blood_glucose_txt_measure_state_reason_history=0x7f12017b;

  public static final int blood_glucose_txt_measure_tag_first=0x7f12017c;

  public static final int blood_glucose_txt_measure_tag_second=0x7f12017d;

  public static final int blood_glucose_txt_measure_tag_third=0x7f12017e;

  public static final int blood_glucose_txt_offline_prompt=0x7f12017f;

  public static final int blood_glucose_unit_bloodtest_l=0x7f120180;

  public static final int blood_glucose_unit_bloodtest_ll=0x7f120181;

  public static final int blood_glucose_unit_bloodtest_lll=0x7f120182;

  public static final int blood_glucose_unit_hemorheology_l=0x7f120183;

  public static final int blood_glucose_unit_liver_l=0x7f120184;

  public static final int blood_glucose_unit_liver_ll=0x7f120185;

  /**
   * The four fields from blood_glucose_unit_mmol_l to blood_glucose_unit_mmol_llll take the
   * consecutive values 0x7f120186 to 0x7f120189. Each is its own constant, so each of the four
   * names yields a different int.
   */
  public static final int blood_glucose_unit_mmol_l=0x7f120186;

  public static final int blood_glucose_unit_mmol_ll=0x7f120187;

  public static final int blood_glucose_unit_mmol_lll=0x7f120188;

  public static final int blood_glucose_unit_mmol_llll=0x7f120189;

  public static final int blood_glucose_until=0x7f12018a;

  public static final int blood_glucose_wee_hours=0x7f12018b;

  public static final int blood_glucose_wee_hours_diet=0x7f12018c;

  public static final int blood_glucose_week=0x7f12018d;

  public static final int blood_pressure_his=0x7f12018e;

  public static final int blood_pressure_his_empty=0x7f12018f;

  public static final int blood_pressure_meter=0x7f120190;

  public static final int blood_pressure_prompt=0x7f120191;

  public static final int blood_pressure_unit=0x7f120192;

  public static final int blood_pressure_value=0x7f120193;

  public static final int blood_seven_data=0x7f120194;

  public static final int blood_sugar_his=0x7f120195;

  public static final int blood_week_data=0x7f120196;

  public static final int bloodpre_trend=0x7f120197;

  /**
   * bloodpressure_1 to bloodpressure_6 hold 0x7f120198 to 0x7f12019d, so each equals
   * bloodpressure_1 plus its digit minus one. For example, bloodpressure_4 is 0x7f120198 + 3 =
   * 0x7f12019b. That relation holds only by position and ends at bloodpressure_6, whose next value
   * belongs to bloodpressure_analysis1.
   */
  public static final int bloodpressure_1=0x7f120198;

  public static final int bloodpressure_2=0x7f120199;

  public static final int bloodpressure_3=0x7f12019a;

  public static final int bloodpressure_4=0x7f12019b;

  public static final int bloodpressure_5=0x7f12019c;

  public static final int bloodpressure_6=0x7f12019d;

  /**
   * The six bloodpressure_analysis fields continue straight on from the numbered run, from
   * 0x7f12019e to 0x7f1201a3. An offset counted past bloodpressure_6 therefore lands in this run
   * rather than failing.
   */
  public static final int bloodpressure_analysis1=0x7f12019e;

  public static final int bloodpressure_analysis2=0x7f12019f;

  public static final int bloodpressure_analysis3=0x7f1201a0;

  public static final int bloodpressure_analysis4=0x7f1201a1;

  public static final int bloodpressure_analysis5=0x7f1201a2;

  public static final int bloodpressure_analysis6=0x7f1201a3;

  /**
   * The seven bloodpressure_tag fields span 0x7f1201a4 to 0x7f1201aa. The next value, 0x7f1201ab,
   * is bmi_blue, so bloodpressure_tag_7 + 1 is not another tag.
   */
  public static final int bloodpressure_tag_1=0x7f1201a4;

  public static final int bloodpressure_tag_2=0x7f1201a5;

  public static final int bloodpressure_tag_3=0x7f1201a6;

  public static final int bloodpressure_tag_4=0x7f1201a7;

  public static final int bloodpressure_tag_5=0x7f1201a8;

  public static final int bloodpressure_tag_6=0x7f1201a9;

  public static final int bloodpressure_tag_7=0x7f1201aa;

  public static final int bmi_blue=0x7f1201ab;

  public static final int bmi_green=0x7f1201ac;

  public static final int bmi_orange=0x7f1201ad;

  public static final int bmi_purple=0x7f1201ae;

  public static final int bmi_red=0x7f1201af;

  public static final int bonus_point=0x7f1201b0;

  public static final int born=0x7f1201b1;

  public static final int bottom_sheet_behavior=0x7f1201b2;

  public static final int bottomsheet_action_expand_halfway=0x7f1201b3;

  /**
   * The numbers in these names do not set their order. bp_guide_five_title (0x7f1201b9) comes
   * before bp_guide_four_txt_1 (0x7f1201bc), and bp_guide_one_txt_1 (0x7f1201be) comes after both.
   * The values here cannot stand in for a step index by name.
   */
  public static final int bp_guide_1=0x7f1201b4;

  public static final int bp_guide_2=0x7f1201b5;

  public static final int bp_guide_3=0x7f1201b6;

  public static final int bp_guide_4=0x7f1201b7;

  public static final int bp_guide_5=0x7f1201b8;

  public static final int bp_guide_five_title=0x7f1201b9;

  public static final int bp_guide_five_txt_1=0x7f1201ba;

  public static final int bp_guide_five_txt_2=0x7f1201bb;

  public static final int bp_guide_four_txt_1=0x7f1201bc;

  public static final int bp_guide_four_txt_2=0x7f1201bd;

  public static final int bp_guide_one_txt_1=0x7f1201be;

  public static final int bp_guide_one_txt_2=0x7f1201bf;

  public static final int bp_guide_one_txt_3=0x7f1201c0;

  public static final int bp_guide_one_txt_4=0x7f1201c1;

  public static final int bp_guide_one_txt_5=0x7f1201c2;

  public static final int bp_guide_three_txt_1=0x7f1201c3;

  public static final int bp_guide_three_txt_2=0x7f1201c4;

  public static final int bp_guide_three_txt_3=0x7f1201c5;

  public static final int bp_guide_three_txt_4=0x7f1201c6;

  public static final int bp_guide_two_txt_1=0x7f1201c7;

  public static final int bp_guide_two_txt_2=0x7f1201c8;

  public static final int bp_guide_txt=0x7f1201c9;

  /**
   * The seven bplevel_ fields span 0x7f1201ca to 0x7f1201d0, in declaration order only. Comparing
   * two of these values says nothing except which was declared first.
   */
  public static final int bplevel_ideal=0x7f1201ca;

  public static final int bplevel_littlehigh=0x7f1201cb;

  public static final int bplevel_mediumhigh=0x7f1201cc;

  public static final int bplevel_normal=0x7f1201cd;

  public static final int bplevel_normalhigh=0x7f1201ce;

  public static final int bplevel_problem=0x7f1201cf;

  public static final int bplevel_serioushigh=0x7f1201d0;

  public static final int bpm=0x7f1201d1;

  public static final int breakfast=0x7f1201d2;

  public static final int breakfast_extra=0x7f1201d3;

  public static final int breakfast_time=0x7f1201d4;

  public static final int brvah_app_name=0x7f1201d5;

  public static final int brvah_load_end=0x7f1201d6;

  public static final int brvah_load_failed=0x7f1201d7;

  public static final int brvah_loading=0x7f1201d8;

  public static final int bs_result_guide=0x7f1201d9;

  public static final int bsplayer_prompt=0x7f1201da;

  public static final int bsplayer_prompt_content=0x7f1201db;

  public static final int bsplayer_prompt_title=0x7f1201dc;

  /**
   * button_apply and button_apply_default are separate constants one apart, as are button_sure and
   * button_sure_default. Code holding one never reaches the other through these values.
   */
  public static final int button_apply=0x7f1201dd;

  public static final int button_apply_default=0x7f1201de;

  public static final int button_back=0x7f1201df;

  public static final int button_ok=0x7f1201e0;

  public static final int button_original=0x7f1201e1;

  public static final int button_preview=0x7f1201e2;

  public static final int button_sure=0x7f1201e3;

  public static final int button_sure_default=0x7f1201e4;

  public static final int buy_goos=0x7f1201e5;

  public static final int bwh_boy=0x7f1201e6;

  public static final int bwh_girl=0x7f1201e7;

  public static final int calendar=0x7f1201e8;

  public static final int call=0x7f1201e9;

  public static final int callback_prompt_content=0x7f1201ea;

  public static final int callback_prompt_title=0x7f1201eb;

  public static final int callkit_selected_contacts_count=0x7f1201ec;

  public static final int callkit_voip_ok=0x7f1201ed;

  public static final int camera=0x7f1201ee;

  public static final int camera_all_photo=0x7f1201ef;

  public static final int can_not_ask_doctor=0x7f1201f0;

  /**
   * cancel (0x7f1201f1), cancle (0x7f1201f2) and common_cancel further down (0x7f120249) are three
   * distinct values. A caller gets exactly the field it names, because none of them aliases
   * another.
   */
  public static final int cancel=0x7f1201f1;

  public static final int cancle=0x7f1201f2;

  public static final int cancle_reason=0x7f1201f3;

  public static final int cannot_cancel=0x7f1201f4;

  public static final int cannot_modify=0x7f1201f5;

  public static final int cannot_seedoctor=0x7f1201f6;

  public static final int care_advice=0x7f1201f7;

  public static final int cgm_measure=0x7f1201f8;

  public static final int change=0x7f1201f9;

  public static final int change_diet=0x7f1201fa;

  public static final int change_mobile_number=0x7f1201fb;

  public static final int change_name=0x7f1201fc;

  public static final int change_ok=0x7f1201fd;

  public static final int change_one_month=0x7f1201fe;

  public static final int change_one_week=0x7f1201ff;

  /**
   * The four change_social_security fields take 0x7f120200 to 0x7f120203. change_two_week follows
   * at 0x7f120204, away from change_one_month and change_one_week at 0x7f1201fe and 0x7f1201ff.
   */
  public static final int change_social_security=0x7f120200;

  public static final int change_social_security_hint=0x7f120201;

  public static final int change_social_security_no_legal=0x7f120202;

  public static final int change_social_security_no_length=0x7f120203;

  public static final int change_two_week=0x7f120204;

  public static final int character_counter_content_description=0x7f120205;

  public static final int character_counter_overflowed_content_description=0x7f120206;

  public static final int character_counter_pattern=0x7f120207;

  /**
   * chatting_send (0x7f120208), blood_glucose_chatting_send (0x7f120125) and common_chatting_send
   * (0x7f12024b) are three separate constants. Switching a caller from one to another changes the
   * int it passes.
   */
  public static final int chatting_send=0x7f120208;

  public static final int check_care_advice=0x7f120209;

  public static final int check_comment=0x7f12020a;

  public static final int check_data=0x7f12020b;

  public static final int check_date=0x7f12020c;

  public static final int check_date_empy=0x7f12020d;

  public static final int check_eyeground=0x7f12020e;

  public static final int check_feel=0x7f12020f;

  public static final int check_item=0x7f120210;

  public static final int check_recipe=0x7f120211;

  public static final int check_result=0x7f120212;

  public static final int check_sport_guide=0x7f120213;

  public static final int check_test_programe=0x7f120214;

  public static final int checkin=0x7f120215;

  public static final int chip_text=0x7f120216;

  public static final int choose=0x7f120217;

  public static final int choose_contacts=0x7f120218;

  public static final int choose_dosage=0x7f120219;

  public static final int choose_measure_plan=0x7f12021a;

  public static final int choose_medication=0x7f12021b;

  public static final int choose_time=0x7f12021c;

  public static final int ci_unit=0x7f12021d;

  public static final int clean_group_chat_history=0x7f12021e;

  public static final int clean_message=0x7f12021f;

  public static final int clear_failure=0x7f120220;

  public static final int clear_success=0x7f120221;

  public static final int clear_text_end_icon_content_description=0x7f120222;

  public static final int click_to_restart=0x7f120223;

  public static final int close=0x7f120224;

  public static final int close_measure_page_remind=0x7f120225;

  public static final int close_measure_page_remind_old_data=0x7f120226;

  public static final int close_sport_page_remind_add_data=0x7f120227;

  public static final int close_sport_page_remind_old_data=0x7f120228;

  public static final int close_view=0x7f120229;

  public static final int cn_kpa=0x7f12022a;

  public static final int cn_mmHg=0x7f12022b;

  public static final int code_error=0x7f12022c;

  public static final int code_expire=0x7f12022d;

  /**
   * The code_scan fields run unbroken from 0x7f12022e to 0x7f120237. They are followed by
   * collection at 0x7f120238, so a bound taken from the last code_scan value plus one already
   * belongs to another prefix.
   */
  public static final int code_scan_dialog_num=0x7f12022e;

  public static final int code_scan_dialog_time=0x7f12022f;

  public static final int code_scan_dialog_title=0x7f120230;

  public static final int code_scan_dialog_type=0x7f120231;

  public static final int code_scan_error=0x7f120232;

  public static final int code_scan_set=0x7f120233;

  public static final int code_scan_set_success=0x7f120234;

  public static final int code_scan_title=0x7f120235;

  public static final int code_scan_type_now=0x7f120236;

  public static final int code_scan_white=0x7f120237;

  public static final int collection=0x7f120238;

  public static final int collection_cancle_success=0x7f120239;

  public static final int collection_empty=0x7f12023a;

  public static final int collection_success=0x7f12023b;

  public static final int collection_url=0x7f12023c;

  public static final int comment=0x7f12023d;

  public static final int comment_content=0x7f12023e;

  public static final int comment_content_remind=0x7f12023f;

  public static final int comment_deleted=0x7f120240;

  public static final int comment_faild=0x7f120241;

  public static final int comment_good=0x7f120242;

  public static final int comment_success=0x7f120243;

  public static final int comment_success_no_point=0x7f120244;

  public static final int comment_title=0x7f120245;

  public static final int commit=0x7f120246;

  public static final int commit_relatives_success=0x7f120247;

  /**
   * The common_ fields at the end hold 0x7f120248 to 0x7f12024f, the highest values in this class.
   * No field here is larger than the last of them.
   */
  public static final int common_add_symbol=0x7f120248;

  public static final int common_cancel=0x7f120249;

  public static final int common_care_team=0x7f12024a;

  public static final int common_chatting_send=0x7f12024b;

  public static final int common_click_reset=0x7f12024c;

  public static final int common_delete=0x7f12024d;

  public static final int common_edit=0x7f12024e;

  /**
   * Last value of the run: 0x7f12024f, which is 0x7f1200c2 + 397, for 398 fields in all. Every
   * value is positive as a signed int because the top byte 0x7f is below 0x80. Ordinary int
   * comparisons among these fields therefore match their hex order.
   */
  public static final int common_empty_view_hint=0x7f12024f;
}
