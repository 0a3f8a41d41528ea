/*
 * Holds named int keys for dimension resources, each a static final int with a fixed literal
 * value. The class is never instantiated. Code elsewhere passes these ints to Android resource
 * lookups rather than using them as sizes. The number is only an identifier, so 2131165184 is not
 * a pixel or dp count. The constants are declared in sorted order of their names, and in the
 * stretches of the file checked the values rise in the same order.
 */
package com.ellelor.chronos.patient.scale;

/**
 * Declared final, so it cannot be subclassed, and it has no instance state. Every member is a
 * static constant, which means any caller can read any field at any time with no setup or call
 * order. Because each field is static final and set from an int literal, each one is a
 * compile-time constant. The Java compiler copies these values into the classes that use them. If
 * a value here changes, classes already compiled against the old value keep the old number until
 * they are rebuilt. Because they are constant expressions, they can also be used as switch case
 * labels.
 */
public final class R$dimen {

    /**
     * The private, empty constructor stops code outside the class from creating instances. Since
     * every field is static, an instance would carry nothing, and access always goes through the
     * class name.
     */
    private R$dimen() {
    }

    /**
     * Field order follows character-code order, so names starting with an uppercase letter come
     * first. For example, 'C' (67) sorts before 'a' (97), which places ChattingContentpaddingtop
     * ahead of every abc_ name. The first six fields here hold consecutive values from 2131165184
     * to 2131165189.
     */
    public static final int ChattingContentpaddingtop = 2131165184;

    public static final int InputEditTextMinHeight = 2131165185;

    public static final int NormalIconSize = 2131165186;

    public static final int NormalTextSize = 2131165187;

    public static final int SmallTextSize = 2131165188;

    public static final int SmallerNumSize = 2131165189;

    /**
     * The abc_ names continue straight on from the uppercase block: SmallerNumSize is 2131165189
     * and this field is 2131165190. Within the prefix, each name maps to its own distinct value,
     * so two similar names such as the padding_end and padding_start pair are never
     * interchangeable.
     */
    public static final int abc_action_bar_content_inset_material = 2131165190;

    public static final int abc_action_bar_content_inset_with_nav = 2131165191;

    public static final int abc_action_bar_default_height_material = 2131165192;

    public static final int abc_action_bar_default_padding_end_material = 2131165193;

    public static final int abc_action_bar_default_padding_start_material = 2131165194;

    public static final int abc_action_bar_elevation_material = 2131165195;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165196;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165197;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165198;

    public static final int abc_action_bar_stacked_max_height = 2131165199;

    public static final int abc_action_bar_stacked_tab_max_width = 2131165200;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165201;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165202;

    public static final int abc_action_button_min_height_material = 2131165203;

    public static final int abc_action_button_min_width_material = 2131165204;

    public static final int abc_action_button_min_width_overflow_material = 2131165205;

    public static final int abc_alert_dialog_button_bar_height = 2131165206;

    public static final int abc_alert_dialog_button_dimen = 2131165207;

    public static final int abc_button_inset_horizontal_material = 2131165208;

    public static final int abc_button_inset_vertical_material = 2131165209;

    public static final int abc_button_padding_horizontal_material = 2131165210;

    public static final int abc_button_padding_vertical_material = 2131165211;

    public static final int abc_cascading_menus_min_smallest_width = 2131165212;

    public static final int abc_config_prefDialogWidth = 2131165213;

    public static final int abc_control_corner_material = 2131165214;

    public static final int abc_control_inset_material = 2131165215;

    public static final int abc_control_padding_material = 2131165216;

    public static final int abc_dialog_corner_radius_material = 2131165217;

    public static final int abc_dialog_fixed_height_major = 2131165218;

    public static final int abc_dialog_fixed_height_minor = 2131165219;

    public static final int abc_dialog_fixed_width_major = 2131165220;

    public static final int abc_dialog_fixed_width_minor = 2131165221;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165222;

    public static final int abc_dialog_list_padding_top_no_title = 2131165223;

    public static final int abc_dialog_min_width_major = 2131165224;

    public static final int abc_dialog_min_width_minor = 2131165225;

    public static final int abc_dialog_padding_material = 2131165226;

    public static final int abc_dialog_padding_top_material = 2131165227;

    public static final int abc_dialog_title_divider_material = 2131165228;

    /**
     * abc_disabled_alpha_material_dark (2131165229) is a different key from the unprefixed
     * disabled_alpha_material_dark further down (2131165402). Dropping or adding the prefix when
     * editing a caller silently selects a different resource, and the compiler does not catch it.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165229;

    public static final int abc_disabled_alpha_material_light = 2131165230;

    public static final int abc_dropdownitem_icon_width = 2131165231;

    public static final int abc_dropdownitem_text_padding_left = 2131165232;

    public static final int abc_dropdownitem_text_padding_right = 2131165233;

    public static final int abc_edit_text_inset_bottom_material = 2131165234;

    public static final int abc_edit_text_inset_horizontal_material = 2131165235;

    public static final int abc_edit_text_inset_top_material = 2131165236;

    public static final int abc_floating_window_z = 2131165237;

    public static final int abc_list_item_height_large_material = 2131165238;

    public static final int abc_list_item_height_material = 2131165239;

    public static final int abc_list_item_height_small_material = 2131165240;

    public static final int abc_list_item_padding_horizontal_material = 2131165241;

    public static final int abc_panel_menu_list_width = 2131165242;

    public static final int abc_progress_bar_height_material = 2131165243;

    public static final int abc_search_view_preferred_height = 2131165244;

    public static final int abc_search_view_preferred_width = 2131165245;

    public static final int abc_seekbar_track_background_height_material = 2131165246;

    public static final int abc_seekbar_track_progress_height_material = 2131165247;

    public static final int abc_select_dialog_padding_start_material = 2131165248;

    public static final int abc_star_big = 2131165249;

    public static final int abc_star_medium = 2131165250;

    public static final int abc_star_small = 2131165251;

    public static final int abc_switch_padding = 2131165252;

    public static final int abc_text_size_body_1_material = 2131165253;

    public static final int abc_text_size_body_2_material = 2131165254;

    public static final int abc_text_size_button_material = 2131165255;

    public static final int abc_text_size_caption_material = 2131165256;

    public static final int abc_text_size_display_1_material = 2131165257;

    public static final int abc_text_size_display_2_material = 2131165258;

    public static final int abc_text_size_display_3_material = 2131165259;

    public static final int abc_text_size_display_4_material = 2131165260;

    public static final int abc_text_size_headline_material = 2131165261;

    public static final int abc_text_size_large_material = 2131165262;

    public static final int abc_text_size_medium_material = 2131165263;

    public static final int abc_text_size_menu_header_material = 2131165264;

    public static final int abc_text_size_menu_material = 2131165265;

    public static final int abc_text_size_small_material = 2131165266;

    public static final int abc_text_size_subhead_material = 2131165267;

    public static final int abc_text_size_subtitle_material_toolbar = 2131165268;

    public static final int abc_text_size_title_material = 2131165269;

    public static final int abc_text_size_title_material_toolbar = 2131165270;

    /**
     * Unprefixed names such as action_bar_size sort among the prefixed ones by plain string order,
     * so action_ follows abc_ because 'c' (99) sorts before 't' (116) at the second letter. A
     * name's position says nothing about which prefix group it belongs to beyond that comparison.
     */
    public static final int action_bar_size = 2131165271;

    public static final int activity_horizontal_margin = 2131165272;

    public static final int activity_title_edge_margin = 2131165273;

    public static final int activity_vertical_margin = 2131165274;

    /**
     * Values are not always consecutive between neighbouring fields. activity_vertical_margin is
     * 2131165274 and this field is 2131165276, so code must treat each value as an opaque key and
     * never derive one from another by adding or subtracting.
     */
    public static final int analysis_content_line_width = 2131165276;

    public static final int analysis_first_line_width = 2131165277;

    public static final int analysis_top_row_height = 2131165278;

    public static final int appcompat_dialog_background_inset = 2131165279;

    public static final int back_size = 2131165281;

    public static final int bg_health_shadow_margin = 2131165282;

    public static final int born_size = 2131165284;

    public static final int bp_guide_size17 = 2131165285;

    public static final int btn_topbar_paddingHorizontal = 2131165286;

    /**
     * The cardview_ fields start at 2131165296, while the field before them is 2131165286. This is
     * another place where adjacent names differ by more than one, so a value's distance from its
     * neighbour means nothing.
     */
    public static final int cardview_compat_inset_shadow = 2131165296;

    public static final int cardview_default_elevation = 2131165297;

    public static final int cardview_default_radius = 2131165298;

    public static final int care_plan_card_content_margin = 2131165299;

