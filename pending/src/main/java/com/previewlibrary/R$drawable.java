/*
 * Holds Android drawable resource IDs as named int constants, so other code can name a drawable by
 * a field instead of a raw number. The class has no methods and no instance state. It is final
 * with a private constructor, and each field is a static final int set from a hex literal. Values
 * share the high half 0x7f08 and rise down the file as the names sort, with skipped numbers
 * between many neighbours. The fields are compile-time constants, so callers carry the numbers in
 * their own compiled code, and reading one needs no call into this class and no setup first.
 */
package com.previewlibrary;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated from outside; its only use is as a namespace for the constants below. Reading a
 * field such as a_cricle_edge_blue is a constant expression under Java rules, so it does not
 * trigger initialization of this class and may appear as a switch case label.
 */
public final class R$drawable {
  /**
   * In Android's resource ID layout the top byte is the package and the next byte is the type
   * index, so 0x7f080007 reads as package 0x7f, type 0x08, entry 0x0007. In decimal it is
   * 2131230727, which is how it appears when an ID is logged as a plain int; subtracting
   * 2131230720 gives back the entry part, here 7.
   */
  public static final int a_cricle_edge_blue = 0x7f080007;

  /**
   * Names sort character by character, and a name that is a prefix of another comes first:
   * a_cricle_edge_blue at 0x7f080007 precedes a_cricle_edge_blue_292089eb at 0x7f080008. A
   * drawable added with a name that sorts between two existing ones can shift the later values, so
   * no code should hard-code these numbers.
   */
  public static final int a_cricle_edge_blue_292089eb = 0x7f080008;

  /**
   * The suffixes compare as characters, not as numbers: _292089eb (0x7f080008) precedes _2952cc9d
   * (0x7f080009) because at the third character '2' sorts below '5'.
   */
  public static final int a_cricle_edge_blue_2952cc9d = 0x7f080009;

  /**
   * Digits sort below letters, so _2952cc9d at 0x7f080009 comes before _d2089eb at 0x7f08000a; the
   * first characters differ, '2' against 'd', and that alone decides the order.
   */
  public static final int a_cricle_edge_blue_d2089eb = 0x7f08000a;

  /**
   * _d2089eb (0x7f08000a) and _d52cc9d (0x7f08000b) first differ at their second character, '2'
   * against '5', which puts this one second.
   */
  public static final int a_cricle_edge_blue_d52cc9d = 0x7f08000b;

  public static final int a_cricle_edge_blue_f22089eb = 0x7f08000c;

  /**
   * The colour word decides order before any suffix does: a_cricle_edge_blue_f22089eb at
   * 0x7f08000c sits before a_cricle_edge_green_2952cc9d at 0x7f08000d because 'b' precedes 'g',
   * even though the blue suffix starts with the later character 'f'.
   */
  public static final int a_cricle_edge_green_2952cc9d = 0x7f08000d;

  public static final int a_cricle_edge_purple_297084f7 = 0x7f08000e;

  public static final int a_cricle_edge_purple_d7084f7 = 0x7f08000f;

  public static final int a_cricle_edge_yellow_29f6a700 = 0x7f080010;

  /**
   * a_cricle_f2f3f5 at 0x7f080011 follows the whole a_cricle_edge_ run because 'f' sorts after 'e'
   * at the first differing character. Position in the file reflects that comparison, not what the
   * drawable looks like.
   */
  public static final int a_cricle_f2f3f5 = 0x7f080011;

  /**
   * The left_edge names take 0x7f080012 to 0x7f080015 and the right_edge names take 0x7f080016 to
   * 0x7f080019, an order set only by 'l' sorting before 'r'.
   */
  public static final int a_cricle_left_edge_blue_0f2089eb = 0x7f080012;

  public static final int a_cricle_left_edge_green_0f52cc9d = 0x7f080013;

  public static final int a_cricle_left_edge_purple_0f7084f7 = 0x7f080014;

  public static final int a_cricle_left_edge_yellow_0ff6a700 = 0x7f080015;

  public static final int a_cricle_right_edge_blue_062089eb = 0x7f080016;

  public static final int a_cricle_right_edge_green_0652cc9d = 0x7f080017;

  public static final int a_cricle_right_edge_purple_067084f7 = 0x7f080018;

  public static final int a_cricle_right_edge_yellow_06f6a700 = 0x7f080019;

  public static final int a_cricle_stroke_fceecf = 0x7f08001a;

  /**
   * The step from a_cricle_stroke_fceecf at 0x7f08001a to this field at 0x7f08001d skips 0x1b and
   * 0x1c. The IDs here are not contiguous, so no ID can be found by adding an offset to a
   * neighbour.
   */
  public static final int a_shape_979797_d8d8d8 = 0x7f08001d;

  /**
   * a_shape_979797_d8d8d8 sorts ahead of the a_shape_blood names because '9' precedes 'b'. The
   * value jumps again here, from 0x7f08001d to 0x7f08001f.
   */
  public static final int a_shape_blood_sugar_matching_green = 0x7f08001f;

  public static final int a_shape_blood_sugar_matching_red = 0x7f080020;

  public static final int a_shape_blood_sugar_matching_yellow = 0x7f080021;

  public static final int a_shape_bloodpressure_history = 0x7f080022;

  public static final int a_shape_blue_8px = 0x7f080023;

  /**
   * From a_shape_blue_8px at 0x7f080023 to a_shape_blue_stock at 0x7f080025 is another one-number
   * gap. Code that steps from one ID to the next by incrementing would land on 0x7f080024, which
   * no field here names.
   */
  public static final int a_shape_blue_stock = 0x7f080025;

  /**
   * a_shape_blue_stock at 0x7f080025 precedes a_shape_blue_stock_16 at 0x7f080026 by the prefix
   * rule: the shorter name wins when one name begins with the other.
   */
  public static final int a_shape_blue_stock_16 = 0x7f080026;

  public static final int a_shape_button_b4b4b4 = 0x7f080028;

  public static final int a_shape_circle_blue = 0x7f080029;

  public static final int a_shape_circle_blue_camera = 0x7f08002a;

  /**
   * a_shape_circle_blue_camera at 0x7f08002a is followed by a_shape_circle_red at 0x7f08002c,
   * skipping 0x2b.
   */
  public static final int a_shape_circle_red = 0x7f08002c;

  public static final int a_shape_circle_white = 0x7f08002d;

  public static final int a_shape_diet_radio_choose = 0x7f08002e;

  public static final int a_shape_diet_radio_choose_focus = 0x7f08002f;

  public static final int a_shape_diet_resetting = 0x7f080030;

  /**
   * a_shape_diet_resetting at 0x7f080030 and a_shape_f8fafb_8dp at 0x7f080032 are two apart. A
   * lookup table keyed on consecutive IDs in this range would have a hole at 0x7f080031.
   */
  public static final int a_shape_f8fafb_8dp = 0x7f080032;

  public static final int a_shape_find_state = 0x7f080033;

  /**
   * a_shape_find_state at 0x7f080033 and a_shape_find_tab at 0x7f080035 are two apart, and 's'
   * before 't' sets their order.
   */
  public static final int a_shape_find_tab = 0x7f080035;

  public static final int a_shape_gray_background = 0x7f080036;

  public static final int a_shape_gray_button_999999 = 0x7f080037;

  public static final int a_shape_gray_button_b4b4b4 = 0x7f080038;

  public static final int a_shape_history_tv_bg = 0x7f080039;

  /**
   * a_shape_history_tv_bg at 0x7f080039 and a_shape_rectangle_blue_edge at 0x7f08003e are five
   * apart, so distance between two fields here says nothing about how many fields lie between
   * them.
   */
  public static final int a_shape_rectangle_blue_edge = 0x7f08003e;

  public static final int a_shape_rectangle_gray_edge = 0x7f08003f;

  public static final int a_shape_round_add_image_bg = 0x7f080040;

  public static final int a_shape_round_bind_family = 0x7f080041;

  public static final int a_shape_round_bp_measure_result = 0x7f080042;

  public static final int a_shape_round_bp_result = 0x7f080043;

  public static final int a_shape_round_edittext_daub = 0x7f080044;

  public static final int a_shape_round_emoji_bg = 0x7f080045;

  public static final int a_shape_round_emoji_select_bg = 0x7f080046;

  public static final int a_shape_round_explain_bg = 0x7f080047;

  public static final int a_shape_round_explain_three_bg = 0x7f080048;

  public static final int a_shape_round_guide_mi = 0x7f080049;

  public static final int a_shape_round_guide_mi_blue = 0x7f08004a;

  public static final int a_shape_round_insulin_cancel_daub = 0x7f08004b;

  public static final int a_shape_round_insulin_save_daub = 0x7f08004c;

  public static final int a_shape_round_measure_black = 0x7f08004d;

  public static final int a_shape_round_measure_blue = 0x7f08004e;

  public static final int a_shape_round_measure_blue_btn = 0x7f08004f;

  public static final int a_shape_round_measure_main = 0x7f080050;

  public static final int a_shape_round_measure_result = 0x7f080051;

  public static final int a_shape_round_measure_result_gray_edge = 0x7f080052;

  public static final int a_shape_round_measure_result_select = 0x7f080053;

  public static final int a_shape_round_soft_keyboard = 0x7f080054;

  public static final int a_shape_round_strock_40000000 = 0x7f080055;

  public static final int a_shape_round_strock_dcdcdc = 0x7f080056;

  public static final int a_shape_round_white_content_blue_edge = 0x7f080057;

  public static final int a_shape_round_white_content_gray_edge = 0x7f080058;

  public static final int a_shape_round_white_content_orange_edge = 0x7f080059;

  public static final int a_shape_round_white_half_daub = 0x7f08005a;

  public static final int a_shape_round_white_no_content_blue = 0x7f08005b;

  public static final int a_shape_round_white_question = 0x7f08005c;

  /**
   * a_shape_round_white_question at 0x7f08005c comes before a_shape_rounded_header_gray_edge at
   * 0x7f08005e because, at the first difference, '_' (code 95) sorts below 'e' (code 101). For
   * that reason the whole round_ family, 0x40 to 0x5c, precedes the rounded_ family.
   */
  public static final int a_shape_rounded_header_gray_edge = 0x7f08005e;

  public static final int a_shape_rounded_message_num_distinct = 0x7f08005f;

  public static final int a_shape_rounded_order_60_num = 0x7f080060;

  public static final int a_shape_rounded_small_red_dot = 0x7f080061;

  public static final int a_shape_rounded_subsequent_order = 0x7f080062;

  public static final int a_shape_rounded_white_content_gray_edge = 0x7f080063;

  public static final int a_shape_shadow_radial_blue = 0x7f080064;

  /**
   * a_shape_shadow_radial_blue at 0x7f080064 to a_shape_white_search_bg at 0x7f080067 skips two
   * values, 0x65 and 0x66.
   */
  public static final int a_shape_white_search_bg = 0x7f080067;

  public static final int a_shape_window_loading = 0x7f080068;

  /**
   * abc_ab_share_pack_mtrl_alpha starts the abc_ run at 0x7f080069, decimal 2131230825. All a_
   * names come before it because, at the second character, '_' (95) sorts below 'b' (98).
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080069;

  public static final int abc_action_bar_item_background_material = 0x7f08006a;

  public static final int abc_btn_borderless_material = 0x7f08006b;

  public static final int abc_btn_check_material = 0x7f08006c;

  /**
   * abc_btn_check_material (0x6c), abc_btn_check_material_anim (0x6d) and
   * abc_btn_check_to_on_mtrl_000 (0x6e) show both rules: the shorter prefix goes first, then 'm'
   * before 't' decides.
   */
  public static final int abc_btn_check_material_anim = 0x7f08006d;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08006e;

  /**
   * The trailing _000 and _015 are compared as text, not as numbers. Here the result happens to
   * match numeric order, but the same rule puts jz_battery_level_100 before jz_battery_level_30
   * further down.
   */
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08006f;

  public static final int abc_btn_colored_material = 0x7f080070;

  public static final int abc_btn_default_mtrl_shape = 0x7f080071;

