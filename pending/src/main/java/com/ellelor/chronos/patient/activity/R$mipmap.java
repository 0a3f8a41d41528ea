/*
 * Maps mipmap image names to int resource identifiers, so code can pass a constant whose name the
 * compiler checks to any Android call that takes a resource ID. Most fields get their value inline
 * as compile-time constants. Thirty are declared blank and get their values in the static block at
 * the bottom, which runs once when the class is first initialized. Each value follows the Android
 * package, type and entry layout: 0x7f in the top byte, 0x0f as the type byte shared by every
 * field here, and the entry index in the low 16 bits. Nothing changes after class initialization,
 * and the private constructor allows no instances.
 */
package com.ellelor.chronos.patient.activity;

/**
 * Declared final and holding only static members, so it cannot be subclassed and there is no
 * reason to create one. The dollar sign is legal in a Java identifier, so source that refers to
 * this class must spell the name exactly as written, dollar included.
 */
public final class R$mipmap {
  /**
   * Entry index 0x0000 is the lowest value in the table. As a compile-time constant, this value is
   * copied into every class that references it when that class is compiled. Changing it here
   * therefore reaches those classes only after they are recompiled too.
   */
  public static final int activities_icon_phone = 0x7f0f0000;

  /**
   * Entries 0x0001 to 0x000c alternate between a plain name and its _big partner, so each big
   * variant sits one index above its plain one, for example 0x0001 here and 0x0002 below. Callers
   * should still name the field they need rather than add 1, because the adjacency comes only from
   * name order.
   */
  public static final int activities_level_control_expert = 0x7f0f0001;

  public static final int activities_level_control_expert_big = 0x7f0f0002;

  public static final int activities_level_hot_friends = 0x7f0f0003;

  public static final int activities_level_hot_friends_big = 0x7f0f0004;

  public static final int activities_level_official = 0x7f0f0005;

  public static final int activities_level_official_big = 0x7f0f0006;

  /**
   * The ordering within this group follows the characters of the names. activities_level_official
   * (0x0005) and activities_level_official_big (0x0006) sort before
   * activities_level_official_dietitian (0x0007), because "_b" compares lower than "_d".
   */
  public static final int activities_level_official_dietitian = 0x7f0f0007;

  public static final int activities_level_official_dietitian_big = 0x7f0f0008;

  public static final int activities_level_peer_support = 0x7f0f0009;

  public static final int activities_level_peer_support_big = 0x7f0f000a;

  public static final int activities_level_prefer_recommend = 0x7f0f000b;

  public static final int activities_level_prefer_recommend_big = 0x7f0f000c;

  /**
   * The twelve status fields run from 0x000d to 0x0018 and are grouped by the digit first. Digit 1
   * covers 0x000d to 0x0010, digit 2 covers 0x0011 to 0x0014, and digit 3 covers 0x0015 to 0x0018.
   * Inside each group the order is each_follow, follow, followed, reply_follow.
   */
  public static final int activities_status_1_each_follow = 0x7f0f000d;

  public static final int activities_status_1_follow = 0x7f0f000e;

  public static final int activities_status_1_followed = 0x7f0f000f;

  public static final int activities_status_1_reply_follow = 0x7f0f0010;

  public static final int activities_status_2_each_follow = 0x7f0f0011;

  public static final int activities_status_2_follow = 0x7f0f0012;

  /**
   * This field is the third slot of the digit-2 group: 0x0011 plus 2 gives 0x0013. The digit-3
   * group below repeats the same four suffixes starting at 0x0015.
   */
  public static final int activities_status_2_followed = 0x7f0f0013;

  public static final int activities_status_2_reply_follow = 0x7f0f0014;

  public static final int activities_status_3_each_follow = 0x7f0f0015;

  public static final int activities_status_3_follow = 0x7f0f0016;

  public static final int activities_status_3_followed = 0x7f0f0017;

  public static final int activities_status_3_reply_follow = 0x7f0f0018;

  /**
   * The value jumps from 0x0018 on the field above to 0x0026 here, so no field in this class holds
   * the thirteen indexes between them. An ID therefore can never be found by counting fields from
   * the top of the file.
   */
  public static final int address_default_selected = 0x7f0f0026;

  public static final int address_default_unselected = 0x7f0f0027;

  public static final int address_delete_icon = 0x7f0f0028;

  public static final int address_edit_icon = 0x7f0f0029;

  public static final int address_location_icon = 0x7f0f002a;

  /**
   * The address_ fields take the unbroken run 0x0026 to 0x002b, one index per field in name order:
   * default_selected, default_unselected, delete, edit, location, pic.
   */
  public static final int address_pic = 0x7f0f002b;

  public static final int advice_split_line = 0x7f0f002c;

  public static final int alipay_payment_icon = 0x7f0f002d;

  /**
   * Index 0x002e is skipped between alipay_payment_icon (0x002d) and this field (0x002f). Adjacent
   * names do not guarantee adjacent numbers.
   */
  public static final int app_icon = 0x7f0f002f;

  public static final int app_small_icon = 0x7f0f0030;

  /**
   * Declared without a value and assigned 0x7f0f0035 (entry 53) in the static block. Because it is
   * a blank final, it is not a constant expression: it cannot be a switch case label or an
   * annotation value, and referencing classes read it at run time instead of copying it. The other
   * blank finals in this class follow the same rule.
   */
  public static final int article_picture;

  /**
   * The value 0x0036 sits right after article_picture's 0x0035, which shows that the values
   * assigned in the static block still fall in name order with the inline ones.
   */
  public static final int banner1 = 0x7f0f0036;

  public static final int banner2 = 0x7f0f0037;

  public static final int bell = 0x7f0f003c;

  public static final int bespeak_phone = 0x7f0f003d;

  public static final int bespeak_shift = 0x7f0f003e;

  /**
   * The value jumps from bespeak_shift's 0x003e to 0x0059 here, so no field holds the 26 indexes
   * between them.
   */
  public static final int bg_point = 0x7f0f0059;

  public static final int bg_signin = 0x7f0f005b;

  public static final int bg_steps = 0x7f0f005c;

  public static final int bg_vip_suger_control = 0x7f0f0061;

  public static final int big_start_down = 0x7f0f0062;

  public static final int big_start_up = 0x7f0f0063;

  public static final int bind_bg = 0x7f0f0064;

  /**
   * A gap of nine indexes separates bind_bg (0x0064) from this field (0x006e). Adjacent fields in
   * this region do not differ by one.
   */
  public static final int block_blue = 0x7f0f006e;

  public static final int blood_glucose_data = 0x7f0f0071;

  public static final int blood_glucose_monitor = 0x7f0f0076;

  public static final int blood_pressure_meter = 0x7f0f007d;

  public static final int blue_mark = 0x7f0f007f;

  public static final int bottom_cover = 0x7f0f0081;

  /**
   * The name bp_guid_dian_one sorts ahead of the bp_guide_ names because at the eighth character
   * '_' compares lower than 'e'. That is why it gets 0x0082 and the first bp_guide_ field gets
   * 0x0084.
   */
  public static final int bp_guid_dian_one = 0x7f0f0082;

  public static final int bp_guid_dian_two = 0x7f0f0083;

  /**
   * The bp_guide_ names order by the spelled number word rather than its value: five (0x0084,
   * 0x0085), four (0x0086, 0x0087), then huise and ok, then one (0x008a), three (0x008b to 0x008e)
   * and two (0x008f). Picture one is therefore not the lowest ID.
   */
  public static final int bp_guide_five_one_pic = 0x7f0f0084;

  public static final int bp_guide_five_two_pic = 0x7f0f0085;

  public static final int bp_guide_four_one_pic = 0x7f0f0086;

  public static final int bp_guide_four_two_pic = 0x7f0f0087;

  public static final int bp_guide_huise = 0x7f0f0088;

  public static final int bp_guide_ok = 0x7f0f0089;

  public static final int bp_guide_one_pic = 0x7f0f008a;

  /**
   * Within the three group the word after "three_" decides the order: four (0x008b), one (0x008c),
   * three (0x008d), two (0x008e). Step four of this group sorts before step one.
   */
  public static final int bp_guide_three_four_pic = 0x7f0f008b;

  public static final int bp_guide_three_one_pic = 0x7f0f008c;

  public static final int bp_guide_three_three_pic = 0x7f0f008d;

  public static final int bp_guide_three_two_pic = 0x7f0f008e;

  public static final int bp_guide_two_pic = 0x7f0f008f;

  /**
   * The six states occupy 0x0090 to 0x0095. With single-digit suffixes the name order matches the
   * numeric order, so state n equals 0x008f plus n, for example state 4 is 0x0093. This holds only
   * while no suffix reaches two digits.
   */
  public static final int bp_measure_state_1 = 0x7f0f0090;

  public static final int bp_measure_state_2 = 0x7f0f0091;

  public static final int bp_measure_state_3 = 0x7f0f0092;

  public static final int bp_measure_state_4 = 0x7f0f0093;

  public static final int bp_measure_state_5 = 0x7f0f0094;

  public static final int bp_measure_state_6 = 0x7f0f0095;

  public static final int bp_txt_bg_one = 0x7f0f0096;

  public static final int bp_txt_bg_two = 0x7f0f0097;

  /**
   * In each down/up pair the down name sorts first, so the down image here is 0x0098 and its up
   * partner below is 0x0099.
   */
  public static final int btn_arc_blue_down = 0x7f0f0098;

  public static final int btn_arc_blue_up = 0x7f0f0099;

  public static final int btn_back_black = 0x7f0f009a;

  public static final int btn_navigation_back = 0x7f0f009b;

  public static final int btn_navigation_white = 0x7f0f009c;

  public static final int btn_pop = 0x7f0f009d;

  public static final int btn_view_guide_ok = 0x7f0f009e;

  public static final int button_close = 0x7f0f009f;

  public static final int button_close_white = 0x7f0f00a0;

  public static final int calendar = 0x7f0f00a1;

  /**
   * Index 0x00a2 is skipped between calendar (0x00a1) and this field (0x00a3).
   */
  public static final int camera_change = 0x7f0f00a3;

  public static final int camera_close = 0x7f0f00a4;

  public static final int camera_config = 0x7f0f00a5;

  /**
   * The four camera_flash_ fields run 0x00a6 to 0x00a9 in letter order of their last word: auto,
   * light, off, on.
   */
  public static final int camera_flash_auto = 0x7f0f00a6;

  public static final int camera_flash_light = 0x7f0f00a7;

  public static final int camera_flash_off = 0x7f0f00a8;

  public static final int camera_flash_on = 0x7f0f00a9;

  public static final int camera_normal = 0x7f0f00aa;

  public static final int camera_normal_new = 0x7f0f00ab;

  public static final int camera_pressed = 0x7f0f00ac;

  public static final int camera_switch = 0x7f0f00ad;

