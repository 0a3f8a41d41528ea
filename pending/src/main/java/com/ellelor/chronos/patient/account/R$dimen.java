/*
 * Maps each dimension name to a fixed int identifier, held as a flat table of public static final
 * int constants in a class that cannot be instantiated from outside. Every value has the same
 * upper half, 0x7f07, and the lower half rises as the list goes down. The names are ordered by
 * character code, so uppercase names come first, then lowercase ones, and digits inside names sort
 * as text rather than as numbers. Nothing here holds mutable state or needs a call order, because
 * callers only read the fields statically.
 */
package com.ellelor.chronos.patient.account;

/**
 * Each field is a constant variable under Java rules, so the compiler copies its value into every
 * class that reads it. A changed value here therefore reaches other code only once that code is
 * compiled again. References spell the class R$dimen, with the dollar sign, because the sign is
 * part of this top-level class's own identifier.
 */
public final class R$dimen {
  /**
   * This entry's lower half is 0x0000, which makes it the smallest value in the table. Names
   * starting with an uppercase letter come first because 'C' (0x43) has a lower character code
   * than every lowercase letter, such as 'a' (0x61).
   */
  public static final int ChattingContentpaddingtop = 0x7f070000;
  
  public static final int InputEditTextMinHeight = 0x7f070001;
  
  public static final int NormalIconSize = 0x7f070002;
  
  /**
   * The uppercase run takes the lower halves 0x0000 through 0x0005, one per name in character
   * order: C, I, N, N, S, S.
   */
  public static final int NormalTextSize = 0x7f070003;
  
  /**
   * This entry sits before SmallerNumSize because the two names share "Small", and then 'T' (0x54)
   * is lower than 'e' (0x65). Case decides the order here, not word length or meaning.
   */
  public static final int SmallTextSize = 0x7f070004;
  
  public static final int SmallerNumSize = 0x7f070005;
  
  /**
   * Lowercase names begin here at 0x0006, right after the six uppercase entries. Within this run
   * each step down the list adds exactly one, so the next abc_action_bar entry is 0x0007.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f070006;
  
  public static final int abc_action_bar_content_inset_with_nav = 0x7f070007;
  
  public static final int abc_action_bar_default_height_material = 0x7f070008;
  
  public static final int abc_action_bar_default_padding_end_material = 0x7f070009;
  
  public static final int abc_action_bar_default_padding_start_material = 0x7f07000a;
  
  public static final int abc_action_bar_elevation_material = 0x7f07000b;
  
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000c;
  
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000d;
  
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000e;
  
  /**
   * The "stacked" entries are separate IDs with their own values. Picking the wrong neighbour
   * compiles without complaint but refers to a different resource.
   */
  public static final int abc_action_bar_stacked_max_height = 0x7f07000f;
  
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f070010;
  
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070011;
  
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070012;
  
  public static final int abc_action_button_min_height_material = 0x7f070013;
  
  public static final int abc_action_button_min_width_material = 0x7f070014;
  
  public static final int abc_action_button_min_width_overflow_material = 0x7f070015;
  
  /**
   * abc_alert_dialog_button_bar_height (0x0016) and abc_alert_dialog_button_dimen (0x0017) differ
   * only after "button_", and 'b' before 'd' decides their order.
   */
  public static final int abc_alert_dialog_button_bar_height = 0x7f070016;
  
  public static final int abc_alert_dialog_button_dimen = 0x7f070017;
  
  public static final int abc_button_inset_horizontal_material = 0x7f070018;
  
  public static final int abc_button_inset_vertical_material = 0x7f070019;
  
  public static final int abc_button_padding_horizontal_material = 0x7f07001a;
  
  public static final int abc_button_padding_vertical_material = 0x7f07001b;
  
  /**
   * All 0x7f07 values are positive ints, because 0x7f is below 0x80 and the sign bit stays clear.
   * Comparing or sorting these IDs as signed ints gives the same order as comparing them unsigned.
   */
  public static final int abc_cascading_menus_min_smallest_width = 0x7f07001c;
  
  public static final int abc_config_prefDialogWidth = 0x7f07001d;
  
  public static final int abc_control_corner_material = 0x7f07001e;
  
  public static final int abc_control_inset_material = 0x7f07001f;
  
  public static final int abc_control_padding_material = 0x7f070020;
  
  public static final int abc_dialog_corner_radius_material = 0x7f070021;
  
  public static final int abc_dialog_fixed_height_major = 0x7f070022;
  
  public static final int abc_dialog_fixed_height_minor = 0x7f070023;
  
  public static final int abc_dialog_fixed_width_major = 0x7f070024;
  
  public static final int abc_dialog_fixed_width_minor = 0x7f070025;
  
  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070026;
  
  public static final int abc_dialog_list_padding_top_no_title = 0x7f070027;
  
  public static final int abc_dialog_min_width_major = 0x7f070028;
  
  public static final int abc_dialog_min_width_minor = 0x7f070029;
  
  public static final int abc_dialog_padding_material = 0x7f07002a;
  
  public static final int abc_dialog_padding_top_material = 0x7f07002b;
  
  public static final int abc_dialog_title_divider_material = 0x7f07002c;
  
  /**
   * The field holds only an int identifier in the same range as its neighbours, whatever the name
   * suggests about the value behind it. How that value is read is up to the caller.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f07002d;
  
  public static final int abc_disabled_alpha_material_light = 0x7f07002e;
  
  public static final int abc_dropdownitem_icon_width = 0x7f07002f;
  
  public static final int abc_dropdownitem_text_padding_left = 0x7f070030;
  
  public static final int abc_dropdownitem_text_padding_right = 0x7f070031;
  
  public static final int abc_edit_text_inset_bottom_material = 0x7f070032;
  
  public static final int abc_edit_text_inset_horizontal_material = 0x7f070033;
  
  public static final int abc_edit_text_inset_top_material = 0x7f070034;
  
  /**
   * Because these are constant variables, any of them can appear in a switch case label or an
   * annotation element. Two labels in one switch must then resolve to different values, which the
   * distinct values in this run satisfy.
   */
  public static final int abc_floating_window_z = 0x7f070035;
  
  public static final int abc_list_item_height_large_material = 0x7f070036;
  
  public static final int abc_list_item_height_material = 0x7f070037;
  
  public static final int abc_list_item_height_small_material = 0x7f070038;
  
  public static final int abc_list_item_padding_horizontal_material = 0x7f070039;
  
  public static final int abc_panel_menu_list_width = 0x7f07003a;
  
  public static final int abc_progress_bar_height_material = 0x7f07003b;
  
  public static final int abc_search_view_preferred_height = 0x7f07003c;
  
  public static final int abc_search_view_preferred_width = 0x7f07003d;
  
  public static final int abc_seekbar_track_background_height_material = 0x7f07003e;
  
  public static final int abc_seekbar_track_progress_height_material = 0x7f07003f;
  
  public static final int abc_select_dialog_padding_start_material = 0x7f070040;
  
  public static final int abc_star_big = 0x7f070041;
  
  public static final int abc_star_medium = 0x7f070042;
  
  public static final int abc_star_small = 0x7f070043;
  
  public static final int abc_switch_padding = 0x7f070044;
  
  /**
   * The abc_text_size entries run from 0x0045 to 0x0056 in plain alphabetical order of their
   * suffixes. For example, body_1 (0x0045) and body_2 (0x0046) are one apart because '1' is just
   * below '2'.
   */
  public static final int abc_text_size_body_1_material = 0x7f070045;
  
  public static final int abc_text_size_body_2_material = 0x7f070046;
  
  public static final int abc_text_size_button_material = 0x7f070047;
  
  public static final int abc_text_size_caption_material = 0x7f070048;
  
  public static final int abc_text_size_display_1_material = 0x7f070049;
  
  public static final int abc_text_size_display_2_material = 0x7f07004a;
  
  public static final int abc_text_size_display_3_material = 0x7f07004b;
  
  public static final int abc_text_size_display_4_material = 0x7f07004c;
  
  public static final int abc_text_size_headline_material = 0x7f07004d;
  
  public static final int abc_text_size_large_material = 0x7f07004e;
  
  public static final int abc_text_size_medium_material = 0x7f07004f;
  
  public static final int abc_text_size_menu_header_material = 0x7f070050;
  
  public static final int abc_text_size_menu_material = 0x7f070051;
  
  public static final int abc_text_size_small_material = 0x7f070052;
  
  public static final int abc_text_size_subhead_material = 0x7f070053;
  
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f070054;
  
  public static final int abc_text_size_title_material = 0x7f070055;
  
  public static final int abc_text_size_title_material_toolbar = 0x7f070056;
  
  /**
   * After the abc_ block ends at 0x0056, action_bar_size continues at 0x0057 with no jump, since
   * "ac" sorts directly after "abc".
   */
  public static final int action_bar_size = 0x7f070057;
  
  public static final int activity_horizontal_margin = 0x7f070058;
  
  public static final int activity_title_edge_margin = 0x7f070059;
  
  /**
   * From this entry at 0x005a, the next value is 0x005c, not 0x005b. IDs are therefore not one
   * apart across the whole table, and one constant must never be derived from another by adding an
   * offset.
   */
  public static final int activity_vertical_margin = 0x7f07005a;
  
  public static final int analysis_content_line_width = 0x7f07005c;
  
  public static final int analysis_first_line_width = 0x7f07005d;
  
  public static final int analysis_top_row_height = 0x7f07005e;
  
  /**
   * appcompat_dialog_background_inset is 0x005f, while back_size below is 0x0061. The step of two
   * is one more place where neighbouring names do not give neighbouring values.
   */
  public static final int appcompat_dialog_background_inset = 0x7f07005f;
  
  public static final int back_size = 0x7f070061;
  
  public static final int bg_health_shadow_margin = 0x7f070062;
  
  /**
   * born_size is 0x0064 although bg_health_shadow_margin just above is 0x0062. Each value must be
   * taken from its own field, not counted from the previous line.
   */
  public static final int born_size = 0x7f070064;
  
  public static final int bp_guide_size17 = 0x7f070065;
  
  public static final int btn_topbar_paddingHorizontal = 0x7f070066;
  
  /**
   * The value jumps from 0x0066 at btn_topbar_paddingHorizontal to 0x0070 here, a step of ten. The
   * three cardview entries then run on consecutively to 0x0072.
   */
  public static final int cardview_compat_inset_shadow = 0x7f070070;
  
  public static final int cardview_default_elevation = 0x7f070071;
  
  public static final int cardview_default_radius = 0x7f070072;
  
  public static final int care_plan_card_content_margin = 0x7f070073;
  
