/*
 * Maps each drawable name the app uses to a fixed int ID, one public static final int per name,
 * inside a final class that cannot be instantiated. The ints take the place of names wherever the
 * platform's resource APIs expect an int ID, so the class holds no mutable state and needs no call
 * order. Every value shares the upper half 0x7F08, and the constants run in ascending order of
 * name, compared character by character, with their values rising alongside. Each initializer is a
 * constant expression, so Java copies the number into every class that reads it, and an edited
 * value reaches callers only after they are recompiled.
 */
package com.ellelor.chronos.patient.loseweight;

/**
 * The dollar sign is an ordinary identifier character in Java, so source code names this top-level
 * type R$drawable. The final modifier, together with the private constructor below, means no
 * subclass can exist. Every member is a static int, so callers never need a reference to an object
 * of this type.
 */
public final class R$drawable {
  /**
   * Only code inside this class could call this constructor, and none does. No instance is ever
   * created, which matches the class holding nothing but static constants. Reflection with
   * setAccessible could still build an object, but that object would carry no state of its own.
   */
  private R$drawable() {
    //do nothing
  }

  /**
   * The lowest value in the class. The arithmetic is 0x7F08 times 65536, which is 2131230720, plus
   * 7, giving 2131230727. The top bit is clear, so every value here is a positive int well below
   * Integer.MAX_VALUE (2147483647). Signed comparisons and sorting by value therefore behave the
   * same as unsigned ones.
   */
  public static final int a_cricle_edge_blue = 0x7F080007;

  /**
   * A name that is a prefix of another sorts first, so the bare a_cricle_edge_blue above precedes
   * this suffixed form. The two values differ by exactly 1 (0x7F080007 and 0x7F080008), which
   * shows how neighbouring names take neighbouring values wherever no other entry sorts between
   * them.
   */
  public static final int a_cricle_edge_blue_292089eb = 0x7F080008;

  public static final int a_cricle_edge_blue_2952cc9d = 0x7F080009;

  /**
   * Within the a_cricle_edge_blue_ run, the suffixes starting with the digit 2 come before those
   * starting with d and then f, because digit characters have lower codes than letters. That gives
   * 0x08 and 0x09 for the 2-suffixes, then 0x0A, 0x0B and 0x0C here and below.
   */
  public static final int a_cricle_edge_blue_d2089eb = 0x7F08000A;

  public static final int a_cricle_edge_blue_d52cc9d = 0x7F08000B;

  public static final int a_cricle_edge_blue_f22089eb = 0x7F08000C;

  /**
   * The only green entry in the edge series comes after every blue entry, because the comparison
   * reaches the colour word first and b sorts before g. Its value 0x7F08000D continues the count
   * directly from 0x7F08000C with no gap.
   */
  public static final int a_cricle_edge_green_2952cc9d = 0x7F08000D;

  public static final int a_cricle_edge_purple_297084f7 = 0x7F08000E;

  public static final int a_cricle_edge_purple_d7084f7 = 0x7F08000F;

  /**
   * This yellow entry closes the a_cricle_edge_ run at 0x7F080010. The next name, a_cricle_f2f3f5,
   * follows because the character after a_cricle_ is e here and f there.
   */
  public static final int a_cricle_edge_yellow_29f6a700 = 0x7F080010;

  public static final int a_cricle_f2f3f5 = 0x7F080011;

  /**
   * The left-edge series starts right after a_cricle_f2f3f5, since l sorts after f. It runs
   * through four consecutive values, 0x7F080012 to 0x7F080015, and the right-edge series continues
   * from 0x7F080016 just as densely.
   */
  public static final int a_cricle_left_edge_blue_0f2089eb = 0x7F080012;

  public static final int a_cricle_left_edge_green_0f52cc9d = 0x7F080013;

  public static final int a_cricle_left_edge_purple_0f7084f7 = 0x7F080014;

  public static final int a_cricle_left_edge_yellow_0ff6a700 = 0x7F080015;

  public static final int a_cricle_right_edge_blue_062089eb = 0x7F080016;

  public static final int a_cricle_right_edge_green_0652cc9d = 0x7F080017;

  public static final int a_cricle_right_edge_purple_067084f7 = 0x7F080018;

  public static final int a_cricle_right_edge_yellow_06f6a700 = 0x7F080019;

  /**
   * The last a_cricle_ constant is 0x7F08001A, and the next one in this class is 0x7F08001C.
   * Values are ordered but not always adjacent, so a step of 1 between lines cannot be assumed,
   * and an offset added to one ID will not reliably land on the next name.
   */
  public static final int a_cricle_stroke_fceecf = 0x7F08001A;

  /**
   * The character 8 sorts before every letter, so a_shape_8dp opens the a_shape_ run ahead of
   * a_shape_979797_d8d8d8 and all the word-named shapes. Between the two, 0x1C rises to 0x1D.
   */
  public static final int a_shape_8dp = 0x7F08001C;

  public static final int a_shape_979797_d8d8d8 = 0x7F08001D;

  /**
   * This value jumps from 0x7F08001D to 0x7F08001F. The three blood_sugar_matching entries then
   * take 0x1F, 0x20 and 0x21 in green, red, yellow order, which is simply alphabetical order of
   * the last word.
   */
  public static final int a_shape_blood_sugar_matching_green = 0x7F08001F;

  public static final int a_shape_blood_sugar_matching_red = 0x7F080020;

  public static final int a_shape_blood_sugar_matching_yellow = 0x7F080021;

  /**
   * The name bloodpressure_history sorts after blood_sugar_ because at the sixth character p comes
   * after the underscore (0x5F is lower than 0x70). It takes the next value, 0x7F080022.
   */
  public static final int a_shape_bloodpressure_history = 0x7F080022;

  public static final int a_shape_blue_8px = 0x7F080023;

  /**
   * The step from a_shape_blue_8px at 0x23 to this entry at 0x25 skips one value. The _16 variant
   * follows at 0x26 because it extends this name.
   */
  public static final int a_shape_blue_stock = 0x7F080025;

  public static final int a_shape_blue_stock_16 = 0x7F080026;

  public static final int a_shape_bottom_8dp = 0x7F080027;

  public static final int a_shape_button_b4b4b4 = 0x7F080028;

  /**
   * The circle shapes run blue, blue_camera, red, white. The value steps from 0x2A to 0x2C between
   * the camera entry and red, another point where adjacent lines do not differ by 1.
   */
  public static final int a_shape_circle_blue = 0x7F080029;

  public static final int a_shape_circle_blue_camera = 0x7F08002A;

  public static final int a_shape_circle_red = 0x7F08002C;

  public static final int a_shape_circle_white = 0x7F08002D;

  public static final int a_shape_diet_radio_choose = 0x7F08002E;

  public static final int a_shape_diet_radio_choose_focus = 0x7F08002F;

  public static final int a_shape_diet_resetting = 0x7F080030;

  public static final int a_shape_f8f8f8_8dp = 0x7F080031;

  public static final int a_shape_f8fafb_8dp = 0x7F080032;

  /**
   * a_shape_find_state at 0x33 and a_shape_find_tab at 0x35 are two values apart, although their
   * names share every character up to state versus tab.
   */
  public static final int a_shape_find_state = 0x7F080033;

  public static final int a_shape_find_tab = 0x7F080035;

  public static final int a_shape_gray_background = 0x7F080036;

  public static final int a_shape_gray_button_999999 = 0x7F080037;

  public static final int a_shape_gray_button_b4b4b4 = 0x7F080038;

  public static final int a_shape_history_tv_bg = 0x7F080039;

  /**
   * Compared with a_shape_history_tv_bg at 0x39, the value jumps by 5 to 0x3E here. That is the
   * widest step so far in the a_shape_ run. The blue-edge and gray-edge rectangles then sit back
   * to back at 0x3E and 0x3F.
   */
  public static final int a_shape_rectangle_blue_edge = 0x7F08003E;

  public static final int a_shape_rectangle_gray_edge = 0x7F08003F;

  public static final int a_shape_round_add_image_bg = 0x7F080040;

  public static final int a_shape_round_bind_family = 0x7F080041;

  public static final int a_shape_round_bp_measure_result = 0x7F080042;

  public static final int a_shape_round_bp_result = 0x7F080043;

  public static final int a_shape_round_edittext_daub = 0x7F080044;

  public static final int a_shape_round_emoji_bg = 0x7F080045;

  public static final int a_shape_round_emoji_select_bg = 0x7F080046;

  public static final int a_shape_round_explain_bg = 0x7F080047;

  public static final int a_shape_round_explain_three_bg = 0x7F080048;

  public static final int a_shape_round_guide_mi = 0x7F080049;

  public static final int a_shape_round_guide_mi_blue = 0x7F08004A;

  public static final int a_shape_round_insulin_cancel_daub = 0x7F08004B;

  public static final int a_shape_round_insulin_save_daub = 0x7F08004C;

  public static final int a_shape_round_measure_black = 0x7F08004D;

  public static final int a_shape_round_measure_blue = 0x7F08004E;

  public static final int a_shape_round_measure_blue_btn = 0x7F08004F;

  public static final int a_shape_round_measure_main = 0x7F080050;

  public static final int a_shape_round_measure_result = 0x7F080051;

  public static final int a_shape_round_measure_result_gray_edge = 0x7F080052;

  public static final int a_shape_round_measure_result_select = 0x7F080053;

  public static final int a_shape_round_soft_keyboard = 0x7F080054;

  public static final int a_shape_round_strock_40000000 = 0x7F080055;

  public static final int a_shape_round_strock_dcdcdc = 0x7F080056;

  public static final int a_shape_round_white_content_blue_edge = 0x7F080057;

  public static final int a_shape_round_white_content_gray_edge = 0x7F080058;

  public static final int a_shape_round_white_content_orange_edge = 0x7F080059;

  public static final int a_shape_round_white_half_daub = 0x7F08005A;

  public static final int a_shape_round_white_no_content_blue = 0x7F08005B;

  public static final int a_shape_round_white_question = 0x7F08005C;

  /**
   * The name a_shape_round_white_question (0x5C) sorts before this a_shape_rounded_ name (0x5E).
   * At the character after round, the underscore (0x5F) is lower than e (0x65), so every round_
   * name precedes every rounded_ name.
   */
  public static final int a_shape_rounded_header_gray_edge = 0x7F08005E;

  public static final int a_shape_rounded_message_num_distinct = 0x7F08005F;

  public static final int a_shape_rounded_order_60_num = 0x7F080060;

  public static final int a_shape_rounded_small_red_dot = 0x7F080061;

  public static final int a_shape_rounded_subsequent_order = 0x7F080062;

  public static final int a_shape_rounded_white_content_gray_edge = 0x7F080063;

  public static final int a_shape_shadow_radial_blue = 0x7F080064;

  public static final int a_shape_top_8dp = 0x7F080065;

  public static final int a_shape_white_search_bg = 0x7F080067;

  public static final int a_shape_window_loading = 0x7F080068;