  public static final int cancel = 0x7f0f00ae;

  public static final int cancle_down = 0x7f0f00af;

  public static final int cancle_up = 0x7f0f00b0;

  /**
   * The value jumps from cancle_up's 0x00b0 to 0x00ce here, so no field holds the 29 indexes
   * between them.
   */
  public static final int cgm_empty = 0x7f0f00ce;

  public static final int chart_text_bg = 0x7f0f00d1;

  /**
   * The five checkbox_ names take 0x00d2 to 0x00d6 in letter order: checked, choose, has_choosed,
   * normal, unchoose.
   */
  public static final int checkbox_checked = 0x7f0f00d2;

  public static final int checkbox_choose = 0x7f0f00d3;

  public static final int checkbox_has_choosed = 0x7f0f00d4;

  public static final int checkbox_normal = 0x7f0f00d5;

  public static final int checkbox_unchoose = 0x7f0f00d6;

  public static final int chk_circle_checked = 0x7f0f00d7;

  public static final int chk_circle_uncheck = 0x7f0f00d8;

  public static final int circle_left = 0x7f0f00d9;

  public static final int circle_right = 0x7f0f00da;

  public static final int clock = 0x7f0f00db;

  /**
   * The collection_ fields run unbroken from 0x00dc to 0x00e2, seven values for seven names.
   */
  public static final int collection_down = 0x7f0f00dc;

  public static final int collection_empty = 0x7f0f00dd;

  public static final int collection_global = 0x7f0f00de;

  public static final int collection_share = 0x7f0f00df;

  public static final int collection_share_friend = 0x7f0f00e0;

  public static final int collection_up = 0x7f0f00e1;

  public static final int collection_url = 0x7f0f00e2;

  public static final int common_off = 0x7f0f00e3;

  public static final int common_on = 0x7f0f00e4;

  /**
   * The consult_ buttons pair by colour, each down name one below its up name: blue 0x00e6 and
   * 0x00e7, green 0x00e8 and 0x00e9.
   */
  public static final int consult_blue_down = 0x7f0f00e6;

  public static final int consult_blue_up = 0x7f0f00e7;

  public static final int consult_green_down = 0x7f0f00e8;

  public static final int consult_green_up = 0x7f0f00e9;

  public static final int consult_picture = 0x7f0f00ea;

  public static final int consult_telephone = 0x7f0f00eb;

  public static final int customer_service = 0x7f0f00ec;

  public static final int cycle = 0x7f0f00ee;

  public static final int default_bind_doctors = 0x7f0f00ef;

  public static final int default_bind_nurse = 0x7f0f00f0;

  public static final int delete_close = 0x7f0f00f1;

  public static final int delete_square = 0x7f0f00f3;

  /**
   * The diabetes_ fields form three down/up pairs from 0x00f6 to 0x00fb. The _1 pair sorts ahead
   * of _2, which sorts ahead of _other, because digits compare lower than letters.
   */
  public static final int diabetes_1_down = 0x7f0f00f6;

  public static final int diabetes_1_up = 0x7f0f00f7;

  public static final int diabetes_2_down = 0x7f0f00f8;

  public static final int diabetes_2_up = 0x7f0f00f9;

  public static final int diabetes_other_down = 0x7f0f00fa;

  public static final int diabetes_other_up = 0x7f0f00fb;

  public static final int dialog_close = 0x7f0f00fc;

  public static final int dialog_close_white = 0x7f0f00fd;

  /**
   * The diet_ group starts at 0x00fe and runs to 0x0120, but not every index in that span has a
   * field.
   */
  public static final int diet_add_img = 0x7f0f00fe;

  public static final int diet_camera = 0x7f0f00ff;

  public static final int diet_delete = 0x7f0f0100;

  public static final int diet_editor = 0x7f0f0101;

  public static final int diet_filter_false = 0x7f0f0102;

  public static final int diet_filter_true = 0x7f0f0103;

  public static final int diet_food = 0x7f0f0104;

  public static final int diet_guide_bg = 0x7f0f0105;

  public static final int diet_history_expand = 0x7f0f0106;

  public static final int diet_history_pack_up = 0x7f0f0107;

  public static final int diet_icon_voice = 0x7f0f0108;

  /**
   * Index 0x0109 is skipped between diet_icon_voice (0x0108) and this field (0x010a). Code must
   * not assume that diet_ entries sit one apart.
   */
  public static final int diet_img_size_bg = 0x7f0f010a;

  public static final int diet_know_down = 0x7f0f010b;

  public static final int diet_know_up = 0x7f0f010c;

  public static final int diet_left_s = 0x7f0f010d;

  public static final int diet_left_u = 0x7f0f010e;

  public static final int diet_maker_select = 0x7f0f010f;

  public static final int diet_navi_add = 0x7f0f0110;

  public static final int diet_notremind_down = 0x7f0f0111;

  public static final int diet_notremind_up = 0x7f0f0112;

  public static final int diet_play = 0x7f0f0113;

  /**
   * Index 0x0114 is skipped between diet_play (0x0113) and this field (0x0115).
   */
  public static final int diet_remark_content_icon = 0x7f0f0115;

  public static final int diet_right_s = 0x7f0f0116;

  public static final int diet_right_u = 0x7f0f0117;

  public static final int diet_start = 0x7f0f0118;

  public static final int diet_stop = 0x7f0f0119;

  public static final int diet_time_down = 0x7f0f011a;

  public static final int diet_time_icon = 0x7f0f011b;

  public static final int diet_time_position = 0x7f0f011c;

  public static final int diet_title_add = 0x7f0f011d;

  public static final int diet_title_delete = 0x7f0f011e;

  /**
   * Index 0x011f is skipped between diet_title_delete (0x011e) and this field (0x0120). This is
   * the last diet_ entry.
   */
  public static final int diet_voice = 0x7f0f0120;

  public static final int docinfo_company = 0x7f0f0121;

  public static final int docinfo_specialty = 0x7f0f0122;

  public static final int doctor_ability = 0x7f0f0123;

  /**
   * The default doctor images for the two genders are neighbours: 0x0124 for man and 0x0125 for
   * woman.
   */
  public static final int doctor_default_man = 0x7f0f0124;

  public static final int doctor_default_woman = 0x7f0f0125;

  public static final int doctor_departments = 0x7f0f0126;

  public static final int doctor_hospital = 0x7f0f0127;

  public static final int doctor_team = 0x7f0f0128;

  public static final int doctor_top_bg = 0x7f0f0129;

  /**
   * The emoticon_ fields start at 0x0131 and have gaps: bucuo is 0x0133, not 0x0132. Each name
   * must be looked up on its own.
   */
  public static final int emoticon_biekeqi = 0x7f0f0131;

  public static final int emoticon_bucuo = 0x7f0f0133;

  public static final int emoticon_dahonghua = 0x7f0f0135;

  public static final int emoticon_daku = 0x7f0f0136;

  public static final int emoticon_diet = 0x7f0f0137;

  public static final int emoticon_duoce = 0x7f0f0138;

  public static final int emoticon_good = 0x7f0f0139;

  public static final int emoticon_great = 0x7f0f013a;

  public static final int emoticon_haolei = 0x7f0f013c;

  public static final int emoticon_heliyinshi = 0x7f0f013d;

  public static final int emoticon_jianchiyundong = 0x7f0f013e;

  public static final int emoticon_jiayou = 0x7f0f013f;

  public static final int emoticon_jixubaochi = 0x7f0f0141;

  public static final int emoticon_kunao = 0x7f0f0146;

  public static final int emoticon_nuli = 0x7f0f0148;

  public static final int emoticon_ok = 0x7f0f0149;

  public static final int emoticon_qiche = 0x7f0f014a;

  public static final int emoticon_sport = 0x7f0f014d;

  public static final int emoticon_taibangle = 0x7f0f014e;

  public static final int emoticon_touyun = 0x7f0f014f;

  public static final int emoticon_wanan = 0x7f0f0150;

  /**
   * The emoticon_xiaomeng_ run is unbroken from 0x0153 to 0x0163, seventeen values for seventeen
   * names.
   */
  public static final int emoticon_xiaomeng_anshifuyao = 0x7f0f0153;

  public static final int emoticon_xiaomeng_anshifuzhen = 0x7f0f0154;

  public static final int emoticon_xiaomeng_chiduole = 0x7f0f0155;

  public static final int emoticon_xiaomeng_ditanglema = 0x7f0f0156;

  public static final int emoticon_xiaomeng_doubt = 0x7f0f0157;

  public static final int emoticon_xiaomeng_enen = 0x7f0f0158;

  public static final int emoticon_xiaomeng_guoqingkuaile = 0x7f0f0159;

  public static final int emoticon_xiaomeng_haha = 0x7f0f015a;

  public static final int emoticon_xiaomeng_heart = 0x7f0f015b;

  public static final int emoticon_xiaomeng_hi = 0x7f0f015c;

  public static final int emoticon_xiaomeng_kongtangdaren = 0x7f0f015d;

  public static final int emoticon_xiaomeng_lihaile = 0x7f0f015e;

  public static final int emoticon_xiaomeng_ok = 0x7f0f015f;

  public static final int emoticon_xiaomeng_support = 0x7f0f0160;

  public static final int emoticon_xiaomeng_xianchishucai = 0x7f0f0161;

  public static final int emoticon_xiaomeng_xinliku = 0x7f0f0162;

  public static final int emoticon_xiaomeng_xuetangbaobiao = 0x7f0f0163;

  public static final int emoticon_xiexiezhidao = 0x7f0f0164;

  public static final int emoticon_xuecexuetang = 0x7f0f0165;

  public static final int emoticon_zaishihuatuo = 0x7f0f0167;

  public static final int fat_down = 0x7f0f0169;

  public static final int fat_up = 0x7f0f016a;

  public static final int feedback = 0x7f0f016b;

  public static final int gender_logo = 0x7f0f016e;

  public static final int good_close = 0x7f0f0178;

  public static final int green_line = 0x7f0f017a;

  public static final int grid_camera = 0x7f0f017b;

  /**
   * The guide_1 to guide_3 fields are consecutive (0x017c to 0x017e). The next field, guide_bg,
   * jumps to 0x0183.
   */
  public static final int guide_1 = 0x7f0f017c;

  public static final int guide_2 = 0x7f0f017d;

  public static final int guide_3 = 0x7f0f017e;

  public static final int guide_bg = 0x7f0f0183;

  public static final int guide_bg_black_left = 0x7f0f0184;

  public static final int guide_bg_black_right = 0x7f0f0185;

  public static final int guide_bottom_one = 0x7f0f0186;

  public static final int guide_bottom_three = 0x7f0f0187;

  public static final int guide_bottom_two = 0x7f0f0188;

  public static final int guide_btn = 0x7f0f0189;

  public static final int guide_btn_bg = 0x7f0f018a;

