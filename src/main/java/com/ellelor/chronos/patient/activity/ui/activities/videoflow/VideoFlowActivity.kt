/*
 * Plays a vertically paged feed of topic videos. The companion launcher packs the topic id, single
 * flag, cover URL and cover size into the intent, and initData reads them back, shows the cover,
 * then calls loadFirstPage (or shows the retry panel when offline). loadFirstPage builds the
 * adapter and a page listener that plays the first attached child's player, posts view history,
 * schedules the goods banner and calls loadMore near the bottom. videos, currentIndex, page,
 * lastPage and totalCount carry state between these callbacks; back, pause and detach paths call
 * Jzvd.releaseAllVideos, and requests go into compositeDisposable.
 */
package com.ellelor.chronos.patient.activity.ui.activities.videoflow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.activity.ui.adapter.videoflow.RecyViewLayoutManager
import com.ellelor.chronos.patient.activity.ui.adapter.videoflow.VideoFlowAdapter
import com.ellelor.chronos.patient.activity.widget.VideoFlowPlayer
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.module_business.model.activities.VideoFlowItemModel
import com.ellelor.chronos.patient.module_business.model.activities.ViewHistory
import com.ellelor.chronos.patient.module_business.provider.route.IRouteShopProvider
import com.umeng.analytics.MobclickAgent
import io.reactivex.Observable
import app.util.EventBusUtils
import app.util.NetworkUtils
import app.core.AppGlobals
import app.provider.ActivitiesProvider
import app.image.GlideImageLoader
import app.http.ApiOperator
import app.rx.addTo
import app.rx.ToastUtils2
import com.alibaba.android.arouter.launcher.ARouter
import md.PageChangeListener
import event.CollectAnimEvent
import kotlinx.android.synthetic.main.module_activities_activity_video_flow.*
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.load.engine.DiskCacheStrategy

class VideoFlowActivity : BaseMvcActivity() {


    /**
     * Assigned by the ARouter injector when initData calls inject, using the provider registered
     * at this route path.
     */
    @JvmField
    @Autowired(name = "/module_shop/provider")
    var shopProvider: IRouteShopProvider? = null



    companion object VideoFlowLauncher {
        /**
         * Logs an analytics event and starts the activity; the extra keys here must match those
         * read in initData, where width and height pick the cover scale type.
         */
        fun start3(
            context: Context,
            topic_id: String,
            is_single: Boolean,
            url: String,
            width: Int,
            height: Int
        ) {

            MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_YUTANG_VIDEO")
            var intent = Intent(context, VideoFlowActivity::class.java)
            intent.putExtra("topic_id", topic_id)
            intent.putExtra("is_single", is_single)
            intent.putExtra("cover_url", url)
            intent.putExtra("width", width)
            intent.putExtra("height", height)

            context.startActivity(intent)


        }

    }

    override fun initPageStateView() = null

    override fun start() {

    }