  /**
   * Every a_ name comes before every abc_ name, because the second character is an underscore in
   * one and b in the other, and the underscore is lower. This first abc_ value, 0x7F080069,
   * follows a_shape_window_loading at 0x68 with no gap.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7F080069;

  public static final int abc_action_bar_item_background_material = 0x7F08006A;

  public static final int abc_btn_borderless_material = 0x7F08006B;

  public static final int abc_btn_check_material = 0x7F08006C;

  public static final int abc_btn_check_material_anim = 0x7F08006D;

  /**
   * The two numbered check variants, _000 and _015, are compared as text. Their values, 0x6E and
   * 0x6F, rise in that order because 0 sorts before 1 at the first digit that differs.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7F08006E;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7F08006F;

  public static final int abc_btn_colored_material = 0x7F080070;

  public static final int abc_btn_default_mtrl_shape = 0x7F080071;

  public static final int abc_btn_radio_material = 0x7F080072;

  public static final int abc_btn_radio_material_anim = 0x7F080073;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F080074;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F080075;

  /**
   * The suffixes 00001 and 00012 first differ at the fourth digit, 0 against 1. That decides their
   * order and gives consecutive values, 0x76 and 0x77.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F080076;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F080077;

  public static final int abc_cab_background_internal_bg = 0x7F080078;

  public static final int abc_cab_background_top_material = 0x7F080079;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7F08007A;

  public static final int abc_control_background_material = 0x7F08007B;

  public static final int abc_dialog_material_background = 0x7F08007C;

  public static final int abc_edit_text_material = 0x7F08007D;

  public static final int abc_ic_ab_back_material = 0x7F08007E;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F08007F;

  public static final int abc_ic_clear_material = 0x7F080080;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F080081;

  public static final int abc_ic_go_search_api_material = 0x7F080082;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F080083;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F080084;

  public static final int abc_ic_menu_overflow_material = 0x7F080085;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F080086;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F080087;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7F080088;

  public static final int abc_ic_search_api_material = 0x7F080089;

  public static final int abc_ic_voice_search_api_material = 0x7F08008A;

  public static final int abc_item_background_holo_dark = 0x7F08008B;

  public static final int abc_item_background_holo_light = 0x7F08008C;

  public static final int abc_list_divider_material = 0x7F08008D;

  public static final int abc_list_divider_mtrl_alpha = 0x7F08008E;

  public static final int abc_list_focused_holo = 0x7F08008F;

  public static final int abc_list_longpressed_holo = 0x7F080090;

  public static final int abc_list_pressed_holo_dark = 0x7F080091;

  public static final int abc_list_pressed_holo_light = 0x7F080092;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7F080093;

  public static final int abc_list_selector_background_transition_holo_light = 0x7F080094;

  public static final int abc_list_selector_disabled_holo_dark = 0x7F080095;

  public static final int abc_list_selector_disabled_holo_light = 0x7F080096;

  public static final int abc_list_selector_holo_dark = 0x7F080097;

  public static final int abc_list_selector_holo_light = 0x7F080098;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F080099;

  public static final int abc_popup_background_mtrl_mult = 0x7F08009A;

  /**
   * The three ratingbar names sort as indicator, material, small by their fourth word. They hold
   * 0x9B, 0x9C and 0x9D, which shows that related names stay together only as far as the spelling
   * keeps them together.
   */
  public static final int abc_ratingbar_indicator_material = 0x7F08009B;

  public static final int abc_ratingbar_material = 0x7F08009C;

  public static final int abc_ratingbar_small_material = 0x7F08009D;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F08009E;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F08009F;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F0800A0;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7F0800A1;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7F0800A2;

  public static final int abc_seekbar_thumb_material = 0x7F0800A3;

  public static final int abc_seekbar_tick_mark_material = 0x7F0800A4;

  public static final int abc_seekbar_track_material = 0x7F0800A5;

  public static final int abc_spinner_mtrl_am_alpha = 0x7F0800A6;

  public static final int abc_spinner_textfield_background_material = 0x7F0800A7;

  public static final int abc_star_black_48dp = 0x7F0800A8;

  public static final int abc_star_half_black_48dp = 0x7F0800A9;

  public static final int abc_switch_thumb_material = 0x7F0800AA;

  public static final int abc_switch_track_mtrl_alpha = 0x7F0800AB;

  public static final int abc_tab_indicator_material = 0x7F0800AC;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7F0800AD;

  public static final int abc_text_cursor_material = 0x7F0800AE;

  public static final int abc_text_select_handle_left_mtrl = 0x7F0800AF;

  public static final int abc_text_select_handle_middle_mtrl = 0x7F0800B0;

  public static final int abc_text_select_handle_right_mtrl = 0x7F0800B1;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7F0800B2;

  public static final int abc_textfield_default_mtrl_alpha = 0x7F0800B3;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F0800B4;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7F0800B5;

  public static final int abc_textfield_search_material = 0x7F0800B6;

  /**
   * The last abc_ constant, at 0x7F0800B7. The abc_ run covers 79 consecutive values from 0x69, so
   * 0xB7 minus 0x69 plus 1 gives 79.
   */
  public static final int abc_vector_test = 0x7F0800B7;

  /**
   * The name app_ sorts right after abc_ because p follows b at the second character. The two app_
   * icons take 0x7F0800B8 and 0x7F0800B9.
   */
  public static final int app_big_icon = 0x7F0800B8;

  public static final int app_small_icon = 0x7F0800B9;

  public static final int art_send_doctor_background = 0x7F0800BA;

  /**
   * article_like is 0x7F0800BC, two above art_send_doctor_background at 0xBA. The name art_ sorts
   * before article_ because the underscore after art comes before i.
   */
  public static final int article_like = 0x7F0800BC;

  public static final int audio_dialog_close = 0x7F0800C0;

  public static final int avd_hide_password = 0x7F0800C1;

  public static final int avd_show_password = 0x7F0800C2;

  /**
   * The background_ names begin at 0x7F0800C4, so this gap after avd_show_password (0xC2) is again
   * 2. backgroung_shortvideo_small, spelled with a final g, still lands after
   * background_shortvideo_rightangle, because the words first differ at d versus g.
   */
  public static final int background_cricle = 0x7F0800C4;

  public static final int background_gray = 0x7F0800C5;

  public static final int background_shortvideo = 0x7F0800C6;

  public static final int background_shortvideo_rightangle = 0x7F0800C7;

  public static final int backgroung_shortvideo_small = 0x7F0800C8;

  /**
   * Digits sort before letters, so bg_4df2f3f5 opens the bg_ run at 0x7F0800C9, ahead of
   * bg_b4b4b4_rec at 0xCA.
   */
  public static final int bg_4df2f3f5 = 0x7F0800C9;

  public static final int bg_b4b4b4_rec = 0x7F0800CA;

  public static final int bg_blue_rightangle = 0x7F0800CC;

  public static final int bg_blue_stroke = 0x7F0800CD;

  public static final int bg_blue_stroke_filling = 0x7F0800CE;

  /**
   * The name bg_btn sorts before bg_btn_dis, bg_btn_guide, bg_btn_nor and bg_btn_pre, because a
   * shorter prefix comes first. All four longer names sort before bg_button_blue, because t comes
   * before u at the fifth character. That yields the run 0xCF through 0xD4.
   */
  public static final int bg_btn = 0x7F0800CF;

  public static final int bg_btn_dis = 0x7F0800D0;

  public static final int bg_btn_guide = 0x7F0800D1;

  public static final int bg_btn_nor = 0x7F0800D2;

  public static final int bg_btn_pre = 0x7F0800D3;

  public static final int bg_button_blue = 0x7F0800D4;

  public static final int bg_care_plan_blue_pot = 0x7F0800D5;

  public static final int bg_care_plan_white_pot = 0x7F0800D6;

  public static final int bg_cgm_auth_gray = 0x7F0800D7;

  public static final int bg_cgm_disconnect_btn = 0x7F0800D8;

  public static final int bg_cgm_disconnect_dialog = 0x7F0800D9;

  public static final int bg_control_bloodsuger = 0x7F0800DB;

  public static final int bg_d8d8d8_8dp = 0x7F0800DC;

  /**
   * bg_fcfcfc_radius_12 (0xDE) comes before bg_fffcfcfc_radius_12 (0xDF) because at the second
   * letter c is lower than f. Both names describe a radius of 12 and yet hold separate values, so
   * neither can stand in for the other.
   */
  public static final int bg_fcfcfc_radius_12 = 0x7F0800DE;

  public static final int bg_fffcfcfc_radius_12 = 0x7F0800DF;

  public static final int bg_filled_button_blue = 0x7F0800E1;

  public static final int bg_folder_item = 0x7F0800E2;

  public static final int bg_gray_filling = 0x7F0800E3;

  public static final int bg_gray_rightangle = 0x7F0800E4;

  public static final int bg_gray_strok = 0x7F0800E5;

  public static final int bg_green_strok = 0x7F0800E6;

  public static final int bg_health_shadow = 0x7F0800E7;

  public static final int bg_home_care_plan_progress = 0x7F0800E8;

  public static final int bg_home_measure = 0x7F0800E9;

  public static final int bg_image_border = 0x7F0800EB;

  public static final int bg_image_folder = 0x7F0800EC;

  public static final int bg_img = 0x7F0800ED;

  public static final int bg_input_code_dialog = 0x7F0800EE;

  /**
   * The value jumps from bg_input_code_dialog at 0xEE to 0xF0 here. bg_measure_icon_light_blue
   * then follows at 0xF1 and bg_outline_button_selector at 0xF3, so gaps of one value recur
   * through this stretch.
   */
  public static final int bg_measure_glucose_item = 0x7F0800F0;

  public static final int bg_measure_icon_light_blue = 0x7F0800F1;

  public static final int bg_outline_button_selector = 0x7F0800F3;

  public static final int bg_shadow = 0x7F0800F6;

  public static final int bg_shadow_special = 0x7F0800F7;

  public static final int bg_shape_rectangle_strip_blue = 0x7F0800F8;

  public static final int bg_signin_date = 0x7F0800F9;

  public static final int bg_stroke_eaeaea = 0x7F0800FC;

  public static final int bg_top = 0x7F0800FD;

  public static final int bg_vip_open = 0x7F0800FE;

  public static final int bg_white = 0x7F0800FF;

  public static final int bg_white_care_plan_round = 0x7F080100;

  public static final int bg_white_point = 0x7F080101;

  /**
   * The radius variants sort as 12 then 18 by their last digit and hold 0x102 and 0x103. The value
   * crosses from two to three hex digits in this run, which does not affect ordering because these
   * are plain ints.
   */
  public static final int bg_white_radius_12 = 0x7F080102;

  public static final int bg_white_radius_18 = 0x7F080103;

  public static final int bg_white_round = 0x7F080104;

  public static final int bg_white_stroke = 0x7F080105;

  public static final int bg_white_stroke_22 = 0x7F080106;

  public static final int bg_white_up = 0x7F080108;

  public static final int big_myself_title_background = 0x7F080109;

  public static final int big_starbar = 0x7F08010A;

  public static final int big_title_background = 0x7F08010B;

  public static final int black_circle = 0x7F08010C;

  public static final int black_close = 0x7F08010D;

  public static final int black_line = 0x7F08010E;

  /**
   * Between black_line at 0x7F08010E and this entry at 0x7F080122 the value jumps by 20 (0x14). It
   * is the first large step in the class. A lookup that walks IDs by adding 1 would fall into that
   * range and find no constant here.
   */
  public static final int blood_pressure_topbar_background = 0x7F080122;

  public static final int bloodpre_radiobutton_bg = 0x7F080123;

  public static final int bloodpre_radiobutton_bg2 = 0x7F080124;

  public static final int bloodpre_radiobutton_bg_left = 0x7F080125;

  public static final int bloodpre_radiobutton_bg_right = 0x7F080126;

  /**
   * bloodpre_radiobutton_bg2 at 0x124 sorts before bloodpre_radiobutton_bg_left at 0x125 because
   * the digit 2 (0x32) is lower than the underscore (0x5F). The textcolor entry closes the run at
   * 0x127.
   */
  public static final int bloodpre_radiobutton_textcolor = 0x7F080127;

  public static final int blue_arrow = 0x7F080128;

  public static final int blue_line = 0x7F08012A;

  public static final int blue_right_arrow = 0x7F08012B;

  public static final int blue_selector = 0x7F08012D;

  /**
   * The step from blue_selector at 0x12D to this entry at 0x12F skips one value. The loading and
   * loading_progress pair then sit at 0x12F and 0x130.
   */
  public static final int brvah_sample_footer_loading = 0x7F08012F;

  public static final int brvah_sample_footer_loading_progress = 0x7F080130;

  public static final int btn_arc_blue = 0x7F080131;

  public static final int btn_arc_green = 0x7F080132;

  public static final int btn_background = 0x7F080133;

  public static final int btn_background_check = 0x7F080134;

  public static final int btn_bg_1a2089eb_8dp = 0x7F080135;

  public static final int btn_bg_f2f3f5_8dp = 0x7F080136;

  public static final int btn_bg_save = 0x7F080137;