  /**
   * The guide_center_ fields take 0x018c to 0x018e; index 0x018b is skipped after guide_btn_bg.
   */
  public static final int guide_center_1 = 0x7f0f018c;

  public static final int guide_center_2 = 0x7f0f018d;

  public static final int guide_center_3 = 0x7f0f018e;

  public static final int guide_four_bg = 0x7f0f0191;

  public static final int guide_fourone = 0x7f0f0192;

  public static final int guide_measure = 0x7f0f0196;

  public static final int guide_measure_hand = 0x7f0f0197;

  public static final int guide_measure_icon = 0x7f0f0198;

  public static final int guide_measure_menu_btn = 0x7f0f0199;

  public static final int guide_measure_point = 0x7f0f019a;

  public static final int guide_measure_twohours = 0x7f0f019b;

  public static final int guide_measure_up = 0x7f0f019c;

  /**
   * The four guide_mi_ fields are consecutive, 0x019d to 0x01a0, so here the suffix n maps to
   * 0x019c plus n.
   */
  public static final int guide_mi_1 = 0x7f0f019d;

  public static final int guide_mi_2 = 0x7f0f019e;

  public static final int guide_mi_3 = 0x7f0f019f;

  public static final int guide_mi_4 = 0x7f0f01a0;

  public static final int guide_new_four = 0x7f0f01a1;

  public static final int guide_new_one = 0x7f0f01a2;

  public static final int guide_new_three = 0x7f0f01a3;

  public static final int guide_new_two = 0x7f0f01a4;

  public static final int guide_one_bg = 0x7f0f01a5;

  /**
   * The name guide_point_1 (0x01a6) sorts before guide_point_four (0x01a9) because a digit
   * compares lower than any letter. Three indexes separate them, and no field takes the two in
   * between.
   */
  public static final int guide_point_1 = 0x7f0f01a6;

  public static final int guide_point_four = 0x7f0f01a9;

  public static final int guide_point_three = 0x7f0f01aa;

  public static final int guide_point_two = 0x7f0f01ab;

  public static final int guide_three_bg = 0x7f0f01af;

  public static final int guide_two_bg = 0x7f0f01b0;

  public static final int guide_up_navigation = 0x7f0f01b1;

  /**
   * The hb1c_ pair is 0x01ba and 0x01bb. last_point sorts first because 'l' comes before 'p'.
   */
  public static final int hb1c_last_point = 0x7f0f01ba;

  public static final int hb1c_point = 0x7f0f01bb;

  public static final int health_bg = 0x7f0f01bc;

  public static final int healthly_icon_breakfast = 0x7f0f01bd;

  public static final int healthly_icon_dinner = 0x7f0f01be;

  public static final int healthly_icon_lunch = 0x7f0f01bf;

  public static final int healthly_icon_meal = 0x7f0f01c0;

  public static final int hint_icon = 0x7f0f01c2;

  public static final int home_measure_bg = 0x7f0f01c3;

  public static final int hs_bar_left = 0x7f0f01d1;

  public static final int hs_bar_right = 0x7f0f01d2;

  /**
   * The two launcher images are neighbours: 0x01d3 for the square name and 0x01d4 for the _round
   * name.
   */
  public static final int ic_launcher = 0x7f0f01d3;

  public static final int ic_launcher_round = 0x7f0f01d4;

  /**
   * The icon_ block starts at 0x01d5 and, with gaps, reaches 0x03a4 at icon_wonderment. It is the
   * largest group in this class.
   */
  public static final int icon_account_feedback_upload_photos_add = 0x7f0f01d5;

  public static final int icon_add_photo = 0x7f0f01d6;

  public static final int icon_add_video = 0x7f0f01d7;

  public static final int icon_already = 0x7f0f01d8;

  public static final int icon_arrow_down = 0x7f0f01d9;

  public static final int icon_arrow_down_gray = 0x7f0f01da;

  public static final int icon_arrow_up = 0x7f0f01db;

  public static final int icon_arrow_up_gray = 0x7f0f01dc;

  public static final int icon_article_eye = 0x7f0f01dd;

  public static final int icon_article_guide_arrow_black = 0x7f0f01de;

  public static final int icon_assay_hba1c_calendar_year_list = 0x7f0f01df;

  public static final int icon_bg_mall_down = 0x7f0f01e0;

  public static final int icon_bp_measure_reason_bg = 0x7f0f01e1;

  public static final int icon_button_follow = 0x7f0f01e2;

  public static final int icon_button_follow_back = 0x7f0f01e3;

  public static final int icon_button_follow_each_other = 0x7f0f01e4;

  /**
   * Assigned 0x7f0f01e5 in the static block, between icon_button_follow_each_other (0x01e4) and
   * icon_camera (0x01e7). As a blank final it cannot be a switch case label.
   */
  public static final int icon_button_followed;

  public static final int icon_camera = 0x7f0f01e7;

  public static final int icon_camera_cancel = 0x7f0f01e8;

  public static final int icon_camera_checkbox_choose = 0x7f0f01e9;

  public static final int icon_camera_checkbox_normal = 0x7f0f01ea;

  public static final int icon_camera_data_selected = 0x7f0f01eb;

  public static final int icon_camera_delete = 0x7f0f01ec;

  public static final int icon_camera_ok = 0x7f0f01ed;

  public static final int icon_care_plan_check = 0x7f0f01ee;

  public static final int icon_care_plan_detail = 0x7f0f01ef;

  public static final int icon_care_plan_ok = 0x7f0f01f0;

  public static final int icon_care_plan_position = 0x7f0f01f1;

  public static final int icon_care_plan_warning = 0x7f0f01f2;

  public static final int icon_careplan_main_right = 0x7f0f01f3;

  public static final int icon_careplan_right = 0x7f0f01f4;

  /**
   * The value jumps from icon_cgm's 0x01f5 to 0x01fa for icon_close_order_dialog, so no field
   * holds the four indexes between them.
   */
  public static final int icon_cgm = 0x7f0f01f5;

  public static final int icon_close_order_dialog = 0x7f0f01fa;

  public static final int icon_code_scan_bg = 0x7f0f01fb;

  public static final int icon_common_pay_service_vip = 0x7f0f01fc;

  public static final int icon_common_pay_service_vip_small = 0x7f0f01fd;

  public static final int icon_common_vip_behind = 0x7f0f01fe;

  public static final int icon_crisis_bind_family = 0x7f0f0200;

  public static final int icon_customer_service_number_telephone = 0x7f0f0201;

  public static final int icon_delete_black = 0x7f0f0202;

  public static final int icon_delete_photo = 0x7f0f0203;

  public static final int icon_diet = 0x7f0f0204;

  public static final int icon_diet_down = 0x7f0f0205;

  public static final int icon_diet_index = 0x7f0f0206;

  public static final int icon_diet_radio_choose = 0x7f0f0207;

  public static final int icon_diet_up = 0x7f0f0208;

  public static final int icon_double_top = 0x7f0f020a;

  public static final int icon_down = 0x7f0f020b;

  public static final int icon_drug = 0x7f0f020d;

  public static final int icon_emoji_blue = 0x7f0f020f;

  public static final int icon_emoji_prompt_center = 0x7f0f0210;

  public static final int icon_emoji_prompt_left = 0x7f0f0211;

  public static final int icon_emoji_prompt_right = 0x7f0f0212;

  public static final int icon_emoji_xiaomeng = 0x7f0f0213;

  /**
   * The icon_emoticon_ fields do not sit at a fixed distance from the matching emoticon_ fields.
   * dahonghua is 0x0135 and here 0x0217, a difference of 0xe2, while good is 0x0139 and 0x0219, a
   * difference of 0xe0. One ID cannot be derived from the other.
   */
  public static final int icon_emoticon_dahonghua = 0x7f0f0217;

  public static final int icon_emoticon_daku = 0x7f0f0218;

  public static final int icon_emoticon_good = 0x7f0f0219;

  public static final int icon_emoticon_haolei = 0x7f0f021b;

  public static final int icon_emoticon_heliyinshi = 0x7f0f021c;

  public static final int icon_emoticon_jianchiyundong = 0x7f0f021d;

  public static final int icon_emoticon_jiayou = 0x7f0f021e;

  public static final int icon_emoticon_jixubaochi = 0x7f0f0220;

  public static final int icon_emoticon_kunao = 0x7f0f0225;

  public static final int icon_emoticon_nuli = 0x7f0f0227;

  public static final int icon_emoticon_ok = 0x7f0f0228;

  public static final int icon_emoticon_qiche = 0x7f0f0229;

  public static final int icon_emoticon_taibangle = 0x7f0f022c;

  public static final int icon_emoticon_touyun = 0x7f0f022d;

  public static final int icon_emoticon_wanan = 0x7f0f022e;

  public static final int icon_emoticon_xiaomeng_anshifuyao = 0x7f0f0231;

  public static final int icon_emoticon_xiaomeng_anshifuzhen = 0x7f0f0232;

  public static final int icon_emoticon_xiaomeng_chiduole = 0x7f0f0233;

  public static final int icon_emoticon_xiaomeng_ditanglema = 0x7f0f0234;

  public static final int icon_emoticon_xiaomeng_doubt = 0x7f0f0235;

  public static final int icon_emoticon_xiaomeng_enen = 0x7f0f0236;

  public static final int icon_emoticon_xiaomeng_guoqingkuaile = 0x7f0f0237;

  public static final int icon_emoticon_xiaomeng_haha = 0x7f0f0238;

  public static final int icon_emoticon_xiaomeng_heart = 0x7f0f0239;

  public static final int icon_emoticon_xiaomeng_hi = 0x7f0f023a;

  public static final int icon_emoticon_xiaomeng_kongtangdaren = 0x7f0f023b;

  public static final int icon_emoticon_xiaomeng_lihaile = 0x7f0f023c;

  public static final int icon_emoticon_xiaomeng_ok = 0x7f0f023d;

  public static final int icon_emoticon_xiaomeng_support = 0x7f0f023e;

  public static final int icon_emoticon_xiaomeng_xianchishucai = 0x7f0f023f;

  public static final int icon_emoticon_xiaomeng_xinliku = 0x7f0f0240;

  public static final int icon_emoticon_xiaomeng_xuetangbaobiao = 0x7f0f0241;

  public static final int icon_emoticon_xiexiezhidao = 0x7f0f0242;

  public static final int icon_emoticon_xuecexuetang = 0x7f0f0243;

  public static final int icon_emoticon_zaishihuatuo = 0x7f0f0245;

  /**
   * The name icon_empty_no_dada_1 (0x0247) sorts ahead of icon_empty_no_data (0x0248), because
   * "dad" compares lower than "dat". It is a separate entry with its own value.
   */
  public static final int icon_empty_no_dada_1 = 0x7f0f0247;

