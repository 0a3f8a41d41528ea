/*
 * Drives the state screen. onMeasureEvent loads a measurement into the model, the toggle and
 * setter methods apply the user's edits, and saveStateData sends the result. The activity reads
 * the same model through the model property, so the positions passed to the toggles index the
 * lists the screen shows. On success, saving posts a ResultRefreshEvent and closes the given
 * activity. The subscription is added to compositeDisposable.
 */
package com.ellelor.chronos.patient.bloodglucose.result.stateadd

import app.analytics.ActionTracker
import com.ellelor.chronos.patient.base.base.BasePresenter
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.umeng.analytics.MobclickAgent
import app.core.AppGlobals
import glucose.event.BgResultStateEvent
import glucose.event.ResultRefreshEvent
import app.glucose.GlucoseUtils
import app.rx.LogUtils
import app.rx.ToastUtils2
import io.reactivex.rxkotlin.addTo
import app.util.EventBusUtils

class BGResultStateAddPresenter(mMode: BGResultStateAddModel, mRootView: BGResultStateAddActivity) :
    BasePresenter<BGResultStateAddModel, BGResultStateAddActivity>(mMode, mRootView) {
    /** The screen reads the state lists and the remark through this. */
    val model: BGResultStateAddModel get() = mMode

    /**
     * position must lie within allReasons, which exists only after onMeasureEvent; an out-of-range
     * position throws.
     */
    fun toggleReason(position: Int) {
        mMode.allReasons[position].isChecked = !mMode.allReasons[position].isChecked
    }

    fun toggleFeeling(position: Int) {
        mMode.allFeelings[position].isChecked = !mMode.allFeelings[position].isChecked
    }

    fun onMeasureEvent(myEvent: BgResultStateEvent) {
        this.mMode.measureGlucoseModel = myEvent.getGlucoseResult()
        // A missing measurement or bg falls back to 0f for the low check and to an empty remark
        // and time, so the option set follows GlucoseUtils.isLow(0f).
        this.mMode.loadStateOptions(
            GlucoseUtils.isLow(this.mMode.measureGlucoseModel?.bg ?: 0f),
            this.mMode.measureGlucoseModel?.reasons,
            this.mMode.measureGlucoseModel?.feeling,
            this.mMode.measureGlucoseModel?.remark ?: "",
            this.mMode.measureGlucoseModel?.feeling_at ?: ""
        )
    }

    fun saveStateData(activityBase: BaseTransitionActivity) {
        ToastUtils2.showLoading(activityBase)
        // The remark is tracked before the request is made, so it is recorded whether or not the
        // save succeeds.
        ActionTracker.setRemark(this.mMode.remark)
        ActionTracker.track()
        // Both callbacks dismiss the loading indicator first. Only success notifies listeners and
        // finishes the activity, so after an error the user stays on the screen with the edits
        // kept in the model.
        this.mMode.putMeasureData().subscribe(
            { result ->
                ToastUtils2.dismissLoading()
                LogUtils.logVerbose(this, "BGResultStateAddPresenter saveStateData  result $result");
                ToastUtils2.showToastWithDuration("保存状态")
                MobclickAgent.onEvent(AppGlobals.getContext(), "EVENT_DETAILS_HISTORY_EMOTIONS_SAVE");
                EventBusUtils.post(ResultRefreshEvent())
                activityBase.finish()
            },
            { e ->
                ToastUtils2.dismissLoading()
                ToastUtils2.showToastWithDuration("保存失败")
                LogUtils.logVerbose(this, "BGResultStateAddPresenter saveStateData  error $e");
            }
        ).addTo(this.compositeDisposable)
    }

    /**
     * Sets only the model field; it reaches the server on the next saveStateData.
     */
    fun setTime(time: String) {
        this.mMode.feelingAt = time
    }

    fun setNote(note: String) {
        this.mMode.remark = note
    }

}
