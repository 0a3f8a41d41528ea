/*
 * Shows a shared plan's glucose history as a table, with one row per date string and eight
 * time-slot cells per row. replaceItems must supply the date keys together with a map from each
 * key to that day's readings; onBindViewHolder then sends each content row to bindDay. bindDay
 * blanks all cells. It then either fills each slot from that day's readings through bindSlot or,
 * when the map has no entry for the date, only shows plan marks. Whether a slot is expected on a
 * date comes from isPlanMatch. isPlanMatch picks the newest plan changed before that date and
 * checks its content for that weekday.
 */
package com.ellelor.chronos.patient.bloodglucose.history.all.adapter

import androidx.core.content.ContextCompat
import app.core.AppGlobals
import app.account2.UserSession
import app.health2.GlucoseUtils
import app.util.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanRealmModel
import data.glucose.GlucoseRepository
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Comparator
import java.util.LinkedHashMap

/**
 * 共享方案下的自测数据历史-表格适配器
 */
class BGShareTableAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.blood_glucose_item_share_table_history) {

    private val decimalFormat = DecimalFormat("0.0")
    /**
     * Keyed by the same date strings as the adapter items; a row whose key is missing here is
     * treated as a day without readings.
     */
    private var groupedData = LinkedHashMap<String, List<MeasureGlucoseModel>>()

    private var yellowColor = ContextCompat.getColor(AppGlobals.appContext, R.color.predefine_color_assist_yellow)
    private var greenColor = ContextCompat.getColor(AppGlobals.appContext, R.color.predefine_color_assist_green)
    private var redColor = ContextCompat.getColor(AppGlobals.appContext, R.color.predefine_color_assist_red)

    private var yellowDeepColor = ContextCompat.getColor(AppGlobals.appContext, R.color.predefine_color_assist_yellow_deep)
    private var greenDeepColor = ContextCompat.getColor(AppGlobals.appContext, R.color.predefine_color_assist_green_deep)
    private var redDeepColor = ContextCompat.getColor(AppGlobals.appContext, R.color.predefine_color_assist_red_deep)

    /**
     * Background for the count badge that bindSlot shows when a slot holds more than one reading.
     */
    private var grayColor = ContextCompat.getColor(AppGlobals.appContext, R.color.black_30)

    // 2 -> 绿色，3 -> 黄色，其余 -> 红色
    private fun colorForLevel(level: Int): Int = when (level) {
        2 -> greenColor
        3 -> yellowColor
        else -> redColor
    }

    /**
     * bindSlot passes whether the slot has readings: true selects the write_sign shape and false
     * selects the gray_sign shape.
     */
    private fun signDrawable(hasSign: Boolean): Int = if (hasSign)
        R.drawable.blood_glucose_shape_round_write_sign else R.drawable.blood_glucose_shape_round_gray_sign

    private fun resetCell(
        holder: BaseViewHolder,
        layoutId: Int,
        bgTxtId: Int,
        topNumId: Int,
        noSignId: Int,
        moreId: Int
    ) {
        // Rows are recycled, so every cell is first returned to blank: no background, no value, no
        // count badge, both marks hidden and no click handler. A slot the day has no reading for
        // stays this way except for its plan mark.
        holder.setBackgroundRes(layoutId, 0)
        holder.setText(bgTxtId, "")

        holder.setText(topNumId, "")
        holder.setBackgroundRes(topNumId, 0)

        holder.setVisible(noSignId, false)
        holder.setVisible(moreId, false)

        holder.setOnClickListener(layoutId, null)
    }

    // 按变更时间倒序排列
    private class ChangeTimeComparator : Comparator<MeasurePlanRealmModel> {
        override fun compare(o1: MeasurePlanRealmModel, o2: MeasurePlanRealmModel): Int {
            // The arguments are swapped to give newest-first order. compareValues ranks null
            // before non-null, so after the swap, plans with no change time sort last.
            return compareValues(o2.getCH_change_time()?.time, o1.getCH_change_time()?.time)
        }
    }

    /**
     * 以 dateStr 查到早于当天的最近一笔方案；用 CH_measure_plan_content 判断星期 0~6 是否需要测该 category
     */
    private fun isPlanMatch(dateStr: String, category: String): Boolean {
        // 选出最接近且早于当日的方案记录
        val plans = UserSession.getMeasurePlans().sortedWith(ChangeTimeComparator())
        // Takes the first plan, in newest-first order, whose change time is strictly before the
        // parsed date. For example, with plans changed on day 1 and day 10, a date on day 5 skips
        // the day-10 plan and takes the day-1 plan, and a date before day 1 finds none.
        val tmpPlan: MeasurePlanRealmModel? = plans.firstOrNull { plan ->
            plan.getCH_change_time()?.let {
                GlucoseRepository.dateFormat.parse(dateStr).time > it.time
            } ?: false
        }

        val cal = Calendar.getInstance().apply { time = GlucoseRepository.dateFormat.parse(dateStr) }
        // Calendar counts Sunday as 1, so subtracting 1 gives 0 for Sunday through 6 for Saturday,
        // the index range passed to matchesMealTag.
        val dayInWeek = cal.get(Calendar.DAY_OF_WEEK) - 1 // 0=Sunday..6=Saturday

        // 若无方案，回退 UserSession.getMeasurePlan()
        return if (UserSession.getMeasurePlans().isNullOrEmpty()) {
            GlucoseUtils.matchesMealTag(dayInWeek, category, UserSession.getMeasurePlan().getCH_measure_plan_content())
        } else {
            // When plans exist but none changed before the date, no slot is expected, so no mark
            // shows.
            tmpPlan?.let { GlucoseUtils.matchesMealTag(dayInWeek, category, it.getCH_measure_plan_content()) } ?: false
        }
    }

