/*
 * Shows one member's profile page: a header with avatar, counts, level, bio and a stretchable
 * banner, above a paged feed of that member's posts. start reads the member_id extra and calls
 * loadPersonalHomePage, whose success chains into loadHomeActions for the first page of posts.
 * Only after that page arrives does bindHeaderData inflate the header into a newly built
 * TopicFeedAdapter and choose the own-page or other-member branch. Later pages come through
 * loadMoreListener and loadMoreTopics, and updateTopicList decides after each page whether more
 * can load. The topics list is shared by the adapter, the paging code and the EventBus handlers,
 * which patch likes, comments, deletions, new posts, follow state and profile changes in place,
 * while topic ids that scroll into view are passed to FollowActions.markTopicsRead on reload,
 * paging and exit.
 */
package com.ellelor.chronos.patient.activity.ui.activities

import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.activity.ui.adapter.TopicFeedAdapter
import com.ellelor.chronos.patient.activity.ui.adapter.TopicListBaseAdapter
import com.ellelor.chronos.patient.activity.widget.ConsultDialog
import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.base.widget.VipBigImage
import com.ellelor.chronos.patient.module_business.model.activities.BackgroundPhotoEventModel
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener
import com.ellelor.chronos.patient.module_business.model.activities.PersonalHomePageModel
import com.ellelor.chronos.patient.module_business.model.activities.TopicListModel
import com.ellelor.chronos.patient.module_business.model.activities.UpdateBgImageReturn
import com.ellelor.chronos.patient.module_business.model.shop.Discounts
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.photolibrary.BasePhotoActivity
import com.umeng.analytics.MobclickAgent

import java.io.File

import app.account2.UserSession
import io.AutoPlayerManager
import app.dialog3.CommonBottomDialog
import app.dialog3.DiscountDialog
import app.rx.addTo
import ext.toast
import app.follow.FollowActions
import app.image.GlideImageLoader
import app.player.VisibilityChecker
import repository.ActivityRepository
import transform.CircleBorderTransform
import app.util.BadgeViews
import app.util.EventBusUtils
import app.util.NetworkUtils
import app.util.PrefsStore
import app.rx.ToastUtils2

import kotlinx.android.synthetic.main.module_activities_personalhomepage.*

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Overrides hooks of BasePhotoActivity: initData prepares the list and video player, start reads
 * the intent and begins loading, and onPhotoSelected receives a picked image file for upload as
 * the banner.
 */
class PersonalHomePageActivity : BasePhotoActivity() {


    /**
     * Glide transform applied to the avatar in bindHeaderData, together with a placeholder image.
     */
    private val circleBorderTransform = CircleBorderTransform(1, 0.5f, Color.parseColor("#e6e6e6"))

    /**
     * 主页所属用户的 member_id
     */
    private var memberId: String = ""

    /**
     * 动态信息
     */
    private var topics = java.util.ArrayList<TopicListModel>()


    /**
     * headerView
     */
    private var headPhotoEdge: View? = null
    /**
     * This and the following header views stay null until inflateHeader runs. Each bindHeaderData
     * call replaces all of them with views from a newly inflated header, so handlers use the ?.
     * form or run only after binding.
     */
    private var headImage: VipBigImage? = null
    private var goodLayout: LinearLayout? = null
    private var goodNumText: TextView? = null
    private var fanLayout: LinearLayout? = null
    private var fanNumText: TextView? = null
    private var followLayout: LinearLayout? = null
    private var followNumText: TextView? = null
    private var nameText: TextView? = null
    private var levelIcon: ImageView? = null
    private var followStatusIcon: ImageView? = null
    private var editButton: TextView? = null
    private var profileText: TextView? = null
    private var sexText: TextView? = null
    private var ageText: TextView? = null
    private var addressText: TextView? = null
    private var infoLayout: RelativeLayout? = null
    private var bannerImage: AppCompatImageView? = null
    private var actionCountText: TextView? = null

