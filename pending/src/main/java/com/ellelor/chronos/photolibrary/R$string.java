/*
 * Maps string resource names to the integer ids that Android resource lookups take, as public
 * static final int constants on a class that cannot be instantiated. Callers pass one of these
 * numbers, such as R$string.app_name, to Context.getString, Resources.getText or a view setter
 * that takes a resource id, and the platform resolves it to text for the current locale and
 * configuration. Nothing here holds mutable state or runs code. The values only work while they
 * agree with the resource table packaged with the app. Each value follows the Android id layout of
 * a package byte, a type byte and a 16-bit entry index, and every value here begins 0x7f12.
 */
package com.ellelor.chronos.photolibrary;

/**
 * Final, with nothing but static constants and a private constructor, so it serves only as a
 * namespace that code reads as R$string.name and never instantiates or extends. Each field is a
 * compile-time constant, so javac copies the number into every class that uses it; a changed value
 * here reaches a caller only after that caller is recompiled, and a stale caller keeps asking for
 * the old id.
 */
public final class R$string {
  /**
   * In decimal, 0x7f120011 is 2131886097: 0x7f000000 is 2130706432, plus 0x120000 (1179648), plus
   * 0x11 (17). That is how the id appears if it is printed as a plain int. The leading byte 0x7f
   * keeps the sign bit clear, so every id in this class is positive and none is 0, which lookups
   * treat as no resource.
   */
  public static final int abc_action_bar_home_description = 0x7f120011;

  /**
   * The abc_ names run from 0x7f120011 to 0x7f12002b with no gap. The difference 0x2b − 0x11 is
   * 26, and adding one gives the 27 constants in this block, so here each entry is exactly one
   * above the previous.
   */
  public static final int abc_action_bar_up_description = 0x7f120012;

  public static final int abc_action_menu_overflow_description = 0x7f120013;

  public static final int abc_action_mode_done = 0x7f120014;

  public static final int abc_activity_chooser_view_see_all = 0x7f120015;

  public static final int abc_activitychooserview_choose_application = 0x7f120016;

  /**
   * abc_capital_off and abc_capital_on are adjacent today, 0x7f120017 and 0x7f120018. A choice
   * such as flag ? abc_capital_on : abc_capital_off should still name both constants, because
   * adding one to an id is not something the class guarantees once the value set changes.
   */
  public static final int abc_capital_off = 0x7f120017;

  public static final int abc_capital_on = 0x7f120018;

  public static final int abc_menu_alt_shortcut_label = 0x7f120019;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12001a;

  public static final int abc_menu_delete_shortcut_label = 0x7f12001b;

  public static final int abc_menu_enter_shortcut_label = 0x7f12001c;

  public static final int abc_menu_function_shortcut_label = 0x7f12001d;

  public static final int abc_menu_meta_shortcut_label = 0x7f12001e;

  public static final int abc_menu_shift_shortcut_label = 0x7f12001f;

  public static final int abc_menu_space_shortcut_label = 0x7f120020;

  public static final int abc_menu_sym_shortcut_label = 0x7f120021;

  public static final int abc_prepend_shortcut_label = 0x7f120022;

  /**
   * Text for an id like this is fetched at run time from the resource table, not stored in the
   * field. Calling Resources.getString with a number that has no entry in that table throws
   * Resources.NotFoundException, so these values must stay in step with the packaged resources and
   * should not be edited by hand.
   */
  public static final int abc_search_hint = 0x7f120023;

  public static final int abc_searchview_description_clear = 0x7f120024;

  public static final int abc_searchview_description_query = 0x7f120025;

  public static final int abc_searchview_description_search = 0x7f120026;

  public static final int abc_searchview_description_submit = 0x7f120027;

  public static final int abc_searchview_description_voice = 0x7f120028;

  public static final int abc_shareactionprovider_share_with = 0x7f120029;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12002a;

  public static final int abc_toolbar_collapse_description = 0x7f12002b;

  /**
   * The values jump here from 0x7f12002b to 0x7f1200c4, a step of 0xc4 − 0x2b = 153. Ids are
   * therefore not dense across the class, and a loop that walks ids by incrementing would land on
   * numbers that have no constant in this class.
   */
  public static final int album_name_all = 0x7f1200c4;

  public static final int androidx_startup = 0x7f1200ca;

  /**
   * 0x7f1200de is 2131886302 in decimal. TextView.setText(int) and Context.getString(int) treat
   * that number as an id and show the resolved text. Converting it first with String.valueOf and
   * passing the result to a CharSequence overload would display the digits 2131886302 instead.
   */
  public static final int app_name = 0x7f1200de;

  public static final int app_no_network = 0x7f1200df;

  public static final int appbar_scrolling_view_behavior = 0x7f1200f4;

  public static final int bottom_sheet_behavior = 0x7f1201b2;

  /**
   * The four brvah_ constants are consecutive, from 0x7f1201d5 to 0x7f1201d8. They are listed
   * between bottom_sheet_behavior and button_apply because the fields appear in name order, with
   * the values rising down the listing.
   */
  public static final int brvah_app_name = 0x7f1201d5;

  public static final int brvah_load_end = 0x7f1201d6;

  public static final int brvah_load_failed = 0x7f1201d7;

  public static final int brvah_loading = 0x7f1201d8;

  /**
   * button_apply at 0x7f1201dd and button_apply_default at 0x7f1201de are separate entries with
   * separate text. Passing one where the other was meant still compiles, because both are plain
   * ints, and the only sign of the mix-up is the wrong text on screen.
   */
  public static final int button_apply = 0x7f1201dd;

  public static final int button_apply_default = 0x7f1201de;

  public static final int button_back = 0x7f1201df;

  public static final int button_ok = 0x7f1201e0;

  public static final int button_original = 0x7f1201e1;

  public static final int button_preview = 0x7f1201e2;

  public static final int button_sure = 0x7f1201e3;

  /**
   * button_sure and button_sure_default pair the same way as button_apply and its _default entry:
   * two ids one apart, 0x7f1201e3 and 0x7f1201e4. Neither the type system nor the lookup can tell
   * the two apart by meaning.
   */
  public static final int button_sure_default = 0x7f1201e4;

  public static final int calendar = 0x7f1201e8;

  public static final int call = 0x7f1201e9;

  /**
   * Field names match exactly and are case-sensitive, so callers must write cancle just as it is
   * declared here. A reference that differs by one letter fails at compile time rather than at
   * lookup, which is the main check these constants provide.
   */
  public static final int cancle = 0x7f1201f2;

  public static final int character_counter_content_description = 0x7f120205;

  public static final int character_counter_overflowed_content_description = 0x7f120206;

  /**
   * When the text behind an id takes arguments, callers pass them through Context.getString(int,
   * Object...), which formats with String.format rules in the current locale. The int itself
   * records nothing about how many arguments the text expects, so a wrong count shows up only at
   * run time.
   */
  public static final int character_counter_pattern = 0x7f120207;

  public static final int checkin = 0x7f120215;

  public static final int chip_text = 0x7f120216;

  public static final int clear_text_end_icon_content_description = 0x7f120222;

  public static final int click_to_restart = 0x7f120223;

  /**
   * The common_ constants span 0x7f120248 to 0x7f120295. Within that span the values rise by one
   * per name, with no gap between common_add_symbol and common_window_video_perparing.
   */
  public static final int common_add_symbol = 0x7f120248;

  public static final int common_cancel = 0x7f120249;

  public static final int common_care_team = 0x7f12024a;

  public static final int common_chatting_send = 0x7f12024b;

  public static final int common_click_reset = 0x7f12024c;

  public static final int common_delete = 0x7f12024d;

  public static final int common_edit = 0x7f12024e;

  public static final int common_empty_view_hint = 0x7f12024f;

