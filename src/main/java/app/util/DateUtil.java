package app.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具。服务端的日期是 "yyyy-MM-dd"、日期时间是 "yyyy-MM-dd HH:mm:ss"（也接受不带秒、带 T 或斜杠的写法）；
 * 界面上用斜杠、点号或中文的写法。无法解析的文本：格式化方法返回原文（null 返回 ""），解析方法返回 null / 0。
 * The service hours (consultation, trial offers) are 8:00 to 22:00, 22:00 itself outside.
 */
public final class DateUtil {

    private DateUtil() {
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    public static final DateFormat yyyy_mm_dd = format("yyyy-MM-dd");
    public static final DateFormat DATE_FORMAT = format("yyyy-MM-dd");
    public static final DateFormat dateFormat = format("yyyy-MM-dd");
    public static final DateFormat DATE_TIME_FORMAT = format("yyyy-MM-dd HH:mm:ss");
    public static final DateFormat dateTimeFormat = format("yyyy-MM-dd HH:mm:ss");
    public static final DateFormat DOT_DATE_FORMAT = format("yyyy.MM.dd");
    public static final DateFormat dotDateFormat = format("yyyy.MM.dd");
    public static final DateFormat DOT_DATE_TIME_FORMAT = format("yyyy.MM.dd HH:mm");
    public static final DateFormat CHINESE_FULL_DATE_FORMAT = format("yyyy年MM月dd日");
    public static final DateFormat chineseFullDateFormat = format("yyyy年MM月dd日");
    public static final DateFormat chineseMonthDayFormat = format("MM月dd日");
    public static final DateFormat yearFormat = format("yyyy");
    public static final DateFormat shortMonthDayFormat = format("MM-dd");
    public static final DateFormat shortDateFormat = format("yyyy-MM-dd");
    public static final DateFormat shortMonthDayTimeFormat = format("MM-dd HH:mm");
    public static final DateFormat shortDateTimeFormat = format("yyyy-MM-dd HH:mm");
    public static final DateFormat timeFormat = format("HH:mm");
    public static final DateFormat mm_dd_ee = format("MM月dd日 EE");
    /** The Date header of HTTP replies; OkHttp's threads read their replies' headers at once, one at a time here. */
    public static final DateFormat httpDateFormat;

    static {
        httpDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US) {
            @Override
            public synchronized Date parse(String text, ParsePosition pos) {
                return super.parse(text, pos);
            }
        };
        httpDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    // ---- parsing ----

    /**
     * Reads "yyyy-MM-dd", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss" and the same with "/" or a
     * "T" between date and time (an ISO value with "Z" is read as UTC); null when it can't.
     */
    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        String s = text.trim().replace('/', '-');
        if (s.isEmpty()) {
            return null;
        }
        boolean utc = s.endsWith("Z");
        if (utc) {
            s = s.substring(0, s.length() - 1);
        }
        s = s.replace('T', ' ');
        int dot = s.indexOf('.', 10);
        if (dot > 0) {
            s = s.substring(0, dot);
        }
        String pattern;
        if (s.length() <= 10) {
            pattern = "yyyy-MM-dd";
        } else if (s.length() <= 16) {
            pattern = "yyyy-MM-dd HH:mm";
        } else {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat f = format(pattern);
        f.setLenient(false);
        if (utc) {
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            return f.parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String text) {
        return parse(text);
    }

    /** Epoch millis of a "yyyy-MM-dd HH:mm:ss" text; 0 when it can't be read. */
    public static long parseDateTimeToMillis(String text) {
        Date date = parse(text);
        return date == null ? 0L : date.getTime();
    }

    /** Epoch millis of the start of a "yyyy-MM-dd" day; 0 when it can't be read. */
    public static long parseDateToMillis(String text) {
        Date date = parse(text);
        return date == null ? 0L : getDayBoundary(true, date).getTime();
    }

    /** A "HH:mm" time of today; now when it can't be read. */
    public static Date parseTime(String text) {
        Calendar calendar = Calendar.getInstance();
        if (text != null) {
            String[] parts = text.trim().split(":");
            try {
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0].trim()));
                calendar.set(Calendar.MINUTE, parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
            } catch (NumberFormatException e) {
                return new Date();
            }
        }
        return calendar.getTime();
    }

