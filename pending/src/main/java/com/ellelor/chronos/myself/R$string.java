/*
 * Assigns a fixed int identifier to each of 1166 names, as public static final fields of a final
 * class that cannot be instantiated and has no methods. Most fields are compile-time constants
 * that javac copies into every class that reads them. Three are blank finals set in the static
 * initializer, so they are read through this class at run time. Values share the upper half 0x7f12
 * and rise as the names advance in ASCII order. Runs of consecutive numbers are broken by gaps, so
 * an identifier can only be obtained by naming its field.
 */
package com.ellelor.chronos.myself;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, and everything it offers is static int fields. The fields are public and matched
 * by exact, case-sensitive name, so renaming one means changing every reference to it. Nothing
 * here turns an identifier into text: each value is only an int handle, and this class gives no
 * way to look one up by name or to list them.
 */
public final class R$string {
  /**
   * The only field whose name starts with an uppercase letter, and the first in the table, because
   * uppercase letters (0x41 to 0x5a) sort before lowercase ones (0x61 to 0x7a) in ASCII; P is 0x50
   * and a is 0x61. Its value, 0x7f12000e, is the smallest in the class. A static final int set
   * from a literal is a compile-time constant, so a changed value reaches other classes only once
   * they are recompiled.
   */
  public static final int Playback_failed = 0x7f12000e;

  /**
   * Starts a run that climbs by exactly one per field: from 0x7f120011 here to 0x7f12002b at
   * abc_toolbar_collapse_description, 0x2b minus 0x11 is 26, so the run holds 27 fields, all
   * prefixed abc_. No field in this class takes 0x7f12000f or 0x7f120010, the two values between
   * Playback_failed and this one.
   */
  public static final int abc_action_bar_home_description = 0x7f120011;

  public static final int abc_action_bar_up_description = 0x7f120012;

  public static final int abc_action_menu_overflow_description = 0x7f120013;

  public static final int abc_action_mode_done = 0x7f120014;

  public static final int abc_activity_chooser_view_see_all = 0x7f120015;

  public static final int abc_activitychooserview_choose_application = 0x7f120016;

  public static final int abc_capital_off = 0x7f120017;

  public static final int abc_capital_on = 0x7f120018;

  /**
   * The nine abc_menu_*_shortcut_label fields, from alt to sym, take 0x7f120019 through 0x7f120021
   * in name order, not keyboard order. abc_prepend_shortcut_label follows at 0x7f120022 because
   * "prepend" sorts after "menu". Code that needs several of these labels has to name each one;
   * their order here says nothing about how they are meant to be combined.
   */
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
   * abc_search_hint comes before the five abc_searchview_* fields because the underscore after
   * "search" is 0x5f, which is lower than "v" at 0x76. That gives 0x7f120023 here and 0x7f120024
   * to 0x7f120028 for the searchview fields (clear, query, search, submit, voice).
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
   * The numbering jumps here: from 0x7f12002b on the line above to 0x7f1200c4 is a step of 0x99,
   * which is 153. Because of gaps like this, adding or subtracting from one field's value does not
   * give a neighbouring field's identifier. Each value must be read from its own field.
   */
  public static final int album_name_all = 0x7f1200c4;

  /**
   * androidx_startup sorts ahead of app_name because after the shared "a", "n" (0x6e) comes before
   * "p" (0x70). It takes 0x7f1200ca, and app_name and app_no_network follow as the adjacent pair
   * 0x7f1200de and 0x7f1200df.
   */
  public static final int androidx_startup = 0x7f1200ca;

  public static final int app_name = 0x7f1200de;

  public static final int app_no_network = 0x7f1200df;

  /**
   * appbar_scrolling_view_behavior sorts after app_no_network because the underscore in "app_"
   * (0x5f) is lower than "b" in "appb". Its value is 0x7f1200f4, 0x15 (21) past 0x7f1200df.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f1200f4;

  /**
   * bottom_sheet_behavior (0x7f1201b2) precedes bottomsheet_action_expand_halfway (0x7f1201b3)
   * because at the seventh character the underscore (0x5f) is lower than "s" (0x73). The two names
   * look nearly the same but are separate fields with separate values.
   */
  public static final int bottom_sheet_behavior = 0x7f1201b2;

  public static final int bottomsheet_action_expand_halfway = 0x7f1201b3;

  /**
   * Four brvah_* fields run from 0x7f1201d5 to 0x7f1201d8; 0x1d8 minus 0x1d5 is 3, so the four are
   * consecutive.
   */
  public static final int brvah_app_name = 0x7f1201d5;

  public static final int brvah_load_end = 0x7f1201d6;

  public static final int brvah_load_failed = 0x7f1201d7;

  public static final int brvah_loading = 0x7f1201d8;

  /**
   * The eight button_* fields take 0x7f1201dd through 0x7f1201e4 without a gap. Each base name
   * comes directly before its _default form, as with button_apply at 0x7f1201dd and
   * button_apply_default at 0x7f1201de, because a name that is a prefix of another sorts first.
   */
  public static final int button_apply = 0x7f1201dd;

  public static final int button_apply_default = 0x7f1201de;

  public static final int button_back = 0x7f1201df;

  public static final int button_ok = 0x7f1201e0;

  public static final int button_original = 0x7f1201e1;

  public static final int button_preview = 0x7f1201e2;

  public static final int button_sure = 0x7f1201e3;

  public static final int button_sure_default = 0x7f1201e4;

  public static final int calendar = 0x7f1201e8;

  public static final int call = 0x7f1201e9;

  public static final int cancle = 0x7f1201f2;

  /**
   * The three character_counter_* fields sit at 0x7f120205, 0x7f120206 and 0x7f120207. The order
   * is content_description, then overflowed_content_description, then pattern, since "c" < "o" <
   * "p".
   */
  public static final int character_counter_content_description = 0x7f120205;

  public static final int character_counter_overflowed_content_description = 0x7f120206;

  public static final int character_counter_pattern = 0x7f120207;

  /**
   * checkin (0x7f120215) comes before chip_text (0x7f120216) because the third letters compare "e"
   * against "i".
   */
  public static final int checkin = 0x7f120215;

  public static final int chip_text = 0x7f120216;

  public static final int clear_text_end_icon_content_description = 0x7f120222;

  public static final int click_to_restart = 0x7f120223;

  /**
   * Opens the longest unbroken run in the class. common_add_symbol at 0x7f120248 through
   * common_window_video_perparing at 0x7f120295 rise by one each time; 0x295 minus 0x248 is 0x4d,
   * or 77, so 78 fields share the common_ prefix with no gap.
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
   * Fifteen common_google_play_services_* fields fill 0x7f120251 to 0x7f12025f: 0x25f minus 0x251
   * is 14. Sorting groups them as three enable_, three install_, two notification_, unknown_issue,
   * unsupported_text, three update_, updating_text and wear_update_text. Apart from adjacent
   * values, the class draws no link between them.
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

  /**
   * The eight common_pickerview_* fields (0x7f120269 to 0x7f120270) carry the same suffixes as the
   * pickerview_* fields further down (0x7f120997 to 0x7f12099e), yet every pair has a different
   * int. Switching a caller from one family to the other therefore changes which identifier it
   * passes, even though the suffix stays the same.
   */
  public static final int common_pickerview_cancel = 0x7f120269;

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
   * The eleven common_soft_num_* fields are ordered by the spelling of the word, not by the digit.
   * dot is 0x7f12027b, eight 0x7f12027c, five 0x7f12027d, and zero comes last at 0x7f120285.
   * Mapping a digit d to its field by computing "zero's value plus d" would give wrong results:
   * for d = 1 it yields 0x7f120286, which is common_suger_friends. Each digit must be mapped to
   * its own named field.
   */
  public static final int common_soft_num_dot = 0x7f12027b;

  public static final int common_soft_num_eight = 0x7f12027c;

  public static final int common_soft_num_five = 0x7f12027d;

  public static final int common_soft_num_four = 0x7f12027e;

  public static final int common_soft_num_nine = 0x7f12027f;

  public static final int common_soft_num_one = 0x7f120280;

  public static final int common_soft_num_seven = 0x7f120281;

  public static final int common_soft_num_six = 0x7f120282;

  public static final int common_soft_num_three = 0x7f120283;