    override fun initData() {
        // Injection runs first so shopProvider is set before the rest of setup.
        ARouter.getInstance().inject(this)
        // The !! on topic_id and cover_url means a launch without these extras throws; start3
        // always puts both.
        topicId = intent.getStringExtra("topic_id")!!
        isSingle = intent.getBooleanExtra("is_single", false)
        coverUrl = intent.getStringExtra("cover_url")!!
        width = intent.getIntExtra("width", 0)
        height = intent.getIntExtra("height", 0)
        if (!NetworkUtils.isAvailable(this)) {
            rl_video_flow.visibility = View.GONE
            rl_retry.visibility = View.VISIBLE
        } else {
            if (coverUrl.isNotEmpty()) {
                cover.visibility = View.VISIBLE
                // A portrait cover (height 1920 > width 1080) is stretched with FIT_XY, while
                // landscape or square covers keep their ratio with FIT_CENTER.
                if (height > width) {
                    img_cover.scaleType = ImageView.ScaleType.FIT_XY
                } else {
                    img_cover.scaleType = ImageView.ScaleType.FIT_CENTER
                }

                // The cover skips Glide's disk cache and stays shown until the first page loads
                // and hides it.
                Glide.with(this).load(coverUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(img_cover)
            }
            loadFirstPage(topicId)
        }
        // When still offline the spinner stays for one second before the retry panel returns;
        // otherwise loadFirstPage hides it when its result arrives.
        rl_retry.setOnClickListener {
            showLoading()
            if (!NetworkUtils.isAvailable(this)) {
                Handler().postDelayed({
                    hideLoading()
                    rl_video_flow.visibility = View.GONE
                    rl_retry.visibility = View.VISIBLE
                }, 1000)
            } else {
                loadFirstPage(topicId)
            }
        }
    }

    lateinit var adapter: VideoFlowAdapter
    /**
     * lastPage and totalCount are readable from outside but written only by loadFirstPage and
     * loadMore.
     */
    var lastPage = false
        private set
    var totalCount: Int = 0
        private set
    private var isSingle = false

    //视频list
    lateinit var videos: MutableList<VideoFlowItemModel>

    //视频宽高 用于判断ImageView的缩放模式
    private var width: Int = 0
    private var height: Int = 0
    //封面url
    private var coverUrl = ""

    /**
     * Built on the first showLoading call and reused after that.
     */
    private  var loadingAnimation :RotateAnimation?=null

    //loading显示并播放动画动画


    private fun showLoading(){
        if (loadingAnimation == null) {
            // A full turn about the view's own center.
            loadingAnimation = RotateAnimation(
                0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            val lin =  LinearInterpolator() //设置动画匀速运动
            loadingAnimation?.interpolator = lin
        }

        loadingBody.visibility = View.VISIBLE
        loadingAnimation?.let { anim->
            anim.duration = 2000
            // At 2000 ms per turn and 1000 repeats it spins for roughly 33 minutes unless
            // hideLoading clears it first.
            anim.repeatCount = 1000                //设置动画重复次数
            anim.fillAfter = true                   //动画执行完后是否停留在执行完的状态
            anim.startOffset = 60
            loading.startAnimation(anim)
        }

    }

    /**
     * Stops the rotation and hides the overlay; called on each first-page result and on the
     * offline retry path.
     */
    private fun hideLoading(){
        loading.clearAnimation()
        loadingBody.visibility = View.GONE
    }

    //记录阅读历史
    private fun postViewHistory(topic: String) {
        // Sends the topic as a JSON ViewHistory body; both success and error callbacks are empty,
        // so a failed post is silent.
        val mediaType = ("application/json").toMediaTypeOrNull();
        var body = RequestBody.create(mediaType, Gson().toJson(ViewHistory(topic)))
        ActivitiesProvider.postViewHistory(body)
          .subscribe({}, {})
          .addTo(compositeDisposable)
    }

    /**
     * Plays the player found in the RecyclerView's child at index 0, not one looked up by the
     * model's position; the static display type is chosen from the video's height versus width
     * just before startVideo.
     */
    private fun playVideo(
        model: VideoFlowItemModel
    ) {
        // Returns without playing when no child is attached yet.
        if (recy != null && recy.getChildAt(0) != null) {
            val jzVideoPlayerStandard = recy.getChildAt(0).findViewById<VideoFlowPlayer>(R.id.videoflow)!!
            if (model.video_height > model.video_width) {
                Jzvd.setVideoImageDisplayType(1);
            } else {
                Jzvd.setVideoImageDisplayType(0);
            }
            jzVideoPlayerStandard.startVideo()

        }

    }
    /**
     * Writes the hide-navigation and immersive flags into the window attributes, then assigns them
     * back so the window applies them.
     */
    private  fun hideBottomUIMenu() { //隐藏底部导航栏
        val window= window
        val params = window.attributes
        params.systemUiVisibility =  View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.attributes = params
    }
    protected override fun initView() {
        super.initView()
        // Paired with unregister in onDestroy; needed for onMessageEvent to receive
        // CollectAnimEvent.
        EventBusUtils.registerIfNotRegistered(this)
        hideBottomUIMenu()
        StatusBarUtil.setTransparentStatusBar(this)
        recy.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // A page leaving the window releases playback only when its player holds the current
            // video's URL and that video is not fullscreen, so a fullscreen video survives the
            // detach.
            override fun onChildViewDetachedFromWindow(view: View) {
                val jzVideoPlayerStandard = view.findViewById<View>(R.id.videoflow)!! as Jzvd
                if (Jzvd.CURRENT_JZVD != null && jzVideoPlayerStandard.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos()
                    }
                }

            }

            // Each newly attached page hides both goods banners; showGoodsDelayed brings them back
            // for the selected video.
            override fun onChildViewAttachedToWindow(view: View) {
                hideGoods()
            }
        })