  /**
   * The name is used exactly as written. care_plan_card_content_margin_reight (0x0074),
   * care_plan_card_main_margin_reight (0x007d) and care_plan_card_margin_right (0x0081) are three
   * distinct IDs, so switching from one spelling to another changes which resource is meant.
   */
  public static final int care_plan_card_content_margin_reight = 0x7f070074;
  
  public static final int care_plan_card_detail_margin_info_margin = 0x7f070075;
  
  public static final int care_plan_card_detail_margin_info_margin_top = 0x7f070076;
  
  public static final int care_plan_card_detail_margin_info_txtmargin = 0x7f070077;
  
  public static final int care_plan_card_detail_margin_info_txtmargin_bottom = 0x7f070078;
  
  public static final int care_plan_card_detail_margin_info_txtmargin_top = 0x7f070079;
  
  public static final int care_plan_card_detail_margin_titletop = 0x7f07007a;
  
  /**
   * care_plan_card_down_top (0x007b) sorts before care_plan_card_main_margin_bottom (0x007c)
   * because 'd' is below 'm', even though both are care_plan_card entries.
   */
  public static final int care_plan_card_down_top = 0x7f07007b;
  
  public static final int care_plan_card_main_margin_bottom = 0x7f07007c;
  
  public static final int care_plan_card_main_margin_reight = 0x7f07007d;
  
  public static final int care_plan_card_main_margin_top = 0x7f07007e;
  
  public static final int care_plan_card_margin = 0x7f07007f;
  
  public static final int care_plan_card_margin_left = 0x7f070080;
  
  public static final int care_plan_card_margin_right = 0x7f070081;
  
  public static final int care_plan_card_margin_title_top = 0x7f070082;
  
  public static final int care_plan_card_state = 0x7f070083;
  
  public static final int care_plan_card_state_icon_top = 0x7f070084;
  
  public static final int circular_progress_border = 0x7f070085;
  
  /**
   * circular_progress_border is 0x0085 and this entry is 0x0087. The common_ run that starts here
   * then continues one step at a time to common_point_red_20 at 0x008c.
   */
  public static final int common_big_button_width = 0x7f070087;
  
  public static final int common_card_margin_edge = 0x7f070088;
  
  public static final int common_edge_margin = 0x7f070089;
  
  public static final int common_margin = 0x7f07008a;
  
  /**
   * The numbers inside names such as this one are part of the identifier text only. The field's
   * value is 0x008b, an ID unrelated to 18, and the _20 variant is simply the next ID, 0x008c.
   */
  public static final int common_point_red_18 = 0x7f07008b;
  
  public static final int common_point_red_20 = 0x7f07008c;
  
  public static final int compat_button_inset_horizontal_material = 0x7f07008d;
  
  public static final int compat_button_inset_vertical_material = 0x7f07008e;
  
  public static final int compat_button_padding_horizontal_material = 0x7f07008f;
  
  public static final int compat_button_padding_vertical_material = 0x7f070090;
  
  public static final int compat_control_corner_material = 0x7f070091;
  
  public static final int compat_notification_large_icon_max_height = 0x7f070092;
  
  public static final int compat_notification_large_icon_max_width = 0x7f070093;
  
  /**
   * The data_table entries 0x0094 through 0x0098 sort as img_height, img_margin_bottom, img_width,
   * txt_size, txt_width. At each split the first differing character decides, for example 'h'
   * before 'm' before 'w'.
   */
  public static final int data_table_img_height = 0x7f070094;
  
  public static final int data_table_img_margin_bottom = 0x7f070095;
  
  public static final int data_table_img_width = 0x7f070096;
  
  public static final int data_table_txt_size = 0x7f070097;
  
  public static final int data_table_txt_width = 0x7f070098;
  
  /**
   * def_height is 0x009a, two past data_table_txt_width at 0x0098. default_dimension then follows
   * at 0x009b because "def_" sorts before "defa" ('_' is 0x5f and 'a' is 0x61).
   */
  public static final int def_height = 0x7f07009a;
  
  public static final int default_dimension = 0x7f07009b;
  
  /**
   * The design_ block runs from 0x009c to 0x00cb. Inside it the sub-groups appear in character
   * order: appbar, bottom_navigation, bottom_sheet, fab, navigation, snackbar, tab, textinput.
   */
  public static final int design_appbar_elevation = 0x7f07009c;
  
  public static final int design_bottom_navigation_active_item_max_width = 0x7f07009d;
  
  public static final int design_bottom_navigation_active_item_min_width = 0x7f07009e;
  
  public static final int design_bottom_navigation_active_text_size = 0x7f07009f;
  
  public static final int design_bottom_navigation_elevation = 0x7f0700a0;
  
  public static final int design_bottom_navigation_height = 0x7f0700a1;
  
  public static final int design_bottom_navigation_icon_size = 0x7f0700a2;
  
  public static final int design_bottom_navigation_item_max_width = 0x7f0700a3;
  
  public static final int design_bottom_navigation_item_min_width = 0x7f0700a4;
  
  /**
   * design_bottom_navigation_item_min_width is 0x00a4 and this entry is 0x00a6, so the step across
   * this pair is two.
   */
  public static final int design_bottom_navigation_margin = 0x7f0700a6;
  
  public static final int design_bottom_navigation_shadow_height = 0x7f0700a7;
  
  public static final int design_bottom_navigation_text_size = 0x7f0700a8;
  
  public static final int design_bottom_sheet_elevation = 0x7f0700a9;
  
  public static final int design_bottom_sheet_modal_elevation = 0x7f0700aa;
  
  public static final int design_bottom_sheet_peek_height_min = 0x7f0700ab;
  
  public static final int design_fab_border_width = 0x7f0700ac;
  
  public static final int design_fab_elevation = 0x7f0700ad;
  
  public static final int design_fab_image_size = 0x7f0700ae;
  
  public static final int design_fab_size_mini = 0x7f0700af;
  
  public static final int design_fab_size_normal = 0x7f0700b0;
  
  public static final int design_fab_translation_z_hovered_focused = 0x7f0700b1;
  
  public static final int design_fab_translation_z_pressed = 0x7f0700b2;
  
  public static final int design_navigation_elevation = 0x7f0700b3;
  
  public static final int design_navigation_icon_padding = 0x7f0700b4;
  
  public static final int design_navigation_icon_size = 0x7f0700b5;
  
  public static final int design_navigation_item_horizontal_padding = 0x7f0700b6;
  
  public static final int design_navigation_item_icon_padding = 0x7f0700b7;
  
  /**
   * design_navigation_item_icon_padding is 0x00b7 and this entry is 0x00b9, another step of two
   * inside the design_navigation group.
   */
  public static final int design_navigation_max_width = 0x7f0700b9;
  
  public static final int design_navigation_padding_bottom = 0x7f0700ba;
  
  public static final int design_navigation_separator_vertical_padding = 0x7f0700bb;
  
  public static final int design_snackbar_action_inline_max_width = 0x7f0700bc;
  
  public static final int design_snackbar_action_text_color_alpha = 0x7f0700bd;
  
  public static final int design_snackbar_background_corner_radius = 0x7f0700be;
  
  public static final int design_snackbar_elevation = 0x7f0700bf;
  
  public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700c0;
  
  public static final int design_snackbar_max_width = 0x7f0700c1;
  
  public static final int design_snackbar_min_width = 0x7f0700c2;
  
  public static final int design_snackbar_padding_horizontal = 0x7f0700c3;
  
  public static final int design_snackbar_padding_vertical = 0x7f0700c4;
  
  /**
   * design_snackbar_padding_vertical_2lines (0x00c5) follows design_snackbar_padding_vertical
   * (0x00c4) because a name that is a prefix of another sorts first.
   */
  public static final int design_snackbar_padding_vertical_2lines = 0x7f0700c5;
  
  public static final int design_snackbar_text_size = 0x7f0700c6;
  
  public static final int design_tab_max_width = 0x7f0700c7;
  
  public static final int design_tab_scrollable_min_width = 0x7f0700c8;
  
  public static final int design_tab_text_size = 0x7f0700c9;
  
  public static final int design_tab_text_size_2line = 0x7f0700ca;
  
  public static final int design_textinput_caption_translate_y = 0x7f0700cb;
  
  public static final int dialog_edittext_height = 0x7f0700cc;
  
  /**
   * The diet_ entries run from diet_history_circle at 0x00cd to diet_sugar_matching_width at
   * 0x00d9 with no jumps, thirteen consecutive values.
   */
  public static final int diet_history_circle = 0x7f0700cd;
  
  public static final int diet_history_content_margin = 0x7f0700ce;
  
  public static final int diet_history_content_star = 0x7f0700cf;
  
  public static final int diet_history_margin = 0x7f0700d0;
  
  public static final int diet_history_photo_wh = 0x7f0700d1;
  
  public static final int diet_history_time_margin = 0x7f0700d2;
  
  public static final int diet_radio_choose = 0x7f0700d3;
  
  public static final int diet_rv_margin_top = 0x7f0700d4;
  
  /**
   * The name is used as it stands. It is the only height-like entry in the diet_sugar_matching
   * group, with value 0x00d5.
   */
  public static final int diet_sugar_matching_heigh = 0x7f0700d5;
  
  public static final int diet_sugar_matching_margin_left = 0x7f0700d6;
  
  public static final int diet_sugar_matching_margin_radius = 0x7f0700d7;
  
  public static final int diet_sugar_matching_value = 0x7f0700d8;
  
  public static final int diet_sugar_matching_width = 0x7f0700d9;
  
  public static final int disabled_alpha_material_dark = 0x7f0700da;
  
  public static final int disabled_alpha_material_light = 0x7f0700db;
  
  /**
   * divider_height (0x00dc) and divider_hight (0x00dd) are separate constants with different
   * values. Code that reads one does not get the resource of the other.
   */
  public static final int divider_height = 0x7f0700dc;
  
  public static final int divider_hight = 0x7f0700dd;
  
  /**
   * The dp_ family starts here at 0x00de. As with every field, the suffix is text, not a size:
   * dp_0 is not zero but the ID 0x7f0700de.
   */
  public static final int dp_0 = 0x7f0700de;
  
  /**
   * dp_0_1 comes right after dp_0 because a name that is a prefix of another sorts first. It is
   * 0x00df, and dp_0_5 follows at 0x00e0.
   */
  public static final int dp_0_1 = 0x7f0700df;
  
  public static final int dp_0_5 = 0x7f0700e0;
  
  /**
   * Because names sort as text, dp_1 (0x00e1) is followed by dp_10 (0x00e2) and dp_100 (0x00e3),
   * not by dp_2. Finding dp_2 means reading down past all the dp_1xx entries.
   */
  public static final int dp_1 = 0x7f0700e1;
  
