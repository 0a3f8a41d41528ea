/*
 * Shows blood-glucose history as a paged table: each row is one day and its eight cells hold that
 * day's readings, one cell per meal category. Day strings arrive through refreshData or
 * appendDays, together with a map from day to that day's measurements. onBindViewHolder skips the
 * list's own header, empty, loading and footer views and passes each day row to bindDayRow.
 * bindDayRow clears all eight cells and refills them through bindCategoryCell. Each cell's sign
 * marker shows whether the plan in force on that day covers the category, which isPlanActive works
 * out from the current plan and its change history.
 */
package com.ellelor.chronos.patient.bloodglucose.history.all.adapter

import androidx.core.content.ContextCompat
import app.core.AppGlobals
import app.health2.GlucoseUtils
import app.util.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.bloodglucose.history.BloodDetailedView
import com.ellelor.chronos.patient.bloodglucose.result.BGResultActivity
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import com.ellelor.chronos.patient.module_business.model.treatment.NewMeasurePlanModel
import data.glucose.GlucoseRepository
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap

/**
 * host supplies the activity for opening a single result and shows the detail list when a cell
 * holds several readings.
 */
class BGAllTableAdapter(private var host: BloodDetailedView) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.blood_glucose_item_table_history) {

    /**
     * Stays null until refreshData supplies a plan; while it is null isPlanActive returns false,
     * so no sign markers appear.
     */
    private var measurePlanModel: NewMeasurePlanModel? = null
    private val decimalFormat = DecimalFormat("0.0")
    /**
     * Keys must be the same strings held in mData, formatted with GlucoseRepository.dateFormat,
     * because bindDayRow looks rows up by their day string and removeMeasurement and
     * updateMeasurement rebuild keys with that format.
     */
    private var dayMeasureMap = LinkedHashMap<String, List<MeasureGlucoseModel>>()
    private var colorYellow: Int
    private var colorGreen: Int
    private var colorRed: Int
    private var colorYellowDeep: Int
    private var colorGreenDeep: Int
    private var colorRedDeep: Int
    private var colorBlack30: Int

    /**
     * Colors are resolved once from the application context so binding does not look them up for
     * every cell.
     */
    init {
        colorYellow = ContextCompat.getColor(AppGlobals.getContext(), R.color.predefine_color_assist_yellow)
        colorGreen = ContextCompat.getColor(AppGlobals.getContext(), R.color.predefine_color_assist_green)
        colorRed = ContextCompat.getColor(AppGlobals.getContext(), R.color.predefine_color_assist_red)
        colorYellowDeep = ContextCompat.getColor(AppGlobals.getContext(), R.color.predefine_color_assist_yellow_deep)
        colorGreenDeep = ContextCompat.getColor(AppGlobals.getContext(), R.color.predefine_color_assist_green_deep)
        colorRedDeep = ContextCompat.getColor(AppGlobals.getContext(), R.color.predefine_color_assist_red_deep)
        colorBlack30 = ContextCompat.getColor(AppGlobals.getContext(), R.color.black_30)
    }

    /**
     * Status 2 maps to green, 3 to yellow, and any other value, including unexpected ones, to red.
     */
    private fun levelColor(level: Int): Int = when (level) {
        2 -> colorGreen; 3 -> colorYellow; else -> colorRed
    }

    /**
     * A cell that has data gets the write sign; a cell without data gets the gray one.
     */
    private fun signDrawable(signed: Boolean): Int =
        if (signed) R.drawable.blood_glucose_shape_round_write_sign
        else R.drawable.blood_glucose_shape_round_gray_sign

    /**
     * Views are recycled, so without this a row could keep the text, badge, color and click
     * listener, with its captured records, from the day it showed before.
     */
    private fun resetCell(helper: BaseViewHolder, layout: Int, bgTxt: Int, topNum: Int, noSign: Int, more: Int) {
        helper.setBackgroundRes(layout, 0)
        helper.setText(bgTxt, ""); helper.setText(topNum, ""); helper.setBackgroundRes(topNum, 0)
        helper.setVisible(noSign, false); helper.setVisible(more, false)
        helper.setOnClickListener(layout, null)
    }