  public static final int common_error_view_hint = 0x7f120250;

  /**
   * The fifteen common_google_play_services_ constants occupy 0x7f120251 through 0x7f12025f
   * without gaps: 0x25f − 0x251 + 1 = 15. They sit inside the common_ span purely because of name
   * order.
   */
  public static final int common_google_play_services_enable_button = 0x7f120251;

  public static final int common_google_play_services_enable_text = 0x7f120252;

  public static final int common_google_play_services_enable_title = 0x7f120253;

  public static final int common_google_play_services_install_button = 0x7f120254;

  public static final int common_google_play_services_install_text = 0x7f120255;

  public static final int common_google_play_services_install_title = 0x7f120256;

  public static final int common_google_play_services_notification_channel_name = 0x7f120257;

  public static final int common_google_play_services_notification_ticker = 0x7f120258;

  public static final int common_google_play_services_unknown_issue = 0x7f120259;

  public static final int common_google_play_services_unsupported_text = 0x7f12025a;

  public static final int common_google_play_services_update_button = 0x7f12025b;

  public static final int common_google_play_services_update_text = 0x7f12025c;

  public static final int common_google_play_services_update_title = 0x7f12025d;

  public static final int common_google_play_services_updating_text = 0x7f12025e;

  public static final int common_google_play_services_wear_update_text = 0x7f12025f;

  public static final int common_happy_gather = 0x7f120260;

  public static final int common_homepage = 0x7f120261;

  public static final int common_integral = 0x7f120262;

  public static final int common_know = 0x7f120263;

  public static final int common_link = 0x7f120264;

  public static final int common_network_error = 0x7f120265;

  public static final int common_no_network_view_hint = 0x7f120266;

  public static final int common_open_on_phone = 0x7f120267;

  public static final int common_page_loading = 0x7f120268;

  public static final int common_pickerview_cancel = 0x7f120269;

  /**
   * common_pickerview_ and the pickerview_ set further down use the same eight suffixes but have
   * unrelated values. For example, common_pickerview_day is 0x7f12026a and pickerview_day is
   * 0x7f120998. They are distinct entries and may resolve to different text, so the prefix a
   * caller picks matters.
   */
  public static final int common_pickerview_day = 0x7f12026a;

  public static final int common_pickerview_hours = 0x7f12026b;

  public static final int common_pickerview_minutes = 0x7f12026c;

  public static final int common_pickerview_month = 0x7f12026d;

  public static final int common_pickerview_seconds = 0x7f12026e;

  public static final int common_pickerview_submit = 0x7f12026f;

  public static final int common_pickerview_year = 0x7f120270;

  public static final int common_refresh = 0x7f120271;

  public static final int common_remind = 0x7f120272;

  public static final int common_retry = 0x7f120273;

  public static final int common_save_record = 0x7f120274;

  public static final int common_save_success = 0x7f120275;

  public static final int common_send = 0x7f120276;

  public static final int common_send_doctor_txt = 0x7f120277;

  public static final int common_signin_button_text = 0x7f120278;

  public static final int common_signin_button_text_long = 0x7f120279;

  public static final int common_soft_end_time_txt = 0x7f12027a;

  /**
   * The eleven common_soft_num_ constants run from 0x7f12027b to 0x7f120285, in alphabetical order
   * of their suffixes rather than numeric order: dot, eight, five, four, nine, one, seven, six,
   * three, two, zero.
   */
  public static final int common_soft_num_dot = 0x7f12027b;

  public static final int common_soft_num_eight = 0x7f12027c;

  public static final int common_soft_num_five = 0x7f12027d;

  public static final int common_soft_num_four = 0x7f12027e;

  public static final int common_soft_num_nine = 0x7f12027f;

  /**
   * common_soft_num_one is 0x7f120280, while common_soft_num_zero is 0x7f120285. A digit d
   * therefore cannot be turned into an id by adding d to a base; mapping digits needs an explicit
   * table or switch that names each constant.
   */
  public static final int common_soft_num_one = 0x7f120280;

  public static final int common_soft_num_seven = 0x7f120281;

  public static final int common_soft_num_six = 0x7f120282;

  public static final int common_soft_num_three = 0x7f120283;

  public static final int common_soft_num_two = 0x7f120284;

  public static final int common_soft_num_zero = 0x7f120285;

  public static final int common_suger_friends = 0x7f120286;

  public static final int common_sure = 0x7f120287;

  /**
   * common_sure at 0x7f120287 and common_sure2 at 0x7f120288 are two independent entries. The
   * trailing 2 is part of the name and carries no numeric link between them beyond their current
   * adjacency.
   */
  public static final int common_sure2 = 0x7f120288;

  public static final int common_toast_error = 0x7f120289;

  public static final int common_toast_save_success = 0x7f12028a;

  public static final int common_toast_update_success = 0x7f12028b;

  public static final int common_toast_video_cant_see = 0x7f12028c;

  public static final int common_txt_activities_comment_edit_hide = 0x7f12028d;

  /**
   * Because every field is a final constant, any of them may appear as a case label in a switch
   * over an id, for example a click handler that branches on which text id it was given. If two
   * labels in one switch carry equal values, the switch does not compile.
   */
  public static final int common_txt_collection_last = 0x7f12028e;

  public static final int common_txt_teach_article_comment_edit_hide = 0x7f12028f;

  public static final int common_whippletree = 0x7f120290;

  public static final int common_window_loading = 0x7f120291;

  public static final int common_window_loading_save = 0x7f120292;

  public static final int common_window_post = 0x7f120293;

  public static final int common_window_releasing = 0x7f120294;

  public static final int common_window_video_perparing = 0x7f120295;

  /**
   * The values jump again here, from common_window_video_perparing at 0x7f120295 to 0x7f120328, a
   * step of 0x328 − 0x295 = 147. Range arithmetic across prefixes cannot be relied on.
   */
  public static final int empty_text = 0x7f120328;

  public static final int error_file_type = 0x7f120331;

  public static final int error_icon_content_description = 0x7f120333;

  public static final int error_no_video_activity = 0x7f120337;

  /**
   * error_over_count and error_over_count_default are adjacent entries, 0x7f120339 and 0x7f12033a.
   * A caller picks one by naming it. Note that 0x7f12033e has no constant here, between
   * error_over_quality and error_type_conflict.
   */
  public static final int error_over_count = 0x7f120339;

  public static final int error_over_count_default = 0x7f12033a;

  public static final int error_over_original_count = 0x7f12033b;

  public static final int error_over_original_size = 0x7f12033c;

  public static final int error_over_quality = 0x7f12033d;

  public static final int error_type_conflict = 0x7f12033f;

  public static final int error_under_quality = 0x7f120340;

  public static final int exposed_dropdown_menu_content_description = 0x7f120379;

  public static final int fab_transformation_scrim_behavior = 0x7f12037c;

  public static final int fab_transformation_sheet_behavior = 0x7f12037d;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120403;

  /**
   * The seven hms_ constants are consecutive, 0x7f12040c through 0x7f120412. They follow
   * hide_bottom_view_on_scroll_behavior at 0x7f120403, which leaves eight values between the two
   * without a constant in this class.
   */
  public static final int hms_apk_not_installed_hints = 0x7f12040c;

  public static final int hms_bindfaildlg_message = 0x7f12040d;

  public static final int hms_bindfaildlg_title = 0x7f12040e;

  public static final int hms_confirm = 0x7f12040f;

  public static final int hms_is_spoof = 0x7f120410;

  public static final int hms_push_channel = 0x7f120411;

  public static final int hms_spoof_hints = 0x7f120412;

  public static final int icon_content_description = 0x7f120418;

  public static final int is_call = 0x7f12048e;