  public static final int dp_10 = 0x7f0700e2;
  
  public static final int dp_100 = 0x7f0700e3;
  
  public static final int dp_101 = 0x7f0700e4;
  
  public static final int dp_102 = 0x7f0700e5;
  
  public static final int dp_103 = 0x7f0700e6;
  
  public static final int dp_104 = 0x7f0700e7;
  
  public static final int dp_105 = 0x7f0700e8;
  
  public static final int dp_106 = 0x7f0700e9;
  
  public static final int dp_107 = 0x7f0700ea;
  
  public static final int dp_108 = 0x7f0700eb;
  
  public static final int dp_109 = 0x7f0700ec;
  
  /**
   * dp_11 is 0x00ed, directly after dp_109 at 0x00ec. "dp_109" sorts before "dp_11" since, after
   * "dp_1", '0' is lower than '1'.
   */
  public static final int dp_11 = 0x7f0700ed;
  
  public static final int dp_110 = 0x7f0700ee;
  
  public static final int dp_111 = 0x7f0700ef;
  
  public static final int dp_112 = 0x7f0700f0;
  
  public static final int dp_113 = 0x7f0700f1;
  
  public static final int dp_114 = 0x7f0700f2;
  
  public static final int dp_115 = 0x7f0700f3;
  
  public static final int dp_116 = 0x7f0700f4;
  
  public static final int dp_117 = 0x7f0700f5;
  
  public static final int dp_118 = 0x7f0700f6;
  
  public static final int dp_119 = 0x7f0700f7;
  
  /**
   * dp_12 is 0x00f8, one past dp_119 (0x00f7). The same pattern repeats for every two-digit
   * prefix: after dp_NN come all of its three-digit extensions.
   */
  public static final int dp_12 = 0x7f0700f8;
  
  public static final int dp_120 = 0x7f0700f9;
  
  public static final int dp_121 = 0x7f0700fa;
  
  public static final int dp_122 = 0x7f0700fb;
  
  public static final int dp_123 = 0x7f0700fc;
  
  public static final int dp_124 = 0x7f0700fd;
  
  public static final int dp_125 = 0x7f0700fe;
  
  public static final int dp_126 = 0x7f0700ff;
  
  public static final int dp_127 = 0x7f070100;
  
  public static final int dp_128 = 0x7f070101;
  
  public static final int dp_129 = 0x7f070102;
  
  public static final int dp_13 = 0x7f070103;
  
  public static final int dp_130 = 0x7f070104;
  
  public static final int dp_131 = 0x7f070105;
  
  public static final int dp_132 = 0x7f070106;
  
  public static final int dp_133 = 0x7f070107;
  
  public static final int dp_134 = 0x7f070108;
  
  public static final int dp_135 = 0x7f070109;
  
  public static final int dp_136 = 0x7f07010a;
  
  public static final int dp_137 = 0x7f07010b;
  
  public static final int dp_138 = 0x7f07010c;
  
  public static final int dp_139 = 0x7f07010d;
  
  /**
   * The run from dp_13 (0x0103) through dp_139 (0x010d) covers eleven IDs: dp_13 itself plus
   * dp_130 to dp_139.
   */
  public static final int dp_14 = 0x7f07010e;
  
  public static final int dp_140 = 0x7f07010f;
  
  public static final int dp_141 = 0x7f070110;
  
  public static final int dp_142 = 0x7f070111;
  
  public static final int dp_143 = 0x7f070112;
  
  public static final int dp_144 = 0x7f070113;
  
  public static final int dp_145 = 0x7f070114;
  
  public static final int dp_146 = 0x7f070115;
  
  public static final int dp_147 = 0x7f070116;
  
  public static final int dp_148 = 0x7f070117;
  
  public static final int dp_149 = 0x7f070118;
  
  public static final int dp_15 = 0x7f070119;
  
  public static final int dp_150 = 0x7f07011a;
  
  public static final int dp_151 = 0x7f07011b;
  
  public static final int dp_152 = 0x7f07011c;
  
  public static final int dp_153 = 0x7f07011d;
  
  public static final int dp_154 = 0x7f07011e;
  
  public static final int dp_155 = 0x7f07011f;
  
  public static final int dp_156 = 0x7f070120;
  
  public static final int dp_157 = 0x7f070121;
  
  public static final int dp_158 = 0x7f070122;
  
  public static final int dp_159 = 0x7f070123;
  
  public static final int dp_16 = 0x7f070124;
  
  public static final int dp_160 = 0x7f070125;
  
  public static final int dp_161 = 0x7f070126;
  
  public static final int dp_162 = 0x7f070127;
  
  public static final int dp_163 = 0x7f070128;
  
  public static final int dp_164 = 0x7f070129;
  
  public static final int dp_165 = 0x7f07012a;
  
  public static final int dp_166 = 0x7f07012b;
  
  public static final int dp_167 = 0x7f07012c;
  
  public static final int dp_168 = 0x7f07012d;
  
  public static final int dp_169 = 0x7f07012e;
  
  public static final int dp_17 = 0x7f07012f;
  
  public static final int dp_170 = 0x7f070130;
  
  public static final int dp_171 = 0x7f070131;
  
  public static final int dp_172 = 0x7f070132;
  
  public static final int dp_173 = 0x7f070133;
  
  public static final int dp_174 = 0x7f070134;
  
  public static final int dp_175 = 0x7f070135;
  
  public static final int dp_176 = 0x7f070136;
  
  public static final int dp_177 = 0x7f070137;
  
  public static final int dp_178 = 0x7f070138;
  
  public static final int dp_179 = 0x7f070139;
  
  public static final int dp_18 = 0x7f07013a;
  
  public static final int dp_180 = 0x7f07013b;
  
  public static final int dp_181 = 0x7f07013c;
  
  public static final int dp_182 = 0x7f07013d;
  
  public static final int dp_183 = 0x7f07013e;
  
  public static final int dp_184 = 0x7f07013f;
  
  public static final int dp_185 = 0x7f070140;
  
  public static final int dp_186 = 0x7f070141;
  
  public static final int dp_187 = 0x7f070142;
  
  public static final int dp_188 = 0x7f070143;
  
  public static final int dp_189 = 0x7f070144;
  
  public static final int dp_19 = 0x7f070145;
  
  public static final int dp_190 = 0x7f070146;
  
  public static final int dp_191 = 0x7f070147;
  
  public static final int dp_192 = 0x7f070148;
  
  public static final int dp_193 = 0x7f070149;
  
  public static final int dp_194 = 0x7f07014a;
  
  public static final int dp_195 = 0x7f07014b;
  
  public static final int dp_196 = 0x7f07014c;
  
  public static final int dp_197 = 0x7f07014d;
  
  public static final int dp_198 = 0x7f07014e;
  
  public static final int dp_199 = 0x7f07014f;
  
  /**
   * dp_1_5 is 0x0150, placed after dp_199 (0x014f). The underscore's code 0x5f is above every
   * digit (0x30 to 0x39), so "dp_1_" sorts after every "dp_1" plus a digit.
   */
  public static final int dp_1_5 = 0x7f070150;
  
  /**
   * dp_2 at 0x0151 starts the second-level run. It sits after dp_1_5 because, at the fourth
   * character, '2' is higher than '1'.
   */
  public static final int dp_2 = 0x7f070151;
  
  public static final int dp_20 = 0x7f070152;
  
  /**
   * dp_200 through dp_209 take 0x0153 through 0x015c, and dp_21 then takes 0x015d, continuing the
   * text order.
   */
  public static final int dp_200 = 0x7f070153;
  
  public static final int dp_201 = 0x7f070154;
  
  public static final int dp_202 = 0x7f070155;
  
  public static final int dp_203 = 0x7f070156;
  
  public static final int dp_204 = 0x7f070157;
  
  public static final int dp_205 = 0x7f070158;
  
  public static final int dp_206 = 0x7f070159;
  
  public static final int dp_207 = 0x7f07015a;
  
  public static final int dp_208 = 0x7f07015b;
  
  public static final int dp_209 = 0x7f07015c;
  
  public static final int dp_21 = 0x7f07015d;
  
  public static final int dp_210 = 0x7f07015e;
  
  public static final int dp_211 = 0x7f07015f;
  
  public static final int dp_212 = 0x7f070160;
  
  public static final int dp_213 = 0x7f070161;
  
  public static final int dp_214 = 0x7f070162;
  
  public static final int dp_215 = 0x7f070163;
  
  public static final int dp_216 = 0x7f070164;
  
  public static final int dp_217 = 0x7f070165;
  
  public static final int dp_218 = 0x7f070166;
  
  public static final int dp_219 = 0x7f070167;
  
  public static final int dp_22 = 0x7f070168;
  
  public static final int dp_220 = 0x7f070169;
  
  public static final int dp_221 = 0x7f07016a;
  
  public static final int dp_222 = 0x7f07016b;
  
  public static final int dp_223 = 0x7f07016c;
  
  public static final int dp_224 = 0x7f07016d;
  
  public static final int dp_225 = 0x7f07016e;
  
  public static final int dp_226 = 0x7f07016f;
  
  public static final int dp_227 = 0x7f070170;
  
  public static final int dp_228 = 0x7f070171;
  
  public static final int dp_229 = 0x7f070172;
  
  public static final int dp_23 = 0x7f070173;
  
  public static final int dp_230 = 0x7f070174;
  
  public static final int dp_231 = 0x7f070175;
  
  public static final int dp_232 = 0x7f070176;
  
  public static final int dp_233 = 0x7f070177;
  
  public static final int dp_234 = 0x7f070178;
  
  public static final int dp_235 = 0x7f070179;
  
  public static final int dp_236 = 0x7f07017a;
  
  public static final int dp_237 = 0x7f07017b;
  
  public static final int dp_238 = 0x7f07017c;
  
  public static final int dp_239 = 0x7f07017d;
  
  public static final int dp_24 = 0x7f07017e;
  
  public static final int dp_240 = 0x7f07017f;
  
  public static final int dp_241 = 0x7f070180;
  
  public static final int dp_242 = 0x7f070181;
  
  public static final int dp_243 = 0x7f070182;
  
  public static final int dp_244 = 0x7f070183;
  
  public static final int dp_245 = 0x7f070184;
  
  public static final int dp_246 = 0x7f070185;
  
  public static final int dp_247 = 0x7f070186;
  
  public static final int dp_248 = 0x7f070187;
  
  public static final int dp_249 = 0x7f070188;
  
  public static final int dp_25 = 0x7f070189;
  
  public static final int dp_250 = 0x7f07018a;
  
  public static final int dp_251 = 0x7f07018b;
  
  public static final int dp_252 = 0x7f07018c;
  
