/*
 * Maps each mipmap resource name to a fixed int identifier, held in public static final fields of
 * a final class that cannot be instantiated and has no methods or mutable state. Most fields carry
 * a literal initializer, so they are compile-time constants that javac copies into every class
 * that reads them. Thirteen fields are declared without a value and are assigned once each in the
 * static initializer at the end, so other classes read those at runtime, after this class has been
 * initialized. In the entries shown, the values rise as the names go in alphabetical order, with
 * gaps where no name is listed.
 */
package com.ellelor.chronos.patient.shop;

//@formatter:off
public final class R$mipmap {
  /**
   * The private constructor, together with the final modifier on the class, leaves the fields as
   * the only use of the type: it is never instantiated or subclassed, and callers read members as
   * R$mipmap.name. The dollar sign is a legal identifier character, so the class name must be
   * written exactly as declared.
   */
  private R$mipmap() {
  }

    /**
     * This is the lowest value in the class, and the next entries rise by one each:
     * activities_icon_phone is 2131689472 and activities_level_control_expert is 2131689473.
     * Because these are constant variables with literal initializers, a changed value only reaches
     * other classes when they are recompiled, since their compiled code holds the number rather
     * than a field read.
     */
    public final static int activities_icon_phone=2131689472;
    public final static int activities_level_control_expert=2131689473;
    public final static int activities_level_control_expert_big=2131689474;
    public final static int activities_level_hot_friends=2131689475;
    public final static int activities_level_hot_friends_big=2131689476;
    public final static int activities_level_official=2131689477;
    public final static int activities_level_official_big=2131689478;
    public final static int activities_level_official_dietitian=2131689479;
    public final static int activities_level_official_dietitian_big=2131689480;
    public final static int activities_level_peer_support=2131689481;
    public final static int activities_level_peer_support_big=2131689482;
    public final static int activities_level_prefer_recommend=2131689483;
    public final static int activities_level_prefer_recommend_big=2131689484;
    /**
     * The numbered variants sort by the whole name, so activities_status_1_each_follow
     * (2131689485) is followed by _1_follow, _1_followed and _1_reply_follow, then _2_each_follow
     * at 2131689489. Each numbered group therefore spans four consecutive values, and the same
     * suffix moves by 4 from one group to the next: _1_follow 2131689486 + 4 = _2_follow
     * 2131689490.
     */
    public final static int activities_status_1_each_follow=2131689485;
    public final static int activities_status_1_follow=2131689486;
    public final static int activities_status_1_followed=2131689487;
    public final static int activities_status_1_reply_follow=2131689488;
    public final static int activities_status_2_each_follow=2131689489;
    public final static int activities_status_2_follow=2131689490;
    public final static int activities_status_2_followed=2131689491;
    public final static int activities_status_2_reply_follow=2131689492;
    public final static int activities_status_3_each_follow=2131689493;
    public final static int activities_status_3_follow=2131689494;
    public final static int activities_status_3_followed=2131689495;
    public final static int activities_status_3_reply_follow=2131689496;
    /**
     * The values are not contiguous across the whole class. activities_status_3_reply_follow on
     * the line above holds 2131689496 and this entry holds 2131689510, so the 13 values from
     * 2131689497 to 2131689509 have no field here. Code that steps from one field's value to the
     * next by adding one would land on an unlisted identifier.
     */
    public final static int address_default_selected=2131689510;
    public final static int address_default_unselected=2131689511;
    public final static int address_delete_icon=2131689512;
    public final static int address_edit_icon=2131689513;
    public final static int address_location_icon=2131689514;
    public final static int address_pic=2131689515;
    public final static int advice_split_line=2131689516;
    public final static int alipay_payment_icon=2131689517;
    public final static int app_icon=2131689519;
    public final static int app_small_icon=2131689520;
    /**
     * A blank final with no initializer, so it is not a compile-time constant. The static
     * initializer gives it 2131689525, which fits between app_small_icon (2131689520) and banner1
     * (2131689526). Classes that read it perform a real field access, which triggers
     * initialization of R$mipmap first. It cannot be used as a switch case label, unlike the
     * fields with literals.
     */
    public final static int article_picture;
    public final static int banner1=2131689526;
    public final static int banner2=2131689527;
    public final static int bell=2131689532;
    public final static int bespeak_phone=2131689533;
    public final static int bespeak_shift=2131689534;
    public final static int bg_point=2131689561;
    public final static int bg_signin=2131689563;
    public final static int bg_steps=2131689564;
    public final static int bg_vip_suger_control=2131689569;
    public final static int big_start_down=2131689570;
    public final static int big_start_up=2131689571;
    public final static int bind_bg=2131689572;
    public final static int block_blue=2131689582;
    public final static int blood_glucose_data=2131689585;
    public final static int blood_glucose_monitor=2131689590;
    public final static int blood_pressure_meter=2131689597;
    public final static int blue_mark=2131689599;
    public final static int bp_guid_dian_one=2131689602;
    public final static int bp_guid_dian_two=2131689603;
    public final static int bp_guide_five_one_pic=2131689604;
    public final static int bp_guide_five_two_pic=2131689605;
    public final static int bp_guide_four_one_pic=2131689606;
    public final static int bp_guide_four_two_pic=2131689607;
    public final static int bp_guide_huise=2131689608;
    public final static int bp_guide_ok=2131689609;
    public final static int bp_guide_one_pic=2131689610;
    public final static int bp_guide_three_four_pic=2131689611;
    public final static int bp_guide_three_one_pic=2131689612;
    public final static int bp_guide_three_three_pic=2131689613;
    public final static int bp_guide_three_two_pic=2131689614;
    public final static int bp_guide_two_pic=2131689615;
    public final static int bp_measure_state_1=2131689616;
    public final static int bp_measure_state_2=2131689617;
    public final static int bp_measure_state_3=2131689618;
    public final static int bp_measure_state_4=2131689619;
    public final static int bp_measure_state_5=2131689620;
    public final static int bp_measure_state_6=2131689621;
    public final static int bp_txt_bg_one=2131689622;
    public final static int bp_txt_bg_two=2131689623;
    public final static int btn_arc_blue_down=2131689624;
    public final static int btn_arc_blue_up=2131689625;
    public final static int btn_back_black=2131689626;
    public final static int btn_navigation_back=2131689627;
    public final static int btn_navigation_white=2131689628;
    public final static int btn_pop=2131689629;
    public final static int btn_view_guide_ok=2131689630;
    public final static int button_close=2131689631;
    public final static int button_close_white=2131689632;
    public final static int calendar=2131689633;
    public final static int camera_change=2131689635;
    public final static int camera_config=2131689637;
    public final static int camera_flash_auto=2131689638;
    public final static int camera_flash_light=2131689639;
    public final static int camera_flash_off=2131689640;
    public final static int camera_flash_on=2131689641;
    public final static int camera_normal=2131689642;
    public final static int camera_normal_new=2131689643;
    public final static int camera_pressed=2131689644;
    public final static int cancel=2131689646;
    public final static int cancle_down=2131689647;
    public final static int cancle_up=2131689648;
    public final static int cgm_empty=2131689678;
    public final static int chart_text_bg=2131689681;
    public final static int checkbox_checked=2131689682;
    /**
     * A blank final assigned 2131689683 in the static initializer, filling the slot between
     * checkbox_checked (2131689682) and checkbox_has_choosed (2131689684). Like every
     * uninitialized field here, Java requires exactly one assignment in the static block,
     * otherwise the class does not compile.
     */
    public final static int checkbox_choose;
    public final static int checkbox_has_choosed=2131689684;
    public final static int checkbox_normal=2131689685;
    /**
     * A blank final assigned 2131689686 in the static block, one above checkbox_normal
     * (2131689685) and one below chk_circle_checked (2131689687). It is read at runtime rather
     * than inlined, and is not a constant expression.
     */
    public final static int checkbox_unchoose;
    public final static int chk_circle_checked=2131689687;
    public final static int chk_circle_uncheck=2131689688;
    public final static int circle_left=2131689689;
    public final static int circle_right=2131689690;
    public final static int clock=2131689691;
    public final static int collection_down=2131689692;
    public final static int collection_empty=2131689693;
    public final static int collection_global=2131689694;
    public final static int collection_share=2131689695;
    public final static int collection_share_friend=2131689696;
    public final static int collection_up=2131689697;
    public final static int collection_url=2131689698;
    public final static int common_off=2131689699;
    public final static int common_on=2131689700;
    public final static int consult_blue_down=2131689702;
    public final static int consult_blue_up=2131689703;
    public final static int consult_green_down=2131689704;
    public final static int consult_green_up=2131689705;
    public final static int consult_picture=2131689706;
    public final static int consult_telephone=2131689707;
    public final static int customer_service=2131689708;
    public final static int cycle=2131689710;
    public final static int default_bind_doctors=2131689711;
    public final static int default_bind_nurse=2131689712;
    public final static int delete_close=2131689713;
    public final static int delete_square=2131689715;
    public final static int diabetes_1_down=2131689718;
    public final static int diabetes_1_up=2131689719;
    public final static int diabetes_2_down=2131689720;
    public final static int diabetes_2_up=2131689721;
    public final static int diabetes_other_down=2131689722;
    public final static int diabetes_other_up=2131689723;
    public final static int dialog_close=2131689724;
    public final static int dialog_close_white=2131689725;
    public final static int diet_add_img=2131689726;
    public final static int diet_camera=2131689727;
    public final static int diet_delete=2131689728;
    public final static int diet_editor=2131689729;
    public final static int diet_filter_false=2131689730;
    public final static int diet_filter_true=2131689731;
    public final static int diet_food=2131689732;
    public final static int diet_guide_bg=2131689733;
    public final static int diet_history_expand=2131689734;
    public final static int diet_history_pack_up=2131689735;
    public final static int diet_icon_voice=2131689736;
    public final static int diet_img_size_bg=2131689738;
    public final static int diet_know_down=2131689739;
    public final static int diet_know_up=2131689740;
    public final static int diet_left_s=2131689741;
    public final static int diet_left_u=2131689742;
    public final static int diet_maker_select=2131689743;
    public final static int diet_navi_add=2131689744;
    public final static int diet_notremind_down=2131689745;
    public final static int diet_notremind_up=2131689746;
    public final static int diet_play=2131689747;
    public final static int diet_remark_content_icon=2131689749;
    public final static int diet_right_s=2131689750;
    public final static int diet_right_u=2131689751;
    public final static int diet_start=2131689752;
    public final static int diet_stop=2131689753;
    public final static int diet_time_down=2131689754;
    public final static int diet_time_icon=2131689755;
    public final static int diet_time_position=2131689756;
    public final static int diet_title_add=2131689757;
    public final static int diet_title_delete=2131689758;
    public final static int diet_voice=2131689760;
    public final static int docinfo_company=2131689761;
    public final static int docinfo_specialty=2131689762;
    public final static int doctor_ability=2131689763;
    public final static int doctor_default_man=2131689764;
    public final static int doctor_default_woman=2131689765;
    public final static int doctor_departments=2131689766;
    public final static int doctor_hospital=2131689767;
    public final static int doctor_team=2131689768;
    public final static int doctor_top_bg=2131689769;
    /**
     * Adjacent names do not always get adjacent values: emoticon_biekeqi is 2131689777 and
     * emoticon_bucuo below is 2131689779, so 2131689778 belongs to no field in this class.
     */
    public final static int emoticon_biekeqi=2131689777;
    public final static int emoticon_bucuo=2131689779;
    public final static int emoticon_dahonghua=2131689781;
    public final static int emoticon_daku=2131689782;
    public final static int emoticon_diet=2131689783;
    public final static int emoticon_duoce=2131689784;
    public final static int emoticon_good=2131689785;
    public final static int emoticon_great=2131689786;
    public final static int emoticon_haolei=2131689788;
    public final static int emoticon_heliyinshi=2131689789;
    public final static int emoticon_jianchiyundong=2131689790;
    public final static int emoticon_jiayou=2131689791;
    public final static int emoticon_jixubaochi=2131689793;
    public final static int emoticon_kunao=2131689798;
    public final static int emoticon_nuli=2131689800;
    public final static int emoticon_ok=2131689801;
    public final static int emoticon_qiche=2131689802;
    public final static int emoticon_sport=2131689805;
    public final static int emoticon_taibangle=2131689806;
    public final static int emoticon_touyun=2131689807;
    public final static int emoticon_wanan=2131689808;
    public final static int emoticon_xiaomeng_anshifuyao=2131689811;
    public final static int emoticon_xiaomeng_anshifuzhen=2131689812;
    public final static int emoticon_xiaomeng_chiduole=2131689813;
    public final static int emoticon_xiaomeng_ditanglema=2131689814;
    public final static int emoticon_xiaomeng_doubt=2131689815;
    public final static int emoticon_xiaomeng_enen=2131689816;
    public final static int emoticon_xiaomeng_guoqingkuaile=2131689817;
    public final static int emoticon_xiaomeng_haha=2131689818;
    public final static int emoticon_xiaomeng_heart=2131689819;
    public final static int emoticon_xiaomeng_hi=2131689820;
    public final static int emoticon_xiaomeng_kongtangdaren=2131689821;
    public final static int emoticon_xiaomeng_lihaile=2131689822;
    public final static int emoticon_xiaomeng_ok=2131689823;
    public final static int emoticon_xiaomeng_support=2131689824;
    public final static int emoticon_xiaomeng_xianchishucai=2131689825;
    public final static int emoticon_xiaomeng_xinliku=2131689826;
    public final static int emoticon_xiaomeng_xuetangbaobiao=2131689827;
    public final static int emoticon_xiexiezhidao=2131689828;
    public final static int emoticon_xuecexuetang=2131689829;
    public final static int emoticon_zaishihuatuo=2131689831;
    public final static int fat_down=2131689833;
    public final static int fat_up=2131689834;
    public final static int feedback=2131689835;
    public final static int gender_logo=2131689838;
    public final static int green_line=2131689850;
    public final static int grid_camera=2131689851;
    public final static int guide_1=2131689852;
    public final static int guide_2=2131689853;
    public final static int guide_3=2131689854;
    public final static int guide_bg=2131689859;
    public final static int guide_bg_black_left=2131689860;
    public final static int guide_bg_black_right=2131689861;
    public final static int guide_bottom_one=2131689862;
    public final static int guide_bottom_three=2131689863;
    public final static int guide_bottom_two=2131689864;
    public final static int guide_btn=2131689865;
    public final static int guide_btn_bg=2131689866;
    public final static int guide_center_1=2131689868;
    public final static int guide_center_2=2131689869;
    public final static int guide_center_3=2131689870;
    public final static int guide_four_bg=2131689873;
    public final static int guide_fourone=2131689874;
    public final static int guide_measure=2131689878;
    public final static int guide_measure_hand=2131689879;
    public final static int guide_measure_icon=2131689880;
    public final static int guide_measure_menu_btn=2131689881;
    public final static int guide_measure_point=2131689882;
    public final static int guide_measure_twohours=2131689883;
    public final static int guide_measure_up=2131689884;
    public final static int guide_mi_1=2131689885;
    public final static int guide_mi_2=2131689886;
    public final static int guide_mi_3=2131689887;
    public final static int guide_mi_4=2131689888;
    public final static int guide_new_four=2131689889;
    public final static int guide_new_one=2131689890;
    public final static int guide_new_three=2131689891;
    public final static int guide_new_two=2131689892;
    public final static int guide_one_bg=2131689893;
    /**
     * The point variants sort by their spelled-out names, so guide_point_1 (2131689894) is
     * followed by guide_point_four (2131689897), guide_point_three (2131689898) and
     * guide_point_two (2131689899). A later step never has a larger value just because it is later
     * in sequence.
     */
    public final static int guide_point_1=2131689894;
    public final static int guide_point_four=2131689897;
    public final static int guide_point_three=2131689898;
    public final static int guide_point_two=2131689899;
    public final static int guide_three_bg=2131689903;
    public final static int guide_two_bg=2131689904;
    public final static int guide_up_navigation=2131689905;
    public final static int hb1c_last_point=2131689914;
    public final static int hb1c_point=2131689915;
    public final static int health_bg=2131689916;
    public final static int healthly_icon_breakfast=2131689917;
    public final static int healthly_icon_dinner=2131689918;
    public final static int healthly_icon_lunch=2131689919;
    public final static int healthly_icon_meal=2131689920;
    public final static int hint_icon=2131689922;
    public final static int home_measure_bg=2131689923;
    /**
     * A blank final assigned 2131689937 in the static block. It pairs with hs_bar_right at
     * 2131689938, and both sit between home_measure_bg (2131689923) and ic_launcher (2131689939).
     */
    public final static int hs_bar_left;
    /**
     * A blank final given 2131689938 in the static block. It is one above hs_bar_left, and like
     * that field it is resolved by a runtime read, not a compiled-in constant.
     */
    public final static int hs_bar_right;
    public final static int ic_launcher=2131689939;
    public final static int ic_launcher_round=2131689940;
    public final static int icon_account_feedback_upload_photos_add=2131689941;
    public final static int icon_already=2131689944;
    public final static int icon_arrow_down=2131689945;
    public final static int icon_arrow_down_gray=2131689946;
    public final static int icon_arrow_up=2131689947;
    public final static int icon_arrow_up_gray=2131689948;
    public final static int icon_article_eye=2131689949;
    public final static int icon_article_guide_arrow_black=2131689950;
    public final static int icon_assay_hba1c_calendar_year_list=2131689951;
    public final static int icon_bg_mall_down=2131689952;
    public final static int icon_bp_measure_reason_bg=2131689953;
    public final static int icon_button_follow=2131689954;
    public final static int icon_button_follow_back=2131689955;
    public final static int icon_button_follow_each_other=2131689956;
    public final static int icon_button_followed=2131689957;
    public final static int icon_camera=2131689959;
    public final static int icon_camera_cancel=2131689960;
    public final static int icon_camera_checkbox_choose=2131689961;
    public final static int icon_camera_checkbox_normal=2131689962;
    public final static int icon_camera_data_selected=2131689963;
    public final static int icon_camera_delete=2131689964;
    public final static int icon_camera_ok=2131689965;
    public final static int icon_care_plan_check=2131689966;
    public final static int icon_care_plan_detail=2131689967;
    public final static int icon_care_plan_ok=2131689968;
    public final static int icon_care_plan_position=2131689969;
    public final static int icon_care_plan_warning=2131689970;
    public final static int icon_careplan_main_right=2131689971;
    public final static int icon_careplan_right=2131689972;
    public final static int icon_cgm=2131689973;
    public final static int icon_close_order_dialog=2131689978;
    public final static int icon_code_scan_bg=2131689979;
    public final static int icon_common_pay_service_vip=2131689980;
    public final static int icon_common_pay_service_vip_small=2131689981;
    public final static int icon_common_vip_behind=2131689982;
    public final static int icon_crisis_bind_family=2131689984;
    public final static int icon_customer_service_number_telephone=2131689985;
    public final static int icon_delete_black=2131689986;
    public final static int icon_delete_photo=2131689987;
    public final static int icon_diet=2131689988;
    public final static int icon_diet_down=2131689989;
    public final static int icon_diet_index=2131689990;
    public final static int icon_diet_radio_choose=2131689991;
    public final static int icon_diet_up=2131689992;
    public final static int icon_double_top=2131689994;
    public final static int icon_down=2131689995;
    public final static int icon_drug=2131689997;
    public final static int icon_emoji_blue=2131689999;
    public final static int icon_emoji_prompt_center=2131690000;
    public final static int icon_emoji_prompt_left=2131690001;
    public final static int icon_emoji_prompt_right=2131690002;
    public final static int icon_emoji_xiaomeng=2131690003;
    public final static int icon_emoticon_dahonghua=2131690007;
    public final static int icon_emoticon_daku=2131690008;
    public final static int icon_emoticon_good=2131690009;
    public final static int icon_emoticon_haolei=2131690011;
    public final static int icon_emoticon_heliyinshi=2131690012;
    public final static int icon_emoticon_jianchiyundong=2131690013;
    public final static int icon_emoticon_jiayou=2131690014;
    public final static int icon_emoticon_jixubaochi=2131690016;
    public final static int icon_emoticon_kunao=2131690021;
    public final static int icon_emoticon_nuli=2131690023;
    public final static int icon_emoticon_ok=2131690024;
    public final static int icon_emoticon_qiche=2131690025;
    public final static int icon_emoticon_taibangle=2131690028;
    public final static int icon_emoticon_touyun=2131690029;
    public final static int icon_emoticon_wanan=2131690030;
    public final static int icon_emoticon_xiaomeng_anshifuyao=2131690033;
    public final static int icon_emoticon_xiaomeng_anshifuzhen=2131690034;
    public final static int icon_emoticon_xiaomeng_chiduole=2131690035;
    public final static int icon_emoticon_xiaomeng_ditanglema=2131690036;
    public final static int icon_emoticon_xiaomeng_doubt=2131690037;
    public final static int icon_emoticon_xiaomeng_enen=2131690038;
    public final static int icon_emoticon_xiaomeng_guoqingkuaile=2131690039;
    public final static int icon_emoticon_xiaomeng_haha=2131690040;
    public final static int icon_emoticon_xiaomeng_heart=2131690041;
    public final static int icon_emoticon_xiaomeng_hi=2131690042;
    public final static int icon_emoticon_xiaomeng_kongtangdaren=2131690043;
    public final static int icon_emoticon_xiaomeng_lihaile=2131690044;
    public final static int icon_emoticon_xiaomeng_ok=2131690045;
    public final static int icon_emoticon_xiaomeng_support=2131690046;
    public final static int icon_emoticon_xiaomeng_xianchishucai=2131690047;
    public final static int icon_emoticon_xiaomeng_xinliku=2131690048;
    public final static int icon_emoticon_xiaomeng_xuetangbaobiao=2131690049;
    public final static int icon_emoticon_xiexiezhidao=2131690050;
    public final static int icon_emoticon_xuecexuetang=2131690051;
    public final static int icon_emoticon_zaishihuatuo=2131690053;
    public final static int icon_empty_no_dada_1=2131690055;
    public final static int icon_empty_no_data=2131690056;
    public final static int icon_empty_no_network=2131690057;
    public final static int icon_find_article_hot=2131690059;
    public final static int icon_find_search=2131690060;
    public final static int icon_find_shop=2131690061;
    public final static int icon_finished=2131690062;
    public final static int icon_glouse_common_pic=2131690063;
    public final static int icon_glucose=2131690065;
    public final static int icon_guide_arrow=2131690070;
    public final static int icon_health_breakfast=2131690071;
    public final static int icon_health_dinner=2131690072;
    public final static int icon_health_ill=2131690073;
    public final static int icon_health_lunch=2131690074;
    public final static int icon_health_meal=2131690075;
    public final static int icon_heart=2131690076;
    public final static int icon_history_delete=2131690081;
    public final static int icon_home_bg=2131690082;
    public final static int icon_home_bg_blue=2131690083;
    public final static int icon_home_bg_orange=2131690084;
    public final static int icon_home_callback_message=2131690086;
    public final static int icon_home_care_inspect_error=2131690087;
    public final static int icon_home_care_inspect_right=2131690088;
    public final static int icon_home_care_plan_detail=2131690089;
    public final static int icon_home_care_plan_prompt=2131690090;
    public final static int icon_home_care_plan_state_green=2131690091;
    public final static int icon_home_care_plan_state_red=2131690092;
    public final static int icon_home_care_plan_state_right=2131690093;
    public final static int icon_home_care_plan_state_yellow=2131690094;
    public final static int icon_home_diet=2131690095;
    public final static int icon_home_diet_prompt=2131690096;
    public final static int icon_home_diet_voice=2131690097;
    public final static int icon_home_diet_white_right=2131690098;
    public final static int icon_home_doctor_head_more=2131690099;
    public final static int icon_home_im_right=2131690100;
    public final static int icon_home_measure_pressure=2131690101;
    public final static int icon_home_measure_water=2131690103;
    public final static int icon_home_right_arrow=2131690104;
    public final static int icon_home_top=2131690105;
    public final static int icon_ihealth_case=2131690107;
    public final static int icon_ihealth_order=2131690108;
    public final static int icon_ihealth_report=2131690109;
    public final static int icon_ihealth_self=2131690110;
    public final static int icon_image_add=2131690112;
    public final static int icon_inquiry_message=2131690113;
    public final static int icon_inquiry_phone_order=2131690114;
    public final static int icon_insulin=2131690115;
    public final static int icon_insulin_select=2131690116;
    public final static int icon_integral_dialog=2131690117;
    public final static int icon_integral_toast_gold=2131690118;
    public final static int icon_is_order=2131690119;
    public final static int icon_is_visit=2131690120;
    public final static int icon_keyboard_delete=2131690121;
    public final static int icon_keyboard_icon=2131690122;
    public final static int icon_keyboard_time_back=2131690123;
    public final static int icon_keyboard_time_close=2131690124;
    public final static int icon_like=2131690126;
    /**
     * Numbered names sort as text, not as numbers. icon_like_1 is 2131690127 and the next value,
     * 2131690128, is icon_like_10, not icon_like_2. Deriving icon_like_n as icon_like_1 + (n - 1)
     * therefore gives the wrong entry for every n from 2 upward: for n = 2 it yields icon_like_10.
     */
    public final static int icon_like_1=2131690127;
    public final static int icon_like_10=2131690128;
    public final static int icon_like_11=2131690129;
    public final static int icon_like_12=2131690130;
    public final static int icon_like_13=2131690131;
    public final static int icon_like_14=2131690132;
    public final static int icon_like_15=2131690133;
    public final static int icon_like_16=2131690134;
    public final static int icon_like_17=2131690135;
    public final static int icon_like_18=2131690136;
    public final static int icon_like_19=2131690137;
    /**
     * icon_like_2 is 2131690138, eleven above icon_like_1, because icon_like_10 through
     * icon_like_19 sort between them. icon_like_3 to icon_like_9 then follow contiguously up to
     * 2131690149, and icon_like_default ends the run at 2131690150.
     */
    public final static int icon_like_2=2131690138;
    public final static int icon_like_20=2131690139;
    public final static int icon_like_21=2131690140;
    public final static int icon_like_22=2131690141;
    public final static int icon_like_23=2131690142;
    public final static int icon_like_3=2131690143;
    public final static int icon_like_4=2131690144;
    public final static int icon_like_5=2131690145;
    public final static int icon_like_6=2131690146;
    public final static int icon_like_7=2131690147;
    public final static int icon_like_8=2131690148;
    public final static int icon_like_9=2131690149;
    public final static int icon_like_default=2131690150;
    public final static int icon_login_quick_delete=2131690152;
    public final static int icon_maera_close=2131690153;
    public final static int icon_maera_light_close=2131690154;
    public final static int icon_maera_light_open=2131690155;
    public final static int icon_maera_photo=2131690156;
    public final static int icon_main_add=2131690157;
    public final static int icon_main_add_case=2131690158;
    public final static int icon_main_add_close=2131690159;
    public final static int icon_main_add_diet=2131690160;
    public final static int icon_main_add_measure=2131690161;
    public final static int icon_main_add_med=2131690162;
    public final static int icon_main_add_sport=2131690163;
    public final static int icon_main_bg_blue=2131690165;
    public final static int icon_main_bg_orange=2131690167;
    public final static int icon_main_bloodsugar=2131690168;
    public final static int icon_main_chart=2131690169;
    public final static int icon_main_detail=2131690170;
    public final static int icon_main_dialog_close=2131690171;
    public final static int icon_main_dialog_content=2131690172;
    public final static int icon_main_diet=2131690173;
    public final static int icon_main_diet_pic=2131690174;
    public final static int icon_main_diet_voice=2131690175;
    public final static int icon_main_navigation_find=2131690176;
    public final static int icon_main_navigation_find_select=2131690177;
    public final static int icon_main_navigation_health=2131690178;
    public final static int icon_main_navigation_health_select=2131690179;
    public final static int icon_main_navigation_me=2131690180;
    public final static int icon_main_navigation_me_select=2131690181;
    public final static int icon_main_navigation_measure=2131690182;
    public final static int icon_main_navigation_measure_select=2131690183;
    public final static int icon_main_online=2131690184;
    public final static int icon_main_sport=2131690185;
    public final static int icon_measure_analysis_content=2131690186;
    public final static int icon_measure_analysis_high=2131690187;
    public final static int icon_measure_analysis_low=2131690188;
    public final static int icon_measure_analysis_normal=2131690189;
    public final static int icon_measure_arrow=2131690191;
    public final static int icon_measure_crisis_prompt=2131690192;
    public final static int icon_measure_data_selected=2131690193;
    public final static int icon_measure_down=2131690194;
    public final static int icon_measure_feel_item_select=2131690195;
    public final static int icon_measure_feeling_add=2131690196;
    public final static int icon_measure_feeling_ask=2131690197;
    public final static int icon_measure_feeling_cancel=2131690198;
    public final static int icon_measure_feeling_right=2131690199;
    public final static int icon_measure_guide_arrow_black=2131690200;
    public final static int icon_measure_hand=2131690201;
    public final static int icon_measure_hand2=2131690202;
    public final static int icon_measure_insulin_add=2131690203;
    public final static int icon_measure_reason_bg=2131690204;
    public final static int icon_measure_reason_item=2131690205;
    public final static int icon_measure_reason_item_select=2131690206;
    public final static int icon_measure_result_add_new=2131690207;
    public final static int icon_measure_result_add_no=2131690208;
    public final static int icon_measure_result_center=2131690209;
    public final static int icon_measure_result_insulin_abnormal_prompt=2131690210;
    public final static int icon_measure_result_insulin_add=2131690211;
    public final static int icon_measure_result_insulin_add_selected=2131690212;
    public final static int icon_measure_result_insulin_reduce=2131690213;
    public final static int icon_measure_result_insulin_reduce_selected=2131690214;
    public final static int icon_measure_result_more=2131690215;
    public final static int icon_measure_result_right_select=2131690216;
    public final static int icon_measure_result_right_unselect=2131690217;
    public final static int icon_measure_result_target=2131690218;
    public final static int icon_measure_tend_bg=2131690219;
    public final static int icon_measure_up=2131690220;
    public final static int icon_medal_guanfang=2131690221;
    public final static int icon_medal_kongtangdaren=2131690222;
    public final static int icon_medal_rexintangyou=2131690223;
    public final static int icon_medal_tongbanzhichi=2131690224;
    public final static int icon_medication_add=2131690225;
    public final static int icon_medication_delete=2131690226;
    public final static int icon_mv_play_xiao=2131690227;
    public final static int icon_my_question_glucometer=2131690228;
    public final static int icon_my_question_shop=2131690229;
    public final static int icon_navbar_share=2131690230;
    public final static int icon_no_network_button=2131690232;
    public final static int icon_no_visit=2131690233;
    public final static int icon_not_visit=2131690234;
    public final static int icon_order_count_down=2131690236;
    public final static int icon_order_explain=2131690238;
    public final static int icon_order_time=2131690240;
    public final static int icon_order_time_back=2131690241;
    public final static int icon_order_today=2131690242;
    public final static int icon_ordertime_hand_guide=2131690243;
    public final static int icon_over=2131690244;
    public final static int icon_patient_detail_case=2131690246;
    public final static int icon_patient_detail_eat=2131690247;
    public final static int icon_patient_detail_glouse=2131690248;
    public final static int icon_patient_detail_order=2131690249;
    public final static int icon_patient_detail_pharmacy=2131690250;
    public final static int icon_patient_detail_report=2131690251;
    public final static int icon_patient_detail_sport=2131690252;
    public final static int icon_patient_detail_test=2131690253;
    public final static int icon_patient_search_input_box=2131690254;
    public final static int icon_pay_ask=2131690256;
    public final static int icon_pay_call=2131690257;
    public final static int icon_pay_class=2131690258;
    public final static int icon_pay_diet=2131690259;
    public final static int icon_pay_eight_privilege_service=2131690260;
    public final static int icon_pay_estimate=2131690261;
    public final static int icon_pay_help=2131690262;
    public final static int icon_pay_im=2131690263;
    public final static int icon_pay_mediction=2131690264;
    public final static int icon_pay_open_privilege_service=2131690265;
    public final static int icon_pay_order=2131690266;
    public final static int icon_pay_service_arrow_write=2131690267;
    public final static int icon_pay_service_bg=2131690268;
    public final static int icon_pay_service_right_arrow_renew=2131690269;
    public final static int icon_pay_share=2131690270;
    public final static int icon_pay_share_pressure=2131690271;
    public final static int icon_pay_sport=2131690272;
    public final static int icon_pressure_arrow_blue=2131690277;
    public final static int icon_pressure_arrow_green=2131690278;
    public final static int icon_pressure_arrow_orange=2131690279;
    public final static int icon_pressure_arrow_purpel=2131690280;
    public final static int icon_pressure_arrow_red=2131690281;
    public final static int icon_pressure_arrow_yellow=2131690282;
    public final static int icon_pressure_bluetooth=2131690283;
    public final static int icon_pressure_connect_success_btn=2131690284;
    public final static int icon_pressure_connect_success_device=2131690285;
    public final static int icon_pressure_connecting=2131690286;
    public final static int icon_pressure_connection_device=2131690287;
    public final static int icon_pressure_connection_progressbar=2131690288;
    public final static int icon_pressure_device_list=2131690289;
    public final static int icon_pressure_device_scan_bg=2131690290;
    public final static int icon_pressure_device_scanning=2131690291;
    public final static int icon_pressure_device_set=2131690292;
    public final static int icon_pressure_fail=2131690293;
    public final static int icon_pressure_frist_prompt=2131690294;
    public final static int icon_pressure_heart=2131690295;
    public final static int icon_pressure_measure_search=2131690296;
    public final static int icon_pressure_measure_wait=2131690297;
    public final static int icon_pressure_measure_wire=2131690298;
    public final static int icon_pressure_puase=2131690299;
    public final static int icon_pressure_start_prompt=2131690300;
    public final static int icon_question_mark=2131690303;
    public final static int icon_quick_recovery_settings_view_detail=2131690304;
    public final static int icon_ready_visit=2131690305;
    public final static int icon_scan_code_bottle=2131690311;
    public final static int icon_schedule_reservation_phone_call=2131690312;
    public final static int icon_schedule_reservation_phone_called=2131690313;
    public final static int icon_schedule_reservation_phone_cancel=2131690314;
    public final static int icon_schedule_reservation_phone_center=2131690315;
    public final static int icon_schedule_reservation_phone_error=2131690316;
    public final static int icon_schedule_reservation_phone_in_confirmation=2131690317;
    public final static int icon_schedule_reservation_phone_pay=2131690318;
    public final static int icon_schedule_reservation_phone_result=2131690319;
    public final static int icon_schedule_setting_phone_first_bg=2131690320;
    public final static int icon_schedule_setting_phone_left=2131690321;
    public final static int icon_share=2131690323;
    public final static int icon_share_friend=2131690324;
    public final static int icon_share_wechat=2131690325;
    public final static int icon_shcedule_order_more=2131690326;
    public final static int icon_shcedule_order_time=2131690327;
    /**
     * The sign variants also follow spelled-out name order: icon_sign_five is 2131690329, then
     * four, one, seven, six and three, up to icon_signi_two at 2131690335. icon_sign itself
     * (2131690328) comes before them because it is a prefix of the longer names.
     */
    public final static int icon_sign=2131690328;
    public final static int icon_sign_five=2131690329;
    public final static int icon_sign_four=2131690330;
    public final static int icon_sign_one=2131690331;
    public final static int icon_sign_seven=2131690332;
    public final static int icon_sign_six=2131690333;
    public final static int icon_sign_three=2131690334;
    public final static int icon_signi_two=2131690335;
    public final static int icon_special_back_one=2131690336;
    public final static int icon_special_back_two=2131690337;
    public final static int icon_special_logo=2131690338;
    public final static int icon_sport=2131690342;
    public final static int icon_sport_add_endtime=2131690343;
    public final static int icon_sport_mode_default=2131690344;
    public final static int icon_sport_record_add_success=2131690345;
    public final static int icon_sport_record_end_time=2131690346;
    public final static int icon_sport_record_how_long=2131690347;
    public final static int icon_sport_record_name=2131690348;
    public final static int icon_sport_record_note=2131690349;
    public final static int icon_sport_record_transform=2131690350;
    public final static int icon_sport_search_delete=2131690351;
    public final static int icon_sprot_history_add=2131690352;
    public final static int icon_sprot_history_prompt=2131690353;
    public final static int icon_star=2131690354;
    public final static int icon_star_select=2131690355;
    public final static int icon_status=2131690356;
    public final static int icon_task_blood_glucose_attained=2131690360;
    public final static int icon_task_blue_bg=2131690361;
    public final static int icon_task_body_info=2131690362;
    public final static int icon_task_body_level=2131690363;
    public final static int icon_task_complete=2131690364;
    public final static int icon_task_credits=2131690365;
    public final static int icon_task_diet=2131690366;
    public final static int icon_task_family=2131690367;
    public final static int icon_task_green_bg=2131690368;
    public final static int icon_task_healthy=2131690369;
    public final static int icon_task_ill_history=2131690370;
    public final static int icon_task_integral=2131690371;
    public final static int icon_task_live_style=2131690372;
    public final static int icon_task_measure=2131690373;
    public final static int icon_task_pharmacy=2131690374;
    public final static int icon_task_pink_bg=2131690375;
    public final static int icon_task_red_bg=2131690376;
    public final static int icon_task_sign_in=2131690377;
    public final static int icon_task_sport=2131690378;
    public final static int icon_task_yellow_bg=2131690379;
    public final static int icon_teach_article_collection=2131690380;
    public final static int icon_teach_article_collection_select=2131690381;
    public final static int icon_teach_article_comment_prompt=2131690382;
    public final static int icon_teach_article_send=2131690383;
    public final static int icon_top_management_calendar=2131690384;
    public final static int icon_unsign=2131690385;
    public final static int icon_video_player=2131690388;
    public final static int icon_vip_real=2131690398;
    public final static int icon_voice=2131690399;
    public final static int icon_wonderment=2131690404;
    public final static int im_bp=2131690405;
    public final static int im_heart=2131690408;
    public final static int image_add_nor=2131690415;
    public final static int image_add_sel=2131690416;
    public final static int img_default_head_docter_boy=2131690429;
    public final static int img_default_head_docter_girl=2131690430;
    public final static int img_default_head_paitent_boy=2131690431;
    public final static int img_default_head_paitent_girl=2131690432;
    public final static int img_doctor=2131690434;
    public final static int img_teach_article_detail_send=2131690442;
    public final static int info_back=2131690443;
    public final static int info_message=2131690444;
    public final static int insulin_icon=2131690445;
    public final static int insulin_icon_his=2131690446;
    public final static int intellectual_blood=2131690447;
    public final static int intellectual_blood_mi=2131690448;
    public final static int intellectual_blood_pressure=2131690449;
    public final static int intellectual_complication=2131690450;
    public final static int intellectual_complication_mi=2131690451;
    public final static int intellectual_deit=2131690452;
    public final static int intellectual_deit_mi=2131690453;
    public final static int intellectual_insulin=2131690454;
    public final static int intellectual_insulin_mi=2131690455;
    public final static int intellectual_medicine=2131690456;
    public final static int intellectual_medicine_mi=2131690457;
    public final static int intellectual_psychology=2131690458;
    public final static int intellectual_psychology_mi=2131690459;
    public final static int intellectual_sport=2131690460;
    public final static int intellectual_sport_mi=2131690461;
    public final static int item_delete=2131690462;
    public final static int jws=2131690463;
    public final static int key_data_down=2131690464;
    public final static int key_data_up=2131690465;
    public final static int last_time_bg=2131690466;
    public final static int last_time_down=2131690467;
    public final static int last_time_up=2131690468;
    public final static int left_7day=2131690469;
    public final static int left_select=2131690470;
    public final static int left_switch=2131690471;
    public final static int left_unselect=2131690472;
    public final static int legend_blue=2131690473;
    public final static int legend_green=2131690474;
    public final static int legend_red=2131690475;
    public final static int login_lock_down=2131690476;
    public final static int login_lock_up=2131690477;
    public final static int login_people_down=2131690478;
    public final static int login_people_up=2131690479;
    public final static int login_protocol_check=2131690480;
    public final static int login_protocol_checked=2131690481;
    public final static int login_xm_icon=2131690482;
    public final static int main_navigation_health_checked=2131690483;
    public final static int main_navigation_health_default=2131690484;
    public final static int main_navigation_inquiry_default=2131690485;
    public final static int main_navigation_measure_checked=2131690486;
    public final static int main_navigation_measure_default=2131690487;
    public final static int main_navigation_people_checked=2131690488;
    public final static int main_navigation_people_default=2131690489;
    public final static int man=2131690491;
    public final static int man_select=2131690492;
    public final static int mark_blue=2131690493;
    public final static int mark_green=2131690494;
    public final static int mark_green_line=2131690495;
    public final static int mark_orange=2131690496;
    public final static int mark_red=2131690497;
    public final static int mark_yellow=2131690498;
    public final static int marker_blue=2131690499;
    public final static int measure_animation=2131690501;
    public final static int measure_bg=2131690502;
    public final static int measure_blob_bg=2131690503;
    public final static int measure_consult=2131690504;
    public final static int measure_data=2131690505;
    public final static int measure_dialog_red_down=2131690506;
    public final static int measure_dialog_red_up=2131690507;
    public final static int measure_dialog_yellow_down=2131690508;
    public final static int measure_dialog_yellow_up=2131690509;
    public final static int measure_down=2131690510;
    public final static int measure_example_1=2131690511;
    public final static int measure_example_2=2131690512;
    public final static int measure_example_3=2131690513;
    public final static int measure_example_mi_2=2131690514;
    public final static int measure_example_mi_3=2131690515;
    public final static int measure_example_mi_4=2131690516;
    public final static int measure_example_new_2=2131690517;
    public final static int measure_example_new_3=2131690518;
    public final static int measure_example_new_4=2131690519;
    public final static int measure_exampleleft=2131690520;
    public final static int measure_exampleleft_mi=2131690521;
    public final static int measure_exampleleft_new=2131690522;
    public final static int measure_exampleright=2131690523;
    public final static int measure_exampleright_new=2131690524;
    public final static int measure_heart=2131690525;
    public final static int measure_icon_medication_common=2131690527;
    public final static int measure_icon_oral=2131690528;
    public final static int measure_notifi=2131690529;
    public final static int measure_remind=2131690530;
    public final static int measure_remind_blue=2131690531;
    public final static int measure_ripple=2131690532;
    public final static int measure_step1_center=2131690533;
    public final static int measure_step1_center_new=2131690534;
    public final static int measure_step1_down=2131690535;
    public final static int measure_step1_down_new=2131690536;
    public final static int measure_step1_point0=2131690537;
    public final static int measure_step1_point1=2131690538;
    public final static int measure_step1_point2=2131690539;
    public final static int measure_step1_point3=2131690540;
    public final static int measure_step1_up=2131690541;
    public final static int measure_step2_down=2131690542;
    public final static int measure_step2_down_mi=2131690543;
    public final static int measure_step2_down_new=2131690544;
    public final static int measure_step2_up=2131690545;
    public final static int measure_step2_up_new=2131690546;
    public final static int measure_step2_up_two_new=2131690547;
    public final static int measure_step_three=2131690549;
    /**
     * measure_through_1 is 2131690551, but 2131690552 is measure_through_10, and measure_through_2
     * only appears at 2131690560 after the ten names from _10 to _17 (of which eight exist: _10
     * through _17). The series from _1 to _17 occupies the 17 values from 2131690551 to 2131690567
     * with no gaps, but their order is the text order of the names.
     */
    public final static int measure_through_1=2131690551;
    public final static int measure_through_10=2131690552;
    public final static int measure_through_11=2131690553;
    public final static int measure_through_12=2131690554;
    public final static int measure_through_13=2131690555;
    public final static int measure_through_14=2131690556;
    public final static int measure_through_15=2131690557;
    public final static int measure_through_16=2131690558;
    public final static int measure_through_17=2131690559;
    public final static int measure_through_2=2131690560;
    public final static int measure_through_3=2131690561;
    public final static int measure_through_4=2131690562;
    public final static int measure_through_5=2131690563;
    public final static int measure_through_6=2131690564;
    public final static int measure_through_7=2131690565;
    public final static int measure_through_8=2131690566;
    public final static int measure_through_9=2131690567;
    public final static int measure_you=2131690568;
    public final static int medicine_icon_his=2131690570;
    public final static int medictation_delete=2131690571;
    public final static int medictation_serach=2131690572;
    public final static int mesure_bp_icon_back=2131690576;
    public final static int mesure_icon_back=2131690577;
    public final static int mesure_icon_play=2131690578;
    /**
     * The next entry, module_shop_add, holds 2131690661, so the 23 values from 2131690638 to
     * 2131690660 between these two fields have no field in this class.
     */
    public final static int module_pay_icon_right_arrow=2131690637;
    public final static int module_shop_add=2131690661;
    public final static int module_shop_add_address_icon=2131690662;
    public final static int module_shop_bg_qrcode=2131690663;
    public final static int module_shop_big_cricle=2131690664;
    public final static int module_shop_choose_icon=2131690665;
    public final static int module_shop_desc1=2131690666;
    public final static int module_shop_detail_back=2131690667;
    public final static int module_shop_edit=2131690668;
    /**
     * A blank final assigned 2131690669 in the static block, right after module_shop_edit
     * (2131690668). Together with module_shop_icon_item_state_unselect it fills the two values
     * below module_shop_icon_limit_buy (2131690671).
     */
    public final static int module_shop_icon_item_state_select;
    /**
     * A blank final given 2131690670 in the static block, one above the matching select field.
     * Neither field is a constant expression, so switch statements and annotation values cannot
     * name them.
     */
    public final static int module_shop_icon_item_state_unselect;
    public final static int module_shop_icon_limit_buy=2131690671;
    public final static int module_shop_icon_pay_success=2131690672;
    public final static int module_shop_icon_right_arrow_blue=2131690673;
    public final static int module_shop_icon_right_arrow_gray=2131690674;
    public final static int module_shop_icon_right_arrow_white=2131690675;
    /**
     * A blank final assigned 2131690676 in the static block, placed between
     * module_shop_icon_right_arrow_white (2131690675) and the line_blue field.
     */
    public final static int module_shop_icon_shop_detail_xu_line;
    /**
     * A blank final set to 2131690677 in the static block. The next field,
     * module_shop_icon_shop_num_add, has the literal 2131690678, so this group mixes
     * runtime-assigned and inlined fields with consecutive values.
     */
    public final static int module_shop_icon_shop_line_blue;
    public final static int module_shop_icon_shop_num_add=2131690678;
    /**
     * A blank final assigned 2131690679 in the static block. The gray variant that follows takes
     * 2131690680, and module_shop_icon_shop_order_detail_address resumes the literal run at
     * 2131690681.
     */
    public final static int module_shop_icon_shop_num_reduce;
    /**
     * A blank final set to 2131690680 in the static block, one above
     * module_shop_icon_shop_num_reduce.
     */
    public final static int module_shop_icon_shop_num_reduce_gray;
    public final static int module_shop_icon_shop_order_detail_address=2131690681;
    public final static int module_shop_icon_shop_order_detail_logistics=2131690682;
    public final static int module_shop_icon_shop_order_detail_right=2131690683;
    public final static int module_shop_icon_shop_order_detail_self_take=2131690684;
    public final static int module_shop_icon_shop_order_sure_add=2131690685;
    public final static int module_shop_icon_shop_question_phone=2131690686;
    public final static int module_shop_icon_subsequent_tan=2131690687;
    public final static int module_shop_icon_subsequent_tan_select=2131690688;
    public final static int module_shop_little_cricle=2131690689;
    public final static int module_shop_my_noquhuo=2131690690;
    public final static int module_shop_my_noreceived=2131690691;
    public final static int module_shop_my_obligations=2131690692;
    public final static int module_shop_my_returns=2131690693;
    public final static int module_shop_old_orders=2131690694;
    public final static int module_shop_qrcode=2131690695;
    public final static int module_shop_reduce=2131690696;
    public final static int module_shop_reduce_un=2131690697;
    public final static int module_shop_slice=2131690698;
    /**
     * A blank final assigned 2131690699 in the static block, after module_shop_slice (2131690698).
     * Because it is read at runtime, reading it forces R$mipmap to initialize, which runs the
     * whole static block once before the value is returned.
     */
    public final static int module_shop_switch_off;
    /**
     * A blank final given 2131690700 in the static block, and it is the last of the thirteen
     * fields set there. module_shop_totop follows at 2131690701 with a literal.
     */
    public final static int module_shop_switch_on;
    public final static int module_shop_totop=2131690701;
    public final static int money_empty=2131690720;
    public final static int my_collection=2131690722;
    public final static int my_doctor=2131690723;
    public final static int my_family=2131690724;
    public final static int my_question=2131690725;
    public final static int myself_collection_icon=2131690730;
    public final static int myself_doctor_icon=2131690731;
    public final static int myself_editor_iocn=2131690732;
    public final static int myself_explain_icon=2131690733;
    public final static int myself_feedback_icon=2131690734;
    public final static int myself_friend_icon=2131690735;
    public final static int myself_navigation_right=2131690736;
    public final static int myself_navigation_right_blue=2131690737;
    public final static int myself_navigation_right_gray=2131690738;
    public final static int myself_service_icon=2131690739;
    public final static int myself_wallet_icon=2131690740;
    public final static int navigation_blue_down=2131690742;
    public final static int navigation_gray_right=2131690743;
    public final static int navigation_gray_right_or=2131690744;
    /**
     * Here single-digit suffixes keep text order and number order the same, so navigation_prg_1
     * through navigation_prg_6 hold the consecutive values 2131690745 to 2131690750, and
     * navigation_prg_1 + 3 gives navigation_prg_4 (2131690748).
     */
    public final static int navigation_prg_1=2131690745;
    public final static int navigation_prg_2=2131690746;
    public final static int navigation_prg_3=2131690747;
    public final static int navigation_prg_4=2131690748;
    public final static int navigation_prg_5=2131690749;
    public final static int navigation_prg_6=2131690750;
    public final static int navigation_red_right=2131690751;
    public final static int next=2131690753;
    public final static int ok=2131690755;
    public final static int or=2131690757;
    public final static int patient_details_go_setting=2131690758;
    public final static int payment_success=2131690759;
    public final static int people_button_man=2131690760;
    public final static int people_button_woman=2131690761;
    public final static int people_stature=2131690762;
    public final static int people_stature_woman=2131690763;
    public final static int people_weight=2131690764;
    public final static int people_weight_woman=2131690765;
    public final static int photo_null=2131690766;
    public final static int photodelete=2131690767;
    public final static int photoexitechoose=2131690768;
    public final static int photoimage=2131690769;
    public final static int point_diagnose=2131690771;
    public final static int point_other_blue=2131690772;
    public final static int point_other_green=2131690774;
    public final static int point_other_invite_friends=2131690776;
    public final static int point_other_pink=2131690779;
    public final static int point_other_purple=2131690780;
    public final static int point_other_share_achieve=2131690781;
    public final static int point_rule=2131690782;
    public final static int points_more=2131690783;
    public final static int ponit_other_yellow=2131690784;
    public final static int pop_gold=2131690785;
    public final static int question=2131690787;
    public final static int red_dian=2131690790;
    public final static int red_point=2131690791;
    public final static int refund=2131690793;
    public final static int remind_time_bg=2131690794;
    public final static int retransmit=2131690795;
    public final static int right_30day=2131690796;
    public final static int right_gray=2131690799;
    public final static int right_select=2131690800;
    public final static int right_switch=2131690801;
    public final static int right_switch_unclick=2131690802;
    public final static int right_unselect=2131690803;
    public final static int ruler=2131690806;
    /**
     * The ruler_weight names skip a 3, yet their values stay consecutive: _1 2131690807, _2
     * 2131690808, _4 2131690809. An offset based on the suffix would break here, because
     * ruler_weight_1 + 3 is 2131690810, which is ruler_weight_5.
     */
    public final static int ruler_weight_1=2131690807;
    public final static int ruler_weight_2=2131690808;
    public final static int ruler_weight_4=2131690809;
    public final static int ruler_weight_5=2131690810;
    public final static int ruler_weight_6=2131690811;
    public final static int selected_yes=2131690829;
    public final static int self_testing_requirements_set_up_selected=2131690830;
    public final static int self_testing_requirements_set_up_unselected=2131690831;
    public final static int setting=2131690832;
    public final static int share_app_icon=2131690833;
    public final static int share_btn_copy=2131690834;
    public final static int share_btn_doctor=2131690835;
    public final static int share_btn_moments=2131690836;
    public final static int share_btn_wechat=2131690837;
    public final static int sign_control_glucose=2131690842;
    public final static int sign_in_dialog=2131690843;
    public final static int sign_in_icon=2131690844;
    public final static int signedin=2131690845;
    public final static int signin_gift=2131690846;
    public final static int sing_in_btn=2131690847;
    public final static int sing_in_dialog=2131690848;
    public final static int sing_in_dialog_bottom=2131690849;
    public final static int slider_close=2131690850;
    public final static int slider_open=2131690851;
    public final static int splash_icon=2131690852;
    public final static int splash_icon_new=2131690853;
    public final static int splish_content=2131690854;
    public final static int splish_icon=2131690855;
    public final static int sport_add_img=2131690856;
    public final static int sport_bottom_background=2131690857;
    public final static int sport_dialog_bg=2131690858;
    public final static int star_fill=2131690862;
    public final static int star_unfill=2131690863;
    public final static int step_circle_no_data=2131690864;
    public final static int step_cricle=2131690865;
    public final static int step_seven=2131690866;
    public final static int step_thrity=2131690867;
    public final static int switch_off=2131690876;
    public final static int switch_on=2131690877;
    public final static int switch_signin=2131690878;
    public final static int switch_signin_on=2131690879;
    public final static int tag=2131690880;
    public final static int task_ball=2131690885;
    public final static int task_blood=2131690886;
    public final static int task_diet=2131690887;
    public final static int task_family=2131690888;
    public final static int task_food=2131690889;
    public final static int task_glucose=2131690890;
    public final static int task_measure=2131690891;
    public final static int task_medical=2131690892;
    public final static int task_read=2131690893;
    public final static int task_right=2131690894;
    public final static int task_rule=2131690895;
    public final static int task_sign=2131690896;
    public final static int task_sport=2131690897;
    public final static int test=2131690898;
    public final static int test_slash=2131690899;
    public final static int testing_down=2131690900;
    public final static int testing_knowledge=2131690901;
    public final static int testing_scheme_set=2131690902;
    public final static int testing_up=2131690903;
    public final static int text_indicator=2131690904;
    public final static int title_bar_back=2131690905;
    public final static int user_default_man=2131690918;
    public final static int user_default_woman=2131690919;
    public final static int video_icon_mv_4g_play=2131690920;
    public final static int video_icon_mv_play_da=2131690921;
    public final static int video_icon_mv_play_xiao=2131690922;
    public final static int video_icon_mv_replay=2131690923;
    public final static int video_icon_mv_stop_da=2131690924;
    public final static int video_icon_mv_stop_xiao=2131690925;
    public final static int video_icon_share_back=2131690926;
    public final static int video_icon_share_collection_dj=2131690927;
    public final static int video_icon_share_collection_wdj=2131690928;
    public final static int video_icon_share_comment=2131690929;
    public final static int video_icon_share_large=2131690930;
    public final static int video_icon_share_play_dj=2131690931;
    public final static int video_icon_share_play_wdj=2131690932;
    public final static int video_icon_share_share=2131690933;
    public final static int video_icon_share_small=2131690934;
    public final static int w_m_close=2131690938;
    public final static int w_m_food=2131690939;
    public final static int w_m_node=2131690940;
    public final static int w_m_open=2131690941;
    public final static int w_m_sport=2131690942;
    public final static int wallet=2131690944;
    public final static int white_back=2131690945;
    public final static int woman=2131690953;
    public final static int woman_select=2131690954;
    public final static int wx_icon=2131690955;
    public final static int wx_payment_icon=2131690956;
    /**
     * This is the highest value in the class, 2131690962. Every value shown is positive and far
     * below Integer.MAX_VALUE (2147483647), so the int type holds all of them without wrapping.
     */
    public final static int youzan_more=2131690962;

