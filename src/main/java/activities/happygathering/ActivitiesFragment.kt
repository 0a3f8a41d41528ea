/*
 * Shows a paged, pull-to-refresh feed of topics in a RecyclerView, with optional video autoplay
 * and a header of up to two activity cards. Control runs from initData through initAutoPlayer into
 * loadTopics, which fetches page one; handleFirstPage then builds a new adapter over the shared
 * topicList, and the adapter's load-more callback drives loadMore and appendTopics. After every
 * page, showTopics chooses between the empty view, a "no more" footer or leaving load-more on.
 * Scrolling queues newly seen topic IDs, and each load sends them to FollowActions.markTopicsRead.
 * Event-bus handlers patch topicList in place and push it back to the adapter.
 */
package activities.happygathering

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.AppGlobals
import app.follow.FollowActions
import app.image.GlideImageLoader
import app.provider.ActivitiesProvider
import app.rx.addTo
import app.util.EventBusUtils
import app.util.NetworkUtils
import app.util.PrefsStore
import app.util.ToastUtils2
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.activity.ui.activities.ActivitiesDetailActivity
import com.ellelor.chronos.patient.activity.ui.activities.AllActivitiesActivity
import com.ellelor.chronos.patient.activity.ui.adapter.TopicFeedAdapter
import com.ellelor.chronos.patient.activity.ui.adapter.TopicListBaseAdapter
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.activities.AllActivitiesModel
import com.ellelor.chronos.patient.module_business.model.activities.AllCommentModel
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener
import com.ellelor.chronos.patient.module_business.model.activities.EventDotDismiss
import com.ellelor.chronos.patient.module_business.model.activities.EventFindNewTopicUpdate
import com.ellelor.chronos.patient.module_business.model.activities.TopicListModel
import com.ellelor.chronos.patient.module_business.model.activities.TopicResponse
import com.player.autoplayer.utils.HelperForExoPlayer
import com.umeng.analytics.MobclickAgent
import io.reactivex.disposables.Disposable
import io.AutoPlayerManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 活动
 */