    /** A "yyyy/MM/dd HH:mm" text as a calendar; now when it can't be read. */
    public static Calendar parseSlashCalendar(String text) {
        Calendar calendar = Calendar.getInstance();
        Date date = parse(text);
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    // ---- day arithmetic ----

    /** The first (start = true: 00:00:00.000) or last (23:59:59.999) moment of the date's day. */
    public static Date getDayBoundary(boolean start, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date == null ? new Date() : date);
        if (start) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
        }
        return calendar.getTime();
    }

    public static long getTodayStart() {
        return getDayBoundary(true, new Date()).getTime();
    }

    public static long getDayStart(long millis) {
        return getDayBoundary(true, new Date(millis)).getTime();
    }

    /** The start (00:00) of the day after the date. */
    public static Date getNextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDayBoundary(true, date));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /** The start of the date's day: a table of days ends before it (its callers hand in getNextDay's date). */
    public static Date getNextDayTable(Date date) {
        return getDayBoundary(true, date);
    }

    /** The start of each day from start's day up to, not including, end's day. */
    public static List<Date> findDatesExcludeEnd(Date start, Date end) {
        List<Date> days = new ArrayList<>();
        if (start == null || end == null) {
            return days;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDayBoundary(true, start));
        Date last = getDayBoundary(true, end);
        while (calendar.getTime().before(last)) {
            days.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    public static List<Date> getDatesBetween(Date start, Date end) {
        return findDatesExcludeEnd(start, end);
    }

    /** Calendar days from start's day to end's day (same day: 0). */
    public static int daysBetween(Date start, Date end) {
        if (start == null || end == null) {
            return 0;
        }
        Calendar from = Calendar.getInstance();
        from.setTime(getDayBoundary(true, start));
        Calendar to = Calendar.getInstance();
        to.setTime(getDayBoundary(true, end));
        // Rounded so that a daylight-saving hour does not lose a day.
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / (double) DAY_MILLIS);
    }

    public static int daysBetween(String start, String end) {
        return daysBetween(parse(start), parse(end));
    }

    public static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameYear(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR);
    }

    /** True when the "yyyy-MM-dd" day comes after today. */
    public static boolean isFutureDate(String day) {
        Date date = parse(day);
        return date != null && getDayBoundary(true, date).after(getDayBoundary(false, new Date()));
    }

    public static Date copyDate(Date date) {
        return date == null ? null : new Date(date.getTime());
    }

    /** Millis left of a sensor's life (start and life in millis); never below 0. */
    public static long calculateRemainTime(long startTime, long lifeTime) {
        return Math.max(0L, startTime + lifeTime - System.currentTimeMillis());
    }

    /** When a one-day cache entry ends. */
    public static long oneDayExpiration() {
        return System.currentTimeMillis() + DAY_MILLIS;
    }

    /** When a one-week cache entry ends. */
    public static long oneWeekExpiration() {
        return System.currentTimeMillis() + 7 * DAY_MILLIS;
    }

    // ---- service hours ----

    /** True from 8:00 up to (not including) 22:00 of the given moment. */
    public static boolean isInBusinessHours(Date time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        int minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        return minutes >= 8 * 60 && minutes < 22 * 60;
    }

    public static boolean isInBusinessHours() {
        return isInBusinessHours(new Date());
    }

    public static boolean isServiceTime() {
        return isInBusinessHours();
    }

    public static boolean isTimeAllowed() {
        return isInBusinessHours();
    }

    public static boolean isWorkingTime() {
        return isInBusinessHours();
    }

    /**
     * The meal period a record made now belongs to: breakfast before 9:00, morning extra 9-10,
     * lunch 11-12, afternoon extra 13-16, dinner 17-18, night extra from 19:00.
     */
    public static String getCurrentTimeSlot() {
        return getTimeSlot(new Date());
    }

    public static String getTimeSlot(Date time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour < 9) {
            return "breakfast";
        } else if (hour < 11) {
            return "morning_extra_dish";
        } else if (hour < 13) {
            return "lunch";
        } else if (hour < 17) {
            return "afternoon_extra_dish";
        } else if (hour < 19) {
            return "dinner";
        }
        return "night_extra_dish";
    }

    // ---- now as text ----

    /** Today as "yyyy-MM-dd". */
    public static String getToday() {
        return format("yyyy-MM-dd").format(new Date());
    }

    public static String today() {
        return getToday();
    }

    public static String getCurrentDate() {
        return getToday();
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentDateTime() {
        return format("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String getCurrentDateTimeText() {
        return getCurrentDateTime();
    }

    public static String getCurrentDate_Time() {
        return getCurrentDateTime();
    }

    public static String getCurrentTime() {
        return getCurrentDateTime();
    }

    /** Now as "yyyy/MM/dd HH:mm" (the pickers' text). */
    public static String getCurrentSlashDateTime() {
        return formatSlashDateTime(new Date());
    }

    // ---- formatting ----

    private static String reformat(String text, String pattern) {
        if (text == null) {
            return "";
        }
        Date date = parse(text);
        return date == null ? text : format(pattern).format(date);
    }

    /** "yyyy-MM-dd" of a date. */
    public static String formatDate(Date date) {
        return date == null ? "" : format("yyyy-MM-dd").format(date);
    }

    /** A server date or date-time as "yyyy年MM月dd日". */
    public static String formatDate(String text) {
        return reformat(text, "yyyy年MM月dd日");
    }

    public static String toDateString(Date date) {
        return formatDate(date);
    }

    /** The day part ("yyyy-MM-dd") of a date-time text, to tell records of one day apart. */
    public static String formatDateOneBased(String text) {
        return reformat(text, "yyyy-MM-dd");
    }

    /** "HH:mm" of a time ("HH:mm:ss") or date-time text. */
    public static String formatTime(String text) {
        if (text == null) {
            return "";
        }
        String s = text.trim();
        if (s.matches("\\d{1,2}:\\d{2}(:\\d{2})?")) {
            return s.length() > 5 && s.indexOf(':') == 2 ? s.substring(0, 5) : s;
        }
        return reformat(s, "HH:mm");
    }

    public static String formatDateTime(Date date) {
        return date == null ? "" : format("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public static String formatDateTime(long millis) {
        return formatDateTime(new Date(millis));
    }

    public static String formatSlashDateTime(Date date) {
        return date == null ? "" : format("yyyy/MM/dd HH:mm").format(date);
    }

    /** A dash date-time text as "yyyy/MM/dd HH:mm". */
    public static String toSlashDateTime(String text) {
        return reformat(text, "yyyy/MM/dd HH:mm");
    }

    /** "yyyy/MM/dd HH:mm[:ss]" back to the server's dashes. */
    public static String convertSlashToDash(String text) {
        return text == null ? null : text.replace('/', '-');
    }

    public static String toSlashDate(String text) {
        return reformat(text, "yyyy/MM/dd");
    }

    public static String toSlashDate(Date date) {
        return date == null ? "" : format("yyyy/MM/dd").format(date);
    }

    /** A moment as the server's UTC form "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'". */
    public static String formatUtcDate(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    /** A UTC ISO text ("...Z") in local time, "yyyy-MM-dd HH:mm". */
    public static String convertIsoToLocal(String iso) {
        return reformat(iso, "yyyy-MM-dd HH:mm");
    }

    public static String toHourMinute(String text) {
        return reformat(text, "HH:mm");
    }

    public static String toHourMinute(Date date) {
        return date == null ? "" : format("HH:mm").format(date);
    }

    public static String toMonthDay(String text) {
        return reformat(text, "MM-dd");
    }

    public static String toMonthDayTime(String text) {
        return reformat(text, "MM-dd HH:mm");
    }

    public static String toChineseDateTime(String text) {
        return reformat(text, "yyyy年MM月dd日 HH:mm");
    }

    public static String toChineseYearDate(String text) {
        return reformat(text, "yyyy年MM月dd日");
    }

    public static String formatToChineseMonthDay(String text) {
        return reformat(text, "MM月dd日");
    }

    public static String extractYear(String text) {
        return reformat(text, "yyyy");
    }

    /** "MM月dd日 周X" of a "yyyy-MM-dd" day. */
    public static String formatWithWeekday(String day) {
        Date date = parse(day);
        return date == null ? (day == null ? "" : day) : format("MM月dd日").format(date) + " " + getWeekdayName(date);
    }

    /** "周一" ... "周日". */
    public static String getWeekdayName(Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getWeekday(Date date) {
        return getWeekdayName(date);
    }

    /** The request's time text: "yyyy-MM-dd HH:mm:ss". */
    public static String getTimMMddHHmmss_Date(Date date) {
        return formatDateTime(date);
    }

    /** "今天", "昨天", "MM月dd日" in this year, else "yyyy年MM月dd日". */
    public static String formatRelativeDate(Date date) {
        if (date == null) {
            return "";
        }
        Date now = new Date();
        if (isSameDay(date, now)) {
            return "今天";
        }
        if (isSameDay(date, new Date(getDayBoundary(true, now).getTime() - 1))) {
            return "昨天";
        }
        return isSameYear(date, now) ? format("MM月dd日").format(date) : format("yyyy年MM月dd日").format(date);
    }
}