  public static final int btn_blood_pressure_background = 0x7F080138;

  public static final int btn_blood_pressure_cancel_selecter = 0x7F080139;

  public static final int btn_blood_pressure_sure_selecter = 0x7F08013A;

  public static final int btn_bp_guide_background = 0x7F08013B;

  public static final int btn_cancel_gray = 0x7F08013C;

  public static final int btn_cancel_selecter = 0x7F08013D;

  public static final int btn_cancel_selecter_1dp = 0x7F08013E;

  public static final int btn_care_plan_inspect_blue = 0x7F08013F;

  public static final int btn_care_plan_inspect_gray = 0x7F080140;

  /**
   * The four checkbox entries run checked, checked_to_unchecked, unchecked, unchecked_to_checked
   * at 0x141 to 0x144. Their order comes from spelling, so each animation sits next to its start
   * state.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7F080141;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F080142;

  public static final int btn_checkbox_unchecked_mtrl = 0x7F080143;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F080144;

  public static final int btn_emoji_panel_selecter = 0x7F080145;

  public static final int btn_guide_background = 0x7F080146;

  public static final int btn_handadd_medicine_background = 0x7F080147;

  public static final int btn_handadd_no_medicine_background = 0x7F080148;

  public static final int btn_list_item_bg = 0x7F080149;

  public static final int btn_login_background = 0x7F08014A;

  public static final int btn_login_background_audio = 0x7F08014B;

  public static final int btn_measure_result_insulin_add_selecter = 0x7F08014D;

  public static final int btn_measure_result_insulin_reduce_selecter = 0x7F08014E;

  public static final int btn_measure_tag_selecter = 0x7F08014F;

  public static final int btn_mes_remind_bac = 0x7F080150;

  public static final int btn_order_time_bg = 0x7F080151;

  public static final int btn_plan_background = 0x7F080152;

  public static final int btn_radio_off_mtrl = 0x7F080153;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7F080154;

  public static final int btn_radio_on_mtrl = 0x7F080155;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7F080156;

  public static final int btn_record_blue = 0x7F080157;

  public static final int btn_record_green = 0x7F080158;

  public static final int btn_record_orange = 0x7F080159;

  public static final int btn_record_purple = 0x7F08015A;

  public static final int btn_record_red = 0x7F08015B;

  /**
   * btn_record_red_2angle extends btn_record_red, so it sorts straight after it at 0x15C.
   * btn_record_yellow then follows at 0x15D.
   */
  public static final int btn_record_red_2angle = 0x7F08015C;

  public static final int btn_record_yellow = 0x7F08015D;

  public static final int btn_save_waist = 0x7F08015E;

  public static final int btn_selecter_txt_color = 0x7F08015F;

  public static final int btn_shape_blood_pressure = 0x7F080160;

  public static final int btn_shape_blood_pressure_cancel = 0x7F080161;

  public static final int btn_shape_blood_pressure_scan_gray = 0x7F080162;

  public static final int btn_shape_blood_pressure_start = 0x7F080163;

  public static final int btn_shape_care_plan_white = 0x7F080164;

  /**
   * Within the btn_shape_round_ run, the suffix starting with 2 sorts first (0x165) and blue_edge
   * second (0x166). The cancel variants continue from 0x167.
   */
  public static final int btn_shape_round_292089eb = 0x7F080165;

  public static final int btn_shape_round_blue_edge = 0x7F080166;

  public static final int btn_shape_round_cancel = 0x7F080167;

  public static final int btn_shape_round_cancel_1dp = 0x7F080168;

  public static final int btn_shape_round_cancel_selected = 0x7F080169;

  public static final int btn_shape_round_f2f3f5 = 0x7F08016A;

  public static final int btn_shape_round_feedback_cancel = 0x7F08016B;

  public static final int btn_shape_round_feedback_cancel_selected = 0x7F08016C;

  public static final int btn_shape_round_feedback_cancel_selecter = 0x7F08016D;

  public static final int btn_shape_round_green = 0x7F08016E;

  public static final int btn_shape_round_notification = 0x7F08016F;

  public static final int btn_shape_round_order_cancel = 0x7F080170;

  public static final int btn_shape_round_rectangle_measure_blue = 0x7F080171;

  public static final int btn_shape_round_rectangle_white = 0x7F080172;

  public static final int btn_shape_round_subsequent_cancel = 0x7F080173;

  public static final int btn_shape_round_sure = 0x7F080174;

  public static final int btn_shape_round_sure_selected = 0x7F080175;

  public static final int btn_sure_selecter = 0x7F080176;

  public static final int btn_sure_selecter_audio = 0x7F080177;

  public static final int btn_white = 0x7F080178;

  public static final int btn_white_round_background = 0x7F080179;

  public static final int btn_white_round_background_select = 0x7F08017A;

  /**
   * The value jumps from btn_white_round_background_select at 0x17A to 0x189, a step of 15. The
   * name camera_ is also the first c name, so this is where the b block ends.
   */
  public static final int camera_bottom_line_selected = 0x7F080189;

  public static final int cgm_disconnect = 0x7F08018A;

  public static final int chart_background = 0x7F080190;

  public static final int chat_add_to_photo_icond = 0x7F080191;

  public static final int chat_add_to_photo_icond_selected = 0x7F080192;

  public static final int chat_group_set = 0x7F080193;

  public static final int chat_group_set_black = 0x7F080194;

  /**
   * chk_circle_bg at 0x198 sorts after the chat_ names because h comes after a at the second
   * character. The value skips from chat_group_set_black at 0x194 by 4.
   */
  public static final int chk_circle_bg = 0x7F080198;

  public static final int circle_transparent_white = 0x7F080199;

  public static final int circular_pale_homepage = 0x7F08019A;

  public static final int circular_pale_white = 0x7F08019B;

  public static final int circular_pale_white_big = 0x7F08019C;

  public static final int circular_white = 0x7F08019D;

  public static final int common_full_open_on_phone = 0x7F08019E;

  /**
   * This common_ series holds 18 consecutive values, 0x19F to 0x1B0. They pair dark and light,
   * icon and text, and focused, normal, normal_background and disabled forms, always in spelling
   * order rather than by role.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7F08019F;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7F0801A0;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7F0801A1;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7F0801A2;

  public static final int common_google_signin_btn_icon_disabled = 0x7F0801A3;

  public static final int common_google_signin_btn_icon_light = 0x7F0801A4;

  public static final int common_google_signin_btn_icon_light_focused = 0x7F0801A5;

  public static final int common_google_signin_btn_icon_light_normal = 0x7F0801A6;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7F0801A7;

  public static final int common_google_signin_btn_text_dark = 0x7F0801A8;

  public static final int common_google_signin_btn_text_dark_focused = 0x7F0801A9;

  public static final int common_google_signin_btn_text_dark_normal = 0x7F0801AA;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7F0801AB;

  public static final int common_google_signin_btn_text_disabled = 0x7F0801AC;

  public static final int common_google_signin_btn_text_light = 0x7F0801AD;

  public static final int common_google_signin_btn_text_light_focused = 0x7F0801AE;

  public static final int common_google_signin_btn_text_light_normal = 0x7F0801AF;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7F0801B0;

  public static final int common_icon_time = 0x7F0801B1;

  public static final int consult_blue = 0x7F0801B2;

  public static final int consult_green = 0x7F0801B3;

  public static final int cricle_new = 0x7F0801B4;

  public static final int cricle_red = 0x7F0801B5;

  public static final int cursor_bg = 0x7F0801B6;

  public static final int custom_selected_bg = 0x7F0801B7;

  public static final int data_plate_green = 0x7F0801B8;

  public static final int data_plate_red = 0x7F0801B9;

  public static final int data_plate_yellow = 0x7F0801BA;

  public static final int data_plate_yellow_nopadding = 0x7F0801BB;

  /**
   * def_gif_bg at 0x1BC sorts before default_ptr_flip at 0x1BD because the underscore after def is
   * lower than a.
   */
  public static final int def_gif_bg = 0x7F0801BC;

  public static final int default_ptr_flip = 0x7F0801BD;

  public static final int default_ptr_rotate = 0x7F0801BE;

  public static final int default_scroll_handle_bottom = 0x7F0801BF;

  public static final int default_scroll_handle_left = 0x7F0801C0;

  public static final int default_scroll_handle_right = 0x7F0801C1;

  public static final int default_scroll_handle_top = 0x7F0801C2;

  public static final int design_fab_background = 0x7F0801C3;

  public static final int design_ic_visibility = 0x7F0801C4;

  public static final int design_ic_visibility_off = 0x7F0801C5;

  public static final int design_password_eye = 0x7F0801C6;

  public static final int design_snackbar_background = 0x7F0801C7;

  public static final int device_item_addbg = 0x7F0801C8;

  public static final int dialog_background = 0x7F0801C9;

  public static final int dialog_bg = 0x7F0801CA;

  public static final int dialog_close = 0x7F0801CB;

  public static final int dialog_close2 = 0x7F0801CC;

  /**
   * The four dialog_ names dialog_item_bg_only, dialog_rounded_background, dialog_rounded_white_bg
   * and dialog_share_ follow plain spelling order. dialog_rounded_background precedes
   * dialog_rounded_white_bg because b is lower than w.
   */
  public static final int dialog_item_bg_only = 0x7F0801CD;

  public static final int dialog_rounded_background = 0x7F0801CE;

  public static final int dialog_rounded_white_bg = 0x7F0801CF;

  public static final int dialog_share_care_team = 0x7F0801D0;

  public static final int dialog_share_happy_gather = 0x7F0801D1;

  public static final int dialog_share_link = 0x7F0801D2;

  public static final int dialog_share_suger_friends = 0x7F0801D3;

  public static final int dialog_sure_green = 0x7F0801D4;

  public static final int dialog_white_bg = 0x7F0801D5;

  public static final int diet_circle_green = 0x7F0801D6;

  public static final int diet_circle_red = 0x7F0801D7;

  public static final int diet_circle_yellow = 0x7F0801D8;

  public static final int diet_know = 0x7F0801DA;

  public static final int diet_left_bg = 0x7F0801DB;

  public static final int diet_notremind = 0x7F0801DC;

  public static final int diet_right_bg = 0x7F0801DD;

  public static final int diet_s_s = 0x7F0801DE;

  public static final int diet_s_u = 0x7F0801DF;

  public static final int diet_time_index_bg = 0x7F0801E0;

  /**
   * diglog_close at 0x1E1 sorts after every diet_ name because g follows e at the third character.
   * Its neighbours dialog_close and dialog_close2 therefore sit 22 or more values away from it.
   */
  public static final int diglog_close = 0x7F0801E1;

  public static final int dot_black = 0x7F0801E2;

  public static final int dot_cricle_selected = 0x7F0801E3;

  public static final int dot_cricle_unselected = 0x7F0801E4;

  public static final int dot_focused = 0x7F0801E5;

  public static final int dot_focused_main = 0x7F0801E6;

  public static final int dot_normal = 0x7F0801E7;

  public static final int draw_cursor_shape = 0x7F0801E8;

  public static final int edt_gray_bg = 0x7F0801E9;

  public static final int edt_white_bg = 0x7F0801EA;

  public static final int et_cusor_color = 0x7F0801EB;

  /**
   * The event_dialog_add_ run holds eight consecutive values, 0x1EC to 0x1F3, ordered by the last
   * word. event_dialog_close and event_dialog_scan follow at 0x1F4 and 0x1F5.
   */
  public static final int event_dialog_add_blood_press = 0x7F0801EC;

  public static final int event_dialog_add_glucose = 0x7F0801ED;

  public static final int event_dialog_add_health_record = 0x7F0801EE;

  public static final int event_dialog_add_meal = 0x7F0801EF;

  public static final int event_dialog_add_medical = 0x7F0801F0;

  public static final int event_dialog_add_sport = 0x7F0801F1;

  public static final int event_dialog_add_status = 0x7F0801F2;

  public static final int event_dialog_add_weight = 0x7F0801F3;