    public static final int care_plan_card_content_margin_reight = 2131165300;

    public static final int care_plan_card_detail_margin_info_margin = 2131165301;

    public static final int care_plan_card_detail_margin_info_margin_top = 2131165302;

    public static final int care_plan_card_detail_margin_info_txtmargin = 2131165303;

    public static final int care_plan_card_detail_margin_info_txtmargin_bottom = 2131165304;

    public static final int care_plan_card_detail_margin_info_txtmargin_top = 2131165305;

    public static final int care_plan_card_detail_margin_titletop = 2131165306;

    public static final int care_plan_card_down_top = 2131165307;

    public static final int care_plan_card_main_margin_bottom = 2131165308;

    public static final int care_plan_card_main_margin_reight = 2131165309;

    public static final int care_plan_card_main_margin_top = 2131165310;

    public static final int care_plan_card_margin = 2131165311;

    public static final int care_plan_card_margin_left = 2131165312;

    public static final int care_plan_card_margin_right = 2131165313;

    public static final int care_plan_card_margin_title_top = 2131165314;

    public static final int care_plan_card_state = 2131165315;

    public static final int care_plan_card_state_icon_top = 2131165316;

    public static final int circular_progress_border = 2131165317;

    public static final int common_big_button_width = 2131165319;

    public static final int common_card_margin_edge = 2131165320;

    public static final int common_edge_margin = 2131165321;

    public static final int common_margin = 2131165322;

    public static final int common_point_red_18 = 2131165323;

    public static final int common_point_red_20 = 2131165324;

    public static final int compat_button_inset_horizontal_material = 2131165325;

    public static final int compat_button_inset_vertical_material = 2131165326;

    public static final int compat_button_padding_horizontal_material = 2131165327;

    public static final int compat_button_padding_vertical_material = 2131165328;

    public static final int compat_control_corner_material = 2131165329;

    public static final int compat_notification_large_icon_max_height = 2131165330;

    public static final int compat_notification_large_icon_max_width = 2131165331;

    public static final int data_table_img_height = 2131165332;

    public static final int data_table_img_margin_bottom = 2131165333;

    public static final int data_table_img_width = 2131165334;

    public static final int data_table_txt_size = 2131165335;

    public static final int data_table_txt_width = 2131165336;

    public static final int def_height = 2131165338;

    public static final int default_dimension = 2131165339;

    public static final int design_appbar_elevation = 2131165340;

    public static final int design_bottom_navigation_active_item_max_width = 2131165341;

    public static final int design_bottom_navigation_active_item_min_width = 2131165342;

    public static final int design_bottom_navigation_active_text_size = 2131165343;

    public static final int design_bottom_navigation_elevation = 2131165344;

    public static final int design_bottom_navigation_height = 2131165345;

    public static final int design_bottom_navigation_icon_size = 2131165346;

    public static final int design_bottom_navigation_item_max_width = 2131165347;

    public static final int design_bottom_navigation_item_min_width = 2131165348;

    public static final int design_bottom_navigation_margin = 2131165350;

    public static final int design_bottom_navigation_shadow_height = 2131165351;

    public static final int design_bottom_navigation_text_size = 2131165352;

    public static final int design_bottom_sheet_elevation = 2131165353;

    public static final int design_bottom_sheet_modal_elevation = 2131165354;

    public static final int design_bottom_sheet_peek_height_min = 2131165355;

    public static final int design_fab_border_width = 2131165356;

    public static final int design_fab_elevation = 2131165357;

    public static final int design_fab_image_size = 2131165358;

    public static final int design_fab_size_mini = 2131165359;

    public static final int design_fab_size_normal = 2131165360;

    public static final int design_fab_translation_z_hovered_focused = 2131165361;

    public static final int design_fab_translation_z_pressed = 2131165362;

    public static final int design_navigation_elevation = 2131165363;

    public static final int design_navigation_icon_padding = 2131165364;

    public static final int design_navigation_icon_size = 2131165365;

    public static final int design_navigation_item_horizontal_padding = 2131165366;

    public static final int design_navigation_item_icon_padding = 2131165367;

    public static final int design_navigation_max_width = 2131165369;

    public static final int design_navigation_padding_bottom = 2131165370;

    public static final int design_navigation_separator_vertical_padding = 2131165371;

    public static final int design_snackbar_action_inline_max_width = 2131165372;

    public static final int design_snackbar_action_text_color_alpha = 2131165373;

    public static final int design_snackbar_background_corner_radius = 2131165374;

    public static final int design_snackbar_elevation = 2131165375;

    public static final int design_snackbar_extra_spacing_horizontal = 2131165376;

    public static final int design_snackbar_max_width = 2131165377;

    public static final int design_snackbar_min_width = 2131165378;

    public static final int design_snackbar_padding_horizontal = 2131165379;

    public static final int design_snackbar_padding_vertical = 2131165380;

    public static final int design_snackbar_padding_vertical_2lines = 2131165381;

    public static final int design_snackbar_text_size = 2131165382;

    public static final int design_tab_max_width = 2131165383;

    public static final int design_tab_scrollable_min_width = 2131165384;

    public static final int design_tab_text_size = 2131165385;

    public static final int design_tab_text_size_2line = 2131165386;

    public static final int design_textinput_caption_translate_y = 2131165387;

    public static final int dialog_edittext_height = 2131165388;

    public static final int diet_history_circle = 2131165389;

    public static final int diet_history_content_margin = 2131165390;

    public static final int diet_history_content_star = 2131165391;

    public static final int diet_history_margin = 2131165392;

    public static final int diet_history_photo_wh = 2131165393;

    public static final int diet_history_time_margin = 2131165394;

    public static final int diet_radio_choose = 2131165395;

    public static final int diet_rv_margin_top = 2131165396;

    public static final int diet_sugar_matching_heigh = 2131165397;

    public static final int diet_sugar_matching_margin_left = 2131165398;

    public static final int diet_sugar_matching_margin_radius = 2131165399;

    public static final int diet_sugar_matching_value = 2131165400;

    public static final int diet_sugar_matching_width = 2131165401;

    /**
     * The unprefixed disabled_alpha_material_dark and disabled_alpha_material_light (2131165402
     * and 2131165403) are separate keys from the abc_ pair at 2131165229 and 2131165230, even
     * though the rest of each name matches.
     */
    public static final int disabled_alpha_material_dark = 2131165402;

    public static final int disabled_alpha_material_light = 2131165403;

    /**
     * divider_height (2131165404) and divider_hight (2131165405) on the next field are two
     * distinct constants with different values. A caller using one does not reach the resource
     * named by the other, so an edit must keep the exact spelling a caller already uses.
     */
    public static final int divider_height = 2131165404;

    public static final int divider_hight = 2131165405;

    /**
     * The dp_ names are ordered as strings, not as numbers. dp_1 is 2131165409, dp_10 is
     * 2131165410, dp_100 is 2131165411, and dp_101 through dp_109 follow before dp_11 at
     * 2131165421. As a result, the number in a name does not predict where its value falls: dp_11
     * is not dp_10 plus one.
     */
    public static final int dp_0 = 2131165406;

    /**
     * dp_0_1 and dp_0_5 sit between dp_0 and dp_1 because the underscore after dp_0 sorts before
     * any later character of dp_1's name. Their values are 2131165407 and 2131165408.
     */
    public static final int dp_0_1 = 2131165407;

    public static final int dp_0_5 = 2131165408;

    public static final int dp_1 = 2131165409;

    public static final int dp_10 = 2131165410;

    public static final int dp_100 = 2131165411;

    public static final int dp_101 = 2131165412;

    public static final int dp_102 = 2131165413;

    public static final int dp_103 = 2131165414;

    public static final int dp_104 = 2131165415;

    public static final int dp_105 = 2131165416;

    public static final int dp_106 = 2131165417;

    public static final int dp_107 = 2131165418;

    public static final int dp_108 = 2131165419;

    public static final int dp_109 = 2131165420;

    public static final int dp_11 = 2131165421;

    public static final int dp_110 = 2131165422;

    public static final int dp_111 = 2131165423;

    public static final int dp_112 = 2131165424;

    public static final int dp_113 = 2131165425;

    public static final int dp_114 = 2131165426;

    public static final int dp_115 = 2131165427;

    public static final int dp_116 = 2131165428;

    public static final int dp_117 = 2131165429;

    public static final int dp_118 = 2131165430;

    public static final int dp_119 = 2131165431;

    /**
     * dp_12 follows dp_119 at 2131165432. This repeats the string ordering, in which each
     * two-digit name is followed by its ten three-digit names with the same leading digits.
     */
    public static final int dp_12 = 2131165432;

    public static final int dp_120 = 2131165433;

    public static final int dp_121 = 2131165434;

    public static final int dp_122 = 2131165435;

