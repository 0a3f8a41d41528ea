/*
 * Holds one patient's profile as a mutable bean: identity and contact data, body measures,
 * diabetes type, glucose targets, care-team links, account flags and timestamps. Each private
 * field has a plain getter and setter that store or return the value with no checks or conversion,
 * and no defaults beyond Java's zero and null. The class is Serializable, so instances can be
 * written out and restored while serialVersionUID and the field set stay compatible. toString
 * prints the fields but leaves out the three glucose target fields.
 */
package com.ellelor.chronos.patient.model.login;

import java.io.Serializable;
import java.util.Date;

/**
 * No constructor is declared, so the implicit one leaves String and Date fields null and numeric
 * fields 0 until setters run.
 */
public class MyInfoModel implements Serializable{
    /**
     * Java serialization compares this number on read; changing it makes bytes written by the
     * earlier class fail to load with InvalidClassException, while keeping it lets added fields
     * load with their defaults.
     */
    private static final long serialVersionUID = 1011159792815631301L;
    /**
     * 用户ID
     *
     */
    private String CH_uuid;
    /**
     * 展示ID
     */

    private int CH_displayid;
    /**
     * 手机号
     */
    private String CH_phone;
    /**
     * 昵称
     */
    private String CH_name;
    /**
     * 性别：0-男、1-女
     */
    private int CH_sex;
    /**
     * 年龄
     */
    private int CH_age;
    /**
     * 生日
     */
    private String CH_born;
    /**
     * 体重
     */
    private int CH_weight;
    /**
     * 身高
     */
    private int CH_height;
    /**
     * 头像
     */
    private String CH_photo;
    /**
     * 糖尿病类型
     *[1=Ⅰ型糖尿病，2=Ⅱ型糖尿病]
     */
    private int CH_diabetes_type;
    /**
     * 病人所在医院(医院名称)
     *
     */
    private String CH_hospital;
    /**
     * 病人所属主诊组id(字典cht_doctor_team.CH_uuid)
     *
     */
    private String CH_main_team;
    /**
     * 病人所属辅诊组id(字典cht_doctor_team.CH_uuid)
     *
     */
    private String CH_sub_team;
    /**
     * 病人主管医生id(字典cht_doctor.CH_uuid)
     *
     */
    private String CH_main_doctor;
    /**
     * 推送分组id
     *
     */
    private String CH_rlgroup;
    /**
     * 有效标志,默认值:Y
     *
     */
    private String CH_is_valid;
    /**
     * 身份证号
     *
     */
    private String CH_idnum;
    /**
     * 医保卡号
     *
     */
    private String CH_ssnum;
    /**
     * 最后活跃时间
     *
     */
    private Date CH_last_active_date;
    /**
     * 最后登陆时间
     *
     */
    private Date CH_last_login_date;
    /**
     * 创建时间
     *
     */
    private Date CH_create_date;

    /**
     * 地址区域
     * 格式为: 省\市\县\镇
     */
    private String CH_address_area;
    /**
     * Free-text address part kept apart from CH_address_area; nothing in this class joins or
     * checks the two.
     */
    private String CH_address_detail;

    /**
     * 糖化血红蛋白目标值
     */
    private float CH_hbA1c_target;

    /**
     * 餐前血糖目标值
     */
    private String CH_before_meals;

    /**
     * 餐后血糖目标值
     */
    private String CH_after_meals;


    /**
     * Returns 0.0f when no target was set, because the float field starts at zero, so an unset
     * target cannot be told apart from an explicit zero.
     */
    public float getCH_hbA1c_target() {
        return CH_hbA1c_target;
    }

    public void setCH_hbA1c_target(float CH_hbA1c_target) {
        this.CH_hbA1c_target = CH_hbA1c_target;
    }

    /**
     * Meal targets are Strings, not numbers, so whatever text the setter received comes back
     * unparsed; null means never set.
     */
    public String getCH_before_meals() {
        return CH_before_meals;
    }

    public void setCH_before_meals(String CH_before_meals) {
        this.CH_before_meals = CH_before_meals;
    }

    public String getCH_after_meals() {
        return CH_after_meals;
    }

    public void setCH_after_meals(String CH_after_meals) {
        this.CH_after_meals = CH_after_meals;
    }

    /**
     * Returns the stored Date instance itself, not a copy, so calling setTime on it changes this
     * model too; the other Date getters and setters share the same reference in the same way.
     */
    public Date getCH_create_date() {
        return CH_create_date;
    }

    public void setCH_create_date(Date CH_create_date) {
        this.CH_create_date = CH_create_date;
    }

    public String getCH_uuid() {
        return CH_uuid;
    }

    public void setCH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    public int getCH_displayid() {
        return CH_displayid;
    }

    public void setCH_displayid(int CH_displayid) {
        this.CH_displayid = CH_displayid;
    }

    public String getCH_phone() {
        return CH_phone;
    }

    public void setCH_phone(String CH_phone) {
        this.CH_phone = CH_phone;
    }

    public String getCH_name() {
        return CH_name;
    }

    public void setCH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    /**
     * An instance whose setCH_sex was never called reports 0, the same code the field comment
     * gives for male.
     */
    public int getCH_sex() {
        return CH_sex;
    }

    public void setCH_sex(int CH_sex) {
        this.CH_sex = CH_sex;
    }

