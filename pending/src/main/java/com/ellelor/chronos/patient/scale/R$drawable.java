/*
 * Maps 1269 names to fixed int values so other code can use a value by name instead of repeating
 * the number. Every field is a public static final int. All fields except btn_shape_round_green
 * are declared without a value and get it in the static block at the end, which the JVM runs once
 * when the class is first initialized, for example on the first read of one of those blank-final
 * fields. Across the table the values rise as the names go up in character order, from 2131230727
 * to 2131232376, and 381 numbers inside that span have no field here. There are no methods and no
 * instance state, so no call order needs to be kept.
 */
package com.ellelor.chronos.patient.scale;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; it serves as a namespace of constants. Every value equals 2131230720 plus an
 * offset between 7 and 1656, which makes entries easy to compare: a_cricle_edge_blue is that base
 * + 7 and zx_code_openlight is base + 1656. The largest value is 16,251,271 below
 * Integer.MAX_VALUE, so no entry comes near int overflow.
 */
public final class R$drawable {

    /**
     * This is the first of twenty a_cricle_ fields, which get 2131230727 through 2131230746 in one
     * unbroken run. Names compare character by character, and digits and '_' come before lowercase
     * letters. So a_cricle_edge_blue (727) precedes a_cricle_edge_blue_292089eb (728), and the
     * suffixed variants follow with digit-led suffixes before letter-led ones, ending at _f22089eb
     * (732). A new field declared here needs its own assignment in the static block, or the class
     * fails to compile, because a blank static final must be definitely assigned.
     */
    public static final int a_cricle_edge_blue;

    public static final int a_cricle_edge_blue_292089eb;

    public static final int a_cricle_edge_blue_2952cc9d;

    public static final int a_cricle_edge_blue_d2089eb;

    public static final int a_cricle_edge_blue_d52cc9d;

    public static final int a_cricle_edge_blue_f22089eb;

    public static final int a_cricle_edge_green_2952cc9d;

    public static final int a_cricle_edge_purple_297084f7;

    public static final int a_cricle_edge_purple_d7084f7;

    public static final int a_cricle_edge_yellow_29f6a700;

    /**
     * a_cricle_f2f3f5 holds 2131230737. It sits after the a_cricle_edge_ names (727–736) and
     * before a_cricle_left_ (738–741) because, at the first differing character, 'e' < 'f' < 'l'.
     * Its value is written as a literal in the static block and is not worked out from its place
     * in this list, so moving the declaration would not change it.
     */
    public static final int a_cricle_f2f3f5;

    /**
     * The four left_edge fields hold 2131230738–2131230741 and the four right_edge fields hold
     * 2131230742–2131230745. In each set the colour words blue, green, purple and yellow appear in
     * character order. The two runs meet with no unassigned number between them, and
     * a_cricle_stroke_fceecf closes the a_cricle_ names at 746.
     */
    public static final int a_cricle_left_edge_blue_0f2089eb;

    public static final int a_cricle_left_edge_green_0f52cc9d;

    public static final int a_cricle_left_edge_purple_0f7084f7;

    public static final int a_cricle_left_edge_yellow_0ff6a700;

    public static final int a_cricle_right_edge_blue_062089eb;

    public static final int a_cricle_right_edge_green_0652cc9d;

    public static final int a_cricle_right_edge_purple_067084f7;

    public static final int a_cricle_right_edge_yellow_06f6a700;

    public static final int a_cricle_stroke_fceecf;

    /**
     * a_shape_979797_d8d8d8 is 2131230749, not 2131230747, because no field in this class takes
     * 747 or 748. Code must not assume that the next name in this list holds the previous value
     * plus one. It leads the a_shape_ names because its suffix begins with a digit, and digits
     * sort before letters.
     */
    public static final int a_shape_979797_d8d8d8;

    /**
     * The three a_shape_blood_sugar_matching_ fields hold green 751, red 752 and yellow 753, after
     * 750 is skipped. a_shape_bloodpressure_history follows at 754 because "blood_" sorts before
     * "bloodp": '_' (0x5F) is lower than 'p' (0x70).
     */
    public static final int a_shape_blood_sugar_matching_green;

    public static final int a_shape_blood_sugar_matching_red;

    public static final int a_shape_blood_sugar_matching_yellow;

    public static final int a_shape_bloodpressure_history;

    /**
     * a_shape_blue_8px is 755 and a_shape_blue_stock is 757, so 756 is skipped.
     * a_shape_blue_stock_16 is 758, and then a_shape_button_b4b4b4 jumps to 760, skipping 759. A
     * name that is a prefix of another always sorts first, which is why blue_stock comes before
     * blue_stock_16.
     */
    public static final int a_shape_blue_8px;

    public static final int a_shape_blue_stock;

    public static final int a_shape_blue_stock_16;

    public static final int a_shape_button_b4b4b4;

    /**
     * a_shape_circle_blue is 761 and a_shape_circle_blue_camera is 762. No field takes 763, then
     * a_shape_circle_red is 764 and a_shape_circle_white is 765. The diet radio pair takes 766 and
     * 767 directly after, with the focus variant one above the plain one.
     */
    public static final int a_shape_circle_blue;

    public static final int a_shape_circle_blue_camera;

    public static final int a_shape_circle_red;

    public static final int a_shape_circle_white;

    public static final int a_shape_diet_radio_choose;

    public static final int a_shape_diet_radio_choose_focus;

    /**
     * a_shape_diet_resetting is 768 and a_shape_f8fafb_8dp is 770, so 769 is skipped.
     * a_shape_find_state is 771 and a_shape_find_tab is 773, so 772 is skipped. "find_s" sorts
     * before "find_t" because 's' < 't'.
     */
    public static final int a_shape_diet_resetting;

    public static final int a_shape_f8fafb_8dp;

    public static final int a_shape_find_state;

    public static final int a_shape_find_tab;

    /**
     * a_shape_gray_background (774), the two gray_button fields (775, 776) and
     * a_shape_history_tv_bg (777) are consecutive. Then four numbers, 778 to 781, have no field,
     * and the rectangle pair resumes at 782 and 783. That is the widest skip among the a_shape_
     * names.
     */
    public static final int a_shape_gray_background;

    public static final int a_shape_gray_button_999999;

    public static final int a_shape_gray_button_b4b4b4;

    public static final int a_shape_history_tv_bg;

    public static final int a_shape_rectangle_blue_edge;

    public static final int a_shape_rectangle_gray_edge;

    /**
     * The 29 a_shape_round_ fields, from add_image_bg to white_question, hold 784 to 812 in an
     * unbroken run; 784 + 28 = 812. Because every value is an explicit literal, adding a name to
     * this block does not shift its neighbours: the new name just needs a number that no other
     * field uses.
     */
    public static final int a_shape_round_add_image_bg;

    public static final int a_shape_round_bind_family;

    public static final int a_shape_round_bp_measure_result;

    public static final int a_shape_round_bp_result;

    public static final int a_shape_round_edittext_daub;

    public static final int a_shape_round_emoji_bg;

    public static final int a_shape_round_emoji_select_bg;

    public static final int a_shape_round_explain_bg;

    public static final int a_shape_round_explain_three_bg;

    public static final int a_shape_round_guide_mi;

    public static final int a_shape_round_guide_mi_blue;

    public static final int a_shape_round_insulin_cancel_daub;

    public static final int a_shape_round_insulin_save_daub;

    public static final int a_shape_round_measure_black;

    public static final int a_shape_round_measure_blue;

    public static final int a_shape_round_measure_blue_btn;

    public static final int a_shape_round_measure_main;

    public static final int a_shape_round_measure_result;

    public static final int a_shape_round_measure_result_gray_edge;

    public static final int a_shape_round_measure_result_select;

    public static final int a_shape_round_soft_keyboard;

    public static final int a_shape_round_strock_40000000;

    public static final int a_shape_round_strock_dcdcdc;

    public static final int a_shape_round_white_content_blue_edge;

    public static final int a_shape_round_white_content_gray_edge;

    public static final int a_shape_round_white_content_orange_edge;

    public static final int a_shape_round_white_half_daub;

    public static final int a_shape_round_white_no_content_blue;

    public static final int a_shape_round_white_question;

    /**
     * The six a_shape_rounded_ fields hold 814 to 819. They come after
     * a_shape_round_white_question (812) because "round_" sorts before "rounde", and 813 has no
     * field. a_shape_shadow_radial_blue is 820, and the last two a_shape_ entries take 823 and 824
     * after 821 and 822 are skipped.
     */
    public static final int a_shape_rounded_header_gray_edge;

    public static final int a_shape_rounded_message_num_distinct;

    public static final int a_shape_rounded_order_60_num;

    public static final int a_shape_rounded_small_red_dot;

    public static final int a_shape_rounded_subsequent_order;

    public static final int a_shape_rounded_white_content_gray_edge;

    public static final int a_shape_shadow_radial_blue;

    public static final int a_shape_white_search_bg;

    public static final int a_shape_window_loading;

    /**
     * The 79 abc_ fields fill 2131230825 to 2131230903 with no hole, so abc_vector_test ends the
     * run at base + 183. They come right after a_shape_window_loading (824) because "a_" sorts
     * before "ab", '_' being lower than 'b'. Numeric suffixes compare as text:
     * abc_btn_check_to_on_mtrl_000 is 830 and _015 is 831, because '0' < '1' at the first digit.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;

    public static final int abc_action_bar_item_background_material;

    public static final int abc_btn_borderless_material;

    public static final int abc_btn_check_material;

    public static final int abc_btn_check_material_anim;

    public static final int abc_btn_check_to_on_mtrl_000;

    public static final int abc_btn_check_to_on_mtrl_015;

    public static final int abc_btn_colored_material;

    public static final int abc_btn_default_mtrl_shape;

    public static final int abc_btn_radio_material;

    public static final int abc_btn_radio_material_anim;

    public static final int abc_btn_radio_to_on_mtrl_000;

    public static final int abc_btn_radio_to_on_mtrl_015;

    /**
     * abc_btn_switch_to_on_mtrl_00001 (838) and _00012 (839) are next to each other in both name
     * and value. Their five-digit suffixes differ only in the last two characters, and '0' < '1'
     * decides the order.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001;

    public static final int abc_btn_switch_to_on_mtrl_00012;

    public static final int abc_cab_background_internal_bg;

    public static final int abc_cab_background_top_material;

    public static final int abc_cab_background_top_mtrl_alpha;

    public static final int abc_control_background_material;

    public static final int abc_dialog_material_background;

    public static final int abc_edit_text_material;

    public static final int abc_ic_ab_back_material;

    public static final int abc_ic_arrow_drop_right_black_24dp;

    public static final int abc_ic_clear_material;

    public static final int abc_ic_commit_search_api_mtrl_alpha;

    public static final int abc_ic_go_search_api_material;

    public static final int abc_ic_menu_copy_mtrl_am_alpha;

    public static final int abc_ic_menu_cut_mtrl_alpha;

    public static final int abc_ic_menu_overflow_material;

    public static final int abc_ic_menu_paste_mtrl_am_alpha;

    public static final int abc_ic_menu_selectall_mtrl_alpha;

    public static final int abc_ic_menu_share_mtrl_alpha;

    public static final int abc_ic_search_api_material;

    public static final int abc_ic_voice_search_api_material;

    /**
     * In each holo pair, dark comes before light: abc_item_background_holo_dark is 859 and _light
     * is 860, and the list selector pairs follow the same pattern from 867 to 872, because 'd' <
     * 'l'. The light entry of a pair is therefore its dark entry plus one throughout this block.
     */
    public static final int abc_item_background_holo_dark;

    public static final int abc_item_background_holo_light;

    public static final int abc_list_divider_material;

    public static final int abc_list_divider_mtrl_alpha;

    public static final int abc_list_focused_holo;

    public static final int abc_list_longpressed_holo;

    public static final int abc_list_pressed_holo_dark;

    public static final int abc_list_pressed_holo_light;

    public static final int abc_list_selector_background_transition_holo_dark;

    public static final int abc_list_selector_background_transition_holo_light;

    public static final int abc_list_selector_disabled_holo_dark;

    public static final int abc_list_selector_disabled_holo_light;

    public static final int abc_list_selector_holo_dark;

    public static final int abc_list_selector_holo_light;

    public static final int abc_menu_hardkey_panel_mtrl_mult;

    public static final int abc_popup_background_mtrl_mult;

    public static final int abc_ratingbar_indicator_material;

    public static final int abc_ratingbar_material;

    public static final int abc_ratingbar_small_material;

    public static final int abc_scrubber_control_off_mtrl_alpha;

    public static final int abc_scrubber_control_to_pressed_mtrl_000;

    public static final int abc_scrubber_control_to_pressed_mtrl_005;

    public static final int abc_scrubber_primary_mtrl_alpha;

    public static final int abc_scrubber_track_mtrl_alpha;

    public static final int abc_seekbar_thumb_material;

    public static final int abc_seekbar_tick_mark_material;

    public static final int abc_seekbar_track_material;

    public static final int abc_spinner_mtrl_am_alpha;

    public static final int abc_spinner_textfield_background_material;

    public static final int abc_star_black_48dp;

    public static final int abc_star_half_black_48dp;

    public static final int abc_switch_thumb_material;

    public static final int abc_switch_track_mtrl_alpha;

    public static final int abc_tab_indicator_material;

    public static final int abc_tab_indicator_mtrl_alpha;

    public static final int abc_text_cursor_material;

    public static final int abc_text_select_handle_left_mtrl;

    public static final int abc_text_select_handle_middle_mtrl;

    public static final int abc_text_select_handle_right_mtrl;

    public static final int abc_textfield_activated_mtrl_alpha;

    public static final int abc_textfield_default_mtrl_alpha;

    public static final int abc_textfield_search_activated_mtrl_alpha;

    public static final int abc_textfield_search_default_mtrl_alpha;

    public static final int abc_textfield_search_material;

    public static final int abc_vector_test;

    /**
     * app_big_icon is 904, app_small_icon is 905 and art_send_doctor_background is 906. Then
     * article_like jumps to 908, skipping 907, and audio_dialog_close to 912, skipping 909 to 911.
     */
    public static final int app_big_icon;

    public static final int app_small_icon;

    public static final int art_send_doctor_background;

    public static final int article_like;

    public static final int audio_dialog_close;

    /**
     * avd_hide_password is 913 and avd_show_password is 914. background_cricle begins the
     * background_ names at 916 after 915 is skipped. "avd" sorts before "back" because 'a' < 'b'.
     */
    public static final int avd_hide_password;

    public static final int avd_show_password;

    public static final int background_cricle;

    public static final int background_gray;

    public static final int background_shortvideo;

    public static final int background_shortvideo_rightangle;

    /**
     * backgroung_shortvideo_small sorts after every background_ name because the tenth character
     * 'g' is above 'd'. It therefore takes 920, directly after background_shortvideo_rightangle at
     * 919. Renaming it would not change its value, since the static block writes the number out
     * explicitly.
     */
    public static final int backgroung_shortvideo_small;

    /**
     * bg_4df2f3f5 (921) leads the bg_ names because its suffix starts with a digit, and
     * bg_b4b4b4_rec follows at 922. bg_blue_rightangle jumps to 924, skipping 923, and the two
     * blue stroke fields take 925 and 926.
     */
    public static final int bg_4df2f3f5;

    public static final int bg_b4b4b4_rec;

    public static final int bg_blue_rightangle;

    public static final int bg_blue_stroke;

    public static final int bg_blue_stroke_filling;

    /**
     * bg_btn (927) is a prefix of bg_btn_dis, bg_btn_guide, bg_btn_nor and bg_btn_pre, which hold
     * 928 to 931. A name that is a prefix of another sorts first, so the bare name gets the lowest
     * value of the five.
     */
    public static final int bg_btn;

    public static final int bg_btn_dis;

    public static final int bg_btn_guide;

    public static final int bg_btn_nor;

    public static final int bg_btn_pre;

    public static final int bg_button_blue;

    /**
     * The bg_care_plan_ and bg_cgm_ fields run from 933 to 937. bg_control_bloodsuger is 939 after
     * 938 is skipped, and bg_d8d8d8_8dp is 940. The two fc names take 942 and 943 after 941 is
     * skipped, ordered "fc" before "ff" because 'c' < 'f'. bg_filled_button_blue takes 945 after
     * 944.
     */
    public static final int bg_care_plan_blue_pot;

    public static final int bg_care_plan_white_pot;

    public static final int bg_cgm_auth_gray;

    public static final int bg_cgm_disconnect_btn;

    public static final int bg_cgm_disconnect_dialog;

    public static final int bg_control_bloodsuger;

    public static final int bg_d8d8d8_8dp;

    public static final int bg_fcfcfc_radius_12;

    public static final int bg_fffcfcfc_radius_12;

    public static final int bg_filled_button_blue;

    public static final int bg_folder_item;

    public static final int bg_gray_filling;

    public static final int bg_gray_rightangle;

    public static final int bg_gray_strok;

    public static final int bg_green_strok;

    /**
     * bg_health_shadow (951) and the two bg_home_ fields (952, 953) are consecutive.
     * bg_image_border then takes 955 after 954 is skipped. Further down, bg_measure_glucose_item
     * is 960 after 959, bg_outline_button_selector is 963 after 962, and bg_shadow is 966 after
     * both 964 and 965 are skipped.
     */
    public static final int bg_health_shadow;

    public static final int bg_home_care_plan_progress;

    public static final int bg_home_measure;

    public static final int bg_image_border;

    public static final int bg_image_folder;

    public static final int bg_img;

    public static final int bg_input_code_dialog;

    public static final int bg_measure_glucose_item;

    public static final int bg_measure_icon_light_blue;

    public static final int bg_outline_button_selector;

    public static final int bg_shadow;

    public static final int bg_shadow_special;

    public static final int bg_shape_rectangle_strip_blue;

    /**
     * bg_signin_date is 969 and bg_stroke_eaeaea is 972, skipping 970 and 971. bg_vip_open is 974,
     * skipping 973. The bg_white names run from 975 to 982, and bg_white_up takes 984 after 983.
     */
    public static final int bg_signin_date;

