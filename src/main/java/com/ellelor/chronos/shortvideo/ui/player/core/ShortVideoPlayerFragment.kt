/*
 * Shows a full-screen vertical pager of short videos, where one shared VideoPlayStateLayout player
 * is moved into whichever page the ViewPagerLayoutManager selects. The item's cover fades out once
 * that video has prepared. Page callbacks drive the flow: selection records playingIndex, plays
 * after a short delay, asks the view model for more items at the bottom, and schedules a
 * related-goods card three seconds later. Dragging cancels the pending tasks on the fragment's
 * handler and hides the goods cards. lazyLoad checks the network, reads the intent arguments and
 * builds the pager once, or else shows a retry view. On a first viewing a hand animates up and
 * down as a guide until a swipe dismisses it.
 */
package com.ellelor.chronos.shortvideo.ui.player.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.gson.Gson
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.ellelor.chronos.patient.base.base.mvvm.BaseMvmFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel
import com.ellelor.chronos.patient.module_business.model.shop.RelateGoodsModel
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.module_business.provider.route.IRouteShopProvider
import com.ellelor.chronos.shortvideo.R
import com.ellelor.chronos.shortvideo.widget.VideoPlayStateLayout
import com.ellelor.chronos.shortvideo.widget.ViewPagerLayoutManager
import com.umeng.analytics.MobclickAgent
import videobinding.ShortVideoItemBinding
import videobinding.ShortVideoPlayerBinding
import binding.BindingConstants
import app.health.callback.SuccessCallback
import app.core.AppGlobals as App
import app.dialog2.OnViewPagerListener
import app.image.GlideImageLoader
import app.points.PointManager
import app.rx.ToastUtils2
import app.util.EventBusUtils
import app.util.LogUtil2
import app.util.NetworkUtils
import app.util.PrefsStore
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField

/**
 * The fragment is also the listener for its two guide translate animations and chains the up and
 * down moves in onAnimationEnd.
 */
class ShortVideoPlayerFragment : BaseMvmFragment<ShortVideoPlayerBinding, ShortVideoViewModel>(), Animation.AnimationListener {

    /**
     * A view has only one parent, so changeParentView moving this player means at most one page
     * holds it at a time.
     */
    private lateinit var videoViewLayout: VideoPlayStateLayout
    private lateinit var viewPagerLayoutManager: ViewPagerLayoutManager

    lateinit var adapter: ShortVideoPlayerAdapter
    /**
     * Page index at the moment a drag began; onPageSelected shows the "no more" toast only when a
     * drag from the last item settles back on that same item.
     */
    var currentPosition: Int = 0

    /*ViewPager只初始化一次*/
    private var inited = false

    /**
     * These animations are created on first use and reused on later calls.
     */
    private var rotateAnimation: RotateAnimation? = null
    private var moveAnimationUp: TranslateAnimation? = null
    private var moveAnimationDown: TranslateAnimation? = null

    /*标识是否第一次观看视频*/
    var isFirstShortVideo = false


    /*大的商品对象*/
    private var rl_good_big: CardView? = null

    /*小的商品对象*/
    private var rl_good_small: RelativeLayout? = null

    /*获取商品名称*/
    private var good_name: TextView? = null

    /*获取商品价格*/
    private var good_price: TextView? = null

    /*获取商品图标*/
    private var good_img: ImageView? = null

    /*关闭按钮*/
    private var good_close: ImageView? = null

    /*获取商品名称*/
    private var good_name_small: TextView? = null

    /**
     * Set by ARouter injection in onCreate; if it is null, the goods card clicks do nothing.
     */
    @Autowired
    @JvmField
    var shopProvider: IRouteShopProvider? = null

    /**
     * If this is null, back navigation still finishes the activity but does not open the main
     * screen.
     */
    @Autowired
    @JvmField
    var mainProvider: IRouteMainProvider? = null