  public static final int common_soft_num_two = 0x7f120284;

  public static final int common_soft_num_zero = 0x7f120285;

  public static final int common_suger_friends = 0x7f120286;

  /**
   * common_sure (0x7f120287) and common_sure2 (0x7f120288) are separate identifiers. The
   * digit-suffixed name follows its base because the base is a prefix of it.
   */
  public static final int common_sure = 0x7f120287;

  public static final int common_sure2 = 0x7f120288;

  /**
   * Four common_toast_* fields run consecutively from 0x7f120289 (error) through 0x7f12028c
   * (video_cant_see). save_success and update_success sit between them in name order.
   */
  public static final int common_toast_error = 0x7f120289;

  public static final int common_toast_save_success = 0x7f12028a;

  public static final int common_toast_update_success = 0x7f12028b;

  public static final int common_toast_video_cant_see = 0x7f12028c;

  public static final int common_txt_activities_comment_edit_hide = 0x7f12028d;

  public static final int common_txt_collection_last = 0x7f12028e;

  public static final int common_txt_teach_article_comment_edit_hide = 0x7f12028f;

  public static final int common_whippletree = 0x7f120290;

  /**
   * The five common_window_* fields take 0x7f120291 to 0x7f120295. That closes the 78-field
   * common_ run, and the next value, 0x7f12029e, is nine higher.
   */
  public static final int common_window_loading = 0x7f120291;

  public static final int common_window_loading_save = 0x7f120292;

  public static final int common_window_post = 0x7f120293;

  public static final int common_window_releasing = 0x7f120294;

  public static final int common_window_video_perparing = 0x7f120295;

  /**
   * confirm_delete_one, confirm_delete_one_no and confirm_delete_one_yes take 0x7f12029e,
   * 0x7f12029f and 0x7f1202a0. The bare name leads, and "_no" sorts before "_yes".
   */
  public static final int confirm_delete_one = 0x7f12029e;

  public static final int confirm_delete_one_no = 0x7f12029f;

  public static final int confirm_delete_one_yes = 0x7f1202a0;

  /**
   * delete_error is 0x7f1202c2, but delete_success is 0x7f1202c6: none of the three values between
   * them belongs to a field in this class. delete_success_null follows directly at 0x7f1202c7.
   */
  public static final int delete_error = 0x7f1202c2;

  public static final int delete_success = 0x7f1202c6;

  public static final int delete_success_null = 0x7f1202c7;

  public static final int empty_text = 0x7f120328;

  /**
   * The error_* fields are not one unbroken run. file_type, gif and icon_content_description take
   * 0x7f120331 to 0x7f120333. no_video_activity is 0x7f120337, and the over_* group begins at
   * 0x7f120339. error_type_conflict at 0x7f12033f and error_under_quality at 0x7f120340 come after
   * a further one-value gap.
   */
  public static final int error_file_type = 0x7f120331;

  public static final int error_gif = 0x7f120332;

  public static final int error_icon_content_description = 0x7f120333;

  public static final int error_no_video_activity = 0x7f120337;

  public static final int error_over_count = 0x7f120339;

  public static final int error_over_count_default = 0x7f12033a;

  /**
   * error_over_original_count (0x7f12033b) and error_over_original_size (0x7f12033c) are adjacent.
   * They sit between error_over_count_default and error_over_quality because "original" sorts
   * between "count" and "quality".
   */
  public static final int error_over_original_count = 0x7f12033b;

  public static final int error_over_original_size = 0x7f12033c;

  public static final int error_over_quality = 0x7f12033d;

  public static final int error_type_conflict = 0x7f12033f;

  public static final int error_under_quality = 0x7f120340;

  /**
   * The 51 exo_* fields cover 0x7f120345 to 0x7f120377 without a break (0x377 minus 0x345 is 0x32,
   * or 50). The first 27, through exo_controls_vr_description at 0x7f12035f, are exo_controls_*.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f120345;

  public static final int exo_controls_cc_enabled_description = 0x7f120346;

  public static final int exo_controls_custom_playback_speed = 0x7f120347;

  public static final int exo_controls_fastforward_description = 0x7f120348;

  public static final int exo_controls_fullscreen_enter_description = 0x7f120349;

  public static final int exo_controls_fullscreen_exit_description = 0x7f12034a;

  public static final int exo_controls_hide = 0x7f12034b;

  public static final int exo_controls_next_description = 0x7f12034c;

  public static final int exo_controls_overflow_hide_description = 0x7f12034d;

  public static final int exo_controls_overflow_show_description = 0x7f12034e;

  public static final int exo_controls_pause_description = 0x7f12034f;

  public static final int exo_controls_play_description = 0x7f120350;

  public static final int exo_controls_playback_speed = 0x7f120351;

  public static final int exo_controls_playback_speed_normal = 0x7f120352;

  public static final int exo_controls_previous_description = 0x7f120353;

  /**
   * The three exo_controls_repeat_*_description fields sort as all, off, one (0x7f120354 to
   * 0x7f120356), by spelling rather than by any cycle order. A caller stepping through repeat
   * modes must pick each field by name instead of adding to the first value.
   */
  public static final int exo_controls_repeat_all_description = 0x7f120354;

  public static final int exo_controls_repeat_off_description = 0x7f120355;

  public static final int exo_controls_repeat_one_description = 0x7f120356;

  public static final int exo_controls_rewind_description = 0x7f120357;

  public static final int exo_controls_seek_bar_description = 0x7f120358;

  public static final int exo_controls_settings_description = 0x7f120359;

  public static final int exo_controls_show = 0x7f12035a;

  public static final int exo_controls_shuffle_off_description = 0x7f12035b;

  public static final int exo_controls_shuffle_on_description = 0x7f12035c;

  public static final int exo_controls_stop_description = 0x7f12035d;

  public static final int exo_controls_time_placeholder = 0x7f12035e;

  public static final int exo_controls_vr_description = 0x7f12035f;

  /**
   * Six exo_download_* fields take 0x7f120360 to 0x7f120365. exo_item_list at 0x7f120366 then
   * separates them from the exo_track_* group.
   */
  public static final int exo_download_completed = 0x7f120360;

  public static final int exo_download_description = 0x7f120361;

  public static final int exo_download_downloading = 0x7f120362;

  public static final int exo_download_failed = 0x7f120363;

  public static final int exo_download_notification_channel_name = 0x7f120364;

  public static final int exo_download_removing = 0x7f120365;

  public static final int exo_item_list = 0x7f120366;

  /**
   * Seventeen exo_track_* names fill 0x7f120367 to 0x7f120377: bitrate, mono, resolution, four
   * role_ entries, five selection_ entries, stereo, three surround entries and unknown. 0x377
   * minus 0x367 is 16, so there is no gap.
   */
  public static final int exo_track_bitrate = 0x7f120367;

  public static final int exo_track_mono = 0x7f120368;

  public static final int exo_track_resolution = 0x7f120369;

  public static final int exo_track_role_alternate = 0x7f12036a;

  public static final int exo_track_role_closed_captions = 0x7f12036b;

  public static final int exo_track_role_commentary = 0x7f12036c;

  public static final int exo_track_role_supplementary = 0x7f12036d;

  public static final int exo_track_selection_auto = 0x7f12036e;

  public static final int exo_track_selection_none = 0x7f12036f;

  public static final int exo_track_selection_title_audio = 0x7f120370;

  public static final int exo_track_selection_title_text = 0x7f120371;

  public static final int exo_track_selection_title_video = 0x7f120372;

  public static final int exo_track_stereo = 0x7f120373;

  public static final int exo_track_surround = 0x7f120374;

  /**
   * surround_5_point_1 (0x7f120375) precedes surround_7_point_1 (0x7f120376) because the digit "5"
   * (0x35) sorts below "7" (0x37). Plain exo_track_surround, a prefix of both, comes just before
   * them at 0x7f120374.
   */
  public static final int exo_track_surround_5_point_1 = 0x7f120375;

  public static final int exo_track_surround_7_point_1 = 0x7f120376;

  public static final int exo_track_unknown = 0x7f120377;

  /**
   * exposed_dropdown_menu_content_description (0x7f120379) and the two fab_transformation_* fields
   * (0x7f12037c, 0x7f12037d) stand alone between the exo_ and filter_ groups. Two values separate
   * them.
   */
  public static final int exposed_dropdown_menu_content_description = 0x7f120379;