  public static final int icon_empty_no_data = 0x7f0f0248;

  public static final int icon_empty_no_network = 0x7f0f0249;

  public static final int icon_find_article_hot = 0x7f0f024b;

  public static final int icon_find_search = 0x7f0f024c;

  public static final int icon_find_shop = 0x7f0f024d;

  public static final int icon_finished = 0x7f0f024e;

  public static final int icon_glouse_common_pic = 0x7f0f024f;

  public static final int icon_glucose = 0x7f0f0251;

  public static final int icon_good = 0x7f0f0252;

  /**
   * The two icon_goods_ fields are 0x0253 and 0x0254. "clear" sorts before "more".
   */
  public static final int icon_goods_clear = 0x7f0f0253;

  public static final int icon_goods_more = 0x7f0f0254;

  public static final int icon_guide_arrow = 0x7f0f0256;

  public static final int icon_health_breakfast = 0x7f0f0257;

  public static final int icon_health_dinner = 0x7f0f0258;

  public static final int icon_health_ill = 0x7f0f0259;

  public static final int icon_health_lunch = 0x7f0f025a;

  public static final int icon_health_meal = 0x7f0f025b;

  public static final int icon_heart = 0x7f0f025c;

  public static final int icon_hearty_friend = 0x7f0f0260;

  public static final int icon_history_delete = 0x7f0f0261;

  public static final int icon_home_bg = 0x7f0f0262;

  public static final int icon_home_bg_blue = 0x7f0f0263;

  public static final int icon_home_bg_orange = 0x7f0f0264;

  /**
   * Index 0x0265 is skipped between icon_home_bg_orange (0x0264) and this field (0x0266).
   */
  public static final int icon_home_callback_message = 0x7f0f0266;

  public static final int icon_home_care_inspect_error = 0x7f0f0267;

  public static final int icon_home_care_inspect_right = 0x7f0f0268;

  public static final int icon_home_care_plan_detail = 0x7f0f0269;

  public static final int icon_home_care_plan_prompt = 0x7f0f026a;

  public static final int icon_home_care_plan_state_green = 0x7f0f026b;

  public static final int icon_home_care_plan_state_red = 0x7f0f026c;

  public static final int icon_home_care_plan_state_right = 0x7f0f026d;

  public static final int icon_home_care_plan_state_yellow = 0x7f0f026e;

  public static final int icon_home_diet = 0x7f0f026f;

  public static final int icon_home_diet_prompt = 0x7f0f0270;

  public static final int icon_home_diet_voice = 0x7f0f0271;

  public static final int icon_home_diet_white_right = 0x7f0f0272;

  public static final int icon_home_doctor_head_more = 0x7f0f0273;

  public static final int icon_home_im_right = 0x7f0f0274;

  public static final int icon_home_measure_pressure = 0x7f0f0275;

  public static final int icon_home_measure_water = 0x7f0f0277;

  public static final int icon_home_right_arrow = 0x7f0f0278;

  public static final int icon_home_top = 0x7f0f0279;

  public static final int icon_ihealth_case = 0x7f0f027b;

  public static final int icon_ihealth_order = 0x7f0f027c;

  public static final int icon_ihealth_report = 0x7f0f027d;

  public static final int icon_ihealth_self = 0x7f0f027e;

  public static final int icon_image_add = 0x7f0f0280;

  public static final int icon_inquiry_message = 0x7f0f0281;

  public static final int icon_inquiry_phone_order = 0x7f0f0282;

  public static final int icon_insulin = 0x7f0f0283;

  public static final int icon_insulin_select = 0x7f0f0284;

  public static final int icon_integral_dialog = 0x7f0f0285;

  public static final int icon_integral_toast_gold = 0x7f0f0286;

  public static final int icon_is_order = 0x7f0f0287;

  public static final int icon_is_visit = 0x7f0f0288;

  public static final int icon_keyboard_delete = 0x7f0f0289;

  public static final int icon_keyboard_icon = 0x7f0f028a;

  public static final int icon_keyboard_time_back = 0x7f0f028b;

  public static final int icon_keyboard_time_close = 0x7f0f028c;

  /**
   * The plain icon_like (0x028e) sorts before the numbered ones, and those are ordered as text:
   * icon_like_1 is 0x028f, icon_like_10 is 0x0290, and so on up to icon_like_19 at 0x0299.
   */
  public static final int icon_like = 0x7f0f028e;

  public static final int icon_like_1 = 0x7f0f028f;

  public static final int icon_like_10 = 0x7f0f0290;

  public static final int icon_like_11 = 0x7f0f0291;

  public static final int icon_like_12 = 0x7f0f0292;

  public static final int icon_like_13 = 0x7f0f0293;

  public static final int icon_like_14 = 0x7f0f0294;

  public static final int icon_like_15 = 0x7f0f0295;

  public static final int icon_like_16 = 0x7f0f0296;

  public static final int icon_like_17 = 0x7f0f0297;

  public static final int icon_like_18 = 0x7f0f0298;

  public static final int icon_like_19 = 0x7f0f0299;

  /**
   * Because the suffixes compare as text, icon_like_2 comes after all of _10 to _19, giving 0x029a
   * rather than 0x0290. Frame n therefore cannot be computed as a base value plus n.
   */
  public static final int icon_like_2 = 0x7f0f029a;

  public static final int icon_like_20 = 0x7f0f029b;

  public static final int icon_like_21 = 0x7f0f029c;

  public static final int icon_like_22 = 0x7f0f029d;

  public static final int icon_like_23 = 0x7f0f029e;

  public static final int icon_like_3 = 0x7f0f029f;

  public static final int icon_like_4 = 0x7f0f02a0;

  public static final int icon_like_5 = 0x7f0f02a1;

  public static final int icon_like_6 = 0x7f0f02a2;

  public static final int icon_like_7 = 0x7f0f02a3;

  public static final int icon_like_8 = 0x7f0f02a4;

  /**
   * The last numbered frame is 0x02a5. Counting from icon_like_1 (0x028f), that span holds 23
   * values for suffixes 1 to 23.
   */
  public static final int icon_like_9 = 0x7f0f02a5;

  /**
   * The name icon_like_default sorts after every numbered suffix because a letter compares higher
   * than a digit, so it takes 0x02a6.
   */
  public static final int icon_like_default = 0x7f0f02a6;

  public static final int icon_loading = 0x7f0f02a7;

  public static final int icon_login_quick_delete = 0x7f0f02a8;

  public static final int icon_maera_close = 0x7f0f02a9;

  public static final int icon_maera_light_close = 0x7f0f02aa;

  public static final int icon_maera_light_open = 0x7f0f02ab;

  public static final int icon_maera_photo = 0x7f0f02ac;

  public static final int icon_main_add = 0x7f0f02ad;

  public static final int icon_main_add_case = 0x7f0f02ae;

  public static final int icon_main_add_close = 0x7f0f02af;

  public static final int icon_main_add_diet = 0x7f0f02b0;

  public static final int icon_main_add_measure = 0x7f0f02b1;

  public static final int icon_main_add_med = 0x7f0f02b2;

  public static final int icon_main_add_sport = 0x7f0f02b3;

  public static final int icon_main_bg_blue = 0x7f0f02b5;

  public static final int icon_main_bg_orange = 0x7f0f02b7;

  public static final int icon_main_bloodsugar = 0x7f0f02b8;

  public static final int icon_main_chart = 0x7f0f02b9;

  public static final int icon_main_detail = 0x7f0f02ba;

  public static final int icon_main_dialog_close = 0x7f0f02bb;

  public static final int icon_main_dialog_content = 0x7f0f02bc;

  public static final int icon_main_diet = 0x7f0f02bd;

  public static final int icon_main_diet_pic = 0x7f0f02be;

  public static final int icon_main_diet_voice = 0x7f0f02bf;

  /**
   * Each navigation tab has a plain image and a _select image exactly one index above it, for
   * example find is 0x02c0 and find_select is 0x02c1. The same pattern holds for health, me and
   * measure below.
   */
  public static final int icon_main_navigation_find = 0x7f0f02c0;

  public static final int icon_main_navigation_find_select = 0x7f0f02c1;

  public static final int icon_main_navigation_health = 0x7f0f02c2;

  public static final int icon_main_navigation_health_select = 0x7f0f02c3;

  public static final int icon_main_navigation_me = 0x7f0f02c4;

  public static final int icon_main_navigation_me_select = 0x7f0f02c5;

  public static final int icon_main_navigation_measure = 0x7f0f02c6;

  public static final int icon_main_navigation_measure_select = 0x7f0f02c7;

  public static final int icon_main_online = 0x7f0f02c8;

  public static final int icon_main_sport = 0x7f0f02c9;

  public static final int icon_measure_analysis_content = 0x7f0f02ca;

  /**
   * The three analysis levels order as text, high (0x02cb), low (0x02cc), normal (0x02cd), not by
   * the size of any reading.
   */
  public static final int icon_measure_analysis_high = 0x7f0f02cb;

  public static final int icon_measure_analysis_low = 0x7f0f02cc;

  public static final int icon_measure_analysis_normal = 0x7f0f02cd;

  /**
   * Index 0x02ce is skipped between icon_measure_analysis_normal (0x02cd) and this field (0x02cf).
   */
  public static final int icon_measure_arrow = 0x7f0f02cf;

  public static final int icon_measure_crisis_prompt = 0x7f0f02d0;

  public static final int icon_measure_data_selected = 0x7f0f02d1;

  public static final int icon_measure_down = 0x7f0f02d2;

  public static final int icon_measure_feel_item_select = 0x7f0f02d3;

  public static final int icon_measure_feeling_add = 0x7f0f02d4;

  public static final int icon_measure_feeling_ask = 0x7f0f02d5;

  public static final int icon_measure_feeling_cancel = 0x7f0f02d6;

  public static final int icon_measure_feeling_right = 0x7f0f02d7;

  public static final int icon_measure_guide_arrow_black = 0x7f0f02d8;

  public static final int icon_measure_hand = 0x7f0f02d9;

  public static final int icon_measure_hand2 = 0x7f0f02da;

  public static final int icon_measure_insulin_add = 0x7f0f02db;

  public static final int icon_measure_reason_bg = 0x7f0f02dc;

  public static final int icon_measure_reason_item = 0x7f0f02dd;

  public static final int icon_measure_reason_item_select = 0x7f0f02de;

  public static final int icon_measure_result_add_new = 0x7f0f02df;

  public static final int icon_measure_result_add_no = 0x7f0f02e0;

  public static final int icon_measure_result_center = 0x7f0f02e1;

  public static final int icon_measure_result_insulin_abnormal_prompt = 0x7f0f02e2;

  /**
   * Each insulin add/reduce pair places _selected one index above its plain name: add is 0x02e3
   * and add_selected 0x02e4, reduce is 0x02e5 and reduce_selected 0x02e6.
   */
  public static final int icon_measure_result_insulin_add = 0x7f0f02e3;

