/*
 * Holds one named int constant per identifier so that other code can refer to these values by name
 * instead of by number. There is no state and no behaviour beyond the values themselves. Every
 * value shown shares the high half 0x7f0a, and the names appear in character-code order, with
 * capitals sorting before lower-case letters.
 */
package com.elvorio.chronos.patient.module_business;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated. Its members are reached statically, as R$id.NAME. The '$' is an ordinary legal
 * character in a Java identifier here, so code that uses these constants must spell the class name
 * with it.
 */
public final class R$id {
  /**
   * Each field is a static final int with a literal initializer, which makes it a constant
   * variable under Java rules. Its value is copied into every class that reads it, and it may be
   * used as a switch case label. If a value here is changed, every class that reads it must be
   * rebuilt, or it keeps the old number.
   */
  public static final int ALT = 0x7f0a0003;

  /**
   * The values are not contiguous. ALT is 0x7f0a0003 and BOTTOM_END is 0x7f0a0005, and no constant
   * here holds 0x7f0a0004. A number met at run time may therefore match no name in this class, so
   * any reverse lookup from number to name needs a not-found case.
   */
  public static final int BOTTOM_END = 0x7f0a0005;

  public static final int BOTTOM_START = 0x7f0a0006;

  /**
   * The four names sharing this prefix are separate constants with separate values, 0x7f0a0019
   * through 0x7f0a001c. They sit next to each other only because their names sort together.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0019;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a001a;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a001b;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a001c;

  public static final int C = 0x7f0a0025;

  public static final int CE = 0x7f0a0026;

  public static final int CTRL = 0x7f0a0027;

  public static final int FUNCTION = 0x7f0a0030;

  public static final int FixedBehind = 0x7f0a0031;

  public static final int FixedFront = 0x7f0a0032;

  public static final int META = 0x7f0a003c;

  public static final int MatchLayout = 0x7f0a003d;

  public static final int NO_DEBUG = 0x7f0a0043;

  public static final int SC = 0x7f0a0048;

  public static final int SCE = 0x7f0a0049;

  public static final int SHIFT = 0x7f0a004a;

  public static final int SHOW_ALL = 0x7f0a004b;

  public static final int SHOW_PATH = 0x7f0a004c;

  public static final int SHOW_PROGRESS = 0x7f0a004d;

  public static final int SYM = 0x7f0a004f;

  /**
   * Scale and the lower-case scale further down are different constants, because Java names are
   * case-sensitive. Scale is 0x7f0a0050 and scale is 0x7f0a1011, so using one in place of the
   * other gives a different id rather than an error.
   */
  public static final int Scale = 0x7f0a0050;

  public static final int TOP_END = 0x7f0a0053;

  public static final int TOP_START = 0x7f0a0054;

  public static final int Translate = 0x7f0a0055;

  public static final int accelerate = 0x7f0a005b;

  public static final int accessibility_action_clickable_span = 0x7f0a005c;

  /**
   * The 32 names with suffixes 0 through 31 are ordered as strings, not as numbers: 0, 1, 10
   * through 19, 2, 20 through 29, 3, 30, 31, then 4 through 9. So _1 is 0x7f0a005e, _10 is
   * 0x7f0a005f and _2 is 0x7f0a0069. An id cannot be computed as the value of _0 plus an index;
   * code must name each constant or keep its own table.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a005d;

  public static final int accessibility_custom_action_1 = 0x7f0a005e;

  public static final int accessibility_custom_action_10 = 0x7f0a005f;

  public static final int accessibility_custom_action_11 = 0x7f0a0060;

  public static final int accessibility_custom_action_12 = 0x7f0a0061;

  public static final int accessibility_custom_action_13 = 0x7f0a0062;

  public static final int accessibility_custom_action_14 = 0x7f0a0063;

  public static final int accessibility_custom_action_15 = 0x7f0a0064;

  public static final int accessibility_custom_action_16 = 0x7f0a0065;

  public static final int accessibility_custom_action_17 = 0x7f0a0066;

  public static final int accessibility_custom_action_18 = 0x7f0a0067;

  public static final int accessibility_custom_action_19 = 0x7f0a0068;

  public static final int accessibility_custom_action_2 = 0x7f0a0069;

  public static final int accessibility_custom_action_20 = 0x7f0a006a;

  public static final int accessibility_custom_action_21 = 0x7f0a006b;

  public static final int accessibility_custom_action_22 = 0x7f0a006c;

  public static final int accessibility_custom_action_23 = 0x7f0a006d;

  public static final int accessibility_custom_action_24 = 0x7f0a006e;

  public static final int accessibility_custom_action_25 = 0x7f0a006f;

  public static final int accessibility_custom_action_26 = 0x7f0a0070;

  public static final int accessibility_custom_action_27 = 0x7f0a0071;

  public static final int accessibility_custom_action_28 = 0x7f0a0072;

  public static final int accessibility_custom_action_29 = 0x7f0a0073;

  public static final int accessibility_custom_action_3 = 0x7f0a0074;

  public static final int accessibility_custom_action_30 = 0x7f0a0075;

  public static final int accessibility_custom_action_31 = 0x7f0a0076;

  public static final int accessibility_custom_action_4 = 0x7f0a0077;

  public static final int accessibility_custom_action_5 = 0x7f0a0078;

  public static final int accessibility_custom_action_6 = 0x7f0a0079;

  public static final int accessibility_custom_action_7 = 0x7f0a007a;

  public static final int accessibility_custom_action_8 = 0x7f0a007b;

  public static final int accessibility_custom_action_9 = 0x7f0a007c;

  public static final int account = 0x7f0a007d;

  public static final int action0 = 0x7f0a007f;

  /**
   * action_bar, action_bar_container, action_bar_root and the other action_bar names are unrelated
   * constants whose values only happen to be adjacent because their names share a prefix. No value
   * can be derived from another.
   */
  public static final int action_bar = 0x7f0a0080;

  public static final int action_bar_activity_content = 0x7f0a0081;

  public static final int action_bar_container = 0x7f0a0082;

  public static final int action_bar_root = 0x7f0a0083;

  public static final int action_bar_spinner = 0x7f0a0084;

  public static final int action_bar_subtitle = 0x7f0a0085;

  public static final int action_bar_title = 0x7f0a0086;

  public static final int action_container = 0x7f0a0087;

  public static final int action_context_bar = 0x7f0a0088;

  public static final int action_divider = 0x7f0a0089;

  public static final int action_image = 0x7f0a008a;

  public static final int action_menu_divider = 0x7f0a008b;

  public static final int action_menu_presenter = 0x7f0a008c;

  public static final int action_mode_bar = 0x7f0a008d;

  public static final int action_mode_bar_stub = 0x7f0a008e;

  public static final int action_mode_close_button = 0x7f0a008f;

  public static final int action_text = 0x7f0a0090;

  public static final int actions = 0x7f0a0091;

  public static final int activity_chooser_view_content = 0x7f0a0092;

  public static final int activity_sight_player = 0x7f0a0093;

  public static final int add = 0x7f0a0095;

  public static final int adjust_height = 0x7f0a00a5;

  public static final int adjust_width = 0x7f0a00a6;

  public static final int alertTitle = 0x7f0a00b2;

  public static final int aligned = 0x7f0a00b3;

  public static final int all = 0x7f0a00b4;

  public static final int always = 0x7f0a00ba;

  public static final int animateToEnd = 0x7f0a00c2;

  public static final int animateToStart = 0x7f0a00c3;

  /**
   * app_defeat_toast (0x7f0a00c6) and app_toast (0x7f0a00ca) are separate values. Code that looks
   * up one should not expect the other to answer to the same number.
   */
  public static final int app_defeat_toast = 0x7f0a00c6;

  public static final int app_progressbar = 0x7f0a00c8;

