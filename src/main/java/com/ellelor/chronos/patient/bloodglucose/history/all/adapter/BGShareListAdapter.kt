/*
 * Renders a shared plan's glucose readings as list rows. replaceItems swaps the adapter's backing
 * list and refreshes it. onBindViewHolder skips header, loading, footer and empty rows and hands
 * each content row to bindItem. bindItem fills in the value, time-slot label and time, shows up to
 * four factor tags, and colors the value and unit by the level that GlucoseUtils.computeStatus
 * returns. The colors are resolved once from the application context when the adapter is built.
 */
package com.ellelor.chronos.patient.bloodglucose.history.all.adapter

import androidx.core.content.ContextCompat
import app.core.AppGlobals
import app.health2.GlucoseUtils
import bloodglucose.GlucoseLabels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import java.text.DecimalFormat

/**
 * 共享方案下的自测数据列表历史适配器
 */
class BGShareListAdapter :
    BaseQuickAdapter<MeasureGlucoseModel, BaseViewHolder>(R.layout.blood_glucose_item_share_list_history) {

    /**
     * Formats to one decimal place, so a value of 6 shows as "6.0" and 7.36 shows as "7.4".
     */
    private val decimalFormat = DecimalFormat("0.0")
    private var yellowColor = ContextCompat.getColor(
        AppGlobals.appContext,
        R.color.predefine_color_assist_yellow
    )
    private var greenColor = ContextCompat.getColor(
        AppGlobals.appContext,
        R.color.predefine_color_assist_green
    )
    private var redColor = ContextCompat.getColor(
        AppGlobals.appContext,
        R.color.predefine_color_assist_red
    )

    // 1 -> 红色，2 -> 绿色，3 -> 黄色
    private fun setLevelColor(helper: BaseViewHolder, level: Int) {
        // Any level outside 1 to 3 falls through to color value 0, which is applied to both the
        // reading and its unit.
        val color = when (level) {
            1 -> redColor
            2 -> greenColor
            3 -> yellowColor
            else -> 0
        }
        helper.setTextColor(R.id.data, color)
        helper.setTextColor(R.id.unit, color)
    }

    private fun bindItem(holder: BaseViewHolder, item: MeasureGlucoseModel?, position: Int) {
        if (item == null) return
        holder.setText(R.id.data, decimalFormat.format(item.bg))
        holder.setText(R.id.timequantum, GlucoseLabels.getLabel(AppGlobals.appContext, item.category))
        holder.setText(R.id.time, GlucoseUtils.formatDateTime(item.measured_at))

        // Rows are recycled, so the tag container and all four tag views are hidden first; without
        // this, tags from the previously bound reading would stay visible.
        holder.setGone(R.id.tags, false)
        holder.setVisible(R.id.tagOne, false)
        holder.setVisible(R.id.tagTwo, false)
        holder.setVisible(R.id.tagThree, false)
        holder.setVisible(R.id.tagFore, false)
        // Tags are collected in a fixed order and fill tagOne to tagFore in that order; for
        // example, a reading with drugs and poor health shows "已用药" in tagOne and "状态不佳" in
        // tagTwo.
        val tags = mutableListOf<String>()
        if (item.isHas_diets) tags.add("饮食因素")
        if (item.isHas_drugs) tags.add("已用药")
        if (item.isHas_exercises) tags.add("运动后")
        if (item.isIs_poor_health) tags.add("状态不佳")
        // The loop body runs only when at least one tag exists, so the container is revealed only
        // in that case.
        for (i in 0 until tags.size) {
            holder.setVisible(R.id.tags, true)
            holder.setGone(R.id.tags, true)
            when (i) {
                0 -> {
                    holder.setText(R.id.tagOne, tags[i])
                    holder.setVisible(R.id.tagOne, true)
                }
                1 -> {
                    holder.setVisible(R.id.tagTwo, true)
                    holder.setText(R.id.tagTwo, tags[i])
                }
                2 -> {
                    holder.setVisible(R.id.tagThree, true)
                    holder.setText(R.id.tagThree, tags[i])
                }
                3 -> {
                    holder.setVisible(R.id.tagFore, true)
                    holder.setText(R.id.tagFore, tags[i])
                }
            }
        }

        setLevelColor(holder, GlucoseUtils.computeStatus(item))
    }

    override fun convert(helper: BaseViewHolder, item: MeasureGlucoseModel?) {
        // 实际绑定在 onBindViewHolder 中进行
    }

    /**
     * convert is empty, so binding happens here; the header count is subtracted, so with one
     * header, adapter position 3 binds data index 2.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder.itemViewType) {
            BaseQuickAdapter.HEADER_VIEW,
            BaseQuickAdapter.LOADING_VIEW,
            BaseQuickAdapter.FOOTER_VIEW,
            BaseQuickAdapter.EMPTY_VIEW -> Unit
            else -> bindItem(holder, getItem(position - headerLayoutCount), position - headerLayoutCount)
        }
    }

    /**
     * 替换列表
     */
    fun replaceItems(data: List<MeasureGlucoseModel>) {
        // The adapter's own list is cleared and refilled, so an empty input leaves no content
        // rows.
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }
}
