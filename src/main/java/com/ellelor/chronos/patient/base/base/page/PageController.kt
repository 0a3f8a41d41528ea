/*
 * Turns request events into loading UI. purePageRequestCB and pureDialogRequestCB return
 * callbacks: onPre shows either the in-page loading state or a loading dialog. onResult maps an
 * empty List to EMPTY and anything else to SUCCESS. onError passes an ApiException to the supplied
 * error callback, or otherwise to completePageLoading. Both the activity and the state view are
 * nullable, so each UI call does nothing when its target is missing.
 */
package com.ellelor.chronos.patient.base.base.page

import android.app.Activity
import android.view.View
import app.core.AppGlobals
import app.rx.LogUtils
import app.rx.ToastUtils2
import com.ellelor.chronos.patient.base.base.IBaseView
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.base.base.error.ApiException

class PageController : IBaseView {

    var mPageStateView: IPageStateView? = null
    var activity: Activity? = null

    constructor(activity: Activity?, statePageView: IPageStateView?) {
        this.activity = activity
        mPageStateView = statePageView

    }

    /**
     * title: 是否为空指定 泛型（集合的）
     */
    private fun <T> empty(o: T): Boolean {
        // Only a List can count as empty. For example, emptyList() gives true, while null or an
        // empty Set gives false, so those results show as SUCCESS.
        if (o is List<*>) {
            return o.isEmpty()
        }

        return false
    }

    /**
     * title: dialog 默认回调
     */
    fun <T> pureDialogRequestCB(
        callback: RequestStateCallback.RequestErrorCallback? = null
    ): RequestStateCallback.DialogState<T> {
        return DialogRealCB<T>(callback)
    }

    /**
     * title: page请求，默认回调
     */
    fun <T> purePageRequestCB(callback: RequestStateCallback.RequestErrorCallback? = null): RequestStateCallback.PageState<T> {
        return PageRealCB<T>(callback)
    }


    override fun dismissDialogLoading() {
        ToastUtils2.dismissLoading()
    }

    override fun showDialogLoading() {
        activity?.let { ToastUtils2.showLoading(it) }
    }

    override fun completePageLoading(pageState: PageState) {
        when(pageState) {
            (PageState.SUCCESS) -> {
                mPageStateView?.showSuccessContent()
            }
            PageState.EMPTY -> {
                mPageStateView?.showEmpty()
            }
            PageState.ERROR -> {
                mPageStateView?.showError()
            }
            PageState.ERROR_NET -> {
                //延迟 0.3 秒后显示无网络状态
                AppGlobals.getHandler().postDelayed({
                    // The activity is read when the delayed task runs, 300 ms later, so the
                    // no-network view is skipped if the activity is finishing by then.
                    activity?.let {
                        if (!it.isFinishing) {
                            mPageStateView?.showNoNetwork()
                        }
                    }
                }, 300)
            }
            else -> {
            }
        }
    }

    override fun showPageLoading() {
        mPageStateView?.showLoading()
    }

    fun setOnRetryClickListener(clickListener: View.OnClickListener) {
        mPageStateView?.setOnRetryClickListener(clickListener)
    }


    /**
     * title: dialog
     */
    private inner class DialogRealCB<T> : RequestStateCallback.DialogState<T> {
        var mErrorCB: RequestStateCallback.RequestErrorCallback? = null

        constructor(callback: RequestStateCallback.RequestErrorCallback?) {
            mErrorCB = callback
        }

        override fun onPre() {
            showDialogLoading()
        }

        override fun onResult(o: T) {
            // A dialog request also drives the page state view, so an empty list shows the empty
            // view as well.
            val pageState: PageState = if (empty(o)) PageState.EMPTY else PageState.SUCCESS
            completePageLoading(pageState)
        }

        override fun onComplete() {
            dismissDialogLoading()
        }

        /**
         * Only ApiException is handled; any other throwable is only logged, and the dialog stays
         * open.
         */
        override fun onError(e: Throwable?) {
            LogUtils.logDebug(this, " onErrorDialog   $e")
            if (e is ApiException) {

                // The exception's own pageState is used when mErrorCB is null, or when its onError
                // yields null.
                mErrorCB?.onError(e) ?: completePageLoading(e.pageState)

                // The toast and the dialog dismissal happen on both branches of the line above.
                ToastUtils2.showErrorToast(e)
                dismissDialogLoading()
            }
        }
    }

    /**
     * title: page state
     */
    private inner class PageRealCB<T> : RequestStateCallback.PageState<T> {
        var mErrorCB: RequestStateCallback.RequestErrorCallback? = null

        constructor(callback: RequestStateCallback.RequestErrorCallback?) {
            mErrorCB = callback
        }

        override fun onPre() {
            showPageLoading()
        }

        override fun onResult(o: T) {
            val pageState: PageState = if (empty(o)) PageState.EMPTY else PageState.SUCCESS
            completePageLoading(pageState)
        }

        override fun onComplete() {
            // The page state is already set by onResult or onError, so completion only logs.
            LogUtils.logDebug(this, " onCompletePage  ")
        }

        override fun onError(e: Throwable?) {
            LogUtils.logDebug(this, " onErrorPage   $e")
            if (e is ApiException) {
                // Unlike the dialog callback, a page error shows no toast.
                mErrorCB?.onError(e) ?: completePageLoading(e.pageState)
            }
        }
    }


}