    /**
     * Appends the dawn and midnight plans to bg_plan, separated by commas, skipping null or empty
     * parts; bg_plan "a", dawn "b" and midnight "" give "a,b".
     */
    private fun buildPlanText(plan: NewMeasurePlanModel): String {
        var result = plan.bg_plan
        if (plan.at_dawn_plan != null && plan.at_dawn_plan.isNotEmpty()) {
            result += "," + plan.at_dawn_plan
        }
        if (plan.at_midnight_plan != null && plan.at_midnight_plan.isNotEmpty()) {
            result += "," + plan.at_midnight_plan
        }
        return result
    }

    /**
     * Turns the row date into a weekday numbered Monday 1 to Sunday 7 and checks it and the column
     * against the plan text in force that day. With no history the current plan is used; otherwise
     * it uses the newest change whose day starts on or before the row date.
     */
    private fun isPlanActive(dateText: String, column: String): Boolean {
        val cal = Calendar.getInstance()
        cal.time = GlucoseRepository.dateFormat.parse(dateText)
        // Calendar counts Sunday as 1 and Monday as 2, so subtracting 1 gives Monday 1, and
        // Sunday's 0 is moved to 7.
        var weekday = cal[Calendar.DAY_OF_WEEK] - 1
        if (weekday == 0) weekday = 7
        // Pattern for the bg_plan_change_time strings, which carry a time of day, unlike the row
        // dates.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val plan = measurePlanModel ?: return false
        if (plan.bg_plan_history.isEmpty()) {
            val planText = buildPlanText(plan)
            return GlucoseUtils.matchesMealTag(weekday, column, planText)
        }
        // Newest plan change first
        val sorted = plan.bg_plan_history.filter { it.bg_plan_change_time != null }.sortedWith { lhs, rhs ->
            compareValues(sdf.parse(rhs.bg_plan_change_time), sdf.parse(lhs.bg_plan_change_time))
        }
        // The list runs newest first, so the first change on or before the row date is the one in
        // force; with changes on day A and later day B, a row between them uses A's plan.
        for (item in sorted) {
            val d = sdf.parse(item.bg_plan_change_time)
            // Compared against the start of the change day, so a change made at any hour counts
            // for that whole day's row.
            val itemCal = startOfDay(d)
            if (item.bg_plan_change_time != null && GlucoseRepository.dateFormat.parse(dateText).time >= itemCal.time.time) {
                // Only the entry matching the current plan's change time gets the dawn and
                // midnight plans added; older entries use bg_plan alone.
                val planText = if (item.bg_plan_change_time == plan.bg_plan_change_time) {
                    buildPlanText(plan)
                } else {
                    item.bg_plan
                }
                return GlucoseUtils.matchesMealTag(weekday, column, planText)
            }
        }
        // Reached when the row date comes before every recorded change, so no plan applies.
        return false
    }

    /**
     * Returns a Calendar on the same local day as d, with the time set to midnight.
     */
    private fun startOfDay(d: java.util.Date): Calendar {
        val c = Calendar.getInstance()
        c.time = d
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c[Calendar.MILLISECOND] = 0
        return c
    }

    /**
     * The first record sets the cell color and value. Several records show a count badge, and a
     * tap opens the detail list; one record shows the extras marker if any health, exercise, drug
     * or diet flag is set, and a tap opens the result screen.
     */
    private fun bindCategoryCell(helper: BaseViewHolder, day: String, category: String,
                                 records: List<MeasureGlucoseModel>,
                                 layout: Int, bgTxt: Int, topNum: Int, noSign: Int, more: Int) {
        val planActive = isPlanActive(day, category)
        setCellState(helper, planActive, records.isNotEmpty(), noSign)
        if (records.isNotEmpty()) {
            // The listener captures this filtered list, so resetCell must clear it before the
            // holder shows another day.
            helper.setOnClickListener(layout) { v ->
                if (records.size == 1) {
                    BGResultActivity.start(host.getHostActivity(), records[0], false)
                } else {
                    host.showBloodDetailed(records[0].category, records)
                }
            }
            val first = records[0]
            helper.setBackgroundColor(layout, levelColor(GlucoseUtils.computeStatus(first)))
            helper.setText(bgTxt, "${first.bg}")
            // The count badge takes the place of the extras marker, which stays hidden for
            // multi-record cells.
            if (records.size > 1) {
                helper.setText(topNum, "${records.size}")
                helper.setBackgroundColor(topNum, colorBlack30)
                helper.setVisible(more, false)
            } else {
                val hasExtras = first.isIs_poor_health || first.isHas_exercises || first.isHas_drugs || first.isHas_diets
                helper.setVisible(more, hasExtras)
            }
        }
    }