  public static final int item_view_role_description = 0x7f120499;

  public static final int material_slider_range_end = 0x7f1204e0;

  public static final int material_slider_range_start = 0x7f1204e1;

  /**
   * The eight md_ constants fill 0x7f1204e9 to 0x7f1204f0 with no gap. The next name,
   * module_resource_error_net, jumps to 0x7f120767, a step of 0x767 − 0x4f0 = 631.
   */
  public static final int md_back_label = 0x7f1204e9;

  public static final int md_cancel_label = 0x7f1204ea;

  public static final int md_choose_label = 0x7f1204eb;

  public static final int md_custom_label = 0x7f1204ec;

  public static final int md_done_label = 0x7f1204ed;

  public static final int md_error_label = 0x7f1204ee;

  public static final int md_presets_label = 0x7f1204ef;

  public static final int md_storage_perm_error = 0x7f1204f0;

  public static final int module_resource_error_net = 0x7f120767;

  public static final int module_resource_more = 0x7f120768;

  public static final int module_resource_video = 0x7f120769;

  /**
   * The mtrl_ names form one unbroken run of 35 values, from 0x7f1208c1 to 0x7f1208e3: 0x8e3 −
   * 0x8c1 = 34, plus one. The badge, chip and exceed entries come first only because they sort
   * before picker.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1208c1;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1208c2;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1208c3;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1208c4;

  /**
   * The 31 mtrl_picker_ constants span 0x7f1208c5 to 0x7f1208e3. Their alphabetical order mixes
   * accessibility, header, input and toggle texts, so position in the run says nothing about which
   * screen element uses an entry.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f1208c5;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1208c6;

  public static final int mtrl_picker_announce_current_selection = 0x7f1208c7;

  public static final int mtrl_picker_cancel = 0x7f1208c8;

  public static final int mtrl_picker_confirm = 0x7f1208c9;

  public static final int mtrl_picker_date_header_selected = 0x7f1208ca;

  public static final int mtrl_picker_date_header_title = 0x7f1208cb;

  public static final int mtrl_picker_date_header_unselected = 0x7f1208cc;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1208cd;

  public static final int mtrl_picker_invalid_format = 0x7f1208ce;

  public static final int mtrl_picker_invalid_format_example = 0x7f1208cf;

  public static final int mtrl_picker_invalid_format_use = 0x7f1208d0;

  public static final int mtrl_picker_invalid_range = 0x7f1208d1;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1208d2;

  public static final int mtrl_picker_out_of_range = 0x7f1208d3;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1208d4;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1208d5;

  public static final int mtrl_picker_range_header_selected = 0x7f1208d6;

  public static final int mtrl_picker_range_header_title = 0x7f1208d7;

  public static final int mtrl_picker_range_header_unselected = 0x7f1208d8;

  public static final int mtrl_picker_save = 0x7f1208d9;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1208da;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1208db;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1208dc;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1208dd;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1208de;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1208df;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1208e0;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1208e1;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1208e2;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1208e3;

  /**
   * new_folder at 0x7f12090f follows mtrl_picker_toggle_to_year_selection at 0x7f1208e3, a step of
   * 0x90f − 0x8e3 = 44. Code that needs a set of ids should collect the named constants rather
   * than compute the members of a range.
   */
  public static final int new_folder = 0x7f12090f;

  public static final int next = 0x7f120910;

  public static final int no_url = 0x7f12092a;

  public static final int password_toggle_content_description = 0x7f120978;

  public static final int path_password_eye = 0x7f120979;

  public static final int path_password_eye_mask_strike_through = 0x7f12097a;

  public static final int path_password_eye_mask_visible = 0x7f12097b;

  public static final int path_password_strike_through = 0x7f12097c;

  public static final int phone_num = 0x7f120995;

  public static final int photo_grid_capture = 0x7f120996;

  /**
   * The pickerview_ run is 0x7f120997 to 0x7f12099e, eight values for the same suffixes as
   * common_pickerview_ at 0x7f120269 to 0x7f120270. Each pickerview_ value is 0x72e above its
   * common_pickerview_ partner here, but only because both sets happen to sort the same way.
   */
  public static final int pickerview_cancel = 0x7f120997;

  public static final int pickerview_day = 0x7f120998;

  public static final int pickerview_hours = 0x7f120999;

  public static final int pickerview_minutes = 0x7f12099a;

  public static final int pickerview_month = 0x7f12099b;

  public static final int pickerview_seconds = 0x7f12099c;

  public static final int pickerview_submit = 0x7f12099d;

  public static final int pickerview_year = 0x7f12099e;

  public static final int previous = 0x7f1209df;

  /**
   * The six pull_to_refresh_ constants are consecutive, 0x7f1209e9 to 0x7f1209ee. The three
   * from_bottom_ entries come first because from sorts before pull, refreshing and release.
   */
  public static final int pull_to_refresh_from_bottom_pull_label = 0x7f1209e9;

  public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f1209ea;

  public static final int pull_to_refresh_from_bottom_release_label = 0x7f1209eb;

  public static final int pull_to_refresh_pull_label = 0x7f1209ec;

  public static final int pull_to_refresh_refreshing_label = 0x7f1209ed;

  public static final int pull_to_refresh_release_label = 0x7f1209ee;

  public static final int push_cat_body = 0x7f1209ef;

  public static final int push_cat_head = 0x7f1209f0;

  public static final int push_heartbeat_timer = 0x7f1209f1;

  public static final int rationale_ask = 0x7f1209f5;

  public static final int rationale_ask_again = 0x7f1209f6;

  /**
   * The rc_ names span 0x7f1209f7 to 0x7f120c2f but are not contiguous. For example, 0x7f120a17,
   * 0x7f120a19 and 0x7f120a1b have no constant in this class, so the prefix alone does not define
   * a numeric range.
   */
  public static final int rc_ac_file_download_open_file_btn = 0x7f1209f7;

  public static final int rc_ac_file_download_open_file_direct_btn = 0x7f1209f8;

  public static final int rc_ac_file_download_preview = 0x7f1209f9;

  public static final int rc_ac_file_download_progress_pause = 0x7f1209fa;

  public static final int rc_ac_file_download_progress_tv = 0x7f1209fb;

  public static final int rc_ac_file_download_request_permission = 0x7f1209fc;

  public static final int rc_ac_file_preview_begin_download = 0x7f1209fd;

  public static final int rc_ac_file_preview_can_not_open_file = 0x7f1209fe;

  public static final int rc_ac_file_preview_download_cancel = 0x7f1209ff;

  public static final int rc_ac_file_preview_download_error = 0x7f120a00;

  public static final int rc_ac_file_preview_download_resume = 0x7f120a01;

  public static final int rc_ac_file_preview_downloaded = 0x7f120a02;

  public static final int rc_ac_file_url_error = 0x7f120a03;

  public static final int rc_action_bar_back = 0x7f120a04;

  public static final int rc_action_bar_ok = 0x7f120a05;

  public static final int rc_admin_recalled_message = 0x7f120a06;

  public static final int rc_afternoon_format = 0x7f120a07;

  /**
   * The fifteen rc_android_permission_ constants occupy 0x7f120a08 through 0x7f120a16 without
   * gaps. Their upper-case suffixes are part of the Java identifiers and must be written exactly,
   * since rc_android_permission_camera would not compile.
   */
  public static final int rc_android_permission_ACCESS_BACKGROUND_LOCATION = 0x7f120a08;

  public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 0x7f120a09;

  public static final int rc_android_permission_ACCESS_FINE_LOCATION = 0x7f120a0a;

  public static final int rc_android_permission_BLUETOOTH_ADVERTISE = 0x7f120a0b;

  public static final int rc_android_permission_BLUETOOTH_CONNECT = 0x7f120a0c;