  public static final int event_dialog_close = 0x7F0801F4;

  public static final int event_dialog_scan = 0x7F0801F5;

  /**
   * From event_dialog_scan at 0x7F0801F5 the value jumps 80 (0x50) to 0x7F080245, which is
   * 2131231301 in decimal. It is one of the largest steps in this class, and no constant here
   * holds a value inside that range.
   */
  public static final int fade_out_left = 0x7F080245;

  public static final int fade_out_right = 0x7F080246;

  public static final int find_special_bg = 0x7F080254;

  public static final int fire = 0x7F080255;

  public static final int first_login_dialog_bg = 0x7F080256;

  public static final int flashlightclose = 0x7F080258;

  public static final int frame_diet_edge = 0x7F080259;

  public static final int googleg_disabled_color_18 = 0x7F08025D;

  public static final int googleg_standard_color_18 = 0x7F08025E;

  public static final int gradation_blue = 0x7F08025F;

  public static final int gradation_green = 0x7F080260;

  public static final int gradation_pink = 0x7F080261;

  public static final int gradation_purple = 0x7F080262;

  public static final int gradation_yellow = 0x7F080263;

  public static final int gray_circle = 0x7F080264;

  public static final int gray_scrollbar = 0x7F080265;

  public static final int guide_background = 0x7F080266;

  public static final int guide_edt_bg = 0x7F080267;

  public static final int guide_one_bg = 0x7F080268;

  public static final int guide_text_background = 0x7F080269;

  public static final int head_margin = 0x7F08026A;

  public static final int health_bg = 0x7F08026B;

  public static final int hint_dialog_bg = 0x7F08026D;

  /**
   * The five home_tab_icon values are consecutive, 0x26E to 0x272, and each home_tab_select_icon
   * sits exactly 5 higher, with 0x273 against 0x26E. Code that turns a tab index into an ID by
   * adding to the first constant depends on that spacing. Any new name sorting between them would
   * shift every later value.
   */
  public static final int home_tab_icon1 = 0x7F08026E;

  public static final int home_tab_icon2 = 0x7F08026F;

  public static final int home_tab_icon3 = 0x7F080270;

  public static final int home_tab_icon4 = 0x7F080271;

  public static final int home_tab_icon5 = 0x7F080272;

  public static final int home_tab_select_icon1 = 0x7F080273;

  public static final int home_tab_select_icon2 = 0x7F080274;

  public static final int home_tab_select_icon3 = 0x7F080275;

  public static final int home_tab_select_icon4 = 0x7F080276;

  public static final int home_tab_select_icon5 = 0x7F080277;

  /**
   * The ic_ entries start here at 0x285 after head_margin, health_bg and the home_tab group. The
   * name ic_ sorts before icon because the underscore is lower than o.
   */
  public static final int ic_cover_shade = 0x7F080285;

  public static final int ic_default_image = 0x7F080286;

  public static final int ic_measure_dialog_close = 0x7F080294;

  public static final int ic_measure_finger_blood = 0x7F080295;

  public static final int ic_measure_manual_calibration = 0x7F080296;

  public static final int ic_mtrl_checked_circle = 0x7F080297;

  public static final int ic_mtrl_chip_checked_black = 0x7F080298;

  public static final int ic_mtrl_chip_checked_circle = 0x7F080299;

  public static final int ic_mtrl_chip_close_circle = 0x7F08029A;

  /**
   * icon2_menu at 0x2A4 precedes icon_add_waistline at 0x2A6 because the digit 2 is lower than the
   * underscore. The step between them is 2.
   */
  public static final int icon2_menu = 0x7F0802A4;

  public static final int icon_add_waistline = 0x7F0802A6;

  public static final int icon_alipay = 0x7F0802A7;

  public static final int icon_bg_order_full = 0x7F0802A8;

  public static final int icon_big_img_shadow = 0x7F0802A9;

  public static final int icon_close = 0x7F0802AA;

  public static final int icon_delete_gray = 0x7F0802AB;

  public static final int icon_item_select = 0x7F0802AE;

  public static final int icon_item_unselect = 0x7F0802AF;

  public static final int icon_measure_guide_bg_black = 0x7F0802B0;

  public static final int icon_measure_result_insulin_add = 0x7F0802B1;

  public static final int icon_measure_result_insulin_add_selected = 0x7F0802B2;

  public static final int icon_measure_result_insulin_reduce = 0x7F0802B3;

  public static final int icon_measure_result_insulin_reduce_selected = 0x7F0802B4;

  public static final int icon_order_time = 0x7F0802B5;

  public static final int icon_wechatpay = 0x7F0802B6;

  public static final int icon_weixin = 0x7F0802B7;

  public static final int icon_yellow_dot = 0x7F0802B8;

  public static final int image_shop_qrcode = 0x7F0802BD;

  public static final int img_gui = 0x7F0802BE;

  public static final int img_wei = 0x7F0802BF;

  public static final int indicator_arrow = 0x7F0802C0;

  public static final int indicator_bg_bottom = 0x7F0802C1;

  public static final int indicator_bg_top = 0x7F0802C2;

  public static final int info_diabetestype_selecter = 0x7F0802C3;

  public static final int ios_back_drawable = 0x7F0802C5;

  public static final int ios_thumb = 0x7F0802C6;

  public static final int item_analysis_year_bg_selector = 0x7F0802C7;

  public static final int item_bg_selector = 0x7F0802C8;

  public static final int join_wechat_arrow = 0x7F0802C9;

  public static final int join_wechat_group_bg = 0x7F0802CA;

  public static final int jz_add_volume = 0x7F0802CB;

  public static final int jz_back_normal = 0x7F0802CC;

  public static final int jz_back_pressed = 0x7F0802CD;

  public static final int jz_back_tiny_normal = 0x7F0802CE;

  public static final int jz_back_tiny_pressed = 0x7F0802CF;

  public static final int jz_backward_icon = 0x7F0802D0;

  /**
   * The six battery levels are ordered as text, so 100 sorts between 10 and 30. The values run
   * 0x2D1 for 10, 0x2D2 for 100, 0x2D3 for 30, and on to 0x2D6 for 90. A value computed from a
   * numeric level by offset would pick the wrong entry, because the list is not in numeric order.
   */
  public static final int jz_battery_level_10 = 0x7F0802D1;

  public static final int jz_battery_level_100 = 0x7F0802D2;

  public static final int jz_battery_level_30 = 0x7F0802D3;

  public static final int jz_battery_level_50 = 0x7F0802D4;

  public static final int jz_battery_level_70 = 0x7F0802D5;

  public static final int jz_battery_level_90 = 0x7F0802D6;

  public static final int jz_bottom_bg = 0x7F0802D7;

  public static final int jz_bottom_progress = 0x7F0802D8;

  public static final int jz_bottom_seek_poster = 0x7F0802D9;

  public static final int jz_bottom_seek_progress = 0x7F0802DA;

  public static final int jz_brightness_video = 0x7F0802DB;

  public static final int jz_clarity_popwindow_bg = 0x7F0802DC;

  public static final int jz_click_back_selector = 0x7F0802DD;

  public static final int jz_click_back_tiny_selector = 0x7F0802DE;

  /**
   * The jz_click_ names run back, back_tiny, pause, play, replay, share, consecutively from 0x2DD
   * to 0x2E2. Play and replay are not adjacent to their jz_play_normal and jz_play_pressed
   * counterparts lower in the run.
   */
  public static final int jz_click_pause_selector = 0x7F0802DF;

  public static final int jz_click_play_selector = 0x7F0802E0;

  public static final int jz_click_replay_selector = 0x7F0802E1;

  public static final int jz_click_share_selector = 0x7F0802E2;

  public static final int jz_close_volume = 0x7F0802E3;

  public static final int jz_dialog_progress = 0x7F0802E4;

  public static final int jz_dialog_progress_bg = 0x7F0802E5;

  public static final int jz_enlarge = 0x7F0802E6;

  public static final int jz_forward_icon = 0x7F0802E7;

  public static final int jz_loading = 0x7F0802E8;

  public static final int jz_loading_bg = 0x7F0802E9;

  public static final int jz_pause_normal = 0x7F0802EA;

  public static final int jz_pause_pressed = 0x7F0802EB;

  public static final int jz_play_normal = 0x7F0802EC;

  public static final int jz_play_pressed = 0x7F0802ED;

  public static final int jz_restart_normal = 0x7F0802EE;

  public static final int jz_restart_pressed = 0x7F0802EF;

  public static final int jz_retry = 0x7F0802F0;

  public static final int jz_seek_poster_normal = 0x7F0802F1;

  public static final int jz_seek_poster_pressed = 0x7F0802F2;

  public static final int jz_share_normal = 0x7F0802F3;

  public static final int jz_share_pressed = 0x7F0802F4;

  public static final int jz_shrink = 0x7F0802F5;

  public static final int jz_title_bg = 0x7F0802F6;

  public static final int jz_volume_icon = 0x7F0802F7;

  public static final int jz_volume_progress_bg = 0x7F0802F8;

  public static final int key_data = 0x7F0802F9;

  public static final int last_time_bg = 0x7F0802FA;

  public static final int left_rule = 0x7F0802FC;

  public static final int line_df = 0x7F0802FD;

  public static final int line_df_bg = 0x7F0802FE;

  public static final int list_divider = 0x7F0802FF;

  public static final int list_divider_margin = 0x7F080300;

  public static final int list_item_selector = 0x7F080301;

  public static final int loading_bg = 0x7F080302;

  public static final int loading_one = 0x7F080303;

  public static final int loading_three = 0x7F080304;

  public static final int loading_two = 0x7F080305;

  public static final int login_lock = 0x7F080306;

  public static final int login_people = 0x7F080307;

  public static final int login_protocol = 0x7F080308;

  public static final int man_bg = 0x7F080311;

  public static final int marker_blue = 0x7F080312;

  public static final int marker_green = 0x7F080313;

  public static final int marker_red = 0x7F080314;

  public static final int marker_yellow = 0x7F080315;

  /**
   * The material_ icons are not all consecutive. keyboard_arrow_left is 0x31A and
   * keyboard_arrow_right is 0x31D, a step of 3, while the calendar, clear and edit entries above
   * step by 1.
   */
  public static final int material_ic_calendar_black_24dp = 0x7F080317;

  public static final int material_ic_clear_black_24dp = 0x7F080318;

  public static final int material_ic_edit_black_24dp = 0x7F080319;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F08031A;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F08031D;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7F08031E;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7F08031F;

  /**
   * The mcv_ pair at 0x320 and 0x321 sorts after material_ because c comes after a at the second
   * character, and before md_ because c is lower than d.
   */
  public static final int mcv_action_next = 0x7F080320;

  public static final int mcv_action_previous = 0x7F080321;

  public static final int md_btn_selected = 0x7F080322;

  public static final int md_btn_selected_dark = 0x7F080323;

  public static final int md_btn_selector = 0x7F080324;

  public static final int md_btn_selector_dark = 0x7F080325;

  public static final int md_btn_selector_ripple = 0x7F080326;

  public static final int md_btn_selector_ripple_dark = 0x7F080327;

  public static final int md_btn_shape = 0x7F080328;

  public static final int md_item_selected = 0x7F080329;

  public static final int md_item_selected_dark = 0x7F08032A;

  public static final int md_nav_back = 0x7F08032B;

  public static final int md_selector = 0x7F08032C;

  public static final int md_selector_dark = 0x7F08032D;

  public static final int md_transparent = 0x7F08032E;

  /**
   * measure_anima at 0x32F precedes measure_animation at 0x330 because it is the shorter prefix.
   * The two names are separate entries with distinct values.
   */
  public static final int measure_anima = 0x7F08032F;

  public static final int measure_animation = 0x7F080330;

  public static final int measure_example_staxis = 0x7F080331;

  public static final int measure_example_staxis_mi = 0x7F080332;

  public static final int measure_example_staxis_new = 0x7F080333;

  public static final int measure_four_background = 0x7F080334;

  public static final int measure_high_bg = 0x7F080335;

  public static final int measure_play_background = 0x7F080336;

