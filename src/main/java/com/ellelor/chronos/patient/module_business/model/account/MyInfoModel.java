/*
 * Holds a patient's account profile as one Realm object that can also be filled from JSON and
 * passed through Java serialization. The @SerializedName keys tell Gson which JSON key feeds each
 * field, and fields without one are matched by their own names. The no-argument constructor sets
 * the defaults first, so when an instance is built through it, keys missing from the JSON keep
 * those defaults. Every public getter and setter except the static serialVersionUID getter goes
 * through a realmGet$/realmSet$ pair that reads or writes the backing field. A Realm proxy
 * subclass can override those pairs when the object is managed. The only getter with logic is
 * getCH_name, which falls back to a masked phone when no name is stored.
 */
package com.ellelor.chronos.patient.module_business.model.account;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.util.DateUtils;
import io.realm.RealmObject;
import io.realm.UserProfileRealmInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Date;

/**
 * Extends RealmObject so Realm can manage instances. It implements UserProfileRealmInterface
 * through the realmGet$/realmSet$ methods near the end of the class.
 */
@RealmClass
public class MyInfoModel extends RealmObject implements Serializable, UserProfileRealmInterface {
    /**
     * Fixes the Java serialization version of the class. Changing it makes previously serialized
     * MyInfoModel data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1011159792815631301L;

    /**
     * Static accessor for the serialization version. It is the only public getter here that does
     * not go through a realmGet$ method.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * CH_uuid, filled from the JSON key uid, is the Realm primary key, so Realm requires it to be
     * unique within the table. The constructor leaves it null until a value is set.
     */
    @PrimaryKey
    @SerializedName("uid")
    public String CH_uuid;
    /**
     * Integer display id, separate from the string primary key CH_uuid. Nothing in this class
     * links the two.
     */
    @SerializedName("displayid")
    public int CH_displayid;
    /**
     * Besides its own getter, the stored phone feeds getCH_name, which uses a masked form of it
     * when no name is stored.
     */
    @SerializedName("phone")
    public String CH_phone;
    /**
     * Raw stored name. For display, read it through getCH_name, which substitutes the masked phone
     * when this is null or empty. toString prints this raw value instead.
     */
    @SerializedName("name")
    public String CH_name;
    @SerializedName("sex")
    public int CH_sex;
    @SerializedName("age")
    public int CH_age;
    @SerializedName("photo")
    public String CH_photo;
    /**
     * Kept as the JSON string rather than a Date. No code in this class parses or validates it.
     */
    @SerializedName("birthday")
    private String CH_birthday;
    @SerializedName("disease_last")
    public String CH_disease_history; //病史
    /**
     * Stored as a string like CH_birthday, with no date parsing or format check in this class.
     */
    @SerializedName("discover_date")
    private String CH_discover_date;

    /**
     * Integer weight from the weight key. weight_new, target_weight and self_weight_target are
     * separate float fields, and nothing here keeps them consistent with this one.
     */
    @SerializedName("weight")
    public int CH_weight;
    /**
     * Filled from the target_weight key. self_weight_target has no annotation and is read under
     * its own field name, so the two targets are set independently.
     */
    @SerializedName("target_weight")
    private float target_weight;
    private float self_weight_target;//自定义体重目标
    @SerializedName("height")
    private int height;
    /**
     * Integer type from the disease_type key. new_disease_type further down is an independent
     * String and is not derived from this value.
     */
    @SerializedName("disease_type")
    public int CH_diabetes_type;// 患者具体类型
    @SerializedName("hospital")
    public String CH_hospital;
    /**
     * Holds the doctor id from the key main_doctor_id, while CH_main_doctor_name takes the key
     * main_doctor. Keep this pairing when mapping server keys.
     */
    @SerializedName("main_doctor_id")
    public String CH_main_doctor;
    @SerializedName("main_doctor")
    public String CH_main_doctor_name;
    private String doctor_photo;
    @SerializedName("doctor_sex")
    public int CH_doctor_sex;
    @SerializedName("ssnum")
    public String CH_ssnum;
    @SerializedName("sscard_num")
    private String CH_sscard_num; // 医生执业证号
    /**
     * Both lab targets are set to 0.0 by the constructor, so a 0 read back can also mean the key
     * never arrived.
     */
    @SerializedName("hba1c_target")
    public float CH_hbA1c_target;
    @SerializedName("ldl_target")
    public float CH_ldl_target;
    /**
     * The meal values are kept as strings, so any numeric use needs the caller to parse them. Both
     * are null until set.
     */
    @SerializedName("before_meals") //餐前
    public String CH_before_meals;

    @SerializedName("after_meals")  //餐后
    public String CH_after_meals;
    /**
     * Hospital id kept alongside the CH_hospital text. The two are independent strings and neither
     * is derived from the other.
     */
    @SerializedName("hospital_id")
    public String CH_hospital_id;

    /**
     * Plain int that starts at Java's 0, since the constructor does not set it.
     */
    @SerializedName("sign_notification")
    public int CH_sign_notification;
    @SerializedName("steps_target")
    public int CH_steps_target; // 步数目标


    private Date vip_start;// 会员开始日期
    private Date vip_end; // 会员结束日期
    private int is_paid_service; // 是否付费
    private int service_type; // 服务类型
    private String service_price; // 服务价格
    private int vip_state;
    @SerializedName("invite_code")
    private String invite_code;// 该用户对应的 邀请码
    @SerializedName("recommend_patients")
    private int recommend_patients; // 推荐成功人数
    @SerializedName("recommend_points")
    private int recommend_points; // 累计获得积分