  public static final int fab_transformation_scrim_behavior = 0x7f12037c;

  public static final int fab_transformation_sheet_behavior = 0x7f12037d;

  /**
   * Twenty-three filter_* fields run without a gap from 0x7f12038b to 0x7f1203a1 (0x3a1 minus
   * 0x38b is 22). filter_none is in the middle at 0x7f120398 only because of its spelling: no
   * value here marks it as the first or default choice.
   */
  public static final int filter_barrelblur = 0x7f12038b;

  public static final int filter_bilateral = 0x7f12038c;

  public static final int filter_blackandwhite = 0x7f12038d;

  public static final int filter_bulgedistortion = 0x7f12038e;

  public static final int filter_cgacolorspace = 0x7f12038f;

  public static final int filter_contrast = 0x7f120390;

  public static final int filter_crossprocess = 0x7f120391;

  public static final int filter_gamma = 0x7f120392;

  public static final int filter_grayscale = 0x7f120393;

  public static final int filter_haze = 0x7f120394;

  public static final int filter_hue = 0x7f120395;

  public static final int filter_invert = 0x7f120396;

  public static final int filter_monochrome = 0x7f120397;

  public static final int filter_none = 0x7f120398;

  public static final int filter_overlay = 0x7f120399;

  public static final int filter_posterize = 0x7f12039a;

  public static final int filter_sepia = 0x7f12039b;

  public static final int filter_sharpen = 0x7f12039c;

  public static final int filter_sketch = 0x7f12039d;

  public static final int filter_sphererefraction = 0x7f12039e;

  public static final int filter_temperature = 0x7f12039f;

  public static final int filter_tonecurve = 0x7f1203a0;

  public static final int filter_vignette = 0x7f1203a1;

  /**
   * hide_bottom_view_on_scroll_behavior is 0x7f120403. The seven hms_* fields follow at 0x7f12040c
   * through 0x7f120412, eight values higher, with consecutive numbers among themselves.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120403;

  public static final int hms_apk_not_installed_hints = 0x7f12040c;

  public static final int hms_bindfaildlg_message = 0x7f12040d;

  public static final int hms_bindfaildlg_title = 0x7f12040e;

  public static final int hms_confirm = 0x7f12040f;

  public static final int hms_is_spoof = 0x7f120410;

  public static final int hms_push_channel = 0x7f120411;

  public static final int hms_spoof_hints = 0x7f120412;

  /**
   * icon_content_description (0x7f120418), ijkplayer_dummy (0x7f12041c), is_call (0x7f12048e) and
   * item_view_role_description (0x7f120499) are single entries with gaps between them. From
   * 0x7f12041c to 0x7f12048e the step is 0x72, or 114.
   */
  public static final int icon_content_description = 0x7f120418;

  public static final int ijkplayer_dummy = 0x7f12041c;

  public static final int is_call = 0x7f12048e;

  public static final int item_view_role_description = 0x7f120499;

  /**
   * material_* and md_* together make one unbroken stretch. The twenty material_* fields end at
   * 0x7f1204e8, and md_back_label continues at 0x7f1204e9, so 0x7f1204d5 to 0x7f1204f0 holds 28
   * fields across the two prefixes.
   */
  public static final int material_clock_display_divider = 0x7f1204d5;

  public static final int material_clock_toggle_content_description = 0x7f1204d6;

  public static final int material_hour_selection = 0x7f1204d7;

  public static final int material_hour_suffix = 0x7f1204d8;

  public static final int material_minute_selection = 0x7f1204d9;

  public static final int material_minute_suffix = 0x7f1204da;

  /**
   * The five material_motion_easing_* fields take 0x7f1204db to 0x7f1204df in name order:
   * accelerated, decelerated, emphasized, linear, standard.
   */
  public static final int material_motion_easing_accelerated = 0x7f1204db;

  public static final int material_motion_easing_decelerated = 0x7f1204dc;

  public static final int material_motion_easing_emphasized = 0x7f1204dd;

  public static final int material_motion_easing_linear = 0x7f1204de;

  public static final int material_motion_easing_standard = 0x7f1204df;

  public static final int material_slider_range_end = 0x7f1204e0;

  public static final int material_slider_range_start = 0x7f1204e1;

  /**
   * Seven material_timepicker_* fields fill 0x7f1204e2 to 0x7f1204e8. am and pm are not adjacent
   * (0x7f1204e2 and 0x7f1204e6) because the clock, hour and minute entries sort between them.
   */
  public static final int material_timepicker_am = 0x7f1204e2;

  public static final int material_timepicker_clock_mode_description = 0x7f1204e3;

  public static final int material_timepicker_hour = 0x7f1204e4;

  public static final int material_timepicker_minute = 0x7f1204e5;

  public static final int material_timepicker_pm = 0x7f1204e6;

  public static final int material_timepicker_select_time = 0x7f1204e7;

  public static final int material_timepicker_text_input_mode_description = 0x7f1204e8;

  /**
   * The eight md_* fields end at md_storage_perm_error, 0x7f1204f0. The module_ fields begin at
   * 0x7f120550, 0x60 (96) higher.
   */
  public static final int md_back_label = 0x7f1204e9;

  public static final int md_cancel_label = 0x7f1204ea;

  public static final int md_choose_label = 0x7f1204eb;

  public static final int md_custom_label = 0x7f1204ec;

  public static final int md_done_label = 0x7f1204ed;

  public static final int md_error_label = 0x7f1204ee;

  public static final int md_presets_label = 0x7f1204ef;

  public static final int md_storage_perm_error = 0x7f1204f0;

  /**
   * Fifty-three module_activities_* fields run in one sequence from 0x7f120550 to 0x7f120584;
   * 0x584 minus 0x550 is 0x34, or 52.
   */
  public static final int module_activities_activity = 0x7f120550;

  public static final int module_activities_activity_detail = 0x7f120551;

  public static final int module_activities_bind_send_doctor = 0x7f120552;

  public static final int module_activities_cancel = 0x7f120553;

  public static final int module_activities_click_good = 0x7f120554;

  public static final int module_activities_copy_success = 0x7f120555;

  public static final int module_activities_delete_video = 0x7f120556;

  /**
   * module_activities_detele_fail (0x7f120557) and module_activities_detele_success (0x7f120558)
   * are referenced by these exact spellings. They sit after module_activities_delete_video because
   * "del" sorts before "det".
   */
  public static final int module_activities_detele_fail = 0x7f120557;

  public static final int module_activities_detele_success = 0x7f120558;

  public static final int module_activities_edit_video = 0x7f120559;

  public static final int module_activities_error_gif = 0x7f12055a;

  public static final int module_activities_homepage = 0x7f12055b;

  public static final int module_activities_invite = 0x7f12055c;

  public static final int module_activities_invite_succcess = 0x7f12055d;

  public static final int module_activities_network_error = 0x7f12055e;

  public static final int module_activities_no_pay_to_send_doctor = 0x7f12055f;

  public static final int module_activities_no_purchased_good = 0x7f120560;

  public static final int module_activities_nomore = 0x7f120561;

  public static final int module_activities_nosdcard = 0x7f120562;

  public static final int module_activities_photo = 0x7f120563;

  public static final int module_activities_photo_album = 0x7f120564;

  public static final int module_activities_post_fail = 0x7f120565;

  public static final int module_activities_post_success = 0x7f120566;

  public static final int module_activities_purchased_good = 0x7f120567;

  public static final int module_activities_purchased_good_tip = 0x7f120568;

  public static final int module_activities_release_fail = 0x7f120569;

  public static final int module_activities_release_illegal = 0x7f12056a;

  /**
   * Four module_activities_release_* fields run from 0x7f120569 to 0x7f12056c (fail, illegal,
   * know, not_empty). module_activities_replace_bgImage follows at 0x7f12056d because "rel" sorts
   * before "rep".
   */
  public static final int module_activities_release_know = 0x7f12056b;

  public static final int module_activities_release_not_empty = 0x7f12056c;

  public static final int module_activities_replace_bgImage = 0x7f12056d;

  public static final int module_activities_save_homepage_failed = 0x7f12056e;

  public static final int module_activities_save_homepage_failed_error = 0x7f12056f;