  public static final int icon_measure_result_insulin_add_selected = 0x7f0f02e4;

  public static final int icon_measure_result_insulin_reduce = 0x7f0f02e5;

  public static final int icon_measure_result_insulin_reduce_selected = 0x7f0f02e6;

  public static final int icon_measure_result_more = 0x7f0f02e7;

  public static final int icon_measure_result_right_select = 0x7f0f02e8;

  public static final int icon_measure_result_right_unselect = 0x7f0f02e9;

  public static final int icon_measure_result_target = 0x7f0f02ea;

  public static final int icon_measure_tend_bg = 0x7f0f02eb;

  public static final int icon_measure_up = 0x7f0f02ec;

  /**
   * The four medal fields are consecutive, 0x02ed to 0x02f0, in letter order of the word after
   * icon_medal_.
   */
  public static final int icon_medal_guanfang = 0x7f0f02ed;

  public static final int icon_medal_kongtangdaren = 0x7f0f02ee;

  public static final int icon_medal_rexintangyou = 0x7f0f02ef;

  public static final int icon_medal_tongbanzhichi = 0x7f0f02f0;

  public static final int icon_medication_add = 0x7f0f02f1;

  public static final int icon_medication_delete = 0x7f0f02f2;

  public static final int icon_mv_play_xiao = 0x7f0f02f3;

  public static final int icon_my_question_glucometer = 0x7f0f02f4;

  public static final int icon_my_question_shop = 0x7f0f02f5;

  public static final int icon_navbar_share = 0x7f0f02f6;

  public static final int icon_no_network_button = 0x7f0f02f8;

  public static final int icon_no_visit = 0x7f0f02f9;

  public static final int icon_not_visit = 0x7f0f02fa;

  public static final int icon_official = 0x7f0f02fb;

  public static final int icon_order_count_down = 0x7f0f02fc;

  public static final int icon_order_explain = 0x7f0f02fe;

  public static final int icon_order_time = 0x7f0f0300;

  public static final int icon_order_time_back = 0x7f0f0301;

  public static final int icon_order_today = 0x7f0f0302;

  public static final int icon_ordertime_hand_guide = 0x7f0f0303;

  public static final int icon_over = 0x7f0f0304;

  public static final int icon_patient_detail_case = 0x7f0f0306;

  public static final int icon_patient_detail_eat = 0x7f0f0307;

  public static final int icon_patient_detail_glouse = 0x7f0f0308;

  public static final int icon_patient_detail_order = 0x7f0f0309;

  public static final int icon_patient_detail_pharmacy = 0x7f0f030a;

  public static final int icon_patient_detail_report = 0x7f0f030b;

  public static final int icon_patient_detail_sport = 0x7f0f030c;

  public static final int icon_patient_detail_test = 0x7f0f030d;

  public static final int icon_patient_search_input_box = 0x7f0f030e;

  public static final int icon_pause_key = 0x7f0f030f;

  public static final int icon_pay_ask = 0x7f0f0310;

  public static final int icon_pay_call = 0x7f0f0311;

  public static final int icon_pay_class = 0x7f0f0312;

  public static final int icon_pay_diet = 0x7f0f0313;

  public static final int icon_pay_eight_privilege_service = 0x7f0f0314;

  public static final int icon_pay_estimate = 0x7f0f0315;

  public static final int icon_pay_help = 0x7f0f0316;

  public static final int icon_pay_im = 0x7f0f0317;

  public static final int icon_pay_mediction = 0x7f0f0318;

  public static final int icon_pay_open_privilege_service = 0x7f0f0319;

  public static final int icon_pay_order = 0x7f0f031a;

  public static final int icon_pay_service_arrow_write = 0x7f0f031b;

  public static final int icon_pay_service_bg = 0x7f0f031c;

  public static final int icon_pay_service_right_arrow_renew = 0x7f0f031d;

  public static final int icon_pay_share = 0x7f0f031e;

  public static final int icon_pay_share_pressure = 0x7f0f031f;

  public static final int icon_pay_sport = 0x7f0f0320;

  public static final int icon_peer_support = 0x7f0f0323;

  /**
   * The six pressure arrow colours run 0x0325 to 0x032a in letter order of the colour word: blue,
   * green, orange, purpel, red, yellow.
   */
  public static final int icon_pressure_arrow_blue = 0x7f0f0325;

  public static final int icon_pressure_arrow_green = 0x7f0f0326;

  public static final int icon_pressure_arrow_orange = 0x7f0f0327;

  public static final int icon_pressure_arrow_purpel = 0x7f0f0328;

  public static final int icon_pressure_arrow_red = 0x7f0f0329;

  public static final int icon_pressure_arrow_yellow = 0x7f0f032a;

  public static final int icon_pressure_bluetooth = 0x7f0f032b;

  public static final int icon_pressure_connect_success_btn = 0x7f0f032c;

  public static final int icon_pressure_connect_success_device = 0x7f0f032d;

  public static final int icon_pressure_connecting = 0x7f0f032e;

  public static final int icon_pressure_connection_device = 0x7f0f032f;

  public static final int icon_pressure_connection_progressbar = 0x7f0f0330;

  public static final int icon_pressure_device_list = 0x7f0f0331;

  public static final int icon_pressure_device_scan_bg = 0x7f0f0332;

  public static final int icon_pressure_device_scanning = 0x7f0f0333;

  public static final int icon_pressure_device_set = 0x7f0f0334;

  public static final int icon_pressure_fail = 0x7f0f0335;

  public static final int icon_pressure_frist_prompt = 0x7f0f0336;

  public static final int icon_pressure_heart = 0x7f0f0337;

  public static final int icon_pressure_measure_search = 0x7f0f0338;

  public static final int icon_pressure_measure_wait = 0x7f0f0339;

  public static final int icon_pressure_measure_wire = 0x7f0f033a;

  public static final int icon_pressure_puase = 0x7f0f033b;

  public static final int icon_pressure_start_prompt = 0x7f0f033c;

  /**
   * This and the next field are blank finals assigned 0x7f0f033d and 0x7f0f033e in the static
   * block, filling the space between icon_pressure_start_prompt (0x033c) and icon_question_mark
   * (0x033f).
   */
  public static final int icon_purchased_selected;

  public static final int icon_purchased_unselected;

  public static final int icon_question_mark = 0x7f0f033f;

  public static final int icon_quick_recovery_settings_view_detail = 0x7f0f0340;

  public static final int icon_ready_visit = 0x7f0f0341;

  public static final int icon_release_activity = 0x7f0f0342;

  public static final int icon_release_good = 0x7f0f0343;

  /**
   * The value jumps from icon_release_good's 0x0343 to 0x0347 here, so no field holds the three
   * indexes between them.
   */
  public static final int icon_scan_code_bottle = 0x7f0f0347;

  public static final int icon_schedule_reservation_phone_call = 0x7f0f0348;

  public static final int icon_schedule_reservation_phone_called = 0x7f0f0349;

  public static final int icon_schedule_reservation_phone_cancel = 0x7f0f034a;

  public static final int icon_schedule_reservation_phone_center = 0x7f0f034b;

  public static final int icon_schedule_reservation_phone_error = 0x7f0f034c;

  public static final int icon_schedule_reservation_phone_in_confirmation = 0x7f0f034d;

  public static final int icon_schedule_reservation_phone_pay = 0x7f0f034e;

  public static final int icon_schedule_reservation_phone_result = 0x7f0f034f;

  public static final int icon_schedule_setting_phone_first_bg = 0x7f0f0350;

  public static final int icon_schedule_setting_phone_left = 0x7f0f0351;

  public static final int icon_share = 0x7f0f0353;

  public static final int icon_share_friend = 0x7f0f0354;

  public static final int icon_share_wechat = 0x7f0f0355;

  public static final int icon_shcedule_order_more = 0x7f0f0356;

  public static final int icon_shcedule_order_time = 0x7f0f0357;

  /**
   * The icon_sign_ suffixes order as words: five (0x0359), four, one, seven, six, three (0x035e).
   * The name icon_signi_two (0x035f) comes after all of them because '_' compares lower than 'i'.
   */
  public static final int icon_sign = 0x7f0f0358;

  public static final int icon_sign_five = 0x7f0f0359;

  public static final int icon_sign_four = 0x7f0f035a;

  public static final int icon_sign_one = 0x7f0f035b;

  public static final int icon_sign_seven = 0x7f0f035c;

  public static final int icon_sign_six = 0x7f0f035d;

  public static final int icon_sign_three = 0x7f0f035e;

  public static final int icon_signi_two = 0x7f0f035f;

  public static final int icon_special_back_one = 0x7f0f0360;

  public static final int icon_special_back_two = 0x7f0f0361;

  public static final int icon_special_logo = 0x7f0f0362;

  /**
   * The value jumps from icon_special_logo's 0x0362 to 0x0366 here, so no field holds the three
   * indexes between them.
   */
  public static final int icon_sport = 0x7f0f0366;

  public static final int icon_sport_add_endtime = 0x7f0f0367;

  public static final int icon_sport_mode_default = 0x7f0f0368;

  public static final int icon_sport_record_add_success = 0x7f0f0369;

  public static final int icon_sport_record_end_time = 0x7f0f036a;

  public static final int icon_sport_record_how_long = 0x7f0f036b;

  public static final int icon_sport_record_name = 0x7f0f036c;

  public static final int icon_sport_record_note = 0x7f0f036d;

  public static final int icon_sport_record_transform = 0x7f0f036e;

  public static final int icon_sport_search_delete = 0x7f0f036f;

  public static final int icon_sprot_history_add = 0x7f0f0370;

  public static final int icon_sprot_history_prompt = 0x7f0f0371;

  public static final int icon_star = 0x7f0f0372;

  public static final int icon_star_select = 0x7f0f0373;

  public static final int icon_status = 0x7f0f0374;

  public static final int icon_sugar_control = 0x7f0f0375;

  /**
   * The icon_task_ fields run from 0x0378 to 0x038b. The colour backgrounds (blue, green, pink,
   * red, yellow) are interleaved with the other task names by letter order rather than grouped
   * together.
   */
  public static final int icon_task_blood_glucose_attained = 0x7f0f0378;

  public static final int icon_task_blue_bg = 0x7f0f0379;

  public static final int icon_task_body_info = 0x7f0f037a;

  public static final int icon_task_body_level = 0x7f0f037b;

  public static final int icon_task_complete = 0x7f0f037c;

  public static final int icon_task_credits = 0x7f0f037d;

  public static final int icon_task_diet = 0x7f0f037e;

  public static final int icon_task_family = 0x7f0f037f;

  public static final int icon_task_green_bg = 0x7f0f0380;

  public static final int icon_task_healthy = 0x7f0f0381;