    /**
     * The sign is visible only where the plan covers the category; its drawable only tells whether
     * the cell has data.
     */
    private fun setCellState(helper: BaseViewHolder, planActive: Boolean, hasData: Boolean, noSign: Int) {
        helper.setVisible(noSign, planActive)
        helper.setBackgroundRes(noSign, signDrawable(hasData))
    }

    /**
     * Resets all eight cells first and only then binds, so a null day or a day without records
     * never shows stale values.
     */
    private fun bindDayRow(helper: BaseViewHolder, day: String?, position: Int) {
        // Reset every cell + data + click listener (recycling hygiene)
        resetCell(helper, R.id.breakfastBeforeLayout, R.id.breakfastBeforeBgTxt, R.id.breakfastBeforeTopNum, R.id.breakfastBeforeNoSign, R.id.breakfastBeforeMore)
        resetCell(helper, R.id.breakfastAfterLayout, R.id.breakfastAfterBgTxt, R.id.breakfastAfterTopNum, R.id.breakfastAfterNoSign, R.id.breakfastAfterMore)
        resetCell(helper, R.id.lunchBeforeLayout, R.id.lunchBeforeBgTxt, R.id.lunchBeforeTopNum, R.id.lunchBeforeNoSign, R.id.lunchBeforeMore)
        resetCell(helper, R.id.lunchAfterLayout, R.id.lunchAfterBgTxt, R.id.lunchAfterTopNum, R.id.lunchAfterNoSign, R.id.lunchAfterMore)
        resetCell(helper, R.id.dinnerBeforeLayout, R.id.dinnerBeforeBgTxt, R.id.dinnerBeforeTopNum, R.id.dinnerBeforeNoSign, R.id.dinnerBeforeMore)
        resetCell(helper, R.id.dinnerAfterLayout, R.id.dinnerAfterBgTxt, R.id.dinnerAfterTopNum, R.id.dinnerAfterNoSign, R.id.dinnerAfterMore)
        resetCell(helper, R.id.sleepBeforeLayout, R.id.sleepBeforeBgTxt, R.id.sleepBeforeTopNum, R.id.sleepBeforeNoSign, R.id.sleepBeforeMore)
        resetCell(helper, R.id.dawnLayout, R.id.dawnBgTxt, R.id.dawnTopNum, R.id.dawnNoSign, R.id.dawnMore)

        // A null day leaves the row blank after the reset.
        if (day == null) return

        // Date & weekday header
        helper.setText(R.id.date, day.substring(5))
        // The date cell drops the first five characters of the day string; the weekday name comes
        // from parsing it with the same format as the map keys.
        helper.setText(R.id.week, DateUtil.getWeekdayName(GlucoseRepository.dateFormat.parse(day)))

        // A day with no map entry still gets plan markers in the else branch, all gray because
        // there is no data.
        val records = dayMeasureMap[day]
        if (records != null) {
            bindCategoryCell(helper, day, "before_breakfast",
                records.filter { it.category == "before_breakfast" },
                R.id.breakfastBeforeLayout, R.id.breakfastBeforeBgTxt, R.id.breakfastBeforeTopNum, R.id.breakfastBeforeNoSign, R.id.breakfastBeforeMore)
            bindCategoryCell(helper, day, "after_breakfast",
                records.filter { it.category == "after_breakfast" },
                R.id.breakfastAfterLayout, R.id.breakfastAfterBgTxt, R.id.breakfastAfterTopNum, R.id.breakfastAfterNoSign, R.id.breakfastAfterMore)
            bindCategoryCell(helper, day, "before_lunch",
                records.filter { it.category == "before_lunch" },
                R.id.lunchBeforeLayout, R.id.lunchBeforeBgTxt, R.id.lunchBeforeTopNum, R.id.lunchBeforeNoSign, R.id.lunchBeforeMore)
            bindCategoryCell(helper, day, "after_lunch",
                records.filter { it.category == "after_lunch" },
                R.id.lunchAfterLayout, R.id.lunchAfterBgTxt, R.id.lunchAfterTopNum, R.id.lunchAfterNoSign, R.id.lunchAfterMore)
            bindCategoryCell(helper, day, "before_dinner",
                records.filter { it.category == "before_dinner" },
                R.id.dinnerBeforeLayout, R.id.dinnerBeforeBgTxt, R.id.dinnerBeforeTopNum, R.id.dinnerBeforeNoSign, R.id.dinnerBeforeMore)
            bindCategoryCell(helper, day, "after_dinner",
                records.filter { it.category == "after_dinner" },
                R.id.dinnerAfterLayout, R.id.dinnerAfterBgTxt, R.id.dinnerAfterTopNum, R.id.dinnerAfterNoSign, R.id.dinnerAfterMore)
            // Midnight readings go in the sleepBefore cell, so category strings and view ids do
            // not share names here.
            bindCategoryCell(helper, day, "at_midnight",
                records.filter { it.category == "at_midnight" },
                R.id.sleepBeforeLayout, R.id.sleepBeforeBgTxt, R.id.sleepBeforeTopNum, R.id.sleepBeforeNoSign, R.id.sleepBeforeMore)
            bindCategoryCell(helper, day, "at_dawn",
                records.filter { it.category == "at_dawn" },
                R.id.dawnLayout, R.id.dawnBgTxt, R.id.dawnTopNum, R.id.dawnNoSign, R.id.dawnMore)
        } else {
            setCellState(helper, isPlanActive(day, "before_breakfast"), false, R.id.breakfastBeforeNoSign)
            setCellState(helper, isPlanActive(day, "after_breakfast"), false, R.id.breakfastAfterNoSign)
            setCellState(helper, isPlanActive(day, "before_lunch"), false, R.id.lunchBeforeNoSign)
            setCellState(helper, isPlanActive(day, "after_lunch"), false, R.id.lunchAfterNoSign)
            setCellState(helper, isPlanActive(day, "before_dinner"), false, R.id.dinnerBeforeNoSign)
            setCellState(helper, isPlanActive(day, "after_dinner"), false, R.id.dinnerAfterNoSign)
            setCellState(helper, isPlanActive(day, "at_midnight"), false, R.id.sleepBeforeNoSign)
            setCellState(helper, isPlanActive(day, "at_dawn"), false, R.id.dawnNoSign)
        }
    }

