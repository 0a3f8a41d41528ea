/*
 * Calendar-based time helpers for the charts, working in the device's default time zone. They
 * round to half hours, find the next hour or half-hour slot, give the starts of yesterday, today
 * and tomorrow, and lay out x-axis tick positions. Results returned as float are minutes since the
 * epoch, and those returned as long are milliseconds.
 */
package cgm.chart;

import java.util.Calendar;

public class TimeUtils2 {
    /**
     * 四舍五入到最近的半小时开始
     */
    public static long roundToHalfHour(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        // The minute is read before the seconds are cleared. For example, 10:14 gives 10:00, 10:44
        // gives 10:30 and 10:45 gives 11:00. At 23:50 the added hour rolls over to the next day.
        int minute = calendar.get(Calendar.MINUTE);

        // 清零秒和毫秒
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // 四舍五入到最近的半小时开始
        if (minute < 15) {
            // 向下取整到整点
            calendar.set(Calendar.MINUTE, 0);
        } else if (minute < 45) {
            // 向下取整到半点
            calendar.set(Calendar.MINUTE, 30);
        } else {
            // 向上取整到下一个整点
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            calendar.set(Calendar.MINUTE, 0);
        }

        return calendar.getTimeInMillis();
    }

    /**
     * @return 当前时间戳
     */
    public static long now() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * 锚点前移2小时后的下一个0点
     *
     * @param anchorMinutes 锚点的分钟数
     * @return 下一个0点的分钟数
     */
    public static float tomorrowStartMinutes(float anchorMinutes) {
        Calendar calendar = Calendar.getInstance();
        // The anchor is moved back 2 hours before the next midnight is found. An anchor at 01:00
        // goes to 23:00 the day before, giving midnight of the anchor's own day; an anchor at
        // 03:00 gives the following midnight.
        calendar.setTimeInMillis((long) (anchorMinutes * 60000f) - 2 * 60 * 60 * 1000);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 60000f;
    }

    /**
     * 图表绘制时用于显示的分钟
     *
     * @return 下一个整点小时或半点的分钟数
     */
    public static float nextSlotMinutes(int dataWin) {
        long nowMillis = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(nowMillis);
        int min = cal.get(Calendar.MINUTE);
        // On an exact hour the current time is returned with its seconds and milliseconds kept;
        // nextSlotMillis does the same.
        if (min > 0) {
            //dataWin为3并且当前时间小于半点，则取下一个半点
            if (dataWin == 3 && min < 30) {
                cal.set(Calendar.MINUTE, 30);
            } else {
                cal.add(Calendar.HOUR_OF_DAY, 1);
                cal.set(Calendar.MINUTE, 0);
            }
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
        }
        return cal.getTimeInMillis() / 60000f;
    }

    public static long nextSlotMillis(int dataWin) {
        long nowMillis = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(nowMillis);
        int min = cal.get(Calendar.MINUTE);

        if (min == 0) {
            return cal.getTimeInMillis();
        } else if (dataWin == 3 && min < 30) {
            cal.set(Calendar.MINUTE, 30);
        } else {
            cal.add(Calendar.HOUR_OF_DAY, 1);
            cal.set(Calendar.MINUTE, 0);
        }
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTimeInMillis();
    }

    /**
     * 获取明天0点的时间戳
     *
     * @return 明天0点的时间戳
     */
    public static long tomorrowStartMillis() {
        Calendar calendar = Calendar.getInstance();
        // Adding the day before zeroing the fields lets Calendar handle the change of month or
        // year.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取今天0点的时间戳
     *
     * @return 今天0点的时间戳
     */
    public static long todayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取昨天0点的时间戳
     *
     * @return 昨天0点的时间戳
     */
    public static long yesterdayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 生成X轴刻度值，返回当前间隔的7个分钟数
     */
    public static float[] buildXAxisValues(int intervalHours) {
        // The window ends at the next slot and starts intervalHours earlier. The value of
        // intervalHours is also passed as dataWin, so the 3-hour window gets half-hour slots.
        float dataMinutes = nextSlotMinutes(intervalHours);
        float start = dataMinutes - intervalHours * 60;
        int aimToGo = 30;
        // Seven ticks with six steps span the whole window: 6 × 60, 12 × 120 and 24 × 240 match 6,
        // 12 and 24 hours. Any other value keeps a step of 30.
        switch (intervalHours) {
            case 6:
                aimToGo = 60;
                break;
            case 12:
                aimToGo = 120;
                break;
            case 24:
                aimToGo = 240;
                break;
            case 3:
                aimToGo = 30;
                break;
        }
        float[] axisValues = new float[7];
        for (int i = 0; i < 7; i++) {
            axisValues[i] = start + i * aimToGo;
        }
        return axisValues;
    }

    //X轴开始时间是 当前锚点向前24h
    public static float[] buildAxisValues(float anchorMinutes, int countSix) {
        float daySegment = 24 * 60;
        float startMils = anchorMinutes - daySegment;
        // The integer division happens before multiplying by 60, so a countSix of 7 gives 4 hours,
        // or 240 minutes, with the last tick on the anchor. A countSix of 1 divides by zero.
        int interval = 24 / (countSix - 1) * 60;
        float[] timestampValues = new float[countSix];
        for (int i = 0; i < countSix; i++) {
            timestampValues[i] = startMils + i * interval;
        }
        return timestampValues;
    }


}
