/*
 * Drives the state section of the result screen. handleResultEvent copies reasons, feelings,
 * remark and time from a BgResultStatusEvent into BGResultStateModel, then updateViews pushes each
 * part to the fragment. openStateEditor posts the current reading as a sticky BgResultStateEvent
 * and then starts BGResultStateAddActivity, which reads that event when it registers.
 */
package com.ellelor.chronos.patient.bloodglucose.result.state

import android.content.Intent
import app.bloodglucose.result.BGResultStateFragment
import app.core.AppGlobals
import app.util.EventBusUtils
import com.ellelor.chronos.patient.base.base.BasePresenter
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.ellelor.chronos.patient.bloodglucose.result.stateadd.BGResultStateAddActivity
import com.umeng.analytics.MobclickAgent
import glucose.event.BgResultStateEvent
import glucose.event.BgResultStatusEvent

class BGResultStatePresenter(mMode: BGResultStateModel, mRootView: BGResultStateFragment) :
    BasePresenter<BGResultStateModel, BGResultStateFragment>(mMode, mRootView) {


    fun openStateEditor(activity: BaseTransitionActivity) {
        MobclickAgent.onEvent(
            AppGlobals.getAppContext(),
            "EVENT_MEASUREMENT_RESULT_EMOTIONS_HISTORY_EDIT"
        )
        // The event is posted sticky and before startActivity, so the new activity still receives
        // the reading on registration even though it did not exist at post time.
        EventBusUtils.postSticky(BgResultStateEvent(mMode.glucoseResult))

        activity.startActivity(Intent(activity, BGResultStateAddActivity::class.java))
    }

    fun handleResultEvent(event: BgResultStatusEvent) {
        // Clearing first makes each event replace the lists rather than append to them; null
        // reasons or feelings leave the lists empty.
        mMode.reasons.clear()
        mMode.feelings.clear()

        event.glucoseResult.reasons?.forEach {
            mMode.reasons.add(it)
        }
        event.glucoseResult.feeling?.forEach {
            mMode.feelings.add(it)
        }
        mMode.remark = event.glucoseResult.remark
        mMode.feelingAt = event.glucoseResult.feeling_at
        mMode.glucoseResult = event.glucoseResult
        updateViews()
    }


    fun updateViews() {
        // The safe calls skip every update while no view is attached.
        mRootView?.updateStateLayout(mMode.isEmpty())
        mRootView?.updateReasonLayout(mMode.reasons.isNotEmpty(), mMode.reasons)
        mRootView?.updateFeelLayout(mMode.feelings.isNotEmpty(), mMode.feelings)
        mRootView?.updateNodeLayout(mMode.remark.isNotEmpty(), mMode.remark)
    }
}