  public static final int icon_task_ill_history = 0x7f0f0382;

  public static final int icon_task_integral = 0x7f0f0383;

  public static final int icon_task_live_style = 0x7f0f0384;

  public static final int icon_task_measure = 0x7f0f0385;

  public static final int icon_task_pharmacy = 0x7f0f0386;

  public static final int icon_task_pink_bg = 0x7f0f0387;

  public static final int icon_task_red_bg = 0x7f0f0388;

  public static final int icon_task_sign_in = 0x7f0f0389;

  public static final int icon_task_sport = 0x7f0f038a;

  public static final int icon_task_yellow_bg = 0x7f0f038b;

  public static final int icon_teach_article_collection = 0x7f0f038c;

  public static final int icon_teach_article_collection_select = 0x7f0f038d;

  public static final int icon_teach_article_comment_prompt = 0x7f0f038e;

  public static final int icon_teach_article_send = 0x7f0f038f;

  public static final int icon_top_management_calendar = 0x7f0f0390;

  public static final int icon_unsign = 0x7f0f0391;

  public static final int icon_video_close = 0x7f0f0392;

  /**
   * Assigned 0x7f0f0393 in the static block. Together with icon_video_close (0x0392) and
   * icon_video_player (0x0394) it fills a run of three consecutive indexes.
   */
  public static final int icon_video_play;

  public static final int icon_video_player = 0x7f0f0394;

  /**
   * Blank final assigned 0x7f0f0395. The icon_videoflow_ names alternate between static-block
   * fields and inline constants, but the values still run unbroken from 0x0395 to 0x039d.
   */
  public static final int icon_videoflow_collect;

  public static final int icon_videoflow_comment = 0x7f0f0396;

  public static final int icon_videoflow_follow = 0x7f0f0397;

  public static final int icon_videoflow_follow_back = 0x7f0f0398;

  public static final int icon_videoflow_followed = 0x7f0f0399;

  /**
   * Blank final assigned 0x7f0f039a, between followed (0x0399) and mutually (0x039b).
   */
  public static final int icon_videoflow_like;

  public static final int icon_videoflow_mutually = 0x7f0f039b;

  /**
   * This and the next field are blank finals given 0x039c and 0x039d. Like the other static-block
   * values, they cannot be used where Java requires a constant expression.
   */
  public static final int icon_videoflow_uncollect;

  public static final int icon_videoflow_unlike;

  public static final int icon_vip_real = 0x7f0f039e;

  public static final int icon_voice = 0x7f0f039f;

  public static final int icon_wonderment = 0x7f0f03a4;

  public static final int im_bp = 0x7f0f03a5;

  public static final int im_heart = 0x7f0f03a8;

  public static final int image_add_nor = 0x7f0f03af;

  public static final int image_add_sel = 0x7f0f03b0;

  public static final int img_default_head_docter_boy = 0x7f0f03bd;

  public static final int img_default_head_docter_girl = 0x7f0f03be;

  public static final int img_default_head_paitent_boy = 0x7f0f03bf;

  public static final int img_default_head_paitent_girl = 0x7f0f03c0;

  public static final int img_doctor = 0x7f0f03c2;

  public static final int img_teach_article_detail_send = 0x7f0f03ca;

  public static final int info_back = 0x7f0f03cb;

  public static final int info_message = 0x7f0f03cc;

  public static final int insulin_icon = 0x7f0f03cd;

  public static final int insulin_icon_his = 0x7f0f03ce;

  /**
   * Each intellectual_ topic has a plain entry and an _mi entry one index above it, for example
   * blood is 0x03cf and blood_mi is 0x03d0. intellectual_blood_pressure (0x03d1) has no _mi
   * partner, so the pattern is not uniform.
   */
  public static final int intellectual_blood = 0x7f0f03cf;

  public static final int intellectual_blood_mi = 0x7f0f03d0;

  public static final int intellectual_blood_pressure = 0x7f0f03d1;

  public static final int intellectual_complication = 0x7f0f03d2;

  public static final int intellectual_complication_mi = 0x7f0f03d3;

  public static final int intellectual_deit = 0x7f0f03d4;

  public static final int intellectual_deit_mi = 0x7f0f03d5;

  public static final int intellectual_insulin = 0x7f0f03d6;

  public static final int intellectual_insulin_mi = 0x7f0f03d7;

  public static final int intellectual_medicine = 0x7f0f03d8;

  public static final int intellectual_medicine_mi = 0x7f0f03d9;

  public static final int intellectual_psychology = 0x7f0f03da;

  public static final int intellectual_psychology_mi = 0x7f0f03db;

  public static final int intellectual_sport = 0x7f0f03dc;

  public static final int intellectual_sport_mi = 0x7f0f03dd;

  public static final int item_delete = 0x7f0f03de;

  public static final int jws = 0x7f0f03df;

  public static final int key_data_down = 0x7f0f03e0;

  public static final int key_data_up = 0x7f0f03e1;

  public static final int last_time_bg = 0x7f0f03e2;

  public static final int last_time_down = 0x7f0f03e3;

  public static final int last_time_up = 0x7f0f03e4;

  public static final int left_7day = 0x7f0f03e5;

  public static final int left_select = 0x7f0f03e6;

  public static final int left_switch = 0x7f0f03e7;

  public static final int left_unselect = 0x7f0f03e8;

  public static final int legend_blue = 0x7f0f03e9;

  public static final int legend_green = 0x7f0f03ea;

  public static final int legend_red = 0x7f0f03eb;

  public static final int login_lock_down = 0x7f0f03ec;

  public static final int login_lock_up = 0x7f0f03ed;

  public static final int login_people_down = 0x7f0f03ee;

  public static final int login_people_up = 0x7f0f03ef;

  public static final int login_protocol_check = 0x7f0f03f0;

  public static final int login_protocol_checked = 0x7f0f03f1;

  public static final int login_xm_icon = 0x7f0f03f2;

  public static final int main_navigation_health_checked = 0x7f0f03f3;

  public static final int main_navigation_health_default = 0x7f0f03f4;

  public static final int main_navigation_inquiry_default = 0x7f0f03f5;

  public static final int main_navigation_measure_checked = 0x7f0f03f6;

  public static final int main_navigation_measure_default = 0x7f0f03f7;

  public static final int main_navigation_people_checked = 0x7f0f03f8;

  public static final int main_navigation_people_default = 0x7f0f03f9;

  /**
   * The gender images pair plain and _select names: man is 0x03fb and man_select 0x03fc, and woman
   * and woman_select further down are 0x05c9 and 0x05ca.
   */
  public static final int man = 0x7f0f03fb;

  public static final int man_select = 0x7f0f03fc;

  public static final int mark_blue = 0x7f0f03fd;

  public static final int mark_green = 0x7f0f03fe;

  public static final int mark_green_line = 0x7f0f03ff;

  public static final int mark_orange = 0x7f0f0400;

  public static final int mark_red = 0x7f0f0401;

  public static final int mark_yellow = 0x7f0f0402;

  public static final int marker_blue = 0x7f0f0403;

  public static final int measure_animation = 0x7f0f0405;

  public static final int measure_bg = 0x7f0f0406;

  public static final int measure_blob_bg = 0x7f0f0407;

  public static final int measure_consult = 0x7f0f0408;

  public static final int measure_data = 0x7f0f0409;

  public static final int measure_dialog_red_down = 0x7f0f040a;

  public static final int measure_dialog_red_up = 0x7f0f040b;

  public static final int measure_dialog_yellow_down = 0x7f0f040c;

  public static final int measure_dialog_yellow_up = 0x7f0f040d;

  public static final int measure_down = 0x7f0f040e;

  /**
   * The measure_example_ numbering mixes plain, _mi and _new names, so example 2 exists as 0x0410,
   * 0x0412 and 0x0415. Each variant must be chosen by name.
   */
  public static final int measure_example_1 = 0x7f0f040f;

  public static final int measure_example_2 = 0x7f0f0410;

  public static final int measure_example_3 = 0x7f0f0411;

  public static final int measure_example_mi_2 = 0x7f0f0412;

  public static final int measure_example_mi_3 = 0x7f0f0413;

  public static final int measure_example_mi_4 = 0x7f0f0414;

  public static final int measure_example_new_2 = 0x7f0f0415;

  public static final int measure_example_new_3 = 0x7f0f0416;

  public static final int measure_example_new_4 = 0x7f0f0417;

  public static final int measure_exampleleft = 0x7f0f0418;

  public static final int measure_exampleleft_mi = 0x7f0f0419;

  public static final int measure_exampleleft_new = 0x7f0f041a;

  public static final int measure_exampleright = 0x7f0f041b;

  public static final int measure_exampleright_new = 0x7f0f041c;

  public static final int measure_heart = 0x7f0f041d;

  public static final int measure_icon_medication_common = 0x7f0f041f;

  public static final int measure_icon_oral = 0x7f0f0420;

  public static final int measure_notifi = 0x7f0f0421;

  public static final int measure_remind = 0x7f0f0422;

  public static final int measure_remind_blue = 0x7f0f0423;

  public static final int measure_ripple = 0x7f0f0424;

  public static final int measure_step1_center = 0x7f0f0425;

  public static final int measure_step1_center_new = 0x7f0f0426;

  public static final int measure_step1_down = 0x7f0f0427;

  public static final int measure_step1_down_new = 0x7f0f0428;

  public static final int measure_step1_point0 = 0x7f0f0429;

  public static final int measure_step1_point1 = 0x7f0f042a;

  public static final int measure_step1_point2 = 0x7f0f042b;

  public static final int measure_step1_point3 = 0x7f0f042c;

  public static final int measure_step1_up = 0x7f0f042d;

  public static final int measure_step2_down = 0x7f0f042e;

  public static final int measure_step2_down_mi = 0x7f0f042f;

  public static final int measure_step2_down_new = 0x7f0f0430;

  public static final int measure_step2_up = 0x7f0f0431;

  public static final int measure_step2_up_new = 0x7f0f0432;

  public static final int measure_step2_up_two_new = 0x7f0f0433;

  public static final int measure_step_three = 0x7f0f0435;

  /**
   * The measure_through_ names also compare as text: _1 is 0x0437 and _10 to _17 follow at 0x0438
   * to 0x043f, so suffix 2 lands at 0x0440.
   */
  public static final int measure_through_1 = 0x7f0f0437;

  public static final int measure_through_10 = 0x7f0f0438;

  public static final int measure_through_11 = 0x7f0f0439;

  public static final int measure_through_12 = 0x7f0f043a;

  public static final int measure_through_13 = 0x7f0f043b;

  public static final int measure_through_14 = 0x7f0f043c;

  public static final int measure_through_15 = 0x7f0f043d;

  public static final int measure_through_16 = 0x7f0f043e;

  public static final int measure_through_17 = 0x7f0f043f;

