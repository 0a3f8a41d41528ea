/*
 * Shows the current user's assessment reports as a paged list with sticky group headers built from
 * each report's sugar-control stage and use flag. start calls loadData, which checks the network,
 * shows the loading view and requests the first page. onRecordsLoaded refills the shared records
 * list, builds a fresh adapter and header decoration, and hands off to showRecords, which switches
 * between the empty view, the list and an end-of-list footer. When the adapter asks for more,
 * checkListEnd compares the record count with the server total and either shows the footer or
 * fetches and appends the next page. A PutSetReadMode event on EventBus marks the matching records
 * as read and redraws the list.
 */
package com.ellelor.chronos.patient.activity.sugercontrol

import com.gavin.com.library.PowerfulStickyDecoration
import com.gavin.com.library.listener.PowerGroupListener
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.account2.UserSession
import app.core.AppGlobals
import app.diet.repository.SugarPlanApi
import app.rx.addTo
import app.rx.logDebug
import app.util.NetworkUtils
import app.util.ToastUtils2
import app.util2.DensityUtil
import app.util2.LogUtils
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.activity.sugercontrol.adapter.AssementReportListBaseAdapter
import com.ellelor.chronos.patient.activity.sugercontrol.adapter.AssessmentReportAdapter
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.sugercontrol.AssessmentReportListModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.PutSetReadMode
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_assessment_report_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssessmentReportListActivity : BaseMvcActivity() {
    /**
     * Null until the first page arrives, so the adapter?. calls made before then do nothing; each
     * first-page load replaces it with a new instance.
     */
    private var adapter: AssessmentReportAdapter? = null
    /**
     * Total count reported by the server for the first page; checkListEnd compares it with
     * records.size to decide whether more pages exist.
     */
    private var totalCount = 0
    private lateinit var manager: LinearLayoutManager
    /**
     * One list shared by the adapter, the read-event handler and paging: onRecordsLoaded clears
     * and refills it, and onNextPageLoaded appends to it.
     */
    private var records: ArrayList<AssessmentReportListModel.RecordsBean.RecordsBeanModel>? =
        ArrayList()
    /**
     * Used as the request size, to derive the next page number and to detect a short final page in
     * showRecords.
     */
    private var pageSize = 10

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_assessment_report_list
    }

    override fun initData() {
        manager = LinearLayoutManager(recyclerView_list.context)
        recyclerView_list.layoutManager = manager
        //默认隐藏
        view1.visibility = View.GONE
        recyclerView_list.setNestedScrollingEnabled(true)
        MobclickAgent.onEvent(getActivity(), "EVENT_CONTROL_PROGRAM_REPORT_DETAILS")
    }


    /**
     * Delivered on the main thread because it changes adapter data. A null event is ignored. Every
     * record whose id equals event.id gets is_read = 1, so duplicate ids are all marked. The whole
     * list is then rebound with notifyDataSetChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PutSetReadMode?) {
        LogUtils.logSecondary("hss", "event.id==" + event?.id)
        if (event != null) {
            if (records != null) {
                if (records!!.size > 0) {
                    for (i in records!!.indices) {
                        LogUtils.logSecondary("hss", "data_list_ui!!.get(i).id==" + records!![i].id)
                        if (event.id == records!![i].id) records!![i].is_read = 1

                    }

                }


            }
            adapter?.reports = records

            adapter?.notifyDataSetChanged()


        }


    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The translucent flag is added and then cleared. The net effect is layout drawn under a
     * transparent status bar with dark icons. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
     * statusBarColor take effect.
     */
    override fun setStatusBar() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Always requests the first page. Errors go to the onErrorPage override below. Offline, only
     * the no-network view is shown, and tapping it reruns this method through onNetworkRetryClick.
     */
    fun loadData() {
        if (NetworkUtils.isNetworkAvailable(getActivity()!!)) {
            //显示加载中界面
            rl_loading_fragment.visibility = View.VISIBLE
            empty_view.visibility = View.GONE
            recyclerView_list.visibility = View.GONE
            no_network_view?.visibility = View.GONE
            network_error?.visibility = View.GONE
            // Passes 0 where loadNextPage passes the last record's id, 0 as the page number, and
            // pageSize. The !! throws if no user uuid is stored.
            SugarPlanApi.getAssessmentReportList(UserSession.getUserUuid()!!, 0, 0, pageSize)
                .subscribe(
                    { onRecordsLoaded(it) },
                    onErrorPage,
                    onCompletePage,
                    onPrePage
                ).addTo(compositeDisposable)
        }else{
            no_network_view?.visibility = View.VISIBLE
            recyclerView_list.visibility = View.GONE
            no_network_view?.setOnClickListener { onNetworkRetryClick(it) }
        }
    }




    /**
     * Handles the first page only. It replaces the list contents and total, creates a new adapter
     * wired to loadMoreListener, and attaches a sticky header decoration.
     */
    private fun onRecordsLoaded(model: AssessmentReportListModel) {
        records?.clear()
        records?.addAll(model.records.records)
        totalCount = model.records.total_count
        adapter = AssessmentReportAdapter(this, records).apply {
            setOnLoadMoreListener(loadMoreListener)
        }
        recyclerView_list?.adapter = adapter
        val itemDecoration = PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
            // Items whose stage and use flag give the same text share one header. Positions at or
            // past the item count return null.
            override fun getGroupName(i: Int): String? {
                val str: String?
                if (recyclerView_list.adapter!!.itemCount > i){
                    val report: AssessmentReportListModel.RecordsBean.RecordsBeanModel? =
                        (recyclerView_list.adapter as AssessmentReportAdapter).getReport(i)
                    str = getSugarStatusText(
                        report?.sugar_control_stage,
                        report?.is_use
                    )
                } else return null
                return str
            }

            @SuppressLint("InflateParams")
            override fun getGroupView(i: Int): View? {
                var view: View? = null
                if (recyclerView_list.adapter!!.itemCount > i){
                    val report: AssessmentReportListModel.RecordsBean.RecordsBeanModel? =
                        (recyclerView_list.adapter as AssessmentReportAdapter).getReport(i)
                    if (report!= null && report.is_use == 1) {
                        view = layoutInflater.inflate(R.layout.layout_sugar_status_title, null, false)
                        val text = view.findViewById<TextView>(R.id.tv_status)
                        text.text = getSugarStatusText(
                            report.sugar_control_stage,
                            report.is_use
                        )
                    } else if (report != null && report.is_use == 0){
                        view = layoutInflater.inflate(R.layout.layout_no_sugar_status_title, null, false)
                        val text = view.findViewById<TextView>(R.id.tv_status)
                        text.text = getSugarStatusText(
                            report.sugar_control_stage,
                            report.is_use
                        )
                    }
                } else return null

                return view
            }
        })
            .setGroupHeight(AppGlobals.ScreenInfo.dipToPx(30F))
            .setGroupBackground(Color.parseColor("#FFFFFF"))
            .setCacheEnable(true)
            .setHeaderCount(0)
            .setOnClickListener { i, i1 -> }
            .build()

        // The view's tag holds the adapter from the previous load, which marks that a decoration
        // was already added once.
        if (recyclerView_list.tag == null || recyclerView_list.tag !is AssessmentReportAdapter) {
            recyclerView_list.addItemDecoration(itemDecoration)
        }else{
            recyclerView_list.removeItemDecoration(itemDecoration)
            recyclerView_list.addItemDecoration(itemDecoration)

        }
        recyclerView_list.tag = adapter
        // Passes the fetched page so that showRecords can judge from its size whether the list has
        // ended.
        showRecords(model.records.records)

        //加载完毕隐藏错误界面和加载中界面
        network_error.visibility = View.GONE
        rl_loading_fragment.visibility = View.GONE


    }

    /**
     * Needs both values non-null. Stage 1 gives the adjusting-stage text and stage 2 the
     * stable-stage text, each suffixed "-已结束" when is_use is 0; for example, stage 2 with is_use 0
     * gives "稳糖阶段-已结束". Any other combination returns the empty default rather than null.
     */
    @SuppressLint("SuspiciousIndentation")
    fun getSugarStatusText(sugar_control_stage:Int?,is_use:Int?) : String?
    {
        var mStage: String = ""
            if (sugar_control_stage!=null&&sugar_control_stage==1&&is_use!=null&&is_use==1)
                mStage = "调糖阶段"
            else if (sugar_control_stage!=null&&sugar_control_stage==1&&is_use!=null&&is_use==0)
                mStage = "调糖阶段-已结束"
            else if (sugar_control_stage!=null&&sugar_control_stage==2&&is_use!=null&&is_use==1)
                mStage = "稳糖阶段"
            else if (sugar_control_stage!=null&&sugar_control_stage==2&&is_use!=null&&is_use==0)
                mStage = "稳糖阶段-已结束"
        return mStage
    }



    /**
     * The adapter invokes this when more items are wanted. It does not fetch directly but goes
     * through checkListEnd.
     */
    private var loadMoreListener: AssementReportListBaseAdapter.LoadMoreListener? =
        AssementReportListBaseAdapter.LoadMoreListener {
            checkListEnd()

        }

    /**
     * The page number comes from the loaded count: with pageSize 10, 10 records request page 2 and
     * 25 records request page 3. The last record's id is sent as well. An empty list returns
     * without a request.
     */
    private fun loadNextPage() {
        if (records!!.size == 0) return


        SugarPlanApi.getAssessmentReportList(
            UserSession.getUserUuid()!!, records!![records!!.size - 1]
                .id, records!!.size / pageSize + 1, pageSize
        )
            .subscribe(
                { onNextPageLoaded(it) },
                { onNextPageError(it) })
            .addTo(compositeDisposable)
    }

    /**
     * Only the new page goes to showRecords. An empty page shows the footer, and a page shorter
     * than pageSize shows the short footer.
     */
    private fun onNextPageLoaded(model: AssessmentReportListModel) {
        records?.addAll(model.records.records)
        showRecords(model.records.records)
    }

    /**
     * Shows a toast and logs; records stay as they were.
     */
    private fun onNextPageError(it: Throwable) {
        ToastUtils2.showToast(getString(io.rong.callkit.R.string.common_network_error))
        app.rx.LogUtils.logDebug(
            this,
            "getNextPage error " + Thread.currentThread()
        )
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }


    override fun start() {
        loadData()
        title_back.setOnClickListener { onBackClick(it) }
    }

    /**
     * After the base handling, hides the loading, list and no-network views and shows the error
     * view, whose tap reloads the first page.
     */
    override fun onErrorPage(it: Throwable) {
        super.onErrorPage(it)
        rl_loading_fragment.visibility = View.GONE
        recyclerView_list.visibility = View.GONE
        no_network_view.visibility = View.GONE
        network_error.visibility = View.VISIBLE
        network_error.setOnClickListener { onErrorRetryClick(it) }
    }

    /**
     * The parameter is the page just fetched, while this.records is the full list pushed to the
     * adapter. Load-more is re-enabled on every call before the footer cases run.
     */
    private fun showRecords(records: List<AssessmentReportListModel.RecordsBean.RecordsBeanModel>) {
        recyclerView_list.visibility = View.VISIBLE
        adapter?.setNewData(this.records)
        adapter?.setEnableLoadMore(true, false)
        // On the first load, 0 records shows the empty view and 4 records shows the short footer.
        // On a later page, 0 new records with some already loaded shows the delayed footer.
        if (records.size == 0) {
            if (this.records!!.size == 0) {
                empty_view.visibility = View.VISIBLE
                recyclerView_list.visibility = View.GONE
            } else {
                empty_view.visibility = View.GONE
                recyclerView_list.visibility = View.VISIBLE
                // post runs the footer change in a later main-thread message, after setNewData has
                // been applied.
                recyclerView_list.post { showNoMoreDataDelayed() }
            }
        } else if (records.size < pageSize) {
            empty_view.visibility = View.GONE
            recyclerView_list.visibility = View.VISIBLE
            recyclerView_list.post { showNoMoreDataShort() }
        }
        // Re-registered on every call. view1 is shown once the scroll view has scrolled at least
        // 170dp and hidden above that.
        scroll_view!!.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(
                v: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                if (scrollY >= DensityUtil.dipToPx(this@AssessmentReportListActivity, 170)) {
                    view1.visibility = View.VISIBLE
                } else {
                    view1.visibility = View.GONE
                }

            }
        })
    }

    /**
     * 已加载全部数据时显示底部提示，否则延迟加载下一页
     */
    private fun checkListEnd() {
        // For example, 20 records with totalCount 20 shows the footer; 10 of 25 fetches the next
        // page after 50 ms.
        if (records!!.size >= totalCount) {

            recyclerView_list.post { showNoMoreData() }
        } else {
            recyclerView_list.postDelayed({
                loadNextPageDeferred()
            }, 50)
        }
    }

    /**
     * All three footer helpers inflate the same layout with the "没有更多了~" text and turn load-more
     * off. showNoMoreDataDelayed passes true as the second argument of setEnableLoadMore, while
     * this one and showNoMoreDataShort pass false.
     */
    private fun showNoMoreData() {
        val view: View =
            layoutInflater.inflate(io.rong.callkit.R.layout.common_item_teach_article_comment_bottom_last_page, null)
        val text: TextView =
            view.findViewById<TextView>(io.rong.callkit.R.id.txt_item_teach_article_comment_content)
        text.text = "没有更多了~"
        adapter?.setEnableLoadMore(false, false)
        adapter?.setFooterView(view)

    }

    private fun showNoMoreDataDelayed() {
        val view: View =
            layoutInflater.inflate(io.rong.callkit.R.layout.common_item_teach_article_comment_bottom_last_page, null)
        val text: TextView =
            view.findViewById<TextView>(io.rong.callkit.R.id.txt_item_teach_article_comment_content)
        text.text = "没有更多了~"

        adapter?.setEnableLoadMore(false, true)
        adapter?.setFooterView(view)

    }

    private fun showNoMoreDataShort() {
        val view: View =
            layoutInflater.inflate(io.rong.callkit.R.layout.common_item_teach_article_comment_bottom_last_page, null)
        val text: TextView=  view.findViewById<TextView>(io.rong.callkit.R.id.txt_item_teach_article_comment_content)
        text.text = "没有更多了~"
        adapter?.setEnableLoadMore(false, false)
        adapter?.setFooterView(view)
    }

    private fun loadNextPageDeferred() {
        loadNextPage()
    }


    private fun onBackClick(v: View) {
        finish()
    }


    /**
     * Hides the error view and restarts the first-page load; onErrorRetryClick does the same.
     */
    private fun onNetworkRetryClick(v: View) {
        network_error.visibility = View.GONE
        loadData()
    }

    private fun onErrorRetryClick(v: View) {
        network_error.visibility = View.GONE
        loadData()
    }

}
