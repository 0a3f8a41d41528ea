/*
 * Classifies a millisecond timestamp into a meal period by local time of day. The hour and minute
 * are folded into minutes since midnight and tested against fixed half-open windows in a set
 * order, and the first match wins.
 */
package app.util;

import java.util.Calendar;

public class MealTimeUtils {

    /**
     * 餐时类型
     */
    public enum MealTime {
        BEFORE_MEAL("餐前"),      // 餐前 05:00~07:00, 11:00~12:00, 16:00~18:00
        DURING_MEAL("随餐"),      // 随餐 07:00~09:00, 12:00~13:00, 18:00~19:00
        AFTER_MEAL("餐后"),       // 餐后 09:00~11:00, 13:00~16:00, 19:00~22:00
        BEFORE_SLEEP("睡前"),     // 睡前 22:00~24:00
        UNKNOWN("其他");          // 默认其他

        public final String label;

        MealTime(String label) {
            this.label = label;
        }
    }

    /**
     * 根据时间戳获取餐时类型
     * @param timestamp 毫秒级时间戳
     * @return 餐时类型（餐前/随餐/餐后/睡前/其他）
     */
    public static MealTime getMealTime(long timestamp) {
        // 将时间戳转换为 Calendar 对象
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance uses the device's default time zone, so one timestamp can land in
        // different periods on devices set to different zones.
        calendar.setTimeInMillis(timestamp);

        // 获取时间（小时 + 分钟转换为分钟总数）
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int totalMinutes = hour * 60 + minute;

        // 餐前：5:00 ~ 7:00, 11:00 ~ 12:00, 16:00 ~ 18:00
        if ((isInRange(totalMinutes, 5, 0, 7, 0)) ||
                isInRange(totalMinutes, 11, 0, 12, 0) ||
                isInRange(totalMinutes, 16, 0, 18, 0)) {
            return MealTime.BEFORE_MEAL;

            // 随餐：7:00 ~ 9:00, 12:00 ~ 13:00, 18:00 ~ 19:00
        } else if (isInRange(totalMinutes, 7, 0, 9, 0) ||
                isInRange(totalMinutes, 12, 0, 13, 0) ||
                isInRange(totalMinutes, 18, 0, 19, 0)) {
            return MealTime.DURING_MEAL;

            // 餐后：9:00 ~ 11:00, 13:00 ~ 16:00, 19:00 ~ 22:00
        } else if (isInRange(totalMinutes, 9, 0, 11, 0) ||
                isInRange(totalMinutes, 13, 0, 16, 0) ||
                isInRange(totalMinutes, 19, 0, 22, 0)) {
            return MealTime.AFTER_MEAL;
        }
        // 睡前：22:00 ~ 24:00
        else if (isInRange(totalMinutes, 22, 0, 24, 0)) {
            return MealTime.BEFORE_SLEEP;
        }
        // 默认其他
        return MealTime.UNKNOWN;
    }

    /**
     * 判断时间是否在指定时间段内
     */
    private static boolean isInRange(int totalMinutes,
                                     int startHour, int startMinute,
                                     int endHour, int endMinute) {
        int start = startHour * 60 + startMinute;
        int end = endHour * 60 + endMinute;
        // Start is inclusive and end exclusive, so each boundary belongs to the later window.
        // 07:00 is 420 minutes: it fails 300 to 420 and matches the DURING_MEAL window 420 to 540.
        return totalMinutes >= start && totalMinutes < end;
    }
}
