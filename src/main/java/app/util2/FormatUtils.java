/*
 * Turns app data into display text and back: meal-time codes, BMI and ratio readings, numbers,
 * dates, role codes and phone numbers become string resources or fixed Chinese text, and date
 * strings are parsed back into Date objects. Every method is static and the class keeps no mutable
 * state; the formatter fields are shared constants. Many methods catch every exception and fall
 * back to empty text, null, -1 or another default, so bad input gives a blank value rather than a
 * crash. Glucose conversion between mmol/L and mg/dL uses a factor of 18, and getUserWeight reads
 * the signed-in account's profile through AccountManager.
 */
package app.util2;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import app.account.AccountManager;
import app.util2.StringUtils2;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;

import io.rong.callkit.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class FormatUtils {
    /**
     * Shared formatter constants built with the default locale; the methods in this class create
     * their own SimpleDateFormat on each call instead of reading these fields.
     */
    public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    public static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
    public static final SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("yy/MM/dd HH:mm", Locale.getDefault());
    /**
     * This pattern and the next put two spaces between the date and the time.
     */
    public static final SimpleDateFormat dateTimeSecondsFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.getDefault());
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat chineseDateTimeFormat = new SimpleDateFormat("M月dd日 HH:mm", Locale.getDefault());
    public static final SimpleDateFormat chineseMonthDayFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    /**
     * The quoted T is literal text, and Z writes the zone offset as a sign and four digits, such
     * as +0800.
     */
    public static final SimpleDateFormat isoTimestampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());

    /**
     * Maps a meal-time code to its string resource; null and any unrecognized code fall back to
     * the generic other label. Matching is exact and case-sensitive, so BEFORE_BREAKFAST does not
     * match before_breakfast.
     */
    public static String getMealTimeLabel(Context context, String mealTime) {
        if (mealTime == null) {
            return context.getString(R.string.diabetes_type_other);
        }
        if ("before_breakfast".equals(mealTime)) {
            return context.getString(R.string.im_glucose_before_breakfast);
        }
        if ("after_breakfast".equals(mealTime)) {
            return context.getString(R.string.im_glucose_after_breakfast);
        }
        if ("before_lunch".equals(mealTime)) {
            return context.getString(R.string.ante_prandium);
        }
        if ("after_lunch".equals(mealTime)) {
            return context.getString(R.string.im_glucose_after_lunch);
        }
        if ("before_dinner".equals(mealTime)) {
            return context.getString(R.string.before_dinner);
        }
        if ("after_dinner".equals(mealTime)) {
            return context.getString(R.string.im_glucose_after_dinner);
        }
        if ("at_dawn".equals(mealTime)) {
            return context.getString(R.string.im_glucose_at_dawn);
        }
        if ("at_midnight".equals(mealTime)) {
            return context.getString(R.string.at_bedtime);
        }
        return context.getString(R.string.diabetes_type_other);
    }

    /**
     * Classifies BMI text into one of five fixed labels using the bands below 18.5, up to 23.9, up
     * to 27.9, below 32, and 32 or more. For example 25 fails the first two tests and matches the
     * third. Null or non-numeric text makes Float.valueOf throw, and the catch returns empty text.
     */
    public static String getBmiLabel(String bmiText) {
        try {
            float bmi = Float.valueOf(bmiText).floatValue();
            if (bmi < 18.5f) {
                return "过轻";
            } else if (bmi <= 23.9f) {
                return "正常";
            } else if (bmi <= 27.9d) {
                return "超重";
            } else if (bmi < 32.0f) {
                return "肥胖";
            } else {
                return "非常肥胖";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the abdominal-obesity label when the ratio exceeds 0.9 for men or 0.8 for women, and
     * empty text otherwise or when the text does not parse. A ratio of 0.85 therefore yields the
     * label for a woman but empty text for a man.
     */
    public static String getAbdominalObesityLabel(boolean male, String ratioText) {
        try {
            float abdominal = Float.valueOf(ratioText).floatValue();
            if (male && abdominal > 0.9f) {
                return "腹型肥胖";
            } else if (!male && abdominal > 0.8f) {
                return "腹型肥胖";
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Reports whether a meal-time code counts as before a meal: the three after-meal codes and
     * at_midnight give false, while the before-meal codes, at_dawn, null and any unknown code give
     * true.
     */
    public static boolean isBeforeMeal(String mealCode) {
        if (mealCode == null) {
            return true;
        } else if ("before_breakfast".equals(mealCode)) {
            return true;
        } else {
            if ("after_breakfast".equals(mealCode)) {
                return false;
            } else if ("before_lunch".equals(mealCode)) {
                return true;
            } else {
                if ("after_lunch".equals(mealCode)) {
                    return false;
                } else if ("before_dinner".equals(mealCode)) {
                    return true;
                } else {
                    if ("after_dinner".equals(mealCode)) {
                        return false;
                    } else if ("at_midnight".equals(mealCode)) {
                        return false;
                    } else if ("at_dawn".equals(mealCode)) {
                        return true;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    /**
     * Reads the weight from the signed-in account's profile, using 60 when no profile is loaded or
     * the stored weight is exactly zero, so calculations never receive a zero weight.
     */
    public static float getUserWeight() {
        MyInfoModel myInfoModel = AccountManager.getInstance().getMyInfo();
        if (myInfoModel == null) {
            return 60.0f;
        }
        float weight = myInfoModel.getWeight_new();
        if (weight == 0.0f) {
            return 60.0f;
        }
        return weight;
    }

    /**
     * Converts mmol/L to mg/dL by multiplying by 18 and truncating: 5.5 gives 99, while 6.1 gives
     * 109 because the float 6.1 is slightly below 6.1 and the product 109.79... is cut, not
     * rounded.
     */
    public static int mmolToMgdl(float mmol) {
        return (int) (((double) mmol) * 18.0d);
    }

    public static float mgdlToMmol(float mgdl) {
        // Divides by 18 and rounds to one decimal through a DecimalFormat with US symbols, so the
        // separator is always a dot that parseFloat can read back; 100 gives 5.555..., formatted
        // as 5.6.
        return Float.parseFloat(new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format((double) (mgdl / 18.0f)));
    }

    /**
     * Rounds to two decimals with BigDecimal rounding mode 4 (half up) and returns the float as
     * text; 3.14159 gives "3.14", and trailing zeros vanish because Float.toString prints 2.5
     * rather than 2.50.
     */
    public static String formatTwoDecimals(float f) {
        try {
            return new BigDecimal((double) f).setScale(2, 4).floatValue() + "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * One-decimal counterpart of formatTwoDecimals; 2.46 gives "2.5".
     */
    public static String formatOneDecimal(float f) {
        try {
            return new BigDecimal((double) f).setScale(1, 4).floatValue() + "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Produces yyyy-MM-dd HH:mm with a single space between date and time; null gives empty text.
     */
    public static String formatDateTime(Date date) {
        if (date == null) return "";
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            SimpleDateFormat dateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat timeStr = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return dateStr.format(date) + " " + timeStr.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Produces MM-dd HH:mm with no year; null gives empty text.
     */
    public static String formatShortDateTime(Date date) {
        if (date == null) return "";
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            SimpleDateFormat dateStr = new SimpleDateFormat("MM-dd", Locale.getDefault());
            SimpleDateFormat timeStr = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return dateStr.format(date) + " " + timeStr.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Produces yy/MM/dd, a part-of-day word, then a 12-hour hh:mm time. The word comes from the
     * 24-hour HOUR_OF_DAY through getDayPeriod, so 15:30 prints the afternoon word followed by
     * 03:30, keeping morning and afternoon times apart.
     */
    public static String formatDateWithHour(Date date) {
        if (date == null) return "";
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            SimpleDateFormat dateStr = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
            SimpleDateFormat timeStr = new SimpleDateFormat("hh:mm", Locale.getDefault());
            String period = getDayPeriod(calendar.get(Calendar.HOUR_OF_DAY));
            return dateStr.format(date) + " " + period + " " + timeStr.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Parses a decimal integer, returning -1 for null or any text Integer.valueOf rejects, such as
     * "12a" or a value beyond int range; the input "-1" also returns -1.
     */
    public static int parseIntSafe(String value) {
        if (value == null) return -1;
        try {
            return Integer.valueOf(value);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Maps a 24-hour clock hour to a part-of-day word: the ranges 0 to 5, 6 to 9, 10 to 11, 12, 13
     * to 18 and 19 to 24 each get their own word, and any other value gives empty text.
     */
    public static String getDayPeriod(int hour) {
        switch (hour) {
            case 0: case 1: case 2: case 3: case 4: case 5:
                return "凌晨";
            case 6: case 7: case 8: case 9:
                return "早上";
            case 10: case 11:
                return "上午";
            case 12:
                return "中午";
            case 13: case 14: case 15: case 16: case 17: case 18:
                return "下午";
            case 19: case 20: case 21: case 22: case 23: case 24:
                return "晚上";
            default:
                return "";
        }
    }

    /**
     * Parses text laid out as yyyy-MM-dd HH:mm:ss; any failure, including null input, returns null
     * instead of throwing.
     */
    public static Date parseDateTime(String dateText) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateText);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses a caller-supplied pattern and lets ParseException reach the caller; the other date
     * helpers in this class call it inside their own try blocks.
     */
    public static Date parseDate(String dateText, String pattern) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.parse(dateText);
    }

    /**
     * Turns a yyyy-MM-dd string into a relative label by comparing its year and day-of-year with
     * the current time: the same day gives the today word, the previous day gives the yesterday
     * word, and every other date gives MM月dd. Null or unparseable text returns empty text.
     */
    public static String formatRelativeDate(String dateText) {
        if (dateText == null) return "";
        try {
            Calendar dateCalendar = Calendar.getInstance();
            Date parsed = parseDate(dateText, "yyyy-MM-dd");
            dateCalendar.setTime(parsed);
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTimeInMillis(System.currentTimeMillis());
            int dateYear = dateCalendar.get(Calendar.YEAR);
            int dateYearOfDay = dateCalendar.get(Calendar.DAY_OF_YEAR);
            int currentYear = currentCalendar.get(Calendar.YEAR);
            int currentYearOfDay = currentCalendar.get(Calendar.DAY_OF_YEAR);
            // The Chinese characters in these patterns are not SimpleDateFormat pattern letters,
            // so formatting emits them unchanged as literal text.
            if (dateYear == currentYear && dateYearOfDay == currentYearOfDay) {
                SimpleDateFormat today = new SimpleDateFormat("今日", Locale.getDefault());
                return today.format(parseDate(dateText, "yyyy-MM-dd"));
            } else if (dateYear == currentYear && currentYearOfDay - dateYearOfDay == 1) {
                SimpleDateFormat yesterday = new SimpleDateFormat("昨日", Locale.getDefault());
                return yesterday.format(parseDate(dateText, "yyyy-MM-dd"));
            } else if (dateYear == currentYear) {
                SimpleDateFormat monthDay = new SimpleDateFormat("MM月dd", Locale.getDefault());
                return monthDay.format(parseDate(dateText, "yyyy-MM-dd"));
            } else {
                SimpleDateFormat monthDay = new SimpleDateFormat("MM月dd", Locale.getDefault());
                return monthDay.format(parseDate(dateText, "yyyy-MM-dd"));
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Builds a relative label for a Date: the today word, the yesterday word, MM月dd日 within the
     * current year, or yyyy年MM月dd日 for any other year. A null date makes Calendar.setTime throw,
     * and the catch returns empty text.
     */
    public static String formatRelativeDay(Date date) {
        try {
            Calendar targetCal = Calendar.getInstance();
            targetCal.setTime(new Date());
            Calendar dateCal = Calendar.getInstance();
            dateCal.setTime(date);
            int dateYear = dateCal.get(Calendar.YEAR);
            int dateDayOfYear = dateCal.get(Calendar.DAY_OF_YEAR);
            int targetYear = targetCal.get(Calendar.YEAR);
            int targetDayOfYear = targetCal.get(Calendar.DAY_OF_YEAR);
            // Yesterday comes from a copy of today's calendar moved back one day, so unlike
            // formatRelativeDate it still matches across a year boundary.
            Calendar yesterdayCal = (Calendar) targetCal.clone();
            yesterdayCal.add(Calendar.DAY_OF_YEAR, -1);
            if (dateYear == targetYear && dateDayOfYear == targetDayOfYear) {
                return "今日";
            } else if (dateYear == yesterdayCal.get(Calendar.YEAR) && dateDayOfYear == yesterdayCal.get(Calendar.DAY_OF_YEAR)) {
                return "昨日";
            } else if (dateYear == targetYear && dateYear == targetYear) {
                SimpleDateFormat monthDay = new SimpleDateFormat("MM月dd日", Locale.getDefault());
                return monthDay.format(date);
            } else {
                SimpleDateFormat yearMonthDay = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
                return yearMonthDay.format(date);
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the year of a yyyy-MM-dd string followed by the year character, or empty text for
     * null or unparseable input.
     */
    public static String formatYear(String dateText) {
        if (dateText == null) return "";
        try {
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTimeInMillis(System.currentTimeMillis());
            Calendar dateCalendar = Calendar.getInstance();
            Date parsed = parseDate(dateText, "yyyy-MM-dd");
            dateCalendar.setTime(parsed);
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy年", Locale.getDefault());
            return yearFormat.format(parseDate(dateText, "yyyy-MM-dd"));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the male string for 1, the female string for 2, and another fixed resource for every
     * other value, including 0 and negatives.
     */
    public static String getDeviceTypeLabel(Context context, int type) {
        if (1 == type) {
            return context.getString(R.string.sex_male);
        } else if (2 == type) {
            return context.getString(R.string.sex_female);
        } else {
            return context.getString(R.string.common_whippletree);
        }
    }

    /**
     * Joins items with commas and no spaces; ["a", "b"] gives "a,b". Deleting the final character
     * removes the trailing comma, an empty list gives empty text, and a null list throws
     * NullPointerException in the loop.
     */
    public static String joinList(List<String> list) {
        StringBuilder builder = new StringBuilder();
        for (String item : list) {
            builder.append(item);
            builder.append(",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Array counterpart of joinList with the same trailing-comma removal.
     */
    public static String joinArray(String[] items) {
        StringBuilder builder = new StringBuilder();
        for (String item : items) {
            builder.append(item);
            builder.append(",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Reads a list stored either as a JSON string array or as comma-separated text: Gson is tried
     * first, and if it throws, the text is split on commas. Text that StringUtils2.isNotEmpty
     * rejects gives an empty array.
     */
    public static String[] parseStringArray(String text) {
        if (StringUtils2.isNotEmpty(text)) {
            try {
                String[] tags = MyApplication.getInstance().getGson().fromJson(text, String[].class);
                return tags;
            } catch (Exception e) {
                return text.split(",");
            }
        } else {
            return new String[0];
        }
    }

    // Entries look like "<weekday>:<value>" with Monday as 1 and Sunday as 7
    public static ArrayList<String> getTodayTimeSlots(String slotsText) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // The weekday is read in the GMT+8 zone whatever the device zone is; Calendar numbers days
        // from Sunday as 1 to Saturday as 7.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        ArrayList<String> arrayList = new ArrayList<>();
        if (slotsText != null && !slotsText.equals("")) {
            String[] split = slotsText.split(",");
            for (String item : split) {
                // Calendar's Sunday is 1 while entries use 7, so Sunday is handled on its own;
                // every other day shifts down by one, Monday's 2 becoming the prefix "1:".
                if (dayOfWeek == Calendar.SUNDAY) {
                    if (item.startsWith("7:")) {
                        arrayList.add(item.substring(2));
                    }
                } else if (item.startsWith((dayOfWeek - 1) + ":")) {
                    // substring(2) drops the "d:" prefix, which assumes a one-digit weekday; on a
                    // Wednesday "1:a,3:b,3:c" yields [b, c].
                    arrayList.add(item.substring(2));
                }
            }
        }
        return arrayList;
    }

    /**
     * Maps levels 1 to 5 to diabetes-type string resources and any other value to "--".
     */
    public static String getLevelLabel(Context context, int level) {
        switch (level) {
            case 1:
                return context.getString(R.string.diabetes_type_1);
            case 2:
                return context.getString(R.string.diabetes_type_2);
            case 3:
                return context.getString(R.string.diabetes_type_special);
            case 4:
                return context.getString(R.string.diabetes_type_gestational);
            case 5:
                return context.getString(R.string.diabetes_type_pre);
            default:
                return "--";
        }
    }

    /**
     * Masks the middle four digits of an 11-character value after trimming: "12345678901" becomes
     * "123****8901". Null or any other trimmed length returns empty text.
     */
    public static String maskPhone(String str) {
        if (str == null || str.trim().length() != 11) {
            return "";
        }
        return str.trim().substring(0, 3) + "****" + str.trim().substring(7, 11);
    }

    /**
     * Maps a numeric role code to its title resource. Empty text, the literal string "null", codes
     * without a case such as 1, 17 to 20, 24 and 25, and non-numeric text all return empty text,
     * the last after printing the stack trace.
     */
    public static String getTypeLabel(Context context, String code) {
        if (TextUtils.isEmpty(code) || "null".equals(code)) {
            return "";
        }
        try {
            switch (Integer.valueOf(code)) {
                case 2:
                    return context.getResources().getString(R.string.team_place_protomedicus);
                case 3:
                    return context.getResources().getString(R.string.team_place_associate_chief_physician);
                case 4:
                    return context.getResources().getString(R.string.team_place_visitingstaff);
                case 5:
                    return context.getResources().getString(R.string.team_place_physician);
                case 6:
                    return context.getResources().getString(R.string.team_place_feldsher);
                case 7:
                    return context.getResources().getString(R.string.team_place_chief_physician);
                case 8:
                    return context.getResources().getString(R.string.team_place_intern);
                case 9:
                    return context.getResources().getString(R.string.team_place_assistant_doctor);
                case 10:
                    return context.getResources().getString(R.string.team_place_assistant_physician);
                case 11:
                    return context.getResources().getString(R.string.team_place_chief_superintendent_nurse);
                case 12:
                    return context.getResources().getString(R.string.team_place_co_chief_superintendent_nurse);
                case 13:
                    return context.getResources().getString(R.string.team_place_nurse_in_charge);
                case 14:
                    return context.getResources().getString(R.string.team_place_primary_nurse);
                case 15:
                    return context.getResources().getString(R.string.team_place_nurse);
                case 16:
                    return context.getResources().getString(R.string.team_place_practice_nurse);
                case 21:
                    return context.getResources().getString(R.string.team_place_senior_nutritionist);
                case 22:
                    return context.getResources().getString(R.string.team_place_senior_nurse);
                case 23:
                    return context.getResources().getString(R.string.team_place_senior_teacher);
                case 26:
                    return context.getResources().getString(R.string.team_place_dietitian);
                case 27:
                    return context.getResources().getString(R.string.team_place_nurse_practitioner);
                case 28:
                    return context.getResources().getString(R.string.team_place_suffer_from_teachers);
                case 29:
                    return context.getResources().getString(R.string.team_place_jounior_dietitian);
                case 30:
                    return context.getResources().getString(R.string.team_place_chief_Dietitian);
                case 31:
                    return context.getResources().getString(R.string.team_place_registered_dietitian);
                case 32:
                    return context.getResources().getString(R.string.team_place_pharmacist);
                case 33:
                    return context.getResources().getString(R.string.team_place_psychologist);
                case 34:
                    return context.getResources().getString(R.string.team_place_sports_physician);
                case 35:
                    return context.getResources().getString(R.string.team_place_head_Pharmacist);
                case 36:
                    return context.getResources().getString(R.string.team_place_general_practitioner);
                case 37:
                    return context.getResources().getString(R.string.team_place_health_manager);
                case 38:
                    return context.getResources().getString(R.string.team_place_jounior_pharmacist);
                default:
                    return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Interpolates each RGB channel from from toward to by ratio, adding 0.5 before truncation so
     * the result rounds; alpha is always 255 and the inputs' alpha is ignored. Red 0 to 255 at
     * ratio 0.5 gives 0 + 127.5 + 0.5 = 128, ratio 0 gives from, and ratio 1 gives to.
     */
    public static int blendColor(int from, int to, float ratio) {
        int redStart = Color.red(from);
        int blueStart = Color.blue(from);
        int greenStart = Color.green(from);
        int redEnd = Color.red(to);
        int blueEnd = Color.blue(to);
        int greenEnd = Color.green(to);
        return Color.argb(255,
                (int) (redStart + (((float) (redEnd - redStart)) * ratio + 0.5d)),
                (int) (greenStart + (((float) (greenEnd - greenStart)) * ratio + 0.5d)),
                (int) (blueStart + (((float) (blueEnd - blueStart)) * ratio + 0.5d)));
    }
}