  public static final int module_activities_see_comment = 0x7f120570;

  public static final int module_activities_select_purchased = 0x7f120571;

  public static final int module_activities_share_activity_style = 0x7f120572;

  public static final int module_activities_share_failed = 0x7f120573;

  public static final int module_activities_share_sucess = 0x7f120574;

  public static final int module_activities_signup = 0x7f120575;

  public static final int module_activities_signup_cancel_fail = 0x7f120576;

  public static final int module_activities_signup_cancel_sucess = 0x7f120577;

  /**
   * module_activities_signup_success (0x7f120578) and module_activities_signup_success_1
   * (0x7f120579) are two distinct identifiers. The "_1" is part of the field name, not an index
   * that can be computed.
   */
  public static final int module_activities_signup_success = 0x7f120578;

  public static final int module_activities_signup_success_1 = 0x7f120579;

  public static final int module_activities_sure = 0x7f12057a;

  public static final int module_activities_takephoneError_cut_failed = 0x7f12057b;

  public static final int module_activities_takephoneError_take_failed = 0x7f12057c;

  public static final int module_activities_think_again = 0x7f12057d;

  public static final int module_activities_txt_collect = 0x7f12057e;

  public static final int module_activities_txt_comment = 0x7f12057f;

  public static final int module_activities_txt_like = 0x7f120580;

  public static final int module_activities_urge = 0x7f120581;

  public static final int module_activities_version_low_txt = 0x7f120582;

  public static final int module_activities_video_deleted = 0x7f120583;

  public static final int module_activities_video_uploading = 0x7f120584;

  /**
   * Starts the five module_myself_* fields, 0x7f120729 to 0x7f12072d. Only this one and
   * module_myself_txt_find_read have literal initializers; the other three get their values in the
   * static block at the end of the class.
   */
  public static final int module_myself_find_network_error = 0x7f120729;

  /**
   * Declared without an initializer, so it is a blank final that the static block must assign
   * exactly once; otherwise the class fails to compile. It is not a compile-time constant, so it
   * cannot be a switch case label, and readers fetch its value from this class at run time. Its
   * value, 0x7f12072a, fills the slot between 0x7f120729 above and 0x7f12072b below.
   */
  public static final int module_myself_txt_collection_last;

  /**
   * The one literal-initialized module_myself_* field between the blank finals. Its 0x7f12072b is
   * fixed here, while the fields on either side get 0x7f12072a and 0x7f12072c only once the static
   * block has run.
   */
  public static final int module_myself_txt_find_read = 0x7f12072b;

  /**
   * A second blank final, set to 0x7f12072c in the static block. That places it one above
   * module_myself_txt_find_read in both name order and value, as the rest of the table would lead
   * a reader to expect.
   */
  public static final int module_myself_txt_find_recommend;

  /**
   * The third blank final, set to 0x7f12072d in the static block. Once that assignment has run,
   * module_myself_*, module_pay_* and module_resource_* form one gap-free range, 0x7f120729 to
   * 0x7f120769: 5 + 57 + 3 fields, matching 0x769 minus 0x729 = 64, plus one.
   */
  public static final int module_myself_txt_my_collection;

  /**
   * Fifty-seven module_pay_* fields follow without a gap, from 0x7f12072e to 0x7f120766 (0x766
   * minus 0x72e is 0x38, or 56).
   */
  public static final int module_pay_activity_title_record = 0x7f12072e;

  public static final int module_pay_care_service = 0x7f12072f;

  public static final int module_pay_care_service_dredge = 0x7f120730;

  public static final int module_pay_care_service_expired = 0x7f120731;

  public static final int module_pay_care_service_expired_diet_prompt = 0x7f120732;

  public static final int module_pay_care_service_to = 0x7f120733;

  public static final int module_pay_care_service_un_diet_prompt = 0x7f120734;

  public static final int module_pay_care_service_will_expire = 0x7f120735;

  public static final int module_pay_care_service_will_expire_my = 0x7f120736;

  public static final int module_pay_care_service_will_expire_today = 0x7f120737;

  public static final int module_pay_dialog_expire_btn_ok = 0x7f120738;

  public static final int module_pay_dialog_expire_content = 0x7f120739;

  public static final int module_pay_dialog_title = 0x7f12073a;

  public static final int module_pay_dialog_un_pay_btn_cancel = 0x7f12073b;

  public static final int module_pay_dialog_un_pay_btn_ok = 0x7f12073c;

  public static final int module_pay_dialog_un_pay_content = 0x7f12073d;

  public static final int module_pay_explain_service = 0x7f12073e;

  public static final int module_pay_item_record_name = 0x7f12073f;

  public static final int module_pay_long_service = 0x7f120740;

  public static final int module_pay_look_pay_mode = 0x7f120741;

  public static final int module_pay_my_long_service_privilege = 0x7f120742;

  /**
   * module_pay_one_month (0x7f120743) and module_pay_one_month_num (0x7f120744) differ only by the
   * "_num" suffix. Each is a separate identifier, and the suffix has no numeric meaning in this
   * class.
   */
  public static final int module_pay_one_month = 0x7f120743;

  public static final int module_pay_one_month_num = 0x7f120744;

  public static final int module_pay_open_style = 0x7f120745;

  public static final int module_pay_open_style1 = 0x7f120746;

  public static final int module_pay_phone_consult = 0x7f120747;

  public static final int module_pay_privilege_function = 0x7f120748;

  public static final int module_pay_privilege_service = 0x7f120749;

  /**
   * The eight module_pay_privilege_service_content_* fields and the eight ..._title_* fields share
   * the suffixes call, class, diet, help, im, medication, order and sport, in the same order. So
   * for any suffix the title value is the content value plus 8: content_call is 0x7f12074a and
   * title_call is 0x7f120752. That offset only describes the current numbering; each value should
   * still be read from its own field.
   */
  public static final int module_pay_privilege_service_content_call = 0x7f12074a;

  public static final int module_pay_privilege_service_content_class = 0x7f12074b;

  public static final int module_pay_privilege_service_content_diet = 0x7f12074c;

  public static final int module_pay_privilege_service_content_help = 0x7f12074d;

  public static final int module_pay_privilege_service_content_im = 0x7f12074e;

  public static final int module_pay_privilege_service_content_medication = 0x7f12074f;

  public static final int module_pay_privilege_service_content_order = 0x7f120750;

  public static final int module_pay_privilege_service_content_sport = 0x7f120751;

  public static final int module_pay_privilege_service_title_call = 0x7f120752;

  public static final int module_pay_privilege_service_title_class = 0x7f120753;

  public static final int module_pay_privilege_service_title_diet = 0x7f120754;

  public static final int module_pay_privilege_service_title_help = 0x7f120755;

  public static final int module_pay_privilege_service_title_im = 0x7f120756;

  public static final int module_pay_privilege_service_title_medication = 0x7f120757;

  public static final int module_pay_privilege_service_title_order = 0x7f120758;

  public static final int module_pay_privilege_service_title_sport = 0x7f120759;

  /**
   * Twelve module_pay_privilege_title_* fields run from 0x7f12075a (ask) to 0x7f120765 (sport).
   * The three share entries sort as share, share_all, share_pressure, because a prefix sorts
   * before its longer forms.
   */
  public static final int module_pay_privilege_title_ask = 0x7f12075a;

  public static final int module_pay_privilege_title_call = 0x7f12075b;

  public static final int module_pay_privilege_title_class = 0x7f12075c;

  public static final int module_pay_privilege_title_diet = 0x7f12075d;

  public static final int module_pay_privilege_title_help = 0x7f12075e;

  public static final int module_pay_privilege_title_im = 0x7f12075f;

  public static final int module_pay_privilege_title_medication = 0x7f120760;

  public static final int module_pay_privilege_title_order = 0x7f120761;

  public static final int module_pay_privilege_title_share = 0x7f120762;

  public static final int module_pay_privilege_title_share_all = 0x7f120763;

  public static final int module_pay_privilege_title_share_pressure = 0x7f120764;

  public static final int module_pay_privilege_title_sport = 0x7f120765;

  public static final int module_pay_service_protocol = 0x7f120766;

  /**
   * The three module_resource_* fields take 0x7f120767 to 0x7f120769. Then the numbering jumps to
   * module_shop_* at 0x7f1207da, a step of 0x71, or 113.
   */
  public static final int module_resource_error_net = 0x7f120767;

