/*
 * Turns the JzvdStd video player into a bare player. The top and bottom bars, time labels,
 * fullscreen button and progress bars are hidden at init, and again wherever the base class would
 * show them. That leaves only the poster, the start button and the retry layout. A tap on the
 * player becomes a start-button click, and the network prompt is skipped by starting playback at
 * once. Several state changes are logged, and a toast appears when playback completes.
 */
package com.ellelor.chronos.patient.activity.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.Toast
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.ellelor.chronos.patient.activity.R

open class VideoFlowPlayer : JzvdStd {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onStatePreparing() {
        super.onStatePreparing()
        Log.e("onStatePreparing"," 准备")
        // Keeps the start button hidden while the video is preparing.
        startButton.visibility = View.INVISIBLE

    }

    override fun onStateNormal() {
        super.onStateNormal()
    }

    override fun onStatePause() {
        super.onStatePause()
    Log.e("onStatePause:","暂停")

    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        Log.e("onStatePlaying"," "+duration)

    }


    /**
     * Runs the base behaviour, then shows the toast.
     */
    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        Toast.makeText(applicationContext, "onStateAutoComplete", Toast.LENGTH_SHORT).show()
    }

    override fun onStateError() {
        super.onStateError()
        Log.e("onStateError:","错误")
    }

    /**
     * Runs after super.init so that the controls the base class sets up are already there to hide.
     */
    override fun init(context: Context?) {
        super.init(context)
        bottomContainer.visibility = View.GONE
        currentTimeTextView.visibility = View.GONE
        totalTimeTextView.visibility = View.GONE
        fullscreenButton.visibility = View.GONE
        topContainer.visibility = View.GONE
        progressBar.visibility = View.GONE
        loadingProgressBar.visibility = View.GONE
        bottomProgressBar.visibility = View.GONE
    }

    /**
     * loadingPro and bottomPro are ignored; loadingProgressBar and bottomProgressBar are always
     * hidden whatever is passed.
     */
    override fun setAllControlsVisiblity(topCon: Int, bottomCon: Int, startBtn: Int, loadingPro: Int, posterImg: Int, bottomPro: Int, retryLayout: Int) {
        topContainer.visibility = topCon
        bottomContainer.visibility = bottomCon
        startButton.visibility = startBtn
        loadingProgressBar.visibility = View.GONE
        posterImageView.visibility = posterImg
        bottomProgressBar.visibility = View.GONE
        mRetryLayout.visibility = retryLayout
    }

    /**
     * Passes the tap on to the start button's click handling, then hides the bars again, since the
     * base toggle may have shown them.
     */
    override fun onClickUiToggle() {
        super.onClickUiToggle()
        startButton.performClick()
        bottomContainer.visibility = View.GONE

        topContainer.visibility = View.GONE

    }

    /**
     * The bars stay hidden during playback even though the base class shows them here.
     */
    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        bottomContainer.visibility = View.GONE

        topContainer.visibility = View.GONE

    }

    /**
     * Does not call super, so no prompt appears and playback starts right away.
     */
    override fun showWifiDialog() {
        startVideo()
    }

    /**
     * Replaces the base behaviour without calling super. In any state other than 0, 8 and 7, a
     * posted step hides the bars and the start button and dismisses the clarity popup if it
     * exists. It also hides the bottom progress bar unless screen is 2.
     */
    override fun dissmissControlView() {
        if (state != 0
                && state != 8
                && state != 7) {
            post {
                bottomContainer.visibility = View.INVISIBLE
                topContainer.visibility = View.INVISIBLE
                startButton.visibility = View.INVISIBLE
                clarityPopWindow?.dismiss()
                if (screen != 2) bottomProgressBar.visibility = View.GONE
            }
        }
    }

    override fun setUp(url: String?, title: String?, screen: Int, clazz: Class<*>?) {
        super.setUp(url, title, screen, clazz)

    }


    /**
     * Only percent 10001 gets extra handling; for it, position is passed on as the texture
     * rotation.
     */
    override fun onInfo(percent: Int, position: Int) {
        super.onInfo(percent, position)
        if (percent == 10001) {
            Jzvd.setTextureViewRotation(position)
        }
    }
    /**
     * Every branch hides w0. Only state == 5 and state == 7 force l visible, and 8 hides it while keeping
     * its space.
     */
    override fun updateStartImage()  {
        // 视频播放状态
        if(state == 5) {
            startButton.visibility = View.VISIBLE
            startButton.setImageResource(R.mipmap.icon_video_play)
            replayTextView.visibility = View.GONE
        } else if(state == 8) {

            startButton.visibility = View.INVISIBLE
            replayTextView.visibility = View.GONE
        } else if(state == 7) {
            startButton.visibility = View.VISIBLE
            startButton.setImageResource(R.mipmap.icon_video_play)
            replayTextView.visibility = View.GONE
        } else {
            // Other states keep the start button's current visibility and only reset its icon.
            startButton.setImageResource(R.mipmap.icon_video_play)
            replayTextView.visibility = View.GONE
        }
    }

    interface StateListener

   fun setStateListener(stateListener: StateListener)
   {



   }

}