  public static final int measure_point_blue = 0x7F080337;

  public static final int measure_point_green = 0x7F080338;

  public static final int measure_point_red = 0x7F080339;

  public static final int measure_point_yellow = 0x7F08033A;

  public static final int measure_right_bg = 0x7F08033B;

  public static final int measure_step1_point_bg = 0x7F08033C;

  public static final int measure_step1_through_bg = 0x7F08033D;

  public static final int measure_time_bg = 0x7F08033E;

  public static final int measure_time_select = 0x7F08033F;

  public static final int measure_waist = 0x7F080340;

  public static final int medication_edit_background = 0x7F080342;

  public static final int medication_remark_background = 0x7F080343;

  public static final int medication_time_background = 0x7F080344;

  /**
   * The value jumps from medication_time_background at 0x344 to 0x372 here, a step of 46. The
   * module_ entries that follow are themselves uneven: 0x375 to 0x37A, then 0x37B to 0x383.
   */
  public static final int module_resource_good_num = 0x7F080372;

  public static final int module_resource_play_num = 0x7F080373;

  public static final int module_resource_table_video = 0x7F080374;

  public static final int module_scale_green_button = 0x7F080375;

  public static final int module_shop_add = 0x7F08037A;

  public static final int module_shop_bg_qrcode = 0x7F08037B;

  /**
   * module_shop_qrcode at 0x383 follows module_shop_bg_qrcode at 0x37B, a step of 8.
   * module_shop_reduce and module_shop_reduce_un then take the next two values.
   */
  public static final int module_shop_qrcode = 0x7F080383;

  public static final int module_shop_reduce = 0x7F080384;

  public static final int module_shop_reduce_un = 0x7F080385;

  public static final int module_shortvideo_settop = 0x7F08038A;

  public static final int mtrl_dialog_background = 0x7F08038C;

  public static final int mtrl_dropdown_arrow = 0x7F08038D;

  public static final int mtrl_ic_arrow_drop_down = 0x7F08038E;

  public static final int mtrl_ic_arrow_drop_up = 0x7F08038F;

  public static final int mtrl_ic_cancel = 0x7F080390;

  public static final int mtrl_ic_error = 0x7F080391;

  public static final int mtrl_popupmenu_background = 0x7F080393;

  public static final int mtrl_tabs_default_indicator = 0x7F080395;

  public static final int myself_explain_icon = 0x7F080396;

  public static final int myself_feedback_icon = 0x7F080397;

  public static final int myself_service_icon = 0x7F080398;

  public static final int myself_sign_in_background = 0x7F080399;

  /**
   * navigation_empty_icon and net_warn_icon sit at 0x39A and 0x39B. The notification_ run then
   * starts at 0x39D and holds 11 consecutive values through 0x3A7.
   */
  public static final int navigation_empty_icon = 0x7F08039A;

  public static final int net_warn_icon = 0x7F08039B;

  public static final int notification_action_background = 0x7F08039D;

  public static final int notification_bg = 0x7F08039E;

  public static final int notification_bg_low = 0x7F08039F;

  public static final int notification_bg_low_normal = 0x7F0803A0;

  public static final int notification_bg_low_pressed = 0x7F0803A1;

  public static final int notification_bg_normal = 0x7F0803A2;

  public static final int notification_bg_normal_pressed = 0x7F0803A3;

  public static final int notification_icon_background = 0x7F0803A4;

  public static final int notification_template_icon_bg = 0x7F0803A5;

  public static final int notification_template_icon_low_bg = 0x7F0803A6;

  public static final int notification_tile_bg = 0x7F0803A7;

  public static final int notify_panel_notification_icon_bg = 0x7F0803A8;

  public static final int num_oval_blue = 0x7F0803A9;

  public static final int paiz = 0x7F0803AA;

  public static final int patient_detail_icon = 0x7F0803AB;

  public static final int photo_choose_bg = 0x7F0803AC;

  public static final int plan_background_text = 0x7F0803AD;

  public static final int plan_bg = 0x7F0803AE;

  public static final int plan_text_color = 0x7F0803AF;

  public static final int point_rule = 0x7F0803B0;

  public static final int predefine_topbar_background = 0x7F0803B1;

  /**
   * predefine_topbar_orange at 0x3B4 is three above predefine_topbar_background at 0x3B1. It sorts
   * after because b is lower than o.
   */
  public static final int predefine_topbar_orange = 0x7F0803B4;

  public static final int pressure_glass_pad = 0x7F0803B5;

  public static final int pressure_kedu_portrait = 0x7F0803B6;

  public static final int progress_audio_bg = 0x7F0803B7;

  public static final int progress_bar_background = 0x7F0803B8;

  public static final int progress_bg = 0x7F0803B9;

  /**
   * The name radio_bsd_ sorts before radiobutton_ because the underscore is lower than b. The
   * three radio_bsd_ entries fill 0x3BA to 0x3BC and the eight radiobutton_ entries fill 0x3BD to
   * 0x3C4.
   */
  public static final int radio_bsd_bg = 0x7F0803BA;

  public static final int radio_bsd_select = 0x7F0803BB;

  public static final int radio_bsd_unselect = 0x7F0803BC;

  public static final int radiobutton_background_checked = 0x7F0803BD;

  public static final int radiobutton_background_checked2 = 0x7F0803BE;

  public static final int radiobutton_background_checked_left = 0x7F0803BF;

  public static final int radiobutton_background_checked_right = 0x7F0803C0;

  public static final int radiobutton_background_unchecked = 0x7F0803C1;

  public static final int radiobutton_background_unchecked2 = 0x7F0803C2;

  public static final int radiobutton_background_unchecked_left = 0x7F0803C3;

  public static final int radiobutton_background_unchecked_right = 0x7F0803C4;

  /**
   * The rc_ prefix covers the largest block here, from 0x7F0803C5 to 0x7F080551. Inside it the
   * values are mostly consecutive, so changing one name's spelling would reorder its neighbours
   * rather than only its own value.
   */
  public static final int rc_ac_btn_file_download_open_button = 0x7F0803C5;

  public static final int rc_ac_btn_file_download_open_uncheck = 0x7F0803C6;

  public static final int rc_action_bar_back_icon = 0x7F0803C7;

  public static final int rc_action_bar_back_press = 0x7F0803C8;

  public static final int rc_action_bar_back_selector = 0x7F0803C9;

  public static final int rc_action_bar_search_icon = 0x7F0803CA;

  public static final int rc_ad_list_video_icon = 0x7F0803CB;

  public static final int rc_an_voice_receive = 0x7F0803CC;

  public static final int rc_an_voice_send = 0x7F0803CD;

  public static final int rc_bg_black_cover = 0x7F0803CE;

  public static final int rc_bg_file_message_receive = 0x7F0803CF;

  public static final int rc_bg_file_message_send = 0x7F0803D0;

  public static final int rc_bg_item = 0x7F0803D1;

  public static final int rc_bg_sidebar = 0x7F0803D2;

  public static final int rc_bg_sight_message = 0x7F0803D3;

  public static final int rc_bg_toast = 0x7F0803D4;

  public static final int rc_bottom_dialog_bg = 0x7F0803D5;

  public static final int rc_bottom_menu_dialog_style = 0x7F0803D6;

  public static final int rc_broken = 0x7F0803D7;

  public static final int rc_btn_pub_service_enter_hover = 0x7F0803D8;

  public static final int rc_btn_pub_service_enter_normal = 0x7F0803D9;

  public static final int rc_btn_pub_service_follow_hover = 0x7F0803DA;

  public static final int rc_btn_pub_service_follow_normal = 0x7F0803DB;

  public static final int rc_btn_public_service_enter_selector = 0x7F0803DC;

  public static final int rc_btn_public_service_unfollow_selector = 0x7F0803DD;

  public static final int rc_conner_gray_shape = 0x7F0803DE;

  public static final int rc_conversation_list_empty = 0x7F0803DF;

  public static final int rc_conversation_list_msg_send_failure = 0x7F0803E0;

  public static final int rc_conversation_list_msg_sending = 0x7F0803E1;

  public static final int rc_conversation_newmsg = 0x7F0803E2;

  public static final int rc_conversationlist_notice_connecting_animated = 0x7F0803E3;

  public static final int rc_corner_location_style = 0x7F0803E4;

  public static final int rc_corner_style = 0x7F0803E5;

  public static final int rc_cs_admin = 0x7F0803E6;

  public static final int rc_cs_admin_hover = 0x7F0803E7;

  public static final int rc_cs_admin_selector = 0x7F0803E8;

  public static final int rc_cs_back_icon = 0x7F0803E9;

  public static final int rc_cs_back_press = 0x7F0803EA;

  public static final int rc_cs_back_selector = 0x7F0803EB;

  public static final int rc_cs_button_bg = 0x7F0803EC;

  public static final int rc_cs_button_bg_hover = 0x7F0803ED;

  public static final int rc_cs_close = 0x7F0803EE;

  public static final int rc_cs_comment_bg = 0x7F0803EF;

  public static final int rc_cs_default_portrait = 0x7F0803F0;

  public static final int rc_cs_evaluate_plugin = 0x7F0803F1;

  public static final int rc_cs_evaluate_plugin_hover = 0x7F0803F2;

  public static final int rc_cs_evaluate_selector = 0x7F0803F3;

  public static final int rc_cs_follow = 0x7F0803F4;

  public static final int rc_cs_follow_hover = 0x7F0803F5;

  public static final int rc_cs_group_cancel_normal = 0x7F0803F6;

  public static final int rc_cs_group_cancel_pressed = 0x7F0803F7;

  public static final int rc_cs_group_check = 0x7F0803F8;

  public static final int rc_cs_group_checkbox_selector = 0x7F0803F9;

  public static final int rc_cs_group_dialog_cancel_selector = 0x7F0803FA;

  public static final int rc_cs_group_dialog_ok_selector = 0x7F0803FB;

  public static final int rc_cs_group_list_divide_line = 0x7F0803FC;

  public static final int rc_cs_group_ok_disabled = 0x7F0803FD;

  public static final int rc_cs_group_ok_normal = 0x7F0803FE;

  public static final int rc_cs_group_ok_pressed = 0x7F0803FF;

  public static final int rc_cs_group_ok_text_selector = 0x7F080400;

  public static final int rc_cs_group_uncheck = 0x7F080401;

  public static final int rc_cs_leave_message_bg = 0x7F080402;

  public static final int rc_cs_leave_message_bg_hover = 0x7F080403;

  public static final int rc_cs_leave_message_btn = 0x7F080404;

  public static final int rc_cs_list_divider_style = 0x7F080405;

  public static final int rc_cs_no_btn = 0x7F080406;

  public static final int rc_cs_no_btn_hover = 0x7F080407;

  public static final int rc_cs_no_selector = 0x7F080408;

  public static final int rc_cs_ratingbar = 0x7F080409;

  public static final int rc_cs_resolved = 0x7F08040A;

  public static final int rc_cs_resolved_hover = 0x7F08040B;

  public static final int rc_cs_star = 0x7F08040C;

  public static final int rc_cs_star_hover = 0x7F08040D;

  public static final int rc_cs_star_selector = 0x7F08040E;

  public static final int rc_cs_submit_comment = 0x7F08040F;

  public static final int rc_cs_unresolved = 0x7F080410;

  public static final int rc_cs_unresolved_hover = 0x7F080411;

  public static final int rc_cs_yes_btn = 0x7F080412;

  public static final int rc_cs_yes_btn_hover = 0x7F080413;

  public static final int rc_cs_yes_selector = 0x7F080414;

  public static final int rc_default_chatroom_portrait = 0x7F080415;

  public static final int rc_default_cs_portrait = 0x7F080416;

  public static final int rc_default_group_portrait = 0x7F080417;

  public static final int rc_default_portrait = 0x7F080418;

  public static final int rc_destruct_ext_panel_cancel_icon = 0x7F080419;

  public static final int rc_destruct_ext_panel_img_icon = 0x7F08041A;

  public static final int rc_destruct_ext_panel_key_icon = 0x7F08041B;