  public static final int dp_253 = 0x7f07018d;
  
  public static final int dp_254 = 0x7f07018e;
  
  public static final int dp_255 = 0x7f07018f;
  
  public static final int dp_256 = 0x7f070190;
  
  public static final int dp_257 = 0x7f070191;
  
  public static final int dp_258 = 0x7f070192;
  
  public static final int dp_259 = 0x7f070193;
  
  public static final int dp_26 = 0x7f070194;
  
  public static final int dp_260 = 0x7f070195;
  
  public static final int dp_261 = 0x7f070196;
  
  public static final int dp_262 = 0x7f070197;
  
  public static final int dp_263 = 0x7f070198;
  
  public static final int dp_264 = 0x7f070199;
  
  public static final int dp_265 = 0x7f07019a;
  
  public static final int dp_266 = 0x7f07019b;
  
  public static final int dp_267 = 0x7f07019c;
  
  public static final int dp_268 = 0x7f07019d;
  
  public static final int dp_269 = 0x7f07019e;
  
  public static final int dp_27 = 0x7f07019f;
  
  public static final int dp_270 = 0x7f0701a0;
  
  public static final int dp_271 = 0x7f0701a1;
  
  public static final int dp_272 = 0x7f0701a2;
  
  public static final int dp_273 = 0x7f0701a3;
  
  public static final int dp_274 = 0x7f0701a4;
  
  public static final int dp_275 = 0x7f0701a5;
  
  public static final int dp_276 = 0x7f0701a6;
  
  public static final int dp_277 = 0x7f0701a7;
  
  public static final int dp_278 = 0x7f0701a8;
  
  public static final int dp_279 = 0x7f0701a9;
  
  public static final int dp_28 = 0x7f0701aa;
  
  public static final int dp_280 = 0x7f0701ab;
  
  public static final int dp_281 = 0x7f0701ac;
  
  public static final int dp_282 = 0x7f0701ad;
  
  public static final int dp_283 = 0x7f0701ae;
  
  public static final int dp_284 = 0x7f0701af;
  
  public static final int dp_285 = 0x7f0701b0;
  
  public static final int dp_286 = 0x7f0701b1;
  
  public static final int dp_287 = 0x7f0701b2;
  
  public static final int dp_288 = 0x7f0701b3;
  
  public static final int dp_289 = 0x7f0701b4;
  
  public static final int dp_29 = 0x7f0701b5;
  
  public static final int dp_290 = 0x7f0701b6;
  
  public static final int dp_291 = 0x7f0701b7;
  
  public static final int dp_292 = 0x7f0701b8;
  
  public static final int dp_293 = 0x7f0701b9;
  
  public static final int dp_294 = 0x7f0701ba;
  
  public static final int dp_295 = 0x7f0701bb;
  
  public static final int dp_296 = 0x7f0701bc;
  
  public static final int dp_297 = 0x7f0701bd;
  
  public static final int dp_298 = 0x7f0701be;
  
  public static final int dp_299 = 0x7f0701bf;
  
  /**
   * dp_2_5 is 0x01c0, after dp_299 at 0x01bf, for the same underscore-after-digits reason as
   * dp_1_5.
   */
  public static final int dp_2_5 = 0x7f0701c0;
  
  public static final int dp_3 = 0x7f0701c1;
  
  public static final int dp_30 = 0x7f0701c2;
  
  public static final int dp_300 = 0x7f0701c3;
  
  public static final int dp_301 = 0x7f0701c4;
  
  public static final int dp_302 = 0x7f0701c5;
  
  public static final int dp_303 = 0x7f0701c6;
  
  public static final int dp_304 = 0x7f0701c7;
  
  public static final int dp_305 = 0x7f0701c8;
  
  public static final int dp_306 = 0x7f0701c9;
  
  public static final int dp_307 = 0x7f0701ca;
  
  public static final int dp_308 = 0x7f0701cb;
  
  public static final int dp_309 = 0x7f0701cc;
  
  public static final int dp_31 = 0x7f0701cd;
  
  public static final int dp_310 = 0x7f0701ce;
  
  public static final int dp_311 = 0x7f0701cf;
  
  public static final int dp_312 = 0x7f0701d0;
  
  public static final int dp_313 = 0x7f0701d1;
  
  public static final int dp_314 = 0x7f0701d2;
  
  public static final int dp_315 = 0x7f0701d3;
  
  public static final int dp_316 = 0x7f0701d4;
  
  public static final int dp_317 = 0x7f0701d5;
  
  public static final int dp_318 = 0x7f0701d6;
  
  public static final int dp_319 = 0x7f0701d7;
  
  public static final int dp_32 = 0x7f0701d8;
  
  public static final int dp_320 = 0x7f0701d9;
  
  public static final int dp_321 = 0x7f0701da;
  
  public static final int dp_322 = 0x7f0701db;
  
  public static final int dp_323 = 0x7f0701dc;
  
  public static final int dp_324 = 0x7f0701dd;
  
  public static final int dp_325 = 0x7f0701de;
  
  public static final int dp_326 = 0x7f0701df;
  
  public static final int dp_327 = 0x7f0701e0;
  
  public static final int dp_328 = 0x7f0701e1;
  
  public static final int dp_329 = 0x7f0701e2;
  
  public static final int dp_33 = 0x7f0701e3;
  
  public static final int dp_330 = 0x7f0701e4;
  
  public static final int dp_331 = 0x7f0701e5;
  
  public static final int dp_332 = 0x7f0701e6;
  
  public static final int dp_333 = 0x7f0701e7;
  
  public static final int dp_334 = 0x7f0701e8;
  
  public static final int dp_335 = 0x7f0701e9;
  
  public static final int dp_336 = 0x7f0701ea;
  
  public static final int dp_337 = 0x7f0701eb;
  
  public static final int dp_338 = 0x7f0701ec;
  
  public static final int dp_339 = 0x7f0701ed;
  
  public static final int dp_34 = 0x7f0701ee;
  
  public static final int dp_340 = 0x7f0701ef;
  
  public static final int dp_341 = 0x7f0701f0;
  
  public static final int dp_342 = 0x7f0701f1;
  
  public static final int dp_343 = 0x7f0701f2;
  
  public static final int dp_344 = 0x7f0701f3;
  
  public static final int dp_345 = 0x7f0701f4;
  
  public static final int dp_346 = 0x7f0701f5;
  
  public static final int dp_347 = 0x7f0701f6;
  
  public static final int dp_348 = 0x7f0701f7;
  
  public static final int dp_349 = 0x7f0701f8;
  
  public static final int dp_35 = 0x7f0701f9;
  
  public static final int dp_350 = 0x7f0701fa;
  
  public static final int dp_351 = 0x7f0701fb;
  
  public static final int dp_352 = 0x7f0701fc;
  
  public static final int dp_353 = 0x7f0701fd;
  
  public static final int dp_354 = 0x7f0701fe;
  
  public static final int dp_355 = 0x7f0701ff;
  
  public static final int dp_356 = 0x7f070200;
  
  public static final int dp_357 = 0x7f070201;
  
  public static final int dp_358 = 0x7f070202;
  
  public static final int dp_359 = 0x7f070203;
  
  /**
   * dp_36 (0x0204) and dp_360 (0x0205) are adjacent, but the next entry is dp_365 (0x0206). From
   * here on, one step in ID no longer means one step in the number inside the name.
   */
  public static final int dp_36 = 0x7f070204;
  
  public static final int dp_360 = 0x7f070205;
  
  public static final int dp_365 = 0x7f070206;
  
  public static final int dp_37 = 0x7f070207;
  
  /**
   * dp_370 is the only three-digit dp_37 entry, so dp_38 follows one step later at 0x0209.
   */
  public static final int dp_370 = 0x7f070208;
  
  public static final int dp_38 = 0x7f070209;
  
  public static final int dp_39 = 0x7f07020a;
  
  /**
   * dp_3_5 is 0x020b, directly after dp_39 (0x020a), because '_' sorts after '9'.
   */
  public static final int dp_3_5 = 0x7f07020b;
  
  public static final int dp_4 = 0x7f07020c;
  
  public static final int dp_40 = 0x7f07020d;
  
  /**
   * dp_400 (0x020e) is the only four-hundred entry, so it sits between dp_40 (0x020d) and dp_41
   * (0x020f).
   */
  public static final int dp_400 = 0x7f07020e;
  
  public static final int dp_41 = 0x7f07020f;
  
  public static final int dp_410 = 0x7f070210;
  
  public static final int dp_42 = 0x7f070211;
  
  /**
   * dp_422 (0x0212) falls between dp_42 and dp_43. In the same way dp_410 falls between dp_41 and
   * dp_42, and dp_472 falls between dp_47 and dp_48.
   */
  public static final int dp_422 = 0x7f070212;
  
  public static final int dp_43 = 0x7f070213;
  
  public static final int dp_44 = 0x7f070214;
  
  public static final int dp_45 = 0x7f070215;
  
  public static final int dp_46 = 0x7f070216;
  
  public static final int dp_47 = 0x7f070217;
  
  public static final int dp_472 = 0x7f070218;
  
  public static final int dp_48 = 0x7f070219;
  
  public static final int dp_49 = 0x7f07021a;
  
  /**
   * dp_4_5 is 0x021b, after dp_49 (0x021a), for the same underscore ordering seen with dp_3_5.
   */
  public static final int dp_4_5 = 0x7f07021b;
  
  public static final int dp_5 = 0x7f07021c;
  
  public static final int dp_50 = 0x7f07021d;
  
  public static final int dp_500 = 0x7f07021e;
  
  public static final int dp_51 = 0x7f07021f;
  
  public static final int dp_52 = 0x7f070220;
  
  public static final int dp_53 = 0x7f070221;
  
  public static final int dp_54 = 0x7f070222;
  
  public static final int dp_55 = 0x7f070223;
  
  public static final int dp_56 = 0x7f070224;
  
  public static final int dp_57 = 0x7f070225;
  
  public static final int dp_58 = 0x7f070226;
  
  public static final int dp_59 = 0x7f070227;
  
  public static final int dp_6 = 0x7f070228;
  
  public static final int dp_60 = 0x7f070229;
  
  /**
   * dp_600 (0x022a) lies between dp_60 and dp_61, and dp_640 (0x022f) between dp_64 and dp_65,
   * again by text order.
   */
  public static final int dp_600 = 0x7f07022a;
  
  public static final int dp_61 = 0x7f07022b;
  
  public static final int dp_62 = 0x7f07022c;
  
  public static final int dp_63 = 0x7f07022d;
  
  public static final int dp_64 = 0x7f07022e;
  
  public static final int dp_640 = 0x7f07022f;
  