  public static final int app_progressbar_layout = 0x7f0a00c9;

  public static final int app_toast = 0x7f0a00ca;

  public static final int asConfigured = 0x7f0a00d1;

  public static final int async = 0x7f0a00d4;

  public static final int auto = 0x7f0a00d6;

  public static final int autoComplete = 0x7f0a00d7;

  public static final int autoCompleteToEnd = 0x7f0a00d8;

  public static final int autoCompleteToStart = 0x7f0a00d9;

  public static final int automatic = 0x7f0a00dc;

  public static final int back = 0x7f0a00dd;

  public static final int back_tiny = 0x7f0a00de;

  public static final int baseline = 0x7f0a00eb;

  public static final int battery_level = 0x7f0a00ec;

  public static final int battery_time_layout = 0x7f0a00ed;

  public static final int beginning = 0x7f0a00f0;

  /**
   * The big_ names have 13 members and the small_ names further down have 14. Only small_ has a
   * view_progress_bottom entry, so the two sets are not parallel, and code pairing them must
   * handle the entry that has no big_ match.
   */
  public static final int big_bottom = 0x7f0a0119;

  public static final int big_img_change = 0x7f0a011a;

  public static final int big_img_play = 0x7f0a011b;

  public static final int big_img_top_left = 0x7f0a011c;

  public static final int big_layout = 0x7f0a011d;

  public static final int big_layout_bg = 0x7f0a011e;

  public static final int big_seekbar = 0x7f0a011f;

  public static final int big_time = 0x7f0a0120;

  public static final int big_time_current = 0x7f0a0121;

  public static final int big_top_bar = 0x7f0a0122;

  public static final int big_txt_title = 0x7f0a0123;

  public static final int big_video_container = 0x7f0a0124;

  public static final int big_view_progress = 0x7f0a0125;

  public static final int blocking = 0x7f0a0128;

  public static final int both = 0x7f0a013d;

  public static final int bottom = 0x7f0a013e;

  public static final int bottom_progress = 0x7f0a0140;

  public static final int bottom_seek_progress = 0x7f0a0141;

  public static final int bounce = 0x7f0a0143;

  public static final int brightness_progressbar = 0x7f0a015a;

  public static final int bt_by_step = 0x7f0a015b;

  public static final int bt_cancel = 0x7f0a015c;

  public static final int bt_combine = 0x7f0a015d;

  /**
   * btnCancel (0x7f0a0164), btn_cancel (0x7f0a0184), bt_cancel (0x7f0a015c), cancelButton
   * (0x7f0a01ff) and cancel_button (0x7f0a0202) all hold different values. Choosing a
   * similar-looking name gives a different number, not an alias.
   */
  public static final int btnCancel = 0x7f0a0164;

  public static final int btnCheck = 0x7f0a0166;

  public static final int btnConfirm = 0x7f0a0167;

  public static final int btnPlayPause = 0x7f0a0168;

  public static final int btnSubmit = 0x7f0a016c;

  public static final int btn_cancel = 0x7f0a0184;

  public static final int btn_commit = 0x7f0a018e;

  public static final int btn_refresh = 0x7f0a01d0;

  public static final int buttonPanel = 0x7f0a01ee;

  public static final int callButton = 0x7f0a01f6;

  public static final int cameraView = 0x7f0a01fc;

  public static final int cancelButton = 0x7f0a01ff;

  public static final int cancel_action = 0x7f0a0201;

  public static final int cancel_button = 0x7f0a0202;

  public static final int cb_original = 0x7f0a0219;

  public static final int center = 0x7f0a0221;

  public static final int center_horizontal = 0x7f0a0222;

  public static final int center_vertical = 0x7f0a0223;

  public static final int chain = 0x7f0a022d;

  public static final int check = 0x7f0a0262;

  public static final int checkbox = 0x7f0a026b;

  public static final int checked = 0x7f0a026e;

  public static final int chip = 0x7f0a026f;

  /**
   * chip1, chip2 and chip3 are consecutive here (0x7f0a0270 to 0x7f0a0272), directly after chip at
   * 0x7f0a026f. Nothing in this class makes that adjacency a rule, so loops should name each
   * constant rather than add an offset.
   */
  public static final int chip1 = 0x7f0a0270;

  public static final int chip2 = 0x7f0a0271;

  public static final int chip3 = 0x7f0a0272;

  public static final int chip_group = 0x7f0a0273;

  public static final int choose_list = 0x7f0a0282;

  public static final int chronometer = 0x7f0a0283;

  public static final int circular = 0x7f0a0289;

  public static final int clarity = 0x7f0a028c;

  public static final int clear_text = 0x7f0a028d;

  public static final int clip_horizontal = 0x7f0a028f;

  public static final int clip_vertical = 0x7f0a0290;

  public static final int close = 0x7f0a0292;

  public static final int collapseActionView = 0x7f0a0297;

  public static final int complete_img_top_left = 0x7f0a029f;

  public static final int compressVideoBar = 0x7f0a02a1;

  public static final int confirm_button = 0x7f0a02a2;

  public static final int container = 0x7f0a02aa;

  public static final int content = 0x7f0a02b9;

  public static final int contentPanel = 0x7f0a02ba;

  public static final int content_container = 0x7f0a02be;

  public static final int content_view = 0x7f0a02c0;

  public static final int conversation = 0x7f0a02c3;

  public static final int conversationlist = 0x7f0a02c5;

  public static final int coordinator = 0x7f0a02c6;

  public static final int cos = 0x7f0a02c8;

  public static final int current = 0x7f0a02ce;

  public static final int custom = 0x7f0a02d1;

  public static final int customPanel = 0x7f0a02d2;

  public static final int cut = 0x7f0a02d3;

  public static final int dark = 0x7f0a02d8;

  public static final int dataBinding = 0x7f0a02da;

  public static final int date_picker_actions = 0x7f0a02de;

  public static final int day = 0x7f0a02e6;

  public static final int decelerate = 0x7f0a02ee;

  public static final int decelerateAndComplete = 0x7f0a02ef;

  public static final int decor_content_parent = 0x7f0a02f3;

  public static final int default_activity_button = 0x7f0a02f6;

  public static final int delete = 0x7f0a02f8;

  public static final int deltaRelative = 0x7f0a02f9;

  public static final int description = 0x7f0a02fb;

  public static final int design_bottom_sheet = 0x7f0a02fc;

  public static final int design_menu_item_action_area = 0x7f0a02fd;

  public static final int design_menu_item_action_area_stub = 0x7f0a02fe;

  public static final int design_menu_item_text = 0x7f0a02ff;

  public static final int design_navigation_view = 0x7f0a0300;

  /**
   * The dialog names starting dialogTwoBtn and dialogOneBtnOk are distinct from dialog_button and
   * dialogTitle, and each has its own value. The mixed naming styles carry no shared meaning in
   * the numbers.
   */
  public static final int dialogContentLay = 0x7f0a0308;

  public static final int dialogContentTxt = 0x7f0a0309;

  public static final int dialogOneBtnOk = 0x7f0a030a;

  public static final int dialogRowLine = 0x7f0a030b;

  public static final int dialogTitle = 0x7f0a030c;

  public static final int dialogTitleTxt = 0x7f0a030d;

  public static final int dialogTwoBtnCancel = 0x7f0a030e;

  public static final int dialogTwoBtnLayout = 0x7f0a030f;

  public static final int dialogTwoBtnLine = 0x7f0a0310;

  public static final int dialogTwoBtnOk = 0x7f0a0311;

  public static final int dialog_button = 0x7f0a0312;

  public static final int disableHome = 0x7f0a0333;

  public static final int disabled = 0x7f0a0336;

  public static final int divider = 0x7f0a033a;

  public static final int dragDown = 0x7f0a0342;