    public static final int bg_stroke_eaeaea;

    public static final int bg_vip_open;

    public static final int bg_white;

    public static final int bg_white_care_plan_round;

    public static final int bg_white_point;

    public static final int bg_white_radius_12;

    public static final int bg_white_radius_18;

    public static final int bg_white_round;

    public static final int bg_white_stroke;

    public static final int bg_white_stroke_22;

    public static final int bg_white_up;

    /**
     * big_myself_title_background is 985, big_starbar 986 and big_title_background 987. "big_m"
     * and "big_s" sort before "big_t" by their fifth character. The black_ fields follow at 988 to
     * 990.
     */
    public static final int big_myself_title_background;

    public static final int big_starbar;

    public static final int big_title_background;

    public static final int black_circle;

    public static final int black_close;

    public static final int black_line;

    /**
     * blood_pressure_topbar_background is 2131231010 (base + 290), while black_line before it is
     * 990 (base + 270). That leaves 1010 − 990 − 1 = 19 numbers with no field in this class.
     */
    public static final int blood_pressure_topbar_background;

    /**
     * The bloodpre_radiobutton_ fields hold bg 1011, bg2 1012, bg_left 1013, bg_right 1014 and
     * textcolor 1015. bg2 sorts before bg_left because '2' (0x32) is lower than '_' (0x5F). The
     * radiobutton_background_ names further down are ordered by the same rule.
     */
    public static final int bloodpre_radiobutton_bg;

    public static final int bloodpre_radiobutton_bg2;

    public static final int bloodpre_radiobutton_bg_left;

    public static final int bloodpre_radiobutton_bg_right;

    public static final int bloodpre_radiobutton_textcolor;

    /**
     * blue_arrow is 1016 and blue_line is 1018, skipping 1017. blue_right_arrow is 1019 and
     * blue_selector is 1021, skipping 1020. The brvah_ pair starts at 1023 after 1022 is skipped.
     */
    public static final int blue_arrow;

    public static final int blue_line;

    public static final int blue_right_arrow;

    public static final int blue_selector;

    /**
     * brvah_sample_footer_loading (1023) and brvah_sample_footer_loading_progress (1024) share
     * their suffixes with sample_footer_loading (2120) and sample_footer_loading_progress (2121).
     * They are still distinct fields with distinct values, so using one name in place of the other
     * gives a caller a different number.
     */
    public static final int brvah_sample_footer_loading;

    public static final int brvah_sample_footer_loading_progress;

    /**
     * The btn_ names run from btn_arc_blue (1025) to btn_white_round_background_select (1098): 73
     * fields across 74 numbers. The only number without a field is 1052, between
     * btn_login_background_audio (1051) and btn_measure_result_insulin_add_selecter (1053). Within
     * the run, 1086 is filled by the one field initialized in its declaration.
     */
    public static final int btn_arc_blue;

    public static final int btn_arc_green;

    public static final int btn_background;

    public static final int btn_background_check;

    public static final int btn_bg_1a2089eb_8dp;

    public static final int btn_bg_f2f3f5_8dp;

    public static final int btn_bg_save;

    public static final int btn_blood_pressure_background;

    public static final int btn_blood_pressure_cancel_selecter;

    public static final int btn_blood_pressure_sure_selecter;

    public static final int btn_bp_guide_background;

    public static final int btn_cancel_gray;

    public static final int btn_cancel_selecter;

    public static final int btn_cancel_selecter_1dp;

    public static final int btn_care_plan_inspect_blue;

    public static final int btn_care_plan_inspect_gray;

    /**
     * The four btn_checkbox_ fields run checked 1041, checked_to_unchecked_mtrl_animation 1042,
     * unchecked 1043, unchecked_to_checked_mtrl_animation 1044. The btn_radio_ group at 1059 to
     * 1062 follows the same pattern with off and on. In each group a plain entry directly precedes
     * its longer _to_ form.
     */
    public static final int btn_checkbox_checked_mtrl;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation;

    public static final int btn_checkbox_unchecked_mtrl;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation;

    public static final int btn_emoji_panel_selecter;

    public static final int btn_guide_background;

    public static final int btn_handadd_medicine_background;

    public static final int btn_handadd_no_medicine_background;

    public static final int btn_list_item_bg;

    public static final int btn_login_background;

    public static final int btn_login_background_audio;

    public static final int btn_measure_result_insulin_add_selecter;

    public static final int btn_measure_result_insulin_reduce_selecter;

    public static final int btn_measure_tag_selecter;

    public static final int btn_mes_remind_bac;

    public static final int btn_order_time_bg;

    public static final int btn_plan_background;

    public static final int btn_radio_off_mtrl;

    public static final int btn_radio_off_to_on_mtrl_animation;

    public static final int btn_radio_on_mtrl;

    public static final int btn_radio_on_to_off_mtrl_animation;

    /**
     * The btn_record_ fields hold blue 1063, green 1064, orange 1065, purple 1066, red 1067,
     * red_2angle 1068 and yellow 1069. red_2angle falls between red and yellow because a longer
     * name with the same prefix sorts after the bare one.
     */
    public static final int btn_record_blue;

    public static final int btn_record_green;

    public static final int btn_record_orange;

    public static final int btn_record_purple;

    public static final int btn_record_red;

    public static final int btn_record_red_2angle;

    public static final int btn_record_yellow;

    public static final int btn_save_waist;

    public static final int btn_selecter_txt_color;

    public static final int btn_shape_blood_pressure;

    public static final int btn_shape_blood_pressure_cancel;

    public static final int btn_shape_blood_pressure_scan_gray;

    public static final int btn_shape_blood_pressure_start;

    public static final int btn_shape_care_plan_white;

    public static final int btn_shape_round_292089eb;

    public static final int btn_shape_round_blue_edge;

    public static final int btn_shape_round_cancel;

    public static final int btn_shape_round_cancel_1dp;

    public static final int btn_shape_round_cancel_selected;

    public static final int btn_shape_round_f2f3f5;

    public static final int btn_shape_round_feedback_cancel;

    public static final int btn_shape_round_feedback_cancel_selected;

    public static final int btn_shape_round_feedback_cancel_selecter;

    /**
     * btn_shape_round_green is the only field whose value, 2131231086, is given in its
     * declaration. That value fills the slot between btn_shape_round_feedback_cancel_selecter
     * (1085) and btn_shape_round_notification (1087). A static final int with a constant
     * initializer is a constant variable in Java, so other classes compile the number directly
     * into their own code, and reading it does not trigger initialization of this class. A change
     * here reaches callers only after they are recompiled, unlike the blank-final fields.
     */
    public static final int btn_shape_round_green = 2131231086;

    public static final int btn_shape_round_notification;

    public static final int btn_shape_round_order_cancel;

    public static final int btn_shape_round_rectangle_measure_blue;

    public static final int btn_shape_round_rectangle_white;

    public static final int btn_shape_round_subsequent_cancel;

    public static final int btn_shape_round_sure;

    public static final int btn_shape_round_sure_selected;

    public static final int btn_sure_selecter;

    public static final int btn_sure_selecter_audio;

    public static final int btn_white;

    public static final int btn_white_round_background;

    public static final int btn_white_round_background_select;

    /**
     * camera_bottom_line_selected is 2131231113 and cgm_disconnect is 1114. Then
     * chat_add_to_photo_icond starts at 1121, so 1115 to 1120 have no field here. The chat_ fields
     * run 1121 to 1124, with the _selected form directly after its plain name.
     */
    public static final int camera_bottom_line_selected;

    public static final int cgm_disconnect;

    public static final int chat_add_to_photo_icond;

    public static final int chat_add_to_photo_icond_selected;

    public static final int chat_group_set;

    public static final int chat_group_set_black;

    /**
     * chk_circle_bg is 1128, after 1125 to 1127 are skipped. circle_transparent_white (1129) comes
     * before the circular_ names (1130 to 1133) because the fifth character 'l' is lower than 'u'.
     */
    public static final int chk_circle_bg;

    public static final int circle_transparent_white;

    public static final int circular_pale_homepage;

    public static final int circular_pale_white;

    public static final int circular_pale_white_big;

    public static final int circular_white;

    /**
     * The 19 common_ fields hold 1134 to 1152 with no hole. common_full_open_on_phone (1134) comes
     * first because 'f' < 'g', and the 18 common_google_signin_btn_ names follow. In each of the
     * icon_ and text_ halves, the dark names come before disabled and disabled before the light
     * names, because "da" < "di" < "li".
     */
    public static final int common_full_open_on_phone;

    public static final int common_google_signin_btn_icon_dark;

    public static final int common_google_signin_btn_icon_dark_focused;

    public static final int common_google_signin_btn_icon_dark_normal;

    public static final int common_google_signin_btn_icon_dark_normal_background;

    public static final int common_google_signin_btn_icon_disabled;

    public static final int common_google_signin_btn_icon_light;

    public static final int common_google_signin_btn_icon_light_focused;

    public static final int common_google_signin_btn_icon_light_normal;

    public static final int common_google_signin_btn_icon_light_normal_background;

    public static final int common_google_signin_btn_text_dark;

    public static final int common_google_signin_btn_text_dark_focused;

    public static final int common_google_signin_btn_text_dark_normal;

    public static final int common_google_signin_btn_text_dark_normal_background;

    public static final int common_google_signin_btn_text_disabled;

    public static final int common_google_signin_btn_text_light;

    public static final int common_google_signin_btn_text_light_focused;

    public static final int common_google_signin_btn_text_light_normal;

    public static final int common_google_signin_btn_text_light_normal_background;

    /**
     * consult_blue takes 1154 after 1153 is skipped, and consult_green takes 1155. cricle_new
     * (1156) and cricle_red (1157) follow, and cursor_bg is 1158. "cr" < "cu" because 'r' < 'u'.
     */
    public static final int consult_blue;

    public static final int consult_green;

    public static final int cricle_new;

    public static final int cricle_red;

    public static final int cursor_bg;

    public static final int custom_selected_bg;

    /**
     * data_plate_green is 1160, red 1161, yellow 1162 and yellow_nopadding 1163. The longer yellow
     * name directly follows the shorter one it extends.
     */
    public static final int data_plate_green;

    public static final int data_plate_red;

    public static final int data_plate_yellow;

    public static final int data_plate_yellow_nopadding;

    public static final int def_gif_bg;

    /**
     * default_ptr_flip (1165) and default_ptr_rotate (1166) precede the four
     * default_scroll_handle_ fields. Those hold bottom 1167, left 1168, right 1169 and top 1170,
     * which is the character order of the words.
     */
    public static final int default_ptr_flip;

    public static final int default_ptr_rotate;

    public static final int default_scroll_handle_bottom;

    public static final int default_scroll_handle_left;

    public static final int default_scroll_handle_right;

    public static final int default_scroll_handle_top;

    public static final int design_fab_background;

    public static final int design_ic_visibility;

    public static final int design_ic_visibility_off;

    public static final int design_password_eye;

    public static final int design_snackbar_background;

    /**
     * device_item_addbg is 1176, and the 13 dialog_ fields take 1177 to 1189 without a hole.
     * dialog_close (1179) directly precedes dialog_close2 (1180) because a prefix sorts first.
     */
    public static final int device_item_addbg;

    public static final int dialog_background;

    public static final int dialog_bg;

    public static final int dialog_close;

    public static final int dialog_close2;

    public static final int dialog_item_bg_only;

    public static final int dialog_rounded_background;

    public static final int dialog_rounded_white_bg;

    public static final int dialog_share_care_team;

    public static final int dialog_share_happy_gather;

    public static final int dialog_share_link;

    public static final int dialog_share_suger_friends;

    public static final int dialog_sure_green;

    public static final int dialog_white_bg;

    /**
     * The diet_circle_ fields hold 1190 to 1192. diet_know is 1194 after 1193 is skipped, and the
     * diet_ names end with diet_time_index_bg at 1200. diglog_close follows at 1201 because the
     * third character 'e' is lower than 'g'.
     */
    public static final int diet_circle_green;

    public static final int diet_circle_red;

    public static final int diet_circle_yellow;

    public static final int diet_know;

    public static final int diet_left_bg;

    public static final int diet_notremind;

    public static final int diet_right_bg;

    public static final int diet_s_s;

    public static final int diet_s_u;

    public static final int diet_time_index_bg;

    public static final int diglog_close;

    /**
     * The six dot_ fields hold 1202 to 1207: black, cricle_selected, cricle_unselected, focused,
     * focused_main and normal. dot_focused_main directly follows dot_focused because it extends
     * that name.
     */
    public static final int dot_black;

    public static final int dot_cricle_selected;

    public static final int dot_cricle_unselected;

    public static final int dot_focused;

    public static final int dot_focused_main;

    public static final int dot_normal;

    /**
     * draw_cursor_shape is 1208, edt_gray_bg 1209, edt_white_bg 1210 and et_cusor_color 1211.
     * "edt" precedes "et_" because 'd' < 't' at the second character.
     */
    public static final int draw_cursor_shape;

    public static final int edt_gray_bg;

    public static final int edt_white_bg;

    public static final int et_cusor_color;

    /**
     * The ten event_dialog_ fields hold 1212 to 1221 consecutively. The eight add_ names come
     * first, then close (1220) and scan (1221), because 'a' < 'c' < 's'. A caller looping from
     * event_dialog_add_blood_press to event_dialog_add_weight would cover 1212 to 1219, but
     * nothing in this class enforces that the run stays contiguous.
     */
    public static final int event_dialog_add_blood_press;

    public static final int event_dialog_add_glucose;

    public static final int event_dialog_add_health_record;

    public static final int event_dialog_add_meal;

    public static final int event_dialog_add_medical;

    public static final int event_dialog_add_sport;

    public static final int event_dialog_add_status;

    public static final int event_dialog_add_weight;

    public static final int event_dialog_close;

    public static final int event_dialog_scan;

    /**
     * fade_out_left holds 2131231301 and fade_out_right holds 2131231302, with left before right
     * by character order. The numbers before 1301 back to 1222 have no field in this class.
     */
    public static final int fade_out_left;

    public static final int fade_out_right;

    /**
     * find_special_bg is 1316, fire 1317 and first_login_dialog_bg 1318. "fire" sorts before
     * "first" because 'e' < 's' at the fourth character. flashlightclose takes 1320 after 1319 is
     * skipped, and frame_diet_edge is 1321.
     */
    public static final int find_special_bg;

    public static final int fire;

    public static final int first_login_dialog_bg;

    public static final int flashlightclose;

    public static final int frame_diet_edge;

    /**
     * googleg_disabled_color_18 (1325) and googleg_standard_color_18 (1326) come after 1322 to
     * 1324, which have no field. The five gradation_ fields fill 1327 to 1331.
     */
    public static final int googleg_disabled_color_18;

    public static final int googleg_standard_color_18;

    public static final int gradation_blue;

    public static final int gradation_green;

    public static final int gradation_pink;

    public static final int gradation_purple;

    public static final int gradation_yellow;

    /**
     * gray_circle is 1332, and the names continue through health_bg at 1339. hint_dialog_bg takes
     * 1341 because 1340 has no field. "head_" sorts before "health_" because 'd' < 'l' at the
     * fourth character.
     */
    public static final int gray_circle;

    public static final int gray_scrollbar;

    public static final int guide_background;

    public static final int guide_edt_bg;

    public static final int guide_one_bg;

    public static final int guide_text_background;

    public static final int head_margin;

    public static final int health_bg;

    public static final int hint_dialog_bg;

    /**
     * home_tab_icon1 to home_tab_icon5 hold 1342 to 1346, and home_tab_select_icon1 to
     * home_tab_select_icon5 hold 1347 to 1351. Within each run the digit in the name is one more
     * than the offset from the run's first value, so home_tab_icon4 = 1342 + 3 = 1345 and
     * home_tab_select_icon4 = 1347 + 3 = 1350.
     */
    public static final int home_tab_icon1;

    public static final int home_tab_icon2;

    public static final int home_tab_icon3;

    public static final int home_tab_icon4;

    public static final int home_tab_icon5;

    public static final int home_tab_select_icon1;

    public static final int home_tab_select_icon2;

    public static final int home_tab_select_icon3;

    public static final int home_tab_select_icon4;

    public static final int home_tab_select_icon5;

    /**
     * ic_cover_shade is 1365 and ic_default_image is 1366. ic_launcher_background jumps to 1375,
     * so 1367 to 1374 have no field, and ic_launcher_foreground is 1376. ic_measure_dialog_close
     * then takes 1380 after 1377 to 1379.
     */
    public static final int ic_cover_shade;

    public static final int ic_default_image;

    public static final int ic_launcher_background;

    public static final int ic_launcher_foreground;

    public static final int ic_measure_dialog_close;

    public static final int ic_measure_finger_blood;

    public static final int ic_measure_manual_calibration;

    /**
     * The ic_mtrl_ fields hold 1383 to 1386, and icon2_menu follows at 1396 after nine unassigned
     * numbers. "ic_" sorts before "icon" because '_' (0x5F) is lower than 'o' (0x6F), and icon2
     * sorts before icon_ because '2' is lower than '_'.
     */
    public static final int ic_mtrl_checked_circle;

    public static final int ic_mtrl_chip_checked_black;

    public static final int ic_mtrl_chip_checked_circle;

    public static final int ic_mtrl_chip_close_circle;

    public static final int icon2_menu;

    /**
     * icon_alipay is 1399 after 1397 and 1398 are skipped, and the names run through
     * icon_delete_gray at 1403. icon_item_select then jumps to 1406, skipping 1404 and 1405, and
     * icon_item_unselect is 1407.
     */
    public static final int icon_alipay;

    public static final int icon_bg_order_full;

    public static final int icon_big_img_shadow;

    public static final int icon_close;

    public static final int icon_delete_gray;

    public static final int icon_item_select;

    public static final int icon_item_unselect;

    public static final int icon_measure_guide_bg_black;

