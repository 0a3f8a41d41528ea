package lunar;

import android.icu.util.ChineseCalendar;

/**
 * Facts about a year of the Chinese lunar calendar.
 */
public class LunarYear {

    /** Lunar years start counting 2637 years before the Gregorian calendar's year 1. */
    static final int EXTENDED_YEAR_OFFSET = 2637;

    /**
     * The month (1..12) that is followed by a leap month in the lunar year that starts in the given
     * Gregorian year, or 0 when that year has no leap month.
     */
    public static int leapMonth(int year) {
        ChineseCalendar calendar = new ChineseCalendar();
        calendar.clear();
        calendar.set(ChineseCalendar.EXTENDED_YEAR, year + EXTENDED_YEAR_OFFSET);
        calendar.set(ChineseCalendar.MONTH, 0);
        calendar.set(ChineseCalendar.IS_LEAP_MONTH, 0);
        calendar.set(ChineseCalendar.DAY_OF_MONTH, 1);
        int extendedYear = calendar.get(ChineseCalendar.EXTENDED_YEAR);
        while (calendar.get(ChineseCalendar.EXTENDED_YEAR) == extendedYear) {
            if (calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) {
                return calendar.get(ChineseCalendar.MONTH) + 1;
            }
            calendar.add(ChineseCalendar.MONTH, 1);
        }
        return 0;
    }
}
