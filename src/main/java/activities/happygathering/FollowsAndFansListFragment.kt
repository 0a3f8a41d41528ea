/*
 * Shows a paged list of follow or fan records for one member, with swipe-to-refresh and load-more.
 * initData reads the member id and page type from the arguments, sets up the list and refresh
 * listener, and then either shows the no-network view or calls loadFirstPage. loadFirstPage
 * fetches page 1, builds a fresh adapter and hooks the load-more listener to it; that listener
 * calls loadNextPage, which appends results through onNextPageLoaded. updateRecords decides after
 * each page whether more can load. The refreshing flag is set by swipe and retry paths and cleared
 * when the first page succeeds or fails.
 */
package activities.happygathering

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.activity.ui.adapter.FollowsAndFansListBaseAdapter
import com.ellelor.chronos.patient.activity.ui.adapter.FollowsAndFansAdapter
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener
import com.ellelor.chronos.patient.module_business.model.activities.FollowsAndFansListModel
import com.ellelor.chronos.patient.module_business.model.activities.FollowsAndFansModel
import repository.ActivityRepository
import app.rx.LogUtils
import app.rx.addTo
import app.util.ToastUtils2
import app.util.NetworkUtils
import kotlinx.android.synthetic.main.module_activitiesattention.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class FollowsAndFansListFragment : BaseMvcFragment(), SwipeRefreshLayout.OnRefreshListener {
    private var adapter: FollowsAndFansAdapter? = null
    private var listModel: FollowsAndFansListModel? = null

    private var memberId = ""
    private var whichPage: String = ""

    /**
     * Used both as the request size and as the last-page test in updateRecords: a page with fewer
     * than 40 items means there is no more data.
     */
    private var pageSize = 40

    /**
     * Replaced by each first-page response and appended to by later pages; setItems(records)
     * always hands the adapter the whole accumulated list.
     */
    private var records: ArrayList<FollowsAndFansModel>? = ArrayList()

    // 是否处于下拉刷新或重试中
    private var refreshing: Boolean = false
    /**
     * Attached to every adapter that loadFirstPage creates, so scrolling to the end of the list
     * calls loadNextPage.
     */
    private var loadMoreListener: FollowsAndFansListBaseAdapter.OnLoadMoreListener? =
        object : FollowsAndFansListBaseAdapter.OnLoadMoreListener {
            override fun onLoadMoreRequested() {
                loadNextPage()
            }
        }


    /**
     * Builds a new fragment whose bundle keys match the ones initData reads with !!, so both
     * values must be set before the fragment is shown.
     */
    fun newInstance(member_id: String, which_page: String): FollowsAndFansListFragment? {
        val fragment = FollowsAndFansListFragment()
        val bundle = Bundle()
        bundle.putString("member_id", member_id)
        bundle.putString("which_page", which_page)
        fragment.arguments = bundle
        return fragment
    }

    override fun getLayoutId() = R.layout.module_activitiesattention

    override fun initData() {
        // Both arguments are required here; a missing bundle or key throws instead of falling back
        // to an empty string.
        arguments!!.run {
            memberId = getString("member_id")!!
            whichPage = getString("which_page")!!
        }
        //设置recyclerView的配置
        recyclerView_weightlist.layoutManager = LinearLayoutManager(recyclerView_weightlist.context)

        all_activities_refresh.setOnRefreshListener(this)

        val networkConnected = NetworkUtils.NetworkUtil.isNetworkConnected(requireActivity())
        if (!networkConnected) {
            //设置页面状态
            no_network_view.visibility = View.VISIBLE
            network_error.visibility = View.GONE
            empty_view.visibility = View.GONE
            recyclerView_weightlist.visibility = View.GONE

            //设置重试的点击事件
            no_network_view.setOnClickListener {
                onNoNetworkRetry(it) }
        } else {
            loadFirstPage()
        }
        // Set on both branches, so the empty view has its text even when the first load is
        // skipped.
        empty_view_tv.text = "暂无关注"
    }

    private fun loadFirstPage() {
        val isConnected = NetworkUtils.NetworkUtil.isNetworkConnected(requireActivity())
        if (!isConnected) {
            //设置页面状态
            no_network_view.visibility = View.VISIBLE
            network_error.visibility = View.GONE
            recyclerView_weightlist.visibility = View.GONE
            empty_view.visibility = View.GONE
            refreshing = false
            all_activities_refresh.isRefreshing = false
        } else {
            //显示页面状态
            rl_loading.visibility = View.VISIBLE
            no_network_view.visibility = View.GONE
            network_error.visibility = View.GONE
            empty_view.visibility = View.GONE

            // The first page always uses an empty cursor and page 1; later pages pass the cursor
            // returned by the previous response.
            ActivityRepository.fetchFans(memberId, "", 1, pageSize)
                .subscribe({
                    rl_loading.visibility = View.GONE
                    //完成加载中的状态
                    mPageController.completePageLoading(PageState.SUCCESS)
                    if (refreshing) {
                        //刷新完成
                        refreshing = false
                        all_activities_refresh.isRefreshing = false
                    }

                    // Replaces any list from an earlier load, so a refresh discards pages that
                    // were already appended.
                    records = it.records.records

                    adapter = FollowsAndFansAdapter(activity, records, "follow",whichPage)
                    recyclerView_weightlist.adapter = adapter

                    adapter?.apply { setOnLoadMoreListener(loadMoreListener) }

                    listModel = it
                    // A null list counts as size 0 and takes the empty-state branch, which also
                    // turns load-more off.
                    if ((records?.size ?: 0) <= 0) {
                        recyclerView_weightlist.visibility = View.GONE
                        empty_view.visibility = View.VISIBLE

                        adapter?.setLoadMoreStatus(false, false)
                    } else {
                        // Only this page's items are passed, because updateRecords judges from the
                        // page size whether another page exists.
                        updateRecords(it.records.records)

                        empty_view.visibility = View.GONE
                    }
                }, onErrorPage, onCompletePage, onPrePage)
                .addTo(getCompositeDisposable())
        }
    }

    /**
     * Clears the loading and refresh indicators and shows the error view; tapping that view reruns
     * the first load through onErrorRetry.
     */
    override fun onErrorPage(it: Throwable) {
        (it as ApiException).component2()
        rl_loading.visibility = View.GONE
        refreshing = false
        all_activities_refresh.isRefreshing = false

        no_network_view.visibility = View.GONE
        network_error.visibility = View.VISIBLE
        empty_view.visibility = View.GONE
        network_error.setOnClickListener {onErrorRetry(it) }
    }

    /**
     * 加载下一页
     */
    private fun loadNextPage() {
        LogUtils.logDebug(this, "getNextPage start  ${Thread.currentThread()}")
        if (records == null) {
            return
        }
        // Derives the page number from how many records are held, e.g. 40 records gives 40 / 40 +
        // 1 = 2 and 80 records gives 3.
        val page = (records?.size ?: 0) / pageSize + 1
        // listModel must already hold a first-page response, since its cursor_id is passed on.
        ActivityRepository.fetchFans(memberId, listModel!!.cursor_id, page, pageSize)
            .subscribe({
                onNextPageLoaded(it)
            }, { error ->
                onNextPageError(error)
            })
            .addTo(getCompositeDisposable())
    }

    private fun onNextPageLoaded(data: FollowsAndFansListModel) {
        // Appends first so that setItems in updateRecords shows the old and new items together,
        // then keeps this response for the next cursor.
        records!!.addAll(data.records.records)
        updateRecords(data.records.records)
        listModel = data
    }

    private fun onNextPageError(error: Throwable) {
        // Only a toast is shown; the adapter's load-more state is not changed here.
        ToastUtils2.showToast(getString(R.string.common_network_error))
        LogUtils.logDebug(this@FollowsAndFansListFragment, "getNextPage error ${Thread.currentThread()}")
    }

    private fun onNoNetworkRetry(v: View) {
        // Setting refreshing lets the success or error handler stop the swipe indicator when the
        // retried load finishes.
        refreshing = true
        loadFirstPage()
    }


    private fun onErrorRetry(v: View) {
        refreshing = true
        loadFirstPage()
    }

    /**
     * For an empty page or one shorter than pageSize, e.g. 25 of 40, it shows the list, turns
     * load-more off and adds a "no more" footer. For a full page of 40 it keeps load-more on for
     * the next request.
     */
    private fun updateRecords(data: List<FollowsAndFansModel>?) {
        if (data.isNullOrEmpty()) {
            recyclerView_weightlist.visibility = View.VISIBLE
            adapter?.setItems(records)

            val view =
                layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
            view.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)!!.text = "没有更多了~"
            adapter?.setLoadMoreStatus(false, false)
            adapter?.apply { setFooterView(view) }
            return
        }
        if (data.size < pageSize) {
            recyclerView_weightlist.visibility = View.VISIBLE
            adapter?.setItems(records)

            val view =
                layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
            view.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)!!.text = "没有更多了~"
            adapter?.setLoadMoreStatus(false, false)
            adapter?.apply { setFooterView(view) }
            return
        }
        recyclerView_weightlist.visibility = View.VISIBLE

        adapter?.setItems(records)
        adapter?.setLoadMoreStatus(true, false)
    }

    override fun onRefresh() {
        refreshing = true
        loadFirstPage()
    }

    /**
     * Updates the relationship of every record whose member_id matches the event. Events with
     * relationship 10 or an empty member_id change nothing, yet the adapter is still given the
     * list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventAllStatusListener) {
        for (i in 0 until records!!.size) {
            // relationship为10或member_id为空时不修改关注状态
            if (event.relationship != 10 && event.member_id != "") {
                if (records!![i].member_id == event.member_id) {
                    records!![i].relationship = event.relationship
                }
            }
        }
        adapter?.setItems(records)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns no page-state view, so loading, empty and error states are shown by toggling this
     * fragment's own views.
     */
    override fun initPageStateView(): IPageStateView? =
        null
}