  public static final int module_resource_more = 0x7f120768;

  public static final int module_resource_video = 0x7f120769;

  /**
   * Opens the largest single-prefix run: 170 module_shop_* fields from 0x7f1207da to 0x7f120883
   * with no gap (0x883 minus 0x7da is 0xa9, or 169).
   */
  public static final int module_shop_actual_payment = 0x7f1207da;

  public static final int module_shop_add_address = 0x7f1207db;

  public static final int module_shop_add_address_title = 0x7f1207dc;

  public static final int module_shop_add_receive_address = 0x7f1207dd;

  public static final int module_shop_address = 0x7f1207de;

  public static final int module_shop_afternoon = 0x7f1207df;

  public static final int module_shop_all_price = 0x7f1207e0;

  public static final int module_shop_already_sign = 0x7f1207e1;

  public static final int module_shop_already_take = 0x7f1207e2;

  public static final int module_shop_appay_return_prompt = 0x7f1207e3;

  public static final int module_shop_apple_refund = 0x7f1207e4;

  public static final int module_shop_apple_refund_check = 0x7f1207e5;

  public static final int module_shop_apply_refund = 0x7f1207e6;

  public static final int module_shop_can_buy_one = 0x7f1207e7;

  public static final int module_shop_cancel_order = 0x7f1207e8;

  public static final int module_shop_cant_modify = 0x7f1207e9;

  public static final int module_shop_check_myservice = 0x7f1207ea;

  public static final int module_shop_check_order = 0x7f1207eb;

  public static final int module_shop_consult = 0x7f1207ec;

  public static final int module_shop_default_address = 0x7f1207ed;

  public static final int module_shop_delete_order = 0x7f1207ee;

  public static final int module_shop_edit_address = 0x7f1207ef;

  public static final int module_shop_enterprise = 0x7f1207f0;

  public static final int module_shop_exchange_detail = 0x7f1207f1;

  public static final int module_shop_faq = 0x7f1207f2;

  public static final int module_shop_first_order_reduce = 0x7f1207f3;

  /**
   * The module_shop_* weekday fields are scattered across the shop range by spelling, so their
   * values are not in week order. fri is 0x7f1207f4, mon 0x7f12080a, sat 0x7f12085e, sun
   * 0x7f120874, thur 0x7f12087a, tues 0x7f12087f and wed 0x7f120882. Stepping through a week by
   * adding to one value therefore gives unrelated fields.
   */
  public static final int module_shop_fri = 0x7f1207f4;

  public static final int module_shop_get_bydelivery = 0x7f1207f5;

  public static final int module_shop_get_byself = 0x7f1207f6;

  public static final int module_shop_get_goods_ways = 0x7f1207f7;

  public static final int module_shop_go_to_pay = 0x7f1207f8;

  public static final int module_shop_good_count_outrange = 0x7f1207f9;

  public static final int module_shop_goods_freight = 0x7f1207fa;

  public static final int module_shop_goods_info = 0x7f1207fb;

  public static final int module_shop_goods_price = 0x7f1207fc;

  public static final int module_shop_invoice_content = 0x7f1207fd;

  public static final int module_shop_invoice_enterprise = 0x7f1207fe;

  public static final int module_shop_invoice_enterprise_number = 0x7f1207ff;

  public static final int module_shop_invoice_info = 0x7f120800;

  public static final int module_shop_invoice_no_need = 0x7f120801;

  public static final int module_shop_invoice_self = 0x7f120802;

  public static final int module_shop_invoice_title = 0x7f120803;

  public static final int module_shop_invoice_type = 0x7f120804;

  public static final int module_shop_is_delete_this_address = 0x7f120805;

  public static final int module_shop_know = 0x7f120806;

  public static final int module_shop_limit_200 = 0x7f120807;

  public static final int module_shop_logstics_detail = 0x7f120808;

  public static final int module_shop_make_sure_pay = 0x7f120809;

  public static final int module_shop_mon = 0x7f12080a;

  /**
   * module_shop_morning (0x7f12080b) and module_shop_afternoon (0x7f1207df) are far apart:
   * afternoon is 44 values lower because "a" sorts before "m".
   */
  public static final int module_shop_morning = 0x7f12080b;

  /**
   * module_shop_my_order (0x7f12080c) and module_shop_my_orders (0x7f12080d) differ by one
   * trailing letter and are adjacent. A reference to either resolves only by exact name.
   */
  public static final int module_shop_my_order = 0x7f12080c;

  public static final int module_shop_my_orders = 0x7f12080d;

  public static final int module_shop_need_after_sales_serivce = 0x7f12080e;

  public static final int module_shop_none_address = 0x7f12080f;

  public static final int module_shop_none_order = 0x7f120810;

  public static final int module_shop_not_enough_goods = 0x7f120811;

  public static final int module_shop_not_writereceipt = 0x7f120812;

  public static final int module_shop_notice = 0x7f120813;

  public static final int module_shop_order_count = 0x7f120814;

  public static final int module_shop_order_detail = 0x7f120815;

  public static final int module_shop_order_info = 0x7f120816;

  public static final int module_shop_order_make_sure = 0x7f120817;

  public static final int module_shop_order_number = 0x7f120818;

  public static final int module_shop_order_receive_address = 0x7f120819;

  public static final int module_shop_order_receive_address2 = 0x7f12081a;

  public static final int module_shop_order_time = 0x7f12081b;

  public static final int module_shop_order_time_style = 0x7f12081c;

  public static final int module_shop_out_patient_time = 0x7f12081d;

  public static final int module_shop_pay_failed = 0x7f12081e;

  /**
   * The module_shop_pay_* fields (failed, prefix, success, suffix, time at 0x7f12081e to
   * 0x7f120822) all precede module_shop_payment_method (0x7f120824). The underscore after "pay" is
   * 0x5f, below the "m" of "payment".
   */
  public static final int module_shop_pay_prefix = 0x7f12081f;

  public static final int module_shop_pay_success = 0x7f120820;

  public static final int module_shop_pay_suffix = 0x7f120821;

  public static final int module_shop_pay_time = 0x7f120822;

  public static final int module_shop_payment_alipay = 0x7f120823;

  public static final int module_shop_payment_method = 0x7f120824;

  public static final int module_shop_payment_wechat = 0x7f120825;

  public static final int module_shop_personal = 0x7f120826;

  public static final int module_shop_personal_name = 0x7f120827;

  public static final int module_shop_please_select_address = 0x7f120828;

  public static final int module_shop_please_select_refund_reason = 0x7f120829;

  public static final int module_shop_point_spend = 0x7f12082a;

  public static final int module_shop_point_spend_remind = 0x7f12082b;

  public static final int module_shop_points_deduction = 0x7f12082c;

  public static final int module_shop_points_deduction_dot = 0x7f12082d;

  public static final int module_shop_post_off_prompt = 0x7f12082e;

  public static final int module_shop_post_prompt = 0x7f12082f;

  public static final int module_shop_question_detail = 0x7f120830;

  public static final int module_shop_receipt = 0x7f120831;

  public static final int module_shop_receipt_address = 0x7f120832;

  public static final int module_shop_receipt_address_hint = 0x7f120833;

  public static final int module_shop_receipt_company = 0x7f120834;

  public static final int module_shop_receipt_company_number = 0x7f120835;

  public static final int module_shop_receipt_content = 0x7f120836;

  public static final int module_shop_receipt_head = 0x7f120837;

  public static final int module_shop_receipt_info = 0x7f120838;

  public static final int module_shop_receipt_note = 0x7f120839;

  public static final int module_shop_receipt_number_hint = 0x7f12083a;

  public static final int module_shop_receipt_personal_name = 0x7f12083b;

  public static final int module_shop_receipt_personal_name_hint = 0x7f12083c;

  public static final int module_shop_receipt_pleasewritecompany = 0x7f12083d;

  public static final int module_shop_receipt_title_list = 0x7f12083e;

  public static final int module_shop_receipt_toast_company = 0x7f12083f;

  public static final int module_shop_receipt_toast_correct_email = 0x7f120840;

  public static final int module_shop_receipt_toast_personal = 0x7f120841;

  public static final int module_shop_receipt_toast_personal_name = 0x7f120842;