  public static final int dragEnd = 0x7f0a0343;

  public static final int dragLeft = 0x7f0a0344;

  public static final int dragRight = 0x7f0a0345;

  public static final int dragStart = 0x7f0a0346;

  public static final int dragUp = 0x7f0a0347;

  public static final int dropdown_menu = 0x7f0a0348;

  public static final int duration_image_tip = 0x7f0a034d;

  public static final int duration_progressbar = 0x7f0a034e;

  public static final int dynamic = 0x7f0a034f;

  public static final int easeIn = 0x7f0a0350;

  public static final int easeInOut = 0x7f0a0351;

  public static final int easeOut = 0x7f0a0352;

  public static final int edit = 0x7f0a0353;

  public static final int edit_btn = 0x7f0a0355;

  public static final int edit_query = 0x7f0a035e;

  public static final int edt_teach_article_detail_comment = 0x7f0a0377;

  public static final int empty_retry_view = 0x7f0a037c;

  /**
   * empty_view, empty_view_mg and empty_view_tv run consecutively from 0x7f0a037e, but
   * empty_retry_view (0x7f0a037c) sorts before them, ahead of 0x7f0a037e. Closeness of names does
   * not guarantee a single block of values.
   */
  public static final int empty_view = 0x7f0a037e;

  public static final int empty_view_mg = 0x7f0a0380;

  public static final int empty_view_tv = 0x7f0a0381;

  public static final int enable_service_text = 0x7f0a0382;

  public static final int end = 0x7f0a0385;

  public static final int end_padder = 0x7f0a0388;

  public static final int enter = 0x7f0a038b;

  public static final int enterAlways = 0x7f0a038c;

  public static final int enterAlwaysCollapsed = 0x7f0a038d;

  public static final int error_img_top_left = 0x7f0a0391;

  public static final int error_retry_view = 0x7f0a0393;

  public static final int error_view = 0x7f0a0394;

  public static final int error_view_tv = 0x7f0a0395;

  public static final int error_view_tv_img = 0x7f0a0396;

  public static final int et_idea = 0x7f0a039b;

  public static final int exitUntilCollapsed = 0x7f0a03a4;

  public static final int expand_activities_button = 0x7f0a03d6;

  public static final int expanded_menu = 0x7f0a03d7;

  public static final int ext_common_phrases = 0x7f0a03d8;

  public static final int fade = 0x7f0a03e3;

  public static final int fill = 0x7f0a03ea;

  public static final int fill_horizontal = 0x7f0a03ee;

  public static final int fill_vertical = 0x7f0a03ef;

  public static final int filled = 0x7f0a03f0;

  public static final int first_image = 0x7f0a03f6;

  public static final int fixed = 0x7f0a03fe;

  public static final int fl_bottom = 0x7f0a0401;

  public static final int fl_bubble = 0x7f0a0402;

  public static final int fl_content = 0x7f0a0404;

  public static final int fl_inner = 0x7f0a0406;

  public static final int fl_receiver_fire = 0x7f0a040b;

  public static final int fl_send_fire = 0x7f0a040d;

  public static final int fl_top = 0x7f0a0411;

  public static final int fl_videoview = 0x7f0a0412;

  public static final int flip = 0x7f0a0414;

  public static final int floating = 0x7f0a0415;

  public static final int folder_list = 0x7f0a0416;

  public static final int follow = 0x7f0a0417;

  public static final int forever = 0x7f0a0419;

  public static final int fragment_container_view_tag = 0x7f0a0423;

  public static final int fullscreen = 0x7f0a042c;

  public static final int func = 0x7f0a042d;

  public static final int ghost_view = 0x7f0a0431;

  /**
   * ghost_view and ghost_view_holder differ by one (0x7f0a0431 and 0x7f0a0432) only because the
   * second name extends the first. That is an effect of sorting, not a relation code can use.
   */
  public static final int ghost_view_holder = 0x7f0a0432;

  public static final int glide_custom_view_target_tag = 0x7f0a0434;

  public static final int gone = 0x7f0a0445;

  public static final int gridview = 0x7f0a0472;

  public static final int group_divider = 0x7f0a047a;

  public static final int hardware = 0x7f0a0489;

  public static final int home = 0x7f0a04b1;

  public static final int homeAsUp = 0x7f0a04b2;

  public static final int honorRequest = 0x7f0a04b6;

  public static final int horizontal = 0x7f0a04b9;

  public static final int hour = 0x7f0a04bc;

  public static final int icon = 0x7f0a04c7;

  public static final int icon_group = 0x7f0a04cb;

  public static final int icon_only = 0x7f0a04d0;

  public static final int ifRoom = 0x7f0a04da;

  public static final int ignore = 0x7f0a04db;

  public static final int ignoreRequest = 0x7f0a04dc;

  public static final int image = 0x7f0a04e4;

  public static final int image_share = 0x7f0a0553;

  public static final int img_title_left = 0x7f0a06b4;

  public static final int imgbtn_nav_back = 0x7f0a06c3;

  public static final int imgbtn_nav_option = 0x7f0a06c4;

  public static final int info = 0x7f0a06e0;

  public static final int input_panel_add_btn = 0x7f0a06e2;

  public static final int input_panel_add_or_send = 0x7f0a06e3;

  public static final int input_panel_cancel_btn = 0x7f0a06e4;

  public static final int input_panel_emoji_btn = 0x7f0a06e5;

  public static final int input_panel_img_btn = 0x7f0a06e6;

  public static final int input_panel_send_btn = 0x7f0a06e7;

  public static final int input_panel_voice_toggle = 0x7f0a06e8;

  public static final int introduction = 0x7f0a06f6;

  public static final int invisible = 0x7f0a06f7;

  public static final int italic = 0x7f0a0708;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0749;

  public static final int ivArrow = 0x7f0a074a;

  public static final int ivPicture = 0x7f0a0750;

  public static final int iv_icon = 0x7f0a0781;

  public static final int iv_image = 0x7f0a0789;

  public static final int iv_play = 0x7f0a07af;

  public static final int iv_receiver_fire = 0x7f0a07b2;

  public static final int iv_right_image = 0x7f0a07ba;

  public static final int iv_select_image = 0x7f0a07bc;

  public static final int iv_send_fire = 0x7f0a07bd;

  public static final int iv_tag_image = 0x7f0a07cb;

  public static final int jumpToEnd = 0x7f0a07e8;

  public static final int jumpToStart = 0x7f0a07e9;

  public static final int labeled = 0x7f0a07f2;

  public static final int layout = 0x7f0a07f5;

  public static final int layout_bottom = 0x7f0a07fc;

  public static final int layout_head = 0x7f0a07fe;

  public static final int layout_top = 0x7f0a0802;

  public static final int left = 0x7f0a0803;

  public static final int letter = 0x7f0a080d;

  public static final int li_delete = 0x7f0a081b;

  public static final int light = 0x7f0a0835;

  public static final int lin_nodata = 0x7f0a0887;

  public static final int line1 = 0x7f0a08be;

  public static final int line3 = 0x7f0a08c0;

  public static final int linear = 0x7f0a08ce;

  public static final int listMode = 0x7f0a08d2;

  public static final int list_item = 0x7f0a08dc;

  public static final int ll_Album = 0x7f0a08e3;

  public static final int ll_bottom_one = 0x7f0a08f1;

  public static final int ll_bottom_two = 0x7f0a08f2;

  public static final int ll_center = 0x7f0a0902;

  public static final int ll_complete = 0x7f0a0909;

  public static final int ll_content = 0x7f0a090c;

  public static final int ll_mobile = 0x7f0a099d;

  public static final int ll_mobile_parent = 0x7f0a099e;

  public static final int ll_nav_title = 0x7f0a09a3;

  public static final int ll_no_net = 0x7f0a09a6;