    public int getCH_age() {
        return CH_age;
    }

    public void setCH_age(int CH_age) {
        this.CH_age = CH_age;
    }

    /**
     * Birth date is kept as a String with no format check, unlike the Date-typed timestamp fields.
     */
    public String getCH_born() {
        return CH_born;
    }

    public void setCH_born(String CH_born) {
        this.CH_born = CH_born;
    }

    public int getCH_weight() {
        return CH_weight;
    }

    public void setCH_weight(int CH_weight) {
        this.CH_weight = CH_weight;
    }

    public int getCH_height() {
        return CH_height;
    }

    public void setCH_height(int CH_height) {
        this.CH_height = CH_height;
    }

    public String getCH_photo() {
        return CH_photo;
    }

    public void setCH_photo(String CH_photo) {
        this.CH_photo = CH_photo;
    }

    /**
     * Returns 0 until set, which is neither of the two codes, 1 or 2, listed on the field.
     */
    public int getCH_diabetes_type() {
        return CH_diabetes_type;
    }

    public void setCH_diabetes_type(int CH_diabetes_type) {
        this.CH_diabetes_type = CH_diabetes_type;
    }

    public String getCH_hospital() {
        return CH_hospital;
    }

    public void setCH_hospital(String CH_hospital) {
        this.CH_hospital = CH_hospital;
    }

    public String getCH_main_team() {
        return CH_main_team;
    }

    public void setCH_main_team(String CH_main_team) {
        this.CH_main_team = CH_main_team;
    }

    public String getCH_sub_team() {
        return CH_sub_team;
    }

    public void setCH_sub_team(String CH_sub_team) {
        this.CH_sub_team = CH_sub_team;
    }

    public String getCH_main_doctor() {
        return CH_main_doctor;
    }

    public void setCH_main_doctor(String CH_main_doctor) {
        this.CH_main_doctor = CH_main_doctor;
    }

    public String getCH_rlgroup() {
        return CH_rlgroup;
    }

    public void setCH_rlgroup(String CH_rlgroup) {
        this.CH_rlgroup = CH_rlgroup;
    }

    public String getCH_is_valid() {
        return CH_is_valid;
    }

    /**
     * Stores the flag as given; the default Y named on the field is never applied here, so a new
     * instance holds null.
     */
    public void setCH_is_valid(String CH_is_valid) {
        this.CH_is_valid = CH_is_valid;
    }

    public String getCH_idnum() {
        return CH_idnum;
    }

    public void setCH_idnum(String CH_idnum) {
        this.CH_idnum = CH_idnum;
    }

    public String getCH_ssnum() {
        return CH_ssnum;
    }

    public void setCH_ssnum(String CH_ssnum) {
        this.CH_ssnum = CH_ssnum;
    }

    public Date getCH_last_active_date() {
        return CH_last_active_date;
    }

    public void setCH_last_active_date(Date CH_last_active_date) {
        this.CH_last_active_date = CH_last_active_date;
    }

    public Date getCH_last_login_date() {
        return CH_last_login_date;
    }

    public void setCH_last_login_date(Date CH_last_login_date) {
        this.CH_last_login_date = CH_last_login_date;
    }

    /**
     * Concatenates the fields in declaration order, wrapping Strings in single quotes, so a null
     * String prints as 'null' and a Date uses Date.toString; CH_hbA1c_target, CH_before_meals and
     * CH_after_meals are not included.
     */
    @Override
    public String toString() {
        return "MyInfoModel{" +
                "CH_uuid='" + CH_uuid + '\'' +
                ", CH_displayid=" + CH_displayid +
                ", CH_phone='" + CH_phone + '\'' +
                ", CH_name='" + CH_name + '\'' +
                ", CH_sex=" + CH_sex +
                ", CH_age=" + CH_age +
                ", CH_born='" + CH_born + '\'' +
                ", CH_weight=" + CH_weight +
                ", CH_height=" + CH_height +
                ", CH_photo='" + CH_photo + '\'' +
                ", CH_diabetes_type=" + CH_diabetes_type +
                ", CH_hospital='" + CH_hospital + '\'' +
                ", CH_main_team='" + CH_main_team + '\'' +
                ", CH_sub_team='" + CH_sub_team + '\'' +
                ", CH_main_doctor='" + CH_main_doctor + '\'' +
                ", CH_rlgroup='" + CH_rlgroup + '\'' +
                ", CH_is_valid='" + CH_is_valid + '\'' +
                ", CH_idnum='" + CH_idnum + '\'' +
                ", CH_ssnum='" + CH_ssnum + '\'' +
                ", CH_last_active_date=" + CH_last_active_date +
                ", CH_last_login_date=" + CH_last_login_date +
                ", CH_create_date=" + CH_create_date +
                ", CH_address_area='" + CH_address_area + '\'' +
                ", CH_address_detail='" + CH_address_detail + '\'' +
                '}';
    }

    public String getCH_address_area() {
        return CH_address_area;
    }

    /**
     * Stores any string as one value without splitting it; the backslash-separated format
     * described on the field is not enforced.
     */
    public void setCH_address_area(String CH_address_area) {
        this.CH_address_area = CH_address_area;
    }

    public String getCH_address_detail() {
        return CH_address_detail;
    }

    public void setCH_address_detail(String CH_address_detail) {
        this.CH_address_detail = CH_address_detail;
    }
}
