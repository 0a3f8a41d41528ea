/*
 * Turns raw values into display text and simple numbers. Job-title and measurement-point codes
 * become localized resource strings, and timestamps become Chinese-labelled chat and measurement
 * times. Glucose readings convert between mg/dL and mmol/L and are graded low, normal or high
 * against bounds from the "patient_info" preferences or fixed defaults. Consultation fees are
 * derived from a price or title code. getChatDate, getMeasureTime and getInformationTime share
 * getTimeQuantum for day-period words, and the hour-based glucose grading delegates to the
 * preference-based overload. Many methods swallow exceptions and fall back to an empty string or a
 * default.
 */
package com.ellelor.chronos.patient.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ellelor.chronos.patient.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 显示和字符转换
 * 
 */
public class FormatUtil {

	/**
	 * 血糖测量记录的时间戳
	 */
	public final static SimpleDateFormat MEASURE_TIME = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());

	/**
	 * 将医生职位代码转化为 主任医师，副主任医师等 职位显示
	 * 
	 * @param context
	 * @param place_code
	 *            职位代码
	 * @return
	 */
	public static String placeChange(Context context, String place_code) {

		// Returns "" when the code is null, not a number, or not one of the listed values, so
		// "10", "17" to "20", "24" and "25" give "". Non-numeric input makes Integer.valueOf
		// throw, and the catch below absorbs that.
		String place = "";
		try {
			switch (Integer.valueOf(place_code)) {
			case 1:
				place = context.getResources().getString(R.string.team_place_specialist);
				break;
			case 2:
				place = context.getResources().getString(R.string.team_place_protomedicus);
				break;
			case 3:
				place = context.getResources().getString(R.string.team_place_associate_chief_physician);
				break;
			case 4:
				place = context.getResources().getString(R.string.team_place_visitingstaff);
				break;
			case 5:
				place = context.getResources().getString(R.string.team_place_physician);
				break;
			case 6:
				place = context.getResources().getString(R.string.team_place_feldsher);
				break;
			case 7:
				place = context.getResources().getString(R.string.team_place_chief_physician);
				break;
			case 8:
				place = context.getResources().getString(R.string.team_place_intern);
				break;
			case 9:
				place = context.getResources().getString(R.string.team_place_assistant_doctor);
				break;
			case 11:
				place = context.getResources().getString(R.string.team_place_chief_superintendent_nurse);
				break;
			case 12:
				place = context.getResources().getString(R.string.team_place_co_chief_superintendent_nurse);
				break;
			case 13:
				place = context.getResources().getString(R.string.team_place_nurse_in_charge);
				break;
			case 14:
				place = context.getResources().getString(R.string.team_place_primary_nurse);
				break;
			case 15:
				place = context.getResources().getString(R.string.team_place_nurse);
				break;
			case 16:
				place = context.getResources().getString(R.string.team_place_practice_nurse);
				break;
			case 21:
				place = context.getResources().getString(R.string.team_place_senior_nutritionist);
				break;
			case 22:
				place = context.getResources().getString(R.string.team_place_senior_nurse);
				break;
			case 23:
				place = context.getResources().getString(R.string.team_place_senior_teacher);
				break;
			case 26:
				place = context.getResources().getString(R.string.team_place_dietitian);
				break;
			case 27:
				place = context.getResources().getString(R.string.team_place_nurse_practitioner);
				break;
			case 28:
				place = context.getResources().getString(R.string.team_place_suffer_from_teachers);
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return place;
	}

	/**
	 * 一位小数
	 * 
	 * @return
	 */
	public static String getOneBitDecimal(double num) {
		try {
			// Rounds with DecimalFormat's default HALF_EVEN mode and the default locale's symbols:
			// 2.25 gives "2.2", and some locales use a comma as the separator.
			DecimalFormat df = new DecimalFormat("0.0");// 格式化小数
			return df.format(num);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * chat messages的时间显示
	 * 
	 * @param time
	 * @return
	 */
	public static String getChatDate(long time) {
		if (time == 0) {
			return "";
		}
		final String FORMART_TIME = "hh:mm";
		final String FORMART_YESTERDAY = "昨天 HH:mm";
		final String FORMART_WEEK = "本周 HH:mm";
		final String FORMART_MONTH = "MM-dd";
		final String FORMART_YEAR = "yyyy-MM-dd HH:mm:ss";
		String time_display = "";
		try {
			// Both calendars use the default time zone, so the day and week tests below follow the
			// device's local calendar.
			Calendar now_calendar = Calendar.getInstance();
			now_calendar.setTimeInMillis(System.currentTimeMillis());

			Calendar msg_calendar = Calendar.getInstance();
			msg_calendar.setTimeInMillis(time);

			int msg_year = msg_calendar.get(Calendar.YEAR);
			int msg_day = msg_calendar.get(Calendar.DAY_OF_YEAR);
			int msg_week = msg_calendar.get(Calendar.WEEK_OF_YEAR);

			int now_year = now_calendar.get(Calendar.YEAR);
			int now_day = now_calendar.get(Calendar.DAY_OF_YEAR);
			int now_week = now_calendar.get(Calendar.WEEK_OF_YEAR);

			// Branches are tried in order, so yesterday's message gets the yesterday label even if
			// it also falls in this week. A message from today at 15:30 gives "下午03:30" (period
			// word plus 12-hour clock).
			if (msg_year == now_year && msg_day == now_day) { // 今天
				time_display = getTimeQuantum(msg_calendar.get(Calendar.HOUR_OF_DAY))
						+ new SimpleDateFormat(FORMART_TIME, Locale.getDefault()).format(time);
			} else if (msg_year == now_year && (now_day - msg_day == 1)) { // 昨天
				time_display = new SimpleDateFormat(FORMART_YESTERDAY, Locale.getDefault()).format(time);
			} else if (msg_year == now_year && msg_week == now_week) {// 本周
				int week = msg_calendar.get(Calendar.DAY_OF_WEEK);
				time_display = getWeek(week).concat(new SimpleDateFormat(FORMART_WEEK, Locale.getDefault()).format(time));
			} else if (msg_year == now_year) { // 本年
				String time_quantum = getTimeQuantum(msg_calendar.get(Calendar.HOUR_OF_DAY));
				String msg_date = new SimpleDateFormat(FORMART_MONTH, Locale.getDefault()).format(time);
				String msg_time = new SimpleDateFormat(FORMART_TIME, Locale.getDefault()).format(time);
				time_display = msg_date + " " + time_quantum + msg_time;
			} else { // 往年
				time_display = new SimpleDateFormat(FORMART_YEAR, Locale.getDefault()).format(time);
			}

		} catch (Exception e) {
		}
		return time_display;
	}

	/**
	 * Expects Calendar.DAY_OF_WEEK values. Any other value gives an empty string.
	 */
	public static String getWeek(int w) {
		String week = "";
		switch (w) {
		case Calendar.SUNDAY:
			week = "周末";
			break;
		case Calendar.MONDAY:
			week = "周一";
			break;
		case Calendar.TUESDAY:
			week = "周二";
			break;
		case Calendar.WEDNESDAY:
			week = "周三";
			break;
		case Calendar.THURSDAY:
			week = "周四";
			break;
		case Calendar.FRIDAY:
			week = "周五";
			break;
		case Calendar.SATURDAY:
			week = "周六";
			break;
		}
		return week;
	}

	/**
	 * Maps an hour of day to a period word: 0–5 凌晨, 6–9 早上, 10–11 上午, 12 中午, 13–18 下午, 19–24 晚上.
	 * Any other value gives "". Callers pass Calendar.HOUR_OF_DAY.
	 */
	public static String getTimeQuantum(int hour) {
		String time_quantum = "";
		switch (hour) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			time_quantum = "凌晨";
			break;
		case 6:
		case 7:
		case 8:
		case 9:
			time_quantum = "早上";
			break;
		case 10:
		case 11:
			time_quantum = "上午";
			break;
		case 12:
			time_quantum = "中午";
			break;
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
			time_quantum = "下午";
			break;
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
			time_quantum = "晚上";
			break;
		}
		return time_quantum;
	}

	/**
	 * Output is "yy/MM/dd", a space, the period word, a space, then 12-hour "hh:mm", so a 15:30
	 * reading ends in " 下午 03:30". A null date gives "".
	 */
	public static String getMeasureTime(Date date) {
		String time = "";
		if (date == null) {
			return time;
		}
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			time = new SimpleDateFormat("yy/MM/dd", Locale.getDefault()).format(date) + " "
					+ getTimeQuantum(calendar.get(Calendar.HOUR_OF_DAY)) + " "
					+ new SimpleDateFormat("hh:mm", Locale.getDefault()).format(date);
		} catch (Exception e) {
		}
		return time;
	}

	/**
	 * Returns -1 for null or text Integer.valueOf rejects, such as "12a" or "3.5". An input of
	 * "-1" looks the same as a failure.
	 */
	public static int getInt(String num) {
		int n = -1;
		if (num != null) {
			try {
				n = Integer.valueOf(num);
			} catch (Exception e) {
			}
		}
		return n;
	}

	/**
	 * mg/dL 血糖值转换为 mmol/L
	 * 
	 * @return
	 */
	public static float mgChangeMmol(float mg) {
		// Rounds to one decimal with US symbols so the string uses '.', which Float.parseFloat
		// reads in any locale. For example, 100 gives 5.555…, then "5.6", then 5.6f.
		float f = mg / 18F;
		return Float.parseFloat(new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(f));
		// mmol / l = ( mg/dl) / 18
	}

	/**
	 * mmol/L血糖值 转换为 mg/dL
	 * 
	 * @return
	 */
	public static int mmolChangeMg(double mmol) {
		// The cast truncates rather than rounds: 5.5 gives 99, while 6.1 gives about 109.8 and so
		// 109.
		return (int) (mmol * 18);
	}

	/**
	 * 获得血糖值的状态，偏低 正常 偏高
	 * 
	 * @param context
	 * @param date
	 * @param value
	 * @return 1:偏低 ，2：正常，3：偏高
	 */
	public static int getBloodGlucoseValueStatus(Context context, Date date, float value) {
		// Stays 2 (normal) if reading the date or grading throws.
		int status = 2;
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			int hour = calendar.get(Calendar.HOUR_OF_DAY);

			// Hours 0–7, 11–12, 16–18 and 22–24 use the fasting bounds, and the rest use the
			// post-meal bounds. For example, 8.5 at hour 9 is checked against the default
			// post-meal range 4.4–10 and gives 2.
			switch (hour) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 11:
			case 12:
			case 16:
			case 17:
			case 18:
			case 22:
			case 23:
			case 24:// 空腹
				status = getBloodGlucoseValueStatus(context, true, value);
				break;
			case 8:
			case 9:
			case 10:
			case 13:
			case 14:
			case 15:
			case 19:
			case 20:
			case 21:// 餐后两小时
				status = getBloodGlucoseValueStatus(context, false, value);
				break;
			}
		} catch (Exception e) {
		}
		return status;
	}

	/**
	 * 
	 * @param content
	 * @param is_limosis
	 * @param value
	 * @return
	 */
	public static int getBloodGlucoseValueStatus(Context content, boolean is_limosis, float value) {
		int status = 2;
		SharedPreferences preferences = content.getSharedPreferences("patient_info", Context.MODE_PRIVATE);

		float before_max = preferences.getFloat("before_meals_max", 0);
		float before_min = preferences.getFloat("before_meals_min", 0);

		float after_max = preferences.getFloat("after_meals_max", 0);
		float after_min = preferences.getFloat("after_meals_min", 0);
		// A missing preference reads as 0. If any one of the four bounds is 0, all four are
		// replaced together, so stored and default bounds are never mixed.
		if (before_max == 0 || before_min == 0 || after_max == 0 || after_min == 0) {
			before_max = 7;
			before_min = 4.4F;

			after_max = 10;
			after_min = 4.4F;
		}

		// Both bounds are inclusive: with the fasting defaults 4.4–7, both 4.4 and 7.0 give 2, 4.3
		// gives 1 and 7.1 gives 3. Nothing here converts units, so the value must match the
		// bounds' scale.
		if (is_limosis) {
			if (value < before_min) {
				status = 1;
			} else if (value > before_max) {
				status = 3;
			} else {
				status = 2;
			}
		} else {
			if (value < after_min) {
				status = 1;
			} else if (value > after_max) {
				status = 3;
			} else {
				status = 2;
			}

		}
		return status;
	}

	/**
	 * 获得历史血糖值的状态，偏低 正常 偏高
	 * 
	 * @param content
	 * @param is_limosis
	 * @param value
	 * @return 1:偏低 ，2：正常，3：偏高
	 */
	public static int getHistoryBloodGlucoseValueStatus(float before_min, float before_max,float after_min,  float after_max, Context content,
			boolean is_limosis, float value) {
		// Grades like the preference-based overload, but the bounds come from the caller. The same
		// all-or-nothing fallback to 4.4–7 and 4.4–10 applies.
		int status = 2;
		if (before_max == 0 || before_min == 0 || after_max == 0 || after_min == 0) {
			before_max = 7;
			before_min = 4.4F;

			after_max = 10;
			after_min = 4.4F;
		}

		if (is_limosis) {
			if (value < before_min) {
				status = 1;
			} else if (value > before_max) {
				status = 3;
			} else {
				status = 2;
			}
		} else {
			if (value < after_min) {
				status = 1;
			} else if (value > after_max) {
				status = 3;
			} else {
				status = 2;
			}
		}
		return status;
	}

	/**
	 * 获得当前血糖的测量时间点
	 * 
	 * @param content
	 * @param msg_point
	 * @return
	 */
	public static String getMeasureTimePoint(Context content, String msg_point) {
		// Matching is exact and case-sensitive. Null and any unlisted key, such as
		// "before_breakfast" in lower case, give the "other" string.
		String measure_time_point = "";
		if (msg_point == null) {
			measure_time_point = content.getString(R.string.other);
		} else if ("Before_breakfast".equals(msg_point)) {
			measure_time_point = content.getString(R.string.limosis);
		} else if ("After_breakfast".equals(msg_point)) {
			measure_time_point = content.getString(R.string.after_breakfast);
		} else if ("Before_dinner".equals(msg_point)) {
			measure_time_point = content.getString(R.string.before_dinner);
		} else if ("After_dinner".equals(msg_point)) {
			measure_time_point = content.getString(R.string.after_dinner);
		} else if ("Before_lunch".equals(msg_point)) {
			measure_time_point = content.getString(R.string.ante_prandium);
		} else if ("After_lunch".equals(msg_point)) {
			measure_time_point = content.getString(R.string.after_lunch);
		} else if ("At_midnight".equals(msg_point)) {
			measure_time_point = content.getString(R.string.at_bedtime);
		} else if ("At_dawn".equals(msg_point)) {
			measure_time_point = content.getString(R.string.wee_hours);
		} else {
			measure_time_point = content.getString(R.string.other);
		}
		return measure_time_point;
	}

	/**
	 * 性别显示，男 女
	 * 
	 * @param context
	 * @param sex
	 * @return
	 */
	public static String getGender(Context context, int sex) {
		String gender = null;
		// Only 1 selects the first string, and 0, 2 or any other value gives the second.
		if (1 == sex) {
			gender = context.getString(R.string.man);
		} else {
			gender = context.getString(R.string.woman);
		}
		return gender;
	}

	/**
	 * 糖尿病类型显示
	 * 
	 * @param context
	 * @param type
	 *            :1 是 1 型，2 :是 2 型，其它值为其它
	 * @return
	 */
	public static String getDiabetesType(Context context, int type) {
		String dtype = null;
		switch (type) {
		case 1:
			dtype = context.getString(R.string.type_1);
			break;
		case 2:
			dtype = context.getString(R.string.type_2);
			break;
		default:
			dtype = context.getString(R.string.other);
			break;
		}
		return dtype;
	}

	/**
	 * 返回时间显示：yy/MM/dd 时段 hh:mm
	 * 
	 * @param utc_date
	 *            yyyy-MM-ddTHH:mm:ss.SSS
	 * @return
	 */
	public static String getInformationTime(String utc_date) {
		String time = "";
		if (utc_date == null) {
			return time;
		}
		try {
			// The pattern has no zone field, so the text is read in the default time zone.
			// Milliseconds are required, so a string that stops at seconds fails and yields "".
			// DateFormat.parse(String) leaves text after the milliseconds, such as a trailing Z,
			// unread.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
			Date date = format.parse(utc_date);
			time = getMeasureTime(date);
		} catch (Exception e) {
		}
		return time;
	}

	/**
	 * 将 yyyy-MM-ddTHH:mm:ss.SSS 形式的时间字符串转换为 yy/MM/dd
	 * 
	 * @param utc_date
	 *            时间字符串
	 * @return
	 */
	public static String getShortDate(String utc_date) {
		String time = "";
		try {
			if (utc_date == null) {
				return time;
			}
			SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
			SimpleDateFormat normal = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
			return normal.format(utc.parse(utc_date));
		} catch (Exception e) {
		}
		return time;
	}

	/**
	 * 时间转换为 yy/MM/dd
	 * 
	 * @param date
	 * @return
	 */
	public static String getShortDate(Date date) {
		String time = "";
		try {
			if (date == null) {
				return time;
			}
			SimpleDateFormat normal = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
			time = normal.format(date);
		} catch (Exception e) {
		}
		return time;
	}

	/**
	 * 将手机号中间4位*隐藏
	 * 
	 * @param mobile
	 * @return 180****1234
	 */
	public static String formatMobile(String mobile) {

		// Needs exactly 11 characters after trimming and keeps the first three and last four, so
		// "18012345678" gives "180****5678". Any other input gives "".
		return (mobile != null && mobile.trim().length() == 11) ? mobile.substring(0, 3) + "****" + mobile.substring(7, 11) : "";
	}

	/**
	 * 咨询费用：未设置价格时按职称取默认价；价格不小于25的乘以 1.2，小于25的加 5，四舍五入取整
	 * 
	 * @param customize_cost
	 *            医生当前设置的咨询价格
	 * @param title
	 *            职称
	 * @return
	 */
	public static int getConsultCost(float customize_cost, int title) {
		float cost = customize_cost;
		// A price of zero or less counts as unset, so a default comes from the title code. Codes
		// 11–13 share the defaults of 2–4, and any unlisted code gets 25.
		if (customize_cost <= 0) {
			switch (title) {
			case 1:
				cost = 300;
				break;
			case 2:
			case 11:
				cost = 200;
				break;
			case 3:
			case 12:
				cost = 100;
				break;
			case 4:
			case 13:
				cost = 50;
				break;
			default:
				cost = 25;
				break;
			}
		}

		// Worked examples: title 1 with no price gives 300, then 360. Title 5 gives 25, then 30,
		// since 25 takes the multiplier. A set price of 10 gives 15, and 33 gives about 39.6, so
		// 40.
		if (cost >= 25) {
			cost *= 1.2F;
		} else {
			cost += 5;
		}

		// new BigDecimal(float) keeps the float's exact binary value before HALF_UP rounding, so
		// 24.5 + 5 = 29.5 becomes 30.
		BigDecimal big = new BigDecimal(cost);
		return big.setScale(0, BigDecimal.ROUND_HALF_UP).intValue(); // 四舍五入取整;

	}

}
