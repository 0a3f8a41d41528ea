/*
 * Gives each string entry a Java name bound to a fixed int ID, so code can refer to text by a name
 * the compiler checks rather than by a raw number. Every field is a public static final int set
 * from a literal, which makes it a compile-time constant that javac copies into each class that
 * reads it. There are no methods, no mutable state and no call order to respect; the class serves
 * only as a namespace for these constants. In this listing the names run in ascending character
 * order and the values rise with them, so no two fields share a value. The values skip numbers in
 * places, so a field's value cannot be worked out from its position.
 */
package com.ellelor.chronos.patient.base;

/**
 * The class is final and its only constructor is private, so every use is a static read such as
 * R$string.app_name. The fields are plain ints, so the compiler accepts one anywhere an int is
 * allowed. Passing one to an Android API that takes a resource ID, such as
 * Resources.getString(int), looks up the text. Passing it where an ordinary number is expected
 * still compiles, and the ID's value is then used as a number.
 */
public final class R$string {
    /**
     * The 27 fields from here through abc_toolbar_collapse_description run from 2131886097 to
     * 2131886123. The difference of 26 is the count minus one, so this run skips no number.
     * Because each value is a compile-time constant, any class that reads it keeps the old number
     * in its own bytecode until that class is recompiled. An edit to a value here therefore takes
     * effect only after the classes that use it are rebuilt.
     */
    public static final int abc_action_bar_home_description = 2131886097;
    public static final int abc_action_bar_up_description = 2131886098;
    public static final int abc_action_menu_overflow_description = 2131886099;
    public static final int abc_action_mode_done = 2131886100;
    public static final int abc_activity_chooser_view_see_all = 2131886101;
    public static final int abc_activitychooserview_choose_application = 2131886102;
    public static final int abc_capital_off = 2131886103;
    public static final int abc_capital_on = 2131886104;
    public static final int abc_menu_alt_shortcut_label = 2131886105;
    public static final int abc_menu_ctrl_shortcut_label = 2131886106;
    public static final int abc_menu_delete_shortcut_label = 2131886107;
    public static final int abc_menu_enter_shortcut_label = 2131886108;
    public static final int abc_menu_function_shortcut_label = 2131886109;
    public static final int abc_menu_meta_shortcut_label = 2131886110;
    public static final int abc_menu_shift_shortcut_label = 2131886111;
    public static final int abc_menu_space_shortcut_label = 2131886112;
    public static final int abc_menu_sym_shortcut_label = 2131886113;
    public static final int abc_prepend_shortcut_label = 2131886114;
    public static final int abc_search_hint = 2131886115;
    public static final int abc_searchview_description_clear = 2131886116;
    public static final int abc_searchview_description_query = 2131886117;
    public static final int abc_searchview_description_search = 2131886118;
    public static final int abc_searchview_description_submit = 2131886119;
    public static final int abc_searchview_description_voice = 2131886120;
    public static final int abc_shareactionprovider_share_with = 2131886121;
    public static final int abc_shareactionprovider_share_with_application = 2131886122;
    public static final int abc_toolbar_collapse_description = 2131886123;
    /**
     * The jump from 2131886123 on the line above to 2131886282 here leaves out 158 numbers, none
     * of them named in this class. A new field cannot be given "previous value plus one" and be
     * assumed to match an existing string entry.
     */
    public static final int androidx_startup = 2131886282;
    /**
     * app_name and app_no_network take 2131886302 and 2131886303, but
     * appbar_scrolling_view_behavior comes after both at 2131886324. The underscore sorts before
     * every lowercase letter, so "app_" names come before "appb" names.
     */
    public static final int app_name = 2131886302;
    public static final int app_no_network = 2131886303;
    public static final int appbar_scrolling_view_behavior = 2131886324;
    public static final int bottom_sheet_behavior = 2131886514;
    /**
     * The four brvah_ fields are contiguous, from 2131886549 to 2131886552, with nothing else
     * named in between.
     */
    public static final int brvah_app_name = 2131886549;
    public static final int brvah_load_end = 2131886550;
    public static final int brvah_load_failed = 2131886551;
    public static final int brvah_loading = 2131886552;
    public static final int call = 2131886569;
    /**
     * The name cancle has its own value, 2131886578, apart from common_cancel, rc_cancel and the
     * other cancel names. Code must use this exact spelling, and renaming the field changes every
     * reference to it.
     */
    public static final int cancle =  2131886578;
    /**
     * The three character_counter_ fields take 2131886597 to 2131886599. "content" sorts before
     * "overflowed", which sorts before "pattern", and the values follow that order.
     */
    public static final int character_counter_content_description = 2131886597;
    public static final int character_counter_overflowed_content_description = 2131886598;
    public static final int character_counter_pattern = 2131886599;
    public static final int chip_text = 2131886614;
    /**
     * clear_text_end_icon_content_description (2131886626) comes just before click_to_restart
     * (2131886627) because "clea" sorts before "clic".
     */
    public static final int clear_text_end_icon_content_description = 2131886626;
    public static final int click_to_restart = 2131886627;
    /**
     * The common_ run starts here at 2131886664 but has holes in it. After common_cancel at
     * 2131886665 it skips 2131886666, and after common_chatting_send at 2131886667 it skips
     * 2131886668. So within this family, too, a name's value cannot be found by counting lines
     * from the start.
     */
    public static final int common_add_symbol = 2131886664;
    public static final int common_cancel = 2131886665;
    public static final int common_chatting_send = 2131886667;
    public static final int common_delete = 2131886669;
    public static final int common_edit = 2131886670;
    public static final int common_empty_view_hint = 2131886671;
    public static final int common_error_view_hint = 2131886672;
    /**
     * The 15 common_google_play_services_ fields from here to the _wear_update_text line run
     * without gaps from 2131886673 to 2131886687.
     */
    public static final int common_google_play_services_enable_button = 2131886673;
    public static final int common_google_play_services_enable_text = 2131886674;
    public static final int common_google_play_services_enable_title = 2131886675;
    public static final int common_google_play_services_install_button = 2131886676;
    public static final int common_google_play_services_install_text = 2131886677;
    public static final int common_google_play_services_install_title = 2131886678;
    public static final int common_google_play_services_notification_channel_name = 2131886679;
    public static final int common_google_play_services_notification_ticker = 2131886680;
    public static final int common_google_play_services_unknown_issue = 2131886681;
    public static final int common_google_play_services_unsupported_text = 2131886682;
    public static final int common_google_play_services_update_button = 2131886683;
    public static final int common_google_play_services_update_text = 2131886684;
    public static final int common_google_play_services_update_title = 2131886685;
    public static final int common_google_play_services_updating_text = 2131886686;
    public static final int common_google_play_services_wear_update_text = 2131886687;
    /**
     * common_homepage takes 2131886689, which skips 2131886688 right after the contiguous run that
     * ends on the line above.
     */
    public static final int common_homepage = 2131886689;
    public static final int common_integral = 2131886690;
    public static final int common_know = 2131886691;
    public static final int common_network_error = 2131886693;
    public static final int common_no_network_view_hint = 2131886694;
    public static final int common_open_on_phone = 2131886695;
    public static final int common_page_loading = 2131886696;
    /**
     * These eight common_pickerview_ fields (2131886697 to 2131886704) use the same suffixes as
     * the pickerview_ fields further down (2131888535 to 2131888542). Each suffix therefore has
     * two different IDs, and using one family in place of the other still compiles but looks up a
     * different entry.
     */
    public static final int common_pickerview_cancel = 2131886697;
    public static final int common_pickerview_day = 2131886698;
    public static final int common_pickerview_hours = 2131886699;
    public static final int common_pickerview_minutes = 2131886700;
    public static final int common_pickerview_month = 2131886701;
    public static final int common_pickerview_seconds = 2131886702;
    public static final int common_pickerview_submit = 2131886703;
    public static final int common_pickerview_year = 2131886704;
    public static final int common_refresh = 2131886705;
    /**
     * common_retry is 2131886707, which skips 2131886706 after common_refresh at 2131886705.
     */
    public static final int common_retry = 2131886707;
    public static final int common_save_record = 2131886708;
    public static final int common_save_success = 2131886709;
    public static final int common_send = 2131886710;
    public static final int common_send_doctor_txt = 2131886711;
    public static final int common_signin_button_text = 2131886712;
    public static final int common_signin_button_text_long = 2131886713;
    public static final int common_soft_end_time_txt = 2131886714;
    /**
     * The common_soft_num_ fields are ordered by the spelled-out name, not by the digit. They run
     * dot 2131886715, eight 716, five 717, four 718, nine 719, one 720, seven 721, six 722, three
     * 723, two 724 and zero 725. So a digit d cannot be mapped to its ID as a base plus d. For
     * example, zero is 2131886725 but one is 2131886720, which is 5 lower, not 1 higher.
     */
    public static final int common_soft_num_dot = 2131886715;
    public static final int common_soft_num_eight = 2131886716;
    public static final int common_soft_num_five = 2131886717;
    public static final int common_soft_num_four = 2131886718;
    public static final int common_soft_num_nine = 2131886719;
    public static final int common_soft_num_one = 2131886720;
    public static final int common_soft_num_seven = 2131886721;
    public static final int common_soft_num_six = 2131886722;
    public static final int common_soft_num_three = 2131886723;
    public static final int common_soft_num_two = 2131886724;
    public static final int common_soft_num_zero = 2131886725;
    /**
     * common_sure (2131886727) and common_toast_error (2131886729) each skip one number:
     * 2131886726 and 2131886728 are not named here.
     */
    public static final int common_sure = 2131886727;
    public static final int common_toast_error = 2131886729;
    public static final int common_toast_save_success = 2131886730;
    public static final int common_toast_update_success = 2131886731;
    public static final int common_toast_video_cant_see = 2131886732;
    /**
     * The three common_txt_ fields are contiguous (2131886733 to 2131886735). "activities" sorts
     * before "collection", which sorts before "teach".
     */
    public static final int common_txt_activities_comment_edit_hide = 2131886733;
    public static final int common_txt_collection_last = 2131886734;
    public static final int common_txt_teach_article_comment_edit_hide = 2131886735;
    public static final int common_whippletree = 2131886736;
    /**
     * common_window_loading (2131886737) comes just before common_window_loading_save
     * (2131886738). A name that extends another name sorts directly after it, so the two sit side
     * by side even though they are separate entries.
     */
    public static final int common_window_loading = 2131886737;
    public static final int common_window_loading_save = 2131886738;
    public static final int common_window_post = 2131886739;
    public static final int common_window_releasing = 2131886740;
    public static final int common_window_video_perparing = 2131886741;
    /**
     * error_icon_content_description jumps to 2131886899, 158 above
     * common_window_video_perparing's 2131886741. It is the first of several single names spread
     * widely across the range.
     */
    public static final int error_icon_content_description = 2131886899;
    public static final int exposed_dropdown_menu_content_description = 2131886969;
    /**
     * The two fab_transformation_ fields are adjacent at 2131886972 and 2131886973, with "scrim"
     * sorting before "sheet".
     */
    public static final int fab_transformation_scrim_behavior = 2131886972;
    public static final int fab_transformation_sheet_behavior = 2131886973;
    /**
     * hide_bottom_view_on_scroll_behavior is 2131887107, 134 above the fab_ field on the line
     * before.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131887107;
    /**
     * The seven hms_ fields run without gaps from 2131887116 to 2131887122, ordered by the rest of
     * the name.
     */
    public static final int hms_apk_not_installed_hints = 2131887116;
    public static final int hms_bindfaildlg_message = 2131887117;
    public static final int hms_bindfaildlg_title = 2131887118;
    public static final int hms_confirm = 2131887119;
    public static final int hms_is_spoof = 2131887120;
    public static final int hms_push_channel = 2131887121;
    public static final int hms_spoof_hints = 2131887122;
    public static final int icon_content_description = 2131887128;
    /**
     * is_call (2131887246) and call (2131886569) are two separate names with different IDs.
     */
    public static final int is_call = 2131887246;
    public static final int item_view_role_description = 2131887257;
    /**
     * material_slider_range_end (2131887328) comes before material_slider_range_start (2131887329)
     * only because "end" sorts before "start". The order says nothing about which one is used
     * first.
     */
    public static final int material_slider_range_end = 2131887328;
    public static final int material_slider_range_start = 2131887329;
    /**
     * The eight md_ fields are contiguous from 2131887337 to 2131887344.
     */
    public static final int md_back_label = 2131887337;
    public static final int md_cancel_label = 2131887338;
    public static final int md_choose_label = 2131887339;
    public static final int md_custom_label = 2131887340;
    public static final int md_done_label = 2131887341;
    public static final int md_error_label = 2131887342;
    public static final int md_presets_label = 2131887343;
    public static final int md_storage_perm_error = 2131887344;
    /**
     * The mtrl_ run starts here at 2131888321, 977 above md_storage_perm_error's 2131887344, which
     * is the widest gap in this part of the class. Its 35 fields run without holes to
     * mtrl_picker_toggle_to_year_selection at 2131888355.
     */
    public static final int mtrl_badge_numberless_content_description = 2131888321;
    public static final int mtrl_chip_close_icon_content_description = 2131888322;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131888323;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131888324;
    public static final int mtrl_picker_a11y_next_month = 2131888325;
    public static final int mtrl_picker_a11y_prev_month = 2131888326;
    public static final int mtrl_picker_announce_current_selection = 2131888327;
    public static final int mtrl_picker_cancel = 2131888328;
    public static final int mtrl_picker_confirm = 2131888329;
    /**
     * The three mtrl_picker_date_header_ fields are ordered selected, title, unselected
     * (2131888330 to 2131888332), which is alphabetical order, not the order in which they might
     * be shown.
     */
    public static final int mtrl_picker_date_header_selected = 2131888330;
    public static final int mtrl_picker_date_header_title = 2131888331;
    public static final int mtrl_picker_date_header_unselected = 2131888332;
    public static final int mtrl_picker_day_of_week_column_header = 2131888333;
    public static final int mtrl_picker_invalid_format = 2131888334;
    public static final int mtrl_picker_invalid_format_example = 2131888335;
    public static final int mtrl_picker_invalid_format_use = 2131888336;
    public static final int mtrl_picker_invalid_range = 2131888337;
    public static final int mtrl_picker_navigate_to_year_description = 2131888338;
    public static final int mtrl_picker_out_of_range = 2131888339;
    public static final int mtrl_picker_range_header_only_end_selected = 2131888340;
    public static final int mtrl_picker_range_header_only_start_selected = 2131888341;
    public static final int mtrl_picker_range_header_selected = 2131888342;
    public static final int mtrl_picker_range_header_title = 2131888343;
    public static final int mtrl_picker_range_header_unselected = 2131888344;
    public static final int mtrl_picker_save = 2131888345;
    /**
     * mtrl_picker_text_input_date_hint (2131888346) comes before the two date_range_ hints
     * (2131888347 and 2131888348) because 'h' sorts before 'r'.
     */
    public static final int mtrl_picker_text_input_date_hint = 2131888346;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131888347;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131888348;
    public static final int mtrl_picker_text_input_day_abbr = 2131888349;
    public static final int mtrl_picker_text_input_month_abbr = 2131888350;
    public static final int mtrl_picker_text_input_year_abbr = 2131888351;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131888352;
    public static final int mtrl_picker_toggle_to_day_selection = 2131888353;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131888354;
    public static final int mtrl_picker_toggle_to_year_selection = 2131888355;
    /**
     * new_folder (2131888399) and no_url (2131888426) are single names with 26 unnamed numbers
     * between them.
     */
    public static final int new_folder = 2131888399;
    public static final int no_url = 2131888426;
    public static final int password_toggle_content_description = 2131888504;
    /**
     * The four path_password_ fields (2131888505 to 2131888508) directly follow
     * password_toggle_content_description at 2131888504, because "pas" sorts before "pat".
     */
    public static final int path_password_eye = 2131888505;
    public static final int path_password_eye_mask_strike_through = 2131888506;
    public static final int path_password_eye_mask_visible = 2131888507;
    public static final int path_password_strike_through = 2131888508;
    /**
     * The pickerview_ family holds its own eight IDs, from 2131888535 to 2131888542, separate from
     * the common_pickerview_ IDs with the same suffixes.
     */
    public static final int pickerview_cancel = 2131888535;
    public static final int pickerview_day = 2131888536;
    public static final int pickerview_hours = 2131888537;
    public static final int pickerview_minutes = 2131888538;
    public static final int pickerview_month = 2131888539;
    public static final int pickerview_seconds = 2131888540;
    public static final int pickerview_submit = 2131888541;
    public static final int pickerview_year = 2131888542;
    /**
     * The six pull_to_refresh_ fields are contiguous (2131888617 to 2131888622). The from_bottom_
     * ones come first because 'f' sorts before 'p'.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131888617;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131888618;
    public static final int pull_to_refresh_from_bottom_release_label = 2131888619;
    public static final int pull_to_refresh_pull_label = 2131888620;
    public static final int pull_to_refresh_refreshing_label = 2131888621;
    public static final int pull_to_refresh_release_label = 2131888622;
    /**
     * The three push_ fields (2131888623 to 2131888625) continue straight on from the pull_ run
     * with no gap. push_heartbeat_timer is a different ID from rc_heartbeat_timer at 2131888916.
     */
    public static final int push_cat_body = 2131888623;
    public static final int push_cat_head = 2131888624;
    public static final int push_heartbeat_timer = 2131888625;
    /**
     * rationale_ask (2131888629) and rationale_ask_again (2131888630) are two entries, and the
     * longer name sorts right after the shorter one.
     */
    public static final int rationale_ask = 2131888629;
    public static final int rationale_ask_again = 2131888630;
    /**
     * The rc_ family starts here at 2131888631 and is the largest in the class, ending with
     * rc_you_recalled_edit at 2131889199. It is not contiguous: for example, 2131888663,
     * 2131888665, 2131888667 and 2131888669 are skipped around rc_authorities_fileprovider,
     * rc_blacklist_prompt, rc_cancel and rc_choose_members.
     */
    public static final int rc_ac_file_download_open_file_btn = 2131888631;
    public static final int rc_ac_file_download_open_file_direct_btn = 2131888632;
    public static final int rc_ac_file_download_preview = 2131888633;
    public static final int rc_ac_file_download_progress_pause = 2131888634;
    public static final int rc_ac_file_download_progress_tv = 2131888635;
    public static final int rc_ac_file_download_request_permission = 2131888636;
    public static final int rc_ac_file_preview_begin_download = 2131888637;
    public static final int rc_ac_file_preview_can_not_open_file = 2131888638;
    public static final int rc_ac_file_preview_download_cancel = 2131888639;
    public static final int rc_ac_file_preview_download_error = 2131888640;
    public static final int rc_ac_file_preview_download_resume = 2131888641;
    public static final int rc_ac_file_preview_downloaded = 2131888642;
    public static final int rc_ac_file_url_error = 2131888643;
    public static final int rc_action_bar_back = 2131888644;
    public static final int rc_action_bar_ok = 2131888645;
    public static final int rc_admin_recalled_message = 2131888646;
    public static final int rc_afternoon_format = 2131888647;
    /**
     * The 15 rc_android_permission_ fields run without gaps from 2131888648 to 2131888662. Their
     * suffixes match Android permission names, but each field is only a string ID and grants or
     * checks nothing by itself.
     */
    public static final int rc_android_permission_ACCESS_BACKGROUND_LOCATION = 2131888648;
    public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 2131888649;
    public static final int rc_android_permission_ACCESS_FINE_LOCATION = 2131888650;
    public static final int rc_android_permission_BLUETOOTH_ADVERTISE = 2131888651;
    public static final int rc_android_permission_BLUETOOTH_CONNECT = 2131888652;
    public static final int rc_android_permission_BLUETOOTH_SCAN = 2131888653;
    public static final int rc_android_permission_CAMERA = 2131888654;
    public static final int rc_android_permission_PROCESS_OUTGOING_CALLS = 2131888655;
    public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 2131888656;
    public static final int rc_android_permission_READ_MEDIA_IMAGES = 2131888657;
    public static final int rc_android_permission_READ_MEDIA_VIDEO = 2131888658;
    public static final int rc_android_permission_READ_MEDIA_VISUAL_USER_SELECTED = 2131888659;
    public static final int rc_android_permission_READ_PHONE_STATE = 2131888660;
    public static final int rc_android_permission_RECORD_AUDIO = 2131888661;
    public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 2131888662;
    public static final int rc_authorities_fileprovider = 2131888664;
    public static final int rc_blacklist_prompt = 2131888666;
    public static final int rc_cancel = 2131888668;
    public static final int rc_choose_members = 2131888670;
    public static final int rc_clear = 2131888671;
    public static final int rc_click_to_play = 2131888672;
    public static final int rc_click_to_view = 2131888673;
    /**
     * The 11 rc_combine_ fields, from here through rc_combine_webview_loading, are contiguous from
     * 2131888674 to 2131888684. rc_confirm follows at 2131888685 because "com" sorts before "con".
     */
    public static final int rc_combine_and = 2131888674;
    public static final int rc_combine_chat_history = 2131888675;
    public static final int rc_combine_forwarding = 2131888676;
    public static final int rc_combine_group_chat = 2131888677;
    public static final int rc_combine_history_deleted = 2131888678;
    public static final int rc_combine_stepwise_forwarding = 2131888679;
    public static final int rc_combine_the_group_chat_of = 2131888680;
    public static final int rc_combine_unsupported = 2131888681;
    public static final int rc_combine_unsupported_step = 2131888682;
    public static final int rc_combine_webview_download_failed = 2131888683;
    public static final int rc_combine_webview_loading = 2131888684;
    public static final int rc_confirm = 2131888685;
    /**
     * The 12 rc_conversation_list_ fields run without gaps from 2131888686 to 2131888697. The
     * dialog_ and popup_ variants of cancel_top and set_top are separate IDs.
     */
    public static final int rc_conversation_list_dialog_cancel_top = 2131888686;
    public static final int rc_conversation_list_dialog_remove = 2131888687;
    public static final int rc_conversation_list_dialog_set_top = 2131888688;
    public static final int rc_conversation_list_empty_prompt = 2131888689;
    public static final int rc_conversation_list_notice_connecting = 2131888690;
    public static final int rc_conversation_list_notice_disconnect = 2131888691;
    public static final int rc_conversation_list_notice_kicked = 2131888692;
    public static final int rc_conversation_list_notice_network_unavailable = 2131888693;
    public static final int rc_conversation_list_notice_proxy_unavailable = 2131888694;
    public static final int rc_conversation_list_popup_cancel_top = 2131888695;
    public static final int rc_conversation_list_popup_set_top = 2131888696;
    public static final int rc_conversation_list_title = 2131888697;
    public static final int rc_conversation_remote_side_is_typing = 2131888698;
    public static final int rc_conversation_remote_side_speaking = 2131888699;
    /**
     * The 14 rc_conversation_summary_content_ fields (2131888700 to 2131888713) have the same
     * suffixes in the same order as the 14 rc_message_content_ fields (2131888969 to 2131888982).
     * So each pair differs by 269; for example, image is 2131888705 here and 2131888974 there.
     * Nothing in the class enforces that offset.
     */
    public static final int rc_conversation_summary_content_burn = 2131888700;
    public static final int rc_conversation_summary_content_card = 2131888701;
    public static final int rc_conversation_summary_content_combine = 2131888702;
    public static final int rc_conversation_summary_content_draft = 2131888703;
    public static final int rc_conversation_summary_content_file = 2131888704;
    public static final int rc_conversation_summary_content_image = 2131888705;
    public static final int rc_conversation_summary_content_location = 2131888706;
    public static final int rc_conversation_summary_content_mentioned = 2131888707;
    public static final int rc_conversation_summary_content_rich_text = 2131888708;
    public static final int rc_conversation_summary_content_rp = 2131888709;
    public static final int rc_conversation_summary_content_sight = 2131888710;
    public static final int rc_conversation_summary_content_sticker = 2131888711;
    public static final int rc_conversation_summary_content_voice = 2131888712;
    public static final int rc_conversation_summary_content_vst = 2131888713;
    public static final int rc_conversation_unread_dot = 2131888714;
    /**
     * The 19 rc_cs_ fields run without gaps from 2131888715 to 2131888733.
     */
    public static final int rc_cs_average = 2131888715;
    public static final int rc_cs_cancel = 2131888716;
    public static final int rc_cs_evaluate = 2131888717;
    public static final int rc_cs_evaluate_human = 2131888718;
    public static final int rc_cs_evaluate_robot = 2131888719;
    public static final int rc_cs_evaluate_title = 2131888720;
    public static final int rc_cs_leave_message = 2131888721;
    public static final int rc_cs_message_submited = 2131888722;
    public static final int rc_cs_please_comment = 2131888723;
    public static final int rc_cs_please_leave_message = 2131888724;
    public static final int rc_cs_resolved_or_not = 2131888725;
    public static final int rc_cs_satisfactory = 2131888726;
    public static final int rc_cs_select_group = 2131888727;
    public static final int rc_cs_submit = 2131888728;
    public static final int rc_cs_submit_evaluate_content = 2131888729;
    public static final int rc_cs_submit_message = 2131888730;
    public static final int rc_cs_unsatisfactory = 2131888731;
    public static final int rc_cs_very_satisfactory = 2131888732;
    public static final int rc_cs_very_unsatisfactory = 2131888733;
    /**
     * The 17 rc_date_ fields (2131888734 to 2131888750) are alphabetical, so the weekdays do not
     * follow the calendar. friday is 2131888737 and monday is 2131888738, while sunday
     * (2131888745) comes before thursday and tuesday. A day number cannot be turned into its ID by
     * adding an offset.
     */
    public static final int rc_date_am = 2131888734;
    public static final int rc_date_day = 2131888735;
    public static final int rc_date_format = 2131888736;
    public static final int rc_date_friday = 2131888737;
    public static final int rc_date_monday = 2131888738;
    public static final int rc_date_month = 2131888739;
    public static final int rc_date_morning = 2131888740;
    public static final int rc_date_night = 2131888741;
    public static final int rc_date_noon = 2131888742;
    public static final int rc_date_pm = 2131888743;
    public static final int rc_date_saturday = 2131888744;
    public static final int rc_date_sunday = 2131888745;
    public static final int rc_date_thursday = 2131888746;
    public static final int rc_date_tuesday = 2131888747;
    public static final int rc_date_wednesday = 2131888748;
    public static final int rc_date_year = 2131888749;
    public static final int rc_date_yesterday = 2131888750;
    /**
     * rc_daybreak_format (2131888751) comes after every rc_date_ name because 't' sorts before
     * 'y'. rc_dialog_destruct_hint at 2131888754 skips 2131888753.
     */
    public static final int rc_daybreak_format = 2131888751;
    public static final int rc_default_message = 2131888752;
    public static final int rc_dialog_destruct_hint = 2131888754;
    public static final int rc_dialog_got_it = 2131888755;
    public static final int rc_dialog_item_message_copy = 2131888756;
    public static final int rc_dialog_item_message_delete = 2131888757;
    public static final int rc_dialog_item_message_more = 2131888758;
    public static final int rc_dialog_item_message_recall = 2131888759;
    public static final int rc_dialog_item_message_reference = 2131888760;
    public static final int rc_dialog_item_select_from_album = 2131888761;
    public static final int rc_dialog_item_sight = 2131888762;
    public static final int rc_dialog_no_plugin_warning = 2131888763;
    public static final int rc_dialog_ok = 2131888764;
    /**
     * The rc_emoji_ run is the longest unbroken one: 130 fields from here to rc_emoji_zzz,
     * covering 2131888765 to 2131888894 with no skipped number, ordered alphabetically by the name
     * after the prefix.
     */
    public static final int rc_emoji_alarm_clock = 2131888765;
    public static final int rc_emoji_alien = 2131888766;
    public static final int rc_emoji_anger = 2131888767;
    public static final int rc_emoji_angry_face = 2131888768;
    public static final int rc_emoji_baby_angel = 2131888769;
    public static final int rc_emoji_barbecue = 2131888770;
    public static final int rc_emoji_basketball = 2131888771;
    public static final int rc_emoji_big_grin = 2131888772;
    public static final int rc_emoji_birthday_cake = 2131888773;
    public static final int rc_emoji_blowing_kiss = 2131888774;
    public static final int rc_emoji_bomb = 2131888775;
    public static final int rc_emoji_books = 2131888776;
    public static final int rc_emoji_broken_heart = 2131888777;
    public static final int rc_emoji_capsule = 2131888778;
    public static final int rc_emoji_cheers = 2131888779;
    public static final int rc_emoji_chocolate_bar = 2131888780;
    public static final int rc_emoji_christmas_tree = 2131888781;
    public static final int rc_emoji_clapping_hands = 2131888782;
    public static final int rc_emoji_clock = 2131888783;
    public static final int rc_emoji_cloud = 2131888784;
    public static final int rc_emoji_cloudy = 2131888785;
    public static final int rc_emoji_coffee = 2131888786;
    public static final int rc_emoji_cold_sweat = 2131888787;
    public static final int rc_emoji_confounded_face = 2131888788;
    public static final int rc_emoji_confused = 2131888789;
    public static final int rc_emoji_cooked_rice = 2131888790;
    public static final int rc_emoji_couple = 2131888791;
    public static final int rc_emoji_crazy_face = 2131888792;
    public static final int rc_emoji_crescent_moon = 2131888793;
    public static final int rc_emoji_crown = 2131888794;
    public static final int rc_emoji_crying = 2131888795;
    public static final int rc_emoji_cute = 2131888796;
    public static final int rc_emoji_devil = 2131888797;
    public static final int rc_emoji_disappointed_face = 2131888798;
    public static final int rc_emoji_dissatisfied = 2131888799;
    public static final int rc_emoji_dizzy_face = 2131888800;
    public static final int rc_emoji_dog = 2131888801;
    public static final int rc_emoji_expressionless_face = 2131888802;
    public static final int rc_emoji_family = 2131888803;
    public static final int rc_emoji_fearful_face = 2131888804;
    public static final int rc_emoji_fire = 2131888805;
    public static final int rc_emoji_flexed_biceps = 2131888806;
    public static final int rc_emoji_flushed_face = 2131888807;
    public static final int rc_emoji_folded_hands = 2131888808;
    public static final int rc_emoji_game_die = 2131888809;
    public static final int rc_emoji_ghost = 2131888810;
    public static final int rc_emoji_globe = 2131888811;
    public static final int rc_emoji_graduation_cap = 2131888812;
    public static final int rc_emoji_grimacing_face = 2131888813;
    public static final int rc_emoji_grinning_face = 2131888814;
    public static final int rc_emoji_grinning_with_smiling = 2131888815;
    public static final int rc_emoji_halo = 2131888816;
    public static final int rc_emoji_happy_sweat = 2131888817;
    public static final int rc_emoji_hear_no_monkey = 2131888818;
    public static final int rc_emoji_heart_eyes = 2131888819;
    public static final int rc_emoji_helpless_face = 2131888820;
    public static final int rc_emoji_horse = 2131888821;
    public static final int rc_emoji_hourglass = 2131888822;
    public static final int rc_emoji_house_with_garden = 2131888823;
    public static final int rc_emoji_hungry = 2131888824;
    public static final int rc_emoji_ice_cream = 2131888825;
    public static final int rc_emoji_kiss = 2131888826;
    public static final int rc_emoji_kiss_face = 2131888827;
    public static final int rc_emoji_laughing_tears = 2131888828;
    public static final int rc_emoji_light_bulb = 2131888829;
    public static final int rc_emoji_lightning_bolt = 2131888830;
    public static final int rc_emoji_lipstick = 2131888831;
    public static final int rc_emoji_loudspeaker = 2131888832;
    public static final int rc_emoji_love_heart = 2131888833;
    public static final int rc_emoji_mad_face = 2131888834;
    public static final int rc_emoji_mahjone_red_dragon = 2131888835;
    public static final int rc_emoji_mask_face = 2131888836;
    public static final int rc_emoji_microphone = 2131888837;
    public static final int rc_emoji_money_bag = 2131888838;
    public static final int rc_emoji_mouthless = 2131888839;
    public static final int rc_emoji_musical_note = 2131888840;
    public static final int rc_emoji_no_speaking = 2131888841;
    public static final int rc_emoji_ok_hand = 2131888842;
    public static final int rc_emoji_oncoming_fist = 2131888843;
    public static final int rc_emoji_party_popper = 2131888844;
    public static final int rc_emoji_pencil = 2131888845;
    public static final int rc_emoji_pensive = 2131888846;
    public static final int rc_emoji_pig = 2131888847;
    public static final int rc_emoji_pile_of_poo = 2131888848;
    public static final int rc_emoji_pine_tree = 2131888849;
    public static final int rc_emoji_pistol = 2131888850;
    public static final int rc_emoji_pleased = 2131888851;
    public static final int rc_emoji_pointing_up = 2131888852;
    public static final int rc_emoji_prohibited = 2131888853;
    public static final int rc_emoji_purple_devil = 2131888854;
    public static final int rc_emoji_raised_fist = 2131888855;
    public static final int rc_emoji_raised_hand = 2131888856;
    public static final int rc_emoji_ring = 2131888857;
    public static final int rc_emoji_rocket = 2131888858;
    public static final int rc_emoji_rose = 2131888859;
    public static final int rc_emoji_scream = 2131888860;
    public static final int rc_emoji_see_no_monkey = 2131888861;
    public static final int rc_emoji_shake_hand = 2131888862;
    public static final int rc_emoji_shocked_face = 2131888863;
    public static final int rc_emoji_shower = 2131888864;
    public static final int rc_emoji_sleeping = 2131888865;
    public static final int rc_emoji_sleepy_face = 2131888866;
    public static final int rc_emoji_smiley = 2131888867;
    public static final int rc_emoji_smiley_face = 2131888868;
    public static final int rc_emoji_smirking_face = 2131888869;
    public static final int rc_emoji_snowboarder = 2131888870;
    public static final int rc_emoji_snowflake = 2131888871;
    public static final int rc_emoji_snowman = 2131888872;
    public static final int rc_emoji_sobbing = 2131888873;
    public static final int rc_emoji_soccer_ball = 2131888874;
    public static final int rc_emoji_star = 2131888875;
    public static final int rc_emoji_sunflower = 2131888876;
    public static final int rc_emoji_sunglasses = 2131888877;
    public static final int rc_emoji_sunny = 2131888878;
    public static final int rc_emoji_surprised_face = 2131888879;
    public static final int rc_emoji_sweat = 2131888880;
    public static final int rc_emoji_telephone_receiver = 2131888881;
    public static final int rc_emoji_thumbs_down = 2131888882;
    public static final int rc_emoji_thumbs_up = 2131888883;
    public static final int rc_emoji_tired_face = 2131888884;
    public static final int rc_emoji_tongue_out = 2131888885;
    public static final int rc_emoji_umbrella = 2131888886;
    public static final int rc_emoji_victory_hand = 2131888887;
    public static final int rc_emoji_watermelon = 2131888888;
    public static final int rc_emoji_weary_face = 2131888889;
    public static final int rc_emoji_wine_glass = 2131888890;
    public static final int rc_emoji_winking_face = 2131888891;
    public static final int rc_emoji_worried_face = 2131888892;
    public static final int rc_emoji_wrapped_gift = 2131888893;
    public static final int rc_emoji_zzz = 2131888894;
    public static final int rc_exceeded_max_limit_100 = 2131888895;
    /**
     * The eight rc_ext_ fields run from 2131888896 to 2131888903. rc_ext_plugin_location_message
     * (2131888901) and rc_plugin_location_message (2131889054) are different IDs.
     */
    public static final int rc_ext_common_phrase = 2131888896;
    public static final int rc_ext_plugin_destruct = 2131888897;
    public static final int rc_ext_plugin_file = 2131888898;
    public static final int rc_ext_plugin_image = 2131888899;
    public static final int rc_ext_plugin_location = 2131888900;
    public static final int rc_ext_plugin_location_message = 2131888901;
    public static final int rc_ext_plugin_location_sharing = 2131888902;
    public static final int rc_ext_voice_btn_press_to_speak = 2131888903;
    /**
     * rc_file_default_saved_path, rc_image_default_saved_path, rc_media_message_default_save_path
     * and rc_video_default_saved_path are four separate IDs. Changing which one a caller reads
     * changes which entry it gets.
     */
    public static final int rc_file_default_saved_path = 2131888904;
    public static final int rc_file_not_exist = 2131888905;
    public static final int rc_forbidden_in_chatroom = 2131888906;
    /**
     * The six rc_gathered_conversation_ fields take 2131888908 to 2131888913, which skips
     * 2131888907 after rc_forbidden_in_chatroom. The name ending unkown_title is used as it
     * stands.
     */
    public static final int rc_gathered_conversation_chatroom_title = 2131888908;
    public static final int rc_gathered_conversation_custom_title = 2131888909;
    public static final int rc_gathered_conversation_group_title = 2131888910;
    public static final int rc_gathered_conversation_private_title = 2131888911;
    public static final int rc_gathered_conversation_system_title = 2131888912;
    public static final int rc_gathered_conversation_unkown_title = 2131888913;
    public static final int rc_gif_message_too_large = 2131888914;
    /**
     * rc_heartbeat_acquire_time (2131888915) and rc_heartbeat_timer (2131888916) are adjacent.
     * "acquire" sorts before "timer".
     */
    public static final int rc_heartbeat_acquire_time = 2131888915;
    public static final int rc_heartbeat_timer = 2131888916;
    public static final int rc_image_default_saved_path = 2131888917;
    public static final int rc_info_forbidden_to_talk = 2131888918;
    public static final int rc_info_not_in_chatroom = 2131888919;
    public static final int rc_info_not_in_discussion = 2131888920;
    public static final int rc_info_not_in_group = 2131888921;
    public static final int rc_init_failed = 2131888922;
    /**
     * The 16 rc_item_ fields are contiguous from 2131888923 to 2131888938. Each rc_item_you_ name
     * sorts after rc_item_you itself, since a name that extends another comes right after it.
     */
    public static final int rc_item_change_group_name = 2131888923;
    public static final int rc_item_created_group = 2131888924;
    public static final int rc_item_dismiss_groups = 2131888925;
    public static final int rc_item_divided_string = 2131888926;
    public static final int rc_item_group_notification_summary = 2131888927;
    public static final int rc_item_invitation = 2131888928;
    public static final int rc_item_join_group = 2131888929;
    public static final int rc_item_quit_groups = 2131888930;
    public static final int rc_item_remove = 2131888931;
    public static final int rc_item_remove_group_member = 2131888932;
    public static final int rc_item_you = 2131888933;
    public static final int rc_item_you_change_group_name = 2131888934;
    public static final int rc_item_you_created_group = 2131888935;
    public static final int rc_item_you_invitation = 2131888936;
    public static final int rc_item_you_remove_group_member = 2131888937;
    public static final int rc_item_you_remove_self = 2131888938;
    /**
     * rc_join_group (2131888940) and rc_item_join_group (2131888929) are separate IDs with similar
     * names.
     */
    public static final int rc_join_chatroom_failure = 2131888939;
    public static final int rc_join_group = 2131888940;
    public static final int rc_kicked_from_chatroom = 2131888941;
    public static final int rc_load_image_failed = 2131888942;
    public static final int rc_load_local_message = 2131888943;
    public static final int rc_loadmore_loading = 2131888944;
    /**
     * The 20 rc_location_ fields run without gaps from 2131888945 to 2131888964.
     * rc_location_service_dialog_title (2131888955) and rc_location_sevice_dialog_title
     * (2131888958) are different fields whose names differ by one letter, so the spelling decides
     * which ID is read.
     */
    public static final int rc_location_exit_location_sharing = 2131888945;
    public static final int rc_location_exit_sharing_confirm = 2131888946;
    public static final int rc_location_fail = 2131888947;
    public static final int rc_location_fetching = 2131888948;
    public static final int rc_location_other_is_sharing = 2131888949;
    public static final int rc_location_others_are_sharing = 2131888950;
    public static final int rc_location_others_sharing = 2131888951;
    public static final int rc_location_permission_failed = 2131888952;
    public static final int rc_location_real_time_exit_notification = 2131888953;
    public static final int rc_location_real_time_join_notification = 2131888954;
    public static final int rc_location_service_dialog_title = 2131888955;
    public static final int rc_location_sevice_dialog_confirm = 2131888956;
    public static final int rc_location_sevice_dialog_messgae = 2131888957;
    public static final int rc_location_sevice_dialog_title = 2131888958;
    public static final int rc_location_sharing_ended = 2131888959;
    public static final int rc_location_sharing_exceed_max = 2131888960;
    public static final int rc_location_temp_failed = 2131888961;
    public static final int rc_location_title = 2131888962;
    public static final int rc_location_warning = 2131888963;
    public static final int rc_location_you_are_sharing = 2131888964;
    public static final int rc_media_message_default_save_path = 2131888965;
    public static final int rc_media_upload_error = 2131888966;
    public static final int rc_mention_messages = 2131888967;
    public static final int rc_mention_title_choose_members = 2131888968;
    /**
     * This rc_message_content_ run mirrors rc_conversation_summary_content_ 269 places lower. For
     * example, rc_message_content_burn is 2131888969 and rc_conversation_summary_content_burn is
     * 2131888700.
     */
    public static final int rc_message_content_burn = 2131888969;
    public static final int rc_message_content_card = 2131888970;
    public static final int rc_message_content_combine = 2131888971;
    public static final int rc_message_content_draft = 2131888972;
    public static final int rc_message_content_file = 2131888973;
    public static final int rc_message_content_image = 2131888974;
    public static final int rc_message_content_location = 2131888975;
    public static final int rc_message_content_mentioned = 2131888976;
    public static final int rc_message_content_rich_text = 2131888977;
    public static final int rc_message_content_rp = 2131888978;
    public static final int rc_message_content_sight = 2131888979;
    public static final int rc_message_content_sticker = 2131888980;
    public static final int rc_message_content_voice = 2131888981;
    public static final int rc_message_content_vst = 2131888982;
    public static final int rc_message_too_long = 2131888983;
    public static final int rc_message_unknown = 2131888984;
    public static final int rc_morning_format = 2131888985;
    public static final int rc_network_exception = 2131888986;
    /**
     * rc_new_message_divider_content (2131888987) comes before rc_new_messages (2131888988)
     * because the underscore sorts before 's'.
     */
    public static final int rc_new_message_divider_content = 2131888987;
    public static final int rc_new_messages = 2131888988;
    public static final int rc_night_format = 2131888989;
    public static final int rc_noon_format = 2131888990;
    public static final int rc_not_prompt = 2131888991;
    public static final int rc_notice_network_unavailable = 2131888992;
    /**
     * The six rc_notification_ fields are contiguous from 2131888993 to 2131888998.
     * rc_notification_channel_name and rc_notification_voip_channel_name are distinct IDs.
     */
    public static final int rc_notification_channel_name = 2131888993;
    public static final int rc_notification_error_ssl_cert_invalid = 2131888994;
    public static final int rc_notification_new_msg = 2131888995;
    public static final int rc_notification_new_plural_msg = 2131888996;
    public static final int rc_notification_ticker_text = 2131888997;
    public static final int rc_notification_voip_channel_name = 2131888998;
    /**
     * The six rc_permission_ fields run from 2131888999 to 2131889004 with no gap, carrying on
     * from rc_notification_voip_channel_name.
     */
    public static final int rc_permission_background_location_grant_tip = 2131888999;
    public static final int rc_permission_camera = 2131889000;
    public static final int rc_permission_grant_needed = 2131889001;
    public static final int rc_permission_microphone = 2131889002;
    public static final int rc_permission_microphone_and_camera = 2131889003;
    public static final int rc_permission_request_failed = 2131889004;
    public static final int rc_picsel_selected_max_second_span_with_param = 2131889005;
    public static final int rc_picsel_selected_max_time_span_with_param = 2131889006;
    public static final int rc_picsel_video_corrupted = 2131889007;
    /**
     * The 46 rc_picture_ fields, from here through rc_picture_warning, are contiguous from
     * 2131889008 to 2131889053. Pairs like rc_picture_done and rc_picture_done_front_num, or
     * rc_picture_send and rc_picture_send_num, are separate entries.
     */
    public static final int rc_picture_audio = 2131889008;
    public static final int rc_picture_audio_error = 2131889009;
    public static final int rc_picture_camera = 2131889010;
    public static final int rc_picture_camera_roll = 2131889011;
    public static final int rc_picture_camera_roll_num = 2131889012;
    public static final int rc_picture_cancel = 2131889013;
    public static final int rc_picture_completed = 2131889014;
    public static final int rc_picture_confirm = 2131889015;
    public static final int rc_picture_data_exception = 2131889016;
    public static final int rc_picture_done = 2131889017;
    public static final int rc_picture_done_front_num = 2131889018;
    public static final int rc_picture_empty = 2131889019;
    public static final int rc_picture_empty_title = 2131889020;
    public static final int rc_picture_error = 2131889021;
    public static final int rc_picture_gif_tag = 2131889022;
    public static final int rc_picture_jurisdiction = 2131889023;
    public static final int rc_picture_long_chart = 2131889024;
    public static final int rc_picture_message_max_num_fir = 2131889025;
    public static final int rc_picture_message_max_num_sec = 2131889026;
    public static final int rc_picture_min_img_num = 2131889027;
    public static final int rc_picture_min_video_num = 2131889028;
    public static final int rc_picture_not_crop_data = 2131889029;
    public static final int rc_picture_original_image = 2131889030;
    public static final int rc_picture_original_image_size = 2131889031;
    public static final int rc_picture_pause_audio = 2131889032;
    public static final int rc_picture_photograph = 2131889033;
    public static final int rc_picture_play_audio = 2131889034;
    public static final int rc_picture_please = 2131889035;
    public static final int rc_picture_please_select = 2131889036;
    public static final int rc_picture_preview = 2131889037;
    public static final int rc_picture_preview_image_num = 2131889038;
    public static final int rc_picture_prompt = 2131889039;
    public static final int rc_picture_prompt_content = 2131889040;
    public static final int rc_picture_quit_audio = 2131889041;
    public static final int rc_picture_record_video = 2131889042;
    public static final int rc_picture_rule = 2131889043;
    public static final int rc_picture_save_error = 2131889044;
    public static final int rc_picture_save_success = 2131889045;
    public static final int rc_picture_select = 2131889046;
    public static final int rc_picture_send = 2131889047;
    public static final int rc_picture_send_num = 2131889048;
    public static final int rc_picture_stop_audio = 2131889049;
    public static final int rc_picture_take_picture = 2131889050;
    public static final int rc_picture_video_error = 2131889051;
    public static final int rc_picture_video_toast = 2131889052;
    public static final int rc_picture_warning = 2131889053;
    public static final int rc_plugin_location_message = 2131889054;
    public static final int rc_plugin_location_sharing = 2131889055;
    public static final int rc_plugin_sight = 2131889056;
    /**
     * The six rc_pub_service_ fields take 2131889057 to 2131889062. rc_pub_service_notification
     * comes last because "info" sorts before "notification".
     */
    public static final int rc_pub_service_info_account = 2131889057;
    public static final int rc_pub_service_info_description = 2131889058;
    public static final int rc_pub_service_info_enter = 2131889059;
    public static final int rc_pub_service_info_follow = 2131889060;
    public static final int rc_pub_service_info_unfollow = 2131889061;
    public static final int rc_pub_service_notification = 2131889062;
    public static final int rc_quit_custom_service = 2131889063;
    public static final int rc_read_all = 2131889064;
    public static final int rc_read_receipt = 2131889065;
    public static final int rc_read_receipt_status = 2131889066;
    public static final int rc_real_time_join_notification = 2131889067;
    public static final int rc_real_time_location_sharing = 2131889068;
    public static final int rc_real_time_location_start = 2131889069;
    /**
     * Recall-related text is spread over many names: rc_recall_ (2131889070 to 2131889073),
     * rc_recalled_ (2131889074 and 2131889075), rc_user_recalled_message (2131889104),
     * rc_admin_recalled_message (2131888646) and the rc_you_recalled_ pair at the end of the rc_
     * run. Each is its own ID.
     */
    public static final int rc_recall_failed = 2131889070;
    public static final int rc_recall_failed_for_network_unavailable = 2131889071;
    public static final int rc_recall_overtime = 2131889072;
    public static final int rc_recall_success = 2131889073;
    public static final int rc_recalled_a_message = 2131889074;
    public static final int rc_recalled_message = 2131889075;
    public static final int rc_receive_location_share_msg = 2131889076;
    public static final int rc_receive_new_message = 2131889077;
    public static final int rc_reference = 2131889078;
    public static final int rc_reference_file = 2131889079;
    public static final int rc_reference_link = 2131889080;
    public static final int rc_rejected_by_blacklist_prompt = 2131889081;
    public static final int rc_save_picture = 2131889082;
    public static final int rc_save_picture_at = 2131889083;
    public static final int rc_save_video = 2131889084;
    public static final int rc_save_video_success = 2131889085;
    public static final int rc_search = 2131889086;
    public static final int rc_search_file_prefix = 2131889087;
    public static final int rc_search_no_result = 2131889088;
    /**
     * rc_send is 2131889090, which skips 2131889089 after rc_search_no_result.
     */
    public static final int rc_send = 2131889090;
    /**
     * The six rc_sight_ fields are contiguous from 2131889091 to 2131889096.
     */
    public static final int rc_sight_download_failed = 2131889091;
    public static final int rc_sight_file_expired = 2131889092;
    public static final int rc_sight_list_title = 2131889093;
    public static final int rc_sight_message_recalled = 2131889094;
    public static final int rc_sight_record_too_short_time = 2131889095;
    public static final int rc_sight_reminder = 2131889096;
    public static final int rc_src_file_not_found = 2131889097;
    /**
     * rc_translate_failed_try_again and rc_translate_message (2131889098 and 2131889099) come
     * before the rc_translation_ pair because 'e' sorts before 'i'.
     */
    public static final int rc_translate_failed_try_again = 2131889098;
    public static final int rc_translate_message = 2131889099;
    public static final int rc_translation_src_language = 2131889100;
    public static final int rc_translation_target_language = 2131889101;
    public static final int rc_unknow = 2131889102;
    public static final int rc_unread_message = 2131889103;
    public static final int rc_user_recalled_message = 2131889104;
    /**
     * rc_video_default_saved_path is 2131889106, which skips 2131889105 after
     * rc_user_recalled_message.
     */
    public static final int rc_video_default_saved_path = 2131889106;
    public static final int rc_video_play_error_open_system_player = 2131889107;
    /**
     * The seven rc_voice_ fields are contiguous from 2131889108 to 2131889114. rc_voice_rec comes
     * before rc_voice_release_to_send because 'c' sorts before 'l'.
     */
    public static final int rc_voice_cancel = 2131889108;
    public static final int rc_voice_failure = 2131889109;
    public static final int rc_voice_press_to_input = 2131889110;
    public static final int rc_voice_rec = 2131889111;
    public static final int rc_voice_release_to_send = 2131889112;
    public static final int rc_voice_short = 2131889113;
    public static final int rc_voice_too_long = 2131889114;
    /**
     * rc_voip_occupying jumps to 2131889175, 61 above rc_voice_too_long. "voic" sorts before
     * "voip".
     */
    public static final int rc_voip_occupying = 2131889175;
    /**
     * rc_yesterday_format (2131889197) and rc_date_yesterday (2131888750) are distinct IDs. The
     * rc_ family ends two lines below at 2131889199.
     */
    public static final int rc_yesterday_format = 2131889197;
    public static final int rc_you_recalled_a_message = 2131889198;
    public static final int rc_you_recalled_edit = 2131889199;
    /**
     * remind is 2131889236, and the seven remind_version_ fields start 48 higher at 2131889284 and
     * run without gaps to 2131889290.
     */
    public static final int remind = 2131889236;
    public static final int remind_version = 2131889284;
    public static final int remind_version_content = 2131889285;
    public static final int remind_version_download = 2131889286;
    public static final int remind_version_download_error = 2131889287;
    public static final int remind_version_download_ok = 2131889288;
    public static final int remind_version_later = 2131889289;
    public static final int remind_version_update = 2131889290;
    /**
     * replay (2131889292), save (2131889308) and search_menu_title (2131889328) are single names
     * with unnamed numbers between them.
     */
    public static final int replay = 2131889292;
    public static final int save = 2131889308;
    public static final int search_menu_title = 2131889328;
    /**
     * The two srl_ fields are adjacent at 2131889422 and 2131889423, with "component" sorting
     * before "content".
     */
    public static final int srl_component_falsify = 2131889422;
    public static final int srl_content_empty = 2131889423;
    public static final int status_bar_notification_info_overflow = 2131889432;
    public static final int system_default_channel = 2131889451;
    /**
     * The three tips_not_wifi fields are contiguous (2131889527 to 2131889529): the bare name
     * comes first, then _cancel and _confirm.
     */
    public static final int tips_not_wifi = 2131889527;
    public static final int tips_not_wifi_cancel = 2131889528;
    public static final int tips_not_wifi_confirm = 2131889529;
    public static final int title_settings_dialog = 2131889541;
    /**
     * The 13 video_ fields run without gaps from 2131890096 to 2131890108. They start 555 above
     * title_settings_dialog's 2131889541, which is the widest gap near the end of the class.
     */
    public static final int video_app_name = 2131890096;
    public static final int video_app_name_debug = 2131890097;
    public static final int video_check_net = 2131890098;
    public static final int video_check_wifi = 2131890099;
    public static final int video_confirm = 2131890100;
    public static final int video_continue = 2131890101;
    public static final int video_go_back = 2131890102;
    public static final int video_loading = 2131890103;
    public static final int video_loading_failed = 2131890104;
    public static final int video_mobile_net = 2131890105;
    public static final int video_net_error = 2131890106;
    public static final int video_relook = 2131890107;
    public static final int video_reset = 2131890108;
    /**
     * x5web_app_name (2131890134) stands alone, eight below the yzappsdk_ run that ends the list.
     */
    public static final int x5web_app_name = 2131890134;
    /**
     * The three yzappsdk_ fields run from 2131890142 to 2131890144. The last value is the largest
     * in the class and is still about 15.6 million below Integer.MAX_VALUE (2147483647), so every
     * ID fits in an int.
     */
    public static final int yzappsdk_save_image = 2131890142;
    public static final int yzappsdk_save_image_failed = 2131890143;
    public static final int yzappsdk_save_image_succeed = 2131890144;

    /**
     * The private constructor has an empty body and nothing in the class calls it. Since the class
     * is also final, no instance or subclass can be made, and the constants are reached only
     * through static reads.
     */
    private R$string() {
    }
}
