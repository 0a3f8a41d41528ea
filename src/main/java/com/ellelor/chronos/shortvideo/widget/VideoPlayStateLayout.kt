/*
 * Wraps a video view in a FrameLayout with a loading spinner, error overlay, start icon and seek
 * bar, all from one inflated binding layout. prepareVideo sets the source, starts playback and
 * installs the prepare, error and seek listeners. When the video is prepared, prepared is set, the
 * seek bar max becomes the duration, and a repeating runnable keeps the seek bar in step. toggle,
 * pause2, play and restorePosition share prepared, wasPlaying and savedPosition. markPendingResume
 * takes effect only if it is called after prepareVideo and before the prepare callback fires,
 * because prepareVideo clears the flag.
 */
package com.ellelor.chronos.shortvideo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil

import app.rx.ToastUtils2
import app.util.NetworkUtils.NetworkUtil

import com.base.module_resouse.widget.video.FullScreenVideoView
import com.ellelor.chronos.shortvideo.R

import app.health.callback.SuccessCallback

import java.util.Locale

import kotlinx.android.synthetic.main.module_shortvideo_view_state.view.*

import videobinding.VideoPlayerBinding

@SuppressLint("SetTextI18n")
class VideoPlayStateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in inflateLayout from init, so it is set before any other member runs.
     */
    private lateinit var mBinding: VideoPlayerBinding

    /**
     * Set only by the prepare callback and cleared on detach; toggle, pause2 and restorePosition
     * do nothing while it is false.
     */
    private var prepared = false
    private var loadingAnimation: RotateAnimation? = null
    /**
     * True when the last toggle paused a playing video. The prepare callback and restorePosition
     * read it to choose between the paused and playing state.
     */
    private var wasPlaying = false
    private var pendingResume = false
    /**
     * Stays at -1 until pause2 stores a position; restorePosition skips any value of 0 or less.
     */
    private var savedPosition = -1


    private var seekTracking = false
    /**
     * Video length in milliseconds, 0 until prepared. onAttachedToWindow restarts the progress
     * loop only when it is positive.
     */
    private var duration = 0

    /**
     * Bound to the main looper, so the runnable touches views on the UI thread.
     */
    private val progressHandler = Handler(Looper.getMainLooper())

    /**
     * This re-posts itself every 100 ms on the main looper, even while paused. Once started, it
     * keeps running until the view is detached, released or prepared again.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            // Seek bar progress is in milliseconds, matching the max set from the duration.
            if (videoView.isPlaying && !seekTracking) {
                val currentPosition = videoView.currentPosition
                video_seekbar.progress = currentPosition
            }
            progressHandler.postDelayed(this, 100) // 设置下一次更新
        }
    }

    init {
        inflateLayout()
    }



    /**
     * For example, 125000 ms gives 125 s, which prints as "02:05". Minutes are not wrapped at 60,
     * so 3725000 ms prints as "62:05".
     */
    private fun formatTime(milliseconds: Int): String {
        val totalSeconds = milliseconds / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }

    private fun inflateLayout() {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent and then added by addView, so the root gets FrameLayout's
        // default layout params.
        mBinding = DataBindingUtil.inflate<VideoPlayerBinding>(inflater, R.layout.module_shortvideo_view_state, null, false)
        addView(mBinding.root)
    }

    private fun startLoadingAnimation() {
        // Created once and reused on later calls; both pivots sit at the view's center.
        if (loadingAnimation == null) {
            loadingAnimation = RotateAnimation(
                0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
            )
            val lin = LinearInterpolator()
        // 设置动画是线性的
            loadingAnimation?.interpolator = lin
        }
        loadingBody.visibility = VISIBLE
        loadingAnimation?.let {
            // Each turn takes 2000 ms and repeats up to 1000 times, so the spinner runs until
            // stopLoadingAnimation clears it.
            it.duration = 2000
            it.repeatCount = 1000
            it.fillAfter = true
            // 设置开始动画的时间晚于加载loadingbody
            it.startOffset = 60
            loading.startAnimation(loadingAnimation)
        }
    }

    private fun stopLoadingAnimation() {
        loading.clearAnimation()
        loadingBody.visibility = GONE
    }

    /**
     * Does nothing until the video is prepared.
     */
    fun toggle() {
        if (prepared) {
            if (videoView.isPlaying) {
                wasPlaying = true
                pause2()
            } else {
                wasPlaying = false
                play()
            }
        }
    }

    fun showError() {
        errorBody.visibility = VISIBLE
        stopLoadingAnimation()
        videoView.visibility = INVISIBLE
        startImg.visibility = GONE
    }

    fun showVideo() {
        errorBody.visibility = GONE
        stopLoadingAnimation()
        videoView.visibility = VISIBLE
    }

    fun showLoading() {
        errorBody.visibility = GONE
        startLoadingAnimation()
        videoView.visibility = VISIBLE
        startImg.visibility = GONE
    }

    /**
     * Has the same effect as showError.
     */
    fun showNetworkError() {
        errorBody.visibility = VISIBLE
        stopLoadingAnimation()
        videoView.visibility = INVISIBLE
        startImg.visibility = GONE
    }

    fun markPendingResume() {
        pendingResume = true
    }

    fun pause2() {
        if (prepared) {
            savedPosition = videoView.currentPosition
            videoView.pause()
            startImg.visibility = VISIBLE
        }
    }

    /**
     * Unlike pause2, this does not check prepared.
     */
    fun play() {
        videoView.start()
        startImg.visibility = GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (duration > 0) {
            progressHandler.removeCallbacks(progressUpdater)
            progressHandler.postDelayed(progressUpdater, 0)
        }
    }

    /**
     * Clearing prepared makes toggle and pause2 no-ops until a new prepare callback fires.
     */
    override fun onDetachedFromWindow() {
        prepared = false
        progressHandler.removeCallbacks(progressUpdater)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun prepareVideo(url: String, prepareSuccess: SuccessCallback) {
        pendingResume = false
        showLoading()
        // The error overlay is shown, but loading the URI still goes ahead.
        if (!NetworkUtil.isConnected(context)) {
            showNetworkError()
        }
        videoView.setVideoURI(Uri.parse(url))
        videoView.start()
        videoView.setOnPreparedListener {
            if (NetworkUtil.isConnected(context) && !NetworkUtil.isWifi(context)) {
                ToastUtils2.showToastWithDuration(context.getString(R.string.module_shortvideo_toast_no_wifi_play))
            }
            prepared = true
            it.isLooping = true
            alpha = 1f
            showVideo()
            prepareSuccess.success()
            // Hides the start icon unless the last toggle left the video paused.
            if (!wasPlaying) {
                startImg.visibility = GONE
            }
            // Seeks back to savedPosition when markPendingResume was called after this
            // prepareVideo started.
            if (pendingResume) {
                restorePosition()
            }
            duration = videoView.duration
            // 设置 SeekBar 的最大值为视频的持续时间
            video_seekbar.max = duration
            // Removing the callback first keeps a single update chain after repeated prepares.
            progressHandler.removeCallbacks(progressUpdater)
            progressHandler.postDelayed(progressUpdater, 0)
        }
        // Returning true marks the error as handled by the error overlay.
        videoView.setOnErrorListener { _, _, _ ->
            showError()
            true
        }
        video_seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Dragging seeks live and shows the current time over the total. For example,
                    // progress 65000 with a 180000 ms video shows "01:05" and "/03:00".
                    videoView.seekTo(progress)
                    seekBar.setThumb(resources.getDrawable(R.mipmap.video_seekbar_thumb_big)) // 这里需要设置一个大滑块的 drawable
                    video_time.visibility = View.VISIBLE
                    val currentTimeText = formatTime(progress)
                    val durationText = formatTime(videoView.duration)
                    time1.text = currentTimeText
                    time2.text = "/${durationText}"
                }
            }
            // Playback is paused while the thumb is held, and onStopTrackingTouch always restarts
            // it.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                videoView.pause()
                startImg.visibility = GONE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                videoView.start()
                seekBar.setThumb(resources.getDrawable(R.mipmap.video_seekbar_thumb)) // 恢复到原来的 drawable
                video_time.visibility = View.INVISIBLE
            }
        })
    }

    fun release() {
        if(videoView != null) {
            // Clearing the listeners keeps a late prepare or error callback from changing the
            // views after release.
            videoView.setOnPreparedListener(null)
            videoView.setOnErrorListener(null)
            videoView.stopPlayback()
        }
        if (loadingAnimation != null) {
            loadingAnimation?.cancel()
            loadingAnimation = null
        }
        progressHandler.removeCallbacks(progressUpdater)

    }

    /**
     * If wasPlaying is set, the video is paused again through pause2, which also stores the
     * current position; otherwise playback restarts.
     */
    fun restorePosition() {
        pendingResume = false
        if (prepared && savedPosition > 0) {
            videoView.seekTo(savedPosition)
            if (!wasPlaying) {
                videoView.start()
            } else {
                pause2()
            }
        }
    }


}