    private fun bindDay(holder: BaseViewHolder, item: String?, position: Int) {
        // 清空預設狀態
        resetCell(holder, R.id.breakfastBeforeLayout, R.id.breakfastBeforeBgTxt, R.id.breakfastBeforeTopNum, R.id.breakfastBeforeNoSign, R.id.breakfastBeforeMore)
        resetCell(holder, R.id.breakfastAfterLayout, R.id.breakfastAfterBgTxt, R.id.breakfastAfterTopNum, R.id.breakfastAfterNoSign, R.id.breakfastAfterMore)
        resetCell(holder, R.id.lunchBeforeLayout, R.id.lunchBeforeBgTxt, R.id.lunchBeforeTopNum, R.id.lunchBeforeNoSign, R.id.lunchBeforeMore)
        resetCell(holder, R.id.lunchAfterLayout, R.id.lunchAfterBgTxt, R.id.lunchAfterTopNum, R.id.lunchAfterNoSign, R.id.lunchAfterMore)
        resetCell(holder, R.id.dinnerBeforeLayout, R.id.dinnerBeforeBgTxt, R.id.dinnerBeforeTopNum, R.id.dinnerBeforeNoSign, R.id.dinnerBeforeMore)
        resetCell(holder, R.id.dinnerAfterLayout, R.id.dinnerAfterBgTxt, R.id.dinnerAfterTopNum, R.id.dinnerAfterNoSign, R.id.dinnerAfterMore)
        resetCell(holder, R.id.sleepBeforeLayout, R.id.sleepBeforeBgTxt, R.id.sleepBeforeTopNum, R.id.sleepBeforeNoSign, R.id.sleepBeforeMore)
        resetCell(holder, R.id.dawnLayout, R.id.dawnBgTxt, R.id.dawnTopNum, R.id.dawnNoSign, R.id.dawnMore)

        // A null item keeps the all-blank cells set above.
        if (item == null) return

        // Drops the first five characters, so a key shaped yyyy-MM-dd would show as MM-dd.
        holder.setText(R.id.date, item.substring(5))
        holder.setText(R.id.week, DateUtil.getWeekdayName(GlucoseRepository.dateFormat.parse(item)))

        // A null entry means no readings that day and takes the plan-only branch below. A present
        // list still goes through bindSlot for all eight slots, whether or not a slot has
        // readings.
        val records = groupedData[item]

        if (records != null) {
            // 早餐前
            records.filter { it.category == "before_breakfast" }.also { items ->
                bindSlot(holder, item, "before_breakfast", items,
                    R.id.breakfastBeforeLayout, R.id.breakfastBeforeBgTxt, R.id.breakfastBeforeTopNum, R.id.breakfastBeforeNoSign, R.id.breakfastBeforeMore)
            }
            records.filter { it.category == "after_breakfast" }.also { items ->
                bindSlot(holder, item, "after_breakfast", items,
                    R.id.breakfastAfterLayout, R.id.breakfastAfterBgTxt, R.id.breakfastAfterTopNum, R.id.breakfastAfterNoSign, R.id.breakfastAfterMore)
            }
            records.filter { it.category == "before_lunch" }.also { items ->
                bindSlot(holder, item, "before_lunch", items,
                    R.id.lunchBeforeLayout, R.id.lunchBeforeBgTxt, R.id.lunchBeforeTopNum, R.id.lunchBeforeNoSign, R.id.lunchBeforeMore)
            }
            records.filter { it.category == "after_lunch" }.also { items ->
                bindSlot(holder, item, "after_lunch", items,
                    R.id.lunchAfterLayout, R.id.lunchAfterBgTxt, R.id.lunchAfterTopNum, R.id.lunchAfterNoSign, R.id.lunchAfterMore)
            }
            records.filter { it.category == "before_dinner" }.also { items ->
                bindSlot(holder, item, "before_dinner", items,
                    R.id.dinnerBeforeLayout, R.id.dinnerBeforeBgTxt, R.id.dinnerBeforeTopNum, R.id.dinnerBeforeNoSign, R.id.dinnerBeforeMore)
            }
            records.filter { it.category == "after_dinner" }.also { items ->
                bindSlot(holder, item, "after_dinner", items,
                    R.id.dinnerAfterLayout, R.id.dinnerAfterBgTxt, R.id.dinnerAfterTopNum, R.id.dinnerAfterNoSign, R.id.dinnerAfterMore)
            }
            records.filter { it.category == "at_midnight" }.also { items ->
                bindSlot(holder, item, "at_midnight", items,
                    R.id.sleepBeforeLayout, R.id.sleepBeforeBgTxt, R.id.sleepBeforeTopNum, R.id.sleepBeforeNoSign, R.id.sleepBeforeMore)
            }
            records.filter { it.category == "at_dawn" }.also { items ->
                bindSlot(holder, item, "at_dawn", items,
                    R.id.dawnLayout, R.id.dawnBgTxt, R.id.dawnTopNum, R.id.dawnNoSign, R.id.dawnMore)
            }
        } else {
            // 当天没有数据：按方案决定是否显示标记
            setSlotState(holder, isPlanMatch(item, "before_breakfast"), false, R.id.breakfastBeforeNoSign)
            setSlotState(holder, isPlanMatch(item, "after_breakfast"), false, R.id.breakfastAfterNoSign)
            setSlotState(holder, isPlanMatch(item, "before_lunch"), false, R.id.lunchBeforeNoSign)
            setSlotState(holder, isPlanMatch(item, "after_lunch"), false, R.id.lunchAfterNoSign)
            setSlotState(holder, isPlanMatch(item, "before_dinner"), false, R.id.dinnerBeforeNoSign)
            setSlotState(holder, isPlanMatch(item, "after_dinner"), false, R.id.dinnerAfterNoSign)
            setSlotState(holder, isPlanMatch(item, "at_midnight"), false, R.id.sleepBeforeNoSign)
            setSlotState(holder, isPlanMatch(item, "at_dawn"), false, R.id.dawnNoSign)
        }
    }

