/*
 * Holds the integer resource ids for the app's mipmap images, with one public static final int per
 * image name, for Android calls that take a resource id, such as ImageView.setImageResource.
 * Nothing runs at run time: there is no mutable state, no method but the private constructor, and
 * no call order to respect. The field values are literal compile-time constants, so javac copies
 * each number into any class that reads it. A caller compiled against an older build of this table
 * keeps its old numbers until it is recompiled too.
 */
package com.ellelor.chronos.patient.medication;

/**
 * Declared final, and given a private constructor, so it can be neither subclassed nor
 * instantiated. Other code reads its fields statically by name, as in R$mipmap.app_icon. In this
 * listing the names run in ascending text order and the values rise with them. Where a name is
 * inserted, every later value in the sorted run moves up.
 */
public final class R$mipmap {
   /**
    * 2131689472 is 0x7F0F0000. Android packs a package byte, a type byte and a 16-bit entry index
    * into one resource id, and 0x7F is the package byte for an app's own resources. This first
    * constant therefore has entry index 0, and the rest of the table counts up from it under the
    * same upper 16 bits.
    */
   public static final int activities_icon_phone = 2131689472;
   /**
    * Each of the six activities_level names has a _big partner whose id is exactly one higher. For
    * example, activities_level_control_expert is 2131689473 and
    * activities_level_control_expert_big is 2131689474, because a name sorts directly before the
    * same name with a suffix added.
    */
   public static final int activities_level_control_expert = 2131689473;
   public static final int activities_level_control_expert_big = 2131689474;
   public static final int activities_level_hot_friends = 2131689475;
   public static final int activities_level_hot_friends_big = 2131689476;
   public static final int activities_level_official = 2131689477;
   public static final int activities_level_official_big = 2131689478;
   public static final int activities_level_official_dietitian = 2131689479;
   public static final int activities_level_official_dietitian_big = 2131689480;
   public static final int activities_level_peer_support = 2131689481;
   public static final int activities_level_peer_support_big = 2131689482;
   public static final int activities_level_prefer_recommend = 2131689483;
   public static final int activities_level_prefer_recommend_big = 2131689484;
   /**
    * The status constants form three numbered sets of four, each_follow, follow, followed and
    * reply_follow, and the three sets lie back to back. So activities_status_2_follow (2131689490)
    * is activities_status_1_follow (2131689486) plus 4. That step of 4 holds only while no name
    * sorts between the sets.
    */
   public static final int activities_status_1_each_follow = 2131689485;
   public static final int activities_status_1_follow = 2131689486;
   public static final int activities_status_1_followed = 2131689487;
   public static final int activities_status_1_reply_follow = 2131689488;
   public static final int activities_status_2_each_follow = 2131689489;
   public static final int activities_status_2_follow = 2131689490;
   public static final int activities_status_2_followed = 2131689491;
   public static final int activities_status_2_reply_follow = 2131689492;
   public static final int activities_status_3_each_follow = 2131689493;
   public static final int activities_status_3_follow = 2131689494;
   public static final int activities_status_3_followed = 2131689495;
   public static final int activities_status_3_reply_follow = 2131689496;
   /**
    * The jump from 2131689496 on the line above to 2131689510 here shows the ids are not
    * contiguous across the table. Code should name the field it wants rather than reach it by
    * adding an offset to a neighbouring constant.
    */
   public static final int address_default_selected = 2131689510;
   public static final int address_default_unselected = 2131689511;
   public static final int address_delete_icon = 2131689512;
   public static final int address_edit_icon = 2131689513;
   public static final int address_location_icon = 2131689514;
   public static final int address_pic = 2131689515;
   public static final int advice_split_line = 2131689516;
   public static final int alipay_payment_icon = 2131689517;
   /**
    * app_icon (2131689519) and app_small_icon (2131689520) are separate images with separate ids.
    * Code that needs the smaller one must name app_small_icon explicitly, because no suffix rule
    * links the two.
    */
   public static final int app_icon = 2131689519;
   public static final int app_small_icon = 2131689520;
   public static final int article_picture = 2131689525;
   public static final int banner1 = 2131689526;
   public static final int banner2 = 2131689527;
   public static final int bell = 2131689532;
   public static final int bespeak_phone = 2131689533;
   public static final int bespeak_shift = 2131689534;
   /**
    * The bg_ ids 2131689561, 2131689563, 2131689564 and 2131689569 are not evenly spaced. A loop
    * over bg_ images must therefore list its fields rather than step through numbers.
    */
   public static final int bg_point = 2131689561;
   public static final int bg_signin = 2131689563;
   public static final int bg_steps = 2131689564;
   public static final int bg_vip_suger_control = 2131689569;
   public static final int big_start_down = 2131689570;
   public static final int big_start_up = 2131689571;
   public static final int bind_bg = 2131689572;
   public static final int block_blue = 2131689582;
   public static final int blood_glucose_data = 2131689585;
   public static final int blood_glucose_monitor = 2131689590;
   public static final int blood_pressure_meter = 2131689597;
   public static final int blue_mark = 2131689599;
   /**
    * These two names begin bp_guid_ rather than bp_guide_. They sort just ahead of the bp_guide_
    * entries, and a lookup or search by the bp_guide_ prefix does not return them.
    */
   public static final int bp_guid_dian_one = 2131689602;
   public static final int bp_guid_dian_two = 2131689603;
   /**
    * Within bp_guide_ the step words sort as text, so five, four, one, three, two is the id order
    * here. bp_guide_five_one_pic (2131689604) gets a lower id than bp_guide_one_pic (2131689610),
    * and ids cannot stand in for step order.
    */
   public static final int bp_guide_five_one_pic = 2131689604;
   public static final int bp_guide_five_two_pic = 2131689605;
   public static final int bp_guide_four_one_pic = 2131689606;
   public static final int bp_guide_four_two_pic = 2131689607;
   public static final int bp_guide_huise = 2131689608;
   public static final int bp_guide_ok = 2131689609;
   public static final int bp_guide_one_pic = 2131689610;
   public static final int bp_guide_three_four_pic = 2131689611;
   public static final int bp_guide_three_one_pic = 2131689612;
   public static final int bp_guide_three_three_pic = 2131689613;
   public static final int bp_guide_three_two_pic = 2131689614;
   public static final int bp_guide_two_pic = 2131689615;
   /**
    * The suffixes 1 to 6 are single digits, so text order matches number order and the ids run
    * without a break. State n has id 2131689615 plus n; for example, bp_measure_state_4 is
    * 2131689619. This formula stops working if a state 10 or any name between them is added.
    */
   public static final int bp_measure_state_1 = 2131689616;
   public static final int bp_measure_state_2 = 2131689617;
   public static final int bp_measure_state_3 = 2131689618;
   public static final int bp_measure_state_4 = 2131689619;
   public static final int bp_measure_state_5 = 2131689620;
   public static final int bp_measure_state_6 = 2131689621;
   public static final int bp_txt_bg_one = 2131689622;
   public static final int bp_txt_bg_two = 2131689623;
   /**
    * Several images here come in _down and _up pairs. The _down id is the lower because "d" sorts
    * before "u": btn_arc_blue_down is 2131689624 and btn_arc_blue_up is 2131689625.
    */
   public static final int btn_arc_blue_down = 2131689624;
   public static final int btn_arc_blue_up = 2131689625;
   public static final int btn_back_black = 2131689626;
   public static final int btn_navigation_back = 2131689627;
   public static final int btn_navigation_white = 2131689628;
   public static final int btn_pop = 2131689629;
   public static final int btn_view_guide_ok = 2131689630;
   /**
    * button_close and button_close_white are adjacent ids, 2131689631 and 2131689632. The _white
    * suffix sorts after the bare name, as do the other colour suffixes in this table.
    */
   public static final int button_close = 2131689631;
   public static final int button_close_white = 2131689632;
   public static final int calendar = 2131689633;
   public static final int camera_change = 2131689635;
   public static final int camera_config = 2131689637;
   /**
    * The four camera_flash_ states sort as auto, light, off, on, giving ids 2131689638 to
    * 2131689641. A flash mode cycle that steps through ids in order would visit them in that text
    * order, not in any mode order.
    */
   public static final int camera_flash_auto = 2131689638;
   public static final int camera_flash_light = 2131689639;
   public static final int camera_flash_off = 2131689640;
   public static final int camera_flash_on = 2131689641;
   public static final int camera_normal = 2131689642;
   public static final int camera_normal_new = 2131689643;
   public static final int camera_pressed = 2131689644;
   /**
    * cancel (2131689646) and the cancle_down and cancle_up pair (2131689647 and 2131689648) are
    * separate constants. The spelling is part of each field name, so code must use the exact one
    * it needs.
    */
   public static final int cancel = 2131689646;
   public static final int cancle_down = 2131689647;
   public static final int cancle_up = 2131689648;
   public static final int cgm_empty = 2131689678;
   public static final int chart_text_bg = 2131689681;
   /**
    * Five checkbox_ names and the chk_circle_ pair each get their own id. Which image means
    * checked is set by the name each caller picks, not by any order here.
    */
   public static final int checkbox_checked = 2131689682;
   public static final int checkbox_choose = 2131689683;
   public static final int checkbox_has_choosed = 2131689684;
   public static final int checkbox_normal = 2131689685;
   public static final int checkbox_unchoose = 2131689686;
   public static final int chk_circle_checked = 2131689687;
   public static final int chk_circle_uncheck = 2131689688;
   public static final int circle_left = 2131689689;
   public static final int circle_right = 2131689690;
   public static final int clock = 2131689691;
   /**
    * The collection_ group mixes a down and up pair with unrelated names. collection_down
    * (2131689692) and collection_up (2131689697) are five apart, not adjacent, because empty,
    * global, share, share_friend and url sort between them.
    */
   public static final int collection_down = 2131689692;
   public static final int collection_empty = 2131689693;
   public static final int collection_global = 2131689694;
   public static final int collection_share = 2131689695;
   public static final int collection_share_friend = 2131689696;
   public static final int collection_up = 2131689697;
   public static final int collection_url = 2131689698;
   public static final int common_off = 2131689699;
   public static final int common_on = 2131689700;
   /**
    * Each consult colour has a _down and _up pair with the _down id first. consult_blue_down is
    * 2131689702, consult_blue_up is 2131689703, and the green pair follows at 2131689704 and
    * 2131689705.
    */
   public static final int consult_blue_down = 2131689702;
   public static final int consult_blue_up = 2131689703;
   public static final int consult_green_down = 2131689704;
   public static final int consult_green_up = 2131689705;
   public static final int consult_picture = 2131689706;
   public static final int consult_telephone = 2131689707;
   public static final int customer_service = 2131689708;
   public static final int cycle = 2131689710;
   public static final int default_bind_doctors = 2131689711;
   public static final int default_bind_nurse = 2131689712;
   public static final int delete_close = 2131689713;
   public static final int delete_square = 2131689715;
   /**
    * The diabetes pairs hold down before up for types 1, 2 and other: diabetes_1_down is
    * 2131689718, diabetes_2_up is 2131689721, and diabetes_other_up ends the run at 2131689723.
    */
   public static final int diabetes_1_down = 2131689718;
   public static final int diabetes_1_up = 2131689719;
   public static final int diabetes_2_down = 2131689720;
   public static final int diabetes_2_up = 2131689721;
   public static final int diabetes_other_down = 2131689722;
   public static final int diabetes_other_up = 2131689723;
   public static final int dialog_close = 2131689724;
   public static final int dialog_close_white = 2131689725;
   /**
    * The diet_ names fill 2131689726 to 2131689760 with gaps. For example, 2131689737 and
    * 2131689748 have no field in this table, so any indexed access over diet images needs an
    * explicit list.
    */
   public static final int diet_add_img = 2131689726;
   public static final int diet_camera = 2131689727;
   public static final int diet_delete = 2131689728;
   public static final int diet_editor = 2131689729;
   public static final int diet_filter_false = 2131689730;
   public static final int diet_filter_true = 2131689731;
   public static final int diet_food = 2131689732;
   public static final int diet_guide_bg = 2131689733;
   public static final int diet_history_expand = 2131689734;
   public static final int diet_history_pack_up = 2131689735;
   public static final int diet_icon_voice = 2131689736;
   public static final int diet_img_size_bg = 2131689738;
   public static final int diet_know_down = 2131689739;
   public static final int diet_know_up = 2131689740;
   /**
    * diet_left_s and diet_left_u sit at 2131689741 and 2131689742, and diet_right_s and
    * diet_right_u at 2131689750 and 2131689751. In each pair the _s id is one lower than the _u
    * id.
    */
   public static final int diet_left_s = 2131689741;
   public static final int diet_left_u = 2131689742;
   public static final int diet_maker_select = 2131689743;
   public static final int diet_navi_add = 2131689744;
   public static final int diet_notremind_down = 2131689745;
   public static final int diet_notremind_up = 2131689746;
   public static final int diet_play = 2131689747;
   public static final int diet_remark_content_icon = 2131689749;
   public static final int diet_right_s = 2131689750;
   public static final int diet_right_u = 2131689751;
   public static final int diet_start = 2131689752;
   public static final int diet_stop = 2131689753;
   public static final int diet_time_down = 2131689754;
   public static final int diet_time_icon = 2131689755;
   public static final int diet_time_position = 2131689756;
   public static final int diet_title_add = 2131689757;
   public static final int diet_title_delete = 2131689758;
   public static final int diet_voice = 2131689760;
   /**
    * The doctor and docinfo names form one sorted run, and doctor_default_man (2131689764) comes
    * directly before doctor_default_woman (2131689765). Code choosing an avatar by sex must map
    * each case to one of these two fields by name.
    */
   public static final int docinfo_company = 2131689761;
   public static final int docinfo_specialty = 2131689762;
   public static final int doctor_ability = 2131689763;
   public static final int doctor_default_man = 2131689764;
   public static final int doctor_default_woman = 2131689765;
   public static final int doctor_departments = 2131689766;
   public static final int doctor_hospital = 2131689767;
   public static final int doctor_team = 2131689768;
   public static final int doctor_top_bg = 2131689769;
   /**
    * The emoticon_ names run from 2131689777 to 2131689831. Many have an icon_emoticon_ twin
    * further down, such as emoticon_good (2131689785) with icon_emoticon_good (2131690009). No
    * icon_emoticon_ field exists here for emoticon_biekeqi, emoticon_bucuo, emoticon_diet,
    * emoticon_duoce, emoticon_great or emoticon_sport, so a name-to-name mapping finds nothing for
    * those six.
    */
   public static final int emoticon_biekeqi = 2131689777;
   public static final int emoticon_bucuo = 2131689779;
   public static final int emoticon_dahonghua = 2131689781;
   public static final int emoticon_daku = 2131689782;
   public static final int emoticon_diet = 2131689783;
   public static final int emoticon_duoce = 2131689784;
   public static final int emoticon_good = 2131689785;
   public static final int emoticon_great = 2131689786;
   public static final int emoticon_haolei = 2131689788;
   public static final int emoticon_heliyinshi = 2131689789;
   public static final int emoticon_jianchiyundong = 2131689790;
   public static final int emoticon_jiayou = 2131689791;
   public static final int emoticon_jixubaochi = 2131689793;
   public static final int emoticon_kunao = 2131689798;
   public static final int emoticon_nuli = 2131689800;
   public static final int emoticon_ok = 2131689801;
   public static final int emoticon_qiche = 2131689802;
   public static final int emoticon_sport = 2131689805;
   public static final int emoticon_taibangle = 2131689806;
   public static final int emoticon_touyun = 2131689807;
   public static final int emoticon_wanan = 2131689808;
   /**
    * The 17 emoticon_xiaomeng_ names hold 2131689811 to 2131689827 without a break. Their
    * icon_emoticon_xiaomeng_ twins hold 2131690033 to 2131690049, so each pair now differs by 222;
    * for example, haha is 2131689818 and 2131690040. That offset comes only from sort position and
    * changes if names between the blocks change.
    */
   public static final int emoticon_xiaomeng_anshifuyao = 2131689811;
   public static final int emoticon_xiaomeng_anshifuzhen = 2131689812;
   public static final int emoticon_xiaomeng_chiduole = 2131689813;
   public static final int emoticon_xiaomeng_ditanglema = 2131689814;
   public static final int emoticon_xiaomeng_doubt = 2131689815;
   public static final int emoticon_xiaomeng_enen = 2131689816;
   public static final int emoticon_xiaomeng_guoqingkuaile = 2131689817;
   public static final int emoticon_xiaomeng_haha = 2131689818;
   public static final int emoticon_xiaomeng_heart = 2131689819;
   public static final int emoticon_xiaomeng_hi = 2131689820;
   public static final int emoticon_xiaomeng_kongtangdaren = 2131689821;
   public static final int emoticon_xiaomeng_lihaile = 2131689822;
   public static final int emoticon_xiaomeng_ok = 2131689823;
   public static final int emoticon_xiaomeng_support = 2131689824;
   public static final int emoticon_xiaomeng_xianchishucai = 2131689825;
   public static final int emoticon_xiaomeng_xinliku = 2131689826;
   public static final int emoticon_xiaomeng_xuetangbaobiao = 2131689827;
   public static final int emoticon_xiexiezhidao = 2131689828;
   public static final int emoticon_xuecexuetang = 2131689829;
   public static final int emoticon_zaishihuatuo = 2131689831;
   /**
    * fat_down and fat_up follow the same down-before-up rule, at 2131689833 and 2131689834.
    */
   public static final int fat_down = 2131689833;
   public static final int fat_up = 2131689834;
   public static final int feedback = 2131689835;
   public static final int gender_logo = 2131689838;
   public static final int green_line = 2131689850;
   public static final int grid_camera = 2131689851;
   /**
    * guide_1 to guide_3 are single digits in a row, at 2131689852 to 2131689854. So here guide_n
    * equals 2131689851 plus n.
    */
   public static final int guide_1 = 2131689852;
   public static final int guide_2 = 2131689853;
   public static final int guide_3 = 2131689854;
   public static final int guide_bg = 2131689859;
   public static final int guide_bg_black_left = 2131689860;
   public static final int guide_bg_black_right = 2131689861;
   public static final int guide_bottom_one = 2131689862;
   public static final int guide_bottom_three = 2131689863;
   public static final int guide_bottom_two = 2131689864;
   public static final int guide_btn = 2131689865;
   public static final int guide_btn_bg = 2131689866;
   /**
    * guide_center_1 to guide_center_3 sit at 2131689868 to 2131689870. guide_center_n is therefore
    * 2131689867 plus n, a different base from guide_1 to guide_3.
    */
   public static final int guide_center_1 = 2131689868;
   public static final int guide_center_2 = 2131689869;
   public static final int guide_center_3 = 2131689870;
   public static final int guide_four_bg = 2131689873;
   public static final int guide_fourone = 2131689874;
   public static final int guide_measure = 2131689878;
   public static final int guide_measure_hand = 2131689879;
   public static final int guide_measure_icon = 2131689880;
   public static final int guide_measure_menu_btn = 2131689881;
   public static final int guide_measure_point = 2131689882;
   public static final int guide_measure_twohours = 2131689883;
   public static final int guide_measure_up = 2131689884;
   /**
    * guide_mi_1 to guide_mi_4 run without a break from 2131689885, so guide_mi_n is 2131689884
    * plus n.
    */
   public static final int guide_mi_1 = 2131689885;
   public static final int guide_mi_2 = 2131689886;
   public static final int guide_mi_3 = 2131689887;
   public static final int guide_mi_4 = 2131689888;
   /**
    * The guide_new_ steps sort by word as four, one, three, two, with ids 2131689889 to
    * 2131689892. Step one is therefore the second id, not the first.
    */
   public static final int guide_new_four = 2131689889;
   public static final int guide_new_one = 2131689890;
   public static final int guide_new_three = 2131689891;
   public static final int guide_new_two = 2131689892;
   public static final int guide_one_bg = 2131689893;
   /**
    * guide_point_1 uses a digit while the other guide_point_ names use words. The digit sorts
    * before letters, so guide_point_1 (2131689894) comes ahead of guide_point_four (2131689897).
    */
   public static final int guide_point_1 = 2131689894;
   public static final int guide_point_four = 2131689897;
   public static final int guide_point_three = 2131689898;
   public static final int guide_point_two = 2131689899;
   public static final int guide_three_bg = 2131689903;
   public static final int guide_two_bg = 2131689904;
   public static final int guide_up_navigation = 2131689905;
   /**
    * hb1c_last_point (2131689914) sorts before hb1c_point (2131689915) because "l" comes before
    * "p".
    */
   public static final int hb1c_last_point = 2131689914;
   public static final int hb1c_point = 2131689915;
   public static final int health_bg = 2131689916;
   public static final int healthly_icon_breakfast = 2131689917;
   public static final int healthly_icon_dinner = 2131689918;
   public static final int healthly_icon_lunch = 2131689919;
   public static final int healthly_icon_meal = 2131689920;
   public static final int hint_icon = 2131689922;
   public static final int home_measure_bg = 2131689923;
   /**
    * ic_launcher (2131689939) sorts before every icon_ name, since "ic_" is lower than "ico" in
    * text order.
    */
   public static final int ic_launcher = 2131689939;
   /**
    * From here the icon_ names take the ids from 2131689941 to 2131690404, the longest single
    * prefix run in this table.
    */
   public static final int icon_account_feedback_upload_photos_add = 2131689941;
   public static final int icon_already = 2131689944;
   public static final int icon_arrow_down = 2131689945;
   public static final int icon_arrow_down_gray = 2131689946;
   public static final int icon_arrow_up = 2131689947;
   public static final int icon_arrow_up_gray = 2131689948;
   public static final int icon_article_eye = 2131689949;
   public static final int icon_article_guide_arrow_black = 2131689950;
   public static final int icon_assay_hba1c_calendar_year_list = 2131689951;
   public static final int icon_bg_mall_down = 2131689952;
   public static final int icon_bp_measure_reason_bg = 2131689953;
   /**
    * The four icon_button_follow states hold 2131689954 to 2131689957 in text order: follow,
    * follow_back, follow_each_other, followed.
    */
   public static final int icon_button_follow = 2131689954;
   public static final int icon_button_follow_back = 2131689955;
   public static final int icon_button_follow_each_other = 2131689956;
   public static final int icon_button_followed = 2131689957;
   public static final int icon_camera = 2131689959;
   public static final int icon_camera_cancel = 2131689960;
   public static final int icon_camera_checkbox_choose = 2131689961;
   public static final int icon_camera_checkbox_normal = 2131689962;
   public static final int icon_camera_data_selected = 2131689963;
   public static final int icon_camera_delete = 2131689964;
   public static final int icon_camera_ok = 2131689965;
   /**
    * The care plan icons appear under two prefixes, icon_care_plan_ and icon_careplan_. These are
    * distinct names, and icon_careplan_main_right (2131689971) sorts after all icon_care_plan_
    * entries because "_" sorts before "p".
    */
   public static final int icon_care_plan_check = 2131689966;
   public static final int icon_care_plan_detail = 2131689967;
   public static final int icon_care_plan_ok = 2131689968;
   public static final int icon_care_plan_position = 2131689969;
   public static final int icon_care_plan_warning = 2131689970;
   public static final int icon_careplan_main_right = 2131689971;
   public static final int icon_careplan_right = 2131689972;
   public static final int icon_cgm = 2131689973;
   public static final int icon_close_order_dialog = 2131689978;
   public static final int icon_code_scan_bg = 2131689979;
   public static final int icon_common_pay_service_vip = 2131689980;
   public static final int icon_common_pay_service_vip_small = 2131689981;
   public static final int icon_common_vip_behind = 2131689982;
   public static final int icon_crisis_bind_family = 2131689984;
   public static final int icon_customer_service_number_telephone = 2131689985;
   public static final int icon_delete_black = 2131689986;
   public static final int icon_delete_photo = 2131689987;
   public static final int icon_diet = 2131689988;
   /**
    * icon_diet_down (2131689989) and icon_diet_up (2131689992) are three apart, because
    * icon_diet_index and icon_diet_radio_choose sort between them.
    */
   public static final int icon_diet_down = 2131689989;
   public static final int icon_diet_index = 2131689990;
   public static final int icon_diet_radio_choose = 2131689991;
   public static final int icon_diet_up = 2131689992;
   public static final int icon_double_top = 2131689994;
   public static final int icon_down = 2131689995;
   public static final int icon_drug = 2131689997;
   public static final int icon_emoji_blue = 2131689999;
   /**
    * The three icon_emoji_prompt_ names sort center, left, right and occupy 2131690000 to
    * 2131690002.
    */
   public static final int icon_emoji_prompt_center = 2131690000;
   public static final int icon_emoji_prompt_left = 2131690001;
   public static final int icon_emoji_prompt_right = 2131690002;
   public static final int icon_emoji_xiaomeng = 2131690003;
   public static final int icon_emoticon_dahonghua = 2131690007;
   public static final int icon_emoticon_daku = 2131690008;
   public static final int icon_emoticon_good = 2131690009;
   public static final int icon_emoticon_haolei = 2131690011;
   public static final int icon_emoticon_heliyinshi = 2131690012;
   public static final int icon_emoticon_jianchiyundong = 2131690013;
   public static final int icon_emoticon_jiayou = 2131690014;
   public static final int icon_emoticon_jixubaochi = 2131690016;
   public static final int icon_emoticon_kunao = 2131690021;
   public static final int icon_emoticon_nuli = 2131690023;
   public static final int icon_emoticon_ok = 2131690024;
   public static final int icon_emoticon_qiche = 2131690025;
   public static final int icon_emoticon_taibangle = 2131690028;
   public static final int icon_emoticon_touyun = 2131690029;
   public static final int icon_emoticon_wanan = 2131690030;
   public static final int icon_emoticon_xiaomeng_anshifuyao = 2131690033;
   public static final int icon_emoticon_xiaomeng_anshifuzhen = 2131690034;
   public static final int icon_emoticon_xiaomeng_chiduole = 2131690035;
   public static final int icon_emoticon_xiaomeng_ditanglema = 2131690036;
   public static final int icon_emoticon_xiaomeng_doubt = 2131690037;
   public static final int icon_emoticon_xiaomeng_enen = 2131690038;
   public static final int icon_emoticon_xiaomeng_guoqingkuaile = 2131690039;
   public static final int icon_emoticon_xiaomeng_haha = 2131690040;
   public static final int icon_emoticon_xiaomeng_heart = 2131690041;
   public static final int icon_emoticon_xiaomeng_hi = 2131690042;
   public static final int icon_emoticon_xiaomeng_kongtangdaren = 2131690043;
   public static final int icon_emoticon_xiaomeng_lihaile = 2131690044;
   public static final int icon_emoticon_xiaomeng_ok = 2131690045;
   public static final int icon_emoticon_xiaomeng_support = 2131690046;
   public static final int icon_emoticon_xiaomeng_xianchishucai = 2131690047;
   public static final int icon_emoticon_xiaomeng_xinliku = 2131690048;
   public static final int icon_emoticon_xiaomeng_xuetangbaobiao = 2131690049;
   public static final int icon_emoticon_xiexiezhidao = 2131690050;
   public static final int icon_emoticon_xuecexuetang = 2131690051;
   public static final int icon_emoticon_zaishihuatuo = 2131690053;
   /**
    * The icon_empty_ images are three adjacent ids: icon_empty_no_dada_1 is 2131690055,
    * icon_empty_no_data is 2131690056 and icon_empty_no_network is 2131690057.
    */
   public static final int icon_empty_no_dada_1 = 2131690055;
   public static final int icon_empty_no_data = 2131690056;
   public static final int icon_empty_no_network = 2131690057;
   public static final int icon_find_article_hot = 2131690059;
   public static final int icon_find_search = 2131690060;
   public static final int icon_find_shop = 2131690061;
   public static final int icon_finished = 2131690062;
   public static final int icon_glouse_common_pic = 2131690063;
   public static final int icon_glouse_common_pic2 = 2131690064;
   public static final int icon_glucose = 2131690065;
   public static final int icon_guide_arrow = 2131690070;
   public static final int icon_health_breakfast = 2131690071;
   public static final int icon_health_dinner = 2131690072;
   public static final int icon_health_ill = 2131690073;
   public static final int icon_health_lunch = 2131690074;
   public static final int icon_health_meal = 2131690075;
   public static final int icon_heart = 2131690076;
   public static final int icon_history_delete = 2131690081;
   public static final int icon_home_bg = 2131690082;
   public static final int icon_home_bg_blue = 2131690083;
   public static final int icon_home_bg_orange = 2131690084;
   public static final int icon_home_callback_message = 2131690086;
   public static final int icon_home_care_inspect_error = 2131690087;
   public static final int icon_home_care_inspect_right = 2131690088;
   public static final int icon_home_care_plan_detail = 2131690089;
   public static final int icon_home_care_plan_prompt = 2131690090;
   /**
    * The care plan state colours sort green, red, right, yellow, from 2131690091 to 2131690094.
    * The non-colour name right sits between the colours.
    */
   public static final int icon_home_care_plan_state_green = 2131690091;
   public static final int icon_home_care_plan_state_red = 2131690092;
   public static final int icon_home_care_plan_state_right = 2131690093;
   public static final int icon_home_care_plan_state_yellow = 2131690094;
   public static final int icon_home_diet = 2131690095;
   public static final int icon_home_diet_prompt = 2131690096;
   public static final int icon_home_diet_voice = 2131690097;
   public static final int icon_home_diet_white_right = 2131690098;
   public static final int icon_home_doctor_head_more = 2131690099;
   public static final int icon_home_im_right = 2131690100;
   public static final int icon_home_measure_pressure = 2131690101;
   public static final int icon_home_measure_water = 2131690103;
   public static final int icon_home_right_arrow = 2131690104;
   public static final int icon_home_top = 2131690105;
   public static final int icon_ihealth_case = 2131690107;
   public static final int icon_ihealth_order = 2131690108;
   public static final int icon_ihealth_report = 2131690109;
   public static final int icon_ihealth_self = 2131690110;
   public static final int icon_image_add = 2131690112;
   public static final int icon_inquiry_message = 2131690113;
   public static final int icon_inquiry_phone_order = 2131690114;
   public static final int icon_insulin = 2131690115;
   public static final int icon_insulin_select = 2131690116;
   public static final int icon_integral_dialog = 2131690117;
   public static final int icon_integral_toast_gold = 2131690118;
   public static final int icon_is_order = 2131690119;
   public static final int icon_is_visit = 2131690120;
   public static final int icon_keyboard_delete = 2131690121;
   public static final int icon_keyboard_icon = 2131690122;
   public static final int icon_keyboard_time_back = 2131690123;
   public static final int icon_keyboard_time_close = 2131690124;
   /**
    * icon_like, icon_like_1 to icon_like_23 and icon_like_default sort as text. So icon_like_1 is
    * 2131690127, icon_like_10 is 2131690128 and icon_like_2 is 2131690138. Frame n is therefore
    * not icon_like_1 plus n minus 1, and an animation by frame number needs an explicit array of
    * these fields in numeric order.
    */
   public static final int icon_like = 2131690126;
   public static final int icon_like_1 = 2131690127;
   public static final int icon_like_10 = 2131690128;
   public static final int icon_like_11 = 2131690129;
   public static final int icon_like_12 = 2131690130;
   public static final int icon_like_13 = 2131690131;
   public static final int icon_like_14 = 2131690132;
   public static final int icon_like_15 = 2131690133;
   public static final int icon_like_16 = 2131690134;
   public static final int icon_like_17 = 2131690135;
   public static final int icon_like_18 = 2131690136;
   public static final int icon_like_19 = 2131690137;
   /**
    * icon_like_2 comes after icon_like_19 because "2" follows "1" in text order. icon_like_20 to
    * icon_like_23 then follow it, at 2131690139 to 2131690142, before icon_like_3 at 2131690143.
    */
   public static final int icon_like_2 = 2131690138;
   public static final int icon_like_20 = 2131690139;
   public static final int icon_like_21 = 2131690140;
   public static final int icon_like_22 = 2131690141;
   public static final int icon_like_23 = 2131690142;
   public static final int icon_like_3 = 2131690143;
   public static final int icon_like_4 = 2131690144;
   public static final int icon_like_5 = 2131690145;
   public static final int icon_like_6 = 2131690146;
   public static final int icon_like_7 = 2131690147;
   public static final int icon_like_8 = 2131690148;
   public static final int icon_like_9 = 2131690149;
   /**
    * icon_like_default sorts after every digit suffix, since letters are higher than digits. Its
    * id, 2131690150, is the last of this group.
    */
   public static final int icon_like_default = 2131690150;
   public static final int icon_login_quick_delete = 2131690152;
   public static final int icon_maera_close = 2131690153;
   public static final int icon_maera_light_close = 2131690154;
   public static final int icon_maera_light_open = 2131690155;
   public static final int icon_maera_photo = 2131690156;
   /**
    * The icon_main_add_ entries sort case, close, diet, measure, med, sport, right after the bare
    * icon_main_add (2131690157). No arithmetic ties an entry's id to a menu position.
    */
   public static final int icon_main_add = 2131690157;
   public static final int icon_main_add_case = 2131690158;
   public static final int icon_main_add_close = 2131690159;
   public static final int icon_main_add_diet = 2131690160;
   public static final int icon_main_add_measure = 2131690161;
   public static final int icon_main_add_med = 2131690162;
   public static final int icon_main_add_sport = 2131690163;
   public static final int icon_main_bg_blue = 2131690165;
   public static final int icon_main_bg_orange = 2131690167;
   public static final int icon_main_bloodsugar = 2131690168;
   public static final int icon_main_chart = 2131690169;
   public static final int icon_main_detail = 2131690170;
   public static final int icon_main_dialog_close = 2131690171;
   public static final int icon_main_dialog_content = 2131690172;
   public static final int icon_main_diet = 2131690173;
   public static final int icon_main_diet_pic = 2131690174;
   public static final int icon_main_diet_voice = 2131690175;
   /**
    * Each icon_main_navigation_ tab has a plain and a _select image. The _select id is one higher,
    * as with icon_main_navigation_find at 2131690176 and icon_main_navigation_find_select at
    * 2131690177.
    */
   public static final int icon_main_navigation_find = 2131690176;
   public static final int icon_main_navigation_find_select = 2131690177;
   public static final int icon_main_navigation_health = 2131690178;
   public static final int icon_main_navigation_health_select = 2131690179;
   public static final int icon_main_navigation_me = 2131690180;
   public static final int icon_main_navigation_me_select = 2131690181;
   public static final int icon_main_navigation_measure = 2131690182;
   public static final int icon_main_navigation_measure_select = 2131690183;
   public static final int icon_main_online = 2131690184;
   public static final int icon_main_sport = 2131690185;
   public static final int icon_measure_analysis_content = 2131690186;
   /**
    * The three analysis levels sort high, low, normal, from 2131690187 to 2131690189, and
    * icon_measure_analysis_content sits just before them at 2131690186.
    */
   public static final int icon_measure_analysis_high = 2131690187;
   public static final int icon_measure_analysis_low = 2131690188;
   public static final int icon_measure_analysis_normal = 2131690189;
   public static final int icon_measure_arrow = 2131690191;
   public static final int icon_measure_crisis_prompt = 2131690192;
   public static final int icon_measure_data_selected = 2131690193;
   public static final int icon_measure_down = 2131690194;
   public static final int icon_measure_feel_item_select = 2131690195;
   public static final int icon_measure_feeling_add = 2131690196;
   public static final int icon_measure_feeling_ask = 2131690197;
   public static final int icon_measure_feeling_cancel = 2131690198;
   public static final int icon_measure_feeling_right = 2131690199;
   public static final int icon_measure_guide_arrow_black = 2131690200;
   public static final int icon_measure_hand = 2131690201;
   public static final int icon_measure_hand2 = 2131690202;
   public static final int icon_measure_insulin_add = 2131690203;
   public static final int icon_measure_reason_bg = 2131690204;
   public static final int icon_measure_reason_item = 2131690205;
   public static final int icon_measure_reason_item_select = 2131690206;
   public static final int icon_measure_result_add_new = 2131690207;
   public static final int icon_measure_result_add_no = 2131690208;
   public static final int icon_measure_result_center = 2131690209;
   public static final int icon_measure_result_insulin_abnormal_prompt = 2131690210;
   /**
    * Each insulin add and reduce icon has a _selected partner one id higher:
    * icon_measure_result_insulin_add is 2131690211 and icon_measure_result_insulin_add_selected is
    * 2131690212.
    */
   public static final int icon_measure_result_insulin_add = 2131690211;
   public static final int icon_measure_result_insulin_add_selected = 2131690212;
   public static final int icon_measure_result_insulin_reduce = 2131690213;
   public static final int icon_measure_result_insulin_reduce_selected = 2131690214;
   public static final int icon_measure_result_more = 2131690215;
   public static final int icon_measure_result_right_select = 2131690216;
   public static final int icon_measure_result_right_unselect = 2131690217;
   public static final int icon_measure_result_target = 2131690218;
   public static final int icon_measure_tend_bg = 2131690219;
   public static final int icon_measure_up = 2131690220;
   public static final int icon_medal_guanfang = 2131690221;
   public static final int icon_medal_kongtangdaren = 2131690222;
   public static final int icon_medal_rexintangyou = 2131690223;
   public static final int icon_medal_tongbanzhichi = 2131690224;
   /**
    * icon_medication_add (2131690225) and icon_medication_delete (2131690226) are adjacent.
    * Because they are constants, they are safe to switch on in a case label.
    */
   public static final int icon_medication_add = 2131690225;
   public static final int icon_medication_delete = 2131690226;
   public static final int icon_mv_play_xiao = 2131690227;
   public static final int icon_my_question_glucometer = 2131690228;
   public static final int icon_my_question_shop = 2131690229;
   public static final int icon_navbar_share = 2131690230;
   public static final int icon_no_network_button = 2131690232;
   public static final int icon_no_visit = 2131690233;
   public static final int icon_not_visit = 2131690234;
   public static final int icon_order_count_down = 2131690236;
   public static final int icon_order_explain = 2131690238;
   public static final int icon_order_time = 2131690240;
   public static final int icon_order_time_back = 2131690241;
   public static final int icon_order_today = 2131690242;
   public static final int icon_ordertime_hand_guide = 2131690243;
   public static final int icon_over = 2131690244;
   public static final int icon_patient_detail_case = 2131690246;
   public static final int icon_patient_detail_eat = 2131690247;
   public static final int icon_patient_detail_glouse = 2131690248;
   public static final int icon_patient_detail_order = 2131690249;
   public static final int icon_patient_detail_pharmacy = 2131690250;
   public static final int icon_patient_detail_report = 2131690251;
   public static final int icon_patient_detail_sport = 2131690252;
   public static final int icon_patient_detail_test = 2131690253;
   public static final int icon_patient_search_input_box = 2131690254;
   /**
    * The six icon_pressure_arrow_ colours run without a break from 2131690277 to 2131690282, in
    * text order: blue, green, orange, purpel, red, yellow. The sequence cannot be read as a scale
    * from low to high.
    */
   public static final int icon_pressure_arrow_blue = 2131690277;
   public static final int icon_pressure_arrow_green = 2131690278;
   public static final int icon_pressure_arrow_orange = 2131690279;
   public static final int icon_pressure_arrow_purpel = 2131690280;
   public static final int icon_pressure_arrow_red = 2131690281;
   public static final int icon_pressure_arrow_yellow = 2131690282;
   public static final int icon_pressure_bluetooth = 2131690283;
   public static final int icon_pressure_connect_success_btn = 2131690284;
   public static final int icon_pressure_connect_success_device = 2131690285;
   public static final int icon_pressure_connecting = 2131690286;
   public static final int icon_pressure_connection_device = 2131690287;
   public static final int icon_pressure_connection_progressbar = 2131690288;
   public static final int icon_pressure_device_list = 2131690289;
   public static final int icon_pressure_device_scan_bg = 2131690290;
   public static final int icon_pressure_device_scanning = 2131690291;
   public static final int icon_pressure_device_set = 2131690292;
   public static final int icon_pressure_fail = 2131690293;
   public static final int icon_pressure_frist_prompt = 2131690294;
   public static final int icon_pressure_heart = 2131690295;
   public static final int icon_pressure_measure_search = 2131690296;
   public static final int icon_pressure_measure_wait = 2131690297;
   public static final int icon_pressure_measure_wire = 2131690298;
   public static final int icon_pressure_puase = 2131690299;
   public static final int icon_pressure_start_prompt = 2131690300;
   public static final int icon_question_mark = 2131690303;
   public static final int icon_quick_recovery_settings_view_detail = 2131690304;
   public static final int icon_ready_visit = 2131690305;
   public static final int icon_scan_code_bottle = 2131690311;
   public static final int icon_schedule_reservation_phone_call = 2131690312;
   public static final int icon_schedule_reservation_phone_called = 2131690313;
   public static final int icon_schedule_reservation_phone_cancel = 2131690314;
   public static final int icon_schedule_reservation_phone_center = 2131690315;
   public static final int icon_schedule_reservation_phone_error = 2131690316;
   public static final int icon_schedule_reservation_phone_in_confirmation = 2131690317;
   public static final int icon_schedule_reservation_phone_pay = 2131690318;
   public static final int icon_schedule_reservation_phone_result = 2131690319;
   public static final int icon_schedule_setting_phone_first_bg = 2131690320;
   public static final int icon_schedule_setting_phone_left = 2131690321;
   public static final int icon_share = 2131690323;
   public static final int icon_share_friend = 2131690324;
   public static final int icon_share_wechat = 2131690325;
   public static final int icon_shcedule_order_more = 2131690326;
   public static final int icon_shcedule_order_time = 2131690327;
   /**
    * The icon_sign_ days are words that sort five, four, one, seven, six, three, and the day-two
    * entry is named icon_signi_two. A name built as icon_sign_ plus a number word matches no field
    * for two, and the ids 2131690329 to 2131690335 do not follow day order.
    */
   public static final int icon_sign = 2131690328;
   public static final int icon_sign_five = 2131690329;
   public static final int icon_sign_four = 2131690330;
   public static final int icon_sign_one = 2131690331;
   public static final int icon_sign_seven = 2131690332;
   public static final int icon_sign_six = 2131690333;
   public static final int icon_sign_three = 2131690334;
   public static final int icon_signi_two = 2131690335;
   public static final int icon_special_back_one = 2131690336;
   public static final int icon_special_back_two = 2131690337;
   public static final int icon_special_logo = 2131690338;
   public static final int icon_sport = 2131690342;
   public static final int icon_sport_add_endtime = 2131690343;
   public static final int icon_sport_mode_default = 2131690344;
   public static final int icon_sport_record_add_success = 2131690345;
   public static final int icon_sport_record_end_time = 2131690346;
   public static final int icon_sport_record_how_long = 2131690347;
   public static final int icon_sport_record_name = 2131690348;
   public static final int icon_sport_record_note = 2131690349;
   public static final int icon_sport_record_transform = 2131690350;
   public static final int icon_sport_search_delete = 2131690351;
   public static final int icon_sprot_history_add = 2131690352;
   public static final int icon_sprot_history_prompt = 2131690353;
   public static final int icon_star = 2131690354;
   public static final int icon_star_select = 2131690355;
   public static final int icon_status = 2131690356;
   /**
    * The icon_task_ names mix colour backgrounds, such as icon_task_blue_bg and
    * icon_task_green_bg, with task icons in one sorted run. A colour's id gives no clue to which
    * task it belongs to.
    */
   public static final int icon_task_blood_glucose_attained = 2131690360;
   public static final int icon_task_blue_bg = 2131690361;
   public static final int icon_task_body_info = 2131690362;
   public static final int icon_task_body_level = 2131690363;
   public static final int icon_task_complete = 2131690364;
   public static final int icon_task_credits = 2131690365;
   public static final int icon_task_diet = 2131690366;
   public static final int icon_task_family = 2131690367;
   public static final int icon_task_green_bg = 2131690368;
   public static final int icon_task_healthy = 2131690369;
   public static final int icon_task_ill_history = 2131690370;
   public static final int icon_task_integral = 2131690371;
   public static final int icon_task_live_style = 2131690372;
   public static final int icon_task_measure = 2131690373;
   public static final int icon_task_pharmacy = 2131690374;
   public static final int icon_task_pink_bg = 2131690375;
   public static final int icon_task_red_bg = 2131690376;
   public static final int icon_task_sign_in = 2131690377;
   public static final int icon_task_sport = 2131690378;
   public static final int icon_task_yellow_bg = 2131690379;
   public static final int icon_teach_article_collection = 2131690380;
   public static final int icon_teach_article_collection_select = 2131690381;
   public static final int icon_teach_article_comment_prompt = 2131690382;
   public static final int icon_teach_article_send = 2131690383;
   public static final int icon_top_management_calendar = 2131690384;
   public static final int icon_unsign = 2131690385;
   public static final int icon_video_player = 2131690388;
   public static final int icon_vip_real = 2131690398;
   public static final int icon_voice = 2131690399;
   public static final int icon_wonderment = 2131690404;
   public static final int im_bp = 2131690405;
   public static final int im_heart = 2131690408;
   public static final int image_add_nor = 2131690415;
   public static final int image_add_sel = 2131690416;
   /**
    * The four img_default_head_ avatars sort docter_boy, docter_girl, paitent_boy, paitent_girl,
    * at 2131690429 to 2131690432. A caller picks one by the exact field name.
    */
   public static final int img_default_head_docter_boy = 2131690429;
   public static final int img_default_head_docter_girl = 2131690430;
   public static final int img_default_head_paitent_boy = 2131690431;
   public static final int img_default_head_paitent_girl = 2131690432;
   public static final int img_doctor = 2131690434;
   public static final int img_teach_article_detail_send = 2131690442;
   public static final int info_back = 2131690443;
   public static final int info_message = 2131690444;
   public static final int insulin_icon = 2131690445;
   public static final int insulin_icon_his = 2131690446;
   /**
    * Most intellectual_ names have a _mi partner one id higher: intellectual_blood is 2131690447
    * and intellectual_blood_mi is 2131690448. intellectual_blood_pressure (2131690449) has no _mi
    * partner and sorts after the blood pair.
    */
   public static final int intellectual_blood = 2131690447;
   public static final int intellectual_blood_mi = 2131690448;
   public static final int intellectual_blood_pressure = 2131690449;
   public static final int intellectual_complication = 2131690450;
   public static final int intellectual_complication_mi = 2131690451;
   public static final int intellectual_deit = 2131690452;
   public static final int intellectual_deit_mi = 2131690453;
   public static final int intellectual_insulin = 2131690454;
   public static final int intellectual_insulin_mi = 2131690455;
   public static final int intellectual_medicine = 2131690456;
   public static final int intellectual_medicine_mi = 2131690457;
   public static final int intellectual_psychology = 2131690458;
   public static final int intellectual_psychology_mi = 2131690459;
   public static final int intellectual_sport = 2131690460;
   public static final int intellectual_sport_mi = 2131690461;
   public static final int item_delete = 2131690462;
   public static final int jws = 2131690463;
   public static final int key_data_down = 2131690464;
   public static final int key_data_up = 2131690465;
   public static final int last_time_bg = 2131690466;
   public static final int last_time_down = 2131690467;
   public static final int last_time_up = 2131690468;
   public static final int left_7day = 2131690469;
   public static final int left_select = 2131690470;
   public static final int left_switch = 2131690471;
   public static final int left_unselect = 2131690472;
   public static final int legend_blue = 2131690473;
   public static final int legend_green = 2131690474;
   public static final int legend_red = 2131690475;
   /**
    * The login_lock and login_people pairs follow down before up, at 2131690476 to 2131690479.
    */
   public static final int login_lock_down = 2131690476;
   public static final int login_lock_up = 2131690477;
   public static final int login_people_down = 2131690478;
   public static final int login_people_up = 2131690479;
   public static final int login_protocol_check = 2131690480;
   public static final int login_protocol_checked = 2131690481;
   public static final int login_xm_icon = 2131690482;
   /**
    * main_navigation_ entries come in checked and default forms, with the checked id lower because
    * "c" sorts before "d". main_navigation_inquiry_default (2131690485) has no checked partner
    * here.
    */
   public static final int main_navigation_health_checked = 2131690483;
   public static final int main_navigation_health_default = 2131690484;
   public static final int main_navigation_inquiry_default = 2131690485;
   public static final int main_navigation_measure_checked = 2131690486;
   public static final int main_navigation_measure_default = 2131690487;
   public static final int main_navigation_people_checked = 2131690488;
   public static final int main_navigation_people_default = 2131690489;
   /**
    * man (2131690491) and man_select (2131690492) pair the same way as woman (2131690953) and
    * woman_select (2131690954). The two sexes are far apart in id because of their initial
    * letters.
    */
   public static final int man = 2131690491;
   public static final int man_select = 2131690492;
   public static final int mark_blue = 2131690493;
   public static final int mark_green = 2131690494;
   public static final int mark_green_line = 2131690495;
   public static final int mark_orange = 2131690496;
   public static final int mark_red = 2131690497;
   public static final int mark_yellow = 2131690498;
   public static final int marker_blue = 2131690499;
   public static final int measure_animation = 2131690501;
   public static final int measure_bg = 2131690502;
   public static final int measure_blob_bg = 2131690503;
   public static final int measure_consult = 2131690504;
   public static final int measure_data = 2131690505;
   public static final int measure_dialog_red_down = 2131690506;
   public static final int measure_dialog_red_up = 2131690507;
   public static final int measure_dialog_yellow_down = 2131690508;
   public static final int measure_dialog_yellow_up = 2131690509;
   public static final int measure_down = 2131690510;
   public static final int measure_example_1 = 2131690511;
   public static final int measure_example_2 = 2131690512;
   public static final int measure_example_3 = 2131690513;
   public static final int measure_example_mi_2 = 2131690514;
   public static final int measure_example_mi_3 = 2131690515;
   public static final int measure_example_mi_4 = 2131690516;
   public static final int measure_example_new_2 = 2131690517;
   public static final int measure_example_new_3 = 2131690518;
   public static final int measure_example_new_4 = 2131690519;
   public static final int measure_exampleleft = 2131690520;
   public static final int measure_exampleleft_mi = 2131690521;
   public static final int measure_exampleleft_new = 2131690522;
   public static final int measure_exampleright = 2131690523;
   public static final int measure_exampleright_new = 2131690524;
   public static final int measure_heart = 2131690525;
   public static final int measure_icon_medication_common = 2131690527;
   public static final int measure_icon_oral = 2131690528;
   public static final int measure_notifi = 2131690529;
   public static final int measure_remind = 2131690530;
   public static final int measure_remind_blue = 2131690531;
   public static final int measure_ripple = 2131690532;
   public static final int measure_step1_center = 2131690533;
   public static final int measure_step1_center_new = 2131690534;
   public static final int measure_step1_down = 2131690535;
   public static final int measure_step1_down_new = 2131690536;
   /**
    * measure_step1_point0 to point3 are single digits in a row, so point n is 2131690537 plus n.
    * For example, point2 is 2131690539.
    */
   public static final int measure_step1_point0 = 2131690537;
   public static final int measure_step1_point1 = 2131690538;
   public static final int measure_step1_point2 = 2131690539;
   public static final int measure_step1_point3 = 2131690540;
   public static final int measure_step1_up = 2131690541;
   public static final int measure_step2_down = 2131690542;
   public static final int measure_step2_down_mi = 2131690543;
   public static final int measure_step2_down_new = 2131690544;
   public static final int measure_step2_up = 2131690545;
   public static final int measure_step2_up_new = 2131690546;
   public static final int measure_step2_up_two_new = 2131690547;
   /**
    * measure_step_three (2131690549) sorts after every measure_step2_ name, because the digit "2"
    * is lower than "_" in text order.
    */
   public static final int measure_step_three = 2131690549;
   /**
    * measure_through_1 to measure_through_17 sort as text: 1, then 10 to 17, then 2 to 9. So
    * measure_through_n is 2131690542 plus n for n from 10 to 17, and 2131690558 plus n for n from
    * 2 to 9. measure_through_1 is 2131690551, so a frame loop must map numbers to fields
    * explicitly.
    */
   public static final int measure_through_1 = 2131690551;
   public static final int measure_through_10 = 2131690552;
   public static final int measure_through_11 = 2131690553;
   public static final int measure_through_12 = 2131690554;
   public static final int measure_through_13 = 2131690555;
   public static final int measure_through_14 = 2131690556;
   public static final int measure_through_15 = 2131690557;
   public static final int measure_through_16 = 2131690558;
   public static final int measure_through_17 = 2131690559;
   /**
    * measure_through_2 (2131690560) comes straight after measure_through_17 (2131690559), where
    * the two-digit run ends.
    */
   public static final int measure_through_2 = 2131690560;
   public static final int measure_through_3 = 2131690561;
   public static final int measure_through_4 = 2131690562;
   public static final int measure_through_5 = 2131690563;
   public static final int measure_through_6 = 2131690564;
   public static final int measure_through_7 = 2131690565;
   public static final int measure_through_8 = 2131690566;
   public static final int measure_through_9 = 2131690567;
   public static final int measure_you = 2131690568;
   public static final int medicine_icon_his = 2131690570;
   public static final int medictation_delete = 2131690571;
   public static final int medictation_serach = 2131690572;
   /**
    * The mesure_ names are separate from the measure_ names. They sort after medictation_serach
    * and before module_, at 2131690576 to 2131690578.
    */
   public static final int mesure_bp_icon_back = 2131690576;
   public static final int mesure_icon_back = 2131690577;
   public static final int mesure_icon_play = 2131690578;
   /**
    * The five module_medication_ images hold 2131690631 to 2131690635 in text order:
    * chinese_medicine, common, injection, search, tab.
    */
   public static final int module_medication_chinese_medicine = 2131690631;
   public static final int module_medication_common = 2131690632;
   public static final int module_medication_injection = 2131690633;
   public static final int module_medication_search = 2131690634;
   public static final int module_medication_tab = 2131690635;
   public static final int money_empty = 2131690720;
   public static final int my_collection = 2131690722;
   public static final int my_doctor = 2131690723;
   public static final int my_family = 2131690724;
   public static final int my_question = 2131690725;
   /**
    * The myself_ entries sort after every my_ entry, because "_" is lower than "s".
    * myself_collection_icon (2131690730) therefore comes after my_question (2131690725).
    */
   public static final int myself_collection_icon = 2131690730;
   public static final int myself_doctor_icon = 2131690731;
   public static final int myself_editor_iocn = 2131690732;
   public static final int myself_explain_icon = 2131690733;
   public static final int myself_feedback_icon = 2131690734;
   public static final int myself_friend_icon = 2131690735;
   public static final int myself_navigation_right = 2131690736;
   public static final int myself_navigation_right_blue = 2131690737;
   public static final int myself_navigation_right_gray = 2131690738;
   public static final int myself_service_icon = 2131690739;
   public static final int myself_wallet_icon = 2131690740;
   public static final int navigation_blue_down = 2131690742;
   public static final int navigation_gray_right = 2131690743;
   public static final int navigation_gray_right_or = 2131690744;
   /**
    * navigation_prg_1 to navigation_prg_6 are single digits in a row, so navigation_prg_n is
    * 2131690744 plus n. For example, navigation_prg_3 is 2131690747.
    */
   public static final int navigation_prg_1 = 2131690745;
   public static final int navigation_prg_2 = 2131690746;
   public static final int navigation_prg_3 = 2131690747;
   public static final int navigation_prg_4 = 2131690748;
   public static final int navigation_prg_5 = 2131690749;
   public static final int navigation_prg_6 = 2131690750;
   public static final int navigation_red_right = 2131690751;
   public static final int next = 2131690753;
   public static final int ok = 2131690755;
   public static final int or = 2131690757;
   public static final int patient_details_go_setting = 2131690758;
   public static final int payment_success = 2131690759;
   public static final int people_button_man = 2131690760;
   public static final int people_button_woman = 2131690761;
   public static final int people_stature = 2131690762;
   public static final int people_stature_woman = 2131690763;
   public static final int people_weight = 2131690764;
   public static final int people_weight_woman = 2131690765;
   public static final int photo_null = 2131690766;
   public static final int photodelete = 2131690767;
   public static final int photoexitechoose = 2131690768;
   public static final int photoimage = 2131690769;
   /**
    * The point_other_ colours sort blue, green, invite_friends, pink, purple, share_achieve.
    * ponit_other_yellow (2131690784) is a separate prefix that sorts after points_more.
    */
   public static final int point_diagnose = 2131690771;
   public static final int point_other_blue = 2131690772;
   public static final int point_other_green = 2131690774;
   public static final int point_other_invite_friends = 2131690776;
   public static final int point_other_pink = 2131690779;
   public static final int point_other_purple = 2131690780;
   public static final int point_other_share_achieve = 2131690781;
   public static final int point_rule = 2131690782;
   public static final int points_more = 2131690783;
   public static final int ponit_other_yellow = 2131690784;
   public static final int pop_gold = 2131690785;
   public static final int question = 2131690787;
   public static final int red_dian = 2131690790;
   public static final int red_point = 2131690791;
   public static final int refund = 2131690793;
   public static final int remind_time_bg = 2131690794;
   public static final int retransmit = 2131690795;
   public static final int right_30day = 2131690796;
   public static final int right_gray = 2131690799;
   public static final int right_select = 2131690800;
   public static final int right_switch = 2131690801;
   public static final int right_switch_unclick = 2131690802;
   public static final int right_unselect = 2131690803;
   public static final int ruler = 2131690806;
   /**
    * The ruler_weight_ suffixes are 1, 2, 4, 5 and 6, while the ids run from 2131690807 to
    * 2131690811 without a break. After 2 the suffix and the offset part ways: ruler_weight_4 is
    * ruler_weight_1 plus 2.
    */
   public static final int ruler_weight_1 = 2131690807;
   public static final int ruler_weight_2 = 2131690808;
   public static final int ruler_weight_4 = 2131690809;
   public static final int ruler_weight_5 = 2131690810;
   public static final int ruler_weight_6 = 2131690811;
   public static final int selected_yes = 2131690829;
   public static final int self_testing_requirements_set_up_selected = 2131690830;
   public static final int self_testing_requirements_set_up_unselected = 2131690831;
   public static final int setting = 2131690832;
   public static final int share_app_icon = 2131690833;
   public static final int share_btn_copy = 2131690834;
   public static final int share_btn_doctor = 2131690835;
   public static final int share_btn_moments = 2131690836;
   public static final int share_btn_wechat = 2131690837;
   /**
    * The sign_in_ names and the sing_in_ names are distinct prefixes with distinct ids.
    * sign_in_dialog is 2131690843, but sing_in_dialog is 2131690848.
    */
   public static final int sign_control_glucose = 2131690842;
   public static final int sign_in_dialog = 2131690843;
   public static final int sign_in_icon = 2131690844;
   public static final int signedin = 2131690845;
   public static final int signin_gift = 2131690846;
   public static final int sing_in_btn = 2131690847;
   public static final int sing_in_dialog = 2131690848;
   public static final int sing_in_dialog_bottom = 2131690849;
   public static final int slider_close = 2131690850;
   public static final int slider_open = 2131690851;
   /**
    * splash_icon and splash_icon_new (2131690852 and 2131690853) are separate from splish_content
    * and splish_icon (2131690854 and 2131690855). Code must name whichever of the four it means.
    */
   public static final int splash_icon = 2131690852;
   public static final int splash_icon_new = 2131690853;
   public static final int splish_content = 2131690854;
   public static final int splish_icon = 2131690855;
   public static final int sport_add_img = 2131690856;
   public static final int sport_bottom_background = 2131690857;
   public static final int sport_dialog_bg = 2131690858;
   public static final int star_fill = 2131690862;
   public static final int star_unfill = 2131690863;
   public static final int step_circle_no_data = 2131690864;
   /**
    * step_circle_no_data (2131690864) and step_cricle (2131690865) are different names next to
    * each other. Neither one stands in for the other.
    */
   public static final int step_cricle = 2131690865;
   public static final int step_seven = 2131690866;
   public static final int step_thrity = 2131690867;
   public static final int suggest_detail = 2131690875;
   /**
    * switch_off and switch_on are adjacent ids, 2131690876 and 2131690877, and they are separate
    * from the switch_signin pair that follows.
    */
   public static final int switch_off = 2131690876;
   public static final int switch_on = 2131690877;
   public static final int switch_signin = 2131690878;
   public static final int switch_signin_on = 2131690879;
   public static final int tag = 2131690880;
   /**
    * The task_ names run from 2131690885 to 2131690897 without a break, and test at 2131690898
    * follows directly after them.
    */
   public static final int task_ball = 2131690885;
   public static final int task_blood = 2131690886;
   public static final int task_diet = 2131690887;
   public static final int task_family = 2131690888;
   public static final int task_food = 2131690889;
   public static final int task_glucose = 2131690890;
   public static final int task_measure = 2131690891;
   public static final int task_medical = 2131690892;
   public static final int task_read = 2131690893;
   public static final int task_right = 2131690894;
   public static final int task_rule = 2131690895;
   public static final int task_sign = 2131690896;
   public static final int task_sport = 2131690897;
   public static final int test = 2131690898;
   public static final int test_slash = 2131690899;
   public static final int testing_down = 2131690900;
   public static final int testing_knowledge = 2131690901;
   public static final int testing_scheme_set = 2131690902;
   public static final int testing_up = 2131690903;
   public static final int text_indicator = 2131690904;
   public static final int title_bar_back = 2131690905;
   public static final int user_default_man = 2131690918;
   public static final int user_default_woman = 2131690919;
   /**
    * The video_icon_ names run without a break from 2131690920 to 2131690934. In the collection
    * and play variants, the _dj id is one lower than the _wdj id.
    */
   public static final int video_icon_mv_4g_play = 2131690920;
   public static final int video_icon_mv_play_da = 2131690921;
   public static final int video_icon_mv_play_xiao = 2131690922;
   public static final int video_icon_mv_replay = 2131690923;
   public static final int video_icon_mv_stop_da = 2131690924;
   public static final int video_icon_mv_stop_xiao = 2131690925;
   public static final int video_icon_share_back = 2131690926;
   public static final int video_icon_share_collection_dj = 2131690927;
   public static final int video_icon_share_collection_wdj = 2131690928;
   public static final int video_icon_share_comment = 2131690929;
   public static final int video_icon_share_large = 2131690930;
   public static final int video_icon_share_play_dj = 2131690931;
   public static final int video_icon_share_play_wdj = 2131690932;
   public static final int video_icon_share_share = 2131690933;
   public static final int video_icon_share_small = 2131690934;
   /**
    * The w_m_ names sort before wallet, because "_" is lower than "a". Their ids, 2131690938 to
    * 2131690942, come ahead of wallet at 2131690944.
    */
   public static final int w_m_close = 2131690938;
   public static final int w_m_food = 2131690939;
   public static final int w_m_node = 2131690940;
   public static final int w_m_open = 2131690941;
   public static final int w_m_sport = 2131690942;
   public static final int wallet = 2131690944;
   public static final int white_back = 2131690945;
   public static final int woman = 2131690953;
   public static final int woman_select = 2131690954;
   public static final int wx_icon = 2131690955;
   public static final int wx_payment_icon = 2131690956;
   /**
    * This is the highest id in the table, 2131690962, which is 0x7F0F05D2. That is entry index
    * 1490 counted from activities_icon_phone at 0x7F0F0000, so every shown value fits in the low
    * 16 bits under the same upper half.
    */
   public static final int youzan_more = 2131690962;

   /**
    * The constructor is private and empty, so no instance can be made from outside the class.
    * Every field is static, so an instance would carry no data of its own.
    */
   private R$mipmap() {
   }
}
