/*
 * Checks the shape of phone numbers, instant-message text, versioned doctor work-time maps and
 * calendar days. Each method answers false or null instead of throwing.
 */
package com.ellelor.chronos.patient.util;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class ValidateUtil {

	/**
	 * 手机号必须是数字
	 * 
	 * @param mobile_number
	 * @return
	 */
	public static boolean isMobileNumber(String mobile_number) {
		// Accepts 1, then 3, 4, 5, 7 or 8, then nine digits, or the 9992222 block plus four
		// digits. For example, "13812345678" passes and "12812345678" fails.
		return !TextUtils.isEmpty(mobile_number) && mobile_number.length() == 11 &&  ( mobile_number.matches("^[1][34578][0-9]{9}$") || mobile_number.matches("^9992222[0-9]{4}$") )  ;
	}

	/**
	 * V1 接口获取医生时间
	 * 
	 * @param time
	 * @return
	 */
	public static HashMap<String, Double> getV1DoctorWorkTime(HashMap<String, Double> time) {
		try {
			if (time != null) {
				if (time.size() >= 2) {
					if (time.get("V") != null) {
						// Unboxes V and compares it with 1.0. The same map comes back only when it
						// has at least two entries and V equals 1; otherwise the result is null.
						if (time.get("V") == 1) {
							return time;
						} else {
							return null;
						}
					} else {
						return null;
					}
				} else {
					return null;
				}
			} else {
				return null;
			}
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 系统消息是以MESSAGE_TYPE开头
	 * 
	 * @param content
	 * @return
	 */
	public static boolean isImSystemMessage(String content) {
		// matches() needs the whole string, so "MESSAGE_TYPE" alone fails because .+ needs one
		// more character.
		return content == null || "".equals(content.trim()) ? false : content.matches("^MESSAGE_TYPE.+");
	}

	/**
	 * 判断是不是测试手机号 99922228812
	 * 
	 * @param number
	 * @return
	 */
	public static boolean isTestMobile(String number) {
		return number != null && number.trim().length() == 11 ? number.matches("^9992222[0-9]{4}$") : false;
	}

	/**
	 * 判断两个时间是不是同一天
	 * 
	 * @param date1
	 * @param date2
	 * @return
	 */
	public static boolean isSameDate(Date date1, Date date2) {
		boolean isSameDay = false;
		try {
			if (date1 != null && date2 != null) {
				Calendar cal1 = Calendar.getInstance();
				cal1.setTime(date1);
				Calendar cal2 = Calendar.getInstance();
				cal2.setTime(date2);
				// Fields come from default-time-zone calendars, so the day boundary is local
				// midnight.
				isSameDay = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
						&& cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
			}
		} catch (Exception e) {
		}
		return isSameDay;
	}

}
