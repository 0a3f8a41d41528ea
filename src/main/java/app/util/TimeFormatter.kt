/*
 * Turns an epoch-millisecond timestamp into a coarse Chinese "time ago" label, choosing minutes,
 * hours, days or months by elapsed seconds and falling back to a yyyy-MM-dd date.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date

object TimeFormatter {

    /**
     * 时间显示：
     * 24小时内，显示几分钟前、几小时前
     * 1个月内，显示天前
     * 12个月内，显示月前
     * 12个月前或未来时间，显示日期，格式为 yyyy-MM-dd
     *
     * @param postTime 将要展示的unix时间戳的毫秒
     * @return 展示的时间描述
     */

    fun formatTimeAgo(postTime: Long): String {
        val now = Date().time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        // Any future timestamp, even one millisecond ahead, is shown as a date, formatted in the
        // default time zone.
        if (postTime > now) {
            return dateFormat.format(Date(postTime))
        }

        val pastTime = now - postTime
        val pastSecond = pastTime / 1000
        val pastMinute = pastSecond / 60
        val pastHour = pastMinute / 60
        val pastDay = pastHour / 24
        val pastMonth = pastDay / 30

        if (pastSecond < 3600) {
            // Elapsed time is floored, so anything under a minute, such as 30 seconds, reads as 1
            // minute rather than 0.
            if (pastMinute == 0L) {
                return "${pastMinute + 1}分钟前"
            }
            return "${pastMinute}分钟前"
        }

        if (pastSecond < 24 * 3600) {
            return "${pastHour}小时前"
        }

        if (pastSecond < 30 * 24 * 3600) {
            return "${pastDay}天前"
        }

        // Months are 30-day blocks and the cutoff is 360 days, not a calendar year: 45 days gives
        // "1月前", and 362 days gives a date.
        if (pastSecond < 360 * 24 * 3600) {
            return "${pastMonth}月前"
        }

        return dateFormat.format(Date(postTime))
    }

}