  public static final int dp_65 = 0x7f070230;
  
  public static final int dp_66 = 0x7f070231;
  
  public static final int dp_67 = 0x7f070232;
  
  public static final int dp_68 = 0x7f070233;
  
  public static final int dp_69 = 0x7f070234;
  
  public static final int dp_7 = 0x7f070235;
  
  public static final int dp_70 = 0x7f070236;
  
  public static final int dp_71 = 0x7f070237;
  
  public static final int dp_72 = 0x7f070238;
  
  /**
   * dp_720 (0x0239) follows dp_72 and precedes dp_73, so the dp_7x run is not numerically
   * contiguous.
   */
  public static final int dp_720 = 0x7f070239;
  
  public static final int dp_73 = 0x7f07023a;
  
  public static final int dp_74 = 0x7f07023b;
  
  public static final int dp_75 = 0x7f07023c;
  
  public static final int dp_76 = 0x7f07023d;
  
  public static final int dp_77 = 0x7f07023e;
  
  public static final int dp_78 = 0x7f07023f;
  
  public static final int dp_79 = 0x7f070240;
  
  public static final int dp_8 = 0x7f070241;
  
  public static final int dp_80 = 0x7f070242;
  
  public static final int dp_81 = 0x7f070243;
  
  public static final int dp_82 = 0x7f070244;
  
  public static final int dp_83 = 0x7f070245;
  
  public static final int dp_84 = 0x7f070246;
  
  public static final int dp_85 = 0x7f070247;
  
  public static final int dp_86 = 0x7f070248;
  
  public static final int dp_87 = 0x7f070249;
  
  public static final int dp_88 = 0x7f07024a;
  
  public static final int dp_89 = 0x7f07024b;
  
  public static final int dp_9 = 0x7f07024c;
  
  public static final int dp_90 = 0x7f07024d;
  
  public static final int dp_91 = 0x7f07024e;
  
  public static final int dp_92 = 0x7f07024f;
  
  public static final int dp_93 = 0x7f070250;
  
  public static final int dp_94 = 0x7f070251;
  
  public static final int dp_95 = 0x7f070252;
  
  public static final int dp_96 = 0x7f070253;
  
  public static final int dp_97 = 0x7f070254;
  
  public static final int dp_98 = 0x7f070255;
  
  /**
   * dp_99 at 0x0256 is the last dp_ entry whose fourth character is a digit. Everything after it
   * begins "dp_m".
   */
  public static final int dp_99 = 0x7f070256;
  
  /**
   * The dp_m_ entries come after all digit-led dp_ names because 'm' (0x6d) is above every digit.
   * Within them text order gives m_1, m_10, m_12, m_2, m_20, m_30, m_5, m_60, m_8 (0x0257 to
   * 0x025f).
   */
  public static final int dp_m_1 = 0x7f070257;
  
  public static final int dp_m_10 = 0x7f070258;
  
  public static final int dp_m_12 = 0x7f070259;
  
  public static final int dp_m_2 = 0x7f07025a;
  
  public static final int dp_m_20 = 0x7f07025b;
  
  public static final int dp_m_30 = 0x7f07025c;
  
  public static final int dp_m_5 = 0x7f07025d;
  
  public static final int dp_m_60 = 0x7f07025e;
  
  public static final int dp_m_8 = 0x7f07025f;
  
  /**
   * The value jumps from 0x025f at dp_m_8 to 0x0283 here, a step of 0x24, which is 36. This is one
   * of the wider jumps in the table.
   */
  public static final int fastscroll_default_thickness = 0x7f070283;
  
  public static final int fastscroll_margin = 0x7f070284;
  
  public static final int fastscroll_minimum_range = 0x7f070285;
  
  /**
   * find_margin is 0x0286, and header_footer_left_right_padding below is 0x0288, a step of two.
   */
  public static final int find_margin = 0x7f070286;
  
  public static final int header_footer_left_right_padding = 0x7f070288;
  
  public static final int header_footer_top_bottom_padding = 0x7f070289;
  
  public static final int health_icon_margin = 0x7f07028a;
  
  public static final int health_icon_wid_hei = 0x7f07028b;
  
  /**
   * The seven alpha-named entries from 0x028c to 0x0292 are still plain IDs in the same 0x7f07
   * range. Reading them as alpha values happens wherever the resource is looked up, not here.
   */
  public static final int highlight_alpha_material_colored = 0x7f07028c;
  
  public static final int highlight_alpha_material_dark = 0x7f07028d;
  
  public static final int highlight_alpha_material_light = 0x7f07028e;
  
  public static final int hint_alpha_material_dark = 0x7f07028f;
  
  public static final int hint_alpha_material_light = 0x7f070290;
  
  public static final int hint_pressed_alpha_material_dark = 0x7f070291;
  
  public static final int hint_pressed_alpha_material_light = 0x7f070292;
  
  public static final int image_radius = 0x7f070293;
  
  public static final int indicator_corner_radius = 0x7f070294;
  
  public static final int indicator_internal_padding = 0x7f070295;
  
  public static final int indicator_right_padding = 0x7f070296;
  
  public static final int item_margin_edge = 0x7f070297;
  
  public static final int item_margin_edge_drug_right = 0x7f070298;
  
  /**
   * item_margin_edge (0x0297) and item_margin_edge_drug_right (0x0298) are adjacent because the
   * first name is a prefix of the second.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070299;
  
  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07029a;
  
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f07029b;
  
  /**
   * The two jz_ entries, 0x029c and 0x029d, differ only after "w_h_", where "fullscreen" sorts
   * before "normal".
   */
  public static final int jz_start_button_w_h_fullscreen = 0x7f07029c;
  
  public static final int jz_start_button_w_h_normal = 0x7f07029d;
  
  /**
   * The value jumps from 0x029d to 0x0349 here, a step of 0xac, which is 172. It is the widest gap
   * between neighbouring entries in the table.
   */
  public static final int material_emphasis_disabled = 0x7f070349;
  
  /**
   * material_emphasis_high_type is 0x034b, two past material_emphasis_disabled at 0x0349.
   * material_emphasis_medium then continues at 0x034c.
   */
  public static final int material_emphasis_high_type = 0x7f07034b;
  
  public static final int material_emphasis_medium = 0x7f07034c;
  
  /**
   * material_text_view_test_line_height is 0x0357, eleven past material_emphasis_medium at 0x034c.
   * Its _override variant follows at 0x0358 because the first name is a prefix of the second.
   */
  public static final int material_text_view_test_line_height = 0x7f070357;
  
  public static final int material_text_view_test_line_height_override = 0x7f070358;
  
  /**
   * max_panel_height is 0x035f, seven past 0x0358. The md_ block that follows then runs without
   * jumps from 0x0360 to 0x0389.
   */
  public static final int max_panel_height = 0x7f07035f;
  
  public static final int md_action_corner_radius = 0x7f070360;
  
  public static final int md_bg_corner_radius = 0x7f070361;
  
  public static final int md_button_frame_vertical_padding = 0x7f070362;
  
  public static final int md_button_height = 0x7f070363;
  
  public static final int md_button_inset_horizontal = 0x7f070364;
  
  public static final int md_button_inset_vertical = 0x7f070365;
  
  public static final int md_button_min_width = 0x7f070366;
  
  public static final int md_button_padding_frame_side = 0x7f070367;
  
  public static final int md_button_padding_horizontal = 0x7f070368;
  
  public static final int md_button_padding_horizontal_internalexternal = 0x7f070369;
  
  public static final int md_button_padding_vertical = 0x7f07036a;
  
  public static final int md_button_textpadding_horizontal = 0x7f07036b;
  
  public static final int md_button_textsize = 0x7f07036c;
  
  public static final int md_colorchooser_circlesize = 0x7f07036d;
  
  public static final int md_content_padding_bottom = 0x7f07036e;
  
  public static final int md_content_padding_top = 0x7f07036f;
  
  public static final int md_content_textsize = 0x7f070370;
  
  public static final int md_dialog_frame_margin = 0x7f070371;
  
  public static final int md_dialog_horizontal_margin = 0x7f070372;
  
  public static final int md_dialog_max_width = 0x7f070373;
  
  public static final int md_dialog_vertical_margin = 0x7f070374;
  
  public static final int md_divider_height = 0x7f070375;
  
  public static final int md_icon_margin = 0x7f070376;
  
  public static final int md_icon_max_size = 0x7f070377;
  
  public static final int md_listitem_control_margin = 0x7f070378;
  
  public static final int md_listitem_height = 0x7f070379;
  
  public static final int md_listitem_margin_left = 0x7f07037a;
  
  public static final int md_listitem_textsize = 0x7f07037b;
  
  public static final int md_listitem_vertical_margin = 0x7f07037c;
  
  public static final int md_listitem_vertical_margin_choice = 0x7f07037d;
  
  public static final int md_neutral_button_margin = 0x7f07037e;
  
  public static final int md_notitle_vertical_padding = 0x7f07037f;
  
  public static final int md_notitle_vertical_padding_more = 0x7f070380;
  
  public static final int md_preference_content_inset = 0x7f070381;
  
  public static final int md_simpleitem_height = 0x7f070382;
  
  public static final int md_simplelist_icon = 0x7f070383;
  
  public static final int md_simplelist_icon_margin = 0x7f070384;
  
  public static final int md_simplelist_textsize = 0x7f070385;
  
  public static final int md_simplelistitem_padding_top = 0x7f070386;
  
  public static final int md_title_frame_margin_bottom = 0x7f070387;
  
  public static final int md_title_frame_margin_bottom_less = 0x7f070388;
  
  public static final int md_title_textsize = 0x7f070389;
  
  /**
   * min_panel_height is 0x038c, three past md_title_textsize at 0x0389.
   */
  public static final int min_panel_height = 0x7f07038c;
  
  /**
   * The mtrl_ block starts at 0x038d and ends at 0x044f, with several small jumps inside it. Each
   * mtrl_ value has to be read from its own field.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f07038d;
  
  public static final int mtrl_alert_dialog_background_inset_end = 0x7f07038e;
  
  public static final int mtrl_alert_dialog_background_inset_start = 0x7f07038f;
  
  public static final int mtrl_alert_dialog_background_inset_top = 0x7f070390;
  
  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070391;
  
  public static final int mtrl_badge_horizontal_edge_offset = 0x7f070392;
  
  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070393;
  
  public static final int mtrl_badge_radius = 0x7f070394;
  
  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070395;
  
  public static final int mtrl_badge_text_size = 0x7f070396;
  
  /**
   * mtrl_badge_with_text_radius is 0x0399 although mtrl_badge_text_size above is 0x0396, a step of
   * three.
   */
  public static final int mtrl_badge_with_text_radius = 0x7f070399;
  
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07039a;
  
  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f07039b;
  
  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f07039c;
  
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07039d;
  
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f07039e;
  