  static {
    // Each assignment here gives a value to one field that was declared without an initializer,
    // and each such field is assigned exactly once, as Java requires for a static final. The
    // right-hand sides are independent literals, so the order of these statements does not change
    // any result. The block runs once, when the class is first initialized, and a read of one of
    // these fields from another class triggers it.
    article_picture=2131689525;
    checkbox_choose=2131689683;
    checkbox_unchoose=2131689686;
    hs_bar_left=2131689937;
    hs_bar_right=2131689938;
    // The six module_shop_icon_* assignments fill values next to literal fields that are already
    // declared: 2131690669 and 2131690670 sit just above module_shop_edit (2131690668), 2131690676
    // and 2131690677 just below num_add (2131690678), and 2131690679 and 2131690680 just below
    // order_detail_address (2131690681).
    module_shop_icon_item_state_select=2131690669;
    module_shop_icon_item_state_unselect=2131690670;
    module_shop_icon_shop_detail_xu_line=2131690676;
    module_shop_icon_shop_line_blue=2131690677;
    module_shop_icon_shop_num_reduce=2131690679;
    module_shop_icon_shop_num_reduce_gray=2131690680;
    // The last two assignments, 2131690699 and 2131690700, fill the values between
    // module_shop_slice (2131690698) and module_shop_totop (2131690701), which completes that run
    // of the sequence.
    module_shop_switch_off=2131690699;
    module_shop_switch_on=2131690700;
  }
}
//@formatter:on
