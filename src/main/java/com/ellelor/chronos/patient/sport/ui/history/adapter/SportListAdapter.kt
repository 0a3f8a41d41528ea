/*
 * Shows a history list of sport records with a day header, and keeps the list ordered by end time,
 * newest first, as records are added or deleted. Each insert and removal also tells the owning
 * view its page state. Rows read the previous item's end time to decide whether to show a date
 * header, so the bind step relies on that ordering.
 */
package com.ellelor.chronos.patient.sport.ui.history.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import com.base.module_resouse.widget.adapter.recycleview.BaseRvAdapter
import com.base.module_resouse.widget.adapter.recycleview.BaseViewHolderSelf
import com.ellelor.chronos.patient.base.base.IBaseView
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel
import com.ellelor.chronos.patient.sport.R
import app.core.AppGlobals
import app.image.GlideImageLoader
import app.util.DateUtil

class SportListAdapter(iBaseView: IBaseView) : BaseRvAdapter<SportNewModel, BaseViewHolderSelf>(R.layout.module_sport_item_sport_history) {
    /**
     * Told SUCCESS when the first record lands in an empty list and EMPTY when a removal leaves it
     * empty.
     */
    private var baseView: IBaseView = iBaseView

    // keeps the list ordered by end time, newest first
    fun insertSorted(sportNewModel: SportNewModel) {
        if (data.isEmpty()) {
            addData(sportNewModel)
            notifyDataSetChanged()
            baseView.completePageLoading(PageState.SUCCESS)
        } else {
            // ended_at must be non-null on both the new and the last record, or !! throws. When
            // the size is not a multiple of 10 and the new record ended no later than the last
            // one, it is appended: size 7, last ended at 100, new at 90 goes to the end. At sizes
            // 10, 20 and so on, the scan below is used instead.
            if (data.size % 10 != 0 && data.last().ended_at!!.time >= sportNewModel.ended_at!!.time) {
                addData(sportNewModel)
                notifyDataSetChanged()
            } else {
                // The new record goes just before the first entry that ended earlier, which keeps
                // newest-first order.
                data.forEachIndexed { index, sportNewModel1 ->
                    if (sportNewModel1.ended_at!!.time < sportNewModel.ended_at!!.time) {
                        addData(index, sportNewModel)
                        notifyDataSetChanged()
                        return
                    }
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun bindItem(helper: BaseViewHolderSelf, model: SportNewModel?, position: Int) {
        // Any exception while binding is printed, and the row stays partly filled.
        try {
            helper.setText(R.id.sportCalorie, model?.calories?.toString())
            GlideImageLoader.getInstance().loadWithStyle(helper.getView<ImageView>(R.id.sportIcon), model?.category?.icon, R.mipmap.icon_sport_mode_default, "")
            helper.setText(R.id.sportEndDate, DateUtil.formatRelativeDate(model?.ended_at))
            helper.setText(R.id.sportDuration, "${model?.duration}${AppGlobals.appContext.getString(R.string.module_sport_sport_record_minute)}")
            val alias = model?.category?.alias ?: ""
            if (TextUtils.isEmpty(alias)) {
                helper.setText(R.id.sportName, "-")
            } else {
                // Only the text before a full-width parenthesis is shown, so "Run（outdoor）" shows
                // "Run".
                val index = alias.indexOf("（", 0, false)
                if (index == -1) {
                    helper.setText(R.id.sportName, alias)
                } else {
                    helper.setText(R.id.sportName, alias.substring(0, index))
                }
            }
            helper.setText(R.id.sportEndTime, DateUtil.timeFormat.format(model?.ended_at))
            // The first row always shows the date header. Later rows show it only when their end
            // day differs from the previous row's.
            if (position == 0) {
                helper.setVisible(R.id.sportEndDateLayout, true)
            } else {
                val modl = if (position - 1 >= 0) mData[position - 1].ended_at else null
                if (DateUtil.isSameDay(model?.ended_at, modl)) {
                    helper.setGone(R.id.sportEndDateLayout, false)
                } else {
                    helper.setVisible(R.id.sportEndDateLayout, true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeRecord(sportNewModel: SportNewModel) {
        // iterate backwards so removing items does not disturb the remaining indices
        for (index in data.indices.reversed()) {
            // Every entry with a matching id is removed, including duplicates.
            if (data[index].id == sportNewModel.id) {
                remove(index)
            }
        }
        if (data.isEmpty()) {
            baseView.completePageLoading(PageState.EMPTY)
        }
    }
}