  public static final int rc_android_permission_BLUETOOTH_SCAN = 0x7f120a0d;

  public static final int rc_android_permission_CAMERA = 0x7f120a0e;

  public static final int rc_android_permission_PROCESS_OUTGOING_CALLS = 0x7f120a0f;

  public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 0x7f120a10;

  public static final int rc_android_permission_READ_MEDIA_IMAGES = 0x7f120a11;

  public static final int rc_android_permission_READ_MEDIA_VIDEO = 0x7f120a12;

  public static final int rc_android_permission_READ_MEDIA_VISUAL_USER_SELECTED = 0x7f120a13;

  public static final int rc_android_permission_READ_PHONE_STATE = 0x7f120a14;

  public static final int rc_android_permission_RECORD_AUDIO = 0x7f120a15;

  public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 0x7f120a16;

  /**
   * This constant sits at 0x7f120a18, one past the end of the permission run at 0x7f120a16. Adding
   * one to the last permission id therefore gives 0x7f120a17, which no field here declares.
   */
  public static final int rc_authorities_fileprovider = 0x7f120a18;

  public static final int rc_blacklist_prompt = 0x7f120a1a;

  public static final int rc_cancel = 0x7f120a1c;

  public static final int rc_choose_members = 0x7f120a1e;

  public static final int rc_clear = 0x7f120a1f;

  public static final int rc_click_to_play = 0x7f120a20;

  public static final int rc_click_to_view = 0x7f120a21;

  public static final int rc_combine_and = 0x7f120a22;

  public static final int rc_combine_chat_history = 0x7f120a23;

  public static final int rc_combine_forwarding = 0x7f120a24;

  public static final int rc_combine_group_chat = 0x7f120a25;

  public static final int rc_combine_history_deleted = 0x7f120a26;

  public static final int rc_combine_stepwise_forwarding = 0x7f120a27;

  public static final int rc_combine_the_group_chat_of = 0x7f120a28;

  public static final int rc_combine_unsupported = 0x7f120a29;

  public static final int rc_combine_unsupported_step = 0x7f120a2a;

  public static final int rc_combine_webview_download_failed = 0x7f120a2b;

  public static final int rc_combine_webview_loading = 0x7f120a2c;

  public static final int rc_confirm = 0x7f120a2d;

  public static final int rc_conversation_list_dialog_cancel_top = 0x7f120a2e;

  public static final int rc_conversation_list_dialog_remove = 0x7f120a2f;

  public static final int rc_conversation_list_dialog_set_top = 0x7f120a30;

  public static final int rc_conversation_list_empty_prompt = 0x7f120a31;

  public static final int rc_conversation_list_notice_connecting = 0x7f120a32;

  public static final int rc_conversation_list_notice_disconnect = 0x7f120a33;

  public static final int rc_conversation_list_notice_kicked = 0x7f120a34;

  public static final int rc_conversation_list_notice_network_unavailable = 0x7f120a35;

  public static final int rc_conversation_list_notice_proxy_unavailable = 0x7f120a36;

  public static final int rc_conversation_list_popup_cancel_top = 0x7f120a37;

  public static final int rc_conversation_list_popup_set_top = 0x7f120a38;

  public static final int rc_conversation_list_title = 0x7f120a39;

  public static final int rc_conversation_remote_side_is_typing = 0x7f120a3a;

  public static final int rc_conversation_remote_side_speaking = 0x7f120a3b;

  /**
   * The fourteen rc_conversation_summary_content_ constants run from 0x7f120a3c to 0x7f120a49. The
   * rc_message_content_ set uses the same suffixes in the same order, and each of its values is
   * currently 0x10d (269) higher, for example 0x7f120a3c + 0x10d = 0x7f120b49 for the burn
   * entries.
   */
  public static final int rc_conversation_summary_content_burn = 0x7f120a3c;

  public static final int rc_conversation_summary_content_card = 0x7f120a3d;

  public static final int rc_conversation_summary_content_combine = 0x7f120a3e;

  public static final int rc_conversation_summary_content_draft = 0x7f120a3f;

  public static final int rc_conversation_summary_content_file = 0x7f120a40;

  public static final int rc_conversation_summary_content_image = 0x7f120a41;

  public static final int rc_conversation_summary_content_location = 0x7f120a42;

  public static final int rc_conversation_summary_content_mentioned = 0x7f120a43;

  public static final int rc_conversation_summary_content_rich_text = 0x7f120a44;

  public static final int rc_conversation_summary_content_rp = 0x7f120a45;

  public static final int rc_conversation_summary_content_sight = 0x7f120a46;

  public static final int rc_conversation_summary_content_sticker = 0x7f120a47;

  public static final int rc_conversation_summary_content_voice = 0x7f120a48;

  public static final int rc_conversation_summary_content_vst = 0x7f120a49;

  public static final int rc_conversation_unread_dot = 0x7f120a4a;

  /**
   * The nineteen rc_cs_ constants are consecutive, 0x7f120a4b to 0x7f120a5d: 0xa5d − 0xa4b = 18,
   * plus one. Within the run, the rating names sort alphabetically, so average, satisfactory and
   * very_satisfactory are not in order of strength.
   */
  public static final int rc_cs_average = 0x7f120a4b;

  public static final int rc_cs_cancel = 0x7f120a4c;

  public static final int rc_cs_evaluate = 0x7f120a4d;

  public static final int rc_cs_evaluate_human = 0x7f120a4e;

  public static final int rc_cs_evaluate_robot = 0x7f120a4f;

  public static final int rc_cs_evaluate_title = 0x7f120a50;

  public static final int rc_cs_leave_message = 0x7f120a51;

  public static final int rc_cs_message_submited = 0x7f120a52;

  public static final int rc_cs_please_comment = 0x7f120a53;

  public static final int rc_cs_please_leave_message = 0x7f120a54;

  public static final int rc_cs_resolved_or_not = 0x7f120a55;

  public static final int rc_cs_satisfactory = 0x7f120a56;

  public static final int rc_cs_select_group = 0x7f120a57;

  public static final int rc_cs_submit = 0x7f120a58;

  public static final int rc_cs_submit_evaluate_content = 0x7f120a59;

  public static final int rc_cs_submit_message = 0x7f120a5a;

  public static final int rc_cs_unsatisfactory = 0x7f120a5b;

  public static final int rc_cs_very_satisfactory = 0x7f120a5c;

  public static final int rc_cs_very_unsatisfactory = 0x7f120a5d;

  /**
   * The rc_date_ weekday names sort alphabetically: friday 0x7f120a61, monday 0x7f120a62, saturday
   * 0x7f120a68, sunday 0x7f120a69, thursday 0x7f120a6a, tuesday 0x7f120a6b, wednesday 0x7f120a6c.
   * A day-of-week number such as Calendar.DAY_OF_WEEK has to go through a lookup table, not an
   * offset, to reach these ids.
   */
  public static final int rc_date_am = 0x7f120a5e;

  public static final int rc_date_day = 0x7f120a5f;

  public static final int rc_date_format = 0x7f120a60;

  public static final int rc_date_friday = 0x7f120a61;

  public static final int rc_date_monday = 0x7f120a62;

  public static final int rc_date_month = 0x7f120a63;

  public static final int rc_date_morning = 0x7f120a64;

  public static final int rc_date_night = 0x7f120a65;

  public static final int rc_date_noon = 0x7f120a66;

  public static final int rc_date_pm = 0x7f120a67;

  public static final int rc_date_saturday = 0x7f120a68;

  public static final int rc_date_sunday = 0x7f120a69;

  public static final int rc_date_thursday = 0x7f120a6a;

  public static final int rc_date_tuesday = 0x7f120a6b;

  public static final int rc_date_wednesday = 0x7f120a6c;

