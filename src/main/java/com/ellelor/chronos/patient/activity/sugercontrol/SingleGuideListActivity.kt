/*
 * Shows the user's single guide records as a list that is loaded page by page from SugarPlanApi.
 * start checks connectivity, then either calls loadFirstPage or shows a no-network view with a
 * retry. loadFirstPage builds a fresh recordList and adapter, and the adapter's load-more listener
 * calls getNextPage, which appends to that same list. Both paths pass the page just received to
 * updateListState, which compares its size with pageSize to pick the empty view, further paging or
 * a last-page footer. Requests are added to the base class's compositeDisposable, and the EventBus
 * registration made in start is undone in onDestroy.
 */
package com.ellelor.chronos.patient.activity.sugercontrol

import app.account2.UserSession
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rx.LogUtils
import app.rx.addTo
import app.diet.repository.SugarPlanApi
import app.util.EventBusUtils
import app.util.NetworkUtils
import app.util.ToastUtils2
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.activity.sugercontrol.adapter.SingleGuideAdapter
import com.ellelor.chronos.patient.activity.sugercontrol.adapter.SingleGuideListBaseAdapter
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.base.widget.PageTitleView
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SingleGuideListModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SingleGuideListModel.RecordsBean

class SingleGuideListActivity : BaseMvcActivity(){


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_weight_list
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }
    override fun initData() {

        val serviceHistoryTitle  = findViewById<PageTitleView>(R.id.serviceHistoryTitle)
        serviceHistoryTitle.setStyle(PageTitleView.TitleStyle.GRAY)
        serviceHistoryTitle.hideTitleBackground()
        serviceHistoryTitle.setTitleText(getString(R.string.single_guide))
        serviceHistoryTitle.setPageBackClickListener { finish() }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_activity_no_slide)

    }
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)

    }
    /**
     * Null until the first page succeeds, so the adapter calls in updateListState do nothing
     * before then; it is replaced on every first-page load.
     */
    private var adapter: SingleGuideAdapter? = null
    /**
     * Every record loaded so far, in request order; recreated by loadFirstPage and grown by
     * getNextPage, and its last element supplies the cursor for the next request.
     */
    private var recordList: ArrayList<RecordsBean.RecordsDetailBean>? = null
    /**
     * Records asked for per request, and also the threshold updateListState uses: a page with at
     * least this many means more may follow, while fewer means the end was reached.
     */
    private var pageSize: Int = 4

    override fun start() {
        // Registering only when not yet registered keeps a repeated start from registering twice.
        EventBusUtils.registerIfNotRegistered(this)
        findViewById<RecyclerView>(R.id.recyclerView_weightlist).layoutManager = LinearLayoutManager(findViewById<RecyclerView>(R.id.recyclerView_weightlist).context)
        if (NetworkUtils.isNetworkAvailable(this) ) {
            loadFirstPage()
        } else {
            val malertDialog = findViewById<LinearLayout>(R.id.no_network_view)
            if (malertDialog != null) {
                malertDialog.visibility = View.VISIBLE
            }
            findViewById<RecyclerView>(R.id.recyclerView_weightlist).visibility = View.GONE
            findViewById<TextView>(R.id.txt_retry).setOnClickListener { v: View? -> onNoNetworkRetry() }
            findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
        }
    }
    /**
     * 根据接口获取数据并初始化
     */
    private fun loadFirstPage() {
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.recyclerView_weightlist).visibility = View.GONE
        // The first request passes 0 as the cursor; later pages pass the last record's category_id
        // instead (see getNextPage).
        var asObservable = SugarPlanApi
            .getSingleGuideList(UserSession.getUserUuid()!!, 0, pageSize)
        // In RxJava order the handlers are next, error (the onErrorPage override below), complete
        // and subscribe; the last three come from the base class.
        asObservable.subscribe(
                { model: SingleGuideListModel ->
                    recordList = ArrayList()
                    recordList!!.addAll(model.records.records)
                    // A new list and adapter on each first-page load mean a retry after an error
                    // starts empty instead of appending to old data.
                    adapter = SingleGuideAdapter(this, recordList)
                    findViewById<RecyclerView>(R.id.recyclerView_weightlist).adapter = adapter
                    // The listener can only be attached once the adapter exists, so it is set
                    // again on each new adapter.
                    adapter?.setOnLoadMoreListener(loadMoreListener)
                    updateListState(model.records.records)
                    findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
                },
                onErrorPage,
                onCompletePage
                 ,
                onPrePage
            ).addTo(compositeDisposable)
    }
    //分页加载
    private var loadMoreListener: SingleGuideListBaseAdapter.LoadMoreListener? = SingleGuideListBaseAdapter.LoadMoreListener { getNextPage() }
    /**
     * 加载下一页数据
     */
    private fun getNextPage() {
        LogUtils.logDebug(this, "getNextPage start  " + Thread.currentThread())
        if (recordList != null) {
            val size: Int = recordList!!.size
            // The cursor is the category_id of the last record held: with 4 records loaded, the
            // fourth record's category_id asks for what comes after it.
            SugarPlanApi.getSingleGuideList(UserSession.getUserUuid()!!, recordList!!.get(recordList!!.size-1).category_id, pageSize).subscribe(
                    { data: SingleGuideListModel ->
                        if (recordList != null) recordList!!.addAll(data.records.records)
                        // Only the new page is passed, so its size decides whether paging goes on,
                        // not the total size.
                        updateListState(data.records.records)
                    }, { e: Throwable ->
                ToastUtils2.showToast(getString(R.string.common_network_error))
                LogUtils.logDebug(this, "getNextPage error " + Thread.currentThread())
            }).addTo(compositeDisposable)
        }
    }
    /**
     * 更新列表
     * 空页面
     * 满页面已在loadmore中加载
     * 每次只加载固定数据
     * 不满足则认为已获取所有数据
     */
    private fun updateListState(data: List<RecordsBean.RecordsDetailBean>?) {
        // A null or empty page shows the empty view only when nothing has been loaded at all; if
        // earlier pages exist, control falls through to the last-page branch below.
        if (data == null || data.isEmpty()) {
            if (recordList != null && recordList!!.size == 0) {
                //数据为空
                findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerView_weightlist).visibility = View.GONE
                return
            }
        }
        // With pageSize 4, a first page of 4 enables load more; a next page of 2 makes recordList
        // 6 and lands here, showing all 6 with the last-page footer and load more turned off.
        if (data != null && data.isNotEmpty() && data.size < pageSize) {
            //不完整页面,不再分页,全部展示
            findViewById<RecyclerView>(R.id.recyclerView_weightlist).visibility = View.VISIBLE
            adapter?.setNewData(recordList)
            adapter?.setEnableLoadMore(true, false)
            val noMoreLayout = layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
            val textView = noMoreLayout.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)
            textView.setText(R.string.common_list_last_page)
            adapter?.setEnableLoadMore(false, false)
            adapter?.setFooterView(noMoreLayout)
        } else {
            // A full page: show the whole list and keep load more on so the next page can be
            // requested.
            if (data != null && data.size >= pageSize) {
                //分页
                findViewById<RecyclerView>(R.id.recyclerView_weightlist).visibility = View.VISIBLE
                adapter?.setNewData(recordList)
                adapter?.setEnableLoadMore(true, false)
            } else {
                // Reached when the page is null or empty but records already exist, for example
                // when the request after exactly 8 records returns none; the footer ends paging.
                findViewById<RecyclerView>(R.id.recyclerView_weightlist).visibility = View.VISIBLE
                adapter?.setNewData(recordList)
                val noMoreLayout = layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
                val textView = noMoreLayout.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)
                textView.setText(R.string.common_list_last_page)
                adapter?.setEnableLoadMore(false, false)
                adapter?.setFooterView(noMoreLayout)
            }
        }
    }

    /**
     * Only the first-page request uses this handler; it hides the loader and list and makes the
     * error view tappable, which reloads from the first page.
     */
    protected override  fun onErrorPage(throwable: Throwable) {
        super.onErrorPage(throwable)
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
        findViewById<LinearLayout>(R.id.network_error).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.recyclerView_weightlist).visibility = View.GONE
        findViewById<LinearLayout>(R.id.network_error).setOnClickListener { v: View? -> onNetworkErrorRetry() }
    }
    private fun onNetworkErrorRetry() {
        findViewById<LinearLayout>(R.id.network_error).visibility = View.GONE
        loadFirstPage()//重新加载
    }
    private fun onNoNetworkRetry() {
        val malertDialog: LinearLayout? = findViewById(R.id.no_network_view)
        if (malertDialog != null) {
            malertDialog.visibility = View.GONE
        }
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.VISIBLE
        // The loading indicator stays up for 500 ms before connectivity is checked again; if still
        // offline, the no-network view is shown again and its retry stays available.
        Handler().postDelayed({
            findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
            if (NetworkUtils.isNetworkAvailable(this@SingleGuideListActivity)) {
                //重新加载
                loadFirstPage()
            } else {
                findViewById<LinearLayout>(R.id.no_network_view).visibility = View.VISIBLE
            }
        }, 500)
    }

    protected override  fun onResume() {
        super.onResume()
    }
    /**
     * Dark status bar text on the main background color.
     */
    override fun setStatusBar() {
        StatusBarUtil.setStatusBarDarkMode(this, 0)
        StatusBarUtil.setStatusBarColorWithMode(this, androidx.core.content.ContextCompat.getColor(this, R.color.main_background), 0)
    }

}