  public static final int abc_btn_radio_material = 0x7f080072;

  public static final int abc_btn_radio_material_anim = 0x7f080073;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080074;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080075;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080076;

  /**
   * _00001 at 0x7f080076 and _00012 at 0x7f080077 first differ at the fourth digit, '0' against
   * '1'.
   */
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080077;

  public static final int abc_cab_background_internal_bg = 0x7f080078;

  public static final int abc_cab_background_top_material = 0x7f080079;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08007a;

  public static final int abc_control_background_material = 0x7f08007b;

  public static final int abc_dialog_material_background = 0x7f08007c;

  public static final int abc_edit_text_material = 0x7f08007d;

  /**
   * As a static final int set from a literal, this is a constant variable, so javac copies
   * 0x7f08007e into each class that reads it. If the value here changes, a class compiled against
   * the old one keeps the old number until it is rebuilt.
   */
  public static final int abc_ic_ab_back_material = 0x7f08007e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08007f;

  public static final int abc_ic_clear_material = 0x7f080080;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080081;

  public static final int abc_ic_go_search_api_material = 0x7f080082;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080083;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080084;

  /**
   * A field name cannot appear twice in one class, so adding a second
   * abc_ic_menu_overflow_material, or any other name already used, fails compilation rather than
   * silently overriding the first.
   */
  public static final int abc_ic_menu_overflow_material = 0x7f080085;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080086;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080087;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080088;

  public static final int abc_ic_search_api_material = 0x7f080089;

  public static final int abc_ic_voice_search_api_material = 0x7f08008a;

  /**
   * These numbers only work if they match the resource table packaged with the same build. A value
   * that drifts from that table makes a drawable lookup return a different image or fail with
   * Resources.NotFoundException.
   */
  public static final int abc_item_background_holo_dark = 0x7f08008b;

  public static final int abc_item_background_holo_light = 0x7f08008c;

  public static final int abc_list_divider_material = 0x7f08008d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08008e;

  public static final int abc_list_focused_holo = 0x7f08008f;

  public static final int abc_list_longpressed_holo = 0x7f080090;

  public static final int abc_list_pressed_holo_dark = 0x7f080091;

  public static final int abc_list_pressed_holo_light = 0x7f080092;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080093;

  /**
   * The _holo_dark and _holo_light pairs sit next to each other because 'd' precedes 'l'. Here
   * that gives 0x7f080093 and 0x7f080094.
   */
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080094;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080095;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080096;

  public static final int abc_list_selector_holo_dark = 0x7f080097;

  public static final int abc_list_selector_holo_light = 0x7f080098;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080099;

  public static final int abc_popup_background_mtrl_mult = 0x7f08009a;

  public static final int abc_ratingbar_indicator_material = 0x7f08009b;

  public static final int abc_ratingbar_material = 0x7f08009c;

  public static final int abc_ratingbar_small_material = 0x7f08009d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08009e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08009f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800a0;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800a1;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800a2;

  public static final int abc_seekbar_thumb_material = 0x7f0800a3;

  public static final int abc_seekbar_tick_mark_material = 0x7f0800a4;

  public static final int abc_seekbar_track_material = 0x7f0800a5;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800a6;

  public static final int abc_spinner_textfield_background_material = 0x7f0800a7;

  /**
   * Every value here keeps the top bit clear; for example 0x7f0800a8 is below Integer.MAX_VALUE,
   * 0x7fffffff, so it is positive and none of these IDs is 0.
   */
  public static final int abc_star_black_48dp = 0x7f0800a8;

  public static final int abc_star_half_black_48dp = 0x7f0800a9;

  public static final int abc_switch_thumb_material = 0x7f0800aa;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800ab;

  public static final int abc_tab_indicator_material = 0x7f0800ac;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800ad;

  public static final int abc_text_cursor_material = 0x7f0800ae;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0800af;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800b0;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0800b1;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800b2;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800b3;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800b4;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800b5;

  public static final int abc_textfield_search_material = 0x7f0800b6;

  public static final int abc_vector_test = 0x7f0800b7;

  /**
   * app_big_icon is 0x7f0800b8, decimal 2131230904, entry 184 once 2131230720 is subtracted.
   */
  public static final int app_big_icon = 0x7f0800b8;

  /**
   * app_big_icon precedes app_small_icon because 'b' sorts before 's'; the two differ by one, 0xb8
   * and 0xb9.
   */
  public static final int app_small_icon = 0x7f0800b9;

  public static final int art_send_doctor_background = 0x7f0800ba;

  public static final int article_like = 0x7f0800bc;

  /**
   * article_like at 0x7f0800bc and audio_dialog_close at 0x7f0800c0 are four apart, so 0xbd to
   * 0xbf belong to no field here.
   */
  public static final int audio_dialog_close = 0x7f0800c0;

  public static final int avd_hide_password = 0x7f0800c1;

  public static final int avd_show_password = 0x7f0800c2;

  public static final int back_button = 0x7f0800c3;

  public static final int background_cricle = 0x7f0800c4;

  public static final int background_gray = 0x7f0800c5;

  public static final int background_shortvideo = 0x7f0800c6;

  public static final int background_shortvideo_rightangle = 0x7f0800c7;

  public static final int backgroung_shortvideo_small = 0x7f0800c8;

  /**
   * bg_4df2f3f5 at 0x7f0800c9 opens the bg_ run because its fourth character is the digit '4', and
   * digits sort below every lowercase letter.
   */
  public static final int bg_4df2f3f5 = 0x7f0800c9;

  public static final int bg_b4b4b4_rec = 0x7f0800ca;

  /**
   * bg_b4b4b4_rec at 0x7f0800ca and bg_blue_rightangle at 0x7f0800cc skip 0xcb. At the second
   * character after bg_, '4' sorts before 'l'.
   */
  public static final int bg_blue_rightangle = 0x7f0800cc;

  public static final int bg_blue_stroke = 0x7f0800cd;

  public static final int bg_blue_stroke_filling = 0x7f0800ce;

  public static final int bg_btn = 0x7f0800cf;

  public static final int bg_btn_dis = 0x7f0800d0;

  public static final int bg_btn_guide = 0x7f0800d1;

  public static final int bg_btn_nor = 0x7f0800d2;

  public static final int bg_btn_pre = 0x7f0800d3;

  public static final int bg_button_blue = 0x7f0800d4;

  public static final int bg_care_plan_blue_pot = 0x7f0800d5;

  public static final int bg_care_plan_white_pot = 0x7f0800d6;

  public static final int bg_cgm_auth_gray = 0x7f0800d7;

  public static final int bg_cgm_disconnect_btn = 0x7f0800d8;

  public static final int bg_cgm_disconnect_dialog = 0x7f0800d9;

  /**
   * bg_cgm_disconnect_dialog at 0x7f0800d9 and bg_control_bloodsuger at 0x7f0800db skip 0xda; 'g'
   * before 'o' sets the order.
   */
  public static final int bg_control_bloodsuger = 0x7f0800db;

  public static final int bg_d8d8d8_8dp = 0x7f0800dc;

  /**
   * bg_d8d8d8_8dp (0xdc) and bg_fcfcfc_radius_12 (0xde) skip one value.
   */
  public static final int bg_fcfcfc_radius_12 = 0x7f0800de;

  /**
   * bg_fcfcfc_radius_12 precedes bg_fffcfcfc_radius_12 because 'c' sorts before 'f' at the second
   * character after bg_.
   */
  public static final int bg_fffcfcfc_radius_12 = 0x7f0800df;

  /**
   * bg_fffcfcfc_radius_12 at 0xdf and bg_filled_button_blue at 0xe1 are two apart; at the second
   * character after bg_, 'f' comes before 'i'.
   */
  public static final int bg_filled_button_blue = 0x7f0800e1;

  public static final int bg_folder_item = 0x7f0800e2;

  public static final int bg_gray_filling = 0x7f0800e3;

  public static final int bg_gray_rightangle = 0x7f0800e4;

  public static final int bg_gray_strok = 0x7f0800e5;

  public static final int bg_green_strok = 0x7f0800e6;

  public static final int bg_health_shadow = 0x7f0800e7;

  public static final int bg_home_care_plan_progress = 0x7f0800e8;

  public static final int bg_home_measure = 0x7f0800e9;

  /**
   * bg_home_measure at 0x7f0800e9 is followed by bg_image_border at 0x7f0800eb; 0xea is skipped.
   */
  public static final int bg_image_border = 0x7f0800eb;

  public static final int bg_image_folder = 0x7f0800ec;

  public static final int bg_img = 0x7f0800ed;

  public static final int bg_input_code_dialog = 0x7f0800ee;

  /**
   * bg_input_code_dialog at 0xee and bg_measure_glucose_item at 0xf0 are two apart.
   */
  public static final int bg_measure_glucose_item = 0x7f0800f0;

  public static final int bg_measure_icon_light_blue = 0x7f0800f1;

  /**
   * bg_measure_icon_light_blue at 0xf1 and bg_outline_button_selector at 0xf3 skip 0xf2.
   */
  public static final int bg_outline_button_selector = 0x7f0800f3;

  /**
   * bg_outline_button_selector at 0xf3 and bg_shadow at 0xf6 are three apart.
   */
  public static final int bg_shadow = 0x7f0800f6;

  public static final int bg_shadow_special = 0x7f0800f7;

  public static final int bg_shape_rectangle_strip_blue = 0x7f0800f8;

  public static final int bg_signin_date = 0x7f0800f9;

  /**
   * bg_signin_date at 0x7f0800f9 and bg_stroke_eaeaea at 0x7f0800fc are three apart.
   */
  public static final int bg_stroke_eaeaea = 0x7f0800fc;

  /**
   * bg_stroke_eaeaea at 0xfc and bg_vip_open at 0xfe skip one value.
   */
  public static final int bg_vip_open = 0x7f0800fe;

  /**
   * bg_white comes before every other bg_white_ name because it is their prefix.
   */
  public static final int bg_white = 0x7f0800ff;

  /**
   * The entry part rolls from 0x00ff to 0x0100 here, decimal 2131230976. Only the low 16 bits
   * change; the 0x7f08 half stays the same across the class.
   */
  public static final int bg_white_care_plan_round = 0x7f080100;

  public static final int bg_white_point = 0x7f080101;

  public static final int bg_white_radius_12 = 0x7f080102;

  public static final int bg_white_radius_18 = 0x7f080103;

  public static final int bg_white_round = 0x7f080104;

  public static final int bg_white_stroke = 0x7f080105;

  public static final int bg_white_stroke_22 = 0x7f080106;

  /**
   * bg_white_stroke_22 at 0x106 and bg_white_up at 0x108 skip one; 's' before 'u' sets the order.
   */
  public static final int bg_white_up = 0x7f080108;

  public static final int big_myself_title_background = 0x7f080109;

  public static final int big_starbar = 0x7f08010a;

  public static final int big_title_background = 0x7f08010b;

  public static final int black_circle = 0x7f08010c;

  public static final int black_close = 0x7f08010d;

  public static final int black_line = 0x7f08010e;

  /**
   * black_line at 0x7f08010e and this field at 0x7f080122 are 20 apart. An ID from 0x7f08010f to
   * 0x7f080121 seen in a log matches no field here.
   */
  public static final int blood_pressure_topbar_background = 0x7f080122;

  public static final int bloodpre_radiobutton_bg = 0x7f080123;

  public static final int bloodpre_radiobutton_bg2 = 0x7f080124;

  /**
   * bloodpre_radiobutton_bg2 (0x124) precedes bloodpre_radiobutton_bg_left (0x125) because the
   * digit '2' (code 50) sorts below '_' (code 95).
   */
  public static final int bloodpre_radiobutton_bg_left = 0x7f080125;

  public static final int bloodpre_radiobutton_bg_right = 0x7f080126;

  public static final int bloodpre_radiobutton_textcolor = 0x7f080127;

  public static final int blue_arrow = 0x7f080128;

  /**
   * blue_arrow at 0x128 and blue_line at 0x12a skip 0x129.
   */
  public static final int blue_line = 0x7f08012a;