    public static final int dp_123 = 2131165436;

    public static final int dp_124 = 2131165437;

    public static final int dp_125 = 2131165438;

    public static final int dp_126 = 2131165439;

    public static final int dp_127 = 2131165440;

    public static final int dp_128 = 2131165441;

    public static final int dp_129 = 2131165442;

    public static final int dp_13 = 2131165443;

    public static final int dp_130 = 2131165444;

    public static final int dp_131 = 2131165445;

    public static final int dp_132 = 2131165446;

    public static final int dp_133 = 2131165447;

    public static final int dp_134 = 2131165448;

    public static final int dp_135 = 2131165449;

    public static final int dp_136 = 2131165450;

    public static final int dp_137 = 2131165451;

    public static final int dp_138 = 2131165452;

    public static final int dp_139 = 2131165453;

    public static final int dp_14 = 2131165454;

    public static final int dp_140 = 2131165455;

    public static final int dp_141 = 2131165456;

    public static final int dp_142 = 2131165457;

    public static final int dp_143 = 2131165458;

    public static final int dp_144 = 2131165459;

    public static final int dp_145 = 2131165460;

    public static final int dp_146 = 2131165461;

    public static final int dp_147 = 2131165462;

    public static final int dp_148 = 2131165463;

    public static final int dp_149 = 2131165464;

    public static final int dp_15 = 2131165465;

    public static final int dp_150 = 2131165466;

    public static final int dp_151 = 2131165467;

    public static final int dp_152 = 2131165468;

    public static final int dp_153 = 2131165469;

    public static final int dp_154 = 2131165470;

    public static final int dp_155 = 2131165471;

    public static final int dp_156 = 2131165472;

    public static final int dp_157 = 2131165473;

    public static final int dp_158 = 2131165474;

    public static final int dp_159 = 2131165475;

    public static final int dp_16 = 2131165476;

    public static final int dp_160 = 2131165477;

    public static final int dp_161 = 2131165478;

    public static final int dp_162 = 2131165479;

    public static final int dp_163 = 2131165480;

    public static final int dp_164 = 2131165481;

    public static final int dp_165 = 2131165482;

    public static final int dp_166 = 2131165483;

    public static final int dp_167 = 2131165484;

    public static final int dp_168 = 2131165485;

    public static final int dp_169 = 2131165486;

    public static final int dp_17 = 2131165487;

    public static final int dp_170 = 2131165488;

    public static final int dp_171 = 2131165489;

    public static final int dp_172 = 2131165490;

    public static final int dp_173 = 2131165491;

    public static final int dp_174 = 2131165492;

    public static final int dp_175 = 2131165493;

    public static final int dp_176 = 2131165494;

    public static final int dp_177 = 2131165495;

    public static final int dp_178 = 2131165496;

    public static final int dp_179 = 2131165497;

    public static final int dp_18 = 2131165498;

    public static final int dp_180 = 2131165499;

    public static final int dp_181 = 2131165500;

    public static final int dp_182 = 2131165501;

    public static final int dp_183 = 2131165502;

    public static final int dp_184 = 2131165503;

    public static final int dp_185 = 2131165504;

    public static final int dp_186 = 2131165505;

    public static final int dp_187 = 2131165506;

    public static final int dp_188 = 2131165507;

    public static final int dp_189 = 2131165508;

    public static final int dp_19 = 2131165509;

    public static final int dp_190 = 2131165510;

    public static final int dp_191 = 2131165511;

    public static final int dp_192 = 2131165512;

    public static final int dp_193 = 2131165513;

    public static final int dp_194 = 2131165514;

    public static final int dp_195 = 2131165515;

    public static final int dp_196 = 2131165516;

    public static final int dp_197 = 2131165517;

    public static final int dp_198 = 2131165518;

    public static final int dp_199 = 2131165519;

    /**
     * dp_1_5 comes after dp_199 and before dp_2. Comparing character by character, '9' (57) sorts
     * before '_' (95), and '1' sorts before '2'. Its value is 2131165520, one more than dp_199
     * (2131165519).
     */
    public static final int dp_1_5 = 2131165520;

    public static final int dp_2 = 2131165521;

    public static final int dp_20 = 2131165522;

    public static final int dp_200 = 2131165523;

    public static final int dp_201 = 2131165524;

    public static final int dp_202 = 2131165525;

    public static final int dp_203 = 2131165526;

    public static final int dp_204 = 2131165527;

    public static final int dp_205 = 2131165528;

    public static final int dp_206 = 2131165529;

    public static final int dp_207 = 2131165530;

    public static final int dp_208 = 2131165531;

    public static final int dp_209 = 2131165532;

    public static final int dp_21 = 2131165533;

    public static final int dp_210 = 2131165534;

    public static final int dp_211 = 2131165535;

    public static final int dp_212 = 2131165536;

    public static final int dp_213 = 2131165537;

    public static final int dp_214 = 2131165538;

    public static final int dp_215 = 2131165539;

    public static final int dp_216 = 2131165540;

    public static final int dp_217 = 2131165541;

    public static final int dp_218 = 2131165542;

    public static final int dp_219 = 2131165543;

    public static final int dp_22 = 2131165544;

    public static final int dp_220 = 2131165545;

    public static final int dp_221 = 2131165546;

    public static final int dp_222 = 2131165547;

    public static final int dp_223 = 2131165548;

    public static final int dp_224 = 2131165549;

    public static final int dp_225 = 2131165550;

    public static final int dp_226 = 2131165551;

    public static final int dp_227 = 2131165552;

    public static final int dp_228 = 2131165553;

    public static final int dp_229 = 2131165554;

    public static final int dp_23 = 2131165555;

    public static final int dp_230 = 2131165556;

    public static final int dp_231 = 2131165557;

    public static final int dp_232 = 2131165558;

    public static final int dp_233 = 2131165559;

    public static final int dp_234 = 2131165560;

    public static final int dp_235 = 2131165561;

    public static final int dp_236 = 2131165562;

    public static final int dp_237 = 2131165563;

    public static final int dp_238 = 2131165564;

    public static final int dp_239 = 2131165565;

    public static final int dp_24 = 2131165566;

    public static final int dp_240 = 2131165567;

    public static final int dp_241 = 2131165568;

    public static final int dp_242 = 2131165569;

    public static final int dp_243 = 2131165570;

    public static final int dp_244 = 2131165571;

    public static final int dp_245 = 2131165572;

    public static final int dp_246 = 2131165573;

    public static final int dp_247 = 2131165574;

    public static final int dp_248 = 2131165575;

    public static final int dp_249 = 2131165576;

    public static final int dp_25 = 2131165577;

    public static final int dp_250 = 2131165578;

    public static final int dp_251 = 2131165579;

    public static final int dp_252 = 2131165580;

    public static final int dp_253 = 2131165581;

    public static final int dp_254 = 2131165582;

    public static final int dp_255 = 2131165583;

    public static final int dp_256 = 2131165584;

    public static final int dp_257 = 2131165585;

    public static final int dp_258 = 2131165586;

    public static final int dp_259 = 2131165587;

    public static final int dp_26 = 2131165588;

    public static final int dp_260 = 2131165589;

    public static final int dp_261 = 2131165590;

    public static final int dp_262 = 2131165591;

    public static final int dp_263 = 2131165592;

    public static final int dp_264 = 2131165593;

    public static final int dp_265 = 2131165594;

    public static final int dp_266 = 2131165595;

    public static final int dp_267 = 2131165596;

    public static final int dp_268 = 2131165597;

    public static final int dp_269 = 2131165598;

    public static final int dp_27 = 2131165599;

    public static final int dp_270 = 2131165600;

    public static final int dp_271 = 2131165601;

    public static final int dp_272 = 2131165602;

    public static final int dp_273 = 2131165603;

    public static final int dp_274 = 2131165604;

    public static final int dp_275 = 2131165605;

    public static final int dp_276 = 2131165606;

    public static final int dp_277 = 2131165607;

    public static final int dp_278 = 2131165608;

    public static final int dp_279 = 2131165609;

    public static final int dp_28 = 2131165610;

    public static final int dp_280 = 2131165611;

    public static final int dp_281 = 2131165612;

    public static final int dp_282 = 2131165613;

    public static final int dp_283 = 2131165614;

    public static final int dp_284 = 2131165615;

    public static final int dp_285 = 2131165616;

    public static final int dp_286 = 2131165617;

    public static final int dp_287 = 2131165618;

    public static final int dp_288 = 2131165619;

    public static final int dp_289 = 2131165620;

    public static final int dp_29 = 2131165621;

    public static final int dp_290 = 2131165622;

    public static final int dp_291 = 2131165623;

    public static final int dp_292 = 2131165624;

    public static final int dp_293 = 2131165625;