    /**
     * Public boolean with no annotation and no constructor assignment, so it starts false.
     */
    public boolean if_regular; // 是否规律用药
    /**
     * The constructor sets this to -1 rather than 0, so -1 marks a stage that was never set.
     */
    private int sugar_control_stage;
    /**
     * The constructor starts target_types and ktzl_target_tips as empty strings, not null, so
     * reading them on a fresh object does not return null.
     */
    private String target_types;
    private String ktzl_target_tips;
    private String new_disease_type; // 新病种
    private String vip_tag;
    private int vip_cat;
    private String crowd; // 患者人群标记
    /**
     * Float weight that starts at 0.0. It is independent of the integer CH_weight.
     */
    private float weight_new;
    /**
     * Numeric id that starts at 0. It is not the primary key, which is CH_uuid.
     */
    private int id;
    /**
     * Float field that is distinct from the boolean have_weight_scale below. Nothing in this class
     * sets one from the other.
     */
    private float has_weightscale; // 默认为 -1
    private String phone_model; // 手机型号
    private String status;
    private String team_uuid; // 团队uuid
    private String team_name; // 组名
    private String response_doctor_uuid; // 降糖专家id
    private String response_doctor_name; // 降糖专家名称
    private String join_date; // 入队日期
    private String nick;
    private int ktzl_open;

    /**
     * The device flags are plain booleans that start false, because the constructor does not
     * assign them.
     */
    public boolean have_bpm;
    public boolean have_weight_scale; // 是否有体重秤
    public boolean have_glucometer;

    /**
     * Starts at Java's 0 because the constructor does not set it. The setter stores any value,
     * including a negative one.
     */
    private int try_im_countdown;
    public boolean is_try_im;
    /**
     * An int flag rather than a boolean. It starts at 0 and the setter stores whatever it is
     * given.
     */
    private int is_ai_disable;

    /**
     * his_status, year_init_date, collect_date, new_vip_status and ktzl_first_assess_more_medicine
     * are unannotated strings matched by field name. All five start as null.
     */
    private String his_status;
    private String year_init_date;
    private String collect_date;
    private String new_vip_status;
    private String ktzl_first_assess_more_medicine;

    /**
     * On a Realm proxy, the object context is injected first. Then a listed set of fields is
     * assigned through realmSet$, so an overriding proxy sees those writes. Most assigned values
     * equal Java's own defaults. The ones that differ are has_weightscale and sugar_control_stage,
     * both -1, and target_types and ktzl_target_tips, both empty strings.
     */
    public MyInfoModel() {
        // This must run before any realmSet$ call, so that on a proxy instance the setters below
        // already have the object context they write through.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Not every field is listed. self_weight_target, vip_state, invite_code, the have_ flags,
        // try_im_countdown and others keep Java's defaults of 0, false or null.
        realmSet$id(0);
        realmSet$CH_uuid(null);
        realmSet$CH_displayid(0);
        realmSet$CH_phone(null);
        realmSet$CH_name(null);
        realmSet$CH_sex(0);
        realmSet$CH_age(0);
        realmSet$CH_photo(null);
        realmSet$CH_birthday(null);
        realmSet$CH_disease_history(null);
        realmSet$CH_discover_date(null);
        realmSet$CH_weight(0);
        realmSet$target_weight(0.0F);
        // This is the only float set to -1.0. Every other number set in this constructor is 0
        // except sugar_control_stage.
        realmSet$has_weightscale(-1.0F);
        realmSet$weight_new(0.0F);
        realmSet$height(0);
        realmSet$CH_diabetes_type(0);
        realmSet$CH_hospital(null);
        realmSet$CH_main_doctor(null);
        realmSet$CH_main_doctor_name(null);
        realmSet$doctor_photo(null);
        realmSet$CH_doctor_sex(0);
        realmSet$CH_ssnum(null);
        realmSet$CH_sscard_num(null);
        realmSet$CH_hbA1c_target(0.0F);
        realmSet$CH_ldl_target(0.0F);
        realmSet$CH_before_meals(null);
        realmSet$CH_after_meals(null);
        realmSet$CH_hospital_id(null);
        realmSet$vip_start(null);
        realmSet$vip_end(null);
        realmSet$is_paid_service(0);
        // Empty strings rather than null. If these were removed, getTarget_types and
        // getKtzl_target_tips would return null on a fresh object.
        realmSet$target_types("");
        realmSet$ktzl_target_tips("");
        // So a fresh object reports -1 from getSugar_control_stage until a setter or a JSON value
        // replaces it.
        realmSet$sugar_control_stage(-1);
        realmSet$new_disease_type(null);
        realmSet$collect_date(null);
        realmSet$new_vip_status(null);
        realmSet$nick(null);
        realmSet$status(null);
        realmSet$team_uuid(null);
        realmSet$team_name(null);
        realmSet$response_doctor_uuid(null);
        realmSet$response_doctor_name(null);
        realmSet$join_date(null);
        realmSet$phone_model(null);
        realmSet$year_init_date(null);
        realmSet$is_try_im(false);
    }

    // 获取饭前血糖值
    public String getCH_before_meals() {
        return realmGet$CH_before_meals();
    }

    /**
     * Stores the string as given, with no parsing or range check. An empty or non-numeric value is
     * kept unchanged.
     */
    public void setCH_before_meals(String CH_before_meals) {
        realmSet$CH_before_meals(CH_before_meals);
    }

    // 获取饭后血糖值
    public String getCH_after_meals() {
        return realmGet$CH_after_meals();
    }

