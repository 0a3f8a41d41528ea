/*
 * Shows a paged feed of topics in a RecyclerView with pull-to-refresh, an optional recommendation
 * header and auto-playing video. loadAllActivities fetches up to five recommended records, then
 * reportViewedThenReload reports topic IDs seen while scrolling, then loadFirstPage replaces
 * topicList and builds a fresh adapter. The adapter's load-more callback runs through
 * scheduleEmptyFooter to loadNextPage, which appends to topicList. The scroll listener and the
 * EventBus handlers share topicList and patch its items in place. A sorted copy is ordered
 * newest-first on a worker thread so the newest topic id can be saved in preferences.
 */
package activities.happygathering

import app.follow.FollowActions
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.activity.ui.activities.EditReleaseActivity
import com.ellelor.chronos.patient.activity.ui.adapter.TopicFeedAdapter
import com.ellelor.chronos.patient.activity.ui.adapter.TopicListBaseAdapter
import com.ellelor.chronos.patient.activity.widget.ActivitiesShowRelativeLayout
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.activities.AllActivitiesModel
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener
import com.ellelor.chronos.patient.module_business.model.activities.EventDotDismiss
import com.ellelor.chronos.patient.module_business.model.activities.EventFindNewTopicUpdate
import com.ellelor.chronos.patient.module_business.model.activities.TopicIdsHistory
import com.ellelor.chronos.patient.module_business.model.activities.TopicListModel
import com.ellelor.chronos.patient.module_business.model.activities.TopicResponse
import app.dialog3.CommonHintDialog
import io.AutoPlayerManager
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.provider.ActivitiesProvider
import app.util.EventBusUtils
import app.util.NetworkUtils
import app.util.PrefsStore
import app.rx.ToastUtils2
import java.util.Collections

/**
 * Fragment that backs the feed; as its own SwipeRefreshLayout listener, a pull-down calls
 * onRefresh.
 */