    public static final int dp_294 = 2131165626;

    public static final int dp_295 = 2131165627;

    public static final int dp_296 = 2131165628;

    public static final int dp_297 = 2131165629;

    public static final int dp_298 = 2131165630;

    public static final int dp_299 = 2131165631;

    /**
     * dp_2_5 follows dp_299 (2131165631) at 2131165632. The same rule that placed dp_1_5 places it
     * here, so the underscore names always follow the last three-digit name that shares their
     * first digit.
     */
    public static final int dp_2_5 = 2131165632;

    public static final int dp_3 = 2131165633;

    public static final int dp_30 = 2131165634;

    public static final int dp_300 = 2131165635;

    public static final int dp_301 = 2131165636;

    public static final int dp_302 = 2131165637;

    public static final int dp_303 = 2131165638;

    public static final int dp_304 = 2131165639;

    public static final int dp_305 = 2131165640;

    public static final int dp_306 = 2131165641;

    public static final int dp_307 = 2131165642;

    public static final int dp_308 = 2131165643;

    public static final int dp_309 = 2131165644;

    public static final int dp_31 = 2131165645;

    public static final int dp_310 = 2131165646;

    public static final int dp_311 = 2131165647;

    public static final int dp_312 = 2131165648;

    public static final int dp_313 = 2131165649;

    public static final int dp_314 = 2131165650;

    public static final int dp_315 = 2131165651;

    public static final int dp_316 = 2131165652;

    public static final int dp_317 = 2131165653;

    public static final int dp_318 = 2131165654;

    public static final int dp_319 = 2131165655;

    public static final int dp_32 = 2131165656;

    public static final int dp_320 = 2131165657;

    public static final int dp_321 = 2131165658;

    public static final int dp_322 = 2131165659;

    public static final int dp_323 = 2131165660;

    public static final int dp_324 = 2131165661;

    public static final int dp_325 = 2131165662;

    public static final int dp_326 = 2131165663;

    public static final int dp_327 = 2131165664;

    public static final int dp_328 = 2131165665;

    public static final int dp_329 = 2131165666;

    public static final int dp_33 = 2131165667;

    public static final int dp_330 = 2131165668;

    public static final int dp_331 = 2131165669;

    public static final int dp_332 = 2131165670;

    public static final int dp_333 = 2131165671;

    public static final int dp_334 = 2131165672;

    public static final int dp_335 = 2131165673;

    public static final int dp_336 = 2131165674;

    public static final int dp_337 = 2131165675;

    public static final int dp_338 = 2131165676;

    public static final int dp_339 = 2131165677;

    public static final int dp_34 = 2131165678;

    public static final int dp_340 = 2131165679;

    public static final int dp_341 = 2131165680;

    public static final int dp_342 = 2131165681;

    public static final int dp_343 = 2131165682;

    public static final int dp_344 = 2131165683;

    public static final int dp_345 = 2131165684;

    public static final int dp_346 = 2131165685;

    public static final int dp_347 = 2131165686;

    public static final int dp_348 = 2131165687;

    public static final int dp_349 = 2131165688;

    public static final int dp_35 = 2131165689;

    public static final int dp_350 = 2131165690;

    public static final int dp_351 = 2131165691;

    public static final int dp_352 = 2131165692;

    public static final int dp_353 = 2131165693;

    public static final int dp_354 = 2131165694;

    public static final int dp_355 = 2131165695;

    public static final int dp_356 = 2131165696;

    public static final int dp_357 = 2131165697;

    public static final int dp_358 = 2131165698;

    public static final int dp_359 = 2131165699;

    public static final int dp_36 = 2131165700;

    /**
     * From dp_360 on, the three-digit suffixes no longer step by one: dp_365 follows dp_360 and
     * dp_370 follows dp_37. Even so, the values stay consecutive (2131165701, 2131165702,
     * 2131165703, 2131165704), so a suffix gap is not a value gap.
     */
    public static final int dp_360 = 2131165701;

    public static final int dp_365 = 2131165702;

    public static final int dp_37 = 2131165703;

    public static final int dp_370 = 2131165704;

    public static final int dp_38 = 2131165705;

    public static final int dp_39 = 2131165706;

    /**
     * dp_3_5 (2131165707) sits between dp_39 and dp_4. '9' sorts before '_', and '3' sorts before
     * '4'.
     */
    public static final int dp_3_5 = 2131165707;

    public static final int dp_4 = 2131165708;

    public static final int dp_40 = 2131165709;

    /**
     * dp_400 follows dp_40 directly, and dp_41 follows dp_400. Here only one three-digit name
     * shares the leading digits, so the block is shorter than the earlier hundreds.
     */
    public static final int dp_400 = 2131165710;

    public static final int dp_41 = 2131165711;

    public static final int dp_410 = 2131165712;

    public static final int dp_42 = 2131165713;

    public static final int dp_422 = 2131165714;

    public static final int dp_43 = 2131165715;

    public static final int dp_44 = 2131165716;

    public static final int dp_45 = 2131165717;

    public static final int dp_46 = 2131165718;

    public static final int dp_47 = 2131165719;

    public static final int dp_472 = 2131165720;

    public static final int dp_48 = 2131165721;

    public static final int dp_49 = 2131165722;

    /**
     * dp_4_5 (2131165723) follows dp_49 and precedes dp_5, matching the pattern of dp_1_5, dp_2_5
     * and dp_3_5.
     */
    public static final int dp_4_5 = 2131165723;

    public static final int dp_5 = 2131165724;

    public static final int dp_50 = 2131165725;

    public static final int dp_500 = 2131165726;

    public static final int dp_51 = 2131165727;

    public static final int dp_52 = 2131165728;

    public static final int dp_53 = 2131165729;

    public static final int dp_54 = 2131165730;

    public static final int dp_55 = 2131165731;

    public static final int dp_56 = 2131165732;

    public static final int dp_57 = 2131165733;

    public static final int dp_58 = 2131165734;

    public static final int dp_59 = 2131165735;

    /**
     * dp_6 (2131165736) comes before dp_60 and dp_600, so in this part single-digit names precede
     * the longer names that start with the same digit.
     */
    public static final int dp_6 = 2131165736;

    public static final int dp_60 = 2131165737;

    public static final int dp_600 = 2131165738;

    public static final int dp_61 = 2131165739;

    public static final int dp_62 = 2131165740;

    public static final int dp_63 = 2131165741;

    public static final int dp_64 = 2131165742;

    public static final int dp_640 = 2131165743;

    public static final int dp_65 = 2131165744;

    public static final int dp_66 = 2131165745;

    public static final int dp_67 = 2131165746;

    public static final int dp_68 = 2131165747;

    public static final int dp_69 = 2131165748;

    public static final int dp_7 = 2131165749;

    public static final int dp_70 = 2131165750;

    public static final int dp_71 = 2131165751;

    public static final int dp_72 = 2131165752;

    public static final int dp_720 = 2131165753;

    public static final int dp_73 = 2131165754;

    public static final int dp_74 = 2131165755;

    public static final int dp_75 = 2131165756;

    public static final int dp_76 = 2131165757;

    public static final int dp_77 = 2131165758;

    public static final int dp_78 = 2131165759;

    public static final int dp_79 = 2131165760;

    public static final int dp_8 = 2131165761;

    public static final int dp_80 = 2131165762;

    public static final int dp_81 = 2131165763;

    public static final int dp_82 = 2131165764;

    public static final int dp_83 = 2131165765;

    public static final int dp_84 = 2131165766;

    public static final int dp_85 = 2131165767;

    public static final int dp_86 = 2131165768;

    public static final int dp_87 = 2131165769;

    public static final int dp_88 = 2131165770;

    public static final int dp_89 = 2131165771;

    /**
     * dp_9 (2131165772) follows dp_89 and precedes dp_90 through dp_99, which run up to
     * 2131165782.
     */
    public static final int dp_9 = 2131165772;

    public static final int dp_90 = 2131165773;

    public static final int dp_91 = 2131165774;

    public static final int dp_92 = 2131165775;

    public static final int dp_93 = 2131165776;

    public static final int dp_94 = 2131165777;

    public static final int dp_95 = 2131165778;

    public static final int dp_96 = 2131165779;

    public static final int dp_97 = 2131165780;

    public static final int dp_98 = 2131165781;

    public static final int dp_99 = 2131165782;

    /**
     * The dp_m_ names come after dp_99 because 'm' (109) sorts after every digit. Among themselves
     * they are string-ordered too: dp_m_1, dp_m_10, dp_m_12, dp_m_2, dp_m_20, dp_m_30, dp_m_5,
     * dp_m_60, dp_m_8, running from 2131165783 to 2131165791.
     */
    public static final int dp_m_1 = 2131165783;