    /**
     * The four icon_measure_result_insulin_ fields hold add 1409, add_selected 1410, reduce 1411
     * and reduce_selected 1412. Each _selected entry is its plain entry plus one. The remaining
     * icon_ names take 1413 to 1416.
     */
    public static final int icon_measure_result_insulin_add;

    public static final int icon_measure_result_insulin_add_selected;

    public static final int icon_measure_result_insulin_reduce;

    public static final int icon_measure_result_insulin_reduce_selected;

    public static final int icon_order_time;

    public static final int icon_wechatpay;

    public static final int icon_weixin;

    public static final int icon_yellow_dot;

    /**
     * image_shop_qrcode is 1421, so 1417 to 1420 have no field. img_gui is 1422 and img_wei 1423,
     * with "image" before "img" because 'a' < 'g'. The indicator_ fields and
     * info_diabetestype_selecter take 1424 to 1427, and ios_back_drawable takes 1429 after 1428.
     */
    public static final int image_shop_qrcode;

    public static final int img_gui;

    public static final int img_wei;

    public static final int indicator_arrow;

    public static final int indicator_bg_bottom;

    public static final int indicator_bg_top;

    public static final int info_diabetestype_selecter;

    public static final int ios_back_drawable;

    public static final int ios_thumb;

    /**
     * item_analysis_year_bg_selector is 1431, item_bg_selector 1432, and the two join_wechat_
     * fields 1433 and 1434. The jz_ names follow with no unassigned number.
     */
    public static final int item_analysis_year_bg_selector;

    public static final int item_bg_selector;

    public static final int join_wechat_arrow;

    public static final int join_wechat_group_bg;

    /**
     * The 46 jz_ fields hold 1435 to 1480 in one unbroken run: 1480 − 1435 + 1 = 46. The next
     * name, key_data, continues directly at 1481.
     */
    public static final int jz_add_volume;

    public static final int jz_back_normal;

    public static final int jz_back_pressed;

    public static final int jz_back_tiny_normal;

    public static final int jz_back_tiny_pressed;

    public static final int jz_backward_icon;

    /**
     * The jz_battery_level_ fields are ordered by the text of their suffix, not its size: 10 →
     * 1441, 100 → 1442, 30 → 1443, 50 → 1444, 70 → 1445, 90 → 1446. Code that chooses one of them
     * from a numeric level cannot get the field by adding an offset proportional to the number.
     */
    public static final int jz_battery_level_10;

    public static final int jz_battery_level_100;

    public static final int jz_battery_level_30;

    public static final int jz_battery_level_50;

    public static final int jz_battery_level_70;

    public static final int jz_battery_level_90;

    public static final int jz_bottom_bg;

    public static final int jz_bottom_progress;

    public static final int jz_bottom_seek_poster;

    public static final int jz_bottom_seek_progress;

    public static final int jz_brightness_video;

    public static final int jz_clarity_popwindow_bg;

    public static final int jz_click_back_selector;

    public static final int jz_click_back_tiny_selector;

    public static final int jz_click_pause_selector;

    public static final int jz_click_play_selector;

    public static final int jz_click_replay_selector;

    public static final int jz_click_share_selector;

    public static final int jz_close_volume;

    public static final int jz_dialog_progress;

    public static final int jz_dialog_progress_bg;

    public static final int jz_enlarge;

    public static final int jz_forward_icon;

    public static final int jz_loading;

    public static final int jz_loading_bg;

    /**
     * In each normal/pressed pair the pressed entry is the normal entry plus one: pause 1466/1467,
     * play 1468/1469, restart 1470/1471 and share 1475/1476. The back pairs at 1436/1437 and
     * 1438/1439 and the seek_poster pair at 1473/1474 follow the same layout.
     */
    public static final int jz_pause_normal;

    public static final int jz_pause_pressed;

    public static final int jz_play_normal;

    public static final int jz_play_pressed;

    public static final int jz_restart_normal;

    public static final int jz_restart_pressed;

    public static final int jz_retry;

    public static final int jz_seek_poster_normal;

    public static final int jz_seek_poster_pressed;

    public static final int jz_share_normal;

    public static final int jz_share_pressed;

    public static final int jz_shrink;

    public static final int jz_title_bg;

    public static final int jz_volume_icon;

    public static final int jz_volume_progress_bg;

    /**
     * key_data is 1481 and last_time_bg 1482, and left_rule takes 1484 after 1483 is skipped. The
     * loading_ fields are ordered as text, so loading_bg is 1490, loading_one 1491, loading_three
     * 1492 and loading_two 1493; "three" sorts before "two" because 'h' < 'w'.
     */
    public static final int key_data;

    public static final int last_time_bg;

    public static final int left_rule;

    public static final int line_df;

    public static final int line_df_bg;

    public static final int list_divider;

    public static final int list_divider_margin;

    public static final int list_item_selector;

    public static final int loading_bg;

    public static final int loading_one;

    public static final int loading_three;

    public static final int loading_two;

    /**
     * The login_ fields hold 1494 to 1496. man_bg then takes 1505, leaving 1497 to 1504 with no
     * field here. The four marker_ fields follow at 1506 to 1509.
     */
    public static final int login_lock;

    public static final int login_people;

    public static final int login_protocol;

    public static final int man_bg;

    public static final int marker_blue;

    public static final int marker_green;

    public static final int marker_red;

    public static final int marker_yellow;

    /**
     * The seven material_ic_ fields hold 1511, 1512, 1513 and 1514, then 1517, 1518 and 1519.
     * keyboard_arrow_right comes after keyboard_arrow_left with 1515 and 1516 unassigned between
     * them, and 1510 is unassigned before the first.
     */
    public static final int material_ic_calendar_black_24dp;

    public static final int material_ic_clear_black_24dp;

    public static final int material_ic_edit_black_24dp;

    public static final int material_ic_keyboard_arrow_left_black_24dp;

    public static final int material_ic_keyboard_arrow_right_black_24dp;

    public static final int material_ic_menu_arrow_down_black_24dp;

    public static final int material_ic_menu_arrow_up_black_24dp;

    /**
     * mcv_action_next (1520) precedes mcv_action_previous (1521) because 'n' < 'p'. The 13 md_
     * fields then fill 1522 to 1534 without a hole, ending with md_transparent.
     */
    public static final int mcv_action_next;

    public static final int mcv_action_previous;

    public static final int md_btn_selected;

    public static final int md_btn_selected_dark;

    public static final int md_btn_selector;

    public static final int md_btn_selector_dark;

    public static final int md_btn_selector_ripple;

    public static final int md_btn_selector_ripple_dark;

    public static final int md_btn_shape;

    public static final int md_item_selected;

    public static final int md_item_selected_dark;

    public static final int md_nav_back;

    public static final int md_selector;

    public static final int md_selector_dark;

    public static final int md_transparent;

    /**
     * The 18 measure_ fields hold 1535 to 1552 consecutively. measure_anima (1535) directly
     * precedes measure_animation (1536) because it is a prefix of it. The four measure_point_
     * colours take 1543 to 1546.
     */
    public static final int measure_anima;

    public static final int measure_animation;

    public static final int measure_example_staxis;

    public static final int measure_example_staxis_mi;

    public static final int measure_example_staxis_new;

    public static final int measure_four_background;

    public static final int measure_high_bg;

    public static final int measure_play_background;

    public static final int measure_point_blue;

    public static final int measure_point_green;

    public static final int measure_point_red;

    public static final int measure_point_yellow;

    public static final int measure_right_bg;

    public static final int measure_step1_point_bg;

    public static final int measure_step1_through_bg;

    public static final int measure_time_bg;

    public static final int measure_time_select;

    public static final int measure_waist;

    /**
     * The three medication_ fields hold 1554, 1555 and 1556, after 1553 is skipped. The module_
     * names then begin at 1598 (base + 878), which leaves 41 numbers, 1557 to 1597, with no field
     * in this class.
     */
    public static final int medication_edit_background;

    public static final int medication_remark_background;

    public static final int medication_time_background;

    /**
     * The first 14 module_ fields hold 1598 to 1611. module_shop_qrcode then jumps to 1619, so
     * 1612 to 1618 have no field, and the two reduce fields take 1620 and 1621.
     * module_shortvideo_settop takes 1626 after 1622 to 1625.
     */
    public static final int module_pay_btn_long_service_background;

    public static final int module_pay_btn_pay_background;

    public static final int module_pay_item_discount_bg;

    public static final int module_pay_item_pay_background;

    public static final int module_resource_good_num;

    public static final int module_resource_play_num;

    public static final int module_resource_table_video;

    public static final int module_scale_green_button;

    public static final int module_scale_heart_rate_green_ring;

    public static final int module_scale_measure_heart_button;

    public static final int module_scale_shape_circle;

    public static final int module_scale_shape_gray_stock_button;

    public static final int module_shop_add;

    public static final int module_shop_bg_qrcode;

    public static final int module_shop_qrcode;

    public static final int module_shop_reduce;

    public static final int module_shop_reduce_un;

    public static final int module_shortvideo_settop;

    /**
     * mtrl_dialog_background is 1628, after 1627 is skipped. The names continue through
     * mtrl_ic_error at 1633. mtrl_popupmenu_background takes 1635 and mtrl_tabs_default_indicator
     * takes 1637, with 1634 and 1636 unassigned.
     */
    public static final int mtrl_dialog_background;

    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_arrow_drop_down;

    public static final int mtrl_ic_arrow_drop_up;

    public static final int mtrl_ic_cancel;

    public static final int mtrl_ic_error;

    public static final int mtrl_popupmenu_background;

    public static final int mtrl_tabs_default_indicator;

    /**
     * The four myself_ fields hold 1638 to 1641, navigation_empty_icon is 1642 and net_warn_icon
     * is 1643. "na" sorts before "ne" because 'a' < 'e'.
     */
    public static final int myself_explain_icon;

    public static final int myself_feedback_icon;

    public static final int myself_service_icon;

    public static final int myself_sign_in_background;

    public static final int navigation_empty_icon;

    public static final int net_warn_icon;

    /**
     * The twelve notification_ and notify_ fields hold 1645 to 1656 after 1644 is skipped.
     * notification_bg_low (1647) precedes notification_bg_low_normal (1648) and
     * notification_bg_low_pressed (1649) because it is their common prefix.
     */
    public static final int notification_action_background;

    public static final int notification_bg;

    public static final int notification_bg_low;

    public static final int notification_bg_low_normal;

    public static final int notification_bg_low_pressed;

    public static final int notification_bg_normal;

    public static final int notification_bg_normal_pressed;

    public static final int notification_icon_background;

    public static final int notification_template_icon_bg;

    public static final int notification_template_icon_low_bg;

    public static final int notification_tile_bg;

    public static final int notify_panel_notification_icon_bg;

    /**
     * num_oval_blue is 1657 and paiz is 1658; the names are used as they stand. The names from
     * patient_detail_icon to predefine_topbar_background continue to 1665. 1666 and 1667 are then
     * unassigned before predefine_topbar_orange.
     */
    public static final int num_oval_blue;

    public static final int paiz;

    public static final int patient_detail_icon;

    public static final int photo_choose_bg;

    public static final int plan_background_text;

    public static final int plan_bg;

    public static final int plan_text_color;

    public static final int point_rule;

    /**
     * predefine_topbar_orange (1668) starts the longest unbroken run in the table. It reaches
     * rc_ic_notice_process at 1851, 184 consecutive values with no unassigned number.
     */
    public static final int predefine_topbar_background;

    public static final int predefine_topbar_orange;

    /**
     * pressure_glass_pad is 1669 and pressure_kedu_portrait 1670. The three progress_ fields take
     * 1671 to 1673, and the three radio_bsd_ fields take 1674 to 1676.
     */
    public static final int pressure_glass_pad;

    public static final int pressure_kedu_portrait;

    public static final int progress_audio_bg;

    public static final int progress_bar_background;

    public static final int progress_bg;

    public static final int radio_bsd_bg;

    public static final int radio_bsd_select;

    public static final int radio_bsd_unselect;

    /**
     * The eight radiobutton_background_ fields follow the same order as the bloodpre group:
     * checked 1677, checked2 1678, checked_left 1679, checked_right 1680, then the unchecked forms
     * at 1681 to 1684. "radio_" sorts before "radiob" because '_' is lower than 'b'.
     */
    public static final int radiobutton_background_checked;

    public static final int radiobutton_background_checked2;

    public static final int radiobutton_background_checked_left;

    public static final int radiobutton_background_checked_right;

    public static final int radiobutton_background_unchecked;

    public static final int radiobutton_background_unchecked2;

    public static final int radiobutton_background_unchecked_left;

    public static final int radiobutton_background_unchecked_right;

    /**
     * The 325 rc_ fields, from 1685 to 2081, are the largest group sharing one prefix. They
     * contain a few small holes (1852–1854, 1871, 1873–1874, 1885) and one large one of 65 numbers
     * before the three rc_web_ fields. A caller cannot derive an rc_ value from its position in
     * this list.
     */
    public static final int rc_ac_btn_file_download_open_button;

    public static final int rc_ac_btn_file_download_open_uncheck;

    public static final int rc_action_bar_back_icon;

    public static final int rc_action_bar_back_press;

    public static final int rc_action_bar_back_selector;

    public static final int rc_action_bar_search_icon;

    public static final int rc_ad_list_video_icon;

    public static final int rc_an_voice_receive;

    public static final int rc_an_voice_send;

    public static final int rc_bg_black_cover;

    public static final int rc_bg_file_message_receive;

    public static final int rc_bg_file_message_send;

    public static final int rc_bg_item;

    public static final int rc_bg_sidebar;

    public static final int rc_bg_sight_message;

    public static final int rc_bg_toast;

    public static final int rc_bottom_dialog_bg;

    public static final int rc_bottom_menu_dialog_style;

    /**
     * rc_broken is 1703. The four rc_btn_pub_service_ fields (1704 to 1707) come before the two
     * rc_btn_public_service_ fields (1708, 1709) because "pub_" sorts before "publ": '_' is lower
     * than 'l'.
     */
    public static final int rc_broken;

    public static final int rc_btn_pub_service_enter_hover;

    public static final int rc_btn_pub_service_enter_normal;

    public static final int rc_btn_pub_service_follow_hover;

    public static final int rc_btn_pub_service_follow_normal;

    public static final int rc_btn_public_service_enter_selector;

    public static final int rc_btn_public_service_unfollow_selector;

    /**
     * rc_conner_gray_shape (1710) sorts before rc_conversation_ because 'n' < 'v'.
     * rc_conversation_newmsg (1714) precedes rc_conversationlist_notice_connecting_animated (1715)
     * because '_' is lower than 'l'.
     */
    public static final int rc_conner_gray_shape;

    public static final int rc_conversation_list_empty;

    public static final int rc_conversation_list_msg_send_failure;

    public static final int rc_conversation_list_msg_sending;

    public static final int rc_conversation_newmsg;

    public static final int rc_conversationlist_notice_connecting_animated;

    public static final int rc_corner_location_style;

    public static final int rc_corner_style;

    /**
     * Many rc_cs_ names come in sets that share a stem: rc_cs_admin, _hover and _selector hold
     * 1718 to 1720, and rc_cs_back_icon, _press and _selector hold 1721 to 1723. In each set the
     * suffixes appear in character order.
     */
    public static final int rc_cs_admin;

    public static final int rc_cs_admin_hover;

    public static final int rc_cs_admin_selector;

    public static final int rc_cs_back_icon;

    public static final int rc_cs_back_press;

    public static final int rc_cs_back_selector;

    public static final int rc_cs_button_bg;

    public static final int rc_cs_button_bg_hover;

    public static final int rc_cs_close;

    public static final int rc_cs_comment_bg;

    public static final int rc_cs_default_portrait;

    public static final int rc_cs_evaluate_plugin;

    public static final int rc_cs_evaluate_plugin_hover;

    public static final int rc_cs_evaluate_selector;

    public static final int rc_cs_follow;

    public static final int rc_cs_follow_hover;

    /**
     * The twelve rc_cs_group_ fields hold 1734 to 1745. The ok_ names run disabled 1741, normal
     * 1742, pressed 1743 and text_selector 1744, and rc_cs_group_uncheck ends the set at 1745.
     */
    public static final int rc_cs_group_cancel_normal;

    public static final int rc_cs_group_cancel_pressed;

    public static final int rc_cs_group_check;

    public static final int rc_cs_group_checkbox_selector;

    public static final int rc_cs_group_dialog_cancel_selector;

    public static final int rc_cs_group_dialog_ok_selector;

    public static final int rc_cs_group_list_divide_line;

    public static final int rc_cs_group_ok_disabled;

    public static final int rc_cs_group_ok_normal;

    public static final int rc_cs_group_ok_pressed;

    public static final int rc_cs_group_ok_text_selector;

    public static final int rc_cs_group_uncheck;

    public static final int rc_cs_leave_message_bg;

    public static final int rc_cs_leave_message_bg_hover;

    public static final int rc_cs_leave_message_btn;

    public static final int rc_cs_list_divider_style;

    public static final int rc_cs_no_btn;

    public static final int rc_cs_no_btn_hover;

    public static final int rc_cs_no_selector;

    public static final int rc_cs_ratingbar;

    public static final int rc_cs_resolved;

    public static final int rc_cs_resolved_hover;

    public static final int rc_cs_star;

    public static final int rc_cs_star_hover;

    public static final int rc_cs_star_selector;

    public static final int rc_cs_submit_comment;

    public static final int rc_cs_unresolved;

    public static final int rc_cs_unresolved_hover;

    public static final int rc_cs_yes_btn;

    public static final int rc_cs_yes_btn_hover;

    public static final int rc_cs_yes_selector;

    /**
     * The four rc_default_ portrait fields hold chatroom 1765, cs 1766, group 1767 and plain 1768.
     * rc_default_portrait comes last because '_' sorts after the lowercase... no:
     * "rc_default_portrait" shares "rc_default_" and then 'p' is above 'c' and 'g'. The six
     * rc_destruct_ext_ fields follow at 1769 to 1774.
     */
    public static final int rc_default_chatroom_portrait;

    public static final int rc_default_cs_portrait;

    public static final int rc_default_group_portrait;