  public static final int rc_destruct_ext_panel_voice_icon = 0x7F08041C;

  public static final int rc_destruct_ext_send_btn_shape = 0x7F08041D;

  public static final int rc_destruct_ext_voice_btn_shape = 0x7F08041E;

  public static final int rc_edit_text_background = 0x7F08041F;

  public static final int rc_edit_text_background_hover = 0x7F080420;

  public static final int rc_emoji_grid_item_selector = 0x7F080421;

  public static final int rc_ext_bg_edit_text_white = 0x7F080422;

  public static final int rc_ext_indicator = 0x7F080423;

  public static final int rc_ext_indicator_hover = 0x7F080424;

  public static final int rc_ext_input_panel_add = 0x7F080425;

  public static final int rc_ext_input_panel_emoji = 0x7F080426;

  public static final int rc_ext_menu_trangle = 0x7F080427;

  public static final int rc_ext_panel_editbox_background = 0x7F080428;

  public static final int rc_ext_plugin_fire = 0x7F080429;

  public static final int rc_ext_plugin_fire_pressed = 0x7F08042A;

  public static final int rc_ext_plugin_fire_selector = 0x7F08042B;

  public static final int rc_ext_plugin_image = 0x7F08042C;

  public static final int rc_ext_plugin_image_pressed = 0x7F08042D;

  public static final int rc_ext_plugin_image_selector = 0x7F08042E;

  public static final int rc_ext_plugin_sight = 0x7F08042F;

  public static final int rc_ext_plugin_sight_hover = 0x7F080430;

  public static final int rc_ext_plugin_sight_selector = 0x7F080431;

  public static final int rc_ext_public_service_input_mode = 0x7F080432;

  public static final int rc_ext_public_service_menu_mode = 0x7F080433;

  public static final int rc_ext_search_cancel = 0x7F080434;

  public static final int rc_ext_search_loading = 0x7F080435;

  public static final int rc_ext_tab_add = 0x7F080436;

  public static final int rc_ext_tab_setting = 0x7F080437;

  public static final int rc_ext_toggle_keyboard = 0x7F080438;

  public static final int rc_ext_toggle_keyboard_btn = 0x7F080439;

  public static final int rc_ext_toggle_keyboard_hover = 0x7F08043A;

  public static final int rc_ext_toggle_voice = 0x7F08043B;

  public static final int rc_ext_toggle_voice_btn = 0x7F08043C;

  public static final int rc_ext_toggle_voice_hover = 0x7F08043D;

  public static final int rc_ext_voice_btn_hover = 0x7F08043E;

  public static final int rc_ext_voice_btn_normal = 0x7F08043F;

  public static final int rc_ext_voice_idle_button = 0x7F080440;

  public static final int rc_ext_voice_input_btn = 0x7F080441;

  public static final int rc_ext_voice_touched_button = 0x7F080442;

  public static final int rc_file_icon_apk = 0x7F080443;

  public static final int rc_file_icon_audio = 0x7F080444;

  public static final int rc_file_icon_cancel = 0x7F080445;

  public static final int rc_file_icon_else = 0x7F080446;

  /**
   * The rc_file_icon_ names are sorted by their last word, from apk through word, at 0x443 to
   * 0x450. Code that maps a file type to one of them must do it by name, because the values follow
   * spelling and not any grouping by type.
   */
  public static final int rc_file_icon_excel = 0x7F080447;

  public static final int rc_file_icon_file = 0x7F080448;

  public static final int rc_file_icon_key = 0x7F080449;

  public static final int rc_file_icon_numbers = 0x7F08044A;

  public static final int rc_file_icon_pages = 0x7F08044B;

  public static final int rc_file_icon_pdf = 0x7F08044C;

  public static final int rc_file_icon_picture = 0x7F08044D;

  public static final int rc_file_icon_ppt = 0x7F08044E;

  public static final int rc_file_icon_video = 0x7F08044F;

  public static final int rc_file_icon_word = 0x7F080450;

  public static final int rc_fire = 0x7F080451;

  public static final int rc_fire_bg = 0x7F080452;

  public static final int rc_fire_receiver_album = 0x7F080453;

  public static final int rc_fire_sender_album = 0x7F080454;

  public static final int rc_fire_sender_album_n = 0x7F080455;

  public static final int rc_fire_sender_album_p = 0x7F080456;

  public static final int rc_fire_sender_album_selector = 0x7F080457;

  public static final int rc_hq_voice_message_downloading_style = 0x7F080458;

  public static final int rc_ic_bubble_left = 0x7F080459;

  public static final int rc_ic_bubble_no_left = 0x7F08045A;

  public static final int rc_ic_bubble_no_right = 0x7F08045B;

  public static final int rc_ic_bubble_right = 0x7F08045C;

  public static final int rc_ic_bubble_right_file = 0x7F08045D;

  public static final int rc_ic_checkbox_full = 0x7F08045E;

  public static final int rc_ic_checkbox_none = 0x7F08045F;

  public static final int rc_ic_def_rich_content = 0x7F080460;

  public static final int rc_ic_destruct_video_play_n = 0x7F080461;

  public static final int rc_ic_destruct_video_play_p = 0x7F080462;

  public static final int rc_ic_destruct_video_play_selector = 0x7F080463;

  public static final int rc_ic_error_notice = 0x7F080464;

  public static final int rc_ic_files_normal = 0x7F080465;

  public static final int rc_ic_files_pressed = 0x7F080466;

  public static final int rc_ic_files_selector = 0x7F080467;

  public static final int rc_ic_location_item_default = 0x7F080468;

  public static final int rc_ic_multi_delete = 0x7F080469;

  public static final int rc_ic_multi_delete_enable = 0x7F08046A;

  public static final int rc_ic_notice_process = 0x7F08046B;

  /**
   * rc_ic_sight_close is at 0x46F, four above rc_ic_notice_process at 0x46B. The sight entries
   * then run consecutively to rc_ic_sight_video at 0x47C.
   */
  public static final int rc_ic_sight_close = 0x7F08046F;

  public static final int rc_ic_sight_list = 0x7F080470;

  public static final int rc_ic_sight_nav_back = 0x7F080471;

  public static final int rc_ic_sight_pause = 0x7F080472;

  public static final int rc_ic_sight_play = 0x7F080473;

  public static final int rc_ic_sight_player_paly = 0x7F080474;

  public static final int rc_ic_sight_record_pause = 0x7F080475;

  public static final int rc_ic_sight_record_play = 0x7F080476;

  public static final int rc_ic_sight_record_retry = 0x7F080477;

  public static final int rc_ic_sight_record_submit = 0x7F080478;

  public static final int rc_ic_sight_seek_bar_thumb = 0x7F080479;

  public static final int rc_ic_sight_switch = 0x7F08047A;

  public static final int rc_ic_sight_try_download_again = 0x7F08047B;

  public static final int rc_ic_sight_video = 0x7F08047C;

  public static final int rc_ic_translation_bubble_left = 0x7F08047D;

  public static final int rc_ic_translation_bubble_right = 0x7F08047E;

  /**
   * rc_ic_warning at 0x480 skips one value after rc_ic_translation_bubble_right at 0x47E.
   * rc_icon_emoji_delete then follows at 0x483, skipping two.
   */
  public static final int rc_ic_warning = 0x7F080480;

  public static final int rc_icon_emoji_delete = 0x7F080483;

  public static final int rc_icon_fire_video_play = 0x7F080484;

  public static final int rc_icon_rt_message_left = 0x7F080485;

  public static final int rc_icon_rt_message_right = 0x7F080486;

  public static final int rc_icon_video_play = 0x7F080487;

  public static final int rc_image_circle_default_bg = 0x7F080488;

  public static final int rc_image_download = 0x7F080489;

  public static final int rc_image_download_failed = 0x7F08048A;

  public static final int rc_image_msg_count_down = 0x7F08048B;

  public static final int rc_image_selector = 0x7F08048C;

  public static final int rc_input_sub_menu_bg = 0x7F08048E;

  public static final int rc_item_fire_t = 0x7F08048F;

  public static final int rc_loading = 0x7F080490;

  public static final int rc_location_white_bg = 0x7F080491;

  public static final int rc_mention_select_list_item = 0x7F080492;

  public static final int rc_more_action_multi_delete = 0x7F080493;

  public static final int rc_multi_forward = 0x7F080494;

  public static final int rc_multi_forward_enable = 0x7F080495;

  public static final int rc_no_disturb = 0x7F080496;

  public static final int rc_pb_file_download_progress = 0x7F080497;

  public static final int rc_pb_file_download_progress_background = 0x7F080498;

  public static final int rc_pb_file_download_progress_progress = 0x7F080499;

  public static final int rc_picture_album_bg = 0x7F08049A;

  public static final int rc_picture_anim_progress = 0x7F08049B;

  public static final int rc_picture_btn_left_bottom_selector = 0x7F08049C;

  public static final int rc_picture_btn_left_false = 0x7F08049D;

  public static final int rc_picture_btn_left_true = 0x7F08049E;

  public static final int rc_picture_btn_music_shape = 0x7F08049F;

  public static final int rc_picture_btn_right_bottom_selector = 0x7F0804A0;

  public static final int rc_picture_btn_right_false = 0x7F0804A1;

  public static final int rc_picture_btn_right_true = 0x7F0804A2;

  public static final int rc_picture_check_green = 0x7F0804A3;

  public static final int rc_picture_check_normal = 0x7F0804A4;

  public static final int rc_picture_check_selected = 0x7F0804A5;

  public static final int rc_picture_check_selector = 0x7F0804A6;

  public static final int rc_picture_checkbox_selector = 0x7F0804A7;

  public static final int rc_picture_dialog_custom_bg = 0x7F0804A8;

  public static final int rc_picture_dialog_shadow = 0x7F0804A9;

  public static final int rc_picture_gif_tag = 0x7F0804AA;

  public static final int rc_picture_icon_back = 0x7F0804AB;

  public static final int rc_picture_icon_black_delete = 0x7F0804AC;

  public static final int rc_picture_icon_blue_org_normal = 0x7F0804AD;

  public static final int rc_picture_icon_camera = 0x7F0804AE;

  public static final int rc_picture_icon_checked = 0x7F0804AF;

  public static final int rc_picture_icon_close = 0x7F0804B0;

  public static final int rc_picture_icon_data_error = 0x7F0804B1;

  public static final int rc_picture_icon_def = 0x7F0804B2;

  public static final int rc_picture_icon_def_qq = 0x7F0804B3;

  public static final int rc_picture_icon_delete = 0x7F0804B4;

  public static final int rc_picture_icon_delete_photo = 0x7F0804B5;

  public static final int rc_picture_icon_grey_org_normal = 0x7F0804B6;

  public static final int rc_picture_icon_no_data = 0x7F0804B7;

  public static final int rc_picture_icon_placeholder = 0x7F0804B8;

  public static final int rc_picture_icon_progress = 0x7F0804B9;

  public static final int rc_picture_icon_sel = 0x7F0804BA;

  public static final int rc_picture_icon_sel_qq = 0x7F0804BB;

  public static final int rc_picture_icon_shadow_bg = 0x7F0804BC;

  public static final int rc_picture_icon_video = 0x7F0804BD;

  public static final int rc_picture_icon_video_play = 0x7F0804BE;

  public static final int rc_picture_icon_wechat_check = 0x7F0804BF;

  public static final int rc_picture_icon_wechat_down = 0x7F0804C0;

  public static final int rc_picture_icon_wechat_up = 0x7F0804C1;

  public static final int rc_picture_image_placeholder = 0x7F0804C2;

  public static final int rc_picture_item_select_bg = 0x7F0804C3;

  public static final int rc_picture_layer_progress = 0x7F0804C4;

  public static final int rc_picture_num_oval = 0x7F0804C5;

  public static final int rc_picture_orange_oval = 0x7F0804C6;

  public static final int rc_picture_original_blue_checkbox = 0x7F0804C7;

  public static final int rc_picture_original_checkbox = 0x7F0804C8;

