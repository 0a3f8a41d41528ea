package util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date and duration texts of the chat's message cards: a date of this year is shown without its
 * year, an earlier one with it; a start at exactly 00:00 counts as a day without time.
 */
public final class TimeUtil {
    public static final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.CHINA);
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    public static final SimpleDateFormat sameYearDateFormat = new SimpleDateFormat("MM月dd日", Locale.CHINA);
    public static final SimpleDateFormat otherYearDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    public static final SimpleDateFormat sameYearTimeFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
    public static final SimpleDateFormat otherYearTimeFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);

    private TimeUtil() {
    }

    /** A video's length in seconds as m:ss, e.g. 75 -> "1:15". */
    public static String formatDuration(int seconds) {
        return String.format(Locale.CHINA, "%d:%02d", seconds / 60, seconds % 60);
    }
}
