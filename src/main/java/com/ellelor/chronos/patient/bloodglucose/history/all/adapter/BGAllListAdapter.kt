/*
 * Shows a paged list of blood glucose readings through BaseQuickAdapter. Rows are bound in
 * onBindViewHolder rather than convert, which skips header, loading, footer and empty views. For
 * data rows it fills the value, category label, time, up to four tag views and a text color taken
 * from the computed status. resetData replaces the rows and appendPage adds a page, and both
 * settle the load-more state; removeItem and updateItem edit single rows.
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

class BGAllListAdapter : BaseQuickAdapter<MeasureGlucoseModel, BaseViewHolder>(R.layout.blood_glucose_item_list_history) {

    /**
     * Formats to one decimal place, e.g. 5.36 becomes "5.4".
     */
    private val glucoseFormat = DecimalFormat("0.0")
    private val yellowColor: Int
    private val greenColor: Int
    private val redColor: Int

    /**
     * Colors are resolved once from the application context, so binding does no resource lookups.
     */
    init {
        yellowColor = ContextCompat.getColor(AppGlobals.appContext, R.color.predefine_color_assist_yellow)
        greenColor = ContextCompat.getColor(AppGlobals.appContext, R.color.predefine_color_assist_green)
        redColor = ContextCompat.getColor(AppGlobals.appContext, R.color.predefine_color_assist_red)
    }

    /**
     * Status 1 maps to red, 2 to green and 3 to yellow; any other value sets color 0 on both the
     * value and unit text.
     */
    private fun setLevelColor(holder : BaseViewHolder, level: Int) {
        val resId = when (level) {
            1 -> redColor
            2 -> greenColor
            3 -> yellowColor
            else -> 0
        }
        holder.setTextColor(R.id.data, resId)
        holder.setTextColor(R.id.unit, resId)
    }

    private fun bindItem(helper: BaseViewHolder, item: MeasureGlucoseModel?, position: Int) {
        if (null == item) return

        helper.setText(R.id.data, glucoseFormat.format(item.bg))
        helper.setText(R.id.timequantum, GlucoseLabels.getLabel(AppGlobals.appContext, item.category))
        helper.setText(R.id.time, GlucoseUtils.formatDateTime(item.measured_at))
        helper.setGone(R.id.tags,false)

        helper.setVisible(R.id.tagOne, false)
        helper.setVisible(R.id.tagTwo, false)
        helper.setVisible(R.id.tagThree, false)
        helper.setVisible(R.id.tagFore, false)

        // Flags are checked in a fixed order, so the first one set always takes tagOne; e.g. only
        // drugs and poor health fill tagOne and tagTwo.
        val tag = ArrayList<String>()
        if (item.isHas_diets) {
            tag.add("饮食因素")
        }
        if (item.isHas_drugs) {
            tag.add("已用药")
        }
        if (item.isHas_exercises) {
            tag.add("运动后")
        }
        if (item.isIs_poor_health) {
            tag.add("状态不佳")
        }

        // Index i picks the tag view, and with at most four flags every tag has a slot; with no
        // tags this loop never runs.
        for(i in tag.indices){
            helper.setVisible(R.id.tags, true)
            helper.setGone(R.id.tags, true)
            when (i) {
                0 -> {
                    helper.setText(R.id.tagOne, tag[i])
                    helper.setVisible(R.id.tagOne, true)
                }
                1 -> {
                    helper.setVisible(R.id.tagTwo, true)
                    helper.setText(R.id.tagTwo, tag[i])
                }
                2 -> {
                    helper.setVisible(R.id.tagThree, true)
                    helper.setText(R.id.tagThree, tag[i])
                }
                3 -> {
                    helper.setVisible(R.id.tagFore, true)
                    helper.setText(R.id.tagFore, tag[i])
                }
            }
        }
        setLevelColor(helper, GlucoseUtils.computeStatus(item))
    }

    /**
     * A null or empty page ends load-more so no further pages are requested; otherwise rows are
     * appended and the current load is marked done.
     */
    fun appendPage(list: List<MeasureGlucoseModel>?) {
        if (list == null || list.isEmpty()) {
            loadMoreEnd()
            return
        }
        mData.addAll(list)
        notifyDataSetChanged()
        loadMoreComplete()
    }

    /**
     * Left empty because rows are bound in onBindViewHolder.
     */
    override fun convert(helper: BaseViewHolder, item: MeasureGlucoseModel?) {
        // Items are bound in onBindViewHolder
    }

    fun resetData(data: List<MeasureGlucoseModel>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
        loadMoreComplete()
    }

    /**
     * 从列表中删除
     *
     * @param glucoseModel
     */
    fun removeItem(glucoseModel: MeasureGlucoseModel) {
        // indexOf matches by the model's equals, and any exception from the removal is caught and
        // printed.
        try {
            remove(mData.indexOf(glucoseModel))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *  更新列表
     *
     * @param glucoseModel
     */
    fun updateItem(glucoseModel: MeasureGlucoseModel) {
        try {
            // Puts the given instance in place of the equal element, then redraws every row.
            mData[mData.indexOf(glucoseModel)] = glucoseModel
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder.itemViewType) {
            BaseQuickAdapter.HEADER_VIEW, BaseQuickAdapter.LOADING_VIEW, BaseQuickAdapter.FOOTER_VIEW, BaseQuickAdapter.EMPTY_VIEW -> {
            }
            else -> {
                // Headers take the first positions, so with one header, position 3 binds data
                // index 2.
                bindItem(holder, getItem(position - headerLayoutCount), position - headerLayoutCount)
            }
        }
    }
}