    /**
     * 目标view
     */
    private var targetView: View? = null
    /**
     * 初始宽高
     */
    private var initialWidth = 0
    /**
     * Together with initialWidth, this is the banner's unstretched size. The touch listener or the
     * scroll listener fills both from targetView's measured size whenever either is still 0, and
     * applyHeaderScale does nothing until both are positive.
     */
    private var initialHeight = 0
    /**
     * Finger y at the first ACTION_MOVE of a pull. Drag distance is measured from here, not from
     * ACTION_DOWN, so each pull starts at a stretch of 0.
     */
    private var touchStartY = 0f
    /**
     * True while a downward pull is stretching the banner; cleared on ACTION_UP or ACTION_CANCEL
     * so that the next move sets a new touchStartY.
     */
    private var isDragging = false
    /**
     * Holds the adapter position of the first visible row, not a pixel offset. A value of 0 means
     * the header row is still on top, which is the only state in which the touch listener handles
     * the stretch gesture.
     */
    var scrollOffset = 0
        private set
    /**
     * Finger travel is multiplied by this before stretching, so a 90 px pull widens the banner by
     * 108 px.
     */
    private val dragFactor = 1.2f
    /**
     * Milliseconds of snap-back animation per pixel of extra banner width. For example, 108 px
     * extra gives 21 ms after truncation.
     */
    private val animationDurationFactor = 0.2f


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_activities_personalhomepage
    }

    /**
     * No page-state view is supplied; the loading, empty, error and no-network states are toggled
     * by hand on the layout's own views.
     */
    override fun initPageStateView(): Nothing? {
        return null
    }

    /**
     * Sets up the list before any data exists: injection of routeProvider, EventBus registration,
     * the layout manager that the read-tracking listener below relies on, and the video
     * auto-player.
     */
    override fun initData() {
        ARouter.getInstance().inject(this)
        EventBusUtils.registerIfNotRegistered(this)

        layoutManager = LinearLayoutManager(recyclerView_list.context)
        recyclerView_list.layoutManager = layoutManager
        recyclerView_list.isNestedScrollingEnabled = true
        recyclerView_list.isFocusable = true
        // Plays the view with id autoPlayer_verticle inside list rows as they scroll; looping is
        // turned on after setup.
        val mAutoPlayer = AutoPlayerManager(this)
        mAutoPlayer.setPlayerViewId(R.id.autoPlayer_verticle)
        mAutoPlayer.setEnabled(true)
        mAutoPlayer.attachRecyclerView(recyclerView_list)
        mAutoPlayer.setup()
        mAutoPlayer.setLooping(true)
        //仅wifi
        if (PrefsStore.getBoolean2("is_is_onlywifi", false)) {
            if (NetworkUtils.isWifi(activity!!)) {
                mAutoPlayer.setAutoPlay(true)
                mAutoPlayer.playerHelper?.resume()
            } else {
                mAutoPlayer.setAutoPlay(false)
                mAutoPlayer.playerHelper?.stop()
            }
        } else {
            mAutoPlayer.setAutoPlay(true)
            mAutoPlayer.playerHelper?.resume()
        }

        // Read tracking: on every scroll, each visible row is mapped back to a topic and its id is
        // recorded once, so pendingReadTopicIds gathers the topics that have actually been on
        // screen.
        recyclerView_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var i = layoutManager.findFirstVisibleItemPosition()
                val lastId = layoutManager.findLastVisibleItemPosition()
                while (i <= lastId) {
                    // item is shown
                    val index = i - adapter?.headerViewsCount!!
                    if (index in topics.indices) {
                        val topicId = topics[index].topic_id
                        // seenTopicIds keeps an id from being queued twice; it is cleared only
                        // when a first page is reloaded.
                        if (!seenTopicIds.contains(topicId)) {
                            seenTopicIds.add(topicId)
                            pendingReadTopicIds.add(topicId)
                        }
                    }
                    i++
                }
            }
        })
    }

    /**
     * 列表监听
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Switches between the back-only bar floating over the banner and the full title bar as
        // the list moves, setting the status-bar icon style to match. It is registered in
        // bindHeaderData, after inflateHeader has set targetView.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            updateScrollOffset(layoutManager.findFirstVisibleItemPosition())
            // Any row past the header being on top means the banner has scrolled away, so the
            // title bar is shown with light-status-bar icons.
            if (scrollOffset > 0) {
                rel_title.visibility = View.VISIBLE
                rel_only_back.visibility = View.GONE
                window
                        .decorView
                        .systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // The banner's unstretched size is captured here as well, in case no touch has
                // happened yet; targetView!! relies on the header having been inflated first.
                if (initialWidth <= 0 || initialHeight <= 0) {
                    initialWidth = targetView!!.measuredWidth
                    initialHeight = targetView!!.measuredHeight
                }
                val childView = layoutManager.getChildAt(0)
                // With the header still first, VisibilityChecker decides the look: if the header
                // row counts as centred, only the back button shows; otherwise the title bar
                // returns.
                if (childView != null && VisibilityChecker.isInCenterOfTheScreen(childView)) {   // 拉伸的View是否立在中央
                    rel_title.visibility = View.GONE
                    rel_only_back.visibility = View.VISIBLE
                    window
                            .decorView
                            .systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    rel_title.visibility = View.VISIBLE
                    rel_only_back.visibility = View.GONE
                    window
                            .decorView
                            .systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
    }

    //update scroll header
    fun updateScrollOffset(value: Int) {
        scrollOffset = value
    }

    /**
     * recyclerView 触摸拉伸
     */
    private val touchListener: View.OnTouchListener = object : View.OnTouchListener {
        // Pull-to-stretch on the banner. A downward drag enlarges targetView through
        // applyHeaderScale, and release or cancel animates it back. This happens only while the
        // header row is first and its top edge is not above the list.
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            if (targetView != null) {
                if (initialWidth <= 0 || initialHeight <= 0) {
                    initialWidth = targetView!!.measuredWidth
                    initialHeight = targetView!!.measuredHeight
                }

                // Two gates: scrollOffset 0 means the header is the first visible row, and top >=
                // 0 means it is fully scrolled in; otherwise the list scrolls normally.
                if (scrollOffset == 0) {
                    val firstView = recyclerView_list.getChildAt(0)
                    val top = firstView.top
                    if (top >= 0) {
                        when (event?.action) {
                            MotionEvent.ACTION_MOVE -> {
                                // The first move of a drag becomes the origin, so the banner grows
                                // from its current size instead of jumping.
                                if (!isDragging) {
                                    touchStartY = event!!.y
                                }
                                val moveY = event!!.y - touchStartY
                                val diff = moveY * dragFactor
                                // Returning false for an upward move leaves the event to the
                                // RecyclerView, so the list scrolls up normally.
                                if (diff < 0) return false  // don't need to handle upward move.
                                isDragging = true
                                applyHeaderScale(diff)
                                // Consuming the move keeps the RecyclerView from also scrolling
                                // while the banner stretches.
                                return true
                            }
                            MotionEvent.ACTION_UP -> {
                                isDragging = false
                                restoreHeaderSize()
                            }
                            MotionEvent.ACTION_CANCEL -> {
                                isDragging = false
                                restoreHeaderSize()
                            }
                        }
                    }
                }
            }
            // All other events, ACTION_DOWN included, and every event outside the gates above are
            // passed through unhandled.
            return false
        }
    }

    /**
     * 加载更多：已加载全部动态时显示没有更多了，否则延迟加载下一页
     */
    private var loadMoreListener: TopicListBaseAdapter.OnLoadMoreListener? = object : TopicListBaseAdapter.OnLoadMoreListener {
        // totalCount comes from the first-page response and is lowered by deletions in the
        // EventBus handler. The next page is requested in a task posted 50 ms later rather than
        // inside this adapter callback.
        override fun onLoadMoreRequested() {
            if (topics.size >= totalCount) {
                recyclerView_list.post {
                    val headerView = layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
                    val contentText = headerView.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)!!
                    contentText.text = "没有更多了~"
                    // Load-more is switched off before the footer is attached, so the adapter
                    // stops asking for pages.
                    adapter?.setLoadMoreStatus(false, false)
                    adapter?.setFooterView(headerView)
                }
            } else {
                recyclerView_list.postDelayed({ loadMoreTopics() }, 50)
            }
        }
    }


    /**
     * 每页条数
     */
    private var pageSize = 20

    /**
     * 动态总数
     */
    private var totalCount = 0
    /**
     * adapter
     */
    private var adapter: TopicFeedAdapter? = null
    /**
     * Assigned in initData and read by the read-tracking scroll listener there, so it must be set
     * before the list can scroll.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * 初/复始化头部view
     */
    fun inflateHeader() {
        // Each call inflates a fresh header and adds it to whatever adapter is current.
        // bindHeaderData calls this right after loadHomeActions has created a new adapter, so each
        // adapter gets exactly one header from that path.
        val headerView = layoutInflater.inflate(R.layout.module_activities_personalhomepage_header, null)
        headImage = headerView.findViewById<VipBigImage>(R.id.img_myinfo_head)!!  //头像
        goodLayout = headerView.findViewById<LinearLayout>(R.id.lin_good)!!
        goodNumText = headerView.findViewById<TextView>(R.id.text_good_num)!!
        fanLayout = headerView.findViewById<LinearLayout>(R.id.lin_fan)!!
        fanNumText = headerView.findViewById<TextView>(R.id.text_fun_num)!!
        followLayout = headerView.findViewById<LinearLayout>(R.id.lin_follow)!!
        followNumText = headerView.findViewById<TextView>(R.id.text_folllow_num)!!
        nameText = headerView.findViewById<TextView>(R.id.text_name)!!
        levelIcon = headerView.findViewById<ImageView>(R.id.image_level)!!
        followStatusIcon = headerView.findViewById<ImageView>(R.id.image_followstatus)!!
        editButton = headerView.findViewById<TextView>(R.id.image_edit)!!
        profileText = headerView.findViewById<TextView>(R.id.txt_profile)!!
        sexText = headerView.findViewById<TextView>(R.id.text_sex)!!
        ageText = headerView.findViewById<TextView>(R.id.text_age)!!
        addressText = headerView.findViewById<TextView>(R.id.text_address)!!
        infoLayout = headerView.findViewById<RelativeLayout>(R.id.rel_info)!!
        bannerImage = headerView.findViewById<AppCompatImageView>(R.id.banner)!!
        actionCountText = headerView.findViewById<TextView>(R.id.txt_num_action)!!
        headPhotoEdge = headerView.findViewById<View>(R.id.freeHeadPhotoEdge)!!
        // If adapter were still null here, the views would be stored but the header never shown.
        adapter?.addHeaderView(headerView)
        //拉伸的view
        targetView = bannerImage
    }

    /**
     * 加载数据
     * 个人主页信息
     */
    fun loadPersonalHomePage() {
        rl_loading.visibility = View.VISIBLE
        // First step of a full load: the profile is stored in homePageModel, and only then is the
        // first page of posts requested. This order means the header binds with both the profile
        // and totalCount available.
        val homePageNetWork = ActivityRepository.fetchPersonalHomePage(memberId)
        val disposable = homePageNetWork.
        subscribe(
                { model ->
                    //页面数据model
                    homePageModel = model
                    loadHomeActions()
                },
                onErrorPage,
                onCompletePage,
                onPrePage
        )
        disposable.addTo(compositeDisposable)
    }

    /**
     * Topic ids that have come on screen. The read-tracking listener in initData fills it, and it
     * is handed to FollowActions.markTopicsRead on reload, on paging, on the back key and from the
     * back button.
     */
    private var pendingReadTopicIds = java.util.ArrayList<String>()
    /**
     * Ids already queued since the last first-page load, used only to keep duplicates out of
     * pendingReadTopicIds.
     */
    private var seenTopicIds = java.util.ArrayList<String>()

    /**
     * 加载数据
     * 圆桌列表圈子加载
     */
    private fun loadHomeActions() {
        // Clearing seenTopicIds lets topics seen before a reload be recorded again, and pending
        // ids are reported before the new page is requested.
        seenTopicIds.clear()
        FollowActions.markTopicsRead(pendingReadTopicIds)
        // First page: an empty topic id and page 1. loadMoreTopics instead passes the last topic
        // id and a computed page.
        val homeActions = ActivityRepository.fetchHomePageActions(memberId, "", 1, pageSize)
        val disposable = homeActions.
        subscribe(
                { model ->
                    topics.clear()
                    topics.addAll(model.records.records)
                    //默认隐藏
                    rl_loading.visibility = View.GONE
                    recyclerView_list.visibility = View.VISIBLE
                    no_network_view.visibility = View.GONE
                    error_view.visibility = View.GONE
                    recyclerView_list.visibility = View.VISIBLE
                    empty_view.visibility = View.GONE
                    totalCount = model.records.total_count
                    // A new adapter with the load-more listener is built on every first-page load;
                    // bindHeaderData below inflates the header into it.
                    adapter = TopicFeedAdapter(activity, topics, false, false, "PersonalHomePageActivity")
                            .also { it.setOnLoadMoreListener(loadMoreListener) }
                    recyclerView_list.adapter = adapter
                    // The new page decides the footer and load-more state. bindHeaderData runs
                    // after this, so totalCount is already set for the post-count label.
                    updateTopicList(model.records.records as java.util.ArrayList<TopicListModel>)
                    bindHeaderData()
                },
                onErrorPage,
                onCompletePage,
                onPrePage
        )
        disposable.addTo(compositeDisposable)
    }

    /**
     * 更新TopicList
     *
     * 本次返回为空：列表也为空时显示空页面，否则显示 没有更多了 文案
     * 本次返回不足一页：显示 没有更多了 文案
     * 本次返回满一页：继续开启加载更多
     */
    private fun updateTopicList(result: java.util.ArrayList<TopicListModel>) {
        // Worked cases with pageSize 20: 20 results keep load-more on; 7 results attach the
        // no-more footer; 0 results show the empty view only when topics is also empty. The
        // EventBus handler passes the whole topics list as result, so there the list size decides
        // the same way. Footer work runs in a task posted to the list, after this method returns.
        recyclerView_list.visibility = View.VISIBLE
        // setItems always receives the full accumulated list; result only decides the footer and
        // load-more state.
        adapter?.setItems(topics)
        if (result.size == 0) {
            if (topics.size == 0) {
                empty_view?.visibility = View.VISIBLE
                adapter?.setLoadMoreStatus(false, true)
            } else {
                empty_view?.visibility = View.GONE
                recyclerView_list.visibility = View.VISIBLE
                recyclerView_list.post {
                    val headerView = layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
                    val contentText = headerView.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)!!
                    contentText.text = "没有更多了~"
                    adapter?.setLoadMoreStatus(false, true)
                    adapter?.setFooterView(headerView)
                }
            }
        } else if (result.size < pageSize) {
            empty_view?.visibility = View.GONE
            recyclerView_list.visibility = View.VISIBLE
            recyclerView_list.post {
                val headerView = layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
                val contentText = headerView.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)!!
                contentText.text = "没有更多了~"
                adapter?.setLoadMoreStatus(false, false)
                adapter?.setFooterView(headerView)
            }
        } else {
            adapter?.setLoadMoreStatus(true, true)
        }
    }

    /**
     * 加载更多topics
     */
    private fun loadMoreTopics() {
        // Requires a non-empty topics list, because the last element is read directly to get the
        // cursor topic id.
        FollowActions.markTopicsRead(pendingReadTopicIds)
        //取最后一条动态的topic_id
        val aRouterModel = topics[topics.size - 1]
        val topicsId = aRouterModel.topic_id
        // The page number follows from how many topics are held: 20 topics with pageSize 20
        // request page 2, and 40 request page 3. The last topic id is sent as well.
        val homeActions = ActivityRepository.fetchHomePageActions(memberId, topicsId, topics.size / pageSize + 1, pageSize)
        val disposable = homeActions.subscribe(
                {
                    // New records are appended and passed to updateTopicList. A failure only shows
                    // a network toast and leaves the load-more state unchanged.
                    topics.addAll(it.records.records)
                    updateTopicList(it.records.records as java.util.ArrayList<TopicListModel>)
                }
        ) { ToastUtils2.showToast(getString(R.string.common_network_error)) }
        disposable.addTo(compositeDisposable)
    }

    /**
     * Serves as the error callback of both loading steps. The error view then works as a retry
     * button that reruns the whole load, starting from the profile request.
     */
    override fun onErrorPage(e: Throwable) {
        super.onErrorPage(e)
        rl_loading.visibility = View.GONE
        recyclerView_list.visibility = View.GONE
        no_network_view.visibility = View.GONE
        error_view.visibility = View.VISIBLE
        error_view.setOnClickListener(View.OnClickListener {
            error_view.visibility = View.GONE
            //再次获取数据
            loadPersonalHomePage()
        })
    }

    override fun showError(errorMsg: String) {}

    /** 个人页面model  */
    private var homePageModel: PersonalHomePageModel? = null

    /**
     * Each picked image file is uploaded as the new banner.
     */
    override fun onPhotoSelected(file: File) {
        uploadImage(file)
    }

    /**
     * 上传背景图
     */
    fun uploadImage(file: File) {
        // Two chained requests. First the file is uploaded as multipart part "images" with catalog
        // "social". Then the first returned entry is sent as background_image in a JSON body to
        // updateBgImage, and on success the banner loads the background_image the server returns.
        val fileType = ("multipart/form-data").toMediaTypeOrNull()
        val catalog = RequestBody.create(fileType, "social")
        val photos = ArrayList<MultipartBody.Part>() //创建图片类型携带类

        //创建文件请求体
        val uploadReq = RequestBody.create(("multipart/form-data").toMediaTypeOrNull(), file)
        val imgPart = MultipartBody.Part.createFormData("images", file.name, uploadReq)
        photos.add(imgPart)
        val imageUrl = ActivityRepository.uploadImages(catalog, photos)
        val disposable = imageUrl.
        subscribe(
                {
                    // The upload response must hold at least one entry; only the first is used.
                    val res = it[0].toString()
                    val updateBgImageReturn = UpdateBgImageReturn()
                    updateBgImageReturn.background_image = res
                    val json = Gson().toJson(updateBgImageReturn)
                    val body = RequestBody.create(("application/json").toMediaTypeOrNull(), json)
                    val imageBg = ActivityRepository.updateBgImage(body)
                    val disposable1 = imageBg.
                    subscribe(
                            {
                                GlideImageLoader.getInstance().loadHeader(bannerImage, it.background_image, R.mipmap.module_activities_homepage_bg_default)
                            }, { throwable ->
                        if (throwable is ApiException && (throwable.code == 528 || throwable.code == 529 || throwable.code == 530)) {
                            // Server codes 528, 529 and 530 get a centred dialog that closes only
                            // through its button; any other failure of the update only shows a
                            // toast.
                            MaterialDialog.Builder(activity!!)
                                    .autoDismiss(false)
                                    .title(getString(R.string.module_activities_release_fail))
                                    .titleGravity(GravityEnum.CENTER)
                                    .content(getString(R.string.module_activities_save_homepage_failed))
                                    .contentGravity(GravityEnum.CENTER)
                                    .positiveText(getString(R.string.module_activities_release_know))
                                    .positiveColorRes(R.color.predefine_color_assist_red)
                                    .contentGravity(GravityEnum.CENTER)
                                    .onPositive { materialDialog, dialogAction -> materialDialog.dismiss() }
                                    .show()
                        } else {
                            toast(getString(R.string.module_activities_save_homepage_failed_error))
                        }
                    }, {}, {})
                    // The inner request's disposable is added from inside the outer success
                    // callback, so both requests share compositeDisposable.
                    compositeDisposable.add(disposable1)
                },
                { e ->
                    ToastUtils2.showToast(e.message)
                },
                {},
                {}
        )
        compositeDisposable.add(disposable)
    }

    /**
     * 绑定HeaderData
     */
    fun bindHeaderData() {
        // Runs after each first-page load. It re-inflates the header, rebinds every count and
        // listener from homePageModel, then branches on whether memberId is the signed-in user.
        // follows, fans, comment_count and click_like are read with !!, so each must be non-null.
        inflateHeader()
        // headImage!! holds because inflateHeader has just assigned it.
        Glide.with(this).load(homePageModel?.getCH_photo()).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(circleBorderTransform)).placeholder(R.mipmap.user_default_man).into(headImage!!)
        actionCountText?.text = "动态(" + BadgeViews.formatCount(totalCount) + ")"
        //头像
        headImage?.setOnClickListener {
            val intent = Intent(this, ImageBackgroundCheckActivity::class.java)
            intent.putExtra("is_head", true)
            intent.putExtra("photo_path", homePageModel?.getCH_photo())
            intent.putExtra("SelfOrOther", "Other")
            startActivity(intent)
        }
        //0:非VIP  其他:VIP
        if (homePageModel?.getCH_is_vip() == "0") {
            headPhotoEdge?.visibility = View.VISIBLE
            nameText?.setTextColor(Color.parseColor("#FF333333"))
            headImage?.setVipState(false)
        } else {
            // Reached for any value other than the exact string "0", including a null flag or a
            // missing model, so those cases render as VIP.
            headPhotoEdge?.visibility = View.GONE
            nameText?.setTextColor(Color.parseColor("#FF9D5225")) //vip姓名颜色
            headImage?.setVipState(true)  //vipIcon
        }
        //昵称和姓名
        nameText?.text = BadgeViews.firstNonEmpty(homePageModel?.getCH_name(), homePageModel?.nickname)
        BadgeViews.setOfficialTextColor(homePageModel?.identity, nameText)
        //关注数、粉丝数
        followNumText?.text = BadgeViews.formatCount(homePageModel?.follows!!)
        fanNumText?.text = BadgeViews.formatCount(homePageModel?.fans!!)
        //获评+获赞
        goodNumText?.text = BadgeViews.formatCount(homePageModel?.comment_count!! + homePageModel?.click_like!!)

        //我的点赞
        goodLayout?.setOnClickListener { onGoodClick() }

        //我的关注
        followLayout?.setOnClickListener { onFollowClick() }

        //我的粉丝
        fanLayout?.setOnClickListener { onFanClick() }

        //自己主页或其他人个人主页
        if (memberId == UserSession.getUserUuid()) {
            // Own page when memberId equals the session's user uuid; every other id takes the
            // other-member branch and records the analytics event.
            bindSelfHeader()
        } else {
            MobclickAgent.onEvent(this, "EVENT_HOMEPAGE_TA") //作用：统计TA进入个人主页的用户数
            bindOtherUserHeader()
        }

        //等级icon
        BadgeViews.setLevelBigIcon(levelIcon, homePageModel?.identity)
        levelIcon?.setOnClickListener {
            FollowActions.showDiscountDialog(homePageModel?.identity!!, this)
        }
        //常用信息
        if (TextUtils.isEmpty(homePageModel?.city)) {
            // The whole info row, sex and age included, hides when city is empty.
            infoLayout?.visibility = View.GONE
        } else {
            infoLayout?.visibility = View.VISIBLE
            // Any sex code other than 1 shows 女. age is read with !!, so it must be non-null
            // whenever city is set.
            sexText?.text = if (homePageModel!!.sex == 1) "男" else "女"
            ageText?.text = "" + homePageModel?.age!! + "岁"
            addressText?.text = homePageModel?.city
        }

        //等级说明：热心糖友、控糖达人、同伴支持者
        val discountO = Discounts()
        // Three fixed level descriptions, kept in this order for DiscountDialog.
        discountO.type = "等级说明"
        discountO.content = "自然月内血糖自测>6次、欢聚一糖发布内容>10条、给别人点赞+评论>10次，获评+获赞前60名"
        discountO.title = "热心糖友"

        val discountT = Discounts()
        discountT.type = "等级说明"
        discountT.content = "自然月内血糖自测>12次、欢聚一糖发布内容>20条、给别人点赞+评论>20次，获评+获赞>300，糖化达标"
        discountT.title = "控糖达人"

        val discountO1 = Discounts()
        discountO1.type = "等级说明"
        discountO1.content = "官方评定招募"
        discountO1.title = "同伴支持者"

        val discountLists = java.util.ArrayList<Discounts>()
        discountLists.add(discountO)
        discountLists.add(discountT)
        discountLists.add(discountO1)
        // Identities 官方, 官方营养师 and 优选推荐 get no dialog; any other identity, null included, opens
        // DiscountDialog with the three entries under the title 等级说明.
        levelIcon?.setOnClickListener {
            val identity = homePageModel?.identity
            if (identity.equals("官方") || identity.equals("官方营养师")) {
                return@setOnClickListener
            } else if (identity.equals("优选推荐")) {
                return@setOnClickListener
            }
            val discountDialog = DiscountDialog(this, discountLists)
            discountDialog.show()
            discountDialog.titleView.setText("等级说明")
        }

        //初始只显示返回栏
        rel_only_back.visibility = View.VISIBLE
        // The scroll and touch listeners are attached only now, after inflateHeader has set
        // targetView, which both of them use.
        recyclerView_list.addOnScrollListener(scrollListener)
        //拉伸的监听
        recyclerView_list.setOnTouchListener(touchListener)
        //后退按钮
        title_layout?.setOnClickListener(View.OnClickListener {
            finish()
        })
    }

    private fun onGoodClick() {
        MobclickAgent.onEvent(this, "MY_HOMEPAGE_FANS_ZAN") //我的粉丝获赞
        // Both counts are read with !!, so homePageModel must be loaded. The message is built from
        // plain text plus two spans coloured the same, one for likes and one for comments.
        val consultDialog = ConsultDialog(this)
        consultDialog.show()

        //消息
        val fanZan = SpannableString(BadgeViews.formatCount(homePageModel?.click_like!!))
        fanZan.setSpan(ForegroundColorSpan(Color.parseColor("#156EC9")), 0, fanZan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val pinglun = SpannableString(BadgeViews.formatCount(homePageModel?.comment_count!!))
        pinglun.setSpan(ForegroundColorSpan(Color.parseColor("#156EC9")), 0, pinglun.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        consultDialog.messageText.setText("一共获得了 ")
        consultDialog.messageText.append(fanZan)
        consultDialog.messageText.append(" 个赞，")
        consultDialog.messageText.append(pinglun)
        consultDialog.messageText.append(" 条评论")
    }

    private fun onFollowClick() {
        MobclickAgent.onEvent(this, "MY_HOMEPAGE_FOLLOWS") //我的关注
        // Opens the shared follow/fans list with FollowOrFans choosing the tab; member_id comes
        // from the loaded model, not from the intent.
        val followFan = Intent(this@PersonalHomePageActivity, FollowAndFansActivity::class.java)
        followFan.putExtra("FollowOrFans", "follow")
        followFan.putExtra("which_page", "PersonalHomePageActivity")
        followFan.putExtra("member_id", homePageModel?.member_id)
        startActivity(followFan)
    }

    private fun onFanClick() {
        MobclickAgent.onEvent(this, "MY_HOMEPAGE_FANS") //我的粉丝
        val followFan = Intent(this@PersonalHomePageActivity, FollowAndFansActivity::class.java)
        followFan.putExtra("FollowOrFans", "fans")
        followFan.putExtra("which_page", "PersonalHomePageActivity")
        followFan.putExtra("member_id", homePageModel?.member_id)
        startActivity(followFan)
    }

    fun bindSelfHeader() {
        // Own page: the edit button shows, the follow button hides, an empty bio is replaced by an
        // invitation text, and the banner can be changed.
        editButton?.visibility = View.VISIBLE
        followStatusIcon?.visibility = View.GONE //关注状态图片
        if (TextUtils.isEmpty(homePageModel?.profile)) {
            profileText?.visibility = View.VISIBLE
            profileText?.text = "添加介绍，让大家认识你吧～"
        } else {
            profileText?.visibility = View.VISIBLE
            profileText?.text = homePageModel?.profile
        }
        //点击编辑，跳转到个人信息页
        editButton?.setOnClickListener {
            MobclickAgent.onEvent(this, "MY_HOMEPAGE_INFORMATION")
            // routeProvider is filled by ARouter injection in initData; if it is null, the tap
            // only records the event.
            routeProvider?.intentMyInfoActivity(this)
        }
        txt_common_homepage.text = "主页"

        //背景图片
        if (!TextUtils.isEmpty(homePageModel?.background_image)) {
            // A set background loads center-cropped from its URL; otherwise the bundled default
            // image is shown.
            GlideImageLoader.getInstance().loadUrlCenterCrop(bannerImage, homePageModel?.background_image)
        } else {
            GlideImageLoader.getInstance().loadResource(bannerImage, R.mipmap.module_activities_homepage_bg_default)
        }
        //有背景图时点击看大图，否则选择拍照或相册
        bannerImage?.setOnClickListener {
            MobclickAgent.onEvent(this, "MY_HOMEPAGE_BG")
            // With a banner set, a tap opens it large in the viewer marked Self. Without one, a
            // bottom sheet offers camera or album, passes cameraType or albumType to
            // requestPermissionAndOpen, and is dismissed right after.
            if (!TextUtils.isEmpty(homePageModel?.background_image)) {
                val intent = Intent(this@PersonalHomePageActivity, ImageBackgroundCheckActivity::class.java)
                intent.putExtra("is_head", false)
                intent.putExtra("photo_path", homePageModel?.background_image)
                intent.putExtra("SelfOrOther", "Self")
                startActivity(intent)
            } else {
                val bottomCommonDialog = CommonBottomDialog(this)
                bottomCommonDialog.show()
                bottomCommonDialog.firstLineView.text = getString(R.string.module_activities_photo)
                bottomCommonDialog.secondLineView.text = getString(R.string.module_activities_photo_album)
                bottomCommonDialog.firstLineView.setOnClickListener {
                    requestPermissionAndOpen(cameraType)
                    bottomCommonDialog.dismiss()
                }
                bottomCommonDialog.secondLineView.setOnClickListener {
                    requestPermissionAndOpen(albumType)
                    bottomCommonDialog.dismiss()
                }
            }
        }
    }

    /**
     * 不是自己的个人主页
     */
    fun bindOtherUserHeader() {
        // Other member's page: the title bar shows their name, the follow status replaces the edit
        // button, and an empty bio is hidden instead of prompting.
        txt_common_homepage.text = BadgeViews.firstNonEmpty(homePageModel?.getCH_name(), homePageModel?.nickname)
        editButton?.visibility = View.GONE
        followStatusIcon?.visibility = View.VISIBLE
        // relationship is read with !!. The EventBus follow handler repeats this same call with
        // the updated relationship.
        BadgeViews.setFollowStatusIcon(followStatusIcon, homePageModel?.relationship!!, 3)
        followStatusIcon?.setOnClickListener {
            MobclickAgent.onEvent(this, "EVENT_HOMEPAGE_TA_BTN_FOLLOW")
            // Offline taps only show a toast. Online taps pass memberId, the current relationship,
            // the icon and the model to FollowActions.
            if (!NetworkUtils.isConnected(this@PersonalHomePageActivity)) {
                ToastUtils2.showToast(getString(R.string.rc_notice_network_unavailable))
            } else {
                FollowActions.handleProfileFollowClick(
                        this@PersonalHomePageActivity,
                        memberId,
                        homePageModel?.relationship!!,
                        followStatusIcon!!,
                        3,
                        homePageModel!!)
            }
        }

        if (TextUtils.isEmpty(homePageModel?.profile)) {
            profileText?.visibility = View.GONE
        } else {
            profileText?.visibility = View.VISIBLE
            profileText?.text = homePageModel?.profile
        }
        if (!TextUtils.isEmpty(homePageModel?.background_image)) {
            GlideImageLoader.getInstance().loadUrlCenterCrop(bannerImage, homePageModel?.background_image)
        } else {
            bannerImage?.setImageResource(R.mipmap.module_activities_homepage_bg_default)
        }//默认图片
        // The banner always opens the viewer marked Other, including when background_image is
        // empty.
        bannerImage?.setOnClickListener {
            val intent = Intent(this@PersonalHomePageActivity, ImageBackgroundCheckActivity::class.java)
            intent.putExtra("is_head", false)
            intent.putExtra("photo_path", homePageModel?.background_image)
            intent.putExtra("SelfOrOther", "Other")
            startActivity(intent)
        }
    }

    /**
     * 拉伸view调整，需要定义targetView
     * @param diff
     */
    private fun applyHeaderScale(diff: Float) {
        // Grows the banner by diff while keeping its aspect ratio, and shifts it left by half the
        // growth so it stays centred. For example, 1080x600 with diff 108 becomes 1188x660 with a
        // left margin of -54. A diff of 0 restores the original size and a zero margin.
        val view = targetView ?: return
        if (initialWidth <= 0 || initialHeight <= 0) return
        val layoutParams = view.layoutParams
        layoutParams.width = (initialWidth + diff).toInt()
        layoutParams.height = ((initialWidth + diff) / initialWidth * initialHeight).toInt()
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            //将缩小两边的差值的一半，设置给左margin
            layoutParams.setMargins(-(layoutParams.width - initialWidth) / 2, 0, 0, 0)
        }
        view.layoutParams = layoutParams
    }

    /**
     * 重置拉伸
     */
    private fun restoreHeaderSize() {
        // Animates the stretch from the current extra width back to 0, one applyHeaderScale call
        // per frame; targetView must be set. For example, 108 px extra lasts 21 ms, and no extra
        // width gives a duration of 0.
        val view = targetView!!
        val anim = ValueAnimator.ofFloat(view.measuredWidth - initialWidth.toFloat(), 0f)
        val duration = (view.measuredWidth - initialWidth) * animationDurationFactor
        anim.duration = duration.toLong()
        anim.interpolator = DecelerateInterpolator()
        anim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                val value = valueAnimator.animatedValue as Float
                applyHeaderScale(value)
            }
        })
        anim.start()
    }

    /**
     * EventBus registration from initData is undone here, and again in onDestroy.
     */
    override fun finish() {
        EventBusUtils.unregister(this)
        super.finish()
    }

    override fun onDestroy() {
        EventBusUtils.unregister(this)
        super.onDestroy()
    }

    /** 打开个人主页 */
    companion object Navigator {
        /**
         * Puts the member_id extra on the intent, which start() requires; launching without that
         * extra makes start() throw.
         */
        fun open(activity: Activity, memberId: String) {
            val intent = Intent(activity, PersonalHomePageActivity::class.java)
            intent.putExtra("member_id", memberId)
            activity.startActivity(intent)
        }
    }

    /**
     * ARouter注入绑定
     */
    @Autowired
    @JvmField
    var routeProvider: IRouteMainProvider? = null

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //点击手机返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Hardware back reports pending read ids before closing, in the same way as the title
            // back button in start().
            FollowActions.markTopicsRead(pendingReadTopicIds)
            finish()
        }
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BackgroundPhotoEventModel) {
        // Applies profile edits posted on the EventBus, each field only when non-empty. The new
        // background is also written into homePageModel, so later banner taps open the new image.
        if (!TextUtils.isEmpty(event.background_image)) {
            GlideImageLoader.getInstance().loadHeader(bannerImage, event.background_image, R.mipmap.module_activities_homepage_bg_default)
            homePageModel?.background_image = event.background_image //更新背景图数据
        }
        if (!TextUtils.isEmpty(event.nickName)) {
            nameText?.text = event.nickName
        }
        if (!TextUtils.isEmpty(event.profile)) {
            profileText?.text = event.profile
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventAllStatusListener) {
        // A relationship other than 10 with a non-empty member id is treated as a follow change.
        // The icon updates only if the event concerns this page's member, and all topic handling
        // is skipped.
        if (event.relationship != 10 && event.member_id != "") {
            if (homePageModel?.member_id.equals(event.member_id)) {
                homePageModel?.relationship = event.relationship
                BadgeViews.setFollowStatusIcon(followStatusIcon, homePageModel?.relationship!!, 3)
            }
            return
        }
        //点赞
        for (index in topics.indices) {
            // Each loop changes at most the first topic with a matching id. A value of -1 for
            // counts, or null for is_like or delete, means the event carries no such change.
            if (event.click_like != -1 && event.topic_id != "" && topics[index].topic_id == event.topic_id) {
                topics[index].click_like = event.click_like //点赞动态
                break
            }
        }

        //是否点赞
        for (index in topics.indices) {
            if (event.is_like != null && event.topic_id != "" && topics[index].topic_id == event.topic_id) {
                topics[index].is_like = event.is_like
                break
            }
        }

        //评论数量
        for (index in topics.indices) {
            if (event.comment_count != -1 && event.topic_id != "" && topics[index].topic_id == event.topic_id) {
                topics[index].comment_count = event.comment_count
                break
            }
        }

        //删除动态
        for (index in topics.indices) {
            if (event.delete != null && event.topic_id != "" && topics[index].topic_id == event.topic_id) {
                // Deleting also lowers totalCount, keeping the load-more check and the post-count
                // label in step. An emptied list shows the empty view and drops the footer.
                topics.remove(topics[index])
                totalCount--
                actionCountText?.text = "动态(" + BadgeViews.formatCount(totalCount) + ")"
                //设置空视图
                if (topics.size == 0) {
                    empty_view.visibility = View.VISIBLE
                    adapter?.setFooterView(null)
                }
                break
            }
        }
        // Pushes the patched list to the adapter whether or not any topic matched.
        adapter?.setItems(topics)

        //该圈友发表圈子
        if (event.addNewTopic != null && event.member_id != "" && event.topicListModel != null) {
            // A new post by this page's member goes to the top, then updateTopicList gets the
            // whole list: holding 20 or more turns load-more back on, and fewer attaches the
            // no-more footer. Scrolling to position 1 lands on that new post just below the
            // header.
            val memberId = event.member_id
            if (memberId == homePageModel?.member_id) {
                topics.add(0, event.topicListModel) //添加的为一条动态数据
                //删除空页面
                updateTopicList(topics)
                //滚动到第二项  头部+1
                recyclerView_list.scrollToPosition(1)
            }
        }
    }

    override fun setStatusBar() {
        // The translucent-status flag is added and then cleared, so it ends cleared. The window
        // draws the bar backgrounds itself with a transparent status bar, and layout extends under
        // it so the banner shows through, with light navigation-bar styling.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun start() {
        // member_id is mandatory, and a missing extra throws here. When offline, only the
        // no-network view is shown and no load starts.
        val intent = activity?.intent!!
        memberId = intent.getStringExtra("member_id")!!
        if (!NetworkUtils.isConnected(this)) {
            no_network_view.visibility = View.VISIBLE
            recyclerView_list.visibility = View.GONE
        } else {
            loadPersonalHomePage()
        }
        //后退按钮
        title_back.setOnClickListener {
            FollowActions.markTopicsRead(pendingReadTopicIds)
            finish()
        }
    }
}