  public static final int blue_right_arrow = 0x7f08012b;

  /**
   * blue_right_arrow at 0x12b, blue_selector at 0x12d and the next field at 0x12f each leave a
   * one-value gap.
   */
  public static final int blue_selector = 0x7f08012d;

  public static final int brvah_sample_footer_loading = 0x7f08012f;

  public static final int brvah_sample_footer_loading_progress = 0x7f080130;

  public static final int btn_arc_blue = 0x7f080131;

  public static final int btn_arc_green = 0x7f080132;

  public static final int btn_background = 0x7f080133;

  public static final int btn_background_check = 0x7f080134;

  public static final int btn_bg_1a2089eb_8dp = 0x7f080135;

  /**
   * btn_bg_1a2089eb_8dp (0x135) precedes btn_bg_f2f3f5_8dp (0x136) because '1' sorts below 'f'.
   */
  public static final int btn_bg_f2f3f5_8dp = 0x7f080136;

  public static final int btn_bg_save = 0x7f080137;

  public static final int btn_blood_pressure_background = 0x7f080138;

  public static final int btn_blood_pressure_cancel_selecter = 0x7f080139;

  public static final int btn_blood_pressure_sure_selecter = 0x7f08013a;

  public static final int btn_bp_guide_background = 0x7f08013b;

  public static final int btn_cancel_gray = 0x7f08013c;

  public static final int btn_cancel_selecter = 0x7f08013d;

  /**
   * btn_cancel_selecter at 0x13d precedes btn_cancel_selecter_1dp at 0x13e by the prefix rule.
   */
  public static final int btn_cancel_selecter_1dp = 0x7f08013e;

  public static final int btn_care_plan_inspect_blue = 0x7f08013f;

  public static final int btn_care_plan_inspect_gray = 0x7f080140;

  public static final int btn_checkbox_checked_mtrl = 0x7f080141;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080142;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080143;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080144;

  public static final int btn_emoji_panel_selecter = 0x7f080145;

  public static final int btn_guide_background = 0x7f080146;

  public static final int btn_handadd_medicine_background = 0x7f080147;

  public static final int btn_handadd_no_medicine_background = 0x7f080148;

  public static final int btn_list_item_bg = 0x7f080149;

  public static final int btn_login_background = 0x7f08014a;

  public static final int btn_login_background_audio = 0x7f08014b;

  /**
   * btn_login_background_audio at 0x14b and this field at 0x14d skip 0x14c.
   */
  public static final int btn_measure_result_insulin_add_selecter = 0x7f08014d;

  public static final int btn_measure_result_insulin_reduce_selecter = 0x7f08014e;

  public static final int btn_measure_tag_selecter = 0x7f08014f;

  public static final int btn_mes_remind_bac = 0x7f080150;

  public static final int btn_order_time_bg = 0x7f080151;

  public static final int btn_plan_background = 0x7f080152;

  public static final int btn_radio_off_mtrl = 0x7f080153;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080154;

  public static final int btn_radio_on_mtrl = 0x7f080155;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080156;

  public static final int btn_record_blue = 0x7f080157;

  public static final int btn_record_green = 0x7f080158;

  public static final int btn_record_orange = 0x7f080159;

  public static final int btn_record_purple = 0x7f08015a;

  public static final int btn_record_red = 0x7f08015b;

  public static final int btn_record_red_2angle = 0x7f08015c;

  public static final int btn_record_yellow = 0x7f08015d;

  public static final int btn_save_waist = 0x7f08015e;

  public static final int btn_selecter_txt_color = 0x7f08015f;

  public static final int btn_shape_blood_pressure = 0x7f080160;

  public static final int btn_shape_blood_pressure_cancel = 0x7f080161;

  public static final int btn_shape_blood_pressure_scan_gray = 0x7f080162;

  public static final int btn_shape_blood_pressure_start = 0x7f080163;

  public static final int btn_shape_care_plan_white = 0x7f080164;

  public static final int btn_shape_round_292089eb = 0x7f080165;

  public static final int btn_shape_round_blue_edge = 0x7f080166;

  public static final int btn_shape_round_cancel = 0x7f080167;

  public static final int btn_shape_round_cancel_1dp = 0x7f080168;

  public static final int btn_shape_round_cancel_selected = 0x7f080169;

  public static final int btn_shape_round_f2f3f5 = 0x7f08016a;

  public static final int btn_shape_round_feedback_cancel = 0x7f08016b;

  public static final int btn_shape_round_feedback_cancel_selected = 0x7f08016c;

  /**
   * btn_shape_round_feedback_cancel (0x16b), its _selected form (0x16c) and its _selecter form
   * (0x16d) line up this way because the prefix goes first and then 'd' sorts before 'r'.
   */
  public static final int btn_shape_round_feedback_cancel_selecter = 0x7f08016d;

  public static final int btn_shape_round_green = 0x7f08016e;

  public static final int btn_shape_round_notification = 0x7f08016f;

  public static final int btn_shape_round_order_cancel = 0x7f080170;

  public static final int btn_shape_round_rectangle_measure_blue = 0x7f080171;

  public static final int btn_shape_round_rectangle_white = 0x7f080172;

  public static final int btn_shape_round_subsequent_cancel = 0x7f080173;

  public static final int btn_shape_round_sure = 0x7f080174;

  public static final int btn_shape_round_sure_selected = 0x7f080175;

  public static final int btn_sure_selecter = 0x7f080176;

  public static final int btn_sure_selecter_audio = 0x7f080177;

  public static final int btn_white = 0x7f080178;

  public static final int btn_white_round_background = 0x7f080179;

  public static final int btn_white_round_background_select = 0x7f08017a;

  /**
   * btn_white_round_background_select at 0x17a and camera_bottom_line_selected at 0x189 are 15
   * apart.
   */
  public static final int camera_bottom_line_selected = 0x7f080189;

  public static final int cgm_disconnect = 0x7f08018a;

  /**
   * cgm_disconnect at 0x18a and chat_add_to_photo_icond at 0x191 are seven apart.
   */
  public static final int chat_add_to_photo_icond = 0x7f080191;

  /**
   * chat_add_to_photo_icond precedes its _selected form by the prefix rule, 0x191 then 0x192.
   */
  public static final int chat_add_to_photo_icond_selected = 0x7f080192;

  public static final int chat_group_set = 0x7f080193;

  public static final int chat_group_set_black = 0x7f080194;

  /**
   * chat_group_set_black at 0x194 and chk_circle_bg at 0x198 are four apart.
   */
  public static final int chk_circle_bg = 0x7f080198;

  public static final int circle_transparent_white = 0x7f080199;

  public static final int circular_pale_homepage = 0x7f08019a;

  public static final int circular_pale_white = 0x7f08019b;

  public static final int circular_pale_white_big = 0x7f08019c;

  public static final int circular_white = 0x7f08019d;

  public static final int common_full_open_on_phone = 0x7f08019e;

  /**
   * common_google_signin_btn_icon_dark is 0x7f08019f, decimal 2131231135. Its _focused, _normal
   * and _normal_background forms follow at 0x1a0 to 0x1a2 because the prefix comes first and 'f'
   * sorts before 'n'.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f08019f;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0801a0;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0801a1;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0801a2;

  /**
   * _icon_disabled at 0x1a3 falls after the _icon_dark group and before _icon_light because 'i'
   * sorts between 'a' and 'l'.
   */
  public static final int common_google_signin_btn_icon_disabled = 0x7f0801a3;

  public static final int common_google_signin_btn_icon_light = 0x7f0801a4;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0801a5;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0801a6;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0801a7;

  public static final int common_google_signin_btn_text_dark = 0x7f0801a8;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0801a9;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0801aa;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0801ab;

  public static final int common_google_signin_btn_text_disabled = 0x7f0801ac;

  public static final int common_google_signin_btn_text_light = 0x7f0801ad;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0801ae;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0801af;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0801b0;

  /**
   * The common_google run ends at 0x1b0 and consult_blue follows at 0x1b2, skipping 0x1b1.
   */
  public static final int consult_blue = 0x7f0801b2;

  public static final int consult_green = 0x7f0801b3;

  public static final int cricle_new = 0x7f0801b4;

  public static final int cricle_red = 0x7f0801b5;

  public static final int cursor_bg = 0x7f0801b6;

  public static final int custom_selected_bg = 0x7f0801b7;

  public static final int data_plate_green = 0x7f0801b8;

  public static final int data_plate_red = 0x7f0801b9;

  public static final int data_plate_yellow = 0x7f0801ba;

  public static final int data_plate_yellow_nopadding = 0x7f0801bb;

  public static final int def_gif_bg = 0x7f0801bc;

  public static final int default_ptr_flip = 0x7f0801bd;

  public static final int default_ptr_rotate = 0x7f0801be;

  public static final int default_scroll_handle_bottom = 0x7f0801bf;

  public static final int default_scroll_handle_left = 0x7f0801c0;

  public static final int default_scroll_handle_right = 0x7f0801c1;

  public static final int default_scroll_handle_top = 0x7f0801c2;

  public static final int design_fab_background = 0x7f0801c3;

  public static final int design_ic_visibility = 0x7f0801c4;

  public static final int design_ic_visibility_off = 0x7f0801c5;

  public static final int design_password_eye = 0x7f0801c6;

  public static final int design_snackbar_background = 0x7f0801c7;

  public static final int device_item_addbg = 0x7f0801c8;

  public static final int dialog_background = 0x7f0801c9;

  public static final int dialog_bg = 0x7f0801ca;

  public static final int dialog_close = 0x7f0801cb;

  /**
   * dialog_close at 0x1cb precedes dialog_close2 at 0x1cc by the prefix rule.
   */
  public static final int dialog_close2 = 0x7f0801cc;

  public static final int dialog_item_bg_only = 0x7f0801cd;

  public static final int dialog_rounded_background = 0x7f0801ce;

  public static final int dialog_rounded_white_bg = 0x7f0801cf;

  public static final int dialog_share_care_team = 0x7f0801d0;

  public static final int dialog_share_happy_gather = 0x7f0801d1;

  public static final int dialog_share_link = 0x7f0801d2;

  public static final int dialog_share_suger_friends = 0x7f0801d3;

  public static final int dialog_sure_green = 0x7f0801d4;

  public static final int dialog_white_bg = 0x7f0801d5;

  public static final int diet_circle_green = 0x7f0801d6;

  public static final int diet_circle_red = 0x7f0801d7;

  public static final int diet_circle_yellow = 0x7f0801d8;

  /**
   * diet_circle_yellow at 0x1d8 and diet_know at 0x1da skip one value.
   */
  public static final int diet_know = 0x7f0801da;

  public static final int diet_left_bg = 0x7f0801db;

  public static final int diet_notremind = 0x7f0801dc;

  public static final int diet_right_bg = 0x7f0801dd;

  public static final int diet_s_s = 0x7f0801de;

  /**
   * diet_s_s (0x1de) precedes diet_s_u (0x1df) on their last character, 's' before 'u'.
   */
  public static final int diet_s_u = 0x7f0801df;

  public static final int diet_time_index_bg = 0x7f0801e0;

  public static final int diglog_close = 0x7f0801e1;

  public static final int dot_black = 0x7f0801e2;

  public static final int dot_cricle_selected = 0x7f0801e3;

  public static final int dot_cricle_unselected = 0x7f0801e4;

  public static final int dot_focused = 0x7f0801e5;

  public static final int dot_focused_main = 0x7f0801e6;

  public static final int dot_normal = 0x7f0801e7;

  public static final int draw_cursor_shape = 0x7f0801e8;

  public static final int edt_gray_bg = 0x7f0801e9;

  public static final int edt_white_bg = 0x7f0801ea;

  public static final int et_cusor_color = 0x7f0801eb;

  public static final int event_dialog_add_blood_press = 0x7f0801ec;

  public static final int event_dialog_add_glucose = 0x7f0801ed;

  public static final int event_dialog_add_health_record = 0x7f0801ee;

  public static final int event_dialog_add_meal = 0x7f0801ef;

  public static final int event_dialog_add_medical = 0x7f0801f0;