  public static final int ll_progress = 0x7f0a09c6;

  public static final int ll_relook = 0x7f0a09c9;

  public static final int ll_root = 0x7f0a09ce;

  public static final int load_more_load_end_view = 0x7f0a0a20;

  public static final int load_more_load_fail_view = 0x7f0a0a21;

  public static final int load_more_loading_view = 0x7f0a0a22;

  public static final int loading = 0x7f0a0a23;

  public static final int loading_progress = 0x7f0a0a25;

  public static final int loading_text = 0x7f0a0a26;

  public static final int loading_view = 0x7f0a0a27;

  public static final int longImg = 0x7f0a0a29;

  public static final int lottie_layer_name = 0x7f0a0a2d;

  public static final int main_bg = 0x7f0a0a60;

  public static final int manualOnly = 0x7f0a0a66;

  public static final int masked = 0x7f0a0a6d;

  public static final int md_buttonDefaultNegative = 0x7f0a0a85;

  public static final int md_buttonDefaultNeutral = 0x7f0a0a86;

  public static final int md_buttonDefaultPositive = 0x7f0a0a87;

  /**
   * The md_color entries are ordered A, B, G, R, each followed by its Label and Value forms,
   * because they sort by letter. Code handling the four channels in any other order must name each
   * constant directly instead of stepping through values.
   */
  public static final int md_colorA = 0x7f0a0a88;

  public static final int md_colorALabel = 0x7f0a0a89;

  public static final int md_colorAValue = 0x7f0a0a8a;

  public static final int md_colorB = 0x7f0a0a8b;

  public static final int md_colorBLabel = 0x7f0a0a8c;

  public static final int md_colorBValue = 0x7f0a0a8d;

  public static final int md_colorChooserCustomFrame = 0x7f0a0a8e;

  public static final int md_colorG = 0x7f0a0a8f;

  public static final int md_colorGLabel = 0x7f0a0a90;

  public static final int md_colorGValue = 0x7f0a0a91;

  public static final int md_colorIndicator = 0x7f0a0a92;

  public static final int md_colorR = 0x7f0a0a93;

  public static final int md_colorRLabel = 0x7f0a0a94;

  public static final int md_colorRValue = 0x7f0a0a95;

  public static final int md_content = 0x7f0a0a96;

  public static final int md_contentListViewFrame = 0x7f0a0a97;

  public static final int md_contentRecyclerView = 0x7f0a0a98;

  public static final int md_contentScrollView = 0x7f0a0a99;

  public static final int md_control = 0x7f0a0a9a;

  public static final int md_customViewFrame = 0x7f0a0a9b;

  public static final int md_grid = 0x7f0a0a9c;

  public static final int md_hexInput = 0x7f0a0a9d;

  public static final int md_icon = 0x7f0a0a9e;

  public static final int md_label = 0x7f0a0a9f;

  public static final int md_minMax = 0x7f0a0aa0;

  public static final int md_promptCheckbox = 0x7f0a0aa1;

  public static final int md_root = 0x7f0a0aa2;

  public static final int md_title = 0x7f0a0aa3;

  public static final int md_titleFrame = 0x7f0a0aa4;

  public static final int media_actions = 0x7f0a0aae;

  public static final int memberItem = 0x7f0a0ac9;

  public static final int message = 0x7f0a0aca;

  public static final int middle = 0x7f0a0acb;

  public static final int min = 0x7f0a0acc;

  public static final int mini = 0x7f0a0acd;

  public static final int mobile_img_top_left = 0x7f0a0acf;

  public static final int month = 0x7f0a0ad9;

  public static final int month_grid = 0x7f0a0ada;

  public static final int month_navigation_bar = 0x7f0a0adb;

  public static final int month_navigation_fragment_toggle = 0x7f0a0adc;

  public static final int month_navigation_next = 0x7f0a0add;

  public static final int month_navigation_previous = 0x7f0a0ade;

  public static final int month_title = 0x7f0a0adf;

  public static final int motion_base = 0x7f0a0ae6;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0aea;

  public static final int mtrl_calendar_days_of_week = 0x7f0a0aeb;

  public static final int mtrl_calendar_frame = 0x7f0a0aec;

  public static final int mtrl_calendar_main_pane = 0x7f0a0aed;

  public static final int mtrl_calendar_months = 0x7f0a0aee;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0aef;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0af0;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0af1;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0af2;

  public static final int mtrl_child_content_container = 0x7f0a0af3;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0af4;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0af5;

  public static final int mtrl_picker_fullscreen = 0x7f0a0af6;

  public static final int mtrl_picker_header = 0x7f0a0af7;

  public static final int mtrl_picker_header_selection_text = 0x7f0a0af8;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0af9;

  public static final int mtrl_picker_header_toggle = 0x7f0a0afa;

  public static final int mtrl_picker_text_input_date = 0x7f0a0afb;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a0afc;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a0afd;

  public static final int mtrl_picker_title_text = 0x7f0a0afe;

  public static final int multiply = 0x7f0a0b03;

  public static final int name = 0x7f0a0b0b;

  public static final int navigation_header_container = 0x7f0a0b13;

  public static final int never = 0x7f0a0b15;

  public static final int no_network_retry_view = 0x7f0a0b23;

  public static final int no_network_view = 0x7f0a0b24;

  public static final int no_network_view_img = 0x7f0a0b25;

  public static final int no_network_view_tv = 0x7f0a0b26;

  public static final int none = 0x7f0a0b29;

  public static final int normal = 0x7f0a0b2c;

  public static final int notification = 0x7f0a0b2e;

  public static final int notification_background = 0x7f0a0b2f;

  public static final int notification_main_column = 0x7f0a0b33;

  public static final int notification_main_column_container = 0x7f0a0b34;

  public static final int off = 0x7f0a0b44;

  public static final int on = 0x7f0a0b45;

  public static final int onAttachStateChangeListener = 0x7f0a0b46;

  public static final int onDateChanged = 0x7f0a0b47;

  /**
   * options1, options2 and options3 are consecutive (0x7f0a0b4f to 0x7f0a0b51), and optionspicker
   * follows at 0x7f0a0b52. As elsewhere, that adjacency comes from name order, and code should not
   * compute one from another.
   */
  public static final int options1 = 0x7f0a0b4f;

  public static final int options2 = 0x7f0a0b50;

  public static final int options3 = 0x7f0a0b51;

  public static final int optionspicker = 0x7f0a0b52;

  public static final int outline = 0x7f0a0b6e;

  public static final int outmost_container = 0x7f0a0b6f;

  public static final int packed = 0x7f0a0b71;

  public static final int parallax = 0x7f0a0b78;

  public static final int parent = 0x7f0a0b79;

  public static final int parentPanel = 0x7f0a0b7a;

  public static final int parentRelative = 0x7f0a0b7b;

  public static final int parent_matrix = 0x7f0a0b7c;

  public static final int password_toggle = 0x7f0a0b7d;

  public static final int path = 0x7f0a0b80;

  public static final int pathRelative = 0x7f0a0b81;

  public static final int percent = 0x7f0a0baa;

  public static final int picture_cancel = 0x7f0a0bb8;

  public static final int picture_id_preview = 0x7f0a0bb9;

  public static final int picture_left_back = 0x7f0a0bba;

  public static final int picture_recycler = 0x7f0a0bbb;

  public static final int picture_title = 0x7f0a0bbc;

  public static final int picture_tv_cancel = 0x7f0a0bbd;

  public static final int picture_tv_ok = 0x7f0a0bbe;

  public static final int picture_tv_photo = 0x7f0a0bbf;

  public static final int picture_tv_video = 0x7f0a0bc0;

  public static final int pin = 0x7f0a0bc1;

  public static final int playbackView = 0x7f0a0bc4;