    /**
     * A null or empty page ends paging; otherwise days are appended and the map is merged, with a
     * repeated day replaced by the newer entry.
     */
    fun appendDays(days: List<String>?, tempMap: LinkedHashMap<String, List<MeasureGlucoseModel>>) {
        if (days != null && days.isNotEmpty()) {
            mData.addAll(days)
            dayMeasureMap.putAll(tempMap)
            notifyDataSetChanged()
            loadMoreComplete()
        } else {
            loadMoreEnd()
        }
    }

    /**
     * Left empty because all binding happens in onBindViewHolder through bindDayRow.
     */
    override fun convert(helper: BaseViewHolder, item: String?) { /* no-op */ }

    /**
     * Replaces both rows and map instead of merging, then resets load-more so paging can resume
     * from the new data.
     */
    fun refreshData(data: List<String>, tempMap: LinkedHashMap<String, List<MeasureGlucoseModel>>,
                    newM: NewMeasurePlanModel?) {
        mData.clear(); mData.addAll(data)
        dayMeasureMap = tempMap
        notifyDataSetChanged()
        loadMoreComplete()
        measurePlanModel = newM
        println("this.measurePlanModel:$measurePlanModel")
    }

    /**
     * Rebuilds the day key from measured_at and removes the reading by id; nothing happens if that
     * day has no entry.
     */
    fun removeMeasurement(model: MeasureGlucoseModel) {
        val day = GlucoseRepository.dateFormat.format(model.measured_at)
        dayMeasureMap[day]?.let { list ->
            dayMeasureMap[day] = list.filterNot { it.id == model.id }
            notifyDataSetChanged()
        }
    }

    /**
     * Swaps in the reading with the same id and keeps list order, so the first record, which sets
     * the cell color, stays first.
     */
    fun updateMeasurement(model: MeasureGlucoseModel) {
        val day = GlucoseRepository.dateFormat.format(model.measured_at)
        dayMeasureMap[day]?.let { list ->
            dayMeasureMap[day] = list.map { if (it.id == model.id) model else it }
            notifyDataSetChanged()
        }
    }

    /**
     * super handles the base adapter's own views; subtracting headerLayoutCount maps adapter
     * positions to mData indexes, so with one header, position 3 binds item 2.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val headers = headerLayoutCount
        when (holder.itemViewType) {
            HEADER_VIEW, EMPTY_VIEW, LOADING_VIEW, FOOTER_VIEW -> { /* skip */ }
            else -> bindDayRow(holder, getItem(position - headers), position - headers)
        }
    }
}