  public static final int event_dialog_add_sport = 0x7f0801f1;

  public static final int event_dialog_add_status = 0x7f0801f2;

  public static final int event_dialog_add_weight = 0x7f0801f3;

  public static final int event_dialog_close = 0x7f0801f4;

  public static final int event_dialog_scan = 0x7f0801f5;

  /**
   * event_dialog_scan at 0x7f0801f5 and this field at 0x7f080245 are 0x50, or 80, apart, one of
   * the widest jumps between neighbouring fields in the class.
   */
  public static final int fade_out_left = 0x7f080245;

  public static final int fade_out_right = 0x7f080246;

  /**
   * fade_out_right at 0x246 and find_special_bg at 0x254 are 14 apart.
   */
  public static final int find_special_bg = 0x7f080254;

  public static final int fire = 0x7f080255;

  public static final int first_login_dialog_bg = 0x7f080256;

  /**
   * first_login_dialog_bg at 0x256 and flashlightclose at 0x258 skip one value.
   */
  public static final int flashlightclose = 0x7f080258;

  public static final int frame_diet_edge = 0x7f080259;

  /**
   * frame_diet_edge at 0x259 and googleg_disabled_color_18 at 0x25d are four apart.
   */
  public static final int googleg_disabled_color_18 = 0x7f08025d;

  public static final int googleg_standard_color_18 = 0x7f08025e;

  public static final int gradation_blue = 0x7f08025f;

  public static final int gradation_green = 0x7f080260;

  public static final int gradation_pink = 0x7f080261;

  public static final int gradation_purple = 0x7f080262;

  public static final int gradation_yellow = 0x7f080263;

  public static final int gray_circle = 0x7f080264;

  public static final int gray_scrollbar = 0x7f080265;

  public static final int guide_background = 0x7f080266;

  public static final int guide_edt_bg = 0x7f080267;

  public static final int guide_one_bg = 0x7f080268;

  public static final int guide_text_background = 0x7f080269;

  public static final int head_margin = 0x7f08026a;

  public static final int health_bg = 0x7f08026b;

  /**
   * health_bg at 0x26b and hint_dialog_bg at 0x26d skip 0x26c.
   */
  public static final int hint_dialog_bg = 0x7f08026d;

  /**
   * home_tab_icon1 to home_tab_icon5 run 0x26e to 0x272 with no gap. Picking the n-th icon by
   * adding n-1 to home_tab_icon1 still depends on that run staying unbroken, which a new name
   * sorting between two of them would end.
   */
  public static final int home_tab_icon1 = 0x7f08026e;

  public static final int home_tab_icon2 = 0x7f08026f;

  public static final int home_tab_icon3 = 0x7f080270;

  public static final int home_tab_icon4 = 0x7f080271;

  public static final int home_tab_icon5 = 0x7f080272;

  /**
   * The five home_tab_select_icon names follow the five home_tab_icon names, not interleaved with
   * them, because 'i' sorts before 's' right after home_tab_.
   */
  public static final int home_tab_select_icon1 = 0x7f080273;

  public static final int home_tab_select_icon2 = 0x7f080274;

  public static final int home_tab_select_icon3 = 0x7f080275;

  public static final int home_tab_select_icon4 = 0x7f080276;

  public static final int home_tab_select_icon5 = 0x7f080277;

  /**
   * home_tab_select_icon5 at 0x277 and ic_cover_shade at 0x285 are 14 apart.
   */
  public static final int ic_cover_shade = 0x7f080285;

  public static final int ic_default_image = 0x7f080286;

  /**
   * ic_default_image at 0x286 and ic_measure_dialog_close at 0x294 are also 14 apart.
   */
  public static final int ic_measure_dialog_close = 0x7f080294;

  public static final int ic_measure_finger_blood = 0x7f080295;

  public static final int ic_measure_manual_calibration = 0x7f080296;

  public static final int ic_mtrl_checked_circle = 0x7f080297;

  public static final int ic_mtrl_chip_checked_black = 0x7f080298;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080299;

  public static final int ic_mtrl_chip_close_circle = 0x7f08029a;

  /**
   * ic_mtrl_chip_close_circle at 0x29a and ic_video at 0x2a3 are nine apart.
   */
  public static final int ic_video = 0x7f0802a3;

  /**
   * icon2_menu at 0x2a4 precedes icon_alipay at 0x2a7 because '2' sorts below '_'.
   */
  public static final int icon2_menu = 0x7f0802a4;

  public static final int icon_alipay = 0x7f0802a7;

  public static final int icon_bg_order_full = 0x7f0802a8;

  public static final int icon_big_img_shadow = 0x7f0802a9;

  public static final int icon_close = 0x7f0802aa;

  public static final int icon_delete_gray = 0x7f0802ab;

  /**
   * icon_delete_gray at 0x2ab and icon_item_select at 0x2ae are three apart.
   */
  public static final int icon_item_select = 0x7f0802ae;

  public static final int icon_item_unselect = 0x7f0802af;

  public static final int icon_measure_guide_bg_black = 0x7f0802b0;

  public static final int icon_measure_result_insulin_add = 0x7f0802b1;

  public static final int icon_measure_result_insulin_add_selected = 0x7f0802b2;

  public static final int icon_measure_result_insulin_reduce = 0x7f0802b3;

  public static final int icon_measure_result_insulin_reduce_selected = 0x7f0802b4;

  public static final int icon_order_time = 0x7f0802b5;

  public static final int icon_wechatpay = 0x7f0802b6;

  public static final int icon_weixin = 0x7f0802b7;

  public static final int icon_yellow_dot = 0x7f0802b8;

  /**
   * icon_yellow_dot at 0x2b8 and image_shop_qrcode at 0x2bd are five apart.
   */
  public static final int image_shop_qrcode = 0x7f0802bd;

  public static final int img_gui = 0x7f0802be;

  public static final int img_wei = 0x7f0802bf;

  public static final int indicator_arrow = 0x7f0802c0;

  public static final int indicator_bg_bottom = 0x7f0802c1;

  public static final int indicator_bg_top = 0x7f0802c2;

  public static final int info_diabetestype_selecter = 0x7f0802c3;

  /**
   * info_diabetestype_selecter at 0x2c3 and ios_back_drawable at 0x2c5 skip one value.
   */
  public static final int ios_back_drawable = 0x7f0802c5;

  public static final int ios_thumb = 0x7f0802c6;

  public static final int item_analysis_year_bg_selector = 0x7f0802c7;

  public static final int item_bg_selector = 0x7f0802c8;

  public static final int join_wechat_arrow = 0x7f0802c9;

  public static final int join_wechat_group_bg = 0x7f0802ca;

  /**
   * jz_add_volume opens the jz_ run at 0x7f0802cb, decimal 2131231435.
   */
  public static final int jz_add_volume = 0x7f0802cb;

  public static final int jz_back_normal = 0x7f0802cc;

  public static final int jz_back_pressed = 0x7f0802cd;

  public static final int jz_back_tiny_normal = 0x7f0802ce;

  public static final int jz_back_tiny_pressed = 0x7f0802cf;

  public static final int jz_backward_icon = 0x7f0802d0;

  public static final int jz_battery_level_10 = 0x7f0802d1;

  /**
   * jz_battery_level_100 at 0x2d2 falls between _10 at 0x2d1 and _30 at 0x2d3: _10 is its prefix,
   * and '1' sorts below '3'.
   */
  public static final int jz_battery_level_100 = 0x7f0802d2;

  public static final int jz_battery_level_30 = 0x7f0802d3;

  public static final int jz_battery_level_50 = 0x7f0802d4;

  public static final int jz_battery_level_70 = 0x7f0802d5;

  public static final int jz_battery_level_90 = 0x7f0802d6;

  public static final int jz_bottom_bg = 0x7f0802d7;

  public static final int jz_bottom_progress = 0x7f0802d8;

  public static final int jz_bottom_seek_poster = 0x7f0802d9;

  public static final int jz_bottom_seek_progress = 0x7f0802da;

  public static final int jz_brightness_video = 0x7f0802db;

  public static final int jz_clarity_popwindow_bg = 0x7f0802dc;

  public static final int jz_click_back_selector = 0x7f0802dd;

  public static final int jz_click_back_tiny_selector = 0x7f0802de;

  public static final int jz_click_pause_selector = 0x7f0802df;

  public static final int jz_click_play_selector = 0x7f0802e0;

  public static final int jz_click_replay_selector = 0x7f0802e1;

  public static final int jz_click_share_selector = 0x7f0802e2;

  public static final int jz_close_volume = 0x7f0802e3;

  public static final int jz_dialog_progress = 0x7f0802e4;

  public static final int jz_dialog_progress_bg = 0x7f0802e5;

  public static final int jz_enlarge = 0x7f0802e6;

  public static final int jz_forward_icon = 0x7f0802e7;

  public static final int jz_loading = 0x7f0802e8;

  public static final int jz_loading_bg = 0x7f0802e9;

  public static final int jz_pause_normal = 0x7f0802ea;

  public static final int jz_pause_pressed = 0x7f0802eb;

  public static final int jz_play_normal = 0x7f0802ec;

  public static final int jz_play_pressed = 0x7f0802ed;

  public static final int jz_restart_normal = 0x7f0802ee;

  public static final int jz_restart_pressed = 0x7f0802ef;

  public static final int jz_retry = 0x7f0802f0;

  public static final int jz_seek_poster_normal = 0x7f0802f1;

  public static final int jz_seek_poster_pressed = 0x7f0802f2;

  public static final int jz_share_normal = 0x7f0802f3;

  public static final int jz_share_pressed = 0x7f0802f4;

  public static final int jz_shrink = 0x7f0802f5;

  public static final int jz_title_bg = 0x7f0802f6;

  public static final int jz_volume_icon = 0x7f0802f7;

  public static final int jz_volume_progress_bg = 0x7f0802f8;

  public static final int key_data = 0x7f0802f9;

  public static final int last_time_bg = 0x7f0802fa;

  /**
   * last_time_bg at 0x2fa and left_rule at 0x2fc skip 0x2fb.
   */
  public static final int left_rule = 0x7f0802fc;

  public static final int line_df = 0x7f0802fd;

  public static final int line_df_bg = 0x7f0802fe;

  public static final int list_divider = 0x7f0802ff;

  public static final int list_divider_margin = 0x7f080300;

  public static final int list_item_selector = 0x7f080301;

  public static final int loading_bg = 0x7f080302;

  public static final int loading_one = 0x7f080303;

  public static final int loading_three = 0x7f080304;

  public static final int loading_two = 0x7f080305;

  public static final int login_lock = 0x7f080306;

  public static final int login_people = 0x7f080307;

  public static final int login_protocol = 0x7f080308;

  /**
   * login_protocol at 0x308 and man_bg at 0x311 are nine apart.
   */
  public static final int man_bg = 0x7f080311;

  public static final int marker_blue = 0x7f080312;

  public static final int marker_green = 0x7f080313;

  public static final int marker_red = 0x7f080314;

  public static final int marker_yellow = 0x7f080315;