  public static final int mtrl_bottomappbar_height = 0x7f07039f;
  
  public static final int mtrl_btn_corner_radius = 0x7f0703a0;
  
  public static final int mtrl_btn_dialog_btn_min_width = 0x7f0703a1;
  
  public static final int mtrl_btn_disabled_elevation = 0x7f0703a2;
  
  public static final int mtrl_btn_disabled_z = 0x7f0703a3;
  
  public static final int mtrl_btn_elevation = 0x7f0703a4;
  
  public static final int mtrl_btn_focused_z = 0x7f0703a5;
  
  public static final int mtrl_btn_hovered_z = 0x7f0703a6;
  
  public static final int mtrl_btn_icon_btn_padding_left = 0x7f0703a7;
  
  public static final int mtrl_btn_icon_padding = 0x7f0703a8;
  
  public static final int mtrl_btn_inset = 0x7f0703a9;
  
  public static final int mtrl_btn_letter_spacing = 0x7f0703aa;
  
  /**
   * mtrl_btn_padding_bottom is 0x03ac, two past mtrl_btn_letter_spacing at 0x03aa.
   */
  public static final int mtrl_btn_padding_bottom = 0x7f0703ac;
  
  public static final int mtrl_btn_padding_left = 0x7f0703ad;
  
  public static final int mtrl_btn_padding_right = 0x7f0703ae;
  
  public static final int mtrl_btn_padding_top = 0x7f0703af;
  
  public static final int mtrl_btn_pressed_z = 0x7f0703b0;
  
  /**
   * mtrl_btn_stroke_size is 0x03b2 while mtrl_btn_pressed_z is 0x03b0. mtrl_btn_z then closes the
   * button group at 0x03b7.
   */
  public static final int mtrl_btn_stroke_size = 0x7f0703b2;
  
  public static final int mtrl_btn_text_btn_icon_padding = 0x7f0703b3;
  
  public static final int mtrl_btn_text_btn_padding_left = 0x7f0703b4;
  
  public static final int mtrl_btn_text_btn_padding_right = 0x7f0703b5;
  
  public static final int mtrl_btn_text_size = 0x7f0703b6;
  
  public static final int mtrl_btn_z = 0x7f0703b7;
  
  /**
   * The mtrl_calendar group starts at 0x03b9, two past mtrl_btn_z, and runs without jumps to
   * mtrl_calendar_year_width at 0x03e1.
   */
  public static final int mtrl_calendar_action_height = 0x7f0703b9;
  
  public static final int mtrl_calendar_action_padding = 0x7f0703ba;
  
  public static final int mtrl_calendar_bottom_padding = 0x7f0703bb;
  
  public static final int mtrl_calendar_content_padding = 0x7f0703bc;
  
  public static final int mtrl_calendar_day_corner = 0x7f0703bd;
  
  public static final int mtrl_calendar_day_height = 0x7f0703be;
  
  public static final int mtrl_calendar_day_horizontal_padding = 0x7f0703bf;
  
  public static final int mtrl_calendar_day_today_stroke = 0x7f0703c0;
  
  public static final int mtrl_calendar_day_vertical_padding = 0x7f0703c1;
  
  public static final int mtrl_calendar_day_width = 0x7f0703c2;
  
  public static final int mtrl_calendar_days_of_week_height = 0x7f0703c3;
  
  public static final int mtrl_calendar_dialog_background_inset = 0x7f0703c4;
  
  public static final int mtrl_calendar_header_content_padding = 0x7f0703c5;
  
  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0703c6;
  
  public static final int mtrl_calendar_header_divider_thickness = 0x7f0703c7;
  
  public static final int mtrl_calendar_header_height = 0x7f0703c8;
  
  public static final int mtrl_calendar_header_height_fullscreen = 0x7f0703c9;
  
  public static final int mtrl_calendar_header_selection_line_height = 0x7f0703ca;
  
  public static final int mtrl_calendar_header_text_padding = 0x7f0703cb;
  
  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0703cc;
  
  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0703cd;
  
  public static final int mtrl_calendar_landscape_header_width = 0x7f0703ce;
  
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0703cf;
  
  public static final int mtrl_calendar_month_horizontal_padding = 0x7f0703d0;
  
  public static final int mtrl_calendar_month_vertical_padding = 0x7f0703d1;
  
  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0703d2;
  
  public static final int mtrl_calendar_navigation_height = 0x7f0703d3;
  
  public static final int mtrl_calendar_navigation_top_padding = 0x7f0703d4;
  
  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0703d5;
  
  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0703d6;
  
  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0703d7;
  
  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0703d8;
  
  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0703d9;
  
  public static final int mtrl_calendar_text_input_padding_top = 0x7f0703da;
  
  public static final int mtrl_calendar_title_baseline_to_top = 0x7f0703db;
  
  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0703dc;
  
  public static final int mtrl_calendar_year_corner = 0x7f0703dd;
  
  public static final int mtrl_calendar_year_height = 0x7f0703de;
  
  public static final int mtrl_calendar_year_horizontal_padding = 0x7f0703df;
  
  public static final int mtrl_calendar_year_vertical_padding = 0x7f0703e0;
  
  public static final int mtrl_calendar_year_width = 0x7f0703e1;
  
  public static final int mtrl_card_checked_icon_margin = 0x7f0703e2;
  
  public static final int mtrl_card_checked_icon_size = 0x7f0703e3;
  
  public static final int mtrl_card_corner_radius = 0x7f0703e4;
  
  public static final int mtrl_card_dragged_z = 0x7f0703e5;
  
  public static final int mtrl_card_elevation = 0x7f0703e6;
  
  public static final int mtrl_card_spacing = 0x7f0703e7;
  
  public static final int mtrl_chip_pressed_translation_z = 0x7f0703e8;
  
  public static final int mtrl_chip_text_size = 0x7f0703e9;
  
  public static final int mtrl_edittext_rectangle_top_offset = 0x7f0703ea;
  
  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0703eb;
  
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0703ec;
  
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0703ed;
  
  public static final int mtrl_extended_fab_bottom_padding = 0x7f0703ee;
  
  public static final int mtrl_extended_fab_corner_radius = 0x7f0703ef;
  
  public static final int mtrl_extended_fab_disabled_elevation = 0x7f0703f0;
  
  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0703f1;
  
  public static final int mtrl_extended_fab_elevation = 0x7f0703f2;
  
  public static final int mtrl_extended_fab_end_padding = 0x7f0703f3;
  
  public static final int mtrl_extended_fab_end_padding_icon = 0x7f0703f4;
  
  public static final int mtrl_extended_fab_icon_size = 0x7f0703f5;
  
  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0703f6;
  
  public static final int mtrl_extended_fab_min_height = 0x7f0703f7;
  
  public static final int mtrl_extended_fab_min_width = 0x7f0703f8;
  
  public static final int mtrl_extended_fab_start_padding = 0x7f0703f9;
  
  public static final int mtrl_extended_fab_start_padding_icon = 0x7f0703fa;
  
  public static final int mtrl_extended_fab_top_padding = 0x7f0703fb;
  
  public static final int mtrl_extended_fab_translation_z_base = 0x7f0703fc;
  
  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0703fd;
  
  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0703fe;
  
  public static final int mtrl_fab_elevation = 0x7f0703ff;
  
  public static final int mtrl_fab_min_touch_target = 0x7f070400;
  
  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070401;
  
  public static final int mtrl_fab_translation_z_pressed = 0x7f070402;
  
  public static final int mtrl_high_ripple_default_alpha = 0x7f070403;
  
  public static final int mtrl_high_ripple_focused_alpha = 0x7f070404;
  
  public static final int mtrl_high_ripple_hovered_alpha = 0x7f070405;
  
  public static final int mtrl_high_ripple_pressed_alpha = 0x7f070406;
  
  public static final int mtrl_large_touch_target = 0x7f070407;
  
  public static final int mtrl_low_ripple_default_alpha = 0x7f070408;
  
  public static final int mtrl_low_ripple_focused_alpha = 0x7f070409;
  
  public static final int mtrl_low_ripple_hovered_alpha = 0x7f07040a;
  
  public static final int mtrl_low_ripple_pressed_alpha = 0x7f07040b;
  
  public static final int mtrl_min_touch_target_size = 0x7f07040c;
  
  /**
   * mtrl_navigation_elevation is 0x040f, three past mtrl_min_touch_target_size at 0x040c.
   */
  public static final int mtrl_navigation_elevation = 0x7f07040f;
  
  public static final int mtrl_navigation_item_horizontal_padding = 0x7f070410;
  
  public static final int mtrl_navigation_item_icon_padding = 0x7f070411;
  
  public static final int mtrl_navigation_item_icon_size = 0x7f070412;
  
  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070413;
  
  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070414;
  
  /**
   * mtrl_shape_corner_size_large_component is 0x042c, while the entry above is 0x0414, a step of
   * 24. The large, medium and small entries then follow at 0x042c, 0x042d and 0x042e.
   */
  public static final int mtrl_shape_corner_size_large_component = 0x7f07042c;
  
  public static final int mtrl_shape_corner_size_medium_component = 0x7f07042d;
  
  public static final int mtrl_shape_corner_size_small_component = 0x7f07042e;
  
  public static final int mtrl_slider_halo_radius = 0x7f07042f;
  
  public static final int mtrl_slider_label_padding = 0x7f070430;
  
  public static final int mtrl_slider_label_radius = 0x7f070431;
  
  public static final int mtrl_slider_label_square_side = 0x7f070432;
  
  public static final int mtrl_slider_thumb_elevation = 0x7f070433;
  
  public static final int mtrl_slider_thumb_radius = 0x7f070434;
  
  public static final int mtrl_slider_track_height = 0x7f070435;
  
  public static final int mtrl_slider_track_side_padding = 0x7f070436;
  
  public static final int mtrl_slider_track_top = 0x7f070437;
  
  public static final int mtrl_slider_widget_height = 0x7f070438;
  
  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070439;
  
  public static final int mtrl_snackbar_background_corner_radius = 0x7f07043a;
  
  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f07043b;
  
  public static final int mtrl_snackbar_margin = 0x7f07043c;
  
  /**
   * mtrl_switch_thumb_elevation is 0x043f, three past mtrl_snackbar_margin at 0x043c.
   */
  public static final int mtrl_switch_thumb_elevation = 0x7f07043f;
  
  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070440;
  
  public static final int mtrl_textinput_box_corner_radius_small = 0x7f070441;
  
  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070442;
  
