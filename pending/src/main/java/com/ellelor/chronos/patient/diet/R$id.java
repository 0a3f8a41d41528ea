/*
 * Declares 1348 named int constants in a final class that has only a private constructor, laid out
 * the way Android lists view and tag ids. Other code can then write an id by name instead of by
 * number. Nothing here runs: there are no methods, and there is no state that can change. Names
 * are listed in case-sensitive ASCII order, uppercase before lowercase, and in the runs traced
 * below the values climb in that same order, with unassigned gaps between them. The values run
 * from 2131361795 to 2131367979, a span of 6185 numbers, so 4837 numbers inside that range belong
 * to no name here.
 */
package com.ellelor.chronos.patient.diet;

/**
 * Used purely as a namespace, so a name such as R$id.btn_save reads as the int 2131362259. Each
 * field is static, final and set from a literal, so Java treats it as a constant variable. That
 * lets it serve as a case label in a switch, and it is copied into every class that names it.
 * Editing a number here without rebuilding those classes leaves them holding the old value.
 */
public final class R$id {
    /**
     * Uppercase names come first because the list follows ASCII order, in which 'A' to 'Z' (65 to
     * 90) sort before 'a' to 'z' (97 to 122). So ALT at 2131361795 through Translate at 2131361877
     * hold the lowest values here, and the first lowercase name, accelerate, follows at
     * 2131361883.
     */
    public static final int ALT = 2131361795;
    /**
     * Values are not contiguous: ALT is 2131361795 and BOTTOM_END is 2131361797, and 2131361796 is
     * held by no constant in this class. An id worked out as ALT + 1 would therefore match no name
     * here.
     */
    public static final int BOTTOM_END = 2131361797;
    public static final int BOTTOM_START = 2131361798;
    /**
     * These four follow BOTTOM_START even though all start with B, because the second character
     * 'O' (79) sorts before 'a' (97). They sit on consecutive values 2131361817 to 2131361820, in
     * alphabetical order of the last word: databinding, dragging, swiping, viewholder.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361817;
    public static final int BaseQuickAdapter_dragging_support = 2131361818;
    public static final int BaseQuickAdapter_swiping_support = 2131361819;
    public static final int BaseQuickAdapter_viewholder_support = 2131361820;
    /**
     * C, CE and CTRL take 2131361829, 2131361830 and 2131361831. A name that is a prefix of
     * another sorts ahead of it, so C precedes CE, and CE precedes CTRL because 'E' comes before
     * 'T'.
     */
    public static final int C = 2131361829;
    public static final int CE = 2131361830;
    public static final int CTRL = 2131361831;
    /**
     * FUNCTION (2131361840) and FixedBehind (2131361841) are adjacent because 'U' (85) sorts
     * before 'i' (105). FixedFront and FlowTagLayout_tag continue the same run at 2131361842 and
     * 2131361843.
     */
    public static final int FUNCTION = 2131361840;
    public static final int FixedBehind = 2131361841;
    public static final int FixedFront = 2131361842;
    public static final int FlowTagLayout_tag = 2131361843;
    public static final int META = 2131361852;
    public static final int MatchLayout = 2131361853;
    /**
     * NO_DEBUG is 2131361859 and SC is 2131361864, so four numbers between them are unused here.
     * Each constant is its own value and carries no meaning by its distance from a neighbour.
     */
    public static final int NO_DEBUG = 2131361859;
    public static final int SC = 2131361864;
    public static final int SCE = 2131361865;
    public static final int SHIFT = 2131361866;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are consecutive (2131361867 to 2131361869) but are
     * separate ints, not flags of one mask. Worked through: 2131361867 ends in binary 011 and
     * 2131361868 in 100, with all higher bits equal. So SHOW_ALL | SHOW_PATH is 2131361867 + 4 =
     * 2131361871, which is the value of SYM. Combining these names with | gives a different
     * constant, not a set of both.
     */
    public static final int SHOW_ALL = 2131361867;
    public static final int SHOW_PATH = 2131361868;
    public static final int SHOW_PROGRESS = 2131361869;
    public static final int SYM = 2131361871;
    /**
     * Scale (2131361872) and the lowercase scale further down (2131365905) are distinct constants
     * that differ only in case. Writing one where the other was meant still compiles and refers to
     * an id 4033 away.
     */
    public static final int Scale = 2131361872;
    public static final int TOP_END = 2131361875;
    public static final int TOP_START = 2131361876;
    public static final int Translate = 2131361877;
    public static final int accelerate = 2131361883;
    /**
     * accessibility_action_clickable_span (2131361884) sorts before the custom action run because
     * "action" comes before "custom" at the first differing letter.
     */
    public static final int accessibility_action_clickable_span = 2131361884;
    /**
     * The thirty-two custom action names fill 2131361885 to 2131361916 in text order, not numeric
     * order, so the suffix is not an offset. Traced: accessibility_custom_action_0 + 2 is
     * 2131361887, which is accessibility_custom_action_10, not _2. Looking an action up by index
     * needs a table of these names rather than base plus n.
     */
    public static final int accessibility_custom_action_0 = 2131361885;
    public static final int accessibility_custom_action_1 = 2131361886;
    public static final int accessibility_custom_action_10 = 2131361887;
    public static final int accessibility_custom_action_11 = 2131361888;
    public static final int accessibility_custom_action_12 = 2131361889;
    public static final int accessibility_custom_action_13 = 2131361890;
    public static final int accessibility_custom_action_14 = 2131361891;
    public static final int accessibility_custom_action_15 = 2131361892;
    public static final int accessibility_custom_action_16 = 2131361893;
    public static final int accessibility_custom_action_17 = 2131361894;
    public static final int accessibility_custom_action_18 = 2131361895;
    public static final int accessibility_custom_action_19 = 2131361896;
    /**
     * accessibility_custom_action_2 is 2131361897, right after _19 at 2131361896, because the text
     * "2" sorts after every name beginning "1". In the same way _3 (2131361908) comes after _29
     * and _30 to _31.
     */
    public static final int accessibility_custom_action_2 = 2131361897;
    public static final int accessibility_custom_action_20 = 2131361898;
    public static final int accessibility_custom_action_21 = 2131361899;
    public static final int accessibility_custom_action_22 = 2131361900;
    public static final int accessibility_custom_action_23 = 2131361901;
    public static final int accessibility_custom_action_24 = 2131361902;
    public static final int accessibility_custom_action_25 = 2131361903;
    public static final int accessibility_custom_action_26 = 2131361904;
    public static final int accessibility_custom_action_27 = 2131361905;
    public static final int accessibility_custom_action_28 = 2131361906;
    public static final int accessibility_custom_action_29 = 2131361907;
    public static final int accessibility_custom_action_3 = 2131361908;
    public static final int accessibility_custom_action_30 = 2131361909;
    public static final int accessibility_custom_action_31 = 2131361910;
    public static final int accessibility_custom_action_4 = 2131361911;
    public static final int accessibility_custom_action_5 = 2131361912;
    public static final int accessibility_custom_action_6 = 2131361913;
    public static final int accessibility_custom_action_7 = 2131361914;
    public static final int accessibility_custom_action_8 = 2131361915;
    public static final int accessibility_custom_action_9 = 2131361916;
    /**
     * account is 2131361917 and action0 is 2131361919, leaving 2131361918 unused between them.
     */
    public static final int account = 2131361917;
    /**
     * '0' (48) sorts before '_' (95), so action0 at 2131361919 precedes action_bar at 2131361920.
     * The action_ run then ends with action_text at 2131361936, just before actions at 2131361937,
     * since '_' (95) also sorts before 's' (115).
     */
    public static final int action0 = 2131361919;
    public static final int action_bar = 2131361920;
    public static final int action_bar_activity_content = 2131361921;
    public static final int action_bar_container = 2131361922;
    public static final int action_bar_root = 2131361923;
    public static final int action_bar_spinner = 2131361924;
    public static final int action_bar_subtitle = 2131361925;
    public static final int action_bar_title = 2131361926;
    public static final int action_container = 2131361927;
    public static final int action_context_bar = 2131361928;
    public static final int action_divider = 2131361929;
    public static final int action_image = 2131361930;
    public static final int action_menu_divider = 2131361931;
    public static final int action_menu_presenter = 2131361932;
    public static final int action_mode_bar = 2131361933;
    public static final int action_mode_bar_stub = 2131361934;
    public static final int action_mode_close_button = 2131361935;
    public static final int action_text = 2131361936;
    public static final int actions = 2131361937;
    public static final int activity_chooser_view_content = 2131361938;
    public static final int activity_sight_player = 2131361939;
    public static final int add = 2131361941;
    public static final int adjust_height = 2131361957;
    public static final int adjust_width = 2131361958;
    /**
     * alertTitle (2131361970) precedes aligned (2131361971) because 'e' comes before 'i'.
     * Uppercase letters inside a camelCase name only matter when they meet a lowercase letter at
     * the same position.
     */
    public static final int alertTitle = 2131361970;
    public static final int aligned = 2131361971;
    public static final int all = 2131361972;
    public static final int always = 2131361978;
    /**
     * In each of the three pairs animateToEnd/animateToStart (2131361986/2131361987),
     * autoCompleteToEnd/autoCompleteToStart (2131362008/2131362009) and jumpToEnd/jumpToStart
     * (2131363816/2131363817), End is one below Start. That follows only from 'E' sorting before
     * 'S', not from any link between the pairs.
     */
    public static final int animateToEnd = 2131361986;
    public static final int animateToStart = 2131361987;
    /**
     * app_defeat_toast is 2131361990 and app_progressbar is 2131361992, so 2131361991 is held by
     * no name here. app_progressbar_layout (2131361993) then sits next to app_progressbar because
     * a name sorts right after its own prefix.
     */
    public static final int app_defeat_toast = 2131361990;
    public static final int app_progressbar = 2131361992;
    public static final int app_progressbar_layout = 2131361993;
    public static final int app_toast = 2131361994;
    public static final int asConfigured = 2131362001;
    public static final int async = 2131362004;
    public static final int auto = 2131362006;
    public static final int autoComplete = 2131362007;
    public static final int autoCompleteToEnd = 2131362008;
    public static final int autoCompleteToStart = 2131362009;
    public static final int automatic = 2131362012;
    public static final int back = 2131362013;
    public static final int back_tiny = 2131362014;
    public static final int baseline = 2131362027;
    public static final int battery_level = 2131362028;
    public static final int battery_time_layout = 2131362029;
    public static final int beginning = 2131362032;
    /**
     * The thirteen big_ names run from 2131362073 to 2131362085, and the small_ names with the
     * same endings run from 2131366010 to 2131366022. For each pair shown, small_X minus big_X is
     * 3937: big_bottom 2131362073 and small_bottom 2131366010, big_view_progress 2131362085 and
     * small_view_progress 2131366022. The offset comes only from where the names fall in the
     * order, so code should name the small_ id rather than add 3937.
     */
    public static final int big_bottom = 2131362073;
    public static final int big_img_change = 2131362074;
    public static final int big_img_play = 2131362075;
    public static final int big_img_top_left = 2131362076;
    public static final int big_layout = 2131362077;
    public static final int big_layout_bg = 2131362078;
    public static final int big_seekbar = 2131362079;
    public static final int big_time = 2131362080;
    public static final int big_time_current = 2131362081;
    public static final int big_top_bar = 2131362082;
    public static final int big_txt_title = 2131362083;
    public static final int big_video_container = 2131362084;
    public static final int big_view_progress = 2131362085;
    /**
     * blank (2131362087) and blocking (2131362088) are neighbours, and both (2131362109) comes 21
     * numbers later. Gaps of any size can appear between names that sort next to each other.
     */
    public static final int blank = 2131362087;
    public static final int blocking = 2131362088;
    public static final int both = 2131362109;
    public static final int bottom = 2131362110;
    public static final int bottom_progress = 2131362112;
    public static final int bottom_seek_progress = 2131362113;
    public static final int bounce = 2131362115;
    public static final int brightness_progressbar = 2131362138;
    /**
     * The bt_ names (2131362139 to 2131362141) sort ahead of every btn name because '_' (95) is
     * lower than 'n' (110) at the third character.
     */
    public static final int bt_by_step = 2131362139;
    public static final int bt_cancel = 2131362140;
    public static final int bt_combine = 2131362141;
    /**
     * bt_cancel (2131362140), btnCancel (2131362148), btn_cancel (2131362180), cancel
     * (2131362302), cancelButton (2131362303), cancel_button (2131362306), rc_btn_cancel,
     * rc_cs_btn_cancel and tv_cancel are all separate ids. A layout and the code that reads it
     * must use the same spelling, since a near-miss name still compiles and refers to another
     * value.
     */
    public static final int btnCancel = 2131362148;
    public static final int btnCheck = 2131362150;
    public static final int btnConfirm = 2131362151;
    public static final int btnPlayPause = 2131362152;
    public static final int btnSubmit = 2131362156;
    public static final int btn_basic = 2131362174;
    public static final int btn_cancel = 2131362180;
    public static final int btn_close = 2131362189;
    public static final int btn_commit = 2131362190;
    public static final int btn_confirm = 2131362193;
    public static final int btn_date_picker = 2131362195;
    /**
     * btn_diethistory_ok (2131362207) and btn_diethistory_reset (2131362208) are adjacent only
     * because no other btn_ name sorts between them.
     */
    public static final int btn_diethistory_ok = 2131362207;
    public static final int btn_diethistory_reset = 2131362208;
    public static final int btn_join_group = 2131362237;
    public static final int btn_left = 2131362239;
    public static final int btn_refresh = 2131362256;
    public static final int btn_right = 2131362258;
    public static final int btn_save = 2131362259;
    public static final int btn_tobuy = 2131362269;
    public static final int btn_with_initial = 2131362281;
    public static final int buttonPanel = 2131362286;
    public static final int calendarView = 2131362292;
    public static final int callButton = 2131362294;
    public static final int cameraView = 2131362300;
    public static final int cancel = 2131362302;
    public static final int cancelButton = 2131362303;
    public static final int cancelLayout = 2131362304;
    public static final int cancel_action = 2131362305;
    public static final int cancel_button = 2131362306;
    public static final int cb_original = 2131362329;
    public static final int center = 2131362337;
    public static final int center_horizontal = 2131362338;
    public static final int center_vertical = 2131362339;
    public static final int cgm_unbind_cancel = 2131362346;
    public static final int cgm_unbind_delete = 2131362347;
    public static final int chain = 2131362349;
    public static final int chatting_user_subsequent_body = 2131362396;
    public static final int chatting_user_subsequent_title = 2131362400;
    public static final int check = 2131362402;
    /**
     * checkbox (2131362411) is directly followed by the two longer checkbox_ names at 2131362412
     * and 2131362413, since a bare name sorts ahead of any name that extends it.
     */
    public static final int checkbox = 2131362411;
    public static final int checkbox_ali_pay = 2131362412;
    public static final int checkbox_wechat_pay = 2131362413;
    public static final int checked = 2131362414;
    public static final int chip = 2131362415;
    /**
     * chip is 2131362415, and chip1 to chip3 are 2131362416 to 2131362418, so chip + n equals
     * chipn for n = 1, 2, 3 in this class only. chip_group then takes 2131362419 because '_' (95)
     * sorts after the digits (48 to 57).
     */
    public static final int chip1 = 2131362416;
    public static final int chip2 = 2131362417;
    public static final int chip3 = 2131362418;
    public static final int chip_group = 2131362419;
    /**
     * The eight chk_diethistory_ boxes fill 2131362421 to 2131362428 in alphabetical order, so
     * meal boxes and period boxes interleave. breakfast 2131362421, extra 2131362422, img
     * 2131362423, lunch 2131362424, onemonth 2131362425, oneweek 2131362426, supper 2131362427,
     * twoweek 2131362428. Code that walks them by value visits that order, not meal time or period
     * length.
     */
    public static final int chk_diethistory_breakfast = 2131362421;
    public static final int chk_diethistory_extra = 2131362422;
    public static final int chk_diethistory_img = 2131362423;
    public static final int chk_diethistory_lunch = 2131362424;
    public static final int chk_diethistory_onemonth = 2131362425;
    public static final int chk_diethistory_oneweek = 2131362426;
    public static final int chk_diethistory_supper = 2131362427;
    public static final int chk_diethistory_twoweek = 2131362428;
    public static final int choose_list = 2131362434;
    public static final int chronometer = 2131362435;
    public static final int circular = 2131362441;
    public static final int clarity = 2131362444;
    public static final int clear_text = 2131362445;
    public static final int clip_horizontal = 2131362447;
    public static final int clip_vertical = 2131362448;
    public static final int close = 2131362450;
    public static final int cofrimLayout = 2131362454;
    public static final int collapseActionView = 2131362455;
    public static final int complete_img_top_left = 2131362463;
    public static final int compressVideoBar = 2131362465;
    public static final int confirm_button = 2131362466;
    /**
     * cancel_action (2131362305) and cancel_button (2131362306) sit between cancelLayout
     * (2131362304) and cb_original (2131362329): camelCase names with an uppercase letter at the
     * split sort before the underscore forms.
     */
    public static final int container = 2131362474;
    public static final int content = 2131362489;
    public static final int contentPanel = 2131362490;
    public static final int content_1 = 2131362492;
    public static final int content_2 = 2131362493;
    public static final int content_container = 2131362494;
    public static final int content_view = 2131362496;
    public static final int conversation = 2131362499;
    public static final int conversationlist = 2131362501;
    public static final int coordinator = 2131362502;
    public static final int cos = 2131362504;
    public static final int current = 2131362510;
    public static final int custom = 2131362513;
    public static final int customPanel = 2131362514;
    public static final int cut = 2131362515;
    public static final int dark = 2131362520;
    public static final int dataBinding = 2131362522;
    public static final int date_picker_actions = 2131362526;
    /**
     * The time-unit names are scattered with no arithmetic link: day 2131362534, hour 2131363004,
     * month 2131364569, second 2131365945, week 2131367939, year 2131367970. Each must be
     * referenced by name.
     */
    public static final int day = 2131362534;
    public static final int decelerate = 2131362542;
    public static final int decelerateAndComplete = 2131362543;
    public static final int decor_content_parent = 2131362547;
    public static final int decorated_disabled = 2131362548;
    public static final int default_activity_button = 2131362550;
    public static final int defaults = 2131362551;
    public static final int delete = 2131362552;
    public static final int deltaRelative = 2131362553;
    public static final int description = 2131362555;
    public static final int design_bottom_sheet = 2131362556;
    public static final int design_menu_item_action_area = 2131362557;
    public static final int design_menu_item_action_area_stub = 2131362558;
    public static final int design_menu_item_text = 2131362559;
    public static final int design_navigation_view = 2131362560;
    /**
     * The dialog names fill 2131362567 to 2131362579 without a gap. The camelCase ones
     * (dialogContentLay to dialogTwoBtnOk, up to 2131362577) come before dialog_button
     * (2131362578) and dialog_close (2131362579), because every uppercase letter sorts below '_'.
     */
    public static final int dialog = 2131362567;
    public static final int dialogContentLay = 2131362568;
    public static final int dialogContentTxt = 2131362569;
    public static final int dialogOneBtnOk = 2131362570;
    public static final int dialogRowLine = 2131362571;
    public static final int dialogTitle = 2131362572;
    public static final int dialogTitleTxt = 2131362573;
    public static final int dialogTwoBtnCancel = 2131362574;
    public static final int dialogTwoBtnLayout = 2131362575;
    public static final int dialogTwoBtnLine = 2131362576;
    public static final int dialogTwoBtnOk = 2131362577;
    public static final int dialog_button = 2131362578;
    public static final int dialog_close = 2131362579;
    public static final int dietBodyLayout = 2131362583;
    public static final int diet_history_item_bg = 2131362590;
    public static final int disableHome = 2131362611;
    public static final int disabled = 2131362614;
    public static final int divider = 2131362618;
    /**
     * The six drag directions are consecutive (2131362626 to 2131362631) in alphabetical order:
     * Down, End, Left, Right, Start, Up. So dragLeft and dragRight are adjacent, but dragDown and
     * dragUp are five apart, and no opposite pair can be found by a fixed offset.
     */
    public static final int dragDown = 2131362626;
    public static final int dragEnd = 2131362627;
    public static final int dragLeft = 2131362628;
    public static final int dragRight = 2131362629;
    public static final int dragStart = 2131362630;
    public static final int dragUp = 2131362631;
    public static final int dropdown_menu = 2131362632;
    public static final int duration_image_tip = 2131362637;
    public static final int duration_progressbar = 2131362638;
    public static final int dynamic = 2131362639;
    /**
     * easeIn (2131362640) precedes easeInOut (2131362641) because it is a prefix of it; easeOut
     * (2131362642) follows since 'I' sorts before 'O'.
     */
    public static final int easeIn = 2131362640;
    public static final int easeInOut = 2131362641;
    public static final int easeOut = 2131362642;
    public static final int edit = 2131362643;
    public static final int edit_btn = 2131362645;
    public static final int edit_input = 2131362648;
    public static final int edit_query = 2131362654;
    public static final int edt_dietrecord_editornote = 2131362664;
    public static final int edt_teach_article_detail_comment = 2131362679;
    /**
     * The empty, error and no-network state names form parallel families of unequal size: four
     * empty_ names, five error_ names and six no_network names. Their endings do not match one for
     * one; for example, empty_view_mg (2131362688) sits beside no_network_view_img (2131364645).
     * Code that swaps between these states must name each family's own constant.
     */
    public static final int empty_retry_view = 2131362684;
    public static final int empty_view = 2131362686;
    public static final int empty_view_mg = 2131362688;
    public static final int empty_view_tv = 2131362689;
    public static final int enable_service_text = 2131362690;
    public static final int end = 2131362693;
    public static final int end_padder = 2131362696;
    public static final int enhance_tab_view = 2131362698;
    public static final int enter = 2131362699;
    public static final int enterAlways = 2131362700;
    public static final int enterAlwaysCollapsed = 2131362701;
    public static final int error_img_top_left = 2131362705;
    public static final int error_retry_view = 2131362707;
    public static final int error_view = 2131362708;
    public static final int error_view_tv = 2131362709;
    public static final int error_view_tv_img = 2131362710;
    public static final int et_idea = 2131362715;
    public static final int exitUntilCollapsed = 2131362724;
    public static final int expand_activities_button = 2131362774;
    public static final int expanded_menu = 2131362775;
    public static final int ext_common_phrases = 2131362776;
    public static final int fade = 2131362787;
    public static final int fill = 2131362794;
    public static final int fill_horizontal = 2131362798;
    public static final int fill_vertical = 2131362799;
    public static final int filled = 2131362800;
    public static final int first_image = 2131362806;
    public static final int fixed = 2131362814;
    public static final int fl_bottom = 2131362817;
    public static final int fl_bubble = 2131362818;
    public static final int fl_content = 2131362820;
    public static final int fl_inner = 2131362822;
    public static final int fl_receiver_fire = 2131362827;
    public static final int fl_send_fire = 2131362829;
    public static final int fl_top = 2131362833;
    public static final int fl_videoview = 2131362834;
    public static final int flip = 2131362836;
    public static final int floating = 2131362837;
    public static final int folder_list = 2131362838;
    public static final int follow = 2131362839;
    public static final int forever = 2131362841;
    /**
     * fragmentPrivilegeOpen (2131362847) through fragmentService (2131362849) come before
     * fragment_container_view_tag (2131362851), because 'P' and 'S' sort below '_'.
     */
    public static final int fragmentPrivilegeOpen = 2131362847;
    public static final int fragmentPrivilegePrice = 2131362848;
    public static final int fragmentService = 2131362849;
    public static final int fragment_container_view_tag = 2131362851;
    /**
     * The weekday names are spread across the table in alphabetical order, not calendar order.
     * friday 2131362859, monday 2131364568, saturday 2131365893, sunday 2131366149, thursday
     * 2131366342, tuesday 2131366435, wednesday 2131367938. A day cannot be reached as monday plus
     * an offset; map days to these constants explicitly.
     */
    public static final int friday = 2131362859;
    public static final int fullscreen = 2131362860;
    public static final int func = 2131362861;
    public static final int ghost_view = 2131362865;
    public static final int ghost_view_holder = 2131362866;
    public static final int glide_custom_view_target_tag = 2131362868;
    public static final int go_to_buy = 2131362883;
    public static final int gone = 2131362885;
    public static final int good_img = 2131362891;
    public static final int good_price1 = 2131362901;
    public static final int good_price2 = 2131362902;
    public static final int good_price3 = 2131362903;
    public static final int goodname_txt = 2131362909;
    public static final int grid_video = 2131362924;
    public static final int grid_view = 2131362925;
    public static final int grid_view_after = 2131362926;
    public static final int gridview = 2131362930;
    public static final int group_divider = 2131362938;
    public static final int hardware = 2131362953;
    public static final int hint_extra_action = 2131362982;
    public static final int hint_extra_action_container = 2131362983;
    public static final int hlv_eat_time = 2131362989;
    public static final int home = 2131362993;
    public static final int homeAsUp = 2131362994;
    public static final int honorRequest = 2131362998;
    /**
     * horinzontal (2131362999) and horizontal (2131363001) are two different ids two numbers
     * apart. Each layout that uses one must be read with the same one.
     */
    public static final int horinzontal = 2131362999;
    public static final int horizontal = 2131363001;
    public static final int hour = 2131363004;
    public static final int iamge_goods_photo = 2131363012;
    public static final int icon = 2131363015;
    public static final int icon_group = 2131363019;
    public static final int icon_only = 2131363024;
    public static final int ifRoom = 2131363034;
    public static final int ignore = 2131363035;
    public static final int ignoreRequest = 2131363036;
    public static final int image = 2131363044;
    public static final int imageTitle = 2131363045;
    public static final int image_add = 2131363051;
    public static final int image_bg = 2131363062;
    public static final int image_bg_gray = 2131363063;
    public static final int image_code = 2131363079;
    public static final int image_good = 2131363100;
    public static final int image_module_shop_qrcode = 2131363123;
    public static final int image_phone = 2131363133;
    public static final int image_play = 2131363139;
    public static final int image_reduce = 2131363142;
    public static final int image_settop = 2131363154;
    public static final int image_share = 2131363155;
    /**
     * The twelve imgRow names fill 2131363189 to 2131363200 with three per row, so imgRowRC equals
     * 2131363189 + (R - 1) * 3 + (C - 1). Traced: imgRow43 gives 2131363189 + 9 + 2 = 2131363200.
     * That formula holds only because no name sorts between them; the txtRow names below break it.
     */
    public static final int imgRow11 = 2131363189;
    public static final int imgRow12 = 2131363190;
    public static final int imgRow13 = 2131363191;
    public static final int imgRow21 = 2131363192;
    public static final int imgRow22 = 2131363193;
    public static final int imgRow23 = 2131363194;
    public static final int imgRow31 = 2131363195;
    public static final int imgRow32 = 2131363196;
    public static final int imgRow33 = 2131363197;
    public static final int imgRow41 = 2131363198;
    public static final int imgRow42 = 2131363199;
    public static final int imgRow43 = 2131363200;
    public static final int imgTitle = 2131363201;
    public static final int imgTitleVip = 2131363202;
    public static final int img_alipay = 2131363210;
    public static final int img_back = 2131363212;
    public static final int img_close = 2131363244;
    public static final int img_dialog_close = 2131363262;
    /**
     * The three star ids are consecutive at 2131363277 to 2131363279, so star n is star1 + (n - 1)
     * for n = 1 to 3.
     */
    public static final int img_diet_detail_star1 = 2131363277;
    public static final int img_diet_detail_star2 = 2131363278;
    public static final int img_diet_detail_star3 = 2131363279;
    public static final int img_dietrecord_timeadd = 2131363292;
    public static final int img_gui = 2131363355;
    public static final int img_include_title_back = 2131363369;
    public static final int img_include_title_filter = 2131363373;
    public static final int img_photo = 2131363452;
    public static final int img_privilege = 2131363459;
    public static final int img_title_left = 2131363508;
    public static final int img_wechat = 2131363518;
    public static final int img_wei = 2131363519;
    public static final int imgbtn_nav_back = 2131363523;
    public static final int imgbtn_nav_option = 2131363524;
    public static final int include_dietrecord_title = 2131363527;
    public static final int info = 2131363552;
    /**
     * The seven input_panel_ names fill 2131363554 to 2131363560 without a gap. add_btn precedes
     * add_or_send because 'b' sorts before 'o'.
     */
    public static final int input_panel_add_btn = 2131363554;
    public static final int input_panel_add_or_send = 2131363555;
    public static final int input_panel_cancel_btn = 2131363556;
    public static final int input_panel_emoji_btn = 2131363557;
    public static final int input_panel_img_btn = 2131363558;
    public static final int input_panel_send_btn = 2131363559;
    public static final int input_panel_voice_toggle = 2131363560;
    public static final int introduction = 2131363574;
    public static final int invisible = 2131363575;
    public static final int italic = 2131363592;
    public static final int item_touch_helper_previous_elevation = 2131363657;
    public static final int ivArrow = 2131363658;
    public static final int ivPicture = 2131363664;
    public static final int iv_close = 2131363685;
    public static final int iv_delete = 2131363688;
    public static final int iv_docotor_icon = 2131363692;
    public static final int iv_expand = 2131363694;
    /**
     * The iv_ number words are ordered by spelling, not by count: iv_five 2131363698, iv_four
     * 2131363701, iv_one 2131363754, iv_six 2131363780, iv_three 2131363789, iv_two 2131363793.
     * Code that needs the nth image has to list these constants in its own order.
     */
    public static final int iv_five = 2131363698;
    public static final int iv_four = 2131363701;
    public static final int iv_icon = 2131363713;
    public static final int iv_image = 2131363721;
    public static final int iv_img = 2131363723;
    public static final int iv_one = 2131363754;
    public static final int iv_play = 2131363759;
    public static final int iv_receiver_fire = 2131363762;
    public static final int iv_red_cricle = 2131363766;
    public static final int iv_right_image = 2131363770;
    public static final int iv_select_image = 2131363772;
    public static final int iv_send_fire = 2131363773;
    public static final int iv_side = 2131363778;
    public static final int iv_six = 2131363780;
    public static final int iv_tag_image = 2131363787;
    public static final int iv_target = 2131363788;
    public static final int iv_three = 2131363789;
    public static final int iv_two = 2131363793;
    public static final int iv_type_one_oneicon = 2131363801;
    public static final int jumpToEnd = 2131363816;
    public static final int jumpToStart = 2131363817;
    public static final int labeled = 2131363826;
    public static final int layout = 2131363829;
    public static final int layout_bottom = 2131363836;
    public static final int layout_head = 2131363838;
    public static final int layout_top = 2131363842;
    public static final int left = 2131363843;
    public static final int left_wheel = 2131363852;
    public static final int letter = 2131363853;
    public static final int li_delete = 2131363867;
    public static final int light = 2131363893;
    public static final int lin_bg = 2131363908;
    public static final int lin_center = 2131363916;
    public static final int lin_content = 2131363927;
    public static final int lin_delivery = 2131363931;
    public static final int lin_happy_gather = 2131363949;
    public static final int lin_nodata = 2131363975;
    public static final int lin_num = 2131363979;
    public static final int lin_share = 2131363998;
    public static final int lin_suger_friends = 2131364011;
    public static final int lin_whole = 2131364028;
    public static final int line = 2131364029;
    public static final int line1 = 2131364030;
    public static final int line3 = 2131364032;
    public static final int linear = 2131364046;
    public static final int listMode = 2131364050;
    public static final int listView = 2131364051;
    public static final int list_content = 2131364058;
    public static final int list_item = 2131364060;
    /**
     * ll_Album (2131364067) is the first ll_ name because 'A' (65) sorts below every lowercase
     * letter, even though the rest of the run is lowercase.
     */
    public static final int ll_Album = 2131364067;
    public static final int ll_bottom = 2131364079;
    public static final int ll_bottom_one = 2131364081;
    public static final int ll_bottom_two = 2131364082;
    public static final int ll_btn = 2131364083;
    public static final int ll_center = 2131364098;
    public static final int ll_complete = 2131364105;
    public static final int ll_content = 2131364108;
    public static final int ll_date = 2131364112;
    public static final int ll_diet_detail_doctor_remark = 2131364122;
    public static final int ll_diethistory_menulayout = 2131364126;
    public static final int ll_diethistory_menurootlayout = 2131364127;
    public static final int ll_evaluate = 2131364134;
    public static final int ll_evaluate_detail = 2131364135;
    public static final int ll_expand = 2131364136;
    public static final int ll_gen = 2131364182;
    public static final int ll_iv_icon = 2131364202;
    /**
     * ll_mate, ll_mate_one and ll_mate_two are consecutive (2131364219 to 2131364221), and
     * ll_measure_diet_count follows at 2131364227 after a gap of five.
     */
    public static final int ll_mate = 2131364219;
    public static final int ll_mate_one = 2131364220;
    public static final int ll_mate_two = 2131364221;
    public static final int ll_measure_diet_count = 2131364227;
    public static final int ll_mobile = 2131364253;
    public static final int ll_mobile_parent = 2131364254;
    public static final int ll_nav_title = 2131364259;
    public static final int ll_no_net = 2131364262;
    public static final int ll_progress = 2131364294;
    public static final int ll_relook = 2131364297;
    public static final int ll_root = 2131364302;
    public static final int ll_send_copy = 2131364315;
    public static final int ll_send_doctor = 2131364316;
    public static final int ll_send_friend = 2131364317;
    public static final int ll_share_friends = 2131364321;
    public static final int ll_share_momentes = 2131364322;
    public static final int ll_time = 2131364346;
    /**
     * The eight ln_add_ names fill 2131364363 to 2131364370: bp, glucose, meal, medical, record,
     * sport, status, weight. ln_manual_calibration then jumps to 2131364380, so the run does not
     * extend past weight.
     */
    public static final int ln_add_bp = 2131364363;
    public static final int ln_add_glucose = 2131364364;
    public static final int ln_add_meal = 2131364365;
    public static final int ln_add_medical = 2131364366;
    public static final int ln_add_record = 2131364367;
    public static final int ln_add_sport = 2131364368;
    public static final int ln_add_status = 2131364369;
    public static final int ln_add_weight = 2131364370;
    public static final int ln_manual_calibration = 2131364380;
    public static final int ln_measure_finger_blood = 2131364381;
    public static final int ln_scan = 2131364382;
    /**
     * load_more_load_end_view, load_more_load_fail_view and load_more_loading_view take 2131364384
     * to 2131364386, and the plain loading at 2131364387 follows them. "load_more" sorts before
     * "loading" because '_' is lower than 'i'.
     */
    public static final int load_more_load_end_view = 2131364384;
    public static final int load_more_load_fail_view = 2131364385;
    public static final int load_more_loading_view = 2131364386;
    public static final int loading = 2131364387;
    public static final int loading_progress = 2131364389;
    public static final int loading_text = 2131364390;
    public static final int loading_view = 2131364391;
    public static final int longImg = 2131364393;
    public static final int lottie_layer_name = 2131364397;
    public static final int lv_content = 2131364417;
    public static final int main_bg = 2131364448;
    public static final int manualOnly = 2131364454;
    public static final int masked = 2131364461;
    public static final int match_parent = 2131364463;
    public static final int mcv_pager = 2131364484;
    /**
     * The thirty-two md_ names fill 2131364485 to 2131364516 with no gap, from
     * md_buttonDefaultNegative to md_titleFrame.
     */
    public static final int md_buttonDefaultNegative = 2131364485;
    public static final int md_buttonDefaultNeutral = 2131364486;
    public static final int md_buttonDefaultPositive = 2131364487;
    /**
     * For each colour channel here, Label is the channel id + 1 and Value is + 2. md_colorA
     * 2131364488/489/490, md_colorB 491/492/493, md_colorG 495/496/497, md_colorR 499/500/501. The
     * channel bases themselves are not evenly spaced, because md_colorChooserCustomFrame (494) and
     * md_colorIndicator (498) sort between them.
     */
    public static final int md_colorA = 2131364488;
    public static final int md_colorALabel = 2131364489;
    public static final int md_colorAValue = 2131364490;
    public static final int md_colorB = 2131364491;
    public static final int md_colorBLabel = 2131364492;
    public static final int md_colorBValue = 2131364493;
    public static final int md_colorChooserCustomFrame = 2131364494;
    public static final int md_colorG = 2131364495;
    public static final int md_colorGLabel = 2131364496;
    public static final int md_colorGValue = 2131364497;
    public static final int md_colorIndicator = 2131364498;
    public static final int md_colorR = 2131364499;
    public static final int md_colorRLabel = 2131364500;
    public static final int md_colorRValue = 2131364501;
    public static final int md_content = 2131364502;
    public static final int md_contentListViewFrame = 2131364503;
    public static final int md_contentRecyclerView = 2131364504;
    public static final int md_contentScrollView = 2131364505;
    public static final int md_control = 2131364506;
    public static final int md_customViewFrame = 2131364507;
    public static final int md_grid = 2131364508;
    public static final int md_hexInput = 2131364509;
    public static final int md_icon = 2131364510;
    public static final int md_label = 2131364511;
    public static final int md_minMax = 2131364512;
    public static final int md_promptCheckbox = 2131364513;
    public static final int md_root = 2131364514;
    public static final int md_title = 2131364515;
    public static final int md_titleFrame = 2131364516;
    public static final int media_actions = 2131364526;
    public static final int memberItem = 2131364553;
    public static final int message = 2131364554;
    public static final int middle = 2131364555;
    public static final int min = 2131364556;
    public static final int mini = 2131364557;
    public static final int mobile_img_top_left = 2131364559;
    public static final int mode_fixed = 2131364560;
    public static final int mode_scrollable = 2131364561;
    public static final int module_pay_open = 2131364563;
    public static final int module_resource_common_base_adatper_hepler = 2131364564;
    /**
     * monday (2131364568) and month (2131364569) are adjacent only because they share the prefix
     * "mon"; their closeness reflects no relation between a day and a month.
     */
    public static final int monday = 2131364568;
    public static final int month = 2131364569;
    /**
     * The six month_ names fill 2131364570 to 2131364575, so month_navigation_next (2131364573)
     * and month_navigation_previous (2131364574) are adjacent.
     */
    public static final int month_grid = 2131364570;
    public static final int month_navigation_bar = 2131364571;
    public static final int month_navigation_fragment_toggle = 2131364572;
    public static final int month_navigation_next = 2131364573;
    public static final int month_navigation_previous = 2131364574;
    public static final int month_title = 2131364575;
    public static final int motion_base = 2131364582;
    /**
     * The twenty-one mtrl_ names run without a gap from 2131364586 to 2131364606.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131364586;
    public static final int mtrl_calendar_days_of_week = 2131364587;
    public static final int mtrl_calendar_frame = 2131364588;
    public static final int mtrl_calendar_main_pane = 2131364589;
    public static final int mtrl_calendar_months = 2131364590;
    public static final int mtrl_calendar_selection_frame = 2131364591;
    public static final int mtrl_calendar_text_input_frame = 2131364592;
    public static final int mtrl_calendar_year_selector_frame = 2131364593;
    public static final int mtrl_card_checked_layer_id = 2131364594;
    public static final int mtrl_child_content_container = 2131364595;
    public static final int mtrl_internal_children_alpha_tag = 2131364596;
    public static final int mtrl_motion_snapshot_view = 2131364597;
    public static final int mtrl_picker_fullscreen = 2131364598;
    public static final int mtrl_picker_header = 2131364599;
    public static final int mtrl_picker_header_selection_text = 2131364600;
    public static final int mtrl_picker_header_title_and_selection = 2131364601;
    public static final int mtrl_picker_header_toggle = 2131364602;
    public static final int mtrl_picker_text_input_date = 2131364603;
    public static final int mtrl_picker_text_input_range_end = 2131364604;
    public static final int mtrl_picker_text_input_range_start = 2131364605;
    public static final int mtrl_picker_title_text = 2131364606;
    public static final int multipleStatusView = 2131364610;
    public static final int multiply = 2131364611;
    public static final int myGridView = 2131364613;
    public static final int my_gridview = 2131364614;
    public static final int name = 2131364619;
    public static final int navigation_header_container = 2131364627;
    public static final int never = 2131364629;
    public static final int new_tag = 2131364631;
    public static final int no_network = 2131364641;
    public static final int no_network_retry_view = 2131364643;
    public static final int no_network_view = 2131364644;
    public static final int no_network_view_img = 2131364645;
    public static final int no_network_view_tv = 2131364646;
    public static final int none = 2131364649;
    public static final int normal = 2131364652;
    public static final int notification = 2131364654;
    public static final int notification_background = 2131364655;
    public static final int notification_main_column = 2131364659;
    public static final int notification_main_column_container = 2131364660;
    /**
     * The seven np_ pickers fill 2131364667 to 2131364673 in alphabetical order: date, day, hour,
     * minute, month, period, year. month therefore lies between minute and period, not next to day
     * or year.
     */
    public static final int np_date = 2131364667;
    public static final int np_day = 2131364668;
    public static final int np_hour = 2131364669;
    public static final int np_minute = 2131364670;
    public static final int np_month = 2131364671;
    public static final int np_period = 2131364672;
    public static final int np_year = 2131364673;
    public static final int off = 2131364676;
    public static final int on = 2131364677;
    public static final int onAttachStateChangeListener = 2131364678;
    public static final int onDateChanged = 2131364679;
    /**
     * options1 to options3 are 2131364687 to 2131364689, so options1 + (n - 1) gives optionsn for
     * n = 1 to 3. optionspicker follows at 2131364690 because digits sort below letters.
     */
    public static final int options1 = 2131364687;
    public static final int options2 = 2131364688;
    public static final int options3 = 2131364689;
    public static final int optionspicker = 2131364690;
    public static final int other_months = 2131364714;
    public static final int out_of_range = 2131364715;
    public static final int outline = 2131364718;
    public static final int outmost_container = 2131364719;
    public static final int packed = 2131364721;
    public static final int parallax = 2131364728;
    public static final int parent = 2131364729;
    public static final int parentPanel = 2131364730;
    public static final int parentRelative = 2131364731;
    public static final int parent_matrix = 2131364732;
    public static final int password_toggle = 2131364733;
    public static final int path = 2131364736;
    public static final int pathRelative = 2131364737;
    /**
     * The pay names are not one unbroken run. payContent is 2131364751 and payHomeBody is
     * 2131364754. payService_hasrefund (2131364767) follows payServiceTitleItem (2131364766)
     * because 'T' (84) sorts below '_' (95), and the lowercase pay_btn (2131364769) and pay_txt
     * (2131364773) come last.
     */
    public static final int payBody = 2131364747;
    public static final int payBodyPosition = 2131364748;
    public static final int payBtn = 2131364749;
    public static final int payBtnArrow = 2131364750;
    public static final int payContent = 2131364751;
    public static final int payHomeBody = 2131364754;
    public static final int payLongServiceTime = 2131364755;
    public static final int payLongServiceTxt = 2131364756;
    public static final int payLongServiceWay = 2131364757;
    public static final int payMeBody = 2131364759;
    public static final int payPhoneConsult = 2131364760;
    public static final int payPrivilegeServiceBody = 2131364761;
    public static final int payServiceLayout = 2131364762;
    public static final int payServiceMoneyItem = 2131364763;
    public static final int payServiceProtocol = 2131364764;
    public static final int payServiceTimeItem = 2131364765;
    public static final int payServiceTitleItem = 2131364766;
    public static final int payService_hasrefund = 2131364767;
    public static final int payTitle = 2131364768;
    public static final int pay_btn = 2131364769;
    public static final int pay_txt = 2131364773;
    public static final int percent = 2131364778;
    public static final int phoneLayout = 2131364783;
    public static final int phoneNum = 2131364784;
    /**
     * The nine picture_ names fill 2131364792 to 2131364800 without a gap.
     */
    public static final int picture_cancel = 2131364792;
    public static final int picture_id_preview = 2131364793;
    public static final int picture_left_back = 2131364794;
    public static final int picture_recycler = 2131364795;
    public static final int picture_title = 2131364796;
    public static final int picture_tv_cancel = 2131364797;
    public static final int picture_tv_ok = 2131364798;
    public static final int picture_tv_photo = 2131364799;
    public static final int picture_tv_video = 2131364800;
    public static final int pin = 2131364801;
    public static final int playbackView = 2131364804;
    public static final int popup_dialog_button_cancel = 2131364811;
    public static final int popup_dialog_button_ok = 2131364812;
    public static final int popup_dialog_message = 2131364813;
    public static final int popup_dialog_prompt_button = 2131364814;
    public static final int popup_dialog_title = 2131364815;
    public static final int popuplayout = 2131364816;
    public static final int portrait = 2131364817;
    public static final int position = 2131364818;
    public static final int postLayout = 2131364820;
    public static final int poster = 2131364821;
    public static final int press_to_speech_btn = 2131364823;
    public static final int preview_image = 2131364826;
    public static final int preview_pager = 2131364827;
    public static final int prg_dialog_version = 2131364831;
    public static final int progress_circular = 2131364849;
    public static final int progress_horizontal = 2131364850;
    public static final int progressbar = 2131364851;
    /**
     * pullDownFromTop through pullUpFromBottom take 2131364853 to 2131364856. The pull_to_refresh_
     * names start at 2131364858, so 2131364857 is unused between the two runs.
     */
    public static final int pullDownFromTop = 2131364853;
    public static final int pullFromEnd = 2131364854;
    public static final int pullFromStart = 2131364855;
    public static final int pullUpFromBottom = 2131364856;
    public static final int pull_to_refresh_image = 2131364858;
    public static final int pull_to_refresh_progress = 2131364859;
    public static final int pull_to_refresh_sub_text = 2131364860;
    public static final int pull_to_refresh_text = 2131364861;
    public static final int radio = 2131364870;
    /**
     * The rc_ names are the largest run with one prefix: 184 constants between 2131364905 and
     * 2131365150, a span of 246 numbers, so 62 numbers in that stretch belong to no rc_ name.
     */
    public static final int rc_ac_btn_download_button = 2131364905;
    public static final int rc_ac_iv_file_type_image = 2131364906;
    public static final int rc_ac_layout_preview_container = 2131364907;
    public static final int rc_ac_ll_base_title = 2131364908;
    public static final int rc_ac_ll_content_container = 2131364909;
    public static final int rc_ac_ll_download_file_detail_info = 2131364910;
    public static final int rc_ac_tv_file_name = 2131364911;
    public static final int rc_ac_tv_file_size = 2131364912;
    public static final int rc_action_bar_back = 2131364913;
    public static final int rc_action_bar_ok = 2131364914;
    public static final int rc_action_bar_title = 2131364915;
    public static final int rc_audio_state_image = 2131364916;
    public static final int rc_audio_state_text = 2131364917;
    public static final int rc_audio_timer = 2131364918;
    public static final int rc_base_container = 2131364919;
    /**
     * rc_btn_cancel and rc_btn_ok (2131364921, 2131364922) are distinct from rc_cs_btn_cancel and
     * rc_cs_btn_ok (2131364945, 2131364946), and all four differ from the top-level btn_cancel and
     * btn_confirm. rc_base_container is 2131364919, so 2131364920 is unused before rc_btn_cancel.
     */
    public static final int rc_btn_cancel = 2131364921;
    public static final int rc_btn_ok = 2131364922;
    public static final int rc_checkbox = 2131364923;
    public static final int rc_cl_content = 2131364924;
    public static final int rc_close_button = 2131364925;
    public static final int rc_content = 2131364926;
    public static final int rc_conversation_content = 2131364927;
    public static final int rc_conversation_date = 2131364928;
    public static final int rc_conversation_item = 2131364929;
    public static final int rc_conversation_list = 2131364930;
    public static final int rc_conversation_no_disturb = 2131364931;
    public static final int rc_conversation_portrait = 2131364932;
    public static final int rc_conversation_portrait_rl = 2131364933;
    public static final int rc_conversation_read_receipt = 2131364936;
    public static final int rc_conversation_title = 2131364937;
    public static final int rc_conversation_unread = 2131364938;
    public static final int rc_conversation_unread_bg = 2131364939;
    public static final int rc_conversation_unread_count = 2131364940;
    public static final int rc_conversationlist_notice_container = 2131364941;
    public static final int rc_conversationlist_notice_icon_iv = 2131364942;
    public static final int rc_conversationlist_notice_tv = 2131364943;
    public static final int rc_count_down = 2131364944;
    /**
     * The seventeen rc_cs_ names fill 2131364945 to 2131364961 without a gap, from
     * rc_cs_btn_cancel to rc_cs_yes_no.
     */
    public static final int rc_cs_btn_cancel = 2131364945;
    public static final int rc_cs_btn_ok = 2131364946;
    public static final int rc_cs_btn_select = 2131364947;
    public static final int rc_cs_evaluate_content = 2131364948;
    public static final int rc_cs_group_checkBox = 2131364949;
    public static final int rc_cs_group_dialog_listView = 2131364950;
    public static final int rc_cs_msg = 2131364951;
    public static final int rc_cs_resolved = 2131364952;
    public static final int rc_cs_resolved_or_not = 2131364953;
    public static final int rc_cs_resolving = 2131364954;
    public static final int rc_cs_rootView = 2131364955;
    public static final int rc_cs_stars = 2131364956;
    public static final int rc_cs_tv_divide = 2131364957;
    public static final int rc_cs_tv_group_name = 2131364958;
    public static final int rc_cs_tv_title = 2131364959;
    public static final int rc_cs_unresolved = 2131364960;
    public static final int rc_cs_yes_no = 2131364961;
    public static final int rc_destruct_click = 2131364962;
    public static final int rc_destruct_click_hint = 2131364963;
    public static final int rc_detail = 2131364964;
    public static final int rc_dialog_bottom_container = 2131364965;
    public static final int rc_dialog_bottom_item_cancel = 2131364966;
    public static final int rc_dialog_popup_item_name = 2131364967;
    public static final int rc_divider = 2131364968;
    public static final int rc_download_failed = 2131364969;
    public static final int rc_download_progress = 2131364970;
    public static final int rc_duration = 2131364971;
    public static final int rc_edit = 2131364972;
    public static final int rc_edit_text = 2131364973;
    public static final int rc_emoticon_pager_container = 2131364976;
    public static final int rc_emoticon_tab_add = 2131364977;
    public static final int rc_emoticon_tab_iv = 2131364978;
    public static final int rc_emoticon_tab_setting = 2131364979;
    public static final int rc_emotion_scroll_tab = 2131364980;
    public static final int rc_emotion_tab_bar = 2131364981;
    public static final int rc_empty_tv = 2131364982;
    public static final int rc_evaluate_level = 2131364983;
    public static final int rc_ext_attached_info_container = 2131364984;
    public static final int rc_ext_board_container = 2131364985;
    public static final int rc_ext_emoji_item = 2131364986;
    public static final int rc_ext_input_container = 2131364988;
    public static final int rc_ext_plugin_icon = 2131364989;
    public static final int rc_ext_plugin_title = 2131364990;
    public static final int rc_extension = 2131364991;
    public static final int rc_fail_image = 2131364992;
    public static final int rc_gif_preview = 2131364993;
    public static final int rc_gif_progress = 2131364994;
    public static final int rc_gif_txt = 2131364995;
    public static final int rc_image = 2131364996;
    public static final int rc_img = 2131364997;
    public static final int rc_indicator = 2131364998;
    public static final int rc_layout = 2131364999;
    /**
     * The portrait ids are unrelated numbers: rc_conversation_portrait 2131364932,
     * rc_left_portrait 2131365001, rc_portrait 2131365037, rc_right_portrait 2131365057,
     * rc_user_portrait 2131365095. A left/right pair cannot be derived from one another.
     */
    public static final int rc_left_portrait = 2131365001;
    public static final int rc_length = 2131365002;
    public static final int rc_list = 2131365003;
    public static final int rc_list_dialog_popup_options = 2131365004;
    public static final int rc_location = 2131365007;
    public static final int rc_location_content = 2131365008;
    public static final int rc_main = 2131365009;
    public static final int rc_mention_message_count = 2131365010;
    public static final int rc_menu_bar = 2131365011;
    public static final int rc_menu_container = 2131365012;
    public static final int rc_menu_icon = 2131365013;
    public static final int rc_menu_title = 2131365014;
    public static final int rc_message = 2131365015;
    public static final int rc_message_list = 2131365016;
    /**
     * rc_msg (2131365017) and the ten rc_msg_ names after it fill 2131365017 to 2131365027 without
     * a gap.
     */
    public static final int rc_msg = 2131365017;
    public static final int rc_msg_canceled = 2131365018;
    public static final int rc_msg_iv_file_type_image = 2131365019;
    public static final int rc_msg_iv_reference = 2131365020;
    public static final int rc_msg_pb_file_upload_progress = 2131365021;
    public static final int rc_msg_tv_file_name = 2131365022;
    public static final int rc_msg_tv_file_size = 2131365023;
    public static final int rc_msg_tv_reference_content = 2131365024;
    public static final int rc_msg_tv_reference_file_name = 2131365025;
    public static final int rc_msg_tv_reference_name = 2131365026;
    public static final int rc_msg_tv_reference_send_content = 2131365027;
    public static final int rc_new_message_number = 2131365028;
    public static final int rc_notification_container = 2131365029;
    public static final int rc_pb_translating = 2131365033;
    public static final int rc_photoView = 2131365034;
    public static final int rc_phrases_tv = 2131365035;
    public static final int rc_popup_bg = 2131365036;
    public static final int rc_portrait = 2131365037;
    public static final int rc_pre_progress = 2131365038;
    public static final int rc_progress = 2131365039;
    public static final int rc_rating_bar = 2131365040;
    public static final int rc_read_receipt = 2131365041;
    public static final int rc_read_receipt_request = 2131365042;
    public static final int rc_read_receipt_status = 2131365043;
    public static final int rc_reference_cancel = 2131365044;
    public static final int rc_reference_content = 2131365045;
    public static final int rc_reference_root_view = 2131365046;
    public static final int rc_reference_sender_name = 2131365047;
    public static final int rc_reference_vertical_mark = 2131365048;
    public static final int rc_reference_window_text = 2131365049;
    public static final int rc_refresh = 2131365050;
    public static final int rc_refresh_progress = 2131365051;
    public static final int rc_resolve_progress = 2131365056;
    public static final int rc_right_portrait = 2131365057;
    public static final int rc_scroll = 2131365059;
    public static final int rc_scroll_item = 2131365060;
    public static final int rc_search = 2131365061;
    public static final int rc_selected = 2131365062;
    public static final int rc_sidebar = 2131365063;
    /**
     * The twelve rc_sight_ names fill 2131365064 to 2131365075 without a gap. The three
     * download_failed names share the middle of that run at 2131365065 to 2131365067.
     */
    public static final int rc_sight_download_close = 2131365064;
    public static final int rc_sight_download_failed_iv_reminder = 2131365065;
    public static final int rc_sight_download_failed_reminder = 2131365066;
    public static final int rc_sight_download_failed_tv_reminder = 2131365067;
    public static final int rc_sight_download_progress = 2131365068;
    public static final int rc_sight_duration = 2131365069;
    public static final int rc_sight_operation = 2131365070;
    public static final int rc_sight_operation_icon = 2131365071;
    public static final int rc_sight_progress = 2131365072;
    public static final int rc_sight_record_bottom = 2131365073;
    public static final int rc_sight_tag = 2131365074;
    public static final int rc_sight_thumb = 2131365075;
    public static final int rc_start_download = 2131365076;
    public static final int rc_sub_menu_divider_line = 2131365077;
    public static final int rc_sub_menu_title = 2131365078;
    public static final int rc_submit_button = 2131365079;
    public static final int rc_submit_message = 2131365080;
    public static final int rc_switch_button = 2131365081;
    public static final int rc_switch_divider = 2131365082;
    public static final int rc_text = 2131365083;
    public static final int rc_time = 2131365084;
    public static final int rc_title = 2131365085;
    public static final int rc_title_bar = 2131365086;
    public static final int rc_title_layout = 2131365087;
    public static final int rc_translated_text = 2131365089;
    public static final int rc_txt = 2131365091;
    public static final int rc_unread_message_count = 2131365093;
    public static final int rc_user_name = 2131365094;
    public static final int rc_user_portrait = 2131365095;
    public static final int rc_v_edit = 2131365097;
    public static final int rc_view_pager = 2131365098;
    public static final int rc_voice = 2131365099;
    public static final int rc_voice_bg = 2131365100;
    public static final int rc_voice_download_error = 2131365101;
    public static final int rc_voice_send = 2131365102;
    public static final int rc_voice_unread = 2131365103;
    /**
     * rc_voice_unread is 2131365103 and rc_warning is 2131365145, so the 41 numbers between them
     * belong to no constant in this class.
     */
    public static final int rc_warning = 2131365145;
    public static final int rc_web_download_failed = 2131365146;
    public static final int rc_web_download_text = 2131365147;
    public static final int rc_web_progress = 2131365148;
    public static final int rc_web_progressbar = 2131365149;
    public static final int rc_webview = 2131365150;
    /**
     * rectangles is 2131365191 and recyclerView is 2131365194, and rel_bar jumps to 2131365234.
     * Adjacent names can be dozens of numbers apart.
     */
    public static final int rectangles = 2131365191;
    public static final int recyclerView = 2131365194;
    public static final int rel_bar = 2131365234;
    public static final int rel_bar_list = 2131365235;
    public static final int rel_bg = 2131365236;
    public static final int rel_diet_null = 2131365272;
    public static final int rel_expand = 2131365283;
    public static final int rel_goods = 2131365289;
    public static final int rel_goods_photo = 2131365290;
    public static final int rel_group_intro = 2131365292;
    public static final int rel_imageTitle = 2131365313;
    public static final int rel_more = 2131365324;
    public static final int rel_open = 2131365335;
    public static final int rel_payLongServiceTxt = 2131365340;
    public static final int rel_phone_call = 2131365342;
    public static final int rel_shortvideo = 2131365364;
    public static final int rel_title = 2131365385;
    public static final int rel_top = 2131365389;
    public static final int replay_text = 2131365407;
    public static final int restart = 2131365409;
    public static final int retry_btn = 2131365413;
    public static final int retry_layout = 2131365415;
    public static final int reverse = 2131365422;
    public static final int reverseSawtooth = 2131365423;
    public static final int right = 2131365430;
    public static final int right_icon = 2131365440;
    public static final int right_side = 2131365441;
    public static final int right_wheel = 2131365444;
    public static final int rl_actionbar = 2131365453;
    public static final int rl_alipay = 2131365461;
    public static final int rl_auth_guiji = 2131365462;
    public static final int rl_auth_weitai = 2131365463;
    public static final int rl_btn = 2131365482;
    /**
     * rl_btn is 2131365482, and rl_btn1 to rl_btn3 are 2131365483 to 2131365485, the same
     * bare-name-then-digits pattern as chip and chip1 to chip3.
     */
    public static final int rl_btn1 = 2131365483;
    public static final int rl_btn2 = 2131365484;
    public static final int rl_btn3 = 2131365485;
    public static final int rl_buy = 2131365487;
    public static final int rl_call = 2131365488;
    public static final int rl_cancel = 2131365489;
    public static final int rl_choose_photo = 2131365509;
    public static final int rl_content = 2131365519;
    public static final int rl_data_no = 2131365522;
    public static final int rl_delete = 2131365525;
    public static final int rl_diet_delete = 2131365535;
    public static final int rl_dietrecord_itemcamera = 2131365540;
    public static final int rl_dietrecord_itemeditor = 2131365541;
    public static final int rl_dietrecord_itemtime = 2131365542;
    public static final int rl_exit = 2131365553;
    public static final int rl_icon = 2131365617;
    public static final int rl_image = 2131365619;
    public static final int rl_img_second = 2131365626;
    public static final int rl_input = 2131365634;
    public static final int rl_nodata = 2131365724;
    public static final int rl_ok = 2131365729;
    public static final int rl_pkg = 2131365751;
    public static final int rl_popup_dialog_prompt_message = 2131365754;
    public static final int rl_popup_dialog_title = 2131365755;
    public static final int rl_price1 = 2131365761;
    public static final int rl_progress = 2131365763;
    public static final int rl_reload = 2131365776;
    public static final int rl_sight_download = 2131365803;
    public static final int rl_take_photo = 2131365808;
    public static final int rl_time_quantum = 2131365818;
    public static final int rl_title = 2131365819;
    public static final int rl_title_time = 2131365821;
    public static final int rl_top = 2131365823;
    public static final int rl_type_one = 2131365831;
    public static final int rl_wechat = 2131365847;
    /**
     * rootView (2131365858), rootViewBg (2131365859) and root_layout (2131365860) are three
     * different ids; the camelCase pair comes first because 'V' sorts below '_'.
     */
    public static final int rootView = 2131365858;
    public static final int rootViewBg = 2131365859;
    public static final int root_layout = 2131365860;
    public static final int rotate = 2131365862;
    public static final int rounded = 2131365864;
    public static final int row_index_key = 2131365865;
    public static final int rv_diet = 2131365875;
    public static final int rv_topbar = 2131365888;
    public static final int safy_webview = 2131365890;
    public static final int saturday = 2131365893;
    public static final int saveLayout = 2131365897;
    public static final int save_non_transition_alpha = 2131365899;
    public static final int save_overlay_view = 2131365900;
    public static final int sawtooth = 2131365902;
    public static final int sb_switch = 2131365903;
    public static final int scale = 2131365905;
    public static final int screen = 2131365915;
    public static final int scroll = 2131365916;
    public static final int scrollIndicatorDown = 2131365919;
    public static final int scrollIndicatorUp = 2131365920;
    public static final int scrollView = 2131365921;
    public static final int scroll_layout = 2131365922;
    public static final int scrollable = 2131365924;
    public static final int scrollview = 2131365925;
    public static final int search_badge = 2131365928;
    public static final int search_bar = 2131365929;
    public static final int search_button = 2131365932;
    public static final int search_close_btn = 2131365933;
    public static final int search_edit_frame = 2131365934;
    public static final int search_go_btn = 2131365935;
    public static final int search_mag_icon = 2131365940;
    public static final int search_plate = 2131365941;
    public static final int search_src_text = 2131365943;
    public static final int search_voice_btn = 2131365944;
    public static final int second = 2131365945;
    public static final int seeker = 2131365949;
    public static final int select_bar_layout = 2131365950;
    public static final int select_dialog_listview = 2131365951;
    public static final int selected = 2131365952;
    public static final int serviceAllPriceRv = 2131365964;
    public static final int serviceHistoryRv = 2131365965;
    public static final int serviceHistoryTitle = 2131365966;
    public static final int shortcut = 2131365981;
    public static final int showCustom = 2131365986;
    public static final int showHome = 2131365987;
    public static final int showTitle = 2131365989;
    public static final int sightList = 2131365993;
    public static final int sin = 2131365997;
    public static final int slide = 2131366009;
    /**
     * This run repeats the thirteen big_ endings at big_ + 3937, then adds
     * small_view_progress_bottom at 2131366023, which has no big_ counterpart. Code mirroring the
     * big layout has nothing to map that last id to.
     */
    public static final int small_bottom = 2131366010;
    public static final int small_img_change = 2131366011;
    public static final int small_img_play = 2131366012;
    public static final int small_img_top_left = 2131366013;
    public static final int small_layout = 2131366014;
    public static final int small_layout_bg = 2131366015;
    public static final int small_seekbar = 2131366016;
    public static final int small_time = 2131366017;
    public static final int small_time_current = 2131366018;
    public static final int small_top_bar = 2131366019;
    public static final int small_txt_title = 2131366020;
    public static final int small_video_container = 2131366021;
    public static final int small_view_progress = 2131366022;
    public static final int small_view_progress_bottom = 2131366023;
    public static final int snackbar_action = 2131366024;
    public static final int snackbar_text = 2131366025;
    public static final int snap = 2131366026;
    public static final int software = 2131366029;
    public static final int spacer = 2131366032;
    public static final int special_effects_controller_view_tag = 2131366033;
    public static final int spline = 2131366036;
    public static final int split_action_bar = 2131366037;
    public static final int sportHistoryBody = 2131366051;
    public static final int spread = 2131366067;
    public static final int spread_inside = 2131366068;
    public static final int square = 2131366069;
    public static final int src_atop = 2131366070;
    public static final int src_in = 2131366071;
    public static final int src_over = 2131366072;
    public static final int srl_tag = 2131366073;
    public static final int standard = 2131366076;
    public static final int start = 2131366078;
    public static final int startHorizontal = 2131366079;
    public static final int startVertical = 2131366082;
    public static final int start_layout = 2131366084;
    public static final int staticLayout = 2131366108;
    public static final int staticPostLayout = 2131366109;
    public static final int status_bar_latest_event_content = 2131366125;
    public static final int statusbar_view = 2131366126;
    public static final int statusbarutil_fake_status_bar_view = 2131366127;
    public static final int statusbarutil_translucent_view = 2131366128;
    public static final int stop = 2131366131;
    public static final int stretch = 2131366133;
    public static final int submenuarrow = 2131366135;
    public static final int submit_area = 2131366137;
    public static final int summary = 2131366146;
    public static final int sunday = 2131366149;
    public static final int sure = 2131366150;
    public static final int surface_container = 2131366152;
    public static final int surface_view = 2131366153;
    public static final int tabMode = 2131366180;
    public static final int tab_item_indicator = 2131366181;
    public static final int tab_item_text = 2131366182;
    /**
     * The tag_ names fill 2131366190 to 2131366206, except that 2131366195 to 2131366197 are
     * unused between tag_first (2131366194) and tag_on_apply_window_listener (2131366198).
     */
    public static final int tag_accessibility_actions = 2131366190;
    public static final int tag_accessibility_clickable_spans = 2131366191;
    public static final int tag_accessibility_heading = 2131366192;
    public static final int tag_accessibility_pane_title = 2131366193;
    public static final int tag_first = 2131366194;
    public static final int tag_on_apply_window_listener = 2131366198;
    public static final int tag_on_receive_content_listener = 2131366199;
    public static final int tag_on_receive_content_mime_types = 2131366200;
    public static final int tag_screen_reader_focusable = 2131366201;
    public static final int tag_state_description = 2131366202;
    public static final int tag_transition_group = 2131366203;
    public static final int tag_unhandled_key_event_manager = 2131366204;
    public static final int tag_unhandled_key_listeners = 2131366205;
    public static final int tag_window_insets_animation_callback = 2131366206;
    public static final int tb_left = 2131366222;
    public static final int tb_right = 2131366223;
    /**
     * The four test_ names come in two pairs, 2131366235/2131366236 and 2131366242/2131366243,
     * with five numbers unused between them.
     */
    public static final int test_checkbox_android_button_tint = 2131366235;
    public static final int test_checkbox_app_button_tint = 2131366236;
    public static final int test_radiobutton_android_button_tint = 2131366242;
    public static final int test_radiobutton_app_button_tint = 2131366243;
    public static final int text = 2131366246;
    /**
     * text1 is 2131366247 but text2 is 2131366252, five apart, so text1 + 1 is not text2.
     */
    public static final int text1 = 2131366247;
    public static final int text2 = 2131366252;
    public static final int textSpacerNoButtons = 2131366261;
    public static final int textSpacerNoTitle = 2131366262;
    public static final int textWatcher = 2131366273;
    public static final int text_content = 2131366282;
    public static final int text_delivery = 2131366283;
    public static final int text_diet = 2131366285;
    public static final int text_input_end_icon = 2131366293;
    public static final int text_input_start_icon = 2131366295;
    public static final int text_num_good = 2131366298;
    public static final int text_num_play = 2131366301;
    public static final int text_share = 2131366314;
    public static final int text_title = 2131366323;
    /**
     * The six textinput_ names fill 2131366329 to 2131366334 without a gap, and texture_view
     * follows at 2131366335.
     */
    public static final int textinput_counter = 2131366329;
    public static final int textinput_error = 2131366330;
    public static final int textinput_helper_text = 2131366331;
    public static final int textinput_placeholder = 2131366332;
    public static final int textinput_prefix_text = 2131366333;
    public static final int textinput_suffix_text = 2131366334;
    public static final int texture_view = 2131366335;
    public static final int thursday = 2131366342;
    public static final int time = 2131366343;
    public static final int timepicker = 2131366350;
    public static final int title = 2131366352;
    public static final int titleBack = 2131366355;
    public static final int titleBg = 2131366357;
    public static final int titleDividerNoCustom = 2131366358;
    public static final int titleLeftLine = 2131366359;
    public static final int titleName = 2131366360;
    public static final int titleRightImg = 2131366361;
    public static final int titleRightLine = 2131366362;
    public static final int titleRightText = 2131366363;
    public static final int title_template = 2131366376;
    public static final int tool_bar_left = 2131366388;
    public static final int tool_bar_middle = 2131366389;
    public static final int tool_bar_middle_typing = 2131366390;
    public static final int tool_bar_right = 2131366391;
    public static final int top = 2131366394;
    public static final int topPanel = 2131366395;
    public static final int total = 2131366404;
    public static final int touch_outside = 2131366413;
    /**
     * The five transition_ names fill 2131366417 to 2131366421, and translucent_view follows
     * directly at 2131366422.
     */
    public static final int transition_current_scene = 2131366417;
    public static final int transition_layout_save = 2131366418;
    public static final int transition_position = 2131366419;
    public static final int transition_scene_layoutid_cache = 2131366420;
    public static final int transition_transform = 2131366421;
    public static final int translucent_view = 2131366422;
    public static final int triangle = 2131366429;
    public static final int tuesday = 2131366435;
    public static final int tvCamera = 2131366438;
    public static final int tvCheck = 2131366439;
    public static final int tvTitle = 2131366455;
    public static final int tv_album = 2131366465;
    public static final int tv_ask_doctor = 2131366467;
    public static final int tv_brightness = 2131366508;
    public static final int tv_cancel = 2131366523;
    public static final int tv_confirm = 2131366536;
    public static final int tv_content = 2131366537;
    public static final int tv_content_message = 2131366538;
    public static final int tv_current = 2131366541;
    public static final int tv_date = 2131366545;
    public static final int tv_date_time = 2131366546;
    public static final int tv_detail_star_prompt = 2131366550;
    public static final int tv_diet_time = 2131366552;
    public static final int tv_divider_message = 2131366553;
    public static final int tv_docotor_name = 2131366556;
    public static final int tv_duration = 2131366566;
    public static final int tv_empty = 2131366569;
    public static final int tv_expand_detail = 2131366572;
    /**
     * The tv_ time labels are ordered by the number word's spelling: tv_five_time 2131366573,
     * tv_four_time 2131366583, tv_one_time 2131366695, tv_six_time 2131366745, tv_three_time
     * 2131366783, tv_two_time 2131366813. tv_one_time is larger than tv_five_time, so sorting
     * these ids does not give slot order.
     */
    public static final int tv_five_time = 2131366573;
    public static final int tv_folder_name = 2131366574;
    public static final int tv_four_time = 2131366583;
    public static final int tv_img_size = 2131366620;
    public static final int tv_isGif = 2131366631;
    public static final int tv_know = 2131366642;
    public static final int tv_left = 2131366644;
    public static final int tv_long_chart = 2131366666;
    public static final int tv_middle = 2131366684;
    public static final int tv_nav_sub_title = 2131366690;
    public static final int tv_nav_title = 2131366691;
    public static final int tv_ok = 2131366694;
    public static final int tv_one_time = 2131366695;
    public static final int tv_order_content = 2131366697;
    public static final int tv_period = 2131366711;
    public static final int tv_progress = 2131366719;
    public static final int tv_prompt = 2131366720;
    public static final int tv_receiver_fire = 2131366723;
    public static final int tv_send = 2131366737;
    public static final int tv_sight = 2131366742;
    public static final int tv_sign = 2131366743;
    public static final int tv_six_time = 2131366745;
    /**
     * tv_soft_0 to tv_soft_9 fill 2131366747 to 2131366756, so within this run digit d is
     * tv_soft_0 + d; for 7 that is 2131366754, which is tv_soft_7. tv_soft_dot (2131366757) and
     * tv_soft_ok (2131366758) follow. The rule holds only because every suffix is a single digit;
     * compare the accessibility_custom_action names.
     */
    public static final int tv_soft_0 = 2131366747;
    public static final int tv_soft_1 = 2131366748;
    public static final int tv_soft_2 = 2131366749;
    public static final int tv_soft_3 = 2131366750;
    public static final int tv_soft_4 = 2131366751;
    public static final int tv_soft_5 = 2131366752;
    public static final int tv_soft_6 = 2131366753;
    public static final int tv_soft_7 = 2131366754;
    public static final int tv_soft_8 = 2131366755;
    public static final int tv_soft_9 = 2131366756;
    public static final int tv_soft_dot = 2131366757;
    public static final int tv_soft_ok = 2131366758;
    public static final int tv_sport_spec = 2131366761;
    public static final int tv_sport_time = 2131366762;
    public static final int tv_sport_type = 2131366763;
    /**
     * The four tv_sugar names take 2131366766 to 2131366769 in the order one, two, value_one,
     * value_two, so a label and its value are two apart, not adjacent.
     */
    public static final int tv_sugar_one = 2131366766;
    public static final int tv_sugar_two = 2131366767;
    public static final int tv_sugar_value_one = 2131366768;
    public static final int tv_sugar_value_two = 2131366769;
    public static final int tv_three_time = 2131366783;
    public static final int tv_time = 2131366784;
    public static final int tv_title = 2131366800;
    public static final int tv_title_time = 2131366807;
    public static final int tv_title_txt = 2131366810;
    public static final int tv_two_time = 2131366813;
    public static final int tv_txt = 2131366814;
    public static final int tv_unit = 2131366819;
    public static final int tv_unread = 2131366820;
    public static final int tv_value = 2131366828;
    public static final int tv_volume = 2131366839;
    public static final int txt1 = 2131366847;
    public static final int txt2 = 2131366848;
    public static final int txt3 = 2131366849;
    public static final int txtContent = 2131366850;
    public static final int txtDiscount = 2131366851;
    public static final int txtMonth = 2131366854;
    public static final int txtMonthLayout = 2131366855;
    public static final int txtMonthPrice = 2131366856;
    public static final int txtName = 2131366857;
    public static final int txtNum = 2131366860;
    public static final int txtOldPrice = 2131366861;
    public static final int txtPrice = 2131366862;
    /**
     * The txtRow names fill 2131366863 to 2131366873, but there is no txtRow42. The imgRow formula
     * holds up to txtRow41 (2131366863 + 9 = 2131366872). After that it breaks: txtRow43 is
     * 2131366873, where the formula gives 2131366874.
     */
    public static final int txtRow11 = 2131366863;
    public static final int txtRow12 = 2131366864;
    public static final int txtRow13 = 2131366865;
    public static final int txtRow21 = 2131366866;
    public static final int txtRow22 = 2131366867;
    public static final int txtRow23 = 2131366868;
    public static final int txtRow31 = 2131366869;
    public static final int txtRow32 = 2131366870;
    public static final int txtRow33 = 2131366871;
    public static final int txtRow41 = 2131366872;
    public static final int txtRow43 = 2131366873;
    public static final int txtTitleName = 2131366875;
    public static final int txt_after_value = 2131366910;
    /**
     * txt_audio_1 to txt_audio_3 are consecutive at 2131366921 to 2131366923.
     */
    public static final int txt_audio_1 = 2131366921;
    public static final int txt_audio_2 = 2131366922;
    public static final int txt_audio_3 = 2131366923;
    public static final int txt_call = 2131366945;
    public static final int txt_check_all = 2131366974;
    public static final int txt_city = 2131366976;
    public static final int txt_content = 2131366994;
    public static final int txt_content1 = 2131366995;
    public static final int txt_content2 = 2131366996;
    public static final int txt_content3 = 2131366997;
    public static final int txt_dialog_version = 2131367025;
    public static final int txt_dialog_version_title = 2131367026;
    public static final int txt_diet_detail_period = 2131367028;
    public static final int txt_diet_detail_remark_content = 2131367029;
    public static final int txt_diet_detail_remark_tag_egg = 2131367031;
    public static final int txt_diet_detail_remark_tag_fruit = 2131367032;
    public static final int txt_diet_detail_remark_tag_main_food = 2131367033;
    public static final int txt_diet_detail_remark_tag_oil = 2131367034;
    public static final int txt_diet_detail_remark_tag_vegetable = 2131367035;
    public static final int txt_dietrecord_timenote = 2131367045;
    public static final int txt_district = 2131367049;
    public static final int txt_frist_line = 2131367161;
    public static final int txt_get_type1 = 2131367164;
    public static final int txt_get_type2 = 2131367165;
    public static final int txt_goods_name = 2131367173;
    public static final int txt_health_empty = 2131367201;
    public static final int txt_how = 2131367206;
    public static final int txt_include_title_option = 2131367210;
    public static final int txt_include_title_title = 2131367213;
    public static final int txt_item_teach_article_comment_content = 2131367251;
    public static final int txt_item_teach_article_top = 2131367254;
    public static final int txt_left_btn = 2131367259;
    /**
     * These two names differ by one letter and point to adjacent ids (2131367277, 2131367278).
     * Using the wrong one compiles and addresses the other view.
     */
    public static final int txt_listitem_diethistory_content_have_photo = 2131367277;
    public static final int txt_listitem_diethistory_content_havet_photo = 2131367278;
    public static final int txt_listitem_diethistory_note = 2131367279;
    public static final int txt_measure_diet_count = 2131367349;
    public static final int txt_mobile_play = 2131367385;
    public static final int txt_more = 2131367386;
    public static final int txt_name = 2131367399;
    public static final int txt_null = 2131367412;
    public static final int txt_null1 = 2131367413;
    public static final int txt_num = 2131367414;
    public static final int txt_open_style = 2131367426;
    public static final int txt_please_choose = 2131367484;
    public static final int txt_pre_value = 2131367489;
    public static final int txt_price = 2131367501;
    public static final int txt_privilege = 2131367503;
    public static final int txt_prompt1 = 2131367513;
    public static final int txt_prompt2 = 2131367514;
    public static final int txt_province = 2131367516;
    public static final int txt_recode_step = 2131367526;
    public static final int txt_retry = 2131367545;
    public static final int txt_second_line = 2131367562;
    public static final int txt_share = 2131367569;
    public static final int txt_teach_article_comment_cancel = 2131367628;
    public static final int txt_teach_article_comment_send = 2131367629;
    public static final int txt_title = 2131367637;
    public static final int txt_unit = 2131367645;
    public static final int txt_weight_measure = 2131367662;
    public static final int unchecked = 2131367701;
    public static final int unfollow = 2131367702;
    public static final int uniform = 2131367703;
    public static final int unlabeled = 2131367714;
    public static final int up = 2131367715;
    public static final int upush_notification_banner = 2131367718;
    public static final int useLogo = 2131367736;
    public static final int v_divider = 2131367759;
    public static final int vertical = 2131367783;
    public static final int video_current_time = 2131367799;
    public static final int video_item = 2131367803;
    public static final int video_quality_wrapper_area = 2131367808;
    public static final int video_view = 2131367813;
    public static final int videoview = 2131367815;
    public static final int videoview_reset = 2131367816;
    public static final int view = 2131367817;
    public static final int view_bg = 2131367829;
    public static final int view_bottom = 2131367830;
    public static final int view_divider = 2131367837;
    public static final int view_divider_1 = 2131367838;
    public static final int view_horizontal = 2131367855;
    public static final int view_line = 2131367856;
    public static final int view_line_2 = 2131367861;
    public static final int view_line_one = 2131367862;
    public static final int view_line_two = 2131367863;
    public static final int view_offset_helper = 2131367868;
    public static final int view_stand = 2131367874;
    /**
     * The three view_tree_ names are consecutive at 2131367889 to 2131367891.
     */
    public static final int view_tree_lifecycle_owner = 2131367889;
    public static final int view_tree_saved_state_registry_owner = 2131367890;
    public static final int view_tree_view_model_store_owner = 2131367891;
    public static final int viewpager = 2131367898;
    public static final int visible = 2131367900;
    public static final int visible_removing_fragment_view_tag = 2131367901;
    public static final int volume_animation = 2131367906;
    public static final int volume_image_tip = 2131367907;
    public static final int volume_progressbar = 2131367908;
    public static final int webview = 2131367933;
    public static final int wednesday = 2131367938;
    public static final int week = 2131367939;
    public static final int wheelview = 2131367946;
    public static final int wide = 2131367951;
    public static final int withText = 2131367952;
    public static final int withinBounds = 2131367953;
    public static final int wrap = 2131367954;
    public static final int wrap_content = 2131367955;
    /**
     * wvPeriod (2131367956) and wvTime (2131367957) come before wv_date because 'P' and 'T' sort
     * below '_'. wvPeriod and wv_period (2131367965) are separate ids.
     */
    public static final int wvPeriod = 2131367956;
    public static final int wvTime = 2131367957;
    /**
     * wv_date is 2131367958 and wv_hour is 2131367960, leaving 2131367959 unused; wv_minute
     * (2131367961) is adjacent to wv_hour, and wv_period jumps to 2131367965.
     */
    public static final int wv_date = 2131367958;
    public static final int wv_hour = 2131367960;
    public static final int wv_minute = 2131367961;
    public static final int wv_period = 2131367965;
    public static final int year = 2131367970;
    public static final int youzan_scrollview = 2131367972;
    public static final int youzan_webview = 2131367973;
    public static final int yz_image = 2131367974;
    public static final int yz_ll_content = 2131367975;
    /**
     * The three yzappsdk_pick_image_channel_ names are consecutive at 2131367976 to 2131367978, in
     * alphabetical order of their endings.
     */
    public static final int yzappsdk_pick_image_channel_record_support = 2131367976;
    public static final int yzappsdk_pick_image_channel_select_from_local = 2131367977;
    public static final int yzappsdk_pick_image_channel_take_photo = 2131367978;
    /**
     * The last and largest value here, 2131367979, is 16115668 below Integer.MAX_VALUE
     * (2147483647), so every constant in this class is a positive int.
     */
    public static final int zero_corner_chip = 2131367979;

    /**
     * Private and empty, so code outside this class cannot create an instance. With the class
     * final and every field static, an instance would carry no state anyway.
     */
    private R$id() {
    }
}