  /**
   * marker_yellow at 0x315 and material_ic_calendar_black_24dp at 0x317 skip one; at the third
   * character 'r' sorts before 't'.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f080317;

  public static final int material_ic_clear_black_24dp = 0x7f080318;

  public static final int material_ic_edit_black_24dp = 0x7f080319;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08031a;

  /**
   * material_ic_keyboard_arrow_left_black_24dp at 0x31a and this right-hand form at 0x31d are
   * three apart, so the two are not one step from each other.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08031d;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08031e;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08031f;

  public static final int mcv_action_next = 0x7f080320;

  public static final int mcv_action_previous = 0x7f080321;

  public static final int md_btn_selected = 0x7f080322;

  public static final int md_btn_selected_dark = 0x7f080323;

  public static final int md_btn_selector = 0x7f080324;

  public static final int md_btn_selector_dark = 0x7f080325;

  public static final int md_btn_selector_ripple = 0x7f080326;

  public static final int md_btn_selector_ripple_dark = 0x7f080327;

  public static final int md_btn_shape = 0x7f080328;

  public static final int md_item_selected = 0x7f080329;

  public static final int md_item_selected_dark = 0x7f08032a;

  public static final int md_nav_back = 0x7f08032b;

  public static final int md_selector = 0x7f08032c;

  public static final int md_selector_dark = 0x7f08032d;

  public static final int md_transparent = 0x7f08032e;

  public static final int measure_anima = 0x7f08032f;

  public static final int measure_animation = 0x7f080330;

  public static final int measure_example_staxis = 0x7f080331;

  public static final int measure_example_staxis_mi = 0x7f080332;

  public static final int measure_example_staxis_new = 0x7f080333;

  public static final int measure_four_background = 0x7f080334;

  public static final int measure_high_bg = 0x7f080335;

  public static final int measure_play_background = 0x7f080336;

  public static final int measure_point_blue = 0x7f080337;

  public static final int measure_point_green = 0x7f080338;

  public static final int measure_point_red = 0x7f080339;

  public static final int measure_point_yellow = 0x7f08033a;

  public static final int measure_right_bg = 0x7f08033b;

  public static final int measure_step1_point_bg = 0x7f08033c;

  public static final int measure_step1_through_bg = 0x7f08033d;

  public static final int measure_time_bg = 0x7f08033e;

  public static final int measure_time_select = 0x7f08033f;

  public static final int measure_waist = 0x7f080340;

  /**
   * measure_waist at 0x340 and medication_edit_background at 0x342 skip 0x341.
   */
  public static final int medication_edit_background = 0x7f080342;

  public static final int medication_remark_background = 0x7f080343;

  public static final int medication_time_background = 0x7f080344;

  /**
   * medication_time_background at 0x344 and module_resource_good_num at 0x372 are 46 apart.
   */
  public static final int module_resource_good_num = 0x7f080372;

  public static final int module_resource_play_num = 0x7f080373;

  public static final int module_resource_table_video = 0x7f080374;

  public static final int module_scale_green_button = 0x7f080375;

  /**
   * module_scale_green_button at 0x375 and module_shop_add at 0x37a are five apart.
   */
  public static final int module_shop_add = 0x7f08037a;

  public static final int module_shop_bg_qrcode = 0x7f08037b;

  /**
   * module_shop_bg_qrcode at 0x37b and module_shop_qrcode at 0x383 are eight apart.
   */
  public static final int module_shop_qrcode = 0x7f080383;

  public static final int module_shop_reduce = 0x7f080384;

  public static final int module_shop_reduce_un = 0x7f080385;

  /**
   * module_shop_reduce_un at 0x385 and module_shortvideo_settop at 0x38a are five apart.
   */
  public static final int module_shortvideo_settop = 0x7f08038a;

  /**
   * module_shortvideo_settop at 0x38a and mtrl_dialog_background at 0x38c skip 0x38b.
   */
  public static final int mtrl_dialog_background = 0x7f08038c;

  public static final int mtrl_dropdown_arrow = 0x7f08038d;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08038e;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08038f;

  public static final int mtrl_ic_cancel = 0x7f080390;

  public static final int mtrl_ic_error = 0x7f080391;

  /**
   * mtrl_ic_error at 0x391, mtrl_popupmenu_background at 0x393 and mtrl_tabs_default_indicator at
   * 0x395 each leave a one-value gap.
   */
  public static final int mtrl_popupmenu_background = 0x7f080393;

  public static final int mtrl_tabs_default_indicator = 0x7f080395;

  public static final int myself_explain_icon = 0x7f080396;

  public static final int myself_feedback_icon = 0x7f080397;

  public static final int myself_service_icon = 0x7f080398;

  public static final int myself_sign_in_background = 0x7f080399;

  public static final int navigation_empty_icon = 0x7f08039a;

  public static final int net_warn_icon = 0x7f08039b;

  /**
   * net_warn_icon at 0x39b and notification_action_background at 0x39d skip one value.
   */
  public static final int notification_action_background = 0x7f08039d;

  public static final int notification_bg = 0x7f08039e;

  public static final int notification_bg_low = 0x7f08039f;

  public static final int notification_bg_low_normal = 0x7f0803a0;

  public static final int notification_bg_low_pressed = 0x7f0803a1;

  public static final int notification_bg_normal = 0x7f0803a2;

  public static final int notification_bg_normal_pressed = 0x7f0803a3;

  public static final int notification_icon_background = 0x7f0803a4;

  public static final int notification_template_icon_bg = 0x7f0803a5;

  public static final int notification_template_icon_low_bg = 0x7f0803a6;

  public static final int notification_tile_bg = 0x7f0803a7;

  public static final int notify_panel_notification_icon_bg = 0x7f0803a8;

  public static final int num_oval_blue = 0x7f0803a9;

  public static final int paiz = 0x7f0803aa;

  public static final int patient_detail_icon = 0x7f0803ab;

  public static final int photo_choose_bg = 0x7f0803ac;

  public static final int plan_background_text = 0x7f0803ad;

  public static final int plan_bg = 0x7f0803ae;

  public static final int plan_text_color = 0x7f0803af;

  public static final int point_rule = 0x7f0803b0;

  public static final int predefine_topbar_background = 0x7f0803b1;

  /**
   * predefine_topbar_background at 0x3b1 and predefine_topbar_orange at 0x3b4 are three apart.
   */
  public static final int predefine_topbar_orange = 0x7f0803b4;

  public static final int pressure_glass_pad = 0x7f0803b5;

  public static final int pressure_kedu_portrait = 0x7f0803b6;

  public static final int progress_audio_bg = 0x7f0803b7;

  public static final int progress_bar_background = 0x7f0803b8;

  public static final int progress_bg = 0x7f0803b9;

  public static final int radio_bsd_bg = 0x7f0803ba;

  public static final int radio_bsd_select = 0x7f0803bb;

  public static final int radio_bsd_unselect = 0x7f0803bc;

  public static final int radiobutton_background_checked = 0x7f0803bd;

  /**
   * radiobutton_background_checked2 at 0x3be precedes _checked_left at 0x3bf because '2' sorts
   * below '_'.
   */
  public static final int radiobutton_background_checked2 = 0x7f0803be;

  public static final int radiobutton_background_checked_left = 0x7f0803bf;

  public static final int radiobutton_background_checked_right = 0x7f0803c0;

  public static final int radiobutton_background_unchecked = 0x7f0803c1;

  public static final int radiobutton_background_unchecked2 = 0x7f0803c2;

  public static final int radiobutton_background_unchecked_left = 0x7f0803c3;

  public static final int radiobutton_background_unchecked_right = 0x7f0803c4;

  /**
   * rc_ac_btn_file_download_open_button opens the rc_ run at 0x7f0803c5, decimal 2131231685.
   */
  public static final int rc_ac_btn_file_download_open_button = 0x7f0803c5;

  public static final int rc_ac_btn_file_download_open_uncheck = 0x7f0803c6;

  public static final int rc_action_bar_back_icon = 0x7f0803c7;

  public static final int rc_action_bar_back_press = 0x7f0803c8;

  public static final int rc_action_bar_back_selector = 0x7f0803c9;

  public static final int rc_action_bar_search_icon = 0x7f0803ca;

  public static final int rc_ad_list_video_icon = 0x7f0803cb;

  public static final int rc_an_voice_receive = 0x7f0803cc;

  public static final int rc_an_voice_send = 0x7f0803cd;

  public static final int rc_bg_black_cover = 0x7f0803ce;

  public static final int rc_bg_file_message_receive = 0x7f0803cf;

  public static final int rc_bg_file_message_send = 0x7f0803d0;

  public static final int rc_bg_item = 0x7f0803d1;

  public static final int rc_bg_sidebar = 0x7f0803d2;

  public static final int rc_bg_sight_message = 0x7f0803d3;

  public static final int rc_bg_toast = 0x7f0803d4;

  public static final int rc_bottom_dialog_bg = 0x7f0803d5;

  public static final int rc_bottom_menu_dialog_style = 0x7f0803d6;

  public static final int rc_broken = 0x7f0803d7;

  public static final int rc_btn_pub_service_enter_hover = 0x7f0803d8;

  public static final int rc_btn_pub_service_enter_normal = 0x7f0803d9;

  public static final int rc_btn_pub_service_follow_hover = 0x7f0803da;

  public static final int rc_btn_pub_service_follow_normal = 0x7f0803db;

  public static final int rc_btn_public_service_enter_selector = 0x7f0803dc;

  public static final int rc_btn_public_service_unfollow_selector = 0x7f0803dd;

  public static final int rc_conner_gray_shape = 0x7f0803de;

  public static final int rc_conversation_list_empty = 0x7f0803df;

  public static final int rc_conversation_list_msg_send_failure = 0x7f0803e0;

  public static final int rc_conversation_list_msg_sending = 0x7f0803e1;

  public static final int rc_conversation_newmsg = 0x7f0803e2;

  public static final int rc_conversationlist_notice_connecting_animated = 0x7f0803e3;

  public static final int rc_corner_location_style = 0x7f0803e4;

  public static final int rc_corner_style = 0x7f0803e5;

  public static final int rc_cs_admin = 0x7f0803e6;

  public static final int rc_cs_admin_hover = 0x7f0803e7;

  public static final int rc_cs_admin_selector = 0x7f0803e8;

  public static final int rc_cs_back_icon = 0x7f0803e9;

  public static final int rc_cs_back_press = 0x7f0803ea;

  public static final int rc_cs_back_selector = 0x7f0803eb;

  public static final int rc_cs_button_bg = 0x7f0803ec;

  public static final int rc_cs_button_bg_hover = 0x7f0803ed;

  public static final int rc_cs_close = 0x7f0803ee;

  public static final int rc_cs_comment_bg = 0x7f0803ef;

  public static final int rc_cs_default_portrait = 0x7f0803f0;

  public static final int rc_cs_evaluate_plugin = 0x7f0803f1;

  public static final int rc_cs_evaluate_plugin_hover = 0x7f0803f2;

  public static final int rc_cs_evaluate_selector = 0x7f0803f3;

  public static final int rc_cs_follow = 0x7f0803f4;

  public static final int rc_cs_follow_hover = 0x7f0803f5;

  public static final int rc_cs_group_cancel_normal = 0x7f0803f6;

  public static final int rc_cs_group_cancel_pressed = 0x7f0803f7;

  public static final int rc_cs_group_check = 0x7f0803f8;

  public static final int rc_cs_group_checkbox_selector = 0x7f0803f9;

  public static final int rc_cs_group_dialog_cancel_selector = 0x7f0803fa;

  public static final int rc_cs_group_dialog_ok_selector = 0x7f0803fb;

  public static final int rc_cs_group_list_divide_line = 0x7f0803fc;

  public static final int rc_cs_group_ok_disabled = 0x7f0803fd;

  public static final int rc_cs_group_ok_normal = 0x7f0803fe;

  public static final int rc_cs_group_ok_pressed = 0x7f0803ff;

  public static final int rc_cs_group_ok_text_selector = 0x7f080400;

  public static final int rc_cs_group_uncheck = 0x7f080401;

  public static final int rc_cs_leave_message_bg = 0x7f080402;

  public static final int rc_cs_leave_message_bg_hover = 0x7f080403;

  public static final int rc_cs_leave_message_btn = 0x7f080404;

  public static final int rc_cs_list_divider_style = 0x7f080405;

  public static final int rc_cs_no_btn = 0x7f080406;

  public static final int rc_cs_no_btn_hover = 0x7f080407;

  public static final int rc_cs_no_selector = 0x7f080408;

  public static final int rc_cs_ratingbar = 0x7f080409;

  public static final int rc_cs_resolved = 0x7f08040a;

  public static final int rc_cs_resolved_hover = 0x7f08040b;

  public static final int rc_cs_star = 0x7f08040c;

  public static final int rc_cs_star_hover = 0x7f08040d;

  public static final int rc_cs_star_selector = 0x7f08040e;

  public static final int rc_cs_submit_comment = 0x7f08040f;

  public static final int rc_cs_unresolved = 0x7f080410;

  public static final int rc_cs_unresolved_hover = 0x7f080411;

