/*
 * Full-screen short-video player screen. Its companion starters put a video id, or a play-list
 * string with its position and paging data, into Intent extras. On setup, the activity hides the
 * navigation bar in immersive mode and makes the status bar transparent. It also sends audio
 * service lookups to the application context through AudioContextWrapper. Each CollectAnimEvent
 * received on the main thread plays a Lottie animation from a raw resource, and the view hides
 * itself once the animation reaches its end. The loading subscription is added to
 * compositeDisposable.
 */
package com.ellelor.chronos.shortvideo.ui.player

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import app.rx.addTo
import app.http.ApiOperator
import binding.BindingConstants
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.ellelor.chronos.patient.base.base.mvvm.BaseMvmActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.shortvideo.R
import event.CollectAnimEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import videobinding.ShortVideoPlayerBinding

/**
 * 视频播放页
 */
class ShortVideoPlayerActivity : BaseMvmActivity<ShortVideoPlayerBinding, PlayerViewModel>() {

    /**
     * The starters differ only in which extras and flags they set. The keys are plain strings, so
     * they must match exactly wherever they are read, including the short_vide_ prefix that
     * several keys use.
     */
    companion object {
        /**
         * Opens a single video by id, with scrollPlayMode passed through as an extra.
         */
        @JvmStatic
        fun start4(
            activity: Context,
            shortVideoId: String,
            scrollPlayMode: Boolean
        ) {
            val intent = Intent(activity, ShortVideoPlayerActivity::class.java)
            intent.putExtra("short_video_id", shortVideoId)
            intent.putExtra("short_video_scroll_play_mode", scrollPlayMode)
            activity.startActivity(intent)
        }

        /**
         * Sets the same extras as start4, plus the message-collection flag supplied by the caller.
         */
        @JvmStatic
        fun startFromMessage(
            activity: Context,
            shortVideoId: String,
            scrollPlayMode: Boolean,
            isFromMessageCollectionIm: Boolean
        ) {
            val intent = Intent(activity, ShortVideoPlayerActivity::class.java)
            intent.putExtra("short_video_id", shortVideoId)
            intent.putExtra("short_video_scroll_play_mode", scrollPlayMode)
            intent.putExtra(
                "short_vide_is_from_message_collection_im",
                isFromMessageCollectionIm
            )
            activity.startActivity(intent)
        }

        /**
         * Same as startFromMessage, but the message-collection flag is always true.
         */
        @JvmStatic
        fun startFromCollection(
            activity: Context,
            shortVideoId: String,
            scrollPlayMode: Boolean
        ) {
            val intent = Intent(activity, ShortVideoPlayerActivity::class.java)
            intent.putExtra("short_video_id", shortVideoId)
            // NEW_TASK allows the call from a Context that is not an Activity. Assigning flags
            // replaces any flags set before, rather than adding to them.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("short_video_scroll_play_mode", scrollPlayMode)
            intent.putExtra(
                "short_vide_is_from_message_collection_im",
                true
            )
            activity.startActivity(intent)
        }

        /**
         * Opens a position inside a list passed as one string, together with its type id and
         * current page number. Unlike the other starters, it sets no video id.
         */
        @JvmStatic
        fun startFromList(
            curPageNumber: Int,
            activity: Context,
            position: Int,
            list: String,
            isFromList: Boolean,
            typeId: String
        ) {
            val intent = Intent(activity, ShortVideoPlayerActivity::class.java)
            intent.putExtra("short_video_play_list", list)
            intent.putExtra("short_vide_position", position)
            intent.putExtra("short_vide_is_from_list", isFromList)
            intent.putExtra("short_vide_type_id", typeId)
            intent.putExtra("short_vide_cur_page_number", curPageNumber)
            activity.startActivity(intent)
        }
    }

    /**
     * The flags are applied through the window's layout params, and they only take effect once the
     * params are assigned back to the window.
     */
    protected fun hideBottomUIMenu() {
        val window: Window = window
        val params = window.attributes
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.attributes = params
    }

    /**
     * Audio service lookups made through this activity reach the wrapper and resolve against the
     * application context.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(AudioContextWrapper(newBase))
    }

    /**
     * A new PlayerViewModel is built directly from the application.
     */
    override fun initViewModel(): PlayerViewModel = PlayerViewModel(application)


    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.module_shortvideo_activity_player


    override fun initVariableId(): Int = BindingConstants.viewModel

    override fun initData() {
        hideBottomUIMenu()
        StatusBarUtil.setTransparentStatusBar(this)
    }

    override fun start() {}

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    /**
     * EventBus delivers this on the main thread, as the view updates need, and only while the
     * activity is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventCollectAnim(myEvent: CollectAnimEvent) {
        loadLottieAnimation("", myEvent.animResId)
    }

    /**
     * Shows the view, installs one end-of-animation listener, then loads the raw-resource
     * composition and plays it at half scale.
     */
    private fun loadLottieAnimation(jsonFileName: String, resId: Int) {
        if (mBinding == null) return
        mBinding!!.lottieView.visibility = View.VISIBLE
        //根据图片名字找到动画里的图片替换成自己的
        mBinding!!.lottieView.imageAssetsFolder = jsonFileName

        // 设置动画监听器
        mBinding!!.lottieView.removeAllUpdateListeners()
        // Removing the old listeners first keeps repeated events from stacking them up. The new
        // listener hides the view once animatedFraction reaches 1.
        mBinding!!.lottieView.addAnimatorUpdateListener(object :
            ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                // 动画结束（进度达到100%）
                if (animator.animatedFraction == 1f) {
                    mBinding!!.lottieView.cancelAnimation()
                    // INVISIBLE rather than GONE, so the view keeps its layout space between
                    // animations.
                    mBinding!!.lottieView.visibility = View.INVISIBLE
                }
            }
        })
        // The composition is parsed synchronously while just(...) is built, before any scheduler
        // applies. The transformer therefore affects only how the already parsed result is
        // delivered.
        val disposable = io.reactivex.Observable.just(
            LottieCompositionFactory.fromRawResSync(
                activity,
                resId
            )
        )
            .compose(ApiOperator.schedulerTransformer())
            .subscribe { composition: LottieResult<LottieComposition> ->
                val realComposition =
                    composition.value
                // If parsing failed, value is null, so nothing plays and the view made visible
                // above stays visible.
                if (realComposition != null) {
                    mBinding!!.lottieView.setComposition(realComposition)
                    mBinding!!.lottieView.scale = 0.5f
                    mBinding!!.lottieView.playAnimation()
                }
            }
        // Added to compositeDisposable so that it is disposed together with that container.
        disposable.addTo(compositeDisposable)
    }

}