  /**
   * Frames 2 to 9 occupy 0x0440 to 0x0447. Playing them in numeric order means listing the fields
   * by name in that order, not stepping through the values.
   */
  public static final int measure_through_2 = 0x7f0f0440;

  public static final int measure_through_3 = 0x7f0f0441;

  public static final int measure_through_4 = 0x7f0f0442;

  public static final int measure_through_5 = 0x7f0f0443;

  public static final int measure_through_6 = 0x7f0f0444;

  public static final int measure_through_7 = 0x7f0f0445;

  public static final int measure_through_8 = 0x7f0f0446;

  public static final int measure_through_9 = 0x7f0f0447;

  public static final int measure_you = 0x7f0f0448;

  public static final int medicine_icon_his = 0x7f0f044a;

  public static final int medictation_delete = 0x7f0f044b;

  public static final int medictation_serach = 0x7f0f044c;

  public static final int mesure_bp_icon_back = 0x7f0f0450;

  public static final int mesure_icon_back = 0x7f0f0451;

  public static final int mesure_icon_play = 0x7f0f0452;

  /**
   * The name module_acticities_level_warmhearted (0x0454) sorts before every module_activities_
   * entry because "acti" is followed by 'c' here and by 'v' there.
   */
  public static final int module_acticities_level_warmhearted = 0x7f0f0454;

  public static final int module_activities_1 = 0x7f0f0455;

  public static final int module_activities_activity_unstart = 0x7f0f0456;

  /**
   * Blank final assigned 0x7f0f0457, between module_activities_activity_unstart (0x0456) and
   * module_activities_bg_end (0x0458).
   */
  public static final int module_activities_ad;

  public static final int module_activities_bg_end = 0x7f0f0458;

  public static final int module_activities_black_write = 0x7f0f0459;

  public static final int module_activities_comment_black_icon = 0x7f0f045a;

  public static final int module_activities_comment_icon = 0x7f0f045b;

  public static final int module_activities_delete = 0x7f0f045c;

  /**
   * This field starts a run of seven blank finals, end through homepage_bg_default, which the
   * static block assigns 0x045d to 0x0463 in the same order they are declared.
   */
  public static final int module_activities_end;

  public static final int module_activities_good;

  public static final int module_activities_had_end;

  public static final int module_activities_has_join;

  public static final int module_activities_has_signup;

  public static final int module_activities_has_signuped;

  public static final int module_activities_homepage_bg_default;

  public static final int module_activities_icon = 0x7f0f0464;

  public static final int module_activities_icon_pause_play = 0x7f0f0465;

  public static final int module_activities_icon_urge = 0x7f0f0466;

  public static final int module_activities_location_blue = 0x7f0f0467;

  public static final int module_activities_location_icon = 0x7f0f0468;

  public static final int module_activities_location_white = 0x7f0f0469;

  public static final int module_activities_mail = 0x7f0f046a;

  public static final int module_activities_more = 0x7f0f046b;

  public static final int module_activities_my_head_photo = 0x7f0f046c;

  /**
   * Blank final assigned 0x7f0f046d, between my_head_photo (0x046c) and photo (0x046e).
   */
  public static final int module_activities_ongoing;

  public static final int module_activities_photo = 0x7f0f046e;

  public static final int module_activities_pop_1 = 0x7f0f046f;

  public static final int module_activities_pop_2 = 0x7f0f0470;

  public static final int module_activities_relation_followed = 0x7f0f0471;

  public static final int module_activities_release = 0x7f0f0472;

  public static final int module_activities_right_blue = 0x7f0f0473;

  public static final int module_activities_right_icon = 0x7f0f0474;

  public static final int module_activities_share_cancel = 0x7f0f0475;

  /**
   * Blank final assigned 0x7f0f0476, between share_cancel (0x0475) and share_white (0x0477).
   */
  public static final int module_activities_share_style;

  public static final int module_activities_share_white = 0x7f0f0477;

  /**
   * Blank finals from here through ungood are assigned 0x0478 to 0x047b in the static block, which
   * brings the module_activities_ run to module_activities_unstart at 0x047c.
   */
  public static final int module_activities_signup;

  public static final int module_activities_tag_bg;

  public static final int module_activities_tag_bg_gray;

  public static final int module_activities_ungood;

  public static final int module_activities_unstart = 0x7f0f047c;

  public static final int module_activities_urge_gray = 0x7f0f047d;

  public static final int module_activities_vertical = 0x7f0f047e;

  public static final int module_activities_write_icon = 0x7f0f047f;

  public static final int module_activities_yes = 0x7f0f0480;

  public static final int module_activities_yindao = 0x7f0f0481;

  /**
   * The value jumps from module_activities_yindao's 0x0481 to 0x048d here, so no field holds the
   * eleven indexes between them.
   */
  public static final int module_pay_icon_right_arrow = 0x7f0f048d;

  /**
   * The module_shop_ fields start at 0x04a5 and run without gaps to module_shop_totop at 0x04cd,
   * 41 values for 41 names.
   */
  public static final int module_shop_add = 0x7f0f04a5;

  public static final int module_shop_add_address_icon = 0x7f0f04a6;

  public static final int module_shop_bg_qrcode = 0x7f0f04a7;

  public static final int module_shop_big_cricle = 0x7f0f04a8;

  public static final int module_shop_choose_icon = 0x7f0f04a9;

  public static final int module_shop_desc1 = 0x7f0f04aa;

  public static final int module_shop_detail_back = 0x7f0f04ab;

  public static final int module_shop_edit = 0x7f0f04ac;

  public static final int module_shop_icon_item_state_select = 0x7f0f04ad;

  public static final int module_shop_icon_item_state_unselect = 0x7f0f04ae;

  public static final int module_shop_icon_limit_buy = 0x7f0f04af;

  public static final int module_shop_icon_pay_success = 0x7f0f04b0;

  public static final int module_shop_icon_right_arrow_blue = 0x7f0f04b1;

  public static final int module_shop_icon_right_arrow_gray = 0x7f0f04b2;

  public static final int module_shop_icon_right_arrow_white = 0x7f0f04b3;

  public static final int module_shop_icon_shop_detail_xu_line = 0x7f0f04b4;

  public static final int module_shop_icon_shop_line_blue = 0x7f0f04b5;

  public static final int module_shop_icon_shop_num_add = 0x7f0f04b6;

  public static final int module_shop_icon_shop_num_reduce = 0x7f0f04b7;

  public static final int module_shop_icon_shop_num_reduce_gray = 0x7f0f04b8;

  public static final int module_shop_icon_shop_order_detail_address = 0x7f0f04b9;

  public static final int module_shop_icon_shop_order_detail_logistics = 0x7f0f04ba;

  public static final int module_shop_icon_shop_order_detail_right = 0x7f0f04bb;

  public static final int module_shop_icon_shop_order_detail_self_take = 0x7f0f04bc;

  public static final int module_shop_icon_shop_order_sure_add = 0x7f0f04bd;

  public static final int module_shop_icon_shop_question_phone = 0x7f0f04be;

  public static final int module_shop_icon_subsequent_tan = 0x7f0f04bf;

  public static final int module_shop_icon_subsequent_tan_select = 0x7f0f04c0;

  public static final int module_shop_little_cricle = 0x7f0f04c1;

  public static final int module_shop_my_noquhuo = 0x7f0f04c2;

  public static final int module_shop_my_noreceived = 0x7f0f04c3;

  public static final int module_shop_my_obligations = 0x7f0f04c4;

  public static final int module_shop_my_returns = 0x7f0f04c5;

  public static final int module_shop_old_orders = 0x7f0f04c6;

  public static final int module_shop_qrcode = 0x7f0f04c7;

  public static final int module_shop_reduce = 0x7f0f04c8;

  public static final int module_shop_reduce_un = 0x7f0f04c9;

  public static final int module_shop_slice = 0x7f0f04ca;

  public static final int module_shop_switch_off = 0x7f0f04cb;

  public static final int module_shop_switch_on = 0x7f0f04cc;

  public static final int module_shop_totop = 0x7f0f04cd;

  /**
   * The value jumps from module_shop_totop's 0x04cd to 0x04e0 here, so no field holds the eighteen
   * indexes between them.
   */
  public static final int money_empty = 0x7f0f04e0;

  public static final int my_collection = 0x7f0f04e2;

  public static final int my_doctor = 0x7f0f04e3;

  public static final int my_family = 0x7f0f04e4;

  public static final int my_question = 0x7f0f04e5;

  public static final int myself_collection_icon = 0x7f0f04ea;

  public static final int myself_doctor_icon = 0x7f0f04eb;

  public static final int myself_editor_iocn = 0x7f0f04ec;

  public static final int myself_explain_icon = 0x7f0f04ed;

  public static final int myself_feedback_icon = 0x7f0f04ee;

  public static final int myself_friend_icon = 0x7f0f04ef;

  public static final int myself_navigation_right = 0x7f0f04f0;

  public static final int myself_navigation_right_blue = 0x7f0f04f1;

  public static final int myself_navigation_right_gray = 0x7f0f04f2;

  public static final int myself_service_icon = 0x7f0f04f3;

  public static final int myself_wallet_icon = 0x7f0f04f4;

  public static final int navigation_blue_down = 0x7f0f04f6;

  public static final int navigation_gray_right = 0x7f0f04f7;

  public static final int navigation_gray_right_or = 0x7f0f04f8;

  /**
   * The six navigation_prg_ fields are consecutive (0x04f9 to 0x04fe), so with single-digit
   * suffixes prg n is 0x04f8 plus n.
   */
  public static final int navigation_prg_1 = 0x7f0f04f9;

  public static final int navigation_prg_2 = 0x7f0f04fa;

  public static final int navigation_prg_3 = 0x7f0f04fb;

  public static final int navigation_prg_4 = 0x7f0f04fc;

  public static final int navigation_prg_5 = 0x7f0f04fd;

  public static final int navigation_prg_6 = 0x7f0f04fe;

  public static final int navigation_red_right = 0x7f0f04ff;

  public static final int next = 0x7f0f0501;

  public static final int ok = 0x7f0f0503;

  public static final int or = 0x7f0f0505;

  public static final int patient_details_go_setting = 0x7f0f0506;

  public static final int payment_success = 0x7f0f0507;

  public static final int people_button_man = 0x7f0f0508;

  public static final int people_button_woman = 0x7f0f0509;

  public static final int people_stature = 0x7f0f050a;

  public static final int people_stature_woman = 0x7f0f050b;

  public static final int people_weight = 0x7f0f050c;

  public static final int people_weight_woman = 0x7f0f050d;

  /**
   * Blank final assigned 0x7f0f050e, between people_weight_woman (0x050d) and photodelete
   * (0x050f).
   */
  public static final int photo_null;

  public static final int photodelete = 0x7f0f050f;

  public static final int photoexitechoose = 0x7f0f0510;