  public static final int rc_cs_yes_btn = 0x7f080412;

  public static final int rc_cs_yes_btn_hover = 0x7f080413;

  public static final int rc_cs_yes_selector = 0x7f080414;

  public static final int rc_default_chatroom_portrait = 0x7f080415;

  public static final int rc_default_cs_portrait = 0x7f080416;

  public static final int rc_default_group_portrait = 0x7f080417;

  public static final int rc_default_portrait = 0x7f080418;

  public static final int rc_destruct_ext_panel_cancel_icon = 0x7f080419;

  public static final int rc_destruct_ext_panel_img_icon = 0x7f08041a;

  public static final int rc_destruct_ext_panel_key_icon = 0x7f08041b;

  public static final int rc_destruct_ext_panel_voice_icon = 0x7f08041c;

  public static final int rc_destruct_ext_send_btn_shape = 0x7f08041d;

  public static final int rc_destruct_ext_voice_btn_shape = 0x7f08041e;

  public static final int rc_edit_text_background = 0x7f08041f;

  public static final int rc_edit_text_background_hover = 0x7f080420;

  public static final int rc_emoji_grid_item_selector = 0x7f080421;

  public static final int rc_ext_bg_edit_text_white = 0x7f080422;

  public static final int rc_ext_indicator = 0x7f080423;

  public static final int rc_ext_indicator_hover = 0x7f080424;

  public static final int rc_ext_input_panel_add = 0x7f080425;

  public static final int rc_ext_input_panel_emoji = 0x7f080426;

  public static final int rc_ext_menu_trangle = 0x7f080427;

  public static final int rc_ext_panel_editbox_background = 0x7f080428;

  public static final int rc_ext_plugin_fire = 0x7f080429;

  public static final int rc_ext_plugin_fire_pressed = 0x7f08042a;

  public static final int rc_ext_plugin_fire_selector = 0x7f08042b;

  public static final int rc_ext_plugin_image = 0x7f08042c;

  public static final int rc_ext_plugin_image_pressed = 0x7f08042d;

  public static final int rc_ext_plugin_image_selector = 0x7f08042e;

  public static final int rc_ext_plugin_sight = 0x7f08042f;

  public static final int rc_ext_plugin_sight_hover = 0x7f080430;

  public static final int rc_ext_plugin_sight_selector = 0x7f080431;

  public static final int rc_ext_public_service_input_mode = 0x7f080432;

  public static final int rc_ext_public_service_menu_mode = 0x7f080433;

  public static final int rc_ext_search_cancel = 0x7f080434;

  public static final int rc_ext_search_loading = 0x7f080435;

  public static final int rc_ext_tab_add = 0x7f080436;

  public static final int rc_ext_tab_setting = 0x7f080437;

  public static final int rc_ext_toggle_keyboard = 0x7f080438;

  public static final int rc_ext_toggle_keyboard_btn = 0x7f080439;

  public static final int rc_ext_toggle_keyboard_hover = 0x7f08043a;

  public static final int rc_ext_toggle_voice = 0x7f08043b;

  public static final int rc_ext_toggle_voice_btn = 0x7f08043c;

  public static final int rc_ext_toggle_voice_hover = 0x7f08043d;

  public static final int rc_ext_voice_btn_hover = 0x7f08043e;

  public static final int rc_ext_voice_btn_normal = 0x7f08043f;

  public static final int rc_ext_voice_idle_button = 0x7f080440;

  public static final int rc_ext_voice_input_btn = 0x7f080441;

  public static final int rc_ext_voice_touched_button = 0x7f080442;

  public static final int rc_file_icon_apk = 0x7f080443;

  public static final int rc_file_icon_audio = 0x7f080444;

  public static final int rc_file_icon_cancel = 0x7f080445;

  public static final int rc_file_icon_else = 0x7f080446;

  public static final int rc_file_icon_excel = 0x7f080447;

  public static final int rc_file_icon_file = 0x7f080448;

  public static final int rc_file_icon_key = 0x7f080449;

  public static final int rc_file_icon_numbers = 0x7f08044a;

  public static final int rc_file_icon_pages = 0x7f08044b;

  public static final int rc_file_icon_pdf = 0x7f08044c;

  public static final int rc_file_icon_picture = 0x7f08044d;

  public static final int rc_file_icon_ppt = 0x7f08044e;

  public static final int rc_file_icon_video = 0x7f08044f;

  public static final int rc_file_icon_word = 0x7f080450;

  public static final int rc_fire = 0x7f080451;

  public static final int rc_fire_bg = 0x7f080452;

  public static final int rc_fire_receiver_album = 0x7f080453;

  public static final int rc_fire_sender_album = 0x7f080454;

  public static final int rc_fire_sender_album_n = 0x7f080455;

  public static final int rc_fire_sender_album_p = 0x7f080456;

  public static final int rc_fire_sender_album_selector = 0x7f080457;

  public static final int rc_hq_voice_message_downloading_style = 0x7f080458;

  public static final int rc_ic_bubble_left = 0x7f080459;

  public static final int rc_ic_bubble_no_left = 0x7f08045a;

  public static final int rc_ic_bubble_no_right = 0x7f08045b;

  public static final int rc_ic_bubble_right = 0x7f08045c;

  public static final int rc_ic_bubble_right_file = 0x7f08045d;

  public static final int rc_ic_checkbox_full = 0x7f08045e;

  public static final int rc_ic_checkbox_none = 0x7f08045f;

  public static final int rc_ic_def_rich_content = 0x7f080460;

  public static final int rc_ic_destruct_video_play_n = 0x7f080461;

  public static final int rc_ic_destruct_video_play_p = 0x7f080462;

  public static final int rc_ic_destruct_video_play_selector = 0x7f080463;

  public static final int rc_ic_error_notice = 0x7f080464;

  public static final int rc_ic_files_normal = 0x7f080465;

  public static final int rc_ic_files_pressed = 0x7f080466;

  public static final int rc_ic_files_selector = 0x7f080467;

  public static final int rc_ic_location_item_default = 0x7f080468;

  public static final int rc_ic_multi_delete = 0x7f080469;

  public static final int rc_ic_multi_delete_enable = 0x7f08046a;

  public static final int rc_ic_notice_process = 0x7f08046b;

  /**
   * rc_ic_notice_process at 0x46b and rc_ic_sight_close at 0x46f are four apart.
   */
  public static final int rc_ic_sight_close = 0x7f08046f;

  public static final int rc_ic_sight_list = 0x7f080470;

  public static final int rc_ic_sight_nav_back = 0x7f080471;

  public static final int rc_ic_sight_pause = 0x7f080472;

  public static final int rc_ic_sight_play = 0x7f080473;

  public static final int rc_ic_sight_player_paly = 0x7f080474;

  public static final int rc_ic_sight_record_pause = 0x7f080475;

  public static final int rc_ic_sight_record_play = 0x7f080476;

  public static final int rc_ic_sight_record_retry = 0x7f080477;

  public static final int rc_ic_sight_record_submit = 0x7f080478;

  public static final int rc_ic_sight_seek_bar_thumb = 0x7f080479;

  public static final int rc_ic_sight_switch = 0x7f08047a;

  public static final int rc_ic_sight_try_download_again = 0x7f08047b;

  public static final int rc_ic_sight_video = 0x7f08047c;

  public static final int rc_ic_translation_bubble_left = 0x7f08047d;

  public static final int rc_ic_translation_bubble_right = 0x7f08047e;

  /**
   * rc_ic_translation_bubble_right at 0x47e and rc_ic_warning at 0x480 skip one.
   */
  public static final int rc_ic_warning = 0x7f080480;

  /**
   * rc_ic_warning at 0x480 and rc_icon_emoji_delete at 0x483 are three apart; rc_ic_ precedes
   * rc_icon_ because '_' sorts below 'o'.
   */
  public static final int rc_icon_emoji_delete = 0x7f080483;

  public static final int rc_icon_fire_video_play = 0x7f080484;

  public static final int rc_icon_rt_message_left = 0x7f080485;

  public static final int rc_icon_rt_message_right = 0x7f080486;

  public static final int rc_icon_video_play = 0x7f080487;

  public static final int rc_image_circle_default_bg = 0x7f080488;

  public static final int rc_image_download = 0x7f080489;

  public static final int rc_image_download_failed = 0x7f08048a;

  public static final int rc_image_msg_count_down = 0x7f08048b;

  public static final int rc_image_selector = 0x7f08048c;

  /**
   * rc_image_selector at 0x48c and rc_input_sub_menu_bg at 0x48e skip 0x48d.
   */
  public static final int rc_input_sub_menu_bg = 0x7f08048e;

  public static final int rc_item_fire_t = 0x7f08048f;

  public static final int rc_loading = 0x7f080490;

  public static final int rc_location_white_bg = 0x7f080491;

  public static final int rc_mention_select_list_item = 0x7f080492;

  public static final int rc_more_action_multi_delete = 0x7f080493;

  public static final int rc_multi_forward = 0x7f080494;

  public static final int rc_multi_forward_enable = 0x7f080495;

  public static final int rc_no_disturb = 0x7f080496;

  public static final int rc_pb_file_download_progress = 0x7f080497;

  public static final int rc_pb_file_download_progress_background = 0x7f080498;

  public static final int rc_pb_file_download_progress_progress = 0x7f080499;

  public static final int rc_picture_album_bg = 0x7f08049a;

  public static final int rc_picture_anim_progress = 0x7f08049b;

  public static final int rc_picture_btn_left_bottom_selector = 0x7f08049c;

  public static final int rc_picture_btn_left_false = 0x7f08049d;

  public static final int rc_picture_btn_left_true = 0x7f08049e;

  public static final int rc_picture_btn_music_shape = 0x7f08049f;

  public static final int rc_picture_btn_right_bottom_selector = 0x7f0804a0;

  public static final int rc_picture_btn_right_false = 0x7f0804a1;

  public static final int rc_picture_btn_right_true = 0x7f0804a2;

  public static final int rc_picture_check_green = 0x7f0804a3;

  public static final int rc_picture_check_normal = 0x7f0804a4;

  public static final int rc_picture_check_selected = 0x7f0804a5;

  public static final int rc_picture_check_selector = 0x7f0804a6;

  public static final int rc_picture_checkbox_selector = 0x7f0804a7;

  public static final int rc_picture_dialog_custom_bg = 0x7f0804a8;

  public static final int rc_picture_dialog_shadow = 0x7f0804a9;

  public static final int rc_picture_gif_tag = 0x7f0804aa;

  public static final int rc_picture_icon_back = 0x7f0804ab;

  public static final int rc_picture_icon_black_delete = 0x7f0804ac;

  public static final int rc_picture_icon_blue_org_normal = 0x7f0804ad;

  public static final int rc_picture_icon_camera = 0x7f0804ae;

  public static final int rc_picture_icon_checked = 0x7f0804af;

  public static final int rc_picture_icon_close = 0x7f0804b0;

  public static final int rc_picture_icon_data_error = 0x7f0804b1;

  public static final int rc_picture_icon_def = 0x7f0804b2;

  public static final int rc_picture_icon_def_qq = 0x7f0804b3;

  public static final int rc_picture_icon_delete = 0x7f0804b4;

  public static final int rc_picture_icon_delete_photo = 0x7f0804b5;

  public static final int rc_picture_icon_grey_org_normal = 0x7f0804b6;

  public static final int rc_picture_icon_no_data = 0x7f0804b7;

  public static final int rc_picture_icon_placeholder = 0x7f0804b8;

  public static final int rc_picture_icon_progress = 0x7f0804b9;

  public static final int rc_picture_icon_sel = 0x7f0804ba;

  public static final int rc_picture_icon_sel_qq = 0x7f0804bb;

  public static final int rc_picture_icon_shadow_bg = 0x7f0804bc;

  public static final int rc_picture_icon_video = 0x7f0804bd;

  public static final int rc_picture_icon_video_play = 0x7f0804be;

  public static final int rc_picture_icon_wechat_check = 0x7f0804bf;

  public static final int rc_picture_icon_wechat_down = 0x7f0804c0;