    public void setCH_after_meals(String CH_after_meals) {
        realmSet$CH_after_meals(CH_after_meals);
    }

    public String getCH_ssnum() {
        return realmGet$CH_ssnum();
    }

    public void setCH_ssnum(String CH_ssnum) {
        realmSet$CH_ssnum(CH_ssnum);
    }

    // 获取执业证号
    public String getCH_sscard_num() {
        return realmGet$CH_sscard_num();
    }

    public void setCH_sscard_num(String CH_sscard_num) {
        realmSet$CH_sscard_num(CH_sscard_num);
    }

    /**
     * Returns the doctor id held in CH_main_doctor, not the doctor's name. Use
     * getCH_main_doctor_name for the name.
     */
    public String getCH_main_doctor() {
        return realmGet$CH_main_doctor();
    }

    public void setCH_main_doctor(String CH_main_doctor) {
        realmSet$CH_main_doctor(CH_main_doctor);
    }

    public String getCH_main_doctor_name() {
        return realmGet$CH_main_doctor_name();
    }

    public void setCH_main_doctor_name(String CH_main_doctor_name) {
        realmSet$CH_main_doctor_name(CH_main_doctor_name);
    }

    public String getDoctor_photo() {
        return realmGet$doctor_photo();
    }

    public void setDoctor_photo(String doctor_photo) {
        realmSet$doctor_photo(doctor_photo);
    }

    public int getCH_doctor_sex() {
        return realmGet$CH_doctor_sex();
    }

    /**
     * Calls this.realmSet$, which is the same call as the unqualified form used by the other
     * setters.
     */
    public void setCH_doctor_sex(int CH_doctor_sex) {
        this.realmSet$CH_doctor_sex(CH_doctor_sex);
    }

