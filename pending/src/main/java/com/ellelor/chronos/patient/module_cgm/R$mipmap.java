/*
 * Holds the integer resource IDs of this module's mipmap images, one public static int per image
 * name, and does nothing else: it draws or loads nothing. Other code can read a field such as
 * R$mipmap.app_icon and hand the number to an Android resource call. 930 fields are constant
 * variables set where they are declared, so the compiler copies their values into each class that
 * reads them. The other eight are blank finals assigned in the static initializer at the end and
 * are read from this class at run time. Nothing changes after class initialization, and no call
 * order is required.
 */
package com.ellelor.chronos.patient.module_cgm;

/**
 * Final, with a private constructor at the bottom, so it cannot be subclassed or created from
 * outside and serves only as a namespace for static fields. All 938 fields are int IDs that begin
 * with 0x7F0F and are listed in name order.
 */
public final class R$mipmap {
    /**
     * 0x7F0F0000 is 2131689472 in decimal, and like every value here it is positive because the
     * top byte 0x7F keeps the sign bit clear. In the Android resource ID layout, the top byte
     * names the package, the second byte the resource type (0x0F for all fields here), and the low
     * 16 bits the entry index, so this field has index 0. Because the value is a constant
     * expression, any class that reads it has the number compiled in and keeps the old number
     * until that class is recompiled.
     */
    public static final int activities_icon_phone = 0x7F0F0000;
    /**
     * Six of these names come in pairs: a base name and a _big variant on the next value, such as
     * activities_level_control_expert = 0x7F0F0001 and activities_level_control_expert_big =
     * 0x7F0F0002. The two are separate images, so code that needs the large form must read the
     * _big field itself. With activities_icon_phone, this block fills 0x7F0F0000 through
     * 0x7F0F000C without a gap.
     */
    public static final int activities_level_control_expert = 0x7F0F0001;
    public static final int activities_level_control_expert_big = 0x7F0F0002;
    public static final int activities_level_hot_friends = 0x7F0F0003;
    public static final int activities_level_hot_friends_big = 0x7F0F0004;
    public static final int activities_level_official = 0x7F0F0005;
    public static final int activities_level_official_big = 0x7F0F0006;
    /**
     * activities_level_official_dietitian (0x7F0F0007) shares its start with
     * activities_level_official (0x7F0F0005). A lookup that matches names by prefix would return
     * both, and both _big forms too, so exact names are needed to pick one image.
     */
    public static final int activities_level_official_dietitian = 0x7F0F0007;
    public static final int activities_level_official_dietitian_big = 0x7F0F0008;
    public static final int activities_level_peer_support = 0x7F0F0009;
    public static final int activities_level_peer_support_big = 0x7F0F000A;
    public static final int activities_level_prefer_recommend = 0x7F0F000B;
    public static final int activities_level_prefer_recommend_big = 0x7F0F000C;
    /**
     * Twelve fields in three numbered sets, 1 to 3, each with the same four suffixes: each_follow,
     * follow, followed, reply_follow. They fill 0x7F0F000D to 0x7F0F0018 in name order, so
     * status_2_follow is 0x7F0F0012, four places after status_1_follow at 0x7F0F000E.
     */
    public static final int activities_status_1_each_follow = 0x7F0F000D;
    public static final int activities_status_1_follow = 0x7F0F000E;
    public static final int activities_status_1_followed = 0x7F0F000F;
    public static final int activities_status_1_reply_follow = 0x7F0F0010;
    public static final int activities_status_2_each_follow = 0x7F0F0011;
    public static final int activities_status_2_follow = 0x7F0F0012;
    public static final int activities_status_2_followed = 0x7F0F0013;
    public static final int activities_status_2_reply_follow = 0x7F0F0014;
    public static final int activities_status_3_each_follow = 0x7F0F0015;
    public static final int activities_status_3_follow = 0x7F0F0016;
    public static final int activities_status_3_followed = 0x7F0F0017;
    public static final int activities_status_3_reply_follow = 0x7F0F0018;
    /**
     * Values are not consecutive across the table. activities_status_3_reply_follow ends at
     * 0x7F0F0018 and address_default_selected starts at 0x7F0F0026, so an ID must be read from its
     * named field, never worked out by adding an offset to another field.
     */
    public static final int address_default_selected = 0x7F0F0026;
    /**
     * address_default_selected and address_default_unselected are adjacent values (0x7F0F0026,
     * 0x7F0F0027). Code that shows one state and then the other reads both fields; neither is
     * derived from the other.
     */
    public static final int address_default_unselected = 0x7F0F0027;
    public static final int address_delete_icon = 0x7F0F0028;
    public static final int address_edit_icon = 0x7F0F0029;
    public static final int address_location_icon = 0x7F0F002A;
    public static final int address_pic = 0x7F0F002B;
    public static final int advice_split_line = 0x7F0F002C;
    public static final int alipay_payment_icon = 0x7F0F002D;
    /**
     * app_icon (0x7F0F002F) and app_small_icon (0x7F0F0030) are two distinct entries, not two
     * sizes of one ID.
     */
    public static final int app_icon = 0x7F0F002F;
    public static final int app_small_icon = 0x7F0F0030;
    public static final int arrow_down_blue = 0x7F0F0031;
    public static final int arrow_left_blue = 0x7F0F0032;
    public static final int arrow_right = 0x7F0F0033;
    public static final int arrow_right_blue = 0x7F0F0034;
    public static final int article_picture = 0x7F0F0035;
    /**
     * banner1 and banner2 are consecutive (0x7F0F0036, 0x7F0F0037). The next value, bell, jumps to
     * 0x7F0F003C, so a numbered series can end without leaving room for a third.
     */
    public static final int banner1 = 0x7F0F0036;
    public static final int banner2 = 0x7F0F0037;
    public static final int bell = 0x7F0F003C;
    public static final int bespeak_phone = 0x7F0F003D;
    public static final int bespeak_shift = 0x7F0F003E;
    public static final int bg_point = 0x7F0F0059;
    public static final int bg_signin = 0x7F0F005B;
    public static final int bg_steps = 0x7F0F005C;
    public static final int bg_vip_suger_control = 0x7F0F0061;
    /**
     * Many names in this table differ only by a _down/_up suffix. The pair always holds two
     * distinct adjacent values, here big_start_down = 0x7F0F0062 and big_start_up = 0x7F0F0063,
     * and code that switches between the two states has to reference both fields.
     */
    public static final int big_start_down = 0x7F0F0062;
    public static final int big_start_up = 0x7F0F0063;
    public static final int bind_bg = 0x7F0F0064;
    public static final int block_blue = 0x7F0F006E;
    public static final int blood_glucose_data = 0x7F0F0071;
    public static final int blood_glucose_monitor = 0x7F0F0076;
    public static final int blood_pressure_meter = 0x7F0F007D;
    public static final int blue_mark = 0x7F0F007F;
    public static final int bp_guid_dian_one = 0x7F0F0082;
    public static final int bp_guid_dian_two = 0x7F0F0083;
    public static final int bp_guide_five_one_pic = 0x7F0F0084;
    public static final int bp_guide_five_two_pic = 0x7F0F0085;
    public static final int bp_guide_four_one_pic = 0x7F0F0086;
    public static final int bp_guide_four_two_pic = 0x7F0F0087;
    public static final int bp_guide_huise = 0x7F0F0088;
    public static final int bp_guide_ok = 0x7F0F0089;
    public static final int bp_guide_one_pic = 0x7F0F008A;
    public static final int bp_guide_three_four_pic = 0x7F0F008B;
    public static final int bp_guide_three_one_pic = 0x7F0F008C;
    public static final int bp_guide_three_three_pic = 0x7F0F008D;
    public static final int bp_guide_three_two_pic = 0x7F0F008E;
    public static final int bp_guide_two_pic = 0x7F0F008F;
    /**
     * In this run of six the values are consecutive, so bp_measure_state_n = 0x7F0F008F + n; for
     * example, state_4 = 0x7F0F0093. Read the named field anyway, because the same formula breaks
     * for longer numbered runs such as icon_like_* and measure_through_*.
     */
    public static final int bp_measure_state_1 = 0x7F0F0090;
    public static final int bp_measure_state_2 = 0x7F0F0091;
    public static final int bp_measure_state_3 = 0x7F0F0092;
    public static final int bp_measure_state_4 = 0x7F0F0093;
    public static final int bp_measure_state_5 = 0x7F0F0094;
    public static final int bp_measure_state_6 = 0x7F0F0095;
    public static final int bp_txt_bg_one = 0x7F0F0096;
    public static final int bp_txt_bg_two = 0x7F0F0097;
    /**
     * Arc button pair on adjacent values 0x7F0F0098 (down) and 0x7F0F0099 (up), with the same
     * _down/_up rule as big_start.
     */
    public static final int btn_arc_blue_down = 0x7F0F0098;
    public static final int btn_arc_blue_up = 0x7F0F0099;
    public static final int btn_back_black = 0x7F0F009A;
    public static final int btn_navigation_back = 0x7F0F009B;
    public static final int btn_navigation_white = 0x7F0F009C;
    public static final int btn_pop = 0x7F0F009D;
    public static final int btn_view_guide_ok = 0x7F0F009E;
    public static final int button_close = 0x7F0F009F;
    public static final int button_close_white = 0x7F0F00A0;
    public static final int calendar = 0x7F0F00A1;
    public static final int camera_change = 0x7F0F00A3;
    public static final int camera_config = 0x7F0F00A5;
    /**
     * Four camera_flash_ variants, auto, light, off and on, fill 0x7F0F00A6 to 0x7F0F00A9 in name
     * order. A chooser that cycles through flash modes needs its own mapping from mode to field,
     * since the value order is alphabetical.
     */
    public static final int camera_flash_auto = 0x7F0F00A6;
    public static final int camera_flash_light = 0x7F0F00A7;
    public static final int camera_flash_off = 0x7F0F00A8;
    public static final int camera_flash_on = 0x7F0F00A9;
    public static final int camera_normal = 0x7F0F00AA;
    public static final int camera_normal_new = 0x7F0F00AB;
    public static final int camera_pressed = 0x7F0F00AC;
    /**
     * cancel (0x7F0F00AE) is a single entry, and cancle_down/cancle_up (0x7F0F00AF, 0x7F0F00B0)
     * form a separate two-state pair. All three are distinct IDs.
     */
    public static final int cancel = 0x7F0F00AE;
    public static final int cancle_down = 0x7F0F00AF;
    public static final int cancle_up = 0x7F0F00B0;
    public static final int cgm_empty = 0x7F0F00CE;
    public static final int chart_text_bg = 0x7F0F00D1;
    /**
     * Five checkbox_ entries (checked, choose, has_choosed, normal, unchoose) on 0x7F0F00D2 to
     * 0x7F0F00D6, followed by the two-state chk_circle_checked/chk_circle_uncheck pair on
     * 0x7F0F00D7 and 0x7F0F00D8. Each name is its own image, so a checked/unchecked toggle must
     * name the exact two fields it alternates between.
     */
    public static final int checkbox_checked = 0x7F0F00D2;
    public static final int checkbox_choose = 0x7F0F00D3;
    public static final int checkbox_has_choosed = 0x7F0F00D4;
    public static final int checkbox_normal = 0x7F0F00D5;
    public static final int checkbox_unchoose = 0x7F0F00D6;
    public static final int chk_circle_checked = 0x7F0F00D7;
    public static final int chk_circle_uncheck = 0x7F0F00D8;
    public static final int circle_left = 0x7F0F00D9;
    public static final int circle_right = 0x7F0F00DA;
    public static final int clock = 0x7F0F00DB;
    /**
     * The collection_ group mixes a _down/_up pair (0x7F0F00DC and 0x7F0F00E1) with single entries
     * that sort between them, so the two halves of the pair are not adjacent here.
     */
    public static final int collection_down = 0x7F0F00DC;
    public static final int collection_empty = 0x7F0F00DD;
    public static final int collection_global = 0x7F0F00DE;
    public static final int collection_share = 0x7F0F00DF;
    public static final int collection_share_friend = 0x7F0F00E0;
    public static final int collection_up = 0x7F0F00E1;
    public static final int collection_url = 0x7F0F00E2;
    /**
     * common_off and common_on sit on 0x7F0F00E3 and 0x7F0F00E4, and 0x7F0F00E5 belongs to no
     * field in this table.
     */
    public static final int common_off = 0x7F0F00E3;
    public static final int common_on = 0x7F0F00E4;
    public static final int consult_blue_down = 0x7F0F00E6;
    public static final int consult_blue_up = 0x7F0F00E7;
    public static final int consult_green_down = 0x7F0F00E8;
    public static final int consult_green_up = 0x7F0F00E9;
    public static final int consult_picture = 0x7F0F00EA;
    public static final int consult_telephone = 0x7F0F00EB;
    public static final int customer_service = 0x7F0F00EC;
    public static final int cycle = 0x7F0F00EE;
    public static final int default_bind_doctors = 0x7F0F00EF;
    public static final int default_bind_nurse = 0x7F0F00F0;
    public static final int delete_close = 0x7F0F00F1;
    public static final int delete_square = 0x7F0F00F3;
    /**
     * Three categories (1, 2, other), each with _down and _up, fill six consecutive values,
     * 0x7F0F00F6 to 0x7F0F00FB.
     */
    public static final int diabetes_1_down = 0x7F0F00F6;
    public static final int diabetes_1_up = 0x7F0F00F7;
    public static final int diabetes_2_down = 0x7F0F00F8;
    public static final int diabetes_2_up = 0x7F0F00F9;
    public static final int diabetes_other_down = 0x7F0F00FA;
    public static final int diabetes_other_up = 0x7F0F00FB;
    public static final int dialog_close = 0x7F0F00FC;
    public static final int dialog_close_white = 0x7F0F00FD;
    /**
     * The diet_ block runs from 0x7F0F00FE to 0x7F0F0120 and contains several two-state pairs
     * under different suffix pairs: filter_false/true, history_expand/pack_up, know_down/up,
     * notremind_down/up and start/stop. Each member is its own ID.
     */
    public static final int diet_add_img = 0x7F0F00FE;
    public static final int diet_camera = 0x7F0F00FF;
    public static final int diet_delete = 0x7F0F0100;
    public static final int diet_editor = 0x7F0F0101;
    public static final int diet_filter_false = 0x7F0F0102;
    public static final int diet_filter_true = 0x7F0F0103;
    public static final int diet_food = 0x7F0F0104;
    public static final int diet_guide_bg = 0x7F0F0105;
    public static final int diet_history_expand = 0x7F0F0106;
    public static final int diet_history_pack_up = 0x7F0F0107;
    public static final int diet_icon_voice = 0x7F0F0108;
    public static final int diet_img_size_bg = 0x7F0F010A;
    public static final int diet_know_down = 0x7F0F010B;
    public static final int diet_know_up = 0x7F0F010C;
    /**
     * diet_left_s/diet_left_u and, further on, diet_right_s/diet_right_u use a one-letter _s/_u
     * suffix pair. The left pair is 0x7F0F010D/0x7F0F010E and the right pair is
     * 0x7F0F0116/0x7F0F0117.
     */
    public static final int diet_left_s = 0x7F0F010D;
    public static final int diet_left_u = 0x7F0F010E;
    public static final int diet_maker_select = 0x7F0F010F;
    public static final int diet_navi_add = 0x7F0F0110;
    public static final int diet_notremind_down = 0x7F0F0111;
    public static final int diet_notremind_up = 0x7F0F0112;
    public static final int diet_play = 0x7F0F0113;
    public static final int diet_remark_content_icon = 0x7F0F0115;
    public static final int diet_right_s = 0x7F0F0116;
    public static final int diet_right_u = 0x7F0F0117;
    public static final int diet_start = 0x7F0F0118;
    public static final int diet_stop = 0x7F0F0119;
    public static final int diet_time_down = 0x7F0F011A;
    public static final int diet_time_icon = 0x7F0F011B;
    public static final int diet_time_position = 0x7F0F011C;
    public static final int diet_title_add = 0x7F0F011D;
    public static final int diet_title_delete = 0x7F0F011E;
    public static final int diet_voice = 0x7F0F0120;
    public static final int docinfo_company = 0x7F0F0121;
    public static final int docinfo_specialty = 0x7F0F0122;
    public static final int doctor_ability = 0x7F0F0123;
    /**
     * doctor_default_man and doctor_default_woman are adjacent (0x7F0F0124, 0x7F0F0125). Picking
     * one by a gender value needs explicit branching, since nothing here maps the two.
     */
    public static final int doctor_default_man = 0x7F0F0124;
    public static final int doctor_default_woman = 0x7F0F0125;
    public static final int doctor_departments = 0x7F0F0126;
    public static final int doctor_hospital = 0x7F0F0127;
    public static final int doctor_team = 0x7F0F0128;
    public static final int doctor_top_bg = 0x7F0F0129;
    /**
     * The emoticon_ fields are separate resources from the icon_emoticon_ fields further down,
     * even where the suffix is the same: emoticon_good is 0x7F0F0139 and icon_emoticon_good is
     * 0x7F0F0219. Not every emoticon_ name has an icon_emoticon_ twin; emoticon_great,
     * emoticon_bucuo and emoticon_diet, for example, have none.
     */
    public static final int emoticon_biekeqi = 0x7F0F0131;
    public static final int emoticon_bucuo = 0x7F0F0133;
    public static final int emoticon_dahonghua = 0x7F0F0135;
    public static final int emoticon_daku = 0x7F0F0136;
    public static final int emoticon_diet = 0x7F0F0137;
    public static final int emoticon_duoce = 0x7F0F0138;
    public static final int emoticon_good = 0x7F0F0139;
    public static final int emoticon_great = 0x7F0F013A;
    public static final int emoticon_haolei = 0x7F0F013C;
    public static final int emoticon_heliyinshi = 0x7F0F013D;
    public static final int emoticon_jianchiyundong = 0x7F0F013E;
    public static final int emoticon_jiayou = 0x7F0F013F;
    public static final int emoticon_jixubaochi = 0x7F0F0141;
    public static final int emoticon_kunao = 0x7F0F0146;
    public static final int emoticon_nuli = 0x7F0F0148;
    public static final int emoticon_ok = 0x7F0F0149;
    public static final int emoticon_qiche = 0x7F0F014A;
    public static final int emoticon_sport = 0x7F0F014D;
    public static final int emoticon_taibangle = 0x7F0F014E;
    public static final int emoticon_touyun = 0x7F0F014F;
    public static final int emoticon_wanan = 0x7F0F0150;
    /**
     * The 17 emoticon_xiaomeng_ fields fill 0x7F0F0153 to 0x7F0F0163 without a gap, from
     * anshifuyao to xuetangbaobiao.
     */
    public static final int emoticon_xiaomeng_anshifuyao = 0x7F0F0153;
    public static final int emoticon_xiaomeng_anshifuzhen = 0x7F0F0154;
    public static final int emoticon_xiaomeng_chiduole = 0x7F0F0155;
    public static final int emoticon_xiaomeng_ditanglema = 0x7F0F0156;
    public static final int emoticon_xiaomeng_doubt = 0x7F0F0157;
    public static final int emoticon_xiaomeng_enen = 0x7F0F0158;
    public static final int emoticon_xiaomeng_guoqingkuaile = 0x7F0F0159;
    public static final int emoticon_xiaomeng_haha = 0x7F0F015A;
    public static final int emoticon_xiaomeng_heart = 0x7F0F015B;
    public static final int emoticon_xiaomeng_hi = 0x7F0F015C;
    public static final int emoticon_xiaomeng_kongtangdaren = 0x7F0F015D;
    public static final int emoticon_xiaomeng_lihaile = 0x7F0F015E;
    public static final int emoticon_xiaomeng_ok = 0x7F0F015F;
    public static final int emoticon_xiaomeng_support = 0x7F0F0160;
    public static final int emoticon_xiaomeng_xianchishucai = 0x7F0F0161;
    public static final int emoticon_xiaomeng_xinliku = 0x7F0F0162;
    public static final int emoticon_xiaomeng_xuetangbaobiao = 0x7F0F0163;
    public static final int emoticon_xiexiezhidao = 0x7F0F0164;
    public static final int emoticon_xuecexuetang = 0x7F0F0165;
    public static final int emoticon_zaishihuatuo = 0x7F0F0167;
    /**
     * fat_down/fat_up pair on 0x7F0F0169 and 0x7F0F016A.
     */
    public static final int fat_down = 0x7F0F0169;
    public static final int fat_up = 0x7F0F016A;
    public static final int feedback = 0x7F0F016B;
    public static final int gender_logo = 0x7F0F016E;
    public static final int green_line = 0x7F0F017A;
    public static final int grid_camera = 0x7F0F017B;
    /**
     * guide_1 to guide_3 are consecutive (0x7F0F017C to 0x7F0F017E), and guide_center_1 to _3
     * follow later at 0x7F0F018C to 0x7F0F018E. The two numbered sets are separate, so
     * guide_center_n is not guide_n plus a fixed offset.
     */
    public static final int guide_1 = 0x7F0F017C;
    public static final int guide_2 = 0x7F0F017D;
    public static final int guide_3 = 0x7F0F017E;
    public static final int guide_bg = 0x7F0F0183;
    public static final int guide_bg_black_left = 0x7F0F0184;
    public static final int guide_bg_black_right = 0x7F0F0185;
    public static final int guide_bottom_one = 0x7F0F0186;
    public static final int guide_bottom_three = 0x7F0F0187;
    public static final int guide_bottom_two = 0x7F0F0188;
    public static final int guide_btn = 0x7F0F0189;
    public static final int guide_btn_bg = 0x7F0F018A;
    public static final int guide_center_1 = 0x7F0F018C;
    public static final int guide_center_2 = 0x7F0F018D;
    public static final int guide_center_3 = 0x7F0F018E;
    public static final int guide_four_bg = 0x7F0F0191;
    public static final int guide_fourone = 0x7F0F0192;
    public static final int guide_measure = 0x7F0F0196;
    public static final int guide_measure_hand = 0x7F0F0197;
    public static final int guide_measure_icon = 0x7F0F0198;
    public static final int guide_measure_menu_btn = 0x7F0F0199;
    public static final int guide_measure_point = 0x7F0F019A;
    public static final int guide_measure_twohours = 0x7F0F019B;
    public static final int guide_measure_up = 0x7F0F019C;
    /**
     * guide_mi_1 to guide_mi_4 are consecutive, 0x7F0F019D to 0x7F0F01A0, so within this run
     * guide_mi_n = 0x7F0F019C + n.
     */
    public static final int guide_mi_1 = 0x7F0F019D;
    public static final int guide_mi_2 = 0x7F0F019E;
    public static final int guide_mi_3 = 0x7F0F019F;
    public static final int guide_mi_4 = 0x7F0F01A0;
    /**
     * The guide_new_ set sorts by word, giving four (0x7F0F01A1), one (0x7F0F01A2), three
     * (0x7F0F01A3), two (0x7F0F01A4). Iterating in value order therefore does not give one, two,
     * three, four.
     */
    public static final int guide_new_four = 0x7F0F01A1;
    public static final int guide_new_one = 0x7F0F01A2;
    public static final int guide_new_three = 0x7F0F01A3;
    public static final int guide_new_two = 0x7F0F01A4;
    public static final int guide_one_bg = 0x7F0F01A5;
    /**
     * guide_point_1 uses a digit while its siblings use words (four, three, two). The digit sorts
     * first, so guide_point_1 is 0x7F0F01A6 and the worded ones start at 0x7F0F01A9.
     */
    public static final int guide_point_1 = 0x7F0F01A6;
    public static final int guide_point_four = 0x7F0F01A9;
    public static final int guide_point_three = 0x7F0F01AA;
    public static final int guide_point_two = 0x7F0F01AB;
    public static final int guide_three_bg = 0x7F0F01AF;
    public static final int guide_two_bg = 0x7F0F01B0;
    public static final int guide_up_navigation = 0x7F0F01B1;
    /**
     * hb1c_last_point (0x7F0F01BA) and hb1c_point (0x7F0F01BB) are distinct entries, and the
     * longer name sorts first.
     */
    public static final int hb1c_last_point = 0x7F0F01BA;
    public static final int hb1c_point = 0x7F0F01BB;
    public static final int health_bg = 0x7F0F01BC;
    /**
     * The healthly_icon_ set (breakfast, dinner, lunch, meal) is separate from the icon_health_
     * set further down, which has those four plus ill. Matching suffixes do not mean shared IDs.
     */
    public static final int healthly_icon_breakfast = 0x7F0F01BD;
    public static final int healthly_icon_dinner = 0x7F0F01BE;
    public static final int healthly_icon_lunch = 0x7F0F01BF;
    public static final int healthly_icon_meal = 0x7F0F01C0;
    public static final int hint_icon = 0x7F0F01C2;
    public static final int home_measure_bg = 0x7F0F01C3;
    /**
     * ic_launcher and ic_launcher_round are two distinct IDs, 0x7F0F01D3 and 0x7F0F01D4.
     */
    public static final int ic_launcher = 0x7F0F01D3;
    public static final int ic_launcher_round = 0x7F0F01D4;
    public static final int icon_account_feedback_upload_photos_add = 0x7F0F01D5;
    public static final int icon_already = 0x7F0F01D8;
    public static final int icon_arrow_down = 0x7F0F01D9;
    public static final int icon_arrow_down_gray = 0x7F0F01DA;
    public static final int icon_arrow_up = 0x7F0F01DB;
    public static final int icon_arrow_up_gray = 0x7F0F01DC;
    public static final int icon_article_eye = 0x7F0F01DD;
    public static final int icon_article_guide_arrow_black = 0x7F0F01DE;
    public static final int icon_assay_hba1c_calendar_year_list = 0x7F0F01DF;
    public static final int icon_bg_mall_down = 0x7F0F01E0;
    public static final int icon_bp_measure_reason_bg = 0x7F0F01E1;
    /**
     * Four follow-button entries on 0x7F0F01E2 to 0x7F0F01E5. icon_button_follow is a prefix of
     * the other three, so exact names are needed to avoid matching several.
     */
    public static final int icon_button_follow = 0x7F0F01E2;
    public static final int icon_button_follow_back = 0x7F0F01E3;
    public static final int icon_button_follow_each_other = 0x7F0F01E4;
    public static final int icon_button_followed = 0x7F0F01E5;
    /**
     * icon_camera (0x7F0F01E7) begins a run of icon_camera_ entries up to 0x7F0F01ED, including a
     * checkbox_choose/checkbox_normal two-state pair.
     */
    public static final int icon_camera = 0x7F0F01E7;
    public static final int icon_camera_cancel = 0x7F0F01E8;
    public static final int icon_camera_checkbox_choose = 0x7F0F01E9;
    public static final int icon_camera_checkbox_normal = 0x7F0F01EA;
    public static final int icon_camera_data_selected = 0x7F0F01EB;
    public static final int icon_camera_delete = 0x7F0F01EC;
    public static final int icon_camera_ok = 0x7F0F01ED;
    /**
     * icon_care_plan_ (0x7F0F01EE to 0x7F0F01F2) and icon_careplan_ (0x7F0F01F3, 0x7F0F01F4) are
     * different prefixes. A search on one spelling will not find fields with the other.
     */
    public static final int icon_care_plan_check = 0x7F0F01EE;
    public static final int icon_care_plan_detail = 0x7F0F01EF;
    public static final int icon_care_plan_ok = 0x7F0F01F0;
    public static final int icon_care_plan_position = 0x7F0F01F1;
    public static final int icon_care_plan_warning = 0x7F0F01F2;
    public static final int icon_careplan_main_right = 0x7F0F01F3;
    public static final int icon_careplan_right = 0x7F0F01F4;
    public static final int icon_cgm = 0x7F0F01F5;
    public static final int icon_close_order_dialog = 0x7F0F01FA;
    public static final int icon_code_scan_bg = 0x7F0F01FB;
    public static final int icon_common_pay_service_vip = 0x7F0F01FC;
    public static final int icon_common_pay_service_vip_small = 0x7F0F01FD;
    public static final int icon_common_vip_behind = 0x7F0F01FE;
    public static final int icon_crisis_bind_family = 0x7F0F0200;
    public static final int icon_customer_service_number_telephone = 0x7F0F0201;
    public static final int icon_delete_black = 0x7F0F0202;
    public static final int icon_delete_photo = 0x7F0F0203;
    /**
     * Declared without an initializer, so this is a blank final that gets 0x7F0F0204 in the static
     * block below rather than a constant variable. It cannot be used as a switch case label or an
     * annotation value, and reading it first initializes this class.
     */
    public static final int icon_diet;
    /**
     * icon_diet_down (0x7F0F0205) and icon_diet_up (0x7F0F0208) are a pair but not adjacent,
     * because icon_diet_index and icon_diet_radio_choose sort between them.
     */
    public static final int icon_diet_down = 0x7F0F0205;
    public static final int icon_diet_index = 0x7F0F0206;
    public static final int icon_diet_radio_choose = 0x7F0F0207;
    public static final int icon_diet_up = 0x7F0F0208;
    public static final int icon_double_top = 0x7F0F020A;
    public static final int icon_down = 0x7F0F020B;
    /**
     * Blank final like icon_diet, assigned 0x7F0F020D in the static block. That value falls
     * between icon_down (0x7F0F020B) and icon_emoji_blue (0x7F0F020F), matching its place in name
     * order.
     */
    public static final int icon_drug;
    public static final int icon_emoji_blue = 0x7F0F020F;
    public static final int icon_emoji_prompt_center = 0x7F0F0210;
    public static final int icon_emoji_prompt_left = 0x7F0F0211;
    public static final int icon_emoji_prompt_right = 0x7F0F0212;
    public static final int icon_emoji_xiaomeng = 0x7F0F0213;
    /**
     * Of the icon_emoticon_ fields, the plain ones run from dahonghua (0x7F0F0217) to wanan
     * (0x7F0F022E) with gaps, and the xiaomeng_ ones follow at 0x7F0F0231.
     */
    public static final int icon_emoticon_dahonghua = 0x7F0F0217;
    public static final int icon_emoticon_daku = 0x7F0F0218;
    public static final int icon_emoticon_good = 0x7F0F0219;
    public static final int icon_emoticon_haolei = 0x7F0F021B;
    public static final int icon_emoticon_heliyinshi = 0x7F0F021C;
    public static final int icon_emoticon_jianchiyundong = 0x7F0F021D;
    public static final int icon_emoticon_jiayou = 0x7F0F021E;
    public static final int icon_emoticon_jixubaochi = 0x7F0F0220;
    public static final int icon_emoticon_kunao = 0x7F0F0225;
    public static final int icon_emoticon_nuli = 0x7F0F0227;
    public static final int icon_emoticon_ok = 0x7F0F0228;
    public static final int icon_emoticon_qiche = 0x7F0F0229;
    public static final int icon_emoticon_taibangle = 0x7F0F022C;
    public static final int icon_emoticon_touyun = 0x7F0F022D;
    public static final int icon_emoticon_wanan = 0x7F0F022E;
    /**
     * Each of the 17 icon_emoticon_xiaomeng_ fields sits exactly 0xDE above its emoticon_xiaomeng_
     * namesake; for example, _hi is 0x7F0F023A here and 0x7F0F015C there. Treat this as an
     * observation about this table only, and keep reading each field by name.
     */
    public static final int icon_emoticon_xiaomeng_anshifuyao = 0x7F0F0231;
    public static final int icon_emoticon_xiaomeng_anshifuzhen = 0x7F0F0232;
    public static final int icon_emoticon_xiaomeng_chiduole = 0x7F0F0233;
    public static final int icon_emoticon_xiaomeng_ditanglema = 0x7F0F0234;
    public static final int icon_emoticon_xiaomeng_doubt = 0x7F0F0235;
    public static final int icon_emoticon_xiaomeng_enen = 0x7F0F0236;
    public static final int icon_emoticon_xiaomeng_guoqingkuaile = 0x7F0F0237;
    public static final int icon_emoticon_xiaomeng_haha = 0x7F0F0238;
    public static final int icon_emoticon_xiaomeng_heart = 0x7F0F0239;
    public static final int icon_emoticon_xiaomeng_hi = 0x7F0F023A;
    public static final int icon_emoticon_xiaomeng_kongtangdaren = 0x7F0F023B;
    public static final int icon_emoticon_xiaomeng_lihaile = 0x7F0F023C;
    public static final int icon_emoticon_xiaomeng_ok = 0x7F0F023D;
    public static final int icon_emoticon_xiaomeng_support = 0x7F0F023E;
    public static final int icon_emoticon_xiaomeng_xianchishucai = 0x7F0F023F;
    public static final int icon_emoticon_xiaomeng_xinliku = 0x7F0F0240;
    public static final int icon_emoticon_xiaomeng_xuetangbaobiao = 0x7F0F0241;
    public static final int icon_emoticon_xiexiezhidao = 0x7F0F0242;
    public static final int icon_emoticon_xuecexuetang = 0x7F0F0243;
    public static final int icon_emoticon_zaishihuatuo = 0x7F0F0245;
    /**
     * icon_empty_no_dada_1 (0x7F0F0247) is its own field, not another name for icon_empty_no_data
     * (0x7F0F0248). It sorts first because of its spelling.
     */
    public static final int icon_empty_no_dada_1 = 0x7F0F0247;
    public static final int icon_empty_no_data = 0x7F0F0248;
    public static final int icon_empty_no_network = 0x7F0F0249;
    public static final int icon_find_article_hot = 0x7F0F024B;
    public static final int icon_find_search = 0x7F0F024C;
    public static final int icon_find_shop = 0x7F0F024D;
    public static final int icon_finished = 0x7F0F024E;
    public static final int icon_glouse_common_pic = 0x7F0F024F;
    /**
     * Blank final assigned 0x7F0F0251 in the static block, sitting between icon_glouse_common_pic
     * (0x7F0F024F) and icon_guide_arrow (0x7F0F0256).
     */
    public static final int icon_glucose;
    public static final int icon_guide_arrow = 0x7F0F0256;
    public static final int icon_health_breakfast = 0x7F0F0257;
    public static final int icon_health_dinner = 0x7F0F0258;
    public static final int icon_health_ill = 0x7F0F0259;
    public static final int icon_health_lunch = 0x7F0F025A;
    public static final int icon_health_meal = 0x7F0F025B;
    public static final int icon_heart = 0x7F0F025C;
    public static final int icon_history_delete = 0x7F0F0261;
    /**
     * icon_home_bg is followed by _blue and _orange colour variants on the next two values,
     * 0x7F0F0263 and 0x7F0F0264. Each colour is a separate ID.
     */
    public static final int icon_home_bg = 0x7F0F0262;
    public static final int icon_home_bg_blue = 0x7F0F0263;
    public static final int icon_home_bg_orange = 0x7F0F0264;
    public static final int icon_home_callback_message = 0x7F0F0266;
    public static final int icon_home_care_inspect_error = 0x7F0F0267;
    public static final int icon_home_care_inspect_right = 0x7F0F0268;
    public static final int icon_home_care_plan_detail = 0x7F0F0269;
    public static final int icon_home_care_plan_prompt = 0x7F0F026A;
    /**
     * Four icon_home_care_plan_state_ entries: three colour names plus _right, on 0x7F0F026B to
     * 0x7F0F026E, in name order with _right between red and yellow.
     */
    public static final int icon_home_care_plan_state_green = 0x7F0F026B;
    public static final int icon_home_care_plan_state_red = 0x7F0F026C;
    public static final int icon_home_care_plan_state_right = 0x7F0F026D;
    public static final int icon_home_care_plan_state_yellow = 0x7F0F026E;
    public static final int icon_home_diet = 0x7F0F026F;
    public static final int icon_home_diet_prompt = 0x7F0F0270;
    public static final int icon_home_diet_voice = 0x7F0F0271;
    public static final int icon_home_diet_white_right = 0x7F0F0272;
    public static final int icon_home_doctor_head_more = 0x7F0F0273;
    public static final int icon_home_im_right = 0x7F0F0274;
    public static final int icon_home_measure_pressure = 0x7F0F0275;
    public static final int icon_home_measure_water = 0x7F0F0277;
    public static final int icon_home_right_arrow = 0x7F0F0278;
    public static final int icon_home_top = 0x7F0F0279;
    public static final int icon_ihealth_case = 0x7F0F027B;
    public static final int icon_ihealth_order = 0x7F0F027C;
    public static final int icon_ihealth_report = 0x7F0F027D;
    public static final int icon_ihealth_self = 0x7F0F027E;
    public static final int icon_image_add = 0x7F0F0280;
    public static final int icon_inquiry_message = 0x7F0F0281;
    public static final int icon_inquiry_phone_order = 0x7F0F0282;
    /**
     * Blank final assigned 0x7F0F0283 in the static block. The next field, icon_insulin_select, is
     * the adjacent 0x7F0F0284, but that is a separate image and is not derived from this one.
     */
    public static final int icon_insulin;
    public static final int icon_insulin_select = 0x7F0F0284;
    public static final int icon_integral_dialog = 0x7F0F0285;
    public static final int icon_integral_toast_gold = 0x7F0F0286;
    public static final int icon_is_order = 0x7F0F0287;
    public static final int icon_is_visit = 0x7F0F0288;
    public static final int icon_keyboard_delete = 0x7F0F0289;
    public static final int icon_keyboard_icon = 0x7F0F028A;
    public static final int icon_keyboard_time_back = 0x7F0F028B;
    public static final int icon_keyboard_time_close = 0x7F0F028C;
    /**
     * icon_like and icon_like_default (0x7F0F02A6) bracket a run of 23 numbered entries that sort
     * as strings. icon_like_1 is 0x7F0F028F, icon_like_10 to _19 follow at 0x7F0F0290 to
     * 0x7F0F0299, and icon_like_2 only comes next at 0x7F0F029A.
     */
    public static final int icon_like = 0x7F0F028E;
    public static final int icon_like_1 = 0x7F0F028F;
    public static final int icon_like_10 = 0x7F0F0290;
    public static final int icon_like_11 = 0x7F0F0291;
    public static final int icon_like_12 = 0x7F0F0292;
    public static final int icon_like_13 = 0x7F0F0293;
    public static final int icon_like_14 = 0x7F0F0294;
    public static final int icon_like_15 = 0x7F0F0295;
    public static final int icon_like_16 = 0x7F0F0296;
    public static final int icon_like_17 = 0x7F0F0297;
    public static final int icon_like_18 = 0x7F0F0298;
    public static final int icon_like_19 = 0x7F0F0299;
    /**
     * icon_like_2 sits between icon_like_19 and icon_like_20, so stepping an ID by one from
     * icon_like_1 reaches icon_like_10, not icon_like_2. A frame-by-frame animation must list the
     * fields in its own order.
     */
    public static final int icon_like_2 = 0x7F0F029A;
    public static final int icon_like_20 = 0x7F0F029B;
    public static final int icon_like_21 = 0x7F0F029C;
    public static final int icon_like_22 = 0x7F0F029D;
    public static final int icon_like_23 = 0x7F0F029E;
    public static final int icon_like_3 = 0x7F0F029F;
    public static final int icon_like_4 = 0x7F0F02A0;
    public static final int icon_like_5 = 0x7F0F02A1;
    public static final int icon_like_6 = 0x7F0F02A2;
    public static final int icon_like_7 = 0x7F0F02A3;
    public static final int icon_like_8 = 0x7F0F02A4;
    public static final int icon_like_9 = 0x7F0F02A5;
    public static final int icon_like_default = 0x7F0F02A6;
    public static final int icon_login_quick_delete = 0x7F0F02A8;
    /**
     * Four icon_maera_ entries on 0x7F0F02A9 to 0x7F0F02AC, including a light_close/light_open
     * pair.
     */
    public static final int icon_maera_close = 0x7F0F02A9;
    public static final int icon_maera_light_close = 0x7F0F02AA;
    public static final int icon_maera_light_open = 0x7F0F02AB;
    public static final int icon_maera_photo = 0x7F0F02AC;
    /**
     * icon_main_add (0x7F0F02AD) and its six suffixed forms (case, close, diet, measure, med,
     * sport) fill 0x7F0F02AD to 0x7F0F02B3 consecutively.
     */
    public static final int icon_main_add = 0x7F0F02AD;
    public static final int icon_main_add_case = 0x7F0F02AE;
    public static final int icon_main_add_close = 0x7F0F02AF;
    public static final int icon_main_add_diet = 0x7F0F02B0;
    public static final int icon_main_add_measure = 0x7F0F02B1;
    public static final int icon_main_add_med = 0x7F0F02B2;
    public static final int icon_main_add_sport = 0x7F0F02B3;
    public static final int icon_main_bg_blue = 0x7F0F02B5;
    public static final int icon_main_bg_orange = 0x7F0F02B7;
    public static final int icon_main_bloodsugar = 0x7F0F02B8;
    public static final int icon_main_chart = 0x7F0F02B9;
    public static final int icon_main_detail = 0x7F0F02BA;
    public static final int icon_main_dialog_close = 0x7F0F02BB;
    public static final int icon_main_dialog_content = 0x7F0F02BC;
    public static final int icon_main_diet = 0x7F0F02BD;
    public static final int icon_main_diet_pic = 0x7F0F02BE;
    public static final int icon_main_diet_voice = 0x7F0F02BF;
    /**
     * Four navigation items (find, health, me, measure), each a plain entry followed by a _select
     * entry on the next value; for example, find is 0x7F0F02C0 and find_select is 0x7F0F02C1.
     * Showing a selected tab needs the _select field, not the plain ID plus one.
     */
    public static final int icon_main_navigation_find = 0x7F0F02C0;
    public static final int icon_main_navigation_find_select = 0x7F0F02C1;
    public static final int icon_main_navigation_health = 0x7F0F02C2;
    public static final int icon_main_navigation_health_select = 0x7F0F02C3;
    public static final int icon_main_navigation_me = 0x7F0F02C4;
    public static final int icon_main_navigation_me_select = 0x7F0F02C5;
    public static final int icon_main_navigation_measure = 0x7F0F02C6;
    public static final int icon_main_navigation_measure_select = 0x7F0F02C7;
    public static final int icon_main_online = 0x7F0F02C8;
    public static final int icon_main_sport = 0x7F0F02C9;
    /**
     * measure_analysis_ has content, high, low and normal on consecutive values 0x7F0F02CA to
     * 0x7F0F02CD.
     */
    public static final int icon_measure_analysis_content = 0x7F0F02CA;
    public static final int icon_measure_analysis_high = 0x7F0F02CB;
    public static final int icon_measure_analysis_low = 0x7F0F02CC;
    public static final int icon_measure_analysis_normal = 0x7F0F02CD;
    public static final int icon_measure_arrow = 0x7F0F02CF;
    public static final int icon_measure_crisis_prompt = 0x7F0F02D0;
    public static final int icon_measure_data_selected = 0x7F0F02D1;
    public static final int icon_measure_down = 0x7F0F02D2;
    public static final int icon_measure_feel_item_select = 0x7F0F02D3;
    public static final int icon_measure_feeling_add = 0x7F0F02D4;
    public static final int icon_measure_feeling_ask = 0x7F0F02D5;
    public static final int icon_measure_feeling_cancel = 0x7F0F02D6;
    public static final int icon_measure_feeling_right = 0x7F0F02D7;
    public static final int icon_measure_guide_arrow_black = 0x7F0F02D8;
    public static final int icon_measure_hand = 0x7F0F02D9;
    public static final int icon_measure_hand2 = 0x7F0F02DA;
    public static final int icon_measure_insulin_add = 0x7F0F02DB;
    public static final int icon_measure_reason_bg = 0x7F0F02DC;
    public static final int icon_measure_reason_item = 0x7F0F02DD;
    public static final int icon_measure_reason_item_select = 0x7F0F02DE;
    public static final int icon_measure_result_add_new = 0x7F0F02DF;
    public static final int icon_measure_result_add_no = 0x7F0F02E0;
    public static final int icon_measure_result_center = 0x7F0F02E1;
    /**
     * The insulin_add and insulin_reduce entries each have a _selected partner on the next value:
     * add 0x7F0F02E3/0x7F0F02E4 and reduce 0x7F0F02E5/0x7F0F02E6.
     */
    public static final int icon_measure_result_insulin_abnormal_prompt = 0x7F0F02E2;
    public static final int icon_measure_result_insulin_add = 0x7F0F02E3;
    public static final int icon_measure_result_insulin_add_selected = 0x7F0F02E4;
    public static final int icon_measure_result_insulin_reduce = 0x7F0F02E5;
    public static final int icon_measure_result_insulin_reduce_selected = 0x7F0F02E6;
    public static final int icon_measure_result_more = 0x7F0F02E7;
    public static final int icon_measure_result_right_select = 0x7F0F02E8;
    public static final int icon_measure_result_right_unselect = 0x7F0F02E9;
    public static final int icon_measure_result_target = 0x7F0F02EA;
    public static final int icon_measure_tend_bg = 0x7F0F02EB;
    public static final int icon_measure_up = 0x7F0F02EC;
    /**
     * Four icon_medal_ entries on consecutive values, 0x7F0F02ED to 0x7F0F02F0.
     */
    public static final int icon_medal_guanfang = 0x7F0F02ED;
    public static final int icon_medal_kongtangdaren = 0x7F0F02EE;
    public static final int icon_medal_rexintangyou = 0x7F0F02EF;
    public static final int icon_medal_tongbanzhichi = 0x7F0F02F0;
    public static final int icon_medication_add = 0x7F0F02F1;
    public static final int icon_medication_delete = 0x7F0F02F2;
    public static final int icon_mv_play_xiao = 0x7F0F02F3;
    public static final int icon_my_question_glucometer = 0x7F0F02F4;
    public static final int icon_my_question_shop = 0x7F0F02F5;
    public static final int icon_navbar_share = 0x7F0F02F6;
    public static final int icon_no_network_button = 0x7F0F02F8;
    public static final int icon_no_visit = 0x7F0F02F9;
    public static final int icon_not_visit = 0x7F0F02FA;
    public static final int icon_order_count_down = 0x7F0F02FC;
    public static final int icon_order_explain = 0x7F0F02FE;
    public static final int icon_order_time = 0x7F0F0300;
    public static final int icon_order_time_back = 0x7F0F0301;
    public static final int icon_order_today = 0x7F0F0302;
    public static final int icon_ordertime_hand_guide = 0x7F0F0303;
    /**
     * Blank final assigned 0x7F0F0304 in the static block, between icon_ordertime_hand_guide
     * (0x7F0F0303) and icon_patient_detail_case (0x7F0F0306).
     */
    public static final int icon_over;
    public static final int icon_patient_detail_case = 0x7F0F0306;
    public static final int icon_patient_detail_eat = 0x7F0F0307;
    public static final int icon_patient_detail_glouse = 0x7F0F0308;
    public static final int icon_patient_detail_order = 0x7F0F0309;
    public static final int icon_patient_detail_pharmacy = 0x7F0F030A;
    public static final int icon_patient_detail_report = 0x7F0F030B;
    public static final int icon_patient_detail_sport = 0x7F0F030C;
    public static final int icon_patient_detail_test = 0x7F0F030D;
    public static final int icon_patient_search_input_box = 0x7F0F030E;
    /**
     * Six colour-named pressure arrows fill 0x7F0F0325 to 0x7F0F032A in name order: blue, green,
     * orange, purpel, red, yellow. A mapping from a reading level to a colour has to name these
     * fields directly.
     */
    public static final int icon_pressure_arrow_blue = 0x7F0F0325;
    public static final int icon_pressure_arrow_green = 0x7F0F0326;
    public static final int icon_pressure_arrow_orange = 0x7F0F0327;
    public static final int icon_pressure_arrow_purpel = 0x7F0F0328;
    public static final int icon_pressure_arrow_red = 0x7F0F0329;
    public static final int icon_pressure_arrow_yellow = 0x7F0F032A;
    public static final int icon_pressure_bluetooth = 0x7F0F032B;
    public static final int icon_pressure_connect_success_btn = 0x7F0F032C;
    public static final int icon_pressure_connect_success_device = 0x7F0F032D;
    public static final int icon_pressure_connecting = 0x7F0F032E;
    public static final int icon_pressure_connection_device = 0x7F0F032F;
    public static final int icon_pressure_connection_progressbar = 0x7F0F0330;
    public static final int icon_pressure_device_list = 0x7F0F0331;
    public static final int icon_pressure_device_scan_bg = 0x7F0F0332;
    public static final int icon_pressure_device_scanning = 0x7F0F0333;
    public static final int icon_pressure_device_set = 0x7F0F0334;
    public static final int icon_pressure_fail = 0x7F0F0335;
    public static final int icon_pressure_frist_prompt = 0x7F0F0336;
    public static final int icon_pressure_heart = 0x7F0F0337;
    public static final int icon_pressure_measure_search = 0x7F0F0338;
    public static final int icon_pressure_measure_wait = 0x7F0F0339;
    public static final int icon_pressure_measure_wire = 0x7F0F033A;
    public static final int icon_pressure_puase = 0x7F0F033B;
    public static final int icon_pressure_start_prompt = 0x7F0F033C;
    public static final int icon_question_mark = 0x7F0F033F;
    public static final int icon_quick_recovery_settings_view_detail = 0x7F0F0340;
    public static final int icon_ready_visit = 0x7F0F0341;
    public static final int icon_scan_code_bottle = 0x7F0F0347;
    /**
     * Eight icon_schedule_reservation_phone_ entries on consecutive values 0x7F0F0348 to
     * 0x7F0F034F, each a separate image.
     */
    public static final int icon_schedule_reservation_phone_call = 0x7F0F0348;
    public static final int icon_schedule_reservation_phone_called = 0x7F0F0349;
    public static final int icon_schedule_reservation_phone_cancel = 0x7F0F034A;
    public static final int icon_schedule_reservation_phone_center = 0x7F0F034B;
    public static final int icon_schedule_reservation_phone_error = 0x7F0F034C;
    public static final int icon_schedule_reservation_phone_in_confirmation = 0x7F0F034D;
    public static final int icon_schedule_reservation_phone_pay = 0x7F0F034E;
    public static final int icon_schedule_reservation_phone_result = 0x7F0F034F;
    public static final int icon_schedule_setting_phone_first_bg = 0x7F0F0350;
    public static final int icon_schedule_setting_phone_left = 0x7F0F0351;
    public static final int icon_share = 0x7F0F0353;
    public static final int icon_share_friend = 0x7F0F0354;
    public static final int icon_share_wechat = 0x7F0F0355;
    public static final int icon_shcedule_order_more = 0x7F0F0356;
    public static final int icon_shcedule_order_time = 0x7F0F0357;
    /**
     * icon_sign (0x7F0F0358) is followed by seven numbered forms in word order: five, four, one,
     * seven, six, three, then icon_signi_two last at 0x7F0F035F. A lookup built from the pattern
     * icon_sign_<word> finds no field for two.
     */
    public static final int icon_sign = 0x7F0F0358;
    public static final int icon_sign_five = 0x7F0F0359;
    public static final int icon_sign_four = 0x7F0F035A;
    public static final int icon_sign_one = 0x7F0F035B;
    public static final int icon_sign_seven = 0x7F0F035C;
    public static final int icon_sign_six = 0x7F0F035D;
    public static final int icon_sign_three = 0x7F0F035E;
    public static final int icon_signi_two = 0x7F0F035F;
    public static final int icon_special_back_one = 0x7F0F0360;
    public static final int icon_special_back_two = 0x7F0F0361;
    public static final int icon_special_logo = 0x7F0F0362;
    /**
     * Blank final assigned 0x7F0F0366 in the static block. The next field, icon_sport_add_endtime,
     * is the adjacent 0x7F0F0367.
     */
    public static final int icon_sport;
    public static final int icon_sport_add_endtime = 0x7F0F0367;
    public static final int icon_sport_mode_default = 0x7F0F0368;
    public static final int icon_sport_record_add_success = 0x7F0F0369;
    public static final int icon_sport_record_end_time = 0x7F0F036A;
    public static final int icon_sport_record_how_long = 0x7F0F036B;
    public static final int icon_sport_record_name = 0x7F0F036C;
    public static final int icon_sport_record_note = 0x7F0F036D;
    public static final int icon_sport_record_transform = 0x7F0F036E;
    public static final int icon_sport_search_delete = 0x7F0F036F;
    public static final int icon_sprot_history_add = 0x7F0F0370;
    public static final int icon_sprot_history_prompt = 0x7F0F0371;
    /**
     * icon_star and icon_star_select are a two-state pair on 0x7F0F0372 and 0x7F0F0373.
     */
    public static final int icon_star = 0x7F0F0372;
    public static final int icon_star_select = 0x7F0F0373;
    /**
     * Blank final assigned 0x7F0F0374 in the static block, between icon_star_select (0x7F0F0373)
     * and icon_task_blood_glucose_attained (0x7F0F0378).
     */
    public static final int icon_status;
    /**
     * The icon_task_ entries run from 0x7F0F0378 to 0x7F0F038B and include five colour-named
     * backgrounds (blue, green, pink, red, yellow). They are separate from the shorter task_ set
     * further down.
     */
    public static final int icon_task_blood_glucose_attained = 0x7F0F0378;
    public static final int icon_task_blue_bg = 0x7F0F0379;
    public static final int icon_task_body_info = 0x7F0F037A;
    public static final int icon_task_body_level = 0x7F0F037B;
    public static final int icon_task_complete = 0x7F0F037C;
    public static final int icon_task_credits = 0x7F0F037D;
    public static final int icon_task_diet = 0x7F0F037E;
    public static final int icon_task_family = 0x7F0F037F;
    public static final int icon_task_green_bg = 0x7F0F0380;
    public static final int icon_task_healthy = 0x7F0F0381;
    public static final int icon_task_ill_history = 0x7F0F0382;
    public static final int icon_task_integral = 0x7F0F0383;
    public static final int icon_task_live_style = 0x7F0F0384;
    public static final int icon_task_measure = 0x7F0F0385;
    public static final int icon_task_pharmacy = 0x7F0F0386;
    public static final int icon_task_pink_bg = 0x7F0F0387;
    public static final int icon_task_red_bg = 0x7F0F0388;
    public static final int icon_task_sign_in = 0x7F0F0389;
    public static final int icon_task_sport = 0x7F0F038A;
    public static final int icon_task_yellow_bg = 0x7F0F038B;
    public static final int icon_teach_article_collection = 0x7F0F038C;
    public static final int icon_teach_article_collection_select = 0x7F0F038D;
    public static final int icon_teach_article_comment_prompt = 0x7F0F038E;
    public static final int icon_teach_article_send = 0x7F0F038F;
    public static final int icon_top_management_calendar = 0x7F0F0390;
    public static final int icon_unsign = 0x7F0F0391;
    public static final int icon_video_player = 0x7F0F0394;
    public static final int icon_vip_real = 0x7F0F039E;
    public static final int icon_voice = 0x7F0F039F;
    /**
     * Blank final assigned 0x7F0F03A3 in the static block, the last of the eight, just before
     * icon_wonderment (0x7F0F03A4).
     */
    public static final int icon_wearing;
    public static final int icon_wonderment = 0x7F0F03A4;
    public static final int im_bp = 0x7F0F03A5;
    public static final int im_heart = 0x7F0F03A8;
    public static final int image_add_nor = 0x7F0F03AF;
    public static final int image_add_sel = 0x7F0F03B0;
    /**
     * Four default-head entries, two for each of two name stems, on consecutive values 0x7F0F03BD
     * to 0x7F0F03C0, each a separate image.
     */
    public static final int img_default_head_docter_boy = 0x7F0F03BD;
    public static final int img_default_head_docter_girl = 0x7F0F03BE;
    public static final int img_default_head_paitent_boy = 0x7F0F03BF;
    public static final int img_default_head_paitent_girl = 0x7F0F03C0;
    public static final int img_doctor = 0x7F0F03C2;
    public static final int img_teach_article_detail_send = 0x7F0F03CA;
    public static final int info_back = 0x7F0F03CB;
    public static final int info_message = 0x7F0F03CC;
    public static final int insulin_icon = 0x7F0F03CD;
    public static final int insulin_icon_his = 0x7F0F03CE;
    /**
     * Eight intellectual_ bases fill 15 consecutive values, 0x7F0F03CF to 0x7F0F03DD. Seven bases
     * have a _mi variant on the next value; intellectual_blood_pressure has none. Code that
     * appends _mi to a base name must handle that missing variant.
     */
    public static final int intellectual_blood = 0x7F0F03CF;
    public static final int intellectual_blood_mi = 0x7F0F03D0;
    public static final int intellectual_blood_pressure = 0x7F0F03D1;
    public static final int intellectual_complication = 0x7F0F03D2;
    public static final int intellectual_complication_mi = 0x7F0F03D3;
    public static final int intellectual_deit = 0x7F0F03D4;
    public static final int intellectual_deit_mi = 0x7F0F03D5;
    public static final int intellectual_insulin = 0x7F0F03D6;
    public static final int intellectual_insulin_mi = 0x7F0F03D7;
    public static final int intellectual_medicine = 0x7F0F03D8;
    public static final int intellectual_medicine_mi = 0x7F0F03D9;
    public static final int intellectual_psychology = 0x7F0F03DA;
    public static final int intellectual_psychology_mi = 0x7F0F03DB;
    public static final int intellectual_sport = 0x7F0F03DC;
    public static final int intellectual_sport_mi = 0x7F0F03DD;
    public static final int item_delete = 0x7F0F03DE;
    public static final int jws = 0x7F0F03DF;
    public static final int key_data_down = 0x7F0F03E0;
    public static final int key_data_up = 0x7F0F03E1;
    public static final int last_time_bg = 0x7F0F03E2;
    public static final int last_time_down = 0x7F0F03E3;
    public static final int last_time_up = 0x7F0F03E4;
    /**
     * left_7day here and right_30day further down are single entries, while
     * left_select/left_unselect (0x7F0F03E6/0x7F0F03E8) are a pair split by left_switch. The
     * right_ side adds right_switch_unclick, so the two sides are not mirror images.
     */
    public static final int left_7day = 0x7F0F03E5;
    public static final int left_select = 0x7F0F03E6;
    public static final int left_switch = 0x7F0F03E7;
    public static final int left_unselect = 0x7F0F03E8;
    /**
     * legend_blue, legend_green and legend_red are consecutive (0x7F0F03E9 to 0x7F0F03EB).
     */
    public static final int legend_blue = 0x7F0F03E9;
    public static final int legend_green = 0x7F0F03EA;
    public static final int legend_red = 0x7F0F03EB;
    /**
     * Two login two-state pairs, lock_down/up (0x7F0F03EC/0x7F0F03ED) and people_down/up
     * (0x7F0F03EE/0x7F0F03EF), followed by the protocol check/checked pair.
     */
    public static final int login_lock_down = 0x7F0F03EC;
    public static final int login_lock_up = 0x7F0F03ED;
    public static final int login_people_down = 0x7F0F03EE;
    public static final int login_people_up = 0x7F0F03EF;
    public static final int login_protocol_check = 0x7F0F03F0;
    public static final int login_protocol_checked = 0x7F0F03F1;
    public static final int login_xm_icon = 0x7F0F03F2;
    /**
     * The main_navigation_ entries use _checked/_default pairs for health, measure and people,
     * while inquiry has only _default (0x7F0F03F5). A tab switcher that expects both states finds
     * no checked field for inquiry.
     */
    public static final int main_navigation_health_checked = 0x7F0F03F3;
    public static final int main_navigation_health_default = 0x7F0F03F4;
    public static final int main_navigation_inquiry_default = 0x7F0F03F5;
    public static final int main_navigation_measure_checked = 0x7F0F03F6;
    public static final int main_navigation_measure_default = 0x7F0F03F7;
    public static final int main_navigation_people_checked = 0x7F0F03F8;
    public static final int main_navigation_people_default = 0x7F0F03F9;
    /**
     * man and man_select are a pair (0x7F0F03FB, 0x7F0F03FC). The matching woman/woman_select pair
     * is far down at 0x7F0F05C9/0x7F0F05CA because of name order.
     */
    public static final int man = 0x7F0F03FB;
    public static final int man_select = 0x7F0F03FC;
    /**
     * Five colour-named mark_ entries plus mark_green_line share this block, and mark_green_line
     * sorts between green and orange. The marker_blue entry that follows is a different prefix.
     */
    public static final int mark_blue = 0x7F0F03FD;
    public static final int mark_green = 0x7F0F03FE;
    public static final int mark_green_line = 0x7F0F03FF;
    public static final int mark_orange = 0x7F0F0400;
    public static final int mark_red = 0x7F0F0401;
    public static final int mark_yellow = 0x7F0F0402;
    public static final int marker_blue = 0x7F0F0403;
    public static final int measure_animation = 0x7F0F0405;
    public static final int measure_bg = 0x7F0F0406;
    public static final int measure_blob_bg = 0x7F0F0407;
    public static final int measure_consult = 0x7F0F0408;
    public static final int measure_data = 0x7F0F0409;
    public static final int measure_dialog_red_down = 0x7F0F040A;
    public static final int measure_dialog_red_up = 0x7F0F040B;
    public static final int measure_dialog_yellow_down = 0x7F0F040C;
    public static final int measure_dialog_yellow_up = 0x7F0F040D;
    public static final int measure_down = 0x7F0F040E;
    /**
     * The measure_example_ set has plain, _mi_ and _new_ variants with different number ranges:
     * plain 1 to 3, mi 2 to 4, new 2 to 4. The left/right entries also come in plain, _mi and _new
     * forms, and only exampleleft has an _mi form.
     */
    public static final int measure_example_1 = 0x7F0F040F;
    public static final int measure_example_2 = 0x7F0F0410;
    public static final int measure_example_3 = 0x7F0F0411;
    public static final int measure_example_mi_2 = 0x7F0F0412;
    public static final int measure_example_mi_3 = 0x7F0F0413;
    public static final int measure_example_mi_4 = 0x7F0F0414;
    public static final int measure_example_new_2 = 0x7F0F0415;
    public static final int measure_example_new_3 = 0x7F0F0416;
    public static final int measure_example_new_4 = 0x7F0F0417;
    public static final int measure_exampleleft = 0x7F0F0418;
    public static final int measure_exampleleft_mi = 0x7F0F0419;
    public static final int measure_exampleleft_new = 0x7F0F041A;
    public static final int measure_exampleright = 0x7F0F041B;
    public static final int measure_exampleright_new = 0x7F0F041C;
    public static final int measure_heart = 0x7F0F041D;
    public static final int measure_icon_medication_common = 0x7F0F041F;
    public static final int measure_icon_oral = 0x7F0F0420;
    public static final int measure_notifi = 0x7F0F0421;
    public static final int measure_remind = 0x7F0F0422;
    public static final int measure_remind_blue = 0x7F0F0423;
    public static final int measure_ripple = 0x7F0F0424;
    /**
     * The measure_step1_ entries include center, down and up in plain and _new forms plus point0
     * to point3. measure_step2_ follows with its own variants, so step and variant have to be
     * chosen by name.
     */
    public static final int measure_step1_center = 0x7F0F0425;
    public static final int measure_step1_center_new = 0x7F0F0426;
    public static final int measure_step1_down = 0x7F0F0427;
    public static final int measure_step1_down_new = 0x7F0F0428;
    public static final int measure_step1_point0 = 0x7F0F0429;
    public static final int measure_step1_point1 = 0x7F0F042A;
    public static final int measure_step1_point2 = 0x7F0F042B;
    public static final int measure_step1_point3 = 0x7F0F042C;
    public static final int measure_step1_up = 0x7F0F042D;
    public static final int measure_step2_down = 0x7F0F042E;
    public static final int measure_step2_down_mi = 0x7F0F042F;
    public static final int measure_step2_down_new = 0x7F0F0430;
    public static final int measure_step2_up = 0x7F0F0431;
    public static final int measure_step2_up_new = 0x7F0F0432;
    public static final int measure_step2_up_two_new = 0x7F0F0433;
    public static final int measure_step_three = 0x7F0F0435;
    /**
     * The 17 measure_through_ entries sort as strings. _1 is 0x7F0F0437, _10 to _17 are 0x7F0F0438
     * to 0x7F0F043F, and _2 to _9 equal 0x7F0F043E + n; for example, _5 is 0x7F0F0443. An
     * animation over them must list the fields in numeric order by hand.
     */
    public static final int measure_through_1 = 0x7F0F0437;
    public static final int measure_through_10 = 0x7F0F0438;
    public static final int measure_through_11 = 0x7F0F0439;
    public static final int measure_through_12 = 0x7F0F043A;
    public static final int measure_through_13 = 0x7F0F043B;
    public static final int measure_through_14 = 0x7F0F043C;
    public static final int measure_through_15 = 0x7F0F043D;
    public static final int measure_through_16 = 0x7F0F043E;
    public static final int measure_through_17 = 0x7F0F043F;
    public static final int measure_through_2 = 0x7F0F0440;
    public static final int measure_through_3 = 0x7F0F0441;
    public static final int measure_through_4 = 0x7F0F0442;
    public static final int measure_through_5 = 0x7F0F0443;
    public static final int measure_through_6 = 0x7F0F0444;
    public static final int measure_through_7 = 0x7F0F0445;
    public static final int measure_through_8 = 0x7F0F0446;
    public static final int measure_through_9 = 0x7F0F0447;
    public static final int measure_you = 0x7F0F0448;
    public static final int medicine_icon_his = 0x7F0F044A;
    public static final int medictation_delete = 0x7F0F044B;
    public static final int medictation_serach = 0x7F0F044C;
    public static final int mesure_bp_icon_back = 0x7F0F0450;
    public static final int mesure_icon_back = 0x7F0F0451;
    public static final int mesure_icon_play = 0x7F0F0452;
    /**
     * Values jump from mesure_icon_play (0x7F0F0452) to money_empty (0x7F0F04E0). Nothing in this
     * table lies between, so IDs cannot be counted from the first field.
     */
    public static final int money_empty = 0x7F0F04E0;
    public static final int my_collection = 0x7F0F04E2;
    public static final int my_doctor = 0x7F0F04E3;
    public static final int my_family = 0x7F0F04E4;
    public static final int my_question = 0x7F0F04E5;
    public static final int myself_collection_icon = 0x7F0F04EA;
    public static final int myself_doctor_icon = 0x7F0F04EB;
    public static final int myself_editor_iocn = 0x7F0F04EC;
    public static final int myself_explain_icon = 0x7F0F04ED;
    public static final int myself_feedback_icon = 0x7F0F04EE;
    public static final int myself_friend_icon = 0x7F0F04EF;
    public static final int myself_navigation_right = 0x7F0F04F0;
    public static final int myself_navigation_right_blue = 0x7F0F04F1;
    public static final int myself_navigation_right_gray = 0x7F0F04F2;
    public static final int myself_service_icon = 0x7F0F04F3;
    public static final int myself_wallet_icon = 0x7F0F04F4;
    public static final int navigation_blue_down = 0x7F0F04F6;
    public static final int navigation_gray_right = 0x7F0F04F7;
    public static final int navigation_gray_right_or = 0x7F0F04F8;
    /**
     * navigation_prg_1 to _6 are consecutive (0x7F0F04F9 to 0x7F0F04FE), so within this run
     * navigation_prg_n = 0x7F0F04F8 + n.
     */
    public static final int navigation_prg_1 = 0x7F0F04F9;
    public static final int navigation_prg_2 = 0x7F0F04FA;
    public static final int navigation_prg_3 = 0x7F0F04FB;
    public static final int navigation_prg_4 = 0x7F0F04FC;
    public static final int navigation_prg_5 = 0x7F0F04FD;
    public static final int navigation_prg_6 = 0x7F0F04FE;
    public static final int navigation_red_right = 0x7F0F04FF;
    public static final int next = 0x7F0F0501;
    public static final int ok = 0x7F0F0503;
    public static final int or = 0x7F0F0505;
    public static final int patient_details_go_setting = 0x7F0F0506;
    public static final int payment_success = 0x7F0F0507;
    /**
     * The people_ entries give separate man/woman forms: button_man/button_woman, and
     * stature/weight, each with a _woman twin on the next value.
     */
    public static final int people_button_man = 0x7F0F0508;
    public static final int people_button_woman = 0x7F0F0509;
    public static final int people_stature = 0x7F0F050A;
    public static final int people_stature_woman = 0x7F0F050B;
    public static final int people_weight = 0x7F0F050C;
    public static final int people_weight_woman = 0x7F0F050D;
    public static final int photo_null = 0x7F0F050E;
    public static final int photodelete = 0x7F0F050F;
    public static final int photoexitechoose = 0x7F0F0510;
    public static final int photoimage = 0x7F0F0511;
    /**
     * The point_other_ colour entries are spread from 0x7F0F0514 to 0x7F0F051C. ponit_other_yellow
     * (0x7F0F0520) sorts apart from them because its name differs, so a search on the point_other_
     * prefix will not return it.
     */
    public static final int point_diagnose = 0x7F0F0513;
    public static final int point_other_blue = 0x7F0F0514;
    public static final int point_other_green = 0x7F0F0516;
    public static final int point_other_invite_friends = 0x7F0F0518;
    public static final int point_other_pink = 0x7F0F051B;
    public static final int point_other_purple = 0x7F0F051C;
    public static final int point_other_share_achieve = 0x7F0F051D;
    public static final int point_rule = 0x7F0F051E;
    public static final int points_more = 0x7F0F051F;
    public static final int ponit_other_yellow = 0x7F0F0520;
    public static final int pop_gold = 0x7F0F0521;
    public static final int question = 0x7F0F0523;
    public static final int red_dian = 0x7F0F0526;
    public static final int red_point = 0x7F0F0527;
    public static final int refund = 0x7F0F0529;
    public static final int remind_time_bg = 0x7F0F052A;
    public static final int retransmit = 0x7F0F052B;
    public static final int right_30day = 0x7F0F052C;
    public static final int right_gray = 0x7F0F052F;
    public static final int right_select = 0x7F0F0530;
    public static final int right_switch = 0x7F0F0531;
    public static final int right_switch_unclick = 0x7F0F0532;
    public static final int right_unselect = 0x7F0F0533;
    public static final int ruler = 0x7F0F0536;
    /**
     * The ruler_weight_ suffixes are 1, 2, 4, 5 and 6 on consecutive values 0x7F0F0537 to
     * 0x7F0F053B. Suffix numbers do not map to offsets here: ruler_weight_4 is 0x7F0F0539, two
     * above ruler_weight_1, not three.
     */
    public static final int ruler_weight_1 = 0x7F0F0537;
    public static final int ruler_weight_2 = 0x7F0F0538;
    public static final int ruler_weight_4 = 0x7F0F0539;
    public static final int ruler_weight_5 = 0x7F0F053A;
    public static final int ruler_weight_6 = 0x7F0F053B;
    /**
     * The two self_testing_requirements_set_up entries are a selected/unselected pair on
     * 0x7F0F054E and 0x7F0F054F.
     */
    public static final int selected_yes = 0x7F0F054D;
    public static final int self_testing_requirements_set_up_selected = 0x7F0F054E;
    public static final int self_testing_requirements_set_up_unselected = 0x7F0F054F;
    public static final int setting = 0x7F0F0550;
    public static final int share_app_icon = 0x7F0F0551;
    public static final int share_btn_copy = 0x7F0F0552;
    public static final int share_btn_doctor = 0x7F0F0553;
    public static final int share_btn_moments = 0x7F0F0554;
    public static final int share_btn_wechat = 0x7F0F0555;
    public static final int share_icon_black = 0x7F0F0556;
    /**
     * The sign_ and sing_ prefixes are different fields: sign_in_dialog is 0x7F0F055B and
     * sing_in_dialog is 0x7F0F0560. Referencing one does not give the other's image.
     */
    public static final int sign_control_glucose = 0x7F0F055A;
    public static final int sign_in_dialog = 0x7F0F055B;
    public static final int sign_in_icon = 0x7F0F055C;
    public static final int signedin = 0x7F0F055D;
    public static final int signin_gift = 0x7F0F055E;
    public static final int sing_in_btn = 0x7F0F055F;
    public static final int sing_in_dialog = 0x7F0F0560;
    public static final int sing_in_dialog_bottom = 0x7F0F0561;
    /**
     * slider_close and slider_open are a two-state pair on adjacent values.
     */
    public static final int slider_close = 0x7F0F0562;
    public static final int slider_open = 0x7F0F0563;
    /**
     * The splash_icon/splash_icon_new and splish_content/splish_icon entries are four distinct
     * IDs, 0x7F0F0564 to 0x7F0F0567.
     */
    public static final int splash_icon = 0x7F0F0564;
    public static final int splash_icon_new = 0x7F0F0565;
    public static final int splish_content = 0x7F0F0566;
    public static final int splish_icon = 0x7F0F0567;
    public static final int sport_add_img = 0x7F0F0568;
    public static final int sport_bottom_background = 0x7F0F0569;
    public static final int sport_dialog_bg = 0x7F0F056A;
    public static final int star_fill = 0x7F0F056E;
    public static final int star_unfill = 0x7F0F056F;
    public static final int step_circle_no_data = 0x7F0F0570;
    public static final int step_cricle = 0x7F0F0571;
    public static final int step_seven = 0x7F0F0572;
    public static final int step_thrity = 0x7F0F0573;
    /**
     * Two on/off pairs, switch_off/switch_on (0x7F0F057C/0x7F0F057D) and
     * switch_signin/switch_signin_on (0x7F0F057E/0x7F0F057F).
     */
    public static final int switch_off = 0x7F0F057C;
    public static final int switch_on = 0x7F0F057D;
    public static final int switch_signin = 0x7F0F057E;
    public static final int switch_signin_on = 0x7F0F057F;
    public static final int tag = 0x7F0F0580;
    /**
     * This short task_ set (0x7F0F0585 to 0x7F0F0591) is separate from the icon_task_ set above.
     * task_diet and icon_task_diet, for example, are different IDs.
     */
    public static final int task_ball = 0x7F0F0585;
    public static final int task_blood = 0x7F0F0586;
    public static final int task_diet = 0x7F0F0587;
    public static final int task_family = 0x7F0F0588;
    public static final int task_food = 0x7F0F0589;
    public static final int task_glucose = 0x7F0F058A;
    public static final int task_measure = 0x7F0F058B;
    public static final int task_medical = 0x7F0F058C;
    public static final int task_read = 0x7F0F058D;
    public static final int task_right = 0x7F0F058E;
    public static final int task_rule = 0x7F0F058F;
    public static final int task_sign = 0x7F0F0590;
    public static final int task_sport = 0x7F0F0591;
    public static final int test = 0x7F0F0592;
    public static final int test_slash = 0x7F0F0593;
    /**
     * testing_down and testing_up are a pair (0x7F0F0594, 0x7F0F0597) split by two other testing_
     * entries.
     */
    public static final int testing_down = 0x7F0F0594;
    public static final int testing_knowledge = 0x7F0F0595;
    public static final int testing_scheme_set = 0x7F0F0596;
    public static final int testing_up = 0x7F0F0597;
    public static final int text_indicator = 0x7F0F0598;
    public static final int title_bar_back = 0x7F0F0599;
    /**
     * user_default_man and user_default_woman are adjacent (0x7F0F05A6, 0x7F0F05A7) and are
     * separate from the doctor_default_ pair above.
     */
    public static final int user_default_man = 0x7F0F05A6;
    public static final int user_default_woman = 0x7F0F05A7;
    /**
     * The video_icon_ entries fill 0x7F0F05A8 to 0x7F0F05B6 consecutively. The _da/_xiao and
     * _dj/_wdj suffixes mark separate variants, each with its own ID.
     */
    public static final int video_icon_mv_4g_play = 0x7F0F05A8;
    public static final int video_icon_mv_play_da = 0x7F0F05A9;
    public static final int video_icon_mv_play_xiao = 0x7F0F05AA;
    public static final int video_icon_mv_replay = 0x7F0F05AB;
    public static final int video_icon_mv_stop_da = 0x7F0F05AC;
    public static final int video_icon_mv_stop_xiao = 0x7F0F05AD;
    public static final int video_icon_share_back = 0x7F0F05AE;
    /**
     * The collection and play share icons come as _dj/_wdj pairs: collection 0x7F0F05AF/0x7F0F05B0
     * and play 0x7F0F05B3/0x7F0F05B4.
     */
    public static final int video_icon_share_collection_dj = 0x7F0F05AF;
    public static final int video_icon_share_collection_wdj = 0x7F0F05B0;
    public static final int video_icon_share_comment = 0x7F0F05B1;
    public static final int video_icon_share_large = 0x7F0F05B2;
    public static final int video_icon_share_play_dj = 0x7F0F05B3;
    public static final int video_icon_share_play_wdj = 0x7F0F05B4;
    public static final int video_icon_share_share = 0x7F0F05B5;
    public static final int video_icon_share_small = 0x7F0F05B6;
    /**
     * Five w_m_ entries on consecutive values 0x7F0F05BA to 0x7F0F05BE, including a close/open
     * pair that is split by food and node.
     */
    public static final int w_m_close = 0x7F0F05BA;
    public static final int w_m_food = 0x7F0F05BB;
    public static final int w_m_node = 0x7F0F05BC;
    public static final int w_m_open = 0x7F0F05BD;
    public static final int w_m_sport = 0x7F0F05BE;
    public static final int wallet = 0x7F0F05C0;
    public static final int white_back = 0x7F0F05C1;
    public static final int woman = 0x7F0F05C9;
    public static final int woman_select = 0x7F0F05CA;
    public static final int wx_icon = 0x7F0F05CB;
    public static final int wx_payment_icon = 0x7F0F05CC;
    /**
     * Highest value in the table, 0x7F0F05D2. All 938 fields lie between 0x7F0F0000 and this
     * value, and no two of them share a value.
     */
    public static final int youzan_more = 0x7F0F05D2;

    static {
        // Assigns the eight blank finals declared above, each exactly once, which Java requires
        // before class initialization completes; removing a line here stops compilation. These
        // eight are not constant variables, so a switch on them needs if/else, and reading any of
        // them initializes this class, which reading the other 930 fields does not.
        icon_diet = 0x7F0F0204;
        // 0x7F0F020D fits the name order, after icon_down (0x7F0F020B) and before icon_emoji_blue
        // (0x7F0F020F).
        icon_drug = 0x7F0F020D;
        icon_glucose = 0x7F0F0251;
        icon_insulin = 0x7F0F0283;
        icon_over = 0x7F0F0304;
        icon_sport = 0x7F0F0366;
        icon_status = 0x7F0F0374;
        // icon_wearing gets 0x7F0F03A3, one below icon_wonderment at 0x7F0F03A4.
        icon_wearing = 0x7F0F03A3;
    }

    /**
     * Private and empty, so no instance can be created outside this class. All access goes through
     * the static fields.
     */
    private R$mipmap() {
    }
}