  public static final int module_shop_receipt_toast_personal_name_limit = 0x7f120843;

  public static final int module_shop_receipt_toast_taxpayer_id = 0x7f120844;

  public static final int module_shop_receipt_type = 0x7f120845;

  public static final int module_shop_receive_invoice_email = 0x7f120846;

  public static final int module_shop_refund = 0x7f120847;

  public static final int module_shop_refund_detail = 0x7f120848;

  public static final int module_shop_refund_instructions = 0x7f120849;

  public static final int module_shop_refund_price = 0x7f12084a;

  public static final int module_shop_refund_prompt = 0x7f12084b;

  /**
   * module_shop_refund_reason (0x7f12084c) comes just before refund_reason1 to refund_reason4
   * (0x7f12084d to 0x7f120850). Here digit order matches value order: for n from 1 to 4, reason n
   * is 0x7f12084c + n, for example 0x7f12084c + 3 = 0x7f12084f for reason3.
   */
  public static final int module_shop_refund_reason = 0x7f12084c;

  public static final int module_shop_refund_reason1 = 0x7f12084d;

  public static final int module_shop_refund_reason2 = 0x7f12084e;

  public static final int module_shop_refund_reason3 = 0x7f12084f;

  public static final int module_shop_refund_reason4 = 0x7f120850;

  public static final int module_shop_request_error = 0x7f120851;

  public static final int module_shop_request_error_stop_sell = 0x7f120852;

  public static final int module_shop_resever_area = 0x7f120853;

  public static final int module_shop_resever_local_street = 0x7f120854;

  public static final int module_shop_resever_name = 0x7f120855;

  public static final int module_shop_resever_phone = 0x7f120856;

  public static final int module_shop_return_good = 0x7f120857;

  public static final int module_shop_return_number = 0x7f120858;

  public static final int module_shop_return_reason = 0x7f120859;

  public static final int module_shop_return_shop_list_page = 0x7f12085a;

  public static final int module_shop_return_time = 0x7f12085b;

  public static final int module_shop_return_type = 0x7f12085c;

  public static final int module_shop_return_type_same = 0x7f12085d;

  public static final int module_shop_sat = 0x7f12085e;

  public static final int module_shop_save = 0x7f12085f;

  public static final int module_shop_search_orders = 0x7f120860;

  public static final int module_shop_self_prompt_prefix = 0x7f120861;

  public static final int module_shop_self_prompt_suffix = 0x7f120862;

  public static final int module_shop_service_type = 0x7f120863;

  /**
   * Fourteen module_shop_state_* fields fill 0x7f120864 to 0x7f120871 (all through wait_received;
   * 0x871 minus 0x864 is 13). They sort alphabetically, so for instance cancel (0x7f120865)
   * precedes wait_paid (0x7f12086e). Their values follow spelling, not any order states are meant
   * to pass through.
   */
  public static final int module_shop_state_all = 0x7f120864;

  public static final int module_shop_state_cancel = 0x7f120865;

  public static final int module_shop_state_exchange = 0x7f120866;

  public static final int module_shop_state_exfunded = 0x7f120867;

  public static final int module_shop_state_finish = 0x7f120868;

  public static final int module_shop_state_old = 0x7f120869;

  public static final int module_shop_state_posted = 0x7f12086a;

  public static final int module_shop_state_refunded = 0x7f12086b;

  public static final int module_shop_state_refunding = 0x7f12086c;

  public static final int module_shop_state_returns = 0x7f12086d;

  public static final int module_shop_state_wait_paid = 0x7f12086e;

  public static final int module_shop_state_wait_pick = 0x7f12086f;

  public static final int module_shop_state_wait_post = 0x7f120870;

  public static final int module_shop_state_wait_received = 0x7f120871;

  public static final int module_shop_sumbit_order = 0x7f120872;

  public static final int module_shop_sumbit_refund = 0x7f120873;

  public static final int module_shop_sun = 0x7f120874;

  public static final int module_shop_sure_to_cancel = 0x7f120875;

  public static final int module_shop_sure_to_delete = 0x7f120876;

  /**
   * module_shop_take_code (0x7f120877) and module_shop_take_code2 (0x7f120878) are separate
   * adjacent identifiers. module_shop_tel follows them at 0x7f120879.
   */
  public static final int module_shop_take_code = 0x7f120877;

  public static final int module_shop_take_code2 = 0x7f120878;

  public static final int module_shop_tel = 0x7f120879;

  public static final int module_shop_thur = 0x7f12087a;

  public static final int module_shop_toast_copyed = 0x7f12087b;

  public static final int module_shop_toast_hospitle_cant_claim = 0x7f12087c;

  public static final int module_shop_toast_not_support_logistics = 0x7f12087d;

  public static final int module_shop_toast_order_address_empty = 0x7f12087e;

  public static final int module_shop_tues = 0x7f12087f;

  public static final int module_shop_txt_shop = 0x7f120880;

  public static final int module_shop_untake_goods = 0x7f120881;

  public static final int module_shop_wed = 0x7f120882;

  public static final int module_shop_writereceipt = 0x7f120883;

  /**
   * Eighteen module_shortvideo_* fields run from 0x7f120884 to 0x7f120895 without a gap. They
   * continue directly from the module_shop_* run's end at 0x7f120883.
   */
  public static final int module_shortvideo_bind_send_doctor = 0x7f120884;

  public static final int module_shortvideo_comment_deleted = 0x7f120885;

  public static final int module_shortvideo_icon_comment = 0x7f120886;

  public static final int module_shortvideo_icon_like_fill = 0x7f120887;

  public static final int module_shortvideo_icon_more = 0x7f120888;

  public static final int module_shortvideo_no_more = 0x7f120889;

  public static final int module_shortvideo_no_pay_to_send_doctor = 0x7f12088a;

  public static final int module_shortvideo_no_shortvideo = 0x7f12088b;

  public static final int module_shortvideo_share_failed = 0x7f12088c;

  public static final int module_shortvideo_share_sucess = 0x7f12088d;

  public static final int module_shortvideo_toast_article_no_comment_content = 0x7f12088e;

  public static final int module_shortvideo_toast_no_wifi_play = 0x7f12088f;

  public static final int module_shortvideo_txt_collect = 0x7f120890;

  public static final int module_shortvideo_txt_comment = 0x7f120891;

  public static final int module_shortvideo_txt_like = 0x7f120892;

  public static final int module_shortvideo_txt_share = 0x7f120893;

  public static final int module_shortvideo_txt_shortvideo_last = 0x7f120894;

  public static final int module_shortvideo_txt_teach_article_comment_edit_hide = 0x7f120895;

  /**
   * Thirty-five mtrl_* fields take 0x7f1208c1 to 0x7f1208e3. Thirty-one of them, from 0x7f1208c5,
   * are mtrl_picker_*, and they start at 0x7f1208c5 right after the four badge and chip entries.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1208c1;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1208c2;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1208c3;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1208c4;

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

  /**
   * The five mtrl_picker_range_header_* fields (0x7f1208d4 to 0x7f1208d8) sort as
   * only_end_selected, only_start_selected, selected, title, unselected. Both "only_" forms lead
   * because "o" precedes "s", "t" and "u".
   */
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
   * new_folder (0x7f12090f) and next (0x7f120910) are adjacent single fields. no_url follows at
   * 0x7f12092a, after a gap of 0x1a, or 26.
   */
  public static final int new_folder = 0x7f12090f;

  public static final int next = 0x7f120910;

  public static final int no_url = 0x7f12092a;

  /**
   * password_toggle_content_description and the four path_password_* fields form a five-value run
   * from 0x7f120978 to 0x7f12097c. "pas" sorts before "pat", so the toggle field leads.
   */
  public static final int password_toggle_content_description = 0x7f120978;

  public static final int path_password_eye = 0x7f120979;

  public static final int path_password_eye_mask_strike_through = 0x7f12097a;

  public static final int path_password_eye_mask_visible = 0x7f12097b;

  public static final int path_password_strike_through = 0x7f12097c;

  public static final int phone_num = 0x7f120995;

  public static final int photo_grid_capture = 0x7f120996;

