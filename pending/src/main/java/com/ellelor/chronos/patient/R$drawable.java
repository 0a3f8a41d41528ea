/*
 * Holds one public static final int per drawable name, so other code can name a drawable by a
 * fixed number instead of by a string. The class has no state beyond these constants and no
 * methods, and its private constructor and final modifier stop anyone from creating or extending
 * it. Across the file the values climb by one at a time, from 2131230727 on the first field to
 * 2131232379 on the last, a span of 1652. Each field is a compile-time constant, so callers copy
 * the number into their own code, and a changed value reaches only code compiled again against
 * this class.
 */
package com.ellelor.chronos.patient;

/**
 * Being final with a private constructor, this class exists only as a namespace for its constants,
 * so every use is a static read such as R$drawable.bg_white. The dollar sign is an ordinary Java
 * identifier character and needs no quoting.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the file, 2131230727. The fields after it count up by one:
   * a_cricle_edge_blue_292089eb on the next field is 2131230728. Reading any of these fields is a
   * constant expression, so it does not trigger initialization of this class at run time.
   */
  public static final int a_cricle_edge_blue = 2131230727;
  
  /**
   * The suffix after a_cricle_edge_blue only keeps the names distinct. Each distinct name gets its
   * own number, here 2131230728, one above the plain a_cricle_edge_blue, so code must use the
   * exact field it means and cannot strip a suffix to reach a base entry.
   */
  public static final int a_cricle_edge_blue_292089eb = 2131230728;
  
  public static final int a_cricle_edge_blue_2952cc9d = 2131230729;
  
  public static final int a_cricle_edge_blue_d2089eb = 2131230730;
  
  public static final int a_cricle_edge_blue_d52cc9d = 2131230731;
  
  public static final int a_cricle_edge_blue_f22089eb = 2131230732;
  
  /**
   * Within the a_cricle_edge_ entries the numbers follow the names in sorted order. The five blue
   * entries take 2131230727 to 2131230732, so green comes next at 2131230733, then purple at
   * 2131230734 and 2131230735, and yellow at 2131230736.
   */
  public static final int a_cricle_edge_green_2952cc9d = 2131230733;
  
  public static final int a_cricle_edge_purple_297084f7 = 2131230734;
  
  public static final int a_cricle_edge_purple_d7084f7 = 2131230735;
  
  public static final int a_cricle_edge_yellow_29f6a700 = 2131230736;
  
  /**
   * This entry sorts after every a_cricle_edge_ name, because the letter after a_cricle_ is f here
   * and e there. So it takes 2131230737, right after a_cricle_edge_yellow_29f6a700 at 2131230736.
   */
  public static final int a_cricle_f2f3f5 = 2131230737;
  
  /**
   * The four a_cricle_left_edge_ entries take 2131230738 to 2131230741 in the order blue, green,
   * purple, yellow. The matching a_cricle_right_edge_ entries follow in the same order, so each
   * right entry is its left partner plus four. For example, blue left is 2131230738 and blue right
   * is 2131230742.
   */
  public static final int a_cricle_left_edge_blue_0f2089eb = 2131230738;
  
  public static final int a_cricle_left_edge_green_0f52cc9d = 2131230739;
  
  public static final int a_cricle_left_edge_purple_0f7084f7 = 2131230740;
  
  public static final int a_cricle_left_edge_yellow_0ff6a700 = 2131230741;
  
  /**
   * This is the right-hand partner of a_cricle_left_edge_blue_0f2089eb. The two differ by
   * 2131230742 minus 2131230738, which is 4. That gap holds only because exactly four left entries
   * sit between the pair; a new left entry would shift every right entry and change the gap.
   */
  public static final int a_cricle_right_edge_blue_062089eb = 2131230742;
  
  public static final int a_cricle_right_edge_green_0652cc9d = 2131230743;
  
  public static final int a_cricle_right_edge_purple_067084f7 = 2131230744;
  
  public static final int a_cricle_right_edge_yellow_06f6a700 = 2131230745;
  
  /**
   * This is the last a_cricle_ name, at 2131230746. The next field starts the a_shap and a_shape
   * names.
   */
  public static final int a_cricle_stroke_fceecf = 2131230746;
  
  /**
   * a_shap_dialog_bg sorts before every a_shape_ name because the underscore character comes
   * before the letter e. So it takes 2131230747, and a_shape_8dp follows at 2131230748. The two
   * prefixes differ by one letter but never share a value.
   */
  public static final int a_shap_dialog_bg = 2131230747;
  
  /**
   * a_shape_8dp comes first among the a_shape_ names because a digit sorts before any letter. That
   * is why it sits at 2131230748, ahead of a_shape_979797_d8d8d8 at 2131230749.
   */
  public static final int a_shape_8dp = 2131230748;
  
  public static final int a_shape_979797_d8d8d8 = 2131230749;
  
  public static final int a_shape_black_button = 2131230750;
  
  /**
   * The three a_shape_blood_sugar_matching_ entries run green, red, yellow at 2131230751,
   * 2131230752 and 2131230753. A caller that picks one of them by a computed index must keep that
   * index in step with this order, since adding a fourth entry between them would renumber the
   * later ones.
   */
  public static final int a_shape_blood_sugar_matching_green = 2131230751;
  
  public static final int a_shape_blood_sugar_matching_red = 2131230752;
  
  public static final int a_shape_blood_sugar_matching_yellow = 2131230753;
  
  public static final int a_shape_bloodpressure_history = 2131230754;
  
  public static final int a_shape_blue_8px = 2131230755;
  
  public static final int a_shape_blue_button = 2131230756;
  
  public static final int a_shape_blue_stock = 2131230757;
  
  public static final int a_shape_blue_stock_16 = 2131230758;
  
  public static final int a_shape_bottom_8dp = 2131230759;
  
  public static final int a_shape_button_b4b4b4 = 2131230760;
  
  /**
   * The a_shape_circle_ entries take five consecutive values: blue 2131230761, blue_camera
   * 2131230762, gray 2131230763, red 2131230764, white 2131230765. blue_camera comes between blue
   * and gray because the longer name that starts with blue still sorts before gray.
   */
  public static final int a_shape_circle_blue = 2131230761;
  
  public static final int a_shape_circle_blue_camera = 2131230762;
  
  public static final int a_shape_circle_gray = 2131230763;
  
  public static final int a_shape_circle_red = 2131230764;
  
  public static final int a_shape_circle_white = 2131230765;
  
  /**
   * a_shape_diet_radio_choose and a_shape_diet_radio_choose_focus are neighbours at 2131230766 and
   * 2131230767. A later pair at module_diet_shape_diet_radio_choose has different numbers,
   * 2131231587 and 2131231588, so the two pairs are not interchangeable even though their names
   * share an ending.
   */
  public static final int a_shape_diet_radio_choose = 2131230766;
  
  public static final int a_shape_diet_radio_choose_focus = 2131230767;
  
  public static final int a_shape_diet_resetting = 2131230768;
  
  public static final int a_shape_f8f8f8_8dp = 2131230769;
  
  public static final int a_shape_f8fafb_8dp = 2131230770;
  
  public static final int a_shape_find_state = 2131230771;
  
  public static final int a_shape_find_state_156ec9 = 2131230772;
  
  public static final int a_shape_find_tab = 2131230773;
  
  public static final int a_shape_gray_background = 2131230774;
  
  public static final int a_shape_gray_button_999999 = 2131230775;
  
  public static final int a_shape_gray_button_b4b4b4 = 2131230776;
  
  public static final int a_shape_history_tv_bg = 2131230777;
  
  public static final int a_shape_im_blood_glouse_gray_border_rectangle = 2131230778;
  
  public static final int a_shape_order_state = 2131230779;
  
  public static final int a_shape_positive_triangle_black = 2131230780;
  
  public static final int a_shape_rectangle_black = 2131230781;
  
  public static final int a_shape_rectangle_blue_edge = 2131230782;
  
  public static final int a_shape_rectangle_gray_edge = 2131230783;
  
  public static final int a_shape_round_add_image_bg = 2131230784;
  
  public static final int a_shape_round_bind_family = 2131230785;
  
  public static final int a_shape_round_bp_measure_result = 2131230786;
  
  public static final int a_shape_round_bp_result = 2131230787;
  
  public static final int a_shape_round_edittext_daub = 2131230788;
  
  public static final int a_shape_round_emoji_bg = 2131230789;
  
  public static final int a_shape_round_emoji_select_bg = 2131230790;
  
  public static final int a_shape_round_explain_bg = 2131230791;
  
  public static final int a_shape_round_explain_three_bg = 2131230792;
  
  public static final int a_shape_round_guide_mi = 2131230793;
  
  public static final int a_shape_round_guide_mi_blue = 2131230794;
  
  public static final int a_shape_round_insulin_cancel_daub = 2131230795;
  
  public static final int a_shape_round_insulin_save_daub = 2131230796;
  
  /**
   * The a_shape_round_measure_ entries run from 2131230797 (black) to 2131230803 (result_select),
   * seven values in sorted-name order. a_shape_round_measure_result at 2131230801 sorts before its
   * longer forms result_gray_edge at 2131230802 and result_select at 2131230803.
   */
  public static final int a_shape_round_measure_black = 2131230797;
  
  public static final int a_shape_round_measure_blue = 2131230798;
  
  public static final int a_shape_round_measure_blue_btn = 2131230799;
  
  public static final int a_shape_round_measure_main = 2131230800;
  
  public static final int a_shape_round_measure_result = 2131230801;
  
  public static final int a_shape_round_measure_result_gray_edge = 2131230802;
  
  public static final int a_shape_round_measure_result_select = 2131230803;
  
  public static final int a_shape_round_soft_keyboard = 2131230804;
  
  public static final int a_shape_round_strock_40000000 = 2131230805;
  
  public static final int a_shape_round_strock_dcdcdc = 2131230806;
  
  public static final int a_shape_round_white_content_blue_edge = 2131230807;
  
  public static final int a_shape_round_white_content_gray_edge = 2131230808;
  
  public static final int a_shape_round_white_content_orange_edge = 2131230809;
  
  public static final int a_shape_round_white_half_daub = 2131230810;
  
  public static final int a_shape_round_white_no_content_blue = 2131230811;
  
  public static final int a_shape_round_white_question = 2131230812;
  
  public static final int a_shape_round_white_top = 2131230813;
  
  public static final int a_shape_rounded_header_gray_edge = 2131230814;
  
  /**
   * a_shape_rounded_ names sort after every a_shape_round_ name, because the character after round
   * is e here and an underscore there, and the underscore sorts first... in fact the underscore,
   * 0x5F, comes before e, 0x65. So a_shape_round_white_top at 2131230813 comes first and
   * a_shape_rounded_header_gray_edge follows at 2131230814.
   */
  public static final int a_shape_rounded_message_num_distinct = 2131230815;
  
  public static final int a_shape_rounded_order_60_num = 2131230816;
  
  public static final int a_shape_rounded_small_red_dot = 2131230817;
  
  public static final int a_shape_rounded_subsequent_order = 2131230818;
  
  public static final int a_shape_rounded_white_content_gray_edge = 2131230819;
  
  public static final int a_shape_shadow_radial_blue = 2131230820;
  
  public static final int a_shape_top_8dp = 2131230821;
  
  /**
   * a_shape_transparent is 2131230822. Other names in the file also end in transparent, such as
   * md_transparent at 2131231534 and plain transparent at 2131232208. Each name has its own value,
   * so a check against one of them never matches the others.
   */
  public static final int a_shape_transparent = 2131230822;
  
  public static final int a_shape_white_search_bg = 2131230823;
  
  /**
   * This is the last of the 98 fields whose names start with a_. They run from 2131230727 to
   * 2131230824, and the next field starts the abc_ names at 2131230825.
   */
  public static final int a_shape_window_loading = 2131230824;
  
  /**
   * This opens the abc_ group at 2131230825. It is the 99th field in the file, and 2131230727 plus
   * 98 gives 2131230825, so outside the reordered blue_ and blood_ entries a field's value equals
   * the first value plus its zero-based position.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230825;
  
  public static final int abc_action_bar_item_background_material = 2131230826;
  
  public static final int abc_btn_borderless_material = 2131230827;
  
  public static final int abc_btn_check_material = 2131230828;
  
  public static final int abc_btn_check_material_anim = 2131230829;
  
  /**
   * The two abc_btn_check_to_on_mtrl_ entries end in 000 and 015. They are consecutive, 2131230830
   * and 2131230831, so the number in the name plays no part in the value; only the sort order of
   * the names does.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230830;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230831;
  
  public static final int abc_btn_colored_material = 2131230832;
  
  public static final int abc_btn_default_mtrl_shape = 2131230833;
  
  public static final int abc_btn_radio_material = 2131230834;
  
  public static final int abc_btn_radio_material_anim = 2131230835;
  
  /**
   * Like the check pair above, abc_btn_radio_to_on_mtrl_000 and _015 are adjacent, at 2131230836
   * and 2131230837. The switch pair that follows does the same: _00001 is 2131230838 and _00012 is
   * 2131230839.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230836;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230837;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230838;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230839;
  
  public static final int abc_cab_background_internal_bg = 2131230840;
  
  public static final int abc_cab_background_top_material = 2131230841;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230842;
  
  public static final int abc_control_background_material = 2131230843;
  
  public static final int abc_dialog_material_background = 2131230844;
  
  public static final int abc_edit_text_material = 2131230845;
  
  public static final int abc_ic_ab_back_material = 2131230846;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230847;
  
  public static final int abc_ic_clear_material = 2131230848;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230849;
  
  public static final int abc_ic_go_search_api_material = 2131230850;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230851;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230852;
  
  public static final int abc_ic_menu_overflow_material = 2131230853;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230854;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230855;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230856;
  
  public static final int abc_ic_search_api_material = 2131230857;
  
  public static final int abc_ic_voice_search_api_material = 2131230858;
  
  public static final int abc_item_background_holo_dark = 2131230859;
  
  public static final int abc_item_background_holo_light = 2131230860;
  
  public static final int abc_list_divider_material = 2131230861;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230862;
  
  public static final int abc_list_focused_holo = 2131230863;
  
  public static final int abc_list_longpressed_holo = 2131230864;
  
  public static final int abc_list_pressed_holo_dark = 2131230865;
  
  public static final int abc_list_pressed_holo_light = 2131230866;
  
  /**
   * The abc_list_selector_ entries take 2131230867 to 2131230872. The background_transition pair
   * comes first because background sorts before disabled and holo, then the disabled pair, then
   * the plain holo pair, each in dark then light order.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230867;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230868;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230869;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230870;
  
  public static final int abc_list_selector_holo_dark = 2131230871;
  
  public static final int abc_list_selector_holo_light = 2131230872;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230873;
  
  public static final int abc_popup_background_mtrl_mult = 2131230874;
  
  public static final int abc_ratingbar_indicator_material = 2131230875;
  
  public static final int abc_ratingbar_material = 2131230876;
  
  public static final int abc_ratingbar_small_material = 2131230877;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230878;
  
  /**
   * The scrubber pair ends in 000 and 005 and sits at 2131230879 and 2131230880. As with the other
   * numbered suffixes, the digits in a name never add to or scale the value.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230879;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230880;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230881;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230882;
  
  public static final int abc_seekbar_thumb_material = 2131230883;
  
  public static final int abc_seekbar_tick_mark_material = 2131230884;
  
  public static final int abc_seekbar_track_material = 2131230885;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230886;
  
  public static final int abc_spinner_textfield_background_material = 2131230887;
  
  public static final int abc_star_black_48dp = 2131230888;
  
  public static final int abc_star_half_black_48dp = 2131230889;
  
  public static final int abc_switch_thumb_material = 2131230890;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230891;
  
  public static final int abc_tab_indicator_material = 2131230892;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230893;
  
  public static final int abc_text_cursor_material = 2131230894;
  
  /**
   * The three abc_text_select_handle_ entries run left, middle, right at 2131230895, 2131230896
   * and 2131230897. Sorted order happens to match left to right here, so a base of 2131230895 plus
   * 0, 1 or 2 reaches them; that holds only while no name is added between them.
   */
  public static final int abc_text_select_handle_left_mtrl = 2131230895;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131230896;
  
  public static final int abc_text_select_handle_right_mtrl = 2131230897;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230898;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230899;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230900;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230901;
  
  public static final int abc_textfield_search_material = 2131230902;
  
  /**
   * This closes the abc_ group. It has 79 entries, from 2131230825 to 2131230903, and the next
   * field, app_big_icon, is 2131230904.
   */
  public static final int abc_vector_test = 2131230903;
  
  /**
   * app_big_icon and app_small_icon are neighbours at 2131230904 and 2131230905. big sorts before
   * small, so the pair is ordered by name, not by size.
   */
  public static final int app_big_icon = 2131230904;
  
  public static final int app_small_icon = 2131230905;
  
  public static final int art_send_doctor_background = 2131230906;
  
  public static final int article_good_btn = 2131230907;
  
  public static final int article_like = 2131230908;
  
  public static final int article_picture_background_big = 2131230909;
  
  public static final int article_picture_background_small = 2131230910;
  
  public static final int audio_call_cutdown = 2131230911;
  
  public static final int audio_dialog_close = 2131230912;
  
  public static final int avd_hide_password = 2131230913;
  
  public static final int avd_show_password = 2131230914;
  
  public static final int back_button = 2131230915;
  
  public static final int background_cricle = 2131230916;
  
  public static final int background_gray = 2131230917;
  
  public static final int background_shortvideo = 2131230918;
  
  public static final int background_shortvideo_rightangle = 2131230919;
  
  public static final int backgroung_shortvideo_small = 2131230920;
  
  /**
   * This opens the bg_ entries at 2131230921. It comes first among them because 4 is a digit and
   * sorts before every letter that starts the other bg_ names.
   */
  public static final int bg_4df2f3f5 = 2131230921;
  
  public static final int bg_b4b4b4_rec = 2131230922;
  
  public static final int bg_blue_cgm = 2131230923;
  
  public static final int bg_blue_rightangle = 2131230924;
  
  public static final int bg_blue_stroke = 2131230925;
  
  public static final int bg_blue_stroke_filling = 2131230926;
  
  /**
   * bg_btn, bg_btn_dis, bg_btn_guide, bg_btn_nor and bg_btn_pre take 2131230927 to 2131230931. The
   * bare bg_btn comes first because a name that is a prefix of the others sorts before them.
   */
  public static final int bg_btn = 2131230927;
  
  public static final int bg_btn_dis = 2131230928;
  
  public static final int bg_btn_guide = 2131230929;
  
  public static final int bg_btn_nor = 2131230930;
  
  public static final int bg_btn_pre = 2131230931;
  
  public static final int bg_button_blue = 2131230932;
  
  public static final int bg_care_plan_blue_pot = 2131230933;
  
  public static final int bg_care_plan_white_pot = 2131230934;
  
  public static final int bg_cgm_auth_gray = 2131230935;
  
  public static final int bg_cgm_disconnect_btn = 2131230936;
  
  public static final int bg_cgm_disconnect_dialog = 2131230937;
  
  public static final int bg_cgm_lockscreen_notification = 2131230938;
  
  public static final int bg_control_bloodsuger = 2131230939;
  
  public static final int bg_d8d8d8_8dp = 2131230940;
  
  public static final int bg_dash_border_brand = 2131230941;
  
  /**
   * bg_fcfcfc_radius_12 is 2131230942 and bg_fffcfcfc_radius_12 is 2131230943. Their names differ
   * only in two letters, yet they are separate entries with separate values.
   */
  public static final int bg_fcfcfc_radius_12 = 2131230942;
  
  public static final int bg_fffcfcfc_radius_12 = 2131230943;
  
  public static final int bg_ffffff_4dp = 2131230944;
  
  public static final int bg_filled_button_blue = 2131230945;
  
  public static final int bg_folder_item = 2131230946;
  
  public static final int bg_gray_filling = 2131230947;
  
  public static final int bg_gray_rightangle = 2131230948;
  
  public static final int bg_gray_strok = 2131230949;
  
  public static final int bg_green_strok = 2131230950;
  
  public static final int bg_health_shadow = 2131230951;
  
  public static final int bg_home_care_plan_progress = 2131230952;
  
  public static final int bg_home_measure = 2131230953;
  
  public static final int bg_im_blue_button = 2131230954;
  
  public static final int bg_image_border = 2131230955;
  
  public static final int bg_image_folder = 2131230956;
  
  public static final int bg_img = 2131230957;
  
  public static final int bg_input_code_dialog = 2131230958;
  
  public static final int bg_input_sn_code = 2131230959;
  
  public static final int bg_measure_glucose_item = 2131230960;
  
  public static final int bg_measure_icon_light_blue = 2131230961;
  
  public static final int bg_myself = 2131230962;
  
  public static final int bg_outline_button_selector = 2131230963;
  
  public static final int bg_scan_shadow = 2131230964;
  
  public static final int bg_search = 2131230965;
  
  public static final int bg_shadow = 2131230966;
  
  public static final int bg_shadow_special = 2131230967;
  
  public static final int bg_shape_rectangle_strip_blue = 2131230968;
  
  public static final int bg_signin_date = 2131230969;
  
  public static final int bg_stroke_2089eb = 2131230970;
  
  public static final int bg_stroke_999999 = 2131230971;
  
  public static final int bg_stroke_eaeaea = 2131230972;
  
  public static final int bg_top = 2131230973;
  
  public static final int bg_vip_open = 2131230974;
  
  public static final int bg_white = 2131230975;
  
  public static final int bg_white_care_plan_round = 2131230976;
  
  /**
   * bg_white_point is 2131230977 and the radius entries follow: bg_white_radius_12 at 2131230978
   * and bg_white_radius_18 at 2131230979. The number in each name does not appear in the value.
   */
  public static final int bg_white_point = 2131230977;
  
  public static final int bg_white_radius_12 = 2131230978;
  
  public static final int bg_white_radius_18 = 2131230979;
  
  public static final int bg_white_round = 2131230980;
  
  public static final int bg_white_stroke = 2131230981;
  
  public static final int bg_white_stroke_22 = 2131230982;
  
  public static final int bg_white_stroke_2px = 2131230983;
  
  /**
   * This closes the 64 bg_ entries, from 2131230921 to 2131230984. The next field,
   * big_myself_title_background, is 2131230985.
   */
  public static final int bg_white_up = 2131230984;
  
  public static final int big_myself_title_background = 2131230985;
  
  public static final int big_starbar = 2131230986;
  
  public static final int big_title_background = 2131230987;
  
  public static final int black_circle = 2131230988;
  
  public static final int black_close = 2131230989;
  
  /**
   * black_line is 2131230990. The number right after it, 2131230991, belongs to
   * blood_glucose_arrow_down_blue further down, not to the blue_arrow field that comes next in
   * this file.
   */
  public static final int black_line = 2131230990;
  
  /**
   * This field breaks the one-per-line order. The six blue_ entries here carry 2131231016 to
   * 2131231021, above the 25 blood_ and bloodpre_ entries declared after them at 2131230991 to
   * 2131231015. The numbers follow the sorted names, and blood sorts before blue because o comes
   * before u. Where the fields sit in this file does not change their values.
   */
  public static final int blue_arrow = 2131231016;
  
  public static final int blue_button_jianbian = 2131231017;
  
  public static final int blue_line = 2131231018;
  
  public static final int blue_right_arrow = 2131231019;
  
  public static final int blue_rignt_bar = 2131231020;
  
  /**
   * This is the highest of the six blue_ values, 2131231021. botton_go_setting, declared after the
   * blood_ entries, continues from it at 2131231022, so code that walks values upward from here
   * skips every blood_ entry.
   */
  public static final int blue_selector = 2131231021;
  
  /**
   * Although declared after blue_selector, this field has the lower number 2131230991, one above
   * black_line's 2131230990. The blood_glucose_ entries then climb by one to
   * blood_pressure_topbar_background at 2131231010.
   */
  public static final int blood_glucose_arrow_down_blue = 2131230991;
  
  public static final int blood_glucose_background_bg_data_share = 2131230992;
  
  public static final int blood_glucose_background_bg_data_share_inner = 2131230993;
  
  public static final int blood_glucose_background_bg_data_share_white = 2131230994;
  
  public static final int blood_glucose_icon_measure_down = 2131230995;
  
  /**
   * The history_title_radio pair is 2131230996 and 2131230997, and the statistics_radio pair
   * follows at 2131230998 and 2131230999. In each pair the _select form is the plain form plus
   * one, because a name sorts right before its own longer forms.
   */
  public static final int blood_glucose_measure_history_title_radio = 2131230996;
  
  public static final int blood_glucose_measure_history_title_radio_select = 2131230997;
  
  public static final int blood_glucose_measure_statistics_radio = 2131230998;
  
  public static final int blood_glucose_measure_statistics_radio_select = 2131230999;
  
  public static final int blood_glucose_result_background = 2131231000;
  
  public static final int blood_glucose_shape_oval_static = 2131231001;
  
  public static final int blood_glucose_shape_rectangle_edge_gray = 2131231002;
  
  public static final int blood_glucose_shape_round_gray = 2131231003;
  
  public static final int blood_glucose_shape_round_gray_sign = 2131231004;
  
  public static final int blood_glucose_shape_round_white = 2131231005;
  
  public static final int blood_glucose_shape_round_white_selected = 2131231006;
  
  public static final int blood_glucose_shape_round_write_sign = 2131231007;
  
  public static final int blood_glucose_shape_rounded_white_edge = 2131231008;
  
  public static final int blood_glucose_triangle = 2131231009;
  
  /**
   * blood_pressure_topbar_background is 2131231010, and the bloodpre_ entries follow at 2131231011
   * to 2131231015. blood_pressure sorts before bloodpre because the underscore comes before the
   * letter p.
   */
  public static final int blood_pressure_topbar_background = 2131231010;
  
  public static final int bloodpre_radiobutton_bg = 2131231011;
  
  public static final int bloodpre_radiobutton_bg2 = 2131231012;
  
  public static final int bloodpre_radiobutton_bg_left = 2131231013;
  
  public static final int bloodpre_radiobutton_bg_right = 2131231014;
  
  /**
   * This is the last of the reordered run at 2131231015, just below blue_arrow's 2131231016. The
   * whole blood_ and bloodpre_ block therefore fills the gap from 2131230991 to 2131231015
   * exactly, with no value shared with the blue_ entries.
   */
  public static final int bloodpre_radiobutton_textcolor = 2131231015;
  
  /**
   * From here on, each field is again one above the field declared before it. botton_go_setting is
   * 2131231022, one above blue_selector's 2131231021.
   */
  public static final int botton_go_setting = 2131231022;
  
  /**
   * brvah_sample_footer_loading and its _progress form are 2131231023 and 2131231024. Later,
   * sample_footer_loading and sample_footer_loading_progress have 2131232120 and 2131232121. The
   * shared ending does not make them the same resource number.
   */
  public static final int brvah_sample_footer_loading = 2131231023;
  
  public static final int brvah_sample_footer_loading_progress = 2131231024;
  
  /**
   * This opens the btn_ entries at 2131231025. There are 74 of them, up to
   * btn_white_round_background_select at 2131231098.
   */
  public static final int btn_arc_blue = 2131231025;
  
  public static final int btn_arc_green = 2131231026;
  
  public static final int btn_background = 2131231027;
  
  public static final int btn_background_check = 2131231028;
  
  public static final int btn_bg_1a2089eb_8dp = 2131231029;
  
  public static final int btn_bg_f2f3f5_8dp = 2131231030;
  
  public static final int btn_bg_save = 2131231031;
  
  public static final int btn_blood_pressure_background = 2131231032;
  
  public static final int btn_blood_pressure_cancel_selecter = 2131231033;
  
  public static final int btn_blood_pressure_sure_selecter = 2131231034;
  
  public static final int btn_bp_guide_background = 2131231035;
  
  public static final int btn_cancel_gray = 2131231036;
  
  public static final int btn_cancel_selecter = 2131231037;
  
  public static final int btn_cancel_selecter_1dp = 2131231038;
  
  public static final int btn_care_plan_inspect_blue = 2131231039;
  
  public static final int btn_care_plan_inspect_gray = 2131231040;
  
  /**
   * The four btn_checkbox_ entries are checked at 2131231041, checked_to_unchecked at 2131231042,
   * unchecked at 2131231043 and unchecked_to_checked at 2131231044. Each state is followed at once
   * by its transition name, because the longer name sorts right after its prefix.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231041;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231042;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231043;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231044;
  
  public static final int btn_emoji_panel_selecter = 2131231045;
  
  public static final int btn_guide_background = 2131231046;
  
  public static final int btn_handadd_medicine_background = 2131231047;
  
  public static final int btn_handadd_no_medicine_background = 2131231048;
  
  public static final int btn_list_item_bg = 2131231049;
  
  public static final int btn_login_background = 2131231050;
  
  public static final int btn_login_background_audio = 2131231051;
  
  public static final int btn_login_background_enable = 2131231052;
  
  public static final int btn_measure_result_insulin_add_selecter = 2131231053;
  
  public static final int btn_measure_result_insulin_reduce_selecter = 2131231054;
  
  public static final int btn_measure_tag_selecter = 2131231055;
  
  public static final int btn_mes_remind_bac = 2131231056;
  
  public static final int btn_order_time_bg = 2131231057;
  
  public static final int btn_plan_background = 2131231058;
  
  /**
   * The btn_radio_ entries mirror the checkbox layout: off at 2131231059, off_to_on at 2131231060,
   * on at 2131231061 and on_to_off at 2131231062.
   */
  public static final int btn_radio_off_mtrl = 2131231059;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231060;
  
  public static final int btn_radio_on_mtrl = 2131231061;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231062;
  
  /**
   * The btn_record_ colours run blue, green, orange, purple, red, red_2angle, yellow at 2131231063
   * to 2131231069. red_2angle falls between red and yellow, so yellow is 2131231069 rather than
   * 2131231068, and any colour-by-offset scheme has to count it.
   */
  public static final int btn_record_blue = 2131231063;
  
  public static final int btn_record_green = 2131231064;
  
  public static final int btn_record_orange = 2131231065;
  
  public static final int btn_record_purple = 2131231066;
  
  public static final int btn_record_red = 2131231067;
  
  public static final int btn_record_red_2angle = 2131231068;
  
  public static final int btn_record_yellow = 2131231069;
  
  public static final int btn_save_waist = 2131231070;
  
  public static final int btn_selecter_txt_color = 2131231071;
  
  public static final int btn_shape_blood_pressure = 2131231072;
  
  public static final int btn_shape_blood_pressure_cancel = 2131231073;
  
  public static final int btn_shape_blood_pressure_scan_gray = 2131231074;
  
  public static final int btn_shape_blood_pressure_start = 2131231075;
  
  public static final int btn_shape_care_plan_white = 2131231076;
  
  public static final int btn_shape_round_292089eb = 2131231077;
  
  public static final int btn_shape_round_blue_edge = 2131231078;
  
  public static final int btn_shape_round_cancel = 2131231079;
  
  public static final int btn_shape_round_cancel_1dp = 2131231080;
  
  /**
   * btn_shape_round_cancel_selected at 2131231081 sorts after btn_shape_round_cancel_1dp at
   * 2131231080, because the digit 1 comes before the letter s.
   */
  public static final int btn_shape_round_cancel_selected = 2131231081;
  
  public static final int btn_shape_round_f2f3f5 = 2131231082;
  
  public static final int btn_shape_round_feedback_cancel = 2131231083;
  
  public static final int btn_shape_round_feedback_cancel_selected = 2131231084;
  
  public static final int btn_shape_round_feedback_cancel_selecter = 2131231085;
  
  public static final int btn_shape_round_green = 2131231086;
  
  public static final int btn_shape_round_notification = 2131231087;
  
  public static final int btn_shape_round_order_cancel = 2131231088;
  
  public static final int btn_shape_round_rectangle_measure_blue = 2131231089;
  
  public static final int btn_shape_round_rectangle_white = 2131231090;
  
  public static final int btn_shape_round_subsequent_cancel = 2131231091;
  
  public static final int btn_shape_round_sure = 2131231092;
  
  public static final int btn_shape_round_sure_selected = 2131231093;
  
  public static final int btn_sure_selecter = 2131231094;
  
  public static final int btn_sure_selecter_audio = 2131231095;
  
  public static final int btn_white = 2131231096;
  
  public static final int btn_white_round_background = 2131231097;
  
  public static final int btn_white_round_background_select = 2131231098;
  
  /**
   * button_check_permission is 2131231099. It sorts after every btn_ name because u comes after t.
   */
  public static final int button_check_permission = 2131231099;
  
  public static final int callkit_ic_nav_back_x = 2131231100;
  
  public static final int callkit_ic_search = 2131231101;
  
  public static final int callkit_ic_search_delete_x = 2131231102;
  
  public static final int callkit_ic_search_focused_x = 2131231103;
  
  public static final int callkit_ic_search_x = 2131231104;
  
  public static final int callkit_mult_video_user_clo_camera = 2131231105;
  
  public static final int callkit_mult_video_user_mute = 2131231106;
  
  public static final int callkit_mult_video_user_status = 2131231107;
  
  public static final int callkit_multiaudiouesrinfocontners = 2131231108;
  
  public static final int callkit_mute_unavailable = 2131231109;
  
  public static final int callkit_select_ic_nav_back_x = 2131231110;
  
  public static final int callkit_selector_icon_search = 2131231111;
  
  public static final int callkit_voip_iphone = 2131231112;
  
  public static final int camera_bottom_line_selected = 2131231113;
  
  /**
   * The cgm_ entries take 2131231114 to 2131231119. cgm_right_btn at 2131231118 comes before
   * cgm_right_btn_70 at 2131231119, so the suffixed form is the bare form plus one.
   */
  public static final int cgm_disconnect = 2131231114;
  
  public static final int cgm_num_bg = 2131231115;
  
  public static final int cgm_permisson_error_bg = 2131231116;
  
  public static final int cgm_right_blue_btn = 2131231117;
  
  public static final int cgm_right_btn = 2131231118;
  
  public static final int cgm_right_btn_70 = 2131231119;
  
  public static final int chart_background = 2131231120;
  
  public static final int chat_add_to_photo_icond = 2131231121;
  
  public static final int chat_add_to_photo_icond_selected = 2131231122;
  
  public static final int chat_group_set = 2131231123;
  
  public static final int chat_group_set_black = 2131231124;
  
  public static final int check_recipe = 2131231125;
  
  public static final int check_single_guide = 2131231126;
  
  public static final int check_sport_guide = 2131231127;
  
  public static final int chk_circle_bg = 2131231128;
  
  public static final int circle_transparent_white = 2131231129;
  
  public static final int circular_pale_homepage = 2131231130;
  
  public static final int circular_pale_white = 2131231131;
  
  public static final int circular_pale_white_big = 2131231132;
  
  public static final int circular_white = 2131231133;
  
  public static final int common_full_open_on_phone = 2131231134;
  
  public static final int common_google_signin_btn_icon_dark = 2131231135;
  
  public static final int common_google_signin_btn_icon_dark_focused = 2131231136;
  
  public static final int common_google_signin_btn_icon_dark_normal = 2131231137;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231138;
  
  public static final int common_google_signin_btn_icon_disabled = 2131231139;
  
  public static final int common_google_signin_btn_icon_light = 2131231140;
  
  public static final int common_google_signin_btn_icon_light_focused = 2131231141;
  
  public static final int common_google_signin_btn_icon_light_normal = 2131231142;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 2131231143;
  
  public static final int common_google_signin_btn_text_dark = 2131231144;
  
  public static final int common_google_signin_btn_text_dark_focused = 2131231145;
  
  public static final int common_google_signin_btn_text_dark_normal = 2131231146;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 2131231147;
  
  public static final int common_google_signin_btn_text_disabled = 2131231148;
  
  public static final int common_google_signin_btn_text_light = 2131231149;
  
  public static final int common_google_signin_btn_text_light_focused = 2131231150;
  
  public static final int common_google_signin_btn_text_light_normal = 2131231151;
  
  public static final int common_google_signin_btn_text_light_normal_background = 2131231152;
  
  public static final int common_icon_time = 2131231153;
  
  public static final int consult_blue = 2131231154;
  
  public static final int consult_green = 2131231155;
  
  public static final int cricle_new = 2131231156;
  
  public static final int cricle_red = 2131231157;
  
  public static final int cursor_bg = 2131231158;
  
  public static final int custom_selected_bg = 2131231159;
  
  /**
   * The data_plate_ entries are green 2131231160, red 2131231161, yellow 2131231162 and
   * yellow_nopadding 2131231163. The last is a separate entry, not a flag added to yellow's value.
   */
  public static final int data_plate_green = 2131231160;
  
  public static final int data_plate_red = 2131231161;
  
  public static final int data_plate_yellow = 2131231162;
  
  public static final int data_plate_yellow_nopadding = 2131231163;
  
  public static final int def_gif_bg = 2131231164;
  
  public static final int default_ptr_flip = 2131231165;
  
  public static final int default_ptr_rotate = 2131231166;
  
  public static final int default_scroll_handle_bottom = 2131231167;
  
  public static final int default_scroll_handle_left = 2131231168;
  
  public static final int default_scroll_handle_right = 2131231169;
  
  public static final int default_scroll_handle_top = 2131231170;
  
  public static final int design_fab_background = 2131231171;
  
  public static final int design_ic_visibility = 2131231172;
  
  public static final int design_ic_visibility_off = 2131231173;
  
  public static final int design_password_eye = 2131231174;
  
  public static final int design_snackbar_background = 2131231175;
  
  public static final int device_item_addbg = 2131231176;
  
  public static final int dialog_background = 2131231177;
  
  public static final int dialog_bg = 2131231178;
  
  /**
   * dialog_close is 2131231179 and dialog_close2 is 2131231180. diglog_close, declared later at
   * 2131231201, is another name with its own number, so code must reference the exact spelling it
   * means.
   */
  public static final int dialog_close = 2131231179;
  
  public static final int dialog_close2 = 2131231180;
  
  public static final int dialog_item_bg_only = 2131231181;
  
  public static final int dialog_rounded_background = 2131231182;
  
  public static final int dialog_rounded_white_bg = 2131231183;
  
  public static final int dialog_share_care_team = 2131231184;
  
  public static final int dialog_share_happy_gather = 2131231185;
  
  public static final int dialog_share_link = 2131231186;
  
  public static final int dialog_share_suger_friends = 2131231187;
  
  public static final int dialog_sure_green = 2131231188;
  
  public static final int dialog_white_bg = 2131231189;
  
  /**
   * The diet_circle_ colours run green 2131231190, red 2131231191 and yellow 2131231192.
   */
  public static final int diet_circle_green = 2131231190;
  
  public static final int diet_circle_red = 2131231191;
  
  public static final int diet_circle_yellow = 2131231192;
  
  public static final int diet_im = 2131231193;
  
  public static final int diet_know = 2131231194;
  
  public static final int diet_left_bg = 2131231195;
  
  public static final int diet_notremind = 2131231196;
  
  public static final int diet_right_bg = 2131231197;
  
  public static final int diet_s_s = 2131231198;
  
  public static final int diet_s_u = 2131231199;
  
  public static final int diet_time_index_bg = 2131231200;
  
  /**
   * diglog_close is 2131231201. Its place among the d names comes from its spelling, after
   * diet_time_index_bg at 2131231200 and before dot_black at 2131231202.
   */
  public static final int diglog_close = 2131231201;
  
  /**
   * The dot_ entries run from 2131231202 to 2131231207. dot_focused at 2131231205 is followed by
   * dot_focused_main at 2131231206 and then dot_normal at 2131231207.
   */
  public static final int dot_black = 2131231202;
  
  public static final int dot_cricle_selected = 2131231203;
  
  public static final int dot_cricle_unselected = 2131231204;
  
  public static final int dot_focused = 2131231205;
  
  public static final int dot_focused_main = 2131231206;
  
  public static final int dot_normal = 2131231207;
  
  public static final int draw_cursor_shape = 2131231208;
  
  public static final int edt_gray_bg = 2131231209;
  
  public static final int edt_white_bg = 2131231210;
  
  public static final int et_cusor_color = 2131231211;
  
  /**
   * The eight event_dialog_add_ entries take 2131231212 to 2131231219. event_dialog_close at
   * 2131231220 and event_dialog_scan at 2131231221 follow, so closing and scanning sit after all
   * the add entries, not among them.
   */
  public static final int event_dialog_add_blood_press = 2131231212;
  
  public static final int event_dialog_add_glucose = 2131231213;
  
  public static final int event_dialog_add_health_record = 2131231214;
  
  public static final int event_dialog_add_meal = 2131231215;
  
  public static final int event_dialog_add_medical = 2131231216;
  
  public static final int event_dialog_add_sport = 2131231217;
  
  public static final int event_dialog_add_status = 2131231218;
  
  public static final int event_dialog_add_weight = 2131231219;
  
  public static final int event_dialog_close = 2131231220;
  
  public static final int event_dialog_scan = 2131231221;
  
  /**
   * This opens a run of 79 exo_ entries, from 2131231222 to 2131231300 at exo_styled_controls_vr.
   * Names that differ only in their middle word, such as exo_controls_play, exo_icon_play and
   * exo_notification_play, have unrelated values.
   */
  public static final int exo_controls_fastforward = 2131231222;
  
  public static final int exo_controls_fullscreen_enter = 2131231223;
  
  public static final int exo_controls_fullscreen_exit = 2131231224;
  
  public static final int exo_controls_next = 2131231225;
  
  /**
   * exo_controls_pause at 2131231226 comes before exo_controls_play at 2131231227 because pause
   * sorts before play. So play and pause are adjacent but in name order.
   */
  public static final int exo_controls_pause = 2131231226;
  
  public static final int exo_controls_play = 2131231227;
  
  public static final int exo_controls_previous = 2131231228;
  
  public static final int exo_controls_repeat_all = 2131231229;
  
  public static final int exo_controls_repeat_off = 2131231230;
  
  public static final int exo_controls_repeat_one = 2131231231;
  
  public static final int exo_controls_rewind = 2131231232;
  
  public static final int exo_controls_shuffle_off = 2131231233;
  
  public static final int exo_controls_shuffle_on = 2131231234;
  
  public static final int exo_controls_vr = 2131231235;
  
  public static final int exo_edit_mode_logo = 2131231236;
  
  public static final int exo_ic_audiotrack = 2131231237;
  
  public static final int exo_ic_check = 2131231238;
  
  public static final int exo_ic_chevron_left = 2131231239;
  
  public static final int exo_ic_chevron_right = 2131231240;
  
  public static final int exo_ic_default_album_image = 2131231241;
  
  public static final int exo_ic_forward = 2131231242;
  
  public static final int exo_ic_fullscreen_enter = 2131231243;
  
  public static final int exo_ic_fullscreen_exit = 2131231244;
  
  public static final int exo_ic_pause_circle_filled = 2131231245;
  
  public static final int exo_ic_play_circle_filled = 2131231246;
  
  public static final int exo_ic_rewind = 2131231247;
  
  public static final int exo_ic_settings = 2131231248;
  
  public static final int exo_ic_skip_next = 2131231249;
  
  public static final int exo_ic_skip_previous = 2131231250;
  
  public static final int exo_ic_speed = 2131231251;
  
  public static final int exo_ic_subtitle_off = 2131231252;
  
  public static final int exo_ic_subtitle_on = 2131231253;
  
  public static final int exo_icon_circular_play = 2131231254;
  
  public static final int exo_icon_fastforward = 2131231255;
  
  public static final int exo_icon_fullscreen_enter = 2131231256;
  
  public static final int exo_icon_fullscreen_exit = 2131231257;
  
  public static final int exo_icon_next = 2131231258;
  
  public static final int exo_icon_pause = 2131231259;
  
  public static final int exo_icon_play = 2131231260;
  
  public static final int exo_icon_previous = 2131231261;
  
  public static final int exo_icon_repeat_all = 2131231262;
  
  public static final int exo_icon_repeat_off = 2131231263;
  
  public static final int exo_icon_repeat_one = 2131231264;
  
  public static final int exo_icon_rewind = 2131231265;
  
  public static final int exo_icon_shuffle_off = 2131231266;
  
  public static final int exo_icon_shuffle_on = 2131231267;
  
  public static final int exo_icon_stop = 2131231268;
  
  public static final int exo_icon_vr = 2131231269;
  
  public static final int exo_notification_fastforward = 2131231270;
  
  public static final int exo_notification_next = 2131231271;
  
  public static final int exo_notification_pause = 2131231272;
  
  public static final int exo_notification_play = 2131231273;
  
  public static final int exo_notification_previous = 2131231274;
  
  public static final int exo_notification_rewind = 2131231275;
  
  public static final int exo_notification_small_icon = 2131231276;
  
  public static final int exo_notification_stop = 2131231277;
  
  public static final int exo_rounded_rectangle = 2131231278;
  
  public static final int exo_styled_controls_audiotrack = 2131231279;
  
  public static final int exo_styled_controls_check = 2131231280;
  
  public static final int exo_styled_controls_fastforward = 2131231281;
  
  public static final int exo_styled_controls_fullscreen_enter = 2131231282;
  
  public static final int exo_styled_controls_fullscreen_exit = 2131231283;
  
  public static final int exo_styled_controls_next = 2131231284;
  
  public static final int exo_styled_controls_overflow_hide = 2131231285;
  
  public static final int exo_styled_controls_overflow_show = 2131231286;
  
  public static final int exo_styled_controls_pause = 2131231287;
  
  public static final int exo_styled_controls_play = 2131231288;
  
  public static final int exo_styled_controls_previous = 2131231289;
  
  public static final int exo_styled_controls_repeat_all = 2131231290;
  
  public static final int exo_styled_controls_repeat_off = 2131231291;
  
  public static final int exo_styled_controls_repeat_one = 2131231292;
  
  public static final int exo_styled_controls_rewind = 2131231293;
  
  public static final int exo_styled_controls_settings = 2131231294;
  
  public static final int exo_styled_controls_shuffle_off = 2131231295;
  
  public static final int exo_styled_controls_shuffle_on = 2131231296;
  
  public static final int exo_styled_controls_speed = 2131231297;
  
  public static final int exo_styled_controls_subtitle_off = 2131231298;
  
  public static final int exo_styled_controls_subtitle_on = 2131231299;
  
  public static final int exo_styled_controls_vr = 2131231300;
  
  public static final int fade_out_left = 2131231301;
  
  public static final int fade_out_right = 2131231302;
  
  /**
   * The bare name filter sits at 2131231303, ahead of every filter_ name, because the shorter name
   * sorts first. The twelve filter_ entries follow at 2131231304 to 2131231315.
   */
  public static final int filter = 2131231303;
  
  public static final int filter_barrelblur = 2131231304;
  
  public static final int filter_blackandwhite = 2131231305;
  
  public static final int filter_cgacolorspace = 2131231306;
  
  public static final int filter_contrast = 2131231307;
  
  public static final int filter_crossprocess = 2131231308;
  
  public static final int filter_gamma = 2131231309;
  
  public static final int filter_grayscale = 2131231310;
  
  public static final int filter_hue = 2131231311;
  
  public static final int filter_invert = 2131231312;
  
  public static final int filter_overlay = 2131231313;
  
  public static final int filter_sepia = 2131231314;
  
  public static final int filter_temperature = 2131231315;
  
  public static final int find_special_bg = 2131231316;
  
  public static final int fire = 2131231317;
  
  public static final int first_login_dialog_bg = 2131231318;
  
  public static final int flash_selected_selector = 2131231319;
  
  public static final int flashlightclose = 2131231320;
  
  public static final int frame_diet_edge = 2131231321;
  
  /**
   * The glucose_value_ entries are high at 2131231322, low at 2131231323 and regluer at
   * 2131231324, in sorted order of those spellings.
   */
  public static final int glucose_value_high = 2131231322;
  
  public static final int glucose_value_low = 2131231323;
  
  public static final int glucose_value_regluer = 2131231324;
  
  public static final int googleg_disabled_color_18 = 2131231325;
  
  public static final int googleg_standard_color_18 = 2131231326;
  
  /**
   * The five gradation_ colours run blue, green, pink, purple, yellow from 2131231327 to
   * 2131231331.
   */
  public static final int gradation_blue = 2131231327;
  
  public static final int gradation_green = 2131231328;
  
  public static final int gradation_pink = 2131231329;
  
  public static final int gradation_purple = 2131231330;
  
  public static final int gradation_yellow = 2131231331;
  
  public static final int gray_circle = 2131231332;
  
  public static final int gray_scrollbar = 2131231333;
  
  public static final int guide_background = 2131231334;
  
  public static final int guide_edt_bg = 2131231335;
  
  public static final int guide_one_bg = 2131231336;
  
  public static final int guide_text_background = 2131231337;
  
  public static final int head_margin = 2131231338;
  
  public static final int health_bg = 2131231339;
  
  public static final int health_bg_2 = 2131231340;
  
  public static final int hint_dialog_bg = 2131231341;
  
  /**
   * home_tab_icon1 to home_tab_icon5 take 2131231342 to 2131231346, so iconN is 2131231341 plus N.
   * The single-digit suffixes sort in numeric order here, unlike the refresh series later.
   */
  public static final int home_tab_icon1 = 2131231342;
  
  public static final int home_tab_icon2 = 2131231343;
  
  public static final int home_tab_icon3 = 2131231344;
  
  public static final int home_tab_icon4 = 2131231345;
  
  public static final int home_tab_icon5 = 2131231346;
  
  /**
   * home_tab_select_iconN is home_tab_iconN plus 5. For example, icon3 is 2131231344 and
   * select_icon3 is 2131231349. The offset of 5 holds only while exactly five plain icon names sit
   * between the two series.
   */
  public static final int home_tab_select_icon1 = 2131231347;
  
  public static final int home_tab_select_icon2 = 2131231348;
  
  public static final int home_tab_select_icon3 = 2131231349;
  
  public static final int home_tab_select_icon4 = 2131231350;
  
  public static final int home_tab_select_icon5 = 2131231351;
  
  public static final int homepage_selector_gray = 2131231352;
  
  public static final int homepage_selector_white = 2131231353;
  
  public static final int homepage_topbar_background_blue = 2131231354;
  
  /**
   * The homepage_topbar_cgm_ colours run blue, green, pink, yellow at 2131231355 to 2131231358.
   * homepage_topbar_background_blue, just before them at 2131231354, sorts earlier because
   * background comes before cgm.
   */
  public static final int homepage_topbar_cgm_blue = 2131231355;
  
  public static final int homepage_topbar_cgm_green = 2131231356;
  
  public static final int homepage_topbar_cgm_pink = 2131231357;
  
  public static final int homepage_topbar_cgm_yellow = 2131231358;
  
  /**
   * This opens the ic_ entries at 2131231359. They end with ic_video at 2131231395, and icon2_menu
   * follows at 2131231396, because ic_ names sort before icon names: the underscore comes before
   * the letter o.
   */
  public static final int ic_arrow_back = 2131231359;
  
  public static final int ic_arrow_drop_down_white_24dp = 2131231360;
  
  public static final int ic_arrow_left = 2131231361;
  
  public static final int ic_camera = 2131231362;
  
  public static final int ic_check_white_18dp = 2131231363;
  
  public static final int ic_clock_black_24dp = 2131231364;
  
  public static final int ic_cover_shade = 2131231365;
  
  public static final int ic_default_image = 2131231366;
  
  public static final int ic_empty_dracula = 2131231367;
  
  public static final int ic_empty_zhihu = 2131231368;
  
  public static final int ic_flash_auto = 2131231369;
  
  public static final int ic_flash_off = 2131231370;
  
  public static final int ic_flash_on = 2131231371;
  
  public static final int ic_forward = 2131231372;
  
  public static final int ic_gif = 2131231373;
  
  public static final int ic_keyboard_black_24dp = 2131231374;
  
  public static final int ic_launcher_background = 2131231375;
  
  public static final int ic_launcher_foreground = 2131231376;
  
  public static final int ic_m3_chip_check = 2131231377;
  
  public static final int ic_m3_chip_checked_circle = 2131231378;
  
  public static final int ic_m3_chip_close = 2131231379;
  
  public static final int ic_measure_dialog_close = 2131231380;
  
  public static final int ic_measure_finger_blood = 2131231381;
  
  public static final int ic_measure_manual_calibration = 2131231382;
  
  public static final int ic_mtrl_checked_circle = 2131231383;
  
  public static final int ic_mtrl_chip_checked_black = 2131231384;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231385;
  
  public static final int ic_mtrl_chip_close_circle = 2131231386;
  
  public static final int ic_photo = 2131231387;
  
  public static final int ic_photo_camera_white_24dp = 2131231388;
  
  public static final int ic_play_circle_outline_white_48dp = 2131231389;
  
  public static final int ic_preview_radio_off = 2131231390;
  
  public static final int ic_preview_radio_on = 2131231391;
  
  public static final int ic_rewind = 2131231392;
  
  public static final int ic_vector_check = 2131231393;
  
  public static final int ic_vector_delete = 2131231394;
  
  public static final int ic_video = 2131231395;
  
  public static final int icon2_menu = 2131231396;
  
  /**
   * icon_add is 2131231397 and icon_add_waistline is 2131231398. A name that extends another
   * always comes right after it, unless some other name sorts between them.
   */
  public static final int icon_add = 2131231397;
  
  public static final int icon_add_waistline = 2131231398;
  
  public static final int icon_alipay = 2131231399;
  
  public static final int icon_bg_order_full = 2131231400;
  
  public static final int icon_big_img_shadow = 2131231401;
  
  public static final int icon_close = 2131231402;
  
  public static final int icon_delete_gray = 2131231403;
  
  public static final int icon_finish_right = 2131231404;
  
  public static final int icon_im_weight_trend = 2131231405;
  
  public static final int icon_item_select = 2131231406;
  
  public static final int icon_item_unselect = 2131231407;
  
  public static final int icon_measure_guide_bg_black = 2131231408;
  
  public static final int icon_measure_result_insulin_add = 2131231409;
  
  public static final int icon_measure_result_insulin_add_selected = 2131231410;
  
  public static final int icon_measure_result_insulin_reduce = 2131231411;
  
  public static final int icon_measure_result_insulin_reduce_selected = 2131231412;
  
  public static final int icon_order_time = 2131231413;
  
  public static final int icon_wechatpay = 2131231414;
  
  public static final int icon_weixin = 2131231415;
  
  public static final int icon_yellow_dot = 2131231416;
  
  public static final int im_blue_dot = 2131231417;
  
  public static final int im_bubble_right_white = 2131231418;
  
  public static final int im_bubble_white = 2131231419;
  
  public static final int im_title_backgroud = 2131231420;
  
  public static final int image_shop_qrcode = 2131231421;
  
  public static final int img_gui = 2131231422;
  
  public static final int img_wei = 2131231423;
  
  public static final int indicator_arrow = 2131231424;
  
  public static final int indicator_bg_bottom = 2131231425;
  
  public static final int indicator_bg_top = 2131231426;
  
  public static final int info_diabetestype_selecter = 2131231427;
  
  public static final int invite_prize = 2131231428;
  
  public static final int ios_back_drawable = 2131231429;
  
  public static final int ios_thumb = 2131231430;
  
  public static final int item_analysis_year_bg_selector = 2131231431;
  
  public static final int item_bg_selector = 2131231432;
  
  public static final int join_wechat_arrow = 2131231433;
  
  public static final int join_wechat_group_bg = 2131231434;
  
  /**
   * This opens 46 jz_ entries, from 2131231435 to jz_volume_progress_bg at 2131231480. The _normal
   * and _pressed pairs inside, such as jz_play_normal at 2131231468 and jz_play_pressed at
   * 2131231469, each take two consecutive values.
   */
  public static final int jz_add_volume = 2131231435;
  
  public static final int jz_back_normal = 2131231436;
  
  public static final int jz_back_pressed = 2131231437;
  
  public static final int jz_back_tiny_normal = 2131231438;
  
  public static final int jz_back_tiny_pressed = 2131231439;
  
  public static final int jz_backward_icon = 2131231440;
  
  /**
   * The jz_battery_level_ series runs 10, 100, 30, 50, 70, 90 at 2131231441 to 2131231446. The
   * digits are compared as text, so _100 at 2131231442 comes right after _10, and a caller cannot
   * reach a level by arithmetic on its number.
   */
  public static final int jz_battery_level_10 = 2131231441;
  
  public static final int jz_battery_level_100 = 2131231442;
  
  public static final int jz_battery_level_30 = 2131231443;
  
  public static final int jz_battery_level_50 = 2131231444;
  
  public static final int jz_battery_level_70 = 2131231445;
  
  public static final int jz_battery_level_90 = 2131231446;
  
  public static final int jz_bottom_bg = 2131231447;
  
  public static final int jz_bottom_progress = 2131231448;
  
  public static final int jz_bottom_seek_poster = 2131231449;
  
  public static final int jz_bottom_seek_progress = 2131231450;
  
  public static final int jz_brightness_video = 2131231451;
  
  public static final int jz_clarity_popwindow_bg = 2131231452;
  
  public static final int jz_click_back_selector = 2131231453;
  
  public static final int jz_click_back_tiny_selector = 2131231454;
  
  public static final int jz_click_pause_selector = 2131231455;
  
  public static final int jz_click_play_selector = 2131231456;
  
  public static final int jz_click_replay_selector = 2131231457;
  
  public static final int jz_click_share_selector = 2131231458;
  
  public static final int jz_close_volume = 2131231459;
  
  public static final int jz_dialog_progress = 2131231460;
  
  public static final int jz_dialog_progress_bg = 2131231461;
  
  public static final int jz_enlarge = 2131231462;
  
  public static final int jz_forward_icon = 2131231463;
  
  public static final int jz_loading = 2131231464;
  
  public static final int jz_loading_bg = 2131231465;
  
  public static final int jz_pause_normal = 2131231466;
  
  public static final int jz_pause_pressed = 2131231467;
  
  public static final int jz_play_normal = 2131231468;
  
  public static final int jz_play_pressed = 2131231469;
  
  public static final int jz_restart_normal = 2131231470;
  
  public static final int jz_restart_pressed = 2131231471;
  
  public static final int jz_retry = 2131231472;
  
  public static final int jz_seek_poster_normal = 2131231473;
  
  public static final int jz_seek_poster_pressed = 2131231474;
  
  public static final int jz_share_normal = 2131231475;
  
  public static final int jz_share_pressed = 2131231476;
  
  public static final int jz_shrink = 2131231477;
  
  public static final int jz_title_bg = 2131231478;
  
  public static final int jz_volume_icon = 2131231479;
  
  public static final int jz_volume_progress_bg = 2131231480;
  
  public static final int key_data = 2131231481;
  
  public static final int last_time_bg = 2131231482;
  
  public static final int layer_list = 2131231483;
  
  public static final int left_rule = 2131231484;
  
  public static final int line_df = 2131231485;
  
  public static final int line_df_bg = 2131231486;
  
  public static final int list_divider = 2131231487;
  
  public static final int list_divider_margin = 2131231488;
  
  public static final int list_item_selector = 2131231489;
  
  public static final int loading_bg = 2131231490;
  
  /**
   * loading_one is 2131231491, loading_three 2131231492 and loading_two 2131231493. Sorting by
   * spelling puts three before two, so their values do not follow counting order.
   */
  public static final int loading_one = 2131231491;
  
  public static final int loading_three = 2131231492;
  
  public static final int loading_two = 2131231493;
  
  public static final int login_lock = 2131231494;
  
  public static final int login_people = 2131231495;
  
  public static final int login_protocol = 2131231496;
  
  /**
   * The eight m3_ entries take 2131231497 to 2131231504. m3_tabs_line_indicator at 2131231502
   * comes before m3_tabs_rounded_line_indicator at 2131231503 because l sorts before r.
   */
  public static final int m3_appbar_background = 2131231497;
  
  public static final int m3_popupmenu_background_overlay = 2131231498;
  
  public static final int m3_radiobutton_ripple = 2131231499;
  
  public static final int m3_selection_control_ripple = 2131231500;
  
  public static final int m3_tabs_background = 2131231501;
  
  public static final int m3_tabs_line_indicator = 2131231502;
  
  public static final int m3_tabs_rounded_line_indicator = 2131231503;
  
  public static final int m3_tabs_transparent_background = 2131231504;
  
  /**
   * man_bg is 2131231505 and woman_bg, much later, is 2131232360. The two are far apart only
   * because of where their first letters fall in sorted order.
   */
  public static final int man_bg = 2131231505;
  
  /**
   * The marker_ colours run blue, green, red, yellow at 2131231506 to 2131231509, and the
   * measure_point_ colours later use the same order at 2131231543 to 2131231546. A colour at a
   * given offset from marker_blue keeps that offset from measure_point_blue too, for example red
   * is base plus 2 in both.
   */
  public static final int marker_blue = 2131231506;
  
  public static final int marker_green = 2131231507;
  
  public static final int marker_red = 2131231508;
  
  public static final int marker_yellow = 2131231509;
  
  public static final int material_cursor_drawable = 2131231510;
  
  public static final int material_ic_calendar_black_24dp = 2131231511;
  
  public static final int material_ic_clear_black_24dp = 2131231512;
  
  public static final int material_ic_edit_black_24dp = 2131231513;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231514;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231515;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231516;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231517;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231518;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231519;
  
  public static final int mcv_action_next = 2131231520;
  
  public static final int mcv_action_previous = 2131231521;
  
  public static final int md_btn_selected = 2131231522;
  
  public static final int md_btn_selected_dark = 2131231523;
  
  public static final int md_btn_selector = 2131231524;
  
  public static final int md_btn_selector_dark = 2131231525;
  
  public static final int md_btn_selector_ripple = 2131231526;
  
  public static final int md_btn_selector_ripple_dark = 2131231527;
  
  public static final int md_btn_shape = 2131231528;
  
  public static final int md_item_selected = 2131231529;
  
  public static final int md_item_selected_dark = 2131231530;
  
  public static final int md_nav_back = 2131231531;
  
  public static final int md_selector = 2131231532;
  
  public static final int md_selector_dark = 2131231533;
  
  /**
   * md_transparent is 2131231534, one of several names ending in transparent, each with its own
   * value.
   */
  public static final int md_transparent = 2131231534;
  
  public static final int measure_anima = 2131231535;
  
  public static final int measure_animation = 2131231536;
  
  public static final int measure_example_staxis = 2131231537;
  
  public static final int measure_example_staxis_mi = 2131231538;
  
  public static final int measure_example_staxis_new = 2131231539;
  
  public static final int measure_four_background = 2131231540;
  
  public static final int measure_high_bg = 2131231541;
  
  public static final int measure_play_background = 2131231542;
  
  /**
   * measure_point_blue is 2131231543, four above marker_blue's 2131231506 plus 33, and the four
   * measure_point_ colours follow the same blue, green, red, yellow order as the marker_ entries.
   */
  public static final int measure_point_blue = 2131231543;
  
  public static final int measure_point_green = 2131231544;
  
  public static final int measure_point_red = 2131231545;
  
  public static final int measure_point_yellow = 2131231546;
  
  public static final int measure_right_bg = 2131231547;
  
  public static final int measure_step1_point_bg = 2131231548;
  
  public static final int measure_step1_through_bg = 2131231549;
  
  public static final int measure_time_bg = 2131231550;
  
  public static final int measure_time_select = 2131231551;
  
  public static final int measure_waist = 2131231552;
  
  public static final int medical_record_im = 2131231553;
  
  public static final int medication_edit_background = 2131231554;
  
  public static final int medication_remark_background = 2131231555;
  
  public static final int medication_time_background = 2131231556;
  
  public static final int message_shortvideo_bottom_cornner = 2131231557;
  
  public static final int message_shortvideo_top_left_corner = 2131231558;
  
  public static final int message_shortvideo_top_right_corner = 2131231559;
  
  /**
   * This opens 68 module_ entries, from 2131231560 to module_shortvideo_video_progress at
   * 2131231627. Their second word, such as activities, cgm or chart, sets their order, so all
   * module_activities_ names come before module_cgm_ names.
   */
  public static final int module_activities_bg_1a2089eb = 2131231560;
  
  public static final int module_activities_bg_21000000 = 2131231561;
  
  public static final int module_activities_bg_share_activity = 2131231562;
  
  public static final int module_activities_blue_button = 2131231563;
  
  public static final int module_activities_btn_retry = 2131231564;
  
  public static final int module_activities_item_purchased_select_bg = 2131231565;
  
  public static final int module_activities_item_purchased_unselect_bg = 2131231566;
  
  public static final int module_activities_product_recommend_bg = 2131231567;
  
  public static final int module_activities_progressbar_background = 2131231568;
  
  public static final int module_activities_videoflow_good_big = 2131231569;
  
  public static final int module_activities_videoflow_good_small = 2131231570;
  
  public static final int module_cgm_73ffffff_15dp = 2131231571;
  
  public static final int module_cgm_bg_332089eb_2dp = 2131231572;
  
  public static final int module_cgm_bg_662089eb_2dp = 2131231573;
  
  public static final int module_cgm_dynamic_data_analysis = 2131231574;
  
  public static final int module_cgm_dynamic_data_analysis_single = 2131231575;
  
  public static final int module_cgm_white_15dp = 2131231576;
  
  public static final int module_chart_bg_marker = 2131231577;
  
  public static final int module_chart_bg_stat_card = 2131231578;
  
  /**
   * The module_chart_bg_stat_ entries run high 2131231579, low 2131231580, target 2131231581,
   * very_high 2131231582 and very_low 2131231583. The very_ forms sort after target, so they do
   * not sit next to their plain high and low partners.
   */
  public static final int module_chart_bg_stat_high = 2131231579;
  
  public static final int module_chart_bg_stat_low = 2131231580;
  
  public static final int module_chart_bg_stat_target = 2131231581;
  
  public static final int module_chart_bg_stat_very_high = 2131231582;
  
  public static final int module_chart_bg_stat_very_low = 2131231583;
  
  public static final int module_chart_bg_time_selector = 2131231584;
  
  public static final int module_chart_selector_time_button = 2131231585;
  
  public static final int module_chart_time_button_text_color = 2131231586;
  
  public static final int module_diet_shape_diet_radio_choose = 2131231587;
  
  public static final int module_diet_shape_diet_radio_choose_focus = 2131231588;
  
  public static final int module_health_high_bg = 2131231589;
  
  public static final int module_health_low_bg = 2131231590;
  
  public static final int module_health_normal_bg = 2131231591;
  
  public static final int module_measure_bg_332089eb_2dp = 2131231592;
  
  public static final int module_measure_bg_662089eb_2dp = 2131231593;
  
  public static final int module_measure_button_scan = 2131231594;
  
  public static final int module_measure_dynamic_data_analysis = 2131231595;
  
  public static final int module_measure_dynamic_data_analysis_single = 2131231596;
  
  public static final int module_measure_white_15dp = 2131231597;
  
  public static final int module_pay_btn_long_service_background = 2131231598;
  
  public static final int module_pay_btn_pay_background = 2131231599;
  
  public static final int module_pay_item_discount_bg = 2131231600;
  
  public static final int module_pay_item_pay_background = 2131231601;
  
  public static final int module_resource_good_num = 2131231602;
  
  public static final int module_resource_play_num = 2131231603;
  
  public static final int module_resource_table_video = 2131231604;
  
  public static final int module_scale_green_button = 2131231605;
  
  public static final int module_scale_heart_rate_green_ring = 2131231606;
  
  public static final int module_scale_measure_heart_button = 2131231607;
  
  public static final int module_scale_shape_circle = 2131231608;
  
  public static final int module_scale_shape_gray_stock_button = 2131231609;
  
  public static final int module_shop_add = 2131231610;
  
  public static final int module_shop_bg_qrcode = 2131231611;
  
  public static final int module_shop_button = 2131231612;
  
  public static final int module_shop_button2 = 2131231613;
  
  public static final int module_shop_button_bg = 2131231614;
  
  public static final int module_shop_button_blue = 2131231615;
  
  public static final int module_shop_button_no_color = 2131231616;
  
  public static final int module_shop_button_white = 2131231617;
  
  public static final int module_shop_first_order_reduce_tag = 2131231618;
  
  public static final int module_shop_qrcode = 2131231619;
  
  public static final int module_shop_reduce = 2131231620;
  
  public static final int module_shop_reduce_un = 2131231621;
  
  public static final int module_shortvideo_btn_error_bg = 2131231622;
  
  public static final int module_shortvideo_btn_good = 2131231623;
  
  public static final int module_shortvideo_btn_good_big = 2131231624;
  
  public static final int module_shortvideo_seekbar_thumb = 2131231625;
  
  public static final int module_shortvideo_settop = 2131231626;
  
  public static final int module_shortvideo_video_progress = 2131231627;
  
  /**
   * The mtrl_ entries take 2131231628 to 2131231637. mtrl_ic_arrow_drop_down at 2131231630 and
   * mtrl_ic_arrow_drop_up at 2131231631 are adjacent because down sorts before up.
   */
  public static final int mtrl_dialog_background = 2131231628;
  
  public static final int mtrl_dropdown_arrow = 2131231629;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231630;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231631;
  
  public static final int mtrl_ic_cancel = 2131231632;
  
  public static final int mtrl_ic_error = 2131231633;
  
  public static final int mtrl_navigation_bar_item_background = 2131231634;
  
  public static final int mtrl_popupmenu_background = 2131231635;
  
  public static final int mtrl_popupmenu_background_overlay = 2131231636;
  
  public static final int mtrl_tabs_default_indicator = 2131231637;
  
  public static final int myself_explain_icon = 2131231638;
  
  public static final int myself_feedback_icon = 2131231639;
  
  public static final int myself_service_icon = 2131231640;
  
  public static final int myself_sign_in_background = 2131231641;
  
  public static final int navigation_empty_icon = 2131231642;
  
  public static final int net_warn_icon = 2131231643;
  
  public static final int no_network_bg = 2131231644;
  
  /**
   * The notification_ entries run from 2131231645 to 2131231655. notification_bg is 2131231646 and
   * its variants follow: low 2131231647, low_normal 2131231648, low_pressed 2131231649, normal
   * 2131231650, normal_pressed 2131231651.
   */
  public static final int notification_action_background = 2131231645;
  
  public static final int notification_bg = 2131231646;
  
  public static final int notification_bg_low = 2131231647;
  
  public static final int notification_bg_low_normal = 2131231648;
  
  public static final int notification_bg_low_pressed = 2131231649;
  
  public static final int notification_bg_normal = 2131231650;
  
  public static final int notification_bg_normal_pressed = 2131231651;
  
  public static final int notification_icon_background = 2131231652;
  
  public static final int notification_template_icon_bg = 2131231653;
  
  public static final int notification_template_icon_low_bg = 2131231654;
  
  public static final int notification_tile_bg = 2131231655;
  
  public static final int notify_panel_notification_icon_bg = 2131231656;
  
  public static final int num_oval_blue = 2131231657;
  
  public static final int paiz = 2131231658;
  
  public static final int patient_detail_icon = 2131231659;
  
  public static final int photo_choose_bg = 2131231660;
  
  public static final int plan_background_text = 2131231661;
  
  public static final int plan_bg = 2131231662;
  
  public static final int plan_text_color = 2131231663;
  
  public static final int point_rule = 2131231664;
  
  public static final int predefine_topbar_background = 2131231665;
  
  public static final int predefine_topbar_background_f2f3f5 = 2131231666;
  
  public static final int predefine_topbar_background_green = 2131231667;
  
  public static final int predefine_topbar_orange = 2131231668;
  
  public static final int pressure_glass_pad = 2131231669;
  
  public static final int pressure_kedu_portrait = 2131231670;
  
  public static final int progress_audio_bg = 2131231671;
  
  public static final int progress_bar_background = 2131231672;
  
  public static final int progress_bg = 2131231673;
  
  public static final int radio_bsd_bg = 2131231674;
  
  public static final int radio_bsd_select = 2131231675;
  
  public static final int radio_bsd_unselect = 2131231676;
  
  /**
   * The eight radiobutton_background_ entries take 2131231677 to 2131231684: checked, checked2,
   * checked_left, checked_right, then the same four for unchecked. Each unchecked variant is its
   * checked partner plus 4, for example checked_left 2131231679 and unchecked_left 2131231683.
   */
  public static final int radiobutton_background_checked = 2131231677;
  
  public static final int radiobutton_background_checked2 = 2131231678;
  
  public static final int radiobutton_background_checked_left = 2131231679;
  
  public static final int radiobutton_background_checked_right = 2131231680;
  
  public static final int radiobutton_background_unchecked = 2131231681;
  
  public static final int radiobutton_background_unchecked2 = 2131231682;
  
  public static final int radiobutton_background_unchecked_left = 2131231683;
  
  public static final int radiobutton_background_unchecked_right = 2131231684;
  
  /**
   * This opens 397 rc_ entries, from 2131231685 to rc_web_loading_style at 2131232081. It is the
   * largest run that shares one prefix in this class.
   */
  public static final int rc_ac_btn_file_download_open_button = 2131231685;
  
  public static final int rc_ac_btn_file_download_open_uncheck = 2131231686;
  
  public static final int rc_action_bar_back_icon = 2131231687;
  
  public static final int rc_action_bar_back_press = 2131231688;
  
  public static final int rc_action_bar_back_selector = 2131231689;
  
  public static final int rc_action_bar_search_icon = 2131231690;
  
  public static final int rc_ad_list_video_icon = 2131231691;
  
  public static final int rc_an_voice_receive = 2131231692;
  
  public static final int rc_an_voice_send = 2131231693;
  
  public static final int rc_bg_black_cover = 2131231694;
  
  public static final int rc_bg_file_message_receive = 2131231695;
  
  public static final int rc_bg_file_message_send = 2131231696;
  
  public static final int rc_bg_item = 2131231697;
  
  public static final int rc_bg_sidebar = 2131231698;
  
  public static final int rc_bg_sight_message = 2131231699;
  
  public static final int rc_bg_toast = 2131231700;
  
  public static final int rc_bottom_dialog_bg = 2131231701;
  
  public static final int rc_bottom_menu_dialog_style = 2131231702;
  
  public static final int rc_broken = 2131231703;
  
  public static final int rc_btn_pub_service_enter_hover = 2131231704;
  
  public static final int rc_btn_pub_service_enter_normal = 2131231705;
  
  public static final int rc_btn_pub_service_follow_hover = 2131231706;
  
  public static final int rc_btn_pub_service_follow_normal = 2131231707;
  
  public static final int rc_btn_public_service_enter_selector = 2131231708;
  
  public static final int rc_btn_public_service_unfollow_selector = 2131231709;
  
  public static final int rc_conner_gray_shape = 2131231710;
  
  public static final int rc_conversation_list_empty = 2131231711;
  
  public static final int rc_conversation_list_msg_send_failure = 2131231712;
  
  public static final int rc_conversation_list_msg_sending = 2131231713;
  
  public static final int rc_conversation_newmsg = 2131231714;
  
  public static final int rc_conversationlist_notice_connecting_animated = 2131231715;
  
  public static final int rc_corner_location_style = 2131231716;
  
  public static final int rc_corner_style = 2131231717;
  
  public static final int rc_cs_admin = 2131231718;
  
  public static final int rc_cs_admin_hover = 2131231719;
  
  public static final int rc_cs_admin_selector = 2131231720;
  
  public static final int rc_cs_back_icon = 2131231721;
  
  public static final int rc_cs_back_press = 2131231722;
  
  public static final int rc_cs_back_selector = 2131231723;
  
  public static final int rc_cs_button_bg = 2131231724;
  
  public static final int rc_cs_button_bg_hover = 2131231725;
  
  public static final int rc_cs_close = 2131231726;
  
  public static final int rc_cs_comment_bg = 2131231727;
  
  public static final int rc_cs_default_portrait = 2131231728;
  
  public static final int rc_cs_evaluate_plugin = 2131231729;
  
  public static final int rc_cs_evaluate_plugin_hover = 2131231730;
  
  public static final int rc_cs_evaluate_selector = 2131231731;
  
  public static final int rc_cs_follow = 2131231732;
  
  public static final int rc_cs_follow_hover = 2131231733;
  
  public static final int rc_cs_group_cancel_normal = 2131231734;
  
  public static final int rc_cs_group_cancel_pressed = 2131231735;
  
  public static final int rc_cs_group_check = 2131231736;
  
  public static final int rc_cs_group_checkbox_selector = 2131231737;
  
  public static final int rc_cs_group_dialog_cancel_selector = 2131231738;
  
  public static final int rc_cs_group_dialog_ok_selector = 2131231739;
  
  public static final int rc_cs_group_list_divide_line = 2131231740;
  
  public static final int rc_cs_group_ok_disabled = 2131231741;
  
  public static final int rc_cs_group_ok_normal = 2131231742;
  
  public static final int rc_cs_group_ok_pressed = 2131231743;
  
  public static final int rc_cs_group_ok_text_selector = 2131231744;
  
  public static final int rc_cs_group_uncheck = 2131231745;
  
  public static final int rc_cs_leave_message_bg = 2131231746;
  
  public static final int rc_cs_leave_message_bg_hover = 2131231747;
  
  public static final int rc_cs_leave_message_btn = 2131231748;
  
  public static final int rc_cs_list_divider_style = 2131231749;
  
  public static final int rc_cs_no_btn = 2131231750;
  
  public static final int rc_cs_no_btn_hover = 2131231751;
  
  public static final int rc_cs_no_selector = 2131231752;
  
  public static final int rc_cs_ratingbar = 2131231753;
  
  public static final int rc_cs_resolved = 2131231754;
  
  public static final int rc_cs_resolved_hover = 2131231755;
  
  public static final int rc_cs_star = 2131231756;
  
  public static final int rc_cs_star_hover = 2131231757;
  
  public static final int rc_cs_star_selector = 2131231758;
  
  public static final int rc_cs_submit_comment = 2131231759;
  
  public static final int rc_cs_unresolved = 2131231760;
  
  public static final int rc_cs_unresolved_hover = 2131231761;
  
  public static final int rc_cs_yes_btn = 2131231762;
  
  public static final int rc_cs_yes_btn_hover = 2131231763;
  
  public static final int rc_cs_yes_selector = 2131231764;
  
  public static final int rc_default_chatroom_portrait = 2131231765;
  
  public static final int rc_default_cs_portrait = 2131231766;
  
  public static final int rc_default_group_portrait = 2131231767;
  
  public static final int rc_default_portrait = 2131231768;
  
  public static final int rc_destruct_ext_panel_cancel_icon = 2131231769;
  
  public static final int rc_destruct_ext_panel_img_icon = 2131231770;
  
  public static final int rc_destruct_ext_panel_key_icon = 2131231771;
  
  public static final int rc_destruct_ext_panel_voice_icon = 2131231772;
  
  public static final int rc_destruct_ext_send_btn_shape = 2131231773;
  
  public static final int rc_destruct_ext_voice_btn_shape = 2131231774;
  
  public static final int rc_edit_text_background = 2131231775;
  
  public static final int rc_edit_text_background_hover = 2131231776;
  
  public static final int rc_emoji_grid_item_selector = 2131231777;
  
  public static final int rc_ext_bg_edit_text_white = 2131231778;
  
  public static final int rc_ext_indicator = 2131231779;
  
  public static final int rc_ext_indicator_hover = 2131231780;
  
  public static final int rc_ext_input_panel_add = 2131231781;
  
  public static final int rc_ext_input_panel_emoji = 2131231782;
  
  public static final int rc_ext_menu_trangle = 2131231783;
  
  public static final int rc_ext_panel_editbox_background = 2131231784;
  
  public static final int rc_ext_plugin_fire = 2131231785;
  
  public static final int rc_ext_plugin_fire_pressed = 2131231786;
  
  public static final int rc_ext_plugin_fire_selector = 2131231787;
  
  public static final int rc_ext_plugin_image = 2131231788;
  
  public static final int rc_ext_plugin_image_pressed = 2131231789;
  
  public static final int rc_ext_plugin_image_selector = 2131231790;
  
  public static final int rc_ext_plugin_sight = 2131231791;
  
  public static final int rc_ext_plugin_sight_hover = 2131231792;
  
  public static final int rc_ext_plugin_sight_selector = 2131231793;
  
  public static final int rc_ext_public_service_input_mode = 2131231794;
  
  public static final int rc_ext_public_service_menu_mode = 2131231795;
  
  public static final int rc_ext_search_cancel = 2131231796;
  
  public static final int rc_ext_search_loading = 2131231797;
  
  public static final int rc_ext_tab_add = 2131231798;
  
  public static final int rc_ext_tab_setting = 2131231799;
  
  public static final int rc_ext_toggle_keyboard = 2131231800;
  
  public static final int rc_ext_toggle_keyboard_btn = 2131231801;
  
  public static final int rc_ext_toggle_keyboard_hover = 2131231802;
  
  public static final int rc_ext_toggle_voice = 2131231803;
  
  public static final int rc_ext_toggle_voice_btn = 2131231804;
  
  public static final int rc_ext_toggle_voice_hover = 2131231805;
  
  public static final int rc_ext_voice_btn_hover = 2131231806;
  
  public static final int rc_ext_voice_btn_normal = 2131231807;
  
  public static final int rc_ext_voice_idle_button = 2131231808;
  
  public static final int rc_ext_voice_input_btn = 2131231809;
  
  public static final int rc_ext_voice_touched_button = 2131231810;
  
  /**
   * The fourteen rc_file_icon_ entries take 2131231811 to 2131231824 in sorted order of their
   * endings, from apk to word.
   */
  public static final int rc_file_icon_apk = 2131231811;
  
  public static final int rc_file_icon_audio = 2131231812;
  
  public static final int rc_file_icon_cancel = 2131231813;
  
  public static final int rc_file_icon_else = 2131231814;
  
  public static final int rc_file_icon_excel = 2131231815;
  
  public static final int rc_file_icon_file = 2131231816;
  
  public static final int rc_file_icon_key = 2131231817;
  
  public static final int rc_file_icon_numbers = 2131231818;
  
  public static final int rc_file_icon_pages = 2131231819;
  
  public static final int rc_file_icon_pdf = 2131231820;
  
  public static final int rc_file_icon_picture = 2131231821;
  
  public static final int rc_file_icon_ppt = 2131231822;
  
  public static final int rc_file_icon_video = 2131231823;
  
  public static final int rc_file_icon_word = 2131231824;
  
  public static final int rc_fire = 2131231825;
  
  public static final int rc_fire_bg = 2131231826;
  
  public static final int rc_fire_receiver_album = 2131231827;
  
  public static final int rc_fire_sender_album = 2131231828;
  
  public static final int rc_fire_sender_album_n = 2131231829;
  
  public static final int rc_fire_sender_album_p = 2131231830;
  
  public static final int rc_fire_sender_album_selector = 2131231831;
  
  public static final int rc_hq_voice_message_downloading_style = 2131231832;
  
  public static final int rc_ic_bubble_left = 2131231833;
  
  public static final int rc_ic_bubble_no_left = 2131231834;
  
  public static final int rc_ic_bubble_no_right = 2131231835;
  
  public static final int rc_ic_bubble_right = 2131231836;
  
  public static final int rc_ic_bubble_right_file = 2131231837;
  
  public static final int rc_ic_checkbox_full = 2131231838;
  
  public static final int rc_ic_checkbox_none = 2131231839;
  
  public static final int rc_ic_def_rich_content = 2131231840;
  
  public static final int rc_ic_destruct_video_play_n = 2131231841;
  
  public static final int rc_ic_destruct_video_play_p = 2131231842;
  
  public static final int rc_ic_destruct_video_play_selector = 2131231843;
  
  public static final int rc_ic_error_notice = 2131231844;
  
  public static final int rc_ic_files_normal = 2131231845;
  
  public static final int rc_ic_files_pressed = 2131231846;
  
  public static final int rc_ic_files_selector = 2131231847;
  
  public static final int rc_ic_location_item_default = 2131231848;
  
  public static final int rc_ic_multi_delete = 2131231849;
  
  public static final int rc_ic_multi_delete_enable = 2131231850;
  
  public static final int rc_ic_notice_process = 2131231851;
  
  public static final int rc_ic_phone_normal = 2131231852;
  
  public static final int rc_ic_phone_pressed = 2131231853;
  
  public static final int rc_ic_phone_selector = 2131231854;
  
  public static final int rc_ic_sight_close = 2131231855;
  
  public static final int rc_ic_sight_list = 2131231856;
  
  public static final int rc_ic_sight_nav_back = 2131231857;
  
  public static final int rc_ic_sight_pause = 2131231858;
  
  public static final int rc_ic_sight_play = 2131231859;
  
  public static final int rc_ic_sight_player_paly = 2131231860;
  
  public static final int rc_ic_sight_record_pause = 2131231861;
  
  public static final int rc_ic_sight_record_play = 2131231862;
  
  public static final int rc_ic_sight_record_retry = 2131231863;
  
  public static final int rc_ic_sight_record_submit = 2131231864;
  
  public static final int rc_ic_sight_seek_bar_thumb = 2131231865;
  
  public static final int rc_ic_sight_switch = 2131231866;
  
  public static final int rc_ic_sight_try_download_again = 2131231867;
  
  public static final int rc_ic_sight_video = 2131231868;
  
  public static final int rc_ic_translation_bubble_left = 2131231869;
  
  public static final int rc_ic_translation_bubble_right = 2131231870;
  
  public static final int rc_ic_video_selector = 2131231871;
  
  public static final int rc_ic_warning = 2131231872;
  
  public static final int rc_icon_bubble_left = 2131231873;
  
  public static final int rc_icon_bubble_right = 2131231874;
  
  public static final int rc_icon_emoji_delete = 2131231875;
  
  public static final int rc_icon_fire_video_play = 2131231876;
  
  public static final int rc_icon_rt_message_left = 2131231877;
  
  public static final int rc_icon_rt_message_right = 2131231878;
  
  public static final int rc_icon_video_play = 2131231879;
  
  public static final int rc_image_circle_default_bg = 2131231880;
  
  public static final int rc_image_download = 2131231881;
  
  public static final int rc_image_download_failed = 2131231882;
  
  public static final int rc_image_msg_count_down = 2131231883;
  
  public static final int rc_image_selector = 2131231884;
  
  public static final int rc_image_shortvideo = 2131231885;
  
  public static final int rc_input_sub_menu_bg = 2131231886;
  
  public static final int rc_item_fire_t = 2131231887;
  
  public static final int rc_loading = 2131231888;
  
  public static final int rc_location_white_bg = 2131231889;
  
  public static final int rc_mention_select_list_item = 2131231890;
  
  public static final int rc_more_action_multi_delete = 2131231891;
  
  public static final int rc_multi_forward = 2131231892;
  
  public static final int rc_multi_forward_enable = 2131231893;
  
  public static final int rc_no_disturb = 2131231894;
  
  public static final int rc_pb_file_download_progress = 2131231895;
  
  public static final int rc_pb_file_download_progress_background = 2131231896;
  
  public static final int rc_pb_file_download_progress_progress = 2131231897;
  
  public static final int rc_picture_album_bg = 2131231898;
  
  public static final int rc_picture_anim_progress = 2131231899;
  
  public static final int rc_picture_btn_left_bottom_selector = 2131231900;
  
  public static final int rc_picture_btn_left_false = 2131231901;
  
  public static final int rc_picture_btn_left_true = 2131231902;
  
  public static final int rc_picture_btn_music_shape = 2131231903;
  
  public static final int rc_picture_btn_right_bottom_selector = 2131231904;
  
  public static final int rc_picture_btn_right_false = 2131231905;
  
  public static final int rc_picture_btn_right_true = 2131231906;
  
  public static final int rc_picture_check_green = 2131231907;
  
  public static final int rc_picture_check_normal = 2131231908;
  
  public static final int rc_picture_check_selected = 2131231909;
  
  public static final int rc_picture_check_selector = 2131231910;
  
  public static final int rc_picture_checkbox_selector = 2131231911;
  
  public static final int rc_picture_dialog_custom_bg = 2131231912;
  
  public static final int rc_picture_dialog_shadow = 2131231913;
  
  public static final int rc_picture_gif_tag = 2131231914;
  
  public static final int rc_picture_icon_back = 2131231915;
  
  public static final int rc_picture_icon_black_delete = 2131231916;
  
  public static final int rc_picture_icon_blue_org_normal = 2131231917;
  
  public static final int rc_picture_icon_camera = 2131231918;
  
  public static final int rc_picture_icon_checked = 2131231919;
  
  public static final int rc_picture_icon_close = 2131231920;
  
  public static final int rc_picture_icon_data_error = 2131231921;
  
  public static final int rc_picture_icon_def = 2131231922;
  
  public static final int rc_picture_icon_def_qq = 2131231923;
  
  public static final int rc_picture_icon_delete = 2131231924;
  
  public static final int rc_picture_icon_delete_photo = 2131231925;
  
  public static final int rc_picture_icon_grey_org_normal = 2131231926;
  
  public static final int rc_picture_icon_no_data = 2131231927;
  
  public static final int rc_picture_icon_placeholder = 2131231928;
  
  public static final int rc_picture_icon_progress = 2131231929;
  
  public static final int rc_picture_icon_sel = 2131231930;
  
  public static final int rc_picture_icon_sel_qq = 2131231931;
  
  public static final int rc_picture_icon_shadow_bg = 2131231932;
  
  public static final int rc_picture_icon_video = 2131231933;
  
  public static final int rc_picture_icon_video_play = 2131231934;
  
  public static final int rc_picture_icon_wechat_check = 2131231935;
  
  public static final int rc_picture_icon_wechat_down = 2131231936;
  
  public static final int rc_picture_icon_wechat_up = 2131231937;
  
  public static final int rc_picture_image_placeholder = 2131231938;
  
  public static final int rc_picture_item_select_bg = 2131231939;
  
  public static final int rc_picture_layer_progress = 2131231940;
  
  public static final int rc_picture_num_oval = 2131231941;
  
  public static final int rc_picture_orange_oval = 2131231942;
  
  public static final int rc_picture_original_blue_checkbox = 2131231943;
  
  public static final int rc_picture_original_checkbox = 2131231944;
  
  public static final int rc_picture_original_normal = 2131231945;
  
  public static final int rc_picture_original_selected = 2131231946;
  
  public static final int rc_picture_original_wechat_checkbox = 2131231947;
  
  public static final int rc_picture_original_wechat_normal = 2131231948;
  
  public static final int rc_picture_original_wechat_selected = 2131231949;
  
  public static final int rc_picture_preview_gallery_border_bg = 2131231950;
  
  public static final int rc_picture_sb_thumb = 2131231951;
  
  public static final int rc_picture_seek_bar_thumb_normal = 2131231952;
  
  public static final int rc_picture_seek_bar_thumb_pressed = 2131231953;
  
  public static final int rc_picture_send_button_bg = 2131231954;
  
  public static final int rc_picture_send_button_default_bg = 2131231955;
  
  public static final int rc_picture_wechat_select_cb = 2131231956;
  
  public static final int rc_popup_dialog_corner_style = 2131231957;
  
  public static final int rc_progress_sending_style = 2131231958;
  
  public static final int rc_read_receipt = 2131231959;
  
  public static final int rc_read_receipt_request = 2131231960;
  
  public static final int rc_read_receipt_request_button = 2131231961;
  
  public static final int rc_read_receipt_request_hover = 2131231962;
  
  public static final int rc_received_thumb_image_broken = 2131231963;
  
  public static final int rc_reference_cancel_btn = 2131231964;
  
  public static final int rc_refresh = 2131231965;
  
  public static final int rc_search_icon = 2131231966;
  
  public static final int rc_select_conversation_checkbox = 2131231967;
  
  public static final int rc_selected = 2131231968;
  
  public static final int rc_selector_item_hover = 2131231969;
  
  public static final int rc_selector_item_hover_bottom = 2131231970;
  
  public static final int rc_selector_item_hover_top = 2131231971;
  
  public static final int rc_selector_multi_forward = 2131231972;
  
  public static final int rc_selector_selected = 2131231973;
  
  public static final int rc_selector_title_back_press = 2131231974;
  
  public static final int rc_selector_title_pic_back_press = 2131231975;
  
  public static final int rc_send_background = 2131231976;
  
  public static final int rc_send_thumb_image_broken = 2131231977;
  
  public static final int rc_send_toggle = 2131231978;
  
  public static final int rc_send_toggle_hover = 2131231979;
  
  public static final int rc_setting_item_selector = 2131231980;
  
  public static final int rc_shape_rounded_gloucose_num = 2131231981;
  
  public static final int rc_sidebar_letter_popup_bg = 2131231982;
  
  public static final int rc_sight_selector_item_hover = 2131231983;
  
  public static final int rc_switchbtn_check_selector = 2131231984;
  
  public static final int rc_switchbtn_thumb = 2131231985;
  
  public static final int rc_tab_emoji = 2131231986;
  
  public static final int rc_title_bar_back = 2131231987;
  
  public static final int rc_title_bar_more = 2131231988;
  
  public static final int rc_unread_count_bg_large = 2131231989;
  
  public static final int rc_unread_count_bg_normal = 2131231990;
  
  public static final int rc_unread_msg_arrow = 2131231991;
  
  public static final int rc_unread_msg_bg_style = 2131231992;
  
  public static final int rc_unselected = 2131231993;
  
  public static final int rc_voice_cancel_background = 2131231994;
  
  public static final int rc_voice_hq_loading = 2131231995;
  
  public static final int rc_voice_hq_message_download_error = 2131231996;
  
  /**
   * rc_voice_receive_play1 to play3 are 2131231997 to 2131231999. rc_voice_record_popup_bg at
   * 2131232000 sits between them and the send series, so rc_voice_send_playN is the receive value
   * plus 4, for example play1 is 2131231997 and 2131232001.
   */
  public static final int rc_voice_receive_play1 = 2131231997;
  
  public static final int rc_voice_receive_play2 = 2131231998;
  
  public static final int rc_voice_receive_play3 = 2131231999;
  
  public static final int rc_voice_record_popup_bg = 2131232000;
  
  public static final int rc_voice_send_play1 = 2131232001;
  
  public static final int rc_voice_send_play2 = 2131232002;
  
  public static final int rc_voice_send_play3 = 2131232003;
  
  public static final int rc_voice_unread = 2131232004;
  
  /**
   * rc_voice_volume_0 to rc_voice_volume_6 take 2131232005 to 2131232011, so volume level k maps
   * to 2131232005 plus k for k from 0 to 6. A level of 7 would land on rc_voice_volume_cancel at
   * 2131232012, so any computed level must be held within 0 to 6.
   */
  public static final int rc_voice_volume_0 = 2131232005;
  
  public static final int rc_voice_volume_1 = 2131232006;
  
  public static final int rc_voice_volume_2 = 2131232007;
  
  public static final int rc_voice_volume_3 = 2131232008;
  
  public static final int rc_voice_volume_4 = 2131232009;
  
  public static final int rc_voice_volume_5 = 2131232010;
  
  public static final int rc_voice_volume_6 = 2131232011;
  
  /**
   * rc_voice_volume_cancel at 2131232012 and rc_voice_volume_warning at 2131232013 follow the
   * numbered levels, because letters sort after digits.
   */
  public static final int rc_voice_volume_cancel = 2131232012;
  
  public static final int rc_voice_volume_warning = 2131232013;
  
  public static final int rc_voip_add = 2131232014;
  
  public static final int rc_voip_audio_answer = 2131232015;
  
  public static final int rc_voip_audio_answer_hover = 2131232016;
  
  public static final int rc_voip_audio_answer_selector = 2131232017;
  
  public static final int rc_voip_audio_answer_selector_new = 2131232018;
  
  public static final int rc_voip_audio_left_cancel = 2131232019;
  
  public static final int rc_voip_audio_left_connected = 2131232020;
  
  public static final int rc_voip_audio_right_cancel = 2131232021;
  
  public static final int rc_voip_audio_right_connected = 2131232022;
  
  public static final int rc_voip_camera = 2131232023;
  
  public static final int rc_voip_camera_hover = 2131232024;
  
  public static final int rc_voip_camera_selector = 2131232025;
  
  public static final int rc_voip_checkbox = 2131232026;
  
  public static final int rc_voip_dialog_bg = 2131232027;
  
  public static final int rc_voip_disable_camera = 2131232028;
  
  public static final int rc_voip_disable_camera_hover = 2131232029;
  
  public static final int rc_voip_disable_camera_selector = 2131232030;
  
  public static final int rc_voip_float_audio = 2131232031;
  
  public static final int rc_voip_float_audio_yutang = 2131232032;
  
  public static final int rc_voip_float_bg = 2131232033;
  
  public static final int rc_voip_float_video = 2131232034;
  
  public static final int rc_voip_handfree = 2131232035;
  
  public static final int rc_voip_handfree_hover = 2131232036;
  
  public static final int rc_voip_handup = 2131232037;
  
  public static final int rc_voip_hang_up = 2131232038;
  
  public static final int rc_voip_hang_up_hover = 2131232039;
  
  public static final int rc_voip_hangup_selector = 2131232040;
  
  public static final int rc_voip_icon_add = 2131232041;
  
  public static final int rc_voip_icon_camera = 2131232042;
  
  public static final int rc_voip_icon_checkbox_checked = 2131232043;
  
  public static final int rc_voip_icon_checkbox_hover = 2131232044;
  
  public static final int rc_voip_icon_checkbox_normal = 2131232045;
  
  public static final int rc_voip_icon_input_video = 2131232046;
  
  public static final int rc_voip_icon_input_video_pressed = 2131232047;
  
  public static final int rc_voip_iphone = 2131232048;
  
  public static final int rc_voip_iphone_hover = 2131232049;
  
  public static final int rc_voip_item_selector = 2131232050;
  
  public static final int rc_voip_menu_bg = 2131232051;
  
  public static final int rc_voip_minimize = 2131232052;
  
  public static final int rc_voip_more = 2131232053;
  
  public static final int rc_voip_mute = 2131232054;
  
  public static final int rc_voip_mute_hover = 2131232055;
  
  public static final int rc_voip_mute_selector = 2131232056;
  
  public static final int rc_voip_notification_answer = 2131232057;
  
  public static final int rc_voip_notification_hangup = 2131232058;
  
  /**
   * rc_voip_phone is 2131232059, so rc_voip_signal_k, for k from 1 to 6, equals 2131232059 plus k.
   * Signal 1 is 2131232060 and signal 6 is 2131232065. A computed k outside 1 to 6 reaches
   * rc_voip_phone below or rc_voip_single_audio_answer above.
   */
  public static final int rc_voip_phone = 2131232059;
  
  public static final int rc_voip_signal_1 = 2131232060;
  
  public static final int rc_voip_signal_2 = 2131232061;
  
  public static final int rc_voip_signal_3 = 2131232062;
  
  public static final int rc_voip_signal_4 = 2131232063;
  
  public static final int rc_voip_signal_5 = 2131232064;
  
  public static final int rc_voip_signal_6 = 2131232065;
  
  public static final int rc_voip_single_audio_answer = 2131232066;
  
  public static final int rc_voip_single_audio_answer_hover = 2131232067;
  
  public static final int rc_voip_speaker_selector = 2131232068;
  
  public static final int rc_voip_switch_camera = 2131232069;
  
  public static final int rc_voip_vedio_answer_selector = 2131232070;
  
  public static final int rc_voip_vedio_answer_selector_new = 2131232071;
  
  public static final int rc_voip_video_answer = 2131232072;
  
  public static final int rc_voip_video_answer_hover = 2131232073;
  
  public static final int rc_voip_video_answer_hover_new = 2131232074;
  
  public static final int rc_voip_video_answer_new = 2131232075;
  
  public static final int rc_voip_video_left = 2131232076;
  
  public static final int rc_voip_video_right = 2131232077;
  
  public static final int rc_voip_whiteboard = 2131232078;
  
  public static final int rc_web_load_fail = 2131232079;
  
  public static final int rc_web_loading = 2131232080;
  
  public static final int rc_web_loading_style = 2131232081;
  
  /**
   * rdo_diabetes_type1 is 2131232082, type2 2131232083 and typeother 2131232084.
   */
  public static final int rdo_diabetes_type1 = 2131232082;
  
  public static final int rdo_diabetes_type2 = 2131232083;
  
  public static final int rdo_diabetes_typeother = 2131232084;
  
  public static final int record_bg = 2131232085;
  
  public static final int rectangle_shortvideo_background = 2131232086;
  
  public static final int red_dot = 2131232087;
  
  /**
   * The refresh series is ordered as text, not as numbers: refresh1 2131232088, refresh10
   * 2131232089, refresh11 2131232090, refresh12 2131232091, then refresh2 2131232092 up to
   * refresh9 2131232099. Frame N is therefore not 2131232087 plus N once N reaches 2; refresh2 is
   * four above refresh1.
   */
  public static final int refresh1 = 2131232088;
  
  public static final int refresh10 = 2131232089;
  
  public static final int refresh11 = 2131232090;
  
  public static final int refresh12 = 2131232091;
  
  /**
   * refresh2 at 2131232092 is the first frame after the three two-digit names. For N from 2 to 9
   * the value is 2131232090 plus N, for example 2131232090 plus 9 gives refresh9 at 2131232099.
   */
  public static final int refresh2 = 2131232092;
  
  public static final int refresh3 = 2131232093;
  
  public static final int refresh4 = 2131232094;
  
  public static final int refresh5 = 2131232095;
  
  public static final int refresh6 = 2131232096;
  
  public static final int refresh7 = 2131232097;
  
  public static final int refresh8 = 2131232098;
  
  public static final int refresh9 = 2131232099;
  
  public static final int res_circle_point_red = 2131232100;
  
  public static final int result_background = 2131232101;
  
  public static final int right_rule = 2131232102;
  
  public static final int rim_gray_write = 2131232103;
  
  public static final int round_article_good = 2131232104;
  
  public static final int round_article_is_good = 2131232105;
  
  public static final int round_bp = 2131232106;
  
  public static final int round_df = 2131232107;
  
  public static final int round_df_weight = 2131232108;
  
  public static final int round_green = 2131232109;
  
  public static final int round_red = 2131232110;
  
  /**
   * The round_value_ entries run background, blue, green, orange, purple, red, yellow at
   * 2131232111 to 2131232117. round_value_background comes first because b sorts before every
   * colour name here.
   */
  public static final int round_value_background = 2131232111;
  
  public static final int round_value_blue = 2131232112;
  
  public static final int round_value_green = 2131232113;
  
  public static final int round_value_orange = 2131232114;
  
  public static final int round_value_purple = 2131232115;
  
  public static final int round_value_red = 2131232116;
  
  public static final int round_value_yellow = 2131232117;
  
  public static final int round_yellow = 2131232118;
  
  public static final int rp_arrow = 2131232119;
  
  public static final int sample_footer_loading = 2131232120;
  
  public static final int sample_footer_loading_progress = 2131232121;
  
  public static final int scrollbar_vertical_thumb = 2131232122;
  
  public static final int seekbar_thumb = 2131232123;
  
  public static final int select_dialog_item_bg_buttom = 2131232124;
  
  public static final int select_dialog_item_bg_center = 2131232125;
  
  public static final int select_dialog_item_bg_top = 2131232126;
  
  public static final int selector_back_press = 2131232127;
  
  public static final int selector_bg_point = 2131232128;
  
  public static final int selector_feeling_button_bg = 2131232129;
  
  public static final int selector_grid_camera_bg = 2131232130;
  
  public static final int selector_image_add = 2131232131;
  
  public static final int selector_item_checked = 2131232132;
  
  public static final int selector_pickerview_btn = 2131232133;
  
  /**
   * The selector_tab_ entries run bg, home, more, profile, record, task, text_color at 2131232134
   * to 2131232140.
   */
  public static final int selector_tab_bg = 2131232134;
  
  public static final int selector_tab_home = 2131232135;
  
  public static final int selector_tab_more = 2131232136;
  
  public static final int selector_tab_profile = 2131232137;
  
  public static final int selector_tab_record = 2131232138;
  
  public static final int selector_tab_task = 2131232139;
  
  public static final int selector_tab_text_color = 2131232140;
  
  public static final int selector_top_ok = 2131232141;
  
  public static final int shap_temp_circle = 2131232142;
  
  /**
   * This opens the shape_ entries at 2131232143. They run to shape_seek_bar at 2131232172, after
   * the shap_temp_circle entry at 2131232142, which sorts first because the underscore comes
   * before e.
   */
  public static final int shape_arc_blue = 2131232143;
  
  public static final int shape_arc_f4f6f9 = 2131232144;
  
  public static final int shape_arc_gray = 2131232145;
  
  public static final int shape_arc_red = 2131232146;
  
  public static final int shape_article_tab_bg = 2131232147;
  
  public static final int shape_circle_orange = 2131232148;
  
  public static final int shape_circle_orange_edge = 2131232149;
  
  public static final int shape_gray_main_bg = 2131232150;
  
  public static final int shape_gray_square_bg = 2131232151;
  
  public static final int shape_line_gray = 2131232152;
  
  public static final int shape_measure_feeling = 2131232153;
  
  public static final int shape_measure_feeling_select = 2131232154;
  
  public static final int shape_pay_shape_round_vip = 2131232155;
  
  public static final int shape_rectangle_blue_daub = 2131232156;
  
  public static final int shape_rectangle_edge_blue_daub = 2131232157;
  
  public static final int shape_rectangle_edge_daub = 2131232158;
  
  public static final int shape_rectangle_edge_gray_daub = 2131232159;
  
  public static final int shape_rectangle_edge_gray_thin_daub = 2131232160;
  
  public static final int shape_rectangle_gray_thin_daub = 2131232161;
  
  public static final int shape_round_integral_toast_daub = 2131232162;
  
  public static final int shape_round_patient_tag_daub_selected = 2131232163;
  
  public static final int shape_round_scheduler_phone_daub = 2131232164;
  
  public static final int shape_round_scheduler_phone_daub_cancel = 2131232165;
  
  public static final int shape_round_scheduler_phone_daub_wait = 2131232166;
  
  public static final int shape_round_scheduler_phone_daub_yellow = 2131232167;
  
  public static final int shape_round_search_daub = 2131232168;
  
  public static final int shape_round_white_daub = 2131232169;
  
  public static final int shape_rounded_measure_feeling = 2131232170;
  
  public static final int shape_rounded_message_num = 2131232171;
  
  public static final int shape_seek_bar = 2131232172;
  
  public static final int share_bg_result = 2131232173;
  
  public static final int share_icon_black = 2131232174;
  
  public static final int sign_bottom_backgroud = 2131232175;
  
  /**
   * The signin_topleft_ entries are blue 2131232176, transparent 2131232177 and white 2131232178.
   * The topright entries follow with only transparent 2131232179 and white 2131232180, so left and
   * right differ by 2 for a shared colour, not by 3.
   */
  public static final int signin_topleft_background_blue = 2131232176;
  
  public static final int signin_topleft_background_transparent = 2131232177;
  
  public static final int signin_topleft_background_white = 2131232178;
  
  public static final int signin_topright_background_transparent = 2131232179;
  
  public static final int signin_topright_background_white = 2131232180;
  
  /**
   * slider_close is 2131232181 and slider_open is 2131232182, ordered by name.
   */
  public static final int slider_close = 2131232181;
  
  public static final int slider_open = 2131232182;
  
  public static final int solid_bg = 2131232183;
  
  public static final int sport_bottom_background = 2131232184;
  
  public static final int sport_bottom_left = 2131232185;
  
  public static final int sport_bottom_right = 2131232186;
  
  /**
   * The sport_history_type_ entries are four 2131232187, one 2131232188, three 2131232189 and two
   * 2131232190. A type count cannot be added to a base value to reach its entry.
   */
  public static final int sport_history_type_four = 2131232187;
  
  public static final int sport_history_type_one = 2131232188;
  
  public static final int sport_history_type_three = 2131232189;
  
  public static final int sport_history_type_two = 2131232190;
  
  public static final int sport_im = 2131232191;
  
  public static final int sport_postion_background = 2131232192;
  
  public static final int sport_search_background = 2131232193;
  
  public static final int starbar = 2131232194;
  
  /**
   * The statistics_ colours run green, red, yellow at 2131232195 to 2131232197, in the same order
   * as the diet_circle_ and data_plate_ colours.
   */
  public static final int statistics_green = 2131232195;
  
  public static final int statistics_red = 2131232196;
  
  public static final int statistics_yellow = 2131232197;
  
  public static final int tab_bg_select = 2131232198;
  
  public static final int tab_bg_selected = 2131232199;
  
  public static final int table_line_h = 2131232200;
  
  public static final int table_line_v = 2131232201;
  
  public static final int task_round = 2131232202;
  
  public static final int test_custom_background = 2131232203;
  
  public static final int test_level_drawable = 2131232204;
  
  public static final int tooltip_frame_dark = 2131232205;
  
  public static final int tooltip_frame_light = 2131232206;
  
  public static final int topbar_back_bt = 2131232207;
  
  /**
   * transparent is 2131232208. It differs from a_shape_transparent and md_transparent, so code
   * that treats any of them as the others must list each value.
   */
  public static final int transparent = 2131232208;
  
  /**
   * This opens 133 entries whose names start with u followed by hex-like characters, from
   * 2131232209 to u2b50 at 2131232341. They are ordered as text, not as numbers. For example,
   * u1f12 at 2131232210 comes after u1f004 and before u1f30f because the character 2 sorts before
   * 3.
   */
  public static final int u1f004 = 2131232209;
  
  public static final int u1f12 = 2131232210;
  
  public static final int u1f30f = 2131232211;
  
  public static final int u1f319 = 2131232212;
  
  public static final int u1f332 = 2131232213;
  
  public static final int u1f339 = 2131232214;
  
  public static final int u1f33b = 2131232215;
  
  public static final int u1f349 = 2131232216;
  
  public static final int u1f356 = 2131232217;
  
  public static final int u1f35a = 2131232218;
  
  public static final int u1f366 = 2131232219;
  
  public static final int u1f36b = 2131232220;
  
  public static final int u1f377 = 2131232221;
  
  public static final int u1f37b = 2131232222;
  
  public static final int u1f381 = 2131232223;
  
  public static final int u1f382 = 2131232224;
  
  public static final int u1f384 = 2131232225;
  
  public static final int u1f389 = 2131232226;
  
  public static final int u1f393 = 2131232227;
  
  public static final int u1f3a4 = 2131232228;
  
  public static final int u1f3b2 = 2131232229;
  
  public static final int u1f3b5 = 2131232230;
  
  public static final int u1f3c0 = 2131232231;
  
  public static final int u1f3c2 = 2131232232;
  
  public static final int u1f3e1 = 2131232233;
  
  public static final int u1f434 = 2131232234;
  
  public static final int u1f436 = 2131232235;
  
  public static final int u1f437 = 2131232236;
  
  public static final int u1f44a = 2131232237;
  
  public static final int u1f44c = 2131232238;
  
  public static final int u1f44d = 2131232239;
  
  public static final int u1f44e = 2131232240;
  
  public static final int u1f44f = 2131232241;
  
  public static final int u1f451 = 2131232242;
  
  public static final int u1f46a = 2131232243;
  
  public static final int u1f46b = 2131232244;
  
  public static final int u1f47b = 2131232245;
  
  public static final int u1f47c = 2131232246;
  
  public static final int u1f47d = 2131232247;
  
  public static final int u1f47f = 2131232248;
  
  public static final int u1f484 = 2131232249;
  
  public static final int u1f48a = 2131232250;
  
  public static final int u1f48b = 2131232251;
  
  public static final int u1f48d = 2131232252;
  
  public static final int u1f494 = 2131232253;
  
  public static final int u1f4a1 = 2131232254;
  
  public static final int u1f4a2 = 2131232255;
  
  public static final int u1f4a3 = 2131232256;
  
  public static final int u1f4a4 = 2131232257;
  
  public static final int u1f4a9 = 2131232258;
  
  public static final int u1f4aa = 2131232259;
  
  public static final int u1f4b0 = 2131232260;
  
  public static final int u1f4da = 2131232261;
  
  public static final int u1f4de = 2131232262;
  
  public static final int u1f4e2 = 2131232263;
  
  public static final int u1f525 = 2131232264;
  
  public static final int u1f52b = 2131232265;
  
  public static final int u1f556 = 2131232266;
  
  public static final int u1f600 = 2131232267;
  
  public static final int u1f601 = 2131232268;
  
  public static final int u1f602 = 2131232269;
  
  public static final int u1f603 = 2131232270;
  
  public static final int u1f605 = 2131232271;
  
  public static final int u1f606 = 2131232272;
  
  public static final int u1f607 = 2131232273;
  
  public static final int u1f608 = 2131232274;
  
  public static final int u1f609 = 2131232275;
  
  public static final int u1f60a = 2131232276;
  
  public static final int u1f60b = 2131232277;
  
  public static final int u1f60c = 2131232278;
  
  public static final int u1f60d = 2131232279;
  
  public static final int u1f60e = 2131232280;
  
  public static final int u1f60f = 2131232281;
  
  public static final int u1f611 = 2131232282;
  
  public static final int u1f612 = 2131232283;
  
  public static final int u1f613 = 2131232284;
  
  public static final int u1f614 = 2131232285;
  
  public static final int u1f615 = 2131232286;
  
  public static final int u1f616 = 2131232287;
  
  public static final int u1f618 = 2131232288;
  
  public static final int u1f61a = 2131232289;
  
  public static final int u1f61c = 2131232290;
  
  public static final int u1f61d = 2131232291;
  
  public static final int u1f61e = 2131232292;
  
  public static final int u1f61f = 2131232293;
  
  public static final int u1f621 = 2131232294;
  
  public static final int u1f622 = 2131232295;
  
  public static final int u1f623 = 2131232296;
  
  public static final int u1f624 = 2131232297;
  
  public static final int u1f628 = 2131232298;
  
  public static final int u1f629 = 2131232299;
  
  public static final int u1f62a = 2131232300;
  
  public static final int u1f62b = 2131232301;
  
  public static final int u1f62c = 2131232302;
  
  public static final int u1f62d = 2131232303;
  
  public static final int u1f62e = 2131232304;
  
  public static final int u1f62f = 2131232305;
  
  public static final int u1f630 = 2131232306;
  
  public static final int u1f631 = 2131232307;
  
  public static final int u1f632 = 2131232308;
  
  public static final int u1f633 = 2131232309;
  
  public static final int u1f634 = 2131232310;
  
  public static final int u1f635 = 2131232311;
  
  public static final int u1f636 = 2131232312;
  
  public static final int u1f637 = 2131232313;
  
  public static final int u1f648 = 2131232314;
  
  public static final int u1f649 = 2131232315;
  
  public static final int u1f64a = 2131232316;
  
  public static final int u1f64f = 2131232317;
  
  public static final int u1f680 = 2131232318;
  
  public static final int u1f6ab = 2131232319;
  
  public static final int u1f6b2 = 2131232320;
  
  public static final int u1f6bf = 2131232321;
  
  public static final int u1f91d = 2131232322;
  
  public static final int u23f0 = 2131232323;
  
  public static final int u23f3 = 2131232324;
  
  public static final int u2600 = 2131232325;
  
  public static final int u2601 = 2131232326;
  
  public static final int u2614 = 2131232327;
  
  public static final int u2615 = 2131232328;
  
  public static final int u261d = 2131232329;
  
  public static final int u263a = 2131232330;
  
  public static final int u26a1 = 2131232331;
  
  public static final int u26bd = 2131232332;
  
  public static final int u26c4 = 2131232333;
  
  public static final int u26c5 = 2131232334;
  
  public static final int u270a = 2131232335;
  
  public static final int u270b = 2131232336;
  
  public static final int u270c = 2131232337;
  
  public static final int u270f = 2131232338;
  
  public static final int u2744 = 2131232339;
  
  public static final int u2764 = 2131232340;
  
  /**
   * This ends the u-series at 2131232341. The next field, video_icon_share_play_dj, continues at
   * 2131232342.
   */
  public static final int u2b50 = 2131232341;
  
  public static final int video_icon_share_play_dj = 2131232342;
  
  public static final int video_icon_share_play_wdj = 2131232343;
  
  /**
   * video_overlay_black is 2131232344 and video_overlay_trans is 2131232345.
   */
  public static final int video_overlay_black = 2131232344;
  
  public static final int video_overlay_trans = 2131232345;
  
  public static final int video_progress = 2131232346;
  
  public static final int video_seekbar_style = 2131232347;
  
  public static final int video_seekbar_style_bottom = 2131232348;
  
  /**
   * video_seekbar_thumb is 2131232349, and its normal and select forms follow at 2131232350 and
   * 2131232351.
   */
  public static final int video_seekbar_thumb = 2131232349;
  
  public static final int video_seekbar_thumb_normal = 2131232350;
  
  public static final int video_seekbar_thumb_select = 2131232351;
  
  public static final int video_shape_reset = 2131232352;
  
  public static final int video_shape_round_black_half_daub = 2131232353;
  
  public static final int video_shape_round_white_half_daub = 2131232354;
  
  public static final int voice = 2131232355;
  
  public static final int waistline_fill_gradient = 2131232356;
  
  public static final int wallet_postion_background = 2131232357;
  
  /**
   * wheel_bg is 2131232358 and wheel_val is 2131232359.
   */
  public static final int wheel_bg = 2131232358;
  
  public static final int wheel_val = 2131232359;
  
  public static final int woman_bg = 2131232360;
  
  public static final int youzan_background_blue = 2131232361;
  
  public static final int youzan_blue_bte = 2131232362;
  
  public static final int youzan_buy_btn = 2131232363;
  
  public static final int youzan_tag = 2131232364;
  
  public static final int youzan_topbar = 2131232365;
  
  public static final int ypt_recommend_icon = 2131232366;
  
  public static final int ytp_bg_info_banner = 2131232367;
  
  public static final int ytp_bg_select_row = 2131232368;
  
  public static final int ytp_gradient_brand_button = 2131232369;
  
  public static final int ytp_gradient_brand_legacy = 2131232370;
  
  public static final int ytp_gradient_brand_v2 = 2131232371;
  
  public static final int ytp_gradient_error = 2131232372;
  
  public static final int ytx_shape_rounded_gloucose_num = 2131232373;
  
  public static final int yz_loading = 2131232374;
  
  /**
   * zx_code_closelight is 2131232375 and zx_code_openlight is 2131232376. zx_ sorts before zxl_
   * because the underscore comes before l.
   */
  public static final int zx_code_closelight = 2131232375;
  
  public static final int zx_code_openlight = 2131232376;
  
  /**
   * The zxl_flashlight_ entries are off 2131232377, on 2131232378 and selector 2131232379.
   */
  public static final int zxl_flashlight_off = 2131232377;
  
  public static final int zxl_flashlight_on = 2131232378;
  
  /**
   * This is the highest value in the class, 2131232379. It is 1652 above the first field's
   * 2131230727 and 16251268 below Java's largest int, 2147483647, so each value is a positive int.
   */
  public static final int zxl_flashlight_selector = 2131232379;
  
  /**
   * The private constructor stops anyone from making an instance of this constants-only class, and
   * the final modifier on the class stops any subclass from reaching it.
   */
  private R$drawable() {}
}
