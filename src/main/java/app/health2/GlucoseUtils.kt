/*
 * Classifies blood-glucose readings and formats their times for display. computeStatus is the
 * entry point. It picks fasting or after-meal limits from the reading's category through isFasting
 * or, when the category is empty, from the hour of measurement. computeRangeStatus then compares
 * the value with the session target or a per-reading override and returns 1 for low, 2 for in
 * range and 3 for high. getMealPeriod, getMealType, isFasting and matchesMealTag all use the same
 * meal-period keys, such as before_lunch. The three date formatters are single companion-level
 * instances that every formatDateTime call reuses and that the getters hand out.
 */
package app.health2

import android.text.TextUtils
import app.account2.UserSession
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GlucoseUtils {
    companion object {
        /**
         * Each pattern covers only part of a timestamp and formatDateTime joins them, so
         * yearFormat keeps its trailing dash to sit directly before the month.
         */
        private val yearFormat = SimpleDateFormat("yyyy-", Locale.getDefault())
        private val monthDayFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
        private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        /**
         * Returns the shared instance itself, so a caller that changes its pattern or time zone
         * also changes what formatDateTime produces.
         */
        fun getTimeFormat(): SimpleDateFormat {
            return timeFormat
        }

        fun getMonthDayFormat(): SimpleDateFormat {
            return monthDayFormat
        }

        fun getYearFormat(): SimpleDateFormat {
            return yearFormat
        }

        @JvmStatic fun computeStatus(model: MeasureGlucoseModel?): Int {
            // A missing model or timestamp counts as normal (2) rather than failing. A non-empty
            // category takes precedence over the hour of measurement, and model.target is passed
            // on as an optional per-reading range.
            return if (model == null || model.measured_at == null) 2 //normal状态
            else if (TextUtils.isEmpty(model.category)) computeStatusAtTime(model.measured_at, model.bg, model.target) else computeRangeStatus(GlucoseUtils.isFasting(model.category), model.bg, model.target)
        }

        @JvmStatic fun computeStatusAtTime(date: Date, bg: Float, currentTarget: FloatArray?): Int {
            try {
                val calendar = Calendar.getInstance()
                calendar.time = date

                // Hours 0–7, 10–12 and 16–18 use the fasting limits, and hours 8–9, 13–15 and
                // 19–23 use the after-meal limits; for example, a reading at 14:30 is judged
                // against the after-meal range.
                when (calendar.get(Calendar.HOUR_OF_DAY)) {
                    0, 1, 2, 3, 4, 5, 6, 7, 10, 11, 12, 16, 17, 18, 24 -> //饭前
                        return computeRangeStatus(true, bg, currentTarget)

                    8, 9, 13, 14, 15, 19, 20, 21, 22, 23 -> //饭后
                        return computeRangeStatus(false, bg, currentTarget)

                    else -> return 2
                }

            } catch (exception: Exception) {
                // Any failure while reading the calendar falls back to normal (2), the same result
                // computeStatus gives for missing data.
                return 2
            }

        }

        @JvmStatic fun computeRangeStatus(isFasting: Boolean, value: Float, currentTarget: FloatArray?): Int {
            // Starts from the session-wide targets, which stay in force unless a per-reading range
            // replaces them.
            val target = UserSession.getTargetGlucose()

            var minFast = target.CH_before_meals_min
            var maxFast = target.CH_before_meals_max
            var minAfter = target.CH_after_meals_min
            var maxAfter = target.CH_after_meals_max


            // The override is used only when it has exactly four values, read in the order fasting
            // min, fasting max, after-meal min, after-meal max; an array of any other length is
            // ignored.
            if (currentTarget != null && currentTarget.size == 4) {
                minFast = currentTarget[0]
                maxFast = currentTarget[1]
                minAfter = currentTarget[2]
                maxAfter = currentTarget[3]
            }

            // Both bounds are inclusive: with a fasting range of 4.4 to 7.0, a value of 7.0
            // returns 2 and 7.1 returns 3.
            return if (isFasting) {
                if (value < minFast) {
                    1
                } else if (value > maxFast) {
                    3
                } else {
                    2
                }
            } else {
                if (value < minAfter) {
                    1
                } else if (value > maxAfter) {
                    3
                } else {
                    2
                }
            }
        }

        @JvmStatic fun getMealPeriod(time: Date?): String {
            // The order matters because matchesMealTag numbers these same periods 1 to 8 in this
            // order.
            val periods = arrayOf("before_breakfast", "after_breakfast", "before_lunch", "after_lunch", "before_dinner", "after_dinner", "at_midnight", "at_dawn")
            if (time == null) {
                return periods[0]
            }
            val calendar = Calendar.getInstance()
            calendar.time = time

            // The index starts at 0, so hours 5 and 6, which no branch lists, also yield
            // before_breakfast; for example, 14:00 selects index 3, after_lunch.
            var index = 0
            when (calendar.get(Calendar.HOUR_OF_DAY)) {
                0, 1, 2, 3, 4, 24 -> //饭前
                    index = 7

                7, 8 -> index = 0
                9, 10 -> index = 1
                11, 12 -> index = 2
                13, 14, 15 -> index = 3
                16, 17, 18 -> index = 4
                19, 20, 21 -> index = 5
                22, 23 -> index = 6
            }
            return periods[index]
        }

        @JvmStatic fun formatDateTime(time: Date?): String {
            if (time == null) return ""
            try {
                val now = Calendar.getInstance().time
                // The years are compared as formatted strings against the current time, so a time
                // in this year shows as MM-dd HH:mm and any other as yyyy-MM-dd HH:mm. Formatting
                // errors give an empty string, the same as a null time.
                return if (getYearFormat().format(now) == getYearFormat().format(time)) {
                    getMonthDayFormat().format(time) + " " + getTimeFormat().format(time)
                } else {
                    getYearFormat().format(time) + getMonthDayFormat().format(time) + " " + getTimeFormat().format(time)
                }
            } catch (e: Exception) {
                return ""
            }

        }

        /**
         * Maps 1 to the Chinese weekend label and 2 to 7 to Monday through Saturday; any other
         * number returns an empty string.
         */
        @JvmStatic fun getWeekdayName(i: Int): String {
            var day = ""
            when (i) {
                1 -> day = "周末"
                2 -> day = "周一"
                3 -> day = "周二"
                4 -> day = "周三"
                5 -> day = "周四"
                6 -> day = "周五"
                7 -> day = "周六"
            }

            return day
        }

        fun getMealType(glucosePeriod: String, isFasting: Boolean = true): String {
            when (glucosePeriod) {
                "after_breakfast" -> if (isFasting) return "breakfast" else return ""

                "before_lunch" -> if (isFasting) return "breakfast" else return "morning_extra_dish"

                "after_lunch" -> if (isFasting) return "lunch" else return ""

                "before_dinner" -> if (isFasting) return "lunch" else return "afternoon_extra_dish"

                "after_dinner" -> if (isFasting) return "dinner" else return ""

                "at_midnight" -> if (isFasting) return "dinner" else return "night_extra_dish"

                "at_dawn" -> if (isFasting) return "dinner" else return "night_extra_dish"
                else -> return ""
            }
        }

        /**
         * Null and unrecognised periods count as fasting, so such readings are judged against the
         * fasting limits.
         */
        @JvmStatic fun isFasting(item: String?): Boolean {
            if (item == null) {
                return true
            }
            when (item) {
                "before_breakfast", "before_lunch", "before_dinner", "at_dawn" -> return true
                "after_breakfast", "after_lunch", "after_dinner", "at_midnight" -> return false
                else -> return true
            }
        }

        @JvmStatic fun hasNoId(measureGlucoseModel: MeasureGlucoseModel): Boolean {
            return TextUtils.isEmpty(measureGlucoseModel.id)
        }

        /**
         * Builds a key from the day number, a colon and the period's digit (before_breakfast 1
         * through at_dawn 8) and checks whether tag contains it; for example, date 3 with
         * after_lunch gives 3:4. A null or unknown mealValue leaves only 3:, which matches
         * whenever tag contains that text.
         */
        @JvmStatic fun matchesMealTag(date: Int, mealValue: String?, tag: String?): Boolean {
            // A null or empty tag returns false without building a key.
            if (!TextUtils.isEmpty(tag)) {
                try {
                    var key = date.toString() + ":"
                    if (mealValue != null) {
                        when (mealValue) {
                            "before_breakfast" -> key += "1"

                            "after_breakfast" -> key += "2"

                            "at_midnight" -> key += "7"

                            "at_dawn" -> key += "8"

                            "before_dinner" -> key += "5"

                            "after_dinner" -> key += "6"

                            "before_lunch" -> key += "3"

                            "after_lunch" -> key += "4"
                        }
                    }
                    return tag!!.contains(key)
                } catch (e: Exception) {
                }

            }
            return false
        }

        @JvmStatic fun mgdlToMmol(measureValue: Float): Float {
            val value = measureValue / 18
            // Divides by 18 and rounds to one decimal place. The US symbols keep the decimal
            // separator a dot, so toFloat can parse the text in any locale: 100 becomes 5.555…,
            // then the text 5.6, then 5.6.
            val df = DecimalFormat("0.0", DecimalFormatSymbols(Locale.US))
            return df.format(value).toFloat()
        }

        @JvmStatic fun mmolToMgdl(measureValue: Double): Int {
            // Multiplies by 18 and truncates toward zero instead of rounding: 5.6 gives about
            // 100.8, and the function returns 100.
            val value = measureValue *18
            return value.toInt()
        }
    }
}