    public static final int rc_default_portrait;

    public static final int rc_destruct_ext_panel_cancel_icon;

    public static final int rc_destruct_ext_panel_img_icon;

    public static final int rc_destruct_ext_panel_key_icon;

    public static final int rc_destruct_ext_panel_voice_icon;

    public static final int rc_destruct_ext_send_btn_shape;

    public static final int rc_destruct_ext_voice_btn_shape;

    public static final int rc_edit_text_background;

    public static final int rc_edit_text_background_hover;

    public static final int rc_emoji_grid_item_selector;

    public static final int rc_ext_bg_edit_text_white;

    public static final int rc_ext_indicator;

    public static final int rc_ext_indicator_hover;

    public static final int rc_ext_input_panel_add;

    public static final int rc_ext_input_panel_emoji;

    public static final int rc_ext_menu_trangle;

    public static final int rc_ext_panel_editbox_background;

    /**
     * The rc_ext_plugin_ names form triples of plain, pressed or hover, and selector: fire
     * 1785–1787, image 1788–1790 and sight 1791–1793. Within each triple the selector entry is the
     * plain entry plus two.
     */
    public static final int rc_ext_plugin_fire;

    public static final int rc_ext_plugin_fire_pressed;

    public static final int rc_ext_plugin_fire_selector;

    public static final int rc_ext_plugin_image;

    public static final int rc_ext_plugin_image_pressed;

    public static final int rc_ext_plugin_image_selector;

    public static final int rc_ext_plugin_sight;

    public static final int rc_ext_plugin_sight_hover;

    public static final int rc_ext_plugin_sight_selector;

    public static final int rc_ext_public_service_input_mode;

    public static final int rc_ext_public_service_menu_mode;

    public static final int rc_ext_search_cancel;

    public static final int rc_ext_search_loading;

    public static final int rc_ext_tab_add;

    public static final int rc_ext_tab_setting;

    public static final int rc_ext_toggle_keyboard;

    public static final int rc_ext_toggle_keyboard_btn;

    public static final int rc_ext_toggle_keyboard_hover;

    public static final int rc_ext_toggle_voice;

    public static final int rc_ext_toggle_voice_btn;

    public static final int rc_ext_toggle_voice_hover;

    public static final int rc_ext_voice_btn_hover;

    public static final int rc_ext_voice_btn_normal;

    public static final int rc_ext_voice_idle_button;

    public static final int rc_ext_voice_input_btn;

    public static final int rc_ext_voice_touched_button;

    /**
     * The 14 rc_file_icon_ fields hold 1811 to 1824 with no hole, from apk to word. The suffix
     * words are in character order, so "else" (1814) sits between "cancel" and "excel".
     */
    public static final int rc_file_icon_apk;

    public static final int rc_file_icon_audio;

    public static final int rc_file_icon_cancel;

    public static final int rc_file_icon_else;

    public static final int rc_file_icon_excel;

    public static final int rc_file_icon_file;

    public static final int rc_file_icon_key;

    public static final int rc_file_icon_numbers;

    public static final int rc_file_icon_pages;

    public static final int rc_file_icon_pdf;

    public static final int rc_file_icon_picture;

    public static final int rc_file_icon_ppt;

    public static final int rc_file_icon_video;

    public static final int rc_file_icon_word;

    /**
     * rc_fire (1825) precedes rc_fire_bg (1826) because it is a prefix of it. rc_fire_sender_album
     * (1828) is followed by _n 1829, _p 1830 and _selector 1831.
     */
    public static final int rc_fire;

    public static final int rc_fire_bg;

    public static final int rc_fire_receiver_album;

    public static final int rc_fire_sender_album;

    public static final int rc_fire_sender_album_n;

    public static final int rc_fire_sender_album_p;

    public static final int rc_fire_sender_album_selector;

    public static final int rc_hq_voice_message_downloading_style;

    /**
     * The rc_ic_ names begin at 1833 with the bubble fields. rc_ic_notice_process (1851) closes
     * the 184-value run, and rc_ic_sight_close then takes 1855 after 1852 to 1854.
     */
    public static final int rc_ic_bubble_left;

    public static final int rc_ic_bubble_no_left;

    public static final int rc_ic_bubble_no_right;

    public static final int rc_ic_bubble_right;

    public static final int rc_ic_bubble_right_file;

    public static final int rc_ic_checkbox_full;

    public static final int rc_ic_checkbox_none;

    public static final int rc_ic_def_rich_content;

    public static final int rc_ic_destruct_video_play_n;

    public static final int rc_ic_destruct_video_play_p;

    public static final int rc_ic_destruct_video_play_selector;

    public static final int rc_ic_error_notice;

    public static final int rc_ic_files_normal;

    public static final int rc_ic_files_pressed;

    public static final int rc_ic_files_selector;

    public static final int rc_ic_location_item_default;

    public static final int rc_ic_multi_delete;

    public static final int rc_ic_multi_delete_enable;

    public static final int rc_ic_notice_process;

    public static final int rc_ic_sight_close;

    public static final int rc_ic_sight_list;

    public static final int rc_ic_sight_nav_back;

    public static final int rc_ic_sight_pause;

    public static final int rc_ic_sight_play;

    public static final int rc_ic_sight_player_paly;

    public static final int rc_ic_sight_record_pause;

    public static final int rc_ic_sight_record_play;

    public static final int rc_ic_sight_record_retry;

    public static final int rc_ic_sight_record_submit;

    public static final int rc_ic_sight_seek_bar_thumb;

    public static final int rc_ic_sight_switch;

    public static final int rc_ic_sight_try_download_again;

    public static final int rc_ic_sight_video;

    /**
     * The rc_ic_translation_bubble_ pair holds 1869 and 1870. rc_ic_warning takes 1872 after 1871
     * is skipped, and rc_icon_emoji_delete takes 1875 after 1873 and 1874. "rc_ic_" sorts before
     * "rc_icon" because '_' is lower than 'o'.
     */
    public static final int rc_ic_translation_bubble_left;

    public static final int rc_ic_translation_bubble_right;

    public static final int rc_ic_warning;

    public static final int rc_icon_emoji_delete;

    public static final int rc_icon_fire_video_play;

    public static final int rc_icon_rt_message_left;

    public static final int rc_icon_rt_message_right;

    public static final int rc_icon_video_play;

    public static final int rc_image_circle_default_bg;

    public static final int rc_image_download;

    public static final int rc_image_download_failed;

    public static final int rc_image_msg_count_down;

    public static final int rc_image_selector;

    /**
     * rc_input_sub_menu_bg takes 1886 after 1885 is skipped. It starts a run of 128 consecutive
     * values that lasts to rc_voice_volume_warning at 2013.
     */
    public static final int rc_input_sub_menu_bg;

    public static final int rc_item_fire_t;

    public static final int rc_loading;

    public static final int rc_location_white_bg;

    public static final int rc_mention_select_list_item;

    public static final int rc_more_action_multi_delete;

    public static final int rc_multi_forward;

    public static final int rc_multi_forward_enable;

    public static final int rc_no_disturb;

    /**
     * The three rc_pb_file_download_progress fields hold 1895, 1896 and 1897. The bare name comes
     * first, then _background and _progress, in character order.
     */
    public static final int rc_pb_file_download_progress;

    public static final int rc_pb_file_download_progress_background;

    public static final int rc_pb_file_download_progress_progress;

    /**
     * The 59 rc_picture_ fields fill 1898 to 1956 without a hole: 1956 − 1898 + 1 = 59.
     * rc_popup_dialog_corner_style continues at 1957 because "pi" sorts before "po".
     */
    public static final int rc_picture_album_bg;

    public static final int rc_picture_anim_progress;

    public static final int rc_picture_btn_left_bottom_selector;

    public static final int rc_picture_btn_left_false;

    public static final int rc_picture_btn_left_true;

    public static final int rc_picture_btn_music_shape;

    public static final int rc_picture_btn_right_bottom_selector;

    public static final int rc_picture_btn_right_false;

    public static final int rc_picture_btn_right_true;

    public static final int rc_picture_check_green;

    public static final int rc_picture_check_normal;

    public static final int rc_picture_check_selected;

    public static final int rc_picture_check_selector;

    public static final int rc_picture_checkbox_selector;

    public static final int rc_picture_dialog_custom_bg;

    public static final int rc_picture_dialog_shadow;

    public static final int rc_picture_gif_tag;

    public static final int rc_picture_icon_back;

    public static final int rc_picture_icon_black_delete;

    public static final int rc_picture_icon_blue_org_normal;

    public static final int rc_picture_icon_camera;

    public static final int rc_picture_icon_checked;

    public static final int rc_picture_icon_close;

    public static final int rc_picture_icon_data_error;

    public static final int rc_picture_icon_def;

    public static final int rc_picture_icon_def_qq;

    public static final int rc_picture_icon_delete;

    public static final int rc_picture_icon_delete_photo;

    public static final int rc_picture_icon_grey_org_normal;

    public static final int rc_picture_icon_no_data;

    public static final int rc_picture_icon_placeholder;

    public static final int rc_picture_icon_progress;

    public static final int rc_picture_icon_sel;

    public static final int rc_picture_icon_sel_qq;

    public static final int rc_picture_icon_shadow_bg;

    public static final int rc_picture_icon_video;

    public static final int rc_picture_icon_video_play;

    public static final int rc_picture_icon_wechat_check;

    public static final int rc_picture_icon_wechat_down;

    public static final int rc_picture_icon_wechat_up;

    public static final int rc_picture_image_placeholder;

    public static final int rc_picture_item_select_bg;

    public static final int rc_picture_layer_progress;

    public static final int rc_picture_num_oval;

    public static final int rc_picture_orange_oval;

    public static final int rc_picture_original_blue_checkbox;

    public static final int rc_picture_original_checkbox;

    public static final int rc_picture_original_normal;

    public static final int rc_picture_original_selected;

    public static final int rc_picture_original_wechat_checkbox;

    public static final int rc_picture_original_wechat_normal;

    public static final int rc_picture_original_wechat_selected;

    public static final int rc_picture_preview_gallery_border_bg;

    public static final int rc_picture_sb_thumb;

    public static final int rc_picture_seek_bar_thumb_normal;

    public static final int rc_picture_seek_bar_thumb_pressed;

    public static final int rc_picture_send_button_bg;

    public static final int rc_picture_send_button_default_bg;

    public static final int rc_picture_wechat_select_cb;

    public static final int rc_popup_dialog_corner_style;

    public static final int rc_progress_sending_style;

    public static final int rc_read_receipt;

    public static final int rc_read_receipt_request;

    public static final int rc_read_receipt_request_button;

    public static final int rc_read_receipt_request_hover;

    public static final int rc_received_thumb_image_broken;

    public static final int rc_reference_cancel_btn;

    public static final int rc_refresh;

    public static final int rc_search_icon;

    public static final int rc_select_conversation_checkbox;

    public static final int rc_selected;

    public static final int rc_selector_item_hover;

    public static final int rc_selector_item_hover_bottom;

    public static final int rc_selector_item_hover_top;

    public static final int rc_selector_multi_forward;

    public static final int rc_selector_selected;

    public static final int rc_selector_title_back_press;

    public static final int rc_selector_title_pic_back_press;

    public static final int rc_send_background;

    public static final int rc_send_thumb_image_broken;

    public static final int rc_send_toggle;

    public static final int rc_send_toggle_hover;

    public static final int rc_setting_item_selector;

    public static final int rc_shape_rounded_gloucose_num;

    public static final int rc_sidebar_letter_popup_bg;

    public static final int rc_sight_selector_item_hover;

    public static final int rc_switchbtn_check_selector;

    public static final int rc_switchbtn_thumb;

    public static final int rc_tab_emoji;

    public static final int rc_title_bar_back;

    public static final int rc_title_bar_more;

    public static final int rc_unread_count_bg_large;

    public static final int rc_unread_count_bg_normal;

    public static final int rc_unread_msg_arrow;

    public static final int rc_unread_msg_bg_style;

    public static final int rc_unselected;

    public static final int rc_voice_cancel_background;

    public static final int rc_voice_hq_loading;

    public static final int rc_voice_hq_message_download_error;

    /**
     * The three rc_voice_receive_play fields (1997 to 1999) come before rc_voice_record_popup_bg
     * (2000) because 'e' < 'o' at the fourth letter of the word. The three rc_voice_send_play
     * fields follow at 2001 to 2003.
     */
    public static final int rc_voice_receive_play1;

    public static final int rc_voice_receive_play2;

    public static final int rc_voice_receive_play3;

    public static final int rc_voice_record_popup_bg;

    public static final int rc_voice_send_play1;

    public static final int rc_voice_send_play2;

    public static final int rc_voice_send_play3;

    public static final int rc_voice_unread;

    /**
     * rc_voice_volume_0 to rc_voice_volume_6 hold 2005 to 2011, so each digit equals its value
     * minus 2005; for example _4 is 2009. _cancel is 2012 and _warning is 2013. Adding a level to
     * rc_voice_volume_0 matches these values for levels 0 to 6, but the class does not enforce
     * that layout.
     */
    public static final int rc_voice_volume_0;

    public static final int rc_voice_volume_1;

    public static final int rc_voice_volume_2;

    public static final int rc_voice_volume_3;

    public static final int rc_voice_volume_4;

    public static final int rc_voice_volume_5;

    public static final int rc_voice_volume_6;

    public static final int rc_voice_volume_cancel;

    public static final int rc_voice_volume_warning;

    /**
     * The three rc_web_ fields hold load_fail 2079, loading 2080 and loading_style 2081. "load_"
     * sorts before "loadi" because '_' is lower than 'i'.
     */
    public static final int rc_web_load_fail;

    public static final int rc_web_loading;

    public static final int rc_web_loading_style;

    /**
     * The rdo_diabetes_ fields hold type1 2082, type2 2083 and typeother 2084. Digits sort before
     * letters, so typeother comes last. record_bg is 2085 and rectangle_shortvideo_background is
     * 2086.
     */
    public static final int rdo_diabetes_type1;

    public static final int rdo_diabetes_type2;

    public static final int rdo_diabetes_typeother;

    public static final int record_bg;

    public static final int rectangle_shortvideo_background;

    /**
     * The refresh fields are ordered as text: refresh1 2088, refresh10 2089, refresh11 2090,
     * refresh12 2091, refresh2 2092, up to refresh9 2099. For N from 2 to 9 the value is 2090 + N;
     * for N from 10 to 12 it is 2079 + N; refresh1 fits neither rule. A frame loop that adds N to
     * refresh1 therefore picks the wrong field.
     */
    public static final int refresh1;

    public static final int refresh10;

    public static final int refresh11;

    public static final int refresh12;

    public static final int refresh2;

    public static final int refresh3;

    public static final int refresh4;

    public static final int refresh5;

    public static final int refresh6;

    public static final int refresh7;

    public static final int refresh8;

    public static final int refresh9;

    /**
     * res_circle_point_red is 2100, result_background 2101, right_rule 2102 and rim_gray_write
     * 2103. The round_ names start at 2104. round_df is 2107 and round_green 2109, so 2108 has no
     * field here.
     */
    public static final int res_circle_point_red;

    public static final int result_background;

    public static final int right_rule;

    public static final int rim_gray_write;

    public static final int round_article_good;

    public static final int round_article_is_good;

    public static final int round_bp;

    public static final int round_df;

    public static final int round_green;

    public static final int round_red;

    /**
     * The seven round_value_ fields hold 2111 to 2117: background, blue, green, orange, purple,
     * red and yellow. round_yellow follows at 2118 because "round_v" sorts before "round_y".
     */
    public static final int round_value_background;

    public static final int round_value_blue;

    public static final int round_value_green;

    public static final int round_value_orange;

    public static final int round_value_purple;

    public static final int round_value_red;

    public static final int round_value_yellow;

    public static final int round_yellow;

    /**
     * rp_arrow is 2119 and the sample_footer pair is 2120 and 2121. The three
     * select_dialog_item_bg_ fields hold buttom 2124, center 2125 and top 2126.
     */
    public static final int rp_arrow;

    public static final int sample_footer_loading;

    public static final int sample_footer_loading_progress;

    public static final int scrollbar_vertical_thumb;

    public static final int seekbar_thumb;

    public static final int select_dialog_item_bg_buttom;

    public static final int select_dialog_item_bg_center;

    public static final int select_dialog_item_bg_top;

    /**
     * The selector_ fields hold 2127 to 2141. 2129 has no field between selector_bg_point (2128)
     * and selector_grid_camera_bg (2130). The seven selector_tab_ fields take 2134 to 2140.
     */
    public static final int selector_back_press;

    public static final int selector_bg_point;

    public static final int selector_grid_camera_bg;

    public static final int selector_image_add;

    public static final int selector_item_checked;

    public static final int selector_pickerview_btn;

    public static final int selector_tab_bg;

    public static final int selector_tab_home;

    public static final int selector_tab_more;

    public static final int selector_tab_profile;

    public static final int selector_tab_record;

    public static final int selector_tab_task;

    public static final int selector_tab_text_color;

    public static final int selector_top_ok;

    /**
     * The 29 shape_ fields hold 2143 to 2171 consecutively, after 2142 is skipped.
     * shape_round_scheduler_phone_daub (2164) precedes its _cancel, _wait and _yellow forms (2165
     * to 2167) because it is their common prefix.
     */
    public static final int shape_arc_blue;

    public static final int shape_arc_f4f6f9;

    public static final int shape_arc_gray;

    public static final int shape_arc_red;

    public static final int shape_article_tab_bg;

    public static final int shape_circle_orange;

    public static final int shape_circle_orange_edge;

    public static final int shape_gray_main_bg;

    public static final int shape_gray_square_bg;

    public static final int shape_line_gray;

    public static final int shape_measure_feeling;

    public static final int shape_measure_feeling_select;

    public static final int shape_pay_shape_round_vip;

    public static final int shape_rectangle_blue_daub;

    public static final int shape_rectangle_edge_blue_daub;

    public static final int shape_rectangle_edge_daub;

    public static final int shape_rectangle_edge_gray_daub;

