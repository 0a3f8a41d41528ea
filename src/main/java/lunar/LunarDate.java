package lunar;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * Turns a date of the Chinese lunar calendar into the Gregorian date.
 */
public final class LunarDate {

    private LunarDate() {
    }

    /**
     * year is the Gregorian year in which the lunar year begins, month 1-12, day 1-30, leap when the
     * month is the leap month that follows it. Returns {year, month (1-12), day} of the Gregorian
     * calendar.
     */
    public static int[] convert(int year, int month, int day, boolean leap) {
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.clear();
        chinese.set(ChineseCalendar.EXTENDED_YEAR, LunarYear.extendedYear(year));
        chinese.set(ChineseCalendar.MONTH, month - 1);
        chinese.set(ChineseCalendar.IS_LEAP_MONTH, leap ? 1 : 0);
        chinese.set(ChineseCalendar.DAY_OF_MONTH, day);
        Calendar solar = Calendar.getInstance();
        solar.setTime(chinese.getTime());
        return new int[]{solar.get(Calendar.YEAR), solar.get(Calendar.MONTH) + 1, solar.get(Calendar.DAY_OF_MONTH)};
    }
}