    /**
     * Returns the primary key. It is null on a fresh object until set.
     */
    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    /**
     * Realm does not allow a primary key to change once the object is managed, so set this before
     * the object is stored.
     */
    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }

    public int getCH_displayid() {
        return realmGet$CH_displayid();
    }

    public void setCH_displayid(int CH_displayid) {
        realmSet$CH_displayid(CH_displayid);
    }

    public String getCH_phone() {
        return realmGet$CH_phone();
    }

    /**
     * Also changes what getCH_name returns whenever the stored name is null or empty.
     */
    public void setCH_phone(String CH_phone) {
        realmSet$CH_phone(CH_phone);
    }

    /**
     * TextUtils.isEmpty treats null and "" as empty but not whitespace. A stored null or ""
     * returns DateUtils.maskPhone applied to the stored phone. A stored single space is not empty
     * and is returned as it is.
     */
    public String getCH_name() {
        return TextUtils.isEmpty(realmGet$CH_name()) ? DateUtils.maskPhone(getCH_phone()) : realmGet$CH_name();
    }

    /**
     * Storing null or "" does not make getCH_name return empty; it makes getCH_name return the
     * masked phone instead.
     */
    public void setCH_name(String CH_name) {
        realmSet$CH_name(CH_name);
    }

    public int getCH_sex() {
        return realmGet$CH_sex();
    }

    public void setCH_sex(int CH_sex) {
        realmSet$CH_sex(CH_sex);
    }

    public int getCH_age() {
        return realmGet$CH_age();
    }

    public void setCH_age(int CH_age) {
        realmSet$CH_age(CH_age);
    }

    public String getCH_photo() {
        return realmGet$CH_photo();
    }

    public void setCH_photo(String CH_photo) {
        realmSet$CH_photo(CH_photo);
    }

    /**
     * Returns the raw birthday string. Callers that need a date must parse it themselves.
     */
    public String getCH_birthday() {
        return realmGet$CH_birthday();
    }

    public void setCH_birthday(String CH_birthday) {
        realmSet$CH_birthday(CH_birthday);
    }

    public String getCH_disease_history() {
        return realmGet$CH_disease_history();
    }

    public void setCH_disease_history(String CH_disease_history) {
        realmSet$CH_disease_history(CH_disease_history);
    }

    public String getCH_discover_date() {
        return realmGet$CH_discover_date();
    }

    public void setCH_discover_date(String CH_discover_date) {
        realmSet$CH_discover_date(CH_discover_date);
    }

    /**
     * Integer weight. Compare with getWeight_new, which reads a separate float field.
     */
    public int getCH_weight() {
        return realmGet$CH_weight();
    }

    public void setCH_weight(int CH_weight) {
        realmSet$CH_weight(CH_weight);
    }

    public int getCH_diabetes_type() {
        return realmGet$CH_diabetes_type();
    }

    public void setCH_diabetes_type(int CH_diabetes_type) {
        realmSet$CH_diabetes_type(CH_diabetes_type);
    }

    public String getCH_hospital() {
        return realmGet$CH_hospital();
    }

    public void setCH_hospital(String CH_hospital) {
        realmSet$CH_hospital(CH_hospital);
    }

    public String getCH_hospital_id() {
        return realmGet$CH_hospital_id();
    }

    public void setCH_hospital_id(String CH_hospital_id) {
        realmSet$CH_hospital_id(CH_hospital_id);
    }

    public float getCH_hbA1c_target() {
        return realmGet$CH_hbA1c_target();
    }

    public void setCH_hbA1c_target(float CH_hbA1c_target) {
        realmSet$CH_hbA1c_target(CH_hbA1c_target);
    }

    public float getCH_ldl_target() {
        return realmGet$CH_ldl_target();
    }

    public void setCH_ldl_target(float CH_ldl_target) {
        realmSet$CH_ldl_target(CH_ldl_target);
    }

    /**
     * Returns -1.0 on a fresh object until setHas_weightscale or JSON replaces it. It is not tied
     * to isHave_weight_scale.
     */
    public float  getHas_weightscale() {
        return realmGet$has_weightscale();
    }

    public void setHas_weightscale(float has_weightscale) {
        realmSet$has_weightscale(has_weightscale);
    }

    /**
     * Null unless set, because the constructor does not assign it.
     */
    public String getHis_status() {
        return realmGet$his_status();
    }

    public void setHis_status(String his_status) {
        realmSet$his_status(his_status);
    }

    /**
     * Returns 0 on a fresh object, Java's default, since the constructor leaves this field alone.
     */
    public int getCH_sign_notification() { return realmGet$CH_sign_notification(); }

    public void setCH_sign_notification(int CH_sign_notification) {
        realmSet$CH_sign_notification(CH_sign_notification);
    }

    public int getCH_steps_target() {
        return realmGet$CH_steps_target();
    }

    public void setCH_steps_target(int CH_steps_target) {
        realmSet$CH_steps_target(CH_steps_target);
    }

    /**
     * Integer height that starts at 0 from the constructor.
     */
    public int getHeight() {
        return realmGet$height();
    }

    public void setHeight(int height) {
        realmSet$height(height);
    }

    /**
     * An int rather than a boolean. It starts at 0 and the setter keeps any value it is given.
     */
    public int getIs_paid_service() {
        return realmGet$is_paid_service();
    }

    public void setIs_paid_service(int is_paid_service) {
        realmSet$is_paid_service(is_paid_service);
    }

    /**
     * In this class realmGet$vip_start returns the stored Date reference itself, so mutating the
     * returned Date changes the stored start date. It is null on a fresh object.
     */
    public Date getVip_start() {
        return realmGet$vip_start();
    }

    public void setVip_start(Date vip_start) {
        realmSet$vip_start(vip_start);
    }

    /**
     * Same as getVip_start: the stored Date reference is returned, and it is null until set.
     */
    public Date getVip_end() {
        return realmGet$vip_end();
    }

    public void setVip_end(Date vip_end) {
        realmSet$vip_end(vip_end);
    }

    public int getService_type() {
        return realmGet$service_type();
    }

    public void setService_type(int service_type) {
        realmSet$service_type(service_type);
    }

    /**
     * The price is kept as a string, so numeric use requires parsing by the caller.
     */
    public String getService_price() {
        return realmGet$service_price();
    }

    public void setService_price(String service_price) {
        realmSet$service_price(service_price);
    }

    /**
     * Starts at Java's 0 because the constructor does not set it.
     */
    public int getVip_state() {
       return realmGet$vip_state();
    }

    public void setVip_state(int vip_state) {
        realmSet$vip_state(vip_state);
    }

    public String getInvite_code() {
        return realmGet$invite_code();
    }

    public void setInvite_code(String invite_code) {
        realmSet$invite_code(invite_code);
    }

    public int getRecommend_patients() {
        return realmGet$recommend_patients();
    }

    public void setRecommend_patients(int recommend_patients) {
        realmSet$recommend_patients(recommend_patients);
    }

    public int getRecommend_points() {
        return realmGet$recommend_points();
    }

    public void setRecommend_points(int recommend_points) {
        realmSet$recommend_points(recommend_points);
    }

    /**
     * Returns false on a fresh object, since the field is never assigned in the constructor.
     */
    public boolean isIf_regular() {
        return realmGet$if_regular();
    }

    public void setIf_regular(boolean if_regular) {
        realmSet$if_regular(if_regular);
    }

    /**
     * Returns -1 until a stage is set, as the constructor assigns -1.
     */
    public int getSugar_control_stage() {
        return realmGet$sugar_control_stage();
    }

    public void setSugar_control_stage(int sugar_control_stage) {
        realmSet$sugar_control_stage(sugar_control_stage);
    }

    /**
     * Returns an empty string, not null, on a fresh object.
     */
    public String getTarget_types() {
        return realmGet$target_types();
    }

    public void setTarget_types(String target_types) {
        realmSet$target_types(target_types);
    }

    public String getKtzl_target_tips() {
        return realmGet$ktzl_target_tips();
    }

    public void setKtzl_target_tips(String ktzl_target_tips) {
        realmSet$ktzl_target_tips(ktzl_target_tips);
    }

    /**
     * An independent string. It is not computed from getCH_diabetes_type.
     */
    public String getNew_disease_type() {
        return realmGet$new_disease_type();
    }

    public void setNew_disease_type(String new_disease_type) {
        realmSet$new_disease_type(new_disease_type);
    }

    public String getVip_tag() {
        return realmGet$vip_tag();
    }

    public void setVip_tag(String vip_tag) {
        realmSet$vip_tag(vip_tag);
    }

    public int getVip_cat() {
        return realmGet$vip_cat();
    }

    public void setVip_cat(int vip_cat) {
        realmSet$vip_cat(vip_cat);
    }

    public String getCrowd() {
        return realmGet$crowd();
    }

    public void setCrowd(String crowd) {
        realmSet$crowd(crowd);
    }

    /**
     * Float weight that starts at 0.0. It is unrelated to the integer getCH_weight.
     */
    public float getWeight_new() {
        return realmGet$weight_new();
    }

    public void setWeight_new(float weight_new) {
        realmSet$weight_new(weight_new);
    }

    /**
     * Returns 0 on a fresh object. Rows are keyed by CH_uuid, not by this value.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getPhone_model() {
        return realmGet$phone_model();
    }

    public void setPhone_model(String phone_model) {
        realmSet$phone_model(phone_model);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * The team id and team name are stored separately, and nothing here keeps them in step.
     */
    public String getTeam_uuid() {
        return realmGet$team_uuid();
    }

    public void setTeam_uuid(String team_uuid) {
        realmSet$team_uuid(team_uuid);
    }

    public String getTeam_name() {
        return realmGet$team_name();
    }

    public void setTeam_name(String team_name) {
        realmSet$team_name(team_name);
    }

    /**
     * Reads the float filled from the target_weight key. getSelf_weight_target reads a different
     * field.
     */
    public float getTarget_weight() {
        return realmGet$target_weight();
    }

    public void setTarget_weight(float target_weight) {
        realmSet$target_weight(target_weight);
    }


    public String getResponse_doctor_uuid() {
        return realmGet$response_doctor_uuid();
    }

    public void setResponse_doctor_uuid(String response_doctor_uuid) {
        realmSet$response_doctor_uuid(response_doctor_uuid);
    }

    public String getResponse_doctor_name() {
        return realmGet$response_doctor_name();
    }

    public void setResponse_doctor_name(String response_doctor_name) {
        realmSet$response_doctor_name(response_doctor_name);
    }

    public String getJoin_date() {
        return realmGet$join_date();
    }

    public void setJoin_date(String join_date) {
        realmSet$join_date(join_date);
    }

    /**
     * The have_ getters return false on a fresh object, since none of these flags is assigned in
     * the constructor.
     */
    public boolean isHave_bpm() {
        return realmGet$have_bpm();
    }

    public void setHave_bpm(boolean have_bpm) {
        realmSet$have_bpm(have_bpm);
    }

    public boolean isHave_weight_scale() {
        return realmGet$have_weight_scale();
    }

    public void setHave_weight_scale(boolean have_weight_scale) {
        realmSet$have_weight_scale(have_weight_scale);
    }

    public boolean isHave_glucometer() {
        return realmGet$have_glucometer();
    }

    public void setHave_glucometer(boolean have_glucometer) {
        realmSet$have_glucometer(have_glucometer);
    }

    public int getTry_im_countdown() {
        return realmGet$try_im_countdown();
    }

    public void setTry_im_countdown(int try_im_countdown) {
        realmSet$try_im_countdown(try_im_countdown);
    }

    public boolean isIs_try_im() {
        return realmGet$is_try_im();
    }

    public void setIs_try_im(boolean is_try_im) {
        realmSet$is_try_im(is_try_im);
    }

    /**
     * Returns 0.0 on a fresh object. This field is never set by the constructor.
     */
    public float getSelf_weight_target() {
        return realmGet$self_weight_target();
    }

    public void setSelf_weight_target(float self_weight_target) {
        realmSet$self_weight_target(self_weight_target);
    }

    /**
     * Returns the stored nick with no fallback, unlike getCH_name, so it can be null.
     */
    public String getNick() {
        return realmGet$nick();
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    public int getKtzl_open() {
        return realmGet$ktzl_open();
    }

    public void setKtzl_open(int ktzl_open) {
        realmSet$ktzl_open(ktzl_open);
    }

    public int getIs_ai_disable() {
        return realmGet$is_ai_disable();
    }

    public void setIs_ai_disable(int is_ai_disable) {
        realmSet$is_ai_disable(is_ai_disable);
    }

    public String getYear_init_date() {
        return realmGet$year_init_date();
    }

    public void setYear_init_date(String year_init_date) {
        realmSet$year_init_date(year_init_date);
    }

    public String getCollect_date() {
        return realmGet$collect_date();
    }

    /**
     * Uses this.realmSet$, which behaves the same as the unqualified calls in the other setters.
     */
    public void setCollect_date(String collect_date) {
        this.realmSet$collect_date(collect_date);
    }

    public String getNew_vip_status() {
        return realmGet$new_vip_status();
    }

    public void setNew_vip_status(String new_vip_status) {
        realmSet$new_vip_status(new_vip_status);
    }

    public String getKtzl_first_assess_more_medicine() {
        return realmGet$ktzl_first_assess_more_medicine();
    }

    public void setKtzl_first_assess_more_medicine(String ktzl_first_assess_more_medicine) {
        this.realmSet$ktzl_first_assess_more_medicine(ktzl_first_assess_more_medicine);
    }

    /**
     * Each realmGet$ below returns its backing field directly. These are the interface methods
     * that the public getters delegate to, and a Realm proxy can replace them.
     */
    @Override
    public String realmGet$CH_after_meals() {
        return CH_after_meals;
    }

    @Override
    public int realmGet$CH_age() {
        return CH_age;
    }

    @Override
    public String realmGet$CH_before_meals() {
        return CH_before_meals;
    }

    @Override
    public String realmGet$CH_birthday() {
        return CH_birthday;
    }

    @Override
    public int realmGet$CH_diabetes_type() {
        return CH_diabetes_type;
    }

    @Override
    public String realmGet$CH_discover_date() {
        return CH_discover_date;
    }

    @Override
    public String realmGet$CH_disease_history() {
        return CH_disease_history;
    }

    @Override
    public int realmGet$CH_displayid() {
        return CH_displayid;
    }

    @Override
    public int realmGet$CH_doctor_sex() {
        return CH_doctor_sex;
    }

    @Override
    public float realmGet$CH_hbA1c_target() {
        return CH_hbA1c_target;
    }

    @Override
    public String realmGet$CH_hospital() {
        return CH_hospital;
    }

    @Override
    public String realmGet$CH_hospital_id() {
        return CH_hospital_id;
    }

    @Override
    public float realmGet$CH_ldl_target() {
        return CH_ldl_target;
    }

    @Override
    public String realmGet$CH_main_doctor() {
        return CH_main_doctor;
    }

    @Override
    public String realmGet$CH_main_doctor_name() {
        return CH_main_doctor_name;
    }

    /**
     * A raw read with no phone fallback. toString uses this, while getCH_name adds the fallback.
     */
    @Override
    public String realmGet$CH_name() {
        return CH_name;
    }

    @Override
    public String realmGet$CH_phone() {
        return CH_phone;
    }

    @Override
    public String realmGet$CH_photo() {
        return CH_photo;
    }

    @Override
    public int realmGet$CH_sex() {
        return CH_sex;
    }

    @Override
    public int realmGet$CH_sign_notification() {
        return CH_sign_notification;
    }

    @Override
    public String realmGet$CH_sscard_num() {
        return CH_sscard_num;
    }

    @Override
    public String realmGet$CH_ssnum() {
        return CH_ssnum;
    }

    @Override
    public int realmGet$CH_steps_target() {
        return CH_steps_target;
    }

    @Override
    public String realmGet$CH_uuid() {
        return CH_uuid;
    }

    @Override
    public int realmGet$CH_weight() {
        return CH_weight;
    }

    @Override
    public String realmGet$collect_date() {
        return collect_date;
    }

    @Override
    public String realmGet$crowd() {
        return crowd;
    }

    @Override
    public String realmGet$doctor_photo() {
        return doctor_photo;
    }

    /**
     * Returns the stored float. On a fresh object that is the -1.0 set by the constructor.
     */
    @Override
    public float realmGet$has_weightscale() {
        return has_weightscale;
    }

    @Override
    public boolean realmGet$have_bpm() {
        return have_bpm;
    }

    @Override
    public boolean realmGet$have_glucometer() {
        return have_glucometer;
    }

    @Override
    public boolean realmGet$have_weight_scale() {
        return have_weight_scale;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    @Override
    public String realmGet$his_status() {
        return his_status;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$if_regular() {
        return if_regular;
    }

    @Override
    public String realmGet$invite_code() {
        return invite_code;
    }

    @Override
    public int realmGet$is_ai_disable() {
        return is_ai_disable;
    }

    @Override
    public int realmGet$is_paid_service() {
        return is_paid_service;
    }

    @Override
    public boolean realmGet$is_try_im() {
        return is_try_im;
    }

    @Override
    public String realmGet$join_date() {
        return join_date;
    }

    @Override
    public String realmGet$ktzl_first_assess_more_medicine() {
        return ktzl_first_assess_more_medicine;
    }

    @Override
    public int realmGet$ktzl_open() {
        return ktzl_open;
    }

    @Override
    public String realmGet$ktzl_target_tips() {
        return ktzl_target_tips;
    }

    @Override
    public String realmGet$new_disease_type() {
        return new_disease_type;
    }

    @Override
    public String realmGet$new_vip_status() {
        return new_vip_status;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public String realmGet$phone_model() {
        return phone_model;
    }

    @Override
    public int realmGet$recommend_patients() {
        return recommend_patients;
    }

    @Override
    public int realmGet$recommend_points() {
        return recommend_points;
    }

    @Override
    public String realmGet$response_doctor_name() {
        return response_doctor_name;
    }

    @Override
    public String realmGet$response_doctor_uuid() {
        return response_doctor_uuid;
    }

    @Override
    public float realmGet$self_weight_target() {
        return self_weight_target;
    }

    @Override
    public String realmGet$service_price() {
        return service_price;
    }

    @Override
    public int realmGet$service_type() {
        return service_type;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public int realmGet$sugar_control_stage() {
        return sugar_control_stage;
    }

    @Override
    public String realmGet$target_types() {
        return target_types;
    }

    @Override
    public float realmGet$target_weight() {
        return target_weight;
    }

    @Override
    public String realmGet$team_name() {
        return team_name;
    }

    @Override
    public String realmGet$team_uuid() {
        return team_uuid;
    }

    @Override
    public int realmGet$try_im_countdown() {
        return try_im_countdown;
    }

    @Override
    public int realmGet$vip_cat() {
        return vip_cat;
    }

    @Override
    public Date realmGet$vip_end() {
        return vip_end;
    }

    @Override
    public Date realmGet$vip_start() {
        return vip_start;
    }

    @Override
    public int realmGet$vip_state() {
        return vip_state;
    }

    @Override
    public String realmGet$vip_tag() {
        return vip_tag;
    }

    @Override
    public float realmGet$weight_new() {
        return weight_new;
    }

    @Override
    public String realmGet$year_init_date() {
        return year_init_date;
    }

    /**
     * Each realmSet$ below is a plain field assignment with no validation. Null, negative or
     * out-of-range values are stored as given.
     */
    @Override
    public void realmSet$CH_after_meals(String CH_after_meals) {
        this.CH_after_meals = CH_after_meals;
    }

    @Override
    public void realmSet$CH_age(int CH_age) {
        this.CH_age = CH_age;
    }

    @Override
    public void realmSet$CH_before_meals(String CH_before_meals) {
        this.CH_before_meals = CH_before_meals;
    }

    @Override
    public void realmSet$CH_birthday(String CH_birthday) {
        this.CH_birthday = CH_birthday;
    }

    @Override
    public void realmSet$CH_diabetes_type(int CH_diabetes_type) {
        this.CH_diabetes_type = CH_diabetes_type;
    }

    @Override
    public void realmSet$CH_discover_date(String CH_discover_date) {
        this.CH_discover_date = CH_discover_date;
    }

    @Override
    public void realmSet$CH_disease_history(String CH_disease_history) {
        this.CH_disease_history = CH_disease_history;
    }

    @Override
    public void realmSet$CH_displayid(int CH_displayid) {
        this.CH_displayid = CH_displayid;
    }

    @Override
    public void realmSet$CH_doctor_sex(int CH_doctor_sex) {
        this.CH_doctor_sex = CH_doctor_sex;
    }

    @Override
    public void realmSet$CH_hbA1c_target(float CH_hbA1c_target) {
        this.CH_hbA1c_target = CH_hbA1c_target;
    }

    @Override
    public void realmSet$CH_hospital(String CH_hospital) {
        this.CH_hospital = CH_hospital;
    }

    @Override
    public void realmSet$CH_hospital_id(String CH_hospital_id) {
        this.CH_hospital_id = CH_hospital_id;
    }

    @Override
    public void realmSet$CH_ldl_target(float CH_ldl_target) {
        this.CH_ldl_target = CH_ldl_target;
    }

    @Override
    public void realmSet$CH_main_doctor(String CH_main_doctor) {
        this.CH_main_doctor = CH_main_doctor;
    }

    @Override
    public void realmSet$CH_main_doctor_name(String CH_main_doctor_name) {
        this.CH_main_doctor_name = CH_main_doctor_name;
    }

    /**
     * Accepts null or ""; either one makes getCH_name fall back to the masked phone.
     */
    @Override
    public void realmSet$CH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    @Override
    public void realmSet$CH_phone(String CH_phone) {
        this.CH_phone = CH_phone;
    }

    @Override
    public void realmSet$CH_photo(String CH_photo) {
        this.CH_photo = CH_photo;
    }

    @Override
    public void realmSet$CH_sex(int CH_sex) {
        this.CH_sex = CH_sex;
    }

    @Override
    public void realmSet$CH_sign_notification(int CH_sign_notification) {
        this.CH_sign_notification = CH_sign_notification;
    }

    @Override
    public void realmSet$CH_sscard_num(String CH_sscard_num) {
        this.CH_sscard_num = CH_sscard_num;
    }

    @Override
    public void realmSet$CH_ssnum(String CH_ssnum) {
        this.CH_ssnum = CH_ssnum;
    }

    @Override
    public void realmSet$CH_steps_target(int CH_steps_target) {
        this.CH_steps_target = CH_steps_target;
    }

    /**
     * Writes the primary key field. In this class the assignment does not check whether the value
     * is unique.
     */
    @Override
    public void realmSet$CH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    @Override
    public void realmSet$CH_weight(int CH_weight) {
        this.CH_weight = CH_weight;
    }

    @Override
    public void realmSet$collect_date(String collect_date) {
        this.collect_date = collect_date;
    }

    @Override
    public void realmSet$crowd(String crowd) {
        this.crowd = crowd;
    }

    @Override
    public void realmSet$doctor_photo(String doctor_photo) {
        this.doctor_photo = doctor_photo;
    }

    /**
     * Overwrites the -1.0 default set by the constructor; after a write of 0, the value reads back
     * as 0.0.
     */
    @Override
    public void realmSet$has_weightscale(float has_weightscale) {
        this.has_weightscale = has_weightscale;
    }

    @Override
    public void realmSet$have_bpm(boolean have_bpm) {
        this.have_bpm = have_bpm;
    }

    @Override
    public void realmSet$have_glucometer(boolean have_glucometer) {
        this.have_glucometer = have_glucometer;
    }

    @Override
    public void realmSet$have_weight_scale(boolean have_weight_scale) {
        this.have_weight_scale = have_weight_scale;
    }

    @Override
    public void realmSet$height(int height) {
        this.height = height;
    }

    @Override
    public void realmSet$his_status(String his_status) {
        this.his_status = his_status;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$if_regular(boolean if_regular) {
        this.if_regular = if_regular;
    }

    @Override
    public void realmSet$invite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    @Override
    public void realmSet$is_ai_disable(int is_ai_disable) {
        this.is_ai_disable = is_ai_disable;
    }

    @Override
    public void realmSet$is_paid_service(int is_paid_service) {
        this.is_paid_service = is_paid_service;
    }

    @Override
    public void realmSet$is_try_im(boolean is_try_im) {
        this.is_try_im = is_try_im;
    }

    @Override
    public void realmSet$join_date(String join_date) {
        this.join_date = join_date;
    }

    @Override
    public void realmSet$ktzl_first_assess_more_medicine(String ktzl_first_assess_more_medicine) {
        this.ktzl_first_assess_more_medicine = ktzl_first_assess_more_medicine;
    }

    @Override
    public void realmSet$ktzl_open(int ktzl_open) {
        this.ktzl_open = ktzl_open;
    }

    @Override
    public void realmSet$ktzl_target_tips(String ktzl_target_tips) {
        this.ktzl_target_tips = ktzl_target_tips;
    }

    @Override
    public void realmSet$new_disease_type(String new_disease_type) {
        this.new_disease_type = new_disease_type;
    }

    @Override
    public void realmSet$new_vip_status(String new_vip_status) {
        this.new_vip_status = new_vip_status;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override
    public void realmSet$phone_model(String phone_model) {
        this.phone_model = phone_model;
    }

    @Override
    public void realmSet$recommend_patients(int recommend_patients) {
        this.recommend_patients = recommend_patients;
    }

    @Override
    public void realmSet$recommend_points(int recommend_points) {
        this.recommend_points = recommend_points;
    }

    @Override
    public void realmSet$response_doctor_name(String response_doctor_name) {
        this.response_doctor_name = response_doctor_name;
    }

    @Override
    public void realmSet$response_doctor_uuid(String response_doctor_uuid) {
        this.response_doctor_uuid = response_doctor_uuid;
    }

    @Override
    public void realmSet$self_weight_target(float self_weight_target) {
        this.self_weight_target = self_weight_target;
    }

    @Override
    public void realmSet$service_price(String service_price) {
        this.service_price = service_price;
    }

    @Override
    public void realmSet$service_type(int service_type) {
        this.service_type = service_type;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    /**
     * Any int is accepted. Writing -1 makes the stage read the same as on a fresh object.
     */
    @Override
    public void realmSet$sugar_control_stage(int sugar_control_stage) {
        this.sugar_control_stage = sugar_control_stage;
    }

    @Override
    public void realmSet$target_types(String target_types) {
        this.target_types = target_types;
    }

    @Override
    public void realmSet$target_weight(float target_weight) {
        this.target_weight = target_weight;
    }

    @Override
    public void realmSet$team_name(String team_name) {
        this.team_name = team_name;
    }

    @Override
    public void realmSet$team_uuid(String team_uuid) {
        this.team_uuid = team_uuid;
    }

    @Override
    public void realmSet$try_im_countdown(int try_im_countdown) {
        this.try_im_countdown = try_im_countdown;
    }

    @Override
    public void realmSet$vip_cat(int vip_cat) {
        this.vip_cat = vip_cat;
    }

    /**
     * Stores the given Date reference without copying it, so later changes to that Date object
     * show through getVip_end.
     */
    @Override
    public void realmSet$vip_end(Date vip_end) {
        this.vip_end = vip_end;
    }

    @Override
    public void realmSet$vip_start(Date vip_start) {
        this.vip_start = vip_start;
    }

    @Override
    public void realmSet$vip_state(int vip_state) {
        this.vip_state = vip_state;
    }

    @Override
    public void realmSet$vip_tag(String vip_tag) {
        this.vip_tag = vip_tag;
    }

    @Override
    public void realmSet$weight_new(float weight_new) {
        this.weight_new = weight_new;
    }

    @Override
    public void realmSet$year_init_date(String year_init_date) {
        this.year_init_date = year_init_date;
    }

    /**
     * Prints a fixed subset read through realmGet$, running from id to recommend_points.
     * target_weight, self_weight_target, height and every field declared after recommend_points
     * are left out, including if_regular, the team fields and the have_ flags.
     */
    @Override
    public String toString() {
        // String concatenation turns null into the text null. For example, with CH_name null and
        // CH_phone set, this prints CH_name='null', not the masked phone that getCH_name would
        // return.
        return "MyInfoModel{" +
                "id=" + realmGet$id() +
                ", CH_uuid='" + realmGet$CH_uuid() + '\'' +
                ", CH_displayid=" + realmGet$CH_displayid() +
                ", CH_phone='" + realmGet$CH_phone() + '\'' +
                ", CH_name='" + realmGet$CH_name() + '\'' +
                ", CH_sex=" + realmGet$CH_sex() +
                ", CH_age=" + realmGet$CH_age() +
                ", CH_photo='" + realmGet$CH_photo() + '\'' +
                ", CH_birthday='" + realmGet$CH_birthday() + '\'' +
                ", CH_disease_history='" + realmGet$CH_disease_history() + '\'' +
                ", CH_discover_date='" + realmGet$CH_discover_date() + '\'' +
                ", CH_weight=" + realmGet$CH_weight() +
                ", CH_diabetes_type=" + realmGet$CH_diabetes_type() +
                ", CH_hospital='" + realmGet$CH_hospital() + '\'' +
                ", CH_main_doctor='" + realmGet$CH_main_doctor() + '\'' +
                ", CH_main_doctor_name='" + realmGet$CH_main_doctor_name() + '\'' +
                ", doctor_photo='" + realmGet$doctor_photo() + '\'' +
                ", CH_doctor_sex=" + realmGet$CH_doctor_sex() +
                ", CH_ssnum='" + realmGet$CH_ssnum() + '\'' +
                ", CH_sscard_num='" + realmGet$CH_sscard_num() + '\'' +
                ", CH_hbA1c_target=" + realmGet$CH_hbA1c_target() +
                ", CH_ldl_target=" + realmGet$CH_ldl_target() +
                ", CH_before_meals='" + realmGet$CH_before_meals() + '\'' +
                ", CH_after_meals='" + realmGet$CH_after_meals() + '\'' +
                ", CH_hospital_id='" + realmGet$CH_hospital_id() + '\'' +
                ", CH_steps_target=" + realmGet$CH_steps_target() +
                ", CH_sign_notification=" + realmGet$CH_sign_notification() +
                ", vip_start=" + realmGet$vip_start() +
                ", vip_end=" + realmGet$vip_end() +
                ", is_paid_service=" + realmGet$is_paid_service() +
                ", service_type=" + realmGet$service_type() +
                ", service_price='" + realmGet$service_price() + '\'' +
                ", vip_state=" + realmGet$vip_state() +
                ", invite_code='" + realmGet$invite_code() + '\'' +
                ", recommend_patients=" + realmGet$recommend_patients() +
                ", recommend_points=" + realmGet$recommend_points() +

                '}';
    }

}
