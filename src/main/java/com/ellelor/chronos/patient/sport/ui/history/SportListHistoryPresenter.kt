/*
 * Drives the sport history screen: it loads records in pages of 10, keeps them in the model's list
 * and hands them to the fragment. Paging depends on that list, because an empty list means a
 * first-page request with an empty cursor and otherwise the last record's id is the cursor.
 * showSportInfo must run before submitSportEdit, since the edit works on the record it stores.
 * Delete and edit results go out on the event bus instead of changing the list here, and every
 * subscription is added to compositeDisposable.
 */
package com.ellelor.chronos.patient.sport.ui.history

import com.ellelor.chronos.patient.base.base.BasePresenter
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel
import com.ellelor.chronos.patient.module_business.model.sport.SportRequestListEdit
import com.ellelor.chronos.patient.sport.R
import sport.history.ui.SportHistoryFragment
import app.analytics.ActionTracker
import app.core.AppGlobals as App
import app.rx.LogUtils
import app.rx.ToastUtils2
import app.rx.addTo
import app.sport.AddSportEventModel
import app.util.EventBusUtils
import java.util.Date

class SportListHistoryPresenter(
    mMode: SportListHistoryModel,
    mRootView: SportHistoryFragment
) : BasePresenter<SportListHistoryModel, SportHistoryFragment>(mMode, mRootView) {
    fun loadHistory(count: Int) {
        LogUtils.logDebug(this, "getSportHistory start  " + Thread.currentThread())
        // Only the first page reports page loading, empty and success states; later pages just
        // append.
        if (mMode.sportList.size == 0) {
            mMode.getSportListHistory("", 10)
                .subscribe({
                    LogUtils.logDebug(this, "getSportHistory success ${Thread.currentThread()}   $it")
                    // An empty first page switches the screen to its empty state.
                    mRootView?.completePageLoading(if (it.list.isEmpty()) PageState.EMPTY else PageState.SUCCESS)
                    mRootView?.showSportList(it.list, true)
                    // The returned list replaces the model's list so that later pages append to
                    // it.
                    mMode.sportList = it.list

                }, onErrorPage, onCompletePage, onPrePage)
                .addTo(compositeDisposable)
        } else {
            // Next page starts after the last loaded record
            mMode.getSportListHistory(mMode.sportList[mMode.sportList.size - 1].id!!, 10)
                .subscribe({
                    LogUtils.logDebug(this, "getSportHistory success ${Thread.currentThread()}")
                    mRootView?.showSportList(it.list, false)
                    // Appending keeps the newest last item as the cursor; after two pages of 10,
                    // the next request uses the 20th record's id.
                    mMode.sportList.addAll(it.list)
                }, {
                    mRootView?.showSportList(arrayListOf(), true)
                    LogUtils.logDebug(
                        this,
                        "getSportHistory error ${Thread.currentThread()}"
                    )
                })
                .addTo(compositeDisposable)
        }
    }

    /**
     * Stores the tapped item as the selection that submitSportEdit later changes, and passes its
     * alias (empty when absent), duration (0 when absent), end time and id to the fragment.
     */
    fun showSportInfo(sportNewModel: SportNewModel, position: Int) {
        mMode.selectedIndex = position
        mMode.selectedSport = sportNewModel
        mRootView?.saveSportRecord(
            mMode.selectedSport!!.category?.alias ?: "",
            mMode.selectedSport?.duration ?: 0,
            mMode.selectedSport?.ended_at,
            mMode.selectedSport?.id
        )
    }

    fun deleteSport(sportNewModel: SportNewModel, position: Int) {
        // The list is not changed here; the deleted record is posted on the event bus with type
        // code 2 for subscribers to handle.
        mMode.removeSport(sportNewModel.id!!)
            .subscribe({
                EventBusUtils.post(AddSportEventModel(false, 2, arrayListOf(sportNewModel)))
            }, {
                ToastUtils2.showToastMessage(
                    App.getContext().getString(R.string.module_sport_toast_delete_error)
                )
                // The dialog is closed here because an RxJava stream that errors never calls its
                // completion callback.
                onCompleteDialog()
            }, onCompleteDialog, onPreDialog)
            .addTo(compositeDisposable)
    }


    fun submitSportEdit(endedAt: Date?, duration: Int) {
        // Any missing input ends the edit silently: zero duration, no end time or no selected
        // record.
        if (duration == 0) {
            return
        }
        if (endedAt == null) {
            return
        }
        if (mMode.selectedSport == null) {
            return
        }
        // The selected record is changed in place before the request, so it keeps the new values
        // even if the request fails.
        mMode.selectedSport!!.apply {
            this.ended_at = endedAt
            this.duration = duration
        }

        // The request body is a JSON array holding this single entry, built from category,
        // duration, end time and id.
        val sportRequestList = mMode.selectedSport?.run {
            SportRequestListEdit(
                this.category?.category!!,
                this.duration,
                this.ended_at!!,
                this.id!!
            )
        }
        ActionTracker.trackSportEdit()
        mMode.addOrEditSport(
            App.getGson().toJson(arrayListOf(sportRequestList))
        )
            .subscribe({
                // The server result is posted with type code 1 for subscribers to handle.
                EventBusUtils.post(AddSportEventModel(false, 1, it))
            }, {
                ToastUtils2.showToastMessage(
                    App.getContext().getString(R.string.module_sport_toast_submit_error)
                )
                onCompleteDialog()
            }, onCompleteDialog, onPreDialog)
            .addTo(compositeDisposable)
    }


    public override fun onInitData() {
        super.onInitData()

        // Clearing first means that, if this load fails, a later loadHistory still requests a
        // first page.
        mMode.sportList.clear()
        LogUtils.logDebug(this, "getSportHistory start  " + Thread.currentThread())

        mMode.getSportListHistory("", 10)
            .subscribe({
                LogUtils.logDebug(this, "getSportHistory success ${Thread.currentThread()}   $it")
                mRootView?.completePageLoading(if (it.list.isEmpty()) PageState.EMPTY else PageState.SUCCESS)
                mRootView?.showSportList(it.list, true)
                mMode.sportList = it.list

            }, onErrorPage, onCompletePage, onPrePage)
            .addTo(compositeDisposable)
    }
}