  public static final int rc_date_year = 0x7f120a6d;

  public static final int rc_date_yesterday = 0x7f120a6e;

  public static final int rc_daybreak_format = 0x7f120a6f;

  public static final int rc_default_message = 0x7f120a70;

  public static final int rc_dialog_destruct_hint = 0x7f120a72;

  public static final int rc_dialog_got_it = 0x7f120a73;

  public static final int rc_dialog_item_message_copy = 0x7f120a74;

  public static final int rc_dialog_item_message_delete = 0x7f120a75;

  public static final int rc_dialog_item_message_more = 0x7f120a76;

  public static final int rc_dialog_item_message_recall = 0x7f120a77;

  public static final int rc_dialog_item_message_reference = 0x7f120a78;

  public static final int rc_dialog_item_select_from_album = 0x7f120a79;

  public static final int rc_dialog_item_sight = 0x7f120a7a;

  public static final int rc_dialog_no_plugin_warning = 0x7f120a7b;

  public static final int rc_dialog_ok = 0x7f120a7c;

  /**
   * The rc_emoji_ names make the longest unbroken run in the class, 130 values from 0x7f120a7d to
   * 0x7f120afe: 0xafe − 0xa7d = 129, plus one. A list of all of them still has to name each field,
   * since the start and end come only from sorting.
   */
  public static final int rc_emoji_alarm_clock = 0x7f120a7d;

  public static final int rc_emoji_alien = 0x7f120a7e;

  public static final int rc_emoji_anger = 0x7f120a7f;

  public static final int rc_emoji_angry_face = 0x7f120a80;

  public static final int rc_emoji_baby_angel = 0x7f120a81;

  public static final int rc_emoji_barbecue = 0x7f120a82;

  public static final int rc_emoji_basketball = 0x7f120a83;

  public static final int rc_emoji_big_grin = 0x7f120a84;

  public static final int rc_emoji_birthday_cake = 0x7f120a85;

  public static final int rc_emoji_blowing_kiss = 0x7f120a86;

  public static final int rc_emoji_bomb = 0x7f120a87;

  public static final int rc_emoji_books = 0x7f120a88;

  public static final int rc_emoji_broken_heart = 0x7f120a89;

  public static final int rc_emoji_capsule = 0x7f120a8a;

  public static final int rc_emoji_cheers = 0x7f120a8b;

  public static final int rc_emoji_chocolate_bar = 0x7f120a8c;

  public static final int rc_emoji_christmas_tree = 0x7f120a8d;

  public static final int rc_emoji_clapping_hands = 0x7f120a8e;

  public static final int rc_emoji_clock = 0x7f120a8f;

  public static final int rc_emoji_cloud = 0x7f120a90;

  public static final int rc_emoji_cloudy = 0x7f120a91;

  public static final int rc_emoji_coffee = 0x7f120a92;

  public static final int rc_emoji_cold_sweat = 0x7f120a93;

  public static final int rc_emoji_confounded_face = 0x7f120a94;

  public static final int rc_emoji_confused = 0x7f120a95;

  public static final int rc_emoji_cooked_rice = 0x7f120a96;

  public static final int rc_emoji_couple = 0x7f120a97;

  public static final int rc_emoji_crazy_face = 0x7f120a98;

  public static final int rc_emoji_crescent_moon = 0x7f120a99;

  public static final int rc_emoji_crown = 0x7f120a9a;

  public static final int rc_emoji_crying = 0x7f120a9b;

  public static final int rc_emoji_cute = 0x7f120a9c;

  public static final int rc_emoji_devil = 0x7f120a9d;

  public static final int rc_emoji_disappointed_face = 0x7f120a9e;

  public static final int rc_emoji_dissatisfied = 0x7f120a9f;

  public static final int rc_emoji_dizzy_face = 0x7f120aa0;

  public static final int rc_emoji_dog = 0x7f120aa1;

  public static final int rc_emoji_expressionless_face = 0x7f120aa2;

  public static final int rc_emoji_family = 0x7f120aa3;

  public static final int rc_emoji_fearful_face = 0x7f120aa4;

  public static final int rc_emoji_fire = 0x7f120aa5;

  public static final int rc_emoji_flexed_biceps = 0x7f120aa6;

  public static final int rc_emoji_flushed_face = 0x7f120aa7;

  public static final int rc_emoji_folded_hands = 0x7f120aa8;

  public static final int rc_emoji_game_die = 0x7f120aa9;

  public static final int rc_emoji_ghost = 0x7f120aaa;

  public static final int rc_emoji_globe = 0x7f120aab;

  public static final int rc_emoji_graduation_cap = 0x7f120aac;

  public static final int rc_emoji_grimacing_face = 0x7f120aad;

  public static final int rc_emoji_grinning_face = 0x7f120aae;

  public static final int rc_emoji_grinning_with_smiling = 0x7f120aaf;

  public static final int rc_emoji_halo = 0x7f120ab0;

  public static final int rc_emoji_happy_sweat = 0x7f120ab1;

  public static final int rc_emoji_hear_no_monkey = 0x7f120ab2;

  public static final int rc_emoji_heart_eyes = 0x7f120ab3;

  public static final int rc_emoji_helpless_face = 0x7f120ab4;

  public static final int rc_emoji_horse = 0x7f120ab5;

  public static final int rc_emoji_hourglass = 0x7f120ab6;

  public static final int rc_emoji_house_with_garden = 0x7f120ab7;

  public static final int rc_emoji_hungry = 0x7f120ab8;

  public static final int rc_emoji_ice_cream = 0x7f120ab9;

  public static final int rc_emoji_kiss = 0x7f120aba;

  public static final int rc_emoji_kiss_face = 0x7f120abb;

  public static final int rc_emoji_laughing_tears = 0x7f120abc;

  public static final int rc_emoji_light_bulb = 0x7f120abd;

  public static final int rc_emoji_lightning_bolt = 0x7f120abe;

  public static final int rc_emoji_lipstick = 0x7f120abf;

  public static final int rc_emoji_loudspeaker = 0x7f120ac0;

  public static final int rc_emoji_love_heart = 0x7f120ac1;

  public static final int rc_emoji_mad_face = 0x7f120ac2;

  public static final int rc_emoji_mahjone_red_dragon = 0x7f120ac3;

  public static final int rc_emoji_mask_face = 0x7f120ac4;

  public static final int rc_emoji_microphone = 0x7f120ac5;

  public static final int rc_emoji_money_bag = 0x7f120ac6;

  public static final int rc_emoji_mouthless = 0x7f120ac7;

  public static final int rc_emoji_musical_note = 0x7f120ac8;

  public static final int rc_emoji_no_speaking = 0x7f120ac9;

  public static final int rc_emoji_ok_hand = 0x7f120aca;

  public static final int rc_emoji_oncoming_fist = 0x7f120acb;

  public static final int rc_emoji_party_popper = 0x7f120acc;

  public static final int rc_emoji_pencil = 0x7f120acd;

  public static final int rc_emoji_pensive = 0x7f120ace;

  public static final int rc_emoji_pig = 0x7f120acf;

  public static final int rc_emoji_pile_of_poo = 0x7f120ad0;

  public static final int rc_emoji_pine_tree = 0x7f120ad1;

  public static final int rc_emoji_pistol = 0x7f120ad2;

  public static final int rc_emoji_pleased = 0x7f120ad3;

  public static final int rc_emoji_pointing_up = 0x7f120ad4;

  public static final int rc_emoji_prohibited = 0x7f120ad5;

  public static final int rc_emoji_purple_devil = 0x7f120ad6;

  public static final int rc_emoji_raised_fist = 0x7f120ad7;

  public static final int rc_emoji_raised_hand = 0x7f120ad8;

