/*
 * Holds a flat table of int identifiers, one public static final field per name, with no methods
 * and no state beyond these constants. Other code reads a value through its field name, and
 * because each field is a constant variable set from a literal, the Java compiler copies the
 * number into every class that reads it instead of loading it from this class at run time. The 420
 * values run without gaps from 2131364849 to 2131365268, each one greater by exactly one than the
 * field above it. Field order follows the character codes of the names, so no two fields share a
 * value.
 */
package com.ellelor.chronos.patient;

/**
 * The class is final and declares only static constants, so callers never need an instance and
 * nothing here changes after class initialization. Because the constants are inlined into readers
 * at compile time, editing a number here changes nothing for classes already compiled against the
 * old number until they are compiled again together with this file.
 */
public final class R$id {
    /**
     * The first value, 2131364849, is the base for the table: the field on any later line holds
     * this number plus the count of fields above it. For example rc_layout is the 151st field
     * after this one, and 2131364849 plus 150 gives 2131364999.
     */
    public static final int progress_circular=2131364849;
    public static final int progress_horizontal=2131364850;
    public static final int progressbar=2131364851;
    public static final int progressbar_review=2131364852;
    /**
     * The four pull direction names sit between pullDownFromTop and pullUpFromBottom only by
     * character order, not by meaning. Their values, 2131364853 to 2131364856, are plain
     * identifiers, and nothing in this table ties them to a direction or orders them by one.
     */
    public static final int pullDownFromTop=2131364853;
    public static final int pullFromEnd=2131364854;
    public static final int pullFromStart=2131364855;
    public static final int pullUpFromBottom=2131364856;
    public static final int pull_doctorinfo=2131364857;
    public static final int pull_to_refresh_image=2131364858;
    public static final int pull_to_refresh_progress=2131364859;
    public static final int pull_to_refresh_sub_text=2131364860;
    public static final int pull_to_refresh_text=2131364861;
    public static final int pull_wallet_integral=2131364862;
    public static final int pull_wallet_ticket=2131364863;
    /**
     * purchased_list comes after every pull name because 'r' (114) follows 'l' (108) at the third
     * character, and q names come after all p names. The values only reflect that ordering and
     * carry no other meaning.
     */
    public static final int purchased_list=2131364864;
    public static final int quarter_care_advice=2131364865;
    public static final int question_content=2131364866;
    public static final int question_title=2131364867;
    public static final int quit=2131364868;
    /**
     * radial, radio, radioGroup and radio_group show the ordering rule at work. A shorter name
     * that is a prefix of a longer one comes first, and an uppercase letter ('G', 66) sorts before
     * an underscore (95). That is why radioGroup is 2131364871 and radio_group is 2131364872, two
     * distinct values a caller must not mix up.
     */
    public static final int radial=2131364869;
    public static final int radio=2131364870;
    public static final int radioGroup=2131364871;
    public static final int radio_group=2131364872;
    public static final int radio_home=2131364873;
    public static final int radio_task=2131364874;
    /**
     * The seven rang_ fields hold consecutive values from 2131364875 to 2131364881. So rang_1 plus
     * 6 equals rang_7 in this table, and the values rise in the same order as the digit suffixes.
     */
    public static final int rang_1=2131364875;
    public static final int rang_2=2131364876;
    public static final int rang_3=2131364877;
    public static final int rang_4=2131364878;
    public static final int rang_5=2131364879;
    public static final int rang_6=2131364880;
    public static final int rang_7=2131364881;
    /**
     * rangeBarView sorts between rang_7 and range_1. At the sixth character, 'e' follows the
     * underscore of the rang_ names, and 'B' (66) comes before '_' (95). As a result range_1
     * starts at 2131364883 and does not follow straight on from rang_7's 2131364881.
     */
    public static final int rangeBarView=2131364882;
    public static final int range_1=2131364883;
    public static final int range_2=2131364884;
    public static final int range_3=2131364885;
    public static final int rate_data=2131364886;
    public static final int ratio=2131364887;
    /**
     * The rbt_ fields take the consecutive values 2131364888 to 2131364904 in plain alphabetical
     * order of their suffixes. rbt_title_ names interleave with rbt_left and rbt_right only where
     * their characters place them.
     */
    public static final int rbt_breakfast=2131364888;
    public static final int rbt_dinner=2131364889;
    public static final int rbt_left=2131364890;
    public static final int rbt_lunch=2131364891;
    public static final int rbt_meal_extra=2131364892;
    public static final int rbt_right=2131364893;
    public static final int rbt_title_hypoglycemics=2131364894;
    public static final int rbt_title_hypotensor=2131364895;
    public static final int rbt_title_insulin=2131364896;
    public static final int rbt_title_left=2131364897;
    public static final int rbt_title_lipid=2131364898;
    public static final int rbt_title_middle=2131364899;
    public static final int rbt_title_other=2131364900;
    public static final int rbt_title_right=2131364901;
    public static final int rbt_wallet_center=2131364902;
    public static final int rbt_wallet_left=2131364903;
    public static final int rbt_wallet_right=2131364904;
    /**
     * The rc_ac_ group comes before rc_action_bar_ because at the sixth character '_' (95) sorts
     * below 't' (116). A name that shares a prefix with another can land far from it once the
     * underscore position differs.
     */
    public static final int rc_ac_btn_download_button=2131364905;
    public static final int rc_ac_iv_file_type_image=2131364906;
    public static final int rc_ac_layout_preview_container=2131364907;
    public static final int rc_ac_ll_base_title=2131364908;
    public static final int rc_ac_ll_content_container=2131364909;
    public static final int rc_ac_ll_download_file_detail_info=2131364910;
    public static final int rc_ac_tv_file_name=2131364911;
    public static final int rc_ac_tv_file_size=2131364912;
    public static final int rc_action_bar_back=2131364913;
    public static final int rc_action_bar_ok=2131364914;
    public static final int rc_action_bar_title=2131364915;
    public static final int rc_audio_state_image=2131364916;
    public static final int rc_audio_state_text=2131364917;
    public static final int rc_audio_timer=2131364918;
    public static final int rc_base_container=2131364919;
    public static final int rc_bottom_button_container=2131364920;
    public static final int rc_btn_cancel=2131364921;
    public static final int rc_btn_ok=2131364922;
    public static final int rc_checkbox=2131364923;
    public static final int rc_cl_content=2131364924;
    public static final int rc_close_button=2131364925;
    public static final int rc_content=2131364926;
    public static final int rc_conversation_content=2131364927;
    public static final int rc_conversation_date=2131364928;
    public static final int rc_conversation_item=2131364929;
    public static final int rc_conversation_list=2131364930;
    /**
     * rc_conversation_prompt (2131364934) sorts before rc_conversation_prompt2 (2131364935)
     * because it is a prefix of that name. The pair are separate identifiers with adjacent values,
     * and neither is derived from the other.
     */
    public static final int rc_conversation_no_disturb=2131364931;
    public static final int rc_conversation_portrait=2131364932;
    public static final int rc_conversation_portrait_rl=2131364933;
    public static final int rc_conversation_prompt=2131364934;
    public static final int rc_conversation_prompt2=2131364935;
    public static final int rc_conversation_read_receipt=2131364936;
    public static final int rc_conversation_title=2131364937;
    public static final int rc_conversation_unread=2131364938;
    public static final int rc_conversation_unread_bg=2131364939;
    public static final int rc_conversation_unread_count=2131364940;
    public static final int rc_conversationlist_notice_container=2131364941;
    public static final int rc_conversationlist_notice_icon_iv=2131364942;
    public static final int rc_conversationlist_notice_tv=2131364943;
    public static final int rc_count_down=2131364944;
    public static final int rc_cs_btn_cancel=2131364945;
    public static final int rc_cs_btn_ok=2131364946;
    public static final int rc_cs_btn_select=2131364947;
    public static final int rc_cs_evaluate_content=2131364948;
    /**
     * rc_cs_group_checkBox sorts before rc_cs_group_dialog_listView because 'c' precedes 'd'. The
     * uppercase letters inside these names affect order only where two names are otherwise equal
     * up to that position.
     */
    public static final int rc_cs_group_checkBox=2131364949;
    public static final int rc_cs_group_dialog_listView=2131364950;
    public static final int rc_cs_msg=2131364951;
    public static final int rc_cs_resolved=2131364952;
    public static final int rc_cs_resolved_or_not=2131364953;
    public static final int rc_cs_resolving=2131364954;
    public static final int rc_cs_rootView=2131364955;
    public static final int rc_cs_stars=2131364956;
    public static final int rc_cs_tv_divide=2131364957;
    public static final int rc_cs_tv_group_name=2131364958;
    public static final int rc_cs_tv_title=2131364959;
    public static final int rc_cs_unresolved=2131364960;
    public static final int rc_cs_yes_no=2131364961;
    /**
     * Values here keep climbing by one per field. rc_destruct_click is 2131364962, which is the
     * base 2131364849 plus 113, matching its place as the 114th field in the table.
     */
    public static final int rc_destruct_click=2131364962;
    public static final int rc_destruct_click_hint=2131364963;
    public static final int rc_detail=2131364964;
    public static final int rc_dialog_bottom_container=2131364965;
    public static final int rc_dialog_bottom_item_cancel=2131364966;
    public static final int rc_dialog_popup_item_name=2131364967;
    public static final int rc_divider=2131364968;
    public static final int rc_download_failed=2131364969;
    public static final int rc_download_progress=2131364970;
    public static final int rc_duration=2131364971;
    public static final int rc_edit=2131364972;
    public static final int rc_edit_text=2131364973;
    public static final int rc_emoji_grid_view=2131364974;
    public static final int rc_emoticon_gif=2131364975;
    public static final int rc_emoticon_pager_container=2131364976;
    public static final int rc_emoticon_tab_add=2131364977;
    public static final int rc_emoticon_tab_iv=2131364978;
    public static final int rc_emoticon_tab_setting=2131364979;
    public static final int rc_emotion_scroll_tab=2131364980;
    public static final int rc_emotion_tab_bar=2131364981;
    public static final int rc_empty_tv=2131364982;
    public static final int rc_evaluate_level=2131364983;
    /**
     * Every value in the table stays below Integer.MAX_VALUE (2147483647). The largest,
     * 2131365268, leaves a margin of 16118379, so each value fits in an int as a positive number
     * with no sign change.
     */
    public static final int rc_ext_attached_info_container=2131364984;
    public static final int rc_ext_board_container=2131364985;
    public static final int rc_ext_emoji_item=2131364986;
    public static final int rc_ext_emoji_item_name=2131364987;
    public static final int rc_ext_input_container=2131364988;
    public static final int rc_ext_plugin_icon=2131364989;
    public static final int rc_ext_plugin_title=2131364990;
    public static final int rc_extension=2131364991;
    public static final int rc_fail_image=2131364992;
    public static final int rc_gif_preview=2131364993;
    public static final int rc_gif_progress=2131364994;
    public static final int rc_gif_txt=2131364995;
    public static final int rc_image=2131364996;
    public static final int rc_img=2131364997;
    public static final int rc_indicator=2131364998;
    public static final int rc_layout=2131364999;
    /**
     * rc_left_level is 2131365000, the first value in the table that ends in three zeros. It is
     * the 152nd field, so the base 2131364849 plus 151 gives exactly this number.
     */
    public static final int rc_left_level=2131365000;
    public static final int rc_left_portrait=2131365001;
    public static final int rc_length=2131365002;
    public static final int rc_list=2131365003;
    public static final int rc_list_dialog_popup_options=2131365004;
    public static final int rc_listview_select_member=2131365005;
    public static final int rc_local_user_view=2131365006;
    public static final int rc_location=2131365007;
    public static final int rc_location_content=2131365008;
    public static final int rc_main=2131365009;
    public static final int rc_mention_message_count=2131365010;
    public static final int rc_menu_bar=2131365011;
    public static final int rc_menu_container=2131365012;
    public static final int rc_menu_icon=2131365013;
    public static final int rc_menu_title=2131365014;
    public static final int rc_message=2131365015;
    public static final int rc_message_list=2131365016;
    public static final int rc_msg=2131365017;
    public static final int rc_msg_canceled=2131365018;
    public static final int rc_msg_iv_file_type_image=2131365019;
    public static final int rc_msg_iv_reference=2131365020;
    public static final int rc_msg_pb_file_upload_progress=2131365021;
    public static final int rc_msg_tv_file_name=2131365022;
    public static final int rc_msg_tv_file_size=2131365023;
    public static final int rc_msg_tv_reference_content=2131365024;
    public static final int rc_msg_tv_reference_file_name=2131365025;
    public static final int rc_msg_tv_reference_name=2131365026;
    public static final int rc_msg_tv_reference_send_content=2131365027;
    public static final int rc_new_message_number=2131365028;
    public static final int rc_notification_container=2131365029;
    public static final int rc_observer_hint_message=2131365030;
    /**
     * rc_participant_portait_container and its _1 variant are adjacent but independent constants,
     * 2131365031 and 2131365032. Code that wants the second one must name it directly, because the
     * table links them only by position.
     */
    public static final int rc_participant_portait_container=2131365031;
    public static final int rc_participant_portait_container_1=2131365032;
    public static final int rc_pb_translating=2131365033;
    public static final int rc_photoView=2131365034;
    public static final int rc_phrases_tv=2131365035;
    public static final int rc_popup_bg=2131365036;
    public static final int rc_portrait=2131365037;
    public static final int rc_pre_progress=2131365038;
    public static final int rc_progress=2131365039;
    public static final int rc_rating_bar=2131365040;
    public static final int rc_read_receipt=2131365041;
    public static final int rc_read_receipt_request=2131365042;
    public static final int rc_read_receipt_status=2131365043;
    public static final int rc_reference_cancel=2131365044;
    public static final int rc_reference_content=2131365045;
    public static final int rc_reference_root_view=2131365046;
    public static final int rc_reference_sender_name=2131365047;
    public static final int rc_reference_vertical_mark=2131365048;
    public static final int rc_reference_window_text=2131365049;
    public static final int rc_refresh=2131365050;
    public static final int rc_refresh_progress=2131365051;
    /**
     * The three rc_remote_user_container fields run 2131365052, 2131365053 and 2131365054.
     * rc_remoteuser_horizontalScrollView comes right after them because '_' (95) sorts below 'u'
     * (117) at the point where the names split.
     */
    public static final int rc_remote_user_container=2131365052;
    public static final int rc_remote_user_container_1=2131365053;
    public static final int rc_remote_user_container_2=2131365054;
    public static final int rc_remoteuser_horizontalScrollView=2131365055;
    public static final int rc_resolve_progress=2131365056;
    public static final int rc_right_portrait=2131365057;
    public static final int rc_right_vip=2131365058;
    public static final int rc_scroll=2131365059;
    public static final int rc_scroll_item=2131365060;
    public static final int rc_search=2131365061;
    public static final int rc_selected=2131365062;
    public static final int rc_sidebar=2131365063;
    public static final int rc_sight_download_close=2131365064;
    public static final int rc_sight_download_failed_iv_reminder=2131365065;
    public static final int rc_sight_download_failed_reminder=2131365066;
    public static final int rc_sight_download_failed_tv_reminder=2131365067;
    public static final int rc_sight_download_progress=2131365068;
    public static final int rc_sight_duration=2131365069;
    public static final int rc_sight_operation=2131365070;
    public static final int rc_sight_operation_icon=2131365071;
    public static final int rc_sight_progress=2131365072;
    public static final int rc_sight_record_bottom=2131365073;
    public static final int rc_sight_tag=2131365074;
    public static final int rc_sight_thumb=2131365075;
    public static final int rc_start_download=2131365076;
    public static final int rc_sub_menu_divider_line=2131365077;
    public static final int rc_sub_menu_title=2131365078;
    public static final int rc_submit_button=2131365079;
    public static final int rc_submit_message=2131365080;
    public static final int rc_switch_button=2131365081;
    public static final int rc_switch_divider=2131365082;
    public static final int rc_text=2131365083;
    public static final int rc_time=2131365084;
    public static final int rc_title=2131365085;
    public static final int rc_title_bar=2131365086;
    public static final int rc_title_layout=2131365087;
    public static final int rc_top_container=2131365088;
    public static final int rc_translated_text=2131365089;
    public static final int rc_tv_connection_state=2131365090;
    public static final int rc_txt=2131365091;
    public static final int rc_unknow_emoji_msg=2131365092;
    public static final int rc_unread_message_count=2131365093;
    public static final int rc_user_name=2131365094;
    public static final int rc_user_portrait=2131365095;
    public static final int rc_user_portrait_layout=2131365096;
    /**
     * rc_v_edit sorts before rc_view_pager because '_' (95) precedes 'i' (105) at the fifth
     * character. The whole rc_voip_ block therefore follows rc_view_pager and rc_voice, as 'o'
     * comes after 'i'.
     */
    public static final int rc_v_edit=2131365097;
    public static final int rc_view_pager=2131365098;
    public static final int rc_voice=2131365099;
    public static final int rc_voice_bg=2131365100;
    public static final int rc_voice_download_error=2131365101;
    public static final int rc_voice_send=2131365102;
    public static final int rc_voice_unread=2131365103;
    /**
     * The rc_voip_ block covers 2131365104 to 2131365143, forty consecutive values. Paired names
     * such as rc_voip_camera and rc_voip_camera_btn are separate identifiers that differ by one,
     * with the shorter name first.
     */
    public static final int rc_voip_add_btn=2131365104;
    public static final int rc_voip_audio_chat=2131365105;
    public static final int rc_voip_audio_chat_btn=2131365106;
    public static final int rc_voip_btn=2131365107;
    public static final int rc_voip_call_answer_btn=2131365108;
    public static final int rc_voip_call_hang_up=2131365109;
    public static final int rc_voip_call_info_layout=2131365110;
    public static final int rc_voip_call_information=2131365111;
    public static final int rc_voip_call_large_preview=2131365112;
    public static final int rc_voip_call_minimize=2131365113;
    public static final int rc_voip_call_more=2131365114;
    public static final int rc_voip_call_mute=2131365115;
    public static final int rc_voip_call_mute_btn=2131365116;
    public static final int rc_voip_call_remind_info=2131365117;
    public static final int rc_voip_call_small_preview=2131365118;
    public static final int rc_voip_camera=2131365119;
    public static final int rc_voip_camera_btn=2131365120;
    public static final int rc_voip_container=2131365121;
    public static final int rc_voip_control_layout=2131365122;
    public static final int rc_voip_disable_camera=2131365123;
    public static final int rc_voip_disable_camera_btn=2131365124;
    public static final int rc_voip_disable_camera_text=2131365125;
    public static final int rc_voip_handfree=2131365126;
    public static final int rc_voip_handfree_btn=2131365127;
    public static final int rc_voip_media_type=2131365128;
    public static final int rc_voip_member_state=2131365129;
    public static final int rc_voip_members_container=2131365130;
    public static final int rc_voip_members_container_gridView=2131365131;
    public static final int rc_voip_minimize=2131365132;
    public static final int rc_voip_minimize_outgoing=2131365133;
    public static final int rc_voip_multiVideoCall_minimize=2131365134;
    public static final int rc_voip_remind=2131365135;
    public static final int rc_voip_signal=2131365136;
    public static final int rc_voip_switch_camera=2131365137;
    public static final int rc_voip_time=2131365138;
    public static final int rc_voip_title=2131365139;
    public static final int rc_voip_two_btn=2131365140;
    public static final int rc_voip_user_info=2131365141;
    public static final int rc_voip_user_name=2131365142;
    public static final int rc_voip_user_portrait=2131365143;
    public static final int rc_waiting_container=2131365144;
    public static final int rc_warning=2131365145;
    public static final int rc_web_download_failed=2131365146;
    public static final int rc_web_download_text=2131365147;
    public static final int rc_web_progress=2131365148;
    public static final int rc_web_progressbar=2131365149;
    public static final int rc_webview=2131365150;
    public static final int rc_whiteboard=2131365151;
    /**
     * rdoBtn1 comes right after rc_whiteboard because at the second character 'd' follows 'c'.
     * Within the rdo names, the uppercase 'B' and 'G' forms sort before every rdo_ name, since
     * uppercase letters come before the underscore.
     */
    public static final int rdoBtn1=2131365152;
    public static final int rdoBtn2=2131365153;
    public static final int rdoBtnAll=2131365154;
    public static final int rdoBtnStatistics=2131365155;
    public static final int rdoBtnTrend=2131365156;
    public static final int rdoGroup=2131365157;
    /**
     * The rdo_ fields run from 2131365158 to 2131365169. They sort by their full suffix, so all
     * the rdo_bloodsugardata_ names come before the rdo_fragment_ ones.
     */
    public static final int rdo_bloodsugardata_all=2131365158;
    public static final int rdo_bloodsugardata_statistics=2131365159;
    public static final int rdo_bloodsugardata_trend=2131365160;
    public static final int rdo_fragment_infodiabetestype_onetype=2131365161;
    public static final int rdo_fragment_infodiabetestype_othertype=2131365162;
    public static final int rdo_fragment_infodiabetestype_twotype=2131365163;
    public static final int rdo_fragment_statistics_aftermeal=2131365164;
    public static final int rdo_fragment_statistics_beforemeal=2131365165;
    public static final int rdo_fragment_trend_month=2131365166;
    public static final int rdo_fragment_trend_quarter=2131365167;
    public static final int rdo_fragment_trend_today=2131365168;
    public static final int rdo_fragment_trend_week=2131365169;
    /**
     * rdog_ names come after every rdo_ name because at the fourth character 'g' (103) sorts above
     * '_' (95). This keeps rdog_bloodsugardata at 2131365170, apart from the rdo_bloodsugardata
     * fields above it.
     */
    public static final int rdog_bloodsugardata=2131365170;
    public static final int rdog_fragment_statistics_timequantum=2131365171;
    public static final int rdog_fragment_trend=2131365172;
    /**
     * re_abi1 starts the re names after all rd names. real_price_txt follows re_egfr1 instead of
     * coming first, because the underscore in re_ sorts below the 'a' in rea.
     */
    public static final int re_abi1=2131365173;
    public static final int re_abi_right1=2131365174;
    public static final int re_course1=2131365175;
    public static final int re_egfr1=2131365176;
    public static final int real_price_txt=2131365177;
    public static final int receipt_head=2131365178;
    public static final int receipt_info=2131365179;
    public static final int receipt_info_personal=2131365180;
    public static final int receipt_type=2131365181;
    public static final int receive_address=2131365182;
    public static final int receive_email=2131365183;
    public static final int receive_message_play=2131365184;
    public static final int receive_name=2131365185;
    public static final int receive_phone_number=2131365186;
    public static final int receiver=2131365187;
    /**
     * rect, rect2, rectangle and rectangles show digits sorting below letters. '2' (50) comes
     * before 'a' (97), so rect2 is 2131365189 and rectangle is 2131365190.
     */
    public static final int rect=2131365188;
    public static final int rect2=2131365189;
    public static final int rectangle=2131365190;
    public static final int rectangles=2131365191;
    /**
     * The recycler names split three ways by the character after recycler. Uppercase 'V' comes
     * first, then '_', then lowercase 'v'. So recyclerView (2131365194), recycler_view
     * (2131365201) and recyclerview (2131365203) are three distinct values that a caller must
     * choose between by exact name.
     */
    public static final int recy=2131365192;
    public static final int recycler=2131365193;
    public static final int recyclerView=2131365194;
    public static final int recyclerView_list=2131365195;
    public static final int recyclerView_sportguidelist=2131365196;
    public static final int recyclerView_waistlinelist=2131365197;
    public static final int recyclerView_weightlist=2131365198;
    public static final int recycler_bloodpressure=2131365199;
    public static final int recycler_life_schedle=2131365200;
    /**
     * recycler_view_top follows recycler_view because the shorter name is a prefix of it. The two
     * differ by one (2131365201 and 2131365202) but are otherwise unrelated constants.
     */
    public static final int recycler_view=2131365201;
    public static final int recycler_view_top=2131365202;
    public static final int recyclerview=2131365203;
    public static final int recyclerview_feeling=2131365204;
    public static final int recyclerview_feeling_select=2131365205;
    /**
     * red_blood_cells_unit and red_blood_cells_value are adjacent only because 'u' precedes 'v'.
     * Nothing in this table pairs a unit with its value beyond their names.
     */
    public static final int red_blood_cells_unit=2131365206;
    public static final int red_blood_cells_value=2131365207;
    public static final int red_image=2131365208;
    public static final int red_point_happy_gather=2131365209;
    public static final int reference=2131365210;
    public static final int refresh=2131365211;
    public static final int refund_btn=2131365212;
    public static final int refund_check_txt=2131365213;
    public static final int refund_instructions=2131365214;
    public static final int refund_price=2131365215;
    public static final int refund_reason=2131365216;
    public static final int refund_reason_txt=2131365217;
    public static final int refund_txt=2131365218;
    /**
     * rel_1, rel_2 and rel_3 take 2131365219 to 2131365221. They come before the rel_ word names
     * because digits sort below lowercase letters.
     */
    public static final int rel_1=2131365219;
    public static final int rel_2=2131365220;
    public static final int rel_3=2131365221;
    public static final int rel_account_canceled=2131365222;
    public static final int rel_account_security=2131365223;
    public static final int rel_activity=2131365224;
    public static final int rel_activity_share=2131365225;
    public static final int rel_add=2131365226;
    public static final int rel_add_address=2131365227;
    public static final int rel_add_diet=2131365228;
    public static final int rel_add_instruction=2131365229;
    public static final int rel_add_medicine_record=2131365230;
    public static final int rel_add_sport=2131365231;
    public static final int rel_add_waist=2131365232;
    public static final int rel_back=2131365233;
    public static final int rel_bar=2131365234;
    public static final int rel_bar_list=2131365235;
    public static final int rel_bg=2131365236;
    public static final int rel_bg_fluctuate_question=2131365237;
    public static final int rel_bg_single_report=2131365238;
    public static final int rel_bg_target_question=2131365239;
    public static final int rel_bigphoto=2131365240;
    public static final int rel_bottom=2131365241;
    public static final int rel_bottom_button=2131365242;
    public static final int rel_btn_cancel=2131365243;
    public static final int rel_btn_confirm=2131365244;
    public static final int rel_button=2131365245;
    public static final int rel_button_two=2131365246;
    public static final int rel_call=2131365247;
    /**
     * rel_cancel, rel_cancel_1 and rel_cancle are three separate values, 2131365248 to 2131365250.
     * rel_cancle sorts last because at the eighth character 'l' (108) comes after 'e' (101), so
     * code must use the exact spelling it means.
     */
    public static final int rel_cancel=2131365248;
    public static final int rel_cancel_1=2131365249;
    public static final int rel_cancle=2131365250;
    public static final int rel_cgm_auth=2131365251;
    public static final int rel_chat=2131365252;
    public static final int rel_check=2131365253;
    public static final int rel_check_plan=2131365254;
    public static final int rel_check_plan_error=2131365255;
    public static final int rel_check_plan_over=2131365256;
    public static final int rel_check_recipe=2131365257;
    public static final int rel_click=2131365258;
    public static final int rel_click_good=2131365259;
    public static final int rel_close=2131365260;
    public static final int rel_comment=2131365261;
    public static final int rel_content=2131365262;
    public static final int rel_cricle=2131365263;
    public static final int rel_daily_life_schedule=2131365264;
    public static final int rel_date=2131365265;
    public static final int rel_defult=2131365266;
    public static final int rel_delete=2131365267;
    /**
     * rel_delivery_mode closes the table at 2131365268, which is the base plus 419 for the 420th
     * field. A name added here would take a value only where someone writes one, since nothing in
     * the class computes these numbers.
     */
    public static final int rel_delivery_mode=2131365268;
}