  public static final int rc_picture_icon_wechat_up = 0x7f0804c1;

  public static final int rc_picture_image_placeholder = 0x7f0804c2;

  public static final int rc_picture_item_select_bg = 0x7f0804c3;

  public static final int rc_picture_layer_progress = 0x7f0804c4;

  public static final int rc_picture_num_oval = 0x7f0804c5;

  public static final int rc_picture_orange_oval = 0x7f0804c6;

  public static final int rc_picture_original_blue_checkbox = 0x7f0804c7;

  public static final int rc_picture_original_checkbox = 0x7f0804c8;

  public static final int rc_picture_original_normal = 0x7f0804c9;

  public static final int rc_picture_original_selected = 0x7f0804ca;

  public static final int rc_picture_original_wechat_checkbox = 0x7f0804cb;

  public static final int rc_picture_original_wechat_normal = 0x7f0804cc;

  public static final int rc_picture_original_wechat_selected = 0x7f0804cd;

  public static final int rc_picture_preview_gallery_border_bg = 0x7f0804ce;

  public static final int rc_picture_sb_thumb = 0x7f0804cf;

  public static final int rc_picture_seek_bar_thumb_normal = 0x7f0804d0;

  public static final int rc_picture_seek_bar_thumb_pressed = 0x7f0804d1;

  public static final int rc_picture_send_button_bg = 0x7f0804d2;

  public static final int rc_picture_send_button_default_bg = 0x7f0804d3;

  public static final int rc_picture_wechat_select_cb = 0x7f0804d4;

  public static final int rc_popup_dialog_corner_style = 0x7f0804d5;

  public static final int rc_progress_sending_style = 0x7f0804d6;

  public static final int rc_read_receipt = 0x7f0804d7;

  public static final int rc_read_receipt_request = 0x7f0804d8;

  public static final int rc_read_receipt_request_button = 0x7f0804d9;

  public static final int rc_read_receipt_request_hover = 0x7f0804da;

  public static final int rc_received_thumb_image_broken = 0x7f0804db;

  public static final int rc_reference_cancel_btn = 0x7f0804dc;

  public static final int rc_refresh = 0x7f0804dd;

  public static final int rc_search_icon = 0x7f0804de;

  public static final int rc_select_conversation_checkbox = 0x7f0804df;

  public static final int rc_selected = 0x7f0804e0;

  public static final int rc_selector_item_hover = 0x7f0804e1;

  public static final int rc_selector_item_hover_bottom = 0x7f0804e2;

  public static final int rc_selector_item_hover_top = 0x7f0804e3;

  public static final int rc_selector_multi_forward = 0x7f0804e4;

  public static final int rc_selector_selected = 0x7f0804e5;

  public static final int rc_selector_title_back_press = 0x7f0804e6;

  public static final int rc_selector_title_pic_back_press = 0x7f0804e7;

  public static final int rc_send_background = 0x7f0804e8;

  public static final int rc_send_thumb_image_broken = 0x7f0804e9;

  public static final int rc_send_toggle = 0x7f0804ea;

  public static final int rc_send_toggle_hover = 0x7f0804eb;

  public static final int rc_setting_item_selector = 0x7f0804ec;

  public static final int rc_shape_rounded_gloucose_num = 0x7f0804ed;

  public static final int rc_sidebar_letter_popup_bg = 0x7f0804ee;

  public static final int rc_sight_selector_item_hover = 0x7f0804ef;

  public static final int rc_switchbtn_check_selector = 0x7f0804f0;

  public static final int rc_switchbtn_thumb = 0x7f0804f1;

  public static final int rc_tab_emoji = 0x7f0804f2;

  public static final int rc_title_bar_back = 0x7f0804f3;

  public static final int rc_title_bar_more = 0x7f0804f4;

  public static final int rc_unread_count_bg_large = 0x7f0804f5;

  public static final int rc_unread_count_bg_normal = 0x7f0804f6;

  public static final int rc_unread_msg_arrow = 0x7f0804f7;

  public static final int rc_unread_msg_bg_style = 0x7f0804f8;

  public static final int rc_unselected = 0x7f0804f9;

  public static final int rc_voice_cancel_background = 0x7f0804fa;

  public static final int rc_voice_hq_loading = 0x7f0804fb;

  public static final int rc_voice_hq_message_download_error = 0x7f0804fc;

  public static final int rc_voice_receive_play1 = 0x7f0804fd;

  public static final int rc_voice_receive_play2 = 0x7f0804fe;

  public static final int rc_voice_receive_play3 = 0x7f0804ff;

  public static final int rc_voice_record_popup_bg = 0x7f080500;

  public static final int rc_voice_send_play1 = 0x7f080501;

  public static final int rc_voice_send_play2 = 0x7f080502;

  public static final int rc_voice_send_play3 = 0x7f080503;

  public static final int rc_voice_unread = 0x7f080504;

  /**
   * rc_voice_volume_0 through rc_voice_volume_6 run 0x505 to 0x50b, and the single digits keep
   * character order and numeric order the same here.
   */
  public static final int rc_voice_volume_0 = 0x7f080505;

  public static final int rc_voice_volume_1 = 0x7f080506;

  public static final int rc_voice_volume_2 = 0x7f080507;

  public static final int rc_voice_volume_3 = 0x7f080508;

  public static final int rc_voice_volume_4 = 0x7f080509;

  public static final int rc_voice_volume_5 = 0x7f08050a;

  public static final int rc_voice_volume_6 = 0x7f08050b;

  public static final int rc_voice_volume_cancel = 0x7f08050c;

  public static final int rc_voice_volume_warning = 0x7f08050d;

  /**
   * rc_voice_volume_warning at 0x7f08050d and this field at 0x7f08054f are 66 apart, so the rc_
   * names do not form one contiguous ID range.
   */
  public static final int rc_web_load_fail = 0x7f08054f;

  public static final int rc_web_loading = 0x7f080550;

  public static final int rc_web_loading_style = 0x7f080551;

  public static final int rdo_diabetes_type1 = 0x7f080552;

  public static final int rdo_diabetes_type2 = 0x7f080553;

  public static final int rdo_diabetes_typeother = 0x7f080554;

  public static final int record_bg = 0x7f080555;

  public static final int rectangle_shortvideo_background = 0x7f080556;

  /**
   * refresh1 is 0x7f080558, decimal 2131232088; rectangle_shortvideo_background before it sits at
   * 0x556, two below.
   */
  public static final int refresh1 = 0x7f080558;

  /**
   * refresh10 follows refresh1 directly, at 0x559, because refresh1 is its prefix.
   */
  public static final int refresh10 = 0x7f080559;

  public static final int refresh11 = 0x7f08055a;

  public static final int refresh12 = 0x7f08055b;

  /**
   * refresh2 at 0x55c comes after refresh12 at 0x55b, since '1' sorts below '2' at the character
   * after refresh. Stepping through refresh1 to refresh12 by ID therefore does not visit them in
   * numeric order.
   */
  public static final int refresh2 = 0x7f08055c;

  public static final int refresh3 = 0x7f08055d;

  public static final int refresh4 = 0x7f08055e;

  public static final int refresh5 = 0x7f08055f;

  public static final int refresh6 = 0x7f080560;

  public static final int refresh7 = 0x7f080561;

  public static final int refresh8 = 0x7f080562;

  public static final int refresh9 = 0x7f080563;

  public static final int res_circle_point_red = 0x7f080564;

  public static final int result_background = 0x7f080565;

  public static final int right_rule = 0x7f080566;

  public static final int rim_gray_write = 0x7f080567;

  public static final int round_article_good = 0x7f080568;

  public static final int round_article_is_good = 0x7f080569;

  public static final int round_bp = 0x7f08056a;

  public static final int round_df = 0x7f08056b;

  /**
   * round_df at 0x56b and round_green at 0x56d skip 0x56c.
   */
  public static final int round_green = 0x7f08056d;

  public static final int round_red = 0x7f08056e;

  public static final int round_value_background = 0x7f08056f;

  public static final int round_value_blue = 0x7f080570;

  public static final int round_value_green = 0x7f080571;

  public static final int round_value_orange = 0x7f080572;

  public static final int round_value_purple = 0x7f080573;

  public static final int round_value_red = 0x7f080574;

  public static final int round_value_yellow = 0x7f080575;

  public static final int round_yellow = 0x7f080576;

  public static final int rp_arrow = 0x7f080577;

  public static final int sample_footer_loading = 0x7f080578;

  public static final int sample_footer_loading_progress = 0x7f080579;

  public static final int scrollbar_vertical_thumb = 0x7f08057a;

  public static final int seekbar_thumb = 0x7f08057b;

  public static final int select_dialog_item_bg_buttom = 0x7f08057c;

  public static final int select_dialog_item_bg_center = 0x7f08057d;

  public static final int select_dialog_item_bg_top = 0x7f08057e;

  public static final int selector_back_press = 0x7f08057f;

  public static final int selector_bg_point = 0x7f080580;

  /**
   * selector_bg_point at 0x580 and selector_grid_camera_bg at 0x582 skip one value.
   */
  public static final int selector_grid_camera_bg = 0x7f080582;

  public static final int selector_image_add = 0x7f080583;

  public static final int selector_item_checked = 0x7f080584;

  public static final int selector_pickerview_btn = 0x7f080585;

  public static final int selector_tab_bg = 0x7f080586;

  public static final int selector_tab_home = 0x7f080587;

  public static final int selector_tab_more = 0x7f080588;

  public static final int selector_tab_profile = 0x7f080589;

  public static final int selector_tab_record = 0x7f08058a;

  public static final int selector_tab_task = 0x7f08058b;

  public static final int selector_tab_text_color = 0x7f08058c;

  public static final int selector_top_ok = 0x7f08058d;

  /**
   * selector_top_ok at 0x58d and shape_arc_blue at 0x58f skip one value.
   */
  public static final int shape_arc_blue = 0x7f08058f;

  public static final int shape_arc_f4f6f9 = 0x7f080590;

  public static final int shape_arc_gray = 0x7f080591;

  public static final int shape_arc_red = 0x7f080592;

  public static final int shape_article_tab_bg = 0x7f080593;

  public static final int shape_circle_orange = 0x7f080594;

  public static final int shape_circle_orange_edge = 0x7f080595;

  public static final int shape_gray_main_bg = 0x7f080596;

  public static final int shape_gray_square_bg = 0x7f080597;

  public static final int shape_line_gray = 0x7f080598;

  public static final int shape_measure_feeling = 0x7f080599;

  public static final int shape_measure_feeling_select = 0x7f08059a;

  public static final int shape_pay_shape_round_vip = 0x7f08059b;

  public static final int shape_rectangle_blue_daub = 0x7f08059c;

  public static final int shape_rectangle_edge_blue_daub = 0x7f08059d;

  public static final int shape_rectangle_edge_daub = 0x7f08059e;

  public static final int shape_rectangle_edge_gray_daub = 0x7f08059f;

  public static final int shape_rectangle_edge_gray_thin_daub = 0x7f0805a0;

  public static final int shape_rectangle_gray_thin_daub = 0x7f0805a1;

  public static final int shape_round_integral_toast_daub = 0x7f0805a2;

  public static final int shape_round_patient_tag_daub_selected = 0x7f0805a3;

  public static final int shape_round_scheduler_phone_daub = 0x7f0805a4;

  public static final int shape_round_scheduler_phone_daub_cancel = 0x7f0805a5;

  public static final int shape_round_scheduler_phone_daub_wait = 0x7f0805a6;

  public static final int shape_round_scheduler_phone_daub_yellow = 0x7f0805a7;

  public static final int shape_round_search_daub = 0x7f0805a8;

  public static final int shape_round_white_daub = 0x7f0805a9;

  public static final int shape_rounded_measure_feeling = 0x7f0805aa;

  public static final int shape_rounded_message_num = 0x7f0805ab;

  /**
   * shape_rounded_message_num at 0x5ab and share_icon_black at 0x5ae are three apart.
   */
  public static final int share_icon_black = 0x7f0805ae;

  public static final int sign_bottom_backgroud = 0x7f0805af;

