package com.ellelor.chronos.patient.control.common;

/**
 * 提示类型
 * 
 * 
 */
public interface RemindType {
	/** 已电话预约 */
	int TELPHONE_RESERVATION = 1;

	/** 取消电话预约 */
	int CANCEL_TELPHONE_RESERVATION = 2;

	/** 更新诊断信息 */
	int UPDATE_DIAGNOSTIC = 3;

	/** 更新检测计划 */
	int UPDATE_MEASURE_PLAN = 4;

	/** 更新处方信息 */
	int UPDATE_MEDICATION_ORDERS = 5;

	/** 更新诊疗方案 */
	int UPDATE_TREATMENT_PLAN = 6;

	/** 获取团队医生周统计报告 */
	int WEEK_STATS_DOCTOR = 7;

	/** 完成电话预约 */
	int FINISH_TELPHONE_RESERVATION = 8;

	/** 达到标准天数大于连续天数 */
	int WEEK_STANDARD_CNCOURAGE = 9;

	/** 未达到标准检测低于60% */
	int WEEK_STANDARD_LESS_60_PERCENT = 10;

	/** 未达到标准检测低于3 */
	int WEEK_STANDARD_LESS_3 = 11;

	/** 未检测提醒 */
	int UNMEASURE_REMIND = 12;

	/** 检测提醒 */
	int MEASURE_REMIND = 13;

	/** 发送电话预约提醒 */
	int SEND_TELL_RESERVATION_NOTIFICATION = 14;

	/** 检查健康信息完成 */
	int CHECK_HEALTHY_INFO_FINISH = 15;

	/** 解除团队绑定 */
	int UNBIND_TEAM = 16;

	/** 用药提醒已到 */
	int MEDICATION_REMIND = 17;

	/** 诊断治疗 */
	int TREATMENT_REMIND = 18;

	/** 危急血糖提醒 */
	int DANGER_GLUCOSE_NOTICE = 19;

	/**
	 * 声音提醒
	 */
	int NOTICE_SOUND = 20;

	/**
	 * 语音提醒
	 */
	int NOTICE_PRONUNCIATION = 21;

	/**
	 * 震动提醒
	 */
	int NOTICE_SHOCK = 22;

}
