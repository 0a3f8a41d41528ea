/*
 * Holds a user's profile as flat fields covering identity, care team, devices, health targets, VIP
 * and referral data. Each field has get and set accessors that pass values through unchanged, with
 * two exceptions: getVip_start_date and getVip_end_date parse the stored yyyy-MM-dd strings into
 * Date through the per-instance formatter date_format1, and return null when the text is missing
 * or unreadable. The VIP date setters take strings, so every Date read parses again. Array and
 * list getters hand back the stored references, so callers that modify them change this model.
 */
package com.ellelor.chronos.patient.module_business.model.account;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class NewMyInfoModel {

  /**
   * Fields with initializers keep those values until set. Reference fields without one, such as
   * crowd, cgm_target or target_types, start as null, and numbers and flags start at 0 or false.
   */
  private String nick = null;// 用户昵称
  private String uuid = null;// 用户ID
  private String phone = null;// 手机号
  private String name = null;// 姓名
  private String id_card = null;// 身份证号
  private String sex = null;// 性别
  private int age = 0;// 年龄
  private String status = null;// 状态
  private String hospital_uuid = null;// 医院ID
  private String hospital_name = null;// 医院
  private String team_uuid = null;// 团队ID
  private String team_name = null;// 团队名称
  private String main_doctor_uuid = null;// 主责医生ID
  private String main_doctor_name = null;// 主责医生姓名
  private String main_doctor_photo = null;// 主责医生头像
  private String main_doctor_sex = null;// 主责医生性别
  private String photo = null;// 头像路径
  private String disease_type = null;// 病症
  private int disease_year = 0;// 患病年数
  private String response_doctor_uuid = null;// 值班医生ID
  private String response_doctor_name = null;// 值班医生姓名
  private String collect_date = null;// 采集日期
  private String join_date = null;// 入组日期
  private String glucometer_model = null;// 血糖仪型号
  private String bpm_model = null;// 血压计型号
  private String weight_scale_model = null;// 体脂仪型号
  /**
   * Height, weight and the numeric targets are floats defaulting to 0, so an unset value cannot be
   * told apart from a real 0. No setter checks their range.
   */
  private float height = 0;// 身高
  private float weight = 0;// 体重
  private float weight_target = 0;// 目标体重
  private float hba1c_target = 0;// hba1c目标
  private float ldl_target = 0;// ldl目标
  private String vip_status = null;// VIP 状态
  private String vip_type = null;// VIP 类型
  /**
   * Both VIP dates are kept as text. getVip_start_date and getVip_end_date parse them with
   * date_format1, so text whose start does not match yyyy-MM-dd makes those getters return null.
   */
  private String vip_start_date = null;// VIP 开始日期，格式：2000-01-01
  private String vip_end_date = null;// VIP 结束日期，格式：2000-01-01
  /**
   * vip_evaluate_status is an int defaulting to 0, and vip_evaluate_data is a separate object that
   * stays null until set. The two are not kept in step by anything here.
   */
  private int vip_evaluate_status = 0;// VIP 评价状态
  private VipEvaluateStatusModel vip_evaluate_data;//VIP评价状态详细数据
  private boolean if_regular = false;// 是否定期测量血糖
  private boolean have_glucometer = false;// 是否拥有血糖仪
  private boolean have_bpm = false;// 是否拥有血压计
  private boolean have_weight_scale = false;// 是否拥有体脂仪
  private String invite_code = null;// 邀请码
  private int display_id = 0;// 展示ID
  private String phone_model = null;// 手机型号
  private String year_init_date = null;// 初始日期
  private int steps_target = 0;// 步数目标
  /**
   * cgm_target, before_meals and after_meals start as null and have no fixed length here, so code
   * reading them must check both null and length before indexing.
   */
  private float[] cgm_target;// cgm目标值
  private boolean sign_switch = false;// 签约状态
  private float[] before_meals;// 餐前
  private float[] after_meals;// 餐后
  private int recommend_patients = 0;// 推荐结果：推荐的好友数目
  private int recommend_points = 0;// 推荐结果：获得的积分
  /**
   * Defaults to an empty string rather than null, so getService_price on a fresh object returns
   * "".
   */
  private String service_price = "";// 服务价格
  /**
   * Defaults to 1 rather than 0, so an object whose service type was never set still reports 1.
   */
  private int service_type = 1;// 服务类型
  private String crowd;
  private int sugar_control_stage;
  private String ktzl_first_assess_more_medicine;
  /**
   * The lists and arrays are stored and returned by reference, with no copy on set or get.
   */
  private ArrayList<String> target_types;  // 目标列表
  private int ktzl_open;
  private ArrayList<String> ktzl_target_tips;  // 目标提示文字
  private String his_status;
  private boolean a_letter_is_first;
  private String a_letter_id;
  private boolean is_try_im;
  /**
   * This field shares its name with the one in OpenTryImModel, but nothing in this class reads
   * from or writes to that model.
   */
  private int try_im_countdown;
  private int vip_cat;
  private String vip_tag;
  /**
   * Kept as an int, not a boolean; this class gives its values no meaning.
   */
  private int is_ai_disable;


  public String getA_letter_id() {
    return a_letter_id;
  }

  public float[] getAfter_meals() {
    return after_meals;
  }

  public int getAge() {
    return age;
  }

  public float[] getBefore_meals() {
    return before_meals;
  }

  public String getBpm_model() {
    return bpm_model;
  }

  public float[] getCgm_target() {
    return cgm_target;
  }

  public String getCollect_date() {
    return collect_date;
  }

  public String getCrowd() {
    return crowd;
  }


  public String getDisease_type() {
    return disease_type;
  }

  public int getDisease_year() {
    return disease_year;
  }

  public int getDisplay_id() {
    return display_id;
  }

  /**
   * Returns vip_start_date as stored, unparsed. It is the raw-text counterpart of
   * getVip_start_date, as getVip_end_date_string is of getVip_end_date.
   */
  public String getGip_start_date_string() {
    return vip_start_date;
  }

  public String getGlucometer_model() {
    return glucometer_model;
  }

  public float getHba1c_target() {
    return hba1c_target;
  }

  public float getHeight() {
    return height;
  }

  public String getHis_status() {
    return his_status;
  }

  public String getHospital_name() {
    return hospital_name;
  }

  public String getHospital_uuid() {
    return hospital_uuid;
  }

  public String getId_card() {
    return id_card;
  }

  public String getInvite_code() {
    return invite_code;
  }

  public int getIs_ai_disable() {
    return is_ai_disable;
  }

  public String getJoin_date() {
    return join_date;
  }

  public String getKtzl_first_assess_more_medicine() {
    return ktzl_first_assess_more_medicine;
  }

  public int getKtzl_open() {
    return ktzl_open;
  }

  public ArrayList<String> getKtzl_target_tips() {
    return ktzl_target_tips;
  }

  public float getLdl_target() {
    return ldl_target;
  }

  public String getMain_doctor_name() {
    return main_doctor_name;
  }

  public String getMain_doctor_photo() {
    return main_doctor_photo;
  }

  public String getMain_doctor_sex() {
    return main_doctor_sex;
  }

  public String getMain_doctor_uuid() {
    return main_doctor_uuid;
  }

  public String getName() {
    return name;
  }

  public String getNick() {
    return nick;
  }

  public String getPhone() {
    return phone;
  }

  public String getPhone_model() {
    return phone_model;
  }

  public String getPhoto() {
    return photo;
  }

  public int getRecommend_patients() {
    return recommend_patients;
  }

  public int getRecommend_points() {
    return recommend_points;
  }

  public String getResponse_doctor_name() {
    return response_doctor_name;
  }

  public String getResponse_doctor_uuid() {
    return response_doctor_uuid;
  }

  /**
   * self_weight_target is declared near the end of the class, after the setters. Its position does
   * not matter to Java, and it starts at 0 like the other float targets.
   */
  public float getSelf_weight_target() {
    return self_weight_target;
  }

  public String getService_price() {
    return service_price;
  }

  public int getService_type() {
    return service_type;
  }

  public String getSex() {
    return sex;
  }

  public String getStatus() {
    return status;
  }

  public int getSteps_target() {
    return steps_target;
  }

  public int getSugar_control_stage() {
    return sugar_control_stage;
  }

  public ArrayList<String> getTarget_types() {
    return target_types;
  }

  public String getTeam_name() {
    return team_name;
  }

  public String getTeam_uuid() {
    return team_uuid;
  }

  public int getTry_im_countdown() {
    return try_im_countdown;
  }

  public String getUuid() {
    return uuid;
  }

  public int getVip_cat() {
    return vip_cat;
  }

  /**
   * Parses vip_end_date with date_format1 on every call. A null or unreadable string makes parse
   * throw; the exception is caught, its stack trace is printed, and the method returns null, so
   * callers must null-check. The result is midnight of that day in the default time zone, e.g.
   * "2000-01-01" gives 2000-01-01 00:00 local time.
   */
  public Date getVip_end_date() {
    try {
      return date_format1.parse(vip_end_date);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public String getVip_end_date_string() {
    return vip_end_date;
  }

  public VipEvaluateStatusModel getVip_evaluate_data() {
    return vip_evaluate_data;
  }

  public int getVip_evaluate_status() {
    return vip_evaluate_status;
  }

  /**
   * Works like getVip_end_date but on vip_start_date. The formatter is lenient by default, so a
   * value such as "2000-13-01" rolls over to 2001-01-01 instead of failing. Text after the date,
   * as in "2000-01-01 08:00", is ignored rather than rejected.
   */
  public Date getVip_start_date() {
    try {
      return date_format1.parse(vip_start_date);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public String getVip_status() {
    return vip_status;
  }

  public String getVip_tag() {
    return vip_tag;
  }

  public String getVip_type() {
    return vip_type;
  }

  public float getWeight() {
    return weight;
  }

  public String getWeight_scale_model() {
    return weight_scale_model;
  }

  public float getWeight_target() {
    return weight_target;
  }

  public String getYear_init_date() {
    return year_init_date;
  }

  public boolean isA_letter_is_first() {
    return a_letter_is_first;
  }

  public boolean isHave_bpm() {
    return have_bpm;
  }

  public boolean isHave_glucometer() {
    return have_glucometer;
  }

  public boolean isHave_weight_scale() {
    return have_weight_scale;
  }

  public boolean isIf_regular() {
    return if_regular;
  }

  public boolean isIs_try_im() {
    return is_try_im;
  }

  public boolean isSign_switch() {
    return sign_switch;
  }

  public void setA_letter_id(String a_letter_id) {
    this.a_letter_id = a_letter_id;
  }

  public void setA_letter_is_first(boolean a_letter_is_first) {
    this.a_letter_is_first = a_letter_is_first;
  }

  public void setAfter_meals(float[] after_meals) {
    this.after_meals = after_meals;
  }

  public void setAge(int age) {
    this.age = age;
  }

  public void setBefore_meals(float[] before_meals) {
    this.before_meals = before_meals;
  }

  public void setBpm_model(String bpm_model) {
    this.bpm_model = bpm_model;
  }

  public void setCgm_target(float[] cgm_target) {
    this.cgm_target = cgm_target;
  }

  public void setCollect_date(String collect_date) {
    this.collect_date = collect_date;
  }

  public void setCrowd(String crowd) {
    this.crowd = crowd;
  }

  public void setDisease_type(String disease_type) {
    this.disease_type = disease_type;
  }

  public void setDisease_year(int disease_year) {
    this.disease_year = disease_year;
  }

  public void setDisplay_id(int display_id) {
    this.display_id = display_id;
  }

  public void setGlucometer_model(String glucometer_model) {
    this.glucometer_model = glucometer_model;
  }

  public void setHave_bpm(boolean have_bpm) {
    this.have_bpm = have_bpm;
  }

  public void setHave_glucometer(boolean have_glucometer) {
    this.have_glucometer = have_glucometer;
  }

  public void setHave_weight_scale(boolean have_weight_scale) {
    this.have_weight_scale = have_weight_scale;
  }

  public void setHba1c_target(float hba1c_target) {
    this.hba1c_target = hba1c_target;
  }

  public void setHeight(float height) {
    this.height = height;
  }

  public void setHis_status(String his_status) {
    this.his_status = his_status;
  }

  public void setHospital_name(String hospital_name) {
    this.hospital_name = hospital_name;
  }

  public void setHospital_uuid(String hospital_uuid) {
    this.hospital_uuid = hospital_uuid;
  }

  public void setId_card(String id_card) {
    this.id_card = id_card;
  }

  public void setIf_regular(boolean if_regular) {
    this.if_regular = if_regular;
  }

  public void setInvite_code(String invite_code) {
    this.invite_code = invite_code;
  }

  public void setIs_ai_disable(int is_ai_disable) {
    this.is_ai_disable = is_ai_disable;
  }

  public void setIs_try_im(boolean is_try_im) {
    this.is_try_im = is_try_im;
  }

  public void setJoin_date(String join_date) {
    this.join_date = join_date;
  }

  public void setKtzl_first_assess_more_medicine(String ktzl_first_assess_more_medicine) {
    this.ktzl_first_assess_more_medicine = ktzl_first_assess_more_medicine;
  }

  public void setKtzl_open(int ktzl_open) {
    this.ktzl_open = ktzl_open;
  }

  public void setKtzl_target_tips(ArrayList<String> ktzl_target_tips) {
    this.ktzl_target_tips = ktzl_target_tips;
  }

  public void setLdl_target(float ldl_target) {
    this.ldl_target = ldl_target;
  }

  public void setMain_doctor_name(String main_doctor_name) {
    this.main_doctor_name = main_doctor_name;
  }

  public void setMain_doctor_photo(String main_doctor_photo) {
    this.main_doctor_photo = main_doctor_photo;
  }

  public void setMain_doctor_sex(String main_doctor_sex) {
    this.main_doctor_sex = main_doctor_sex;
  }

  public void setMain_doctor_uuid(String main_doctor_uuid) {
    this.main_doctor_uuid = main_doctor_uuid;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNick(String nick) {
    this.nick = nick;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setPhone_model(String phone_model) {
    this.phone_model = phone_model;
  }

  public void setPhoto(String photo) {
    this.photo = photo;
  }

  public void setRecommend_patients(int recommend_patients) {
    this.recommend_patients = recommend_patients;
  }

  public void setRecommend_points(int recommend_points) {
    this.recommend_points = recommend_points;
  }

  public void setResponse_doctor_name(String response_doctor_name) {
    this.response_doctor_name = response_doctor_name;
  }

  public void setResponse_doctor_uuid(String response_doctor_uuid) {
    this.response_doctor_uuid = response_doctor_uuid;
  }

  public void setSelf_weight_target(float self_weight_target) {
    this.self_weight_target = self_weight_target;
  }

  public void setService_price(String service_price) {
    this.service_price = service_price;
  }

  public void setService_type(int service_type) {
    this.service_type = service_type;
  }

  public void setSex(String sex) {
    this.sex = sex;
  }

  public void setSign_switch(boolean sign_switch) {
    this.sign_switch = sign_switch;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setSteps_target(int steps_target) {
    this.steps_target = steps_target;
  }

  public void setSugar_control_stage(int sugar_control_stage) {
    this.sugar_control_stage = sugar_control_stage;
  }

  public void setTarget_types(ArrayList<String> target_types) {
    this.target_types = target_types;
  }

  public void setTeam_name(String team_name) {
    this.team_name = team_name;
  }

  public void setTeam_uuid(String team_uuid) {
    this.team_uuid = team_uuid;
  }

  public void setTry_im_countdown(int try_im_countdown) {
    this.try_im_countdown = try_im_countdown;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public void setVip_cat(int vip_cat) {
    this.vip_cat = vip_cat;
  }

  /**
   * Stores the text only. A bad value is accepted here and only shows up later, as null from
   * getVip_end_date when it is parsed.
   */
  public void setVip_end_date(String vip_end_date) {
    this.vip_end_date = vip_end_date;
  }

  public void setVip_evaluate_data(VipEvaluateStatusModel vip_evaluate_data) {
    this.vip_evaluate_data = vip_evaluate_data;
  }

  public void setVip_evaluate_status(int vip_evaluate_status) {
    this.vip_evaluate_status = vip_evaluate_status;
  }

  /**
   * Likewise accepts any text; getVip_start_date checks it only when parsing.
   */
  public void setVip_start_date(String vip_start_date) {
    this.vip_start_date = vip_start_date;
  }

  public void setVip_status(String vip_status) {
    this.vip_status = vip_status;
  }

  public void setVip_tag(String vip_tag) {
    this.vip_tag = vip_tag;
  }

  public void setVip_type(String vip_type) {
    this.vip_type = vip_type;
  }

  public void setWeight(float weight) {
    this.weight = weight;
  }

  public void setWeight_scale_model(String weight_scale_model) {
    this.weight_scale_model = weight_scale_model;
  }

  public void setWeight_target(float weight_target) {
    this.weight_target = weight_target;
  }

  public void setYear_init_date(String year_init_date) {
    this.year_init_date = year_init_date;
  }

  private float self_weight_target;

  /**
   * Each object gets one SimpleDateFormat, created when the object is built even though it is
   * declared last. SimpleDateFormat keeps parse state inside itself, so the two VIP date getters
   * on one instance must not run on several threads at once. The default locale and time zone are
   * captured at construction, so later default changes do not affect an existing object. The field
   * is transient, so serializers that skip transient fields leave it out.
   */
  transient SimpleDateFormat date_format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
}
