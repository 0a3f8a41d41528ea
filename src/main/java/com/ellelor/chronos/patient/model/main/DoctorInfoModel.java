/*
 * Carries a doctor's profile together with the care team the doctor belongs to, visiting-session
 * flags, and service figures such as rating, served count and phone fee. Each field starts
 * explicitly at null or zero and has a getter and setter that store or return the value unchanged.
 * Display id and sex are Strings here, where MyInfoModel uses int. The class is Serializable, and
 * so is its HashMap of work times.
 */
package com.ellelor.chronos.patient.model.main;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 医生实体类
 **/

public class DoctorInfoModel implements Serializable {
	/**
	 * Serialized doctor objects read back only while this value stays the same; changing it makes
	 * earlier bytes fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -6157761161795997818L;
	/** 医生id */
	private String CH_uuid = null;
	/** 用户显示id */
	private String CH_displayid = null;
	/** 医生姓名 */
	private String CH_name = null;
	/** 医生电话号码 */
	private String CH_phone = null;
	/** 所属医院名称 */
	private String CH_hospital = null;
	/** 所属医院id */
	private String CH_hospital_id = null;
	/** 所属科室名称 */
	private String CH_department = null;
	/** 医生职级 */
	private String CH_title = null;
	/** 医生性别,0-男 1-女 */
	private String CH_sex = null;
	/** 医生头像的base64串 */
	private String CH_photo = null;
	/** 医生个人信息 */
	private String CH_introduction = null;
	/** 所属团队id */
	private String CH_care_team = null;
	/** 团队名称 */
	private String CH_team_name = null;
	/**
	 * The only team field typed as int; it starts at 0 and no code list is documented for it in
	 * this class.
	 */
	private int CH_team_type = 0;
	/** 是否是负责医生(0-是 1-否) */
	private String CH_is_master = null;
	/** 医生擅长 */
	private String CH_skill = null;
	/** 团队简介 */
	private String CH_team_introduction = null;
	/** 主管医生id */
	private String CH_main_doctor = null;
	/** 出诊时间<br> json串key:早(早晨) 下(下午) 晚(晚上) 值1:是否有出诊时间0-无 1-有 */
	private HashMap<String, Double> CH_work_time = null;

	/** 好评 */
	private float CH_rating = 0;
	/** 服务量 */
	private int CH_serve_num = 0;
	/** 电话费用 */
	private float CH_phone_cost = 0.00f;

	public String getCH_phone() {
		return CH_phone;
	}

	public void setCH_phone(String CH_phone) {
		this.CH_phone = CH_phone;
	}

	/**
	 * Returns the stored map itself, so a caller's edits change this model; it is null until set,
	 * so check before reading keys.
	 */
	public HashMap<String, Double> getCH_work_time() {
		return CH_work_time;
	}

	/**
	 * Keeps the caller's map by reference; per the field comment, a value of 1.0 marks an offered
	 * session and 0.0 none, and get on a missing key returns null.
	 */
	public void setCH_work_time(HashMap<String, Double> CH_work_time) {
		this.CH_work_time = CH_work_time;
	}

	public String getCH_uuid() {
		return CH_uuid;
	}

	public void setCH_uuid(String CH_uuid) {
		this.CH_uuid = CH_uuid;
	}

	public String getCH_displayid() {
		return CH_displayid;
	}

	public void setCH_displayid(String CH_displayid) {
		this.CH_displayid = CH_displayid;
	}

	public String getCH_name() {
		return CH_name;
	}

	public void setCH_name(String CH_name) {
		this.CH_name = CH_name;
	}

	public String getCH_hospital() {
		return CH_hospital;
	}

	public void setCH_hospital(String CH_hospital) {
		this.CH_hospital = CH_hospital;
	}

	public String getCH_hospital_id() {
		return CH_hospital_id;
	}

	public void setCH_hospital_id(String CH_hospital_id) {
		this.CH_hospital_id = CH_hospital_id;
	}

	public String getCH_department() {
		return CH_department;
	}

	public void setCH_department(String CH_department) {
		this.CH_department = CH_department;
	}

	public String getCH_title() {
		return CH_title;
	}

	public void setCH_title(String CH_title) {
		this.CH_title = CH_title;
	}

	/**
	 * Sex is a String code here, "0" or "1" per the field, so compare with equals rather than
	 * numerically.
	 */
	public String getCH_sex() {
		return CH_sex;
	}

	public void setCH_sex(String CH_sex) {
		this.CH_sex = CH_sex;
	}

	public String getCH_photo() {
		return CH_photo;
	}

	public void setCH_photo(String CH_photo) {
		this.CH_photo = CH_photo;
	}

	public String getCH_introduction() {
		return CH_introduction;
	}

	public void setCH_introduction(String CH_introduction) {
		this.CH_introduction = CH_introduction;
	}

	public String getCH_care_team() {
		return CH_care_team;
	}

	public void setCH_care_team(String CH_care_team) {
		this.CH_care_team = CH_care_team;
	}

	public String getCH_team_name() {
		return CH_team_name;
	}

	public void setCH_team_name(String CH_team_name) {
		this.CH_team_name = CH_team_name;
	}

	/**
	 * "0" means the doctor is in charge and "1" means not, both Strings, so a check must use
	 * equals("0").
	 */
	public String getCH_is_master() {
		return CH_is_master;
	}

	public void setCH_is_master(String CH_is_master) {
		this.CH_is_master = CH_is_master;
	}

	public String getCH_skill() {
		return CH_skill;
	}

	public void setCH_skill(String CH_skill) {
		this.CH_skill = CH_skill;
	}

	public String getCH_team_introduction() {
		return CH_team_introduction;
	}

	public void setCH_team_introduction(String CH_team_introduction) {
		this.CH_team_introduction = CH_team_introduction;
	}

	public String getCH_main_doctor() {
		return CH_main_doctor;
	}

	public void setCH_main_doctor(String CH_main_doctor) {
		this.CH_main_doctor = CH_main_doctor;
	}

	/**
	 * Rating is a float starting at 0, so a doctor who was never rated looks the same as one rated
	 * zero.
	 */
	public float getCH_rating() {
		return CH_rating;
	}

	public void setCH_rating(float CH_rating) {
		this.CH_rating = CH_rating;
	}

	public int getCH_serve_num() {
		return CH_serve_num;
	}

	public void setCH_serve_num(int CH_serve_num) {
		this.CH_serve_num = CH_serve_num;
	}

	public int getCH_team_type() {
		return CH_team_type;
	}

	public void setCH_team_type(int CH_team_type) {
		this.CH_team_type = CH_team_type;
	}

	/**
	 * Phone fee is a float starting at 0.00f; no currency or rounding is applied here.
	 */
	public float getCH_phone_cost() {
		return CH_phone_cost;
	}

	public void setCH_phone_cost(float CH_phone_cost) {
		this.CH_phone_cost = CH_phone_cost;
	}
}
