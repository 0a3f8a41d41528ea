package lunar;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;

/**
 * Facts about a year of the Chinese lunar calendar, named by the Gregorian year in which it
 * begins.
 */
public final class LunarYear {

    private LunarYear() {
    }

    /** The lunar year (as ICU's extended year) that begins in this Gregorian year. */
    static int extendedYear(int year) {
        // Mid-year always lies in the lunar year that began that spring.
        GregorianCalendar gregorian = new GregorianCalendar(year, GregorianCalendar.JULY, 1);
        ChineseCalendar chinese = new ChineseCalendar(gregorian.getTime());
        return chinese.get(ChineseCalendar.EXTENDED_YEAR);
    }

    /** The month (1-12) that is followed by a leap month in this lunar year, or 0 when there is none. */
    public static int leapMonth(int year) {
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.clear();
        chinese.set(ChineseCalendar.EXTENDED_YEAR, extendedYear(year));
        chinese.set(ChineseCalendar.MONTH, 0);
        chinese.set(ChineseCalendar.IS_LEAP_MONTH, 0);
        chinese.set(ChineseCalendar.DAY_OF_MONTH, 1);
        int extended = chinese.get(ChineseCalendar.EXTENDED_YEAR);
        for (int i = 0; i < 13; i++) {
            if (chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1) {
                return chinese.get(ChineseCalendar.MONTH) + 1;
            }
            chinese.add(ChineseCalendar.MONTH, 1);
            if (chinese.get(ChineseCalendar.EXTENDED_YEAR) != extended) {
                break;
            }
        }
        return 0;
    }
}