  public static final int signin_topleft_background_blue = 0x7f0805b0;

  public static final int signin_topleft_background_transparent = 0x7f0805b1;

  public static final int signin_topleft_background_white = 0x7f0805b2;

  public static final int signin_topright_background_transparent = 0x7f0805b3;

  public static final int signin_topright_background_white = 0x7f0805b4;

  public static final int slider_close = 0x7f0805b5;

  public static final int slider_open = 0x7f0805b6;

  public static final int solid_bg = 0x7f0805b7;

  public static final int sport_bottom_background = 0x7f0805b8;

  public static final int sport_bottom_left = 0x7f0805b9;

  public static final int sport_bottom_right = 0x7f0805ba;

  public static final int sport_history_type_four = 0x7f0805bb;

  public static final int sport_history_type_one = 0x7f0805bc;

  public static final int sport_history_type_three = 0x7f0805bd;

  public static final int sport_history_type_two = 0x7f0805be;

  /**
   * sport_history_type_two at 0x5be and sport_postion_background at 0x5c0 skip 0x5bf.
   */
  public static final int sport_postion_background = 0x7f0805c0;

  public static final int sport_search_background = 0x7f0805c1;

  public static final int starbar = 0x7f0805c2;

  public static final int statistics_green = 0x7f0805c3;

  public static final int statistics_red = 0x7f0805c4;

  public static final int statistics_yellow = 0x7f0805c5;

  public static final int tab_bg_select = 0x7f0805c6;

  public static final int tab_bg_selected = 0x7f0805c7;

  public static final int table_line_h = 0x7f0805c8;

  public static final int table_line_v = 0x7f0805c9;

  public static final int task_round = 0x7f0805ca;

  public static final int test_custom_background = 0x7f0805cb;

  /**
   * test_custom_background at 0x5cb and tooltip_frame_dark at 0x5cd skip one value.
   */
  public static final int tooltip_frame_dark = 0x7f0805cd;

  public static final int tooltip_frame_light = 0x7f0805ce;

  public static final int topbar_back_bt = 0x7f0805cf;

  public static final int transparent = 0x7f0805d0;

  /**
   * u1f004 is 0x7f0805d1, decimal 2131232209.
   */
  public static final int u1f004 = 0x7f0805d1;

  /**
   * u1f12 follows u1f004 even though it is shorter: at the fourth character '0' sorts below '1',
   * so length does not matter.
   */
  public static final int u1f12 = 0x7f0805d2;

  public static final int u1f30f = 0x7f0805d3;

  public static final int u1f319 = 0x7f0805d4;

  public static final int u1f332 = 0x7f0805d5;

  public static final int u1f339 = 0x7f0805d6;

  public static final int u1f33b = 0x7f0805d7;

  public static final int u1f349 = 0x7f0805d8;

  public static final int u1f356 = 0x7f0805d9;

  public static final int u1f35a = 0x7f0805da;

  public static final int u1f366 = 0x7f0805db;

  public static final int u1f36b = 0x7f0805dc;

  public static final int u1f377 = 0x7f0805dd;

  public static final int u1f37b = 0x7f0805de;

  public static final int u1f381 = 0x7f0805df;

  public static final int u1f382 = 0x7f0805e0;

  public static final int u1f384 = 0x7f0805e1;

  public static final int u1f389 = 0x7f0805e2;

  public static final int u1f393 = 0x7f0805e3;

  public static final int u1f3a4 = 0x7f0805e4;

  public static final int u1f3b2 = 0x7f0805e5;

  public static final int u1f3b5 = 0x7f0805e6;

  public static final int u1f3c0 = 0x7f0805e7;

  public static final int u1f3c2 = 0x7f0805e8;

  public static final int u1f3e1 = 0x7f0805e9;

  public static final int u1f434 = 0x7f0805ea;

  public static final int u1f436 = 0x7f0805eb;

  public static final int u1f437 = 0x7f0805ec;

  public static final int u1f44a = 0x7f0805ed;

  public static final int u1f44c = 0x7f0805ee;

  public static final int u1f44d = 0x7f0805ef;

  public static final int u1f44e = 0x7f0805f0;

  public static final int u1f44f = 0x7f0805f1;

  public static final int u1f451 = 0x7f0805f2;

  public static final int u1f46a = 0x7f0805f3;

  public static final int u1f46b = 0x7f0805f4;

  public static final int u1f47b = 0x7f0805f5;

  public static final int u1f47c = 0x7f0805f6;

  public static final int u1f47d = 0x7f0805f7;

  public static final int u1f47f = 0x7f0805f8;

  public static final int u1f484 = 0x7f0805f9;

  public static final int u1f48a = 0x7f0805fa;

  public static final int u1f48b = 0x7f0805fb;

  public static final int u1f48d = 0x7f0805fc;

  public static final int u1f494 = 0x7f0805fd;

  public static final int u1f4a1 = 0x7f0805fe;

  public static final int u1f4a2 = 0x7f0805ff;

  public static final int u1f4a3 = 0x7f080600;

  public static final int u1f4a4 = 0x7f080601;

  public static final int u1f4a9 = 0x7f080602;

  /**
   * u1f4a9 at 0x602 precedes u1f4aa at 0x603 because the digit '9' sorts below 'a'.
   */
  public static final int u1f4aa = 0x7f080603;

  public static final int u1f4b0 = 0x7f080604;

  public static final int u1f4da = 0x7f080605;

  public static final int u1f4de = 0x7f080606;

  public static final int u1f4e2 = 0x7f080607;

  public static final int u1f525 = 0x7f080608;

  public static final int u1f52b = 0x7f080609;

  public static final int u1f556 = 0x7f08060a;

  public static final int u1f600 = 0x7f08060b;

  public static final int u1f601 = 0x7f08060c;

  public static final int u1f602 = 0x7f08060d;

  public static final int u1f603 = 0x7f08060e;

  public static final int u1f605 = 0x7f08060f;

  public static final int u1f606 = 0x7f080610;

  public static final int u1f607 = 0x7f080611;

  public static final int u1f608 = 0x7f080612;

  public static final int u1f609 = 0x7f080613;

  public static final int u1f60a = 0x7f080614;

  public static final int u1f60b = 0x7f080615;

  public static final int u1f60c = 0x7f080616;

  public static final int u1f60d = 0x7f080617;

  public static final int u1f60e = 0x7f080618;

  public static final int u1f60f = 0x7f080619;

  /**
   * u1f60f at 0x619 is followed by u1f611 at 0x61a. The names skip a step where the IDs do not, so
   * the IDs give no way to tell from their numbers which names are present.
   */
  public static final int u1f611 = 0x7f08061a;

  public static final int u1f612 = 0x7f08061b;

  public static final int u1f613 = 0x7f08061c;

  public static final int u1f614 = 0x7f08061d;

  public static final int u1f615 = 0x7f08061e;

  public static final int u1f616 = 0x7f08061f;

  public static final int u1f618 = 0x7f080620;

  public static final int u1f61a = 0x7f080621;

  public static final int u1f61c = 0x7f080622;

  public static final int u1f61d = 0x7f080623;

  public static final int u1f61e = 0x7f080624;

  public static final int u1f61f = 0x7f080625;

  public static final int u1f621 = 0x7f080626;

  public static final int u1f622 = 0x7f080627;

  public static final int u1f623 = 0x7f080628;

  public static final int u1f624 = 0x7f080629;

  public static final int u1f628 = 0x7f08062a;

  public static final int u1f629 = 0x7f08062b;

  public static final int u1f62a = 0x7f08062c;

  public static final int u1f62b = 0x7f08062d;

  public static final int u1f62c = 0x7f08062e;

  public static final int u1f62d = 0x7f08062f;

  public static final int u1f62e = 0x7f080630;

  public static final int u1f62f = 0x7f080631;

  public static final int u1f630 = 0x7f080632;

  public static final int u1f631 = 0x7f080633;

  public static final int u1f632 = 0x7f080634;

  public static final int u1f633 = 0x7f080635;

  public static final int u1f634 = 0x7f080636;

  public static final int u1f635 = 0x7f080637;

  public static final int u1f636 = 0x7f080638;

  public static final int u1f637 = 0x7f080639;

  public static final int u1f648 = 0x7f08063a;

  public static final int u1f649 = 0x7f08063b;

  public static final int u1f64a = 0x7f08063c;

  public static final int u1f64f = 0x7f08063d;

  public static final int u1f680 = 0x7f08063e;

  public static final int u1f6ab = 0x7f08063f;

  public static final int u1f6b2 = 0x7f080640;

  public static final int u1f6bf = 0x7f080641;

  public static final int u1f91d = 0x7f080642;

  /**
   * u23f0 at 0x643 follows u1f91d at 0x642 because '1' sorts below '2' at the second character.
   */
  public static final int u23f0 = 0x7f080643;

  public static final int u23f3 = 0x7f080644;

  public static final int u2600 = 0x7f080645;

  public static final int u2601 = 0x7f080646;

  public static final int u2614 = 0x7f080647;

  public static final int u2615 = 0x7f080648;

  public static final int u261d = 0x7f080649;

  public static final int u263a = 0x7f08064a;

  public static final int u26a1 = 0x7f08064b;

  public static final int u26bd = 0x7f08064c;

  public static final int u26c4 = 0x7f08064d;

  public static final int u26c5 = 0x7f08064e;

  public static final int u270a = 0x7f08064f;

  public static final int u270b = 0x7f080650;

  public static final int u270c = 0x7f080651;

  public static final int u270f = 0x7f080652;

  public static final int u2744 = 0x7f080653;

  public static final int u2764 = 0x7f080654;

  public static final int u2b50 = 0x7f080655;

  public static final int video_icon_share_play_dj = 0x7f080656;

  public static final int video_icon_share_play_wdj = 0x7f080657;

  /**
   * video_icon_share_play_wdj at 0x657 and video_progress at 0x65a are three apart.
   */
  public static final int video_progress = 0x7f08065a;

  public static final int video_seekbar_style = 0x7f08065b;

  public static final int video_seekbar_style_bottom = 0x7f08065c;

  public static final int video_seekbar_thumb = 0x7f08065d;

  public static final int video_seekbar_thumb_normal = 0x7f08065e;

  public static final int video_seekbar_thumb_select = 0x7f08065f;

  public static final int video_shape_reset = 0x7f080660;

  public static final int video_shape_round_black_half_daub = 0x7f080661;

  public static final int video_shape_round_white_half_daub = 0x7f080662;

  /**
   * video_shape_round_white_half_daub at 0x662 and wallet_postion_background at 0x665 are three
   * apart.
   */
  public static final int wallet_postion_background = 0x7f080665;

  public static final int wheel_bg = 0x7f080666;

  public static final int wheel_val = 0x7f080667;

  public static final int woman_bg = 0x7f080668;

  /**
   * woman_bg at 0x668 and ypt_recommend_icon at 0x66e are six apart; ypt precedes ytp because 'p'
   * sorts below 't'.
   */
  public static final int ypt_recommend_icon = 0x7f08066e;

  /**
   * ypt_recommend_icon at 0x66e and ytp_bg_select_row at 0x670 skip 0x66f.
   */
  public static final int ytp_bg_select_row = 0x7f080670;

  public static final int ytp_gradient_brand_button = 0x7f080671;

  public static final int ytp_gradient_brand_legacy = 0x7f080672;

  public static final int ytp_gradient_brand_v2 = 0x7f080673;

  public static final int ytp_gradient_error = 0x7f080674;

  /**
   * ytp_gradient_error at 0x674 and yz_loading at 0x676 skip one value.
   */
  public static final int yz_loading = 0x7f080676;

  public static final int zx_code_closelight = 0x7f080677;

  /**
   * zx_code_openlight holds the highest value in the class, 0x7f080678, decimal 2131232376, which
   * puts every entry part here between 0x0007 and 0x0678.
   */
  public static final int zx_code_openlight = 0x7f080678;

  /**
   * The only constructor is private and empty, so no code outside the class can create an
   * instance, and none is needed because every field is static.
   */
  private R$drawable() {}
}