  public static final int mtrl_textinput_box_stroke_width_default = 0x7f070443;
  
  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070444;
  
  public static final int mtrl_textinput_counter_margin_start = 0x7f070445;
  
  public static final int mtrl_textinput_end_icon_margin_start = 0x7f070446;
  
  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070447;
  
  public static final int mtrl_textinput_start_icon_margin_end = 0x7f070448;
  
  public static final int mtrl_toolbar_default_height = 0x7f070449;
  
  public static final int mtrl_tooltip_arrowSize = 0x7f07044a;
  
  public static final int mtrl_tooltip_cornerSize = 0x7f07044b;
  
  public static final int mtrl_tooltip_minHeight = 0x7f07044c;
  
  public static final int mtrl_tooltip_minWidth = 0x7f07044d;
  
  public static final int mtrl_tooltip_padding = 0x7f07044e;
  
  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f07044f;
  
  /**
   * After mtrl_transition_shared_axis_slide_distance (0x044f), the values run without a jump from
   * my_info_dialog_height (0x0450) through the notification_, order_ and pickerview_ entries to
   * 0x0469.
   */
  public static final int my_info_dialog_height = 0x7f070450;
  
  public static final int navigation_top_hight = 0x7f070451;
  
  public static final int notification_action_icon_size = 0x7f070452;
  
  public static final int notification_action_text_size = 0x7f070453;
  
  public static final int notification_big_circle_margin = 0x7f070454;
  
  public static final int notification_content_margin_start = 0x7f070455;
  
  public static final int notification_large_icon_height = 0x7f070456;
  
  public static final int notification_large_icon_width = 0x7f070457;
  
  public static final int notification_main_column_padding_top = 0x7f070458;
  
  public static final int notification_media_narrow_margin = 0x7f070459;
  
  public static final int notification_right_icon_size = 0x7f07045a;
  
  public static final int notification_right_side_padding_top = 0x7f07045b;
  
  public static final int notification_small_icon_background_padding = 0x7f07045c;
  
  public static final int notification_small_icon_size_as_large = 0x7f07045d;
  
  public static final int notification_subtext_size = 0x7f07045e;
  
  public static final int notification_top_pad = 0x7f07045f;
  
  public static final int notification_top_pad_large_text = 0x7f070460;
  
  public static final int order_content_margin = 0x7f070461;
  
  public static final int order_time_margin_top = 0x7f070462;
  
  public static final int pickerview_textsize = 0x7f070463;
  
  public static final int pickerview_topbar_btn_textsize = 0x7f070464;
  
  public static final int pickerview_topbar_height = 0x7f070465;
  
  public static final int pickerview_topbar_padding = 0x7f070466;
  
  public static final int pickerview_topbar_paddingleft = 0x7f070467;
  
  public static final int pickerview_topbar_paddingright = 0x7f070468;
  
  public static final int pickerview_topbar_title_textsize = 0x7f070469;
  
  /**
   * The rc_ block runs from 0x046a to rc_width at 0x04ea with no jumps, 129 consecutive values.
   */
  public static final int rc_conversation_item_content_height = 0x7f07046a;
  
  public static final int rc_conversation_item_data_size = 0x7f07046b;
  
  public static final int rc_conversation_item_height = 0x7f07046c;
  
  public static final int rc_conversation_item_name_size = 0x7f07046d;
  
  public static final int rc_conversation_item_time_size = 0x7f07046e;
  
  public static final int rc_conversation_portrait_size = 0x7f07046f;
  
  public static final int rc_dialog_bottom_item_separate_height = 0x7f070470;
  
  public static final int rc_dialog_bottom_item_to_cancel_spacing = 0x7f070471;
  
  public static final int rc_dialog_bottom_text_item_margin = 0x7f070472;
  
  public static final int rc_dialog_bottom_text_size = 0x7f070473;
  
  public static final int rc_dialog_bottom_text_title_size = 0x7f070474;
  
  public static final int rc_dialog_margin_to_edge = 0x7f070475;
  
  /**
   * The rc_dimen_size_ suffixes sort as text: 12, 18, 24, 3, 40, 44, 5, 50, 6, 7, 9 (0x0476 to
   * 0x0480). The suffix number says nothing about where an entry lies or what its value is.
   */
  public static final int rc_dimen_size_12 = 0x7f070476;
  
  public static final int rc_dimen_size_18 = 0x7f070477;
  
  public static final int rc_dimen_size_24 = 0x7f070478;
  
  public static final int rc_dimen_size_3 = 0x7f070479;
  
  public static final int rc_dimen_size_40 = 0x7f07047a;
  
  public static final int rc_dimen_size_44 = 0x7f07047b;
  
  public static final int rc_dimen_size_5 = 0x7f07047c;
  
  public static final int rc_dimen_size_50 = 0x7f07047d;
  
  public static final int rc_dimen_size_6 = 0x7f07047e;
  
  public static final int rc_dimen_size_7 = 0x7f07047f;
  
  public static final int rc_dimen_size_9 = 0x7f070480;
  
  public static final int rc_divider_height = 0x7f070481;
  
  public static final int rc_ext_input_panel_editbox_height = 0x7f070482;
  
  public static final int rc_ext_input_panel_editbox_width = 0x7f070483;
  
  public static final int rc_ext_input_panel_height = 0x7f070484;
  
  public static final int rc_ext_input_panel_send_height = 0x7f070485;
  
  public static final int rc_ext_input_panel_send_width = 0x7f070486;
  
  /**
   * The name is used as written. rc_ext_more_imgage_height (0x0487) and rc_ext_more_imgage_width
   * (0x0488) form a consecutive pair.
   */
  public static final int rc_ext_more_imgage_height = 0x7f070487;
  
  public static final int rc_ext_more_imgage_width = 0x7f070488;
  
  public static final int rc_extension_board_height = 0x7f070489;
  
  public static final int rc_file_item_cancel_size = 0x7f07048a;
  
  public static final int rc_file_item_content_height = 0x7f07048b;
  
  public static final int rc_file_item_content_width = 0x7f07048c;
  
  public static final int rc_file_item_height = 0x7f07048d;
  
  public static final int rc_file_item_icon_size = 0x7f07048e;
  
  public static final int rc_file_item_name_size = 0x7f07048f;
  
  public static final int rc_file_item_size = 0x7f070490;
  
  public static final int rc_file_item_width = 0x7f070491;
  
  public static final int rc_file_preview_download_button_height = 0x7f070492;
  
  public static final int rc_file_preview_download_button_left_margin = 0x7f070493;
  
  public static final int rc_file_preview_download_button_text_size = 0x7f070494;
  
  public static final int rc_file_preview_image_size = 0x7f070495;
  
  public static final int rc_file_preview_margin_bottom = 0x7f070496;
  
  public static final int rc_file_preview_margin_top = 0x7f070497;
  
  public static final int rc_file_preview_name_margin_top = 0x7f070498;
  
  public static final int rc_file_preview_name_size = 0x7f070499;
  
  public static final int rc_file_preview_size = 0x7f07049a;
  
  public static final int rc_font_auxiliary_size = 0x7f07049b;
  
  public static final int rc_font_describe_size = 0x7f07049c;
  
  public static final int rc_font_nav_or_date_size = 0x7f07049d;
  
  public static final int rc_font_secondary_size = 0x7f07049e;
  
  public static final int rc_font_text_third_size = 0x7f07049f;
  
  public static final int rc_font_title_size = 0x7f0704a0;
  
  public static final int rc_gif_item_progress_size = 0x7f0704a1;
  
  public static final int rc_margin_size_10 = 0x7f0704a2;
  
  public static final int rc_margin_size_12 = 0x7f0704a3;
  
  /**
   * rc_margin_size_127 (0x04a4) sits between rc_margin_size_12 and rc_margin_size_14, because "12"
   * is a prefix of "127" and '7' is below "14"'s '4' only after the shared '1'.
   */
  public static final int rc_margin_size_127 = 0x7f0704a4;
  
  public static final int rc_margin_size_14 = 0x7f0704a5;
  
  public static final int rc_margin_size_15 = 0x7f0704a6;
  
  public static final int rc_margin_size_16 = 0x7f0704a7;
  
  public static final int rc_margin_size_2 = 0x7f0704a8;
  
  public static final int rc_margin_size_20 = 0x7f0704a9;
  
  public static final int rc_margin_size_28 = 0x7f0704aa;
  
  public static final int rc_margin_size_30 = 0x7f0704ab;
  
  public static final int rc_margin_size_4 = 0x7f0704ac;
  
  public static final int rc_margin_size_51 = 0x7f0704ad;
  
  public static final int rc_margin_size_74 = 0x7f0704ae;
  
  public static final int rc_margin_size_8 = 0x7f0704af;
  
  public static final int rc_margin_size_80 = 0x7f0704b0;
  
  public static final int rc_message_edit_size = 0x7f0704b1;
  
  public static final int rc_message_portrait_size = 0x7f0704b2;
  
  public static final int rc_notice_icon_text_spacing = 0x7f0704b3;
  
  public static final int rc_notice_item_height = 0x7f0704b4;
  
  public static final int rc_notice_item_icon_size = 0x7f0704b5;
  
  public static final int rc_notice_item_padding = 0x7f0704b6;
  
  public static final int rc_reference_content_margin_left = 0x7f0704b7;
  
  public static final int rc_reference_content_margin_right = 0x7f0704b8;
  
  public static final int rc_reference_content_margin_top = 0x7f0704b9;
  
  public static final int rc_reference_content_send_margin_bottom = 0x7f0704ba;
  
  public static final int rc_reference_content_send_size = 0x7f0704bb;
  
  public static final int rc_reference_content_size = 0x7f0704bc;
  
  /**
   * rc_reference_dimen_size_0 through rc_reference_dimen_size_9 take 0x04bd to 0x04d4 in text
   * order. So size_103 (0x04c0) comes before size_12 (0x04c3).
   */
  public static final int rc_reference_dimen_size_0 = 0x7f0704bd;
  
  public static final int rc_reference_dimen_size_1 = 0x7f0704be;
  
  public static final int rc_reference_dimen_size_10 = 0x7f0704bf;
  
  public static final int rc_reference_dimen_size_103 = 0x7f0704c0;
  
  public static final int rc_reference_dimen_size_109 = 0x7f0704c1;
  
  public static final int rc_reference_dimen_size_119 = 0x7f0704c2;
  
  public static final int rc_reference_dimen_size_12 = 0x7f0704c3;
  
  public static final int rc_reference_dimen_size_14 = 0x7f0704c4;
  
  public static final int rc_reference_dimen_size_15 = 0x7f0704c5;
  
  public static final int rc_reference_dimen_size_18 = 0x7f0704c6;
  
