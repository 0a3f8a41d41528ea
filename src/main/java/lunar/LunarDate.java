package lunar;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * Conversion of lunar calendar dates.
 */
public class LunarDate {

    /**
     * The Gregorian date {year, month (1..12), day} of the lunar date given by its year (numbered
     * like the Gregorian year it starts in), month (1..12), day and whether the month is the leap
     * month that follows it.
     */
    public static int[] convert(int lunarYear, int lunarMonth, int lunarDay, boolean isLeapMonth) {
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.clear();
        chinese.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + LunarYear.EXTENDED_YEAR_OFFSET);
        chinese.set(ChineseCalendar.MONTH, lunarMonth - 1);
        chinese.set(ChineseCalendar.IS_LEAP_MONTH, isLeapMonth ? 1 : 0);
        chinese.set(ChineseCalendar.DAY_OF_MONTH, lunarDay);
        Calendar solar = Calendar.getInstance();
        solar.setTimeInMillis(chinese.getTimeInMillis());
        return new int[]{solar.get(Calendar.YEAR), solar.get(Calendar.MONTH) + 1, solar.get(Calendar.DAY_OF_MONTH)};
    }
}
