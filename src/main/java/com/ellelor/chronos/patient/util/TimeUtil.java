package com.ellelor.chronos.patient.util;

import java.util.Calendar;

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
}
