/*
 * Turns a list of MeasureGlucoseModel readings into chart and summary numbers: before-meal,
 * after-meal and overall means, per-category means rounded to one decimal, per-day means over a
 * date range, minute-of-day curves, and counts per status code from GlucoseUtils.computeStatus.
 * Each entry point is a stateless @JvmStatic function on the companion object, so Java callers use
 * them as static methods and nothing is shared between calls. Readings are grouped only by
 * matching their category strings; a reading with any other category is dropped by the grouping
 * steps but still counts where the whole list is used, such as the overall mean and the curve
 * maximum. The daily, curve and count methods catch exceptions raised inside their try blocks and
 * return zero-filled arrays instead of throwing.
 */
package bloodglucose

import app.health2.GlucoseUtils
import app.rx.LogUtils
import app.util.DateUtil
import app.util.DateUtils
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GlucoseStats {
    companion object {
        /**
         * Buckets readings by calendar day, keyed by the formatted measured_at date; within a
         * bucket, readings keep their input order.
         */
        private fun groupByDay(list: List<MeasureGlucoseModel>): HashMap<String, ArrayList<MeasureGlucoseModel>> {
            // The "yy/MM/dd" pattern and default locale must match the formatter in
            // getDailyMealStats, otherwise no day there would find its bucket.
            val sdf = SimpleDateFormat("yy/MM/dd", Locale.getDefault())
            val map: HashMap<String, ArrayList<MeasureGlucoseModel>> = HashMap()
            for (model in list) {
                val dateStr = sdf.format(model.getMeasured_at())
                // The first reading of a day creates its list; later readings of that day append
                // to the same list.
                var modelList: ArrayList<MeasureGlucoseModel>? = map[dateStr]
                if (modelList == null) {
                    modelList = ArrayList()
                }
                modelList.add(model)
                map[dateStr] = modelList
            }
            return map
        }

        /**
         * 获取餐前、餐后平均值
         */
        @JvmStatic
        fun getMealAverages(betweenStartToEnd: List<MeasureGlucoseModel>): DoubleArray? {
            // Result layout is [before-meal mean, after-meal mean, mean of every reading]; no
            // rounding is applied here, unlike getMealCategoryAverages.
            val result = DoubleArray(3)
            // The before-meal group includes at_dawn readings as well as the three before_*
            // categories.
            val beforeMeal = betweenStartToEnd.filter { it.category == "before_breakfast"  ||
                it.category == "before_dinner" ||
                it.category == "before_lunch"  ||
                it.category == "at_dawn"  }.map { it.bg }.toFloatArray()
            // FloatArray.average() on an empty array yields NaN, so an empty group is reported as
            // 0.0 instead; for before readings 5.0 and 7.0 the mean is 6.0.
            val beforeAvg = (if (beforeMeal.isEmpty()) 0.0 else beforeMeal.average())

            // The after-meal group includes at_midnight readings as well as the three after_*
            // categories.
            val afterMeal = betweenStartToEnd.filter { it.category == "after_breakfast"  ||
                    it.category == "after_lunch" ||
                    it.category == "after_dinner"  ||
                    it.category == "at_midnight"  }.map { it.bg }.toFloatArray()
            val afterAvg = (if (afterMeal.isEmpty()) 0.0 else afterMeal.average())

            // Uses every reading whatever its category, so this mean can include readings counted
            // in neither group above.
            val allData = betweenStartToEnd.map { it.bg }.toFloatArray()
            val allAvg = (if (allData.isEmpty()) 0.0 else allData.average())

            result[0] = beforeAvg
            result[1] = afterAvg
            result[2] = allAvg
            return result
        }

        /**
         * 分别获取 早、午、晚餐的 餐前、餐后平均值，以及夜间、凌晨平均值
         * @return 二维数组，前三行第一位为餐前，第二位为餐后；第四行为夜间、凌晨
         */
        @JvmStatic
        fun getMealCategoryAverages(betweenStartToEnd: List<MeasureGlucoseModel>): Array<DoubleArray>? {
            // Rows 0 to 2 are breakfast, lunch and dinner with column 0 before and column 1 after;
            // row 3 holds at_midnight in column 0 and at_dawn in column 1. A category with no
            // readings is reported as 0.0.
            val result = Array(4) { DoubleArray(2) }
            // 获取早餐餐前数据
            val breakfastBefore = betweenStartToEnd.filter { it.category == "before_breakfast"  }.map { it.bg }.toFloatArray()
            val breakfastBeforeAvg = if (breakfastBefore.isEmpty()) 0.0 else breakfastBefore.average()

            // 获取早餐餐后数据
            val breakfastAfter = betweenStartToEnd.filter { it.category == "after_breakfast" }.map { it.bg }.toFloatArray()
            val breakfastAfterAvg = if (breakfastAfter.isEmpty()) 0.0 else breakfastAfter.average()

            // 获取午餐餐前数据
            val lunchBefore = betweenStartToEnd.filter { it.category == "before_lunch" }.map { it.bg }.toFloatArray()
            val lunchBeforeAvg = if (lunchBefore.isEmpty()) 0.0 else lunchBefore.average()

            // 获取午餐餐后数据
            val lunchAfter = betweenStartToEnd.filter { it.category == "after_lunch" }.map { it.bg }.toFloatArray()
            val lunchAfterAvg = if (lunchAfter.isEmpty()) 0.0 else lunchAfter.average()

            // 获取晚餐餐前数据
            val dinnerBefore = betweenStartToEnd.filter { it.category == "before_dinner" }.map { it.bg }.toFloatArray()
            val dinnerBeforeAvg = if (dinnerBefore.isEmpty()) 0.0 else dinnerBefore.average()

            // 获取晚餐餐后数据
            val dinnerAfter = betweenStartToEnd.filter { it.category == "after_dinner" }.map { it.bg }.toFloatArray()
            val dinnerAfterAvg = if (dinnerAfter.isEmpty()) 0.0 else dinnerAfter.average()


            // 获取夜间数据
            val midnight = betweenStartToEnd.filter { it.category == "at_midnight" }.map { it.bg }.toFloatArray()
            val midnightAvg = if (midnight.isEmpty()) 0.0 else midnight.average()


            // 获取凌晨数据
            val dawm = betweenStartToEnd.filter { it.category == "at_dawn" }.map { it.bg }.toFloatArray()
            val dawnAvg = if (dawm.isEmpty()) 0.0 else dawm.average()

            // 填充结果数组
            result[0][0]  =  BigDecimal(breakfastBeforeAvg).setScale(1,RoundingMode.HALF_UP).toFloat().toDouble()  // 早餐餐前
            // Every mean is rounded to one decimal half-up and then passed through Float, so a
            // mean of 6.26 is stored as 6.3f widened back to Double, about 6.300000190734863.
            result[0][1] =   BigDecimal(breakfastAfterAvg).setScale(1,RoundingMode.HALF_UP).toFloat().toDouble()// 早餐餐后
            result[1][0] =   BigDecimal(lunchBeforeAvg).setScale(1,RoundingMode.HALF_UP).toFloat().toDouble()// 午餐餐前
            result[1][1] =   BigDecimal(lunchAfterAvg).setScale(1,RoundingMode.HALF_UP).toFloat().toDouble()// 午餐餐后
            result[2][0] =   BigDecimal(dinnerBeforeAvg).setScale(1,RoundingMode.HALF_UP).toFloat().toDouble()// 晚餐餐前
            result[2][1] =  BigDecimal(dinnerAfterAvg).setScale(1,RoundingMode.HALF_UP).toFloat().toDouble()// 晚餐餐后
            result[3][0] =  BigDecimal(midnightAvg).setScale(1,RoundingMode.HALF_UP).toFloat().toDouble()// 夜间
            result[3][1] =  BigDecimal(dawnAvg).setScale(1,RoundingMode.HALF_UP).toFloat().toDouble()// 凌晨
            return result
        }

        @JvmStatic
        fun getDailyMealStats(resultTempList: List<MeasureGlucoseModel>,
                              start_date: Date, end_date: Date): Array<FloatArray>? {
            val sdf = SimpleDateFormat("yy/MM/dd", Locale.getDefault())
            // 计算时间范围内的天数
            val dayCount = DateUtils.daysBetween(start_date, end_date) + 1
            // dayCount counts both ends of the range: if daysBetween reports 6 for the 1st to the
            // 7th, there are 7 day columns.
            try {
                // 创建结果数组
                val results = Array(8) { FloatArray(dayCount) }
                // With no readings every row stays zero-filled at full dayCount width.
                if (resultTempList.isEmpty()) return results
                val groupedData = groupByDay(resultTempList)
                val calendar = Calendar.getInstance()
                // The calendar walks forward one day per column, so column i always corresponds to
                // start_date plus i days.
                calendar.setTime(start_date)
                // 填充每日平均值
                for (i in 0 until dayCount) {
                    val dateStr = sdf.format(calendar.getTime())
                    val dayData = groupedData[dateStr]
                    if (dayData == null || dayData.size <= 0) {
                        // Advancing before continue keeps the calendar in step with i; a day with
                        // no readings keeps zeros in rows 0 to 5.
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                        continue
                    }
                    // 用于计算每个类别的平均值
                    val sums = FloatArray(6)
                    val counts = IntArray(6)
                    // 统计每个类别的值
                    for (model in dayData) {
                        // at_dawn is folded into the before-breakfast bucket and at_midnight into
                        // the after-dinner bucket; any other category is ignored.
                        when (model.category) {
                            "before_breakfast", "at_dawn" -> {
                                sums[0] += model.bg
                                counts[0]++
                            }

                            "before_lunch" -> {
                                sums[1] += model.bg
                                counts[1]++
                            }

                            "before_dinner" -> {
                                sums[2] += model.bg
                                counts[2]++
                            }

                            "after_breakfast" -> {
                                sums[3] += model.bg
                                counts[3]++
                            }

                            "after_lunch" -> {
                                sums[4] += model.bg
                                counts[4]++
                            }

                            "after_dinner", "at_midnight" -> {
                                sums[5] += model.bg
                                counts[5]++
                            }
                        }
                    }
                    // 计算平均值并填入结果数组
                    for (j in 0..5) {
                        // A bucket with no readings is skipped to avoid dividing by zero; sums of
                        // 13.0 over 2 readings give 6.5.
                        if (counts[j] > 0) {
                            results[j][i] = sums[j] / counts[j]
                        }
                    }
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }

                // 计算时间范围内的最大餐前/餐后血糖值
                val beforeMealData = resultTempList.filter { (it.category == "before_breakfast" ||
                        it.category == "before_dinner" || it.category == "before_lunch" ||   it.category == "at_dawn") }
                // The maximum is taken over the whole input list, including readings dated outside
                // the walked days; 0f when there are no matching readings.
                val beforeMax = beforeMealData.maxByOrNull { it.bg }?.bg ?: 0f
                results[6][0] = beforeMax  // 第7组为餐前最大值

                val afterMealData = resultTempList.filter { (it.category == "after_breakfast" ||
                        it.category == "after_dinner" || it.category == "after_lunch" ||
                        it.category == "at_midnight") }
                val afterMax = afterMealData.maxByOrNull { it.bg }?.bg ?: 0f
                results[7][0] = afterMax  // 第8组为餐后最大值
                return results
            } catch (e: Exception) {
            }
            // Reached only after an exception; the fallback arrays are one column wide rather than
            // dayCount wide.
            return Array(8) { FloatArray(1) }
        }

        /**
         * Places each reading at its minute of the day on one of four category curves and stores
         * the largest reading in row 4. Rows are: 0 before-meal, 1 after-meal, 2 at_midnight, 3
         * at_dawn; unlike the other methods, midnight and dawn readings get their own rows here.
         */
        @JvmStatic
        fun getMinuteCurves(resultTempList: List<MeasureGlucoseModel>): Array<FloatArray>? {
            // 创建结果数组，长度为5(4个分类组 + 1个最大值组) times 1440(一天的分钟数)
            val results = Array(5) { FloatArray(24 * 60) }

            try {
                // 获取数据数量
                val size = resultTempList.size
                // An empty list returns all five rows zero-filled.
                if (size == 0) return results

                // 获取起始日期的当天零点时间
                val startTime = DateUtil.getDayBoundary(true, resultTempList[0].measured_at!!)

                // 遍历所有数据并填充到对应位置
                for (i in 0 until size) {
                    // All readings are measured against the day of the first reading; two readings
                    // in the same minute of one category row leave only the later one.
                    val model = resultTempList[i]
                    // 计算检测时间与零点时间差的分钟数
                    val timeDiff = (model.measured_at!!.time - startTime.time) / 60000
                    // Whole minutes since the day boundary: if that boundary is 00:00, a reading
                    // at 08:30 lands at 510. A reading on a different day gives an index outside 0
                    // to 1439, which throws and ends in the catch block.
                    val pos = timeDiff.toInt()

                    // 根据检测类别填充到对应的刻度
                    when (model.category) {
                        "before_breakfast", "before_dinner", "before_lunch" -> {
                            // Only before_breakfast, before_lunch and before_dinner go here;
                            // at_dawn has its own row.
                            results[0][pos] = model.bg
                        }

                        "after_breakfast", "after_dinner", "after_lunch" -> {
                            results[1][pos] = model.bg
                        }

                        "at_midnight" -> {
                            results[2][pos] = model.bg
                        }

                        "at_dawn" -> {
                            results[3][pos] = model.bg
                        }
                    }
                }

                // 计算并填充最大值
                val maxValue = resultTempList.maxByOrNull { it.bg }?.bg ?: 0f
                // Row 4 holds the maximum of every reading, whatever its category, in column 0
                // only; the rest of that row stays zero.
                results[4][0] = maxValue

                return results
            } catch (e: Exception) {
                // Any values already placed are discarded and a fresh zero-filled set of five rows
                // is returned.
                e.printStackTrace()
                // 出错时返回全新的空数组
                return Array(5) { FloatArray(24 * 60) }
            }
        }

        /**
         * 获取指定血糖状态的数量
         *
         * @param betweenStartToEnd 血糖测量数据列表
         * @param isHead 是否为头部数据（true=餐前数据，false=餐后数据）
         * @return 包含高、正常、低血糖数量的数组
         */
        @JvmStatic
        fun getLevelCounts(
            betweenStartToEnd: List<MeasureGlucoseModel>,
            isHead: Boolean
        ): LongArray? {
            // Counts readings by GlucoseUtils.computeStatus code 1, 2 or 3, limited to before-meal
            // categories plus at_dawn when isHead is true, otherwise to after-meal categories plus
            // at_midnight. Both branches return [count of status 3, count of status 2, count of
            // status 1]; an exception yields [0, 0, 0].
            return try {
                if (isHead) {
                    // 餐前数据处理
                    // 处理低血糖水平
                    val getHighNormalLowMeasureData: MutableList<MeasureGlucoseModel> =
                        java.util.ArrayList()

                        // Each pass logs the status of every reading, including ones the category
                        // check then skips, and calls computeStatus twice per reading: once for
                        // the log, once for the test.
                        for (model in betweenStartToEnd) {
                            LogUtils.logDebug(
                                this,
                                "getHighNormalLowMeasureData  low level = " + GlucoseUtils.computeStatus(
                                    model
                                )
                            )
                            // Status 1 readings end up in the last slot of the returned array.
                            if (GlucoseUtils.computeStatus(model) == 1) {
                                if (model.category == "before_breakfast" || model.category == "before_dinner" ||
                                    model.category == "before_lunch" ||   model.category == "at_dawn") {
                                    getHighNormalLowMeasureData.add(model)
                                }
                            }
                        }


                    // 处理正常血糖水平
                    val getHighNormalLowMeasureData1: MutableList<MeasureGlucoseModel> =
                        java.util.ArrayList()

                        for (model in betweenStartToEnd) {
                            LogUtils.logDebug(
                                this,
                                "getHighNormalLowMeasureData  normal level = " + GlucoseUtils.computeStatus(
                                    model
                                )
                            )
                            if (GlucoseUtils.computeStatus(model) == 2) {
                                if (model.category == "before_breakfast" || model.category == "before_dinner" ||
                                    model.category == "before_lunch" || model.category == "at_dawn") {
                                    getHighNormalLowMeasureData1.add(model)
                                }
                            }
                        }


                    // 处理高血糖水平
                    val getHighNormalLowMeasureData2: MutableList<MeasureGlucoseModel> =
                        java.util.ArrayList()

                        for (model in betweenStartToEnd) {
                            LogUtils.logDebug(
                                this,
                                "getHighNormalLowMeasureData  high level = " + GlucoseUtils.computeStatus(
                                    model
                                )
                            )
                            if (GlucoseUtils.computeStatus(model) == 3) {
                                if (model.category == "before_breakfast" || model.category == "before_dinner" ||
                                    model.category == "before_lunch" || model.category == "at_dawn") {
                                    getHighNormalLowMeasureData2.add(model)
                                }
                            }
                        }


                    // Order is status 3, status 2, status 1: with isHead true, a before_lunch
                    // reading of status 1 and an at_dawn reading of status 3 give [1, 0, 1].
                    longArrayOf(
                        getHighNormalLowMeasureData2.size.toLong(),
                        getHighNormalLowMeasureData1.size.toLong(),
                        getHighNormalLowMeasureData.size.toLong()
                    )
                } else {
                    // 餐后数据处理
                    val getHighNormalLowMeasureData =
                        betweenStartToEnd.filter {
                            // One filter per status code, with the same category set for each,
                            // replaces the logging loops of the other branch.
                            GlucoseUtils.computeStatus(it) == 1 &&
                                    (it.category == "after_breakfast" ||
                                            it.category == "after_dinner" ||
                                            it.category == "after_lunch" ||
                                            it.category == "at_midnight")
                        }

                    val getHighNormalLowMeasureData1 =
                        betweenStartToEnd.filter {
                            GlucoseUtils.computeStatus(it) == 2 &&
                                    (it.category == "after_breakfast" ||
                                            it.category == "after_dinner" ||
                                            it.category == "after_lunch" ||
                                            it.category == "at_midnight")
                        }

                    val getHighNormalLowMeasureData2 =
                        betweenStartToEnd.filter {
                            GlucoseUtils.computeStatus(it) == 3 &&
                                    (it.category == "after_breakfast" ||
                                            it.category == "after_dinner" ||
                                            it.category == "after_lunch" ||
                                            it.category == "at_midnight")
                        }

                    // Same slot order as the other branch, so callers read both results the same
                    // way.
                    longArrayOf(
                        getHighNormalLowMeasureData2.size.toLong(),
                        getHighNormalLowMeasureData1.size.toLong(),
                        getHighNormalLowMeasureData.size.toLong()
                    )
                }
            } catch (e: Exception) {
                // 异常处理
                longArrayOf(0L, 0L, 0L)
            }
        }
    }
}
