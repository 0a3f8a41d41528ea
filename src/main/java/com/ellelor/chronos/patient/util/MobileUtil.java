package com.ellelor.chronos.patient.util;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

/** Device and id helpers of the older screens. */
public class MobileUtil {

    /** A random UUID as 32 hex characters (no dashes): client-side record ids and file names. */
    public static String get32UUId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The screen width in pixels. */
    public static int getMobileWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Whole calendar days from the day of [start] to the day of [end] (0 for the same day). */
    public static int getDayOffset(Date start, Date end) {
        Calendar a = dayOf(start);
        Calendar b = dayOf(end);
        long days = Math.round((double) (b.getTimeInMillis() - a.getTimeInMillis()) / (24L * 3600 * 1000));
        return (int) days;
    }

    private static Calendar dayOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