  public static final int popup_dialog_button_cancel = 0x7f0a0bcb;

  public static final int popup_dialog_button_ok = 0x7f0a0bcc;

  public static final int popup_dialog_message = 0x7f0a0bcd;

  public static final int popup_dialog_prompt_button = 0x7f0a0bce;

  public static final int popup_dialog_title = 0x7f0a0bcf;

  public static final int popuplayout = 0x7f0a0bd0;

  public static final int portrait = 0x7f0a0bd1;

  public static final int position = 0x7f0a0bd2;

  public static final int postLayout = 0x7f0a0bd4;

  public static final int poster = 0x7f0a0bd5;

  public static final int press_to_speech_btn = 0x7f0a0bd7;

  public static final int preview_image = 0x7f0a0bda;

  public static final int preview_pager = 0x7f0a0bdb;

  public static final int prg_dialog_version = 0x7f0a0bdf;

  public static final int progress_circular = 0x7f0a0bf1;

  public static final int progress_horizontal = 0x7f0a0bf2;

  public static final int progressbar = 0x7f0a0bf3;

  public static final int pullDownFromTop = 0x7f0a0bf5;

  public static final int pullFromEnd = 0x7f0a0bf6;

  public static final int pullFromStart = 0x7f0a0bf7;

  public static final int pullUpFromBottom = 0x7f0a0bf8;

  public static final int pull_to_refresh_image = 0x7f0a0bfa;

  public static final int pull_to_refresh_progress = 0x7f0a0bfb;

  public static final int pull_to_refresh_sub_text = 0x7f0a0bfc;

  public static final int pull_to_refresh_text = 0x7f0a0bfd;

  public static final int radio = 0x7f0a0c06;

  /**
   * The longest run of names sharing one prefix starts here at 0x7f0a0c29 and ends with rc_webview
   * at 0x7f0a0d1e. Names inside it such as rc_btn_cancel and rc_cs_btn_cancel are different
   * constants from the unprefixed names elsewhere in the class.
   */
  public static final int rc_ac_btn_download_button = 0x7f0a0c29;

  public static final int rc_ac_iv_file_type_image = 0x7f0a0c2a;

  public static final int rc_ac_layout_preview_container = 0x7f0a0c2b;

  public static final int rc_ac_ll_base_title = 0x7f0a0c2c;

  public static final int rc_ac_ll_content_container = 0x7f0a0c2d;

  public static final int rc_ac_ll_download_file_detail_info = 0x7f0a0c2e;

  public static final int rc_ac_tv_file_name = 0x7f0a0c2f;

  public static final int rc_ac_tv_file_size = 0x7f0a0c30;

  public static final int rc_action_bar_back = 0x7f0a0c31;

  public static final int rc_action_bar_ok = 0x7f0a0c32;

  public static final int rc_action_bar_title = 0x7f0a0c33;

  public static final int rc_audio_state_image = 0x7f0a0c34;

  public static final int rc_audio_state_text = 0x7f0a0c35;

  public static final int rc_audio_timer = 0x7f0a0c36;

  public static final int rc_base_container = 0x7f0a0c37;

  public static final int rc_btn_cancel = 0x7f0a0c39;

  public static final int rc_btn_ok = 0x7f0a0c3a;

  public static final int rc_checkbox = 0x7f0a0c3b;

  public static final int rc_cl_content = 0x7f0a0c3c;

  public static final int rc_close_button = 0x7f0a0c3d;

  public static final int rc_content = 0x7f0a0c3e;

  public static final int rc_conversation_content = 0x7f0a0c3f;

  public static final int rc_conversation_date = 0x7f0a0c40;

  public static final int rc_conversation_item = 0x7f0a0c41;

  public static final int rc_conversation_list = 0x7f0a0c42;

  public static final int rc_conversation_no_disturb = 0x7f0a0c43;

  public static final int rc_conversation_portrait = 0x7f0a0c44;

  public static final int rc_conversation_portrait_rl = 0x7f0a0c45;

  public static final int rc_conversation_read_receipt = 0x7f0a0c48;

  public static final int rc_conversation_title = 0x7f0a0c49;

  public static final int rc_conversation_unread = 0x7f0a0c4a;

  public static final int rc_conversation_unread_bg = 0x7f0a0c4b;

  public static final int rc_conversation_unread_count = 0x7f0a0c4c;

  public static final int rc_conversationlist_notice_container = 0x7f0a0c4d;

  public static final int rc_conversationlist_notice_icon_iv = 0x7f0a0c4e;

  public static final int rc_conversationlist_notice_tv = 0x7f0a0c4f;

  public static final int rc_count_down = 0x7f0a0c50;

  public static final int rc_cs_btn_cancel = 0x7f0a0c51;

  public static final int rc_cs_btn_ok = 0x7f0a0c52;

  public static final int rc_cs_btn_select = 0x7f0a0c53;

  public static final int rc_cs_evaluate_content = 0x7f0a0c54;

  public static final int rc_cs_group_checkBox = 0x7f0a0c55;

  public static final int rc_cs_group_dialog_listView = 0x7f0a0c56;

  public static final int rc_cs_msg = 0x7f0a0c57;

  public static final int rc_cs_resolved = 0x7f0a0c58;

  public static final int rc_cs_resolved_or_not = 0x7f0a0c59;

  public static final int rc_cs_resolving = 0x7f0a0c5a;

  public static final int rc_cs_rootView = 0x7f0a0c5b;

  public static final int rc_cs_stars = 0x7f0a0c5c;

  public static final int rc_cs_tv_divide = 0x7f0a0c5d;

  public static final int rc_cs_tv_group_name = 0x7f0a0c5e;

  public static final int rc_cs_tv_title = 0x7f0a0c5f;

  public static final int rc_cs_unresolved = 0x7f0a0c60;

  public static final int rc_cs_yes_no = 0x7f0a0c61;

  public static final int rc_destruct_click = 0x7f0a0c62;

  public static final int rc_destruct_click_hint = 0x7f0a0c63;

  public static final int rc_detail = 0x7f0a0c64;

  public static final int rc_dialog_bottom_container = 0x7f0a0c65;

  public static final int rc_dialog_bottom_item_cancel = 0x7f0a0c66;

  public static final int rc_dialog_popup_item_name = 0x7f0a0c67;

  public static final int rc_divider = 0x7f0a0c68;

  public static final int rc_download_failed = 0x7f0a0c69;

  public static final int rc_download_progress = 0x7f0a0c6a;

  public static final int rc_duration = 0x7f0a0c6b;

  public static final int rc_edit = 0x7f0a0c6c;

  public static final int rc_edit_text = 0x7f0a0c6d;

  public static final int rc_emoticon_pager_container = 0x7f0a0c70;

  public static final int rc_emoticon_tab_add = 0x7f0a0c71;

  public static final int rc_emoticon_tab_iv = 0x7f0a0c72;

  public static final int rc_emoticon_tab_setting = 0x7f0a0c73;

  public static final int rc_emotion_scroll_tab = 0x7f0a0c74;

  public static final int rc_emotion_tab_bar = 0x7f0a0c75;

  public static final int rc_empty_tv = 0x7f0a0c76;

  public static final int rc_evaluate_level = 0x7f0a0c77;

  public static final int rc_ext_attached_info_container = 0x7f0a0c78;

  public static final int rc_ext_board_container = 0x7f0a0c79;

  public static final int rc_ext_emoji_item = 0x7f0a0c7a;

  public static final int rc_ext_input_container = 0x7f0a0c7c;

  public static final int rc_ext_plugin_icon = 0x7f0a0c7d;

  public static final int rc_ext_plugin_title = 0x7f0a0c7e;

  public static final int rc_extension = 0x7f0a0c7f;

  public static final int rc_fail_image = 0x7f0a0c80;