class HappyGatheringFragment : BaseMvcFragment(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Rebuilt on every first-page load and null until the first page arrives, which is why most
     * calls go through ?.
     */
    private var adapter: TopicFeedAdapter? = null
    /**
     * Set only by onRefresh; the first-page success path and every failure path reset it and stop
     * the spinner.
     */
    private var refreshing = false
    /**
     * Taken from the first page only; scheduleEmptyFooter compares the loaded size with it to
     * decide whether more pages exist.
     */
    private var totalCount = 0
    private lateinit var manager: LinearLayoutManager
    lateinit var autoPlayerManager: AutoPlayerManager
    private var scrollListener: OffsetListener? = null
    /**
     * Handed to each new adapter, which calls it when the user reaches the end of the list.
     */
    private var loadMoreListener: TopicListBaseAdapter.OnLoadMoreListener? =
        TopicListBaseAdapter.OnLoadMoreListener { scheduleEmptyFooter() }
    /**
     * Also sets the page number in loadNextPage and marks a short last page in showTopics.
     */
    private var pageSize = 15
    /**
     * The list the adapter shows. It is cleared and refilled, never replaced, so the reference
     * held by getTopicList callers stays valid.
     */
    private var topicList = ArrayList<TopicListModel>()
    /**
     * Guarded by its own monitor, because the sort runs on a worker thread while the main thread
     * may be refilling it.
     */
    private var sortedTopicList = ArrayList<TopicListModel>()
    /**
     * Holds a reference to the record list of the most recently received page.
     */
    private var latestTopics = ArrayList<TopicListModel>()
    /**
     * Replaced only by a non-empty response, so an empty or null reply keeps the previous header
     * data.
     */
    private var recommendRecords = ArrayList<AllActivitiesModel.RecordsBean>()
    /**
     * IDs seen on screen but not yet reported. Only a successful fetchViewedTopics call clears
     * them.
     */
    private var pendingViewIds = ArrayList<String>()
    /**
     * Dedupes IDs for the current feed so each topic enters pendingViewIds once. loadFirstPage
     * resets it, so topics can be recorded again after a reload.
     */
    private var viewedTopicIds = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.module_activities_happygathering
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    /**
     * The layout manager must be set before initAutoPlayer attaches to the list. initAutoPlayer
     * must run before loadAllActivities, which reads the lateinit autoPlayerManager.
     */
    override fun initData() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.setHasFixedSize(true)
        requireView().findViewById<SwipeRefreshLayout>(R.id.sw_patient_refresh)!!
            .setOnRefreshListener(this)
        manager = LinearLayoutManager(requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.layoutManager = manager
        initAutoPlayer()
        loadAllActivities()
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every visible row is checked on each scroll event; the contains check keeps the
                // work idempotent.
                val first = manager.findFirstVisibleItemPosition()
                val last = manager.findLastVisibleItemPosition()
                // Header rows are subtracted so that positions map onto topicList indices.
                for (i in first..last) {
                    // Example: with one header and visible positions 0..3, realPos runs from -1 to
                    // 2; -1 falls outside the range check and is skipped.
                    val realPos = i - adapter?.headerViewsCount!!
                    if (realPos in 0 until getTopicList().size) {
                        val topicId = getTopicList()[realPos].topic_id
                        if (!viewedTopicIds.contains(topicId)) {
                            viewedTopicIds.add(topicId)
                            pendingViewIds.add(topicId)
                        }
                    }
                }
                // Estimates the scroll distance by treating every row above the first visible one
                // as that row's height. Example: first=4, height 300, top -120 gives 4*300+120 =
                // 1320.
                val first_item_top = (manager.findViewByPosition(first)?.height!! * first - manager.findViewByPosition(first)?.top!!)
                // Nothing happens when no listener has been set through setScrollListener.
                scrollListener?.onOffset(first_item_top)
            }
        })
    }

    /**
     * Applies the Wi-Fi-only autoplay preference, then loads recommendations when online or shows
     * the no-network view when offline.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun loadAllActivities() {
        // With the Wi-Fi-only flag set, playback runs only on Wi-Fi and is stopped otherwise; with
        // the flag unset, autoplay is always allowed. The same block appears in initAutoPlayer and
        // onResumeLazy.
        if (PrefsStore.getBoolean2(
                "is_is_onlywifi",
                false
            )
        ) {
            if (NetworkUtils.isWifi(activity!!))
            {
                autoPlayerManager.setAllowAutoPlay(true)
                if (autoPlayerManager.player != null) {
                    autoPlayerManager.player!!.resume()
                }
            }
            else
            {
                autoPlayerManager.setAllowAutoPlay(false)
                if (autoPlayerManager.player != null) {
                    autoPlayerManager.player!!.stop()
                }
            }
        }
        else
        {
            autoPlayerManager.setAllowAutoPlay(true)
            if (autoPlayerManager.player != null) {
                autoPlayerManager.player!!.resume()
            }
        }

        if (NetworkUtils.isConnected(activity!!)) {
            // The loader replaces the list and any earlier error views while the request runs.
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_fragment)!!.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.no_network_view)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.network_error)?.visibility = View.GONE
            // Requests page 1 with five records; its result feeds the header that
            // addRecommendHeader builds.
            ActivitiesProvider.getAllActivities(1, 5, "1")
                .subscribe(
                    { response: AllActivitiesModel ->
                        if (response.records != null) {
                            if (response.records!!.size > 0) {
                                recommendRecords = response.records
                            }
                        }
                        requireView().findViewById<LinearLayout>(R.id.network_error)!!.visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.rl_loading_fragment)!!.visibility = View.GONE
                        // Recommendations are only a first step; the feed itself loads after
                        // pending views are reported.
                        reportViewedThenReload()
                    },
                    { onAllActivitiesError(it) },
                    {
                        // The completion and subscription callbacks take no action.
                        ;
                    },
                    {
                        ;
                    }
                )
                .addTo(compositeDisposable)
        } else {
            // Offline: the spinner stops and the no-network view appears. Tapping it restarts the
            // whole chain, recommendations included.
            refreshing = false
            requireView().findViewById<SwipeRefreshLayout>(R.id.sw_patient_refresh)!!.isRefreshing =false
            requireView().findViewById<LinearLayout>(R.id.no_network_view)?.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.no_network_view)!!
                ?.setOnClickListener {
                    requireView().findViewById<LinearLayout>(R.id.network_error)!!.visibility = View.GONE
                    loadAllActivities()
                }
        }
    }

    /**
     * Failure of the recommendation request. It shows the error view, and its retry runs the full
     * loadAllActivities chain again.
     */
    private fun onAllActivitiesError(throwable: Throwable) {
        refreshing = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.sw_patient_refresh)!!.isRefreshing =false
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_fragment)!!.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.network_error)!!.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.network_error)!!
            .setOnClickListener {
                requireView().findViewById<LinearLayout>(R.id.network_error)!!.visibility = View.GONE
                loadAllActivities()
            }
    }

    /**
     * Shows the loader, then sends pendingViewIds when there are any before loading page 1. With
     * nothing pending it goes straight to loadFirstPage.
     */
    private fun reportViewedThenReload() {
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_fragment)!!.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.network_error)!!.visibility = View.GONE
        if (pendingViewIds.size > 0) {
            val history = TopicIdsHistory(pendingViewIds)
            // Gson turns the TopicIdsHistory wrapper into the JSON body that is sent as
            // application/json.
            val obj = Gson().toJson(history)
            val requestBody: RequestBody =
                RequestBody.create(
                    "application/json".toMediaTypeOrNull(),
                    obj
                )
            ActivitiesProvider.fetchViewedTopics(requestBody).subscribe(object :
                Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    // Stored in the shared disposable so the request is disposed with the
                    // fragment.
                    compositeDisposable.add(d)
                }

                override fun onNext(it: String) {
                    // Cleared only after the server accepts them, so a failed report keeps the IDs
                    // for the retry.
                    pendingViewIds.clear()
                    loadFirstPage()
                }

                // Its retry calls this method again; recommendations are not fetched again.
                override fun onError(e: Throwable) {
                    refreshing = false
                    requireView().findViewById<SwipeRefreshLayout>(R.id.sw_patient_refresh)!!.isRefreshing = false
                    requireView().findViewById<RelativeLayout>(R.id.rl_loading_fragment)!!.visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.network_error)!!.visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.network_error)!!
                        .setOnClickListener {
                            requireView().findViewById<LinearLayout>(R.id.network_error)!!.visibility = View.GONE
                            reportViewedThenReload()
                        }
                }

                override fun onComplete() {}
            })
        } else {
            loadFirstPage()
        }
    }

    /**
     * Starts the cursor from an empty lastId at page 1. Errors go to the overridden onErrorPage;
     * onCompletePage and onPrePage come from the base class.
     */
    fun loadFirstPage() {
        viewedTopicIds.clear()
        ActivitiesProvider
            .getTopicList("", 1, pageSize)
            .subscribe(
                ::handleFirstPage,
                onErrorPage,
                onCompletePage,
                onPrePage
            )
            .addTo(compositeDisposable)
    }

    private fun loadNextPage() {
        // With no loaded topics there is no last id to page from.
        if (topicList.size == 0) {
            return
        }
        val lastId = topicList[topicList.size - 1].topic_id
        // Example: 30 topics loaded with pageSize 15 gives page 3; the last topic_id goes along as
        // the cursor.
        val page = topicList.size / pageSize + 1
        ActivitiesProvider
            .getTopicList(lastId, page, pageSize)
            .subscribe(
                ::handleNextPage,
                ::showNetworkError
            )
            .addTo(compositeDisposable)
    }

    /**
     * Replaces the feed with page 1. If the response carries a non-empty examine_fail record, it
     * first shows a dialog whose right button opens that record in EditReleaseActivity.
     */
    private fun handleFirstPage(response: TopicResponse) {
        if (response.examine_fail.topic_id != "") {
            val hintFailDialog: CommonHintDialog =
                CommonHintDialog(
                    requireActivity(),
                    0,
                    false
                )
                    .setContentText(getString(R.string.appbar_scrolling_view_behavior))
                    .setCentered(true)
                    .setContentText(getString(R.string.module_activities_video_deleted))
                    .setLeftText(getString(R.string.module_activities_delete_video))
                    .setRightText(getString(R.string.module_activities_edit_video))
                    .setLeftTextColor(resources.getColor(R.color.predefine_font_blue))
                    .setRightTextColor(resources.getColor(R.color.predefine_font_blue))
            hintFailDialog.withListenerAdapter(object :
                CommonHintDialog.ClickListenerAdapter() {
                override fun onLeftClick() {
                    super.onLeftClick()
                }

                override fun onRightClick() {
                    super.onRightClick()
                    EditReleaseActivity.startEdit(
                        activity!!,
                        response.examine_fail
                    )
                }
            }).show()
        }
        // Cleared and refilled rather than reassigned, so references already handed out keep
        // pointing at the live list.
        topicList.clear()
        topicList.addAll(response.records.records)
        latestTopics.clear()
        latestTopics = response.records.records
        // The copy is made under the lock before the worker thread sorts it, so the sort never
        // sees a half-filled list.
        synchronized(sortedTopicList) {
            sortedTopicList.clear()
            sortedTopicList.addAll(response.records.records)
        }
        // Sorts by create_time descending (o2 against o1) off the main thread and saves the newest
        // topic_id under "latest_topic_id". An empty page writes nothing.
        Thread { synchronized(sortedTopicList) {
            Collections
                .sort(
                    sortedTopicList,
                    object : Comparator<TopicListModel> {
                        override fun compare(o1: TopicListModel, o2: TopicListModel): Int {
                            return o2.create_time.compareTo(o1.create_time)
                        }
                    })
            if (sortedTopicList.size > 0) {
                PrefsStore.putValue(
                    "latest_topic_id",
                    sortedTopicList[0].topic_id
                )
            }
        } }.start()
        // Total size reported by the server; next pages do not update it.
        totalCount = response.records.total_count
        // A fresh adapter has no header, so addRecommendHeader at the end adds exactly one header
        // per load.
        adapter = TopicFeedAdapter(activity, topicList, false, true, "HappyGatheringFragment")
        adapter!!
            .setOnLoadMoreListener(loadMoreListener)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.adapter = adapter
        showTopics(response.records.records)
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_fragment)!!.visibility = View.GONE
        // The spinner is cleared only when this load came from onRefresh.
        if (refreshing) {
            refreshing = false
            requireView().findViewById<SwipeRefreshLayout>(R.id.sw_patient_refresh)!!.isRefreshing = false
        }
        addRecommendHeader()
    }

    /**
     * Appends a later page. It shows the same examine_fail dialog as handleFirstPage and re-sorts
     * the whole copy so the stored newest id covers every loaded page.
     */
    private fun handleNextPage(response: TopicResponse) {
        if (response.examine_fail.topic_id != "") {
            val hintFailDialog: CommonHintDialog =
                CommonHintDialog(
                    requireActivity(),
                    0,
                    false
                )
                    .setContentText(getString(R.string.appbar_scrolling_view_behavior))
                    .setCentered(true)
                    .setContentText(getString(R.string.module_activities_video_deleted))
                    .setLeftText(getString(R.string.module_activities_delete_video))
                    .setRightText(getString(R.string.module_activities_edit_video))
                    .setLeftTextColor(resources.getColor(R.color.predefine_font_blue))
                    .setRightTextColor(resources.getColor(R.color.predefine_font_blue))
            hintFailDialog.withListenerAdapter(object :
                CommonHintDialog.ClickListenerAdapter() {
                override fun onLeftClick() {
                    super.onLeftClick()
                }

                override fun onRightClick() {
                    super.onRightClick()
                    EditReleaseActivity.startEdit(
                        activity!!,
                        response.examine_fail
                    )
                }
            }).show()
        }
        // Appending to the list the adapter already holds keeps the current scroll position.
        topicList.addAll(response.records.records)
        synchronized(sortedTopicList) {
            sortedTopicList.addAll(response.records.records)
        }
        Thread { synchronized(sortedTopicList) {
            Collections
                .sort(
                    sortedTopicList,
                    object : Comparator<TopicListModel> {
                        override fun compare(o1: TopicListModel, o2: TopicListModel): Int {
                            return o2.create_time.compareTo(o1.create_time)
                        }
                    })
            if (sortedTopicList.size > 0) {
                PrefsStore.putValue(
                    "latest_topic_id",
                    sortedTopicList[0].topic_id
                )
            }
        } }.start()

        latestTopics.clear()
        latestTopics = response.records.records
        showTopics(response.records.records)
    }

    /**
     * Runs from the delayed load-more callback.
     */
    private fun loadNextPageFromPost() {
        reportViewedTopics()
    }

    private fun reportViewedTopics() {
        // Passes the pending IDs to FollowActions without clearing them, so they stay queued for
        // the next reportViewedThenReload.
        FollowActions.markTopicsRead(pendingViewIds)
        loadNextPage()
    }

    /**
     * The size of the page just received picks the case. Zero records with an empty feed shows the
     * empty view. Zero records with a non-empty feed adds the last-page footer with status (false,
     * true). A short page adds the footer with (false, false). A full page leaves load-more on.
     */
    private fun showTopics(records: ArrayList<TopicListModel>) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.VISIBLE
        adapter
            ?.items = topicList
        adapter
            ?.setLoadMoreStatus(true, false)
        if (records.size == 0) {
            if (topicList.size == 0) {
                requireView().findViewById<RelativeLayout>(R.id.empty_view)!!.visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.GONE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.empty_view)!!.visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.VISIBLE
                // The footer is added in a post so that it runs after the list has laid out the
                // new items.
                requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.post(object : Runnable {
                    override fun run() {
                        val view = layoutInflater
                            .inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
                        (view.findViewById<View>(R.id.txt_item_teach_article_comment_content)!! as TextView).text = "没有更多了~"
                        adapter
                            ?.setLoadMoreStatus(false, true)
                        adapter
                            ?.setFooterView(view)
                    }
                })
            }
        } else if (records.size < pageSize) {
            requireView().findViewById<RelativeLayout>(R.id.empty_view)!!.visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!
                .post(object : Runnable {
                    override fun run() {
                        val view = layoutInflater
                            .inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
                        (view.findViewById<View>(R.id.txt_item_teach_article_comment_content)!! as TextView).text = "没有更多了~"
                        adapter
                            ?.setLoadMoreStatus(false, false)
                        adapter
                            ?.setFooterView(view)
                    }
                })
        }
    }

    /**
     * Load-more callback. Example: totalCount 40 with 40 loaded shows the last-page footer. With
     * 30 loaded, the next page is requested after a 50 ms delay.
     */
    private fun scheduleEmptyFooter() {
        if (topicList.size >= totalCount) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.post(object : Runnable {
                override fun run() {
                    val view = layoutInflater
                        .inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
                    (view.findViewById<View>(R.id.txt_item_teach_article_comment_content)!! as TextView).text = "没有更多了~"
                    adapter
                        ?.setLoadMoreStatus(false, false)
                    adapter
                        ?.setFooterView(view)
                }
            })
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.postDelayed({
                loadNextPageFromPost()
            }, 50)
        }
    }

    /**
     * Only a toast; the list and its load-more state are left as they are.
     */
    private fun showNetworkError(throwable: Throwable) {
        ToastUtils2.showToast(getString(R.string.common_network_error))
    }

    /**
     * Adds a header only when recommendRecords is non-empty. Adding it raises headerViewsCount,
     * which the scroll listener subtracts.
     */
    fun addRecommendHeader() {
        if (!recommendRecords.isEmpty()) {
            val headView =
                layoutInflater.inflate(R.layout.module_activity_header_recommend, null)
            val mVideoView: ActivitiesShowRelativeLayout = headView
                .findViewById(R.id.short_video_rel)
            mVideoView.setData(recommendRecords, activity)
            adapter?.addHeaderView(headView)
        }
    }

    /**
     * Receives the offsets that the scroll listener estimates.
     */
    fun setScrollListener(scrollListener: OffsetListener?) {
        this.scrollListener = scrollListener
    }

    /**
     * SNAP_TO_START in TopSmoothScroller aligns item 0 with the top edge rather than stopping once
     * it becomes visible.
     */
    fun scrollToTop() {
        val scroller = TopSmoothScroller(
            activity
        )
        scroller.setTargetPosition(0)
        manager.startSmoothScroll(scroller)
    }

    /**
     * Refresh runs the full recommendation, view-report and first-page chain, and posts
     * EventDotDismiss for other subscribers.
     */
    override fun onRefresh() {
        refreshing = true
        loadAllActivities()
        EventBusUtils.post(EventDotDismiss())
    }

    /**
     * Returns the live list; callers that change it change what the adapter shows.
     */
    fun getTopicList(): ArrayList<TopicListModel> {
        return topicList
    }

    fun getAdapter(): TopicFeedAdapter? {
        return adapter
    }

    /// 自动播放器初始化
    fun initAutoPlayer() {
        // The Activity context is used because the player's lifetime is tied to the hosting
        // screen.
        autoPlayerManager = AutoPlayerManager(requireActivity())
        // 设置播放视图ID
        autoPlayerManager.setPlayerViewId(R.id.autoPlayer_verticle)
        // 设置滑动时是否播放
        autoPlayerManager.setScrollPlayEnabled(true)
        // Attached to the feed so playback can follow the rows scrolled on screen.
        autoPlayerManager.attachRecyclerView(requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!)
        autoPlayerManager.initPlayer()

        autoPlayerManager.setEnabled(true)

        if (PrefsStore.getBoolean2(
                "is_is_onlywifi",
                false
            )
        ) {
            if (NetworkUtils.isWifi(requireActivity()))
            {
                autoPlayerManager.setAllowAutoPlay(true)
                if (autoPlayerManager.player != null) {
                    autoPlayerManager.player!!.resume()
                }
            }
            else
            {
                autoPlayerManager.setAllowAutoPlay(false)
                if (autoPlayerManager.player != null) {
                    autoPlayerManager.player!!.stop()
                }
            }
        }
        else
        {
            autoPlayerManager.setAllowAutoPlay(true)
            if (autoPlayerManager.player != null) {
                autoPlayerManager.player!!.resume()
            }
        }

    }
    /**
     * Implemented by the host to receive the pixel offset estimated on every scroll.
     */
    interface OffsetListener {
        fun onOffset(i: Int)
    }

    /**
     * Smooth scroller used only by scrollToTop.
     */
    private class TopSmoothScroller(activity: FragmentActivity?) :
        LinearSmoothScroller(activity) {
        override protected fun getVerticalSnapPreference(): Int {
            return LinearSmoothScroller.SNAP_TO_START
        }
    }

    /**
     * An update signal for new topics triggers the same full reload as a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventFindNewTopicUpdate) {
        onRefresh()
    }

    /**
     * Applies a status change to the loaded topics. Sentinels mean no change: relationship 10,
     * click_like and comment_count -1, a null is_like or delete, an empty member_id or topic_id.
     * relationship updates every topic by that member; the other fields stop at the first matching
     * topic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventAllStatusListener) {
        var i = 0
        while (i < topicList.size) {
            if (event.relationship != 10 && event.member_id != ""
                && topicList[i].member_id.equals(event.member_id)
            ) {
                topicList[i].relationship = event.relationship
            }
            i++
        }
        i = 0
        while (i < topicList.size) {
            if (event.click_like != -1 && event.topic_id != ""
                && topicList[i].topic_id.equals(event.topic_id)
            ) {
                topicList[i].click_like = event.click_like
                break
            }
            i++
        }
        i = 0
        while (i < topicList.size) {
            if (event.is_like != null && event.topic_id != ""
                && topicList[i].topic_id.equals(event.topic_id)
            ) {
                topicList[i].is_like = event.is_like
                break
            }
            i++
        }
        i = 0
        while (i < topicList.size) {
            if (event.comment_count != -1 && event.topic_id != ""
                && topicList[i].topic_id.equals(event.topic_id)
            ) {
                topicList[i].comment_count = event.comment_count
                break
            }
            i++
        }
        i = 0
        while (i < topicList.size) {
            if (event.delete != null && event.topic_id != ""
                && topicList[i].topic_id.equals(event.topic_id)
            ) {
                // Removing inside the loop is followed at once by break, so the index is not
                // reused after the list shifts.
                topicList.remove(topicList[i])
                break
            }
            i++
        }
        // When comments changed, the comment list for the topic is fetched again. An empty reply
        // sets the count to 0; otherwise the reply replaces commentData. A non-sentinel
        // comment_count in the event overrides the count in both cases. Errors are ignored.
        if (!TextUtils.isEmpty(event.topic_id) && event.modifyComment != null) {
            ActivitiesProvider
                .fetchCommentList(event.topic_id)
                .subscribe({ response ->
                    var j = 0
                    while (j < topicList.size) {
                        if (topicList[j].topic_id.equals(event.topic_id)) {
                            if (topicList[j].commentData != null && topicList[j].commentData.size > 0) {
                                topicList[j].commentData.clear()
                            }
                            if (response != null && response.size == 0) {
                                topicList[j].comment_count = 0
                            } else {
                                topicList[j].commentData = response
                            }
                            if (event.comment_count != -1) {
                                topicList[j].comment_count = event.comment_count
                            }
                        }
                        ++j
                    }
                    adapter?.items = topicList
                     }, { throwable ->
                }, {
                     }, { disposable ->
                })
               .addTo(compositeDisposable)
        }
        // Reassigning items shows the in-place changes made above.
        if (adapter != null) {
            adapter!!.items = topicList
        }
        // A newly added topic runs the full reload chain so it appears from page 1.
        if (event.addNewTopic != null) {
            loadAllActivities()
        }
    }

    /**
     * First-page failure from the base class callback. Its retry runs reportViewedThenReload, so
     * recommendations are not fetched again.
     */
    override fun onErrorPage(it: Throwable) {
        super.onErrorPage(it)
        refreshing = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.sw_patient_refresh)!!.isRefreshing = false
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_fragment)!!.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.network_error)!!.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.network_error)?.setOnClickListener{
            requireView().findViewById<LinearLayout>(R.id.network_error)!!.visibility = View.GONE
            reportViewedThenReload()
        }
    }

    /**
     * Checks the Wi-Fi-only rule again on each lazy resume, before the base class runs its own
     * resume work.
     */
    override fun onResumeLazy() {
        if (PrefsStore.getBoolean2(
                "is_is_onlywifi",
                false
            )
        ) {
            if (NetworkUtils.isWifi(requireActivity()))
            {
                autoPlayerManager.setAllowAutoPlay(true)
                if (autoPlayerManager.player != null) {
                    autoPlayerManager.player!!.resume()
                }
            }
            else
            {
                autoPlayerManager.setAllowAutoPlay(false)
                if (autoPlayerManager.player != null) {
                    autoPlayerManager.player!!.stop()
                }
            }
        }
        else
        {
            autoPlayerManager.setAllowAutoPlay(true)
            if (autoPlayerManager.player != null) {
                autoPlayerManager.player!!.resume()
            }
        }
        super.onResumeLazy()
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