class ActivitiesFragment : BaseMvcFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in initData; the scroll listener and scrollToTop read it, so both depend on
     * initData having run.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Null until the first page arrives, then replaced by a new instance on every first-page load,
     * hence the safe calls elsewhere.
     */
    private var topicAdapter: TopicFeedAdapter? = null
    /**
     * Set by onRefresh so that the next first-page result, an error or the offline branch turns
     * the swipe spinner off.
     */
    private var isRefresh = false
    /**
     * Created in initAutoPlayer; loadTopics and onResumeLazy call into it, so initAutoPlayer must
     * run before either.
     */
    lateinit var autoPlayerManager: AutoPlayerManager
    /**
     * Server total from the first page; the load-more callback compares topicList.size against it
     * to decide whether to fetch again.
     */
    private var total_count = 0
    /**
     * Optional external callback that receives an estimated vertical scroll offset on every
     * scroll.
     */
    var scrollListener: ScrollOffsetListener? = null
    /**
     * The one list behind the adapter: it is passed to the adapter constructor and to setItems,
     * and the event handlers edit it in place.
     */
    val topicList = ArrayList<TopicListModel>()
    /**
     * Page size of 15, used as the requested size, as the divisor for the next page number and as
     * the short-page threshold in showTopics.
     */
    private val Total = 15
    /**
     * Read by showActivitiesHeader, which adds the header only when this list holds at least one
     * entry.
     */
    private var allActivitiesBeans: List<AllActivitiesModel.RecordsBean> = ArrayList()
    
    /**
     * Topic IDs seen while scrolling; they are handed to FollowActions.markTopicsRead at the start
     * of each first-page or next-page load.
     */
    private val mUpdateIdsToRead = ArrayList<String>() // 需要更新为已读的 topic IDs
    /**
     * Keeps each topic from being queued twice; loadTopics clears it, so a topic seen again after
     * a reload is queued again.
     */
    private val displayedTopicIds = ArrayList<String>() // 已显示的 topic ID 去重列表

    override fun getLayoutId(): Int {
        return R.layout.module_activities_happygathering
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initData() {
        // Turns off nested scrolling so the list does not share its scroll with a parent scrolling
        // view.
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.setNestedScrollingEnabled(false)
        // Tells RecyclerView that adapter changes never resize the list, which lets it skip some
        // relayout requests.
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.setHasFixedSize(true)
        requireView().findViewById<SwipeRefreshLayout>(R.id.sw_patient_refresh)!!.setOnRefreshListener(this)
        // The layout manager has to be in place before the player is attached and an adapter is
        // set, and it is kept for the offset math below.
        layoutManager = LinearLayoutManager(requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.getContext()) //设置为一个线性布局方式
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.layoutManager = layoutManager
        // Must come before loadTopics, which calls autoPlayerManager on its first line; the
        // lateinit would throw otherwise.
        initAutoPlayer()
        loadTopics()
        // The listener does two jobs: it queues topics as read when they first become visible, and
        // it reports a scroll offset.
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Runs on every scroll delta, so the work here is one pass over the visible rows.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // These are adapter positions, so header rows count; with no rows laid out both
                // come back as RecyclerView.NO_POSITION (-1).
                val firstVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem: Int = layoutManager.findLastVisibleItemPosition()
                
                // 统计当前可见的 topic 并去重
                for (i in firstVisibleItem..lastVisibleItem) {
                    // Converts an adapter position to a topicList index; with one header, position
                    // 3 maps to topicList[2]. This needs an adapter to be set already.
                    val headerCount = getAdapter()?.getHeaderViewsCount()!!
                    val dataIndex = i - headerCount
                    // The bounds check drops header and footer rows, and also the -1 position when
                    // nothing is laid out.
                    if (dataIndex in topicList.indices) {
                        val topicId = topicList[dataIndex].topic_id
                        if (!displayedTopicIds.contains(topicId)) {
                            displayedTopicIds.add(topicId)
                            mUpdateIdsToRead.add(topicId)
                        }
                    }
                }

                // The offset assumes every row is as tall as the first visible one: position 4,
                // height 300 and top -120 give 4*300 - (-120) = 1320.
                val firstVisibleItemView: View? = layoutManager.findViewByPosition(firstVisibleItem)
                val itemHeight: Int = firstVisibleItemView!!.getHeight()
                val itemTop: Int = firstVisibleItemView.getTop()
                val position: Int = firstVisibleItem
                val offset: Int = position * itemHeight - itemTop
                if (this@ActivitiesFragment.scrollListener != null) {
                    scrollListener!!.onOffsetChanged(offset)
                }
            }
        })

    }

    /**
     * 子类复写此方法，自定义错误页面
     * @return null表示不需要自定义错误页面
     */
    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Replaces the loading view with the network-error view and hides the list; tapping the error
     * view reloads.
     */
    override fun onErrorPage(it: Throwable) {
        super.onErrorPage(it)
        val loadingFragment = requireView().findViewById<RelativeLayout>(R.id.rl_loading_fragment)!!
        loadingFragment.visibility = View.GONE
        val networkError = requireView().findViewById<LinearLayout>(R.id.network_error)!!
        networkError.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.GONE
        networkError.setOnClickListener { v -> onNetworkRetryClick(v) }
    }

    /**
     * Hides the error view before reloading; loadTopics resets the other state views itself.
     */
    private fun onNetworkRetryClick(v: View) {
        val networkErrorView = requireView().findViewById<LinearLayout>(R.id.network_error)!!
        networkErrorView.visibility = View.GONE
        loadTopics()
    }

    /**
     * Any TopicListModel posted on the bus starts a full reload from page one on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(topicListModel: TopicListModel) {
        loadTopics()
    }

    /**
     * Marks the load as a refresh so that handleFirstPage stops the spinner, and posts
     * EventDotDismiss alongside the reload.
     */
    override fun onRefresh() {
        isRefresh = true
        loadTopics()
        val dot_dismiss: EventDotDismiss = EventDotDismiss()
        EventBusUtils.post(dot_dismiss)
    }

    /**
     * Applies the Wi-Fi-only setting on every lazy resume. If the setting is on and Wi-Fi is
     * connected, or the setting is off, autoplay is enabled and the current player resumes. If the
     * setting is on without Wi-Fi, autoplay is disabled and the player stops.
     */
    override fun onResumeLazy() {
        if (PrefsStore.getBoolean2("is_is_onlywifi", false)) {
            // activity!! throws if the fragment is detached when this runs.
            if (NetworkUtils.NetworkUtil.isWifiConnected(activity!!)) {
                autoPlayerManager.setAutoPlayEnabled(true)
                val aPlayer: HelperForExoPlayer? = autoPlayerManager.currentPlayer()
                aPlayer?.resume()
            } else {
                autoPlayerManager.setAutoPlayEnabled(false)
                val aPlayer: HelperForExoPlayer? = autoPlayerManager.currentPlayer()
                aPlayer?.stop()
            }
        } else {
            autoPlayerManager.setAutoPlayEnabled(true)
            val aPlayer: HelperForExoPlayer? = autoPlayerManager.currentPlayer()
            aPlayer?.resume()
        }
        super.onResumeLazy()
    }

    /**
     * Needs the view to exist, since requireView supplies the RecyclerView the player attaches to.
     */
    fun initAutoPlayer() {
        autoPlayerManager = AutoPlayerManager(requireActivity())
        //设置自动播放的控件id
        autoPlayerManager.setPlayerViewId(R.id.autoPlayer_verticle)
        //开启小屏，描述内容专用
        autoPlayerManager.setSmallScreenEnabled(true)
        //RecyclerView绑定播放器
        autoPlayerManager.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!)
        //将位移小于一个身位的滑动当作点击处理
        autoPlayerManager.enableSmallScrollAsClick()
        //绑定小窗口视图
        autoPlayerManager.setSmallWindowEnabled(true)

        // The same Wi-Fi-only gating as onResumeLazy; currentPlayer may return null when nothing
        // is playing, which the safe calls absorb.
        if (PrefsStore.getBoolean2("is_is_onlywifi", false)) {
            if (NetworkUtils.NetworkUtil.isWifiConnected(requireActivity())) {
                autoPlayerManager.setAutoPlayEnabled(true)
                val aPlayer: HelperForExoPlayer? = autoPlayerManager.currentPlayer()
                aPlayer?.resume()
            } else {
                autoPlayerManager.setAutoPlayEnabled(false)
                val aPlayer: HelperForExoPlayer? = autoPlayerManager.currentPlayer()
                aPlayer?.stop()
            }
        } else {
            autoPlayerManager.setAutoPlayEnabled(true)
            val aPlayer: HelperForExoPlayer? = autoPlayerManager.currentPlayer()
            aPlayer?.resume()
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun loadTopics() {
        if (PrefsStore.getBoolean2("is_is_onlywifi", false)) {
            if (NetworkUtils.NetworkUtil.isWifiConnected(activity!!)) {
                autoPlayerManager.setAutoPlayEnabled(true)
                val aPlayer: HelperForExoPlayer? = autoPlayerManager.currentPlayer()
                aPlayer?.resume()
            } else {
                autoPlayerManager.setAutoPlayEnabled(false)
                val aPlayer: HelperForExoPlayer? = autoPlayerManager.currentPlayer()
                aPlayer?.stop()
            }
        } else {
            autoPlayerManager.setAutoPlayEnabled(true)
            val aPlayer: HelperForExoPlayer? = autoPlayerManager.currentPlayer()
            aPlayer?.resume()
        }
        // Cleared so visibility is counted afresh against the list that is about to be replaced.
        displayedTopicIds.clear() // 刷新时清空去重列表
        requireView().findViewById<TextView>(R.id.empty_view_tv)!!.text = "暂无关注"
        // Only connectivity is checked here; a reachable network that still fails is handled by
        // handleLoadError.
        if (NetworkUtils.NetworkUtil.isNetworkConnected(activity!!)) {
            // Only the loading view is shown while the request runs; the list becomes visible
            // again in showTopics.
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_fragment)!!.visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.empty_view)!!.visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.GONE
            val noNetworkView = requireView().findViewById<LinearLayout>(R.id.no_network_view)!!
            noNetworkView?.visibility = View.GONE
            val networkError = requireView().findViewById<LinearLayout>(R.id.network_error)!!
            networkError?.visibility = View.GONE

            // Sends the queued read IDs before fetching.
            FollowActions.markTopicsRead(mUpdateIdsToRead)
            // Page 1 of size Total; the first argument is the cursor that loadMore fills with the
            // last loaded topic ID.
            val disposable = ActivitiesProvider.fetchTopicPage(
                "",
                1,
                Total
            )
                    .subscribe(
                            { response -> handleFirstPage(response) },
                            { error -> handleLoadError(error) },
                            { },
                            { d -> }
                    )
            // Tracked in compositeDisposable along with the fragment's other subscriptions.
            disposable.addTo(compositeDisposable)
        } else {
            // No response will arrive in this branch, so the refresh flag and spinner are reset
            // here.
            isRefresh = false
            val topicsRefreshView = requireView().findViewById<SwipeRefreshLayout>(R.id.sw_patient_refresh)!!
            topicsRefreshView.isRefreshing = false
            val noNetworkView = requireView().findViewById<LinearLayout>(R.id.no_network_view)!!
            noNetworkView?.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.GONE
            noNetworkView?.setOnClickListener { v -> onNoNetworkClick(v) }
        }
    }

    /**
     * Hides network_error and reloads; the no-network view itself is hidden by loadTopics once a
     * connection exists.
     */
    private fun onNoNetworkClick(v: View) {
        val networkErrorView = requireView().findViewById<LinearLayout>(R.id.network_error)!!
        networkErrorView.visibility = View.GONE
        loadTopics()
    }

    /**
     * Replaces the list contents with page one, stores the first topic's ID, records the total and
     * installs a new adapter.
     */
    private fun handleFirstPage(it: TopicResponse) {
        topicList.clear()
        topicList.addAll(it.records.records)
        if (topicList.size > 0) {
            // Written only when the page has records, so an empty page leaves the stored value as
            // it was.
            PrefsStore.putValue("latest_topic_id", topicList[0].topic_id)
        }
        total_count = it.records.total_count
        // 初始化 Adapter
        topicAdapter = TopicFeedAdapter(getActivity(), topicList, false, true,"AttentionFragment")

        topicAdapter!!.setOnLoadMoreListener(object : TopicListBaseAdapter.OnLoadMoreListener {
            override fun onLoadMoreRequested() {
                // With total_count 40 and 30 loaded, another page is fetched; with 40 or more
                // loaded, the footer is shown instead.
                if (topicList.size >= total_count) {
                    //显示"无更多"footer
                    requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.post { showNoMoreFooter() }
                } else { //加载更多数据
                    // Posting moves the fetch out of the adapter callback onto a later main-thread
                    // message, 50 ms on.
                    requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.postDelayed({ loadNextPageDeferred() }, 50)
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.adapter = topicAdapter
        val records = it.records.records
        // Passes only this page's records, so showTopics can judge from the page size whether more
        // exist.
        showTopics(records)

        // Only a swipe refresh turns its spinner off here; ordinary loads never started one.
        if (isRefresh) {
            isRefresh = false
            val topicsRefreshView = requireView().findViewById<SwipeRefreshLayout>(R.id.sw_patient_refresh)!!
            topicsRefreshView.isRefreshing = false
        }
        // Runs after the new adapter is set, because addHeaderView acts on topicAdapter.
        showActivitiesHeader()
        // 恢复 UI 状态
        requireView().findViewById<LinearLayout>(R.id.network_error)!!.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_fragment)!!.visibility = View.GONE
    }

    /**
     * 统一错误处理
     */
    private fun handleLoadError(error: Throwable) {
        isRefresh = false
        val topicsRefreshView = requireView().findViewById<SwipeRefreshLayout>(R.id.sw_patient_refresh)!!
        topicsRefreshView.isRefreshing = false
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_fragment)!!.visibility = View.GONE
        val networkError = requireView().findViewById<LinearLayout>(R.id.network_error)!!
        networkError.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.GONE
        networkError.setOnClickListener { v -> retryLoad(v) }
    }

    private fun retryLoad(v: View) {
        val networkErrorView = requireView().findViewById<LinearLayout>(R.id.network_error)!!
        networkErrorView.visibility = View.GONE
        loadTopics()
    }



    /**
     * 加载更多数据
     */
    private fun loadMore() {
        FollowActions.markTopicsRead(mUpdateIdsToRead)
        // With nothing loaded there is no last topic ID to use as a cursor.
        if (topicList.size == 0) {
            return
        }
        val latest_topic_id = topicList[topicList.size - 1].topic_id
        val disposable = ActivitiesProvider.fetchTopicPage(
            latest_topic_id,
            (topicList.size / Total) + 1,
                Total
        )
                .subscribe(
                        { response -> appendTopics(response) },
                        { error -> showErrorToast(error) }
                )
        disposable.addTo(compositeDisposable)
    }

    private fun showErrorToast(e: Throwable) {
        ToastUtils2.showToast(getString(R.string.common_network_error))
    }

    /**
     * 拼接数据
     */
    private fun appendTopics(response: TopicResponse) {
        topicList.addAll(response.records.records)
        val records: ArrayList<TopicListModel> = response.records.records
        showTopics(records)
    }

    /**
     * 延迟加载下一页
     */
    private fun loadNextPageDeferred() {
        loadMore()
    }

    /**
     * 展示无更多数据：本页数据不足一页
     */
    private fun showNoMoreFooterEmpty() {
        if (isViewCreated) {
            val mFooterView: View = layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
            val mFooterTextView = mFooterView.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)!!
            mFooterTextView.text = "没有更多了~"
            topicAdapter?.setLoadMoreStatus(false, false)
            topicAdapter?.setFooterView(mFooterView)
        }
    }

    /**
     * 展示无更多数据：已加载全部
     */
    private fun showNoMoreFooter() {
        if (isViewCreated) {
            val view_no_more: View = layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
            val tv_no_more = view_no_more.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)!!
            tv_no_more.text = "没有更多了~"
            topicAdapter?.setLoadMoreStatus(false, false)
            topicAdapter?.setFooterView(view_no_more)
        }
    }

    /**
     * 展示无更多数据：本页为空但列表已有数据
     */
    private fun showNoMoreFooterWithTopics() {
        if (isViewCreated) {
            val view_no_more: View = layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
            val tv_no_more = view_no_more.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)!!
            tv_no_more.text = "没有更多了~"
            topicAdapter?.setLoadMoreStatus(false, true)
            topicAdapter?.setFooterView(view_no_more)
        }
    }

    /**
     * Null until the first page has loaded.
     */
    fun getAdapter(): TopicFeedAdapter? {
        return topicAdapter
    }

    /**
     * 更新列表数据及空页面、底部提示
     */
    private fun showTopics(records: ArrayList<TopicListModel>) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.VISIBLE
        // The whole list is pushed each time, not just the new records.
        topicAdapter?.setItems(topicList)
        topicAdapter?.setLoadMoreStatus(true, false)
        if (records.size == 0) {
            if (topicList.size == 0) {//显示内容为空
                requireView().findViewById<RelativeLayout>(R.id.empty_view)!!.visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.GONE
            } else {//显示“已经到底”
                requireView().findViewById<RelativeLayout>(R.id.empty_view)!!.visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.VISIBLE
                // The footer is posted so it is added after setItems has been applied to the
                // adapter.
                requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.post { showNoMoreFooterWithTopics() }
            }
        } else {
            if (records.size < Total) {
                requireView().findViewById<RelativeLayout>(R.id.empty_view)!!.visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recyclerView_list)!!.post { showNoMoreFooterEmpty() }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(events: EventFindNewTopicUpdate) {
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventAllStatusListener) {
        // A relationship change hits every topic by that member, so this loop has no break; the
        // loops below stop at the first matching topic.
        for (i in topicList.indices) {
            //关注成功后立即更新关系状态
            if (event.relationship != 10 && !event.member_id.equals("")) {
                if (topicList.get(i).member_id.equals(event.member_id)) {
                    //有数据变更
                    topicList.get(i).relationship = (event.relationship)
                }
            }
        }
        for (i in topicList.indices) {
            //点赞
            if (event.click_like != -1 && !event.topic_id.equals("")) {
                if (topicList.get(i).topic_id.equals(event.topic_id)) {
                    //有数据变更
                    topicList.get(i).click_like = (event.click_like)
                    break
                }
            }
        }
        for (i in topicList.indices) {
            if (event.is_like != null && !event.topic_id.equals("")) {
                if (topicList.get(i).topic_id.equals(event.topic_id)) {
                    //有数据变更
                    topicList.get(i).is_like = (event.is_like)
                    break
                }
            }
        }
        for (i in topicList.indices) {
            if (event.comment_count != -1 && !event.topic_id.equals("")) {
                if (topicList.get(i).topic_id.equals(event.topic_id)) {
                    //有数据变更
                    topicList.get(i).comment_count = (event.comment_count)
                    break
                }
            }
        }

        for (i in topicList.indices) {
            if (event.delete != null && !event.topic_id.equals("")) {
                if (topicList.get(i).topic_id.equals(event.topic_id)) {
                    //有数据变更
                    topicList.remove(topicList.get(i))
                    break
                }
            }
        }
        // A comment change starts an async fetch, whose result is applied later in
        // updateTopicComments, after the setItems below has already run.
        if (!TextUtils.isEmpty(event.topic_id) && event.modifyComment != null) {
            val d = ActivitiesProvider.fetchCommentList(event.topic_id!!)
                    .subscribe(
                            { commentList -> updateTopicComments(event, commentList) },
                            { error -> ignoreError(error) },
                            { doNothing() },
                            { disposable -> ignoreSubscriptionEvent(disposable) }
                    )
            compositeDisposable.add(d)
        }
        // Pushes the synchronous edits above to the adapter.
        topicAdapter?.setItems(topicList)
        event.addNewTopic
    }


    /**
     * Adds the activity header to the current adapter. One entry shows only the first card, with
     * the second slot kept as INVISIBLE so it still takes space. Two or more entries show the
     * first two cards.
     */
    fun showActivitiesHeader() {
        if (!isViewCreated) {
            return
        }

        if (allActivitiesBeans.size != 0) {
            val headerView: View = layoutInflater.inflate(R.layout.module_activities_header, null)
            val rl_activity_1 = headerView.findViewById<RelativeLayout>(R.id.lin_2)!!
            val one_rl = headerView.findViewById<RelativeLayout>(R.id.lin_1)!!
            val activity_1_pic = headerView.findViewById<ImageView>(R.id.iv_activity_1)!!
            val activity_2_pic = headerView.findViewById<ImageView>(R.id.iv_activity_2)!!
            val rel_more = headerView.findViewById<RelativeLayout>(R.id.rel_more)!!
            val lin_one = headerView.findViewById<RelativeLayout>(R.id.lin_one)!!
            // Indexes 0 and 1 below are read only in the branches where the size is known to allow
            // them.
            topicAdapter?.addHeaderView(headerView)
            rel_more.setOnClickListener { v -> onMoreActivitiesClick(v) }
            if (allActivitiesBeans.size == 1) {
                rl_activity_1.visibility = View.INVISIBLE
                one_rl.visibility = View.VISIBLE
                GlideImageLoader.getInstance().loadUrlCenterCrop(activity_1_pic, allActivitiesBeans?.get(0)?.thumbnail)
                one_rl.setOnClickListener { v -> onFirstActivityClick(v) }
            } else {
                rl_activity_1.visibility = View.VISIBLE
                one_rl.visibility = View.VISIBLE
                GlideImageLoader.getInstance().loadUrlCenterCrop(activity_1_pic, allActivitiesBeans?.get(0)?.thumbnail)
                GlideImageLoader.getInstance().loadUrlCenterCrop(activity_2_pic, allActivitiesBeans?.get(1)?.thumbnail)
                one_rl.setOnClickListener { v -> onFirstActivityDetailClick(v) }
                rl_activity_1.setOnClickListener { v -> onSecondActivityClick(v) }
            }
        }
    }

    /**
     * Logs an analytics event, then opens the full activity list.
     */
    private fun onMoreActivitiesClick(v: View) {
        MobclickAgent.onEvent(AppGlobals.appContext, "EVENT_YUTANG_ACTIVITY_MORE")
        val allActivitiesActivity = Intent(getContext(), AllActivitiesActivity::class.java)
        activity?.startActivity(allActivitiesActivity)
    }

    /**
     * Opens the details of entry 0 in the single-card layout, passing its ID as the "ActivityId"
     * extra.
     */
    private fun onFirstActivityClick(v: View) {
        MobclickAgent.onEvent(AppGlobals.appContext, "EVENT_YUTANG_ACTIVITY_DETAILS")
        val detailActivity = Intent(getContext(), ActivitiesDetailActivity::class.java)
        detailActivity.putExtra("ActivityId", allActivitiesBeans[0].getActivity_id())
        activity?.startActivity(detailActivity)
    }

    /**
     * The same as onFirstActivityClick, wired to the two-card layout.
     */
    private fun onFirstActivityDetailClick(v: View) {
        MobclickAgent.onEvent(AppGlobals.appContext, "EVENT_YUTANG_ACTIVITY_DETAILS")
        val detailActivity = Intent(getContext(), ActivitiesDetailActivity::class.java)
        detailActivity.putExtra("ActivityId", allActivitiesBeans[0].getActivity_id())
        activity?.startActivity(detailActivity)
    }

    /**
     * Opens the details of entry 1, which is reached only when two or more entries exist.
     */
    private fun onSecondActivityClick(v: View) {
        MobclickAgent.onEvent(AppGlobals.appContext, "EVENT_YUTANG_ACTIVITY_DETAILS")
        val detailActivity = Intent(getContext(), ActivitiesDetailActivity::class.java)
        detailActivity.putExtra("ActivityId", allActivitiesBeans[1].getActivity_id())
        activity?.startActivity(detailActivity)
    }

    /**
     * Receives the estimated offset computed in the scroll listener.
     */
    interface ScrollOffsetListener {
        fun onOffsetChanged(offset: Int)

    }

    /**
     * Returning -1 (LinearSmoothScroller.SNAP_TO_START) aligns the target row with the top edge
     * rather than scrolling it only just into view.
     */
    class TopSmoothScroller(activity: FragmentActivity?) : LinearSmoothScroller(activity) {
        override fun getVerticalSnapPreference(): Int {
            return -1
        }
    }

    /**
     * Smoothly scrolls position 0, a header if present, to the top; it needs layoutManager from
     * initData.
     */
    fun scrollToTop() {
        val scroller: RecyclerView.SmoothScroller = TopSmoothScroller(activity)
        scroller.setTargetPosition(0)
        layoutManager!!.startSmoothScroll(scroller)
    }

    /**
     * 点赞评论回调
     */
    private fun updateTopicComments(event: EventAllStatusListener, finalList: ArrayList<*>?) {

        for (i in topicList.indices) {
            if (topicList.get(i).topic_id.equals(event.topic_id)) {
                if (topicList.get(i).commentData != null && topicList.get(i).commentData.size > 0) {
                    topicList.get(i).commentData.clear()
                }
                if (finalList != null && finalList.size == 0) {
                    topicList.get(i).comment_count = 0
                } else {
                    // An unchecked cast; a null finalList stores null as commentData.
                    topicList.get(i).commentData = finalList as List<AllCommentModel.RecordsBean.CommentModel>?
                }
                if (event.comment_count != -1) {
                    topicList.get(i).comment_count = event.comment_count
                }
            }
        }
        topicAdapter?.setItems(topicList)
    }

    /**
     * Supplying an error handler, even an empty one, keeps RxJava from routing the error to its
     * global handler.
     */
    private fun ignoreError(e: Throwable) {}

    /**
     * Empty completion handler for the four-handler subscribe.
     */
    private fun doNothing() {}

    /**
     * Empty onSubscribe handler; the subscription is tracked through the returned Disposable
     * instead.
     */
    private fun ignoreSubscriptionEvent(d: Disposable) {}
}
