/*
 * Holds 432 named int constants in one final class, each a public static final compile-time
 * constant, with no methods, no mutable state and no required call order. Values start at
 * 2131886672 on common_error_view_hint and rise by exactly one per declaration through 2131887103
 * on height_his_empty, so every constant is distinct and its position in the list fixes its value.
 * Names group by prefix (common_, diet_, exo_, filter_, guide_ and others), but a word or number
 * suffix in a name does not reliably give the order of the values. Because each field is a
 * constant expression, javac copies the value into every class that refers to it, so those classes
 * must be recompiled whenever a value here changes.
 */
package com.ellelor.chronos.patient;

/**
 * Declared final with no declared constructor, so Java supplies an implicit public no-argument
 * constructor; an instance holds no fields, and all use goes through the static constants.
 */
public final class R$string {

    /**
     * First and lowest value. Any constant here equals 2131886672 plus its position counted from
     * zero at this line. For example, common_integral sits eighteen declarations below, so it is
     * 2131886672 + 18 = 2131886690. None of the values is zero or negative, so 0 or -1 can mark
     * "no constant" without colliding with any of them.
     */
    static final public int common_error_view_hint=2131886672;
    /**
     * The common_google_play_services block runs for 15 constants, from 2131886673 to 2131886687.
     * The enable, install and update names each come as a button/text/title set, sorted by name.
     * For example, install_button is 2131886676 and install_title is 2131886678, two apart, while
     * the update set starts at 2131886683.
     */
    static final public int common_google_play_services_enable_button=2131886673;
    static final public int common_google_play_services_enable_text=2131886674;
    static final public int common_google_play_services_enable_title=2131886675;
    static final public int common_google_play_services_install_button=2131886676;
    static final public int common_google_play_services_install_text=2131886677;
    static final public int common_google_play_services_install_title=2131886678;
    static final public int common_google_play_services_notification_channel_name=2131886679;
    static final public int common_google_play_services_notification_ticker=2131886680;
    static final public int common_google_play_services_unknown_issue=2131886681;
    static final public int common_google_play_services_unsupported_text=2131886682;
    static final public int common_google_play_services_update_button=2131886683;
    static final public int common_google_play_services_update_text=2131886684;
    static final public int common_google_play_services_update_title=2131886685;
    static final public int common_google_play_services_updating_text=2131886686;
    static final public int common_google_play_services_wear_update_text=2131886687;
    static final public int common_happy_gather=2131886688;
    static final public int common_homepage=2131886689;
    static final public int common_integral=2131886690;
    static final public int common_know=2131886691;
    static final public int common_link=2131886692;
    static final public int common_network_error=2131886693;
    static final public int common_no_network_view_hint=2131886694;
    static final public int common_open_on_phone=2131886695;
    static final public int common_page_loading=2131886696;
    /**
     * The eight pickerview constants span 2131886697 to 2131886704 and are sorted by name, not by
     * time unit. Day is 2131886698, month 2131886701, seconds 2131886702 and year 2131886704.
     * Mapping a unit index to a constant therefore needs an explicit table rather than base plus
     * offset.
     */
    static final public int common_pickerview_cancel=2131886697;
    static final public int common_pickerview_day=2131886698;
    static final public int common_pickerview_hours=2131886699;
    static final public int common_pickerview_minutes=2131886700;
    static final public int common_pickerview_month=2131886701;
    static final public int common_pickerview_seconds=2131886702;
    static final public int common_pickerview_submit=2131886703;
    static final public int common_pickerview_year=2131886704;
    static final public int common_refresh=2131886705;
    static final public int common_remind=2131886706;
    static final public int common_retry=2131886707;
    static final public int common_save_record=2131886708;
    static final public int common_save_success=2131886709;
    static final public int common_send=2131886710;
    static final public int common_send_doctor_txt=2131886711;
    static final public int common_signin_button_text=2131886712;
    static final public int common_signin_button_text_long=2131886713;
    static final public int common_soft_end_time_txt=2131886714;
    /**
     * The eleven soft_num constants, 2131886715 to 2131886725, are sorted by spelled-out name
     * rather than digit. Zero is 2131886725, one is 2131886720 and two is 2131886724. Computing a
     * digit's constant as common_soft_num_zero + d gives the wrong value: for d = 1 it yields
     * 2131886726, which is common_suger_friends.
     */
    static final public int common_soft_num_dot=2131886715;
    static final public int common_soft_num_eight=2131886716;
    static final public int common_soft_num_five=2131886717;
    static final public int common_soft_num_four=2131886718;
    static final public int common_soft_num_nine=2131886719;
    static final public int common_soft_num_one=2131886720;
    static final public int common_soft_num_seven=2131886721;
    static final public int common_soft_num_six=2131886722;
    static final public int common_soft_num_three=2131886723;
    static final public int common_soft_num_two=2131886724;
    static final public int common_soft_num_zero=2131886725;
    static final public int common_suger_friends=2131886726;
    /**
     * common_sure (2131886727) and common_sure2 (2131886728) are separate constants with adjacent
     * values, so comparisons between them must use the exact field.
     */
    static final public int common_sure=2131886727;
    static final public int common_sure2=2131886728;
    static final public int common_toast_error=2131886729;
    static final public int common_toast_save_success=2131886730;
    static final public int common_toast_update_success=2131886731;
    static final public int common_toast_video_cant_see=2131886732;
    static final public int common_txt_activities_comment_edit_hide=2131886733;
    static final public int common_txt_collection_last=2131886734;
    static final public int common_txt_teach_article_comment_edit_hide=2131886735;
    static final public int common_whippletree=2131886736;
    static final public int common_window_loading=2131886737;
    static final public int common_window_loading_save=2131886738;
    static final public int common_window_post=2131886739;
    static final public int common_window_releasing=2131886740;
    static final public int common_window_video_perparing=2131886741;
    static final public int complain_feedback=2131886742;
    /**
     * The five complent_info constants hold 2131886743 to 2131886747 in name order one, phone,
     * three, two, validate. The numbered ones are not consecutive: one is 2131886743, two is
     * 2131886746 and three is 2131886745.
     */
    static final public int complent_info_txt_one=2131886743;
    static final public int complent_info_txt_phone=2131886744;
    static final public int complent_info_txt_three=2131886745;
    static final public int complent_info_txt_two=2131886746;
    static final public int complent_info_txt_validate=2131886747;
    static final public int complete=2131886748;
    static final public int confirm=2131886749;
    /**
     * The base confirm_delete_one (2131886750) comes before its _no (2131886751) and _yes
     * (2131886752) variants, so each of the three is a distinct value one apart.
     */
    static final public int confirm_delete_one=2131886750;
    static final public int confirm_delete_one_no=2131886751;
    static final public int confirm_delete_one_yes=2131886752;
    static final public int confirm_order=2131886753;
    static final public int confrim_notontime=2131886754;
    static final public int confrim_ontime=2131886755;
    static final public int connection_rongliang=2131886756;
    static final public int consulting=2131886757;
    static final public int consulting_telephone=2131886758;
    static final public int contact_customer_service=2131886759;
    static final public int content_phone_callback=2131886760;
    static final public int content_signin=2131886761;
    static final public int control_content1=2131886762;
    static final public int control_content2=2131886763;
    static final public int control_content3=2131886764;
    static final public int copy_success=2131886765;
    static final public int copy_success_text=2131886766;
    static final public int credit_info=2131886767;
    static final public int credit_info_old=2131886768;
    static final public int customer_service_center=2131886769;
    /**
     * Here the numeric suffix does match value order: daily_advice_n equals 2131886770 + (n - 1)
     * for n from 1 to 3. Extending the formula to n = 4 gives 2131886773, which is
     * daily_life_schedule rather than a fourth advice constant.
     */
    static final public int daily_advice_1=2131886770;
    static final public int daily_advice_2=2131886771;
    static final public int daily_advice_3=2131886772;
    static final public int daily_life_schedule=2131886773;
    static final public int daily_referral=2131886774;
    static final public int data_all=2131886775;
    static final public int data_delete_faild=2131886776;
    static final public int data_empty=2131886777;
    static final public int data_list=2131886778;
    static final public int data_table=2131886779;
    static final public int day=2131886780;
    static final public int ddelete_faild=2131886781;
    static final public int deit_nodata=2131886782;
    static final public int delete=2131886783;
    static final public int delete_miteren=2131886784;
    static final public int delete_cgm=2131886785;
    static final public int delete_error=2131886786;
    static final public int delete_image=2131886787;
    static final public int delete_measure_data_point_out=2131886788;
    static final public int delete_measure_data_point_out2=2131886789;
    static final public int delete_success=2131886790;
    static final public int delete_success_null=2131886791;
    static final public int delete_system_data_point_out=2131886792;
    static final public int deleted=2131886793;
    static final public int description_comment=2131886794;
    static final public int detial=2131886795;
    static final public int device_bp3l=2131886796;
    /**
     * The _ok and _2 variants interleave with the device_connect_step base names, so the steps are
     * not evenly spaced. step_1 is 2131886797, step_2 is 2131886799 and step_3 is 2131886802, gaps
     * of two and then three.
     */
    static final public int device_connect_step_1=2131886797;
    static final public int device_connect_step_1_ok=2131886798;
    static final public int device_connect_step_2=2131886799;
    static final public int device_connect_step_2_2=2131886800;
    static final public int device_connect_step_2_ok=2131886801;
    static final public int device_connect_step_3=2131886802;
    static final public int device_connect_step_3_2=2131886803;
    static final public int device_connect_step_3_ok=2131886804;
    static final public int diabetes_cgm_data=2131886805;
    static final public int diabetes_data=2131886806;
    static final public int diabetes_measure=2131886807;
    static final public int diabetes_type_4=2131886808;
    static final public int diabetes_type_5=2131886809;
    /**
     * The twelve diagnosetic constants form one contiguous run from 2131886810 to 2131886821.
     * Inserting a name here shifts every later value in the class by one.
     */
    static final public int diagnosetic_cardio_evaluation=2131886810;
    static final public int diagnosetic_complication=2131886811;
    static final public int diagnosetic_diabetic_nephropathy=2131886812;
    static final public int diagnosetic_diabetic_neuropathy=2131886813;
    static final public int diagnosetic_diabetic_retinopathy=2131886814;
    static final public int diagnosetic_hypertension=2131886815;
    static final public int diagnosetic_information_abi=2131886816;
    static final public int diagnosetic_information_abi_right=2131886817;
    static final public int diagnosetic_information_chronic_complication=2131886818;
    static final public int diagnosetic_information_course=2131886819;
    static final public int diagnosetic_information_egfr=2131886820;
    static final public int diagnosetic_lesions=2131886821;
    static final public int diastolic_pressure=2131886822;
    static final public int diet_211_plan=2131886823;
    static final public int diet_balanced=2131886824;
    static final public int diet_data=2131886825;
    static final public int diet_detail_delete=2131886826;
    static final public int diet_doctor_name=2131886827;
    static final public int diet_food=2131886828;
    static final public int diet_guide_content=2131886829;
    static final public int diet_guide_title=2131886830;
    static final public int diet_img_size=2131886831;
    static final public int diet_info_title=2131886832;
    static final public int diet_net_error=2131886833;
    static final public int diet_net_status_faild=2131886834;
    static final public int diet_photo_uploading=2131886835;
    static final public int diet_plan=2131886836;
    static final public int diet_record=2131886837;
    static final public int diet_record_info=2131886838;
    /**
     * The three diet_record_score_prompt constants are consecutive in suffix order: prompt n
     * equals 2131886838 + n for n from 1 to 3, giving 2131886839, 2131886840 and 2131886841.
     */
    static final public int diet_record_score_prompt1=2131886839;
    static final public int diet_record_score_prompt2=2131886840;
    static final public int diet_record_score_prompt3=2131886841;
    static final public int diet_remark_expand=2131886842;
    static final public int diet_remark_pack_up=2131886843;
    /**
     * The diet_select block is in name order, not meal order. Breakfast is 2131886845, extra
     * 2131886846, img 2131886847, lunch 2131886848 and supper 2131886849. A meal index must
     * therefore be mapped field by field, and the unsuffixed diet_select (2131886844) precedes
     * them all.
     */
    static final public int diet_select=2131886844;
    static final public int diet_select_breakfast=2131886845;
    static final public int diet_select_extra=2131886846;
    static final public int diet_select_img=2131886847;
    static final public int diet_select_lunch=2131886848;
    static final public int diet_select_supper=2131886849;
    static final public int diet_upload=2131886850;
    static final public int dme=2131886851;
    static final public int do_not_save=2131886852;
    static final public int doc_sinopsis=2131886853;
    static final public int doctor_add_introduce=2131886854;
    static final public int doctor_advice=2131886855;
    static final public int doctor_advice_information=2131886856;
    static final public int doctor_advice_information_order=2131886857;
    static final public int doctor_advice_information_order_check=2131886858;
    static final public int doctor_advice_information_order_two=2131886859;
    static final public int doctor_advice_information_pharmacy=2131886860;
    static final public int doctor_advice_information_review_check=2131886861;
    static final public int doctor_advice_information_test=2131886862;
    static final public int doctor_info=2131886863;
    static final public int doctor_info_not_synchronized=2131886864;
    static final public int doctor_information_order=2131886865;
    static final public int doctor_name=2131886866;
    static final public int doctor_nurse=2131886867;
    static final public int doctor_summary=2131886868;
    static final public int doctor_team=2131886869;
    static final public int dont_pull_out_paper_txt=2131886870;
    static final public int drug_address=2131886871;
    static final public int drugs=2131886872;
    static final public int dymamic_bg_abnormal_reming=2131886873;
    static final public int ecg=2131886874;
    static final public int ecg_history=2131886875;
    static final public int ecg_title=2131886876;
    static final public int edit_diet=2131886877;
    static final public int edit_healthy_record=2131886878;
    static final public int edit_introduction=2131886879;
    static final public int edit_menu=2131886880;
    static final public int edit_nick_name=2131886881;
    /**
     * education is 2131886882, and education_n equals 2131886882 + n for n from 1 to 5, so
     * education_5 is 2131886887. Using n = 6 gives 2131886888, which is empty_text.
     */
    static final public int education=2131886882;
    static final public int education_1=2131886883;
    static final public int education_2=2131886884;
    static final public int education_3=2131886885;
    static final public int education_4=2131886886;
    static final public int education_5=2131886887;
    static final public int empty_text=2131886888;
    /**
     * The five errcode constants run from 2131886889 to 2131886893. errcode_success (2131886891)
     * sits in the middle after cancel and deny, so a "less than success" or "greater than success"
     * test does not separate outcomes by kind.
     */
    static final public int errcode_cancel=2131886889;
    static final public int errcode_deny=2131886890;
    static final public int errcode_success=2131886891;
    static final public int errcode_unknown=2131886892;
    static final public int errcode_unsupported=2131886893;
    /**
     * The error_ block holds 19 constants, from 2131886894 to 2131886912. Digits in a name such as
     * error_5203 are part of the name only; its value is 2131886894.
     */
    static final public int error_5203=2131886894;
    static final public int error_5401=2131886895;
    static final public int error_check_protecol=2131886896;
    static final public int error_file_type=2131886897;
    static final public int error_gif=2131886898;
    static final public int error_icon_content_description=2131886899;
    static final public int error_input_code=2131886900;
    static final public int error_input_mobile=2131886901;
    static final public int error_network=2131886902;
    static final public int error_no_video_activity=2131886903;
    static final public int error_ordertime=2131886904;
    static final public int error_over_count=2131886905;
    static final public int error_over_count_default=2131886906;
    static final public int error_over_original_count=2131886907;
    static final public int error_over_original_size=2131886908;
    static final public int error_over_quality=2131886909;
    static final public int error_remind_audio=2131886910;
    static final public int error_type_conflict=2131886911;
    static final public int error_under_quality=2131886912;
    static final public int evaluations=2131886913;
    static final public int everage_steps=2131886914;
    static final public int exe_task=2131886915;
    static final public int exit_address=2131886916;
    /**
     * The exo_controls block is 27 consecutive constants, from 2131886917 to 2131886943. Its
     * paired names, such as fullscreen_enter and fullscreen_exit or repeat_all, repeat_off and
     * repeat_one, are adjacent only because they sort together by name.
     */
    static final public int exo_controls_cc_disabled_description=2131886917;
    static final public int exo_controls_cc_enabled_description=2131886918;
    static final public int exo_controls_custom_playback_speed=2131886919;
    static final public int exo_controls_fastforward_description=2131886920;
    static final public int exo_controls_fullscreen_enter_description=2131886921;
    static final public int exo_controls_fullscreen_exit_description=2131886922;
    static final public int exo_controls_hide=2131886923;
    static final public int exo_controls_next_description=2131886924;
    static final public int exo_controls_overflow_hide_description=2131886925;
    static final public int exo_controls_overflow_show_description=2131886926;
    static final public int exo_controls_pause_description=2131886927;
    static final public int exo_controls_play_description=2131886928;
    static final public int exo_controls_playback_speed=2131886929;
    static final public int exo_controls_playback_speed_normal=2131886930;
    static final public int exo_controls_previous_description=2131886931;
    static final public int exo_controls_repeat_all_description=2131886932;
    static final public int exo_controls_repeat_off_description=2131886933;
    static final public int exo_controls_repeat_one_description=2131886934;
    static final public int exo_controls_rewind_description=2131886935;
    static final public int exo_controls_seek_bar_description=2131886936;
    static final public int exo_controls_settings_description=2131886937;
    static final public int exo_controls_show=2131886938;
    static final public int exo_controls_shuffle_off_description=2131886939;
    static final public int exo_controls_shuffle_on_description=2131886940;
    static final public int exo_controls_stop_description=2131886941;
    static final public int exo_controls_time_placeholder=2131886942;
    static final public int exo_controls_vr_description=2131886943;
    /**
     * The six exo_download constants run from 2131886944 to 2131886949. exo_item_list (2131886950)
     * follows directly, so a range check for the download set must stop at 2131886949.
     */
    static final public int exo_download_completed=2131886944;
    static final public int exo_download_description=2131886945;
    static final public int exo_download_downloading=2131886946;
    static final public int exo_download_failed=2131886947;
    static final public int exo_download_notification_channel_name=2131886948;
    static final public int exo_download_removing=2131886949;
    static final public int exo_item_list=2131886950;
    /**
     * The exo_track block holds 17 constants, from 2131886951 to 2131886967. The five
     * exo_track_selection names sit inside it at 2131886958 to 2131886962, so a range check for
     * all track constants also covers the selection ones.
     */
    static final public int exo_track_bitrate=2131886951;
    static final public int exo_track_mono=2131886952;
    static final public int exo_track_resolution=2131886953;
    static final public int exo_track_role_alternate=2131886954;
    static final public int exo_track_role_closed_captions=2131886955;
    static final public int exo_track_role_commentary=2131886956;
    static final public int exo_track_role_supplementary=2131886957;
    static final public int exo_track_selection_auto=2131886958;
    static final public int exo_track_selection_none=2131886959;
    static final public int exo_track_selection_title_audio=2131886960;
    static final public int exo_track_selection_title_text=2131886961;
    static final public int exo_track_selection_title_video=2131886962;
    static final public int exo_track_stereo=2131886963;
    static final public int exo_track_surround=2131886964;
    static final public int exo_track_surround_5_point_1=2131886965;
    static final public int exo_track_surround_7_point_1=2131886966;
    static final public int exo_track_unknown=2131886967;
    static final public int expert=2131886968;
    static final public int exposed_dropdown_menu_content_description=2131886969;
    static final public int eye_left=2131886970;
    static final public int eye_right=2131886971;
    static final public int fab_transformation_scrim_behavior=2131886972;
    static final public int fab_transformation_sheet_behavior=2131886973;
    static final public int fail=2131886974;
    static final public int fans=2131886975;
    static final public int fat=2131886976;
    /**
     * fat_n equals 2131886976 + n for n from 1 to 6, where 2131886976 is the unsuffixed fat, so
     * fat_6 is 2131886982 and fat_record follows at 2131886983.
     */
    static final public int fat_1=2131886977;
    static final public int fat_2=2131886978;
    static final public int fat_3=2131886979;
    static final public int fat_4=2131886980;
    static final public int fat_5=2131886981;
    static final public int fat_6=2131886982;
    static final public int fat_record=2131886983;
    static final public int feedback=2131886984;
    static final public int feel=2131886985;
    static final public int fill_in_your_name=2131886986;
    /**
     * The 23 filter constants run from 2131886987 to 2131887009 in name order. filter_none is
     * 2131887000, thirteen places after filter_barrelblur, so it is neither the first nor the last
     * and cannot serve as a lower or upper bound for the group.
     */
    static final public int filter_barrelblur=2131886987;
    static final public int filter_bilateral=2131886988;
    static final public int filter_blackandwhite=2131886989;
    static final public int filter_bulgedistortion=2131886990;
    static final public int filter_cgacolorspace=2131886991;
    static final public int filter_contrast=2131886992;
    static final public int filter_crossprocess=2131886993;
    static final public int filter_gamma=2131886994;
    static final public int filter_grayscale=2131886995;
    static final public int filter_haze=2131886996;
    static final public int filter_hue=2131886997;
    static final public int filter_invert=2131886998;
    static final public int filter_monochrome=2131886999;
    static final public int filter_none=2131887000;
    static final public int filter_overlay=2131887001;
    static final public int filter_posterize=2131887002;
    static final public int filter_sepia=2131887003;
    static final public int filter_sharpen=2131887004;
    static final public int filter_sketch=2131887005;
    static final public int filter_sphererefraction=2131887006;
    static final public int filter_temperature=2131887007;
    static final public int filter_tonecurve=2131887008;
    static final public int filter_vignette=2131887009;
    static final public int find_network_error=2131887010;
    static final public int find_time=2131887011;
    static final public int fine=2131887012;
    static final public int fine_phone_callback=2131887013;
    static final public int finish_add_insulin=2131887014;
    static final public int finished=2131887015;
    static final public int follow=2131887016;
    static final public int food_left=2131887017;
    static final public int food_right=2131887018;
    static final public int friday1=2131887019;
    static final public int fruit_content=2131887020;
    static final public int gender=2131887021;
    static final public int get_articles_fail=2131887022;
    static final public int get_data_error=2131887023;
    static final public int get_data_faild=2131887024;
    static final public int get_input_teams_faild=2131887025;
    static final public int get_integration=2131887026;
    static final public int get_integration_=2131887027;
    static final public int get_my_info_faild=2131887028;
    static final public int get_scan_code=2131887029;
    static final public int get_scan_teams_faild=2131887030;
    static final public int get_time=2131887031;
    static final public int gluco_plan=2131887032;
    static final public int glucose_prompt=2131887033;
    static final public int go_back=2131887034;
    static final public int go_bind_teams=2131887035;
    static final public int go_home=2131887036;
    static final public int go_measure=2131887037;
    static final public int go_payment=2131887038;
    static final public int go_record=2131887039;
    static final public int go_search=2131887040;
    static final public int gotosee=2131887041;
    /**
     * The guide_r_c rows have two, two, three and three entries, so row starts are irregular. Row
     * 1 starts at 2131887042, row 2 at 2131887044, row 3 at 2131887046 and row 4 at 2131887049,
     * and guide_4_3 ends the run at 2131887051.
     */
    static final public int guide_1_1=2131887042;
    static final public int guide_1_2=2131887043;
    static final public int guide_2_1=2131887044;
    static final public int guide_2_2=2131887045;
    static final public int guide_3_1=2131887046;
    static final public int guide_3_2=2131887047;
    static final public int guide_3_3=2131887048;
    static final public int guide_4_1=2131887049;
    static final public int guide_4_2=2131887050;
    static final public int guide_4_3=2131887051;
    static final public int guide_care_plan_one=2131887052;
    static final public int guide_diet=2131887053;
    static final public int guide_health_one=2131887054;
    static final public int guide_health_two=2131887055;
    /**
     * The twelve guide_measure constants span 2131887056 to 2131887067 in alphabetical order. The
     * word suffixes do not follow counting order: five is 2131887056, fore 2131887057, second
     * 2131887061, six 2131887063 and three 2131887067.
     */
    static final public int guide_measure_five=2131887056;
    static final public int guide_measure_fore=2131887057;
    static final public int guide_measure_plan=2131887058;
    static final public int guide_measure_result=2131887059;
    static final public int guide_measure_result_tend=2131887060;
    static final public int guide_measure_second=2131887061;
    static final public int guide_measure_second_text=2131887062;
    static final public int guide_measure_six=2131887063;
    static final public int guide_measure_text=2131887064;
    static final public int guide_measure_text1=2131887065;
    static final public int guide_measure_text2=2131887066;
    static final public int guide_measure_three=2131887067;
    /**
     * Unlike guide_r_c, every guide_new row has exactly two entries, so guide_new_r_c equals
     * 2131887068 + 2(r - 1) + (c - 1). For r = 4 and c = 2 this gives 2131887068 + 6 + 1 =
     * 2131887075, the last of the set.
     */
    static final public int guide_new_1_1=2131887068;
    static final public int guide_new_1_2=2131887069;
    static final public int guide_new_2_1=2131887070;
    static final public int guide_new_2_2=2131887071;
    static final public int guide_new_3_1=2131887072;
    static final public int guide_new_3_2=2131887073;
    static final public int guide_new_4_1=2131887074;
    static final public int guide_new_4_2=2131887075;
    static final public int guide_one=2131887076;
    static final public int guide_play_txt=2131887077;
    static final public int guide_start=2131887078;
    static final public int guide_three=2131887079;
    static final public int guide_two=2131887080;
    static final public int guide_txt=2131887081;
    /**
     * hand_1 is 2131887082 and hand_2 is 2131887083, followed directly by hand_add_medication at
     * 2131887084.
     */
    static final public int hand_1=2131887082;
    static final public int hand_2=2131887083;
    static final public int hand_add_medication=2131887084;
    /**
     * has_canceled (2131887085) and has_cancle (2131887086) are two distinct constants, so code
     * must refer to the exact field it means; the values are not interchangeable.
     */
    static final public int has_canceled=2131887085;
    static final public int has_cancle=2131887086;
    static final public int has_confrim=2131887087;
    static final public int has_finished=2131887088;
    static final public int has_order=2131887089;
    static final public int has_went_doctor=2131887090;
    static final public int hasnot_went_doctor=2131887091;
    static final public int head_failed=2131887092;
    static final public int head_icon=2131887093;
    static final public int healt_service=2131887094;
    static final public int health=2131887095;
    static final public int health_check_data=2131887096;
    static final public int health_education=2131887097;
    static final public int health_info_prompt=2131887098;
    static final public int healthy_record=2131887099;
    static final public int heart_rate_trend=2131887100;
    static final public int heartbeat_unit=2131887101;
    static final public int height_his=2131887102;
    /**
     * Last and highest value. From 2131887103 up to Integer.MAX_VALUE (2147483647) there are
     * 15596544 values, so int arithmetic that adds more than that to this constant overflows to a
     * negative number.
     */
    static final public int height_his_empty=2131887103;
}