  public static final int rc_reference_dimen_size_19 = 0x7f0704c7;
  
  public static final int rc_reference_dimen_size_2 = 0x7f0704c8;
  
  public static final int rc_reference_dimen_size_208 = 0x7f0704c9;
  
  public static final int rc_reference_dimen_size_235 = 0x7f0704ca;
  
  public static final int rc_reference_dimen_size_3 = 0x7f0704cb;
  
  public static final int rc_reference_dimen_size_300 = 0x7f0704cc;
  
  public static final int rc_reference_dimen_size_4 = 0x7f0704cd;
  
  public static final int rc_reference_dimen_size_400 = 0x7f0704ce;
  
  public static final int rc_reference_dimen_size_48 = 0x7f0704cf;
  
  public static final int rc_reference_dimen_size_5 = 0x7f0704d0;
  
  public static final int rc_reference_dimen_size_6 = 0x7f0704d1;
  
  public static final int rc_reference_dimen_size_7 = 0x7f0704d2;
  
  public static final int rc_reference_dimen_size_70 = 0x7f0704d3;
  
  public static final int rc_reference_dimen_size_9 = 0x7f0704d4;
  
  public static final int rc_reference_divider_height = 0x7f0704d5;
  
  public static final int rc_reference_divider_margin_left = 0x7f0704d6;
  
  public static final int rc_reference_divider_margin_right = 0x7f0704d7;
  
  public static final int rc_reference_divider_margin_top = 0x7f0704d8;
  
  public static final int rc_reference_divider_width = 0x7f0704d9;
  
  public static final int rc_reference_ext_view_height = 0x7f0704da;
  
  public static final int rc_reference_image_size = 0x7f0704db;
  
  public static final int rc_reference_margin_right = 0x7f0704dc;
  
  public static final int rc_reference_margin_top = 0x7f0704dd;
  
  public static final int rc_reference_name_margin_left = 0x7f0704de;
  
  public static final int rc_reference_name_margin_right = 0x7f0704df;
  
  public static final int rc_reference_name_size = 0x7f0704e0;
  
  public static final int rc_reference_text_size_12 = 0x7f0704e1;
  
  public static final int rc_reference_text_size_14 = 0x7f0704e2;
  
  public static final int rc_reference_text_size_16 = 0x7f0704e3;
  
  public static final int rc_reference_width = 0x7f0704e4;
  
  public static final int rc_sight_play_size = 0x7f0704e5;
  
  public static final int rc_sight_progress_size = 0x7f0704e6;
  
  public static final int rc_title_bar_height = 0x7f0704e7;
  
  public static final int rc_unread_height = 0x7f0704e8;
  
  public static final int rc_widget_setting_item_height = 0x7f0704e9;
  
  public static final int rc_width = 0x7f0704ea;
  
  /**
   * The record_size entries have no underscore before the number, unlike the sp_ names below. A
   * lookup by name must match this exact spelling.
   */
  public static final int record_size12 = 0x7f0704eb;
  
  public static final int record_size14 = 0x7f0704ec;
  
  public static final int record_size15 = 0x7f0704ed;
  
  public static final int record_size16 = 0x7f0704ee;
  
  public static final int record_size18 = 0x7f0704ef;
  
  public static final int record_size20 = 0x7f0704f0;
  
  public static final int record_size24 = 0x7f0704f1;
  
  public static final int sight_capture_button_circle_size_inner = 0x7f0704f2;
  
  public static final int sight_capture_button_circle_size_outer = 0x7f0704f3;
  
  public static final int sight_capture_button_record_circle_size_inner = 0x7f0704f4;
  
  public static final int sight_capture_button_record_circle_size_outer = 0x7f0704f5;
  
  public static final int sight_record_control_icon_margin_bottom = 0x7f0704f6;
  
  public static final int sight_record_control_icon_margin_left = 0x7f0704f7;
  
  public static final int sight_record_control_icon_size = 0x7f0704f8;
  
  public static final int sight_record_icon_padding = 0x7f0704f9;
  
  public static final int sight_record_top_icon_margin = 0x7f0704fa;
  
  public static final int sight_record_top_icon_size = 0x7f0704fb;
  
  public static final int sight_text_size_14 = 0x7f0704fc;
  
  public static final int sight_text_view_padding_horizontal = 0x7f0704fd;
  
  public static final int sight_text_view_padding_vertical = 0x7f0704fe;
  
  /**
   * The sp_ family runs from sp_10 (0x04ff) to sp_9 (0x051b). Its two-digit names come first
   * because each starts with '1' to '4', which is below '6'.
   */
  public static final int sp_10 = 0x7f0704ff;
  
  public static final int sp_11 = 0x7f070500;
  
  public static final int sp_12 = 0x7f070501;
  
  public static final int sp_13 = 0x7f070502;
  
  public static final int sp_14 = 0x7f070503;
  
  public static final int sp_15 = 0x7f070504;
  
  public static final int sp_16 = 0x7f070505;
  
  public static final int sp_17 = 0x7f070506;
  
  public static final int sp_18 = 0x7f070507;
  
  public static final int sp_19 = 0x7f070508;
  
  public static final int sp_20 = 0x7f070509;
  
  public static final int sp_21 = 0x7f07050a;
  
  public static final int sp_22 = 0x7f07050b;
  
  public static final int sp_23 = 0x7f07050c;
  
  public static final int sp_24 = 0x7f07050d;
  
  public static final int sp_25 = 0x7f07050e;
  
  public static final int sp_28 = 0x7f07050f;
  
  public static final int sp_30 = 0x7f070510;
  
  public static final int sp_32 = 0x7f070511;
  
  public static final int sp_34 = 0x7f070512;
  
  public static final int sp_36 = 0x7f070513;
  
  public static final int sp_38 = 0x7f070514;
  
  public static final int sp_40 = 0x7f070515;
  
  public static final int sp_42 = 0x7f070516;
  
  public static final int sp_48 = 0x7f070517;
  
  /**
   * sp_6 (0x0518) comes after sp_48 (0x0517) by text order. sp_7, sp_8 and sp_9 then follow one
   * step apart.
   */
  public static final int sp_6 = 0x7f070518;
  
  public static final int sp_7 = 0x7f070519;
  
  public static final int sp_8 = 0x7f07051a;
  
  public static final int sp_9 = 0x7f07051b;
  
  public static final int subsequent_detail_margin_bottom = 0x7f07051c;
  
  public static final int subsequent_detail_margin_left_right = 0x7f07051d;
  
  public static final int subsequent_detail_margin_top = 0x7f07051e;
  
  /**
   * test is 0x051f, and test_mtrl_calendar_day_cornerSize below is 0x0521, a step of two.
   */
  public static final int test = 0x7f07051f;
  
  public static final int test_mtrl_calendar_day_cornerSize = 0x7f070521;
  
  /**
   * text_list_title is 0x052d, twelve past the entry above at 0x0521.
   */
  public static final int text_list_title = 0x7f07052d;
  
  public static final int title_width = 0x7f07052e;
  
  public static final int tooltip_corner_radius = 0x7f07052f;
  
  public static final int tooltip_horizontal_padding = 0x7f070530;
  
  public static final int tooltip_margin = 0x7f070531;
  
  public static final int tooltip_precise_anchor_extra_offset = 0x7f070532;
  
  public static final int tooltip_precise_anchor_threshold = 0x7f070533;
  
  public static final int tooltip_vertical_padding = 0x7f070534;
  
  public static final int tooltip_y_offset_non_touch = 0x7f070535;
  
  public static final int tooltip_y_offset_touch = 0x7f070536;
  
  public static final int txt_common_big = 0x7f070537;
  
  public static final int txt_common_small = 0x7f070538;
  
  public static final int txt_find_read = 0x7f070539;
  
  public static final int txt_important_big = 0x7f07053a;
  
  public static final int txt_important_big_more = 0x7f07053b;
  
  public static final int txt_important_center = 0x7f07053c;
  
  public static final int txt_important_small = 0x7f07053d;
  
  public static final int txt_weak_big = 0x7f07053e;
  
  public static final int txt_weak_small = 0x7f07053f;
  
  public static final int txt_weak_small_too = 0x7f070540;
  
  public static final int type_size = 0x7f070541;
  
  /**
   * view_point_height is 0x0544, three past type_size at 0x0541. ytp_elevation_card then follows
   * at 0x0546.
   */
  public static final int view_point_height = 0x7f070544;
  
  public static final int ytp_elevation_card = 0x7f070546;
  
  public static final int ytp_elevation_card_v2 = 0x7f070547;
  
  public static final int ytp_font_body_extrasmall = 0x7f070548;
  
  public static final int ytp_font_body_large = 0x7f070549;
  
  public static final int ytp_font_body_medium = 0x7f07054a;
  
  public static final int ytp_font_body_small = 0x7f07054b;
  
  public static final int ytp_font_display_large = 0x7f07054c;
  
  public static final int ytp_font_display_medium = 0x7f07054d;
  
  public static final int ytp_font_headline_large = 0x7f07054e;
  
  public static final int ytp_font_headline_medium = 0x7f07054f;
  
  /**
   * ytp_font_title (0x0550) closes the ytp_font group. The ytp_line_height group that follows
   * mirrors the same suffixes in the same text order, nine entries from 0x0551 to 0x0559.
   */
  public static final int ytp_font_title = 0x7f070550;
  
  public static final int ytp_line_height_body_extrasmall = 0x7f070551;
  
  public static final int ytp_line_height_body_large = 0x7f070552;
  
  public static final int ytp_line_height_body_medium = 0x7f070553;
  
  public static final int ytp_line_height_body_small = 0x7f070554;
  
  public static final int ytp_line_height_display_large = 0x7f070555;
  
  public static final int ytp_line_height_display_medium = 0x7f070556;
  
  public static final int ytp_line_height_headline_large = 0x7f070557;
  
  public static final int ytp_line_height_headline_medium = 0x7f070558;
  
  public static final int ytp_line_height_title = 0x7f070559;
  
  public static final int ytp_radius_circle = 0x7f07055a;
  
  public static final int ytp_radius_large = 0x7f07055b;
  
  public static final int ytp_radius_medium = 0x7f07055c;
  
  public static final int ytp_radius_small = 0x7f07055d;
  
  /**
   * This is the last and highest value, 0x7f07055e. ytp_radius_xlarge sorts after ytp_radius_small
   * because 'x' is above 's'.
   */
  public static final int ytp_radius_xlarge = 0x7f07055e;
  
  /**
   * The private constructor is the only constructor, and nothing in the class calls it. Code
   * outside cannot create an instance, so every field is reached through the class name.
   */
  private R$dimen() {}
}
