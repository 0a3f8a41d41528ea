package com.ellelor.chronos.patient.control.measure;

/**
 * 血糖检测信息
 * 
 */
public interface MeasureOrderData {

	/** 血糖值低 */
	int BLOOD_GLUCOSE_VALUE_LOW = 1;

	/** 血糖值正常 */
	int BLOOD_GLUCOSE_VALUE_NORMAL = 2;

	/** 血糖值高 */
	int BLOOD_GLUCOSE_VALUE_HIGH = 3;

	/** 运动状态 */
	/** 没有运动 */
	int SPORTS_STATUS_NO_MOVEMENT = 0;
	/** 运动后 */
	int SPORTS_STATUS_POSTEXERCISE = 1;

	/** 运动类型 */
	/** 无 */
	String SPORTS_TYPE_NOTHING = "nothing";
	/** 散步 */
	String SPORTS_TYPE_STROLL = "stroll";
	/** 快走 */
	String SPORTS_TYPE_BRISK_WALK = "brisk_walk";
	/** 跳广场舞 */
	String SPORTS_TYPE_SQUARE_DANCE = "square_dance";
	/** 游泳 */
	String SPORTS_TYPE_SWIMMING = "swimming";
	/** 其他运动 */
	String SPORTS_TYPE_OTHER = "other";

	/** 时间段 */
	/** 凌晨 */
	String TIME_QUANTUM_AT_DAWN = "At_dawn";
	/** 午夜 */
	String TIME_QUANTUM_AT_MIDNIGHT = "At_midnight";
	/** 早餐前 */
	String TIME_QUANTUM_BEFORE_BREAKFAST = "Before_breakfast";
	/** 早餐后 */
	String TIME_QUANTUM_AFTER_BREAKFAST = "After_breakfast";
	/** 中餐前 */
	String TIME_QUANTUM_BEFORE_LUNCH = "Before_lunch";
	/** 中餐后 */
	String TIME_QUANTUM_AFTER_LUNCH = "After_lunch";
	/** 晚餐前 */
	String TIME_QUANTUM_BEFORE_DINNER = "Before_dinner";
	/** 晚餐后 */
	String TIME_QUANTUM_AFTER_DINNER = "After_dinner";

	/** 用药情况 */
	/** 服药前 */
	String BEFORE_MEDICATION = "Before_taking_pills";
	/** 服药后 */
	String AFTER_MEDICATION = "After_taking_pills";

	/** 胰岛素情况 */
	/** 前 */
	int BEFORE_INSULIN_SITUATION = 0;
	/** 后 */
	int AFTER_INSULIN_SITUATION = 1;

}