  public static final int photoimage = 0x7f0f0511;

  public static final int point_diagnose = 0x7f0f0513;

  public static final int point_other_blue = 0x7f0f0514;

  public static final int point_other_green = 0x7f0f0516;

  public static final int point_other_invite_friends = 0x7f0f0518;

  public static final int point_other_pink = 0x7f0f051b;

  public static final int point_other_purple = 0x7f0f051c;

  public static final int point_other_share_achieve = 0x7f0f051d;

  public static final int point_rule = 0x7f0f051e;

  public static final int points_more = 0x7f0f051f;

  public static final int ponit_other_yellow = 0x7f0f0520;

  public static final int pop_gold = 0x7f0f0521;

  public static final int question = 0x7f0f0523;

  /**
   * Blank final assigned 0x7f0f0525. It sits after question (0x0523), and no field holds index
   * 0x0524.
   */
  public static final int red_cricle_num;

  public static final int red_dian = 0x7f0f0526;

  public static final int red_point = 0x7f0f0527;

  /**
   * Blank final assigned 0x7f0f0528, between red_point (0x0527) and refund (0x0529).
   */
  public static final int red_uncricle_num;

  public static final int refund = 0x7f0f0529;

  public static final int remind_time_bg = 0x7f0f052a;

  public static final int retransmit = 0x7f0f052b;

  public static final int right_30day = 0x7f0f052c;

  public static final int right_gray = 0x7f0f052f;

  public static final int right_select = 0x7f0f0530;

  public static final int right_switch = 0x7f0f0531;

  public static final int right_switch_unclick = 0x7f0f0532;

  public static final int right_unselect = 0x7f0f0533;

  public static final int ruler = 0x7f0f0536;

  /**
   * The ruler_weight_ suffixes are 1, 2, 4, 5 and 6, yet the values are consecutive (0x0537 to
   * 0x053b), so _4 is 0x0539. A suffix number cannot be turned into an ID by arithmetic.
   */
  public static final int ruler_weight_1 = 0x7f0f0537;

  public static final int ruler_weight_2 = 0x7f0f0538;

  public static final int ruler_weight_4 = 0x7f0f0539;

  public static final int ruler_weight_5 = 0x7f0f053a;

  public static final int ruler_weight_6 = 0x7f0f053b;

  public static final int selected_yes = 0x7f0f054d;

  public static final int self_testing_requirements_set_up_selected = 0x7f0f054e;

  public static final int self_testing_requirements_set_up_unselected = 0x7f0f054f;

  public static final int setting = 0x7f0f0550;

  public static final int share_app_icon = 0x7f0f0551;

  public static final int share_btn_copy = 0x7f0f0552;

  public static final int share_btn_doctor = 0x7f0f0553;

  public static final int share_btn_moments = 0x7f0f0554;

  public static final int share_btn_wechat = 0x7f0f0555;

  public static final int sign_control_glucose = 0x7f0f055a;

  public static final int sign_in_dialog = 0x7f0f055b;

  public static final int sign_in_icon = 0x7f0f055c;

  public static final int signedin = 0x7f0f055d;

  public static final int signin_gift = 0x7f0f055e;

  public static final int sing_in_btn = 0x7f0f055f;

  public static final int sing_in_dialog = 0x7f0f0560;

  public static final int sing_in_dialog_bottom = 0x7f0f0561;

  public static final int slider_close = 0x7f0f0562;

  public static final int slider_open = 0x7f0f0563;

  public static final int splash_icon = 0x7f0f0564;

  public static final int splash_icon_new = 0x7f0f0565;

  public static final int splish_content = 0x7f0f0566;

  public static final int splish_icon = 0x7f0f0567;

  public static final int sport_add_img = 0x7f0f0568;

  public static final int sport_bottom_background = 0x7f0f0569;

  public static final int sport_dialog_bg = 0x7f0f056a;

  public static final int star_fill = 0x7f0f056e;

  public static final int star_unfill = 0x7f0f056f;

  public static final int step_circle_no_data = 0x7f0f0570;

  public static final int step_cricle = 0x7f0f0571;

  public static final int step_seven = 0x7f0f0572;

  public static final int step_thrity = 0x7f0f0573;

  /**
   * This and the next field are blank finals assigned 0x057c and 0x057d. They sit after
   * step_thrity (0x0573) with eight indexes unused between.
   */
  public static final int switch_off;

  public static final int switch_on;

  /**
   * The switch_signin pair follows the plain switch_ pair directly, at 0x057e and 0x057f, because
   * "off" and "on" sort before "signin".
   */
  public static final int switch_signin = 0x7f0f057e;

  public static final int switch_signin_on = 0x7f0f057f;

  public static final int tag = 0x7f0f0580;

  public static final int task_ball = 0x7f0f0585;

  public static final int task_blood = 0x7f0f0586;

  public static final int task_diet = 0x7f0f0587;

  public static final int task_family = 0x7f0f0588;

  public static final int task_food = 0x7f0f0589;

  public static final int task_glucose = 0x7f0f058a;

  public static final int task_measure = 0x7f0f058b;

  public static final int task_medical = 0x7f0f058c;

  public static final int task_read = 0x7f0f058d;

  public static final int task_right = 0x7f0f058e;

  public static final int task_rule = 0x7f0f058f;

  public static final int task_sign = 0x7f0f0590;

  public static final int task_sport = 0x7f0f0591;

  public static final int test = 0x7f0f0592;

  public static final int test_slash = 0x7f0f0593;

  public static final int testing_down = 0x7f0f0594;

  public static final int testing_knowledge = 0x7f0f0595;

  public static final int testing_scheme_set = 0x7f0f0596;

  public static final int testing_up = 0x7f0f0597;

  public static final int text_indicator = 0x7f0f0598;

  public static final int title_bar_back = 0x7f0f0599;

  public static final int top_cover = 0x7f0f059a;

  /**
   * This and the next field are blank finals assigned 0x05a6 and 0x05a7, placing them just before
   * the video_icon_ run that starts at 0x05a8.
   */
  public static final int user_default_man;

  public static final int user_default_woman;

  public static final int video_icon_mv_4g_play = 0x7f0f05a8;

  public static final int video_icon_mv_play_da = 0x7f0f05a9;

  public static final int video_icon_mv_play_xiao = 0x7f0f05aa;

  public static final int video_icon_mv_replay = 0x7f0f05ab;

  public static final int video_icon_mv_stop_da = 0x7f0f05ac;

  public static final int video_icon_mv_stop_xiao = 0x7f0f05ad;

  public static final int video_icon_share_back = 0x7f0f05ae;

  /**
   * The share collection and play images each come in a _dj and a _wdj form, and the _dj form
   * sorts one index lower: 0x05af against 0x05b0, and 0x05b3 against 0x05b4.
   */
  public static final int video_icon_share_collection_dj = 0x7f0f05af;

  public static final int video_icon_share_collection_wdj = 0x7f0f05b0;

  public static final int video_icon_share_comment = 0x7f0f05b1;

  public static final int video_icon_share_large = 0x7f0f05b2;

  public static final int video_icon_share_play_dj = 0x7f0f05b3;

  public static final int video_icon_share_play_wdj = 0x7f0f05b4;

  public static final int video_icon_share_share = 0x7f0f05b5;

  public static final int video_icon_share_small = 0x7f0f05b6;

  /**
   * The value jumps from video_icon_share_small's 0x05b6 to 0x05ba here, so no field holds the
   * three indexes between them.
   */
  public static final int w_m_close = 0x7f0f05ba;

  public static final int w_m_food = 0x7f0f05bb;

  public static final int w_m_node = 0x7f0f05bc;

  public static final int w_m_open = 0x7f0f05bd;

  public static final int w_m_sport = 0x7f0f05be;

  public static final int wallet = 0x7f0f05c0;

  public static final int white_back = 0x7f0f05c1;

  public static final int woman = 0x7f0f05c9;

  public static final int woman_select = 0x7f0f05ca;

  public static final int wx_icon = 0x7f0f05cb;

  public static final int wx_payment_icon = 0x7f0f05cc;

  /**
   * The highest value in the class, entry index 0x05d2. No field here uses an index above it.
   */
  public static final int youzan_more = 0x7f0f05d2;

  static {
    // Runs once, when the JVM initializes this class, after the declarations above. Each of the
    // thirty blank finals must be assigned exactly once here or the class will not compile. The
    // first read of any of these fields from another class triggers this initialization.
    article_picture = 0x7f0f0035;
    icon_button_followed = 0x7f0f01e5;
    // These two values are consecutive, matching the declaration order of the _selected and
    // _unselected fields.
    icon_purchased_selected = 0x7f0f033d;
    icon_purchased_unselected = 0x7f0f033e;
    icon_video_play = 0x7f0f0393;
    icon_videoflow_collect = 0x7f0f0395;
    // Assignments here follow declaration order. Because the fields are named, a reordered list
    // would still compile, but swapping two values would silently give callers the wrong image.
    icon_videoflow_like = 0x7f0f039a;
    icon_videoflow_uncollect = 0x7f0f039c;
    icon_videoflow_unlike = 0x7f0f039d;
    module_activities_ad = 0x7f0f0457;
    // The seven consecutive values 0x045d to 0x0463, from this line through homepage_bg_default,
    // line up one to one with the seven blank module_activities_ fields declared in that order.
    module_activities_end = 0x7f0f045d;
    module_activities_good = 0x7f0f045e;
    module_activities_had_end = 0x7f0f045f;
    module_activities_has_join = 0x7f0f0460;
    module_activities_has_signup = 0x7f0f0461;
    module_activities_has_signuped = 0x7f0f0462;
    module_activities_homepage_bg_default = 0x7f0f0463;
    module_activities_ongoing = 0x7f0f046d;
    module_activities_share_style = 0x7f0f0476;
    module_activities_signup = 0x7f0f0478;
    module_activities_tag_bg = 0x7f0f0479;
    module_activities_tag_bg_gray = 0x7f0f047a;
    module_activities_ungood = 0x7f0f047b;
    // Assigned outside the numeric sequence of its neighbours in this block. Its value only has to
    // fit between the inline fields around its own declaration.
    photo_null = 0x7f0f050e;
    red_cricle_num = 0x7f0f0525;
    red_uncricle_num = 0x7f0f0528;
    // The two switch_ values are adjacent, so "off" maps to the lower index as the names sort.
    switch_off = 0x7f0f057c;
    switch_on = 0x7f0f057d;
    user_default_man = 0x7f0f05a6;
    // The last assignment in the block. After it the class holds no further state, and every field
    // keeps the value given here for the life of the process.
    user_default_woman = 0x7f0f05a7;
  }

  /**
   * Being private, this constructor lets no code outside this class create an instance, and no
   * code here calls it, so the class is only ever used through its static fields.
   */
  private R$mipmap() {}
}