  public static final int rc_picture_original_normal = 0x7F0804C9;

  public static final int rc_picture_original_selected = 0x7F0804CA;

  public static final int rc_picture_original_wechat_checkbox = 0x7F0804CB;

  public static final int rc_picture_original_wechat_normal = 0x7F0804CC;

  public static final int rc_picture_original_wechat_selected = 0x7F0804CD;

  public static final int rc_picture_preview_gallery_border_bg = 0x7F0804CE;

  public static final int rc_picture_sb_thumb = 0x7F0804CF;

  public static final int rc_picture_seek_bar_thumb_normal = 0x7F0804D0;

  public static final int rc_picture_seek_bar_thumb_pressed = 0x7F0804D1;

  public static final int rc_picture_send_button_bg = 0x7F0804D2;

  public static final int rc_picture_send_button_default_bg = 0x7F0804D3;

  public static final int rc_picture_wechat_select_cb = 0x7F0804D4;

  public static final int rc_popup_dialog_corner_style = 0x7F0804D5;

  public static final int rc_progress_sending_style = 0x7F0804D6;

  public static final int rc_read_receipt = 0x7F0804D7;

  public static final int rc_read_receipt_request = 0x7F0804D8;

  public static final int rc_read_receipt_request_button = 0x7F0804D9;

  public static final int rc_read_receipt_request_hover = 0x7F0804DA;

  public static final int rc_received_thumb_image_broken = 0x7F0804DB;

  public static final int rc_reference_cancel_btn = 0x7F0804DC;

  public static final int rc_refresh = 0x7F0804DD;

  public static final int rc_search_icon = 0x7F0804DE;

  public static final int rc_select_conversation_checkbox = 0x7F0804DF;

  public static final int rc_selected = 0x7F0804E0;

  public static final int rc_selector_item_hover = 0x7F0804E1;

  public static final int rc_selector_item_hover_bottom = 0x7F0804E2;

  public static final int rc_selector_item_hover_top = 0x7F0804E3;

  public static final int rc_selector_multi_forward = 0x7F0804E4;

  public static final int rc_selector_selected = 0x7F0804E5;

  public static final int rc_selector_title_back_press = 0x7F0804E6;

  public static final int rc_selector_title_pic_back_press = 0x7F0804E7;

  public static final int rc_send_background = 0x7F0804E8;

  public static final int rc_send_thumb_image_broken = 0x7F0804E9;

  public static final int rc_send_toggle = 0x7F0804EA;

  public static final int rc_send_toggle_hover = 0x7F0804EB;

  public static final int rc_setting_item_selector = 0x7F0804EC;

  public static final int rc_shape_rounded_gloucose_num = 0x7F0804ED;

  public static final int rc_sidebar_letter_popup_bg = 0x7F0804EE;

  public static final int rc_sight_selector_item_hover = 0x7F0804EF;

  public static final int rc_switchbtn_check_selector = 0x7F0804F0;

  public static final int rc_switchbtn_thumb = 0x7F0804F1;

  public static final int rc_tab_emoji = 0x7F0804F2;

  public static final int rc_title_bar_back = 0x7F0804F3;

  public static final int rc_title_bar_more = 0x7F0804F4;

  public static final int rc_unread_count_bg_large = 0x7F0804F5;

  public static final int rc_unread_count_bg_normal = 0x7F0804F6;

  public static final int rc_unread_msg_arrow = 0x7F0804F7;

  public static final int rc_unread_msg_bg_style = 0x7F0804F8;

  public static final int rc_unselected = 0x7F0804F9;

  public static final int rc_voice_cancel_background = 0x7F0804FA;

  public static final int rc_voice_hq_loading = 0x7F0804FB;

  public static final int rc_voice_hq_message_download_error = 0x7F0804FC;

  public static final int rc_voice_receive_play1 = 0x7F0804FD;

  public static final int rc_voice_receive_play2 = 0x7F0804FE;

  public static final int rc_voice_receive_play3 = 0x7F0804FF;

  public static final int rc_voice_record_popup_bg = 0x7F080500;

  public static final int rc_voice_send_play1 = 0x7F080501;

  public static final int rc_voice_send_play2 = 0x7F080502;

  public static final int rc_voice_send_play3 = 0x7F080503;

  public static final int rc_voice_unread = 0x7F080504;

  /**
   * The seven rc_voice_volume_ levels 0 to 6 are consecutive at 0x505 to 0x50B, and their
   * single-digit suffixes sort the same as text and as numbers. Here, and only here, level n sits
   * exactly n above level 0. cancel and warning follow at 0x50C and 0x50D.
   */
  public static final int rc_voice_volume_0 = 0x7F080505;

  public static final int rc_voice_volume_1 = 0x7F080506;

  public static final int rc_voice_volume_2 = 0x7F080507;

  public static final int rc_voice_volume_3 = 0x7F080508;

  public static final int rc_voice_volume_4 = 0x7F080509;

  public static final int rc_voice_volume_5 = 0x7F08050A;

  public static final int rc_voice_volume_6 = 0x7F08050B;

  public static final int rc_voice_volume_cancel = 0x7F08050C;

  public static final int rc_voice_volume_warning = 0x7F08050D;

  /**
   * From rc_voice_volume_warning at 0x50D the value jumps 66 (0x42) to 0x54F here.
   * rc_web_load_fail, rc_web_loading and rc_web_loading_style then take three consecutive values.
   */
  public static final int rc_web_load_fail = 0x7F08054F;

  public static final int rc_web_loading = 0x7F080550;

  public static final int rc_web_loading_style = 0x7F080551;

  /**
   * rdo_ sorts after rc_ because d follows c at the second character. The three rdo_diabetes_
   * entries run type1, type2, typeother at 0x552 to 0x554, because digits come before o.
   */
  public static final int rdo_diabetes_type1 = 0x7F080552;

  public static final int rdo_diabetes_type2 = 0x7F080553;

  public static final int rdo_diabetes_typeother = 0x7F080554;

  public static final int record_bg = 0x7F080555;

  public static final int rectangle_shortvideo_background = 0x7F080556;

  /**
   * The twelve refresh frames are ordered as text, not by number. refresh1 is 0x558, refresh10
   * through refresh12 take 0x559 to 0x55B, and refresh2 only comes at 0x55C. Building a frame list
   * by adding the frame number to refresh1 would pick the wrong frames from refresh2 on.
   */
  public static final int refresh1 = 0x7F080558;

  public static final int refresh10 = 0x7F080559;

  public static final int refresh11 = 0x7F08055A;

  public static final int refresh12 = 0x7F08055B;

  public static final int refresh2 = 0x7F08055C;

  public static final int refresh3 = 0x7F08055D;

  public static final int refresh4 = 0x7F08055E;

  public static final int refresh5 = 0x7F08055F;

  public static final int refresh6 = 0x7F080560;

  public static final int refresh7 = 0x7F080561;

  public static final int refresh8 = 0x7F080562;

  public static final int refresh9 = 0x7F080563;

  public static final int res_circle_point_red = 0x7F080564;

  public static final int result_background = 0x7F080565;

  public static final int right_rule = 0x7F080566;

  public static final int rim_gray_write = 0x7F080567;

  /**
   * round_article_good and round_article_is_good sit at 0x568 and 0x569, since g is lower than i.
   * round_green at 0x56D then follows round_df at 0x56B with a step of 2.
   */
  public static final int round_article_good = 0x7F080568;

  public static final int round_article_is_good = 0x7F080569;

  public static final int round_bp = 0x7F08056A;

  public static final int round_df = 0x7F08056B;

  public static final int round_green = 0x7F08056D;

  public static final int round_red = 0x7F08056E;

  public static final int round_value_background = 0x7F08056F;

  public static final int round_value_blue = 0x7F080570;

  public static final int round_value_green = 0x7F080571;

  public static final int round_value_orange = 0x7F080572;

  public static final int round_value_purple = 0x7F080573;

  public static final int round_value_red = 0x7F080574;

  public static final int round_value_yellow = 0x7F080575;

  public static final int round_yellow = 0x7F080576;

  public static final int rp_arrow = 0x7F080577;

  public static final int sample_footer_loading = 0x7F080578;

  public static final int sample_footer_loading_progress = 0x7F080579;

  public static final int scrollbar_vertical_thumb = 0x7F08057A;

  public static final int seekbar_thumb = 0x7F08057B;

  /**
   * The select_dialog_item_bg_ names run buttom, center, top at 0x57C to 0x57E. They sort before
   * the selector_ names because the underscore after select is lower than o.
   */
  public static final int select_dialog_item_bg_buttom = 0x7F08057C;

  public static final int select_dialog_item_bg_center = 0x7F08057D;

  public static final int select_dialog_item_bg_top = 0x7F08057E;

  public static final int selector_back_press = 0x7F08057F;

  public static final int selector_bg_point = 0x7F080580;

  /**
   * selector_grid_camera_bg at 0x582 is two above selector_bg_point at 0x580. The selector_tab_
   * names that follow run bg, home, more, profile, record, task, text_color consecutively, 0x586
   * to 0x58C.
   */
  public static final int selector_grid_camera_bg = 0x7F080582;

  public static final int selector_image_add = 0x7F080583;

  public static final int selector_item_checked = 0x7F080584;

  public static final int selector_pickerview_btn = 0x7F080585;

  public static final int selector_tab_bg = 0x7F080586;

  public static final int selector_tab_home = 0x7F080587;

  public static final int selector_tab_more = 0x7F080588;

  public static final int selector_tab_profile = 0x7F080589;

  public static final int selector_tab_record = 0x7F08058A;

  public static final int selector_tab_task = 0x7F08058B;

  public static final int selector_tab_text_color = 0x7F08058C;

  public static final int selector_top_ok = 0x7F08058D;

  public static final int shape_arc_blue = 0x7F08058F;

  public static final int shape_arc_f4f6f9 = 0x7F080590;

  public static final int shape_arc_gray = 0x7F080591;

  public static final int shape_arc_red = 0x7F080592;

  public static final int shape_article_tab_bg = 0x7F080593;

  public static final int shape_circle_orange = 0x7F080594;

  public static final int shape_circle_orange_edge = 0x7F080595;

  public static final int shape_gray_main_bg = 0x7F080596;

  public static final int shape_gray_square_bg = 0x7F080597;

  public static final int shape_line_gray = 0x7F080598;

  public static final int shape_measure_feeling = 0x7F080599;

  public static final int shape_measure_feeling_select = 0x7F08059A;

  public static final int shape_pay_shape_round_vip = 0x7F08059B;

  public static final int shape_rectangle_blue_daub = 0x7F08059C;

  public static final int shape_rectangle_edge_blue_daub = 0x7F08059D;

  public static final int shape_rectangle_edge_daub = 0x7F08059E;

  public static final int shape_rectangle_edge_gray_daub = 0x7F08059F;

  public static final int shape_rectangle_edge_gray_thin_daub = 0x7F0805A0;

  public static final int shape_rectangle_gray_thin_daub = 0x7F0805A1;

  public static final int shape_round_integral_toast_daub = 0x7F0805A2;

  /**
   * The four shape_round_scheduler_phone_daub variants run bare, cancel, wait, yellow at 0x5A4 to
   * 0x5A7. The bare name comes first as the common prefix of the other three.
   */
  public static final int shape_round_patient_tag_daub_selected = 0x7F0805A3;

  public static final int shape_round_scheduler_phone_daub = 0x7F0805A4;

  public static final int shape_round_scheduler_phone_daub_cancel = 0x7F0805A5;

  public static final int shape_round_scheduler_phone_daub_wait = 0x7F0805A6;

  public static final int shape_round_scheduler_phone_daub_yellow = 0x7F0805A7;

  public static final int shape_round_search_daub = 0x7F0805A8;

  public static final int shape_round_white_daub = 0x7F0805A9;

  public static final int shape_rounded_measure_feeling = 0x7F0805AA;

  public static final int shape_rounded_message_num = 0x7F0805AB;

  public static final int share_icon_black = 0x7F0805AE;

  public static final int sign_bottom_backgroud = 0x7F0805AF;