  /**
   * Eight pickerview_* fields fill 0x7f120997 to 0x7f12099e. Their suffixes cancel, day, hours,
   * minutes, month, seconds, submit and year match the common_pickerview_* set, in the same
   * alphabetical order.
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
   * The six pull_to_refresh_* fields run from 0x7f1209e9 to 0x7f1209ee. The three from_bottom_*
   * labels come first because "f" sorts before "p" and "r".
   */
  public static final int pull_to_refresh_from_bottom_pull_label = 0x7f1209e9;

  public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f1209ea;

  public static final int pull_to_refresh_from_bottom_release_label = 0x7f1209eb;

  public static final int pull_to_refresh_pull_label = 0x7f1209ec;

  public static final int pull_to_refresh_refreshing_label = 0x7f1209ed;

  public static final int pull_to_refresh_release_label = 0x7f1209ee;

  /**
   * Three push_* fields take 0x7f1209ef to 0x7f1209f1. The two rationale_* fields follow at
   * 0x7f1209f5 and 0x7f1209f6, three values further on.
   */
  public static final int push_cat_body = 0x7f1209ef;

  public static final int push_cat_head = 0x7f1209f0;

  public static final int push_heartbeat_timer = 0x7f1209f1;

  public static final int rationale_ask = 0x7f1209f5;

  public static final int rationale_ask_again = 0x7f1209f6;

  /**
   * Begins the rc_* fields. The thirteen rc_ac_file_* entries take 0x7f1209f7 to 0x7f120a03 and
   * precede rc_action_bar_back (0x7f120a04) because the underscore in "rc_ac_" is lower than the
   * "t" of "rc_act".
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

  /**
   * rc_admin_recalled_message (0x7f120a06) is one of several recalled-message identifiers spread
   * across the rc_ range by spelling. The others are rc_recalled_a_message 0x7f120bb2,
   * rc_recalled_message 0x7f120bb3, rc_user_recalled_message 0x7f120bd0 and
   * rc_you_recalled_a_message 0x7f120c2e.
   */
  public static final int rc_admin_recalled_message = 0x7f120a06;

  public static final int rc_afternoon_format = 0x7f120a07;

  /**
   * Fifteen rc_android_permission_* fields, with uppercase suffixes, run from 0x7f120a08 to
   * 0x7f120a16. Since every suffix letter is uppercase, they sort among themselves by ordinary
   * capital-letter order, for example READ_MEDIA_VIDEO before READ_MEDIA_VISUAL_USER_SELECTED
   * because "D" (0x44) is below "S" (0x53).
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
   * The numbering advances in steps of two here: rc_authorities_fileprovider is 0x7f120a18,
   * rc_blacklist_prompt 0x7f120a1a, rc_cancel 0x7f120a1c and rc_choose_members 0x7f120a1e. The odd
   * values between them belong to no field in this class.
   */
  public static final int rc_authorities_fileprovider = 0x7f120a18;

  public static final int rc_blacklist_prompt = 0x7f120a1a;

  public static final int rc_cancel = 0x7f120a1c;

  public static final int rc_choose_members = 0x7f120a1e;

  public static final int rc_clear = 0x7f120a1f;

  public static final int rc_click_to_play = 0x7f120a20;

  public static final int rc_click_to_view = 0x7f120a21;

  /**
   * Eleven rc_combine_* fields fill 0x7f120a22 to 0x7f120a2c. rc_confirm at 0x7f120a2d then leads
   * directly into the rc_conversation_* run.
   */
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

  /**
   * Twenty-nine rc_conversation_* fields cover 0x7f120a2e to 0x7f120a4a without a gap (0x1c is
   * 28). The dialog, notice, popup, summary and title sub-groups follow one another in name order.
   */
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
   * The fourteen rc_conversation_summary_content_* fields (0x7f120a3c to 0x7f120a49) and the
   * fourteen rc_message_content_* fields (0x7f120b49 to 0x7f120b56) share one suffix list: burn,
   * card, combine, draft, file, image, location, mentioned, rich_text, rp, sight, sticker, voice,
   * vst. For every suffix the message value is the summary value plus 0x10d, or 269: 0x7f120a3c +
   * 0x10d = 0x7f120b49.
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
   * Nineteen rc_cs_* fields take 0x7f120a4b to 0x7f120a5d. The satisfaction levels are ordered by
   * spelling: average, satisfactory, unsatisfactory, very_satisfactory, very_unsatisfactory. A
   * caller mapping a rating scale onto them has to pair each level with its field explicitly.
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
   * Seventeen rc_date_* fields run from 0x7f120a5e to 0x7f120a6e. The weekday entries are not in
   * week order: friday is 0x7f120a61 and monday 0x7f120a62, while sunday (0x7f120a69) falls
   * between saturday and thursday. A day index cannot be added to one of these values to reach
   * another day's field.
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

  /**
   * The rc_*_format fields are widely separated because each sorts by its leading word. afternoon
   * is 0x7f120a07, daybreak 0x7f120a6f, morning 0x7f120b59, night 0x7f120b5d, noon 0x7f120b5e and
   * yesterday 0x7f120c2d.
   */
  public static final int rc_daybreak_format = 0x7f120a6f;

  public static final int rc_default_message = 0x7f120a70;

  /**
   * Eleven rc_dialog_* fields take 0x7f120a72 to 0x7f120a7c. rc_default_message just before is
   * 0x7f120a70, so 0x7f120a71 belongs to no field here. The seven rc_dialog_item_* fields form the
   * middle of the run.
   */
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
   * One hundred thirty rc_emoji_* fields run without a gap from 0x7f120a7d to 0x7f120afe (0xafe
   * minus 0xa7d is 0x81, or 129). Their order comes from the English-style names alone, and
   * rc_exceeded_max_limit_100 carries on at 0x7f120aff.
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
   * The "100" in this name is part of the identifier, not a value the class uses. The field's own
   * value is 0x7f120aff, one past the last rc_emoji_* entry.
   */
  public static final int rc_exceeded_max_limit_100 = 0x7f120aff;

  /**
   * Eight rc_ext_* fields fill 0x7f120b00 to 0x7f120b07. rc_ext_plugin_location,
   * rc_ext_plugin_location_message and rc_ext_plugin_location_sharing are three separate
   * consecutive values, 0x7f120b04 to 0x7f120b06.
   */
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

  /**
   * rc_forbidden_in_chatroom is 0x7f120a0a? No: it is 0x7f120b0a. The six
   * rc_gathered_conversation_* fields then start at 0x7f120b0c, so 0x7f120b0b belongs to no field
   * in this class.
   */
  public static final int rc_forbidden_in_chatroom = 0x7f120b0a;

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

  /**
   * Four rc_info_* fields run from 0x7f120b16 to 0x7f120b19 (forbidden_to_talk, not_in_chatroom,
   * not_in_discussion, not_in_group). rc_init_failed follows at 0x7f120b1a.
   */
  public static final int rc_info_forbidden_to_talk = 0x7f120b16;

  public static final int rc_info_not_in_chatroom = 0x7f120b17;

  public static final int rc_info_not_in_discussion = 0x7f120b18;

  public static final int rc_info_not_in_group = 0x7f120b19;

  public static final int rc_init_failed = 0x7f120b1a;

  /**
   * Sixteen rc_item_* fields take 0x7f120b1b to 0x7f120b2a. The rc_item_you* entries close the
   * run: bare rc_item_you (0x7f120b25) comes before its extended forms, which end with
   * rc_item_you_remove_self at 0x7f120b2a.
   */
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

  /**
   * Twenty rc_location_* fields cover 0x7f120b31 to 0x7f120b44 with no gap (0x13 is 19).
   */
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

  /**
   * rc_location_service_dialog_title (0x7f120b3b) and the three rc_location_sevice_dialog_* fields
   * (0x7f120b3c to 0x7f120b3e) are distinct fields whose names differ by one letter. A reference
   * has to use the exact spelling of the field it wants.
   */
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

  /**
   * Six rc_notification_* fields run from 0x7f120b61 to 0x7f120b66. new_msg (0x7f120b63) and
   * new_plural_msg (0x7f120b64) are separate identifiers, and nothing in this class picks between
   * them by count.
   */
  public static final int rc_notification_channel_name = 0x7f120b61;

  public static final int rc_notification_error_ssl_cert_invalid = 0x7f120b62;

  public static final int rc_notification_new_msg = 0x7f120b63;