    public static final int shape_rectangle_edge_gray_thin_daub;

    public static final int shape_rectangle_gray_thin_daub;

    public static final int shape_round_integral_toast_daub;

    public static final int shape_round_patient_tag_daub_selected;

    public static final int shape_round_scheduler_phone_daub;

    public static final int shape_round_scheduler_phone_daub_cancel;

    public static final int shape_round_scheduler_phone_daub_wait;

    public static final int shape_round_scheduler_phone_daub_yellow;

    public static final int shape_round_search_daub;

    public static final int shape_round_white_daub;

    public static final int shape_rounded_measure_feeling;

    public static final int shape_rounded_message_num;

    /**
     * share_icon_black takes 2174 after 2172 and 2173 are skipped. sign_bottom_backgroud is 2175.
     * The five signin_ fields hold 2176 to 2180, with "sign_" before "signi" because '_' is lower
     * than 'i'.
     */
    public static final int share_icon_black;

    public static final int sign_bottom_backgroud;

    public static final int signin_topleft_background_blue;

    public static final int signin_topleft_background_transparent;

    public static final int signin_topleft_background_white;

    public static final int signin_topright_background_transparent;

    public static final int signin_topright_background_white;

    /**
     * slider_close is 2181, slider_open 2182 and solid_bg 2183. The sport_ names take 2184 to
     * 2190. sport_postion_background then takes 2192 after 2191 is skipped.
     */
    public static final int slider_close;

    public static final int slider_open;

    public static final int solid_bg;

    public static final int sport_bottom_background;

    public static final int sport_bottom_left;

    public static final int sport_bottom_right;

    /**
     * The sport_history_type_ fields are in text order: four 2187, one 2188, three 2189, two 2190.
     * The number word in the name does not give the offset within the set.
     */
    public static final int sport_history_type_four;

    public static final int sport_history_type_one;

    public static final int sport_history_type_three;

    public static final int sport_history_type_two;

    public static final int sport_postion_background;

    public static final int sport_search_background;

    /**
     * starbar is 2194 and the statistics_ fields 2195 to 2197. The tab_ and table_ names take 2198
     * to 2201, task_round 2202 and test_custom_background 2203. tooltip_frame_dark takes 2205
     * after 2204 is skipped.
     */
    public static final int starbar;

    public static final int statistics_green;

    public static final int statistics_red;

    public static final int statistics_yellow;

    public static final int tab_bg_select;

    public static final int tab_bg_selected;

    public static final int table_line_h;

    public static final int table_line_v;

    public static final int task_round;

    public static final int test_custom_background;

    public static final int tooltip_frame_dark;

    public static final int tooltip_frame_light;

    /**
     * topbar_back_bt is 2207 and transparent 2208. The u-prefixed names start immediately after at
     * 2209.
     */
    public static final int topbar_back_bt;

    public static final int transparent;

    /**
     * The 133 fields whose names start with "u" and a digit hold 2209 to 2341 with no hole, inside
     * a run of 139 consecutive values from 2205 to 2343. They are ordered character by character:
     * u1f004 (2209) before u1f12 (2210) because '0' < '1' at the fifth character, and names
     * starting u2 come after every name starting u1.
     */
    public static final int u1f004;

    public static final int u1f12;

    public static final int u1f30f;

    public static final int u1f319;

    public static final int u1f332;

    public static final int u1f339;

    public static final int u1f33b;

    public static final int u1f349;

    public static final int u1f356;

    public static final int u1f35a;

    public static final int u1f366;

    public static final int u1f36b;

    public static final int u1f377;

    public static final int u1f37b;

    public static final int u1f381;

    public static final int u1f382;

    public static final int u1f384;

    public static final int u1f389;

    public static final int u1f393;

    public static final int u1f3a4;

    public static final int u1f3b2;

    public static final int u1f3b5;

    public static final int u1f3c0;

    public static final int u1f3c2;

    public static final int u1f3e1;

    public static final int u1f434;

    public static final int u1f436;

    public static final int u1f437;

    public static final int u1f44a;

    public static final int u1f44c;

    public static final int u1f44d;

    public static final int u1f44e;

    public static final int u1f44f;

    public static final int u1f451;

    public static final int u1f46a;

    public static final int u1f46b;

    public static final int u1f47b;

    public static final int u1f47c;

    public static final int u1f47d;

    public static final int u1f47f;

    public static final int u1f484;

    public static final int u1f48a;

    public static final int u1f48b;

    public static final int u1f48d;

    public static final int u1f494;

    public static final int u1f4a1;

    public static final int u1f4a2;

    public static final int u1f4a3;

    public static final int u1f4a4;

    public static final int u1f4a9;

    public static final int u1f4aa;

    public static final int u1f4b0;

    public static final int u1f4da;

    public static final int u1f4de;

    public static final int u1f4e2;

    public static final int u1f525;

    public static final int u1f52b;

    public static final int u1f556;

    public static final int u1f600;

    public static final int u1f601;

    public static final int u1f602;

    public static final int u1f603;

    public static final int u1f605;

    public static final int u1f606;

    public static final int u1f607;

    public static final int u1f608;

    public static final int u1f609;

    public static final int u1f60a;

    public static final int u1f60b;

    public static final int u1f60c;

    public static final int u1f60d;

    public static final int u1f60e;

    public static final int u1f60f;

    public static final int u1f611;

    public static final int u1f612;

    public static final int u1f613;

    public static final int u1f614;

    public static final int u1f615;

    public static final int u1f616;

    public static final int u1f618;

    public static final int u1f61a;

    public static final int u1f61c;

    public static final int u1f61d;

    public static final int u1f61e;

    public static final int u1f61f;

    public static final int u1f621;

    public static final int u1f622;

    public static final int u1f623;

    public static final int u1f624;

    public static final int u1f628;

    public static final int u1f629;

    public static final int u1f62a;

    public static final int u1f62b;

    public static final int u1f62c;

    public static final int u1f62d;

    public static final int u1f62e;

    public static final int u1f62f;

    public static final int u1f630;

    public static final int u1f631;

    public static final int u1f632;

    public static final int u1f633;

    public static final int u1f634;

    public static final int u1f635;

    public static final int u1f636;

    public static final int u1f637;

    public static final int u1f648;

    public static final int u1f649;

    public static final int u1f64a;

    public static final int u1f64f;

    public static final int u1f680;

    public static final int u1f6ab;

    public static final int u1f6b2;

    public static final int u1f6bf;

    public static final int u1f91d;

    /**
     * The last 19 u-prefixed fields hold u23f0 at 2323 through u2b50 at 2341. u2b50 is last
     * because 'b' sorts after every digit in that position.
     */
    public static final int u23f0;

    public static final int u23f3;

    public static final int u2600;

    public static final int u2601;

    public static final int u2614;

    public static final int u2615;

    public static final int u261d;

    public static final int u263a;

    public static final int u26a1;

    public static final int u26bd;

    public static final int u26c4;

    public static final int u26c5;

    public static final int u270a;

    public static final int u270b;

    public static final int u270c;

    public static final int u270f;

    public static final int u2744;

    public static final int u2764;

    public static final int u2b50;

    /**
     * The two video_icon_share_play_ fields hold 2342 and 2343. video_progress then takes 2346
     * after 2344 and 2345 are skipped. The video seekbar fields take 2347 to 2351 and the three
     * video_shape_ fields 2352 to 2354.
     */
    public static final int video_icon_share_play_dj;

    public static final int video_icon_share_play_wdj;

    public static final int video_progress;

    public static final int video_seekbar_style;

    public static final int video_seekbar_style_bottom;

    public static final int video_seekbar_thumb;

    public static final int video_seekbar_thumb_normal;

    public static final int video_seekbar_thumb_select;

    public static final int video_shape_reset;

    public static final int video_shape_round_black_half_daub;

    public static final int video_shape_round_white_half_daub;

    /**
     * wallet_postion_background takes 2357 after 2355 and 2356 are skipped. wheel_bg is 2358,
     * wheel_val 2359 and woman_bg 2360.
     */
    public static final int wallet_postion_background;

    public static final int wheel_bg;

    public static final int wheel_val;

    public static final int woman_bg;

    /**
     * youzan_buy_btn takes 2363 after 2361 and 2362 are skipped. ypt_recommend_icon takes 2366
     * after 2364 and 2365, and the five ytp_ fields take 2368 to 2372 after 2367. "yo" < "yp" <
     * "yt" orders the three prefixes.
     */
    public static final int youzan_buy_btn;

    public static final int ypt_recommend_icon;

    public static final int ytp_bg_select_row;

    public static final int ytp_gradient_brand_button;

    public static final int ytp_gradient_brand_legacy;

    public static final int ytp_gradient_brand_v2;

    public static final int ytp_gradient_error;

    /**
     * yz_loading takes 2374 after 2373 is skipped. zx_code_closelight (2375) and zx_code_openlight
     * (2376) end the table; 2376 is the largest value in the class, base + 1656.
     */
    public static final int yz_loading;

    public static final int zx_code_closelight;

    public static final int zx_code_openlight;

    /**
     * Declaring this private constructor stops Java from adding its implicit public no-argument
     * constructor. As a result, code outside the class cannot write new R$drawable(), and every
     * use goes through the static fields.
     */
    private R$drawable() {}