  public static final int signin_topleft_background_blue = 0x7F0805B0;

  public static final int signin_topleft_background_transparent = 0x7F0805B1;

  public static final int signin_topleft_background_white = 0x7F0805B2;

  public static final int signin_topright_background_transparent = 0x7F0805B3;

  public static final int signin_topright_background_white = 0x7F0805B4;

  public static final int slider_close = 0x7F0805B5;

  public static final int slider_open = 0x7F0805B6;

  public static final int solid_bg = 0x7F0805B7;

  public static final int sport_bottom_background = 0x7F0805B8;

  public static final int sport_bottom_left = 0x7F0805B9;

  public static final int sport_bottom_right = 0x7F0805BA;

  /**
   * The four sport_history_type_ names sort by spelling, as four, one, three, two, at 0x5BB to
   * 0x5BE. A numeric type from 1 to 4 does not map onto them by adding an offset.
   */
  public static final int sport_history_type_four = 0x7F0805BB;

  public static final int sport_history_type_one = 0x7F0805BC;

  public static final int sport_history_type_three = 0x7F0805BD;

  public static final int sport_history_type_two = 0x7F0805BE;

  public static final int sport_postion_background = 0x7F0805C0;

  public static final int sport_search_background = 0x7F0805C1;

  public static final int starbar = 0x7F0805C2;

  public static final int statistics_green = 0x7F0805C3;

  public static final int statistics_red = 0x7F0805C4;

  public static final int statistics_yellow = 0x7F0805C5;

  public static final int tab_bg_select = 0x7F0805C6;

  public static final int tab_bg_selected = 0x7F0805C7;

  public static final int table_line_h = 0x7F0805C8;

  public static final int table_line_v = 0x7F0805C9;

  public static final int task_round = 0x7F0805CA;

  public static final int test_custom_background = 0x7F0805CB;

  public static final int tooltip_frame_dark = 0x7F0805CD;

  public static final int tooltip_frame_light = 0x7F0805CE;

  public static final int topbar_back_bt = 0x7F0805CF;

  public static final int transparent = 0x7F0805D0;

  /**
   * The u-prefixed names are compared as text, so u1f004 at 0x5D1 sorts before u1f12 at 0x5D2, and
   * u1f12 before u1f30f, because digits are compared one character at a time. In decimal
   * 0x7F0805D1 is 2131232209.
   */
  public static final int u1f004 = 0x7F0805D1;

  public static final int u1f12 = 0x7F0805D2;

  public static final int u1f30f = 0x7F0805D3;

  public static final int u1f319 = 0x7F0805D4;

  public static final int u1f332 = 0x7F0805D5;

  public static final int u1f339 = 0x7F0805D6;

  public static final int u1f33b = 0x7F0805D7;

  public static final int u1f349 = 0x7F0805D8;

  public static final int u1f356 = 0x7F0805D9;

  public static final int u1f35a = 0x7F0805DA;

  public static final int u1f366 = 0x7F0805DB;

  public static final int u1f36b = 0x7F0805DC;

  public static final int u1f377 = 0x7F0805DD;

  public static final int u1f37b = 0x7F0805DE;

  public static final int u1f381 = 0x7F0805DF;

  public static final int u1f382 = 0x7F0805E0;

  public static final int u1f384 = 0x7F0805E1;

  public static final int u1f389 = 0x7F0805E2;

  public static final int u1f393 = 0x7F0805E3;

  public static final int u1f3a4 = 0x7F0805E4;

  public static final int u1f3b2 = 0x7F0805E5;

  public static final int u1f3b5 = 0x7F0805E6;

  public static final int u1f3c0 = 0x7F0805E7;

  public static final int u1f3c2 = 0x7F0805E8;

  public static final int u1f3e1 = 0x7F0805E9;

  public static final int u1f434 = 0x7F0805EA;

  public static final int u1f436 = 0x7F0805EB;

  public static final int u1f437 = 0x7F0805EC;

  public static final int u1f44a = 0x7F0805ED;

  public static final int u1f44c = 0x7F0805EE;

  public static final int u1f44d = 0x7F0805EF;

  public static final int u1f44e = 0x7F0805F0;

  public static final int u1f44f = 0x7F0805F1;

  public static final int u1f451 = 0x7F0805F2;

  public static final int u1f46a = 0x7F0805F3;

  public static final int u1f46b = 0x7F0805F4;

  public static final int u1f47b = 0x7F0805F5;

  public static final int u1f47c = 0x7F0805F6;

  public static final int u1f47d = 0x7F0805F7;

  public static final int u1f47f = 0x7F0805F8;

  public static final int u1f484 = 0x7F0805F9;

  public static final int u1f48a = 0x7F0805FA;

  public static final int u1f48b = 0x7F0805FB;

  public static final int u1f48d = 0x7F0805FC;

  public static final int u1f494 = 0x7F0805FD;

  public static final int u1f4a1 = 0x7F0805FE;

  public static final int u1f4a2 = 0x7F0805FF;

  public static final int u1f4a3 = 0x7F080600;

  public static final int u1f4a4 = 0x7F080601;

  public static final int u1f4a9 = 0x7F080602;

  public static final int u1f4aa = 0x7F080603;

  public static final int u1f4b0 = 0x7F080604;

  public static final int u1f4da = 0x7F080605;

  public static final int u1f4de = 0x7F080606;

  public static final int u1f4e2 = 0x7F080607;

  public static final int u1f525 = 0x7F080608;

  public static final int u1f52b = 0x7F080609;

  public static final int u1f556 = 0x7F08060A;

  public static final int u1f600 = 0x7F08060B;

  public static final int u1f601 = 0x7F08060C;

  public static final int u1f602 = 0x7F08060D;

  public static final int u1f603 = 0x7F08060E;

  public static final int u1f605 = 0x7F08060F;

  public static final int u1f606 = 0x7F080610;

  public static final int u1f607 = 0x7F080611;

  public static final int u1f608 = 0x7F080612;

  public static final int u1f609 = 0x7F080613;

  public static final int u1f60a = 0x7F080614;

  public static final int u1f60b = 0x7F080615;

  public static final int u1f60c = 0x7F080616;

  public static final int u1f60d = 0x7F080617;

  public static final int u1f60e = 0x7F080618;

  public static final int u1f60f = 0x7F080619;

  public static final int u1f611 = 0x7F08061A;

  public static final int u1f612 = 0x7F08061B;

  public static final int u1f613 = 0x7F08061C;

  public static final int u1f614 = 0x7F08061D;

  public static final int u1f615 = 0x7F08061E;

  public static final int u1f616 = 0x7F08061F;

  public static final int u1f618 = 0x7F080620;

  public static final int u1f61a = 0x7F080621;

  public static final int u1f61c = 0x7F080622;

  public static final int u1f61d = 0x7F080623;

  public static final int u1f61e = 0x7F080624;

  public static final int u1f61f = 0x7F080625;

  public static final int u1f621 = 0x7F080626;

  public static final int u1f622 = 0x7F080627;

  public static final int u1f623 = 0x7F080628;

  public static final int u1f624 = 0x7F080629;

  public static final int u1f628 = 0x7F08062A;

  public static final int u1f629 = 0x7F08062B;

  public static final int u1f62a = 0x7F08062C;

  public static final int u1f62b = 0x7F08062D;

  public static final int u1f62c = 0x7F08062E;

  public static final int u1f62d = 0x7F08062F;

  public static final int u1f62e = 0x7F080630;

  public static final int u1f62f = 0x7F080631;

  public static final int u1f630 = 0x7F080632;

  public static final int u1f631 = 0x7F080633;

  public static final int u1f632 = 0x7F080634;

  public static final int u1f633 = 0x7F080635;

  public static final int u1f634 = 0x7F080636;

  public static final int u1f635 = 0x7F080637;

  public static final int u1f636 = 0x7F080638;

  public static final int u1f637 = 0x7F080639;

  public static final int u1f648 = 0x7F08063A;

  public static final int u1f649 = 0x7F08063B;

  public static final int u1f64a = 0x7F08063C;

  public static final int u1f64f = 0x7F08063D;

  public static final int u1f680 = 0x7F08063E;

  public static final int u1f6ab = 0x7F08063F;

  public static final int u1f6b2 = 0x7F080640;

  public static final int u1f6bf = 0x7F080641;

  public static final int u1f91d = 0x7F080642;

  /**
   * u23f0 at 0x643 follows u1f91d at 0x642 because 2 is higher than 1 at the second character. The
   * shorter names from u23f0 to u2b50 then run consecutively up to 0x655.
   */
  public static final int u23f0 = 0x7F080643;

  public static final int u23f3 = 0x7F080644;

  public static final int u2600 = 0x7F080645;

  public static final int u2601 = 0x7F080646;

  public static final int u2614 = 0x7F080647;

  public static final int u2615 = 0x7F080648;

  public static final int u261d = 0x7F080649;

  public static final int u263a = 0x7F08064A;

  public static final int u26a1 = 0x7F08064B;

  public static final int u26bd = 0x7F08064C;

  public static final int u26c4 = 0x7F08064D;

  public static final int u26c5 = 0x7F08064E;

  public static final int u270a = 0x7F08064F;

  public static final int u270b = 0x7F080650;

  public static final int u270c = 0x7F080651;

  public static final int u270f = 0x7F080652;

  public static final int u2744 = 0x7F080653;

  public static final int u2764 = 0x7F080654;

  public static final int u2b50 = 0x7F080655;

  public static final int video_icon_share_play_dj = 0x7F080656;

  public static final int video_icon_share_play_wdj = 0x7F080657;

  /**
   * video_progress at 0x65A is three above video_icon_share_play_wdj at 0x657. The video_seekbar_
   * and video_shape_ entries after it are consecutive through 0x662.
   */
  public static final int video_progress = 0x7F08065A;

  public static final int video_seekbar_style = 0x7F08065B;

  public static final int video_seekbar_style_bottom = 0x7F08065C;

  public static final int video_seekbar_thumb = 0x7F08065D;

  public static final int video_seekbar_thumb_normal = 0x7F08065E;

  public static final int video_seekbar_thumb_select = 0x7F08065F;

  public static final int video_shape_reset = 0x7F080660;

  public static final int video_shape_round_black_half_daub = 0x7F080661;

  public static final int video_shape_round_white_half_daub = 0x7F080662;

  /**
   * waistline_fill_gradient at 0x664 follows video_shape_round_white_half_daub at 0x662 with a
   * step of 2. wallet_, wheel_ and woman_ then fill 0x665 to 0x668.
   */
  public static final int waistline_fill_gradient = 0x7F080664;

  public static final int wallet_postion_background = 0x7F080665;

  public static final int wheel_bg = 0x7F080666;

  public static final int wheel_val = 0x7F080667;

  public static final int woman_bg = 0x7F080668;

  /**
   * ypt_recommend_icon at 0x66E sorts before the ytp_ names because p is lower than t at the
   * second character. The four ytp_ entries that follow are not contiguous with it:
   * ytp_bg_select_row is at 0x670.
   */
  public static final int ypt_recommend_icon = 0x7F08066E;

  public static final int ytp_bg_select_row = 0x7F080670;

  public static final int ytp_gradient_brand_button = 0x7F080671;

  public static final int ytp_gradient_brand_legacy = 0x7F080672;

  public static final int ytp_gradient_brand_v2 = 0x7F080673;

  public static final int ytp_gradient_error = 0x7F080674;

  /**
   * yz_loading at 0x676 skips one value after ytp_gradient_error at 0x674. It sorts after ytp_
   * because z follows t.
   */
  public static final int yz_loading = 0x7F080676;

  public static final int zx_code_closelight = 0x7F080677;

  /**
   * The highest value in the class, 0x7F080678, which is 2131230720 plus 1656, giving 2131232376.
   * Because the constant is inlined into readers, a reflective lookup such as
   * getField("zx_code_openlight") is the only access path that breaks at run time rather than at
   * compile time if this name is renamed.
   */
  public static final int zx_code_openlight = 0x7F080678;
}