    public static final int dp_m_10 = 2131165784;

    public static final int dp_m_12 = 2131165785;

    public static final int dp_m_2 = 2131165786;

    public static final int dp_m_20 = 2131165787;

    public static final int dp_m_30 = 2131165788;

    public static final int dp_m_5 = 2131165789;

    public static final int dp_m_60 = 2131165790;

    public static final int dp_m_8 = 2131165791;

    /**
     * This value is 2131165827, while the field before it, dp_m_8, is 2131165791. The difference
     * of 36 between neighbours shows again that a key cannot be computed from its position in the
     * file.
     */
    public static final int fastscroll_default_thickness = 2131165827;

    public static final int fastscroll_margin = 2131165828;

    public static final int fastscroll_minimum_range = 2131165829;

    public static final int find_margin = 2131165830;

    /**
     * header_footer_left_right_padding is 2131165832, not 2131165831 after find_margin at
     * 2131165830. Only distinctness and the named value matter to callers.
     */
    public static final int header_footer_left_right_padding = 2131165832;

    public static final int header_footer_top_bottom_padding = 2131165833;

    public static final int health_icon_margin = 2131165834;

    public static final int health_icon_wid_hei = 2131165835;

    /**
     * The three highlight_alpha_material_ fields (colored, dark, light) take consecutive values
     * 2131165836 to 2131165838. Their order is the string order of the last word.
     */
    public static final int highlight_alpha_material_colored = 2131165836;

    public static final int highlight_alpha_material_dark = 2131165837;

    public static final int highlight_alpha_material_light = 2131165838;

    public static final int hint_alpha_material_dark = 2131165839;

    public static final int hint_alpha_material_light = 2131165840;

    public static final int hint_pressed_alpha_material_dark = 2131165841;

    public static final int hint_pressed_alpha_material_light = 2131165842;

    public static final int image_radius = 2131165843;

    public static final int indicator_corner_radius = 2131165844;

    public static final int indicator_internal_padding = 2131165845;

    public static final int indicator_right_padding = 2131165846;

    public static final int item_margin_edge = 2131165847;

    public static final int item_margin_edge_drug_right = 2131165848;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165849;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165850;

    public static final int item_touch_helper_swipe_escape_velocity = 2131165851;

    /**
     * The two jz_ keys differ only in their final word, fullscreen (2131165852) and normal
     * (2131165853). Choosing between them picks a different resource, not a different scaling of
     * one value.
     */
    public static final int jz_start_button_w_h_fullscreen = 2131165852;

    public static final int jz_start_button_w_h_normal = 2131165853;

    /**
     * material_emphasis_disabled is 2131166025 and material_emphasis_high_type is 2131166027, so
     * even fields inside one name group need not differ by one.
     */
    public static final int material_emphasis_disabled = 2131166025;

    public static final int material_emphasis_high_type = 2131166027;

    public static final int material_emphasis_medium = 2131166028;

    public static final int material_text_view_test_line_height = 2131166039;

    public static final int material_text_view_test_line_height_override = 2131166040;

    /**
     * max_panel_height (2131166047) and min_panel_height (2131166092) are independent keys.
     * Nothing here ties one value to the other, so any relation between the two sizes must hold in
     * whatever defines them, not in this class.
     */
    public static final int max_panel_height = 2131166047;

    /**
     * The md_ names run from 2131166048 to 2131166089 without a break in this stretch and are
     * ordered by full name. For example, md_button_padding_horizontal (2131166056) precedes
     * md_button_padding_horizontal_internalexternal (2131166057) because a shorter prefix sorts
     * first.
     */
    public static final int md_action_corner_radius = 2131166048;

    public static final int md_bg_corner_radius = 2131166049;

    public static final int md_button_frame_vertical_padding = 2131166050;

    public static final int md_button_height = 2131166051;

    public static final int md_button_inset_horizontal = 2131166052;

    public static final int md_button_inset_vertical = 2131166053;

    public static final int md_button_min_width = 2131166054;

    public static final int md_button_padding_frame_side = 2131166055;

    public static final int md_button_padding_horizontal = 2131166056;

    public static final int md_button_padding_horizontal_internalexternal = 2131166057;

    public static final int md_button_padding_vertical = 2131166058;

    public static final int md_button_textpadding_horizontal = 2131166059;

    public static final int md_button_textsize = 2131166060;

    public static final int md_colorchooser_circlesize = 2131166061;

    public static final int md_content_padding_bottom = 2131166062;

    public static final int md_content_padding_top = 2131166063;

    public static final int md_content_textsize = 2131166064;

    public static final int md_dialog_frame_margin = 2131166065;

    public static final int md_dialog_horizontal_margin = 2131166066;

    public static final int md_dialog_max_width = 2131166067;

    public static final int md_dialog_vertical_margin = 2131166068;

    public static final int md_divider_height = 2131166069;

    public static final int md_icon_margin = 2131166070;

    public static final int md_icon_max_size = 2131166071;

    public static final int md_listitem_control_margin = 2131166072;

    public static final int md_listitem_height = 2131166073;

    public static final int md_listitem_margin_left = 2131166074;

    public static final int md_listitem_textsize = 2131166075;

    public static final int md_listitem_vertical_margin = 2131166076;

    public static final int md_listitem_vertical_margin_choice = 2131166077;

    public static final int md_neutral_button_margin = 2131166078;

    public static final int md_notitle_vertical_padding = 2131166079;

    public static final int md_notitle_vertical_padding_more = 2131166080;

    public static final int md_preference_content_inset = 2131166081;

    public static final int md_simpleitem_height = 2131166082;

    public static final int md_simplelist_icon = 2131166083;

    public static final int md_simplelist_icon_margin = 2131166084;

    public static final int md_simplelist_textsize = 2131166085;

    public static final int md_simplelistitem_padding_top = 2131166086;

    public static final int md_title_frame_margin_bottom = 2131166087;

    public static final int md_title_frame_margin_bottom_less = 2131166088;

    public static final int md_title_textsize = 2131166089;

    public static final int min_panel_height = 2131166092;

    /**
     * The mtrl_ names sort after min_panel_height because 'n' (110) sorts before 't' (116) at the
     * second letter. The block continues from 2131166093.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131166093;

    public static final int mtrl_alert_dialog_background_inset_end = 2131166094;

    public static final int mtrl_alert_dialog_background_inset_start = 2131166095;

    public static final int mtrl_alert_dialog_background_inset_top = 2131166096;

    public static final int mtrl_alert_dialog_picker_background_inset = 2131166097;

    public static final int mtrl_badge_horizontal_edge_offset = 2131166098;

    public static final int mtrl_badge_long_text_horizontal_padding = 2131166099;

    public static final int mtrl_badge_radius = 2131166100;

    public static final int mtrl_badge_text_horizontal_edge_offset = 2131166101;

    public static final int mtrl_badge_text_size = 2131166102;

    public static final int mtrl_badge_with_text_radius = 2131166105;

    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166106;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166107;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166108;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166109;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166110;

    public static final int mtrl_bottomappbar_height = 2131166111;

    public static final int mtrl_btn_corner_radius = 2131166112;

    public static final int mtrl_btn_dialog_btn_min_width = 2131166113;

    public static final int mtrl_btn_disabled_elevation = 2131166114;

    public static final int mtrl_btn_disabled_z = 2131166115;

    public static final int mtrl_btn_elevation = 2131166116;

    public static final int mtrl_btn_focused_z = 2131166117;

    public static final int mtrl_btn_hovered_z = 2131166118;

    public static final int mtrl_btn_icon_btn_padding_left = 2131166119;

    public static final int mtrl_btn_icon_padding = 2131166120;

    public static final int mtrl_btn_inset = 2131166121;

    /**
     * mtrl_btn_letter_spacing is 2131166122 and the next field, mtrl_btn_padding_bottom, is
     * 2131166124, so this group also does not step by one everywhere.
     */
    public static final int mtrl_btn_letter_spacing = 2131166122;

    public static final int mtrl_btn_padding_bottom = 2131166124;

    public static final int mtrl_btn_padding_left = 2131166125;

    public static final int mtrl_btn_padding_right = 2131166126;

    public static final int mtrl_btn_padding_top = 2131166127;

    public static final int mtrl_btn_pressed_z = 2131166128;

    public static final int mtrl_btn_stroke_size = 2131166130;

    public static final int mtrl_btn_text_btn_icon_padding = 2131166131;

    public static final int mtrl_btn_text_btn_padding_left = 2131166132;

    public static final int mtrl_btn_text_btn_padding_right = 2131166133;

    public static final int mtrl_btn_text_size = 2131166134;

    public static final int mtrl_btn_z = 2131166135;