    static {
        // This block runs once, during class initialization. Other threads that touch the class
        // wait until it finishes, so none of them read a blank-final field while it still holds 0.
        // Each of these fields must be assigned exactly once here, and the compiler rejects a
        // missing or repeated assignment. The 1268 stores are independent literals, so their order
        // has no effect on the result; they follow the declaration order above.
        a_cricle_edge_blue = 2131230727;
        a_cricle_edge_blue_292089eb = 2131230728;
        a_cricle_edge_blue_2952cc9d = 2131230729;
        a_cricle_edge_blue_d2089eb = 2131230730;
        a_cricle_edge_blue_d52cc9d = 2131230731;
        a_cricle_edge_blue_f22089eb = 2131230732;
        a_cricle_edge_green_2952cc9d = 2131230733;
        a_cricle_edge_purple_297084f7 = 2131230734;
        a_cricle_edge_purple_d7084f7 = 2131230735;
        a_cricle_edge_yellow_29f6a700 = 2131230736;
        a_cricle_f2f3f5 = 2131230737;
        a_cricle_left_edge_blue_0f2089eb = 2131230738;
        a_cricle_left_edge_green_0f52cc9d = 2131230739;
        a_cricle_left_edge_purple_0f7084f7 = 2131230740;
        a_cricle_left_edge_yellow_0ff6a700 = 2131230741;
        a_cricle_right_edge_blue_062089eb = 2131230742;
        a_cricle_right_edge_green_0652cc9d = 2131230743;
        a_cricle_right_edge_purple_067084f7 = 2131230744;
        a_cricle_right_edge_yellow_06f6a700 = 2131230745;
        a_cricle_stroke_fceecf = 2131230746;
        // Going from 746 to 749 leaves a difference of 3, so two numbers, 747 and 748, have no
        // assignment in this block. Each value here is a literal and is never computed from the
        // previous line.
        a_shape_979797_d8d8d8 = 2131230749;
        a_shape_blood_sugar_matching_green = 2131230751;
        a_shape_blood_sugar_matching_red = 2131230752;
        a_shape_blood_sugar_matching_yellow = 2131230753;
        a_shape_bloodpressure_history = 2131230754;
        a_shape_blue_8px = 2131230755;
        a_shape_blue_stock = 2131230757;
        a_shape_blue_stock_16 = 2131230758;
        a_shape_button_b4b4b4 = 2131230760;
        a_shape_circle_blue = 2131230761;
        a_shape_circle_blue_camera = 2131230762;
        a_shape_circle_red = 2131230764;
        a_shape_circle_white = 2131230765;
        a_shape_diet_radio_choose = 2131230766;
        a_shape_diet_radio_choose_focus = 2131230767;
        a_shape_diet_resetting = 2131230768;
        a_shape_f8fafb_8dp = 2131230770;
        a_shape_find_state = 2131230771;
        a_shape_find_tab = 2131230773;
        a_shape_gray_background = 2131230774;
        a_shape_gray_button_999999 = 2131230775;
        a_shape_gray_button_b4b4b4 = 2131230776;
        a_shape_history_tv_bg = 2131230777;
        // From a_shape_history_tv_bg at base + 57 to this line at base + 62, the offsets jump by
        // 5, so four numbers (778 to 781) have no field here.
        a_shape_rectangle_blue_edge = 2131230782;
        a_shape_rectangle_gray_edge = 2131230783;
        a_shape_round_add_image_bg = 2131230784;
        a_shape_round_bind_family = 2131230785;
        a_shape_round_bp_measure_result = 2131230786;
        a_shape_round_bp_result = 2131230787;
        a_shape_round_edittext_daub = 2131230788;
        a_shape_round_emoji_bg = 2131230789;
        a_shape_round_emoji_select_bg = 2131230790;
        a_shape_round_explain_bg = 2131230791;
        a_shape_round_explain_three_bg = 2131230792;
        a_shape_round_guide_mi = 2131230793;
        a_shape_round_guide_mi_blue = 2131230794;
        a_shape_round_insulin_cancel_daub = 2131230795;
        a_shape_round_insulin_save_daub = 2131230796;
        a_shape_round_measure_black = 2131230797;
        a_shape_round_measure_blue = 2131230798;
        a_shape_round_measure_blue_btn = 2131230799;
        a_shape_round_measure_main = 2131230800;
        a_shape_round_measure_result = 2131230801;
        a_shape_round_measure_result_gray_edge = 2131230802;
        a_shape_round_measure_result_select = 2131230803;
        a_shape_round_soft_keyboard = 2131230804;
        a_shape_round_strock_40000000 = 2131230805;
        a_shape_round_strock_dcdcdc = 2131230806;
        a_shape_round_white_content_blue_edge = 2131230807;
        a_shape_round_white_content_gray_edge = 2131230808;
        a_shape_round_white_content_orange_edge = 2131230809;
        a_shape_round_white_half_daub = 2131230810;
        a_shape_round_white_no_content_blue = 2131230811;
        a_shape_round_white_question = 2131230812;
        // This value is 814, two above the previous line's 812, because 813 has no assignment. In
        // offset terms, base + 92 follows base + 94 would be wrong: the previous line is base + 92
        // and this one base + 94.
        a_shape_rounded_header_gray_edge = 2131230814;
        a_shape_rounded_message_num_distinct = 2131230815;
        a_shape_rounded_order_60_num = 2131230816;
        a_shape_rounded_small_red_dot = 2131230817;
        a_shape_rounded_subsequent_order = 2131230818;
        a_shape_rounded_white_content_gray_edge = 2131230819;
        a_shape_shadow_radial_blue = 2131230820;
        // From 820 to 823 the value steps by 3, so 821 and 822 have no field. The next 84
        // assignments then rise by exactly one each, from 823 up to 906.
        a_shape_white_search_bg = 2131230823;
        a_shape_window_loading = 2131230824;
        abc_ab_share_pack_mtrl_alpha = 2131230825;
        abc_action_bar_item_background_material = 2131230826;
        abc_btn_borderless_material = 2131230827;
        abc_btn_check_material = 2131230828;
        abc_btn_check_material_anim = 2131230829;
        abc_btn_check_to_on_mtrl_000 = 2131230830;
        abc_btn_check_to_on_mtrl_015 = 2131230831;
        abc_btn_colored_material = 2131230832;
        abc_btn_default_mtrl_shape = 2131230833;
        abc_btn_radio_material = 2131230834;
        abc_btn_radio_material_anim = 2131230835;
        abc_btn_radio_to_on_mtrl_000 = 2131230836;
        abc_btn_radio_to_on_mtrl_015 = 2131230837;
        abc_btn_switch_to_on_mtrl_00001 = 2131230838;
        abc_btn_switch_to_on_mtrl_00012 = 2131230839;
        abc_cab_background_internal_bg = 2131230840;
        abc_cab_background_top_material = 2131230841;
        abc_cab_background_top_mtrl_alpha = 2131230842;
        abc_control_background_material = 2131230843;
        abc_dialog_material_background = 2131230844;
        abc_edit_text_material = 2131230845;
        abc_ic_ab_back_material = 2131230846;
        abc_ic_arrow_drop_right_black_24dp = 2131230847;
        abc_ic_clear_material = 2131230848;
        abc_ic_commit_search_api_mtrl_alpha = 2131230849;
        abc_ic_go_search_api_material = 2131230850;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230851;
        abc_ic_menu_cut_mtrl_alpha = 2131230852;
        abc_ic_menu_overflow_material = 2131230853;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230854;
        abc_ic_menu_selectall_mtrl_alpha = 2131230855;
        abc_ic_menu_share_mtrl_alpha = 2131230856;
        abc_ic_search_api_material = 2131230857;
        abc_ic_voice_search_api_material = 2131230858;
        abc_item_background_holo_dark = 2131230859;
        abc_item_background_holo_light = 2131230860;
        abc_list_divider_material = 2131230861;
        abc_list_divider_mtrl_alpha = 2131230862;
        abc_list_focused_holo = 2131230863;
        abc_list_longpressed_holo = 2131230864;
        abc_list_pressed_holo_dark = 2131230865;
        abc_list_pressed_holo_light = 2131230866;
        abc_list_selector_background_transition_holo_dark = 2131230867;
        abc_list_selector_background_transition_holo_light = 2131230868;
        abc_list_selector_disabled_holo_dark = 2131230869;
        abc_list_selector_disabled_holo_light = 2131230870;
        abc_list_selector_holo_dark = 2131230871;
        abc_list_selector_holo_light = 2131230872;
        abc_menu_hardkey_panel_mtrl_mult = 2131230873;
        abc_popup_background_mtrl_mult = 2131230874;
        abc_ratingbar_indicator_material = 2131230875;
        abc_ratingbar_material = 2131230876;
        abc_ratingbar_small_material = 2131230877;
        abc_scrubber_control_off_mtrl_alpha = 2131230878;
        abc_scrubber_control_to_pressed_mtrl_000 = 2131230879;
        abc_scrubber_control_to_pressed_mtrl_005 = 2131230880;
        abc_scrubber_primary_mtrl_alpha = 2131230881;
        abc_scrubber_track_mtrl_alpha = 2131230882;
        abc_seekbar_thumb_material = 2131230883;
        abc_seekbar_tick_mark_material = 2131230884;
        abc_seekbar_track_material = 2131230885;
        abc_spinner_mtrl_am_alpha = 2131230886;
        abc_spinner_textfield_background_material = 2131230887;
        abc_star_black_48dp = 2131230888;
        abc_star_half_black_48dp = 2131230889;
        abc_switch_thumb_material = 2131230890;
        abc_switch_track_mtrl_alpha = 2131230891;
        abc_tab_indicator_material = 2131230892;
        abc_tab_indicator_mtrl_alpha = 2131230893;
        abc_text_cursor_material = 2131230894;
        abc_text_select_handle_left_mtrl = 2131230895;
        abc_text_select_handle_middle_mtrl = 2131230896;
        abc_text_select_handle_right_mtrl = 2131230897;
        abc_textfield_activated_mtrl_alpha = 2131230898;
        abc_textfield_default_mtrl_alpha = 2131230899;
        abc_textfield_search_activated_mtrl_alpha = 2131230900;
        abc_textfield_search_default_mtrl_alpha = 2131230901;
        abc_textfield_search_material = 2131230902;
        abc_vector_test = 2131230903;
        app_big_icon = 2131230904;
        app_small_icon = 2131230905;
        art_send_doctor_background = 2131230906;
        // 907 has no assignment between 906 and 908. On the following line a step of 4, from 908
        // to 912, leaves 909, 910 and 911 unassigned as well.
        article_like = 2131230908;
        audio_dialog_close = 2131230912;
        avd_hide_password = 2131230913;
        avd_show_password = 2131230914;
        background_cricle = 2131230916;
        background_gray = 2131230917;
        background_shortvideo = 2131230918;
        background_shortvideo_rightangle = 2131230919;
        backgroung_shortvideo_small = 2131230920;
        bg_4df2f3f5 = 2131230921;
        bg_b4b4b4_rec = 2131230922;
        bg_blue_rightangle = 2131230924;
        bg_blue_stroke = 2131230925;
        bg_blue_stroke_filling = 2131230926;
        bg_btn = 2131230927;
        bg_btn_dis = 2131230928;
        bg_btn_guide = 2131230929;
        bg_btn_nor = 2131230930;
        bg_btn_pre = 2131230931;
        bg_button_blue = 2131230932;
        bg_care_plan_blue_pot = 2131230933;
        bg_care_plan_white_pot = 2131230934;
        bg_cgm_auth_gray = 2131230935;
        bg_cgm_disconnect_btn = 2131230936;
        bg_cgm_disconnect_dialog = 2131230937;
        bg_control_bloodsuger = 2131230939;
        bg_d8d8d8_8dp = 2131230940;
        bg_fcfcfc_radius_12 = 2131230942;
        bg_fffcfcfc_radius_12 = 2131230943;
        bg_filled_button_blue = 2131230945;
        bg_folder_item = 2131230946;
        bg_gray_filling = 2131230947;
        bg_gray_rightangle = 2131230948;
        bg_gray_strok = 2131230949;
        bg_green_strok = 2131230950;
        bg_health_shadow = 2131230951;
        bg_home_care_plan_progress = 2131230952;
        bg_home_measure = 2131230953;
        bg_image_border = 2131230955;
        bg_image_folder = 2131230956;
        bg_img = 2131230957;
        bg_input_code_dialog = 2131230958;
        bg_measure_glucose_item = 2131230960;
        bg_measure_icon_light_blue = 2131230961;
        bg_outline_button_selector = 2131230963;
        bg_shadow = 2131230966;
        bg_shadow_special = 2131230967;
        bg_shape_rectangle_strip_blue = 2131230968;
        bg_signin_date = 2131230969;
        bg_stroke_eaeaea = 2131230972;
        bg_vip_open = 2131230974;
        bg_white = 2131230975;
        bg_white_care_plan_round = 2131230976;
        bg_white_point = 2131230977;
        bg_white_radius_12 = 2131230978;
        bg_white_radius_18 = 2131230979;
        bg_white_round = 2131230980;
        bg_white_stroke = 2131230981;
        bg_white_stroke_22 = 2131230982;
        bg_white_up = 2131230984;
        big_myself_title_background = 2131230985;
        big_starbar = 2131230986;
        big_title_background = 2131230987;
        black_circle = 2131230988;
        black_close = 2131230989;
        black_line = 2131230990;
        // The jump from 990 to 1010 is 20, leaving 19 numbers with no field here. This is the
        // fourth-widest hole in the block, after 79, 65 and 41.
        blood_pressure_topbar_background = 2131231010;
        bloodpre_radiobutton_bg = 2131231011;
        bloodpre_radiobutton_bg2 = 2131231012;
        bloodpre_radiobutton_bg_left = 2131231013;
        bloodpre_radiobutton_bg_right = 2131231014;
        bloodpre_radiobutton_textcolor = 2131231015;
        blue_arrow = 2131231016;
        blue_line = 2131231018;
        blue_right_arrow = 2131231019;
        blue_selector = 2131231021;
        brvah_sample_footer_loading = 2131231023;
        brvah_sample_footer_loading_progress = 2131231024;
        btn_arc_blue = 2131231025;
        btn_arc_green = 2131231026;
        btn_background = 2131231027;
        btn_background_check = 2131231028;
        btn_bg_1a2089eb_8dp = 2131231029;
        btn_bg_f2f3f5_8dp = 2131231030;
        btn_bg_save = 2131231031;
        btn_blood_pressure_background = 2131231032;
        btn_blood_pressure_cancel_selecter = 2131231033;
        btn_blood_pressure_sure_selecter = 2131231034;
        btn_bp_guide_background = 2131231035;
        btn_cancel_gray = 2131231036;
        btn_cancel_selecter = 2131231037;
        btn_cancel_selecter_1dp = 2131231038;
        btn_care_plan_inspect_blue = 2131231039;
        btn_care_plan_inspect_gray = 2131231040;
        btn_checkbox_checked_mtrl = 2131231041;
        btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231042;
        btn_checkbox_unchecked_mtrl = 2131231043;
        btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231044;
        btn_emoji_panel_selecter = 2131231045;
        btn_guide_background = 2131231046;
        btn_handadd_medicine_background = 2131231047;
        btn_handadd_no_medicine_background = 2131231048;
        btn_list_item_bg = 2131231049;
        btn_login_background = 2131231050;
        btn_login_background_audio = 2131231051;
        btn_measure_result_insulin_add_selecter = 2131231053;
        btn_measure_result_insulin_reduce_selecter = 2131231054;
        btn_measure_tag_selecter = 2131231055;
        btn_mes_remind_bac = 2131231056;
        btn_order_time_bg = 2131231057;
        btn_plan_background = 2131231058;
        btn_radio_off_mtrl = 2131231059;
        btn_radio_off_to_on_mtrl_animation = 2131231060;
        btn_radio_on_mtrl = 2131231061;
        btn_radio_on_to_off_mtrl_animation = 2131231062;
        btn_record_blue = 2131231063;
        btn_record_green = 2131231064;
        btn_record_orange = 2131231065;
        btn_record_purple = 2131231066;
        btn_record_red = 2131231067;
        btn_record_red_2angle = 2131231068;
        btn_record_yellow = 2131231069;
        btn_save_waist = 2131231070;
        btn_selecter_txt_color = 2131231071;
        btn_shape_blood_pressure = 2131231072;
        btn_shape_blood_pressure_cancel = 2131231073;
        btn_shape_blood_pressure_scan_gray = 2131231074;
        btn_shape_blood_pressure_start = 2131231075;
        btn_shape_care_plan_white = 2131231076;
        btn_shape_round_292089eb = 2131231077;
        btn_shape_round_blue_edge = 2131231078;
        btn_shape_round_cancel = 2131231079;
        btn_shape_round_cancel_1dp = 2131231080;
        btn_shape_round_cancel_selected = 2131231081;
        btn_shape_round_f2f3f5 = 2131231082;
        btn_shape_round_feedback_cancel = 2131231083;
        btn_shape_round_feedback_cancel_selected = 2131231084;
        btn_shape_round_feedback_cancel_selecter = 2131231085;
        // The value rises from 1085 to 1087 because 1086 belongs to btn_shape_round_green. That
        // field already has an initializer in its declaration, so adding an assignment for it to
        // this block would not compile.
        btn_shape_round_notification = 2131231087;
        btn_shape_round_order_cancel = 2131231088;
        btn_shape_round_rectangle_measure_blue = 2131231089;
        btn_shape_round_rectangle_white = 2131231090;
        btn_shape_round_subsequent_cancel = 2131231091;
        btn_shape_round_sure = 2131231092;
        btn_shape_round_sure_selected = 2131231093;
        btn_sure_selecter = 2131231094;
        btn_sure_selecter_audio = 2131231095;
        btn_white = 2131231096;
        btn_white_round_background = 2131231097;
        btn_white_round_background_select = 2131231098;
        // After 1098 the value jumps to 1113, leaving 14 numbers (1099 to 1112) unassigned. Two
        // lines later a second jump, from 1114 to 1121, leaves six more.
        camera_bottom_line_selected = 2131231113;
        cgm_disconnect = 2131231114;
        chat_add_to_photo_icond = 2131231121;
        chat_add_to_photo_icond_selected = 2131231122;
        chat_group_set = 2131231123;
        chat_group_set_black = 2131231124;
        chk_circle_bg = 2131231128;
        circle_transparent_white = 2131231129;
        circular_pale_homepage = 2131231130;
        circular_pale_white = 2131231131;
        circular_pale_white_big = 2131231132;
        circular_white = 2131231133;
        common_full_open_on_phone = 2131231134;
        common_google_signin_btn_icon_dark = 2131231135;
        common_google_signin_btn_icon_dark_focused = 2131231136;
        common_google_signin_btn_icon_dark_normal = 2131231137;
        common_google_signin_btn_icon_dark_normal_background = 2131231138;
        common_google_signin_btn_icon_disabled = 2131231139;
        common_google_signin_btn_icon_light = 2131231140;
        common_google_signin_btn_icon_light_focused = 2131231141;
        common_google_signin_btn_icon_light_normal = 2131231142;
        common_google_signin_btn_icon_light_normal_background = 2131231143;
        common_google_signin_btn_text_dark = 2131231144;
        common_google_signin_btn_text_dark_focused = 2131231145;
        common_google_signin_btn_text_dark_normal = 2131231146;
        common_google_signin_btn_text_dark_normal_background = 2131231147;
        common_google_signin_btn_text_disabled = 2131231148;
        common_google_signin_btn_text_light = 2131231149;
        common_google_signin_btn_text_light_focused = 2131231150;
        common_google_signin_btn_text_light_normal = 2131231151;
        common_google_signin_btn_text_light_normal_background = 2131231152;
        consult_blue = 2131231154;
        consult_green = 2131231155;
        cricle_new = 2131231156;
        cricle_red = 2131231157;
        cursor_bg = 2131231158;
        custom_selected_bg = 2131231159;
        data_plate_green = 2131231160;
        data_plate_red = 2131231161;
        data_plate_yellow = 2131231162;
        data_plate_yellow_nopadding = 2131231163;
        def_gif_bg = 2131231164;
        default_ptr_flip = 2131231165;
        default_ptr_rotate = 2131231166;
        default_scroll_handle_bottom = 2131231167;
        default_scroll_handle_left = 2131231168;
        default_scroll_handle_right = 2131231169;
        default_scroll_handle_top = 2131231170;
        design_fab_background = 2131231171;
        design_ic_visibility = 2131231172;
        design_ic_visibility_off = 2131231173;
        design_password_eye = 2131231174;
        design_snackbar_background = 2131231175;
        device_item_addbg = 2131231176;
        dialog_background = 2131231177;
        dialog_bg = 2131231178;
        dialog_close = 2131231179;
        dialog_close2 = 2131231180;
        dialog_item_bg_only = 2131231181;
        dialog_rounded_background = 2131231182;
        dialog_rounded_white_bg = 2131231183;
        dialog_share_care_team = 2131231184;
        dialog_share_happy_gather = 2131231185;
        dialog_share_link = 2131231186;
        dialog_share_suger_friends = 2131231187;
        dialog_sure_green = 2131231188;
        dialog_white_bg = 2131231189;
        diet_circle_green = 2131231190;
        diet_circle_red = 2131231191;
        diet_circle_yellow = 2131231192;
        diet_know = 2131231194;
        diet_left_bg = 2131231195;
        diet_notremind = 2131231196;
        diet_right_bg = 2131231197;
        diet_s_s = 2131231198;
        diet_s_u = 2131231199;
        diet_time_index_bg = 2131231200;
        diglog_close = 2131231201;
        dot_black = 2131231202;
        dot_cricle_selected = 2131231203;
        dot_cricle_unselected = 2131231204;
        dot_focused = 2131231205;
        dot_focused_main = 2131231206;
        dot_normal = 2131231207;
        draw_cursor_shape = 2131231208;
        edt_gray_bg = 2131231209;
        edt_white_bg = 2131231210;
        et_cusor_color = 2131231211;
        event_dialog_add_blood_press = 2131231212;
        event_dialog_add_glucose = 2131231213;
        event_dialog_add_health_record = 2131231214;
        event_dialog_add_meal = 2131231215;
        event_dialog_add_medical = 2131231216;
        event_dialog_add_sport = 2131231217;
        event_dialog_add_status = 2131231218;
        event_dialog_add_weight = 2131231219;
        event_dialog_close = 2131231220;
        event_dialog_scan = 2131231221;
        // From event_dialog_scan at 1221 (base + 501) to fade_out_left at 1301 (base + 581) the
        // step is 80. That leaves the widest hole in the block: 79 numbers, 1222 to 1300, that no
        // field in this class holds.
        fade_out_left = 2131231301;
        fade_out_right = 2131231302;
        // The jump from 1302 to 1316 leaves 13 unassigned numbers (1303 to 1315). The same count
        // appears again at 1352 to 1364 before ic_cover_shade.
        find_special_bg = 2131231316;
        fire = 2131231317;
        first_login_dialog_bg = 2131231318;
        flashlightclose = 2131231320;
        frame_diet_edge = 2131231321;
        googleg_disabled_color_18 = 2131231325;
        googleg_standard_color_18 = 2131231326;
        gradation_blue = 2131231327;
        gradation_green = 2131231328;
        gradation_pink = 2131231329;
        gradation_purple = 2131231330;
        gradation_yellow = 2131231331;
        gray_circle = 2131231332;
        gray_scrollbar = 2131231333;
        guide_background = 2131231334;
        guide_edt_bg = 2131231335;
        guide_one_bg = 2131231336;
        guide_text_background = 2131231337;
        head_margin = 2131231338;
        health_bg = 2131231339;
        hint_dialog_bg = 2131231341;
        home_tab_icon1 = 2131231342;
        home_tab_icon2 = 2131231343;
        home_tab_icon3 = 2131231344;
        home_tab_icon4 = 2131231345;
        home_tab_icon5 = 2131231346;
        home_tab_select_icon1 = 2131231347;
        home_tab_select_icon2 = 2131231348;
        home_tab_select_icon3 = 2131231349;
        home_tab_select_icon4 = 2131231350;
        home_tab_select_icon5 = 2131231351;
        // From 1351 to 1365 the step is 14, so 13 numbers have no field here. Two lines on, 1366
        // to 1375 leaves 8 more (1367 to 1374).
        ic_cover_shade = 2131231365;
        ic_default_image = 2131231366;
        ic_launcher_background = 2131231375;
        ic_launcher_foreground = 2131231376;
        ic_measure_dialog_close = 2131231380;
        ic_measure_finger_blood = 2131231381;
        ic_measure_manual_calibration = 2131231382;
        ic_mtrl_checked_circle = 2131231383;
        ic_mtrl_chip_checked_black = 2131231384;
        ic_mtrl_chip_checked_circle = 2131231385;
        ic_mtrl_chip_close_circle = 2131231386;
        // From 1386 to 1396 the step is 10, so nine numbers (1387 to 1395) are unassigned. The
        // next line steps by 3, from 1396 to 1399.
        icon2_menu = 2131231396;
        icon_alipay = 2131231399;
        icon_bg_order_full = 2131231400;
        icon_big_img_shadow = 2131231401;
        icon_close = 2131231402;
        icon_delete_gray = 2131231403;
        icon_item_select = 2131231406;
        icon_item_unselect = 2131231407;
        icon_measure_guide_bg_black = 2131231408;
        icon_measure_result_insulin_add = 2131231409;
        icon_measure_result_insulin_add_selected = 2131231410;
        icon_measure_result_insulin_reduce = 2131231411;
        icon_measure_result_insulin_reduce_selected = 2131231412;
        icon_order_time = 2131231413;
        icon_wechatpay = 2131231414;
        icon_weixin = 2131231415;
        icon_yellow_dot = 2131231416;
        image_shop_qrcode = 2131231421;
        img_gui = 2131231422;
        img_wei = 2131231423;
        indicator_arrow = 2131231424;
        indicator_bg_bottom = 2131231425;
        indicator_bg_top = 2131231426;
        info_diabetestype_selecter = 2131231427;
        ios_back_drawable = 2131231429;
        ios_thumb = 2131231430;
        item_analysis_year_bg_selector = 2131231431;
        item_bg_selector = 2131231432;
        join_wechat_arrow = 2131231433;
        join_wechat_group_bg = 2131231434;
        jz_add_volume = 2131231435;
        jz_back_normal = 2131231436;
        jz_back_pressed = 2131231437;
        jz_back_tiny_normal = 2131231438;
        jz_back_tiny_pressed = 2131231439;
        jz_backward_icon = 2131231440;
        jz_battery_level_10 = 2131231441;
        jz_battery_level_100 = 2131231442;
        jz_battery_level_30 = 2131231443;
        jz_battery_level_50 = 2131231444;
        jz_battery_level_70 = 2131231445;
        jz_battery_level_90 = 2131231446;
        jz_bottom_bg = 2131231447;
        jz_bottom_progress = 2131231448;
        jz_bottom_seek_poster = 2131231449;
        jz_bottom_seek_progress = 2131231450;
        jz_brightness_video = 2131231451;
        jz_clarity_popwindow_bg = 2131231452;
        jz_click_back_selector = 2131231453;
        jz_click_back_tiny_selector = 2131231454;
        jz_click_pause_selector = 2131231455;
        jz_click_play_selector = 2131231456;
        jz_click_replay_selector = 2131231457;
        jz_click_share_selector = 2131231458;
        jz_close_volume = 2131231459;
        jz_dialog_progress = 2131231460;
        jz_dialog_progress_bg = 2131231461;
        jz_enlarge = 2131231462;
        jz_forward_icon = 2131231463;
        jz_loading = 2131231464;
        jz_loading_bg = 2131231465;
        jz_pause_normal = 2131231466;
        jz_pause_pressed = 2131231467;
        jz_play_normal = 2131231468;
        jz_play_pressed = 2131231469;
        jz_restart_normal = 2131231470;
        jz_restart_pressed = 2131231471;
        jz_retry = 2131231472;
        jz_seek_poster_normal = 2131231473;
        jz_seek_poster_pressed = 2131231474;
        jz_share_normal = 2131231475;
        jz_share_pressed = 2131231476;
        jz_shrink = 2131231477;
        jz_title_bg = 2131231478;
        jz_volume_icon = 2131231479;
        jz_volume_progress_bg = 2131231480;
        key_data = 2131231481;
        last_time_bg = 2131231482;
        left_rule = 2131231484;
        line_df = 2131231485;
        line_df_bg = 2131231486;
        list_divider = 2131231487;
        list_divider_margin = 2131231488;
        list_item_selector = 2131231489;
        loading_bg = 2131231490;
        loading_one = 2131231491;
        loading_three = 2131231492;
        loading_two = 2131231493;
        login_lock = 2131231494;
        login_people = 2131231495;
        login_protocol = 2131231496;
        // From 1496 to 1505 the step is 9, leaving eight unassigned numbers, 1497 to 1504, before
        // the values resume one by one.
        man_bg = 2131231505;
        marker_blue = 2131231506;
        marker_green = 2131231507;
        marker_red = 2131231508;
        marker_yellow = 2131231509;
        material_ic_calendar_black_24dp = 2131231511;
        material_ic_clear_black_24dp = 2131231512;
        material_ic_edit_black_24dp = 2131231513;
        material_ic_keyboard_arrow_left_black_24dp = 2131231514;
        material_ic_keyboard_arrow_right_black_24dp = 2131231517;
        material_ic_menu_arrow_down_black_24dp = 2131231518;
        material_ic_menu_arrow_up_black_24dp = 2131231519;
        mcv_action_next = 2131231520;
        mcv_action_previous = 2131231521;
        md_btn_selected = 2131231522;
        md_btn_selected_dark = 2131231523;
        md_btn_selector = 2131231524;
        md_btn_selector_dark = 2131231525;
        md_btn_selector_ripple = 2131231526;
        md_btn_selector_ripple_dark = 2131231527;
        md_btn_shape = 2131231528;
        md_item_selected = 2131231529;
        md_item_selected_dark = 2131231530;
        md_nav_back = 2131231531;
        md_selector = 2131231532;
        md_selector_dark = 2131231533;
        md_transparent = 2131231534;
        measure_anima = 2131231535;
        measure_animation = 2131231536;
        measure_example_staxis = 2131231537;
        measure_example_staxis_mi = 2131231538;
        measure_example_staxis_new = 2131231539;
        measure_four_background = 2131231540;
        measure_high_bg = 2131231541;
        measure_play_background = 2131231542;
        measure_point_blue = 2131231543;
        measure_point_green = 2131231544;
        measure_point_red = 2131231545;
        measure_point_yellow = 2131231546;
        measure_right_bg = 2131231547;
        measure_step1_point_bg = 2131231548;
        measure_step1_through_bg = 2131231549;
        measure_time_bg = 2131231550;
        measure_time_select = 2131231551;
        measure_waist = 2131231552;
        medication_edit_background = 2131231554;
        medication_remark_background = 2131231555;
        medication_time_background = 2131231556;
        // From 1556 (base + 836) to 1598 (base + 878) the step is 42, leaving 41 unassigned
        // numbers, the third-widest hole in the block.
        module_pay_btn_long_service_background = 2131231598;
        module_pay_btn_pay_background = 2131231599;
        module_pay_item_discount_bg = 2131231600;
        module_pay_item_pay_background = 2131231601;
        module_resource_good_num = 2131231602;
        module_resource_play_num = 2131231603;
        module_resource_table_video = 2131231604;
        module_scale_green_button = 2131231605;
        module_scale_heart_rate_green_ring = 2131231606;
        module_scale_measure_heart_button = 2131231607;
        module_scale_shape_circle = 2131231608;
        module_scale_shape_gray_stock_button = 2131231609;
        module_shop_add = 2131231610;
        module_shop_bg_qrcode = 2131231611;
        // From 1611 to 1619 the step is 8, so seven numbers (1612 to 1618) have no field here.
        // Three lines later, 1621 to 1626 leaves four more.
        module_shop_qrcode = 2131231619;
        module_shop_reduce = 2131231620;
        module_shop_reduce_un = 2131231621;
        module_shortvideo_settop = 2131231626;
        mtrl_dialog_background = 2131231628;
        mtrl_dropdown_arrow = 2131231629;
        mtrl_ic_arrow_drop_down = 2131231630;
        mtrl_ic_arrow_drop_up = 2131231631;
        mtrl_ic_cancel = 2131231632;
        mtrl_ic_error = 2131231633;
        mtrl_popupmenu_background = 2131231635;
        mtrl_tabs_default_indicator = 2131231637;
        myself_explain_icon = 2131231638;
        myself_feedback_icon = 2131231639;
        myself_service_icon = 2131231640;
        myself_sign_in_background = 2131231641;
        navigation_empty_icon = 2131231642;
        net_warn_icon = 2131231643;
        notification_action_background = 2131231645;
        notification_bg = 2131231646;
        notification_bg_low = 2131231647;
        notification_bg_low_normal = 2131231648;
        notification_bg_low_pressed = 2131231649;
        notification_bg_normal = 2131231650;
        notification_bg_normal_pressed = 2131231651;
        notification_icon_background = 2131231652;
        notification_template_icon_bg = 2131231653;
        notification_template_icon_low_bg = 2131231654;
        notification_tile_bg = 2131231655;
        notify_panel_notification_icon_bg = 2131231656;
        num_oval_blue = 2131231657;
        paiz = 2131231658;
        patient_detail_icon = 2131231659;
        photo_choose_bg = 2131231660;
        plan_background_text = 2131231661;
        plan_bg = 2131231662;
        plan_text_color = 2131231663;
        point_rule = 2131231664;
        predefine_topbar_background = 2131231665;
        predefine_topbar_orange = 2131231668;
        pressure_glass_pad = 2131231669;
        pressure_kedu_portrait = 2131231670;
        progress_audio_bg = 2131231671;
        progress_bar_background = 2131231672;
        progress_bg = 2131231673;
        radio_bsd_bg = 2131231674;
        radio_bsd_select = 2131231675;
        radio_bsd_unselect = 2131231676;
        radiobutton_background_checked = 2131231677;
        radiobutton_background_checked2 = 2131231678;
        radiobutton_background_checked_left = 2131231679;
        radiobutton_background_checked_right = 2131231680;
        radiobutton_background_unchecked = 2131231681;
        radiobutton_background_unchecked2 = 2131231682;
        radiobutton_background_unchecked_left = 2131231683;
        radiobutton_background_unchecked_right = 2131231684;
        rc_ac_btn_file_download_open_button = 2131231685;
        rc_ac_btn_file_download_open_uncheck = 2131231686;
        rc_action_bar_back_icon = 2131231687;
        rc_action_bar_back_press = 2131231688;
        rc_action_bar_back_selector = 2131231689;
        rc_action_bar_search_icon = 2131231690;
        rc_ad_list_video_icon = 2131231691;
        rc_an_voice_receive = 2131231692;
        rc_an_voice_send = 2131231693;
        rc_bg_black_cover = 2131231694;
        rc_bg_file_message_receive = 2131231695;
        rc_bg_file_message_send = 2131231696;
        rc_bg_item = 2131231697;
        rc_bg_sidebar = 2131231698;
        rc_bg_sight_message = 2131231699;
        rc_bg_toast = 2131231700;
        rc_bottom_dialog_bg = 2131231701;
        rc_bottom_menu_dialog_style = 2131231702;
        rc_broken = 2131231703;
        rc_btn_pub_service_enter_hover = 2131231704;
        rc_btn_pub_service_enter_normal = 2131231705;
        rc_btn_pub_service_follow_hover = 2131231706;
        rc_btn_pub_service_follow_normal = 2131231707;
        rc_btn_public_service_enter_selector = 2131231708;
        rc_btn_public_service_unfollow_selector = 2131231709;
        rc_conner_gray_shape = 2131231710;
        rc_conversation_list_empty = 2131231711;
        rc_conversation_list_msg_send_failure = 2131231712;
        rc_conversation_list_msg_sending = 2131231713;
        rc_conversation_newmsg = 2131231714;
        rc_conversationlist_notice_connecting_animated = 2131231715;
        rc_corner_location_style = 2131231716;
        rc_corner_style = 2131231717;
        rc_cs_admin = 2131231718;
        rc_cs_admin_hover = 2131231719;
        rc_cs_admin_selector = 2131231720;
        rc_cs_back_icon = 2131231721;
        rc_cs_back_press = 2131231722;
        rc_cs_back_selector = 2131231723;
        rc_cs_button_bg = 2131231724;
        rc_cs_button_bg_hover = 2131231725;
        rc_cs_close = 2131231726;
        rc_cs_comment_bg = 2131231727;
        rc_cs_default_portrait = 2131231728;
        rc_cs_evaluate_plugin = 2131231729;
        rc_cs_evaluate_plugin_hover = 2131231730;
        rc_cs_evaluate_selector = 2131231731;
        rc_cs_follow = 2131231732;
        rc_cs_follow_hover = 2131231733;
        rc_cs_group_cancel_normal = 2131231734;
        rc_cs_group_cancel_pressed = 2131231735;
        rc_cs_group_check = 2131231736;
        rc_cs_group_checkbox_selector = 2131231737;
        rc_cs_group_dialog_cancel_selector = 2131231738;
        rc_cs_group_dialog_ok_selector = 2131231739;
        rc_cs_group_list_divide_line = 2131231740;
        rc_cs_group_ok_disabled = 2131231741;
        rc_cs_group_ok_normal = 2131231742;
        rc_cs_group_ok_pressed = 2131231743;
        rc_cs_group_ok_text_selector = 2131231744;
        rc_cs_group_uncheck = 2131231745;
        rc_cs_leave_message_bg = 2131231746;
        rc_cs_leave_message_bg_hover = 2131231747;
        rc_cs_leave_message_btn = 2131231748;
        rc_cs_list_divider_style = 2131231749;
        rc_cs_no_btn = 2131231750;
        rc_cs_no_btn_hover = 2131231751;
        rc_cs_no_selector = 2131231752;
        rc_cs_ratingbar = 2131231753;
        rc_cs_resolved = 2131231754;
        rc_cs_resolved_hover = 2131231755;
        rc_cs_star = 2131231756;
        rc_cs_star_hover = 2131231757;
        rc_cs_star_selector = 2131231758;
        rc_cs_submit_comment = 2131231759;
        rc_cs_unresolved = 2131231760;
        rc_cs_unresolved_hover = 2131231761;
        rc_cs_yes_btn = 2131231762;
        rc_cs_yes_btn_hover = 2131231763;
        rc_cs_yes_selector = 2131231764;
        rc_default_chatroom_portrait = 2131231765;
        rc_default_cs_portrait = 2131231766;
        rc_default_group_portrait = 2131231767;
        rc_default_portrait = 2131231768;
        rc_destruct_ext_panel_cancel_icon = 2131231769;
        rc_destruct_ext_panel_img_icon = 2131231770;
        rc_destruct_ext_panel_key_icon = 2131231771;
        rc_destruct_ext_panel_voice_icon = 2131231772;
        rc_destruct_ext_send_btn_shape = 2131231773;
        rc_destruct_ext_voice_btn_shape = 2131231774;
        rc_edit_text_background = 2131231775;
        rc_edit_text_background_hover = 2131231776;
        rc_emoji_grid_item_selector = 2131231777;
        rc_ext_bg_edit_text_white = 2131231778;
        rc_ext_indicator = 2131231779;
        rc_ext_indicator_hover = 2131231780;
        rc_ext_input_panel_add = 2131231781;
        rc_ext_input_panel_emoji = 2131231782;
        rc_ext_menu_trangle = 2131231783;
        rc_ext_panel_editbox_background = 2131231784;
        rc_ext_plugin_fire = 2131231785;
        rc_ext_plugin_fire_pressed = 2131231786;
        rc_ext_plugin_fire_selector = 2131231787;
        rc_ext_plugin_image = 2131231788;
        rc_ext_plugin_image_pressed = 2131231789;
        rc_ext_plugin_image_selector = 2131231790;
        rc_ext_plugin_sight = 2131231791;
        rc_ext_plugin_sight_hover = 2131231792;
        rc_ext_plugin_sight_selector = 2131231793;
        rc_ext_public_service_input_mode = 2131231794;
        rc_ext_public_service_menu_mode = 2131231795;
        rc_ext_search_cancel = 2131231796;
        rc_ext_search_loading = 2131231797;
        rc_ext_tab_add = 2131231798;
        rc_ext_tab_setting = 2131231799;
        rc_ext_toggle_keyboard = 2131231800;
        rc_ext_toggle_keyboard_btn = 2131231801;
        rc_ext_toggle_keyboard_hover = 2131231802;
        rc_ext_toggle_voice = 2131231803;
        rc_ext_toggle_voice_btn = 2131231804;
        rc_ext_toggle_voice_hover = 2131231805;
        rc_ext_voice_btn_hover = 2131231806;
        rc_ext_voice_btn_normal = 2131231807;
        rc_ext_voice_idle_button = 2131231808;
        rc_ext_voice_input_btn = 2131231809;
        rc_ext_voice_touched_button = 2131231810;
        rc_file_icon_apk = 2131231811;
        rc_file_icon_audio = 2131231812;
        rc_file_icon_cancel = 2131231813;
        rc_file_icon_else = 2131231814;
        rc_file_icon_excel = 2131231815;
        rc_file_icon_file = 2131231816;
        rc_file_icon_key = 2131231817;
        rc_file_icon_numbers = 2131231818;
        rc_file_icon_pages = 2131231819;
        rc_file_icon_pdf = 2131231820;
        rc_file_icon_picture = 2131231821;
        rc_file_icon_ppt = 2131231822;
        rc_file_icon_video = 2131231823;
        rc_file_icon_word = 2131231824;
        rc_fire = 2131231825;
        rc_fire_bg = 2131231826;
        rc_fire_receiver_album = 2131231827;
        rc_fire_sender_album = 2131231828;
        rc_fire_sender_album_n = 2131231829;
        rc_fire_sender_album_p = 2131231830;
        rc_fire_sender_album_selector = 2131231831;
        rc_hq_voice_message_downloading_style = 2131231832;
        rc_ic_bubble_left = 2131231833;
        rc_ic_bubble_no_left = 2131231834;
        rc_ic_bubble_no_right = 2131231835;
        rc_ic_bubble_right = 2131231836;
        rc_ic_bubble_right_file = 2131231837;
        rc_ic_checkbox_full = 2131231838;
        rc_ic_checkbox_none = 2131231839;
        rc_ic_def_rich_content = 2131231840;
        rc_ic_destruct_video_play_n = 2131231841;
        rc_ic_destruct_video_play_p = 2131231842;
        rc_ic_destruct_video_play_selector = 2131231843;
        rc_ic_error_notice = 2131231844;
        rc_ic_files_normal = 2131231845;
        rc_ic_files_pressed = 2131231846;
        rc_ic_files_selector = 2131231847;
        rc_ic_location_item_default = 2131231848;
        rc_ic_multi_delete = 2131231849;
        rc_ic_multi_delete_enable = 2131231850;
        rc_ic_notice_process = 2131231851;
        // The step from 1851 to 1855 leaves 1852, 1853 and 1854 unassigned, which ends the
        // 184-value run that began with predefine_topbar_orange.
        rc_ic_sight_close = 2131231855;
        rc_ic_sight_list = 2131231856;
        rc_ic_sight_nav_back = 2131231857;
        rc_ic_sight_pause = 2131231858;
        rc_ic_sight_play = 2131231859;
        rc_ic_sight_player_paly = 2131231860;
        rc_ic_sight_record_pause = 2131231861;
        rc_ic_sight_record_play = 2131231862;
        rc_ic_sight_record_retry = 2131231863;
        rc_ic_sight_record_submit = 2131231864;
        rc_ic_sight_seek_bar_thumb = 2131231865;
        rc_ic_sight_switch = 2131231866;
        rc_ic_sight_try_download_again = 2131231867;
        rc_ic_sight_video = 2131231868;
        rc_ic_translation_bubble_left = 2131231869;
        rc_ic_translation_bubble_right = 2131231870;
        rc_ic_warning = 2131231872;
        rc_icon_emoji_delete = 2131231875;
        rc_icon_fire_video_play = 2131231876;
        rc_icon_rt_message_left = 2131231877;
        rc_icon_rt_message_right = 2131231878;
        rc_icon_video_play = 2131231879;
        rc_image_circle_default_bg = 2131231880;
        rc_image_download = 2131231881;
        rc_image_download_failed = 2131231882;
        rc_image_msg_count_down = 2131231883;
        rc_image_selector = 2131231884;
        rc_input_sub_menu_bg = 2131231886;
        rc_item_fire_t = 2131231887;
        rc_loading = 2131231888;
        rc_location_white_bg = 2131231889;
        rc_mention_select_list_item = 2131231890;
        rc_more_action_multi_delete = 2131231891;
        rc_multi_forward = 2131231892;
        rc_multi_forward_enable = 2131231893;
        rc_no_disturb = 2131231894;
        rc_pb_file_download_progress = 2131231895;
        rc_pb_file_download_progress_background = 2131231896;
        rc_pb_file_download_progress_progress = 2131231897;
        rc_picture_album_bg = 2131231898;
        rc_picture_anim_progress = 2131231899;
        rc_picture_btn_left_bottom_selector = 2131231900;
        rc_picture_btn_left_false = 2131231901;
        rc_picture_btn_left_true = 2131231902;
        rc_picture_btn_music_shape = 2131231903;
        rc_picture_btn_right_bottom_selector = 2131231904;
        rc_picture_btn_right_false = 2131231905;
        rc_picture_btn_right_true = 2131231906;
        rc_picture_check_green = 2131231907;
        rc_picture_check_normal = 2131231908;
        rc_picture_check_selected = 2131231909;
        rc_picture_check_selector = 2131231910;
        rc_picture_checkbox_selector = 2131231911;
        rc_picture_dialog_custom_bg = 2131231912;
        rc_picture_dialog_shadow = 2131231913;
        rc_picture_gif_tag = 2131231914;
        rc_picture_icon_back = 2131231915;
        rc_picture_icon_black_delete = 2131231916;
        rc_picture_icon_blue_org_normal = 2131231917;
        rc_picture_icon_camera = 2131231918;
        rc_picture_icon_checked = 2131231919;
        rc_picture_icon_close = 2131231920;
        rc_picture_icon_data_error = 2131231921;
        rc_picture_icon_def = 2131231922;
        rc_picture_icon_def_qq = 2131231923;
        rc_picture_icon_delete = 2131231924;
        rc_picture_icon_delete_photo = 2131231925;
        rc_picture_icon_grey_org_normal = 2131231926;
        rc_picture_icon_no_data = 2131231927;
        rc_picture_icon_placeholder = 2131231928;
        rc_picture_icon_progress = 2131231929;
        rc_picture_icon_sel = 2131231930;
        rc_picture_icon_sel_qq = 2131231931;
        rc_picture_icon_shadow_bg = 2131231932;
        rc_picture_icon_video = 2131231933;
        rc_picture_icon_video_play = 2131231934;
        rc_picture_icon_wechat_check = 2131231935;
        rc_picture_icon_wechat_down = 2131231936;
        rc_picture_icon_wechat_up = 2131231937;
        rc_picture_image_placeholder = 2131231938;
        rc_picture_item_select_bg = 2131231939;
        rc_picture_layer_progress = 2131231940;
        rc_picture_num_oval = 2131231941;
        rc_picture_orange_oval = 2131231942;
        rc_picture_original_blue_checkbox = 2131231943;
        rc_picture_original_checkbox = 2131231944;
        rc_picture_original_normal = 2131231945;
        rc_picture_original_selected = 2131231946;
        rc_picture_original_wechat_checkbox = 2131231947;
        rc_picture_original_wechat_normal = 2131231948;
        rc_picture_original_wechat_selected = 2131231949;
        rc_picture_preview_gallery_border_bg = 2131231950;
        rc_picture_sb_thumb = 2131231951;
        rc_picture_seek_bar_thumb_normal = 2131231952;
        rc_picture_seek_bar_thumb_pressed = 2131231953;
        rc_picture_send_button_bg = 2131231954;
        rc_picture_send_button_default_bg = 2131231955;
        rc_picture_wechat_select_cb = 2131231956;
        rc_popup_dialog_corner_style = 2131231957;
        rc_progress_sending_style = 2131231958;
        rc_read_receipt = 2131231959;
        rc_read_receipt_request = 2131231960;
        rc_read_receipt_request_button = 2131231961;
        rc_read_receipt_request_hover = 2131231962;
        rc_received_thumb_image_broken = 2131231963;
        rc_reference_cancel_btn = 2131231964;
        rc_refresh = 2131231965;
        rc_search_icon = 2131231966;
        rc_select_conversation_checkbox = 2131231967;
        rc_selected = 2131231968;
        rc_selector_item_hover = 2131231969;
        rc_selector_item_hover_bottom = 2131231970;
        rc_selector_item_hover_top = 2131231971;
        rc_selector_multi_forward = 2131231972;
        rc_selector_selected = 2131231973;
        rc_selector_title_back_press = 2131231974;
        rc_selector_title_pic_back_press = 2131231975;
        rc_send_background = 2131231976;
        rc_send_thumb_image_broken = 2131231977;
        rc_send_toggle = 2131231978;
        rc_send_toggle_hover = 2131231979;
        rc_setting_item_selector = 2131231980;
        rc_shape_rounded_gloucose_num = 2131231981;
        rc_sidebar_letter_popup_bg = 2131231982;
        rc_sight_selector_item_hover = 2131231983;
        rc_switchbtn_check_selector = 2131231984;
        rc_switchbtn_thumb = 2131231985;
        rc_tab_emoji = 2131231986;
        rc_title_bar_back = 2131231987;
        rc_title_bar_more = 2131231988;
        rc_unread_count_bg_large = 2131231989;
        rc_unread_count_bg_normal = 2131231990;
        rc_unread_msg_arrow = 2131231991;
        rc_unread_msg_bg_style = 2131231992;
        rc_unselected = 2131231993;
        rc_voice_cancel_background = 2131231994;
        rc_voice_hq_loading = 2131231995;
        rc_voice_hq_message_download_error = 2131231996;
        rc_voice_receive_play1 = 2131231997;
        rc_voice_receive_play2 = 2131231998;
        rc_voice_receive_play3 = 2131231999;
        rc_voice_record_popup_bg = 2131232000;
        rc_voice_send_play1 = 2131232001;
        rc_voice_send_play2 = 2131232002;
        rc_voice_send_play3 = 2131232003;
        rc_voice_unread = 2131232004;
        rc_voice_volume_0 = 2131232005;
        rc_voice_volume_1 = 2131232006;
        rc_voice_volume_2 = 2131232007;
        rc_voice_volume_3 = 2131232008;
        rc_voice_volume_4 = 2131232009;
        rc_voice_volume_5 = 2131232010;
        rc_voice_volume_6 = 2131232011;
        rc_voice_volume_cancel = 2131232012;
        rc_voice_volume_warning = 2131232013;
        // From 2013 (base + 1293) to 2079 (base + 1359) the step is 66, so 65 numbers (2014 to
        // 2078) have no field here. That is the second-widest hole in the block.
        rc_web_load_fail = 2131232079;
        rc_web_loading = 2131232080;
        rc_web_loading_style = 2131232081;
        rdo_diabetes_type1 = 2131232082;
        rdo_diabetes_type2 = 2131232083;
        rdo_diabetes_typeother = 2131232084;
        record_bg = 2131232085;
        rectangle_shortvideo_background = 2131232086;
        // 2087 has no assignment here, and the refresh values that start on this line rise by one
        // in text order of the names, not in numeric order of their suffixes.
        refresh1 = 2131232088;
        refresh10 = 2131232089;
        refresh11 = 2131232090;
        refresh12 = 2131232091;
        refresh2 = 2131232092;
        refresh3 = 2131232093;
        refresh4 = 2131232094;
        refresh5 = 2131232095;
        refresh6 = 2131232096;
        refresh7 = 2131232097;
        refresh8 = 2131232098;
        refresh9 = 2131232099;
        res_circle_point_red = 2131232100;
        result_background = 2131232101;
        right_rule = 2131232102;
        rim_gray_write = 2131232103;
        round_article_good = 2131232104;
        round_article_is_good = 2131232105;
        round_bp = 2131232106;
        round_df = 2131232107;
        round_green = 2131232109;
        round_red = 2131232110;
        round_value_background = 2131232111;
        round_value_blue = 2131232112;
        round_value_green = 2131232113;
        round_value_orange = 2131232114;
        round_value_purple = 2131232115;
        round_value_red = 2131232116;
        round_value_yellow = 2131232117;
        round_yellow = 2131232118;
        rp_arrow = 2131232119;
        sample_footer_loading = 2131232120;
        sample_footer_loading_progress = 2131232121;
        scrollbar_vertical_thumb = 2131232122;
        seekbar_thumb = 2131232123;
        select_dialog_item_bg_buttom = 2131232124;
        select_dialog_item_bg_center = 2131232125;
        select_dialog_item_bg_top = 2131232126;
        selector_back_press = 2131232127;
        selector_bg_point = 2131232128;
        selector_grid_camera_bg = 2131232130;
        selector_image_add = 2131232131;
        selector_item_checked = 2131232132;
        selector_pickerview_btn = 2131232133;
        selector_tab_bg = 2131232134;
        selector_tab_home = 2131232135;
        selector_tab_more = 2131232136;
        selector_tab_profile = 2131232137;
        selector_tab_record = 2131232138;
        selector_tab_task = 2131232139;
        selector_tab_text_color = 2131232140;
        selector_top_ok = 2131232141;
        shape_arc_blue = 2131232143;
        shape_arc_f4f6f9 = 2131232144;
        shape_arc_gray = 2131232145;
        shape_arc_red = 2131232146;
        shape_article_tab_bg = 2131232147;
        shape_circle_orange = 2131232148;
        shape_circle_orange_edge = 2131232149;
        shape_gray_main_bg = 2131232150;
        shape_gray_square_bg = 2131232151;
        shape_line_gray = 2131232152;
        shape_measure_feeling = 2131232153;
        shape_measure_feeling_select = 2131232154;
        shape_pay_shape_round_vip = 2131232155;
        shape_rectangle_blue_daub = 2131232156;
        shape_rectangle_edge_blue_daub = 2131232157;
        shape_rectangle_edge_daub = 2131232158;
        shape_rectangle_edge_gray_daub = 2131232159;
        shape_rectangle_edge_gray_thin_daub = 2131232160;
        shape_rectangle_gray_thin_daub = 2131232161;
        shape_round_integral_toast_daub = 2131232162;
        shape_round_patient_tag_daub_selected = 2131232163;
        shape_round_scheduler_phone_daub = 2131232164;
        shape_round_scheduler_phone_daub_cancel = 2131232165;
        shape_round_scheduler_phone_daub_wait = 2131232166;
        shape_round_scheduler_phone_daub_yellow = 2131232167;
        shape_round_search_daub = 2131232168;
        shape_round_white_daub = 2131232169;
        shape_rounded_measure_feeling = 2131232170;
        shape_rounded_message_num = 2131232171;
        share_icon_black = 2131232174;
        sign_bottom_backgroud = 2131232175;
        signin_topleft_background_blue = 2131232176;
        signin_topleft_background_transparent = 2131232177;
        signin_topleft_background_white = 2131232178;
        signin_topright_background_transparent = 2131232179;
        signin_topright_background_white = 2131232180;
        slider_close = 2131232181;
        slider_open = 2131232182;
        solid_bg = 2131232183;
        sport_bottom_background = 2131232184;
        sport_bottom_left = 2131232185;
        sport_bottom_right = 2131232186;
        sport_history_type_four = 2131232187;
        sport_history_type_one = 2131232188;
        sport_history_type_three = 2131232189;
        sport_history_type_two = 2131232190;
        sport_postion_background = 2131232192;
        sport_search_background = 2131232193;
        starbar = 2131232194;
        statistics_green = 2131232195;
        statistics_red = 2131232196;
        statistics_yellow = 2131232197;
        tab_bg_select = 2131232198;
        tab_bg_selected = 2131232199;
        table_line_h = 2131232200;
        table_line_v = 2131232201;
        task_round = 2131232202;
        test_custom_background = 2131232203;
        tooltip_frame_dark = 2131232205;
        tooltip_frame_light = 2131232206;
        topbar_back_bt = 2131232207;
        transparent = 2131232208;
        u1f004 = 2131232209;
        u1f12 = 2131232210;
        u1f30f = 2131232211;
        u1f319 = 2131232212;
        u1f332 = 2131232213;
        u1f339 = 2131232214;
        u1f33b = 2131232215;
        u1f349 = 2131232216;
        u1f356 = 2131232217;
        u1f35a = 2131232218;
        u1f366 = 2131232219;
        u1f36b = 2131232220;
        u1f377 = 2131232221;
        u1f37b = 2131232222;
        u1f381 = 2131232223;
        u1f382 = 2131232224;
        u1f384 = 2131232225;
        u1f389 = 2131232226;
        u1f393 = 2131232227;
        u1f3a4 = 2131232228;
        u1f3b2 = 2131232229;
        u1f3b5 = 2131232230;
        u1f3c0 = 2131232231;
        u1f3c2 = 2131232232;
        u1f3e1 = 2131232233;
        u1f434 = 2131232234;
        u1f436 = 2131232235;
        u1f437 = 2131232236;
        u1f44a = 2131232237;
        u1f44c = 2131232238;
        u1f44d = 2131232239;
        u1f44e = 2131232240;
        u1f44f = 2131232241;
        u1f451 = 2131232242;
        u1f46a = 2131232243;
        u1f46b = 2131232244;
        u1f47b = 2131232245;
        u1f47c = 2131232246;
        u1f47d = 2131232247;
        u1f47f = 2131232248;
        u1f484 = 2131232249;
        u1f48a = 2131232250;
        u1f48b = 2131232251;
        u1f48d = 2131232252;
        u1f494 = 2131232253;
        u1f4a1 = 2131232254;
        u1f4a2 = 2131232255;
        u1f4a3 = 2131232256;
        u1f4a4 = 2131232257;
        u1f4a9 = 2131232258;
        u1f4aa = 2131232259;
        u1f4b0 = 2131232260;
        u1f4da = 2131232261;
        u1f4de = 2131232262;
        u1f4e2 = 2131232263;
        u1f525 = 2131232264;
        u1f52b = 2131232265;
        u1f556 = 2131232266;
        u1f600 = 2131232267;
        u1f601 = 2131232268;
        u1f602 = 2131232269;
        u1f603 = 2131232270;
        u1f605 = 2131232271;
        u1f606 = 2131232272;
        u1f607 = 2131232273;
        u1f608 = 2131232274;
        u1f609 = 2131232275;
        u1f60a = 2131232276;
        u1f60b = 2131232277;
        u1f60c = 2131232278;
        u1f60d = 2131232279;
        u1f60e = 2131232280;
        u1f60f = 2131232281;
        u1f611 = 2131232282;
        u1f612 = 2131232283;
        u1f613 = 2131232284;
        u1f614 = 2131232285;
        u1f615 = 2131232286;
        u1f616 = 2131232287;
        u1f618 = 2131232288;
        u1f61a = 2131232289;
        u1f61c = 2131232290;
        u1f61d = 2131232291;
        u1f61e = 2131232292;
        u1f61f = 2131232293;
        u1f621 = 2131232294;
        u1f622 = 2131232295;
        u1f623 = 2131232296;
        u1f624 = 2131232297;
        u1f628 = 2131232298;
        u1f629 = 2131232299;
        u1f62a = 2131232300;
        u1f62b = 2131232301;
        u1f62c = 2131232302;
        u1f62d = 2131232303;
        u1f62e = 2131232304;
        u1f62f = 2131232305;
        u1f630 = 2131232306;
        u1f631 = 2131232307;
        u1f632 = 2131232308;
        u1f633 = 2131232309;
        u1f634 = 2131232310;
        u1f635 = 2131232311;
        u1f636 = 2131232312;
        u1f637 = 2131232313;
        u1f648 = 2131232314;
        u1f649 = 2131232315;
        u1f64a = 2131232316;
        u1f64f = 2131232317;
        u1f680 = 2131232318;
        u1f6ab = 2131232319;
        u1f6b2 = 2131232320;
        u1f6bf = 2131232321;
        u1f91d = 2131232322;
        u23f0 = 2131232323;
        u23f3 = 2131232324;
        u2600 = 2131232325;
        u2601 = 2131232326;
        u2614 = 2131232327;
        u2615 = 2131232328;
        u261d = 2131232329;
        u263a = 2131232330;
        u26a1 = 2131232331;
        u26bd = 2131232332;
        u26c4 = 2131232333;
        u26c5 = 2131232334;
        u270a = 2131232335;
        u270b = 2131232336;
        u270c = 2131232337;
        u270f = 2131232338;
        u2744 = 2131232339;
        u2764 = 2131232340;
        u2b50 = 2131232341;
        video_icon_share_play_dj = 2131232342;
        video_icon_share_play_wdj = 2131232343;
        // From 2343 to 2346 the step is 3, so 2344 and 2345 have no field. After this, small holes
        // of one or two numbers appear at 2355–2356, 2361–2362, 2364–2365, 2367 and 2373.
        video_progress = 2131232346;
        video_seekbar_style = 2131232347;
        video_seekbar_style_bottom = 2131232348;
        video_seekbar_thumb = 2131232349;
        video_seekbar_thumb_normal = 2131232350;
        video_seekbar_thumb_select = 2131232351;
        video_shape_reset = 2131232352;
        video_shape_round_black_half_daub = 2131232353;
        video_shape_round_white_half_daub = 2131232354;
        wallet_postion_background = 2131232357;
        wheel_bg = 2131232358;
        wheel_val = 2131232359;
        woman_bg = 2131232360;
        youzan_buy_btn = 2131232363;
        ypt_recommend_icon = 2131232366;
        ytp_bg_select_row = 2131232368;
        ytp_gradient_brand_button = 2131232369;
        ytp_gradient_brand_legacy = 2131232370;
        ytp_gradient_brand_v2 = 2131232371;
        ytp_gradient_error = 2131232372;
        yz_loading = 2131232374;
        zx_code_closelight = 2131232375;
        // This is the last and largest assignment, 2131232376. Across the whole block the 1268
        // stores plus the one inline initializer give 1269 distinct values inside a span of 2376 −
        // 727 + 1 = 1650 numbers, so 381 numbers in that span are unassigned.
        zx_code_openlight = 2131232376;
    }
}
