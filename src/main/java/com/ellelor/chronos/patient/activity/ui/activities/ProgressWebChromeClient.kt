/*
 * Drives a progress bar for a BridgeWebView page load and, once loading reaches 80 percent, waits
 * one second and fades the bar out before showing the web view and its companion layout. The
 * activity's selected flag is shared state: onProgressChanged sets it when it schedules the fade
 * and showWebAfterProgress clears it, so repeated high-progress callbacks in between schedule only
 * one fade.
 */
package com.ellelor.chronos.patient.activity.ui.activities

import android.view.View
import android.view.animation.Animation
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import app.core.AppGlobals
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.ellelor.chronos.patient.base.widget.ProgressView

class ProgressWebChromeClient(
    private val progressView: ProgressView,
    private val activity: ActivitiesDetailActivity,
    private val webView: BridgeWebView,
    private val layout: LinearLayout
) : WebChromeClient() {


    /**
     * Below 80 the bar follows the reported value; from 80 up the bar is no longer updated and the
     * hide sequence takes over.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        //newProgress 0~100
        if (View.GONE == progressView.visibility) {
            progressView.visibility = View.VISIBLE
        }
        if (newProgress >= 80) {
            if (activity.getSelected()) {
                //防止重复调用引起的多次隐藏进度条
                //如果进度条结束，正在隐藏过程中时
                return
            }
            activity.setSelected(true)
            progressView.runAfter(
                1000
            ) {
                this.showWebAfterProgress(
                    activity,
                    progressView,
                    webView,
                    layout
                )
            }

        } else {
            progressView.setNormalProgress(newProgress)
        }
        super.onProgressChanged(view, newProgress)
    }

    private fun showWebAfterProgress(
        activity: ActivitiesDetailActivity,
        progressView: ProgressView,
        webView: BridgeWebView,
        layout: LinearLayout
    ) {
        activity.setSelected(false)
        // The fade plays only if the bar is still visible after the one-second delay; the web view
        // and layout become visible only when the animation ends, so if the bar was already hidden
        // they are left as they are.
        if (progressView.visibility == View.VISIBLE) {
            val animation =
                activity.getDismissAnim(AppGlobals.appContext)!!
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    progressView.visibility = View.GONE
                    webView.visibility = View.VISIBLE
                    layout.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            progressView.startAnimation(animation)
        }
    }
}