  public static final int rc_emoji_ring = 0x7f120ad9;

  public static final int rc_emoji_rocket = 0x7f120ada;

  public static final int rc_emoji_rose = 0x7f120adb;

  public static final int rc_emoji_scream = 0x7f120adc;

  public static final int rc_emoji_see_no_monkey = 0x7f120add;

  public static final int rc_emoji_shake_hand = 0x7f120ade;

  public static final int rc_emoji_shocked_face = 0x7f120adf;

  public static final int rc_emoji_shower = 0x7f120ae0;

  public static final int rc_emoji_sleeping = 0x7f120ae1;

  public static final int rc_emoji_sleepy_face = 0x7f120ae2;

  public static final int rc_emoji_smiley = 0x7f120ae3;

  public static final int rc_emoji_smiley_face = 0x7f120ae4;

  public static final int rc_emoji_smirking_face = 0x7f120ae5;

  public static final int rc_emoji_snowboarder = 0x7f120ae6;

  public static final int rc_emoji_snowflake = 0x7f120ae7;

  public static final int rc_emoji_snowman = 0x7f120ae8;

  public static final int rc_emoji_sobbing = 0x7f120ae9;

  public static final int rc_emoji_soccer_ball = 0x7f120aea;

  public static final int rc_emoji_star = 0x7f120aeb;

  public static final int rc_emoji_sunflower = 0x7f120aec;

  public static final int rc_emoji_sunglasses = 0x7f120aed;

  public static final int rc_emoji_sunny = 0x7f120aee;

  public static final int rc_emoji_surprised_face = 0x7f120aef;

  public static final int rc_emoji_sweat = 0x7f120af0;

  public static final int rc_emoji_telephone_receiver = 0x7f120af1;

  public static final int rc_emoji_thumbs_down = 0x7f120af2;

  public static final int rc_emoji_thumbs_up = 0x7f120af3;

  public static final int rc_emoji_tired_face = 0x7f120af4;

  public static final int rc_emoji_tongue_out = 0x7f120af5;

  public static final int rc_emoji_umbrella = 0x7f120af6;

  public static final int rc_emoji_victory_hand = 0x7f120af7;

  public static final int rc_emoji_watermelon = 0x7f120af8;

  public static final int rc_emoji_weary_face = 0x7f120af9;

  public static final int rc_emoji_wine_glass = 0x7f120afa;

  public static final int rc_emoji_winking_face = 0x7f120afb;

  public static final int rc_emoji_worried_face = 0x7f120afc;

  public static final int rc_emoji_wrapped_gift = 0x7f120afd;

  public static final int rc_emoji_zzz = 0x7f120afe;

  /**
   * rc_exceeded_max_limit_100 is 0x7f120aff. It directly follows the last emoji entry because of
   * name order; the number in its name has no relation to its value.
   */
  public static final int rc_exceeded_max_limit_100 = 0x7f120aff;

  public static final int rc_ext_common_phrase = 0x7f120b00;

  public static final int rc_ext_plugin_destruct = 0x7f120b01;

  public static final int rc_ext_plugin_file = 0x7f120b02;

  public static final int rc_ext_plugin_image = 0x7f120b03;

  public static final int rc_ext_plugin_location = 0x7f120b04;

  public static final int rc_ext_plugin_location_message = 0x7f120b05;

  public static final int rc_ext_plugin_location_sharing = 0x7f120b06;

  public static final int rc_ext_voice_btn_press_to_speak = 0x7f120b07;

  public static final int rc_file_default_saved_path = 0x7f120b08;

  public static final int rc_file_not_exist = 0x7f120b09;

  public static final int rc_forbidden_in_chatroom = 0x7f120b0a;

  /**
   * rc_gathered_conversation_chatroom_title is 0x7f120b0c, which leaves 0x7f120b0b without a
   * constant after rc_forbidden_in_chatroom at 0x7f120b0a. Single skipped values like this appear
   * throughout the rc_ span.
   */
  public static final int rc_gathered_conversation_chatroom_title = 0x7f120b0c;

  public static final int rc_gathered_conversation_custom_title = 0x7f120b0d;

  public static final int rc_gathered_conversation_group_title = 0x7f120b0e;

  public static final int rc_gathered_conversation_private_title = 0x7f120b0f;

  public static final int rc_gathered_conversation_system_title = 0x7f120b10;

  public static final int rc_gathered_conversation_unkown_title = 0x7f120b11;

  public static final int rc_gif_message_too_large = 0x7f120b12;

  public static final int rc_heartbeat_acquire_time = 0x7f120b13;

  public static final int rc_heartbeat_timer = 0x7f120b14;

  public static final int rc_image_default_saved_path = 0x7f120b15;

  public static final int rc_info_forbidden_to_talk = 0x7f120b16;

  public static final int rc_info_not_in_chatroom = 0x7f120b17;

  public static final int rc_info_not_in_discussion = 0x7f120b18;

  public static final int rc_info_not_in_group = 0x7f120b19;

  public static final int rc_init_failed = 0x7f120b1a;

  public static final int rc_item_change_group_name = 0x7f120b1b;

  public static final int rc_item_created_group = 0x7f120b1c;

  public static final int rc_item_dismiss_groups = 0x7f120b1d;

  public static final int rc_item_divided_string = 0x7f120b1e;

  public static final int rc_item_group_notification_summary = 0x7f120b1f;

  public static final int rc_item_invitation = 0x7f120b20;

  public static final int rc_item_join_group = 0x7f120b21;

  public static final int rc_item_quit_groups = 0x7f120b22;

  public static final int rc_item_remove = 0x7f120b23;

  public static final int rc_item_remove_group_member = 0x7f120b24;

  public static final int rc_item_you = 0x7f120b25;

  public static final int rc_item_you_change_group_name = 0x7f120b26;

  public static final int rc_item_you_created_group = 0x7f120b27;

  public static final int rc_item_you_invitation = 0x7f120b28;

  public static final int rc_item_you_remove_group_member = 0x7f120b29;

  public static final int rc_item_you_remove_self = 0x7f120b2a;

  public static final int rc_join_chatroom_failure = 0x7f120b2b;

  public static final int rc_join_group = 0x7f120b2c;

  public static final int rc_kicked_from_chatroom = 0x7f120b2d;

  public static final int rc_load_image_failed = 0x7f120b2e;

  public static final int rc_load_local_message = 0x7f120b2f;

  public static final int rc_loadmore_loading = 0x7f120b30;

  public static final int rc_location_exit_location_sharing = 0x7f120b31;

  public static final int rc_location_exit_sharing_confirm = 0x7f120b32;

  public static final int rc_location_fail = 0x7f120b33;

  public static final int rc_location_fetching = 0x7f120b34;

  public static final int rc_location_other_is_sharing = 0x7f120b35;

  public static final int rc_location_others_are_sharing = 0x7f120b36;

  public static final int rc_location_others_sharing = 0x7f120b37;

  public static final int rc_location_permission_failed = 0x7f120b38;

  public static final int rc_location_real_time_exit_notification = 0x7f120b39;

  public static final int rc_location_real_time_join_notification = 0x7f120b3a;

  public static final int rc_location_service_dialog_title = 0x7f120b3b;

  public static final int rc_location_sevice_dialog_confirm = 0x7f120b3c;

  public static final int rc_location_sevice_dialog_messgae = 0x7f120b3d;

  public static final int rc_location_sevice_dialog_title = 0x7f120b3e;

  public static final int rc_location_sharing_ended = 0x7f120b3f;

  public static final int rc_location_sharing_exceed_max = 0x7f120b40;

  public static final int rc_location_temp_failed = 0x7f120b41;

  public static final int rc_location_title = 0x7f120b42;

  public static final int rc_location_warning = 0x7f120b43;