  public static final int rc_gif_preview = 0x7f0a0c81;

  public static final int rc_gif_progress = 0x7f0a0c82;

  public static final int rc_gif_txt = 0x7f0a0c83;

  public static final int rc_image = 0x7f0a0c84;

  public static final int rc_img = 0x7f0a0c85;

  public static final int rc_indicator = 0x7f0a0c86;

  public static final int rc_layout = 0x7f0a0c87;

  /**
   * rc_left_portrait (0x7f0a0c89) and rc_right_portrait (0x7f0a0cc1) are not adjacent, because
   * other rc_ names sort between them. Left and right versions cannot be paired by arithmetic.
   */
  public static final int rc_left_portrait = 0x7f0a0c89;

  public static final int rc_length = 0x7f0a0c8a;

  public static final int rc_list = 0x7f0a0c8b;

  public static final int rc_list_dialog_popup_options = 0x7f0a0c8c;

  public static final int rc_location = 0x7f0a0c8f;

  public static final int rc_location_content = 0x7f0a0c90;

  public static final int rc_main = 0x7f0a0c91;

  public static final int rc_mention_message_count = 0x7f0a0c92;

  public static final int rc_menu_bar = 0x7f0a0c93;

  public static final int rc_menu_container = 0x7f0a0c94;

  public static final int rc_menu_icon = 0x7f0a0c95;

  public static final int rc_menu_title = 0x7f0a0c96;

  public static final int rc_message = 0x7f0a0c97;

  public static final int rc_message_list = 0x7f0a0c98;

  public static final int rc_msg = 0x7f0a0c99;

  public static final int rc_msg_canceled = 0x7f0a0c9a;

  public static final int rc_msg_iv_file_type_image = 0x7f0a0c9b;

  public static final int rc_msg_iv_reference = 0x7f0a0c9c;

  public static final int rc_msg_pb_file_upload_progress = 0x7f0a0c9d;

  public static final int rc_msg_tv_file_name = 0x7f0a0c9e;

  public static final int rc_msg_tv_file_size = 0x7f0a0c9f;

  public static final int rc_msg_tv_reference_content = 0x7f0a0ca0;

  public static final int rc_msg_tv_reference_file_name = 0x7f0a0ca1;

  public static final int rc_msg_tv_reference_name = 0x7f0a0ca2;

  public static final int rc_msg_tv_reference_send_content = 0x7f0a0ca3;

  public static final int rc_new_message_number = 0x7f0a0ca4;

  public static final int rc_notification_container = 0x7f0a0ca5;

  public static final int rc_pb_translating = 0x7f0a0ca9;

  public static final int rc_photoView = 0x7f0a0caa;

  public static final int rc_phrases_tv = 0x7f0a0cab;

  public static final int rc_popup_bg = 0x7f0a0cac;

  public static final int rc_portrait = 0x7f0a0cad;

  public static final int rc_pre_progress = 0x7f0a0cae;

  public static final int rc_progress = 0x7f0a0caf;

  public static final int rc_rating_bar = 0x7f0a0cb0;

  public static final int rc_read_receipt = 0x7f0a0cb1;

  public static final int rc_read_receipt_request = 0x7f0a0cb2;

  public static final int rc_read_receipt_status = 0x7f0a0cb3;

  public static final int rc_reference_cancel = 0x7f0a0cb4;

  public static final int rc_reference_content = 0x7f0a0cb5;

  public static final int rc_reference_root_view = 0x7f0a0cb6;

  public static final int rc_reference_sender_name = 0x7f0a0cb7;

  public static final int rc_reference_vertical_mark = 0x7f0a0cb8;

  public static final int rc_reference_window_text = 0x7f0a0cb9;

  public static final int rc_refresh = 0x7f0a0cba;

  public static final int rc_refresh_progress = 0x7f0a0cbb;

  public static final int rc_resolve_progress = 0x7f0a0cc0;

  public static final int rc_right_portrait = 0x7f0a0cc1;

  public static final int rc_scroll = 0x7f0a0cc3;

  public static final int rc_scroll_item = 0x7f0a0cc4;

  public static final int rc_search = 0x7f0a0cc5;

  public static final int rc_selected = 0x7f0a0cc6;

  public static final int rc_sidebar = 0x7f0a0cc7;

  /**
   * The rc_sight_ names form a contiguous run from 0x7f0a0cc8 to 0x7f0a0cd3. rl_sight_download,
   * tv_sight and sightList have unrelated values outside that run.
   */
  public static final int rc_sight_download_close = 0x7f0a0cc8;

  public static final int rc_sight_download_failed_iv_reminder = 0x7f0a0cc9;

  public static final int rc_sight_download_failed_reminder = 0x7f0a0cca;

  public static final int rc_sight_download_failed_tv_reminder = 0x7f0a0ccb;

  public static final int rc_sight_download_progress = 0x7f0a0ccc;

  public static final int rc_sight_duration = 0x7f0a0ccd;

  public static final int rc_sight_operation = 0x7f0a0cce;

  public static final int rc_sight_operation_icon = 0x7f0a0ccf;

  public static final int rc_sight_progress = 0x7f0a0cd0;

  public static final int rc_sight_record_bottom = 0x7f0a0cd1;

  public static final int rc_sight_tag = 0x7f0a0cd2;

  public static final int rc_sight_thumb = 0x7f0a0cd3;

  public static final int rc_start_download = 0x7f0a0cd4;

  public static final int rc_sub_menu_divider_line = 0x7f0a0cd5;

  public static final int rc_sub_menu_title = 0x7f0a0cd6;

  public static final int rc_submit_button = 0x7f0a0cd7;

  public static final int rc_submit_message = 0x7f0a0cd8;

  public static final int rc_switch_button = 0x7f0a0cd9;

  public static final int rc_switch_divider = 0x7f0a0cda;

  public static final int rc_text = 0x7f0a0cdb;

  public static final int rc_time = 0x7f0a0cdc;

  public static final int rc_title = 0x7f0a0cdd;

  public static final int rc_title_bar = 0x7f0a0cde;

  public static final int rc_title_layout = 0x7f0a0cdf;

  public static final int rc_translated_text = 0x7f0a0ce1;

  public static final int rc_txt = 0x7f0a0ce3;

  public static final int rc_unread_message_count = 0x7f0a0ce5;

  public static final int rc_user_name = 0x7f0a0ce6;

  public static final int rc_user_portrait = 0x7f0a0ce7;

  public static final int rc_v_edit = 0x7f0a0ce9;

  public static final int rc_view_pager = 0x7f0a0cea;

  public static final int rc_voice = 0x7f0a0ceb;

  public static final int rc_voice_bg = 0x7f0a0cec;

  public static final int rc_voice_download_error = 0x7f0a0ced;

  public static final int rc_voice_send = 0x7f0a0cee;

  public static final int rc_voice_unread = 0x7f0a0cef;

  public static final int rc_warning = 0x7f0a0d19;

  public static final int rc_web_download_failed = 0x7f0a0d1a;

  public static final int rc_web_download_text = 0x7f0a0d1b;

  public static final int rc_web_progress = 0x7f0a0d1c;

  public static final int rc_web_progressbar = 0x7f0a0d1d;

  public static final int rc_webview = 0x7f0a0d1e;

  public static final int rectangles = 0x7f0a0d47;

  public static final int rel_bg = 0x7f0a0d74;

  public static final int rel_group_intro = 0x7f0a0dac;

  public static final int rel_title = 0x7f0a0e09;

  public static final int replay_text = 0x7f0a0e1f;

  public static final int restart = 0x7f0a0e21;

  public static final int retry_btn = 0x7f0a0e25;

  public static final int retry_layout = 0x7f0a0e27;

  public static final int reverse = 0x7f0a0e2e;

  public static final int reverseSawtooth = 0x7f0a0e2f;

