/*
 * Maps each dimension resource name to the int ID that Android's resource lookup expects, so code
 * can fetch a size through calls such as Resources.getDimension or getDimensionPixelSize instead
 * of hard-coding pixels. The class holds only static final int constants and a private
 * constructor, so there is no state, no instance and no required call order. Each value follows
 * Android's 0xPPTTEEEE resource ID layout: the top byte is the package, the next byte the resource
 * type, and the low two bytes the entry index. The field is only a key; the actual size, and how
 * it scales with screen density, lives in the resource table.
 */
package com.cjt2325.cameralibrary;

/**
 * Declared final and given only constants, so it serves purely as a namespace for IDs. Callers
 * refer to entries as R$dimen.name; the int they get back is a lookup key, never a measurement, so
 * passing it straight to setPadding or setTextSize would apply a huge, meaningless number instead
 * of the intended size.
 */
public final class R$dimen {
    /**
     * Worked decode of the first entry: 0x7f070000 splits into package byte 0x7f, type byte 0x07
     * and entry index 0x0000. Every field in this class shares the 0x7f07 prefix, so only the low
     * 16 bits tell entries apart. Because the field is static final with a literal value, javac
     * inlines 0x7f070000 into every caller at compile time, so a caller compiled against one
     * resource table keeps that number even if this class is later rebuilt with a different value.
     */
    public static final int ChattingContentpaddingtop = 0x7f070000;
    /**
     * The names starting with capitals come before every lowercase name, because entries are
     * ordered by plain character codes and 'A' through 'Z' sort below 'a' through 'z'. That is why
     * these six mixed-case names hold the lowest indices, 0x0000 to 0x0005, ahead of the abc_
     * block.
     */
    public static final int InputEditTextMinHeight = 0x7f070001;
    public static final int NormalIconSize = 0x7f070002;
    public static final int NormalTextSize = 0x7f070003;
    /**
     * SmallTextSize (0x7f070004) sorts before SmallerNumSize (0x7f070005) because the first
     * differing characters are 'T' (0x54) and 'e' (0x65), and 0x54 is lower. The ordering is by
     * raw character code, not by word or case-insensitive order.
     */
    public static final int SmallTextSize = 0x7f070004;
    public static final int SmallerNumSize = 0x7f070005;
    /**
     * The abc_ entries run without a break from index 0x0006 to 0x0056, which is 0x56 - 0x06 + 1 =
     * 81 consecutive IDs, one per field down to abc_text_size_title_material_toolbar. The block
     * being contiguous is incidental; code should still name each field rather than step from one
     * ID to the next.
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
    public static final int abc_action_bar_stacked_max_height = 0x7f07000f;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070010;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070011;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070012;
    public static final int abc_action_button_min_height_material = 0x7f070013;
    public static final int abc_action_button_min_width_material = 0x7f070014;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070015;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070016;
    public static final int abc_alert_dialog_button_dimen = 0x7f070017;
    public static final int abc_button_inset_horizontal_material = 0x7f070018;
    public static final int abc_button_inset_vertical_material = 0x7f070019;
    public static final int abc_button_padding_horizontal_material = 0x7f07001a;
    public static final int abc_button_padding_vertical_material = 0x7f07001b;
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
     * The two abc_disabled_alpha_material entries and the related alpha names further down are
     * still plain int IDs in this class. Whatever unit the resource table gives them, this class
     * only supplies the key; the value type is decided by how the resource is declared and which
     * Resources method reads it.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07002d;
    public static final int abc_disabled_alpha_material_light = 0x7f07002e;
    public static final int abc_dropdownitem_icon_width = 0x7f07002f;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070030;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070031;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070032;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070033;
    public static final int abc_edit_text_inset_top_material = 0x7f070034;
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
     * The abc_text_size entries are ordered body_1, body_2, button, caption, display_1 through
     * display_4, headline, large, medium and so on, purely by name. An entry's position in this
     * list says nothing about whether its size is larger or smaller than its neighbour's.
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
     * action_bar_size (0x7f070057) directly follows the last abc_ index 0x0056, because 'c' sorts
     * above 'b' in the second character. Names that look related, such as this one and
     * abc_action_bar_default_height_material, are separate entries with separate IDs, so changing
     * one never changes the other.
     */
    public static final int action_bar_size = 0x7f070057;
    public static final int activity_horizontal_margin = 0x7f070058;
    public static final int activity_title_edge_margin = 0x7f070059;
    public static final int activity_vertical_margin = 0x7f07005a;
    /**
     * The index jumps from 0x005a on activity_vertical_margin to 0x005c here, so IDs are not
     * consecutive. Code must never compute an ID by adding an offset to a neighbouring constant;
     * the result could be a different resource or no resource, and lookup would then throw
     * Resources.NotFoundException.
     */
    public static final int analysis_content_line_width = 0x7f07005c;
    public static final int analysis_first_line_width = 0x7f07005d;
    public static final int analysis_top_row_height = 0x7f07005e;
    public static final int appcompat_dialog_background_inset = 0x7f07005f;
    /**
     * back_size takes 0x0061 and born_size 0x0064, with bp_guide_size17 at 0x0065. Further indices
     * are skipped between entries here as well, which again shows that these values act only as
     * opaque keys.
     */
    public static final int back_size = 0x7f070061;
    public static final int born_size = 0x7f070064;
    public static final int bp_guide_size17 = 0x7f070065;
    public static final int btn_topbar_paddingHorizontal = 0x7f070066;
    /**
     * The cardview_ entries occupy 0x0070 to 0x0072. After appcompat_dialog_background_inset at
     * 0x005f, the following names land at 0x0061, 0x0064, 0x0065 and 0x0066, and then this block
     * starts at 0x0070, so a block's first index cannot be predicted from the block before it.
     */
    public static final int cardview_compat_inset_shadow = 0x7f070070;
    public static final int cardview_default_elevation = 0x7f070071;
    public static final int cardview_default_radius = 0x7f070072;
    /**
     * The care_plan_card entries form one unbroken run from 0x0073 to 0x0084, 18 IDs for 18
     * fields. Misspelled names such as care_plan_card_content_margin_reight must be used exactly
     * as written; a corrected spelling would not compile because no such field exists in this
     * class.
     */
    public static final int care_plan_card_content_margin = 0x7f070073;
    public static final int care_plan_card_content_margin_reight = 0x7f070074;
    public static final int care_plan_card_detail_margin_info_margin = 0x7f070075;
    /**
     * care_plan_card_detail_margin_info_margin (0x0075) sorts before its _top variant (0x0076)
     * because the shorter name is a prefix of the longer one, and a prefix always sorts first. The
     * same rule puts each _txtmargin entry before its _bottom and _top forms.
     */
    public static final int care_plan_card_detail_margin_info_margin_top = 0x7f070076;
    public static final int care_plan_card_detail_margin_info_txtmargin = 0x7f070077;
    public static final int care_plan_card_detail_margin_info_txtmargin_bottom = 0x7f070078;
    public static final int care_plan_card_detail_margin_info_txtmargin_top = 0x7f070079;
    public static final int care_plan_card_detail_margin_titletop = 0x7f07007a;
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
    /**
     * circular_progress_border is at 0x0085, and the next entry, common_big_button_width, is at
     * 0x0087. The skipped index again means neighbours cannot be derived from one another.
     */
    public static final int circular_progress_border = 0x7f070085;
    public static final int common_big_button_width = 0x7f070087;
    public static final int common_card_margin_edge = 0x7f070088;
    public static final int common_edge_margin = 0x7f070089;
    /**
     * common_point_red_18 (0x008b) and common_point_red_20 (0x008c) differ only in their trailing
     * digits, so they are easy to swap by mistake. Each resolves to its own resource, so the
     * suffix in the name has to be chosen deliberately and not assumed to scale automatically.
     */
    public static final int common_point_red_18 = 0x7f07008b;
    public static final int common_point_red_20 = 0x7f07008c;
    /**
     * The compat_ entries run from 0x008d to 0x0093. Like every field here they are inlined int
     * constants, so they can appear as case labels in a switch over resource IDs, which would not
     * be possible if the fields were not final.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07008d;
    public static final int compat_button_inset_vertical_material = 0x7f07008e;
    public static final int compat_button_padding_horizontal_material = 0x7f07008f;
    public static final int compat_button_padding_vertical_material = 0x7f070090;
    public static final int compat_control_corner_material = 0x7f070091;
    public static final int compat_notification_large_icon_max_height = 0x7f070092;
    public static final int compat_notification_large_icon_max_width = 0x7f070093;
    /**
     * The data_table entries use indices 0x0094 to 0x0098. Width, height, margin and text-size
     * keys sit side by side only because of name order; their values in the resource table can
     * have different units, which the calling Resources method and the resource declaration
     * decide.
     */
    public static final int data_table_img_height = 0x7f070094;
    public static final int data_table_img_margin_bottom = 0x7f070095;
    public static final int data_table_img_width = 0x7f070096;
    public static final int data_table_txt_size = 0x7f070097;
    public static final int data_table_txt_width = 0x7f070098;
    /**
     * def_height (0x009a) and default_dimension (0x009b) sort in this order because 'def_' and
     * 'defa' first differ at '_' (0x5f) and 'a' (0x61), and 0x5f is lower.
     */
    public static final int def_height = 0x7f07009a;
    public static final int default_dimension = 0x7f07009b;
    /**
     * The design_ entries start at 0x009c and end at 0x00cb, with gaps inside the block. For
     * example design_bottom_navigation_item_min_width is 0x00a4, but the next field,
     * design_bottom_navigation_margin, is 0x00a6.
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
     * design_bottom_navigation_margin (0x7f0700a6) and design_bottom_navigation_shadow_height
     * (0x7f0700a7) follow the gap at 0x00a5. Any table or array indexed by (id - 0x7f070000) would
     * need slots for such gaps, so a map keyed by the int ID is the more direct choice.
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
     * design_navigation_max_width is 0x00b9 after design_navigation_item_icon_padding at 0x00b7,
     * which is another skipped index inside the design_ block.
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
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0700c5;
    public static final int design_snackbar_text_size = 0x7f0700c6;
    /**
     * The design_tab entries (0x00c7 to 0x00ca) include design_tab_text_size and
     * design_tab_text_size_2line as separate keys. Reading one never falls back to the other; each
     * is looked up on its own.
     */
    public static final int design_tab_max_width = 0x7f0700c7;
    public static final int design_tab_scrollable_min_width = 0x7f0700c8;
    public static final int design_tab_text_size = 0x7f0700c9;
    public static final int design_tab_text_size_2line = 0x7f0700ca;
    public static final int design_textinput_caption_translate_y = 0x7f0700cb;
    /**
     * dialog_edittext_height is 0x00cc, and the diet_ entries that follow run without a break from
     * 0x00cd to 0x00d9. diet_sugar_matching_heigh keeps its spelling; code must use that exact
     * identifier.
     */
    public static final int dialog_edittext_height = 0x7f0700cc;
    public static final int diet_history_circle = 0x7f0700cd;
    public static final int diet_history_content_margin = 0x7f0700ce;
    public static final int diet_history_content_star = 0x7f0700cf;
    public static final int diet_history_margin = 0x7f0700d0;
    public static final int diet_history_photo_wh = 0x7f0700d1;
    public static final int diet_history_time_margin = 0x7f0700d2;
    /**
     * diet_radio_choose (0x00d3) sorts before diet_rv_margin_top (0x00d4) because 'a' is lower
     * than 'v' in the second word. The same character rule sets every position in this class.
     */
    public static final int diet_radio_choose = 0x7f0700d3;
    public static final int diet_rv_margin_top = 0x7f0700d4;
    public static final int diet_sugar_matching_heigh = 0x7f0700d5;
    public static final int diet_sugar_matching_margin_left = 0x7f0700d6;
    public static final int diet_sugar_matching_margin_radius = 0x7f0700d7;
    public static final int diet_sugar_matching_value = 0x7f0700d8;
    public static final int diet_sugar_matching_width = 0x7f0700d9;
    /**
     * disabled_alpha_material_dark and _light (0x00da, 0x00db) are different fields from
     * abc_disabled_alpha_material_dark and _light (0x002d, 0x002e). Passing one where the other
     * was intended reads a different resource without any error.
     */
    public static final int disabled_alpha_material_dark = 0x7f0700da;
    public static final int disabled_alpha_material_light = 0x7f0700db;
    /**
     * divider_height (0x00dc) and divider_hight (0x00dd) are two distinct entries despite the
     * near-identical names. Replacing one with the other compiles fine and silently changes which
     * resource is read.
     */
    public static final int divider_height = 0x7f0700dc;
    public static final int divider_hight = 0x7f0700dd;
    /**
     * dp_10 (0x00e2) comes before dp_4 (0x020c) and dp_40 (0x020d) because names compare as
     * strings: '1' is below '4', and "dp_4" is a prefix of "dp_40". The jump from 0x00e2 to 0x020c
     * is 298 indices with no field in this class between them.
     */
    public static final int dp_10 = 0x7f0700e2;
    public static final int dp_4 = 0x7f07020c;
    public static final int dp_40 = 0x7f07020d;
    /**
     * fastscroll_ entries start at 0x0283, far above dp_40 at 0x020d. Only the IDs defined in this
     * class are available through it; any other dimension resource has to be reached through
     * another class.
     */
    public static final int fastscroll_default_thickness = 0x7f070283;
    public static final int fastscroll_margin = 0x7f070284;
    public static final int fastscroll_minimum_range = 0x7f070285;
    /**
     * find_margin is 0x0286, and the next entry, header_footer_left_right_padding, is 0x0288.
     */
    public static final int find_margin = 0x7f070286;
    public static final int header_footer_left_right_padding = 0x7f070288;
    public static final int header_footer_top_bottom_padding = 0x7f070289;
    public static final int health_icon_margin = 0x7f07028a;
    public static final int health_icon_wid_hei = 0x7f07028b;
    /**
     * The highlight_alpha and hint_alpha entries run from 0x028c to 0x0292. Because they hold IDs,
     * reading them still goes through Resources, and the method used must match how each resource
     * is declared, or the lookup throws an exception.
     */
    public static final int highlight_alpha_material_colored = 0x7f07028c;
    public static final int highlight_alpha_material_dark = 0x7f07028d;
    public static final int highlight_alpha_material_light = 0x7f07028e;
    public static final int hint_alpha_material_dark = 0x7f07028f;
    public static final int hint_alpha_material_light = 0x7f070290;
    public static final int hint_pressed_alpha_material_dark = 0x7f070291;
    public static final int hint_pressed_alpha_material_light = 0x7f070292;
    /**
     * image_radius (0x0293) through the indicator_ and item_ entries stay contiguous up to
     * jz_start_button_w_h_normal at 0x029d. The dense run does not remove the need to use each
     * named field.
     */
    public static final int image_radius = 0x7f070293;
    public static final int indicator_corner_radius = 0x7f070294;
    public static final int indicator_internal_padding = 0x7f070295;
    public static final int indicator_right_padding = 0x7f070296;
    public static final int item_margin_edge = 0x7f070297;
    public static final int item_margin_edge_drug_right = 0x7f070298;
    /**
     * The three item_touch_helper entries (0x0299 to 0x029b) are ordered max_drag,
     * swipe_escape_max, swipe_escape by name. In "swipe_escape_max_velocity" and
     * "swipe_escape_velocity" the first difference is 'm' against 'v', so the _max form comes
     * first.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070299;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07029a;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07029b;
    /**
     * jz_start_button_w_h_fullscreen (0x029c) and jz_start_button_w_h_normal (0x029d) are a pair
     * of keys for two separate resources.
     */
    public static final int jz_start_button_w_h_fullscreen = 0x7f07029c;
    public static final int jz_start_button_w_h_normal = 0x7f07029d;
    /**
     * material_ entries start at 0x0349, a jump of 0xac indices from 0x029d.
     * material_emphasis_disabled is 0x0349 and material_emphasis_high_type is 0x034b, so the gaps
     * continue inside the small block.
     */
    public static final int material_emphasis_disabled = 0x7f070349;
    public static final int material_emphasis_high_type = 0x7f07034b;
    public static final int material_emphasis_medium = 0x7f07034c;
    /**
     * The two material_text_view_test_line_height entries (0x0357, 0x0358) differ only by the
     * _override suffix, and as a prefix the plain name sorts first.
     */
    public static final int material_text_view_test_line_height = 0x7f070357;
    public static final int material_text_view_test_line_height_override = 0x7f070358;
    /**
     * max_panel_height (0x035f) and min_panel_height (0x038c) are far apart in ID because all the
     * md_ names sort between "max" and "min". These are two separate lookups, so code that needs
     * both must fetch both.
     */
    public static final int max_panel_height = 0x7f07035f;
    /**
     * The md_ entries form one unbroken block from 0x0360 to 0x0389, which is 0x29 + 1 = 42 IDs
     * for 42 fields. Many share stems such as md_button_ and md_listitem_, so each caller has to
     * pick the exact suffix it needs.
     */
    public static final int md_action_corner_radius = 0x7f070360;
    public static final int md_bg_corner_radius = 0x7f070361;
    public static final int md_button_frame_vertical_padding = 0x7f070362;
    public static final int md_button_height = 0x7f070363;
    public static final int md_button_inset_horizontal = 0x7f070364;
    public static final int md_button_inset_vertical = 0x7f070365;
    public static final int md_button_min_width = 0x7f070366;
    public static final int md_button_padding_frame_side = 0x7f070367;
    public static final int md_button_padding_horizontal = 0x7f070368;
    /**
     * md_button_padding_horizontal (0x0368) sits before
     * md_button_padding_horizontal_internalexternal (0x0369) by the prefix rule, and
     * md_button_padding_vertical (0x036a) follows because 'h' is lower than 'v'.
     */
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
    /**
     * md_notitle_vertical_padding and md_notitle_vertical_padding_more (0x037f, 0x0380) are two
     * independent keys; nothing in this class links the value of one to the other.
     */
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
    public static final int min_panel_height = 0x7f07038c;
    /**
     * The mtrl_ entries cover 0x038d to 0x044f with several gaps, the largest from
     * mtrl_navigation_item_shape_vertical_margin at 0x0414 to
     * mtrl_shape_corner_size_large_component at 0x042c. Gaps mean only the fields listed here can
     * be used as keys from this class.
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
     * mtrl_badge_with_text_radius is 0x0399, while mtrl_badge_text_size just before it is 0x0396.
     * The ID alone cannot tell whether two badge entries are related, so go by field name.
     */
    public static final int mtrl_badge_with_text_radius = 0x7f070399;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07039a;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f07039b;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f07039c;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07039d;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f07039e;
    public static final int mtrl_bottomappbar_height = 0x7f07039f;
    /**
     * The mtrl_btn_ run has gaps of its own: mtrl_btn_letter_spacing is 0x03aa but
     * mtrl_btn_padding_bottom is 0x03ac, and mtrl_btn_pressed_z is 0x03b0 while
     * mtrl_btn_stroke_size is 0x03b2.
     */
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
    public static final int mtrl_btn_padding_bottom = 0x7f0703ac;
    public static final int mtrl_btn_padding_left = 0x7f0703ad;
    public static final int mtrl_btn_padding_right = 0x7f0703ae;
    public static final int mtrl_btn_padding_top = 0x7f0703af;
    public static final int mtrl_btn_pressed_z = 0x7f0703b0;
    /**
     * mtrl_btn_stroke_size through mtrl_btn_z (0x03b2 to 0x03b7) end the button block. mtrl_btn_z
     * sorts last because 'z' follows every other letter used after "mtrl_btn_".
     */
    public static final int mtrl_btn_stroke_size = 0x7f0703b2;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0703b3;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0703b4;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0703b5;
    public static final int mtrl_btn_text_size = 0x7f0703b6;
    public static final int mtrl_btn_z = 0x7f0703b7;
    /**
     * The mtrl_calendar_ entries run from 0x03b9 to 0x03e1 without a break, 41 IDs. Names such as
     * header_height and header_height_fullscreen are separate keys, so switching modes means
     * passing a different constant, not scaling one value.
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
    /**
     * mtrl_calendar_maximum_default_fullscreen_minor_axis is a single key at 0x03cf like any
     * other; its long name changes nothing about how it is looked up.
     */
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
    /**
     * mtrl_card_ entries occupy 0x03e2 to 0x03e7, and the mtrl_chip_, mtrl_edittext_ and
     * mtrl_exposed_dropdown_ entries continue the run directly up to 0x03ed.
     */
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
    /**
     * The mtrl_extended_fab_ block runs from 0x03ee to 0x03fe, 17 IDs. Start and end padding come
     * in plain and _icon forms, each its own key.
     */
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
    /**
     * The ripple alpha entries are split into mtrl_high_ (0x0403 to 0x0406) and mtrl_low_ (0x0408
     * to 0x040b), with mtrl_large_touch_target at 0x0407 between them because "la" sorts between
     * "hi" and "lo".
     */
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
     * mtrl_navigation_elevation is 0x040f, two above mtrl_min_touch_target_size at 0x040c, so this
     * is another gap.
     */
    public static final int mtrl_navigation_elevation = 0x7f07040f;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f070410;
    public static final int mtrl_navigation_item_icon_padding = 0x7f070411;
    public static final int mtrl_navigation_item_icon_size = 0x7f070412;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070413;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070414;
    /**
     * The three mtrl_shape_corner_size entries (0x042c to 0x042e) sort large, medium, small by
     * name, which is also the order of their IDs.
     */
    public static final int mtrl_shape_corner_size_large_component = 0x7f07042c;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f07042d;
    public static final int mtrl_shape_corner_size_small_component = 0x7f07042e;
    /**
     * The mtrl_slider_ entries (0x042f to 0x0438) are contiguous; mtrl_slider_widget_height ends
     * the run because 'w' sorts after 't'.
     */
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
    /**
     * mtrl_snackbar_ entries take 0x0439 to 0x043c, and mtrl_switch_thumb_elevation follows at
     * 0x043f, so two indices between them have no field here.
     */
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070439;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f07043a;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f07043b;
    public static final int mtrl_snackbar_margin = 0x7f07043c;
    public static final int mtrl_switch_thumb_elevation = 0x7f07043f;
    /**
     * The mtrl_textinput_ entries run from 0x0440 to 0x0448; stroke_width_default and
     * stroke_width_focused are separate keys.
     */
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
    /**
     * mtrl_tooltip_ entries (0x044a to 0x044e) use camel-case suffixes such as arrowSize, so the
     * exact capitalisation is part of the identifier.
     */
    public static final int mtrl_tooltip_arrowSize = 0x7f07044a;
    public static final int mtrl_tooltip_cornerSize = 0x7f07044b;
    public static final int mtrl_tooltip_minHeight = 0x7f07044c;
    public static final int mtrl_tooltip_minWidth = 0x7f07044d;
    public static final int mtrl_tooltip_padding = 0x7f07044e;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f07044f;
    /**
     * my_info_dialog_height (0x0450) and navigation_top_hight (0x0451) follow the mtrl_ block
     * without a gap. navigation_top_hight must be spelled as shown.
     */
    public static final int my_info_dialog_height = 0x7f070450;
    public static final int navigation_top_hight = 0x7f070451;
    /**
     * The notification_ entries run from 0x0452 to 0x0460. notification_top_pad and
     * notification_top_pad_large_text are independent keys.
     */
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
    /**
     * The pickerview_ entries (0x0463 to 0x0469) order textsize, topbar_btn_textsize,
     * topbar_height, topbar_padding, the paddingleft and paddingright forms, then
     * topbar_title_textsize, purely by character codes.
     */
    public static final int pickerview_textsize = 0x7f070463;
    public static final int pickerview_topbar_btn_textsize = 0x7f070464;
    public static final int pickerview_topbar_height = 0x7f070465;
    public static final int pickerview_topbar_padding = 0x7f070466;
    public static final int pickerview_topbar_paddingleft = 0x7f070467;
    public static final int pickerview_topbar_paddingright = 0x7f070468;
    public static final int pickerview_topbar_title_textsize = 0x7f070469;
    /**
     * The rc_ block starts at 0x046a and continues with gaps to 0x04ea.
     * rc_conversation_item_content_height is 0x046a but rc_conversation_item_height is 0x046c, so
     * neighbours again differ by more than one.
     */
    public static final int rc_conversation_item_content_height = 0x7f07046a;
    public static final int rc_conversation_item_height = 0x7f07046c;
    public static final int rc_conversation_portrait_size = 0x7f07046f;
    public static final int rc_dialog_bottom_item_separate_height = 0x7f070470;
    public static final int rc_dialog_bottom_item_to_cancel_spacing = 0x7f070471;
    public static final int rc_dialog_bottom_text_item_margin = 0x7f070472;
    public static final int rc_dialog_bottom_text_size = 0x7f070473;
    public static final int rc_dialog_bottom_text_title_size = 0x7f070474;
    public static final int rc_dialog_margin_to_edge = 0x7f070475;
    /**
     * rc_divider_height is 0x0481, well above rc_dialog_margin_to_edge at 0x0475.
     * rc_divider_height and divider_height are different keys despite the similar names.
     */
    public static final int rc_divider_height = 0x7f070481;
    public static final int rc_ext_input_panel_editbox_height = 0x7f070482;
    public static final int rc_ext_input_panel_editbox_width = 0x7f070483;
    public static final int rc_ext_input_panel_height = 0x7f070484;
    public static final int rc_ext_input_panel_send_height = 0x7f070485;
    public static final int rc_ext_input_panel_send_width = 0x7f070486;
    /**
     * rc_ext_more_imgage_height and _width keep the spelling "imgage", and callers must use it
     * exactly.
     */
    public static final int rc_ext_more_imgage_height = 0x7f070487;
    public static final int rc_ext_more_imgage_width = 0x7f070488;
    public static final int rc_extension_board_height = 0x7f070489;
    /**
     * The rc_file_ entries run from 0x048a to 0x049a. The _item_ entries precede the _preview_
     * entries because 'i' sorts before 'p'.
     */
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
    /**
     * The rc_margin_size entries are ordered by string, not number: 10, 12, 127, 14, 15, 16, 2,
     * 20, 28, 30, 4, 51, 74, 8, 80. For example rc_margin_size_127 (0x04a4) sits between _12 and
     * _14 because "127" and "12" share a prefix and "127" sorts below "14".
     */
    public static final int rc_margin_size_10 = 0x7f0704a2;
    public static final int rc_margin_size_12 = 0x7f0704a3;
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
    /**
     * rc_message_edit_size and rc_message_portrait_size (0x04b1, 0x04b2) are separate from
     * rc_conversation_portrait_size at 0x046f; each portrait size is looked up on its own.
     */
    public static final int rc_message_edit_size = 0x7f0704b1;
    public static final int rc_message_portrait_size = 0x7f0704b2;
    public static final int rc_notice_icon_text_spacing = 0x7f0704b3;
    public static final int rc_notice_item_height = 0x7f0704b4;
    public static final int rc_notice_item_icon_size = 0x7f0704b5;
    public static final int rc_notice_item_padding = 0x7f0704b6;
    /**
     * The rc_reference_content entries end at 0x04bc, and rc_reference_divider_height starts at
     * 0x04d5, a jump of 0x19 indices.
     */
    public static final int rc_reference_content_margin_left = 0x7f0704b7;
    public static final int rc_reference_content_margin_right = 0x7f0704b8;
    public static final int rc_reference_content_margin_top = 0x7f0704b9;
    public static final int rc_reference_content_send_margin_bottom = 0x7f0704ba;
    public static final int rc_reference_content_send_size = 0x7f0704bb;
    public static final int rc_reference_content_size = 0x7f0704bc;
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
    /**
     * rc_reference_width is 0x04e4, three above rc_reference_name_size at 0x04e0, another gap
     * within the rc_reference_ entries.
     */
    public static final int rc_reference_width = 0x7f0704e4;
    public static final int rc_sight_play_size = 0x7f0704e5;
    public static final int rc_sight_progress_size = 0x7f0704e6;
    public static final int rc_title_bar_height = 0x7f0704e7;
    public static final int rc_unread_height = 0x7f0704e8;
    public static final int rc_widget_setting_item_height = 0x7f0704e9;
    public static final int rc_width = 0x7f0704ea;
    /**
     * The record_size entries, 12 through 24, happen to sort in numeric order because every suffix
     * has two digits. The rc_margin_size entries show that this does not hold once suffix lengths
     * differ.
     */
    public static final int record_size12 = 0x7f0704eb;
    public static final int record_size14 = 0x7f0704ec;
    public static final int record_size15 = 0x7f0704ed;
    public static final int record_size16 = 0x7f0704ee;
    public static final int record_size18 = 0x7f0704ef;
    public static final int record_size20 = 0x7f0704f0;
    public static final int record_size24 = 0x7f0704f1;
    /**
     * The sight_ entries run from 0x04f2 to 0x04fe. The four capture_button_circle keys pair inner
     * and outer sizes for the plain and record forms, each a separate resource.
     */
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
     * sp_14 is 0x0503, and the next field, subsequent_detail_margin_bottom, is 0x051c, a jump of
     * 0x19 indices.
     */
    public static final int sp_14 = 0x7f070503;
    public static final int subsequent_detail_margin_bottom = 0x7f07051c;
    public static final int subsequent_detail_margin_left_right = 0x7f07051d;
    public static final int subsequent_detail_margin_top = 0x7f07051e;
    /**
     * test (0x051f) sorts before test_mtrl_calendar_day_cornerSize (0x0521) because a name that is
     * a prefix of another comes first.
     */
    public static final int test = 0x7f07051f;
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f070521;
    /**
     * text_list_title (0x052d) and title_width (0x052e) are adjacent IDs; after them the tooltip_
     * entries continue the run from 0x052f.
     */
    public static final int text_list_title = 0x7f07052d;
    public static final int title_width = 0x7f07052e;
    /**
     * The tooltip_ entries (0x052f to 0x0536) are separate from the mtrl_tooltip_ entries at
     * 0x044a to 0x044e. Choosing between them means choosing a different resource.
     */
    public static final int tooltip_corner_radius = 0x7f07052f;
    public static final int tooltip_horizontal_padding = 0x7f070530;
    public static final int tooltip_margin = 0x7f070531;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070532;
    public static final int tooltip_precise_anchor_threshold = 0x7f070533;
    public static final int tooltip_vertical_padding = 0x7f070534;
    public static final int tooltip_y_offset_non_touch = 0x7f070535;
    public static final int tooltip_y_offset_touch = 0x7f070536;
    /**
     * The txt_ entries run from 0x0537 to 0x0540. txt_weak_small and txt_weak_small_too are two
     * independent keys, and the prefix rule puts the shorter one first.
     */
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
    /**
     * type_size is 0x0541 and view_point_height is 0x0544, so IDs in this area are also not
     * consecutive.
     */
    public static final int type_size = 0x7f070541;
    public static final int view_point_height = 0x7f070544;
    /**
     * The ytp_ entries form one unbroken run from 0x0546 to 0x055e, 25 IDs for 25 fields, grouped
     * by name into elevation, font, line_height and radius keys.
     */
    public static final int ytp_elevation_card = 0x7f070546;
    public static final int ytp_elevation_card_v2 = 0x7f070547;
    /**
     * ytp_font_ and ytp_line_height_ entries use matching suffixes, body_extrasmall through title,
     * but a font key and its line-height key are still two separate lookups with unrelated IDs.
     */
    public static final int ytp_font_body_extrasmall = 0x7f070548;
    public static final int ytp_font_body_large = 0x7f070549;
    public static final int ytp_font_body_medium = 0x7f07054a;
    public static final int ytp_font_body_small = 0x7f07054b;
    public static final int ytp_font_display_large = 0x7f07054c;
    public static final int ytp_font_display_medium = 0x7f07054d;
    public static final int ytp_font_headline_large = 0x7f07054e;
    public static final int ytp_font_headline_medium = 0x7f07054f;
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
    /**
     * The ytp_radius entries sort circle, large, medium, small, xlarge by name, so xlarge comes
     * last only because 'x' follows the other letters, not because of its size.
     */
    public static final int ytp_radius_circle = 0x7f07055a;
    public static final int ytp_radius_large = 0x7f07055b;
    public static final int ytp_radius_medium = 0x7f07055c;
    public static final int ytp_radius_small = 0x7f07055d;
    public static final int ytp_radius_xlarge = 0x7f07055e;

    /**
     * The private constructor stops other classes from creating instances, so the fields can only
     * be read statically as R$dimen.name.
     */
    private R$dimen() {}
}