    /**
     * The delayed play, cover and goods tasks all go through this handler, so onPageDragging and
     * onDestroy can cancel them together.
     */
    private val handler = Handler()

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_shortvideo_fragment_player
    }

    override fun initVariableId(): Int {
        return BindingConstants.viewModel
    }

    override fun initViewModel(): ShortVideoViewModel {
        return ShortVideoViewModel(App.getContext() as Application)
    }

    override fun initPageStateView(): IPageStateView? {
        return mBinding.page
    }

    /**
     * needShow is the first-viewing flag. handMoveDown is set before the first upward move so that
     * onAnimationEnd plays the downward move next, and the two then alternate.
     */
    private fun startGuideAnimation(needShow: Boolean) {
        if (needShow) {
            handMoveDown = true
            if (moveAnimationUp == null) {
                // The upward move shifts the hand 150 px up over 1000 ms, and the downward move
                // returns it over 300 ms.
                moveAnimationUp = TranslateAnimation(0F, 0F, 0F, -150F)
                val interpolator = LinearInterpolator()
                moveAnimationUp?.interpolator = interpolator
            }
            if (moveAnimationDown == null) {
                moveAnimationDown = TranslateAnimation(0F, 0F, -150F, 0F)
                val interpolator = LinearInterpolator()
                moveAnimationDown?.interpolator = interpolator
            }
            // fillAfter keeps the hand at the end offset of each move, so the next chained move
            // starts from there.
            moveAnimationDown?.setAnimationListener(this@ShortVideoPlayerFragment)
            moveAnimationDown?.duration = 300
            moveAnimationDown?.fillAfter = true

            requireView().findViewById<RelativeLayout>(R.id.video_gide)!!.visibility = View.VISIBLE

            moveAnimationUp?.setAnimationListener(this@ShortVideoPlayerFragment)
            moveAnimationUp?.duration = 1000
            moveAnimationUp?.fillAfter = true

            requireView().findViewById<ImageView>(R.id.hand)!!.startAnimation(moveAnimationUp)
        }
    }

    /***
     * LoadingView旋转动画
     */
    private fun startLoadingAnimation() {
        if (rotateAnimation == null) {
            // Spins the loading icon around its own centre, 2 s per turn, repeated 1000 times
            // after a 60 ms offset.
            rotateAnimation = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
            val interpolator = LinearInterpolator()
            rotateAnimation?.interpolator = interpolator
        }

        requireView().findViewById<FrameLayout>(R.id.loadingBody)!!.visibility =
                View.VISIBLE
        rotateAnimation?.apply {
            duration = 2000
            repeatCount = 1000
            fillAfter = true
            startOffset = 60
            requireView().findViewById<ImageView>(R.id.loading)!!.startAnimation(this)
        }
    }

    /**加载视频封面图**/
    private fun loadCover(url: String, cover: ImageView) {
        // Prepares the shared player with the URL. On success it waits 300 ms, then sets the
        // cover's alpha to 0 so the video under it shows. The tag it checks is the position that
        // playPosition stored just before this call.
        videoViewLayout.prepareVideo(url, object : SuccessCallback {
            override fun success() {
                handler.postDelayed({
                    val intValue = cover.getTag(R.id.module_shortvideo_cover_position) as Int
                    LogUtil2.i(TAG, "视频  -------------  videoView error  img_position = $intValue    play_position = ${mViewModel.playingIndex}--------")
                    if (intValue == mViewModel.playingIndex) { // 防止本item已经被回收
                        cover.alpha = 0.0f
                    }
                }, 300)
            }
        })
    }

    /**
     * Pauses the player and detaches it from its old item, then inserts it as child 0. Child 0 is
     * drawn first, so the item's cover and controls stay on top of it. Its alpha is set to 0.1
     * here.
     */
    private fun changeParentView(view: ViewGroup) {
        if (videoViewLayout.parent != null) {
            val parent = videoViewLayout.parent as ViewGroup
            videoViewLayout.pause2()
            parent.removeView(videoViewLayout)
        }
        view.addView(videoViewLayout, 0)
        videoViewLayout.alpha = 0.1f
        LogUtil2.i(TAG, "视频  -------------  videoView changeParentView  --------")
    }

    /**
     * True means the hand is at or moving to the top, so the downward move comes next.
     */
    private var handMoveDown = false
    /*隐藏控件引导*/
    private fun dismissGuide(firstShortVideo: Boolean) {
        // Acts only on a first viewing. It stops the hand, hides the guide and stores false, so
        // later visits read false in lazyLoad and never start the guide.
        if (firstShortVideo) {
            requireView().findViewById<ImageView>(R.id.hand)!!.clearAnimation()
            requireView().findViewById<RelativeLayout>(R.id.video_gide)!!.visibility = View.GONE
            //修改第一次的值
            PrefsStore.putBoolean2("is_first_short_video", false)
        }
    }


    /**
     * Binds the goods card views, creates the single player and attaches the adapter. The layout
     * manager is installed later by initPager.
     */
    override fun initView() {
        rl_good_big = findViewById(R.id.rl_good_big)
        rl_good_small = findViewById(R.id.rl_good_small)
        good_name = findViewById(R.id.good_name)
        good_price = findViewById(R.id.good_price)
        good_img = findViewById(R.id.good_img)
        good_close = findViewById(R.id.good_close)
        good_name_small = findViewById(R.id.good_name_small)


        // The player holds the application context rather than the activity.
        val context = activity!!.applicationContext
        videoViewLayout = VideoPlayStateLayout(context)

        // Runs once the button is attached, and sets its top margin to the status bar height.
        mBinding.btnBack.post {
            val lp = mBinding.btnBack.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = App.getScreen().getStatusBarHeight(activity!!)
        }
        mBinding.btnBack.setOnClickListener { goBackDeliverVideos() }

        // The adapter gets the same player instance that this fragment moves between items.
        adapter = ShortVideoPlayerAdapter(R.layout.module_shortvideo_item_video, mViewModel, this, videoViewLayout)
        mBinding.instance.adapter = adapter

    }

    /**
     * lazyLoad can run again through the retry button, and this guard keeps a second layout
     * manager and listener from being installed.
     */
    private fun initPager() {
        if (inited) {
            return
        }
        inited = true
        viewPagerLayoutManager = ViewPagerLayoutManager(activity)
        mBinding.instance.layoutManager = viewPagerLayoutManager
        // The pager jumps to the start index before the listener is set; onInitComplete then plays
        // that index with forceInit.
        mBinding.instance.scrollToPosition(mViewModel.startPosition)
        viewPagerLayoutManager.setPageListener(object : OnViewPagerListener {


            // Records the selected index at once, but defers playback. It requests more items at
            // the bottom and schedules the goods popup for this page.
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                LogUtil2.i(TAG, "视频  OnViewPagerListener   onPageSelected   position = $position   isBottom = $isBottom")
                mViewModel.playingIndex = position
                // Deferred by 160 ms, so a drag that starts within that window cancels it through
                // removeCallbacksAndMessages. adapter.release runs after the new item has been
                // wired.
                handler.postDelayed({
                    playPosition(position, false)
                    adapter.release()
                }, 160)
                // Position 0 is excluded, so a single-item list never triggers loading the next
                // page.
                if (isBottom && position != 0) {
                    mViewModel.loadNextPage(false, mViewModel.isFromList)
                }

                if (mViewModel.totalCount == position + 1 && currentPosition == position && !mViewModel.isFromMessageCollection) {
                    ToastUtils2.showToast(App.getContext().getString(R.string.module_shortvideo_no_more))
                }
                /*延迟三秒弹出商品*/
                val model: ShortVideoModel.RecordsBean = mViewModel.playList[mViewModel.playingIndex]
                /*判断商品列表是否>0*/
                if (model.getRelate_goods().size > 0) {
                    // When the task runs it reads playList again at the current playingIndex, 3 s
                    // later, and only the first related good is shown.
                    handler.postDelayed({
                        rl_good_big?.visibility = View.VISIBLE   // 可见
                        val good: RelateGoodsModel = mViewModel.playList[mViewModel.playingIndex].getRelate_goods()[0] as RelateGoodsModel
                        initGood(good)
                    }, 3000)
                }
            }

            override fun onPageSettlingPosition(position: Int) {
                LogUtil2.i(TAG, "视频  onPageSettlingPosition   position = $position")
            }

            // Stores the released page as currentIndex and restores that page's cover to full
            // opacity, so it shows until the video is prepared again.
            override fun onPageRelease(isNext: Boolean, position: Int) {
                LogUtil2.i(TAG, "视频  OnViewPagerListener   onPageRelease   position = $position   isNext = $isNext")
                mViewModel.currentIndex = position
                resetItemAlpha(mViewModel.currentIndex)
            }

            // forceInit skips the lastPosition check, so the start item plays even when
            // lastPosition already equals startPosition.
            override fun onInitComplete() {
                LogUtil2.i(TAG, "视频  OnViewPagerListener   onInitComplete")
                mViewModel.playingIndex = mViewModel.startPosition
                playPosition(mViewModel.startPosition, true)
                /*延迟三秒弹出商品*/
                val model: ShortVideoModel.RecordsBean = mViewModel.playList[mViewModel.playingIndex]
                /*判断商品列表是否>0*/

                if (model.getRelate_goods().size > 0) {
                    handler.postDelayed({
                        rl_good_big?.visibility = View.VISIBLE  //可见
                        val good: RelateGoodsModel = mViewModel.playList[mViewModel.playingIndex].getRelate_goods()[0] as RelateGoodsModel
                        initGood(good)
                    }, 3000)
                }
            }

            override fun onPageDragging(position: Int) {
                LogUtil2.i(TAG, "视频  OnViewPagerListener   onPageDragging   position = $position")
                // This drops every pending task on the field handler: the delayed play, the cover
                // fade and the goods popup of the page being left.
                handler.removeCallbacksAndMessages(null)
                adapter.release() // 页面开始滚动时释放
                currentPosition = position
                // The guide is started only in scroll-play mode, so only then does a swipe dismiss
                // it.
                if (mViewModel.isScrollPlayMode) {
                    dismissGuide(isFirstShortVideo)
                }
                // 用户滑动隐藏弹框
                rl_good_big?.visibility = View.GONE
                rl_good_small?.visibility = View.GONE
            }

        })
    }

    /**
     * Writes the good into both the big card and the small bar, and re-registers the click
     * listeners on each call, so they act on the latest good. Closing the big card collapses it
     * into the small bar. Tapping either card opens the detail through shopProvider when
     * getIs_yz() is 1, and otherwise shows a toast.
     */
    fun initGood(model: RelateGoodsModel) {
        good_name?.text = model.getGood_name()
        good_name_small?.text = model.getGood_name()
        good_price?.text = model.getPrice().toString()
        /*商品详情页面图标加载*/
        GlideImageLoader.getInstance().loadUrlCenterCrop(good_img,
            model.getCover_image())

        /*关闭按钮点击事件   设置 全部/一部分 商品*/
        good_close?.setOnClickListener() {
            MobclickAgent.onEvent(getActivity(), "EVENT_DISCOVER_VIDEO_CLOSE")
            rl_good_big?.visibility = View.GONE
            rl_good_small?.visibility = View.VISIBLE
        }


        rl_good_big?.setOnClickListener() {
            if (model.getIs_yz() == 1) {
                MobclickAgent.onEvent(getActivity(), "EVENT_DISCOVER_VIDEO_SHOPPING")
                shopProvider?.startYZGoodDetailActivity(getActivity() as Activity, model.getGoods_url())
            } else {
                ToastUtils2.showToastWithDuration(getString(R.string.common_toast_video_cant_see), Toast.LENGTH_SHORT)
            }
        }

        rl_good_small?.setOnClickListener() {

            if (model.getIs_yz() == 1) {
                MobclickAgent.onEvent(getActivity(), "EVENT_DISCOVER_VIDEO_SHOPPING")
                shopProvider?.startYZGoodDetailActivity(getActivity() as Activity, model.getGoods_url())
            } else {
                ToastUtils2.showToastWithDuration(getString(R.string.common_toast_video_cant_see), Toast.LENGTH_SHORT)
            }
        }
    }

    /**播放视频**/
    private fun playPosition(position: Int, forceInit: Boolean) {
        // Without forceInit, selecting the same position again returns here, so the player is not
        // moved or prepared a second time.
        if (position == mViewModel.lastPosition && !forceInit) {
            return
        }
        mViewModel.lastPosition = position
        // Returns when the layout manager has no view laid out at this position.
        val viewByPosition = viewPagerLayoutManager.findViewByPosition(position) ?: return
        val itemBinding = DataBindingUtil.getBinding<ShortVideoItemBinding>(viewByPosition)
        if (itemBinding != null) {
            changeParentView(itemBinding!!.videoViewBody)
            itemBinding!!.cover.setTag(R.id.module_shortvideo_cover_position, position)
            loadCover(adapter.getVideoUrl(position), itemBinding!!.cover)
        }
        // Makes the cover of the most recently released page fully opaque again.
        resetItemAlpha(mViewModel.currentIndex)

        //防止 进入视屏页面 未连接网络
        if (NetworkUtils.isNetworkConnected(App.getContext())) {
            mViewModel.postVideo(adapter.getVideoId(position))
        }
    }

    private fun resetItemAlpha(position: Int) {
        val viewByPosition = viewPagerLayoutManager.findViewByPosition(position) ?: return
        val itemBinding = DataBindingUtil.getBinding<ShortVideoItemBinding>(viewByPosition)
        if (itemBinding != null) {
            itemBinding!!.cover.alpha = 1f
        }
    }


    /**
     * Reads the first-viewing flag, which defaults to true, and hides the spinner. It then either
     * loads or shows the error view, whose tap shows the spinner and runs lazyLoad again 500 ms
     * later.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        isFirstShortVideo = PrefsStore.getBoolean2("is_first_short_video", true)
        requireView().findViewById<FrameLayout>(R.id.loadingBody)!!.visibility = View.GONE

        //网络是否连接
        if (NetworkUtils.isNetworkConnected(App.getContext())) {
            requireView().findViewById<LinearLayout>(R.id.network_error)!!.visibility =
                View.GONE
            mViewModel.loadIntentArgs(activity!!)
            // Posted to the RecyclerView, so it runs on a later main-thread message. refreshList
            // is skipped when isFromList is set.
            mBinding.instance.post {
                initPager()
                if (!mViewModel.isFromList) {
                    mViewModel.refreshList(mPageController.purePageRequestCB())
                }
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.network_error)!!.visibility =
                    View.VISIBLE
            requireView().findViewById<TextView>(R.id.error_view_tv)!!.setOnClickListener {
                startLoadingAnimation();
                requireView().findViewById<LinearLayout>(R.id.network_error)!!.visibility =
                        View.GONE

                // This Handler is separate from the field, so onDestroy does not clear it; the
                // view check stops the retry once the view is gone.
                Handler().postDelayed({
                    if (view != null) {
                        lazyLoad()
                    }
                }, 500)
            }
        }
        // Runs on every lazyLoad, including the no-network branch; startGuideAnimation does
        // nothing unless this is a first viewing.
        if (mViewModel.isScrollPlayMode) {
            startGuideAnimation(isFirstShortVideo)
        }


    }


    /**
     * Only the two guide moves set this fragment as their listener, so only they reach here. Each
     * end starts the opposite move, which loops the guide.
     */
    override fun onAnimationEnd(animation: Animation?) {
        if (view == null) { // the screen is gone: the guide loop ends with it
            return
        }
        if (handMoveDown) {
            requireView().findViewById<ImageView>(R.id.hand)!!.startAnimation(moveAnimationDown)
            handMoveDown = false
        } else {
            requireView().findViewById<ImageView>(R.id.hand)!!.startAnimation(moveAnimationUp)
            handMoveDown = true
        }

    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    /**
     * Pauses the shared player in whichever item currently holds it.
     */
    override fun onPause() {
        videoViewLayout.pause2()
        super.onPause()
    }

    /**
     * The player is marked for a pending resume here rather than started directly.
     */
    override fun onResumeLazy() {
        super.onResumeLazy()
        videoViewLayout.markPendingResume()
    }


    /**
     * Cancels the field handler's pending tasks before releasing the player, then detaches the
     * player from whichever item holds it.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        videoViewLayout.release()
        if (videoViewLayout.parent != null) {
            val parent = videoViewLayout.parent as ViewGroup
            parent.removeView(videoViewLayout)
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 返回键监听
     */
    private fun goBackDeliverVideos() {
        // Outside message-collection mode, this opens the main screen with "read_article", posts
        // the play list on the event bus and logs a "reading" point as JSON. The activity finishes
        // in both cases, and the host must be a BaseTransitionActivity for these casts.
        if (!mViewModel.isFromMessageCollection) {
            mainProvider?.startMainActivity(activity as BaseTransitionActivity, "read_article")
            EventBusUtils.post(mViewModel.playList)
            //记录点数
            val pointLogItemModel = PointLogItemModel("reading")
            val gson = Gson()
            PointManager.postPointLogWithToast(gson.toJson(pointLogItemModel))
        }
        (activity as BaseTransitionActivity).finish()
    }


    /**
     * Injection runs before any view exists, so the providers are set before initGood or back
     * navigation use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // The callback is bound to this fragment's lifecycle. It handles back only while the
        // fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBackDeliverVideos()
            }
        })
    }

    companion object {
        private const val TAG = "ShortVideoPlayerFragment"
    }
}