  public static final int rc_notification_new_plural_msg = 0x7f120b64;

  public static final int rc_notification_ticker_text = 0x7f120b65;

  public static final int rc_notification_voip_channel_name = 0x7f120b66;

  /**
   * Six rc_permission_* fields fill 0x7f120b67 to 0x7f120b6c. rc_permission_microphone
   * (0x7f120b6a) and rc_permission_microphone_and_camera (0x7f120b6b) are adjacent because the
   * shorter name is a prefix of the longer.
   */
  public static final int rc_permission_background_location_grant_tip = 0x7f120b67;

  public static final int rc_permission_camera = 0x7f120b68;

  public static final int rc_permission_grant_needed = 0x7f120b69;

  public static final int rc_permission_microphone = 0x7f120b6a;

  public static final int rc_permission_microphone_and_camera = 0x7f120b6b;

  public static final int rc_permission_request_failed = 0x7f120b6c;

  public static final int rc_picsel_selected_max_second_span_with_param = 0x7f120b6d;

  public static final int rc_picsel_selected_max_time_span_with_param = 0x7f120b6e;

  public static final int rc_picsel_video_corrupted = 0x7f120b6f;

  /**
   * Forty-six rc_picture_* fields run from 0x7f120b70 to 0x7f120b9d without a gap (0x2d is 45).
   * They follow the three rc_picsel_* entries directly.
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

  /**
   * rc_picture_message_max_num_fir (0x7f120b81) and rc_picture_message_max_num_sec (0x7f120b82)
   * are named by these suffixes exactly as they stand, and "fir" sorts before "sec".
   */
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

  /**
   * Six rc_pub_service_* fields take 0x7f120ba1 to 0x7f120ba6. follow (0x7f120ba4) and unfollow
   * (0x7f120ba5) are adjacent, with rc_pub_service_notification last.
   */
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

  /**
   * Four rc_recall_* fields (failed, failed_for_network_unavailable, overtime, success) take
   * 0x7f120bae to 0x7f120bb1. They sort before the rc_recalled_* pair because the underscore after
   * "recall" is lower than "e".
   */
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

  /**
   * rc_search, rc_search_file_prefix and rc_search_no_result take 0x7f120bbe to 0x7f120bc0, and
   * rc_send is 0x7f120bc2. The value between, 0x7f120bc1, has no field in this class.
   */
  public static final int rc_search = 0x7f120bbe;

  public static final int rc_search_file_prefix = 0x7f120bbf;

  public static final int rc_search_no_result = 0x7f120bc0;

  public static final int rc_send = 0x7f120bc2;

  /**
   * Six rc_sight_* fields run from 0x7f120bc3 to 0x7f120bc8 and sit after rc_send because "si"
   * sorts after "se".
   */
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

  public static final int rc_video_default_saved_path = 0x7f120bd2;

  public static final int rc_video_play_error_open_system_player = 0x7f120bd3;

  /**
   * Seven rc_voice_* fields fill 0x7f120bd4 to 0x7f120bda. rc_voip_occupying then jumps to
   * 0x7f120c17, 0x3d or 61 values later.
   */
  public static final int rc_voice_cancel = 0x7f120bd4;

  public static final int rc_voice_failure = 0x7f120bd5;

  public static final int rc_voice_press_to_input = 0x7f120bd6;

  public static final int rc_voice_rec = 0x7f120bd7;

  public static final int rc_voice_release_to_send = 0x7f120bd8;

  public static final int rc_voice_short = 0x7f120bd9;

  public static final int rc_voice_too_long = 0x7f120bda;

  public static final int rc_voip_occupying = 0x7f120c17;

  public static final int rc_yesterday_format = 0x7f120c2d;

  public static final int rc_you_recalled_a_message = 0x7f120c2e;

  public static final int rc_you_recalled_edit = 0x7f120c2f;

  /**
   * remind is 0x7f120c54, and the seven remind_version_* fields start 48 values higher at
   * 0x7f120c84, running through 0x7f120c8a. Bare remind_version is the first of that run.
   */
  public static final int remind = 0x7f120c54;

  public static final int remind_version = 0x7f120c84;

  public static final int remind_version_content = 0x7f120c85;

  public static final int remind_version_download = 0x7f120c86;

  public static final int remind_version_download_error = 0x7f120c87;

  public static final int remind_version_download_ok = 0x7f120c88;

  public static final int remind_version_later = 0x7f120c89;

  public static final int remind_version_update = 0x7f120c8a;

  /**
   * replay (0x7f120c8c), res_money_china (0x7f120c8f), save (0x7f120c9c) and search_menu_title
   * (0x7f120cb0) are single entries with uneven gaps of 3, 13 and 20 between them.
   */
  public static final int replay = 0x7f120c8c;

  public static final int res_money_china = 0x7f120c8f;

  public static final int save = 0x7f120c9c;

  public static final int search_menu_title = 0x7f120cb0;

  public static final int share_to_doctor = 0x7f120ccd;

  public static final int share_wechat_friends = 0x7f120ccf;

  public static final int share_wechat_moments = 0x7f120cd0;

  /**
   * The two srl_* fields are adjacent at 0x7f120d0e and 0x7f120d0f.
   * status_bar_notification_info_overflow follows at 0x7f120d18, nine values on.
   */
  public static final int srl_component_falsify = 0x7f120d0e;

  public static final int srl_content_empty = 0x7f120d0f;

  public static final int status_bar_notification_info_overflow = 0x7f120d18;

  public static final int string_count = 0x7f120d1b;

  public static final int system_default_channel = 0x7f120d2b;

  /**
   * tips_not_wifi, tips_not_wifi_cancel and tips_not_wifi_confirm take 0x7f120d77 to 0x7f120d79.
   * The base name leads, and "cancel" precedes "confirm" because "a" is below "o".
   */
  public static final int tips_not_wifi = 0x7f120d77;

  public static final int tips_not_wifi_cancel = 0x7f120d78;

  public static final int tips_not_wifi_confirm = 0x7f120d79;

  public static final int title_settings_dialog = 0x7f120d85;

  public static final int toast_sugar_delete = 0x7f120d9e;

  /**
   * Thirteen video_* fields run from 0x7f120fb0 to 0x7f120fbc. The jump into this run from
   * toast_sugar_delete (0x7f120d9e) is 0x212, or 530, the widest gap between neighbouring fields
   * in the class.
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
   * The three vip_* fields take 0x7f120fbe to 0x7f120fc0. 0x7f120fbd, between video_reset and
   * vip_expired, belongs to no field here.
   */
  public static final int vip_expired = 0x7f120fbe;

  public static final int vip_point = 0x7f120fbf;

  public static final int vip_start_use = 0x7f120fc0;

  /**
   * x5web_app_name is 0x7f120fd6, and the three yzappsdk_save_image* fields follow at 0x7f120fde
   * to 0x7f120fe0. "x" and "y" are the last leading letters in the table.
   */
  public static final int x5web_app_name = 0x7f120fd6;

  public static final int yzappsdk_save_image = 0x7f120fde;

  public static final int yzappsdk_save_image_failed = 0x7f120fdf;

  /**
   * The largest value in the class. Counting from 0x7f12000e, the 4051 numbers up to 0x7f120fe0
   * hold 1166 fields, so fewer than a third of the values in that span belong to a field here.
   */
  public static final int yzappsdk_save_image_succeed = 0x7f120fe0;

  static {
    // The static initializer runs once, when R$string is initialized. The JVM completes that
    // before another class can read any of the three fields, so readers see the values assigned
    // here and never the default 0. Because these values are not compile-time constants, changing
    // one here takes effect in callers without recompiling them, unlike the literal-initialized
    // fields above.
    module_myself_txt_collection_last = 0x7f12072a;
    // 0x7f12072c is one above module_myself_txt_find_read's 0x7f12072b. That keeps the five
    // module_myself_* values ascending with their names.
    module_myself_txt_find_recommend = 0x7f12072c;
    // 0x7f12072d is one below module_pay_activity_title_record's 0x7f12072e. Every value in the
    // table is distinct, so choosing a number already held by another field would give two names
    // one identifier.
    module_myself_txt_my_collection = 0x7f12072d;
  }

  /**
   * Private and empty, so no code outside the class can create an instance; none is needed, since
   * every member is static.
   */
  private R$string() {}
}