    /**
     * The mtrl_calendar_ keys run from 2131166137 to 2131166177, ordered as strings. The
     * _fullscreen variants follow their base names directly, as with mtrl_calendar_header_height
     * (2131166152) and mtrl_calendar_header_height_fullscreen (2131166153).
     */
    public static final int mtrl_calendar_action_height = 2131166137;

    public static final int mtrl_calendar_action_padding = 2131166138;

    public static final int mtrl_calendar_bottom_padding = 2131166139;

    public static final int mtrl_calendar_content_padding = 2131166140;

    public static final int mtrl_calendar_day_corner = 2131166141;

    public static final int mtrl_calendar_day_height = 2131166142;

    public static final int mtrl_calendar_day_horizontal_padding = 2131166143;

    public static final int mtrl_calendar_day_today_stroke = 2131166144;

    public static final int mtrl_calendar_day_vertical_padding = 2131166145;

    public static final int mtrl_calendar_day_width = 2131166146;

    public static final int mtrl_calendar_days_of_week_height = 2131166147;

    public static final int mtrl_calendar_dialog_background_inset = 2131166148;

    public static final int mtrl_calendar_header_content_padding = 2131166149;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166150;

    public static final int mtrl_calendar_header_divider_thickness = 2131166151;

    public static final int mtrl_calendar_header_height = 2131166152;

    public static final int mtrl_calendar_header_height_fullscreen = 2131166153;

    public static final int mtrl_calendar_header_selection_line_height = 2131166154;

    public static final int mtrl_calendar_header_text_padding = 2131166155;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166156;

    public static final int mtrl_calendar_header_toggle_margin_top = 2131166157;

    public static final int mtrl_calendar_landscape_header_width = 2131166158;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166159;

    public static final int mtrl_calendar_month_horizontal_padding = 2131166160;

    public static final int mtrl_calendar_month_vertical_padding = 2131166161;

    public static final int mtrl_calendar_navigation_bottom_padding = 2131166162;

    public static final int mtrl_calendar_navigation_height = 2131166163;

    public static final int mtrl_calendar_navigation_top_padding = 2131166164;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166165;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166166;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166167;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166168;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166169;

    public static final int mtrl_calendar_text_input_padding_top = 2131166170;

    public static final int mtrl_calendar_title_baseline_to_top = 2131166171;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166172;

    public static final int mtrl_calendar_year_corner = 2131166173;

    public static final int mtrl_calendar_year_height = 2131166174;

    public static final int mtrl_calendar_year_horizontal_padding = 2131166175;

    public static final int mtrl_calendar_year_vertical_padding = 2131166176;

    public static final int mtrl_calendar_year_width = 2131166177;

    public static final int mtrl_card_checked_icon_margin = 2131166178;

    public static final int mtrl_card_checked_icon_size = 2131166179;

    public static final int mtrl_card_corner_radius = 2131166180;

    public static final int mtrl_card_dragged_z = 2131166181;

    public static final int mtrl_card_elevation = 2131166182;

    public static final int mtrl_card_spacing = 2131166183;

    public static final int mtrl_chip_pressed_translation_z = 2131166184;

    public static final int mtrl_chip_text_size = 2131166185;

    public static final int mtrl_edittext_rectangle_top_offset = 2131166186;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166187;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166188;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166189;

    public static final int mtrl_extended_fab_bottom_padding = 2131166190;

    public static final int mtrl_extended_fab_corner_radius = 2131166191;

    public static final int mtrl_extended_fab_disabled_elevation = 2131166192;

    public static final int mtrl_extended_fab_disabled_translation_z = 2131166193;

    public static final int mtrl_extended_fab_elevation = 2131166194;

    public static final int mtrl_extended_fab_end_padding = 2131166195;

    public static final int mtrl_extended_fab_end_padding_icon = 2131166196;

    public static final int mtrl_extended_fab_icon_size = 2131166197;

    public static final int mtrl_extended_fab_icon_text_spacing = 2131166198;

    public static final int mtrl_extended_fab_min_height = 2131166199;

    public static final int mtrl_extended_fab_min_width = 2131166200;

    public static final int mtrl_extended_fab_start_padding = 2131166201;

    public static final int mtrl_extended_fab_start_padding_icon = 2131166202;

    public static final int mtrl_extended_fab_top_padding = 2131166203;

    public static final int mtrl_extended_fab_translation_z_base = 2131166204;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166205;

    public static final int mtrl_extended_fab_translation_z_pressed = 2131166206;

    public static final int mtrl_fab_elevation = 2131166207;

    public static final int mtrl_fab_min_touch_target = 2131166208;

    public static final int mtrl_fab_translation_z_hovered_focused = 2131166209;

    public static final int mtrl_fab_translation_z_pressed = 2131166210;

    public static final int mtrl_high_ripple_default_alpha = 2131166211;

    public static final int mtrl_high_ripple_focused_alpha = 2131166212;

    public static final int mtrl_high_ripple_hovered_alpha = 2131166213;

    public static final int mtrl_high_ripple_pressed_alpha = 2131166214;

    public static final int mtrl_large_touch_target = 2131166215;

    public static final int mtrl_low_ripple_default_alpha = 2131166216;

    public static final int mtrl_low_ripple_focused_alpha = 2131166217;

    public static final int mtrl_low_ripple_hovered_alpha = 2131166218;

    public static final int mtrl_low_ripple_pressed_alpha = 2131166219;

    public static final int mtrl_min_touch_target_size = 2131166220;

    public static final int mtrl_navigation_elevation = 2131166223;

    public static final int mtrl_navigation_item_horizontal_padding = 2131166224;

    public static final int mtrl_navigation_item_icon_padding = 2131166225;

    public static final int mtrl_navigation_item_icon_size = 2131166226;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166227;

    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166228;

    /**
     * mtrl_shape_corner_size_large_component is 2131166252 while the field before it is
     * 2131166228, so keys are not in arithmetic step with their neighbours.
     */
    public static final int mtrl_shape_corner_size_large_component = 2131166252;

    public static final int mtrl_shape_corner_size_medium_component = 2131166253;

    public static final int mtrl_shape_corner_size_small_component = 2131166254;

    public static final int mtrl_slider_halo_radius = 2131166255;

    public static final int mtrl_slider_label_padding = 2131166256;

    public static final int mtrl_slider_label_radius = 2131166257;

    public static final int mtrl_slider_label_square_side = 2131166258;

    public static final int mtrl_slider_thumb_elevation = 2131166259;

    public static final int mtrl_slider_thumb_radius = 2131166260;

    public static final int mtrl_slider_track_height = 2131166261;

    public static final int mtrl_slider_track_side_padding = 2131166262;

    public static final int mtrl_slider_track_top = 2131166263;

    public static final int mtrl_slider_widget_height = 2131166264;

    public static final int mtrl_snackbar_action_text_color_alpha = 2131166265;

    public static final int mtrl_snackbar_background_corner_radius = 2131166266;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166267;

    public static final int mtrl_snackbar_margin = 2131166268;

    public static final int mtrl_switch_thumb_elevation = 2131166271;

    public static final int mtrl_textinput_box_corner_radius_medium = 2131166272;

    public static final int mtrl_textinput_box_corner_radius_small = 2131166273;

    public static final int mtrl_textinput_box_label_cutout_padding = 2131166274;

    public static final int mtrl_textinput_box_stroke_width_default = 2131166275;

    public static final int mtrl_textinput_box_stroke_width_focused = 2131166276;

    public static final int mtrl_textinput_counter_margin_start = 2131166277;

    public static final int mtrl_textinput_end_icon_margin_start = 2131166278;

    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166279;

    public static final int mtrl_textinput_start_icon_margin_end = 2131166280;

    public static final int mtrl_toolbar_default_height = 2131166281;

    public static final int mtrl_tooltip_arrowSize = 2131166282;

    public static final int mtrl_tooltip_cornerSize = 2131166283;

    public static final int mtrl_tooltip_minHeight = 2131166284;

    public static final int mtrl_tooltip_minWidth = 2131166285;

    public static final int mtrl_tooltip_padding = 2131166286;

    public static final int mtrl_transition_shared_axis_slide_distance = 2131166287;

    /**
     * my_info_dialog_height and navigation_top_hight break out of the mtrl_ block by string order,
     * at 2131166288 and 2131166289.
     */
    public static final int my_info_dialog_height = 2131166288;

    public static final int navigation_top_hight = 2131166289;

    public static final int notification_action_icon_size = 2131166290;

    public static final int notification_action_text_size = 2131166291;

    public static final int notification_big_circle_margin = 2131166292;

    public static final int notification_content_margin_start = 2131166293;

    public static final int notification_large_icon_height = 2131166294;

    public static final int notification_large_icon_width = 2131166295;

    public static final int notification_main_column_padding_top = 2131166296;