        rl_back.setOnClickListener {
            Jzvd.releaseAllVideos()
            finish()
        }


    }

    /**
     * Starts at -1 so position 0 is not taken as already current on the first selection.
     */
    private var currentIndex = -1

    private var topicId = ""

    /**
     * Set to 1 in single mode before the first request; loadMore reuses the same size.
     */
    private var pageSize = 20

    //当前页码
    private var page = 1

    /**
     * Topic id of the last loaded video, used as the cursor for loadMore.
     */
    private var lastTopicId = ""

    // 加载第一页数据
    private fun loadFirstPage(topicId: String) {
        if (isSingle) {
            pageSize = 1
        }
       // Each success replaces videos and the adapter and reattaches the layout manager and
       // listener, so a retry rebuilds the feed.
       val disposable =  ActivitiesProvider.fetchTopicVideoFlow(topicId, page, pageSize).subscribe({
            cover.visibility = View.GONE
            hideLoading()
            rl_video_flow.visibility = View.VISIBLE
            rl_retry.visibility = View.GONE
            // Single mode forces lastPage so no further page is ever requested.
            lastPage = if (isSingle) {
                true
            } else {
                it.is_last_page
            }
            totalCount = it.records.total_count
            videos = it.records.records
            adapter = VideoFlowAdapter(videos, this, compositeDisposable)
            recy.layoutManager = layoutManager
            layoutManager.setPageChangeListener(object : PageChangeListener {
                // Releases playback only when the page leaving is the one tracked as current.
                override fun onPageRelease(isNext: Boolean, position: Int) {
                    if (currentIndex == position) {
                        Jzvd.releaseAllVideos()
                    }
                }

                // The first video plays once layout completes; currentIndex is not set here, so a
                // later selection of position 0 plays it again.
                override fun onInitComplete() {
                    playVideo(videos.get(0))
                    postViewHistory(videos.get(0).topic_id)
                    showGoodsDelayed(videos.get(0))
                }

                override fun onPageSelected(position: Int, isBottom: Boolean) {
                    // History is posted on every selection, including a repeat of the current
                    // page, before the duplicate check returns.
                    postViewHistory(videos.get(position).topic_id)
                    if (currentIndex == position) return
                    playVideo(
                        videos.get(position)
                    )
                    currentIndex = position
                    showGoodsDelayed(videos.get(position))

                    // At the bottom with 20 of 45 loaded and more pages reported, loadMore runs
                    // with the last topic id; once the last page is in, the no-more toast shows
                    // only at position 44 when totalCount is 45.
                    if (isBottom) {
                        lastTopicId = videos.get(videos.size - 1).topic_id
                        if (!lastPage) {
                            if (videos.size < totalCount) {
                                loadMore(lastTopicId)
                            }
                        } else {//已加载到最后一页的最后一个条 提示没有更多了
                            if (totalCount == position + 1) {

                                ToastUtils2.showToast("没有更多了")
                            }
                        }
                    }
                }
            })
            recy.adapter = adapter
            adapter.setNewData(videos)
        }, {
            // On failure the retry panel replaces the feed.
            hideLoading()
            rl_video_flow.visibility = View.GONE
            rl_retry.visibility = View.VISIBLE
        }, {}, {})
        compositeDisposable.add(disposable)
    }

    /**
     * Built once with this activity and reused by every loadFirstPage call.
     */
    private val layoutManager = RecyViewLayoutManager(this, 1)

     //加载更多
    private fun loadMore(
        topicId: String
    ) {
        // The page number advances before the request, so the second call with pageSize 20 asks
        // for page 2 after the last topic id.
        page += 1
      val disposable = ActivitiesProvider.fetchVideoFlowByCursor(topicId, page, pageSize).subscribe({
            lastPage = it.is_last_page
            totalCount = it.records.total_count
            // New records are appended to the same list the adapter holds, then the adapter is
            // refreshed.
            videos.addAll(it.records.records)
            adapter.notifyDataSetChanged()
            adapter.setNewData(videos)
        }, {}, {}, {})
        compositeDisposable.add(disposable)
    }

    /**
     * Earlier update listeners are removed first so repeated events don't stack them; the listener
     * hides the view once the fraction reaches 1.0.
     */
    private fun showCollectAnimation(url: String, res: Int) {
        lottieAnimationViewCollect.visibility = View.VISIBLE
        lottieAnimationViewCollect.setImageAssetsFolder(url)
        lottieAnimationViewCollect.removeAllUpdateListeners()
        lottieAnimationViewCollect.addAnimatorUpdateListener {
            if (it.animatedFraction == 1.0f) {
                lottieAnimationViewCollect.cancelAnimation()
                lottieAnimationViewCollect.visibility = View.INVISIBLE
            }

        }
        val animSubscription =
            Observable.just(LottieCompositionFactory.fromRawResSync(activity, res))
                .compose(ApiOperator.schedulerTransformer())
                .subscribe { lottieComposition ->
                    val composition = lottieComposition.value
                    // A failed parse gives a null value and nothing is shown.
                    if (composition != null) {
                        lottieAnimationViewCollect.setComposition(composition)
                        lottieAnimationViewCollect.setScale(0.5f)
                        lottieAnimationViewCollect.playAnimation()

                    }
                }
        animSubscription.addTo(compositeDisposable)
    }

    override fun onBackPressed() {
        // Releases playback before finishing so the player stops together with the screen.
        Jzvd.releaseAllVideos()
        finish()

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * Runs on the main thread; each event plays the animation resource it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CollectAnimEvent?) {
        if (event != null) {
            showCollectAnimation("", event.animResId)
        }
    }

    override fun onPause() {
        super.onPause()
        // Releasing here stops playback whenever the activity leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    /**
     * Fills both the large and small banners. Closing the large one swaps in the small one, and a
     * tap on either shows a toast. The large banner fades in from alpha 0 over 250 ms.
     */
    fun showGoods(goodName: String, goodId: String, goodCover: String) {
        GlideImageLoader.getInstance().loadUrlCenterCrop(img_good_cover,goodCover)
        txt_good.text = goodName
        good_name_small.text = goodName
        rl_close.setOnClickListener {
            MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_YUTANG_VIDEO_AD_CLOSE")
            rl_good_big.visibility = View.GONE
            ll_good_small.visibility = View.VISIBLE
        }
        rl_good_big.setOnClickListener {
            ToastUtils2.showToastWithDuration(getString(R.string.common_toast_video_cant_see), Toast.LENGTH_SHORT)
        }
        ll_good_small.setOnClickListener {
            ToastUtils2.showToastWithDuration(getString(R.string.common_toast_video_cant_see), Toast.LENGTH_SHORT)
        }
        rl_good_big.alpha = 0.0f
        rl_good_big.visibility = View.VISIBLE
        rl_good_big.animate().alpha(1.0F).duration = 250
    }

    fun hideGoods() {
        rl_good_big.visibility = View.GONE
        ll_good_small.visibility = View.GONE
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_activities_activity_video_flow
    }

    /**
     * Created on the main thread when the activity is constructed, so its delayed posts run there.
     */
    private val goodsHandler = Handler()


    private fun showGoodsDelayed(model: VideoFlowItemModel) {
        // Drops any pending banner so only the latest selection can show one, and only when
        // goods_id is non-empty, after 3 seconds.
        goodsHandler.removeCallbacksAndMessages(null)
        if (model.goods_id.length > 0) {
            goodsHandler.postDelayed({
                showGoods(model.goods_title, model.goods_id, model.goods_image)
            }, 3000)
        }
    }


}