  public static final int right = 0x7f0a0e36;

  public static final int right_icon = 0x7f0a0e40;

  public static final int right_side = 0x7f0a0e41;

  public static final int rl_actionbar = 0x7f0a0e4d;

  public static final int rl_content = 0x7f0a0e8f;

  public static final int rl_popup_dialog_prompt_message = 0x7f0a0f7a;

  public static final int rl_popup_dialog_title = 0x7f0a0f7b;

  public static final int rl_progress = 0x7f0a0f83;

  public static final int rl_sight_download = 0x7f0a0fab;

  public static final int rl_title = 0x7f0a0fbb;

  public static final int rootView = 0x7f0a0fe2;

  public static final int rootViewBg = 0x7f0a0fe3;

  public static final int rotate = 0x7f0a0fe6;

  public static final int rounded = 0x7f0a0fe8;

  public static final int row_index_key = 0x7f0a0fe9;

  public static final int rv_topbar = 0x7f0a1000;

  public static final int save_non_transition_alpha = 0x7f0a100b;

  public static final int save_overlay_view = 0x7f0a100c;

  public static final int sawtooth = 0x7f0a100e;

  public static final int sb_switch = 0x7f0a100f;

  public static final int scale = 0x7f0a1011;

  public static final int screen = 0x7f0a101b;

  public static final int scroll = 0x7f0a101c;

  public static final int scrollIndicatorDown = 0x7f0a101f;

  public static final int scrollIndicatorUp = 0x7f0a1020;

  /**
   * scrollView (0x7f0a1021) and scrollview (0x7f0a1025) differ only in case and hold different
   * values. scroll_layout and scrollable, which sort between them, are separate constants again.
   */
  public static final int scrollView = 0x7f0a1021;

  public static final int scroll_layout = 0x7f0a1022;

  public static final int scrollable = 0x7f0a1024;

  public static final int scrollview = 0x7f0a1025;

  public static final int search_badge = 0x7f0a1028;

  public static final int search_bar = 0x7f0a1029;

  public static final int search_button = 0x7f0a102c;

  public static final int search_close_btn = 0x7f0a102d;

  public static final int search_edit_frame = 0x7f0a102e;

  public static final int search_go_btn = 0x7f0a102f;

  public static final int search_mag_icon = 0x7f0a1034;

  public static final int search_plate = 0x7f0a1035;

  public static final int search_src_text = 0x7f0a1037;

  public static final int search_voice_btn = 0x7f0a1038;

  public static final int second = 0x7f0a1039;

  public static final int seeker = 0x7f0a103d;

  public static final int select_bar_layout = 0x7f0a103e;

  public static final int select_dialog_listview = 0x7f0a103f;

  public static final int selected = 0x7f0a1040;

  public static final int shortcut = 0x7f0a105d;

  public static final int showCustom = 0x7f0a1062;

  public static final int showHome = 0x7f0a1063;

  public static final int showTitle = 0x7f0a1065;

  public static final int sightList = 0x7f0a1069;

  public static final int sin = 0x7f0a106d;

  public static final int slide = 0x7f0a1079;

  /**
   * The small_ set begins here. Its extra member, small_view_progress_bottom, is the last entry at
   * 0x7f0a1087 and has no big_ counterpart.
   */
  public static final int small_bottom = 0x7f0a107a;

  public static final int small_img_change = 0x7f0a107b;

  public static final int small_img_play = 0x7f0a107c;

  public static final int small_img_top_left = 0x7f0a107d;

  public static final int small_layout = 0x7f0a107e;

  public static final int small_layout_bg = 0x7f0a107f;

  public static final int small_seekbar = 0x7f0a1080;

  public static final int small_time = 0x7f0a1081;

  public static final int small_time_current = 0x7f0a1082;

  public static final int small_top_bar = 0x7f0a1083;

  public static final int small_txt_title = 0x7f0a1084;

  public static final int small_video_container = 0x7f0a1085;

  public static final int small_view_progress = 0x7f0a1086;

  public static final int small_view_progress_bottom = 0x7f0a1087;

  public static final int snackbar_action = 0x7f0a1088;

  public static final int snackbar_text = 0x7f0a1089;

  public static final int snap = 0x7f0a108a;

  public static final int software = 0x7f0a108d;

  public static final int spacer = 0x7f0a1090;

  public static final int special_effects_controller_view_tag = 0x7f0a1091;

  public static final int spline = 0x7f0a1094;

  public static final int split_action_bar = 0x7f0a1095;

  public static final int spread = 0x7f0a10b3;

  public static final int spread_inside = 0x7f0a10b4;

  public static final int square = 0x7f0a10b5;

  public static final int src_atop = 0x7f0a10b6;

  public static final int src_in = 0x7f0a10b7;

  public static final int src_over = 0x7f0a10b8;

  public static final int srl_tag = 0x7f0a10b9;

  public static final int standard = 0x7f0a10bc;

  public static final int start = 0x7f0a10be;

  public static final int startHorizontal = 0x7f0a10bf;

  public static final int startVertical = 0x7f0a10c2;

  public static final int start_layout = 0x7f0a10c4;

  public static final int staticLayout = 0x7f0a10dc;

  public static final int staticPostLayout = 0x7f0a10dd;

  public static final int status_bar_latest_event_content = 0x7f0a10ed;

  public static final int statusbar_view = 0x7f0a10ee;

  public static final int statusbarutil_fake_status_bar_view = 0x7f0a10ef;

  public static final int statusbarutil_translucent_view = 0x7f0a10f0;

  public static final int stop = 0x7f0a10f3;

  public static final int stretch = 0x7f0a10f5;

  public static final int submenuarrow = 0x7f0a10f7;

  public static final int submit_area = 0x7f0a10f9;

  public static final int summary = 0x7f0a1102;

  public static final int surface_container = 0x7f0a1108;

  public static final int surface_view = 0x7f0a1109;

  public static final int tabMode = 0x7f0a1124;

  /**
   * The tag_ names are plain int values like every other field here. Nothing in this class stops
   * two uses from picking the same constant for different purposes.
   */
  public static final int tag_accessibility_actions = 0x7f0a112e;

  public static final int tag_accessibility_clickable_spans = 0x7f0a112f;

  public static final int tag_accessibility_heading = 0x7f0a1130;

  public static final int tag_accessibility_pane_title = 0x7f0a1131;

  public static final int tag_first = 0x7f0a1132;

  public static final int tag_on_apply_window_listener = 0x7f0a1136;

  public static final int tag_on_receive_content_listener = 0x7f0a1137;

  public static final int tag_on_receive_content_mime_types = 0x7f0a1138;

  public static final int tag_screen_reader_focusable = 0x7f0a1139;

  public static final int tag_state_description = 0x7f0a113a;

  public static final int tag_transition_group = 0x7f0a113b;

  public static final int tag_unhandled_key_event_manager = 0x7f0a113c;

  public static final int tag_unhandled_key_listeners = 0x7f0a113d;

  public static final int tag_window_insets_animation_callback = 0x7f0a113e;

  public static final int test_checkbox_android_button_tint = 0x7f0a115b;

  public static final int test_checkbox_app_button_tint = 0x7f0a115c;

  public static final int test_radiobutton_android_button_tint = 0x7f0a1162;

  public static final int test_radiobutton_app_button_tint = 0x7f0a1163;

  public static final int text = 0x7f0a1166;

  public static final int text2 = 0x7f0a116c;

  public static final int textSpacerNoButtons = 0x7f0a1175;

  public static final int textSpacerNoTitle = 0x7f0a1176;

  public static final int textWatcher = 0x7f0a1181;

  public static final int text_input_end_icon = 0x7f0a1195;

  public static final int text_input_start_icon = 0x7f0a1197;