  public static final int rc_location_you_are_sharing = 0x7f120b44;

  public static final int rc_media_message_default_save_path = 0x7f120b45;

  public static final int rc_media_upload_error = 0x7f120b46;

  public static final int rc_mention_messages = 0x7f120b47;

  public static final int rc_mention_title_choose_members = 0x7f120b48;

  /**
   * The rc_message_content_ entries, 0x7f120b49 to 0x7f120b56, parallel the
   * rc_conversation_summary_content_ ones suffix for suffix. A caller that switches between the
   * two families should pair them by name, since the 0x10d offset is a property of the current
   * values only.
   */
  public static final int rc_message_content_burn = 0x7f120b49;

  public static final int rc_message_content_card = 0x7f120b4a;

  public static final int rc_message_content_combine = 0x7f120b4b;

  public static final int rc_message_content_draft = 0x7f120b4c;

  public static final int rc_message_content_file = 0x7f120b4d;

  public static final int rc_message_content_image = 0x7f120b4e;

  public static final int rc_message_content_location = 0x7f120b4f;

  public static final int rc_message_content_mentioned = 0x7f120b50;

  public static final int rc_message_content_rich_text = 0x7f120b51;

  public static final int rc_message_content_rp = 0x7f120b52;

  public static final int rc_message_content_sight = 0x7f120b53;

  public static final int rc_message_content_sticker = 0x7f120b54;

  public static final int rc_message_content_voice = 0x7f120b55;

  public static final int rc_message_content_vst = 0x7f120b56;

  public static final int rc_message_too_long = 0x7f120b57;

  public static final int rc_message_unknown = 0x7f120b58;

  public static final int rc_morning_format = 0x7f120b59;

  public static final int rc_network_exception = 0x7f120b5a;

  public static final int rc_new_message_divider_content = 0x7f120b5b;

  public static final int rc_new_messages = 0x7f120b5c;

  public static final int rc_night_format = 0x7f120b5d;

  public static final int rc_noon_format = 0x7f120b5e;

  public static final int rc_not_prompt = 0x7f120b5f;

  public static final int rc_notice_network_unavailable = 0x7f120b60;

  public static final int rc_notification_channel_name = 0x7f120b61;

  public static final int rc_notification_error_ssl_cert_invalid = 0x7f120b62;

  public static final int rc_notification_new_msg = 0x7f120b63;

  public static final int rc_notification_new_plural_msg = 0x7f120b64;

  public static final int rc_notification_ticker_text = 0x7f120b65;

  public static final int rc_notification_voip_channel_name = 0x7f120b66;

  public static final int rc_permission_background_location_grant_tip = 0x7f120b67;

  public static final int rc_permission_camera = 0x7f120b68;

  public static final int rc_permission_grant_needed = 0x7f120b69;

  public static final int rc_permission_microphone = 0x7f120b6a;

  public static final int rc_permission_microphone_and_camera = 0x7f120b6b;

  public static final int rc_permission_request_failed = 0x7f120b6c;

  /**
   * The two rc_picsel_ names, 0x7f120b6d and 0x7f120b6e, sit just before the picture run. Their
   * names end in with_param, but whether the text takes arguments is decided by the resource
   * itself, and the id gives no sign of it.
   */
  public static final int rc_picsel_selected_max_second_span_with_param = 0x7f120b6d;

  public static final int rc_picsel_selected_max_time_span_with_param = 0x7f120b6e;

  public static final int rc_picsel_video_corrupted = 0x7f120b6f;

  /**
   * The 46 rc_picture_ constants run unbroken from 0x7f120b70 to 0x7f120b9d: 0xb9d − 0xb70 = 45,
   * plus one. Names such as rc_picture_send and rc_picture_send_num are separate entries one
   * apart, 0x7f120b97 and 0x7f120b98.
   */
  public static final int rc_picture_audio = 0x7f120b70;

  public static final int rc_picture_audio_error = 0x7f120b71;

  public static final int rc_picture_camera = 0x7f120b72;

  public static final int rc_picture_camera_roll = 0x7f120b73;

  public static final int rc_picture_camera_roll_num = 0x7f120b74;

  public static final int rc_picture_cancel = 0x7f120b75;

  public static final int rc_picture_completed = 0x7f120b76;

  public static final int rc_picture_confirm = 0x7f120b77;

  public static final int rc_picture_data_exception = 0x7f120b78;

  public static final int rc_picture_done = 0x7f120b79;

  public static final int rc_picture_done_front_num = 0x7f120b7a;

  public static final int rc_picture_empty = 0x7f120b7b;

  public static final int rc_picture_empty_title = 0x7f120b7c;

  public static final int rc_picture_error = 0x7f120b7d;

  public static final int rc_picture_gif_tag = 0x7f120b7e;

  public static final int rc_picture_jurisdiction = 0x7f120b7f;

  public static final int rc_picture_long_chart = 0x7f120b80;

  public static final int rc_picture_message_max_num_fir = 0x7f120b81;

  public static final int rc_picture_message_max_num_sec = 0x7f120b82;

  public static final int rc_picture_min_img_num = 0x7f120b83;

  public static final int rc_picture_min_video_num = 0x7f120b84;

  public static final int rc_picture_not_crop_data = 0x7f120b85;

  public static final int rc_picture_original_image = 0x7f120b86;

  public static final int rc_picture_original_image_size = 0x7f120b87;

  public static final int rc_picture_pause_audio = 0x7f120b88;

  public static final int rc_picture_photograph = 0x7f120b89;

  public static final int rc_picture_play_audio = 0x7f120b8a;

  public static final int rc_picture_please = 0x7f120b8b;

  public static final int rc_picture_please_select = 0x7f120b8c;

  public static final int rc_picture_preview = 0x7f120b8d;

  public static final int rc_picture_preview_image_num = 0x7f120b8e;

  public static final int rc_picture_prompt = 0x7f120b8f;

  public static final int rc_picture_prompt_content = 0x7f120b90;

  public static final int rc_picture_quit_audio = 0x7f120b91;

  public static final int rc_picture_record_video = 0x7f120b92;

  public static final int rc_picture_rule = 0x7f120b93;

  public static final int rc_picture_save_error = 0x7f120b94;

  public static final int rc_picture_save_success = 0x7f120b95;

  public static final int rc_picture_select = 0x7f120b96;

  public static final int rc_picture_send = 0x7f120b97;

  public static final int rc_picture_send_num = 0x7f120b98;

  public static final int rc_picture_stop_audio = 0x7f120b99;

  public static final int rc_picture_take_picture = 0x7f120b9a;

  public static final int rc_picture_video_error = 0x7f120b9b;

  public static final int rc_picture_video_toast = 0x7f120b9c;

  public static final int rc_picture_warning = 0x7f120b9d;

  public static final int rc_plugin_location_message = 0x7f120b9e;

  public static final int rc_plugin_location_sharing = 0x7f120b9f;

  public static final int rc_plugin_sight = 0x7f120ba0;

  public static final int rc_pub_service_info_account = 0x7f120ba1;

  public static final int rc_pub_service_info_description = 0x7f120ba2;

  public static final int rc_pub_service_info_enter = 0x7f120ba3;

  public static final int rc_pub_service_info_follow = 0x7f120ba4;

  public static final int rc_pub_service_info_unfollow = 0x7f120ba5;

  public static final int rc_pub_service_notification = 0x7f120ba6;

  public static final int rc_quit_custom_service = 0x7f120ba7;

  public static final int rc_read_all = 0x7f120ba8;

  public static final int rc_read_receipt = 0x7f120ba9;

  public static final int rc_read_receipt_status = 0x7f120baa;

  public static final int rc_real_time_join_notification = 0x7f120bab;