    private fun bindSlot(
        holder: BaseViewHolder,
        dateStr: String,
        category: String,
        items: List<MeasureGlucoseModel>,
        layoutId: Int,
        bgTxtId: Int,
        topNumId: Int,
        noSignId: Int,
        moreId: Int
    ) {
        // The plan decides whether the mark is visible, and the presence of readings decides its
        // shape, so a slot that is expected but not measured shows the gray sign.
        val eligible = isPlanMatch(dateStr, category)
        setSlotState(holder, eligible, items.isNotEmpty(), noSignId)
        if (items.isNotEmpty()) {
            // Only the first reading in the list sets the cell color and value, in whatever order
            // the map's list holds.
            val first = items.first()
            holder.setBackgroundColor(layoutId, colorForLevel(GlucoseUtils.computeStatus(first)))
            holder.setText(bgTxtId, first.bg.toString())

            // With several readings, the badge shows their count; for example, three readings give
            // "3" on gray. The extra-factor mark stays hidden even if a reading has factors.
            if (items.size > 1) {
                holder.setText(topNumId, items.size.toString())
                holder.setBackgroundColor(topNumId, grayColor)
                holder.setVisible(moreId, false)
            } else {
                // A single reading shows the extra mark when any of its four factor flags is set.
                val hasExtra = first.isIs_poor_health || first.isHas_exercises || first.isHas_drugs || first.isHas_diets
                if (hasExtra) {
                    holder.setVisible(moreId, true)
                } else {
                    holder.setVisible(moreId, false)
                }
            }
        }
    }

    private fun setSlotState(holder: BaseViewHolder, eligible: Boolean, hasData: Boolean, viewId: Int) {
        // Visibility and drawable go on the same view, so the drawable is seen only when the plan
        // expects the slot.
        holder.setVisible(viewId, eligible)
        val drawableRes = signDrawable(hasData)
        holder.setBackgroundRes(viewId, drawableRes)
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        // 實際綁定在 onBindViewHolder 中進行
    }

    /**
     * Items and map are swapped together before the refresh, so every bound key looks up the new
     * map; a date with no map entry renders as a day without readings.
     */
    fun replaceItems(data: List<String>, tempMap: LinkedHashMap<String, List<MeasureGlucoseModel>>) {
        mData.clear()
        mData.addAll(data)
        groupedData = tempMap
        notifyDataSetChanged()
    }

    /**
     * Header rows shift adapter positions, so headerLayoutCount is subtracted to index the date
     * list.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder.itemViewType) {
            BaseQuickAdapter.HEADER_VIEW,
            BaseQuickAdapter.LOADING_VIEW,
            BaseQuickAdapter.FOOTER_VIEW,
            BaseQuickAdapter.EMPTY_VIEW -> Unit
            else -> bindDay(holder, getItem(position - headerLayoutCount), position - headerLayoutCount)
        }
    }
}
