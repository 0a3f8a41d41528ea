/*
 * Shows a list of activities in two groups: all records of type "1" fetched in one request,
 * followed by type "2" records fetched in pages of pageSize and appended as the user scrolls. A
 * full load, started from start() or a pull-to-refresh, chains the two requests, rebuilds the
 * adapter over displayedRecords and then lets updateList choose between a "no more" footer and
 * leaving paging open. loadNextPage reads loadedRecords to pick the next page and appends to both
 * loadedRecords and displayedRecords, so those two lists must stay in step. Sign-up events
 * delivered on the main thread patch the matching record in place and push the list to the adapter
 * again.
 */
package com.ellelor.chronos.patient.activity.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.rx.LogUtils
import app.rx.addTo
import app.util.NetworkUtils
import app.rx.ToastUtils2
import app.account2.UserSession
import repository.ActivityRepository
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.activity.ui.adapter.AllActivitiesAdapter
import com.ellelor.chronos.patient.activity.ui.adapter.AllActivitiesListBaseAdapter
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.base.widget.PageTitleView
import com.ellelor.chronos.patient.module_business.model.activities.AllActivitiesModel
import com.ellelor.chronos.patient.module_business.model.activities.EventSignUpStateModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllActivitiesActivity : BaseMvcActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Combined list handed to the adapter: type "1" records first, then type "2" records; it is
     * cleared and rebuilt on every full load and grown by loadNextPage.
     */
    private var displayedRecords: ArrayList<AllActivitiesModel.RecordsBean>? = ArrayList()
    /**
     * Type "1" records from the single unpaged request; replaced on each full load.
     */
    private var firstPageRecords: ArrayList<AllActivitiesModel.RecordsBean>? = ArrayList()
    /**
     * Type "2" records loaded so far; its size alone determines the next page number, so it must
     * hold exactly the rows received from paging.
     */
    private var loadedRecords: ArrayList<AllActivitiesModel.RecordsBean>? = ArrayList()
    /**
     * Checked on success so the swipe spinner is stopped only when a refresh is pending; the error
     * and offline paths clear it unconditionally.
     */
    private var isRefreshing = false
    private var adapter: AllActivitiesAdapter? = null
    /**
     * Rows per type "2" page, and also the threshold updateList uses to detect the last page,
     * since a page shorter than this ends paging.
     */
    private var pageSize = 20



    private var keyword: String? = ""


    override fun getLayoutId(savedInstanceState: Bundle?): Int =
        R.layout.module_activities_all_activity

    /**
     * Wires the list layout, pull-to-refresh and title bar; no request is made here, loading
     * happens in loadActivities.
     */
    override fun initData() {
        findViewById<RecyclerView>(R.id.recyclerView_weightlist)!!.run {
            layoutManager = LinearLayoutManager(context)
        }
        findViewById<SwipeRefreshLayout>(R.id.all_activities_refresh)!!.setOnRefreshListener(this)
        keyword = UserSession.getUserUuid()

        findViewById<PageTitleView>(R.id.serviceHistoryTitle)!!.apply {
            setStyle(PageTitleView.TitleStyle.GRAY)
            hideTitleBackground()
            setTitleText(getString(R.string.module_activities_activity))
            setPageBackClickListener { finish() }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun loadActivities() {
        // When offline nothing is requested: the no-network view replaces the list and tapping it
        // retries the whole load.
        if (NetworkUtils.NetworkUtil.isNetworkAvailable(getActivity()!!)) {
            findViewById<LinearLayout>(R.id.no_network_view)!!.visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerView_weightlist)!!.visibility = View.VISIBLE
            // The first request asks for page 1 with Int.MAX_VALUE rows so every type "1" record
            // arrives at once; the type "2" request is issued only after it succeeds, so both
            // lists are ready before displayedRecords is rebuilt. Failures of either request go to
            // onErrorPage.
            ActivityRepository.fetchAllActivities(1, Int.MAX_VALUE, "1")
                .subscribe({ it ->
                    Log.e("it.data.size",it.records.size.toString() + "总数："+it.total_count)
                    firstPageRecords = it.records
                    ActivityRepository.fetchAllActivities(1, pageSize, "2")
                        .subscribe({
                            mPageController.completePageLoading(PageState.SUCCESS)
                            if (isRefreshing) {
                                isRefreshing = false
                                findViewById<SwipeRefreshLayout>(R.id.all_activities_refresh)!!.isRefreshing =
                                    false
                            }
                            // A fresh adapter is created on each full load, bound to the same
                            // displayedRecords list that is filled below, and gets the load-more
                            // listener again.
                            adapter = AllActivitiesAdapter(this, displayedRecords)
                            findViewById<RecyclerView>(R.id.recyclerView_weightlist)!!.adapter =
                                adapter
                            adapter?.setOnLoadMoreListener(loadMoreListener) //加载更多
                            // Replaces the paged list with page 1, which resets the page count
                            // used by loadNextPage after a refresh.
                            loadedRecords = it.records
                            //将第一页数据设置为显示状态
                            if (firstPageRecords!!.size > 0) {
                                // Only the first row of each group gets isShowState true and the
                                // rest false; for example type "1" rows a, b, c become true,
                                // false, false.
                                firstPageRecords!![0].isShowState = true
                                for (i in 1 until firstPageRecords!!.size) {
                                    firstPageRecords!![i].isShowState = false
                                }
                            }
                            if (loadedRecords!!.size > 0) {
                                loadedRecords!![0].isShowState = true
                                for (i in 1 until loadedRecords!!.size) {
                                    loadedRecords!![i].isShowState = false
                                }
                            }
                            //重置数据
                            displayedRecords?.clear()
                            // Type "1" rows go before type "2" rows; with 3 and 20 rows the list
                            // holds 23 items.
                            displayedRecords!!.addAll(firstPageRecords!!)
                            displayedRecords!!.addAll(loadedRecords!!)
                            //更新列表
                            if (displayedRecords != null && displayedRecords!!.size > 0) {
                                // Passes only the type "2" page, so the footer decision depends on
                                // that page's size and not on the combined count; when both groups
                                // are empty the empty view is shown instead.
                                updateList(it.records)
                            } else {
                                findViewById<RecyclerView>(R.id.recyclerView_weightlist)!!.visibility =
                                    View.GONE
                                findViewById<LinearLayout>(R.id.empty_view)!!.visibility =
                                    View.VISIBLE
                            }
                        }, onErrorPage, onCompletePage, onPrePage)
                        .addTo(compositeDisposable)

                }, onErrorPage, onCompletePage, onPrePage)
                .addTo(compositeDisposable)
        } else {
            findViewById<LinearLayout>(R.id.no_network_view)!!.visibility =
                View.VISIBLE
            findViewById<RecyclerView>(R.id.recyclerView_weightlist)!!.visibility =
                View.GONE
            isRefreshing = false
            findViewById<SwipeRefreshLayout>(R.id.all_activities_refresh)!!.isRefreshing =
                false
            findViewById<LinearLayout>(R.id.no_network_view)!!.setOnClickListener {
                loadActivities()
            }
        }
    }

    /**
     * 加载更多监听
     */
    private var loadMoreListener: AllActivitiesListBaseAdapter.LoadMoreListener? =
        object : AllActivitiesListBaseAdapter.LoadMoreListener {
            override fun onLoadMoreRequested() {
                loadNextPage()
            }
        }


    /**
     * 加载下一页的数据
     */
    private fun loadNextPage() {

        LogUtils.logDebug(this, "getNextPage start  " + Thread.currentThread())

        displayedRecords?.size?.let {
            // 页码按已加载的第二类列表计算
            val p: Int = loadedRecords!!.size / pageSize + 1
            // The page number counts type "2" rows only, because the type "1" rows in
            // displayedRecords are not paged: 20 loaded rows give page 2, 40 give page 3.
            ActivityRepository
                .fetchAllActivities(p, pageSize, "2")
                .subscribe({ it2 ->
                    loadedRecords!!.addAll(it2.records)
                    // New rows go into both lists so the next page number and the shown list stay
                    // in step.
                    displayedRecords!!.addAll(it2.records)
                    updateList(it2.records)
                }, {
                    // On failure both lists are unchanged, so the next load-more request asks for
                    // the same page again.
                    ToastUtils2.showToast(getString(R.string.common_network_error))
                    LogUtils.logDebug(this, "getNextPage error" + " " + Thread.currentThread())
                })
                .addTo(compositeDisposable)
        }
    }

    /**
     * 将内存中的数据更新到UI
     */
    private fun updateList(list: List<AllActivitiesModel.RecordsBean>?) {
        // An empty or null page means the previous page was the last: the list stays visible with
        // the current rows, the load-more state is set to (false, false) and a "no more" footer is
        // added.
        if (list?.size == 0 || list == null) {
            findViewById<LinearLayout>(R.id.empty_view)!!.visibility =
                View.GONE
            findViewById<RecyclerView>(R.id.recyclerView_weightlist)!!.visibility =
                View.VISIBLE
            adapter?.setData(displayedRecords)

            val footView =
                layoutInflater.inflate(
                    R.layout.common_item_teach_article_comment_bottom_last_page,
                    null
                )
            footView.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)!!.text =
                "没有更多了~"
            adapter?.setLoadMoreState(false, false)
            adapter?.setFooterView(footView)
        } else {
            findViewById<LinearLayout>(R.id.empty_view)!!.visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerView_weightlist)!!.visibility =
                View.VISIBLE
                adapter?.setData(displayedRecords)
            // A page shorter than pageSize is treated as the last one; for example 7 rows with
            // pageSize 20 adds the footer, while exactly 20 keeps paging open and the next request
            // may return an empty page, which the branch above handles.
            if (list.size < pageSize) {
                adapter?.setLoadMoreState(true, false) //关闭更多开关设置

                val footView =
                    layoutInflater.inflate(
                        R.layout.common_item_teach_article_comment_bottom_last_page,
                        null
                    )
                footView.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)!!.text =
                    "没有更多了~"
                adapter?.setLoadMoreState(false, false)
                adapter?.setFooterView(footView)
            } else {
                adapter?.setLoadMoreState(true, false)
            }
        }
    }


    /**
     * Marks the load as a refresh before reloading so the success path stops the spinner.
     */
    override fun onRefresh() {
        isRefreshing = true
        loadActivities() //刷新

    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(
            this,
            ContextCompat.getColor(applicationContext, R.color.main_background),
            0
        )
    }


    override fun initPageStateView(): IPageStateView? {
        return findViewById<MultipleStatusView>(R.id.multipleStatusView)!!
    }

    /**
     * Initial load; unlike onRefresh it leaves isRefreshing false.
     */
    override fun start() {
        loadActivities()
    }

    /**
     * Both chained requests report failures here, so a failed refresh also stops the swipe
     * spinner.
     */
    override fun onErrorPage(it: Throwable) {
        super.onErrorPage(it)
        isRefreshing = false
        findViewById<SwipeRefreshLayout>(R.id.all_activities_refresh)!!.isRefreshing = false
    }

    /**
     * Updates the first row whose activity_id matches the event: type "1" rows take
     * participate_state into participate_status, other rows take patient_join_status. The adapter
     * then gets the whole list again and the loop stops, so later duplicates stay unchanged; with
     * no match the list and adapter are left untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(signUpReturnModel: EventSignUpStateModel) {
        for (i in displayedRecords!!.indices) {
            if (displayedRecords!![i].activity_id.equals(signUpReturnModel.activity_id)) {
                if (displayedRecords!![i].activity_type.equals("1")) {
                    displayedRecords!![i].participate_status = signUpReturnModel.participate_state
                } else {
                    displayedRecords!![i].patient_join_status =
                        signUpReturnModel.patient_join_status
                }
                adapter?.setData(displayedRecords)
                break
            }
        }
    }
}