  public static final int textinput_counter = 0x7f0a11b9;

  public static final int textinput_error = 0x7f0a11ba;

  public static final int textinput_helper_text = 0x7f0a11bb;

  public static final int textinput_placeholder = 0x7f0a11bc;

  public static final int textinput_prefix_text = 0x7f0a11bd;

  public static final int textinput_suffix_text = 0x7f0a11be;

  public static final int texture_view = 0x7f0a11bf;

  public static final int time = 0x7f0a11c7;

  public static final int timepicker = 0x7f0a11ce;

  /**
   * title (0x7f0a11d0), tvTitle (0x7f0a1237), tv_title (0x7f0a1390), txt_title (0x7f0a16d5),
   * rc_title and md_title are all different numbers. Choose the exact name that the referring code
   * expects.
   */
  public static final int title = 0x7f0a11d0;

  public static final int titleBack = 0x7f0a11d3;

  public static final int titleBg = 0x7f0a11d5;

  public static final int titleDividerNoCustom = 0x7f0a11d6;

  public static final int titleName = 0x7f0a11d8;

  public static final int titleRightImg = 0x7f0a11d9;

  public static final int titleRightText = 0x7f0a11db;

  public static final int title_template = 0x7f0a11e8;

  public static final int tool_bar_left = 0x7f0a11f4;

  public static final int tool_bar_middle = 0x7f0a11f5;

  public static final int tool_bar_middle_typing = 0x7f0a11f6;

  public static final int tool_bar_right = 0x7f0a11f7;

  public static final int top = 0x7f0a11fa;

  public static final int topPanel = 0x7f0a11fb;

  public static final int total = 0x7f0a1204;

  public static final int touch_outside = 0x7f0a120d;

  public static final int transition_current_scene = 0x7f0a1211;

  public static final int transition_layout_save = 0x7f0a1212;

  public static final int transition_position = 0x7f0a1213;

  public static final int transition_scene_layoutid_cache = 0x7f0a1214;

  public static final int transition_transform = 0x7f0a1215;

  public static final int translucent_view = 0x7f0a1216;

  public static final int triangle = 0x7f0a121d;

  /**
   * tvCamera, tvCheck and tvTitle sort before every tv_ name because capital letters come before
   * '_' in character order. That is why the camel-case names appear first in this block.
   */
  public static final int tvCamera = 0x7f0a1226;

  public static final int tvCheck = 0x7f0a1227;

  public static final int tvTitle = 0x7f0a1237;

  public static final int tv_album = 0x7f0a1241;

  public static final int tv_brightness = 0x7f0a126c;

  public static final int tv_cancel = 0x7f0a127b;

  public static final int tv_confirm = 0x7f0a1288;

  public static final int tv_content = 0x7f0a1289;

  public static final int tv_current = 0x7f0a128d;

  public static final int tv_divider_message = 0x7f0a1299;

  public static final int tv_duration = 0x7f0a12a6;

  public static final int tv_empty = 0x7f0a12a9;

  public static final int tv_folder_name = 0x7f0a12ae;

  public static final int tv_isGif = 0x7f0a12e7;

  public static final int tv_know = 0x7f0a12f2;

  public static final int tv_long_chart = 0x7f0a130a;

  public static final int tv_nav_sub_title = 0x7f0a1322;

  public static final int tv_nav_title = 0x7f0a1323;

  public static final int tv_ok = 0x7f0a1326;

  public static final int tv_order_content = 0x7f0a1329;

  public static final int tv_progress = 0x7f0a133f;

  public static final int tv_prompt = 0x7f0a1340;

  public static final int tv_receiver_fire = 0x7f0a1343;

  public static final int tv_send = 0x7f0a1351;

  public static final int tv_sight = 0x7f0a1356;

  public static final int tv_sign = 0x7f0a1357;

  public static final int tv_title = 0x7f0a1390;

  public static final int tv_title_txt = 0x7f0a139a;

  public static final int tv_txt = 0x7f0a139e;

  public static final int tv_unread = 0x7f0a13a4;

  public static final int tv_value = 0x7f0a13ac;

  public static final int tv_volume = 0x7f0a13b7;

  public static final int txt_city = 0x7f0a1440;

  public static final int txt_content = 0x7f0a1452;

  public static final int txt_dialog_version = 0x7f0a1471;

  public static final int txt_dialog_version_title = 0x7f0a1472;

  public static final int txt_district = 0x7f0a1489;

  public static final int txt_include_title_title = 0x7f0a152d;

  public static final int txt_item_teach_article_comment_content = 0x7f0a1553;

  public static final int txt_item_teach_article_top = 0x7f0a1556;

  public static final int txt_mobile_play = 0x7f0a15d9;

  public static final int txt_please_choose = 0x7f0a163c;

  public static final int txt_province = 0x7f0a165c;

  public static final int txt_retry = 0x7f0a1679;

  public static final int txt_teach_article_comment_cancel = 0x7f0a16cc;

  public static final int txt_teach_article_comment_send = 0x7f0a16cd;

  public static final int txt_title = 0x7f0a16d5;

  public static final int txt_weight_measure = 0x7f0a16ee;

  public static final int unchecked = 0x7f0a1715;

  public static final int unfollow = 0x7f0a1716;

  public static final int uniform = 0x7f0a1717;

  public static final int unlabeled = 0x7f0a1722;

  public static final int up = 0x7f0a1723;

  public static final int upush_notification_banner = 0x7f0a1726;

  public static final int useLogo = 0x7f0a1738;

  public static final int v_divider = 0x7f0a174f;

  public static final int video_current_time = 0x7f0a1777;

  public static final int video_item = 0x7f0a177b;

  public static final int video_quality_wrapper_area = 0x7f0a1780;

  /**
   * video_view (0x7f0a1785), videoview (0x7f0a1787) and videoview_reset (0x7f0a1788) are three
   * separate values. Dropping or adding the underscore selects a different constant.
   */
  public static final int video_view = 0x7f0a1785;

  public static final int videoview = 0x7f0a1787;

  public static final int videoview_reset = 0x7f0a1788;

  public static final int view_horizontal = 0x7f0a17af;

  public static final int view_offset_helper = 0x7f0a17bc;

  public static final int view_tree_lifecycle_owner = 0x7f0a17d1;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a17d2;

  public static final int view_tree_view_model_store_owner = 0x7f0a17d3;

  public static final int viewpager = 0x7f0a17da;

  public static final int visible = 0x7f0a17dc;

  public static final int visible_removing_fragment_view_tag = 0x7f0a17dd;

  public static final int volume_animation = 0x7f0a17e2;

  public static final int volume_image_tip = 0x7f0a17e3;

  public static final int volume_progressbar = 0x7f0a17e4;

  public static final int webview = 0x7f0a17fd;

  public static final int wide = 0x7f0a180f;

  public static final int withText = 0x7f0a1810;

  public static final int withinBounds = 0x7f0a1811;

  public static final int wrap = 0x7f0a1812;

  public static final int wrap_content = 0x7f0a1813;

  public static final int wvPeriod = 0x7f0a1814;

  public static final int wvTime = 0x7f0a1815;

  public static final int year = 0x7f0a1822;

  public static final int yz_image = 0x7f0a1826;

  public static final int yz_ll_content = 0x7f0a1827;

  public static final int yzappsdk_pick_image_channel_record_support = 0x7f0a1828;

  public static final int yzappsdk_pick_image_channel_select_from_local = 0x7f0a1829;

  public static final int yzappsdk_pick_image_channel_take_photo = 0x7f0a182a;

  public static final int zero_corner_chip = 0x7f0a182b;

  /**
   * This constructor is the only one, and it is private, so no code outside the class can create
   * an instance. Nothing inside the class calls it either, so the class is only ever used through
   * its static fields.
   */
  private R$id() {}
}
