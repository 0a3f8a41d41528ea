package com.ellelor.chronos.patient.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Time helpers of the older screens: ends of the current day and week (cache expirations). */
public class TimeUtil {

    /** The end of today (next midnight), in millis. */
    public static long getDayEnd() {
        Calendar c = startOfToday();
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /** The end of this week (the midnight after Sunday; weeks start on Monday), in millis. */
    public static long getTimesWeeknight() {
        Calendar c = startOfToday();
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        int daysFromMonday = (dayOfWeek + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, 7 - daysFromMonday);
        return c.getTimeInMillis();
    }

    private static Calendar startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
    /** Full local time text of a moment: "yyyy-MM-dd HH:mm:ss" (telephone order lists). */
    public static String getDateByLong(long millis) {
        return new SimpleDateFormat(FULL, Locale.CHINA).format(new Date(millis));
    }

    /** A server time "yyyy-MM-dd HH:mm:ss" in UTC as the same text in local time; unparsable text is returned as it is. */
    public static String UTCToLocalTime(String utcTime) {
        if (utcTime == null) {
            return null;
        }
        SimpleDateFormat utc = new SimpleDateFormat(FULL, Locale.CHINA);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return new SimpleDateFormat(FULL, Locale.CHINA).format(utc.parse(utcTime));
        } catch (ParseException e) {
            return utcTime;
        }
    }

    /** An order time "yyyy-MM-dd HH:mm:ss" as shown on the order screens: "今天 HH:mm", "MM月dd日 HH:mm" this year, else "yyyy年MM月dd日 HH:mm". */
    public static String getOrderTime(String time, Context context) {
        if (time == null) {
            return "";
        }
        Date date;
        try {
            date = new SimpleDateFormat(FULL, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return time;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        String pattern;
        if (day.get(Calendar.YEAR) != today.get(Calendar.YEAR)) {
            pattern = "yyyy年MM月dd日 HH:mm";
        } else if (day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            pattern = "今天 HH:mm";
        } else {
            pattern = "MM月dd日 HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
}