  public static final int rc_real_time_location_sharing = 0x7f120bac;

  public static final int rc_real_time_location_start = 0x7f120bad;

  public static final int rc_recall_failed = 0x7f120bae;

  public static final int rc_recall_failed_for_network_unavailable = 0x7f120baf;

  public static final int rc_recall_overtime = 0x7f120bb0;

  public static final int rc_recall_success = 0x7f120bb1;

  public static final int rc_recalled_a_message = 0x7f120bb2;

  public static final int rc_recalled_message = 0x7f120bb3;

  public static final int rc_receive_location_share_msg = 0x7f120bb4;

  public static final int rc_receive_new_message = 0x7f120bb5;

  public static final int rc_reference = 0x7f120bb6;

  public static final int rc_reference_file = 0x7f120bb7;

  public static final int rc_reference_link = 0x7f120bb8;

  public static final int rc_rejected_by_blacklist_prompt = 0x7f120bb9;

  public static final int rc_save_picture = 0x7f120bba;

  public static final int rc_save_picture_at = 0x7f120bbb;

  public static final int rc_save_video = 0x7f120bbc;

  public static final int rc_save_video_success = 0x7f120bbd;

  public static final int rc_search = 0x7f120bbe;

  public static final int rc_search_file_prefix = 0x7f120bbf;

  public static final int rc_search_no_result = 0x7f120bc0;

  /**
   * rc_send is 0x7f120bc2, after rc_search_no_result at 0x7f120bc0. The value 0x7f120bc1 between
   * them has no constant here, another case where the previous id plus one is not a declared id.
   */
  public static final int rc_send = 0x7f120bc2;

  public static final int rc_sight_download_failed = 0x7f120bc3;

  public static final int rc_sight_file_expired = 0x7f120bc4;

  public static final int rc_sight_list_title = 0x7f120bc5;

  public static final int rc_sight_message_recalled = 0x7f120bc6;

  public static final int rc_sight_record_too_short_time = 0x7f120bc7;

  public static final int rc_sight_reminder = 0x7f120bc8;

  public static final int rc_src_file_not_found = 0x7f120bc9;

  public static final int rc_translate_failed_try_again = 0x7f120bca;

  public static final int rc_translate_message = 0x7f120bcb;

  public static final int rc_translation_src_language = 0x7f120bcc;

  public static final int rc_translation_target_language = 0x7f120bcd;

  public static final int rc_unknow = 0x7f120bce;

  public static final int rc_unread_message = 0x7f120bcf;

  public static final int rc_user_recalled_message = 0x7f120bd0;

  /**
   * rc_video_default_saved_path at 0x7f120bd2 skips 0x7f120bd1, and the following rc_voice_
   * constants run consecutively from 0x7f120bd4 to 0x7f120bda.
   */
  public static final int rc_video_default_saved_path = 0x7f120bd2;

  public static final int rc_video_play_error_open_system_player = 0x7f120bd3;

  public static final int rc_voice_cancel = 0x7f120bd4;

  public static final int rc_voice_failure = 0x7f120bd5;

  public static final int rc_voice_press_to_input = 0x7f120bd6;

  public static final int rc_voice_rec = 0x7f120bd7;

  public static final int rc_voice_release_to_send = 0x7f120bd8;

  public static final int rc_voice_short = 0x7f120bd9;

  public static final int rc_voice_too_long = 0x7f120bda;

  /**
   * From rc_voice_too_long at 0x7f120bda to rc_voip_occupying at 0x7f120c17 is a step of 0xc17 −
   * 0xbda = 61. The rc_yesterday_format and rc_you_ entries then resume at 0x7f120c2d.
   */
  public static final int rc_voip_occupying = 0x7f120c17;

  public static final int rc_yesterday_format = 0x7f120c2d;

  public static final int rc_you_recalled_a_message = 0x7f120c2e;

  public static final int rc_you_recalled_edit = 0x7f120c2f;

  public static final int remind = 0x7f120c54;

  /**
   * remind at 0x7f120c54 and remind_version at 0x7f120c84 are 48 apart. The seven remind_version_
   * names then fill 0x7f120c84 to 0x7f120c8a with no gap.
   */
  public static final int remind_version = 0x7f120c84;

  public static final int remind_version_content = 0x7f120c85;

  public static final int remind_version_download = 0x7f120c86;

  public static final int remind_version_download_error = 0x7f120c87;

  public static final int remind_version_download_ok = 0x7f120c88;

  public static final int remind_version_later = 0x7f120c89;

  public static final int remind_version_update = 0x7f120c8a;

  public static final int replay = 0x7f120c8c;

  public static final int res_money_china = 0x7f120c8f;

  public static final int save = 0x7f120c9c;

  public static final int search_menu_title = 0x7f120cb0;

  public static final int share_to_doctor = 0x7f120ccd;

  /**
   * share_wechat_friends is 0x7f120ccf, two above share_to_doctor at 0x7f120ccd. As everywhere
   * here, the gaps carry no meaning a caller can use, and each id should be taken from its field.
   */
  public static final int share_wechat_friends = 0x7f120ccf;

  public static final int share_wechat_moments = 0x7f120cd0;

  public static final int srl_component_falsify = 0x7f120d0e;

  public static final int srl_content_empty = 0x7f120d0f;

  public static final int status_bar_notification_info_overflow = 0x7f120d18;

  public static final int system_default_channel = 0x7f120d2b;

  public static final int tips_not_wifi = 0x7f120d77;

  public static final int tips_not_wifi_cancel = 0x7f120d78;

  public static final int tips_not_wifi_confirm = 0x7f120d79;

  public static final int title_settings_dialog = 0x7f120d85;

  public static final int toast_sugar_delete = 0x7f120d9e;

  /**
   * The thirteen video_ constants run consecutively, 0x7f120fb0 to 0x7f120fbc: 0xfbc − 0xfb0 = 12,
   * plus one. video_app_name and video_app_name_debug are two independent entries, and choosing
   * between them is up to the caller.
   */
  public static final int video_app_name = 0x7f120fb0;

  public static final int video_app_name_debug = 0x7f120fb1;

  public static final int video_check_net = 0x7f120fb2;

  public static final int video_check_wifi = 0x7f120fb3;

  public static final int video_confirm = 0x7f120fb4;

  public static final int video_continue = 0x7f120fb5;

  public static final int video_go_back = 0x7f120fb6;

  public static final int video_loading = 0x7f120fb7;

  public static final int video_loading_failed = 0x7f120fb8;

  public static final int video_mobile_net = 0x7f120fb9;

  public static final int video_net_error = 0x7f120fba;

  public static final int video_relook = 0x7f120fbb;

  public static final int video_reset = 0x7f120fbc;

  /**
   * vip_expired at 0x7f120fbe skips 0x7f120fbd after video_reset. The three vip_ values are then
   * consecutive up to 0x7f120fc0.
   */
  public static final int vip_expired = 0x7f120fbe;

  public static final int vip_point = 0x7f120fbf;

  public static final int vip_start_use = 0x7f120fc0;

  public static final int x5web_app_name = 0x7f120fd6;

  public static final int yzappsdk_save_image = 0x7f120fde;

  public static final int yzappsdk_save_image_failed = 0x7f120fdf;

  /**
   * This is the highest value in the class, 0x7f120fe0, which is 2131890144 in decimal (2131886080
   * + 0xfe0, that is + 4064). Its entry index 0x0fe0 is well inside the 16-bit range the id layout
   * allows.
   */
  public static final int yzappsdk_save_image_succeed = 0x7f120fe0;

  /**
   * Private and empty, so no code outside the class can create an instance. Since every member is
   * a static constant, an instance would hold nothing, and callers read the fields through the
   * class name alone.
   */
  private R$string() {
  }
}
