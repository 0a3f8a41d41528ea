/*
 * Presents the sport part of a blood-glucose result screen: events replace the model's sport list,
 * record id and measure time, and opening the editor posts that data as a sticky event first.
 */
package com.ellelor.chronos.patient.bloodglucose.result.sport

import app.analytics.EventTracker
import app.bloodglucose.sport.SportResultFragment
import app.sport.SportListFromBgEvent
import app.util.EventBusUtils
import com.ellelor.chronos.patient.base.base.BasePresenter
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import glucose.event.BgResultSportEvent
import java.util.Calendar

class BGResultSportPresenter(mMode: BGResultSportModel, mRootView: SportResultFragment) :
    BasePresenter<BGResultSportModel, SportResultFragment>(mMode, mRootView) {

    override fun onInitData() {

    }

    fun onSportEvent(event: BgResultSportEvent) {
        mMode.sportList.clear()
        // Clearing first makes each event replace the list.
        mMode.sportList.addAll(event.sportNewModels)
        mMode.glucoseId = event.glucoseId
        mMode.measureTime = event.glucoseDate

        refreshView()
    }

    //跳转至运动编辑页面
    fun openSportEdit(context: BaseTransitionActivity) {
        val sticky = SportListFromBgEvent()
        sticky.sportList = mMode.sportList
        sticky.glucoseId = mMode.glucoseId
        val calendar = Calendar.getInstance()
        // Precondition: an event must have set measureTime, because a null date here throws.
        calendar.time = mMode.measureTime
        // The editor gets a four-hour window ending at the measurement, e.g. 10:00 gives 06:00 to
        // 10:00.
        calendar.add(Calendar.HOUR_OF_DAY, -4)
        sticky.startDate = calendar.time
        sticky.endDate = mMode.measureTime
        // Sticky, so the editor launched next can still receive it.
        EventBusUtils.postSticky(sticky)
        if (mMode.sportList.isEmpty()) {
            EventTracker.trackSportAdd()
        } else {
            EventTracker.trackSportHistoryEdit()
        }
        // A null provider means nothing opens, though the event and tracking have already
        // happened.
        mMode.sportProvider?.startSportEditActivity(context)
    }

    fun refreshView() {
        mRootView?.showSportList(mMode.sportList.isNotEmpty(), mMode.sportList)
    }
}