    public static final int notification_media_narrow_margin = 2131166297;

    public static final int notification_right_icon_size = 2131166298;

    public static final int notification_right_side_padding_top = 2131166299;

    public static final int notification_small_icon_background_padding = 2131166300;

    public static final int notification_small_icon_size_as_large = 2131166301;

    public static final int notification_subtext_size = 2131166302;

    public static final int notification_top_pad = 2131166303;

    public static final int notification_top_pad_large_text = 2131166304;

    public static final int order_content_margin = 2131166305;

    public static final int order_time_margin_top = 2131166306;

    public static final int pickerview_textsize = 2131166307;

    public static final int pickerview_topbar_btn_textsize = 2131166308;

    public static final int pickerview_topbar_height = 2131166309;

    public static final int pickerview_topbar_padding = 2131166310;

    public static final int pickerview_topbar_paddingleft = 2131166311;

    public static final int pickerview_topbar_paddingright = 2131166312;

    public static final int pickerview_topbar_title_textsize = 2131166313;

    /**
     * The rc_ names start at 2131166314 and run without interruption to 2131166442 at rc_width.
     * That makes this the longest stretch here in which neighbouring values differ by exactly one,
     * though callers still must not rely on it.
     */
    public static final int rc_conversation_item_content_height = 2131166314;

    public static final int rc_conversation_item_data_size = 2131166315;

    public static final int rc_conversation_item_height = 2131166316;

    public static final int rc_conversation_item_name_size = 2131166317;

    public static final int rc_conversation_item_time_size = 2131166318;

    public static final int rc_conversation_portrait_size = 2131166319;

    public static final int rc_dialog_bottom_item_separate_height = 2131166320;

    public static final int rc_dialog_bottom_item_to_cancel_spacing = 2131166321;

    public static final int rc_dialog_bottom_text_item_margin = 2131166322;

    public static final int rc_dialog_bottom_text_size = 2131166323;

    public static final int rc_dialog_bottom_text_title_size = 2131166324;

    public static final int rc_dialog_margin_to_edge = 2131166325;

    /**
     * The rc_dimen_size_ suffixes follow string order: 12, 18, 24, 3, 40, 44, 5, 50, 6, 7, 9. So
     * rc_dimen_size_3 (2131166329) sits after rc_dimen_size_24 (2131166328), not before
     * rc_dimen_size_12.
     */
    public static final int rc_dimen_size_12 = 2131166326;

    public static final int rc_dimen_size_18 = 2131166327;

    public static final int rc_dimen_size_24 = 2131166328;

    public static final int rc_dimen_size_3 = 2131166329;

    public static final int rc_dimen_size_40 = 2131166330;

    public static final int rc_dimen_size_44 = 2131166331;

    public static final int rc_dimen_size_5 = 2131166332;

    public static final int rc_dimen_size_50 = 2131166333;

    public static final int rc_dimen_size_6 = 2131166334;

    public static final int rc_dimen_size_7 = 2131166335;

    public static final int rc_dimen_size_9 = 2131166336;

    public static final int rc_divider_height = 2131166337;

    public static final int rc_ext_input_panel_editbox_height = 2131166338;

    public static final int rc_ext_input_panel_editbox_width = 2131166339;

    public static final int rc_ext_input_panel_height = 2131166340;

    public static final int rc_ext_input_panel_send_height = 2131166341;

    public static final int rc_ext_input_panel_send_width = 2131166342;

    public static final int rc_ext_more_imgage_height = 2131166343;

    public static final int rc_ext_more_imgage_width = 2131166344;

    public static final int rc_extension_board_height = 2131166345;

    public static final int rc_file_item_cancel_size = 2131166346;

    public static final int rc_file_item_content_height = 2131166347;

    public static final int rc_file_item_content_width = 2131166348;

    public static final int rc_file_item_height = 2131166349;

    public static final int rc_file_item_icon_size = 2131166350;

    public static final int rc_file_item_name_size = 2131166351;

    public static final int rc_file_item_size = 2131166352;

    public static final int rc_file_item_width = 2131166353;

    public static final int rc_file_preview_download_button_height = 2131166354;

    public static final int rc_file_preview_download_button_left_margin = 2131166355;

    public static final int rc_file_preview_download_button_text_size = 2131166356;

    public static final int rc_file_preview_image_size = 2131166357;

    public static final int rc_file_preview_margin_bottom = 2131166358;

    public static final int rc_file_preview_margin_top = 2131166359;

    public static final int rc_file_preview_name_margin_top = 2131166360;

    public static final int rc_file_preview_name_size = 2131166361;

    public static final int rc_file_preview_size = 2131166362;

    public static final int rc_font_auxiliary_size = 2131166363;

    public static final int rc_font_describe_size = 2131166364;

    public static final int rc_font_nav_or_date_size = 2131166365;

    public static final int rc_font_secondary_size = 2131166366;

    public static final int rc_font_text_third_size = 2131166367;

    public static final int rc_font_title_size = 2131166368;

    public static final int rc_gif_item_progress_size = 2131166369;

    /**
     * The rc_margin_size_ suffixes are ordered the same way: 10, 12, 127, 14, 15, 16, 2, 20, 28,
     * 30, 4, 51, 74, 8, 80. rc_margin_size_127 (2131166372) comes between 12 and 14.
     */
    public static final int rc_margin_size_10 = 2131166370;

    public static final int rc_margin_size_12 = 2131166371;

    public static final int rc_margin_size_127 = 2131166372;

    public static final int rc_margin_size_14 = 2131166373;

    public static final int rc_margin_size_15 = 2131166374;

    public static final int rc_margin_size_16 = 2131166375;

    public static final int rc_margin_size_2 = 2131166376;

    public static final int rc_margin_size_20 = 2131166377;

    public static final int rc_margin_size_28 = 2131166378;

    public static final int rc_margin_size_30 = 2131166379;

    public static final int rc_margin_size_4 = 2131166380;

    public static final int rc_margin_size_51 = 2131166381;

    public static final int rc_margin_size_74 = 2131166382;

    public static final int rc_margin_size_8 = 2131166383;

    public static final int rc_margin_size_80 = 2131166384;

    public static final int rc_message_edit_size = 2131166385;

    public static final int rc_message_portrait_size = 2131166386;

    public static final int rc_notice_icon_text_spacing = 2131166387;

    public static final int rc_notice_item_height = 2131166388;

    public static final int rc_notice_item_icon_size = 2131166389;

    public static final int rc_notice_item_padding = 2131166390;

    public static final int rc_reference_content_margin_left = 2131166391;

    public static final int rc_reference_content_margin_right = 2131166392;

    public static final int rc_reference_content_margin_top = 2131166393;

    public static final int rc_reference_content_send_margin_bottom = 2131166394;

    public static final int rc_reference_content_send_size = 2131166395;

    public static final int rc_reference_content_size = 2131166396;

    /**
     * The rc_reference_dimen_size_ keys run from 0 (2131166397) to 9 (2131166420) in string order.
     * For instance, 103, 109 and 119 follow 10 and come before 12.
     */
    public static final int rc_reference_dimen_size_0 = 2131166397;

    public static final int rc_reference_dimen_size_1 = 2131166398;

    public static final int rc_reference_dimen_size_10 = 2131166399;

    public static final int rc_reference_dimen_size_103 = 2131166400;

    public static final int rc_reference_dimen_size_109 = 2131166401;

    public static final int rc_reference_dimen_size_119 = 2131166402;

    public static final int rc_reference_dimen_size_12 = 2131166403;

    public static final int rc_reference_dimen_size_14 = 2131166404;

    public static final int rc_reference_dimen_size_15 = 2131166405;

    public static final int rc_reference_dimen_size_18 = 2131166406;

    public static final int rc_reference_dimen_size_19 = 2131166407;

    public static final int rc_reference_dimen_size_2 = 2131166408;

    public static final int rc_reference_dimen_size_208 = 2131166409;

    public static final int rc_reference_dimen_size_235 = 2131166410;

    public static final int rc_reference_dimen_size_3 = 2131166411;

    public static final int rc_reference_dimen_size_300 = 2131166412;

    public static final int rc_reference_dimen_size_4 = 2131166413;

    public static final int rc_reference_dimen_size_400 = 2131166414;

    public static final int rc_reference_dimen_size_48 = 2131166415;

    public static final int rc_reference_dimen_size_5 = 2131166416;

    public static final int rc_reference_dimen_size_6 = 2131166417;

    public static final int rc_reference_dimen_size_7 = 2131166418;

    public static final int rc_reference_dimen_size_70 = 2131166419;

    public static final int rc_reference_dimen_size_9 = 2131166420;

    public static final int rc_reference_divider_height = 2131166421;

    public static final int rc_reference_divider_margin_left = 2131166422;

    public static final int rc_reference_divider_margin_right = 2131166423;

    public static final int rc_reference_divider_margin_top = 2131166424;

    public static final int rc_reference_divider_width = 2131166425;

    public static final int rc_reference_ext_view_height = 2131166426;

    public static final int rc_reference_image_size = 2131166427;

    public static final int rc_reference_margin_right = 2131166428;

    public static final int rc_reference_margin_top = 2131166429;

    public static final int rc_reference_name_margin_left = 2131166430;

    public static final int rc_reference_name_margin_right = 2131166431;

    public static final int rc_reference_name_size = 2131166432;

    /**
     * The three rc_reference_text_size_ keys (12, 14, 16) take consecutive values 2131166433 to
     * 2131166435. Here string order and numeric order agree because every suffix has two digits.
     */
    public static final int rc_reference_text_size_12 = 2131166433;

    public static final int rc_reference_text_size_14 = 2131166434;

    public static final int rc_reference_text_size_16 = 2131166435;

    public static final int rc_reference_width = 2131166436;

    public static final int rc_sight_play_size = 2131166437;

    public static final int rc_sight_progress_size = 2131166438;

    public static final int rc_title_bar_height = 2131166439;

    public static final int rc_unread_height = 2131166440;

    public static final int rc_widget_setting_item_height = 2131166441;

    public static final int rc_width = 2131166442;

    /**
     * The record_size names carry no underscore before the number. All seven suffixes have two
     * digits, so their order (12 through 24) matches numeric order, with values 2131166443 to
     * 2131166449.
     */
    public static final int record_size12 = 2131166443;

    public static final int record_size14 = 2131166444;

    public static final int record_size15 = 2131166445;

    public static final int record_size16 = 2131166446;

    public static final int record_size18 = 2131166447;

    public static final int record_size20 = 2131166448;

    public static final int record_size24 = 2131166449;

    /**
     * The four sight_capture_button_ keys are ordered circle before record and inner before outer,
     * all by string comparison, at 2131166450 to 2131166453.
     */
    public static final int sight_capture_button_circle_size_inner = 2131166450;

    public static final int sight_capture_button_circle_size_outer = 2131166451;

    public static final int sight_capture_button_record_circle_size_inner = 2131166452;

    public static final int sight_capture_button_record_circle_size_outer = 2131166453;

    public static final int sight_record_control_icon_margin_bottom = 2131166454;

    public static final int sight_record_control_icon_margin_left = 2131166455;

    public static final int sight_record_control_icon_size = 2131166456;

    public static final int sight_record_icon_padding = 2131166457;

    public static final int sight_record_top_icon_margin = 2131166458;

    public static final int sight_record_top_icon_size = 2131166459;

    public static final int sight_text_size_14 = 2131166460;

    public static final int sight_text_view_padding_horizontal = 2131166461;

    public static final int sight_text_view_padding_vertical = 2131166462;

    /**
     * The sp_ names sort as strings, so sp_10 through sp_48 (2131166463 to 2131166487) come before
     * sp_6, sp_7, sp_8 and sp_9 (2131166488 to 2131166491). sp_9 has the largest value in the
     * group even though its suffix is the smallest.
     */
    public static final int sp_10 = 2131166463;

    public static final int sp_11 = 2131166464;

    public static final int sp_12 = 2131166465;

    public static final int sp_13 = 2131166466;

    public static final int sp_14 = 2131166467;

    public static final int sp_15 = 2131166468;

    public static final int sp_16 = 2131166469;

    public static final int sp_17 = 2131166470;

    public static final int sp_18 = 2131166471;

    public static final int sp_19 = 2131166472;

    public static final int sp_20 = 2131166473;

    public static final int sp_21 = 2131166474;

    public static final int sp_22 = 2131166475;

    public static final int sp_23 = 2131166476;

    public static final int sp_24 = 2131166477;

    public static final int sp_25 = 2131166478;

    public static final int sp_28 = 2131166479;

    public static final int sp_30 = 2131166480;

    public static final int sp_32 = 2131166481;

    public static final int sp_34 = 2131166482;

    public static final int sp_36 = 2131166483;

    public static final int sp_38 = 2131166484;

    public static final int sp_40 = 2131166485;

    public static final int sp_42 = 2131166486;

    public static final int sp_48 = 2131166487;

    public static final int sp_6 = 2131166488;

    public static final int sp_7 = 2131166489;

    public static final int sp_8 = 2131166490;

    public static final int sp_9 = 2131166491;

    public static final int subsequent_detail_margin_bottom = 2131166492;

    public static final int subsequent_detail_margin_left_right = 2131166493;

    public static final int subsequent_detail_margin_top = 2131166494;

    /**
     * test is 2131166495 and test_mtrl_calendar_day_cornerSize is 2131166497. A name that is a
     * prefix of another sorts first.
     */
    public static final int test = 2131166495;

    public static final int test_mtrl_calendar_day_cornerSize = 2131166497;

    /**
     * text_list_title (2131166509) follows test_mtrl_calendar_day_cornerSize (2131166497) because
     * 'x' sorts after 's' at the third letter. The values again jump by more than one.
     */
    public static final int text_list_title = 2131166509;

    public static final int title_width = 2131166510;

    public static final int tooltip_corner_radius = 2131166511;

    public static final int tooltip_horizontal_padding = 2131166512;

    public static final int tooltip_margin = 2131166513;

    public static final int tooltip_precise_anchor_extra_offset = 2131166514;

    public static final int tooltip_precise_anchor_threshold = 2131166515;

    public static final int tooltip_vertical_padding = 2131166516;

    public static final int tooltip_y_offset_non_touch = 2131166517;

    public static final int tooltip_y_offset_touch = 2131166518;

    /**
     * The txt_ names sort by their second word, giving common, find, important, weak, from
     * 2131166519 to 2131166528. txt_weak_small_too follows txt_weak_small as a longer name with
     * the same prefix.
     */
    public static final int txt_common_big = 2131166519;

    public static final int txt_common_small = 2131166520;

    public static final int txt_find_read = 2131166521;

    public static final int txt_important_big = 2131166522;

    public static final int txt_important_big_more = 2131166523;

    public static final int txt_important_center = 2131166524;

    public static final int txt_important_small = 2131166525;

    public static final int txt_weak_big = 2131166526;

    public static final int txt_weak_small = 2131166527;

    public static final int txt_weak_small_too = 2131166528;

    public static final int type_size = 2131166529;

    public static final int view_point_height = 2131166532;

    /**
     * The ytp_ block holds the largest values in this class. ytp_elevation_card is 2131166534, and
     * its _v2 variant follows at 2131166535 because the longer name with the same prefix sorts
     * second.
     */
    public static final int ytp_elevation_card = 2131166534;

    public static final int ytp_elevation_card_v2 = 2131166535;

    /**
     * The ytp_font_ keys are ordered body, display, headline, title, and within each word by size
     * name as a string. So extrasmall (2131166536) precedes large, medium and small.
     */
    public static final int ytp_font_body_extrasmall = 2131166536;

    public static final int ytp_font_body_large = 2131166537;

    public static final int ytp_font_body_medium = 2131166538;

    public static final int ytp_font_body_small = 2131166539;

    public static final int ytp_font_display_large = 2131166540;

    public static final int ytp_font_display_medium = 2131166541;

    public static final int ytp_font_headline_large = 2131166542;

    public static final int ytp_font_headline_medium = 2131166543;

    public static final int ytp_font_title = 2131166544;

    /**
     * The ytp_line_height_ keys follow the same word order as the ytp_font_ keys (2131166545 to
     * 2131166553), but each is its own key. A font key and its line-height key with the same
     * suffix are not linked by anything in this class.
     */
    public static final int ytp_line_height_body_extrasmall = 2131166545;

    public static final int ytp_line_height_body_large = 2131166546;

    public static final int ytp_line_height_body_medium = 2131166547;

    public static final int ytp_line_height_body_small = 2131166548;

    public static final int ytp_line_height_display_large = 2131166549;

    public static final int ytp_line_height_display_medium = 2131166550;

    public static final int ytp_line_height_headline_large = 2131166551;

    public static final int ytp_line_height_headline_medium = 2131166552;

    public static final int ytp_line_height_title = 2131166553;

    /**
     * The ytp_radius_ keys are ordered circle, large, medium, small, xlarge by string comparison.
     * ytp_radius_xlarge, at 2131166558, is the last field and the largest value declared here.
     */
    public static final int ytp_radius_circle = 2131166554;

    public static final int ytp_radius_large = 2131166555;

    public static final int ytp_radius_medium = 2131166556;

    public static final int ytp_radius_small = 2131166557;

    public static final int ytp_radius_xlarge = 2131166558;
}
